/*
 * Drives one currency's withdrawal screen, from loading limits to handing a request to the
 * code-entry screen. start packs the balance, currency code and window type into the intent.
 * onCreate reads them back, labels the form and sends a signed info request; its callback fills
 * globalResponse, the limits, decimalCount, selectedNetwork and feeAndTaxTotal, which later
 * handlers read. The user picks a saved address from a dialog filtered by the active network,
 * types an amount whose total updates live, and taps withdraw, which checks limits and opens a
 * summary dialog. Approval and network changes arrive as EventBus events; approval triggers a
 * signed two-factor request whose success opens WithdrawCodeAuthActivity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.LastDepositProcessAdapter;
import com.brivevia.exchange.adapter.NetworkTypeRecyclerAdapter;
import com.brivevia.exchange.adapter.PopupSelectorAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.fragment.popup.WithdrawRequestSummaryFragmentDialog;
import com.brivevia.exchange.model.EventBusModel.ChangeActiveNetworkEventBusModel;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.RequestModel.PaparaWithdrawRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawTwoFARequestModel;
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawTwoFAResponseModel;
import com.brivevia.exchange.model.WithdrawSummaryPopupResponse;
import com.brivevia.exchange.model.type.WithdrawWindowType;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.RemoteConfigUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WithdrawCurrencyActivity extends BaseActivity {


    @BindView(R.id.select_iban_layout)
    LinearLayout selectIbanLayout;
    @BindView(R.id.avaible_balance_text_input_layout)
    TextInputLayout avaibleBalanceTextInputLayout;
    @BindView(R.id.all_balance_witdraw_img)
    AppCompatImageView allBalanceWitdrawImg;
    @BindView(R.id.avaible_balance_txt)
    EditText depositAmountEdt;
    @BindView(R.id.withdraw_txt)
    AppCompatTextView withdrawTxt;
    @BindView(R.id.last_listview_title_txt)
    AppCompatTextView lastListviewTitleTxt;
    @BindView(R.id.last_process_listview)
    WrapContentListview lastProcessListview;
    @BindView(R.id.tax_layout)
    LinearLayout taxLayout;
    @BindView(R.id.info_wrap_content_listview)
    WrapContentListview infoWrapContentListview;
    @BindView(R.id.not_found_txt)
    TextView notFoundTxt;
    @BindView(R.id.selected_iban_name_txt)
    AppCompatTextView selectedIbanNameTxt;
    @BindView(R.id.rumuz_title_txt)
    AppCompatTextView rumuzTitleTxt;
    @BindView(R.id.select_rumuz_layout)
    LinearLayout selectRumuzLayout;
    @BindView(R.id.selected_rumuz_txt)
    AppCompatTextView selectedRumuzTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.address_title_txt)
    AppCompatTextView addressTitleTxt;
    @BindView(R.id.process_price_txt)
    AppCompatTextView processPriceTxt;
    @BindView(R.id.total_txt)
    AppCompatTextView totalTxt;
    @BindView(R.id.tax_txt)
    AppCompatTextView taxTxt;
    @BindView(R.id.selected_destination_tag)
    AppCompatTextView selectedDestinationTag;
    @BindView(R.id.destination_tag_title_txt)
    AppCompatTextView destinationTagTitleTxt;
    @BindView(R.id.destination_tag_layout)
    LinearLayout destinationTagLayout;

    /**
     * Null until the info request succeeds. The address dialog, the network-change handler, the
     * note builder and the minimum lookup all read it, and the network-change handler dereferences
     * it directly, so that event must follow a successful load.
     */
    WithdrawInfoResponseModel globalResponse = null;
    /**
     * Raw extra from start; the all-balance button parses it with new BigDecimal, so it must be a
     * plain number string.
     */
    String balance = "0";
    /**
     * Compared with WithdrawWindowType constants to choose extra notes and to decide where the
     * minimum shown in the notes comes from.
     */
    String windowType = "";
    /**
     * Set by the address dialog together with selectedAddress and selectedAddressDetailTag; the
     * address and tag go into the summary, and all three go into the final request.
     */
    private String selectedRumuzStr = "";
    /**
     * Empty means no address is chosen, which stops the withdraw click; a network change empties
     * it again.
     */
    private String selectedAddress = "";
    private String selectedAddressDetailTag = "";
    private String currencyCode = "";
    /**
     * Fee of the active network, or of the currency when there are no networks, plus the withdraw
     * tax. It is added to the typed amount for the total and subtracted from the balance by the
     * all-balance button.
     */
    private BigDecimal feeAndTaxTotal = BigDecimal.ZERO;
    /**
     * Scale used by addBigDecimals; it stays zero until the response arrives, so any total
     * formatted before then has no fraction digits.
     */
    private int decimalCount = 0;
    /**
     * The network flagged default in the response, replaced by network-change events; it stays
     * null when the response has no network list, and then only account limits apply.
     */
    NetworkListItemResponseModel selectedNetwork;
    /**
     * Account limits from the response, all zero before it arrives. A zero maximum means no upper
     * check, while a zero daily remainder rejects every positive amount.
     */
    BigDecimal minWithdrawAmount = BigDecimal.ZERO;
    BigDecimal maxWithdrawAmount = BigDecimal.ZERO;
    BigDecimal dailyRemainingWithdrawAmount = BigDecimal.ZERO;
    /**
     * Rebuilt every time the address dialog opens; the dialog's click position indexes into this
     * list.
     */
    List<PopupSelectorModel> popupSelectorModels = new ArrayList<>();

    /**
     * The intent keys here must match the ones onCreate reads back.
     */
    public static void start(Context context, String balance, String code, String windowType) {
        Intent starter = new Intent(context, WithdrawCurrencyActivity.class);
        starter.putExtra("balance", balance);
        starter.putExtra("currencyCode", code);
        starter.putExtra("windowType", windowType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_try);
        ButterKnife.bind(this);

        // Assumes the activity was launched through start, so the extras bundle and all three keys
        // exist.
        balance = getIntent().getExtras().getString("balance");
        currencyCode = getIntent().getExtras().getString("currencyCode");
        windowType = getIntent().getExtras().getString("windowType");

        // TRY asks for an IBAN and other codes ask for a wallet address; XRP and XLM also show a
        // tag row with different titles. The response may show that row again for a network with a
        // memo pattern.
        if(currencyCode.equals("TRY")) {
            addressTitleTxt.setText("IBAN");
        } else {
            addressTitleTxt.setText(currencyCode + " " + getString(R.string.cuzdan_adresi));
        }
        if (currencyCode.equals("XRP")) {
            destinationTagLayout.setVisibility(View.VISIBLE);
            destinationTagTitleTxt.setText(getString(R.string.hedef_kodu_destination_tag));
        } else if (currencyCode.equals("XLM")) {
            destinationTagLayout.setVisibility(View.VISIBLE);
            destinationTagTitleTxt.setText(getString(R.string.memo_tag));
        } else {
            destinationTagLayout.setVisibility(View.GONE);
        }
        setTitle(currencyCode + " " + getString(R.string.cek_kucuk_harf));
        withdrawTxt.setText(currencyCode + " " + getString(R.string.cek_kucuk_harf));
        avaibleBalanceTextInputLayout.setHint(getString(R.string.kullan_labilir_bakiye) + " " + Constant.formatStringLeftSide(balance) + " " + currencyCode);
        // Asynchronous; until its callback runs, the fee total, limits and decimalCount keep their
        // defaults.
        getWithdrawInfoApiCall(this);
        depositAmountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows the bare fee total. Otherwise the amount plus fee is truncated
                // to decimalCount, e.g. with decimalCount 2, 10.239 plus 0.5 gives 10.739, shown
                // as 10.73.
                if (editable.toString().trim().length() == 0) {
                    totalTxt.setText(feeAndTaxTotal + " " + currencyCode);
                } else {
                    totalTxt.setText(addBigDecimals(getOnlyBigDecimalValueFromEdittext(depositAmountEdt), feeAndTaxTotal) + " " + currencyCode);
                }
            }
        });


    }

    @OnClick(R.id.all_balance_witdraw_img)
    public void onAllBalanceWitdrawImgClicked() {
        // Offers the balance minus fees so the total equals the balance, e.g. balance 100 and fees
        // 1.5 give 98.5; when fees reach or exceed the balance it writes 0. Setting the text fires
        // the watcher, which refreshes the total.
        if (new BigDecimal(balance).subtract(feeAndTaxTotal).compareTo(BigDecimal.ZERO) > 0)
            depositAmountEdt.setText((new BigDecimal(balance).subtract(feeAndTaxTotal)) + "");
        else
            depositAmountEdt.setText("0");
    }

    @OnClick(R.id.withdraw_txt)
    public void onWithdrawTxtClicked() {
        // Non-empty text that cannot be parsed yields zero here, so it fails the minimum check
        // whenever that minimum is positive.
        BigDecimal amount = getOnlyBigDecimalValueFromEdittext(depositAmountEdt);

        // Checks run in a fixed order: empty amount, no address, minimum, maximum, daily
        // remainder. The first failure shows its dialog and stops.
        if (depositAmountEdt.getText().toString().trim().length() < 1) {
            Constant.showExceptionDialog(this, getString(R.string.coin_cekimi_icin_tutar_giriniz));
            return;
        }
        if (selectedAddress.length() < 1) {
            Constant.showExceptionDialog(this, getString(R.string.cekim_islemi_icin_iban_seciniz));
            return;
        }

        // The network's limits are folded into local copies of the account limits here. Note the
        // local names: networkMin holds the network's getWithdrawMax value and networkMax holds
        // its getWithdrawMin value. The fields keep the account limits, so each click starts
        // from them.
        BigDecimal minWithdrawAmount = this.minWithdrawAmount;
        BigDecimal maxWithdrawAmount = this.maxWithdrawAmount;
        if (selectedNetwork != null) {
            BigDecimal networkMin = new BigDecimal(selectedNetwork.getWithdrawMax());
            BigDecimal networkMax = new BigDecimal(selectedNetwork.getWithdrawMin());
            if (minWithdrawAmount.compareTo(networkMax) < 0) {
                minWithdrawAmount = networkMax;
            }
            // When the account sets no maximum, a positive network value becomes the only maximum.
            if (maxWithdrawAmount.compareTo(BigDecimal.ZERO) == 0
                    && networkMin.compareTo(BigDecimal.ZERO) > 0) {
                maxWithdrawAmount = networkMin;
            } else if (maxWithdrawAmount.compareTo(BigDecimal.ZERO) > 0) {
                // With both maxima positive, the lower maximum applies. Example: account min 30,
                // account max 1000, network min 20 and network max 500 leave min 30 and max 500.
                if (networkMin.compareTo(BigDecimal.ZERO) > 0
                        && maxWithdrawAmount.compareTo(networkMin) > 0) {
                    maxWithdrawAmount = networkMin;
                }
            }
        }

        // A maximum still at zero after merging means no upper limit, so only the minimum and
        // daily checks apply.
        if (amount.compareTo(minWithdrawAmount) < 0){
            Constant.showExceptionDialog(this, getString(R.string.min_cekim_limitinden_az_cekim_yapilamaz, minWithdrawAmount.toPlainString() + " " + currencyCode));
            return;
        } else if (maxWithdrawAmount.compareTo(BigDecimal.ZERO) != 0
                && amount.compareTo(maxWithdrawAmount) > 0) {
            Constant.showExceptionDialog(this, getString(R.string.max_cekim_limitinden_fazla));
            return;

        }
        // Uses the account's daily remainder only; network limits play no part here.
        if (amount.compareTo(dailyRemainingWithdrawAmount) > 0) {
            Constant.showExceptionDialog(this, getString(R.string.gunluk_cekim_limitinizi_astiniz));
            return;
        }
        // Passes the truncated amount string, e.g. decimalCount 4 turns 1.23456 into 1.2345, while
        // the checks above compared the untruncated value.
        showSummary(addBigDecimals(getOnlyBigDecimalValueFromEdittext(depositAmountEdt), BigDecimal.ZERO));
    }


    /**
     * Shows the loading dialog, then signs and sends the info request; each callback path
     * dismisses the dialog.
     */
    private void getWithdrawInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        final String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed text is the API key, username, timestamp and an empty JSON body.
        // Constant.encode keys it with the access token and the result is upper-cased; the same
        // timestamp goes to Rest.getClient with the signature.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(timestamp, signature).getTryWithdrawInfo(currencyCode).enqueue(new BaseCallBack<WithdrawInfoResponseModel>() {

            @Override
            protected void onSuccess(WithdrawInfoResponseModel globalResponse) {
                Constant.dissmisLoadingDialog();
                // Stored first because the address dialog and later events read the response
                // through this field.
                WithdrawCurrencyActivity.this.globalResponse = globalResponse;
                // Read before any totals are formatted below, so they use the currency's scale.
                decimalCount = globalResponse.getDecimalCount();
                // The limit strings go straight into new BigDecimal, so each must be a numeric
                // string.
                minWithdrawAmount = new BigDecimal(globalResponse.getLimits().getWithdrawLimitsResponseModel().getMinWithdrawAmount());
                maxWithdrawAmount = new BigDecimal(globalResponse.getLimits().getWithdrawLimitsResponseModel().getMaxWithdrawAmount());
                dailyRemainingWithdrawAmount = new BigDecimal(globalResponse.getLimits().getWithdrawLimitsResponseModel().getDailyRemaining());

                // With networks, a horizontal list shows them and the loop adopts the entry
                // flagged default. The loop does not stop early, so with several flagged entries
                // the last one wins and sets the fee.
                if (globalResponse.getCoinInformation() != null && globalResponse.getCoinInformation().getNetworkList().size() > 0) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    recyclerView.setAdapter(new NetworkTypeRecyclerAdapter(context, globalResponse.getCoinInformation().getNetworkList()));
                    for (int i = 0; i < WithdrawCurrencyActivity.this.globalResponse.getCoinInformation().getNetworkList().size(); i++) {
                        if (WithdrawCurrencyActivity.this.globalResponse.getCoinInformation().getNetworkList().get(i).getDefault()) {
                            selectedNetwork = WithdrawCurrencyActivity.this.globalResponse.getCoinInformation().getNetworkList().get(i);
                            if (WithdrawCurrencyActivity.this.globalResponse.getCoinInformation().getNetworkList().get(i).getMemoRegex() != null && WithdrawCurrencyActivity.this.globalResponse.getCoinInformation().getNetworkList().get(i).getMemoRegex().length() > 1) {
                                destinationTagLayout.setVisibility(View.VISIBLE);
                                destinationTagTitleTxt.setText(getString(R.string.hedef_kodu_destination_tag));
                            }
                            // Fee for the chosen network plus the tax, e.g. network fee 0.0005 and
                            // tax 0 give 0.0005; the same sum is shown as the process price.
                            feeAndTaxTotal = new BigDecimal(WithdrawCurrencyActivity.this.globalResponse.getCoinInformation().getNetworkList().get(i).getWithdrawFee()).add(new BigDecimal(globalResponse.getFees().getWithdrawTax()));
                            processPriceTxt.setText((new BigDecimal(WithdrawCurrencyActivity.this.globalResponse.getCoinInformation().getNetworkList().get(i).getWithdrawFee()).add(new BigDecimal(globalResponse.getFees().getWithdrawTax()))) + " " + currencyCode);
                        }
                    }
                } else {
                    // Reached with no coin information or an empty network list: the list is
                    // hidden and the currency-level fee plus tax is used, e.g. fee 5 and tax 2.5
                    // give 7.5.
                    recyclerView.setVisibility(View.GONE);
                    feeAndTaxTotal = new BigDecimal(globalResponse.getFees().getWithdrawFee()).add(new BigDecimal(globalResponse.getFees().getWithdrawTax()));
                    processPriceTxt.setText((new BigDecimal(globalResponse.getFees().getWithdrawFee()).add(new BigDecimal(globalResponse.getFees().getWithdrawTax()))) + " " + currencyCode);
                }

                // Past withdrawals fill the list; with none, the not-found text shows instead.
                if (globalResponse.getLastWithdrawals() != null && globalResponse.getLastWithdrawals().size() != 0) {
                    lastProcessListview.setVisibility(View.VISIBLE);
                    notFoundTxt.setVisibility(View.GONE);
                    lastProcessListview.setAdapter(new LastDepositProcessAdapter(context, globalResponse.getLastWithdrawals()));
                } else {
                    lastProcessListview.setVisibility(View.GONE);
                    notFoundTxt.setVisibility(View.VISIBLE);
                }
                // Before any amount is typed, the total is just the fee total at the currency's
                // scale.
                totalTxt.setText(addBigDecimals(BigDecimal.ZERO, feeAndTaxTotal) + " " + currencyCode);
                // Only TRY shows the separate tax row.
                if (currencyCode.equals("TRY")) {
                    taxLayout.setVisibility(View.VISIBLE);
                    taxTxt.setText(globalResponse.getFees().getWithdrawTax() + " " + currencyCode);
                } else {
                    taxLayout.setVisibility(View.GONE);
                }
                // Runs after selectedNetwork is settled, so the minimum note can use the network's
                // value.
                setInfoNotes();
                lastListviewTitleTxt.setText(getString(R.string.son) + " " + currencyCode + " " + getString(R.string.cekme_islemleri));

                // With no saved addresses the screen cannot proceed. The message comes from a
                // fixed string or from a resource formatted with the remote-config web address,
                // and the button closes the screen. Dialogs are skipped once the activity is
                // finishing.
                if ((globalResponse.getAddresses() == null || globalResponse.getAddresses().size() == 0) && !((Activity) context).isFinishing()) {
                    String webUrl = "exchange.example";
                    if (RemoteConfigUtil.getWebBaseUrlWithoutSub() == null || RemoteConfigUtil.getWebBaseUrlWithoutSub().equals("0")) {
                        webUrl = "exchange.example";
                    } else {
                        webUrl = String.format(getString(R.string.guvenliginiz_icin_sadece_daha_once), RemoteConfigUtil.getWebBaseUrlWithoutSub());
                    }
                    new android.app.AlertDialog.Builder(context)
                            .setTitle(R.string.hata)
                            .setMessage(webUrl)
                            .setPositiveButton(context.getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                } else if (!((Activity) context).isFinishing() && globalResponse.getCoinInformation() != null
                        && globalResponse.getCoinInformation().getNetworkList().size() == 0) {
                    // Coin information with an empty network list also blocks withdrawal, and the
                    // screen closes after this dialog.
                    new android.app.AlertDialog.Builder(context)
                            .setTitle(R.string.hata)
                            .setMessage(getString(R.string.cekim_sonra_dene))
                            .setPositiveButton(context.getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                }

            }

            // A plain failure shows the message and leaves the screen open.
            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);

            }

            // A failure with a detail shows the local dialog that offers KYC verification; both of
            // its buttons close this screen.
            @Override
            protected void onFailed(String message, String detail) {
                super.onFailed(message, detail);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(context, getString(R.string.uyari), message);//kyc
            }


        });

    }

    @OnClick(R.id.select_iban_layout)
    public void onSelectIbanLayoutClicked() {
        // Passes true as the adapter flag for network addresses.
        showAddressList(this,true);
    }

    /**
     * The dialog lists saved addresses. When a network is active, only addresses whose network
     * code equals it are listed; without coin information, every address is listed.
     */
    private void showAddressList(Context context, boolean isNetworkAddress) {
        if (popupSelectorModels == null)
            popupSelectorModels = new ArrayList<>();
        // Cleared so that repeated openings do not stack entries from earlier calls.
        popupSelectorModels.clear();

        if (globalResponse != null && globalResponse.getAddresses() != null) {
            for (int i = 0; i < globalResponse.getAddresses().size(); i++) {
                // Looked up again for each address; with coin information present but no default
                // network it returns null, and no filter applies.
                if(getSelectedNetworkCode() != null){
                    if( globalResponse.getAddresses().get(i).getNetwork().equals(getSelectedNetworkCode())){
                        popupSelectorModels.add(new PopupSelectorModel(0, globalResponse.getAddresses().get(i).getAlias(), globalResponse.getAddresses().get(i).getAddress(), globalResponse.getAddresses().get(i).getAddressDetail(), false));
                    }
                }else{
                    popupSelectorModels.add(new PopupSelectorModel(0, globalResponse.getAddresses().get(i).getAlias(), globalResponse.getAddresses().get(i).getAddress(), globalResponse.getAddresses().get(i).getAddressDetail(), false));
                }
            }
        }

        PopupSelectorAdapter adapter = new PopupSelectorAdapter(context, popupSelectorModels, isNetworkAddress);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.adres_seciniz);
        dialog.setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface obj, int selectedPosition) {
                // Single selection: every flag is cleared before the chosen one is set.
                for (PopupSelectorModel popupSelectorModel : popupSelectorModels) {
                    popupSelectorModel.setSelected(false);
                }
                popupSelectorModels.get(selectedPosition).setSelected(true);
                // The IBAN getter supplies both the shown address and selectedAddress, the text
                // getter supplies the alias, and the destination tag getter supplies the tag sent
                // with the request.
                selectedIbanNameTxt.setText(popupSelectorModels.get(selectedPosition).getIBAN());
                selectedRumuzTxt.setText(popupSelectorModels.get(selectedPosition).getText());
                selectedAddress = popupSelectorModels.get(selectedPosition).getIBAN();
                selectedRumuzStr = popupSelectorModels.get(selectedPosition).getText();
                selectedAddressDetailTag = popupSelectorModels.get(selectedPosition).getDestinationTag();
                selectedDestinationTag.setText(popupSelectorModels.get(selectedPosition).getDestinationTag());
            }
        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * Parses the trimmed text. Empty text or a lone dot gives zero, text with a space uses the
     * first token (e.g. "12.5 TRY" gives 12.5), and any parse error gives zero, e.g. "1,5".
     */
    private BigDecimal getOnlyBigDecimalValueFromEdittext(EditText editText) {
        try {
            BigDecimal etBigDecimal = BigDecimal.ZERO;
            if ((editText.getText().toString().trim().length() == 0)) {
                return BigDecimal.ZERO;
            } else if (editText.getText().toString().trim().contains(" ")) {
                String[] split = editText.getText().toString().trim().split(" ");
                etBigDecimal = new BigDecimal(split[0]);
            } else if (editText.getText().toString().trim().equals(".")) {
                return BigDecimal.ZERO;
            } else {
                etBigDecimal = new BigDecimal(editText.getText().toString().trim());
            }
            return etBigDecimal;
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Truncates toward zero to decimalCount places, then prints exactly that many fraction digits
     * with no grouping; commas become dots for locales that use a comma separator. Example with
     * decimalCount 3: 1.5 plus 0.25 gives "1.750".
     */
    private String addBigDecimals(BigDecimal num1, BigDecimal num2) {
        BigDecimal sum = num1.add(num2).setScale(decimalCount, BigDecimal.ROUND_DOWN);
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(decimalCount);
        df.setMinimumFractionDigits(decimalCount);
        df.setGroupingUsed(false);
        return df.format(sum).toString().replace(",", ".");
    }


    @Override
    public void onStart() {
        // Guarded because EventBus throws when the same subscriber registers twice. Events are
        // received from onStart or onResume until onPause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        // When the screen returns from pause without being stopped, onStart is not called, so
        // registration lost in onPause is restored here.
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // While paused, the screen receives no summary or network events.
        EventBus.getDefault().unregister(this);
        super.onPause();

    }

    @Subscribe
    public void onEvent(final WithdrawSummaryPopupResponse withdrawSummaryPopupResponse) {
        // Only an approval continues; anything else leaves the form as it is.
        if (withdrawSummaryPopupResponse.isApproved()) {
            withdrawTwoFAApiCall();
        }
    }

    @Subscribe
    public void onEvent(final ChangeActiveNetworkEventBusModel changeActiveNetworkEventBusModel) {
        // Needs globalResponse with coin information already loaded. The tapped position is marked
        // default first, then the name loop decides the final flags, clearing that position again
        // if its network name differs.
        for (int i = 0; i < globalResponse.getCoinInformation().getNetworkList().size(); i++) {
            globalResponse.getCoinInformation().getNetworkList().get(i).setDefault(false);
        }
        selectedNetwork = changeActiveNetworkEventBusModel.getSelectedNetwork();
        globalResponse.getCoinInformation().getNetworkList().get(changeActiveNetworkEventBusModel.getPosition()).setDefault(true);
        if (globalResponse.getCoinInformation().getNetworkList().get(changeActiveNetworkEventBusModel.getPosition()).getMemoRegex() != null && globalResponse.getCoinInformation().getNetworkList().get(changeActiveNetworkEventBusModel.getPosition()).getMemoRegex().length() > 1) {
            destinationTagLayout.setVisibility(View.VISIBLE);
            destinationTagTitleTxt.setText(getString(R.string.hedef_kodu_destination_tag));
        } else {
            destinationTagLayout.setVisibility(View.GONE);
        }
        for (int i = 0; i < globalResponse.getCoinInformation().getNetworkList().size(); i++) {
            if (globalResponse.getCoinInformation().getNetworkList().get(i).getNetwork().equals(changeActiveNetworkEventBusModel.getSelectedNetworkName())) {
                feeAndTaxTotal = new BigDecimal(globalResponse.getCoinInformation().getNetworkList().get(i).getWithdrawFee()).add(new BigDecimal(globalResponse.getFees().getWithdrawTax()));
                processPriceTxt.setText((new BigDecimal(globalResponse.getCoinInformation().getNetworkList().get(i).getWithdrawFee()).add(new BigDecimal(globalResponse.getFees().getWithdrawTax()))) + " " + currencyCode);
                // Clearing the amount fires the watcher, so the total falls back to the new fee
                // total.
                depositAmountEdt.setText("");
                globalResponse.getCoinInformation().getNetworkList().get(i).setDefault(true);
                selectedNetwork = globalResponse.getCoinInformation().getNetworkList().get(i);
                if (globalResponse.getCoinInformation().getNetworkList().get(i).getMemoRegex() != null && globalResponse.getCoinInformation().getNetworkList().get(i).getMemoRegex().length() > 1) {
                    destinationTagLayout.setVisibility(View.VISIBLE);
                    destinationTagTitleTxt.setText(getString(R.string.hedef_kodu_destination_tag));
                } else {
                    destinationTagLayout.setVisibility(View.GONE);
                }
            } else {
                globalResponse.getCoinInformation().getNetworkList().get(i).setDefault(false);
            }
        }
        // The old address belongs to the previous network and the address dialog filters by
        // network, so the choice is dropped and must be made again.
        selectedIbanNameTxt.setText("");
        selectedDestinationTag.setText("");
        selectedRumuzTxt.setText("");
        selectedAddress = "";
        // Notes are rebuilt so the minimum note follows the new network, and a fresh adapter
        // redraws the network list with the new flags.
        setInfoNotes();
        recyclerView.setAdapter(new NetworkTypeRecyclerAdapter(this, globalResponse.getCoinInformation().getNetworkList()));
    }


    /**
     * The dialog gets the values the request will use; its decision comes back as a
     * WithdrawSummaryPopupResponse event.
     */
    private void showSummary(String amount) {
        final WithdrawRequestSummaryFragmentDialog withdrawRequestSummaryFragmentDialog = new WithdrawRequestSummaryFragmentDialog();
        withdrawRequestSummaryFragmentDialog.setValue(currencyCode, amount, selectedAddress, selectedAddressDetailTag, selectedNetwork);
        withdrawRequestSummaryFragmentDialog.show(getSupportFragmentManager(), "WithdrawRequestSummaryFragmentDialog");
    }

    /**
     * Returns the network code of the default-flagged entry (the last one if several are flagged),
     * or null when there is no coin information or no flag. Callers must ensure globalResponse is
     * set.
     */
    private String getSelectedNetworkCode() {
        if(globalResponse.getCoinInformation() == null){
            return null;
        }
        String selectedNetworkCode = null;
        for (int i = 0; i < globalResponse.getCoinInformation().getNetworkList().size(); i++) {
            if (globalResponse.getCoinInformation().getNetworkList().get(i).getDefault()) {
                selectedNetworkCode = globalResponse.getCoinInformation().getNetworkList().get(i).getNetwork();
            }
        }
        return selectedNetworkCode;
    }

    private void withdrawTwoFAApiCall() {

        Constant.showLoadingDialog(this);
        // The body carries only the chosen address; Gson with HTML escaping disabled writes the
        // JSON used in the signature.
        WithdrawTwoFARequestModel withdrawTwoFARequestModel = new WithdrawTwoFARequestModel(selectedAddress);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonStr = gson.toJson(withdrawTwoFARequestModel);


        final String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed text is the API key, username, timestamp and that JSON; any backslash-escaped
        // slashes are turned into plain slashes before Constant.encode runs.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp
                + jsonStr;
        signatureData = signatureData.replace("\\/", "/");
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp, signature).withdrawTwoFA(withdrawTwoFARequestModel).enqueue(new BaseCallBack<WithdrawTwoFAResponseModel>() {
            @Override
            protected void onSuccess(WithdrawTwoFAResponseModel withdrawTwoFAResponseModel) {
                Constant.dissmisLoadingDialog();
                // The network name stays empty when the currency has no networks.
                String networkName = "";
                if (selectedNetwork != null)
                    networkName = selectedNetwork.getNetwork();
                // The amount sent is the same truncated string shown in the summary.
                WithdrawRequestModel withdrawRequestModel = new WithdrawRequestModel(addBigDecimals(getOnlyBigDecimalValueFromEdittext(depositAmountEdt), BigDecimal.ZERO), selectedRumuzStr,selectedAddress,selectedAddressDetailTag, networkName);
                // Passes the two-factor type and hash from this response along with the built
                // request to the code screen.
                WithdrawCodeAuthActivity.start(WithdrawCurrencyActivity.this, withdrawRequestModel, withdrawTwoFAResponseModel.getType(), withdrawTwoFAResponseModel.getHash(), currencyCode,false,new PaparaWithdrawRequestModel("",""));

            }


            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(WithdrawCurrencyActivity.this, message);
            }

            @Override
            protected void onFailed(String message, String detail) {
                // A detailed failure uses the shared KYC dialog from Constant, unlike the local
                // one used by the info request.
                super.onFailed(message, detail);
                Constant.dissmisLoadingDialog();
                Constant.showNeedKYCDialog(WithdrawCurrencyActivity.this, getString(R.string.uyari), message);//kyc
            }

        });
    }

    /**
     * The XRP and XLM window types each add the same tag warning at the top, and the rest of the
     * notes follow in a fixed order. The minimum note replaces "[0]", e.g. "50" for TRY gives "50
     * TRY"; an empty minimum leaves only the code.
     */
    private void setInfoNotes() {
        String minWithdrawAmount = getMinWithdrawAmount() + " " + currencyCode;
        List<NoteResponseModel> noteResponseModels = new ArrayList<>();
        if (windowType.equals(WithdrawWindowType.XRP)) {
            noteResponseModels.add(new NoteResponseModel(getString(R.string.withdraw_xrp_tag_warning), "bold"));
        }
        if (windowType.equals(WithdrawWindowType.XLM)) {
            noteResponseModels.add(new NoteResponseModel(getString(R.string.withdraw_xrp_tag_warning), "bold"));
        }
        noteResponseModels.add(new NoteResponseModel(getString(R.string.withdraw_2fa_warning), "bold"));
        noteResponseModels.add(new NoteResponseModel(getString(R.string.withdraw_min_label).replace("[0]", minWithdrawAmount), "normal"));
        noteResponseModels.add(new NoteResponseModel(getString(R.string.withdraw_alias_info), "normal"));
        noteResponseModels.add(new NoteResponseModel(getString(R.string.withdraw_new_address_warning), "normal"));
        noteResponseModels.add(new NoteResponseModel(getString(R.string.withdraw_first_deposit_warning), "normal"));
        noteResponseModels.add(new NoteResponseModel(getString(R.string.withdraw_change_password_warning), "normal"));
        infoWrapContentListview.setAdapter(new SimpleListviewAdapter(this, noteResponseModels));
    }

    /**
     * The SIMPLE window type takes the active network's minimum, and any other type takes the
     * account limit; any missing piece gives an empty string.
     */
    private String getMinWithdrawAmount() {
        if( globalResponse == null)
            return "";
        if (windowType.equals(WithdrawWindowType.SIMPLE)) {
            if (selectedNetwork == null) {
                return "";
            } else if(selectedNetwork.getWithdrawMin() == null) {
                return "";
            }
            return selectedNetwork.getWithdrawMin();
        } else {
            if( globalResponse.getLimits() == null)
                return "";
            if (globalResponse.getLimits().getWithdrawLimitsResponseModel() == null )
                return "";
            if (globalResponse.getLimits().getWithdrawLimitsResponseModel().getMinWithdrawAmount() == null )
                return "";
            return globalResponse.getLimits().getWithdrawLimitsResponseModel().getMinWithdrawAmount();        }
    }

    /**
     * Skipped for a null or finishing context, and the context must be an Activity for the cast.
     * The dialog cannot be cancelled, so the user must choose later, which closes the screen, or
     * verify, which opens KycActivity and then closes it.
     */
    private void showNeedKYCDialogLocal(Context context, String title, String message) {
        if(context == null)
            return;
        if (((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.later),  (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButton(context.getString(R.string.verify_now), (dialog, which) -> {
                    dialog.dismiss();
                    KycActivity.start(context);
                    finish();
                })
                .show();
    }
}
