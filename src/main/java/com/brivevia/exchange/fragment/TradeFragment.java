/*
 * Shows the trading screen for the pair whose coin and counter codes are held in SharedPrefUtil,
 * and keeps its header in step with socket ticker events delivered over EventBus. onCreateView
 * binds the views, builds the bottom pager and the buy/sell pager, then creates the BuyFragment
 * and SellFragment that PagerAdapter returns by position. Each ticker event runs updateTickerViews
 * on the UI thread, which also pushes the price to an open chart dialog and refreshes the gift
 * banner and the risk-group card. onResume reloads the selected market from StaticData and
 * restarts the listing countdown, while onPause and onDestroy cancel it. The competition icon is
 * recomputed from StaticData's competition list on resume, on updateViews and on refresh events.
 */
package com.brivevia.exchange.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.AlarmActivity;
import com.brivevia.exchange.activity.CompetitionsActivity;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.SelectMarketActivity;
import com.brivevia.exchange.adapter.MyPagerAdapter;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.enums.ChartViewType;
import com.brivevia.exchange.enums.CompetitionType;
import com.brivevia.exchange.enums.CompetitionsHomeType;
import com.brivevia.exchange.fragment.popup.ChartDialog;
import com.brivevia.exchange.model.EventBusModel.OrderBookToTradeEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshLastThreeCompetitionsEventBusModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.TickerResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserPConfigurationResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.CompetitionStatusType;
import com.brivevia.exchange.model.type.OrderType;
import com.brivevia.exchange.socketData.UpdateMarketSocketDataEventBus;
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.CustomPager;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.NonSwipeableViewPagerWrapContent;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The trading screen: a header with the ticker, a listing countdown, competition, bonus and risk
 * info, a buy/sell form pager, and a bottom pager with the order book, recent trades and own
 * orders. It listens for EventBus updates from onStart, and again from each onResume, until onPause.
 */
public class TradeFragment extends Fragment {
    /**
     * Header views filled by updateTickerViews from each ticker event. ButterKnife binds them in
     * onCreateView, and they are cleared when onDestroyView unbinds.
     */
    @BindView(R.id.market_code_txt)
    AppCompatTextView marketCodeTxt;
    @BindView(R.id.coin_24_hour_volume_txt)
    AppCompatTextView coin24HourVolumeTxt;
    @BindView(R.id.coin_price_txt)
    AppCompatTextView coinPriceTxt;
    @BindView(R.id.coin_highest_price_txt)
    AppCompatTextView coinHighestPriceTxt;
    @BindView(R.id.coin_lowest_price_txt)
    AppCompatTextView coinLowestPriceTxt;
    @BindView(R.id.coin_change_status_img)
    AppCompatImageView coinChangeStatusImg;
    @BindView(R.id.coin_change_txt)
    AppCompatTextView coinChangeTxt;
    @BindView(R.id.selected_market_name_txt)
    AppCompatTextView selectedMarketNameTxt;
    @BindView(R.id.risk_group_card)
    CardView riskGroupCard;
    @BindView(R.id.risk_group_short_text)
    AppCompatTextView riskGroupShortText;

    /**
     * Adapter for the buy/sell pager, an instance of the inner PagerAdapter; adapterBottom drives
     * the order book, recent trades and my orders pages.
     */
    PagerAdapter adapter;
    MyPagerAdapter adapterBottom;
    /**
     * Kept so that ticker updates can push the last price into an open chart dialog. It is
     * replaced each time the price text is tapped.
     */
    private ChartDialog mChartDialog;

    /**
     * Snapshot of StaticData's selected market, reloaded in each onResume. Its list date and list
     * info drive the countdown card.
     */
    private MarketInfoResponseModel selectedMarketDetails = null;

    /**
     * At most one countdown runs at a time. updateListCountDown cancels any previous timer before
     * starting a new one, and onFinish or removeListCountDown set this back to null.
     */
    private CountDownTimer countDownTimerForOpenning = null;
    @BindView(R.id.list_count_down_card_view)
    CardView listCountDownCardView;
    @BindView(R.id.list_count_down_hour_txt)
    AppCompatTextView listCountDownHourTxt;
    @BindView(R.id.list_count_down_hour_colon_txt)
    AppCompatTextView listCountDownHourColonTxt;
    @BindView(R.id.list_count_down_minute_txt)
    AppCompatTextView listCountDownMinuteTxt;
    @BindView(R.id.list_count_down_second_txt)
    AppCompatTextView listCountDownSecondTxt;
    @BindView(R.id.list_count_down_title_txt)
    AppCompatTextView listCountDownTitleTxt;
    @BindView(R.id.list_count_down_description_txt)
    AppCompatTextView listCountDownDescriptionTxt;

