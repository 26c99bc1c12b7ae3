/*
 * Shows the user's maker and taker fee rates along with fiat and crypto deposit and withdrawal
 * limits fetched in one signed request. onCreate first labels the four limit cards in each of the
 * two layouts and then starts the call. On success, updateFeeTexts fills in the fee texts and
 * updateLimitCards fills each card with a formatted used amount, the limit in TRY, and a bar sized
 * by layout weights.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.ResponseModel.AccountLimitsAndFeesTryResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;

/**
 * The two bound fields are the fee texts, while the limit cards are reached by id under their
 * parent layouts.
 */
public class LimitsActivity extends BaseActivity {

    @BindView(R.id.maker_comission_rates_txt)
    AppCompatTextView makerComissionRatesTxt;

    @BindView(R.id.taker_comission_rates_txt)
    AppCompatTextView takerComissionRatesTxt;

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LimitsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limits);
        ButterKnife.bind(this);
        setTitle(R.string.limits);

        initViews();

        // Cards get their titles before any data arrives, so they are labelled even if the call
        // fails.
        accountLimitsAndFeesTryApiCall();
    }

    private void accountLimitsAndFeesTryApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());
        // The request has no body, so the literal "{}" takes the body's place in the signed text.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(LimitsActivity.this);

        Call<BaseResponseModel<AccountLimitsAndFeesTryResponseModel>> call = Rest.getClient(nonce, signature).accountLimitsAndFeesTry();
        call.enqueue(new BaseCallBack<AccountLimitsAndFeesTryResponseModel>() {
            @Override
            protected void onSuccess(AccountLimitsAndFeesTryResponseModel data) {
                // When the activity is finishing, the result is dropped.
                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();
                // Fees and limits are applied independently, so either one may be missing without
                // blocking the other.
                if(data != null){
                    if(data.getFees() != null){
                        updateFeeTexts(data.getFees());
                    }
                    if(data.getLimits() != null){
                        updateLimitCards(data.getLimits());
                    }
                }
            }

            @Override
            protected void onFailed(String response) {
                super.onFailed(response);
                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(LimitsActivity.this, response);
            }
        });
    }

    /**
     * Both parent layouts share the same child ids, and each one is searched on its own.
     */
    private void initViews() {
        initLimitCards(findViewById(R.id.fiat_limits_layout));
        initLimitCards(findViewById(R.id.crypto_limits_layout));
    }

    private void initLimitCards(ViewGroup parent) {
        initLimitProgressCard(parent.findViewById(R.id.deposit_daily_frame), getString(R.string.deposit_daily));
        initLimitProgressCard(parent.findViewById(R.id.deposit_monthly_frame), getString(R.string.deposit_monthly));
        initLimitProgressCard(parent.findViewById(R.id.withdrawal_daily_frame), getString(R.string.withdrawal_daily));
        initLimitProgressCard(parent.findViewById(R.id.withdrawal_monthly_frame), getString(R.string.withdrawal_monthly));
    }

    /**
     * Sets only the card's title, while the values are filled in later by updateLimitProgressCard.
     */
    private void initLimitProgressCard(ViewGroup view, String title) {
        ((AppCompatTextView)view.findViewById(R.id.title_txt)).setText(title);
    }

    /**
     * The ratios are shown exactly as the server sends them, without any formatting.
     */
    private void updateFeeTexts(AccountLimitsAndFeesTryResponseModel.Fees fees) {
        makerComissionRatesTxt.setText(fees.getMakerFeeRatio() );
        takerComissionRatesTxt.setText(fees.getTakerFeeRatio() );
    }

    private void updateLimitCards(AccountLimitsAndFeesTryResponseModel.Limits limits) {
        updateLimitCard(findViewById(R.id.fiat_limits_layout), limits.getFiat());
        updateLimitCard(findViewById(R.id.crypto_limits_layout), limits.getCrypto());
    }

    /**
     * Returns early for a missing fiat or crypto block, leaving that card with its titles only.
     */
    private void updateLimitCard(ViewGroup parent, AccountLimitsAndFeesTryResponseModel.LimitDetail limitDetail) {
        if (limitDetail == null) return;
        updateLimitProgressCard(parent.findViewById(R.id.deposit_daily_frame), limitDetail.getDeposit().getDailyRemaining(), limitDetail.getDeposit().getDaily());
        updateLimitProgressCard(parent.findViewById(R.id.deposit_monthly_frame), limitDetail.getDeposit().getMonthlyRemaining(), limitDetail.getDeposit().getMonthly());
        updateLimitProgressCard(parent.findViewById(R.id.withdrawal_daily_frame), limitDetail.getWithdraw().getDailyRemaining(), limitDetail.getWithdraw().getDaily());
        updateLimitProgressCard(parent.findViewById(R.id.withdrawal_monthly_frame), limitDetail.getWithdraw().getMonthlyRemaining(), limitDetail.getWithdraw().getMonthly());
    }

    /**
     * Fills one card: the used amount, the limit with a TRY suffix, and a bar filled in proportion
     * to used over limit.
     */
    private void updateLimitProgressCard(ViewGroup view, String remaining, String limit) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // English symbols give '.' as the decimal point and ',' for grouping, whatever the device
        // locale is.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        decimalFormat.setDecimalFormatSymbols(symbols);
        decimalFormat.setGroupingUsed(true);
        // Always exactly two decimals, so 10000 becomes "10,000.00".
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMaximumFractionDigits(2);

        BigDecimal remainingBigDecimal;
        BigDecimal limitBigDecimal;
        BigDecimal valueBigDecimal;
        try{
            remainingBigDecimal = new BigDecimal(remaining);
            limitBigDecimal = new BigDecimal(limit);
            // The used amount is limit minus remaining. For example, limit "10000" and remaining
            // "2500" give 7500, shown as "7,500.00" next to "10,000.00 TRY".
            valueBigDecimal = limitBigDecimal.subtract(remainingBigDecimal);
        } catch (Exception e){
            e.printStackTrace();
            limitBigDecimal = BigDecimal.ZERO;
            valueBigDecimal = BigDecimal.ZERO;
        }

        AppCompatTextView valueTxt = view.findViewById(R.id.value_txt);
        try{
            valueTxt.setText(decimalFormat.format(valueBigDecimal));
        } catch (Exception e){
            e.printStackTrace();
            valueTxt.setText("0.00");
        }

        AppCompatTextView limitTryTxt = view.findViewById(R.id.limit_try_txt);
        try{
            limitTryTxt.setText(String.format("%s TRY", decimalFormat.format(limitBigDecimal)));
        } catch (Exception e){
            e.printStackTrace();
            limitTryTxt.setText("0.00 TRY");
        }

        LinearLayoutCompat progressLayout = view.findViewById(R.id.progress_layout);
        // The limit becomes the layout's weight sum, so in the example above it is 10000.
        progressLayout.setWeightSum(limitBigDecimal.floatValue());

        View progressView = view.findViewById(R.id.progress_view);
        LinearLayoutCompat.LayoutParams progressParams = (LinearLayoutCompat.LayoutParams) progressView.getLayoutParams();
        // The used amount becomes the bar's weight, so 7500 out of 10000 fills three quarters of
        // the layout.
        progressParams.weight = valueBigDecimal.floatValue();
        progressView.setLayoutParams(progressParams);
    }
}
