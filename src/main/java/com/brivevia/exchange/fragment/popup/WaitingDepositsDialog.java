/*
 * Shows a frameless dialog whose two click handlers are wired by ButterKnife in onCreateView and
 * released in onDestroyView. Both handlers end with dismissAllowingStateLoss.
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
import com.brivevia.exchange.activity.WaitingDepositsActivity;

/**
 * Tells a user with pending deposits that they wait for approval. The button closes the dialog
 * and opens the waiting deposits list, where they are approved by SMS; the back image only
 * closes it.
 */
public class WaitingDepositsDialog extends DialogFragment {

    /**
     * Returned by ButterKnife.bind; it stays null until onCreateView runs.
     */
    private Unbinder unbinder;

    public static WaitingDepositsDialog newInstance() {
        Bundle args = new Bundle();

        WaitingDepositsDialog fragment = new WaitingDepositsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public WaitingDepositsDialog() {
        // Set in the constructor so the style applies when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_waiting_deposits, container, false);

        // Binds the @OnClick methods below to the views of this layout; without it, neither button
        // responds.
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
                // Makes the window as wide as the screen and as tall as its content; skipped if
                // the dialog or its window is missing.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick(R.id.go_to_my_transfers_btn)
    public void onGoToMyTransfersButtonClicked() {
        // With no context, as after detaching, the activity is not started, but the dialog is
        // still dismissed.
        if (getContext() != null) {
            WaitingDepositsActivity.start(getContext());
        }
        // Allowing state loss avoids an exception when the click comes after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Unbinds before calling super; the null check covers a view that was never created.
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