    /**
     * Static, so every instance shares it and other code can read it without a fragment reference.
     * onCreateView resets it to true, and tab selection sets it to true for tab 0 and false for
     * tab 1.
     */
    public static boolean isBuyOnScreen = true;

    @Override
    public void onResume() {
        super.onResume();
        // onStart also registers, and greenrobot EventBus throws if an already registered
        // subscriber registers again, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A pending request to open a given side. "1" selects page 0 (buy) and "2" selects page 1
        // (sell); "0" or any other value leaves the page as it is. The request is cleared further
        // down so it applies only once.
        if (!SharedPrefUtil.getOpenTradeScreen().equals("0")) {
            if (SharedPrefUtil.getOpenTradeScreen().equals("1")) {
                pager.setCurrentItem(0);
            } else if (SharedPrefUtil.getOpenTradeScreen().equals("2")) {
                pager.setCurrentItem(1);
            }
        }

        // Reloaded before the countdown runs so the card reflects the market currently selected in
        // StaticData.
        selectedMarketDetails = StaticData.getSelectedMarketInfo();
        // The countdown starts only while the trade position of MainActivity's bottom bar is
        // current. onPause stops it under the same condition.
        if (MainActivity.CURRENT_BOTTOM_BAR_POSITION == BottomBarPosition.TRADE) {
            updateListCountDown();
        }

        SharedPrefUtil.clearOpenTradeScreen();
        configCompetitionImg();
    }

    /**
     * Competition state written by configCompetitionImg and read by onCompetitionImgClicked to
     * decide which competitions screen opens.
     */
    private Integer competitionId;
    private String competitionStatus;
    private CompetitionType competitionType;
    private CompetitionsHomeType homeCompetitionsType;
    private boolean isContainActiveReferenceCompetition;


