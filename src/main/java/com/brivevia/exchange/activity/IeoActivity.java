/*
 * Shows one token sale for a single base currency and lets a signed-in user buy into one of its
 * offers. The screen first loads the sale's offers, then the user's balances and the sale summary.
 * Offers not flagged mobile fill the options list, and the first of them, option 1, feeds the
 * header, the currency decimals and the prospectus link. A buy runs through the participation
 * rules dialog, then the purchase sheet, then a signed order request, then a refresh. Each
 * callback ends the pull-to-refresh spinner if it is showing, and otherwise dismisses the shared
 * loading dialog.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.IeoOptionsAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.fragment.popup.BuyIEOBottomSheetDialog;
import com.brivevia.exchange.fragment.popup.ConditionsOfParticipationDialog;
import com.brivevia.exchange.fragment.popup.ReadTextBottomSheetDialog;
import com.brivevia.exchange.model.RequestModel.DieoDetailsRequestModel;
import com.brivevia.exchange.model.RequestModel.DieoOrderRequestModel;
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.IeoFaqResponseModel;
import com.brivevia.exchange.model.ResponseModel.IeoParticipationRuleResponseModel;
import com.brivevia.exchange.model.ResponseModel.IeoSummariesResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.DieoStatus;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.interfaces.IeoOptionsItemListener;
import com.brivevia.exchange.util.interfaces.SuccessListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that holds the offers and balances loaded for mBaseCurrency and rebuilds its views each
 * time the offer details return.
 */
public class IeoActivity extends AppCompatActivity {

    /**
     * Intent extra key written by start and read back in initExtras.
     */
    private static final String EXTRA_BASE_CURRENCY = "base_currency";

    /**
     * Launches the screen for one base currency; every request the screen makes uses this value.
     */
    public static void start(Context context, String baseCurrency) {
        Intent intent = new Intent(context, IeoActivity.class);
        intent.putExtra(EXTRA_BASE_CURRENCY, baseCurrency);
        context.startActivity(intent);
    }

    private static final String TAG = "IeoLog";

    /**
     * View fields are filled by ButterKnife.bind in onCreate, so no method may touch them before
     * that call.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.close_img)
    AppCompatImageView closeImg;

    @BindView(R.id.ieo_banner_img)
    AppCompatImageView ieoBannerImg;

    @BindView(R.id.read_all_layout)
    LinearLayoutCompat readAllLayout;

    @BindView(R.id.description_txt)
    AppCompatTextView descriptionTxt;

    @BindView(R.id.ieo_coin_img)
    AppCompatImageView ieoCoinImg;
    @BindView(R.id.ieo_coin_name_txt)
    AppCompatTextView ieoCoinNameTxt;

    @BindView(R.id.ieo_coin_balance_txt)
    AppCompatTextView ieoCoinBalanceTxt;
    @BindView(R.id.ieo_coin_icon_img)
    AppCompatImageView ieoCoinIconImg;
    @BindView(R.id.ieo_counter_currency_balance_txt)
    AppCompatTextView ieoCounterCurrencyBalanceTxt;

    @BindView(R.id.counter_currency_balance_txt)
    AppCompatTextView counterCurrencyBalanceTxt;
    @BindView(R.id.counter_currency_img)
    AppCompatImageView counterCurrencyImg;
    @BindView(R.id.available_counter_currency_balance_txt)
    AppCompatTextView availableCounterCurrencyBalanceTxt;

    @BindView(R.id.rvIeoOtions)
    RecyclerView rvIeoOptions;

    @BindView(R.id.view_prospectus_txt)
    AppCompatTextView viewProspectusTxt;

    @BindView(R.id.sss_layout)
    RelativeLayout sssLayout;

    /**
     * Base-currency balance from the latest account-lines response; it stays null until the user's
     * balances load, and the counter-currency estimate is only computed once it is set.
     */
    private BigDecimal lastBaseCurrencyBalance;
    /**
     * Available counter-currency balance kept as the server's raw string and passed to the
     * purchase sheet; it is null until account lines load.
     */
    private String availableCounterCurrencyBalance;
    /**
     * First offer not flagged mobile in the latest details response; it supplies the counter
     * currency, the price and the decimal count for the header.
     */
    private DieoDetailResponseModel mDieoDetailOption1;
    private DieoDetailResponseModel mDieoDetailOption2;
    /**
     * Base currency taken from the launch intent; it is used for requests, icons and the labels on
     * amounts.
     */
    private String mBaseCurrency;
    /**
     * FAQ entries from the latest summary response; the FAQ row opens them only when the list is
     * non-empty.
     */
    private List<IeoFaqResponseModel> mFaqList;

