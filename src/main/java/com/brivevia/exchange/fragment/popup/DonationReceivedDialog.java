/*
 * newInstance stores the listener in a field and makes the dialog non-cancelable. onCreateView
 * inflates the layout and lets ButterKnife wire the OK button to onOkButtonClicked. onStart sizes
 * the window, and onDestroyView unbinds.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.interfaces.SuccessListener;

/**
 * Thanks the user once a donation went through. It can be closed only with OK, which closes it
 * and calls the listener, so the donation flow ends from here.
 */
public class DonationReceivedDialog extends DialogFragment {

    private SuccessListener mListener;
    private Unbinder unbinder;

    public DonationReceivedDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    public static DonationReceivedDialog newInstance(SuccessListener listener) {
        Bundle args = new Bundle();

        DonationReceivedDialog fragment = new DonationReceivedDialog();
        fragment.setArguments(args);
        // Set before showing, because the fragment passes its cancelable flag to the dialog when
        // it creates it.
        fragment.setCancelable(false);
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_donation_received, container, false);
        // No view fields are bound here; the binding only wires the OK click.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and the height of the content, applied when the dialog window exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick(R.id.ok_btn)
    public void onOkButtonClicked() {
        // Closed first, then the listener is called. Without a listener, OK just closes the
        // dialog.
        dismissAllowingStateLoss();
        if (mListener != null) {
            mListener.onSuccess();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Removes the click binding together with the view.
            unbinder.unbind();
        }
    }
}
