/*
 * Collects an IEO coin count, previews its cost and passes a checked order to a listener.
 * newInstance stores the sale model as Gson JSON and the available balance in the arguments, and
 * keeps the listener only in a field. onCreateView binds the views, decodes the arguments and
 * fills the fixed labels, then attaches ieoBuyTextWatcher, which rewrites the spend and fee lines
 * on every edit. onBuyBtnClicked parses the same input again and checks it against the minimum and
 * maximum order amounts. On success it hands the count, fee, spend amount and model to the
 * listener and closes the sheet.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.interfaces.BuyIEODialogListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * Bottom sheet where the user enters a coin count for an IEO purchase. It shows a live cost and
 * fee preview, then hands the checked order to the listener. Its data comes from the fragment
 * arguments, but the listener is kept only in a field, so a sheet re-created by the system closes
 * at once.
 */
public class BuyIEOBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * The bound views are set by ButterKnife.bind in onCreateView and set to null by the unbinder
     * in onDestroyView, so they can only be touched while the view exists.
     */
    @BindView(R.id.available_try_balance_txt)
    AppCompatTextView availableTryBalanceTxt;
    @BindView(R.id.single_ieo_balance_txt)
    AppCompatTextView singleIeoBalanceTxt;
    @BindView(R.id.ieo_count_til)
    TextInputLayout ieoCountTil;
    @BindView(R.id.ieo_count_txt)
    TextInputEditText ieoCountTxt;
    @BindView(R.id.min_order_amount_txt)
    AppCompatTextView minOrderAmountTxt;
    @BindView(R.id.max_order_amount_txt)
    AppCompatTextView maxOrderAmountTxt;
    @BindView(R.id.lock_time_txt)
    AppCompatTextView lockTimeTxt;
    @BindView(R.id.spend_amount_txt)
    AppCompatTextView spendAmountTxt;
    @BindView(R.id.fee_txt)
    AppCompatTextView feeTxt;

    /**
     * Decoded from the argument JSON in initArguments; every label, check and preview reads its
     * price, limits, fee ratio and decimals from here.
     */
    private DieoDetailResponseModel mDieoDetailModel;
    /**
     * Shown exactly as passed in, without parsing or reformatting.
     */
    private String mAvailableCounterCurrencyBalance;
    /**
     * Set only by newInstance; onBuyBtnClicked sends nothing when it is null.
     */
    private BuyIEODialogListener mListener;
    private Unbinder unbinder;

    private static final String ARG_DIEO_DETAIL_MODEL_JSON = "dieo_detail_model_json";
    private static final String ARG_AVAILABLE_COUNTER_CURRENCY_BALANCE = "available_counter_currency_balance";

    @NonNull
    public static BuyIEOBottomSheetDialog newInstance(final DieoDetailResponseModel model,
                                                      final String availableBalance,
                                                      BuyIEODialogListener listener) {
        Bundle args = new Bundle();
        // The model travels as a JSON string, so the arguments need no Parcelable or Serializable
        // form of it.
        args.putString(ARG_DIEO_DETAIL_MODEL_JSON, new Gson().toJson(model));
        args.putString(ARG_AVAILABLE_COUNTER_CURRENCY_BALANCE, availableBalance);
        final BuyIEOBottomSheetDialog fragment = new BuyIEOBottomSheetDialog();
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    public BuyIEOBottomSheetDialog() {
        // The theme is applied here, before any dialog is built, so every instance gets it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlwaysVisibleKeyboardBottomSheetDialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system (rotation, process restore) without its listener: closed, to be
        // opened again from the sale screen.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) dialog);
            // Opens the sheet fully expanded rather than at its peek height, so the input and the
            // buy button show at once.
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View rootView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.dialog_buy_ieo_bottom_sheet, container, false);
        // Views are bound first and the model decoded second, because initViews writes to the
        // bound fields and dereferences mDieoDetailModel.
        unbinder = ButterKnife.bind(this, rootView);
        initArguments();
        initViews();
        return rootView;
    }

    private void initArguments() {
        Bundle args = getArguments();
        // Without arguments both fields stay null.
        if (args == null) {
            return;
        }

        mDieoDetailModel = new Gson().fromJson(args.getString(ARG_DIEO_DETAIL_MODEL_JSON), DieoDetailResponseModel.class);
        mAvailableCounterCurrencyBalance = args.getString(ARG_AVAILABLE_COUNTER_CURRENCY_BALANCE);
    }

    private void initViews() {
        availableTryBalanceTxt.setText(String.format("%s %s",
                mAvailableCounterCurrencyBalance, mDieoDetailModel.getCounterCurrency()));

        String ieoBuyTry = mDieoDetailModel.getPrice();
        singleIeoBalanceTxt.setText(String.format("1 %s = %s %s",
                mDieoDetailModel.getBaseCurrency(), ieoBuyTry, mDieoDetailModel.getCounterCurrency()));

        ieoCountTil.setHint(String.format(getString(R.string.number_of_currency_to_buy_format), mDieoDetailModel.getBaseCurrency()));
        // The watcher is attached only after the model is loaded, since it reads the price and fee
        // ratio on each change.
        ieoCountTxt.addTextChangedListener(ieoBuyTextWatcher);

        // Order limits are shown with up to the base currency decimals
        String displayMinOrderAmount = toDecimalFormat(mDieoDetailModel.getMinOrderAmount(), 0, getBaseCurrencyDecimal(), String.valueOf(0.0f));
        // toDecimalFormat rounds HALF_UP to those decimals. An
        // unparsable limit shows as "0.0".
        minOrderAmountTxt.setText(String.format("%s %s", displayMinOrderAmount, mDieoDetailModel.getBaseCurrency()));
        String displayMaxOrderAmount = toDecimalFormat(mDieoDetailModel.getMaxOrderAmount(), 0, getBaseCurrencyDecimal(), String.valueOf(0.0f));
        maxOrderAmountTxt.setText(String.format("%s %s", displayMaxOrderAmount, mDieoDetailModel.getBaseCurrency()));

        lockTimeTxt.setText(getLockTimeFormat());

        // Before any input, the spend and fee lines show 0 in the counter currency; the watcher
        // replaces them on the first edit.
        spendAmountTxt.setText(String.format(Locale.getDefault(), "%s %s",
                0, mDieoDetailModel.getCounterCurrency()));
        feeTxt.setText(String.format(Locale.getDefault(), "%s %s",
                0, mDieoDetailModel.getCounterCurrency()));
    }

    private String getLockTimeFormat() {
        // A null or zero lock time shows the no_lock_time text. Otherwise the value is divided by
        // 24 with integer division, and days are used only when the quotient is above 1: 72 gives
        // 3 days, while 36 or 24 give a quotient of 1 and show the raw 36 or 24 with hour_format.
        if (mDieoDetailModel.getLockTime() == null || mDieoDetailModel.getLockTime() == 0) {
            return getString(R.string.no_lock_time);
        } else {
            int day = mDieoDetailModel.getLockTime() / 24;
            if (day > 1) {
                String unit = String.valueOf(day);
                return String.format(getString(R.string.day_format), unit);
            } else {
                String unit = String.valueOf(mDieoDetailModel.getLockTime());
                return String.format(getString(R.string.hour_format), unit);
            }
        }
    }

    @OnClick(R.id.buy_btn)
    public void onBuyBtnClicked() {
        // Nothing happens before the model is decoded.
        if (mDieoDetailModel == null) return;
        BigDecimal ieoCount = BigDecimal.ZERO;
        // The input is trimmed and commas become dots. Any text BigDecimal rejects, such as empty
        // input, leaves the count at zero.
        try {
            ieoCount = new BigDecimal(ieoCountTxt.getText().toString().trim().replace(",", "."));
        } catch (Exception e1) { e1.printStackTrace(); }

        // Check IEO minimum order amount
        BigDecimal minOrderAmount = BigDecimal.ONE; // If error, accept min IEO amount
        // A null or unparsable value keeps the default of 1.
        try {
            // The count must be at least this value; with a missing minimum, any count below 1 is
            // refused.
            minOrderAmount = new BigDecimal(mDieoDetailModel.getMinOrderAmount());
        } catch (Exception e1) { e1.printStackTrace(); }
        if (ieoCount.compareTo(minOrderAmount) < 0) {
            String formatMessage = MessageFormat.format(getString(R.string.ieo_min_order_not_valid_format),
                    mDieoDetailModel.getBaseCurrency(), minOrderAmount.toPlainString());
            Constant.showExceptionDialog(getContext(), formatMessage);
            return;
        }

        // Check IEO maximum order amount
        BigDecimal maxOrderAmount = BigDecimal.ONE;
        // A null or unparsable maximum also stays at 1, so in that case any count above 1 is
        // refused.
        try {
            maxOrderAmount = new BigDecimal(mDieoDetailModel.getMaxOrderAmount());
        } catch (Exception e1) { e1.printStackTrace(); }
        // compareTo ignores scale, so a count of "10.0" equals a limit of "10" and passes both
        // checks.
        if (ieoCount.compareTo(maxOrderAmount) > 0) {
            String formatMessage = MessageFormat.format(getString(R.string.ieo_max_order_not_valid_format),
                    mDieoDetailModel.getBaseCurrency(), maxOrderAmount.toPlainString());
            Constant.showExceptionDialog(getContext(), formatMessage);
            return;
        }

        BigDecimal ieoBuyTry = BigDecimal.ZERO;
        try {
            ieoBuyTry = new BigDecimal(mDieoDetailModel.getPrice());
        } catch (Exception e1) { e1.printStackTrace(); }
        // spendAmount is count times price with no rounding; an unparsable price leaves it at
        // zero.
        BigDecimal spendAmount = ieoCount.multiply(ieoBuyTry);
        // A zero spend or a null listener leaves the sheet open and shows no message, since this
        // branch is the only one left.
        if (mListener != null && spendAmount.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal feeRatio = BigDecimal.ZERO;
            try {
                feeRatio = new BigDecimal(mDieoDetailModel.getFeeRatio());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The ratio is a fraction, as in the preview. Example: count 100 and ratio "0.01" give
            // 1.00 at two base decimals.
            BigDecimal fee = ieoCount
                    .multiply(feeRatio)
                    .setScale(getBaseCurrencyDecimal(), RoundingMode.HALF_DOWN);
            // The sheet is dismissed only after the listener returns.
            mListener.buyIEO(ieoCount, fee, spendAmount, mDieoDetailModel);
            dismiss();
        }
    }

    /**
     * Recomputes the preview from the raw text on every edit; unlike onBuyBtnClicked, it does not
     * trim the text.
     */
    private TextWatcher ieoBuyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        @Override
        public void afterTextChanged(Editable editable) {
            BigDecimal ieoCount = BigDecimal.ZERO;
            BigDecimal ieoTry = BigDecimal.ZERO;
            BigDecimal feeRatio = BigDecimal.ZERO;
            // The three parses share one try, so a count that fails to parse also skips the price
            // and the ratio, leaving all three at zero and the preview at 0.
            try {
                if (editable != null && editable.length() > 0) {
                    ieoCount = new BigDecimal(editable.toString().replace(",", "."));
                }
                ieoTry = new BigDecimal(mDieoDetailModel.getPrice());
                feeRatio = new BigDecimal(mDieoDetailModel.getFeeRatio());
            } catch (Exception e) { e.printStackTrace(); }

            // Here the fee is taken on the spend amount and added to it. Example: count 10, price
            // "2.5" and ratio "0.01" give 25 spent, a fee of 0.25 and a total of 25.25, each shown
            // with getFeeDecimal places.
            BigDecimal spentTry =  ieoCount.multiply(ieoTry);
            BigDecimal fee = spentTry.multiply(feeRatio);
            BigDecimal totalSpendAmount = spentTry.add(fee);
            String displayCounterCurrencyDecimal = toDecimalFormat(totalSpendAmount.toPlainString(), 0, getFeeDecimal(), "0");
            spendAmountTxt.setText(String.format("%s %s", displayCounterCurrencyDecimal, mDieoDetailModel.getCounterCurrency()));

            String displayFeeDecimal = toDecimalFormat(fee.toPlainString(), 0, getFeeDecimal(), "0");
            feeTxt.setText(String.format("%s %s", displayFeeDecimal, mDieoDetailModel.getCounterCurrency()));
        }
    };

    private int getBaseCurrencyDecimal() {
        // Falls back to 2 decimals when the model or its value is missing.
        return (mDieoDetailModel != null && mDieoDetailModel.getBaseCurrencyDecimal() != null) ?
                mDieoDetailModel.getBaseCurrencyDecimal() : 2;
    }

    private int getFeeDecimal() {
        // Uses the same fallback of 2 as getBaseCurrencyDecimal.
        return (mDieoDetailModel != null && mDieoDetailModel.getFeeDecimal() != null) ?
                mDieoDetailModel.getFeeDecimal() : 2;
    }

    /**
     * Formats value with grouping and the default locale's separators. The value is first rounded
     * HALF_UP to max places, then printed with between min and max fraction digits. Example:
     * "1234.5678" with min 0 and max 2 becomes 1234.57, shown as "1,234.57" in an English locale.
     * A null or unparsable value, or any other exception, returns strDefault.
     */
    private String toDecimalFormat(String value, int min, int max, String strDefault) {
        try {
            DecimalFormat formatter = new DecimalFormat();
            formatter.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
            formatter.setGroupingUsed(true);
            formatter.setMinimumFractionDigits(min);
            formatter.setMaximumFractionDigits(max);

            BigDecimal decimalValue = new BigDecimal(value).setScale(max, RoundingMode.HALF_UP);
            return formatter.format(decimalValue);
        } catch (Exception e) { e.printStackTrace(); }
        return strDefault;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view to null and removes the buy button's click listener.
        unbinder.unbind();
    }
}
