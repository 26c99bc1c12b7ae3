/*
 * Drives the exchange app's home screen. It inflates the layout, binds views with ButterKnife and
 * fills each section from REST calls: banners, three coin cards, a sortable coin list,
 * competitions, alarms, IEO, bonus and stake lists, data bank posts and a reward calendar.
 * getHomeApiCall is the hub: it stores the home response in mHomePageResponseModel and StaticData,
 * runs the section updaters, then fetches feature flags, whose arrival re-runs
 * refreshViewsByFeatureStatus. Live prices come from a socket shared through MyApplication; it is
 * subscribed in onResume or changeTabEvent and unsubscribed in onPause, and its throttled listener
 * refreshes tryTickerListGlobal, the cards and the list. A second chain starts from the user
 * detail load when a deep-link host is set, and walks through captcha, a one-time code and an
 * OAuth request before opening an external app with the returned code.
 */
package com.brivevia.exchange.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.AboutExenCoinActivity;
import com.brivevia.exchange.activity.AccountSettingsActivity;
import com.brivevia.exchange.activity.AlarmActivity;
import com.brivevia.exchange.activity.DonationActivity;
import com.brivevia.exchange.activity.FanTokenActivity;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.KycActivity;
import com.brivevia.exchange.activity.MustLoginWelcomeActivity;
import com.brivevia.exchange.activity.ReferenceHistoryActivity;
import com.brivevia.exchange.activity.ReferralsActivity;
import com.brivevia.exchange.activity.TierRewardSystemActivity;
import com.brivevia.exchange.activity.dhub.DhubCampaignDetailActivity;
import com.brivevia.exchange.activity.socialMedia.SocialMediaActivity;
import com.brivevia.exchange.adapter.HomeAlarmAdapter;
import com.brivevia.exchange.adapter.HomeBannersAdapter;
import com.brivevia.exchange.adapter.HomeBuyWithStakeAdapter;
import com.brivevia.exchange.adapter.HomeCoinWithBonusAdapter;
import com.brivevia.exchange.adapter.HomeCompetitionAdapter;
import com.brivevia.exchange.adapter.HomeDataBankAdapter;
import com.brivevia.exchange.adapter.HomeIeoAdapter;
import com.brivevia.exchange.adapter.HomePopulerCoinListAdapter;
import com.brivevia.exchange.adapter.RewardHistoryAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.enums.DeepLinkType;
import com.brivevia.exchange.enums.StatusCode;
import com.brivevia.exchange.fragment.popup.DonationSmsDialog;
import com.brivevia.exchange.fragment.popup.MailApprovalWaitingFragmentDialog;
import com.brivevia.exchange.fragment.popup.OpenGtDialog;
import com.brivevia.exchange.fragment.popup.RewardCalendarBottomSheetDialog;
import com.brivevia.exchange.fragment.popup.ToBriveviaGlobalDialog;
import com.brivevia.exchange.fragment.popup.WaitingDepositsDialog;
import com.brivevia.exchange.model.AccountEventBusHelperModel;
import com.brivevia.exchange.model.EventBusModel.RefreshHomeEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshLastThreeCompetitionsEventBusModel;
import com.brivevia.exchange.model.FanTokenModel.FanTokenLanguage;
import com.brivevia.exchange.model.HomeRefModel;
import com.brivevia.exchange.model.Oauth.Oauth2ResponseModel;
import com.brivevia.exchange.model.PostOauth2RequestModel;
import com.brivevia.exchange.model.RequestModel.DieoDetailsRequestModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.FeatureStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionsResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.RewardCalendarListModel;
import com.brivevia.exchange.model.ResponseModel.RewardCalendarResponseModel;
import com.brivevia.exchange.model.ResponseModel.SacrificeResponseModel;
import com.brivevia.exchange.model.ResponseModel.SimpleCompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.TriggerAlarmResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.RewardCalendarLanguage;
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailRequestModel;
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailResponse;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.captchaStatus.GetCustomerCatpchaStatus;
import com.brivevia.exchange.model.providerDhubModel.ProviderDataItemsResponse;
import com.brivevia.exchange.model.providerDhubModel.ProviderDataResponse;
import com.brivevia.exchange.model.providerDhubModel.ProviderFilterOptionsRequestModel;
import com.brivevia.exchange.model.providerDhubModel.ProvidersLanguageResponse;
import com.brivevia.exchange.model.socialMedia.language.SocialMediaLanguageResponse;
import com.brivevia.exchange.model.type.HomeSortCoinType;
import com.brivevia.exchange.model.type.SocketEvents;
import com.brivevia.exchange.model.type.TwoFAType;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.comparetor.ComparetorChange;
import com.brivevia.exchange.util.interfaces.ApproveListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.AppUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    private static final String TAG = "HomeLogg";

    private Unbinder unbinder;
    /**
     * Providers from the last data-provider call. The banner click handler searches this list by
     * provider id. Each successful load clears and refills the same list object, so it holds only
     * the latest response.
     */
    private List<ProviderDataItemsResponse> dhubList = new ArrayList<>();
    /**
     * Labels from getRewardCalendarLanguageApiCall. That callback stores them before it starts
     * getRewardHistoryApiCall, so on that path the history adapter and bottom sheet receive loaded
     * labels.
     */
    private RewardCalendarLanguage rewardCalendarLanguage;
    /**
     * Language texts handed to FanTokenActivity when the card is tapped. The field stays null
     * until getFanTokenLanguageApiCall succeeds, so a tap passes whatever has arrived by then.
     */
    private FanTokenLanguage fanTokenLanguageResponse;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.homePopularCoinListTabLayout)
    TabLayout homePopularCoinListTabLayout;
    @BindView(R.id.settings_img)
    AppCompatImageView settingsImg;
    @BindView(R.id.banners_dsv)
    DiscreteScrollView bannersDsv;
    @BindView(R.id.dot_indicator)
    LinearLayoutCompat dotIndicator;
    @BindView(R.id.no_competitions_txt)
    AppCompatTextView noCompetitionsTxt;
    @BindView(R.id.cardReference)
    CardView cardReference;
    @BindView(R.id.newBadgeReference)
    AppCompatTextView newBadgeReference;
    @BindView(R.id.tier_reward_card)
    CardView tiewRewardSystemCard;
    @BindView(R.id.referral_campaign_layout)
    LinearLayoutCompat referralCampaignLayout;
    @BindView(R.id.referral_campaign_description_txt)
    AppCompatTextView referralCampaignDescriptionTxt;
    @BindView(R.id.referral_code_txt)
    AppCompatTextView referralCodeTxt;
    @BindView(R.id.referral_share_img)
    AppCompatImageView referralShareImg;
    @BindView(R.id.referral_history_img)
    AppCompatImageView referralHistoryImg;
    @BindView(R.id.ieo_layout)
    LinearLayoutCompat ieoLayout;
    @BindView(R.id.ieo_rv)
    RecyclerView ieoRv;
    @BindView(R.id.coin_with_bonus_layout)
    LinearLayoutCompat coinWithBonusLayout;
    @BindView(R.id.coin_with_bonus_rv)
    RecyclerView coinWithBonusRv;
    @BindView(R.id.about_exen_container)
    LinearLayoutCompat aboutExenContainer;
    @BindView(R.id.buy_with_stake_layout)
    LinearLayoutCompat buyWithStakeLayout;
    @BindView(R.id.buy_with_stake_rv)
    RecyclerView buyWithStakeRv;
    @BindView(R.id.stake_bonus_header_txt)
    AppCompatTextView stakeBonusHeaderTxt;
    @BindView(R.id.donation_img)
    AppCompatImageView donationImg;
    @BindView(R.id.alarms_layout)
    LinearLayoutCompat alarmsLayout;
    @BindView(R.id.see_all_alarms_btn)
    AppCompatButton seeAllAlarmsBtn;
    @BindView(R.id.alarms_listview)
    WrapContentListview alarmsListview;
    @BindView(R.id.empty_alarm_txt)
    AppCompatTextView emptyAlarmTxt;
    @BindView(R.id.data_bank_layout)
    LinearLayoutCompat dataBankLayout;
    @BindView(R.id.data_bank_rv)
    RecyclerView dataBankRv;


    /**
     * Section adapters are either created up front with placeholder rows or created on the first
     * data. Later updates go through swapItems, so each RecyclerView or ListView keeps a single
     * adapter for the life of the view.
     */
    private HomeIeoAdapter mHomeIeoAdapter;
    private HomeCoinWithBonusAdapter mHomeCoinWithBonusAdapter;
    private HomeBuyWithStakeAdapter mHomeBuyWithStakeAdapter;
    private HomeAlarmAdapter mHomeAlarmAdapter;
    private HomeDataBankAdapter mHomeDataBankAdapter;
    private HomeCompetitionAdapter mHomeCompetitionAdapter;

    private HomeBannersAdapter mHomeBannersAdapter;
    /**
     * Dot views of the banner indicator. initBannersDotIndicator rebuilds the list and
     * configBannersDotViews restyles it; each index matches a banner adapter position.
     */
    private List<View> dots;
    /**
     * Last successful home page response. It is null until getHomeApiCall succeeds. Several
     * updaters run only from that success callback and read it without a null check of their own.
     */
    private HomePageResponseModel mHomePageResponseModel = null;


    @BindView(R.id.fantokentv)
    AppCompatTextView fanTokentv;
    @BindView(R.id.newBadge)
    AppCompatTextView newBadge;
    @BindView(R.id.fantokencv)
    CardView fanTokencv;
    @BindView(R.id.about_exen_text)
    AppCompatTextView aboutExenText;
    @BindView(R.id.competitions_layout)
    LinearLayoutCompat competitionsLayout;
    @BindView(R.id.competition_rv)
    RecyclerView competitionRv;
    @BindView(R.id.cvSocialMedia)
    CardView cvSocialMedia;
    @BindView(R.id.newBadgeSocialMedia)
    AppCompatTextView newBadgeSocialMedia;
    @BindView(R.id.popular_coin_listview)
    ListView popularCoinListivew;

    @BindView(R.id.rvRewardCalendar)
    RecyclerView rvRewardCalendar;
    @BindView(R.id.cvRewardCalendar)
    CardView llRewardCalendar;
    @BindView(R.id.reward_calendar_sw)
    SwitchCompat rewardCalendarSw;
    @BindView(R.id.reward_calendar_about_tw)
    AppCompatTextView rewardCalendarAboutTw;
    @BindView(R.id.reward_calendar_header_tw)
    AppCompatTextView rewardCalendarHeaderTw;

    private HomePopulerCoinListAdapter mHomePopulerCoinListAdapter;

    /**
     * Formats the 24h change with two decimals, so a change of 1.234 shows as 1.23 on a coin card.
     */
    DecimalFormat precision = new DecimalFormat("0.00");
    /**
     * Latest ticker rows, kept after the instant-trade currency filter. Each accepted socket event
     * replaces the whole list. The three cards and the coin list read from it.
     */
    List<InstantTradeSocketResponseModel> tryTickerListGlobal = new ArrayList<>();
    /**
     * Created once in initHomeScreenSocketListener and reused afterwards, so the socket's off()
     * can remove the same instance that on() registered.
     */
    Emitter.Listener onTRYSocketDataListener = null;
    /**
     * Elapsed-realtime of the last accepted ticker event. A value of 0 lets the next event through
     * at once, which emitInstantTradeSocket relies on after a successful subscribe.
     */
    long lastTickerTime = 0L;
    private CardView coinBtxnCard;
    private CardView coinBtcCard;
    private CardView coinEthCard;
    /**
     * Current sort of the coin list, set by the tab listener. It starts with the popular order.
     */
    private String selectedHomeSortType = HomeSortCoinType.POPULAR;
    /**
     * Counter currency used for socket subscriptions and price labels. It is reloaded from
     * preferences in onCreateView and onResume, and it is sent with both the subscribe and the
     * unsubscribe emits.
     */
    private String tickerCurrency = "TRY";

    private WaitingDepositsDialog mWaitingDepositsDialog;
    /**
     * Code-entry dialog shared by the captcha path and the OAuth path. sendOAuthRequest dismisses
     * it after a successful response.
     */
    private DonationSmsDialog smsDialog = null;
    /**
     * Code typed into the code dialog. sendOAuthRequest sends it as the last field of the request
     * model.
     */
    private String validationCode;
    Boolean isNeedCaptcha = false;
    /**
     * Captcha token produced by the GeeTest or hCaptcha success listener.
     * setupSendSmsOrEmailRequest attaches it to the request and continueTwoFactorAuthentication
     * clears it. A stored token therefore goes with the sends made before the next clear.
     */
    private Object captchaResponse;
    /**
     * Kept so that a previous GeeTest client can be destroyed before a new one is built, and again
     * in onDestroyView.
     */
    private GTCaptcha4Client gtCaptcha4Client;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty argument bundle; this class never reads its arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each return to the foreground refreshes the banner providers and reloads the counter
     * currency. Tickers are subscribed and alarms loaded only while the host's bottom bar is on
     * the home tab. User detail is reloaded for logged-in users whatever the tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        postDhubDataProviderApiCall();
        Log.d(TAG, "onResume: ");
        // Read before subscribing, so the subscribe emit names any currency chosen since the last
        // pause. onPause has already unsubscribed with the previous value, which keeps the
        // subscribe and unsubscribe pairs matched.
        tickerCurrency = SharedPrefUtil.getSelectedHomeScreenCounterCode();
        if (MainActivity.CURRENT_BOTTOM_BAR_POSITION == BottomBarPosition.HOME) {
            subscribeInstantTradeSocket();

            if (AccountUtils.isLoggedInUser() && !SharedPrefUtil.isAlarmDisabled()) {
                getTriggerAlarmsApiCall();
            }
        }

        if (AccountUtils.isLoggedInUser()) {
            getUserDetailApiCall();
        }
    }

    @Override
    public void onPause() {
        // Stops ticker updates whenever the fragment leaves the foreground. The unsubscribe uses
        // the tickerCurrency value that is currently subscribed, before onResume can reload it.
        unSubscribeTRYSocket();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber that is already registered registers again, hence the
        // isRegistered check. onStop unregisters, so events are delivered only while the fragment
        // is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * By default EventBus delivers this on the posting thread, so the alarm refresh is moved to
     * the UI thread. It runs only for a logged-in user with alarms enabled, while the host is
     * alive and the refresh layout is still bound.
     */
    @Subscribe
    public void onEvent(RefreshHomeEventBusModel homeEventBusModel) {
        if (homeEventBusModel != null &&
                homeEventBusModel.isRefreshAlarm() &&
                AccountUtils.isLoggedInUser() &&
                !SharedPrefUtil.isAlarmDisabled() &&
                getContext() != null &&
                getActivity() != null &&
                !getActivity().isFinishing() &&
                swipeRefreshLayout != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                    getTriggerAlarmsApiCall();
                }
            });
        }
    }

    /**
     * Guests get the login welcome screen instead of the referral screen. The other card click
     * handlers below use the same guard.
     */
    @OnClick(R.id.cardReference)
    public void setupStartReferenceActivity() {
        if (AccountUtils.isLoggedInUser()) {
            ReferralsActivity.start(getContext());
        } else {
            getContext().startActivity(new Intent(getContext(), MustLoginWelcomeActivity.class));
        }

    }

    @OnClick(R.id.fantokencv)
    public void setupStartFanTokenActivity() {
        if (AccountUtils.isLoggedInUser()) {
            FanTokenActivity.start(getContext(), fanTokenLanguageResponse);
        } else {
            getContext().startActivity(new Intent(getContext(), MustLoginWelcomeActivity.class));
        }

    }

    /**
     * Opens the reward calendar help article in whichever app handles ACTION_VIEW for that
     * address.
     */
    @OnClick(R.id.reward_calendar_info)
    public void directRewardCalendarInfo() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://support.exchange.example/portal/tr/kb/articles/odullu-takvim"));
        startActivity(i);
    }

    /**
     * Shows the social media card when the home response marks it active, and shows its badge when
     * the response marks it new. A null Boolean counts as false in both checks. Called only from
     * the home success callback, where mHomePageResponseModel is set.
     */
    private void setupSocialMediaVisibility() {
        if (mHomePageResponseModel.getSocialMediaActive() != null && mHomePageResponseModel.getSocialMediaActive()) {
            cvSocialMedia.setVisibility(View.VISIBLE);

            if (mHomePageResponseModel.getSocialMediaNew() != null && mHomePageResponseModel.getSocialMediaNew()) {
                newBadgeSocialMedia.setVisibility(View.VISIBLE);
            } else {
                newBadgeSocialMedia.setVisibility(View.GONE);
            }
        } else {
            cvSocialMedia.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.cvSocialMedia)
    public void setOnSocialMediaClick() {
        if (AccountUtils.isLoggedInUser()) {
            socialMediaText();
        } else {
            getContext().startActivity(new Intent(getContext(), MustLoginWelcomeActivity.class));
        }
    }

    /**
     * Shows a loading dialog, fetches the social media texts with a signed request, and opens
     * SocialMediaActivity with them. Both the success and the failure callback dismiss the loading
     * dialog.
     */
    private void socialMediaText() {
        Constant.showLoadingDialog(requireActivity());

        // Signing recipe shared by the signed calls in this class. The apiKey, the username, this
        // timestamp and the body text ("{}" when there is no body) are concatenated, encoded with
        // the access token and upper-cased. The same timestamp and signature are then passed to
        // Rest.getClient. If encode throws, signature stays null and the call is still made.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp, signature).getSocialMediaTexts().enqueue(new BaseCallBack<SocialMediaLanguageResponse>() {
            @Override
            protected void onSuccess(SocialMediaLanguageResponse response) {
                SocialMediaActivity.start(requireActivity(), response);
                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.showExceptionDialog(requireContext(), message);
                Constant.dissmisLoadingDialog();
            }
        });
    }

    /**
     * The order of steps matters. Views are bound first. The cards and the socket listener exist
     * before anything can subscribe. Placeholders for banners, competitions, alarms and the data
     * bank are installed before the network calls that later swap real data in.
     * refreshViewsByFeatureStatus first runs with the feature status StaticData already holds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);

        tickerCurrency = SharedPrefUtil.getSelectedHomeScreenCounterCode();

        // Tab positions map to sorts: 0 is popular, 1 descending, 2 ascending; any other index
        // keeps the previous sort. The list is rebuilt from the current ticker data without
        // waiting for a new socket event.
        homePopularCoinListTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    selectedHomeSortType = HomeSortCoinType.POPULAR;
                } else if (tab.getPosition() == 1) {
                    selectedHomeSortType = HomeSortCoinType.DESCENDING;
                } else if (tab.getPosition() == 2) {
                    selectedHomeSortType = HomeSortCoinType.ASCENDING;
                }

                setDataCoinListview();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The cards must exist before the ticker listener can update them, and the listener must
        // exist before onResume subscribes, so that on() receives a real instance.
        initCardsAndListeners(view);
        initHomeScreenSocketListener();
        initSwipeRefresh();
        initSettings();
        initBanners();
        initBriveviaCoinAbout();
        initCompetitions();
        initAlarms();
        initDataBank();
        // Most sections depend on this call. Its success also starts the data-provider call and
        // the feature-status call.
        getHomeApiCall();
        refreshViewsByFeatureStatus();
        getFanTokenLanguageApiCall();
        showGlobalDialogIfNecessary();

        // User detail is loaded here and again in onResume. Its success fills the StaticData user
        // detail that the referral, deposit and redirect logic read.
        if (AccountUtils.isLoggedInUser()) {
            getUserDetailApiCall();
        }

        return view;
    }

    /**
     * Loads the reward calendar list. Logged-in users get a signed request whose isPrevious flag
     * is sent as "1" (switch on) or "0" (switch off); guests get an unsigned guest list. Tapping
     * an entry opens a bottom sheet: its first callback sacrifices the reward, its second opens
     * instant trade with the entry's sell and buy currency codes. The guest branch shows or hides
     * the whole card, while the logged-in branch reveals the switch and its label.
     */
    private void getRewardHistoryApiCall(boolean isPrevious) {
        if (AccountUtils.isLoggedInUser()) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                    + KeyStoreUtils.getValue(ConstantKeys.username)
                    + timestamp
                    + "{}";
            String signature = null;
            try {
                signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
                signature = signature.toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String isPreviousParam = isPrevious ? "1" : "0";
            Rest.getClient(timestamp, signature).getUserRewardCalendarHistory(isPreviousParam).enqueue(new BaseCallBack<RewardCalendarResponseModel>() {
                @Override
                protected void onSuccess(RewardCalendarResponseModel response) {
                    // The response can arrive after the host has finished; this check keeps the
                    // views below from being touched on a dead screen.
                    if (getActivity() == null || getActivity().isFinishing()) return;

                    rvRewardCalendar.setAdapter(new RewardHistoryAdapter(rewardCalendarLanguage, response.getRewardCalendar(), new Function1<RewardCalendarListModel, Unit>() {
                        @Override
                        public Unit invoke(RewardCalendarListModel rewardHistory) {
                            RewardCalendarBottomSheetDialog
                                    .Companion.newInstance(
                                            response,
                                            rewardHistory,
                                            rewardCalendarLanguage,
                                            new Function1<RewardCalendarListModel, Unit>() {
                                                @Override
                                                public Unit invoke(RewardCalendarListModel selectedReward) {
                                                    Constant.showLoadingDialog(requireActivity(), false);
                                                    sendSacrificeRequest(selectedReward, isPrevious);
                                                    return null;
                                                }
                                            },
                                            new Function1<RewardCalendarListModel, Unit>() {
                                                @Override
                                                public Unit invoke(RewardCalendarListModel rewardHistory) {
                                                    InstantTradeActivity.start(
                                                            getContext(),
                                                            rewardHistory.getButtonSellCurrencyCode(),
                                                            rewardHistory.getButtonBuyCurrencyCode(),
                                                            true,
                                                            ""
                                                    );
                                                    return null;
                                                }
                                            }
                                    )
                                    .show(getChildFragmentManager(), "");
                            return null;
                        }
                    }));
                    // Closes the loading dialog that the sacrifice flow opened before it reloaded
                    // this list.
                    Constant.dissmisLoadingDialog();
                    // Picks the Turkish or English text of the past-events toggle label shown
                    // beside the switch.
                    if (Locale.getDefault().getLanguage() == "tr") {
                        rewardCalendarAboutTw.setText(rewardCalendarLanguage.getPastEvenToggle().getTr());
                    } else {
                        rewardCalendarAboutTw.setText(rewardCalendarLanguage.getPastEvenToggle().getEn());
                    }
                    rewardCalendarSw.setVisibility(View.VISIBLE);
                    rewardCalendarAboutTw.setVisibility(View.VISIBLE);
                }

                @Override
                protected void onFailed(String message) {
                    super.onFailed(message);
                    Constant.dissmisLoadingDialog();
                    Constant.showExceptionDialog(getContext(), message);
                }
            });
        } else {
            // Guests fetch without signing headers. The switch stays hidden for them, so only this
            // default list is shown.
            Rest.getClient().getGuestRewardCalendarHistory().enqueue(new BaseCallBack<RewardCalendarResponseModel>() {
                @Override
                protected void onSuccess(RewardCalendarResponseModel response) {
                    if (getActivity() == null || getActivity().isFinishing()) return;

                    rvRewardCalendar.setAdapter(new RewardHistoryAdapter(rewardCalendarLanguage, response.getRewardCalendar(), new Function1<RewardCalendarListModel, Unit>() {
                        @Override
                        public Unit invoke(RewardCalendarListModel rewardHistory) {
                            RewardCalendarBottomSheetDialog
                                    .Companion.newInstance(
                                            response,
                                            rewardHistory,
                                            rewardCalendarLanguage,
                                            new Function1<RewardCalendarListModel, Unit>() {
                                                @Override
                                                public Unit invoke(RewardCalendarListModel selectedReward) {
                                                    Constant.showLoadingDialog(requireActivity(), false);
                                                    sendSacrificeRequest(selectedReward, isPrevious);
                                                    return null;
                                                }
                                            },
                                            new Function1<RewardCalendarListModel, Unit>() {
                                                @Override
                                                public Unit invoke(RewardCalendarListModel rewardHistory) {
                                                    InstantTradeActivity.start(
                                                            getContext(),
                                                            rewardHistory.getButtonSellCurrencyCode(),
                                                            rewardHistory.getButtonBuyCurrencyCode(),
                                                            true,
                                                            ""
                                                    );
                                                    return null;
                                                }
                                            }
                                    )
                                    .show(getChildFragmentManager(), "");
                            return null;
                        }
                    }));
                    Constant.dissmisLoadingDialog();
                    llRewardCalendar.setVisibility(View.VISIBLE);
                }

                @Override
                protected void onFailed(String message) {
                    super.onFailed(message);
                    Constant.dissmisLoadingDialog();
                    Constant.showExceptionDialog(getContext(), message);
                    llRewardCalendar.setVisibility(View.GONE);
                }
            });
        }
        // Runs right after the call is queued, not inside a callback. Guests therefore see the
        // switch and its label as INVISIBLE, with their space kept, while the list loads.
        if (!AccountUtils.isLoggedInUser()) {
            rewardCalendarSw.setVisibility(View.INVISIBLE);
            rewardCalendarAboutTw.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posts the sacrifice with a signed empty body. On success it shows the returned amount and
     * currency followed by the sacrificed text, for example "10 XYZ" plus that string, and then
     * reloads the list with the same isPrevious flag.
     */
    private void sendSacrificeRequest(RewardCalendarListModel selectedReward, boolean isPrevious) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp, signature).postSacrifice()
                .enqueue(new BaseCallBack<SacrificeResponseModel>() {
                    @Override
                    protected void onSuccess(SacrificeResponseModel s) {
                        if (getActivity() == null || getActivity().isFinishing()) return;

                        Constant.dissmisLoadingDialog();
                        showCustomAlert(s.getSacrificeAmount() + " " + s.getSacrificeCurrency() + " " + getString(R.string.sacrificed), MyApplication.getAppContext());
                        getRewardHistoryApiCall(isPrevious);
                    }

                    // The one-argument failure is routed to the two-argument handler with a null
                    // code, so both failure paths share the same handling.
                    @Override
                    protected void onFailed(String message) {
                        onFailed(message, null);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        super.onFailed(message, code);
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        Constant.dissmisLoadingDialog();
                        // A "418" code from the server leads to the KYC prompt instead of a plain
                        // error dialog. A null code, as routed from the one-argument failure,
                        // falls through to the error dialog.
                        if (Objects.equals(code, "418")) {
                            showKycDialog(message);
                        } else {
                            Constant.showExceptionDialog(requireContext(), message);
                        }
                    }
                });
    }

    /**
     * Offers to open KycActivity; the negative button only dismisses the dialog.
     */
    private void showKycDialog(String message) {
        new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton(getString(R.string.verify_now), (dialog, which) -> {
                    dialog.dismiss();
                    KycActivity.start(requireActivity());
                })
                .setNegativeButton(getString(R.string.later), (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Toggling the switch reloads the list: checked asks for previous entries ("1"), unchecked for
     * current ones ("0").
     */
    @OnCheckedChanged(R.id.reward_calendar_sw)
    void onRewardCalendarChecked(boolean isChecked) {
        getRewardHistoryApiCall(isChecked);
    }

    /**
     * Shows the open-the-other-app dialog only when the feature flag is on, at most once per
     * calendar day, and only when a certain package is not installed. Each eligible call also has
     * an even chance of returning early through new Random().nextBoolean(). The date is stored
     * only when the dialog is shown, so a call skipped by the coin flip can still show it later
     * the same day.
     */
    private void showGlobalDialogIfNecessary() {
        if (!StaticData.getFeatureStatus().isShowGlobalPopupBanner()) {
            return;
        }

        // Today's date as yyyy-MM-dd is compared with the stored one; equal strings mean the
        // dialog has already appeared today.
        String nowDate = DateUtil.formatDateToString(DateUtil.getToday(), "yyyy-MM-dd");
        String lastShowDate = SharedPrefUtil.getFromPrefs(getContext(), "GlobalDialogIfNecessary");
        if (lastShowDate != null && lastShowDate.equals(nowDate)) return;

        if (new Random().nextBoolean()) return;

        // getPackageInfo throws NameNotFoundException when the package is absent. The dialog
        // therefore lives in the catch block, and an installed package means nothing is shown.
        try {
            getActivity().getPackageManager().getPackageInfo("com.bitexenglobal.exchangeapp", 0);
        } catch (PackageManager.NameNotFoundException e) {
            SharedPrefUtil.saveToPrefs(getContext(), "GlobalDialogIfNecessary", nowDate);
            OpenGtDialog.Companion
                    .newInstance(new ApproveListener() {
                        @Override
                        public void onApprove() {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bitexenglobal.exchangeapp"));
                            startActivity(i);
                        }
                    })
                    .show(getChildFragmentManager(), "");
        }
    }

    /**
     * The card is shown only when the gradual reward flag is on. Guests who tap it go to the login
     * welcome screen.
     */
    private void setupTierRewardSystem() {
        if (StaticData.getFeatureStatus().isGradualReward()) {
            tiewRewardSystemCard.setVisibility(View.VISIBLE);
            tiewRewardSystemCard.setOnClickListener(view -> {
                if (AccountUtils.isLoggedInUser()) {
                    getContext().startActivity(new Intent(getContext(), TierRewardSystemActivity.class));
                } else {
                    getContext().startActivity(new Intent(getContext(), MustLoginWelcomeActivity.class));
                }
            });
        } else {
            tiewRewardSystemCard.setVisibility(View.GONE);
        }
    }

    /**
     * Fetched after each home load. Storing the result in StaticData before calling
     * refreshViewsByFeatureStatus means every setup method below reads the new flags.
     */
    private void getFeatureStatusApiCall() {
        Rest.getClient().getFeatureStatus().enqueue(new BaseCallBack<FeatureStatusResponseModel>() {
            @Override
            protected void onSuccess(FeatureStatusResponseModel s) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                StaticData.setFeatureStatus(s);
                refreshViewsByFeatureStatus();
            }
        });
    }

    /**
     * Each step reads StaticData.getFeatureStatus() afresh. setupRewardCalendar and
     * setupCompetitions also start network calls, so every refresh reloads those two sections.
     */
    private void refreshViewsByFeatureStatus() {
        setupAboutExen();
        setupTierRewardSystem();
        setupRewardCalendar();
        setupReferanceCard();
        setupCompetitions();
    }

    private void setupAboutExen() {
        if (StaticData.getFeatureStatus().isAboutExenActive()) {
            aboutExenContainer.setVisibility(View.VISIBLE);
        } else {
            aboutExenContainer.setVisibility(View.GONE);
        }
    }

    /**
     * When the flag is off, the layout is hidden here. When it is on, updateCompetitions decides
     * visibility after the last-three call returns.
     */
    private void setupCompetitions() {
        if (StaticData.getFeatureStatus().isCompetitionActive()) {
            getLastThreeCompetitionsApiCall();
            getLastThirtyCompetitionsApiCall();
        } else {
            // Hide competitions
            competitionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the card view is not bound. Otherwise it loads the language first and the
     * list second, passing the switch's current state as the isPrevious flag.
     */
    private void setupRewardCalendar() {
        if (llRewardCalendar == null) return;
        if (StaticData.getFeatureStatus().isRewardCalendar()) {
            if (rewardCalendarSw != null) {
                getRewardCalendarLanguageApiCall(rewardCalendarSw.isChecked());
            } else {
                getRewardCalendarLanguageApiCall(false);
            }
        } else {
            llRewardCalendar.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the RestResearch client with a plain Retrofit Callback, so errors arrive as a
     * non-successful Response or through onFailure rather than through BaseCallBack's hooks. Both
     * paths stop the pull-to-refresh spinner.
     */
    private void getHomeApiCall() {
        RestResearch.getClient().getHomePage().enqueue(new Callback<HomePageResponseModel>() {
            @Override
            public void onResponse(Call<HomePageResponseModel> call, Response<HomePageResponseModel> response) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (response.isSuccessful() && response.body() != null) {
                    mHomePageResponseModel = response.body();
                    // Stored globally before the section updates, so code reading
                    // StaticData.homeRefModel sees this response.
                    StaticData.homeRefModel = new HomeRefModel(mHomePageResponseModel);
                    postDhubDataProviderApiCall();
                    updateIEO();
                    updateCoinWithBonus();
                    updateBuyWithStake();
                    updateDataBank();
                    updateStageActive();
                    setupFanTokenCard();
                    setupSocialMediaVisibility();
                    // The referral campaign needs both this response and the user detail.
                    // getUserDetailApiCall makes the mirror check, so whichever of the two calls
                    // finishes last fills the campaign.
                    if (mHomePageResponseModel != null && StaticData.getUserDetail() != null) {
                        updateReferralCampaign();
                    }
                    updateDonationCard();
                    // Requested after every home update, so the feature-driven views refresh with
                    // fresh flags and a fresh home model; setupReferanceCard, for instance, reads
                    // its new badge from this model.
                    getFeatureStatusApiCall();
                }
            }

            @Override
            public void onFailure(Call<HomePageResponseModel> call, Throwable t) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The card is visible when the reference fee rebate V2 flag is on. The badge is shown only
     * when the home response marks the card new, so it stays hidden until that response arrives.
     */
    private void setupReferanceCard() {
        if (StaticData.getFeatureStatus().isReferenceFeeRebateV2()) {
            cardReference.setVisibility(View.VISIBLE);
            if (mHomePageResponseModel != null && mHomePageResponseModel.getRefferenceNew() != null && mHomePageResponseModel.getRefferenceNew()) {
                newBadgeReference.setVisibility(View.VISIBLE);
            } else {
                newBadgeReference.setVisibility(View.GONE);
            }
        } else {
            cardReference.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the social media card: the active flag controls the card, the new flag controls
     * the badge, and null counts as false.
     */
    private void setupFanTokenCard() {
        if (mHomePageResponseModel.getFanTokenActive() != null && mHomePageResponseModel.getFanTokenActive()) {
            fanTokencv.setVisibility(View.VISIBLE);
            if (mHomePageResponseModel.getFanTokenNew() != null && mHomePageResponseModel.getFanTokenNew()) {
                fanTokentv.setVisibility(View.VISIBLE);
            } else {
                fanTokentv.setVisibility(View.GONE);
            }
        } else {
            fanTokencv.setVisibility(View.GONE);
        }
    }

    private void updateStageActive() {
        if (mHomePageResponseModel != null && mHomePageResponseModel.isStageActive()) {
            newBadge.setVisibility(View.VISIBLE);
        } else {
            newBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the bonus section only when the home response marks bonus active and at least one
     * usable entry exists. The first non-empty list creates the adapter and later lists are
     * swapped in. Every other case hides the section.
     */
    private void updateCoinWithBonus() {
        if (getContext() == null || getActivity() == null || getActivity().isFinishing()) return;

        if (mHomePageResponseModel != null && mHomePageResponseModel.isBonusActive()) {
            List<BuyWithBonusCurrencyResponseModel> coinWithBonusList = getCoinWithBonusList();
            if (coinWithBonusList.size() > 0) {
                coinWithBonusLayout.setVisibility(View.VISIBLE);
                if (mHomeCoinWithBonusAdapter == null) {
                    mHomeCoinWithBonusAdapter = new HomeCoinWithBonusAdapter(coinWithBonusList);
                    coinWithBonusRv.setAdapter(mHomeCoinWithBonusAdapter);
                } else {
                    mHomeCoinWithBonusAdapter.swapItems(coinWithBonusList);
                }
                return;
            }
        }
        coinWithBonusLayout.setVisibility(View.GONE);
    }

    /**
     * Keeps entries that are active and carry both currency codes. Of three entries where one is
     * inactive and one lacks a sell code, only one remains.
     */
    private List<BuyWithBonusCurrencyResponseModel> getCoinWithBonusList() {
        List<BuyWithBonusCurrencyResponseModel> l = new ArrayList<>();
        for (BuyWithBonusCurrencyResponseModel m : StaticData.getBuyWithBonusCurrencies()) {
            if (!m.getIsActive()) {
                continue;
            }
            if (m.getBuyCurrencyCode() == null || m.getSellCurrencyCode() == null) {
                continue;
            }
            l.add(m);
        }
        return l;
    }

    /**
     * Same shape as the bonus section, but driven by the stake flag and with the header text taken
     * from StaticData.
     */
    private void updateBuyWithStake() {
        if (getContext() == null || getActivity() == null || getActivity().isFinishing()) return;

        if (mHomePageResponseModel != null && mHomePageResponseModel.isStakeActive()) {
            List<BuyWithStakeCurrencyResponseModel> buyWithStakeList = getBuyWithStakeList();
            if (buyWithStakeList.size() > 0) {
                buyWithStakeLayout.setVisibility(View.VISIBLE);
                stakeBonusHeaderTxt.setText(StaticData.getBuyWithStakeHeaderText());
                if (mHomeBuyWithStakeAdapter == null) {
                    mHomeBuyWithStakeAdapter = new HomeBuyWithStakeAdapter(buyWithStakeList);
                    buyWithStakeRv.setAdapter(mHomeBuyWithStakeAdapter);
                } else {
                    mHomeBuyWithStakeAdapter.swapItems(buyWithStakeList);
                }
                return;
            }
        }
        buyWithStakeLayout.setVisibility(View.GONE);
    }

    /**
     * There is no active flag here; only entries missing a buy or a sell code are dropped.
     */
    private List<BuyWithStakeCurrencyResponseModel> getBuyWithStakeList() {
        List<BuyWithStakeCurrencyResponseModel> l = new ArrayList<>();
        for (BuyWithStakeCurrencyResponseModel m : StaticData.getBuyWithStakeCurrencies()) {
            if (m.getBuyCurrencyCode() == null || m.getSellCurrencyCode() == null) {
                continue;
            }
            l.add(m);
        }
        return l;
    }

    /**
     * Stores the result in StaticData and posts RefreshLastThreeCompetitionsEventBusModel so other
     * subscribers reload, then updates this section. On failure the competition type is marked not
     * changeable and updateCompetitions(null) hides the section.
     */
    private void getLastThreeCompetitionsApiCall() {
        Rest.getClient().getLastThreeCompetitions().enqueue(new BaseCallBack<LastThreeCompetitionsResponseModel>() {
            @Override
            protected void onSuccess(LastThreeCompetitionsResponseModel s) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                StaticData.setLastThreeCompetitions(s.getLastThreeCompetitions());
                EventBus.getDefault().post(new RefreshLastThreeCompetitionsEventBusModel(true));

                // A refDefaultIndex of null or -1 makes the competition type not changeable; any
                // other value, such as 0 or 2, makes it changeable.
                if (s.getRefDefaultIndex() != null && !s.getRefDefaultIndex().equals(-1)) {
                    StaticData.isCompetitionTypeChangeable = true;
                } else {
                    StaticData.isCompetitionTypeChangeable = false;
                }

                updateCompetitions(s);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (getActivity() == null || getActivity().isFinishing()) return;
                StaticData.isCompetitionTypeChangeable = false;
                updateCompetitions(null);
            }
        });
    }

    /**
     * Only stores the thirty-item list for other screens. A failure also marks the competition
     * type as not changeable.
     */
    private void getLastThirtyCompetitionsApiCall() {
        Rest.getClient().getLastThirtyCompetitions().enqueue(new BaseCallBack<List<SimpleCompetitionResponseModel>>() {
            @Override
            protected void onSuccess(List<SimpleCompetitionResponseModel> s) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                StaticData.setLastThirtyCompetitions(s);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (getActivity() == null || getActivity().isFinishing()) return;
                StaticData.isCompetitionTypeChangeable = false;
            }
        });
    }

    /**
     * Returns when either the redirect dialog or the code dialog is already attached, so repeated
     * user detail loads do not stack dialogs. On approve, SMS users first have a code sent; other
     * methods go straight to code entry or mail approval. If user detail is missing, approving
     * does nothing.
     */
    private void showGlobalRedirectDialog() {
        if (getChildFragmentManager().findFragmentByTag("ToBriveviaGlobalDialog") != null
                || getChildFragmentManager().findFragmentByTag("DonationSmsDialog") != null) {
            return;
        }

        ToBriveviaGlobalDialog.Companion
                .newInstance(() -> {
                    if (StaticData.getUserDetail() == null
                            || StaticData.getUserDetail().getInfo() == null
                            || StaticData.getUserDetail().getInfo().getTwofaMethod() == null) {
                        return null;
                    }

                    if (StaticData.getUserDetail().getInfo().getTwofaMethod().equals(TwoFAType.SMS)) {
                        setupSendSmsOrEmailRequest();
                    } else {
                        continueTwoFactorAuthentication();
                    }
                    return null;
                })
                .show(getChildFragmentManager(), "ToBriveviaGlobalDialog");
    }

    /**
     * Requests an SMS code with verify type "sms_verif_code" and device type "A", using a signed
     * JSON body. A captcha-required status starts the captcha chain; the captcha's success stores
     * a token and calls this method again, so the retry carries captchaResponse. A successful send
     * moves on to code entry.
     */
    private void setupSendSmsOrEmailRequest() {
        ArrayList<String> verifyTypeList = new ArrayList<>();
        verifyTypeList.add("sms_verif_code");

        SendSmsOrEmailRequestModel model = new SendSmsOrEmailRequestModel();
        model.setDeviceType("A");
        model.setVerify_type(verifyTypeList);

        if (captchaResponse != null) {
            model.setCaptcha_response(captchaResponse);
        } else {
            model.setCaptcha_response(null);
        }

        // The signed source ends with this JSON text instead of "{}". HTML escaping is disabled,
        // so characters such as = or < appear literally in the string that gets signed rather than
        // as unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonData = gson.toJson(model);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + jsonData;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp, signature).sendSmsOrEmail(model).enqueue(new BaseCallBack<SendSmsOrEmailResponse>() {
            @Override
            protected void onSuccess(SendSmsOrEmailResponse s) {
                // A null body is ignored, so the flow stops here without a dialog.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (s != null) {
                        continueTwoFactorAuthentication();
                    }
                }
            }

            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);

                if (getActivity() == null || getActivity().isFinishing()) return;

                // Either captcha status code starts a captcha; any other failure shows the server
                // message.
                if (statusCode != null && (statusCode.equals(StatusCode.CaptchaRequiredCode.toString()) || statusCode.equals(StatusCode.NeedCaptcha.toString()))) {
                    setupCurrentCaptcha();
                } else {
                    Constant.showExceptionDialog(getContext(), message);
                }
            }
        });
    }

    /**
     * Chooses the captcha type from StaticData.getActiveCaptcha(). HCaptcha runs hCaptcha, None
     * skips straight to the 2FA step, and any other value uses GeeTest.
     */
    private void setupCurrentCaptcha() {
        switch (StaticData.getActiveCaptcha()) {
            case HCaptcha:
                onHCaptcha();
                break;
            case None:
                setup2FAType();
                break;
            default:
                onGeeTestCaptcha();
                break;
        }
    }

    /**
     * Method "O" opens code entry followed by a captcha status check, and "S" sends an SMS code.
     * Any other method, or missing user detail, does nothing.
     */
    private void setup2FAType() {
        if (StaticData.getUserDetail() != null && StaticData.getUserDetail().getInfo() != null && StaticData.getUserDetail().getInfo().getTwofaMethod() != null) {
            String twoFAMethod = StaticData.getUserDetail().getInfo().getTwofaMethod();
            switch (twoFAMethod) {
                case "O":
                    setupGoogleAuth("O");
                    break;
                case "S":
                    setupSendSmsOrEmailRequest();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Submitting the code dialog stores the code and then checks whether a captcha is needed
     * before continuing; the dialog's second callback does nothing.
     */
    private void setupGoogleAuth(String type) {
        smsDialog = DonationSmsDialog.newInstance(type, code -> {
            validationCode = code;
            setupCaptchaStatus();
        }, () -> {
        }, null, false);
        smsDialog.show(getChildFragmentManager(), "DonationSmsDialog");
    }

    /**
     * Signed status check whose response decides between running a captcha and continuing straight
     * to 2FA.
     */
    private void setupCaptchaStatus() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp, signature).getCustomerCaptchaStatus().enqueue(new BaseCallBack<GetCustomerCatpchaStatus>() {
            @Override
            protected void onSuccess(GetCustomerCatpchaStatus s) {
                // If one of them are true, captcha interface required
                if (s.getSC() || s.getVC()) {
                    isNeedCaptcha = true;
                } else {
                    isNeedCaptcha = false;
                }
                // When a captcha is needed it runs now, and its success sends the SMS request
                // again. Otherwise the flow goes straight to code entry.
                if (isNeedCaptcha)
                    setupCurrentCaptcha();
                else
                    continueTwoFactorAuthentication();
            }
        });
    }

    /**
     * Builds a fresh GeeTest client with the 2FA captcha id, destroying any earlier client first.
     * A passed check parses the token into CaptchaResponseModel and retries the SMS request. A
     * failed check, or a token that fails to parse, is only logged.
     */
    private void onGeeTestCaptcha() {
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(getContext(), getString(R.string.gt_captcha_2fa_id))
                .addOnSuccessListener((status, tokenResult) -> {
                    Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + tokenResult);
                    if (status) {
                        try {
                            Gson gson = new Gson();
                            captchaResponse = gson.fromJson(tokenResult, CaptchaResponseModel.class);
                            setupSendSmsOrEmailRequest();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    Log.d("CaptchaLog", "onFailure: error=" + e);
                })
                .verifyWithCaptcha();
    }

    /**
     * hCaptcha counterpart of onGeeTestCaptcha. Success parses the token and retries the SMS
     * request; failure logs its status code and message.
     */
    private void onHCaptcha() {
        CaptchaUtils.newHCaptcha(getContext(), getString(R.string.h_captcha_2fa_key))
                .addOnSuccessListener(response -> {
                    Log.d("CaptchaLog", "onSuccess: tokenResult=" + response.getTokenResult());
                    Gson gson = new Gson();
                    captchaResponse = gson.fromJson(response.getTokenResult(), CaptchaResponseModel.class);
                    setupSendSmsOrEmailRequest();
                })
                .addOnFailureListener(e -> {
                    Log.d("CaptchaLog", "onFailure: error code=" + e.getStatusCode());
                    Log.d("CaptchaLog", "onFailure: error msg=" + e.getMessage());
                });
    }

    /**
     * Clears the captcha token, then opens the code dialog for SMS or Google methods (unless one
     * is already attached), or the mail approval dialog for any other method. A submitted code
     * goes to sendOAuthRequest. The retry below uses new Handler(), which binds to the calling
     * thread's Looper, and it repeats until user detail has loaded.
     */
    private void continueTwoFactorAuthentication() {
        captchaResponse = null;
        if (StaticData.getUserDetail() != null && StaticData.getUserDetail().getInfo() != null) {
            String twoFAType = StaticData.getUserDetail().getInfo().getTwofaMethod();

            // Code entry covers the SMS and Google methods; any other method waits for e-mail
            // approval instead.
            if (twoFAType.equals(TwoFAType.SMS) || twoFAType.equals(TwoFAType.GOOGLE)) {
                // two factor authentication with google or sms
                if (getChildFragmentManager().findFragmentByTag("DonationSmsDialog") == null) {
                    smsDialog = DonationSmsDialog.newInstance(twoFAType, code -> {
                        validationCode = code;
                        sendOAuthRequest();
                    }, () -> {
                    }, null, false);
                    smsDialog.show(getChildFragmentManager(), "DonationSmsDialog");
                }
            } else {
                MailApprovalWaitingFragmentDialog.newInstance().show(getChildFragmentManager(), "");
            }
        } else {
            // User detail not loaded yet, retry in 2 seconds
            new Handler().postDelayed(() -> {
                continueTwoFactorAuthentication();
            }, 2000);
        }
    }

    /**
     * Builds the OAuth request from the login response stored in StaticData plus validationCode,
     * signs its JSON the same way as the SMS request, and posts it.
     */
    private void sendOAuthRequest() {
        PostOauth2RequestModel requestModel = new PostOauth2RequestModel(
                StaticData.getOAuthLoginResponseModel().getRedirectUri(),
                null,
                StaticData.getOAuthLoginResponseModel().getClientId(),
                StaticData.getOAuthLoginResponseModel().getState(),
                StaticData.getOAuthLoginResponseModel().getResponseType(),
                StaticData.getOAuthLoginResponseModel().getCodeChallenge(),
                StaticData.getOAuthLoginResponseModel().getCodeChallengeMethod(),
                null,
                true,
                null,
                validationCode
        );
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonData = gson.toJson(requestModel);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + jsonData;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp, signature).postOauth2(requestModel).enqueue(new Callback<Oauth2ResponseModel>() {
            @Override
            public void onResponse(Call<Oauth2ResponseModel> call, Response<Oauth2ResponseModel> response) {

                // A successful response without url params is treated like a failure and falls to
                // the else branch.
                if (response.isSuccessful() && response.body() != null && response.body().getUrlParams() != null) {

                    if (response.body().getUrlParams().getErrorDescription() != null) {
                        Constant.showExceptionDialog(getContext(), response.body().getUrlParams().getErrorDescription());
                    } else {
                        // The code is handed to the external app. Clearing DEEP_LINK_HOST
                        // afterwards stops the next user detail load from starting the redirect
                        // flow again.
                        redirectToGlobal(response.body().getUrlParams().getCode());
                        smsDialog.dismiss();
                        StaticData.DEEP_LINK_HOST = "";
                    }

                } else {
                    // Shows the body's reason when there is a body, otherwise the HTTP status
                    // message.
                    Constant.showExceptionDialog(getContext(), response.body() != null ? response.body().getReason() : response.message());
                }
            }

            @Override
            public void onFailure(Call<Oauth2ResponseModel> call, Throwable t) {
                Constant.showExceptionDialog(getContext(), t.getMessage());
            }
        });
    }

    /**
     * Opens a custom-scheme URI that carries the code and the stored OAuth state. If no app
     * accepts it, startActivity throws, and the catch opens the store page instead.
     */
    private void redirectToGlobal(String code) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("bitexenglobal://trtoglobal?code=" + code + "&state=" + StaticData.getOAuthLoginResponseModel().getState()));
            startActivity(i);
        } catch (Exception e) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bitexenglobal.exchangeapp"));
            startActivity(i);
        }
    }

    /**
     * Signed load of the user detail, stored in StaticData. It also shows the pending-deposits
     * dialog when the user has pending deposits, replacing any earlier instance, and starts the
     * redirect check when the deep-link host equals the GlobalToTR code.
     */
    private void getUserDetailApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(timestamp, signature).getUserDetail().enqueue(new BaseCallBack<UserDetailResponseModel>() {
            @Override
            protected void onSuccess(UserDetailResponseModel s) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    StaticData.setUserDetail(s);

                    if (s != null && mHomePageResponseModel != null) {
                        updateReferralCampaign();
                    }

                    // The deposits dialog is held back while the redirect deep link is active, so
                    // it does not cover the redirect dialogs.
                    if (s != null && s.getInfo() != null && s.getInfo().hasPendingDeposit() && !StaticData.DEEP_LINK_HOST.equals(DeepLinkType.GlobalToTR.getCode())) {
                        // Dismissing first keeps a single deposits dialog; otherwise each load
                        // would add another instance.
                        dismissWaitingDepositsDialog();
                        mWaitingDepositsDialog = WaitingDepositsDialog.newInstance();
                        mWaitingDepositsDialog.show(getChildFragmentManager(), "WaitingDepositsDialog");
                    } else {
                        dismissWaitingDepositsDialog();
                    }

                    if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.GlobalToTR.getCode())) {
                        // A verified level of 0 gets the not-eligible message; any other level
                        // continues to the redirect dialog.
                        if (s.getInfo().getVerifiedLevel() != 0) {
                            showGlobalRedirectDialog();
                        } else {
                            Constant.showExceptionDialog(getContext(), getString(R.string.oauth_not_eligible));
                        }
                    }
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Exceptions from dismiss are caught and printed. The reference is nulled only when dismiss
     * returns normally.
     */
    private void dismissWaitingDepositsDialog() {
        if (mWaitingDepositsDialog != null) {
            try {
                mWaitingDepositsDialog.dismiss();
                mWaitingDepositsDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the reward calendar labels first and the list second, because the list adapter and the
     * bottom sheet take these labels.
     */
    private void getRewardCalendarLanguageApiCall(boolean isPrevious) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(timestamp, signature).getLanguageRewardCalendar().enqueue(new BaseCallBack<RewardCalendarLanguage>() {
            @Override
            protected void onSuccess(RewardCalendarLanguage s) {
                if (getActivity() == null || getActivity().isFinishing()) return;

                rewardCalendarLanguage = s;
                rewardCalendarHeaderTw.setText(R.string.rewarded_calendar);

                getRewardHistoryApiCall(isPrevious);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Fetched once per view creation for the fan token card. It also dismisses the shared loading
     * dialog, and shows the error message on failure.
     */
    private void getFanTokenLanguageApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(timestamp, signature).getLanguageFanToken().enqueue(new BaseCallBack<FanTokenLanguage>() {
            @Override
            protected void onSuccess(FanTokenLanguage s) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    fanTokenLanguageResponse = s;
                    Constant.dissmisLoadingDialog();
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Constant.dissmisLoadingDialog();
                    Constant.showExceptionDialog(getContext(), message);
                }
            }
        });
    }

    /**
     * Signed alarm load. A failed call passes an empty list, which shows the empty state.
     */
    private void getTriggerAlarmsApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(timestamp, signature).getTriggerAlarms().enqueue(new BaseCallBack<List<TriggerAlarmResponseModel>>() {
            @Override
            protected void onSuccess(List<TriggerAlarmResponseModel> s) {
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                try {
                    if (s != null && s.size() > 0) {
                        // Comparing f2 with f1 puts the highest alarm number first: numbers 3, 9,
                        // 5 become 9, 5, 3. If sorting throws, the error is logged and the list
                        // keeps its order.
                        Collections.sort(s, (f1, f2) -> f2.getAlarmNumber().compareTo(f1.getAlarmNumber()));
                    }
                } catch (Exception e) {
                    Log.d("Exx", e.toString());
                }

                updateAlarms(s);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                updateAlarms(new ArrayList<>());
            }
        });
    }

    /**
     * Pull-to-refresh reloads the home page and, for logged-in users with alarms on, the alarms.
     * Each call stops the spinner in its own callback.
     */
    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getHomeApiCall();
            if (AccountUtils.isLoggedInUser() && !SharedPrefUtil.isAlarmDisabled()) {
                getTriggerAlarmsApiCall();
            }
        });
    }

    /**
     * The settings icon is shown only to logged-in users. Its state is set once per view creation.
     */
    private void initSettings() {
        if (AccountUtils.isLoggedInUser()) {
            settingsImg.setVisibility(View.VISIBLE);
            settingsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSettingsActivity.start(getContext());
                }
            });
        } else {
            settingsImg.setVisibility(View.GONE);
        }
    }

    /**
     * Starts with one placeholder banner, so the carousel has something to show before
     * updateBanner swaps in real banners. Items off the center are scaled down to 0.8 of their
     * size around their center. Each settled scroll moves the dot highlight to the new position.
     */
    private void initBanners() {
        List<HomePageResponseModel.Banner> bannersList = new ArrayList<>();
        bannersList.add(new HomePageResponseModel.Banner(true));

        mHomeBannersAdapter = new HomeBannersAdapter(bannersList);
        bannersDsv.setItemTransformer(new
                ScaleTransformer.Builder()
                .setMaxScale(1f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());
        bannersDsv.setAdapter(mHomeBannersAdapter);
        bannersDsv.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // The context check covers scrolls that end after the fragment has detached.
                if (getContext() != null) {
                    configBannersDotViews(getContext(), adapterPosition);
                }
            }

            @Override
            public void onScroll(float scrollPosition,
                                 int currentPosition,
                                 int newPosition,
                                 @Nullable RecyclerView.ViewHolder currentHolder,
                                 @Nullable RecyclerView.ViewHolder newCurrent) {
            }
        });

        mHomeBannersAdapter.setOnDetailClickListener(new HomeBannersAdapter.OnDetailClickListener() {
            @Override
            public void onClick(String bannerId, String normalUrl) {
                if (AccountUtils.isLoggedInUser()) {
                    postDhubDataProviderLanguageApiCall(bannerId, normalUrl);
                } else {
                    getContext().startActivity(new Intent(getContext(), MustLoginWelcomeActivity.class));
                }
            }
        });


        if (getContext() != null) {
            initBannersDotIndicator(getContext(), bannersList.size());
        }
    }

    /**
     * Requests providers for the last seven days. With today as day D, the end date is D and the
     * start date is D minus 7, both as yyyy-MM-dd in Locale.US so the digits stay ASCII. Success
     * replaces dhubList and refreshes the banners; failure refreshes the banners as well.
     */
    private void postDhubDataProviderApiCall() {
        ProviderFilterOptionsRequestModel model = new ProviderFilterOptionsRequestModel();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        String endDate = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        model.setStartDate(dateFormat.format(calendar.getTime()));
        model.setEndDate(endDate);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonData = gson.toJson(model);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + jsonData;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(timestamp, signature).dataProviders(model).enqueue(new BaseCallBack<ProviderDataResponse>() {
            @Override
            protected void onSuccess(ProviderDataResponse s) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Clear followed by addAll keeps the same list object that the banner click
                    // handler reads.
                    dhubList.clear();
                    dhubList.addAll(s.getItems());
                    updateBanner(true);

                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    updateBanner(false);
                }
            }
        });

    }

    /**
     * Loads one provider's language texts, then opens the detail screen for each entry in dhubList
     * whose provider id equals the banner id. If no entry matches, only the loading dialog closes.
     */
    private void postDhubDataProviderLanguageApiCall(String id, String imgUrl) {
        Constant.showLoadingDialog(requireActivity());
        String timestamp = String.valueOf(System.currentTimeMillis());
        String source = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + timestamp
                + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), source);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(timestamp, signature).dataProvidersLanguage(id).enqueue(new BaseCallBack<ProvidersLanguageResponse>() {
            @Override
            protected void onSuccess(ProvidersLanguageResponse response) {
                if (getActivity() == null || getActivity().isFinishing()) return;

                for (int i = 0; i < dhubList.size(); i++) {
                    if (dhubList.get(i).getProviderId().equals(id)) {
                        DhubCampaignDetailActivity.start(requireActivity(), response, dhubList.get(i), imgUrl, dhubList.get(i).getProviderId());
                    }
                }
                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                if (getActivity() == null || getActivity().isFinishing()) return;

            }
        });
    }

    /**
     * Copies the home banners into a new list, swaps them into the adapter, and rebuilds the dots
     * for the new count. Nothing changes while the home response or its banners are missing.
     */
    private void updateBanner(boolean islogin) {
        if (getContext() == null) return;
        if (mHomePageResponseModel != null && mHomePageResponseModel.getBanners() != null) {
            ArrayList<HomePageResponseModel.Banner> banners = new ArrayList<>();
            if (islogin) {
                banners.addAll(mHomePageResponseModel.getBanners());
            } else {
                banners.addAll(mHomePageResponseModel.getBanners());
            }


            mHomeBannersAdapter.swapItems(banners);
            // Scrolls back only when there is a first banner to scroll to.
            if (mHomePageResponseModel.getBanners().size() > 0) {
                bannersDsv.smoothScrollToPosition(0);
            }
            initBannersDotIndicator(getContext(), banners.size());
        }
    }

    /**
     * Rebuilds the indicator with len dots, all 8 dp tall. The first dot is 32 dp wide and
     * accent-colored; the others are 8 dp squares, passive-colored, each with an 8 dp start
     * margin. For len 3 the widths are 32, 8, 8.
     */
    private void initBannersDotIndicator(Context context, int len) {
        dotIndicator.removeAllViews();
        int dotWidth12Dp = (int) Constant.convertDpToPixel(32, context);
        int dotHeightDp = (int) Constant.convertDpToPixel(8, context);

        dots = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            View dot = new View(context);
            LinearLayoutCompat.LayoutParams dotParams = null;
            if (i == 0) {
                dotParams = new LinearLayoutCompat.LayoutParams(dotWidth12Dp, dotHeightDp);
                dot.setBackgroundResource(R.drawable.bg_rectangle_accent);
            } else {
                dotParams = new LinearLayoutCompat.LayoutParams(dotHeightDp, dotHeightDp);
                dot.setBackgroundResource(R.drawable.bg_rectangle_passive);
            }

            if (i != 0) {
                dotParams.setMarginStart(dotHeightDp);
            }

            dotIndicator.addView(dot, dotParams);
            dots.add(dot);
        }
    }

    /**
     * Moves the highlight: the dot at position becomes 32 dp wide and accent-colored, every other
     * dot 8 dp wide and passive. With 3 dots and position 2, the widths become 8, 8, 32. It reuses
     * the LayoutParams created in initBannersDotIndicator, so the margins are kept.
     */
    private void configBannersDotViews(Context context, int position) {
        int dotWidth12Dp = (int) Constant.convertDpToPixel(32, context);
        int dotHeightDp = (int) Constant.convertDpToPixel(8, context);

        for (int i = 0; i < dots.size(); i++) {
            View dot = dots.get(i);
            LinearLayoutCompat.LayoutParams dotParams = (LinearLayoutCompat.LayoutParams) dot.getLayoutParams();

            if (i == position) {
                dotParams.width = dotWidth12Dp;
                dot.setBackgroundResource(R.drawable.bg_rectangle_accent);
            } else {
                dotParams.width = dotHeightDp;
                dot.setBackgroundResource(R.drawable.bg_rectangle_passive);
            }
            dot.setLayoutParams(dotParams);
        }
    }

    /**
     * When the home response marks IEO active, the section waits for dieoDetailsApiCall to decide
     * its visibility; otherwise it is hidden at once.
     */
    private void updateIEO() {
        if (getContext() != null && mHomePageResponseModel != null) {
            if (mHomePageResponseModel.isIeoActive()) {
                dieoDetailsApiCall();
            } else {
                ieoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the details in the current language, then trims the list from the end down to the
     * home response's display count: 5 items with a count of 2 keep the first 2. The isEmpty check
     * ends the loop when the count is negative, for example size 0 against -1.
     */
    private void dieoDetailsApiCall() {
        DieoDetailsRequestModel dieoDetailsRequestModel = new DieoDetailsRequestModel(true, LanguageUtil.getLanguage());
        Rest.getClient().dieoDetails(dieoDetailsRequestModel).enqueue(new BaseCallBack<List<DieoDetailResponseModel>>() {
            @Override
            protected void onSuccess(List<DieoDetailResponseModel> ieoList) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (ieoList != null) {
                        while (ieoList.size() > mHomePageResponseModel.getIeoDisplayCount()) {
                            if (ieoList.isEmpty()) break;
                            ieoList.remove(ieoList.size() - 1);
                        }

                        if (ieoList.size() > 0) {
                            ieoLayout.setVisibility(View.VISIBLE);
                            updateIEOs(ieoList);
                        } else {
                            ieoLayout.setVisibility(View.GONE);
                        }
                    } else {
                        ieoLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The first result creates and attaches the adapter; later results are swapped into it.
     */
    private void updateIEOs(List<DieoDetailResponseModel> ieoList) {
        if (mHomeIeoAdapter == null) {
            mHomeIeoAdapter = new HomeIeoAdapter(ieoList);
            ieoRv.setAdapter(mHomeIeoAdapter);
        } else {
            mHomeIeoAdapter.swapItems(ieoList);
        }
    }

    /**
     * Two placeholder rows keep the section's shape until updateCompetitions swaps in real data.
     */
    private void initCompetitions() {
        List<LastThreeCompetitionResponseModel> competitions = new ArrayList<>();
        competitions.add(new LastThreeCompetitionResponseModel(true));
        competitions.add(new LastThreeCompetitionResponseModel(true));

        mHomeCompetitionAdapter = new HomeCompetitionAdapter(competitions);
        competitionRv.setAdapter(mHomeCompetitionAdapter);
    }

    /**
     * With the feature on and a response present, an empty or null list shows the "no
     * competitions" text, and otherwise the list. A null response, passed after a failed call,
     * hides the section, as does the feature being off.
     */
    private void updateCompetitions(LastThreeCompetitionsResponseModel s) {
        if (StaticData.getFeatureStatus().isCompetitionActive()) {
            if (mHomeCompetitionAdapter != null && s != null) {
                competitionsLayout.setVisibility(View.VISIBLE);
                if (s.getLastThreeCompetitions() == null || s.getLastThreeCompetitions().isEmpty()) {
                    noCompetitionsTxt.setVisibility(View.VISIBLE);
                    competitionRv.setVisibility(View.GONE);
                } else {
                    noCompetitionsTxt.setVisibility(View.GONE);
                    competitionRv.setVisibility(View.VISIBLE);
                    mHomeCompetitionAdapter.swapItems(s.getLastThreeCompetitions());
                }
            } else {
                // Competitions Api Error
                competitionsLayout.setVisibility(View.GONE);
            }
        } else {
            competitionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the about text's format placeholder with the long coin name from Constant.
     */
    private void initBriveviaCoinAbout() {
        aboutExenText.setText(String.format(
                getString(R.string.about_exen_coin),
                Constant.BRIVEVIA_COIN_NAME_LONG));
    }

    /**
     * Shows the campaign only to a logged-in user whose detail has a non-empty referral code,
     * while the home response marks the campaign active. The description follows the app language.
     * A missing description for that language hides the layout again, although the code text is
     * still set.
     */
    private void updateReferralCampaign() {
        if (getContext() == null || getActivity() == null || getActivity().isFinishing())
            return;

        if (AccountUtils.isLoggedInUser()
                && mHomePageResponseModel.isReferralCampaignActive()
                && StaticData.getUserDetail() != null
                && StaticData.getUserDetail().getInfo() != null
                && StaticData.getUserDetail().getInfo().getReferralCode() != null
                && StaticData.getUserDetail().getInfo().getReferralCode().length() > 0) {
            referralCampaignLayout.setVisibility(View.VISIBLE);

            // modify description text
            if (LanguageUtil.isAppTurkish()) {
                if (mHomePageResponseModel.getReferralCampaignDescriptionTr() == null) {
                    referralCampaignLayout.setVisibility(View.GONE);
                } else {
                    referralCampaignDescriptionTxt.setText(mHomePageResponseModel.getReferralCampaignDescriptionTr());
                }
            } else {
                if (mHomePageResponseModel.getReferralCampaignDescriptionEn() == null) {
                    referralCampaignLayout.setVisibility(View.GONE);
                } else {
                    referralCampaignDescriptionTxt.setText(mHomePageResponseModel.getReferralCampaignDescriptionEn());
                }
            }

            referralCodeTxt.setText(StaticData.getUserDetail().getInfo().getReferralCode());
        } else {
            referralCampaignLayout.setVisibility(View.GONE);
        }
    }

    private void updateDonationCard() {
        if (
                mHomePageResponseModel != null
                        && mHomePageResponseModel.isDonationActive()
        ) {
            donationImg.setVisibility(View.VISIBLE);
        } else {
            donationImg.setVisibility(View.GONE);
        }
    }

    /**
     * Shares a link containing the user's referral code; both the share icon and the code text
     * trigger it. Without a campaign URL, the link is the web base path plus "/?ref=" and the
     * code, so code ABC1 gives ".../?ref=ABC1". With a campaign URL, each "##ref##" in it is
     * replaced by the code.
     */
    @OnClick({R.id.referral_share_img, R.id.referral_code_txt})
    public void onReferralShareImgClicked() {
        if (getContext() == null || getActivity() == null || getActivity().isFinishing())
            return;
        if (
                StaticData.getUserDetail() == null
                        || StaticData.getUserDetail().getInfo() == null
                        || StaticData.getUserDetail().getInfo().getReferralCode() == null
                        || StaticData.getUserDetail().getInfo().getReferralCode().isEmpty()
        ) {
            return;
        }

        String refUrl = "";
        if (
                mHomePageResponseModel.getReferralCampaignUrl() == null
                        || mHomePageResponseModel.getReferralCampaignUrl().isEmpty()
        ) {
            refUrl = StaticLinkManager.getWebBaseUrlPath()
                    + "/"
                    + "?ref="
                    + StaticData.getUserDetail().getInfo().getReferralCode();
        } else {
            refUrl = mHomePageResponseModel.getReferralCampaignUrl().replace("##ref##", StaticData.getUserDetail().getInfo().getReferralCode());
        }
        Constant.shareTextUrl(getContext(), refUrl);
    }

    @OnClick(R.id.referral_history_img)
    public void onReferralHistoryImgClicked() {
        if (getContext() == null) return;
        ReferenceHistoryActivity.start(getContext());
    }

    @OnClick(R.id.about_exen_container)
    public void onAboutExenClicked() {
        AboutExenCoinActivity.start(getContext());
    }

    @OnClick(R.id.donation_img)
    public void onDonationCardClicked() {
        if (getContext() == null) return;

        if (AccountUtils.isLoggedInUser()) {
            DonationActivity.start(getContext());
        } else {
            getContext().startActivity(new Intent(getContext(), MustLoginWelcomeActivity.class));
        }
    }

    /**
     * Only logged-in users with alarms enabled get this section and its adapter, seeded with three
     * placeholders. All four callers of getTriggerAlarmsApiCall check the same two conditions, so
     * updateAlarms finds the adapter set.
     */
    private void initAlarms() {
        if (AccountUtils.isLoggedInUser() && !SharedPrefUtil.isAlarmDisabled()) {
            alarmsLayout.setVisibility(View.VISIBLE);

            seeAllAlarmsBtn.setOnClickListener(view -> AlarmActivity.start(getContext()));

            List<TriggerAlarmResponseModel> alarms = new ArrayList<>();
            alarms.add(new TriggerAlarmResponseModel(true));
            alarms.add(new TriggerAlarmResponseModel(true));
            alarms.add(new TriggerAlarmResponseModel(true));

            mHomeAlarmAdapter = new HomeAlarmAdapter(getContext(), alarms, true);
            alarmsListview.setAdapter(mHomeAlarmAdapter);
        } else {
            alarmsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most the first three alarms. More than three alarms switch the button to the
     * tumunu_gor label; three or fewer switch it to the add-alarm label. An empty or null list
     * shows the empty text instead of the list.
     */
    private void updateAlarms(List<TriggerAlarmResponseModel> allAlarms) {
        List<TriggerAlarmResponseModel> threeAlarms = new ArrayList<>();

        if (allAlarms != null && allAlarms.size() > 3) {
            seeAllAlarmsBtn.setText(getString(R.string.tumunu_gor));
        } else {
            seeAllAlarmsBtn.setText(getString(R.string.add_alarm));
        }

        if (allAlarms != null) {
            for (TriggerAlarmResponseModel a : allAlarms) {
                threeAlarms.add(a);
                // Stops at three, so a list of 5 yields its first three entries in sorted order.
                if (threeAlarms.size() == 3) {
                    break;
                }
            }
        }

        if (threeAlarms.isEmpty()) {
            alarmsListview.setVisibility(View.GONE);
            emptyAlarmTxt.setVisibility(View.VISIBLE);
        } else {
            alarmsListview.setVisibility(View.VISIBLE);
            emptyAlarmTxt.setVisibility(View.GONE);

            mHomeAlarmAdapter.swapItems(threeAlarms);
        }
    }

    /**
     * Three placeholder posts keep the section's shape until updateDataBank swaps in the home
     * response posts.
     */
    private void initDataBank() {
        List<HomePageResponseModel.HomeScreenPost> data = new ArrayList<>();
        data.add(new HomePageResponseModel.HomeScreenPost(true));
        data.add(new HomePageResponseModel.HomeScreenPost(true));
        data.add(new HomePageResponseModel.HomeScreenPost(true));

        mHomeDataBankAdapter = new HomeDataBankAdapter(data);
        dataBankRv.setAdapter(mHomeDataBankAdapter);
    }

    /**
     * Runs only from the home success callback. A missing or empty post list hides the section.
     */
    private void updateDataBank() {

        if (mHomePageResponseModel.getHomeScreenPosts() != null && !mHomePageResponseModel.getHomeScreenPosts().isEmpty()) {
            dataBankLayout.setVisibility(View.VISIBLE);

            mHomeDataBankAdapter.swapItems(mHomePageResponseModel.getHomeScreenPosts());
        } else {
            dataBankLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Destroys the GeeTest client and unbinds the views. The bonus adapter is reset, so the next
     * view creates a new one for its new RecyclerView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Captcha cleanup
        if (gtCaptcha4Client != null)
            gtCaptcha4Client.destroy();
        unbinder.unbind();
        mHomeCoinWithBonusAdapter = null;
    }

    /**
     * Returns the home-screen socket held by the application, which must be a MyApplication.
     * Returns null when the fragment has no activity or application.
     */
    private Socket getSocketInstantce() {
        if (getActivity() == null || getActivity().getApplication() == null) {
            return null;
        }
        return ((MyApplication) getActivity().getApplication()).getmSocketHomeScreen();
    }

    /**
     * Creates the ticker listener once per fragment instance. It drops events that arrive within
     * 666 ms of the last accepted one, parses args[0] as a JSON list of string lists, and keeps
     * rows with more than six fields. It then filters the rows by the instant-trade currency list
     * on the UI thread before refreshing the cards and the list. Example: with the last event
     * accepted at 10,000 ms, an event at 10,500 is dropped, while one at 10,700 is accepted and
     * becomes the new mark.
     */
    private void initHomeScreenSocketListener() {
        if (onTRYSocketDataListener == null) {
            onTRYSocketDataListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    if (getActivity() == null || getActivity().getApplication() == null) {
                        return;
                    }

                    // SystemClock.elapsedRealtime is monotonic, so changing the wall clock cannot
                    // open or close the throttle window.
                    if ((SystemClock.elapsedRealtime() - lastTickerTime) < 666) {
                        return;
                    }
                    lastTickerTime = SystemClock.elapsedRealtime();

                    try {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<List<String>>>() {
                        }.getType();
                        List<List<String>> unfilteredTickerList = gson.fromJson(String.valueOf(args[0]), listType);

                        List<InstantTradeSocketResponseModel> tempList = new ArrayList<>();
                        for (List<String> m : unfilteredTickerList) {
                            // Rows need at least seven fields for InstantTradeSocketResponseModel;
                            // the placeholder rows built in initCardsAndListeners also have seven.
                            if (m.size() > 6) {
                                tempList.add(new InstantTradeSocketResponseModel(m));
                            }
                        }

                        // Parsing stays on the thread that delivered the event. Filtering and the
                        // view updates are posted to the UI thread, because they touch views and
                        // tryTickerListGlobal.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                List<InstantTradeSocketResponseModel> filteredList = new ArrayList<>();
                                filteredList.clear();
                                for (int i = 0; i < tempList.size(); i++) {
                                    if (StaticData.inCurrencyListForInstantTrade(tempList.get(i).getCurrencyCode()))
                                        filteredList.add(tempList.get(i));
                                }

                                // The list is replaced rather than merged, so a coin missing from
                                // the latest event disappears from the cards' lookup and from the
                                // list.
                                tryTickerListGlobal.clear();
                                tryTickerListGlobal.addAll(filteredList);

                                updateCards(coinBtxnCard, getCoinDetailsFromTickerList(Constant.BRIVEVIA_COIN_NAME), false);
                                updateCards(coinBtcCard, getCoinDetailsFromTickerList("BTC"), false);
                                updateCards(coinEthCard, getCoinDetailsFromTickerList("ETH"), false);

                                setDataCoinListview();

                            }
                        });

                    } catch (Exception exception) {
                        // Parse failures are only logged, so a malformed event leaves the previous
                        // ticker data on screen.
                        Log.d(TAG, "ex " + exception.toString());
                    }
                }
            };

        } else {
            Log.d(TAG, "NULLL İSE qwejqwejqweqwe");
        }
    }

    /**
     * Acts only when some listener is registered for the ticker event. It then removes this
     * fragment's listener and tells the server to unsubscribe the current counter currency.
     */
    private void unSubscribeTRYSocket() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() > 0) {
                getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener);
                getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER, tickerCurrency,
                        new Ack() {
                            @Override
                            public void call(Object... args) {
                                args[0].toString().equals("200");
                            }
                        });
            }
        }
    }

    /**
     * With a connected socket it subscribes at once. Otherwise it connects, and the connect
     * listener subscribes once the connection is up.
     */
    private void subscribeInstantTradeSocket() {
        if (getSocketInstantce() == null) {
            return;
        }

        if (getSocketInstantce().connected()) {
            emitInstantTradeSocket();
        } else {
            connectTRYTickerSocket();
        }
    }

    /**
     * Removes this fragment's listener before adding it, so a repeated subscribe never registers
     * it twice, then emits the subscribe for tickerCurrency. An ack of "200" resets the throttle
     * so the first update shows at once; any other ack shows the connection error.
     */
    private void emitInstantTradeSocket() {
        if (getSocketInstantce() == null) {
            return;
        }
        if (getActivity() != null && getActivity().getApplication() != null) {
            if (getSocketInstantce() != null) {
                if (getSocketInstantce().connected()) {
                    if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() > 0) {
                        getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener);
                    }
                    getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener);
                    getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_RESELL_TICKER, tickerCurrency,
                            new Ack() {
                                @Override
                                public void call(Object... args) {
                                    boolean success = args[0].toString().equals("200");
                                    if (success) {
                                        lastTickerTime = 0L;
                                    } else {
                                        Constant.dissmisLoadingDialog();
                                        Constant.showExceptionDialog(getContext(), getString(R.string.baglanti_saglanamadi));
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Clears every listener on the shared socket, then installs connect, disconnect and error
     * handlers before connecting. After a disconnect it waits 2 seconds, then checks that the app
     * is in the foreground, the fragment is attached and the socket is still down. If all hold, it
     * calls connect and checks again every 4 seconds; the loop stops at the first check that
     * fails.
     */
    private void connectTRYTickerSocket() {
        if (getSocketInstantce() == null) {
            return;
        }
        getSocketInstantce().off();
        getSocketInstantce()
                .on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        emitInstantTradeSocket();
                    }
                }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // Uses the main Looper because the disconnect callback arrives on the
                        // socket's own thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!AppUtils.isAppForeground()) {
                                    return;
                                }
                                if (getActivity() == null || getActivity().getApplication() == null || getSocketInstantce().connected()
                                        || !AppUtils.isAppForeground()) {
                                    return;
                                }
                                getSocketInstantce().connect();
                                // Reschedules itself only after calling connect, so each pass
                                // waits 4 seconds to see whether the connection came up.
                                handler.postDelayed(this, 4 * 1000);
                            }
                        }, 2 * 1000);
                    }
                }).on("error", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {

                    }
                }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {

                    }
                });
        // connect is called after the handlers are in place, so the first connect event reaches
        // emitInstantTradeSocket.
        getSocketInstantce().connect();
    }

    /**
     * Called by the host when the bottom bar changes. The home tab subscribes to tickers and
     * reloads alarms for logged-in users with alarms on; any other tab unsubscribes.
     */
    public void changeTabEvent(Integer tabIndex) {
        if (tabIndex == BottomBarPosition.HOME) {
            subscribeInstantTradeSocket();

            if (AccountUtils.isLoggedInUser() && !SharedPrefUtil.isAlarmDisabled()) {
                getTriggerAlarmsApiCall();
            }
        } else {
            unSubscribeTRYSocket();
        }
    }

    /**
     * Returns the first ticker row whose currency code matches. Returns null for a null code, an
     * empty list or no match.
     */
    private InstantTradeSocketResponseModel getCoinDetailsFromTickerList(String coinCode) {
        if (coinCode == null)
            return null;

        if (tryTickerListGlobal != null && tryTickerListGlobal.size() > 0) {
            for (InstantTradeSocketResponseModel m : tryTickerListGlobal) {
                if (m.getCurrencyCode() != null && m.getCurrencyCode().equals(coinCode)) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Fills one coin card with its icon, code, 24h change and ask price in the counter currency.
     * In loading mode the change counts as 0 and the texts show dashes, so the empty placeholder
     * fields never reach Double.parseDouble. A null coin leaves the card unchanged.
     */
    private void updateCards(CardView cv, InstantTradeSocketResponseModel coin, boolean isLoading) {
        if (getContext() == null || getActivity() == null || getActivity().isFinishing()) return;
        if (coin != null) {
            AppCompatImageView img = (AppCompatImageView) cv.findViewById(R.id.coin_icon_img);
            AppCompatTextView coinName = (AppCompatTextView) cv.findViewById(R.id.coin_name_txt);
            AppCompatTextView percentTxt = (AppCompatTextView) cv.findViewById(R.id.percent_txt);
            AppCompatTextView amountTxt = (AppCompatTextView) cv.findViewById(R.id.latest_amount_txt);

            // Tries the cached icon first with an offline-only policy; onError repeats the load
            // from the network.
            Picasso.with(getContext())
                    .load(StaticLinkManager.getCoinIconPath(coin.getCurrencyCode()))
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(R.color.darkGrey2)
                    .error(R.color.darkGrey2)
                    .into(img, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            Picasso.with(getContext())
                                    .load(StaticLinkManager.getCoinIconPath(coin.getCurrencyCode()))
                                    .placeholder(R.color.darkGrey2)
                                    .error(R.color.darkGrey2)
                                    .into(img);
                        }
                    });

            double percentTXTDouble = isLoading ? (double) 0 : Double.parseDouble(coin.getChange24h().toString());

            coinName.setText(coin.getCurrencyCode());

            if (isLoading) {
                percentTxt.setText("% --");
                amountTxt.setText("-- " + tickerCurrency);
            } else {
                percentTxt.setText("%" + precision.format(percentTXTDouble));
                // The ask is shown with two decimals, rounded half-down: 12.345 becomes 12.34 and
                // 12.346 becomes 12.35.
                amountTxt.setText(coin.getAsk().setScale(2, RoundingMode.HALF_DOWN).toPlainString() + " " + tickerCurrency);
            }

            // Colors follow the sign of the change: positive uses buyColor, negative sellColor,
            // and zero, as in loading mode, turns both texts white.
            if (percentTXTDouble > 0) {
                int bg = ResourcesCompat.getColor(getResources(), R.color.buyColor, getContext().getTheme());
                percentTxt.setTextColor(ColorStateList.valueOf(bg));
                amountTxt.setTextColor(ColorStateList.valueOf(bg));
            } else if (percentTXTDouble < 0) {
                int bg = ResourcesCompat.getColor(getResources(), R.color.sellColor, getContext().getTheme());
                percentTxt.setTextColor(ColorStateList.valueOf(bg));
                amountTxt.setTextColor(ColorStateList.valueOf(bg));
            } else {
                int bg = ResourcesCompat.getColor(getResources(), R.color.white, getContext().getTheme());
                percentTxt.setTextColor(ColorStateList.valueOf(bg));
                amountTxt.setTextColor(ColorStateList.valueOf(bg));
            }
        }
    }


    /**
     * Finds the three fixed coin cards and routes their taps to the pro-or-instant choice with the
     * current counter currency. The cards are first drawn in loading mode from placeholder rows.
     */
    private void initCardsAndListeners(View view) {
        coinBtxnCard = (CardView) view.findViewById(R.id.coin_btxn_card);
        coinBtcCard = (CardView) view.findViewById(R.id.coin_btc_card);
        coinEthCard = (CardView) view.findViewById(R.id.coin_eth_card);

        coinBtxnCard.setOnClickListener(view1 -> {
            clickActionProOrInstant(Constant.BRIVEVIA_COIN_NAME, tickerCurrency);
        });

        coinBtcCard.setOnClickListener(view1 -> {
            clickActionProOrInstant("BTC", tickerCurrency);
        });

        coinEthCard.setOnClickListener(view1 -> {
            clickActionProOrInstant("ETH", tickerCurrency);
        });

        // Each placeholder row has seven elements, the coin code plus six empty strings, which is
        // enough for InstantTradeSocketResponseModel. The card shows its loading state until real
        // ticker data arrives.
        updateCards(coinBtxnCard, new InstantTradeSocketResponseModel(Arrays.asList(Constant.BRIVEVIA_COIN_NAME, "", "", "", "", "", "")), true);
        updateCards(coinBtcCard, new InstantTradeSocketResponseModel(Arrays.asList("BTC", "", "", "", "", "", "")), true);
        updateCards(coinEthCard, new InstantTradeSocketResponseModel(Arrays.asList("ETH", "", "", "", "", "", "")), true);
    }

    /**
     * Builds the list for the selected sort. Popular takes each popular code from the home
     * response in order and looks it up in the ticker data; a code absent from that data adds
     * null. Ascending sorts a copy of the ticker data with ComparetorChange, and descending
     * reverses that order. The adapter is created once and later swapped.
     */
    private void setDataCoinListview() {

        List<InstantTradeSocketResponseModel> copyList = new ArrayList<>();

        // Popular and the fallback branch stay empty until both the home response and the ticker
        // data exist. Ascending and descending depend only on the ticker rows.
        if (selectedHomeSortType.equals(HomeSortCoinType.POPULAR)) {
            if (mHomePageResponseModel != null && tryTickerListGlobal != null && tryTickerListGlobal.size() > 0 && mHomePageResponseModel.getPopularCurrencies() != null) {
                for (String coinCode : mHomePageResponseModel.getPopularCurrencies()) {
                    copyList.add(getCoinDetailsFromTickerList(coinCode));
                }
            }
        } else if (selectedHomeSortType.equals(HomeSortCoinType.ASCENDING)) { // 1 to 100
            List<InstantTradeSocketResponseModel> changeMarketList = new ArrayList<>();
            changeMarketList.addAll(tryTickerListGlobal);
            Collections.sort(changeMarketList, new ComparetorChange());

            copyList.clear();
            copyList.addAll(changeMarketList);

        } else if (selectedHomeSortType.equals(HomeSortCoinType.DESCENDING)) { // 100 to 1
            List<InstantTradeSocketResponseModel> changeMarketList = new ArrayList<>();
            changeMarketList.addAll(tryTickerListGlobal);
            Collections.sort(changeMarketList, new ComparetorChange());
            Collections.reverse(changeMarketList);

            copyList.clear();
            copyList.addAll(changeMarketList);
        } else {
            if (mHomePageResponseModel != null && tryTickerListGlobal != null && tryTickerListGlobal.size() > 0 && mHomePageResponseModel.getPopularCurrencies() != null) {
                for (String coinCode : mHomePageResponseModel.getPopularCurrencies()) {
                    copyList.add(getCoinDetailsFromTickerList(coinCode));
                }
            }
        }

        if (getContext() != null && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter's click handler reads the tickerCurrency field at click time,
                    // while swapItems passes the value current at this refresh for display.
                    if (mHomePopulerCoinListAdapter == null) {
                        mHomePopulerCoinListAdapter = new HomePopulerCoinListAdapter(getContext(), copyList, tickerCurrency, coinCode -> {
                            clickActionProOrInstant(coinCode, tickerCurrency);
                        });
                        popularCoinListivew.setAdapter(mHomePopulerCoinListAdapter);
                    } else {
                        mHomePopulerCoinListAdapter.swapItems(copyList, tickerCurrency);
                    }
                }
            });
        }

    }

    /**
     * Loads the market list from the JSON stored in preferences when MainActivity has none, then
     * stores the decimals and order limits of the market whose base and counter match. For each
     * market entry it also rebuilds the available balances of the selected coin and counter from
     * StaticData and posts them as a sticky event; each sticky post replaces the previous one of
     * that type.
     */
    private void updateSharedPrefDataForSelectedMarket(String coinCode, String tickerCurrency) {
        if (getContext() == null) return;
        // MainActivity.marketInfoList is static, so filling it here keeps it for later calls and
        // other screens.
        if (MainActivity.marketInfoList == null || MainActivity.marketInfoList.size() == 0) {
            MainActivity.marketInfoList = new Gson().fromJson(SharedPrefUtil.getFromPrefs(getContext(), Constant.MARKET_INFO_JSON_STRING), new TypeToken<List<MarketInfoResponseModel>>() {
            }.getType());
        }

        for (MarketInfoResponseModel m : MainActivity.marketInfoList) {
            if (m.getBaseCurrency().equals(coinCode) && m.getCounterCurrency().equals(tickerCurrency)) {
                SharedPrefUtil.saveToPrefsInt(getContext(), Constant.BASE_DECIMAL, m.getBaseCurrencyDecimal());
                SharedPrefUtil.saveToPrefsInt(getContext(), Constant.COUNTER_DECIMAL, m.getCounterCurrencyDecimal());
                SharedPrefUtil.saveToPrefs(getContext(), Constant.MAX_ORDER_AMOUNT, m.getMaximumOrderAmount());
                SharedPrefUtil.saveToPrefs(getContext(), Constant.MIN_ORDER_AMOUNT, m.getMinimumOrderAmount());
            }

            AccountEventBusHelperModel accountEventBusHelperModel = new AccountEventBusHelperModel();
            for (int i = 0; i < StaticData.getAccountLines().size(); i++) {
                if (StaticData.getAccountLines().get(i).getCurrency().equals(SharedPrefUtil.getSelectedCoinCode())) {
                    // A balance that parses as zero, such as "0.00000000", becomes BigDecimal.ZERO
                    // instead of a zero with eight decimals.
                    if (Float.parseFloat(StaticData.getAccountLines().get(i).getAvailableBalance()) == 0) {
                        accountEventBusHelperModel.setMainAvaible(BigDecimal.ZERO);
                    } else {
                        accountEventBusHelperModel.setMainAvaible(new BigDecimal(StaticData.getAccountLines().get(i).getAvailableBalance()));
                    }
                }
                if (StaticData.getAccountLines().get(i).getCurrency().equals(SharedPrefUtil.getSelectedCoinCounterCode())) {
                    if (Float.parseFloat(StaticData.getAccountLines().get(i).getAvailableBalance()) == 0) {
                        accountEventBusHelperModel.setCounterAvailable(BigDecimal.ZERO);
                    } else {
                        accountEventBusHelperModel.setCounterAvailable(new BigDecimal(StaticData.getAccountLines().get(i).getAvailableBalance()));
                    }
                }
            }

            EventBus.getDefault().postSticky(accountEventBusHelperModel);
        }
    }

    /**
     * If a pro market exists for the pair, it writes the selected market code (base plus counter,
     * so BTC and TRY give "BTCTRY"), the coin and the counter to preferences, refreshes the market
     * data and switches the host to the trade tab. Otherwise logged-in users open instant trade
     * and guests the welcome screen.
     */
    private void clickActionProOrInstant(String baseCode, String counterCode) {
        if (getContext() == null || getActivity() == null) return;
        if (StaticData.hasProMarket(baseCode, counterCode, getContext())) {
            // goto trade page

            // pre writes
            SharedPrefUtil.saveToPrefs(getContext(), SharedPrefUtil.SELECTED_MARKET_CODE, baseCode + counterCode);
            SharedPrefUtil.saveToPrefs(getContext(), SharedPrefUtil.SELECTED_COIN_CODE, baseCode);
            SharedPrefUtil.saveToPrefs(getContext(), SharedPrefUtil.SELECTED_COIN_COUNTER_CODE, counterCode);

            // Tap handlers run on the UI thread, where runOnUiThread executes at once, so the
            // market data is written before switchTrade below.
            getActivity().runOnUiThread(() -> {
                updateSharedPrefDataForSelectedMarket(baseCode, tickerCurrency);
            });

            // The tab switch happens only when the host is a MainActivity; other hosts keep the
            // preference writes without switching.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).switchTrade();
            }

        } else {
            // goto instant trade
            if (AccountUtils.isLoggedInUser()) {
                InstantTradeActivity.start(getContext(), counterCode, baseCode, true, "");
            } else {
                getContext().startActivity(new Intent(getContext(), MustLoginWelcomeActivity.class));
            }
        }
    }
}