    /**
     * Shows a countdown card until the selected market's list date. A null market, a null list
     * date or "0" hides the card, as does less than one second remaining. Otherwise the title and
     * description are filled and a one-second timer updates the hour, minute and second fields.
     */
    public void updateListCountDown() {
        // Views are null before binding and after unbind, so a call outside the view's lifetime
        // does nothing.
        if (listCountDownCardView == null) {
            return;
        }

        if ((selectedMarketDetails == null) || (selectedMarketDetails.getListDate() == null) || (selectedMarketDetails.getListDate().equals("0"))) {
            listCountDownCardView.setVisibility(View.GONE);
            return;
        }

        // The list date is read as whole Unix seconds, and any fractional part is dropped. For
        // example, "12.7" becomes 12, which the next line turns into 12000 ms. A non-numeric
        // string throws NumberFormatException here.
        long tsOpenning = selectedMarketDetails.getListDate().contains(".") ? (Long.parseLong(selectedMarketDetails.getListDate().split("\\.")[0])) : Long.parseLong(selectedMarketDetails.getListDate());
        tsOpenning = tsOpenning * 1000;

        // Setting the UTC zone does not change getTimeInMillis, which counts from the epoch in any
        // zone. millis is therefore simply the list time minus the current time.
        final Calendar calendarUTC = Calendar.getInstance();
        calendarUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        long millis = tsOpenning - calendarUTC.getTimeInMillis();

        // With under one second left there is nothing to count, so the card is hidden and no timer
        // starts.
        if (millis < 1000) {
            listCountDownCardView.setVisibility(View.GONE);
            return;
        } else {
            listCountDownCardView.setVisibility(View.VISIBLE);
            // Title and description each hold Turkish and English text, and the app language picks
            // one. A missing text object leaves that view's previous text in place.
            if (selectedMarketDetails.getListInfoResponseModel() != null) {
                if (selectedMarketDetails.getListInfoResponseModel().getTitle() != null) {
                    if (LanguageUtil.isAppTurkish()) {
                        listCountDownTitleTxt.setText(selectedMarketDetails.getListInfoResponseModel().getTitle().getTr());
                    } else {
                        listCountDownTitleTxt.setText(selectedMarketDetails.getListInfoResponseModel().getTitle().getEn());
                    }
                }
                if (selectedMarketDetails.getListInfoResponseModel().getDescription() != null) {
                    if (LanguageUtil.isAppTurkish()) {
                        listCountDownDescriptionTxt.setText(selectedMarketDetails.getListInfoResponseModel().getDescription().getTr());
                    } else {
                        listCountDownDescriptionTxt.setText(selectedMarketDetails.getListInfoResponseModel().getDescription().getEn());
                    }
                }
            }

            // Repeated calls, such as one from each onResume, would otherwise leave two timers
            // writing to the same views.
            if (countDownTimerForOpenning != null)
                countDownTimerForOpenning.cancel();

            // Effectively final copy of the list time so the anonymous timer can capture it.
            long finalTsOpenning = tsOpenning;
            // Runs for the remaining span and ticks each second. Each tick recomputes the time
            // left from the clock instead of using millisUntilFinished, so the display follows
            // real time even if ticks are delayed.
            countDownTimerForOpenning = new CountDownTimer(millis, 1000) {
                public void onTick(final long millisUntilFinished) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        final Calendar calendarUTC = Calendar.getInstance();
                        calendarUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
                        long gmt0Now = calendarUTC.getTimeInMillis();

                        long millis = finalTsOpenning - gmt0Now;

                        long hours = DateUtil.getCountDownTimeHour(millis);
                        long minutes = DateUtil.getCountDownTimeMinute(millis);
                        long seconds = DateUtil.getCountDownTimeSecond(millis);

                        getActivity().runOnUiThread(() -> {
                            // The hour field and its colon are hidden once DateUtil reports zero
                            // hours, so the last hour shows only minutes and seconds. Each field
                            // is zero-padded to two digits.
                            if (hours > 0) {
                                listCountDownHourTxt.setVisibility(View.VISIBLE);
                                listCountDownHourColonTxt.setVisibility(View.VISIBLE);
                                listCountDownHourTxt.setText(String.format(Locale.getDefault(), "%02d", hours));
                            } else {
                                listCountDownHourTxt.setVisibility(View.GONE);
                                listCountDownHourColonTxt.setVisibility(View.GONE);
                            }
                            listCountDownMinuteTxt.setText(String.format(Locale.getDefault(), "%02d", minutes));
                            listCountDownSecondTxt.setText(String.format(Locale.getDefault(), "%02d", seconds));
                        });
                    }
                }

                // Clearing the field means a later removeListCountDown finds no timer to cancel.
                // The card is hidden once the list time is reached.
                public void onFinish() {
                    countDownTimerForOpenning = null;
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().runOnUiThread(() -> {
                            listCountDownCardView.setVisibility(View.GONE);
                        });
                    }
                }
            }.start();
        }
    }

    /**
     * Stops the timer and hides the card. It is called from onPause while on the trade tab and
     * from onDestroy.
     */
    public void removeListCountDown() {
        try {
            if (countDownTimerForOpenning != null) {
                countDownTimerForOpenning.cancel();
                countDownTimerForOpenning = null;
            }
            if (listCountDownCardView != null)
                listCountDownCardView.setVisibility(View.GONE);
        } catch (Exception e) {
            listCountDownCardView.setVisibility(View.GONE);
        }
    }

    /**
     * pager holds the buy and sell forms, and pagerBottom holds the order book, recent trades and
     * my orders pages. Each pager is kept in step with its TabLayout in both directions.
     */
    @BindView(R.id.pager)
    NonSwipeableViewPagerWrapContent pager;
    @BindView(R.id.pager_bottom)
    CustomPager pagerBottom;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_layout_bottom)
    TabLayout tabLayoutBottom;
    /**
     * Created in onCreateView after initViews has set the adapters. PagerAdapter.getItem returns
     * these same instances, and the tab listener copies form data between them.
     */
    public BuyFragment buyFragment;
    public SellFragment sellFragment;
    Unbinder unbinder;
    View rootView;
    @BindView(R.id.parent_scroll_view)
    ScrollView parentScrollView;
    @BindView(R.id.competition_img)
    AppCompatImageView competitionImg;
    @BindView(R.id.alarms_img)
    AppCompatImageView alarmsImg;
    @BindView(R.id.buy_with_bonus_gift_layout)
    LinearLayoutCompat buyWithBonusGiftLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_trade, container, false);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout. unbinder
        // releases them in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        // Each new view starts on the buy side, which matches page 0 of the pager.
        isBuyOnScreen = true;

        initViews();

        // PagerAdapter reads these fields at the moment the pager asks for a page, not when the
        // adapter is built.
        buyFragment = new BuyFragment();
        sellFragment = new SellFragment();
        return rootView;
    }

    /**
     * Only the ALL and INFO_VIEW refresh types update the header. The ticker is taken from the
     * static UpdateMarketStaticSocketData holder rather than from the event, on the posting
     * thread. The view work then runs on the UI thread.
     */
    @Subscribe
    public void onEvent(UpdateMarketSocketDataEventBus updateMarketSocketDataEventBus) {
        if (updateMarketSocketDataEventBus.refreshType.equals(UpdateMarketSocketDataEventBus.ALL)
                || updateMarketSocketDataEventBus.refreshType.equals(UpdateMarketSocketDataEventBus.INFO_VIEW)) {
            final TickerResponseModel tickerResponseModel = UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker();
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            selectedMarketNameTxt.setText(SharedPrefUtil.getSelectedCoinCode() + "/" + SharedPrefUtil.getSelectedCoinCounterCode());
                            updateTickerViews(getContext(), tickerResponseModel);
                        } catch (Exception ex) {
                            Log.d("ERRRR", "ex" + ex.toString());
                        }
                    }
                });
            }
        }
    }

    /**
     * Fired when an order book entry is chosen. It scrolls the screen to the top and switches the
     * buy/sell pager, unless the form for that side uses a stop order type.
     */
    @Subscribe
    public void onEvent(OrderBookToTradeEventBusModel orderBookToTradeEventBusModel) {
        if (orderBookToTradeEventBusModel == null)
            return;

        if (orderBookToTradeEventBusModel.isBuy()) {
            // A form set to STOP_LIMIT or STOP_MARKET is left undisturbed, so the event is ignored
            // for that side.
            if (buyFragment != null && (buyFragment.getSelectedOrderType().equals(OrderType.STOP_LIMIT) || buyFragment.getSelectedOrderType().equals(OrderType.STOP_MARKET)))
                return;
        }
        if (!orderBookToTradeEventBusModel.isBuy()) {
            if (sellFragment != null && (sellFragment.getSelectedOrderType().equals(OrderType.STOP_LIMIT) || sellFragment.getSelectedOrderType().equals(OrderType.STOP_MARKET)))
                return;
        }

        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    parentScrollView.smoothScrollTo(0, 0);

                    // A buy-side event selects page 1, which PagerAdapter maps to sellFragment.
                    // Any other event selects page 0, which maps to buyFragment.
                    if (orderBookToTradeEventBusModel.isBuy()) {
                        pager.setCurrentItem(1);
                    } else {
                        pager.setCurrentItem(0);
                    }

                }
            });
        }
    }

    /**
     * Recomputes the competition icon on the UI thread when the event asks for a refresh; events
     * without the refresh flag are ignored.
     */
    @Subscribe
    public void onEvent(RefreshLastThreeCompetitionsEventBusModel model) {
        if (getActivity() != null) {
            if (model != null) {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (model != null && model.isRefresh())
                                configCompetitionImg();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Registers before super.onStart. onPause unregisters and onResume registers again, and
        // the isRegistered guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }


    @Override
    public void onDestroy() {
        // Stops the countdown whichever bottom tab is current, so no timer outlives the fragment.
        removeListCountDown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Events stop being delivered from onPause onward. Any update while paused is dropped
        // until onResume registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The countdown is stopped here only on the trade tab; onResume restarts it under the same
        // condition.
        if (MainActivity.CURRENT_BOTTOM_BAR_POSITION == BottomBarPosition.TRADE) {
            removeListCountDown();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. Callbacks that test those views for null, such
        // as updateListCountDown and configCompetitionImg, then return early.
        unbinder.unbind();
    }

    @OnClick({R.id.select_market_layout})
    public void onOpenSelectMarketLayoutClicked() {
        Intent intent = new Intent(getActivity(), SelectMarketActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.alarms_img)
    public void onAlarmsImgClicked() {
        // Opens alarms for the pair in SharedPrefUtil. initViews hides this icon for logged-out
        // users or when alarms are disabled.
        AlarmActivity.start(getContext(), SharedPrefUtil.getSelectedCoinCode(), SharedPrefUtil.getSelectedCoinCounterCode());
    }

    @OnClick(R.id.competition_img)
    public void onCompetitionImgClicked() {

        // A running reference competition found on another market takes priority and opens the
        // reference list for its home type. Otherwise, a competition found for this market opens
        // with its id in GENERAL mode, whatever its status. With neither, the default competitions
        // screen opens.
        if (isContainActiveReferenceCompetition && homeCompetitionsType != null) {
            CompetitionsActivity.start(
                    requireContext(),
                    CompetitionType.Reference,
                    homeCompetitionsType);
        } else {
            if (competitionId != null && competitionStatus != null && competitionStatus.equals(CompetitionStatusType.RUNNING)) {
                CompetitionsActivity.start(requireContext(), competitionId, competitionType, CompetitionsHomeType.GENERAL);
            } else if (competitionId != null) {
                CompetitionsActivity.start(requireContext(), competitionId, competitionType, CompetitionsHomeType.GENERAL);
            } else {
                CompetitionsActivity.start(requireContext());
            }
        }
    }


    /**
     * Public refresh hook. It tells each non-null child form to resume, then recomputes the
     * competition icon.
     */
    public void updateViews() {
        if (sellFragment != null) {
            sellFragment.sellFragmentResume();
        }
        if (buyFragment != null) {
            buyFragment.buyFragmentResume();
        }

        configCompetitionImg();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Reads bound views, so it must run after ButterKnife.bind. It builds the bottom pager before
     * the buy/sell pager and wires a tap on the price to the chart dialog.
     */
    private void initViews() {

        if (SharedPrefUtil.isAlarmDisabled() || !AccountUtils.isLoggedInUser()) {
            alarmsImg.setVisibility(View.GONE);
        } else {
            alarmsImg.setVisibility(View.VISIBLE);
        }

        selectedMarketNameTxt.setText(SharedPrefUtil.getSelectedCoinCode() + "/" + SharedPrefUtil.getSelectedCoinCounterCode());
        initBottomViewPager();
        initBuyAndSellFragments();
        coinPriceTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips showing the dialog when the host activity is missing or finishing, or when
                // the child fragment manager has been destroyed.
                if (getActivity() == null || getActivity().isFinishing() || getChildFragmentManager().isDestroyed()) {
                    return;
                }

                // Opens the pro chart for the selected pair. mChartDialog is kept so
                // updateTickerViews can feed it live prices.
                mChartDialog = ChartDialog.newInstance(ChartViewType.Pro, SharedPrefUtil.getSelectedCoinCode(), SharedPrefUtil.getSelectedCoinCounterCode(), 0, 0, 0);
                mChartDialog.show(getChildFragmentManager(), "");
            }
        });
    }


    /**
     * Sets the competition icon and the state used by clicks. The icon is hidden when the feature
     * is off. Otherwise it is shown as active when this market has a running competition or
     * another market has a running reference competition, and passive in every other case. With an
     * empty or null list, the icon is shown but its image and state stay as they were.
     */
    private void configCompetitionImg() {
        try {

            if (competitionImg == null || getContext() == null) {
                return;
            }

            if (!StaticData.getFeatureStatus().isCompetitionActive()) {
                competitionImg.setVisibility(View.GONE);
                return;
            }

            competitionImg.setVisibility(View.VISIBLE);

            if (StaticData.getLastThreeCompetitions() == null || StaticData.getLastThreeCompetitions().size() <= 0) {
                return;
            }

            LastThreeCompetitionResponseModel competition = null;

            // Reset before the scan so that a market change does not keep the previous market's
            // competition id or status.
            competitionId = null;
            competitionStatus = "";
            isContainActiveReferenceCompetition = false;

            for (LastThreeCompetitionResponseModel lastThreeCompetitionResponseModel : StaticData.getLastThreeCompetitions()) {
                // Market codes are matched as the coin code followed directly by the counter code;
                // coin "ABC" with counter "XYZ" matches "ABCXYZ". The first match ends the scan,
                // so entries after it are never checked for reference competitions.
                if (lastThreeCompetitionResponseModel.getMarketCode() != null && lastThreeCompetitionResponseModel.getMarketCode().equals(SharedPrefUtil.getSelectedCoinCode() + SharedPrefUtil.getSelectedCoinCounterCode())) {
                    competition = lastThreeCompetitionResponseModel;
                    competitionId = competition.getCompetitionId();
                    competitionStatus = competition.getStatus();
                    competitionType = CompetitionType.getByCode(competition.getCompetitionType());
                    break;
                } else {
                    // A non-matching entry counts only if it is a running reference competition.
                    // If several qualify, the last one seen sets homeCompetitionsType.
                    if (lastThreeCompetitionResponseModel.getCompetitionType() != null &&
                            lastThreeCompetitionResponseModel.getCompetitionType().equals(CompetitionType.Reference.getCode()) &&
                            lastThreeCompetitionResponseModel.getStatus() != null &&
                            lastThreeCompetitionResponseModel.getStatus().equals(CompetitionStatusType.RUNNING)) {

                        isContainActiveReferenceCompetition = true;
                        homeCompetitionsType = CompetitionsHomeType.getByCode(lastThreeCompetitionResponseModel.getType());
                    }
                }
            }

            if ((competitionId != null && competition != null && competition.getStatus() != null && competition.getStatus().equals(CompetitionStatusType.RUNNING)) || isContainActiveReferenceCompetition) {
                competitionImg.setImageResource(R.drawable.ic_competitions_active);
            } else {
                competitionImg.setImageResource(R.drawable.ic_competitions_passive);
            }

        } catch (Exception e) {
            // Any failure while reading StaticData leaves the icon in its current state instead of
            // crashing the screen.
            e.printStackTrace();
        }
    }


    private void initBuyAndSellFragments() {
        // Tab 0 is buy and tab 1 is sell, the same positions PagerAdapter uses. An offscreen limit
        // of 2 keeps both forms alive while switching between them.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.alis));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.satis));

        adapter = new PagerAdapter
                (getChildFragmentManager(), tabLayout.getTabCount());
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);
        // Page changes, including those made by setCurrentItem in onResume and in the order book
        // handler, update the selected tab.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());

                try {
                    // Closes the keyboard when the side changes; any failure in doing so is
                    // ignored.
                    if (getActivity() != null)
                        KeyboardUtils.hideSoftInput(getActivity());
                } catch (Exception e) {
                }

                // On switching side, the form data of the side being left is copied into the side
                // now shown, so entered values carry over between buy and sell.
                try {
                    if (tab.getPosition() == 0) {
                        isBuyOnScreen = true;
                        if (sellFragment != null)
                            buyFragment.setBuySellDataTransferData(sellFragment.getBuySellData());
                    } else {
                        isBuyOnScreen = false;
                        if (buyFragment != null) {
                            sellFragment.setBuySellData(buyFragment.getBuySellData());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initBottomViewPager() {
        // The tab order here must match the page order of MyPagerAdapter, because tabs and pages
        // are linked by position.
        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.order_book));
        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.son_islemler));
        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.my_orders));

        // Built with the market and pair codes that are current when the view is created. An
        // offscreen limit of 3 keeps all three pages alive.
        adapterBottom = new MyPagerAdapter
                (getChildFragmentManager(), false, SharedPrefUtil.getSelectedMarketCode(), SharedPrefUtil.getSelectedCoinCode(), SharedPrefUtil.getSelectedCoinCounterCode());
        pagerBottom.setAdapter(adapterBottom);
        pagerBottom.setOffscreenPageLimit(3);
        pagerBottom.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutBottom));
        tabLayoutBottom.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerBottom.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Fills the header from one ticker. Prices carry the counter code and the volume carries the
     * base code. The sign of the 24h change picks the styling: a negative value uses sellColor and
     * the fall icon, a positive value uses buyColor and the raise icon. Zero gives a white price
     * and an INVISIBLE icon that still takes space; for example, "0.00" parses to 0 and takes that
     * branch.
     */
    private void updateTickerViews(Context mContext, TickerResponseModel tickerResponseModel) {
        marketCodeTxt.setText(tickerResponseModel.getMarket().getBaseCurrencyCode() + "/" + tickerResponseModel.getMarket().getCounterCurrencyCode());
        coin24HourVolumeTxt.setText(Constant.formatUsingAbbrevation(tickerResponseModel.getVolume24h()) + " " + tickerResponseModel.getMarket().getBaseCurrencyCode());
        coinPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getLastPrice()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
        coinHighestPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getHigh24()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
        coinLowestPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getLow24()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
        coinChangeTxt.setText("% " + tickerResponseModel.getChange24h());

        double change = Double.parseDouble(tickerResponseModel.getChange24h());

        if (change < 0) {
            coinChangeTxt.setTextColor(mContext.getResources().getColor(R.color.sellColor));
            coinPriceTxt.setTextColor(mContext.getResources().getColor(R.color.sellColor));
            coinChangeStatusImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_main_fall));
            coinChangeStatusImg.setVisibility(View.VISIBLE);
        } else if (change > 0) {
            coinChangeTxt.setTextColor(mContext.getResources().getColor(R.color.buyColor));
            coinPriceTxt.setTextColor(mContext.getResources().getColor(R.color.buyColor));
            coinChangeStatusImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_main_raise));
            coinChangeStatusImg.setVisibility(View.VISIBLE);
        } else {
            coinChangeStatusImg.setVisibility(View.INVISIBLE);
            coinPriceTxt.setTextColor(mContext.getResources().getColor(R.color.white));
            coinChangeTxt.setTextColor(mContext.getResources().getColor(R.color.tabPassiveTextColor));
        }

        try {
            // Pushes to the chart only while the dialog is added and not detached. A failure here
            // is printed and does not stop the banner and risk updates below.
            if (mChartDialog != null && mChartDialog.isAdded() && !mChartDialog.isDetached()) {
                mChartDialog.updateLastPrice(tickerResponseModel.getLastPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The gift banner uses only the base currency, while the risk card checks both sides of
        // the pair.
        updateBuyWithBonusGiftView(tickerResponseModel.getMarket().getBaseCurrencyCode());
        updateRiskGroupInfoView(tickerResponseModel.getMarket().getBaseCurrencyCode(), tickerResponseModel.getMarket().getCounterCurrencyCode());
    }

    /**
     * Returns the first bonus offer whose buy or sell currency equals the coin. Returns null for a
     * null coin, for the coin named by the constant checked below, or when nothing matches.
     */
    private BuyWithBonusCurrencyResponseModel getBuyWithBonusCurrencyForGift(String coinCode) {
        if (coinCode == null)
            return null;

        if (coinCode.equals(Constant.BRIVEVIA_COIN_NAME))
            return null;

        for (BuyWithBonusCurrencyResponseModel buyWithBonusCurrency : StaticData.getBuyWithBonusCurrencies()) {
            if (coinCode.equals(buyWithBonusCurrency.getBuyCurrencyCode()) || coinCode.equals(buyWithBonusCurrency.getSellCurrencyCode())) {
                return buyWithBonusCurrency;
            }
        }
        return null;
    }

    /**
     * Same lookup as the bonus version, over StaticData's stake offers.
     */
    private BuyWithStakeCurrencyResponseModel getBuyWithStakeCurrencyForGift(String coinCode) {
        if (coinCode == null)
            return null;

        if (coinCode.equals(Constant.BRIVEVIA_COIN_NAME))
            return null;

        for (BuyWithStakeCurrencyResponseModel buyWithStakeCurrency : StaticData.getBuyWithStakeCurrencies()) {
            if (coinCode.equals(buyWithStakeCurrency.getBuyCurrencyCode()) || coinCode.equals(buyWithStakeCurrency.getSellCurrencyCode())) {
                return buyWithStakeCurrency;
            }
        }
        return null;
    }


    /**
     * Shows the gift banner when the coin has an active bonus offer or any stake offer, and hides
     * it otherwise. An active bonus offer takes priority for both the text and the currencies used
     * on tap; otherwise the stake offer supplies them.
     */
    private void updateBuyWithBonusGiftView(String coinCode) {
        if (getActivity() == null || getActivity().isFinishing() || buyWithBonusGiftLayout == null)
            return;

        final BuyWithBonusCurrencyResponseModel buyWithBonusCurrency = getBuyWithBonusCurrencyForGift(coinCode);
        final BuyWithStakeCurrencyResponseModel buyWithStakeCurrency = getBuyWithStakeCurrencyForGift(coinCode);
        if ((buyWithBonusCurrency != null && buyWithBonusCurrency.getIsActive()) || buyWithStakeCurrency != null) {
            buyWithBonusGiftLayout.setVisibility(View.VISIBLE);
        } else {
            buyWithBonusGiftLayout.setVisibility(View.GONE);
            return;
        }

        AppCompatTextView buyWithBonusGiftTxt = buyWithBonusGiftLayout.findViewById(R.id.buy_with_bonus_gift_txt);

        if (buyWithBonusCurrency != null && buyWithBonusCurrency.getIsActive()) {
            if (LanguageUtil.isAppTurkish()) {
                if (buyWithBonusCurrency.getInfo().getTr() != null) {
                    buyWithBonusGiftTxt.setText(buyWithBonusCurrency.getInfo().getTr());
                }
            } else {
                if (buyWithBonusCurrency.getInfo().getEn() != null) {
                    buyWithBonusGiftTxt.setText(buyWithBonusCurrency.getInfo().getEn());
                }
            }
        } else {
            String textToShow = null;
            if (buyWithStakeCurrency.getText() != null) {
                if (LanguageUtil.isAppTurkish()) {
                    textToShow = buyWithStakeCurrency.getText().getTr() != null ? buyWithStakeCurrency.getText().getTr().getInfo() : null;
                } else {
                    textToShow = buyWithStakeCurrency.getText().getEn() != null ? buyWithStakeCurrency.getText().getEn().getInfo() : null;
                }
            }
            // A missing stake text, or a missing entry for the app language, sets null text.
            buyWithBonusGiftTxt.setText(textToShow);
        }

        buyWithBonusGiftLayout.setOnClickListener(view -> {
            String sellCurrency = null;
            String buyCurrency = null;
            if (buyWithBonusCurrency != null && buyWithBonusCurrency.getIsActive()) {
                sellCurrency = buyWithBonusCurrency.getSellCurrencyCode();
                buyCurrency = buyWithBonusCurrency.getBuyCurrencyCode();
            } else {
                sellCurrency = buyWithStakeCurrency.getSellCurrencyCode();
                buyCurrency = buyWithStakeCurrency.getBuyCurrencyCode();
            }
            // The source tag passed to InstantTradeActivity depends only on whether a stake offer
            // exists. It uses the stake tag even when an active bonus offer supplied the
            // currencies.
            if (buyWithStakeCurrency != null) {
                InstantTradeActivity.start(getContext(), sellCurrency, buyCurrency, true, "buy_with_stake_currencies");
            } else {
                InstantTradeActivity.start(getContext(), sellCurrency, buyCurrency, true, "buyWithBonus");
            }
        });
    }

    /**
     * Shows the card only when either coin has a risk group above zero and a matching
     * configuration gives non-empty short text. Otherwise the card is hidden.
     */
    private void updateRiskGroupInfoView(String baseCurrencyCode, String counterCurrencyCode) {
        CoinDetailsResponseModel baseCoin = StaticData.getFromCurrencyList(baseCurrencyCode);
        CoinDetailsResponseModel counterCoin = StaticData.getFromCurrencyList(counterCurrencyCode);

        if(isRiskGroupActive(baseCoin, counterCoin)) {
            String shortText = getRiskGroupShortText(baseCoin, counterCoin);
            if(shortText != null && shortText.length() > 0) {
                riskGroupCard.setVisibility(View.VISIBLE);
                this.riskGroupShortText.setText(shortText);
                return;
            }
        }

        riskGroupCard.setVisibility(View.GONE);
    }

    private String getRiskCurrencyCode(CoinDetailsResponseModel baseCoin, CoinDetailsResponseModel counterCoin) {
        // The base coin is preferred. When both coins are risk coins, the base coin's code is
        // used.
        return containsRiskCoin(baseCoin) ? baseCoin.getCurrencyCode() : counterCoin.getCurrencyCode();
    }

    /**
     * Returns the value of the first configuration whose currency list contains the code and whose
     * short text is set. Returns null when none matches or the configuration list is null.
     */
    private String getRiskGroupShortText(CoinDetailsResponseModel baseCoin, CoinDetailsResponseModel counterCoin) {
        String currencyCode = getRiskCurrencyCode(baseCoin, counterCoin);
        List<UserPConfigurationResponseModel> riskConfigurations = StaticData.getUserPConfigurations();
        if(riskConfigurations != null) {
            for (UserPConfigurationResponseModel riskConfig : riskConfigurations) {
                if(!riskConfig.getCurrencies().contains(currencyCode) || riskConfig.getShortText() == null)
                    continue;

                return riskConfig.getShortText().getValue();
            }
        }

        return null;
    }

    private boolean isRiskGroupActive(CoinDetailsResponseModel baseCoin, CoinDetailsResponseModel counterCoin) {
        return containsRiskCoin(baseCoin) || containsRiskCoin(counterCoin);
    }

    private boolean containsRiskCoin(CoinDetailsResponseModel coin) {
        // Any risk group of zero or below counts as no risk.
        return coin.getRiskGroup() > 0;
    }

    /**
     * Returns the fragment fields rather than new instances, so the pager shows the same
     * BuyFragment and SellFragment that the tab listener and event handlers use. getItem returns
     * null for positions other than 0 and 1, and getCount is the tab count passed in, 2 here.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fragmentManager, int mNumOfTabs) {
            super(fragmentManager);
            this.mNumOfTabs = mNumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return buyFragment;
                case 1:
                    return sellFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }
}
