/*
 * Runs the app's main screen, a five-page ViewPager kept in step with a bottom navigation bar, and
 * drives the shared socket.io connection that the application object hands out. onCreate builds
 * the pages, creates the reusable socket listeners once and fetches announcements; onResume either
 * re-subscribes on an already connected socket or installs connect, disconnect and error handlers
 * and connects. Tab changes subscribe or unsubscribe the market, feature and ticker feeds, and
 * onPause and onStop tear them down again. Incoming payloads are parsed with Gson into static
 * holders, preferences or EventBus posts. Deep links waiting in StaticData are handled shortly
 * after each resume.
 */
package com.brivevia.exchange;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.brivevia.exchange.activity.CompetitionsActivity;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.KycActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.enums.CompetitionType;
import com.brivevia.exchange.enums.CompetitionsHomeType;
import com.brivevia.exchange.enums.DeepLinkType;
import com.brivevia.exchange.enums.PrivateSocketType;
import com.brivevia.exchange.enums.TRXCode;
import com.brivevia.exchange.fragment.HomeFragment;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.fragment.MustLoginFragment;
import com.brivevia.exchange.fragment.MyAccountFragment;
import com.brivevia.exchange.fragment.ResearchFragment;
import com.brivevia.exchange.fragment.TradeFragment;
import com.brivevia.exchange.fragment.popup.AnnouncementDialog;
import com.brivevia.exchange.model.ConnectionStatusEventBusModel;
import com.brivevia.exchange.model.EventBusModel.CustomerInfoRefreshEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshAlarmListEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshHomeEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshOpenOrdersEventBusModel;
import com.brivevia.exchange.model.ResponseModel.AnnouncementResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrenciesResponseModel;
import com.brivevia.exchange.model.ResponseModel.FeatureStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketTickerResponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.UpdateMarketV2ResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.SocketEvents;
import com.brivevia.exchange.model.type.SortType;
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obsalio.Obsalio;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the tab fragments and shares state through static fields: CURRENT_BOTTOM_BAR_POSITION,
 * SELECTED_SORT_TYPE and marketInfoList are set here and read by other code.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Bound by ButterKnife.bind in onCreate. If onCreate takes the early return to the splash
     * screen, the bind never happens and these fields stay null, so the public switch methods
     * check bottomNavigation for null first.
     */
    @BindView(R.id.bottom_navigation)
    AHBottomNavigation bottomNavigation;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Registered in onCreate, which the activity result API requires before the activity starts.
     * The callback ignores the result, so a refusal has no further effect here.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher;

    private PagerAdapter viewPagerAdapterMain;
    AHBottomNavigationAdapter navigationAdapter;
    /**
     * Index of the selected page, reset to 0 in onCreate and updated in onPageSelected before the
     * fragments are told about the change. listenUpdateMarket returns without subscribing unless
     * this equals BottomBarPosition.TRADE.
     */
    public static Integer CURRENT_BOTTOM_BAR_POSITION = 0;


    /**
     * Each listener stays null until initUpdateMarketListeners creates it and is never replaced
     * after that. Reusing one instance lets the listeners(...).size() checks skip duplicate
     * registration, and lets off(event, listener) in onStop remove exactly this object.
     */
    Emitter.Listener onUpdateMarketEmitLister = null;
    Emitter.Listener onMarketTickerChangeLister = null;
    Emitter.Listener onMarketBuyerChangeListener = null;
    Emitter.Listener onMarketSellerChangeListener = null;
    Emitter.Listener onMarketLastTransactionsChangeListener = null;
    Emitter.Listener onMessageEmitListener = null;
    Emitter.Listener onFeatureStatusEmitListener = null;
    /**
     * Created lazily by initSocket and registered for the ticker event in
     * connectToUpdateMarketSocketv2. unSubscribeUpdateTickerSocket removes it only if it is not
     * null.
     */
    private Emitter.Listener onMarketInfoEmitListener = null;
    /**
     * Market code captured at the last subscribe, so the unsubscribe emits later name the same
     * market even if the selection in preferences has changed since. It is refreshed in onResume
     * and in listenUpdateMarket.
     */
    private String connectedMarketCode = "";
    /**
     * Cached page fragments. The getters create each one on first use, and PagerAdapter.getItem
     * returns these same instances, so calls like getTradeFragment().updateViews() reach the page
     * the pager shows.
     */
    private HomeFragment homeFragment = null;
    private ResearchFragment researchFragment = null;
    private MyAccountFragment myAccountFragment = null;
    private InstantTradeFragment instantTradeFragment = null;
    private TradeFragment tradeFragment = null;
    /**
     * True from onResume (and onCreate) until onPause. The announcement response arrives
     * asynchronously, so showAnnouncementDialog checks this flag before showing a dialog.
     */
    private boolean isMainActivityOnScreen = false;


    /**
     * Lazily creates the home page through its factory method. Every later call returns the same
     * instance.
     */
    private HomeFragment getHomeFragment() {
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        return homeFragment;
    }

    private TradeFragment getTradeFragment() {
        if (tradeFragment == null) {
            tradeFragment = new TradeFragment();
        }
        return tradeFragment;
    }

    private ResearchFragment getResearchFragment() {
        if (researchFragment == null) {
            researchFragment = new ResearchFragment();
        }
        return researchFragment;
    }

    private InstantTradeFragment getInstantTradeFragment() {
        if (instantTradeFragment == null) {
            instantTradeFragment = new InstantTradeFragment();
        }
        return instantTradeFragment;
    }

    private MyAccountFragment getMyAccountFragment() {
        if (myAccountFragment == null) {
            myAccountFragment = new MyAccountFragment();
        }
        return myAccountFragment;
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread. It carries the 100 ms
     * deep-link call and connectSocketRunnable; onPause cancels the runnable and onDestroy clears
     * everything.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Static list of market info, restored in onCreate from JSON saved in preferences. It stays
     * empty if nothing was stored.
     */
    public static List<MarketInfoResponseModel> marketInfoList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        //Same handler that you're using for post:
        super.onDestroy();
        // Drops every pending post on mHandler, including the delayed deep-link handling and
        // connectSocket. The reconnect loop posts through its own Handler, so it is not affected.
        mHandler.removeCallbacksAndMessages(null);
        // Closes the socket returned by the application. Every other method reaches the connection
        // through the same getter.
        getSocketInstantce().close();
    }

    @Override
    public void onResume() {
        // Reloads the selected market code, because another screen may have changed it while this
        // activity was paused.
        connectedMarketCode = SharedPrefUtil.getSelectedMarketCode();
        isMainActivityOnScreen = true;
        // An already connected socket will not fire EVENT_CONNECT again, so the subscriptions that
        // handler makes are repeated here directly. Otherwise connectNewSocket installs the
        // handlers and connects, and they subscribe once the connection succeeds.
        if (getSocketInstantce().connected()) {
            setBottomNavigationConnectionStatus(true);
            if (AccountUtils.isLoggedInUser()) {
                emitToLoginPrivateSocket(MainActivity.this);
            }
            listenUpdateMarket();
            listenFeaturesChannel();
        } else {
            connectNewSocket();
        }

        // Schedules the ticker subscription. connectSocket returns at once unless the trade page
        // is current and the selected counter code is neither null nor "TRY".
        connectSocket();

        // Preference values "1" and "2" both open the trade page; "0", or any other value, leaves
        // the current page as it is.
        if (!SharedPrefUtil.getOpenTradeScreen().equals(
                "0")) {
            if (SharedPrefUtil.getOpenTradeScreen().equals("1")) {
                viewpager.setCurrentItem(BottomBarPosition.TRADE);

            } else if (SharedPrefUtil.getOpenTradeScreen().equals(
                    "2")) {
                viewpager.setCurrentItem(BottomBarPosition.TRADE);

            }
        }
        // A non-empty host means a deep link is waiting. The 100 ms delay lets the pager and
        // navigation settle, and onDestroy removes the call if the activity goes away first.
        if (!StaticData.DEEP_LINK_HOST.isEmpty()) {
            mHandler.postDelayed(this::configDeepLink, 100);
        }
        // Refreshes the bonus currency list on every resume. The result is stored in StaticData.
        buyWithBonusCurrenciesApiCall();
        // The base onResume runs only after the subscriptions and page changes above have been
        // made.
        super.onResume();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any exception thrown while restoring saved state is printed and swallowed, so a failed
        // restore does not crash the activity.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bundle key marking that the restart redirect below has already been handled.
     */
    String isRestarted = "isRestarted";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * bellekten uygulama atilarak gelince splash screene
         * yönlendiriyoruz
         */
        if (savedInstanceState != null && !savedInstanceState.getBoolean(isRestarted, false)) {
            // The flag is written into the incoming bundle before the splash screen is started.
            savedInstanceState.putBoolean(isRestarted, true);
            // The splash screen is started before finishAllActivities, and the return skips all
            // view setup, so nothing below runs on this path.
            startActivity(new Intent(this, SplashScreenActivity.class));
            ActivityUtils.finishAllActivities();
            return;
        }
        setContentView(R.layout.activity_main);
        // Starts from the first page, whatever the static field held from an earlier instance.
        CURRENT_BOTTOM_BAR_POSITION = 0;
        isMainActivityOnScreen = true;
        ButterKnife.bind(this);
         // Registers the permission launcher before askNotificationPermission uses it a few lines
         // later.
         requestPermissionLauncher =
                 registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                });

        // Notification channels exist only from API 26 on, which matches the @RequiresApi on the
        // helper that builds the channel.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        askNotificationPermission();
        // Creates these three fragments up front, so changeTabEventListener and the pager get the
        // same instances.
        getMyAccountFragment();
        getInstantTradeFragment();
        getResearchFragment();


        // Resets the shared sort type to its default for every new main screen.
        SELECTED_SORT_TYPE = SortType.DEFAULT;

        // "0" is treated as meaning nothing is stored. Any other value is parsed as a JSON array
        // of MarketInfoResponseModel.
        if (!SharedPrefUtil.getFromPrefs(MainActivity.this, Constant.MARKET_INFO_JSON_STRING).equals("0"))
            marketInfoList = new Gson().fromJson(SharedPrefUtil.getFromPrefs(MainActivity.this, Constant.MARKET_INFO_JSON_STRING)
                    , new TypeToken<List<MarketInfoResponseModel>>() {
                    }.getType());

        // Marks the private-socket login as not yet done for this launch. The first successful
        // login ack then only flips the flag, and later acks post an UPDATEALL event.
        SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.IS_FIRST_PRIVATE_SOCKET_CONNECTION, "0");
        // The pager gets its adapter before the navigation bar is wired to it, so tab and page
        // indexes agree from the start.
        setupViewPager();
        navigationAdapter = new AHBottomNavigationAdapter(this, R.menu.navigation);
        navigationAdapter.setupWithBottomNavigation(bottomNavigation);

        bottomNavigation.setAccentColor(getResources().getColor(R.color.bottomActive));
        bottomNavigation.setInactiveColor(getResources().getColor(R.color.bottomPassive));
        bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.darkGrey));
        bottomNavigation.setTitleTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        bottomNavigation.setTitleTextSizeInSp(12, 12);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        // Must run before any connect handler or listenUpdateMarket can fire. Otherwise they would
        // register null listeners on the socket.
        initUpdateMarketListeners();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("MainActivity", "onPageSelected: " + position);
                // The position is stored before changeTabEventListener runs, because that method
                // passes CURRENT_BOTTOM_BAR_POSITION to the fragments and listenUpdateMarket
                // checks it.
                CURRENT_BOTTOM_BAR_POSITION = position;
                // Keeps the navigation bar highlight in step with pages changed by swiping or by
                // setCurrentItem.
                bottomNavigation.setCurrentItem(position);

                changeTabEventListener(position);
                // The research page is filled only when it is selected, and the tab opening is
                // recorded as an analytics event.
                if (position == BottomBarPosition.RESEARCH) {
                    getResearchFragment().setData();
                    AdjustEvents.researchTabOpened();
                }

                // Entering the trade page schedules the ticker subscription; leaving it drops the
                // ticker listener and sends the unsubscribe, but only while connected.
                if (position == BottomBarPosition.TRADE) {
                    connectSocket();
                } else {
                    if (getSocketInstance().connected()) {
                        unSubscribeUpdateTickerSocket();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tapping a tab moves the pager without animation. The pager's onPageSelected then does
        // the subscription work, so that logic lives in one place.
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {

                viewpager.setCurrentItem(position, false);
                return true;
            }
        });
        // Asks for announcements once per activity creation, not on each resume.
        getAnnouncementsApiCall();
        Obsalio.enablePopupPresentation();
    }

    /**
     * Channel id shared by the registration below. Notifications posted to this channel have to
     * use the same id.
     */
    private static final String CHANNEL_ID = "brivevia_general_channel";

    /**
     * Builds the general channel with high importance and registers it. It is only called on API
     * 26 or higher, as the guard in onCreate ensures.
     */
    private void createNotificationChannel() {
        CharSequence name = "General";
        String description = "This notification contains important announcement, etc.";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = ApiCompatHelper.newNotificationChannel(CHANNEL_ID, name, importance);
        channel.setDescription(description);
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        NotificationManager notificationManager = (NotificationManager) ApiCompatHelper.getSystemService(this, NotificationManager.class);
        // Registering a channel whose id already exists does not create a second one, so calling
        // this on every onCreate is harmless.
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Launches the system prompt only when POST_NOTIFICATIONS has not been granted yet. The
     * launcher's callback ignores the answer.
     */
    private void askNotificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Dispatches on the deep-link host stored in StaticData and moves to the matching tab. Hosts
     * that match no known code change nothing here.
     */
    private void configDeepLink() {
        if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.ProTrade.getCode())) {
            bottomNavigation.setCurrentItem(BottomBarPosition.TRADE);
        } else if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.InstantTrade.getCode())) {
            bottomNavigation.setCurrentItem(BottomBarPosition.INSTANT_TRADE);
            // The pair screen opens only for a logged-in user. For others only the tab changes,
            // and DEEP_LINK_PATH stays as it is.
            if (AccountUtils.isLoggedInUser())
                openInstantTradeByDeepLink();

        } else if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.Kyc.getCode())) {
            // Verification is opened only for logged-in users. For others the link is dropped when
            // the host is cleared below.
            if (AccountUtils.isLoggedInUser()) {
                KycActivity.start(this);
            }
        } else if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.Competitions.getCode())) {
            bottomNavigation.setCurrentItem(BottomBarPosition.HOME);
            openCompetitionsByDeepLink();
        } else if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.Research.getCode())) {
            bottomNavigation.setCurrentItem(BottomBarPosition.RESEARCH);
        }

        // The GlobalToTR host is the only one kept, so it survives and configDeepLink runs again
        // on the next resume. Every other host is cleared, so it runs once.
        if (!StaticData.DEEP_LINK_HOST.equals(DeepLinkType.GlobalToTR.getCode()))
            StaticData.DEEP_LINK_HOST = "";
    }

    /**
     * Turns a path such as "/abc_xyz" into the pair ABC and XYZ and opens the instant trade screen
     * for it. The first part is the currency to pay with and the second the currency to receive.
     */
    private void openInstantTradeByDeepLink() {
        // Removes every slash, not only the leading one, before splitting on underscores.
        String path = StaticData.DEEP_LINK_PATH.replace("/", "");
        // An empty path still gives one empty part, so fromCurrency becomes "" and toCurrency
        // stays null. The lookup below then fails and nothing opens.
        String[] parts = path.split("_");
        List<String> resultList = new ArrayList<>(Arrays.asList(parts));
        String fromCurrency = null;
        String toCurrency = null;
        if (resultList.size() > 0)
            fromCurrency = resultList.get(0);
        if (fromCurrency != null)
            fromCurrency = fromCurrency.toUpperCase(Locale.ENGLISH);
        if (resultList.size() > 1)
            toCurrency = resultList.get(1);
        if (toCurrency != null)
            toCurrency = toCurrency.toUpperCase(Locale.ENGLISH);

        // Both codes must be found in the currency list. If either is unknown, no screen opens and
        // the path is kept.
        if (StaticData.getFromCurrencyList(fromCurrency) != null && StaticData.getFromCurrencyList(toCurrency) != null) {
            InstantTradeActivity.start(this, fromCurrency, toCurrency, true, "");
            // The path is cleared only after a successful start.
            StaticData.DEEP_LINK_PATH = "";
        }
    }

    /**
     * Opens one competition when the path holds a positive number, otherwise the competition list.
     * For example, "/42" becomes 42 and opens competition 42 as a volume competition; "/abc" or ""
     * fails to parse and gives -1.
     */
    private void openCompetitionsByDeepLink() {
        int competitionID;
        try {
            competitionID = Integer.parseInt(StaticData.DEEP_LINK_PATH.replace("/", ""));
        } catch (Exception e) {
            e.printStackTrace();
            competitionID = -1;
        }
        // Zero and negative ids open the list too, the same as a path that does not parse.
        if (competitionID > 0) {
            CompetitionsActivity.start(this, competitionID, CompetitionType.Volume, CompetitionsHomeType.GENERAL);
        } else {
            CompetitionsActivity.start(this);
        }
        // The path is cleared in both branches, so a competition link is handled once.
        StaticData.DEEP_LINK_PATH = "";
    }


    /**
     * Five pages, matching the five positions PagerAdapter.getItem handles.
     */
    private void setupViewPager() {
        viewPagerAdapterMain = new PagerAdapter(getSupportFragmentManager(), 5);
        viewpager.setAdapter(viewPagerAdapterMain);
        // An offscreen limit of 4 keeps all five pages alive, so switching tabs never destroys a
        // page and the cached fragment fields stay attached.
        viewpager.setOffscreenPageLimit(4);
    }

    /**
     * Removes every listener from the socket, including the market, ticker and private ones, and
     * installs fresh connection handlers. The connect handler then re-subscribes on each
     * successful connect or reconnect.
     */
    private void connectNewSocket() {
        getSocketInstantce().off();
        // Runs on each successful connect: shows the connected dot, subscribes the market feed
        // (only on the trade page) and the feature feed, and logs in to the private channel when a
        // user is signed in.
        getSocketInstantce().on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                setBottomNavigationConnectionStatus(true);

                listenUpdateMarket();
                listenFeaturesChannel();
                if (AccountUtils.isLoggedInUser()) {
                    emitToLoginPrivateSocket(MainActivity.this);
                }

            }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // A disconnect event can arrive after the socket has already reconnected. In that
                // case nothing is torn down.
                if (getSocketInstantce().connected())
                    return;
                // Drops the private-message listener, so the next successful login ack finds none
                // and registers it again.
                if (getSocketInstantce()
                        .listeners(SocketEvents.SERVER_TO_CLIENT.PRIVATE_MESSAGES)
                        .size() != 0) {
                    getSocketInstantce()
                            .listeners(SocketEvents.SERVER_TO_CLIENT.PRIVATE_MESSAGES)
                            .remove(0);
                    getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.PRIVATE_MESSAGES);
                }
                setBottomNavigationConnectionStatus(false);

                // retry every 4 seconds while disconnected and the app is in the foreground
                final Handler handler = new Handler(Looper.getMainLooper());
                // The first retry comes 2 seconds after the disconnect, then every 4 seconds. The
                // loop stops once the socket is connected or the app leaves the foreground; a
                // later disconnect event starts a new loop.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!getSocketInstantce().connected() && AppUtils.isAppForeground()) {
                            getSocketInstantce().connect();
                            handler.postDelayed(this, 4000);
                        }
                    }
                }, 2000);

            }
        }).on("error", new Emitter.Listener() {
            // A generic error and a connect error only change the indicator. Reconnecting is left
            // to the disconnect handler's loop.
            @Override
            public void call(Object... args) {
                setBottomNavigationConnectionStatus(false);
            }
        }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                setBottomNavigationConnectionStatus(false);
            }
        });
        // Connects only after all the handlers are installed, so EVENT_CONNECT cannot fire before
        // its listener exists.
        getSocketInstantce().connect();


    }

    @Override
    protected void onPause() {
        super.onPause();
        isMainActivityOnScreen = false;
        // Cancels a ticker subscription scheduled by connectSocket but not yet run.
        mHandler.removeCallbacks(connectSocketRunnable);
        // Drops the five market listeners and sends the unsubscribe for connectedMarketCode
        // whatever page is current.
        unSubscribeMarketTickerSocket();
        if (getSocketInstance().connected()) {
            unSubscribeUpdateTickerSocket();
        }
    }

    @Override
    protected void onStop() {
        // Disconnects only when the whole app is in the background. Moving to another activity of
        // the app keeps the connection.
        if (getSocketInstantce().connected() && !AppUtils.isAppForeground()) {
            if (getSocketInstantce()
                    .listeners(SocketEvents.SERVER_TO_CLIENT.PRIVATE_MESSAGES)
                    .size() != 0) {
                // Removes the exact listener instance registered on login ack.
                getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.PRIVATE_MESSAGES, onMessageEmitListener);
            }
            getSocketInstantce().disconnect();
        }
        super.onStop();
    }

    /**
     * Each event's listeners are removed only when some are present. The unsubscribe emit is sent
     * in every case, naming the market captured at subscribe time.
     */
    private void unSubscribeMarketTickerSocket() {
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_DATA);
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_TICKER_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_TICKER_DATA);
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_BUYER_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_BUYER_DATA);
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_SELLER_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_SELLER_DATA);
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_LAST_TRANSACTİON_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_LAST_TRANSACTİON_DATA);
        getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_MARKET, connectedMarketCode, new Ack() {
            @Override
            public void call(Object... args) {
                args[0].toString().equals("200");
            }
        });
    }

    /**
     * Removes the feature-status listeners and tells the server to stop sending. The ack callback
     * does nothing.
     */
    private void unSubscribeFeaturesChannel() {
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.FEATURE_STATUS).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.FEATURE_STATUS);

        getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_FEATURE_STATUS, connectedMarketCode, new Ack() {
            @Override
            public void call(Object... args) {

            }
        });
    }

    /**
     * Logs the user in on the socket's private channel. It sends a JSON object with username,
     * millisecond timestamp and channel "mobile", plus that JSON encoded with the access token by
     * Constant.encode and upper-cased.
     */
    private void emitToLoginPrivateSocket(Context context) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("username", KeyStoreUtils.getValue(ConstantKeys.username));
            jsonObject.put("timestamp", timeStamp);
            jsonObject.put("channel", "mobile");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = null;
        // If reading the token or encoding throws, encodedData stays null and the login is emitted
        // with a null second argument.
        try {
            encodedData = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), String.valueOf(jsonObject));
            encodedData = encodedData.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.LOGIN, jsonObject, encodedData, new Ack() {
            @Override
            public void call(Object... args) {
                // Only a "200" ack adds the private listener, and only when none is registered, so
                // repeated logins never stack listeners.
                if (args[0].toString().equals("200")) {
                    if (getSocketInstantce()
                            .listeners(SocketEvents.SERVER_TO_CLIENT.PRIVATE_MESSAGES)
                            .size() == 0) {
                        getSocketInstantce()
                                .on(SocketEvents.SERVER_TO_CLIENT.PRIVATE_MESSAGES,
                                        onMessageEmitListener);
                        // The first successful login after onCreate only sets the flag to "1".
                        // Each later one, for example after a reconnect, posts a sticky UPDATEALL
                        // model so subscribers reload data they may have missed.
                        if (SharedPrefUtil.isFirstPrivateSocketConnection().equals("0")) {
                            SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.IS_FIRST_PRIVATE_SOCKET_CONNECTION, "1");
                        } else {
                            PrivateSocketResponseModel model = new PrivateSocketResponseModel("", TRXCode.UPDATEALL.toString());
                            EventBus.getDefault().postSticky(model);
                        }
                    }

                }
            }
        });
    }

    /**
     * Subscribes to the selected market's feeds, but only while the trade page is current. The
     * market code is refreshed before that check, so it is up to date even when the method returns
     * early.
     */
    private void listenUpdateMarket() {
        connectedMarketCode = SharedPrefUtil.getSelectedMarketCode();
        if (CURRENT_BOTTOM_BAR_POSITION != BottomBarPosition.TRADE) return;
        // Each of the five events gets its listener only when none is registered, so repeated
        // calls from onResume, the connect handler and tab changes do not add duplicates.
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_DATA, onUpdateMarketEmitLister);
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_TICKER_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_TICKER_DATA, onMarketTickerChangeLister);
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_BUYER_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_BUYER_DATA, onMarketBuyerChangeListener);
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_SELLER_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_SELLER_DATA, onMarketSellerChangeListener);
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_LAST_TRANSACTİON_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_LAST_TRANSACTİON_DATA, onMarketLastTransactionsChangeListener);
        // The subscribe emit is sent on every call. A non-"200" ack is only logged.
        getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_MARKET, SharedPrefUtil.getSelectedMarketCode(), new Ack() {
            @Override
            public void call(Object... args) {
                if (!args[0].toString().equals("200")) {
                    Log.d("Socketv2Log", "errr");
                }
            }
        });
    }

    /**
     * Registers the feature listener once and subscribes to feature updates. Unlike the market
     * feed, this does not depend on the current page.
     */
    private void listenFeaturesChannel() {
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.FEATURE_STATUS).size() == 0) {
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.FEATURE_STATUS,
                    onFeatureStatusEmitListener);
        }
        getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_FEATURE_STATUS, "A", new Ack() {
            @Override
            public void call(Object... args) {
                if (!args[0].toString().equals("200")) {
                    Log.d("Socketv2Log", "errr");

                }
            }
        });

    }

    /**
     * Shared sort type for list screens, reset to DEFAULT in onCreate.
     */
    public static Integer SELECTED_SORT_TYPE = SortType.DEFAULT;

    @Override
    public void onBackPressed() {

        // Asks before leaving. The dialog cannot be dismissed by tapping outside or pressing back,
        // so one of the two buttons must be chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.uygulamayi_kapatmak)
                .setCancelable(false)
                .setPositiveButton(R.string.uygulamayi_kapat, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // The indicator is set to disconnected before finish, and System.exit(0)
                        // then ends the whole process, not just this activity.
                        setBottomNavigationConnectionStatus(false);
                        MainActivity.this.finish();
                        System.exit(0);
                    }
                })
                .setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // Opens the My Account tab (index 1).
    public void switchMyAccount() {
        if (bottomNavigation != null) {
            bottomNavigation.setCurrentItem(BottomBarPosition.MY_ACCOUNT);
        }
    }

    // Opens the Research tab (index 4).
    public void switchResearch() {
        if (bottomNavigation != null) {
            bottomNavigation.setCurrentItem(BottomBarPosition.RESEARCH);
        }
    }

    // Opens the pro trade tab on the pair stored in preferences.
    public void switchProTrade() {
        switchTrade();
    }

    // Opens the instant trade tab and the trade screen of the pair, paying with topCoin (e.g. TRY)
    // for bottomCoin (e.g. BTC), as the instant trade deep link does.
    public void switchInstantTradeCore(String topCoin, String bottomCoin) {
        if (bottomNavigation != null) {
            bottomNavigation.setCurrentItem(BottomBarPosition.INSTANT_TRADE);
        }
        InstantTradeActivity.start(this, topCoin, bottomCoin, true, "");
    }

    /**
     * Selects the trade tab. If both order pages exist, it clears their inputs, re-runs their
     * onResume and replaces the sticky open-orders refresh with one for the currently selected
     * coin pair.
     */
    public void switchTrade() {
        if (bottomNavigation != null) {
            bottomNavigation.setCurrentItem(BottomBarPosition.TRADE);
            if (getTradeFragment().buyFragment != null && getTradeFragment().sellFragment != null) {
                getTradeFragment().buyFragment.clearEditTexts();
                getTradeFragment().sellFragment.clearEditTexts();
                getTradeFragment().buyFragment.onResume();
                getTradeFragment().sellFragment.onResume();
                // The old sticky event is removed first, so a late subscriber only receives the
                // pair posted below.
                EventBus.getDefault().removeStickyEvent(RefreshOpenOrdersEventBusModel.class);
                EventBus.getDefault().postSticky(new RefreshOpenOrdersEventBusModel(SharedPrefUtil.getSelectedCoinCode(), SharedPrefUtil.getSelectedCoinCounterCode()));
            }

        }
    }

    /**
     * Publishes the connection state as a sticky event for other screens, then shows a coloured
     * dot on the trade tab. Socket callbacks call this from a background thread, hence the switch
     * to the UI thread.
     */
    private void setBottomNavigationConnectionStatus(boolean status) {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().postSticky(new ConnectionStatusEventBusModel(status));
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status) {
                    // The dot is drawn only when MainActivity is the top activity, because the bar
                    // is looked up on whatever activity is on top.
                    if (ActivityUtils.getTopActivity() != null)
                        if (ActivityUtils.getTopActivity() instanceof MainActivity) {
                            AHNotification con = new AHNotification.Builder()
                                    .setText(".")
                                    .setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.connected))
                                    .setTextColor(ContextCompat.getColor(MainActivity.this, R.color.connected))
                                    .build();
                            final AHBottomNavigation bg = ActivityUtils.getTopActivity().findViewById(R.id.bottom_navigation);
                            bg.setNotification(con, BottomBarPosition.TRADE);
                        }


                } else {
                    AHNotification discon = new AHNotification.Builder()
                            .setText(".")
                            .setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.disconnected))
                            .setTextColor(ContextCompat.getColor(MainActivity.this, R.color.disconnected))
                            .build();
                    if (ActivityUtils.getTopActivity() != null)
                        if (ActivityUtils.getTopActivity() instanceof MainActivity) {
                            final AHBottomNavigation bg = ActivityUtils.getTopActivity().findViewById(R.id.bottom_navigation);
                            bg.setNotification(discon, BottomBarPosition.TRADE);
                            // The disconnected case also sets the dot on index 2 of this
                            // activity's own bar and forces a redraw.
                            bottomNavigation.setNotification(discon,
                                    2);
                            bottomNavigation.invalidate();
                            bottomNavigation.refresh();
                        }
                }
            }
        });
    }

    /**
     * Shows the private message as a long, full-width toast at the top of the screen, only while
     * the app is in the foreground. Any exception while inflating or showing it is swallowed.
     */
    public void showCustomAlert(PrivateSocketResponseModel model) {

        try {
            if (AppUtils.isAppForeground()) {
                Toast toast = new Toast(this);
                LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = li.inflate(R.layout.cruton_custom_view, null);
                TextView text = layout.findViewById(R.id.cruton_text);
                text.setText(model.getMessage());
                toast.setView(layout);
                toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Exception ignored) {

        }


    }


    /**
     * Every socket call in this class goes through this getter or the identical getSocketInstance.
     */
    private Socket getSocketInstantce() {
        return ((MyApplication) getApplication()).getNewSocket();
    }

    /**
     * Reacts to a new page. The trade page gets the market feed (if connected), a view update and
     * its list countdown; every other page drops the market and feature subscriptions and stops
     * the countdown.
     */
    private void changeTabEventListener(Integer position) {
        if (position == BottomBarPosition.TRADE) {
            if (getSocketInstantce().connected()) {
                listenUpdateMarket();
            }
            getTradeFragment().updateViews();
            getTradeFragment().updateListCountDown();


        } else {
            Log.d("socket test", "");
            unSubscribeMarketTickerSocket();
            unSubscribeFeaturesChannel();
            getTradeFragment().removeListCountDown();
        }
        // The home and instant trade fragments always hear about the change; the account fragment
        // only for logged-in users.
        getInstantTradeFragment().changeTabEvent(CURRENT_BOTTOM_BAR_POSITION);
        if (AccountUtils.isLoggedInUser()) {
            getMyAccountFragment().changeTabEvent(CURRENT_BOTTOM_BAR_POSITION);

        }
        getHomeFragment().changeTabEvent(CURRENT_BOTTOM_BAR_POSITION);
    }


    /**
     * Creates each socket listener once; the null checks keep existing instances. Every payload
     * arrives as args[0] and is turned back into JSON text with String.valueOf before Gson parses
     * it.
     */
    private void initUpdateMarketListeners() {
        if (onUpdateMarketEmitLister == null) {
            onUpdateMarketEmitLister = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    // The whole market update replaces the stored market data.
                    UpdateMarketV2ResponseModel marketData = gson.fromJson(String.valueOf(args[0]), UpdateMarketV2ResponseModel.class);
                    UpdateMarketStaticSocketData.setUpdateMarketData(marketData);
                }
            };
        }
        if (onMarketTickerChangeLister == null) {
            onMarketTickerChangeLister = new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                    Gson gson = new Gson();
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    // The ticker is a flat list of strings; the order book sides below are lists
                    // of string rows.
                    UpdateMarketStaticSocketData.setTicker(gson.fromJson(String.valueOf(args[0]), type));
                }
            };
        }
        if (onMarketBuyerChangeListener == null) {
            onMarketBuyerChangeListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<List<String>>>() {
                    }.getType();
                    UpdateMarketStaticSocketData.setBuyerList(gson.fromJson(String.valueOf(args[0]), type));
                }
            };
        }
        if (onMarketSellerChangeListener == null) {
            onMarketSellerChangeListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<List<String>>>() {
                    }.getType();
                    UpdateMarketStaticSocketData.setSellerList(gson.fromJson(String.valueOf(args[0]), type));
                }
            };
        }
        if (onMarketLastTransactionsChangeListener == null) {
            onMarketLastTransactionsChangeListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<List<String>>>() {
                    }.getType();
                    // Unlike the buyer and seller lists, which are replaced, trades are passed to
                    // addToLastTransactions.
                    UpdateMarketStaticSocketData.addToLastTransactions(gson.fromJson(String.valueOf(args[0]), type));
                }
            };
        }
        if (onMessageEmitListener == null) {
            // Handles private messages. The raw model is posted to EventBus on the socket thread,
            // then the UI thread posts follow-up events and shows a toast.
            onMessageEmitListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    final PrivateSocketResponseModel privateSocketResponseModel
                            = new Gson().fromJson(String.valueOf(args[0]), PrivateSocketResponseModel.class);
                    Log.d("PRIVATE", "call: " + args[0]);
                    EventBus.getDefault().post(privateSocketResponseModel);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An alarm-type message refreshes both the home screen and the alarm
                            // list.
                            if (privateSocketResponseModel != null && privateSocketResponseModel.getType() != null)
                                if (privateSocketResponseModel.getType().equals(PrivateSocketType.Alarm.getCode())) {
                                    EventBus.getDefault().post(new RefreshHomeEventBusModel(true));
                                    EventBus.getDefault().post(new RefreshAlarmListEventBusModel(true));
                                }
                            if (privateSocketResponseModel != null && privateSocketResponseModel.getTrxCode() != null) {
                                if (privateSocketResponseModel.getTrxCode().equals(PrivateSocketType.CustomerInfoRefresh.getCode())) {
                                    EventBus.getDefault().post(new CustomerInfoRefreshEventBusModel(true));
                                }
                            }

                            // Only a non-empty message text produces a visible alert.
                            if (privateSocketResponseModel != null)
                                if (!privateSocketResponseModel.getMessage().equals("")) {
                                    Log.d("PRIVATE", "message: " + privateSocketResponseModel.getMessage());
                                    showCustomAlert(privateSocketResponseModel);
                                }
                        }
                    });

                }
            };
        }
        if (onFeatureStatusEmitListener == null) {
            // The payload is a list of [name, status] pairs, for example [["alarm", false]]. Each
            // known name is written to a preference flag or to StaticData. A cast or parse failure
            // ends the loop through the empty catch, so pairs after a bad one are skipped.
            onFeatureStatusEmitListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<List<Object>>>() {
                        }.getType();
                        List<List<Object>> list = gson.fromJson(String.valueOf(args[0]), type);
                        // A null or empty list changes nothing.
                        if (list == null) return;
                        if (list.size() == 0) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {

                            String featureName = (String) list.get(i).get(0);
                            Boolean status = (Boolean) list.get(i).get(1);
                            if ((featureName.equals("papara")) && status != null) {
                                if (status) {
                                    SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.PAPARA_STATUS, "1");
                                } else {
                                    SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.PAPARA_STATUS, "0");
                                }
                            }
                            if ((featureName.equals("zoho_assist")) && status != null) {
                                if (status) {
                                    SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.ZOHO_STATUS, "1");
                                } else {
                                    SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.ZOHO_STATUS, "0");
                                }
                            }
                            // The alarm flag is inverted: true stores "0" in the disable
                            // preference and false stores "1".
                            if ((featureName.equals("alarm")) && status != null) {
                                if (status) {
                                    SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.ALARM_DISABLE_STATUS, "0");
                                } else {
                                    SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.ALARM_DISABLE_STATUS, "1");
                                }
                            }
                            // The banner flag does not skip a null status; it stores false, and
                            // creates the feature model first when none exists.
                            if (featureName.equals("show_global_popup_banner")) {
                                if (StaticData.getFeatureStatus() == null) {
                                    StaticData.setFeatureStatus(new FeatureStatusResponseModel());

                                }
                                StaticData.getFeatureStatus().setGlobalPopupBannerStatus(status != null && status);
                            }


                        }

                    } catch (Exception ignores) {
                    }

                }
            };
        }
    }


    /**
     * Fetches announcements and keeps the visible ones still running. With no saved date, every
     * one whose end is after now qualifies. With a saved date, one must also start after that
     * date: one starting an hour after the last showing and ending tomorrow is shown, one starting
     * a minute before is not.
     */
    private void getAnnouncementsApiCall() {
        try {
            RestResearch.getClient().getAnnouncements().enqueue(new Callback<List<AnnouncementResponseModel>>() {
                @Override
                public void onResponse(Call<List<AnnouncementResponseModel>> call, Response<List<AnnouncementResponseModel>> response) {
                    if (response.isSuccessful()) {
                        List<AnnouncementResponseModel> announcements = response.body();

                        // A failed response, a null body or an empty list shows nothing. onFailure
                        // ignores errors too.
                        if (announcements == null || announcements.isEmpty()) return;
                        String lastDate = SharedPrefUtil.getFromPrefs(MainActivity.this, SharedPrefUtil.ANNOUNCMENT_LAST_DATE);
                        List<AnnouncementResponseModel> announcementResponseModels = new ArrayList<>();
                        for (AnnouncementResponseModel announcement : announcements) {
                            boolean addItem = false;
                            if (!announcement.isHidden()) {
                                // All dates are read in the server format as UTC, so the
                                // comparisons with nowUTC use one time base.
                                Date startDate = DateUtil.formatStringToDate(announcement.getStartDate(), DateFormatCode.serverFormat, TimeZone.getTimeZone("UTC"));
                                Date endDate = DateUtil.formatStringToDate(announcement.getEndDate(), DateFormatCode.serverFormat, TimeZone.getTimeZone("UTC"));
                                Date nowDate = DateUtil.nowUTC();
                                if (lastDate == null || lastDate.isEmpty() || lastDate.equals("0")) {
                                    if (endDate != null && endDate.after(nowDate)) {
                                        addItem = true;
                                    }
                                } else {
                                    Date lastAnnouncmentDate = DateUtil.formatStringToDate(lastDate, DateFormatCode.serverFormat, TimeZone.getTimeZone("UTC"));
                                    // If any of the three dates fails to parse, the announcement
                                    // is left out.
                                    if (startDate != null && endDate != null && lastAnnouncmentDate != null) {
                                        if (startDate.after(lastAnnouncmentDate)) {
                                            if (endDate.after(nowDate)) {
                                                addItem = true;
                                            }
                                        }
                                    }
                                }

                                if (addItem) {
                                    announcementResponseModels.add(announcement);
                                }

                            }
                        }
                        // One dialog shows all announcements that qualify.
                        if (announcementResponseModels.size() > 0)
                            showAnnouncementDialog(announcementResponseModels);

                    }

                }

                @Override
                public void onFailure(Call<List<AnnouncementResponseModel>> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog only while the activity is on screen, and then saves the current UTC time
     * as the last showing. The next filter therefore skips announcements that started before it.
     */
    private void showAnnouncementDialog(List<AnnouncementResponseModel> announcements) {
        if (isMainActivityOnScreen) {
            AnnouncementDialog.newInstance(announcements).show(getSupportFragmentManager(), "");
            SharedPrefUtil.saveToPrefs(MainActivity.this, SharedPrefUtil.ANNOUNCMENT_LAST_DATE, DateUtil.formatDateToString(new Date(), DateFormatCode.serverFormat, TimeZone.getTimeZone("UTC")));
        }
    }

    private void buyWithBonusCurrenciesApiCall() {
        // On success the currency list from the response replaces the one in StaticData. Failures
        // are left to BaseCallBack.
        Rest.getClient().buyWithBonusCurrencies().enqueue(new BaseCallBack<BuyWithBonusCurrenciesResponseModel>() {
            @Override
            protected void onSuccess(BuyWithBonusCurrenciesResponseModel body) {
                StaticData.setBuyWithBonusCurrencies(body.getCurrencyList());
            }

        });
    }


    /**
     * Schedules the ticker subscription only for a non-TRY counter code while the trade page is
     * current. Otherwise it returns without posting anything.
     */
    public void connectSocket() {
        if (SharedPrefUtil.getSelectedCoinCounterCode() == null
                || SharedPrefUtil.getSelectedCoinCounterCode().equals("TRY")) return;
        if (viewpager == null || viewpager.getCurrentItem() != BottomBarPosition.TRADE) return;
        // Runs 500 ms later on mHandler, so onPause and onDestroy cancel it. initSocket has to
        // come first, because it creates the listener that the subscription registers.
        mHandler.postDelayed(connectSocketRunnable, 500);

    }

    /**
     * Cancelled by onPause and by onDestroy's clearing of mHandler.
     */
    private final Runnable connectSocketRunnable = new Runnable() {
        @Override
        public void run() {
            initSocket();
            connectToUpdateMarketSocketv2();
        }
    };

    /**
     * Returns the same application socket as getSocketInstantce.
     */
    private Socket getSocketInstance() {
        return ((MyApplication) getApplication()).getNewSocket();
    }


    /**
     * Creates the ticker listener once. It throttles updates: with arrivals at 0, 1000 and 1600
     * ms, the one at 1000 is dropped and the one at 1600 is kept, because lastTickerTime moves
     * only when an update is accepted.
     */
    private void initSocket() {
        if (onMarketInfoEmitListener == null) {
            onMarketInfoEmitListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // drop ticker updates arriving within 1.5 seconds of the previous one
                    if (SystemClock.elapsedRealtime() - lastTickerTime < 1500) {
                        Log.d("MARKETERRAAA", "return");
                        return;
                    }
                    lastTickerTime = SystemClock.elapsedRealtime();
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<List<String>>>() {
                    }.getType();
                    List<List<String>> list = gson.fromJson(String.valueOf(args[0]), type);
                    ArrayList<MarketTickerResponseModel> tickerModels = new ArrayList<>();
                    for (List<String> item : list) {
                        // Rows with 12 or fewer fields are skipped. Only longer ones become ticker
                        // models.
                        if (item.size() > 12)
                            tickerModels.add(new MarketTickerResponseModel(item));
                    }

                    // The parsed list replaces the shared ticker list as a whole.
                    StaticData.setMarketTickerResponseModelList(tickerModels);
                    Log.d("MARKETERRAAA", "veri geldi");
                }
            };
        }
    }

    /**
     * Starts at 0, so the first update passes the 1500 ms check once the elapsed time since boot
     * is above that.
     */
    long lastTickerTime = 0;

    /**
     * When connected, registers the ticker listener once and subscribes. A non-"200" ack, or no
     * connection at all, shows the connection error dialog instead.
     */
    private void connectToUpdateMarketSocketv2() {
        if (getSocketInstance().connected()) {
            if (getSocketInstance().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_TICKER_DATA).size() == 0)
                getSocketInstance().on(SocketEvents.SERVER_TO_CLIENT.SEND_TICKER_DATA, onMarketInfoEmitListener);

            getSocketInstance().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_TICKER, new Ack() {
                @Override
                public void call(Object... args) {
                    if (args[0].toString().equals("200")) {
                        Log.d("MARKETERRAAA", "200");
                    } else {
                        Constant.showExceptionDialog(MainActivity.this, getString(R.string.baglanti_saglanamadi));
                    }
                }
            });
        } else {
            Constant.showExceptionDialog(MainActivity.this, getString(R.string.baglanti_saglanamadi));
        }
    }

    /**
     * Removes only this activity's ticker listener, then sends the unsubscribe. A "200" ack is
     * only logged.
     */
    private void unSubscribeUpdateTickerSocket() {
        if (onMarketInfoEmitListener != null)
            getSocketInstance().off(SocketEvents.SERVER_TO_CLIENT.SEND_TICKER_DATA, onMarketInfoEmitListener);
        getSocketInstance().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_TICKER, new Ack() {
            @Override
            public void call(Object... args) {
                Log.d("MARKETERRAAA", "1111" + args[0].toString());
                if (args[0].toString().equals("200")) {
                    Log.d("MARKETERRAAA", "22222");

                }
            }
        });
    }

    /**
     * Maps each bottom-bar position to its cached fragment. For a logged-out user the account
     * position gets a new MustLoginFragment each time it is built, and positions outside the known
     * constants return null.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            boolean userLoggedIn = AccountUtils.isLoggedInUser();
            switch (position) {
                case BottomBarPosition.HOME:
                    return getHomeFragment();
                case BottomBarPosition.MY_ACCOUNT:
                    if (userLoggedIn)
                        return getMyAccountFragment();

                    return new MustLoginFragment();
                case BottomBarPosition.TRADE:
                    return getTradeFragment();
                case BottomBarPosition.INSTANT_TRADE:
                    return getInstantTradeFragment();
                case BottomBarPosition.RESEARCH:
                    return getResearchFragment();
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
