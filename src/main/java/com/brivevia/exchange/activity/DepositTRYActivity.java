/*
 * Runs the TRY deposit screen. It offers a bank-transfer method and, when the status flag from
 * SharedPrefUtil is not "0", a second web-payment method chosen with two tabs. onCreate starts
 * signed info requests whose responses fill the bank list, transfer codes, notes and last
 * deposits, and store the two response models that configurePaparaSelection needs before it will
 * switch layouts. For the web-payment method, each edit of the amount recomputes fee, tax and net
 * figures into the display and into four string fields. The deposit button checks the limits,
 * sends those strings, opens the returned payment URL for a result, and then confirms a successful
 * payment with the server.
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
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.fragment.popup.BankSelectionDialog;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.RequestModel.DepositTRYPaparaRequestModel;
import com.brivevia.exchange.model.ResponseModel.DepositPaparaResponseModel;
import com.brivevia.exchange.model.ResponseModel.InfoDepositTRYResponseModel;
import com.brivevia.exchange.model.ResponseModel.PaparaConfirmationResponseModel;
import com.brivevia.exchange.model.ResponseModel.PaparaInfoDepositTRYResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DepositTRYActivity extends BaseActivity {
    @BindView(R.id.company_name_txt)
    AppCompatTextView companyNameTxt;
    @BindView(R.id.selected_bank_name_txts)
    AppCompatTextView selectedBankNameTxts;
    @BindView(R.id.iban_txt)
    AppCompatTextView ibanTxt;
    @BindView(R.id.process_description_txt)
    AppCompatTextView processDescriptionTxt;
    @BindView(R.id.fast_process_description_txt)
    AppCompatTextView fastProcessDescriptionTxt;
    @BindView(R.id.fast_email_txt)
    AppCompatTextView fastEmailTxt;
    @BindView(R.id.fast_tax_number_txt)
    AppCompatTextView fastTaxNumberTxt;
    @BindView(R.id.fast_phone_txt)
    AppCompatTextView fastPhoneTxt;

    /**
     * Both methods share this list: configurePaparaSelection swaps its adapter between the bank
     * notes and the web-payment notes.
     */
    @BindView(R.id.try_deposit_description_listview)
    WrapContentListview tryDepositDescriptionListview;
    @BindView(R.id.last_deposit_process_listview)
    WrapContentListview lastDepositProcessListview;

    /**
     * Only one of bankInfoLayout and fastInfoLayout is made visible, depending on whether the
     * picked entry reports isFast.
     */
    @BindView(R.id.bank_info_layout)
    LinearLayoutCompat bankInfoLayout;
    @BindView(R.id.fast_info_layout)
    LinearLayoutCompat fastInfoLayout;
    @BindView(R.id.bank_info_container)
    LinearLayoutCompat bankInfoContainer;
    @BindView(R.id.select_bank_layout)
    LinearLayoutCompat selectBankLayout;
    @BindView(R.id.papara_input_container)
    LinearLayoutCompat paparaInputContainer;

    /**
     * Hidden when the status flag is "0", which leaves bank transfer as the only reachable method.
     */
    @BindView(R.id.select_deposit_method_layout)
    LinearLayoutCompat selectDepositMethodLayout;
    @BindView(R.id.bank_tab_title_txt)
    AppCompatTextView bankTabTitleTxt;
    @BindView(R.id.bank_tab_uder_line_view)
    View bankTabUderLineView;
    @BindView(R.id.papara_tab_title_img)
    AppCompatImageView paparaTabTitleImg;
    @BindView(R.id.papara_tab_uder_line_view)
    View paparaTabUderLineView;

    @BindView(R.id.textInputLayout_amount)
    TextInputLayout textInputLayoutAmount;
    @BindView(R.id.editText_amount)
    AppCompatEditText editTextAmount;

    @BindView(R.id.amount_to_be_deposit)
    AppCompatTextView amountToBeDeposit;
    @BindView(R.id.process_price_txt)
    AppCompatTextView processPriceTxt;
    @BindView(R.id.tax_txt)
    AppCompatTextView taxTxt;
    @BindView(R.id.total_txt)
    AppCompatTextView totalTxt;

    @BindView(R.id.tax_layout)
    LinearLayoutCompat taxLayout;
    @BindView(R.id.deposit_txt)
    AppCompatTextView depositTxt;

    /**
     * Rebuilt by initBankLayoutData from the bank info response and null until that response
     * arrives. The dialog callback clears every flag before setting one, so at most one entry is
     * selected.
     */
    private List<PopupSelectorModel> popupSelectorModelList;

    /**
     * Both models are assigned only in their success callbacks, and configurePaparaSelection does
     * nothing until both are non-null.
     */
    private InfoDepositTRYResponseModel infoDepositTRYResponseModel;
    private PaparaInfoDepositTRYResponseModel paparaInfoDepositTRYResponseModel;

    /**
     * Read by convertString as both the minimum and the maximum fraction digits, so every amount
     * shown or sent has exactly two decimals.
     */
    private int decimalCount = 2;
    /**
     * Not reassigned anywhere in this class; it is what the total line shows when the amount field
     * is emptied.
     */
    private BigDecimal feeAndTaxTotal = BigDecimal.ZERO;

    /**
     * Passed to startActivityForResult in onViewClicked and matched in onActivityResult to
     * recognise the payment web view's result.
     */
    private static int PAPARA_WEB_REQUEST_CODE = 1203;

    /**
     * Starts false, so the first configurePaparaSelection call shows the bank-transfer layout.
     */
    Boolean isPaparaSelected = false;

    /**
     * These four hold the last figures from calculateAndSetFeeText, already formatted, and
     * onViewClicked sends them as the request body. They therefore match the last amount the
     * watcher processed.
     */
    String kdv_amount = "";
    String papara_fee = "";
    String amount = "";
    String calculated_amount = "";


    /**
     * Launches this screen with a plain intent and no extras; everything it shows comes from the
     * API calls in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DepositTRYActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_try);
        ButterKnife.bind(this);
        setTitle(getString(R.string.try_yatir));

        // A flag of "0" hides the method tabs and skips the web-payment info request, so
        // configurePaparaSelection never runs and the default bank layout stays.
        if(SharedPrefUtil.getPaparaStatus().equals("0")){
            selectDepositMethodLayout.setVisibility(View.GONE);
        }else{
            selectDepositMethodLayout.setVisibility(View.VISIBLE);

            getDepositPaparaTRYInfoApiCall(this);
        }

        // The bank info is fetched in every case. Both requests are enqueued at once, so their
        // responses may arrive in either order.
        getDepositTRYInfoApiCall(this);
    }

    /*********************************************************
     * OnClick
     *********************************************************/
    @OnClick(R.id.select_bank_layout)
    public void onSelectBankLayoutClicked() {
        // The selection callback gets the index of the tapped entry in popupSelectorModelList and
        // updates the visible bank details.
        BankSelectionDialog.newInstance(popupSelectorModelList, position -> {
            // Clearing every flag before marking the chosen entry keeps a single selected entry
            // across repeated picks.
            for (PopupSelectorModel mPop : popupSelectorModelList) {
                mPop.setSelected(false);
            }
            popupSelectorModelList.get(position).setSelected(true);
            selectedBankNameTxts.setText(popupSelectorModelList.get(position).getText());

            bankInfoContainer.setVisibility(View.VISIBLE);

            // The FAST entry shows the email, tax-number and phone fields instead of an IBAN, and
            // the IBAN text is updated only for regular bank entries.
            if (popupSelectorModelList.get(position).isFast()) {
                fastInfoLayout.setVisibility(View.VISIBLE);
                bankInfoLayout.setVisibility(View.GONE);
            } else {
                bankInfoLayout.setVisibility(View.VISIBLE);
                fastInfoLayout.setVisibility(View.GONE);
                ibanTxt.setText(popupSelectorModelList.get(position).getIBAN());
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * This and the other text-click handlers copy the trimmed visible text through
     * Constant.copyString, so the user can paste names, IBAN, transfer code and FAST details.
     */
    @OnClick(R.id.company_name_txt)
    public void onCompanyNameTxtClicked() {
        Constant.copyString(this, companyNameTxt.getText().toString().trim());
    }

    @OnClick(R.id.iban_txt)
    public void onIbanTxtClicked() {
        Constant.copyString(this, ibanTxt.getText().toString().trim());
    }

    @OnClick(R.id.process_description_txt)
    public void onProcessDescriptionTxtClicked() {
        Constant.copyString(this, processDescriptionTxt.getText().toString().trim());
    }

    @OnClick(R.id.fast_process_description_txt)
    public void onFastProcessDescriptionTxtClicked() {
        Constant.copyString(this, fastProcessDescriptionTxt.getText().toString().trim());
    }

    @OnClick(R.id.fast_email_txt)
    public void onFastEmailTxtClicked() {
        Constant.copyString(this, fastEmailTxt.getText().toString().trim());
    }

    @OnClick(R.id.fast_tax_number_txt)
    public void onFastTaxNumberTxtClicked() {
        Constant.copyString(this, fastTaxNumberTxt.getText().toString().trim());
    }

    @OnClick(R.id.fast_phone_txt)
    public void onFastPhoneTxtClicked() {
        Constant.copyString(this, fastPhoneTxt.getText().toString().trim());
    }

    /**
     * The signed message is apiKey + username + timestamp + "{}", with "{}" standing for the empty
     * request body. The same timestamp is handed to Rest.getClient so the signature and header
     * refer to one value.
     */
    private void getDepositTRYInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + "{}";
        String signature = null;
        try {
            // Constant.encode is keyed with the stored access token and its output is uppercased
            // before it goes to Rest.getClient. A failure here only closes the loading dialog.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception ignored) {
            Constant.dissmisLoadingDialog();
        }

        Rest.getClient(timeStamp, signature)
                .getDepositTryInfo()
                .enqueue(new BaseCallBack<InfoDepositTRYResponseModel>() {
                    @Override
                    protected void onSuccess(InfoDepositTRYResponseModel infoDepositTRYResponseModel) {

                        // Returning early while the activity is finishing avoids writing to views
                        // or showing dialogs on a closing screen.
                        if (DepositTRYActivity.this.isFinishing()) {
                            return;
                        }

                        Constant.dissmisLoadingDialog();
                        companyNameTxt.setText(infoDepositTRYResponseModel.getCompanyName());
                        // Builds the bank picker list before the model is stored, so
                        // configurePaparaSelection can only act once the list already exists.
                        initBankLayoutData(infoDepositTRYResponseModel);

                        DepositTRYActivity.this.infoDepositTRYResponseModel = infoDepositTRYResponseModel;

                        // The same transfer code goes into both the bank and the FAST description,
                        // so it is shown whichever kind of entry is picked.
                        processDescriptionTxt.setText(infoDepositTRYResponseModel.getTransferCode());
                        fastProcessDescriptionTxt.setText(infoDepositTRYResponseModel.getTransferCode());

                        // FAST details are optional. Without them the three FAST fields keep their
                        // layout text, and initBankLayoutData adds no FAST entry.
                        if (infoDepositTRYResponseModel.getFastInfo() != null) {
                            fastEmailTxt.setText(infoDepositTRYResponseModel.getFastInfo().getEmail());
                            fastTaxNumberTxt.setText(infoDepositTRYResponseModel.getFastInfo().getVkn());
                            fastPhoneTxt.setText(infoDepositTRYResponseModel.getFastInfo().getPhone());
                        }

                        tryDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(DepositTRYActivity.this, infoDepositTRYResponseModel.getNotes()));
                        lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(DepositTRYActivity.this, infoDepositTRYResponseModel.getLastDeposits()));

                    }

                    @Override
                    protected void onFailed(String error) {
                        if (DepositTRYActivity.this.isFinishing()) {
                            return;
                        }

                        Constant.dissmisLoadingDialog();
                        Constant.showExceptionDialog(context, error);
                        super.onFailed(error);
                    }

                    // The two-argument failure path calls super first, then offers identity
                    // verification, and both of its buttons close this screen.
                    @Override
                    protected void onFailed(String message, String errorType) {
                        super.onFailed(message, errorType);
                        if (DepositTRYActivity.this.isFinishing()) {
                            return;
                        }

                        Constant.dissmisLoadingDialog();
                        showNeedKYCDialogLocal(DepositTRYActivity.this, getString(R.string.uyari), message);
                    }

                });
    }

    /**
     * Signed the same way as getDepositTRYInfoApiCall. On success the model is stored first,
     * because the watcher, setPaparaData and configurePaparaSelection all read it.
     */
    private void getDepositPaparaTRYInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception ignored) {
            Constant.dissmisLoadingDialog();
        }

        Rest.getClient(timeStamp, signature)
                .getDepositPaparaTryInfo()
                .enqueue(new BaseCallBack<PaparaInfoDepositTRYResponseModel>() {
                    @Override
                    protected void onSuccess(PaparaInfoDepositTRYResponseModel paparaInfoDepositTRYResponseModel) {
                        Constant.dissmisLoadingDialog();
                        DepositTRYActivity.this.paparaInfoDepositTRYResponseModel = paparaInfoDepositTRYResponseModel;
                        // Attached once per successful response. With an empty field,
                        // setPaparaData then shows zero figures, and configurePaparaSelection
                        // applies the current tab if the bank info is already stored.
                        initTextWatcherForPapara();
                        setPaparaData();
                        configurePaparaSelection();
                    }

                    @Override
                    protected void onFailed(String error) {
                        Constant.dissmisLoadingDialog();
                        Constant.showExceptionDialog(context, error);
                        super.onFailed(error);
                    }

                });
    }


    /**
     * For each address entry, elements 0 and 1 of its inner list go to PopupSelectorModel with the
     * running index as id. Each inner list therefore needs at least two elements.
     */
    private void initBankLayoutData(InfoDepositTRYResponseModel infoDepositTRYResponseModel) {
        popupSelectorModelList = new ArrayList<>();
        popupSelectorModelList.clear();
        // With a null model, a null address list or an empty one, the list stays empty and the
        // bank dialog has nothing to offer.
        if (infoDepositTRYResponseModel != null && infoDepositTRYResponseModel.getAddressList() != null) {
            if (infoDepositTRYResponseModel.getAddressList().size() > 0) {
                for (int i = 0; i < infoDepositTRYResponseModel.getAddressList().size(); i++) {
                    popupSelectorModelList.add(new PopupSelectorModel(i, infoDepositTRYResponseModel.getAddressList().get(i).get(0), infoDepositTRYResponseModel.getAddressList().get(i).get(1), false));
                }

                if (infoDepositTRYResponseModel.getFastInfo() != null && infoDepositTRYResponseModel.getFastInfo().getVkn() != null) {
                    // The FAST entry is appended last, with an id equal to the current size, so
                    // ids stay sequential. It is added only when there are bank entries and the
                    // FAST info carries a tax number.
                    popupSelectorModelList.add(new PopupSelectorModel(popupSelectorModelList.size(), "FAST", false, true));
                }
            }
        }
    }

    /**
     * Switches between the two layouts and note sets according to isPaparaSelected. Both guards
     * make it a no-op until both info responses are stored.
     */
    private void configurePaparaSelection() {

        if(paparaInfoDepositTRYResponseModel == null){
            return;
        }

        if(infoDepositTRYResponseModel == null){
            return;
        }

        if(isPaparaSelected){
            selectBankLayout.setVisibility(View.GONE);
            bankInfoContainer.setVisibility(View.GONE);
            paparaInputContainer.setVisibility(View.VISIBLE);
            // The web-payment tab hides the bank picker and details and shows the amount input
            // with that method's notes.
            tryDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(DepositTRYActivity.this, paparaInfoDepositTRYResponseModel.getNotes()));
        }else{
            selectBankLayout.setVisibility(View.VISIBLE);
            bankInfoContainer.setVisibility(View.VISIBLE);
            paparaInputContainer.setVisibility(View.GONE);
            tryDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(DepositTRYActivity.this, infoDepositTRYResponseModel.getNotes()));
        }
    }

    private void initTextWatcherForPapara() {
        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field only resets the total line to feeAndTaxTotal. The amount, fee
                // and tax lines and the four request strings keep their last values.
                if (editable.toString().trim().length() == 0) {
                    totalTxt.setText(feeAndTaxTotal + " TRY");
                } else {
                    calculateAndSetFeeText();
                }
            }
        });
    }

    /**
     * Shows the initial figures once the web-payment info is stored; with an empty field they all
     * format as 0.00.
     */
    private void setPaparaData() {
        if (paparaInfoDepositTRYResponseModel == null) {
            return;
        }

        calculateAndSetFeeText();
    }

    /**
     * Example with fee 0.02, tax 0.18 and cap 5: an amount of 100 gives fee 2.00, tax 0.36 and net
     * 97.64. An amount of 1000 gives 20, which is capped to 5, then tax 0.90 and net 994.10.
     */
    private void calculateAndSetFeeText() {

        if(paparaInfoDepositTRYResponseModel == null){
            return;
        }

        // Unparseable input counts as zero, so every line then shows 0.00 instead of the method
        // throwing.
        BigDecimal amountBd = getOnlyBigDecimalValueFromEdittext(editTextAmount);
        BigDecimal depositFeeBd = new BigDecimal(paparaInfoDepositTRYResponseModel.getFeeResponseModel().getDepositFee());
        BigDecimal depositTaxBd = new BigDecimal(paparaInfoDepositTRYResponseModel.getFeeResponseModel().getDepositTax());
        BigDecimal maximumFeeBd = new BigDecimal(paparaInfoDepositTRYResponseModel.getFeeResponseModel().getMaximum_fee());

        // The deposit fee is used as a plain multiplier of the amount, not as a percentage.
        BigDecimal providerFee = amountBd.multiply(depositFeeBd);

        // The provider fee is capped at the maximum fee
        if(providerFee.compareTo(maximumFeeBd) == 1){
            providerFee = maximumFeeBd;
        }

        // Tax is charged on the provider fee, not on the deposit amount.
        BigDecimal kdv = providerFee.multiply(depositTaxBd);

        // The net amount is the entered amount minus fee and tax.
        BigDecimal calc_amount = amountBd.subtract(providerFee.add(kdv));

        // These are formatted exactly as displayed, so the request body carries the same
        // two-decimal strings the user saw.
        kdv_amount = convertString(kdv);
        papara_fee = convertString(providerFee);
        amount = convertString(amountBd);
        calculated_amount = convertString(calc_amount);


        amountToBeDeposit.setText(convertString(amountBd) + " TRY");
        processPriceTxt.setText(convertString(providerFee) + " TRY");
        taxTxt.setText(convertString(kdv) + " TRY");
        totalTxt.setText(convertString(calc_amount) + " TRY");
    }

    /**
     * Formats with HALF_EVEN rounding to exactly decimalCount digits and no grouping, for example
     * 2.345 to "2.34", 2.355 to "2.36" and 0.9 to "0.90".
     */
    private String convertString(BigDecimal bd) {
        DecimalFormat decimalFormat2 = new DecimalFormat();
        decimalFormat2.setRoundingMode(RoundingMode.HALF_EVEN);
        decimalFormat2.setMaximumFractionDigits(decimalCount);
        decimalFormat2.setMinimumFractionDigits(decimalCount);
        decimalFormat2.setGroupingUsed(false);
        String bdString = decimalFormat2.format(bd);
        // DecimalFormat uses the default locale's decimal separator, so a comma is turned into a
        // dot to keep the output parseable as a BigDecimal.
        return bdString.replace(",", ".");

    }

    /**
     * Reads the amount field leniently: an empty field or "." gives zero, and "12.5 TRY" gives
     * 12.5 from the first space-separated token.
     */
    private BigDecimal getOnlyBigDecimalValueFromEdittext(AppCompatEditText editText) {
        try {
            BigDecimal result = BigDecimal.ZERO;

            if (editText.getText().toString().trim().length() == 0) {
                return BigDecimal.ZERO;
            } else if (editText.getText().toString().trim().contains(" ")) {
                String[] sarr = editText.getText().toString().trim().split(" ");
                result = new BigDecimal(sarr[0]);
            } else {
                if (editText.getText().toString().trim().equals(".")) {
                    return BigDecimal.ZERO;
                }
                result = new BigDecimal(editText.getText().toString().trim());
            }
            return result;

        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }


    /**
     * Accepts amounts in the inclusive range from the minimum to the maximum deposit limit. It
     * shows one dialog for an empty field, the minimum error for amounts below the range, and the
     * maximum error for anything else out of range.
     */
    private Boolean isValid() {
        BigDecimal amount = getOnlyBigDecimalValueFromEdittext(editTextAmount);
        BigDecimal minLimit = new BigDecimal(paparaInfoDepositTRYResponseModel.getLimits().getTransferMethod().getDeposit().getMinDepositAmount());
        BigDecimal maxLimit = new BigDecimal(paparaInfoDepositTRYResponseModel.getLimits().getTransferMethod().getDeposit().getMaxDepositAmount());

        if (editTextAmount.getText().toString().trim().length() < 1) {
            Constant.showExceptionDialog(this,getString(R.string.miktar_girmediniz));
            return false;
        }else if((amount.compareTo(minLimit) > 0 || amount.compareTo(minLimit) == 0) && (amount.compareTo(maxLimit) < 0 || amount.compareTo(maxLimit) == 0)){
            return true;
        }else{
            if (amount.compareTo(minLimit) < 0) {
                Constant.showExceptionDialog(this, getString(R.string.min_deposit_error));
            } else {
                Constant.showExceptionDialog(this, getString(R.string.max_deposit_error));
            }
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to an OK result from the payment web view; cancelled or other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PAPARA_WEB_REQUEST_CODE) {
            // The payment is confirmed only when the web view reports success and supplies a
            // non-empty paymentId; otherwise nothing happens.
            Boolean transactionSuccess = data.getBooleanExtra("success",false);
            if (transactionSuccess) {

                String paymentId = data.getStringExtra("paymentId");

                if (paymentId == null || paymentId.equals("")) {
                    return;
                }

                paparaConfirmation(paymentId);
            }
        }
    }

    /**
     * Signs an empty "{}" body like the info calls, with the payment id passed separately to the
     * confirmation call.
     */
    private void paparaConfirmation(String paymentId) {
        Constant.showLoadingDialog(this);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + "{}";
        String signature = null;
        try {
            signature = com.brivevia.exchange.util.Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception ignored) {
            Constant.dissmisLoadingDialog();
        }

        Rest.getClient(timeStamp, signature).paparaConfirmation(paymentId).enqueue(new BaseCallBack<PaparaConfirmationResponseModel>() {
            @Override
            protected void onSuccess(PaparaConfirmationResponseModel paparaConfirmationResponseModel) {
                Constant.dissmisLoadingDialog();

                // Shows the server's title and message, and closing the dialog with OK also
                // finishes this screen.
                new AlertDialog.Builder(DepositTRYActivity.this)
                        .setTitle(paparaConfirmationResponseModel.getTitle())
                        .setMessage(paparaConfirmationResponseModel.getMessage())
                        .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .show();
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(DepositTRYActivity.this, error);
            }
        });
    }

    /**
     * The context must be an Activity, because it is cast to check isFinishing. The dialog is not
     * cancelable, so the user has to pick one of its two buttons.
     */
    private void showNeedKYCDialogLocal(Context context, String title, String message){
        if(context == null){
            return;
        }

        if(((Activity) context).isFinishing()){
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.later), (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).setPositiveButton(context.getString(R.string.verify_now), (dialog, which) -> {
                    dialog.dismiss();
                    // KycActivity is started before finish, so the user moves on to verification
                    // instead of returning to this screen.
                    KycActivity.start(context);
                    finish();
                })
                .show();


    }

    /**
     * Both tab handlers set the underline and isPaparaSelected, then reapply the layout through
     * configurePaparaSelection.
     */
    @OnClick(R.id.bank_tab_title_txt)
    public void onBankTabTitleTxtClicked() {
        bankTabUderLineView.setVisibility(View.VISIBLE);
        paparaTabUderLineView.setVisibility(View.INVISIBLE);
        isPaparaSelected = false;
        configurePaparaSelection();
    }

    @OnClick(R.id.papara_tab_title_img)
    public void onPaparaTabTitleImgClicked() {
        bankTabUderLineView.setVisibility(View.INVISIBLE);
        paparaTabUderLineView.setVisibility(View.VISIBLE);
        isPaparaSelected = true;
        configurePaparaSelection();
    }

    /**
     * Validates first, then sends the four strings from the last fee calculation and opens the
     * returned payment URL for a result.
     */
    @OnClick(R.id.deposit_txt)
    public void onViewClicked() {

        if(!isValid()){
            return;
        }

        Constant.showLoadingDialog(this);
        DepositTRYPaparaRequestModel requestModel = new DepositTRYPaparaRequestModel(amount,calculated_amount,kdv_amount,papara_fee);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Here the signed message ends with the JSON of the request model, so the signature covers
        // the same body that is sent.
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + Constant.modelToJson(requestModel);
        String signature = null;
        try {
            signature = com.brivevia.exchange.util.Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception ignored) {
            Constant.dissmisLoadingDialog();
        }

        Rest.getClient(timeStamp, signature).depositPapara(requestModel).enqueue(new BaseCallBack<DepositPaparaResponseModel>() {
            @Override
            protected void onSuccess(DepositPaparaResponseModel depositPaparaResponseModel) {
                Constant.dissmisLoadingDialog();
                // The result comes back to onActivityResult with PAPARA_WEB_REQUEST_CODE, which
                // starts the confirmation step.
                startActivityForResult(PaparaWebViewActivity.getIntent(DepositTRYActivity.this,depositPaparaResponseModel.getPaymentUrl()), PAPARA_WEB_REQUEST_CODE);
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(DepositTRYActivity.this, error);
            }
        });
    }
}