    @BindView(R.id.option_3_layout)
    LinearLayoutCompat option3Layout;

    @BindView(R.id.option_3_title_txt)
    AppCompatTextView option3TitleTxt;

    @BindView(R.id.buy_3_btn)
    AppCompatButton buy3Btn;

    /**
     * Lets onResume skip its reload on the first resume, because onCreate already starts the
     * initial load.
     */
    private boolean isFistResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ieo);
        ButterKnife.bind(this);

        // Get data from extras.
        initExtras();

        // Initialize UI elements.
        initViews();

        // This loading dialog stays up until a later callback dismisses it: the account-lines or
        // summary response, or a failed details request.
        Constant.showLoadingDialog(this);

        // The order matters here: the header, the balances and the prospectus link all read option
        // 1, so they run only after the details succeed. The summary call is made even for guests
        // and is what dismisses the dialog in that case.
        dieoDetailsApiCall( () -> {
            updateHeaderViews();

            if (AccountUtils.isLoggedInUser()) {
                getAccountLinesApiCall();
            }

            ieoSummariesApiCall();
        });
    }

    private void initExtras() {
        mBaseCurrency = getIntent().getStringExtra(EXTRA_BASE_CURRENCY);
    }

    /**
     * Sets up the views that need only the base currency; anything that depends on the offers
     * waits for the details response.
     */
    private void initViews() {

        // A manual pull reloads the offers and balances without delay but does not fetch the
        // summary again.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshApis(false));

        Picasso.with(this).load(StaticLinkManager.getCoinIconPath(mBaseCurrency)).placeholder(R.color.grey).error(R.color.grey).into(ieoCoinImg);
        ieoCoinNameTxt.setText(mBaseCurrency);

        sssLayout.setOnClickListener(v -> {
            if (mFaqList != null && mFaqList.size() > 0)
                IeoFaqActivity.start(IeoActivity.this, mFaqList);
        });
    }

    /**
     * Main-thread handler for the delayed balance reload after an order; onPause clears it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Fills the header with zero placeholders in the base and counter currencies until real
     * balances arrive from getAccountLinesApiCall.
     */
    private void updateHeaderViews() {
        // The counter currency comes from option 1, so nothing is drawn without it.
        if (mDieoDetailOption1 == null) return;

        Picasso.with(this).load(StaticLinkManager.getCoinIconPath(mBaseCurrency)).placeholder(R.color.darkGrey).error(R.color.darkGrey).into(ieoCoinIconImg);
        ieoCoinBalanceTxt.setText(String.format(Locale.getDefault(), "%d %s", 0, mBaseCurrency));
        ieoCounterCurrencyBalanceTxt.setText(String.format(Locale.getDefault(), "≈ %.2f %s",  0.00f, mDieoDetailOption1.getCounterCurrency()));
        Picasso.with(this).load(StaticLinkManager.getCoinIconPath(mDieoDetailOption1.getCounterCurrency())).placeholder(R.color.darkGrey).error(R.color.darkGrey).into(counterCurrencyImg);
        counterCurrencyBalanceTxt.setText(String.format(Locale.getDefault(), "%d %s", 0,  mDieoDetailOption1.getCounterCurrency()));

        // The close button is wired here, so it only acts after a load that produced option 1.
        closeImg.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * First step of the buy flow. It fetches the participation rules and shows the first rule in
     * the app language; a failed or empty response shows nothing, so the purchase sheet never
     * opens.
     */
    private void ieoParticipationRulesApiCall(DieoDetailResponseModel model) {
        RestResearch.getClient().ieoParticipationRules().enqueue(new Callback<List<IeoParticipationRuleResponseModel>>() {
            @Override
            public void onResponse(Call<List<IeoParticipationRuleResponseModel>> call, Response<List<IeoParticipationRuleResponseModel>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                    // Only the first rule in the list is used; any others are ignored.
                    IeoParticipationRuleResponseModel rule = response.body().get(0);
                    String title;
                    String description;
                    if (LanguageUtil.isAppTurkish()) {
                        title = rule.getTitleTR();
                        description = rule.getContentTR();
                    } else {
                        title = rule.getTitleEN();
                        description = rule.getContentEN();
                    }

                    showConditionsOfParticipationDialog(title, description, model);
                }
            }

            @Override
            public void onFailure(Call<List<IeoParticipationRuleResponseModel>> call, Throwable t) {

            }
        });
    }

    /**
     * The purchase sheet opens only through this dialog's accept callback, so the user must pass
     * through the rules before reaching it.
     */
    private void showConditionsOfParticipationDialog(String title, String description, DieoDetailResponseModel model) {
        ConditionsOfParticipationDialog.newInstance(title, description, () -> {
            showBuyIEOBottomSheetDialog(model);
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * The sheet gets the last known available counter-currency balance, which is null for a user
     * whose balances have not loaded. It reports back through dieoOrderApiCall.
     */
    private void showBuyIEOBottomSheetDialog(DieoDetailResponseModel model) {
        BuyIEOBottomSheetDialog dialog = BuyIEOBottomSheetDialog.newInstance(model, availableCounterCurrencyBalance, this::dieoOrderApiCall);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Places the order for the chosen offer. The request carries the offer id, the base currency,
     * the amount as a plain decimal string and the offer's counter currency. It returns without
     * doing anything while option 1 is unset.
     */
    private void dieoOrderApiCall(BigDecimal buyAmount, BigDecimal buyTotal, BigDecimal actualCommission, DieoDetailResponseModel model) {
        if (mDieoDetailOption1 == null) return;

        Constant.showLoadingDialog(this);

        // toPlainString keeps the amount out of exponent notation; for example, 1E+3 is sent as
        // "1000".
        DieoOrderRequestModel dieoOrderRequestModel = new DieoOrderRequestModel(model.getOfferId(), mBaseCurrency, buyAmount.toPlainString(), model.getCounterCurrency());

        String data = new Gson().toJson(dieoOrderRequestModel);

        // The current time in milliseconds is the nonce; it is part of the signed text and is also
        // passed to the client along with the signature.
        String nonce = String.valueOf(System.currentTimeMillis());

        // Signed text is the stored API key, then the username, then the nonce, then the exact
        // JSON body being sent, in that order. Changing the body after this line would break the
        // match with the signature.
        String payLoad = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + data;

        String signature = null;
        try {
            // The signature comes from Constant.encode keyed with the stored access token, then
            // upper-cased. If encoding throws, the signature stays null and the request is still
            // sent.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payLoad);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).
                dieoOrder(dieoOrderRequestModel).enqueue(new BaseCallBack<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject response) {
                // Drops the response once the activity is finishing, so no dialogs are shown on a
                // closing screen.
                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();

                // A successful order refreshes with a 3000 ms delay before balances are reloaded.
                refreshApis(true);
            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);

                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();

                Constant.showExceptionDialog(IeoActivity.this, errorMessage);

                // After a failed order, the screen still reloads at once so that the offer status
                // and the balances match the server.
                refreshApis(false);
            }
        });
    }

    /**
     * Reloads the offers and, for a signed-in user, the balances; the spinner shown here is turned
     * off by whichever callback finishes the chain.
     */
    private void refreshApis(boolean waitForTransactions) {
        swipeRefreshLayout.setRefreshing(true);

        dieoDetailsApiCall(() -> {
            if (AccountUtils.isLoggedInUser()) {
                // With waitForTransactions set, the balance reload is posted 3000 ms later through
                // mHandler, which onPause can cancel.
                if (waitForTransactions)  {
                    mHandler.postDelayed(() -> runOnUiThread(this::getAccountLinesApiCall), 3000);
                } else {
                    getAccountLinesApiCall();
                }
            } else {
                // A guest has no balance request to end the spinner, so it is stopped here.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Loads the signed-in user's balances and uses them to fill the header. Signing follows the
     * same scheme as the order, with "{}" as the body.
     */
    private void getAccountLinesApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());

        String payLoad = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payLoad);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).getMyAccountLines().enqueue(new BaseCallBack<AccountLinesApiResponseModel>() {
            @Override
            protected void onSuccess(AccountLinesApiResponseModel response) {
                // Stores the full list globally before any views are touched, so other screens get
                // it even if formatting below fails.
                StaticData.setAccountLines(response.getAccountLines());

                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                else Constant.dissmisLoadingDialog();
                // One try block covers the whole loop, so a single bad entry stops the processing
                // of every entry after it.
                try {
                    for (MyAccountLinesReponseModel entry : response.getAccountLines()) {
                        // The counter-currency row shows the raw balance string without
                        // reformatting, and saves the available amount for the purchase sheet.
                        if (mDieoDetailOption1 != null && entry.getCurrency().equals(mDieoDetailOption1.getCounterCurrency())) {
                            String balanceStr = (entry.getBalance());
                            counterCurrencyBalanceTxt.setText(String.format("%s %s", balanceStr,  mDieoDetailOption1.getCounterCurrency()));
                            availableCounterCurrencyBalance  = (entry.getAvailableBalance());
                            availableCounterCurrencyBalanceTxt.setText(String.format(getString(R.string.kullanabilir_format), availableCounterCurrencyBalance,  mDieoDetailOption1.getCounterCurrency()));
                        }
                        if (entry.getCurrency().equals(mBaseCurrency)) {
                            // The base balance is formatted with the base decimal count, and "0"
                            // is shown if it cannot be parsed. For example, "12.345" with 2
                            // decimals becomes "12.35" in an English locale.
                            String balanceStr = toDecimalFormat(entry.getBalance(), 0, getBaseCurrencyDecimal(), "0");
                            lastBaseCurrencyBalance = new BigDecimal(entry.getBalance());
                            ieoCoinBalanceTxt.setText(String.format("%s %s", balanceStr, mBaseCurrency));

                            // Updates the estimated counter-currency value of the holdings now
                            // that the balance is known.
                            if (mDieoDetailOption1 != null) updateIEOCounterCurrencyView();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);

                // Failure handling mirrors the success path: end the spinner or the loading
                // dialog, then show the error.
                if (isFinishing()) return;

                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                else Constant.dissmisLoadingDialog();

                Constant.showExceptionDialog(IeoActivity.this, errorMessage);
            }
        });
    }

    /**
     * Loads the sale's description, FAQ and the data behind the prospectus link. It is only called
     * from onCreate, so a refresh does not reload it.
     */
    private void ieoSummariesApiCall() {
        RestResearch.getClient().getIeoSummaries(mBaseCurrency).enqueue(new Callback<IeoSummariesResponseModel>() {
            @Override
            public void onResponse(Call<IeoSummariesResponseModel> call, Response<IeoSummariesResponseModel> response) {
                if (isFinishing()) return;

                // For a guest this is the callback that dismisses the onCreate loading dialog.
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                else Constant.dissmisLoadingDialog();

                if (response.isSuccessful()) {
                    // A fresh list is built each time, so stale FAQ entries never survive a new
                    // response.
                    mFaqList = new ArrayList<>();
                    if (response.body() != null && response.body().getIeoFaqs() != null) mFaqList.addAll(response.body().getIeoFaqs());

                    if (LanguageUtil.isAppTurkish()) {
                        if (response.body() != null && response.body().getContentTR() != null) {
                            // The preview flattens newlines into spaces, and the read-all sheet
                            // shows the original text with its line breaks.
                            descriptionTxt.setText(response.body().getContentTR().replace("\n", " "));
                            readAllLayout.setOnClickListener(v -> {
                                showReadTextBottomSheetDialog(response.body().getContentTR());
                            });
                        } else {
                            descriptionTxt.setText("");
                            readAllLayout.setOnClickListener(null);
                        }
                    } else {
                        if (response.body() != null && response.body().getContentEN() != null) {
                            descriptionTxt.setText(response.body().getContentEN().replace("\n", " "));
                            readAllLayout.setOnClickListener(v -> {
                                showReadTextBottomSheetDialog(response.body().getContentEN());
                            });
                        } else {
                            descriptionTxt.setText("");
                            readAllLayout.setOnClickListener(null);
                        }
                    }

                    // The prospectus address comes from option 1, not from the summary, which is
                    // why this call must run after the offer details have loaded.
                    DieoDetailResponseModel.Information information = mDieoDetailOption1 != null ? mDieoDetailOption1.getInformation() : null;
                    if (mDieoDetailOption1 != null && mDieoDetailOption1.getInformation() != null && mDieoDetailOption1.getInformation().getWp() != null) {
                        viewProspectusTxt.setOnClickListener(v -> {
                            Constant.openBrowserIntent(IeoActivity.this, information.getWp());
                        });
                    } else {
                        viewProspectusTxt.setOnClickListener(null);
                    }
                }
            }

            // On a network failure, only the spinner or the dialog is cleared; the description and
            // links keep their previous state.
            @Override
            public void onFailure(Call<IeoSummariesResponseModel> call, Throwable t) {
                if (isFinishing()) return;

                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                else Constant.dissmisLoadingDialog();

            }
        });
    }

    private void showReadTextBottomSheetDialog(String text) {
        ReadTextBottomSheetDialog dialog = ReadTextBottomSheetDialog.newInstance(text);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Fetches every offer for the base currency and rebuilds option 1 and option 2, the offer list
     * and the mobile offer views, then calls listener only on success. A failure shows an error,
     * and the listener is never called.
     */
    private void dieoDetailsApiCall(SuccessListener listener) {
        DieoDetailsRequestModel dieoDetailsRequestModel = new DieoDetailsRequestModel(mBaseCurrency);

        // A new list is made on each call, so the adapter built below never shares its data with
        // an earlier adapter.
        List<DieoDetailResponseModel> mDieoDetailResponseModelList = new ArrayList<>();

        Rest.getClient().dieoDetails(dieoDetailsRequestModel).enqueue(new BaseCallBack<List<DieoDetailResponseModel>>() {
            @Override
            protected void onSuccess(List<DieoDetailResponseModel> response) {
                if (isFinishing()) return;

                mDieoDetailResponseModelList.clear();
                // Both options are reset so that offers from an earlier response cannot linger if
                // the new response has fewer of them.
                mDieoDetailOption1 = null;
                mDieoDetailOption2 = null;
                // The first two non-mobile offers become option 1 and option 2.
                for (DieoDetailResponseModel entry : response) {
                    if (!entry.getIsMobile()) {
                        if (mDieoDetailOption1 == null) {
                            mDieoDetailOption1 = entry;

                            // If balances loaded before the offers, the estimate is refreshed as
                            // soon as the price becomes known.
                            if (lastBaseCurrencyBalance != null) {
                                updateIEOCounterCurrencyView();
                            }
                        }
                        else {
                            mDieoDetailOption2 = entry;
                            break;
                        }
                    }
                }

                // Each mobile-flagged offer updates the single option 3 block, so with several of
                // them the last one wins. Every other offer goes into the list.
                for (DieoDetailResponseModel entry : response) {
                    if (entry.getIsMobile()) {
                        updateOption2Views(entry, response);
                    } else {
                        mDieoDetailResponseModelList.add(entry);
                    }
                }

                // A list Buy tap follows the same path as updateBuyButtonView: the rules dialog
                // for a signed-in user, and the login prompt for a guest.
                IeoOptionsAdapter ieoOptionsAdapter = new IeoOptionsAdapter(mDieoDetailResponseModelList, mBaseCurrency, new IeoOptionsItemListener() {
                    @Override
                    public void onBuyClickListener(DieoDetailResponseModel model) {
                        if (AccountUtils.isLoggedInUser()) {
                            ieoParticipationRulesApiCall(model);
                        } else {
                            startActivity(new Intent(IeoActivity.this, MustLoginWelcomeActivity.class));
                        }
                    }
                });
                rvIeoOptions.setAdapter(ieoOptionsAdapter);
                ieoOptionsAdapter.notifyItemRangeChanged(0, response.size());

                // Callers chain the dependent requests through this callback, and it runs only
                // after option 1 and option 2 are set.
                if (listener != null)
                    listener.onSuccess();
            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);

                if (isFinishing()) return;

                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                else Constant.dissmisLoadingDialog();

                Constant.showExceptionDialog(IeoActivity.this, errorMessage);
            }
        });
    }

    /**
     * Estimates the value of the base balance in the counter currency as balance times option 1's
     * price. For example, 10 at a price of 2.5 gives "≈ 25.00" with 2 decimals. A parse error
     * leaves the previous text in place.
     */
    private void updateIEOCounterCurrencyView() {
        try {
            BigDecimal price = new BigDecimal(mDieoDetailOption1.getPrice());
            // The product is rounded HALF_DOWN to the decimal count, and the formatter then uses
            // that same count for both its minimum and maximum fraction digits, which keeps
            // trailing zeros.
            String ieoCounterCurrencyBalanceStr = toDecimalFormat(lastBaseCurrencyBalance.multiply(price).setScale(getCounterCurrencyDecimal(), RoundingMode.HALF_DOWN).toPlainString(), getCounterCurrencyDecimal(), getCounterCurrencyDecimal(), "");
            ieoCounterCurrencyBalanceTxt.setText(String.format("≈ %s %s", ieoCounterCurrencyBalanceStr, mDieoDetailOption1.getCounterCurrency()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a shared option layout from one offer by looking up its child views by id. Amounts are
     * shown as whole numbers in the base currency, and dates are parsed as UTC before being
     * reformatted.
     */
    private void updateOptionView(ViewGroup viewGroup, DieoDetailResponseModel model, String name) {
        AppCompatTextView titleTxt = viewGroup.findViewById(R.id.title_txt);
        AppCompatTextView maxSupplyTxt = viewGroup.findViewById(R.id.max_supply_txt);
        AppCompatTextView ieoPriceTxt = viewGroup.findViewById(R.id.ieo_price_txt);
        AppCompatTextView ieoStartDateTxt = viewGroup.findViewById(R.id.ieo_start_date_txt);
        AppCompatTextView ieoEndDateTxt = viewGroup.findViewById(R.id.ieo_end_date_txt);
        AppCompatTextView minOrderAmountTxt = viewGroup.findViewById(R.id.min_order_amount_txt);
        AppCompatTextView maxOrderAmountTxt = viewGroup.findViewById(R.id.max_order_amount_txt);
        AppCompatTextView ieoLockedDaysTxt = viewGroup.findViewById(R.id.ieo_locked_days_txt);
        AppCompatButton buyBtn = viewGroup.findViewById(R.id.buy_btn);

        titleTxt.setText(name);

        // A supply that cannot be parsed is shown as "0" rather than failing the whole view.
        maxSupplyTxt.setText(String.format("%s %s", toDecimalFormat(model.getMaxSupply(), 0, 0, "0"), mBaseCurrency));

        ieoPriceTxt.setText(String.format("%s %s", model.getPrice(), model.getCounterCurrency()));

        // Server times are read in UTC and then formatted by DateUtil into the display pattern.
        ieoStartDateTxt.setText(DateUtil.formatDateToString(DateUtil.formatStringToDate(model.getStartDate(), DateFormatCode.serverFormat4, TimeZone.getTimeZone("UTC")), DateFormatCode.dayMonthYearAndHour));

        ieoEndDateTxt.setText(DateUtil.formatDateToString(DateUtil.formatStringToDate(model.getEndDate(), DateFormatCode.serverFormat4, TimeZone.getTimeZone("UTC")), DateFormatCode.dayMonthYearAndHour));

        minOrderAmountTxt.setText(String.format("%s %s", toDecimalFormat(model.getMinOrderAmount(), 0, 0, "0"), mBaseCurrency));

        maxOrderAmountTxt.setText(String.format("%s %s", toDecimalFormat(model.getMaxOrderAmount(), 0, 0, "0"), mBaseCurrency));

        ieoLockedDaysTxt.setText(getLockTimeFormat(model));

        updateBuyButtonView(buyBtn, model);

        buyBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the lock time, in hours, into a label. Null or 0 means no lock; for example, 72 hours
     * gives 3 days and uses the day format.
     */
    private String getLockTimeFormat(DieoDetailResponseModel model) {
        if (model.getLockTime() == null || model.getLockTime() == 0) {
            return getString(R.string.no_lock_time);
        } else {
            // Integer division means 36 hours gives 1 day, which is not above 1, so the label
            // shows "36" with the hour format. Only 48 hours or more switch to days.
            int days = model.getLockTime() / 24;
            if (days > 1) {
                return String.format(getString(R.string.day_format), String.valueOf(days));
            } else {
                return String.format(getString(R.string.hour_format), String.valueOf(model.getLockTime()));
            }
        }
    }

    /**
     * Sets the button's click action, then its text and look from the offer status. A null status
     * is treated as not started, and a status matching no code keeps the earlier text and
     * background.
     */
    private void updateBuyButtonView(AppCompatButton button, DieoDetailResponseModel model) {
        button.setOnClickListener(v -> {
            if (AccountUtils.isLoggedInUser()) {
                ieoParticipationRulesApiCall(model);
            } else {
                startActivity(new Intent(IeoActivity.this, MustLoginWelcomeActivity.class));
            }
        });
        // The enabled flag is only changed for offers not flagged mobile, so a mobile offer's
        // button keeps whatever enabled state it already had.
        if (model.getStatus() == null || model.getStatus().equals(DieoStatus.Waiting.getCode())) {
            button.setText(getString(R.string.ieo_not_started));
            button.setBackgroundResource(R.drawable.buy_order_shape_disable);
            if (!model.getIsMobile()) button.setEnabled(false);
        } else if (model.getStatus().equals(DieoStatus.Running.getCode())) {
            button.setText(getString(R.string.ieo_buy));
            if (AccountUtils.isLoggedInUser()) {
                button.setBackgroundResource(R.drawable.green_btn_shape);
            } else {
                button.setBackgroundResource(R.drawable.buy_order_shape_disable);
            }
            if (!model.getIsMobile()) button.setEnabled(true);
        } else if (model.getStatus().equals(DieoStatus.SoldOut.getCode())) {
            button.setText(getString(R.string.ieo_sold_out));
            button.setBackgroundResource(R.drawable.buy_order_shape_disable);
            if (!model.getIsMobile()) button.setEnabled(false);
        } else if (model.getStatus().equals(DieoStatus.Complated.getCode())) {
            button.setText(getString(R.string.ieo_completed));
            button.setBackgroundResource(R.drawable.buy_order_shape_disable);
            if (!model.getIsMobile()) button.setEnabled(false);
        }
    }

    /**
     * Shows the option 3 block for a mobile-flagged offer, and hides it for anything else. Its
     * button and banner open an outside link instead of the in-app buy flow.
     */
    private void updateOption2Views(DieoDetailResponseModel option2, List<DieoDetailResponseModel> response) {
        if (option2 == null || !option2.getIsMobile()) {
            option3Layout.setVisibility(View.GONE);
            return;
        }

        option3Layout.setVisibility(View.VISIBLE);
        // The title's format argument is the total number of offers in the response, mobile ones
        // included.
        option3TitleTxt.setText(getString(R.string.option_3, String.valueOf(response.size())));
        View.OnClickListener option3ClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Constant.openBrowserIntent(IeoActivity.this, "https://link.example/main?adj_t=ADJUST_TRACKER_TOKEN");
            }
        };

        // The banner comes from the image base path and the base currency, and is only shown, with
        // the click action, if the image loads. A failed load hides it.
        Picasso.with(this).load(StaticLinkManager.getImageBaseUrlPath() + "/ieo-bitexenclub-banners/" + mBaseCurrency + "-Mobile.jpg").into(ieoBannerImg, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                ieoBannerImg.setVisibility(View.VISIBLE);
                ieoBannerImg.setOnClickListener(option3ClickListener);
            }

            @Override
            public void onError() {
                ieoBannerImg.setVisibility(View.GONE);
            }
        });


        // The status styling is applied first because updateBuyButtonView also sets a click
        // listener.
        updateBuyButtonView(buy3Btn, option2);
        // This must come after updateBuyButtonView so that the outside link replaces that listener
        // rather than being replaced by it.
        buy3Btn.setOnClickListener(option3ClickListener);
    }

    /**
     * Decimal count for base-currency amounts, read from option 1, with 2 used when option 1 or
     * its value is missing.
     */
    private int getBaseCurrencyDecimal() {
        if (mDieoDetailOption1 != null && mDieoDetailOption1.getBaseCurrencyDecimal() != null) {
            return mDieoDetailOption1.getBaseCurrencyDecimal();
        }
        return 2;
    }

    /**
     * Reads the same base-currency decimal count from option 1 as getBaseCurrencyDecimal, with the
     * same fallback of 2.
     */
    private int getCounterCurrencyDecimal() {
        if (mDieoDetailOption1 != null && mDieoDetailOption1.getBaseCurrencyDecimal() != null) {
            return mDieoDetailOption1.getBaseCurrencyDecimal();
        }
        return 2;
    }

    /**
     * Formats a numeric string with locale grouping and fraction limits. A comma is read as the
     * decimal point, so "1234,5" with limits of 0 and 2 becomes "1,234.5" in an English locale.
     * The last argument is returned whenever parsing throws, including on a null value.
     */
    private String toDecimalFormat(String value, int minDecimalCount, int maxDecimalCount, String suffix) {
        try {
            DecimalFormat format = new DecimalFormat();
            format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
            format.setGroupingUsed(true);
            format.setMinimumFractionDigits(minDecimalCount);
            format.setMaximumFractionDigits(maxDecimalCount);
            // The value is rounded HALF_UP to the maximum count before formatting, so "2.5" with 0
            // decimals gives "3".
            return format.format(new BigDecimal(value.replace(",", ".")).setScale(maxDecimalCount, RoundingMode.HALF_UP));
        } catch (Exception e) {
            e.printStackTrace();
            return suffix;
        }
    }

    /**
     * Every resume after the first reloads the offers and, for a signed-in user, the balances, so
     * they are current after returning from the login or FAQ screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!isFistResume) {
            dieoDetailsApiCall(() -> {
                if (AccountUtils.isLoggedInUser()) {
                    getAccountLinesApiCall();
                }
            });
        }

        isFistResume = false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cancels a pending delayed balance reload so that it does not run while the screen is
        // paused.
        mHandler.removeCallbacksAndMessages(null);
    }
}
