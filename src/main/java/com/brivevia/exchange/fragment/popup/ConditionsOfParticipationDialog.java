/*
 * The title and the text travel in the arguments, and the listener sits in a field. onCreateView
 * inflates the rules layout, binds the two text views and both buttons with ButterKnife, and fills
 * in the texts. onStart sizes the window. The button handlers close the dialog, and approve also
 * notifies the listener. onDestroyView unbinds.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.interfaces.ConditionsOfParticipationDialogListener;

/**
 * Shows the sale's conditions of participation. Approve closes the dialog and calls the listener,
 * which opens the buy sheet; cancel only closes it.
 */
public class ConditionsOfParticipationDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";

    @BindView(R.id.title_txt)
    AppCompatTextView titleTxt;
    @BindView(R.id.message_txt)
    AppCompatTextView messageTxt;

    private Unbinder unbinder;
    private ConditionsOfParticipationDialogListener mListener;

    public static ConditionsOfParticipationDialog newInstance(String title, String description, ConditionsOfParticipationDialogListener listener) {
        Bundle args = new Bundle();
        // Stored even when null; the reading side then falls back to its defaults.
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);

        ConditionsOfParticipationDialog fragment = new ConditionsOfParticipationDialog();
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    public ConditionsOfParticipationDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ieo_participation_rules, container, false);
        // Binds the text fields and wires the @OnClick methods; the fields must be bound before
        // the texts are set below.
        unbinder = ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString with a default returns the default when the key is absent or holds null,
            // so newInstance(null, null, listener) shows the default title and an empty message.
            // With no arguments at all, the layout's own texts stay.
            titleTxt.setText(arguments.getString(ARG_TITLE, getString(R.string.up_conditions_of_participation)));
            messageTxt.setText(arguments.getString(ARG_DESCRIPTION, ""));
        }
        // Long texts scroll inside the message view.
        messageTxt.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        // Only closes the dialog; the listener is not told.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.approve_btn)
    public void onApproveBtnClicked() {
        // The dialog is dismissed before the listener runs. With no listener, approve behaves like
        // cancel.
        dismissAllowingStateLoss();
        if (mListener != null)
            mListener.onApprove();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }
}
