/*
 * Shows the state of three verification steps, ID, address and customer form, read from KycData's
 * verification status, and lets the user postpone or start the verification flow. Each step shows
 * the approved icon when verified, or the waiting icon plus a rebuilt title with a highlighted
 * waiting note; any other state keeps the layout's defaults. The dialog can't be cancelled, so it
 * closes only through the later or start button, and start opens KycActivity after dismissing.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.KycActivity;
import com.brivevia.exchange.model.KycData;

public class KycDialog extends DialogFragment {

    private Unbinder unbinder;

    @BindView(R.id.ivIdStatusIcon)
    AppCompatImageView ivIdStatusIcon;
    @BindView(R.id.ivAddressStatusIcon)
    AppCompatImageView ivAddressStatusIcon;
    @BindView(R.id.ivCustomerFormStatusIcon)
    AppCompatImageView ivCustomerFormStatusIcon;
    @BindView(R.id.tvIdTitle)
    AppCompatTextView tvIdTitle;
    @BindView(R.id.tvAddressTitle)
    AppCompatTextView tvAddressTitle;
    @BindView(R.id.tvCustomerFormTitle)
    AppCompatTextView tvCustomerFormTitle;

    public static KycDialog newInstance() {
        Bundle args = new Bundle();


        KycDialog fragment = new KycDialog();
        fragment.setArguments(args);
        // With cancelable false, back presses and outside taps don't close the dialog.
        fragment.setCancelable(false);
        return fragment;
    }

    public KycDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_kyc, container);

        unbinder = ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {
        initId();

        initAddress();

        initCustomerForm();
    }

    private void initId() {
        // Verified is checked before waiting, so if both report true the approved icon wins and
        // the title stays unchanged.
        if(KycData.getVerificationStatus().isIdVerified()){
            ivIdStatusIcon.setImageResource(R.drawable.ic_verification_approved);
        }
        else if (KycData.getVerificationStatus().isIdWaiting()){
            ivIdStatusIcon.setImageResource(R.drawable.ic_verification_waiting);

            // The title becomes "<step> (<waiting text>)" with only the waiting text in yellow.
            String waitingConfirmation = getString(R.string.waiting_confirmation);

            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(getString(R.string.id_verification));
            spannable.append(" (");
            spannable.append(waitingConfirmation);

            // The span runs from length minus the waiting text's length to length, taken before
            // ")" is appended: a 15-character title plus " (" ends at 17, a 20-character waiting
            // text covers 17 to 37, and ")" lands at 37, outside the span.
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)), spannable.length()-waitingConfirmation.length(), spannable.length(), 0);

            spannable.append(")");

            // BufferType.SPANNABLE keeps the colour span in the displayed text.
            tvIdTitle.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    private void initAddress() {
        if(KycData.getVerificationStatus().isAddressVerified()){
            ivAddressStatusIcon.setImageResource(R.drawable.ic_verification_approved);
        }
        else if (KycData.getVerificationStatus().isAddressWaiting()){
            ivAddressStatusIcon.setImageResource(R.drawable.ic_verification_waiting);

            String waitingConfirmation = getString(R.string.waiting_confirmation);

            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(getString(R.string.address_verification));
            spannable.append(" (");
            spannable.append(waitingConfirmation);

            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)), spannable.length()-waitingConfirmation.length(), spannable.length(), 0);

            spannable.append(")");

            tvAddressTitle.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    private void initCustomerForm() {
        // Same pattern as initId: the verified check first, then waiting with a coloured note.
        if(KycData.getVerificationStatus().isDetailFormVerified()){
            ivCustomerFormStatusIcon.setImageResource(R.drawable.ic_verification_approved);
        }
        else if (KycData.getVerificationStatus().isDetailFormWaiting()){
            ivCustomerFormStatusIcon.setImageResource(R.drawable.ic_verification_waiting);

            String waitingConfirmation = getString(R.string.waiting_confirmation);

            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(getString(R.string.musteri_tanima_formu));
            spannable.append(" (");
            spannable.append(waitingConfirmation);

            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)), spannable.length()-waitingConfirmation.length(), spannable.length(), 0);

            spannable.append(")");

            tvCustomerFormTitle.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretches the dialog window to full width with height fitted to its content; the
                // window exists only once the dialog does, so the layout is set here on each
                // start.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick(R.id.btnLater)
    public void onLaterClicked() {
        this.dismiss();
    }

    @OnClick(R.id.btnStart)
    public void onStartClicked() {
        // The dialog closes first and KycActivity opens on its own.
        this.dismiss();

        KycActivity.start(getContext());
    }

    @Override
    public void onDestroyView() {
        // Unbinding happens before super.onDestroyView here; the null check covers a view that was
        // never created.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }
}
