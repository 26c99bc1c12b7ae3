/*
 * Shows a confirmation dialog with a referrer percentage, a trader percentage, a question built
 * around a currency, and an amount, and reports approval to a listener. newInstance packs the four
 * values into the arguments bundle. onCreateView inflates the layout, binds the views, reads the
 * bundle back into fields and only then fills the text views. The close, cancel and approve clicks
 * each dismiss the dialog once the host activity exists and isn't finishing, and only approve then
 * calls the listener. onDestroyView releases the view bindings.
 */
package com.brivevia.exchange.fragment.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.interfaces.ExtendReferenceCodeDialogListener;

public class ExtendReferenceCodeDialog extends DialogFragment {

    /**
     * Bundle keys shared by newInstance and initArguments; a key changed in only one place makes
     * the read fall back to its default, 0 for the ints and null for the currency.
     */
    private static final String ARG_REFERRER_PERCENT = "REFERRER_PERCENT";
    private static final String ARG_TRADER_PERCENT = "TRADER_PERCENT";
    private static final String ARG_UPDATE_CURRENCY = "UPDATE_CURRENCY";
    private static final String ARG_UPDATE_AMOUNT = "UPDATE_AMOUNT";

    /**
     * Filled only by initArguments; with no arguments bundle they keep 0 and null, and the views
     * show those values.
     */
    private int mReferrerPercent;
    private int mTraderPercent;
    private String mUpdateCurrency;
    private int mUpdateAmount;

    private Unbinder unbinder;

    private ExtendReferenceCodeDialogListener mListener;

    @BindView(R.id.tvQuestion)
    AppCompatTextView tvQuestion;
    @BindView(R.id.tvReferrerPercent)
    AppCompatTextView tvReferrerPercent;
    @BindView(R.id.tvTraderPercent)
    AppCompatTextView tvTraderPercent;
    @BindView(R.id.tvUpdateAmountTitle)
    AppCompatTextView tvUpdateAmountTitle;
    @BindView(R.id.tvUpdateAmount)
    AppCompatTextView tvUpdateAmount;

    public static ExtendReferenceCodeDialog newInstance(int referrerPercent, int traderPercent, @NonNull String updateCurrency, @NonNull Integer updateAmount, ExtendReferenceCodeDialogListener listener) {
        Bundle args = new Bundle();

        args.putInt(ARG_REFERRER_PERCENT, referrerPercent);
        args.putInt(ARG_TRADER_PERCENT, traderPercent);
        args.putString(ARG_UPDATE_CURRENCY, updateCurrency);
        // updateAmount is unboxed for putInt, so a null Integer throws NullPointerException here
        // despite the annotation.
        args.putInt(ARG_UPDATE_AMOUNT, updateAmount);

        ExtendReferenceCodeDialog fragment = new ExtendReferenceCodeDialog();
        fragment.setArguments(args);
        // The listener is kept only in this field, not in the arguments bundle, so a dialog
        // re-created by the system has none and onCreate closes it.
        fragment.mListener = listener;
        return fragment;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so the frameless
     * transparent style is applied here rather than in newInstance and holds after re-creation
     * too.
     */
    public ExtendReferenceCodeDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its listener: closed, the user opens it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_extend_reference_code, container);

        unbinder = ButterKnife.bind(this, view);

        // Must run before initViews, which reads the fields this sets.
        initArguments();

        initViews();

        return view;
    }

    private void initArguments() {
        Bundle bundle = getArguments();

        if (bundle == null) {
            return;
        }

        mReferrerPercent = bundle.getInt(ARG_REFERRER_PERCENT, 0);
        mTraderPercent = bundle.getInt(ARG_TRADER_PERCENT, 0);
        mUpdateCurrency = bundle.getString(ARG_UPDATE_CURRENCY);
        mUpdateAmount = bundle.getInt(ARG_UPDATE_AMOUNT, 0);
    }

    private void initViews() {
        // The question resource is used as a format pattern with the currency as its only
        // argument; a missing currency prints as "null".
        tvQuestion.setText(String.format(getString(R.string.extend_reference_code_question), mUpdateCurrency));
        tvReferrerPercent.setText(String.valueOf(mReferrerPercent));
        tvTraderPercent.setText(String.valueOf(mTraderPercent));

        // -1 means no amount: the value view is cleared instead of showing "-1", while 250 shows
        // "250"; tvUpdateAmountTitle stays visible in both cases.
        if (mUpdateAmount == -1) {
            tvUpdateAmount.setText("");
        } else {
            tvUpdateAmount.setText(String.valueOf(mUpdateAmount));
        }
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        // A click that arrives while the fragment is detached or the activity is finishing is
        // ignored, and the dialog stays as it is.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void onCancelButtonClicked() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        dismiss();
    }

    @OnClick(R.id.btnApprove)
    public void onApproveButtonClicked() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        // The dialog is dismissed before the listener runs; with no listener, approve only closes
        // the dialog, the same as cancel.
        dismiss();

        if (mListener != null) {
            mListener.onApprove();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is null if onCreateView never ran; unbinding clears the bound views and click
        // listeners, and a second unbind on the same binding would throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
