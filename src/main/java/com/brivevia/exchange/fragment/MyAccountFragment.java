/*
 * Shows the user's account balances as a list, with a header that holds an estimated total in TRY
 * and BTC, a half pie chart of the largest holdings, search, a hide-zero filter and links to other
 * screens. onResume fetches the account lines through a signed REST call. The success callback
 * stores them in accountLinesApiResponseModelGlobal and feeds the adapter. A socket ticker
 * listener replaces tryTickerListGlobal and calls calculateTotalBalanceWithTRYTicket, which values
 * each line in TRY, writes the totals, sorts and filters the list, and draws the chart once per
 * fetch. The ticker subscription is active only while the bottom bar sits on this tab, and it is
 * dropped in onPause; EventBus events trigger refetches of lines, user detail or verification
 * status.
 */
package com.brivevia.exchange.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.AccountSettingsActivity;
import com.brivevia.exchange.activity.AnnouncementHistoryActivity;
import com.brivevia.exchange.activity.ConvertSmallBalancesCurrencyActivity;
import com.brivevia.exchange.activity.OrderHistoryActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.activity.TransferHistoryActivity;
import com.brivevia.exchange.adapter.MyAccountAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.customView.VerticalCardInfoView;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.enums.DeepLinkType;
import com.brivevia.exchange.fragment.popup.KycDialog;
import com.brivevia.exchange.fragment.popup.PieChartMarkerPopupFragment;
import com.brivevia.exchange.model.AccountEventBusHelperModel;
import com.brivevia.exchange.model.EventBusModel.CustomerInfoRefreshEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshUserDetailAccountFragmentEventBusModel;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.SocketEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.RemoteConfigUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.comparetor.ComparetorPriceTRY;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioUser;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAccountFragment extends Fragment implements OnChartValueSelectedListener{
    /**
     * Fourteen slice colours passed to the pie data set. The chart never has more than six slices
     * (five own slices plus one "other" slice), so only the leading colours are used.
     */
    public static final int[] CHARTS_COLORS = {
            Color.rgb(58, 178, 238),
            Color.rgb(217, 80, 138), Color.rgb(254, 149, 7), Color.rgb(254, 247, 120), Color.rgb(106, 167, 134),
            Color.rgb(255, 102, 0), Color.rgb(53, 194, 209), Color.rgb(179, 30, 112), Color.rgb(217, 184, 162),
            Color.rgb(191, 134, 134), Color.rgb(179, 48, 80), Color.rgb(245, 199, 0), Color.rgb(106, 150, 31),
            Color.rgb(179, 100, 53)
    };
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which nulls
     * the bound list and refresh layout.
     */
    Unbinder unbinder;
    VerticalCardInfoView accountSettingsVCV;
    VerticalCardInfoView orderHistoryVCV;
    @BindView(R.id.my_account_listview)
    ListView myAccountListview;
    /**
     * Inflated in onCreateView but attached to the list only after the first successful
     * account-lines response, so the header appears together with the first data.
     */
    View listviewHeader;
    MyAccountAdapter adapter = null;
    View rootView;
    AppCompatTextView nearlyBalancetxt,nearlyBalanceCointxt;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    AppCompatImageView closeBalanceTextsTxt;
    CheckBox hideZeroBalancesCheckBox;
    LinearLayout accountSummaryLayout;
    PieChart accountSummaryPieChart;
    AppCompatEditText searchCoinEdt;
    LinearLayout chatContainerLayout;
    AppCompatImageView notificationImg;
    /**
     * elapsedRealtime of the last ticker message that was processed. The listener drops messages
     * that arrive within 666 ms of it, and a "200" subscribe ack resets it to 0 so the next
     * message always passes.
     */
    long lastTickerTime = 0;
    /**
     * Stays null until the first account-lines success; it is then read by the total calculation,
     * the pie chart and the slice lookup, and its line list is mutated in place (precedence,
     * valueInTRY, sort order).
     */
    AccountLinesApiResponseModel accountLinesApiResponseModelGlobal = null;
    AppCompatImageView missingDocumentImg;
    /**
     * Rebuilt on every account-lines success as "ALL" followed by one entry per currency, and
     * handed to the transfer history screen; it is empty before the first response.
     */
    private List<PopupSelectorModel> popupSelectorCurrenyType = new ArrayList<>();
    LinearLayout badgeContainer;
    TextView textViewBadge;
    /**
     * Set false by each account-lines success and true once setPieChart has drawn, so the frequent
     * ticker recalculations leave the chart alone until the next fetch.
     */
    private Boolean isPieChartFilled = false;
    /**
     * Formats the header totals with English symbols, grouping and 2 to 16 fraction digits; for
     * example 12345.5 becomes "12,345.50".
     */
    private DecimalFormat mDecimalFormat;
    /**
     * Latest parsed TRY tickers; the socket listener replaces the whole list on the UI thread
     * instead of mutating it.
     */
    List<InstantTradeSocketResponseModel> tryTickerListGlobal = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_my_account, container, false);
        // Binding has to happen before the list and refresh layout fields are touched below.
        unbinder = ButterKnife.bind(this, rootView);
        // Lets focusable views inside the rows take focus and clicks instead of the row swallowing
        // them.
        myAccountListview.setItemsCanFocus(true);

        // Passing the list as parent gives the header proper layout params, while attachToRoot
        // false defers adding it until data arrives.
        listviewHeader = inflater.inflate(R.layout.my_account_header_view, myAccountListview, false);
        mDecimalFormat = new DecimalFormat();
        mDecimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        mDecimalFormat.setGroupingUsed(true);
        mDecimalFormat.setMinimumFractionDigits(2);
        mDecimalFormat.setMaximumFractionDigits(16);
        // The listener must exist before onResume subscribes, because emitTRYTicker registers this
        // same instance.
        initTRYSocketDataListener();
        nearlyBalancetxt =  listviewHeader.findViewById(R.id.nearly_balance_txt);
        nearlyBalanceCointxt =  listviewHeader.findViewById(R.id.nearly_balance_coin_txt);

        badgeContainer = listviewHeader.findViewById(R.id.badge_container);
        textViewBadge = listviewHeader.findViewById(R.id.textView_badge);
        missingDocumentImg = listviewHeader.findViewById(R.id.missing_documant_img);
        closeBalanceTextsTxt = listviewHeader.findViewById(R.id.close_balance_texts_img);
        orderHistoryVCV = listviewHeader.findViewById(R.id.order_history_vcv);
        transferHistoryVCV = listviewHeader.findViewById(R.id.transfer_history_vcv);
        accountSettingsVCV = listviewHeader.findViewById(R.id.account_settings_history_vcv);
        hideZeroBalancesCheckBox = listviewHeader.findViewById(R.id.hide_zero_balances_checkbox);
        accountSummaryLayout = listviewHeader.findViewById(R.id.account_summary_chart_layout);
        accountSummaryPieChart = listviewHeader.findViewById(R.id.account_summary_piechart);

        searchCoinEdt = listviewHeader.findViewById(R.id.account_search_coin_edt);
        chatContainerLayout = listviewHeader.findViewById(R.id.chat_container);
        notificationImg = listviewHeader.findViewById(R.id.notification_img);

        // When the stored status is "0", both the chat container and the badge are hidden; any
        // other value shows them.
        if(SharedPrefUtil.getZohoStatus().equals("0")){
            chatContainerLayout.setVisibility(View.GONE);
            badgeContainer.setVisibility(View.GONE);
        } else {
            chatContainerLayout.setVisibility(View.VISIBLE);
            badgeContainer.setVisibility(View.VISIBLE);
            configureChatBadge();
        }
        notificationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getContext() != null)
                AnnouncementHistoryActivity.start(getContext());
            }
        });
        // User detail is fetched once per view creation; afterwards only the sticky refresh event
        // fetches it again.
        getUserDetailApiCall(getContext());
        closeBalanceTextsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persists the toggled flag, swaps the icon and chart visibility, then recomputes
                // so the header switches between masked and real totals.
                try {
                    if(SharedPrefUtil.isBalanceTextHidden()){
                        SharedPrefUtil.setBalanceTextHidden(false);
                        accountSummaryPieChart.setVisibility(View.VISIBLE);
                        closeBalanceTextsTxt.setImageResource(R.drawable.ic_eye_visible);
                    } else {
                        SharedPrefUtil.setBalanceTextHidden(true);
                        accountSummaryPieChart.setVisibility(View.GONE);
                        closeBalanceTextsTxt.setImageResource(R.drawable.ic_eye_close);
                    }
                    calculateTotalBalanceWithTRYTicket();
                } catch (Exception e){
                    
                }
            }
        });
        // Restores the saved hidden state when the view is created, before any data arrives.
        if(SharedPrefUtil.isBalanceTextHidden()){
            closeBalanceTextsTxt.setImageResource(R.drawable.ic_eye_close);
            accountSummaryPieChart.setVisibility(View.GONE);
        } else {
            closeBalanceTextsTxt.setImageResource(R.drawable.ic_eye_visible);
            accountSummaryPieChart.setVisibility(View.VISIBLE);
        }
        searchCoinEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit recomputes the totals and reapplies the search and zero filters to the
                // list.
                calculateTotalBalanceWithTRYTicket();
            }
        });
        hideZeroBalancesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateTotalBalanceWithTRYTicket();
            }
        });
        accountSettingsVCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSettingsActivity.start(getContext());
            }
        });
        orderHistoryVCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               OrderHistoryActivity.start(getContext());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started here is stopped in the success or failure callback of the
                // refetch.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                    getAccountLinesApiCall(getContext());
                }
            }
        });
        transferHistoryVCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the selector list by reference, so it holds whatever the latest
                // account-lines response built.
                TransferHistoryActivity.start(getActivity(), popupSelectorCurrenyType);
            }
        });
        listviewHeader.findViewById(R.id.chat_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        LinearLayoutCompat convertSmallBalancesToExenBtn = listviewHeader.findViewById(R.id.convert_small_balances_to_exen_btn);
        // The small-balance conversion button is shown only when the remote config flag is on; its
        // label is formatted with the coin name.
        if (RemoteConfigUtil.isDustConverstionActive()) {
            convertSmallBalancesToExenBtn.setVisibility(View.VISIBLE);
            ((AppCompatTextView) convertSmallBalancesToExenBtn.findViewById(R.id.convert_small_balances_to_exen_txt))
                    .setText(String.format(getString(R.string.convert_small_balances_to_exen), Constant.BRIVEVIA_COIN_NAME));

            convertSmallBalancesToExenBtn.setOnClickListener(view -> {
                if (getContext() != null)
                    ConvertSmallBalancesCurrencyActivity.start(getContext());
            });
        } else {
            convertSmallBalancesToExenBtn.setVisibility(View.GONE);
        }

        return rootView;
    }

    VerticalCardInfoView transferHistoryVCV;

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered guard avoids registering twice, since onStart may already have
        // registered this fragment.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Refetches the lines on every resume, and subscribes to the ticker only when this tab is
        // the current bottom bar position.
        getAccountLinesApiCall(getContext());
        if(MainActivity.CURRENT_BOTTOM_BAR_POSITION == BottomBarPosition.MY_ACCOUNT){
            subscribeTRYSocket();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onPause() {
        // Unregistering here means no bus events reach the fragment between onPause and the next
        // onResume, and the ticker subscription ends with it.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        unSubscribeTRYSocket();
        super.onPause();
    }


    /**
     * Any private socket message triggers a full account-lines refetch on the UI thread.
     */
    @Subscribe
    public void onEvent(PrivateSocketResponseModel result) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getAccountLinesApiCall(getContext());
                }
            });

    }

    /**
     * Sticky, so a refresh posted while the fragment was not registered is delivered on
     * registration.
     */
    @Subscribe(sticky = true)
    public void onEvent(RefreshUserDetailAccountFragmentEventBusModel result) {
        if (getActivity() != null && !getActivity().isFinishing() && result.isRefresh())
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getUserDetailApiCall(getContext());
                }
            });
        // The sticky event is removed whether or not it asked for a refresh, so it is not
        // delivered again at the next registration.
        EventBus.getDefault().removeStickyEvent(result);
    }




    /**
     * Signs the request by concatenating apiKey, username, the millisecond nonce and the body
     * "{}", encoding that with the access token as key and upper-casing the result. If encoding
     * throws, the request is still sent with a null signature.
     */
    private void getAccountLinesApiCall(Context context) {
        String nonce = String.valueOf(System.currentTimeMillis());
        String apiKey = KeyStoreUtils.getValue(ConstantKeys.apiKey);
        String signatureForHeader = "";
        String userName = KeyStoreUtils.getValue(ConstantKeys.username);

        String httpRequestBodyString = "{}";
        signatureForHeader = apiKey + userName + nonce + httpRequestBodyString;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureForHeader);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After onDestroyView the bound layout is null, so no request is made for a destroyed
        // view.
        if (swipeRefreshLayout == null)
            return;
        Rest.getClient(nonce, signature).getMyAccountLines().enqueue(new BaseCallBack<AccountLinesApiResponseModel>() {
            @Override
            protected void onSuccess(AccountLinesApiResponseModel data) {
                // Results that arrive while the app is in the background are dropped, and the
                // refresh spinner stays as it was.
                if (!AppUtils.isAppForeground())
                    return;
                if (swipeRefreshLayout == null)
                    return;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Publishes the lines to StaticData, which other screens read.
                StaticData.setAccountLines(data.getAccountLines());
                accountLinesApiResponseModelGlobal = data;
                // One adapter per view; onDestroyView nulls it so a recreated view gets a fresh
                // adapter bound to the new list.
                if (adapter == null) {
                    adapter = new MyAccountAdapter(getContext(), accountLinesApiResponseModelGlobal.getAccountLines());
                    myAccountListview.setAdapter(adapter);
                } else {
                    adapter.swapItems(accountLinesApiResponseModelGlobal.getAccountLines());
                }
                // Checking the header count keeps repeated fetches from adding the header more
                // than once.
                if (myAccountListview.getHeaderViewsCount() == 0)
                    myAccountListview.addHeaderView(listviewHeader);

                popupSelectorCurrenyType.clear();
                // The "ALL" entry is always first and selected; the currency entries after it use
                // the line index as id.
                popupSelectorCurrenyType.add(new PopupSelectorModel(0, getContext().getString(R.string.tumu), "ALL", true));


                for (int i = 0; i < accountLinesApiResponseModelGlobal.getAccountLines().size(); i++) {
                    popupSelectorCurrenyType.add(new PopupSelectorModel(i, accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency(), accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency(), false));


                    // TRY gets local precedence 9 and BTC gets 8; lines for other currencies keep
                    // whatever precedence the model already has.
                    if(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency().equals("TRY")){
                        accountLinesApiResponseModelGlobal.getAccountLines().get(i).setLocalPrecedence(9);
                    }
                    if(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency().equals("BTC")){
                        accountLinesApiResponseModelGlobal.getAccountLines().get(i).setLocalPrecedence(8);
                    }

                    // The coin's total, available and locked balances are copied into StaticData
                    // on every fetch.
                    if(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency().equals(Constant.BRIVEVIA_COIN_NAME)){
                        StaticData.totalExenBalance = accountLinesApiResponseModelGlobal.getAccountLines().get(i).getBalance();
                        StaticData.availableExenBalance = accountLinesApiResponseModelGlobal.getAccountLines().get(i).getAvailableBalance();
                        StaticData.lockedExenBalance = accountLinesApiResponseModelGlobal.getAccountLines().get(i).getTotalLockedBalance().toPlainString();
                    }

                }

                // Totals and the chart are recalculated only after at least one ticker has
                // arrived; until then the header keeps its previous text.
                if(tryTickerListGlobal.size() > 0){
                    isPieChartFilled = false;
                    calculateTotalBalanceWithTRYTicket();
                }
                // Posts a sticky helper holding the available balance of the selected coin and of
                // its counter coin.
                if(AppUtils.isAppForeground()){
                    AccountEventBusHelperModel accountEventBusHelperModel = new AccountEventBusHelperModel();
                    for(int i=0; i<data.accountLines.size(); i++){
                        if(data.accountLines.get(i).getCurrency().equals(SharedPrefUtil.getSelectedCoinCode())) {
                            // Float.parseFloat is used only to test for zero, so "0.00000000"
                            // becomes BigDecimal.ZERO while nonzero strings keep their exact
                            // BigDecimal value. A currency that matches neither code leaves the
                            // helper field unset.
                            if (Float.parseFloat(data.accountLines.get(i).getAvailableBalance()) == 0)
                                accountEventBusHelperModel.setMainAvaible(BigDecimal.ZERO);
                            else
                                accountEventBusHelperModel.setMainAvaible(new BigDecimal(data.accountLines.get(i).getAvailableBalance()));
                        }

                        if(data.accountLines.get(i).getCurrency().equals(SharedPrefUtil.getSelectedCoinCounterCode())){
                            if(Float.parseFloat(data.accountLines.get(i).getAvailableBalance()) == 0)
                                accountEventBusHelperModel.setCounterAvailable(BigDecimal.ZERO);
                            else
                                accountEventBusHelperModel.setCounterAvailable(new BigDecimal(data.accountLines.get(i).getAvailableBalance()));
                        }
                    }
                    EventBus.getDefault().postSticky(accountEventBusHelperModel);
                }

            }

            @Override
            protected void onFailed(String localizedMessage) {
                try {
                    // While the view is bound, this branch stops the spinner. The 401 and dialog
                    // handling below, and super.onFailed, run in either case.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // A null message throws inside this try block and is swallowed, so
                    // super.onFailed still runs.
                    if (localizedMessage.equals("401")) {
                        // On 401 the splash screen starts only when the stored access token equals
                        // "0"; other 401s fall through to super.onFailed alone.
                        if (KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0"))
                            startActivity(new Intent(getActivity(), SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else
                        Constant.showExceptionDialog(context, localizedMessage);
                } catch (Exception e) {
                }
                super.onFailed(localizedMessage);
            }
        });
    }


    /**
     * Signs the request the same way as the account-lines call, with its own fresh nonce.
     */
    private void getUserDetailApiCall(Context context) {
        String nonce = String.valueOf(System.currentTimeMillis());
        String apiKey = KeyStoreUtils.getValue(ConstantKeys.apiKey);
        String signatureForHeader = "";
        String userName = KeyStoreUtils.getValue(ConstantKeys.username);

        String httpRequestBodyString = "{}";
        signatureForHeader = apiKey + userName + nonce + httpRequestBodyString;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureForHeader);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(nonce, signature).getUserDetail().enqueue(new BaseCallBack<UserDetailResponseModel>() {
            @Override
            protected void onSuccess(UserDetailResponseModel data) {

                // Corporate accounts show the missing-document icon when the verified level is
                // below 4 (for example 3 shows it and 4 hides it). All other accounts, including
                // those with null info, go to the verification-status call.
                if(data.getInfo() != null && data.getInfo().isCorporate()){
                    updateMissingDocumentImageViewVisibility(data.getInfo().getVerifiedLevel() < 4);

                } else {
                    getVerificationStatusApiCall();
                }
                // A null info object throws here; the exception is logged and the Adjust step
                // below still runs.
                try {
                    ObsalioUser user = new ObsalioUser();
                    user.setUserId("" + data.getInfo().getUid());
                    Obsalio.updateUser(user);
                } catch (Exception e){

                    Log.d("ExceptionObsalio", "" + e);

                }

                try {
                    Adjust.addSessionCallbackParameter("externalId",data.getInfo().getUid());
                } catch (Exception e){
                    Log.d("ExceptionObsalio", "" + e);

                }

            }

            @Override
            protected void onFailed(String localizedMessage) {
                // A null message returns early, so super.onFailed is skipped in that case.
                if (localizedMessage == null) {
                    return;
                }
                if (localizedMessage.equals("401")) {
                    if (KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0"))
                        startActivity(new Intent(getActivity(), SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else
                    Constant.showExceptionDialog(context, localizedMessage);
                super.onFailed(localizedMessage);
            }
        });
    }
    /**
     * A refresh request rechecks only the verification status, not the user detail.
     */
    @Subscribe
    public void onEvent(CustomerInfoRefreshEventBusModel result) {
        if (result != null && result.isRefresh()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getVerificationStatusApiCall();
                    }
                });
            }
        }
    }
    /**
     * Same signing scheme as the other calls. On success the status is stored in KycData first,
     * because controlVerificationStatus reads it back from there.
     */
    private void getVerificationStatusApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());
        String apiKey = KeyStoreUtils.getValue(ConstantKeys.apiKey);
        String signatureForHeader = "";
        String userName = KeyStoreUtils.getValue(ConstantKeys.username);

        String httpRequestBodyString = "{}";
        signatureForHeader = apiKey + userName + nonce + httpRequestBodyString;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureForHeader);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).getVerificationStatus().enqueue(new BaseCallBack<VerificationStatusResponseModel>() {
            @Override
            protected void onSuccess(VerificationStatusResponseModel data) {
                // A result arriving after the activity is gone or finishing is discarded without
                // being stored.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (data != null) {
                        KycData.setVerificationStatus(data);
                        controlVerificationStatus();
                    }
                }
            }

            @Override
            protected void onFailed(String localizedMessage) {
                super.onFailed(localizedMessage);
            }
        });
    }
    private void controlVerificationStatus() {
        // Any status that is not account-verified shows the pulsing icon and opens the KYC dialog.
        boolean isMissingDocument = !KycData.getVerificationStatus().isAccountVerified();

        updateMissingDocumentImageViewVisibility(isMissingDocument);

        if(isMissingDocument){
            showKycDialog();
        }
    }
    private void showKycDialog() {
        try {
            // The dialog is skipped when the deep link host equals the GlobalToTR code.
            if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.GlobalToTR.getCode())){
                return;
            }
            // Exceptions from showing the dialog, such as a state error after the fragment is
            // saved, are printed and dropped.
            KycDialog.newInstance().show(getChildFragmentManager(), "");
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    private void updateMissingDocumentImageViewVisibility(boolean show) {
        // Shows the icon with a 2000 ms fade-in that repeats indefinitely.
        if (show) {
            missingDocumentImg.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(missingDocumentImg);
        } else {
            missingDocumentImg.setVisibility(View.GONE);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the ButterKnife fields, which the account-lines call checks through
        // swipeRefreshLayout.
        unbinder.unbind();
        adapter = null;
    }





    /**
     * Values each account line in TRY and refreshes the header, the list and, when needed, the
     * chart. TRY lines count at face value, and other lines match a ticker by currency code and
     * are worth balance times bid. BTC's TRY value is kept apart, and the BTC ask and BTC balance
     * are recorded. Lines without a matching ticker keep their previous valueInTRY. It reads
     * accountLinesApiResponseModelGlobal directly, so it needs a completed fetch.
     */
    private void calculateTotalBalanceWithTRYTicket() {
        BigDecimal tempTotalTRYBalance = BigDecimal.ZERO;
        BigDecimal tempBTCValue = BigDecimal.ZERO;
        BigDecimal BTCRatio = BigDecimal.ZERO;
        BigDecimal tempBTCBalance = BigDecimal.ZERO;

        for(int i=0; i<accountLinesApiResponseModelGlobal.getAccountLines().size(); i++){

            if(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency().equals(Constant.BRIVEVIA_COIN_NAME)){
                StaticData.totalExenBalance = accountLinesApiResponseModelGlobal.getAccountLines().get(i).getBalance();
                StaticData.availableExenBalance = accountLinesApiResponseModelGlobal.getAccountLines().get(i).getAvailableBalance();
                StaticData.lockedExenBalance = accountLinesApiResponseModelGlobal.getAccountLines().get(i).getTotalLockedBalance().toPlainString();
            }

            if(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency().equals("TRY")){
                tempTotalTRYBalance = tempTotalTRYBalance.add(new BigDecimal(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getBalance()));
                accountLinesApiResponseModelGlobal.getAccountLines().get(i).setValueInTRY(new BigDecimal(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getBalance()));
            } else {
                for(int y=0; y<tryTickerListGlobal.size(); y++){


                    if(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency().equals(tryTickerListGlobal.get(y).getCurrencyCode())){

                        BigDecimal tempValueInTRY = new BigDecimal(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getBalance()).multiply(tryTickerListGlobal.get(y).getBid());
                        accountLinesApiResponseModelGlobal.getAccountLines().get(i).setValueInTRY(tempValueInTRY);
                        // BTC is left out of the running TRY total so that the BTC figure below
                        // can add the held BTC directly instead of converting it twice.
                        if(!tryTickerListGlobal.get(y).getCurrencyCode().toUpperCase().equals("BTC"))
                            tempTotalTRYBalance = tempTotalTRYBalance.add(tempValueInTRY);
                        else{
                            tempBTCValue = tempValueInTRY;
                        }

                        if(tryTickerListGlobal.get(y).getCurrencyCode().toUpperCase().equals("BTC")){
                            BTCRatio = tryTickerListGlobal.get(y).getAsk();

                            tempBTCBalance = new BigDecimal(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getBalance());

                        }
                    }
                }
            }
        }

        if(SharedPrefUtil.isBalanceTextHidden()){
            nearlyBalancetxt.setText("**********");
            nearlyBalanceCointxt.setText("**********");
        } else {
            // Example: TRY 1000, ETH 2 at bid 5000 and BTC 0.1 at bid 1,000,000 and ask 1,010,000
            // give a non-BTC total of 11000 and a BTC value of 100000. The header then shows
            // 111,000.00 TRY, and the BTC figure is 11000 / 1010000 (rounded at the total's scale)
            // plus 0.1.
            if (BTCRatio.compareTo(BigDecimal.ZERO) > 0) {
                // ROUND_HALF_DOWN is the legacy rounding-mode argument, not a digit count.
                // setScale(8) then fixes the BTC figure to eight decimals before the directly
                // held BTC is added.
                BigDecimal divideToBTC = tempTotalTRYBalance.divide(BTCRatio, BigDecimal.ROUND_HALF_DOWN);
                BigDecimal tempDivideToBTC = divideToBTC.setScale(8, RoundingMode.HALF_DOWN);
                tempDivideToBTC = tempDivideToBTC.add(tempBTCBalance);
                BigDecimal totalTRYBalanceWithBTCValue = tempTotalTRYBalance.add(tempBTCValue);
                BigDecimal totalTRYBalanceWithBTCValueRounded = totalTRYBalanceWithBTCValue.setScale(2, RoundingMode.HALF_DOWN);
                nearlyBalancetxt.setText(String.format("%s TRY", mDecimalFormat.format(totalTRYBalanceWithBTCValueRounded)));
                nearlyBalanceCointxt.setText(String.format("%s BTC", mDecimalFormat.format(tempDivideToBTC)));
            } else {
                BigDecimal totalTRYBalanceRounded = tempTotalTRYBalance.setScale(2, RoundingMode.HALF_DOWN);
                nearlyBalancetxt.setText(String.format("%s TRY", mDecimalFormat.format(totalTRYBalanceRounded)));
                nearlyBalanceCointxt.setText(String.format("%s BTC", mDecimalFormat.format(new BigDecimal("0.00000000"))));
            }
        }



        // Sorts the shared list in place before filtering, so the chart and the adapter both see
        // the comparator order.
        Collections.sort(accountLinesApiResponseModelGlobal.getAccountLines(), new ComparetorPriceTRY());

        List<MyAccountLinesReponseModel> acc = new ArrayList<>();
        acc.clear();

        // With the checkbox ticked, only lines whose valueInTRY is strictly above zero are kept; a
        // line whose valueInTRY is null would throw here.
        if(hideZeroBalancesCheckBox.isChecked()){
            for(int i=0; i<accountLinesApiResponseModelGlobal.getAccountLines().size(); i++){
                if(isValueBiggerZero(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getValueInTRY())){
                    acc.add(accountLinesApiResponseModelGlobal.getAccountLines().get(i));
                }
            }
        } else {
            acc.addAll(accountLinesApiResponseModelGlobal.getAccountLines());
        }

        // The search runs after the zero filter, so both narrow the same list, while the global
        // list keeps every line.
        if(searchCoinEdt!= null && searchCoinEdt.getText() != null && searchCoinEdt.getText().toString().length() > 0){
            List<MyAccountLinesReponseModel> tempList = new ArrayList<>();
            tempList.clear();
            tempList.addAll(filter(acc, searchCoinEdt.getText().toString()));
            acc.clear();
            acc.addAll(tempList);
        }

        if (adapter != null)
            adapter.swapItems(acc);
        // The chart is built only when it has not been filled since the last fetch.
        if(!isPieChartFilled)
            setPieChart(accountSummaryPieChart);
    }

    private boolean isValueBiggerZero(BigDecimal ValueInTRY) {
        // compareTo returns 1 only for strictly greater, so zero and negative values return false.
        return (ValueInTRY.compareTo(BigDecimal.ZERO) == 1);
    }


    private void emitTRYTicker() {
        // Works only on a connected socket; subscribeTRYSocket connects first and reaches this
        // method again through the connect handler.
        if(getActivity() == null || getActivity().getApplication() == null || getSocketInstantce() == null|| !getSocketInstantce().connected())
            return;

        // Removes this fragment's listener before adding it again, so repeated subscribes never
        // register it twice; it runs whenever the event has any listener.
        if(  getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() > 0 ) {
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener);
        }
        getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener);
        // Subscribes to the "TRY" ticker. A "200" ack resets the throttle; any other ack dismisses
        // the loading dialog and shows a connection error.
        getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_RESELL_TICKER, "TRY", new Ack() {
            @Override
            public void call(Object... args) {

                if (args[0].toString().equals("200")) {
                    lastTickerTime = 0;
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getContext(), getString(R.string.baglanti_saglanamadi));
            }
        });
    }



    private void connectTRYTickerSocket(){
        if(getSocketInstantce() == null)
            return;
        // off() with no arguments clears every listener on the shared socket, including the ticker
        // data listener, which emitTRYTicker registers again after connecting.
        getSocketInstantce().off();
        getSocketInstantce().on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                Log.d("MYACCOUNTLOG","socket connect oldu line 798" );
                emitTRYTicker();
             }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                // After a disconnect, waits 2 s and then reconnects every 4 s while the app is
                // foreground, the activity is attached and the socket is still down. Each
                // disconnect starts its own retry loop.
                final Handler android = new Handler(Looper.getMainLooper());
                android.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppUtils.isAppForeground() && getActivity() != null && getActivity().getApplication() != null && !getSocketInstantce().connected() && AppUtils.isAppForeground()) {
                            getSocketInstantce().connect();
                            android.postDelayed(this, 4000);
                        }
                    }
                }, 2 * 1000);
            }
        }).on("error", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
            }
        }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
            }
        });
        getSocketInstantce().connect();
    }

    /**
     * Builds a half-donut chart: a 180 degree max angle rotated to start at 180 and a -60 bottom
     * offset to cut off the empty lower half. Only lines worth more than 0.5 TRY take part, in the
     * current sort order. The first five get their own slice, and the rest are summed into one
     * "other" slice, with an empty model placed in accountLinesForPieChart for each.
     */
    private void setPieChart(PieChart pieChart) {

        // getResources and getContext need the fragment attached, so a detached fragment returns
        // before any chart setup.
        if(!isAdded())
            return;
        pieChart.getDescription().setEnabled(false);
        pieChart.setRotationEnabled(false);
        accountSummaryPieChart.setBackgroundColor(getResources().getColor(R.color.darkGrey));


        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);


        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(50f);

        pieChart.setHoleColor(getResources().getColor(R.color.darkGrey));
        pieChart.setNoDataText("");
        pieChart.setEntryLabelColor(getContext().getResources().getColor(R.color.white));

        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);


        pieChart.setEntryLabelColor(getContext().getResources().getColor(R.color.white));
        pieChart.setEntryLabelTextSize(12f);

        pieChart.setMaxAngle(180f); // HALF CHART
        pieChart.setRotationAngle(180f);

        pieChart.setExtraOffsets(0,0.f,0.f,-60.f);
        // The lists are cleared rather than replaced, so onValueSelected keeps reading the same
        // entries instance.
        if(entries != null)
            entries.clear();
        else
            entries = new ArrayList<>();

        if(accountLinesForPieChart != null)
            accountLinesForPieChart.clear();
        else
            accountLinesForPieChart = new ArrayList<>();

        float totalOtherBalances = 0;
        for(int i=0; i<accountLinesApiResponseModelGlobal.getAccountLines().size(); i++){
            if(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getValueInTRY().floatValue() > 0.5f){
                // Example: seven qualifying lines give five own slices and one "other" slice
                // summing the remaining two, for six entries and seven items in
                // accountLinesForPieChart.
                if(entries.size() < 5){
                    entries.add(new PieEntry(accountLinesApiResponseModelGlobal.getAccountLines().get(i).getValueInTRY().floatValue(), accountLinesApiResponseModelGlobal.getAccountLines().get(i).getCurrency()));
                    accountLinesForPieChart.add(accountLinesApiResponseModelGlobal.getAccountLines().get(i));
                } else {
                    totalOtherBalances = totalOtherBalances + accountLinesApiResponseModelGlobal.getAccountLines().get(i).getValueInTRY().floatValue();
                    accountLinesForPieChart.add(new MyAccountLinesReponseModel());
                }
            }
        }
        if(totalOtherBalances > 0)
            entries.add(new PieEntry(totalOtherBalances,  getContext().getString(R.string.diger_varliklar)));


        // With no qualifying line the chart is hidden and isPieChartFilled stays false, so the
        // next recalculation tries again.
        if(entries == null || entries.size() == 0){
            accountSummaryPieChart.setVisibility(View.GONE);
            return;
        }
        // The chart becomes visible only when balances are not hidden; in the hidden state it
        // stays gone.
        if(!SharedPrefUtil.isBalanceTextHidden())
            accountSummaryPieChart.setVisibility(View.VISIBLE);



        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getResources().getColor(R.color.white));



        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(1f);

        dataSet.setSelectionShift(4f);
        dataSet.setColors(CHARTS_COLORS);

        PieData data = new PieData(dataSet);
        // The value text size is 0 and the entry labels are off, so slices draw no text; details
        // come from the tap popup.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0);



        pieChart.setDrawEntryLabels(false);
        pieChart.setData(data);
        pieChart.setOnChartValueSelectedListener(this);
        pieChart.invalidate();
        // Marks the chart as built until the next account-lines success clears the flag.
        isPieChartFilled = true;

    }

    /**
     * The percentage is the tapped slice's value over the sum of all entries. For example, slices
     * of 600, 300 and 100 with a tap on 300 give 30.00.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        PieEntry pieEntry  = (PieEntry) e;
        float yPrecentValueTotalBalances = pieEntry.getValue();
        String currency = pieEntry.getLabel();
        float totalBalanceInTryValue = 0;
        for(int i=0; i<entries.size(); i++){
            totalBalanceInTryValue = totalBalanceInTryValue + entries.get(i).getValue();
        }

        float percentageOfAllValues = 0;
        if(totalBalanceInTryValue > 0)
            if(yPrecentValueTotalBalances > 0)
                percentageOfAllValues = 100*yPrecentValueTotalBalances / totalBalanceInTryValue;

        // Labels longer than seven characters take the "other assets" path, which shows the summed
        // TRY value; shorter labels are looked up as currency codes.
        if(currency != null)
            if(currency.length() > 7 ){
                showPieChartSliceInfoPopupView(getContext().getString(R.string.diger_varliklar) + " (%" + String.format("%.02f", percentageOfAllValues) + ")", getContext().getString(R.string.toplam_yaklasik_pie) + " " + String.format("%.02f", (yPrecentValueTotalBalances)) + " TRY");
            } else {
                MyAccountLinesReponseModel myAccountLinesReponseModel = getAccountLinesDataFromCode(currency);

                // If no account line matches the label, no popup is shown.
                if(myAccountLinesReponseModel != null)
                    showPieChartSliceInfoPopupView(myAccountLinesReponseModel.getBalance() + " " + myAccountLinesReponseModel.getCurrency() + " (%" + String.format("%.02f", percentageOfAllValues) + ")", getContext().getString(R.string.toplam_yaklasik_pie) + " " + myAccountLinesReponseModel.getValueInTRY().setScale(2, RoundingMode.HALF_DOWN).toPlainString() + " TRY");
            }


    }
    /**
     * Subscribes when the given position is the account tab and unsubscribes for any other tab.
     */
    public void changeTabEvent(Integer currentBottomBarPosition){
        if(currentBottomBarPosition == BottomBarPosition.MY_ACCOUNT){
            subscribeTRYSocket();
        } else {
            unSubscribeTRYSocket();
        }
    }

    private void configureChatBadge(){
    }

    @Override
    public void onNothingSelected() {

    }
    /**
     * Keeps models whose currency code contains the query after both sides are lowercased with an
     * English locale and the i variants are mapped; for example "bt" matches "BTC". A null
     * currency reuses the text of the previous model.
     */
    private List<MyAccountLinesReponseModel> filter(List<MyAccountLinesReponseModel> models, String query) {

        Locale locale = new Locale("en");
        List<MyAccountLinesReponseModel> marketsFiltered = new ArrayList<>();
        marketsFiltered.clear();
        String text = "";
        for (MyAccountLinesReponseModel model : models) {
            if (model.getCurrency() != null)
                text = model.getCurrency().toLowerCase(locale);
            // Map Turkish and accented i variants to a plain "i" on both sides
            String currencyText = text.toLowerCase(locale).replace("I", "i").replace("\u0130", "i").replace("i", "i").replace("\u00ec", "i").replace("\u012b", "i").replace("\u0131", "i");
            // The query is normalised inside the loop; repeating it on each pass gives the same
            // string.
            query = query.replace("\u0131", "i").replace("I", "i").replace("\u0130", "i").replace("\u0130", "i").replace("\u012b", "i").toLowerCase(locale);
            currencyText = currencyText.toLowerCase(locale);
            if (currencyText.contains(query))
                marketsFiltered.add(model);
        }
        return marketsFiltered;
    }

    private void showPieChartSliceInfoPopupView(String balance, String valueInTRY) {
        PieChartMarkerPopupFragment pieChartMarkerPopupFragment = new PieChartMarkerPopupFragment();
        pieChartMarkerPopupFragment.setValue(valueInTRY, balance);
        // setValue takes the TRY line first and the balance line second, and the popup uses the
        // activity's platform fragment manager.
        pieChartMarkerPopupFragment.show(getActivity().getFragmentManager(), "PieChartMarkerPopupFragment");

    }
    private MyAccountLinesReponseModel getAccountLinesDataFromCode(String code){
        // Returns the first line whose code matches exactly, or null if none does.
        for(MyAccountLinesReponseModel myAccountLinesReponseModel : accountLinesApiResponseModelGlobal.getAccountLines()){
            if(myAccountLinesReponseModel.getCurrency().equals(code)){
                return myAccountLinesReponseModel;
            }
        }
        return null;
    }

    private Socket getSocketInstantce(){
        // Returns the shared ticker socket from MyApplication, or null while the fragment has no
        // activity or application.
        if(getActivity() != null && getActivity().getApplication() != null)
            return ((MyApplication)getActivity().getApplication()).getTRYTickerSocket();
        else
            return null;
    }
    /**
     * One listener instance is kept so that socket off() calls can remove exactly this one.
     */
    Emitter.Listener onTRYSocketDataListener = null;
    /**
     * Shared with onValueSelected, which sums these entries to compute slice percentages.
     */
    ArrayList<PieEntry> entries = new ArrayList<>();
    List<MyAccountLinesReponseModel> accountLinesForPieChart = new ArrayList<>();
    /**
     * Creates the ticker listener once. Messages within 666 ms of the last processed one are
     * dropped, so with one processed at 1000 ms, one at 1500 is skipped and one at 1700 is
     * processed. The time is stamped before parsing, so a message that fails to parse still starts
     * a new window.
     */
    private void initTRYSocketDataListener(){
        if(onTRYSocketDataListener == null)
            onTRYSocketDataListener = new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    if(getActivity() == null || getActivity().getApplication() == null)
                        return;

                    // Throttle ticker updates
                    if (SystemClock.elapsedRealtime() - lastTickerTime < 666) {
                        return;
                    }
                    lastTickerTime = SystemClock.elapsedRealtime();
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<List<String>>>() {}.getType();
                        // Parses the first argument as a list of string rows; only rows with more
                        // than six fields become ticker models, and shorter rows are skipped.
                        List<List<String>> list = gson.fromJson(String.valueOf(args[0]), type);
                        List<InstantTradeSocketResponseModel> tempList = new ArrayList<>();
                        for(List<String> strings : list)
                            if(strings.size() > 6)
                                tempList.add(new InstantTradeSocketResponseModel(strings));


                        // Parsing runs on the socket's calling thread, while the list swap and the
                        // recalculation run on the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryTickerListGlobal = new ArrayList<>(tempList);

                                // Recalculation needs loaded account lines and MainActivity on
                                // top, so tickers received while another screen is showing only
                                // update the list.
                                if(accountLinesApiResponseModelGlobal != null && accountLinesApiResponseModelGlobal.getAccountLines().size() > 0  && ActivityUtils.getTopActivity() instanceof MainActivity){
                                    calculateTotalBalanceWithTRYTicket();
                                }
                            }
                        });

                    } catch (Exception es) {

                    }
                }
            };
        else
            Log.d("MYACCOUNTLOG","line 1150");

    }

    private void unSubscribeTRYSocket(){
        // When the event has any listener, this one is removed and a "TRY" unsubscribe is emitted;
        // the ack result is not acted on.
        if(getActivity() == null || getActivity().getApplication() == null)
            return;
        if(  getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() > 0 ) {
            Log.d("MYACCOUNTLOG","unsubscrive için istek atıldı size > 0  " );
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener);
            getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER, "TRY", new Ack() {
                @Override
                public void call(Object... args) {
                    if (args[0].toString().equals("200"))
                        return;

                }
            });
        }
    }
    private void subscribeTRYSocket(){
        if(getSocketInstantce() == null)
            return;
        // A connected socket subscribes at once; otherwise the connect handler set up in
        // connectTRYTickerSocket subscribes once the connection is made.
        if(getSocketInstantce().connected()){
            emitTRYTicker();
        } else {
            connectTRYTickerSocket();
        }
    }
}
