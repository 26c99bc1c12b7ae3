/*
 * Asks the user to confirm a stop order before it is placed. newInstance packs the order values
 * into the arguments and keeps the listener in a field. onViewCreated reads the arguments, then
 * binds the views, wires the listeners and fills the texts. The approve button stays disabled
 * until the approval box is ticked, and only enables if the stored access token is not "0".
 * Approve may first save a never-show-again flag and then reports onApprove(true); cancel reports
 * onApprove(false); both dismiss.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.interfaces.StopOrderDialogListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

public class StopOrderApproveFragmentDialog extends DialogFragment {
    /**
     * Argument keys shared by newInstance and initArguments; renaming one side alone makes that
     * value read back as null or false.
     */
    private static final String total_ = "total";
    private static final String baseCode_ = "baseCode";
    private static final String counterCode_ = "counterCode";
    private static final String triggerPrice_ = "triggerPrice";
    private static final String amount_ = "amount";
    private static final String limitPrice_ = "limitPrice";
    private static final String isLimit_ = "isLimit";
    private static final String isInstant_ = "isInstant";
    private String baseCodeStr;
    private String counterCodeStr;
    private String triggerPrice;
    private String total;
    private String amountStr;
    private String limitPrice;
    private StopOrderDialogListener listener;
    private Boolean isInstant;
    private Boolean isLimit;

    public StopOrderApproveFragmentDialog() {
        // Required empty public constructor
    }

    /**
     * isLimit and isInstant are unboxed by putBoolean, so passing null throws a
     * NullPointerException. The listener is not in the arguments, so an instance rebuilt by the
     * system from them has a null listener, and both buttons just dismiss.
     */
    public static StopOrderApproveFragmentDialog newInstance(String baseCode, String counterCode, String triggerPrice, String total, String limitPrice, String amount, Boolean isLimit, Boolean isInstant, StopOrderDialogListener listener) {
        StopOrderApproveFragmentDialog fragment = new StopOrderApproveFragmentDialog();
        Bundle args = new Bundle();
        args.putString(baseCode_, baseCode);
        args.putString(counterCode_, counterCode);
        args.putString(triggerPrice_, triggerPrice);
        args.putString(limitPrice_, limitPrice);
        args.putString(total_, total);
        args.putString(amount_, amount);
        args.putBoolean(isLimit_, isLimit);
        args.putBoolean(isInstant_, isInstant);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stop_order_approve_fragment_dialog, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read first because initViews branches on isLimit and formats the texts
        // from these fields; with no arguments isLimit stays null, and unboxing it there throws.
        initArguments();
        initViews(view);
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            baseCodeStr = bundle.getString(baseCode_);
            counterCodeStr = bundle.getString(counterCode_);
            triggerPrice = bundle.getString(triggerPrice_);
            total = bundle.getString(total_);
            limitPrice = bundle.getString(limitPrice_);
            // Missing boolean keys default to false, which means the market layout and the regular
            // never-show key.
            isLimit = bundle.getBoolean(isLimit_,false);
            isInstant = bundle.getBoolean(isInstant_,false);
            amountStr = bundle.getString(amount_);
        }
    }

    private void initViews(View view) {
        triggerPriceLayout = view.findViewById(R.id.trigger_price_layout);
        limitPriceLayout = view.findViewById(R.id.limit_price_layout);
        amountLayout = view.findViewById(R.id.amount_layout);
        totalLayout = view.findViewById(R.id.total_layout);
        marketMsgLayout = view.findViewById(R.id.market_msg_layout);
        limitMsgLAyout = view.findViewById(R.id.limit_msg_layout);
        titleTxt = view.findViewById(R.id.title_txt);
        triggerPriceTxt = view.findViewById(R.id.trigger_price_txt);
        limitPriceTxt = view.findViewById(R.id.limit_price_txt);
        amountTxt = view.findViewById(R.id.amount_txt);
        totalTxt = view.findViewById(R.id.total_txt);
        neverShowAgainCheck = view.findViewById(R.id.never_show_again_check);
        approveCheck = view.findViewById(R.id.approve_check);
        btnApprove = view.findViewById(R.id.btnConfirm);
        btnCancel = view.findViewById(R.id.btnCancel);
        // Called after btnApprove is found, so the button starts disabled; any earlier call would
        // be a no-op because of the null check.
        disAbleBuyTxt();

        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click only closes the dialog.
                if (listener == null) {
                    dismiss();
                    return;
                }
                // The flag is written before onApprove is reported. isInstant chooses which of the
                // two keys is set, and a failing write is ignored so approval still goes through.
                if (neverShowAgainCheck.isChecked()) {
                    try {
                        if(isInstant){
                            SharedPrefUtil.saveToPrefs(getContext(), SharedPrefUtil.STOP_ORDER_NEVER_SHOW_INSTANT, "1");
                        }else {
                            SharedPrefUtil.saveToPrefs(getContext(), SharedPrefUtil.STOP_ORDER_NEVER_SHOW, "1");
                        }
                    } catch (Exception ignored) {
                    }
                }
                listener.onApprove(true);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    dismiss();
                    return;
                }
                listener.onApprove(false);
                dismiss();
            }
        });

        approveCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking always disables; ticking enables only when enableBuyTxt's token check
                // passes.
                if (isChecked) {
                    enableBuyTxt();
                } else {
                    disAbleBuyTxt();
                }
            }
        });

        // Limit orders show the limit message, limit price and total; market orders show the
        // market message and hide both rows. The trigger price and amount rows are not changed
        // here.
        if (isLimit) {
            marketMsgLayout.setVisibility(View.GONE);
            limitMsgLAyout.setVisibility(View.VISIBLE);
            limitPriceLayout.setVisibility(View.VISIBLE);
            totalLayout.setVisibility(View.VISIBLE);
        } else {
            marketMsgLayout.setVisibility(View.VISIBLE);
            limitMsgLAyout.setVisibility(View.GONE);
            limitPriceLayout.setVisibility(View.GONE);
            totalLayout.setVisibility(View.GONE);
        }
        // Each value gets its unit: prices and total in the counter code, amount in the base code.
        // Example: triggerPrice "100" with counter "USDT" gives "100 USDT"; a null value prints as
        // "null".
        limitPriceTxt.setText(limitPrice + " " + counterCodeStr);
        triggerPriceTxt.setText(triggerPrice + " " + counterCodeStr);
        amountTxt.setText(amountStr + " " + baseCodeStr);
        totalTxt.setText(total + " " + counterCodeStr);
        // Base and counter codes are joined without a space, so "BTC" and "USDT" give "BTCUSDT "
        // followed by the title string.
        titleTxt.setText(baseCodeStr + counterCodeStr + " " + getString(R.string.emir_onayi));
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Widens the dialog to the full screen width; done in onStart because the dialog's
                // window exists by then.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        }
    }

    private void disAbleBuyTxt() {
        if (btnApprove != null) {
            btnApprove.setEnabled(false);
            btnApprove.setBackground(getContext().getResources().getDrawable(R.drawable.buy_order_shape_inactive));
        }
    }

    private void enableBuyTxt() {
        // A stored token of "0" keeps the button disabled even when the box is ticked.
        if (KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0")) {

            return;
        }
        btnApprove.setEnabled(true);
        btnApprove.setBackground(getContext().getResources().getDrawable(R.drawable.buy_order_shape));
    }
    // Layouts
    LinearLayoutCompat triggerPriceLayout, limitPriceLayout, amountLayout, totalLayout, marketMsgLayout, limitMsgLAyout;

    /**
     * View references filled in initViews; they stay null until onViewCreated runs.
     */
    AppCompatTextView titleTxt, triggerPriceTxt, limitPriceTxt, amountTxt, totalTxt;
    AppCompatCheckBox neverShowAgainCheck, approveCheck;
    AppCompatButton btnApprove, btnCancel;
}
