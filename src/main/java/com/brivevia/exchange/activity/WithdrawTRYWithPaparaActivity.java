/*
 * Runs a withdrawal screen with two tabs: a bank transfer to an IBAN and a transfer to a 10-digit
 * wallet number. onCreate starts the info calls, which fill the limit, fee and decimal fields that
 * the text watchers and the two withdraw buttons read later. On the bank path,
 * onWithdrawTxtClicked checks the input locally and calls validateAddressApiCall, which opens a
 * summary dialog. That dialog's answer arrives as a sticky EventBus event in onEvent, which then
 * calls withdrawTwoFAApiCall(false). On the wallet path, onViewClicked checks limits, then
 * validateAddressPaparaApiCall calls withdrawTwoFAApiCall(true). Every request is signed the same
 * way: API key, username, a millisecond timestamp and the request JSON, encoded with the access
 * token, upper-cased and sent to Rest.getClient together with the timestamp.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.LastDepositProcessAdapter;
import com.brivevia.exchange.adapter.PopupSelectorAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.fragment.popup.MailSendedFragmentDialog;
import com.brivevia.exchange.fragment.popup.WithdrawRequestSummaryFragmentDialog;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.RequestModel.PaparaWithdrawRequestModel;
import com.brivevia.exchange.model.RequestModel.ValidateAddressRequestModel;
import com.brivevia.exchange.model.RequestModel.ValidatePaparaAddressRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawTwoFARequestModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoPaparaResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawRequestResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawTwoFAResponseModel;
import com.brivevia.exchange.model.WithdrawSummaryPopupResponse;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.GsonBuilder;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class WithdrawTRYWithPaparaActivity extends BaseActivity {

    @BindView(R.id.selected_destination_tag)
    AppCompatTextView selectedDestinationTag;
    @BindView(R.id.destination_tag_layout)
    LinearLayoutCompat destinationTagLayout;
    @BindView(R.id.last_process_listview)
    WrapContentListview lastProcessListview;
    @BindView(R.id.not_found_txt)
    AppCompatTextView notFoundTxt;
    /**
     * Despite its id, this field holds the bank-path amount the user types; the balance is shown
     * only in the layout hint.
     */
    @BindView(R.id.avaible_balance_txt)
    AppCompatEditText depositAmountEdt;
    @BindView(R.id.process_price_txt)
    AppCompatTextView processPriceTxt;
    @BindView(R.id.all_balance_witdraw_img)
    AppCompatImageView allBalanceWitdrawImg;
    @BindView(R.id.selected_iban_name_edt)
    TextInputEditText selectedIbanNameEdt;
    @BindView(R.id.select_rumuz_layout)
    LinearLayoutCompat selectRumuzLayout;
    @BindView(R.id.selected_rumuz_edt)
    TextInputEditText selectedRumuzEdt;
    @BindView(R.id.info_wrap_content_listview)
    WrapContentListview infoWrapContentListview;
    @BindView(R.id.total_txt)
    AppCompatTextView totalTxt;
    @BindView(R.id.withdraw_txt)
    AppCompatTextView withdrawTxt;
    @BindView(R.id.tax_layout)
    LinearLayoutCompat taxLayout;
    @BindView(R.id.tax_txt)
    AppCompatTextView taxTxt;
    /**
     * Last bank info response; it stays null until getWithdrawInfoApiCall succeeds, and while it
     * is null the bank tab click and the address picker do nothing.
     */
    WithdrawInfoResponseModel globalResponse = null;
    /**
     * Last wallet info response; it stays null until getWithdrawInfoPaparaApiCall succeeds, and
     * until then the wallet amount watcher and the wallet tab's notes swap are skipped.
     */
    WithdrawInfoPaparaResponseModel getGlobalResponsePapara = null;
    @BindView(R.id.select_iban_layout)
    RelativeLayout selectIbanLayout;
    @BindView(R.id.destination_tag_title_txt)
    AppCompatTextView destinationTagTitleTxt;
    /**
     * Replaced in onCreate by the intent extra; onAllBalanceWitdrawImgClicked parses it with new
     * BigDecimal, so it must be a plain number such as "100" or "100.5".
     */
    String balance = "0";
    @BindView(R.id.last_listview_title_txt)
    AppCompatTextView lastListviewTitleTxt;
    @BindView(R.id.avaible_balance_text_input_layout)
    TextInputLayout avaibleBalanceTextInputLayout;
    /**
     * Destination tag of the saved address picked in showAddressList; it stays empty when the IBAN
     * is typed by hand and is sent as-is in WithdrawRequestModel.
     */
    private String selectedAddressDetailTag = "";
    private String currencyCode = "";
    /**
     * Flat fee plus tax from the bank info call, for example 5 + 0.9 = 5.9; it is added to the
     * typed amount for the total and subtracted from the balance by the all-balance button.
     */
    private BigDecimal feeAndTaxTotal = BigDecimal.ZERO;
    /**
     * Set by both info calls, so whichever finishes last decides the scale that addBigDecimals
     * rounds to.
     */
    private int decimalCount = 0;
    /**
     * Limits stay zero until their info call succeeds. The bank max and the daily remaining amount
     * come from getWithdrawInfoApiCall; the wallet min and max come from
     * getWithdrawInfoPaparaApiCall.
     */
    BigDecimal minWithdrawAmount = BigDecimal.ZERO;
    BigDecimal minWithdrawAmountPapara = BigDecimal.ZERO;
    BigDecimal maxWithdrawAmount = BigDecimal.ZERO;
    BigDecimal maxWithdrawAmountPapara = BigDecimal.ZERO;
    BigDecimal dailyRemainingWithdrawAmount = BigDecimal.ZERO;
    BigDecimal dailyRemainingWithdrawAmountPapara = BigDecimal.ZERO;
    /**
     * Cleared and refilled each time the address picker opens; the picker's click handler indexes
     * into it by position, so its order must match the adapter's.
     */
    List<PopupSelectorModel> popupSelectorModels = new ArrayList();

    @BindView(R.id.papara_amount_txt)
    AppCompatTextView paparaAmountTxt;
    @BindView(R.id.papara_fee_amount_txt)
    AppCompatTextView paparaFeeAmountTxt;
    @BindView(R.id.tax_txt_papara)
    AppCompatTextView taxTxtPapara;
    @BindView(R.id.tax_layout_papara)
    LinearLayoutCompat taxLayoutPapara;
    @BindView(R.id.total_txt_papara)
    AppCompatTextView totalTxtPapara;
    @BindView(R.id.withdraw_txt_papara)
    AppCompatTextView withdrawTxtPapara;
    @BindView(R.id.papara_tab_title_img)
    AppCompatImageView paparaTabTitleImg;
    @BindView(R.id.bank_tab_title_txt)
    AppCompatTextView bankTabTitleTxt;
    @BindView(R.id.papara_tab_uder_line_view)
    View paparaTabUderLineView;
    @BindView(R.id.bank_tab_uder_line_view)
    View bankTabUderLineView;
    @BindView(R.id.avaible_balance_text_input_layout_papara)
    TextInputLayout avaibleBalanceTextInputLayoutPapara;
    @BindView(R.id.avaible_balance_txt_papara)
    AppCompatEditText withdrawAmountEdtPapara;
    @BindView(R.id.papara_wallet_no_edt)
    AppCompatEditText paparaWalletNoEdt;
    @BindView(R.id.all_balance_witdraw_img_papara)
    AppCompatImageView allBalanceWitdrawImgPapara;
    @BindView(R.id.select_bank_papara_layout)
    LinearLayoutCompat selectBankPaparaLayout;
    @BindView(R.id.papara_layout)
    LinearLayoutCompat paparaLayout;
    @BindView(R.id.banka_layout)
    LinearLayoutCompat bankaLayout;
    AlertDialog addressDialog;

    /**
     * Both extras are read unguarded in onCreate: currencyCode goes into titles and requests, and
     * balance is later parsed as a BigDecimal.
     */
    public static void start(Context context, String balance, String currencyCode) {
        Intent starter = new Intent(context, WithdrawTRYWithPaparaActivity.class);
        starter.putExtra("balance", balance);
        starter.putExtra("currencyCode", currencyCode);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_t_r_y_with_papara);
        ButterKnife.bind(this);

        // Any stored status other than "0" shows the wallet section and starts its info call,
        // which runs alongside the bank info call started below.
        if (SharedPrefUtil.getPaparaStatus().equals("0")) {
            selectBankPaparaLayout.setVisibility(View.GONE);
        } else {
            selectBankPaparaLayout.setVisibility(View.VISIBLE);
            getWithdrawInfoPaparaApiCall(this);
        }


        balance = getIntent().getExtras().getString("balance");
        currencyCode = getIntent().getExtras().getString("currencyCode");

        setTitle(currencyCode + " " + getString(R.string.cek_kucuk_harf));
        withdrawTxt.setText(currencyCode + " " + getString(R.string.cek_kucuk_harf));

        // Formats the IBAN field as "TR" plus 24 digits in groups of four; checkIBAN removes the
        // spaces again before matching, so "TR12 3456 …" is tested as "TR123456…".
        MaskedTextChangedListener listener = new MaskedTextChangedListener("TR[00] [0000] [0000] [0000] [0000] [0000] [00]", selectedIbanNameEdt);
        selectedIbanNameEdt.addTextChangedListener(listener);

        // Any edit to the IBAN clears the alias field. This is why showAddressList sets the IBAN
        // before the alias: in the other order, the alias would be wiped at once.
        selectedIbanNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectedRumuzEdt.setText("");
            }
        });

        avaibleBalanceTextInputLayout.setHint(getString(R.string.kullan_labilir_bakiye) + " " + Constant.formatStringLeftSide(balance) + " " + currencyCode);
        avaibleBalanceTextInputLayoutPapara.setHint(getString(R.string.kullan_labilir_bakiye) + " " + Constant.formatStringLeftSide(balance) + " " + currencyCode);

        getWithdrawInfoApiCall(this, true);

        depositAmountEdt.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // With an empty field the total shows feeAndTaxTotal unformatted. Otherwise amount
            // plus fee goes through addBigDecimals: amount 100, fee total 5.9 and decimalCount 2
            // give "105.90".
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0) {
                    totalTxt.setText(feeAndTaxTotal + " " + currencyCode);
                } else {
                    totalTxt.setText(addBigDecimals(getOnlyBigDecimalValueFromEdittext(depositAmountEdt), feeAndTaxTotal) + " " + currencyCode);
                }
            }
        });

        withdrawAmountEdtPapara.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // Until wallet fees arrive, typing leaves every summary label unchanged.
                if (getGlobalResponsePapara != null && getGlobalResponsePapara.getFees() != null && getGlobalResponsePapara.getFees().getWithdrawFee() != null) {
                    if (s.toString().trim().length() == 0) {
                        paparaAmountTxt.setText("0" + " " + currencyCode);
                        paparaFeeAmountTxt.setText("0" + " " + currencyCode);
                        taxTxtPapara.setText("0" + " " + currencyCode);
                        totalTxtPapara.setText("0" + " " + currencyCode);
                    } else {

                        BigDecimal amount = getOnlyBigDecimalValueFromEdittext(withdrawAmountEdtPapara);

                        // Here the fee is a rate, unlike the flat bank fee. The fee is amount ×
                        // rate, capped at the maximum fee; tax is fee × tax rate, rounded half-up
                        // to 2 places; total is amount − fee − tax. Example: 1000 at rate 0.01
                        // gives fee 10, capped to 5; tax 5 × 0.18 = 0.90; total 994.10.
                        BigDecimal feeAmount = amount.multiply(new BigDecimal(getGlobalResponsePapara.getFees().getWithdrawFee()));
                        if (feeAmount.compareTo(new BigDecimal(getGlobalResponsePapara.getFees().getMaximumFee())) > 0) {
                            feeAmount = new BigDecimal(getGlobalResponsePapara.getFees().getMaximumFee());
                        }
                        BigDecimal taxAmount = feeAmount.multiply(new BigDecimal(getGlobalResponsePapara.getFees().getWithdrawTax())).setScale(2, RoundingMode.HALF_UP);


                        paparaAmountTxt.setText(amount + " TRY");

                        paparaFeeAmountTxt.setText("-" + feeAmount + " TRY");
                        taxTxtPapara.setText("-" + taxAmount + " TRY");


                        BigDecimal total = amount.subtract(feeAmount.add(taxAmount));
                        totalTxtPapara.setText(total + " TRY");
                    }
                }
            }
        });

        // The bank layout is made INVISIBLE here (it keeps its space), while the bank tab uses
        // GONE for the wallet layout; the notes list switches only once wallet notes are loaded.
        paparaTabTitleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paparaTabUderLineView.setVisibility(View.VISIBLE);
                bankTabUderLineView.setVisibility(View.INVISIBLE);
                paparaLayout.setVisibility(View.VISIBLE);
                bankaLayout.setVisibility(View.INVISIBLE);

                if (getGlobalResponsePapara != null && getGlobalResponsePapara.getNotes() != null) {
                    infoWrapContentListview.setAdapter(new SimpleListviewAdapter(WithdrawTRYWithPaparaActivity.this, getGlobalResponsePapara.getNotes()));
                }
            }
        });

        // The whole switch, including the layouts, is ignored until bank info with notes has
        // loaded, so an early tap leaves the current tab showing.
        bankTabTitleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalResponse != null && globalResponse.getNotes() != null) {
                    paparaTabUderLineView.setVisibility(View.GONE);
                    bankTabUderLineView.setVisibility(View.VISIBLE);
                    paparaLayout.setVisibility(View.GONE);
                    bankaLayout.setVisibility(View.VISIBLE);
                    infoWrapContentListview.setAdapter(new SimpleListviewAdapter(WithdrawTRYWithPaparaActivity.this, globalResponse.getNotes()));
                }
            }
        });


    }

    /**
     * Fills in the largest amount that still covers the fee and tax: balance "100" with a fee
     * total of 5.9 gives "94.1", and the watcher then shows a total of 100.00. If the fee total is
     * equal to or above the balance, it fills in "0".
     */
    @OnClick(R.id.all_balance_witdraw_img)
    public void onAllBalanceWitdrawImgClicked() {
        BigDecimal avaibleBalance = new BigDecimal(balance);
        if (avaibleBalance.subtract(feeAndTaxTotal).compareTo(BigDecimal.ZERO) > 0) {
            depositAmountEdt.setText(new BigDecimal(balance).subtract(feeAndTaxTotal) + "");
        } else {
            depositAmountEdt.setText("0");
        }
    }

    /**
     * Checks run in a fixed order (IBAN format, non-empty amount, min/max, daily remaining), and
     * the first failure shows a dialog and stops. Only if all pass does the server validate the
     * IBAN.
     */
    @OnClick(R.id.withdraw_txt)
    public void onWithdrawTxtClicked() {
        // This local shadows the field of the same name; unparsable text becomes zero here, so
        // emptiness is tested separately on the raw text below.
        BigDecimal depositAmountEdt = getOnlyBigDecimalValueFromEdittext(this.depositAmountEdt);

        if (!checkIBAN(selectedIbanNameEdt.getText().toString().trim().replace(" ", ""))) {
            Constant.showExceptionDialog(this, getString(R.string.cekim_islemi_icin_iban_yanlis));
            return;
        }

        if (this.depositAmountEdt.getText().toString().trim().length() < 1) {
            Constant.showExceptionDialog(this, getString(R.string.coin_cekimi_icin_tutar_giriniz));
            return;
        }

        // A zero max means only the minimum is enforced: with min 10 and max 0, amount 5 is
        // rejected and 1,000,000 passes this step. Otherwise min and max are both inclusive.
        if (maxWithdrawAmount.compareTo(BigDecimal.ZERO) == 0) {
            if (depositAmountEdt.compareTo(minWithdrawAmount) < 0) {
                Constant.showExceptionDialog(this, String.format(getString(R.string.min_cekim_limitinden_az_cekim_yapilamaz), minWithdrawAmount.setScale(2, RoundingMode.HALF_DOWN).toPlainString() + "TRY"));
                return;
            }
        } else {
            if (depositAmountEdt.compareTo(minWithdrawAmount) >= 0 && depositAmountEdt.compareTo(maxWithdrawAmount) <= 0) {
                //withdraw is valid
            } else {
                Constant.showExceptionDialog(this, String.format(getString(R.string.withdraw_limit_error), minWithdrawAmount.setScale(2, RoundingMode.HALF_DOWN).toPlainString() + "TRY", maxWithdrawAmount.setScale(2, RoundingMode.HALF_DOWN).toPlainString() + "TRY"));
                return;
            }
        }

        // An amount equal to the daily remaining amount is allowed; only a larger one is rejected.
        if (depositAmountEdt.compareTo(dailyRemainingWithdrawAmount) > 0) {
            Constant.showExceptionDialog(this, getString(R.string.gunluk_cekim_limitinizi_astiniz));
            return;
        }

        validateAddressApiCall(this);
    }


    /**
     * Matches the whole string against exactly "TR" followed by 24 digits, so lowercase "tr",
     * leftover spaces or 25 digits all fail.
     */
    private boolean checkIBAN(String iban) {
        Pattern pattern;
        Matcher matcher;

        String IBAN_PATTERN =
                "TR[0-9]{24}";
        pattern = Pattern.compile(IBAN_PATTERN);
        matcher = pattern.matcher(iban);
        return matcher.matches();
    }

    private void validateAddressApiCall(Context context) {
        long timeNow = System.currentTimeMillis();
        String timeFinal = String.valueOf(timeNow);

        // The IBAN is sent as typed after trimming, so it keeps the spaces added by the mask,
        // unlike the string checkIBAN tested.
        ValidateAddressRequestModel requestModel = new ValidateAddressRequestModel(
                selectedIbanNameEdt.getText().toString().trim()
        );

        // The server can rebuild this same string from the timestamp passed to Rest.getClient and
        // from the body, which is serialised here the same way.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeFinal + Constant.modelToJson(requestModel);

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(context);
        Rest.getClient(timeFinal, signature).validateAddress(requestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                Constant.dissmisLoadingDialog();
                // The summary shows only the amount, rounded down to decimalCount (for example
                // "250.5" with 2 decimals becomes "250.50"); adding zero just reuses
                // addBigDecimals for formatting.
                showSummary(addBigDecimals(getOnlyBigDecimalValueFromEdittext(depositAmountEdt), BigDecimal.ZERO));
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }
        });
    }

    /**
     * Called once from onCreate and again from onEvent when the summary dialog asks for a refresh.
     * Its body is empty, so "{}" is what gets signed.
     */
    private void getWithdrawInfoApiCall(Context context, boolean showLoading) {
        if (showLoading) {
            Constant.showLoadingDialog(context);
        }
        long timeNow = System.currentTimeMillis();
        String timeFinal = String.valueOf(timeNow);
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeFinal + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(timeFinal, signature).getTryWithdrawInfo(currencyCode).enqueue(new BaseCallBack<WithdrawInfoResponseModel>() {
            @Override
            protected void onSuccess(WithdrawInfoResponseModel response) {
                Constant.dissmisLoadingDialog();
                globalResponse = response;
                // The wallet info call also writes decimalCount, so the later response sets the
                // scale for both tabs.
                decimalCount = response.getDecimalCount();

                minWithdrawAmount = new BigDecimal(response.getLimits().getWithdrawLimitsResponseModel().getMinWithdrawAmount());
                maxWithdrawAmount = new BigDecimal(response.getLimits().getWithdrawLimitsResponseModel().getMaxWithdrawAmount());
                dailyRemainingWithdrawAmount = new BigDecimal(response.getLimits().getWithdrawLimitsResponseModel().getDailyRemaining());
                // Here the fee and tax are flat amounts added together, not rates as on the wallet
                // tab.
                feeAndTaxTotal = new BigDecimal(response.getFees().getWithdrawFee()).add(new BigDecimal(response.getFees().getWithdrawTax()));
                processPriceTxt.setText(response.getFees().getWithdrawFee() + " " + currencyCode);

                // A null or empty history hides the list and shows the not-found text instead.
                if (response.getLastWithdrawals() == null || response.getLastWithdrawals().size() == 0) {
                    lastProcessListview.setVisibility(View.GONE);
                    notFoundTxt.setVisibility(View.VISIBLE);
                } else {
                    lastProcessListview.setVisibility(View.VISIBLE);
                    notFoundTxt.setVisibility(View.GONE);
                    LastDepositProcessAdapter lastDepositProcessAdapter = new LastDepositProcessAdapter(context, response.getLastWithdrawals());
                    lastProcessListview.setAdapter(lastDepositProcessAdapter);
                }

                // Before any amount is typed, the total shows only the fee and tax, for example
                // "5.90" with decimalCount 2.
                totalTxt.setText(addBigDecimals(BigDecimal.ZERO, feeAndTaxTotal) + " " + currencyCode);


                infoWrapContentListview.setAdapter(new SimpleListviewAdapter(context, response.getNotes()));

                // The tax row appears only when the currency code is exactly "TRY".
                if (currencyCode.equals("TRY")) {
                    taxLayout.setVisibility(View.VISIBLE);
                    taxTxt.setText(response.getFees().getWithdrawTax() + " " + currencyCode);
                } else {
                    taxLayout.setVisibility(View.GONE);
                }

                lastListviewTitleTxt.setText(getString(R.string.son) + " " + currencyCode + " " + getString(R.string.cekme_islemleri));
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            // This variant carries a status code; the message is shown in a non-cancelable
            // dialog. That dialog closes this screen whichever button is pressed.
            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(context, getString(R.string.uyari), message);
            }

        });
    }

    /**
     * Always shows the loading dialog. Only min and max are read here; the wallet path has no
     * daily limit check.
     */
    private void getWithdrawInfoPaparaApiCall(Context context) {
        Constant.showLoadingDialog(context);
        long timeNow = System.currentTimeMillis();
        String timeFinal = String.valueOf(timeNow);
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeFinal + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(timeFinal, signature).getPaparaWithdrawInfo().enqueue(new BaseCallBack<WithdrawInfoPaparaResponseModel>() {
            @Override
            protected void onSuccess(WithdrawInfoPaparaResponseModel response) {
                Constant.dissmisLoadingDialog();
                getGlobalResponsePapara = response;
                // Overwrites the decimalCount set by the bank info call if this response arrives
                // later.
                decimalCount = response.getDecimalCount();

                minWithdrawAmountPapara = new BigDecimal(response.getLimits().getTransferMethod().getWithdraw().getMinWithdrawAmount());
                maxWithdrawAmountPapara = new BigDecimal(response.getLimits().getTransferMethod().getWithdraw().getMaxWithdrawAmount());

            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(context, getString(R.string.uyari), message);
            }

        });
    }

    /**
     * Does nothing when the bank response or its saved addresses are missing; otherwise it fills
     * popupSelectorModels and shows a picker with a cancel button.
     */
    private void showAddressList(Context context, boolean showSpecialText) {

        if(popupSelectorModels != null){
            popupSelectorModels.clear();
        }else{
            return;
        }

        if (globalResponse == null) {
            return;
        }

        if (globalResponse.getAddresses() == null || globalResponse.getAddresses().isEmpty()) {
            return;
        }

        for (int i = 0; i < globalResponse.getAddresses().size(); i++) {
            // getSelectedNetworkCode returns null when there is no coin information or no default
            // network; in that case every saved address is listed.
            if (getSelectedNetworkCode() != null) {
                if (globalResponse.getAddresses().get(i).getNetwork().equals(getSelectedNetworkCode())) {
                    popupSelectorModels.add(new PopupSelectorModel(0, globalResponse.getAddresses().get(i).getAlias(), globalResponse.getAddresses().get(i).getAddress(), globalResponse.getAddresses().get(i).getAddressDetail(), false));
                }
            } else {
                popupSelectorModels.add(new PopupSelectorModel(0, globalResponse.getAddresses().get(i).getAlias(), globalResponse.getAddresses().get(i).getAddress(), globalResponse.getAddresses().get(i).getAddressDetail(), false));
            }
        }


        PopupSelectorAdapter popupSelectorAdapter = new PopupSelectorAdapter(context, popupSelectorModels, true);
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        builderSingle.setTitle(R.string.adres_seciniz);
        builderSingle.setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(popupSelectorAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the tapped entry is marked selected. The IBAN is set before the alias
                // because the IBAN watcher clears the alias field.
                for (PopupSelectorModel popupSelectorModel : popupSelectorModels) {
                    popupSelectorModel.setSelected(false);
                }
                popupSelectorModels.get(which).setSelected(true);
                selectedIbanNameEdt.setText(popupSelectorModels.get(which).getIBAN());
                selectedRumuzEdt.setText(popupSelectorModels.get(which).getText());
                selectedAddressDetailTag = popupSelectorModels.get(which).getDestinationTag();
            }
        });
        addressDialog = builderSingle.show();
    }

    /**
     * Opens the saved-address picker built from the bank info response.
     */
    @OnClick(2131363322)
    public void onSelectAddressImgClicked() {
        showAddressList(this, true);
    }

    /**
     * Any text BigDecimal cannot parse falls into the catch and gives zero. For example, "150 TRY"
     * gives 150, while "1,5" and "abc" both give 0.
     */
    private BigDecimal getOnlyBigDecimalValueFromEdittext(EditText editText) {
        try {
            BigDecimal amount = BigDecimal.ZERO;
            if (editText.getText().toString().trim().length() == 0) {
                //Edittexti boşsa 0 yolla
                return BigDecimal.ZERO;
            } else if (editText.getText().toString().trim().contains(" ")) {
                //bosluk varsa spllite at ve ilk parametreyi amount a ata
                String[] splitParts = editText.getText().toString().trim().split(" ");
                amount = new BigDecimal(splitParts[0]);
            } else if (editText.getText().toString().trim().equals(".")) {
                //sadece nokta varsa 0 yolla
                return BigDecimal.ZERO;
            } else {
                amount = new BigDecimal(editText.getText().toString().trim());
            }
            return amount;
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Truncates the sum (ROUND_DOWN) to decimalCount and prints exactly that many fraction digits
     * without grouping. The comma is replaced because DecimalFormat uses the device locale, for
     * example "1,23" in Turkish. Example: 1.239 with decimalCount 2 gives "1.23", and with
     * decimalCount 0 gives "1".
     */
    private String addBigDecimals(BigDecimal firstDecimalNumber, BigDecimal secondDecimalNumber) {
        BigDecimal total = firstDecimalNumber.add(secondDecimalNumber).setScale(decimalCount, BigDecimal.ROUND_DOWN);
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(decimalCount);
        decimalFormat.setMinimumFractionDigits(decimalCount);
        decimalFormat.setGroupingUsed(false);
        return decimalFormat.format(total).replace(",", ".");
    }

    private void withdrawPaparaRequestApiCall(Context context) {
        long timeNow = System.currentTimeMillis();
        String timeFinal = String.valueOf(timeNow);

        PaparaWithdrawRequestModel requestModel = new PaparaWithdrawRequestModel(
                withdrawAmountEdtPapara.getText().toString(),
                paparaWalletNoEdt.getText().toString().trim()
        );

        String signatureData = (KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeFinal + Constant.modelToJson(requestModel)).replace("\\/", "/");
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Constant.showLoadingDialog(context);
        Rest.getClient(timeFinal, signature).paparaWithdrawRequest(requestModel).enqueue(new BaseCallBack<WithdrawRequestResponseModel>() {
            @Override
            protected void onSuccess(WithdrawRequestResponseModel response) {
                Constant.dissmisLoadingDialog();
                if (response.getResultCode() != null && response.getResultCode().equals("WFU")) {
                    showMailSendedPopup(getString(R.string.e_posta_onayınız_bekleniyor), response.getMessage(), true);
                } else {
                    showMailSendedPopup(getString(R.string.islem_tamamlandi), response.getMessage(), false);
                }
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }
        });
    }

    private void validateAddressPaparaApiCall(Context context) {

        // Only the trimmed length is checked, not whether the characters are digits.
        if (paparaWalletNoEdt.getText().toString().trim().length() != 10) {
            Constant.showExceptionDialog(this, "Papara cüzdan numaranız 10 haneli olmalıdır.");
            return;
        }

        long timeNow = System.currentTimeMillis();
        String timeFinal = String.valueOf(timeNow);

        ValidatePaparaAddressRequestModel requestModel = new ValidatePaparaAddressRequestModel(
                paparaWalletNoEdt.getText().toString().trim()
        );

        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeFinal + Constant.modelToJson(requestModel);

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(context);
        Rest.getClient(timeFinal, signature).validateAddressPapara(requestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                // The loading dialog shown above is not dismissed here; withdrawTwoFAApiCall shows
                // it again and dismisses it when its own call completes.
                withdrawTwoFAApiCall(true);
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }
        });
    }

    @Override
    public void onStart() {
        // EventBus throws if a subscriber registers twice; onResume also registers, so both calls
        // check isRegistered first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // Because the subscription is sticky, a WithdrawSummaryPopupResponse posted while the
        // screen is unregistered is still delivered when onResume registers again.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(WithdrawSummaryPopupResponse response) {
        // Approval goes on to the bank two-factor step, and a refresh request reloads the bank
        // info. The sticky event is removed afterwards so the same result isn't handled again on
        // the next register, such as on return from WithdrawCodeAuthActivity.
        if (response.isApproved()) {
            withdrawTwoFAApiCall(false);
        } else if (response.isRefresh()) {
            getWithdrawInfoApiCall(this, true);
        }
        EventBus.getDefault().removeStickyEvent(WithdrawSummaryPopupResponse.class);
    }

    private void showSummary(String total) {
        WithdrawRequestSummaryFragmentDialog dialog = new WithdrawRequestSummaryFragmentDialog();
        // Passes the currency, the formatted amount and the trimmed IBAN; the two trailing values
        // are left null.
        dialog.setValue(currencyCode, total, selectedIbanNameEdt.getText().toString().trim(), null, null);
        dialog.show(getSupportFragmentManager(), "WithdrawRequestSummaryFragmentDialog");
    }

    private void showMailSendedPopup(String title, String message, boolean fromWaitingPage) {
        MailSendedFragmentDialog dialog = new MailSendedFragmentDialog();
        dialog.setValue(message, title, fromWaitingPage);
        dialog.show(getSupportFragmentManager(), "WithdrawRequestMailSendedFragmentDialog");
        this.depositAmountEdt.setText("");
    }

    /**
     * If more than one network is flagged as default, the last one wins. Callers must check that
     * globalResponse is non-null, because it is dereferenced at once.
     */
    private String getSelectedNetworkCode() {
        if (globalResponse.getCoinInformation() == null) {
            return null;
        }

        String selectedNetwork = null;

        for (int i = 0; i < globalResponse.getCoinInformation().getNetworkList().size(); i++) {
            if (globalResponse.getCoinInformation().getNetworkList().get(i).getDefault()) {
                selectedNetwork = globalResponse.getCoinInformation().getNetworkList().get(i).getNetwork();
            }
        }

        return selectedNetwork;
    }

    /**
     * Wallet path: the amount must be at least the wallet minimum and at most the wallet maximum,
     * both inclusive. Example: with min 10, 9.99 is rejected and 10 passes.
     */
    @OnClick(R.id.withdraw_txt_papara)
    public void onViewClicked() {

        BigDecimal depositAmountEdt = getOnlyBigDecimalValueFromEdittext(this.withdrawAmountEdtPapara);

        if (depositAmountEdt.compareTo(minWithdrawAmountPapara) < 0) {
            Constant.showExceptionDialog(this, String.format(getString(R.string.min_cekim_limitinden_az_cekim_yapilamaz), minWithdrawAmountPapara.setScale(2, RoundingMode.HALF_DOWN).toPlainString() + "TRY"));
            return;
        }

        if (depositAmountEdt.compareTo(maxWithdrawAmountPapara) > 0) {
            Constant.showExceptionDialog(this, getString(R.string.max_cekim_limitinden_fazla));
            return;
        }

        validateAddressPaparaApiCall(this);
    }

    private void withdrawTwoFAApiCall(Boolean validatePapara) {
        Constant.showLoadingDialog(this);
        WithdrawTwoFARequestModel requestModel = new WithdrawTwoFARequestModel(
                selectedIbanNameEdt.getText().toString().trim()
        );


        // Gson's HTML escaping is turned off so characters such as '=' or '<' stay literal, and
        // escaped slashes are turned back into '/'; the signed string is then built from this JSON
        // rather than from Constant.modelToJson.
        String requestString = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);

        long timeNow = System.currentTimeMillis();
        String timeFinal = String.valueOf(timeNow);

        String signatureData = (KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeFinal + requestString).replace("\\/", "/");

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timeFinal, signature).withdrawTwoFA(requestModel).enqueue(new BaseCallBack<WithdrawTwoFAResponseModel>() {
            @Override
            protected void onSuccess(WithdrawTwoFAResponseModel response) {
                Constant.dissmisLoadingDialog();
                // The wallet path sends the wallet model with an empty bank model, and the bank
                // path does the opposite. Either way, the amount goes to WithdrawCodeAuthActivity
                // as raw field text, not the parsed value, together with the type and hash
                // returned by this call.
                if (validatePapara) {
                    PaparaWithdrawRequestModel withdrawRequestModel = new PaparaWithdrawRequestModel(
                            withdrawAmountEdtPapara.getText().toString(),
                            paparaWalletNoEdt.getText().toString().trim()
                    );
                    WithdrawCodeAuthActivity.start(WithdrawTRYWithPaparaActivity.this, new WithdrawRequestModel(), response.getType(), response.getHash(), currencyCode, validatePapara, withdrawRequestModel);
                } else {
                    WithdrawRequestModel withdrawRequestModel = new WithdrawRequestModel(
                            depositAmountEdt.getText().toString(),
                            selectedRumuzEdt.getText().toString().trim(),
                            selectedIbanNameEdt.getText().toString().trim(),
                            selectedAddressDetailTag,
                            ""
                    );
                    WithdrawCodeAuthActivity.start(WithdrawTRYWithPaparaActivity.this, withdrawRequestModel, response.getType(), response.getHash(), currencyCode, validatePapara, new PaparaWithdrawRequestModel("", ""));
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(WithdrawTRYWithPaparaActivity.this, message);
            }

            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                // A failure with a status code uses the shared Constant.showNeedKYCDialog here,
                // not showNeedKYCDialogLocal as the info calls do.
                Constant.showNeedKYCDialog(WithdrawTRYWithPaparaActivity.this, getString(R.string.uyari), message);
            }

        });

    }

    private void showNeedKYCDialogLocal(Context context, String title, String message) {

        // The context is cast to Activity, so callers must pass an Activity; the dialog is skipped
        // when it is null or already finishing.
        if (context == null) {
            return;
        }
        if (((Activity) context).isFinishing()) {
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setNegativeButton(context.getString(R.string.later),
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
        alertDialog.setPositiveButton(context.getString(R.string.verify_now),
                (dialog, which) -> {
                    dialog.dismiss();
                    // KycActivity is started before this screen finishes, so the user lands on
                    // verification rather than back on the previous screen.
                    KycActivity.start(context);
                    finish();
                });
        alertDialog.show();
    }

}
