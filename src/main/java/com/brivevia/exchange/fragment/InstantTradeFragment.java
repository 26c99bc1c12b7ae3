/*
 * Shows a tabbed instant-trade market list, with one tab and one child page per ticker from
 * StaticData, and fills it with live ticker rows from the application's Socket.IO connection.
 * Selecting a tab sends an unsubscribe for the previous code. Once the server acknowledges with
 * "200", it subscribes the new code, and incoming rows are parsed, sorted by the shared
 * MainActivity.SELECTED_SORT_TYPE, kept in dataListGlobal and pushed to the child at
 * lastSelectedPosition. The sort headers, favorite star, search box and category dialog change
 * static state and re-push that same list instead of fetching again. Lifecycle callbacks and
 * changeTabEvent decide when the subscription is held, and EventBus favorite requests become
 * signed REST calls. The currency categories and an optional banner are loaded over REST when the
 * view is created.
 */
package com.brivevia.exchange.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.PopupSelectorAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.model.ConnectionStatusEventBusModel;
import com.brivevia.exchange.model.EventBusModel.FavoritesEventBusRequestModel;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.RequestModel.UpdateFavoritesRequestModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.CurrencyCategoriesResponseModel;
import com.brivevia.exchange.model.ResponseModel.DieoInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.FavoritesReponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.VolumeOrderedResellResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.SocketEvents;
import com.brivevia.exchange.model.type.SortType;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.comparetor.ComparetorChange;
import com.brivevia.exchange.util.comparetor.ComparetorName;
import com.brivevia.exchange.util.comparetor.ComparetorPredince;
import com.brivevia.exchange.util.comparetor.ComparetorPrice;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InstantTradeFragment extends Fragment {

    View rootView;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    PagerAdapter pagerAdapter;
    @BindView(R.id.search_coin_edt)
    AppCompatEditText searchCoinEdt;
    /**
     * Latest ticker rows from the socket, already sorted. Search, favorite toggling, sorting and
     * the favorites API all re-send this list to the visible child page rather than requesting new
     * data.
     */
    List<InstantTradeSocketResponseModel> dataListGlobal = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.parent_favorite_img)
    AppCompatImageView parentFavoriteImg;
    public static List<CoinDetailsResponseModel> allCoinList = new ArrayList<>();
    /**
     * Static, so the value outlives this instance. onCreateView resets it to false, and
     * onViewClicked flips it before refreshing the visible page.
     */
    public static Boolean isFavoriteClicked = false;
    /**
     * Static text of the search box. afterTextChanged updates it on every edit, and onCreateView
     * resets it to empty for each new view.
     */
    public static String searchKeyword = "";
    @BindView(R.id.sort_name_img)
    AppCompatImageView sortNameImg;
    @BindView(R.id.sort_change_img)
    AppCompatImageView sortChangeImg;
    @BindView(R.id.sort_price_img)
    AppCompatImageView sortPriceImg;
    @BindView(R.id.sort_name_layout)
    LinearLayoutCompat sortNameLayout;
    @BindView(R.id.sort_price_layout)
    LinearLayoutCompat sortPriceLayout;
    @BindView(R.id.sort_change_layout)
    LinearLayoutCompat sortChangeLayout;
    @BindView(R.id.sort_name_txt)
    AppCompatTextView sortNameTxt;
    @BindView(R.id.sort_change_txt)
    AppCompatTextView sortChangeTxt;
    @BindView(R.id.sort_price_txt)
    AppCompatTextView sortPriceTxt;
    @BindView(R.id.expandable_layout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.parent_search_img)
    AppCompatImageView parentSearchImg;
    @BindView(R.id.active_ieo_layout)
    LinearLayoutCompat activeIeoLayout;
    @BindView(R.id.ieo_img)
    AppCompatImageView ieoImg;
    @BindView(R.id.ieo_title_txt)
    AppCompatTextView ieoTitleTxt;
    @BindView(R.id.ieo_description_txt)
    AppCompatTextView ieoDescriptionTxt;
    @BindView(R.id.ieo_examine_btn)
    LinearLayoutCompat ieoExamineBtn;
    @BindView(R.id.ieo_close_img)
    AppCompatImageView ieoCloseImg;
    /**
     * Ticker code of the selected tab. It starts as "TRY" rather than being read from tabCoinList,
     * and it is the code subscribed in onResume and changeTabEvent and unsubscribed in onPause.
     */
    String coinCode;
    /**
     * Key of the category last picked in showCategoryPopup. It is "all" until the user picks one
     * and is reset for every new view.
     */
    public static String selectedCategoryCode = "all";
    @BindView(R.id.selected_category_txt)
    AppCompatTextView selectedCategoryTxt;
    /**
     * Static and shared across instances. It is replaced only when the API returns a non-empty
     * list, so an empty response keeps the earlier categories. Index i here matches row i of
     * popupSelectCategoryModel.
     */
    private static final List<CurrencyCategoriesResponseModel.CurrencyCategoryItem> mCurrencyCategories = new ArrayList<>();
    /**
     * Dialog rows built from mCurrencyCategories in the same order. showCategoryPopup relies on
     * that order to map a clicked row back to its category key.
     */
    private List<PopupSelectorModel> popupSelectCategoryModel = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_instant_trade,container,false);

        // Binding must happen before any @BindView field is touched below. The unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this,rootView);

        // These fields are static and survive earlier instances, so each new view starts
        // unfiltered.
        searchKeyword = "";
        isFavoriteClicked = false;

        selectedCategoryCode = "all";

        // Cleared and refilled from StaticData, so the tab order always equals the order of the
        // main tickers.
        if (tabCoinList == null){
            tabCoinList = new ArrayList<>();
        }

        tabCoinList.clear();

        for (String ticker : StaticData.getMainTickersForInstantTrade()) {
            tabCoinList.add(ticker);
        }

        selectedCategoryCode = "all";

        if (!AccountUtils.isLoggedInUser()) {
            parentFavoriteImg.setVisibility(View.GONE);
        }else {
            parentFavoriteImg.setVisibility(View.VISIBLE);
        }

        selectedCategoryTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoryPopup();
            }
        });

        // The first tab is selected automatically while tabs are added, before the selection
        // listener below is registered, so no callback sets coinCode at that point. It stays "TRY"
        // until the user picks a tab.
        coinCode = "TRY";

        // Tabs and child fragments are added in the same loop. Index i of the tab layout, of
        // tabCoinList and of fragmentList therefore all name the same ticker, which the pager
        // adapter and every setData call rely on.
        for (int i = 0 ; i < tabCoinList.size(); i++ ) {
            tabLayout.addTab(tabLayout.newTab().setText(tabCoinList.get(i)));
            fragmentList.add(InstantTradeChildFragment.newInstance(tabCoinList.get(i)));
        }

        // The page count is fixed here from the number of tabs just added.
        pagerAdapter = new PagerAdapter(getChildFragmentManager() , tabLayout.getTabCount());
        // Setting the limit to the number of tabs keeps every child page alive, so the
        // fragmentList entries stay attached while switching tabs.
        pager.setOffscreenPageLimit(tabCoinList.size());
        pager.setAdapter(pagerAdapter);

        // Swiping the pager moves the tab selection, and onTabSelected below moves the pager,
        // keeping both in step.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The previous code is captured before coinCode is overwritten, so the unsubscribe
                // goes to the ticker being left. For example, moving from the initial state to
                // index 1 unsubscribes "TRY" and subscribes tabCoinList.get(1).
                int tabPosition = tab.getPosition();
                String oldCoinCode = coinCode;

                pager.setCurrentItem(tab.getPosition());
                lastSelectedPosition = tab.getPosition();

                coinCode = tabCoinList.get(lastSelectedPosition);

                unSubscribeOldAndSubscribeNew(oldCoinCode,coinCode);

                // The tab's title view is the second child of the tab view
                TextView textView = null;
                try {
                    // The local tabLayout shadows the field only inside this try block. Any cast
                    // or index failure leaves textView null, and the recoloring is skipped.
                    LinearLayout layout = ((LinearLayout) tabLayout.getChildAt(0));
                    LinearLayout tabLayout = ((LinearLayout) layout.getChildAt(tabPosition));
                    textView = (TextView) tabLayout.getChildAt(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (textView != null) {

                    // The "SUBMARKET" tab gets the purple title and indicator only when feature
                    // status exists and enables submarkets. Every other case uses the accent
                    // color.
                    if (StaticData.getFeatureStatus() != null && StaticData.getFeatureStatus().isShowSubmarket() && tabCoinList.get(tabPosition).equals("SUBMARKET")){
                        textView.setTextColor(ContextCompat.getColor(requireContext(),R.color.purple2));
                        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(),R.color.purple2));
                    }else {
                        textView.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent));
                        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(),R.color.colorAccent));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = null;
                int tabPosition = tab.getPosition();
                try {
                    LinearLayout layout = ((LinearLayout) tabLayout.getChildAt(0));
                    LinearLayout tabLayout = ((LinearLayout) layout.getChildAt(tabPosition));
                    textView = (TextView) tabLayout.getChildAt(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (textView != null) {
                    // Same view lookup as in onTabSelected. Only the title color is reset here,
                    // because the indicator follows the newly selected tab.
                    textView.setTextColor(ContextCompat.getColor(requireContext(),R.color.tabPassiveTextColor));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        searchCoinEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, with no delay. The keyword is stored first and the unchanged
                // dataListGlobal is then pushed again to the visible page.
                if (s != null ) {
                    searchKeyword = s.toString();
                    fragmentList.get(lastSelectedPosition).setData(dataListGlobal,coinCode);
                }
            }
        });

        // Both requests run asynchronously, and their results arrive after the view has been
        // returned.
        currenyCategoriesApiCall();

        dieoInfoApiCall();

        return rootView;
    }

    /**
     * Fetches the currency categories and rebuilds the dialog rows. Each row gets its index, the
     * category name and an empty second text, and only index 0 is marked selected. Example:
     * categories [A, B, C] give rows (0, A, selected), (1, B), (2, C). The rows are rebuilt from
     * the cache even when the response is null or empty.
     */
    private void currenyCategoriesApiCall() {

        Rest.getClient().currencyCategories().enqueue(new BaseCallBack<CurrencyCategoriesResponseModel>() {
            @Override
            protected void onSuccess(CurrencyCategoriesResponseModel model) {
                // The response can arrive after the activity is closing, and then nothing is
                // touched.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (model != null) {
                    List<CurrencyCategoriesResponseModel.CurrencyCategoryItem> list = model.getCategories();
                    // Only a non-empty list replaces the shared cache.
                    if (list.size()>0){
                        mCurrencyCategories.clear();
                        mCurrencyCategories.addAll(list);
                    }
                }

                if (popupSelectCategoryModel == null){
                    popupSelectCategoryModel = new ArrayList<>();
                }else {
                    popupSelectCategoryModel.clear();
                }

                int i =0;

                for (CurrencyCategoriesResponseModel.CurrencyCategoryItem item: mCurrencyCategories) {
                    popupSelectCategoryModel.add(new PopupSelectorModel(i,item.getName(),"",i==0));
                    i++;
                }
            }
        });
    }

    /**
     * Loads the banner data. The banner layout is made visible only when showMessage is true.
     * Otherwise the method returns before touching the image, texts or button.
     */
    private void dieoInfoApiCall() {

        Rest.getClient().dieoInfo().enqueue(new BaseCallBack<DieoInfoResponseModel>() {
            @Override
            protected void onSuccess(DieoInfoResponseModel model) {

                if (getContext() == null || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (model == null) {
                    return;
                }

                if (model.showMessage()) {
                    activeIeoLayout.setVisibility(View.VISIBLE);
                }else {
                    return;
                }

                if (model.getImageUrl() != null && !model.getImageUrl().isEmpty()) {
                    // Try the cached image first, fall back to loading from the network
                    Picasso.with(getContext())
                            .load(model.getImageUrl())
                            .networkPolicy(NetworkPolicy.OFFLINE)
                            .placeholder(R.color.transparentLocal)
                            .error(R.color.transparentLocal)
                            .into(ieoImg, new Callback() {
                                @Override
                                public void onSuccess() {

                                    // ButterKnife clears bound fields on unbind, so ieoImg may be
                                    // null if the image arrives after the view is destroyed.
                                    if (getActivity() == null || getActivity().isFinishing() || ieoImg == null) {
                                        return;
                                    }

                                    ieoImg.setVisibility(View.VISIBLE);
                                }

                                // The first attempt used only the cache. This attempt uses the
                                // default policy and may hit the network, and if it also fails the
                                // image view is hidden.
                                @Override
                                public void onError() {
                                    try {
                                        Picasso.with(getContext())
                                                .load(model.getImageUrl())
                                                .placeholder(R.color.transparentLocal)
                                                .error(R.color.transparentLocal)
                                                .into(ieoImg, new Callback() {
                                                    @Override
                                                    public void onSuccess() {

                                                        if (getActivity() == null || getActivity().isFinishing() || ieoImg == null) {
                                                            return;
                                                        }

                                                        ieoImg.setVisibility(View.VISIBLE);
                                                    }

                                                    @Override
                                                    public void onError() {

                                                        if (getActivity() == null || getActivity().isFinishing() || ieoImg == null) {
                                                            return;
                                                        }

                                                        ieoImg.setVisibility(View.GONE);
                                                    }
                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }

                // The Turkish title and description are used when the app language is Turkish, and
                // the English pair otherwise.
                if (LanguageUtil.isAppTurkish()) {
                    ieoTitleTxt.setText(model.getTitleTr());
                    ieoDescriptionTxt.setText(model.getDescriptionTr());
                }else {
                    ieoTitleTxt.setText(model.getTitleEn());
                    ieoDescriptionTxt.setText(model.getDescriptionEn());
                }

                // A listener is attached only for a non-empty link. Without one, the button stays
                // without a click handler.
                if (model.getLink() != null && !model.getLink().isEmpty()){
                    ieoExamineBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Constant.openBrowserIntent(getContext(),model.getLink());
                        }
                    });
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * After unbind the bound view fields are null. This is why the asynchronous callbacks above
     * check the activity or the view before touching them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    List<String> tabCoinList = new ArrayList<>();
    /**
     * Child pages by tab index. PagerAdapter.instantiateItem replaces entries with the fragments
     * the manager actually shows.
     */
    List<InstantTradeChildFragment> fragmentList = new ArrayList<>();
    /**
     * Index of the visible page, set in onTabSelected. Every refresh sends data to fragmentList at
     * this index, so it must stay within the tab count.
     */
    int lastSelectedPosition = 0;

    /**
     * Registers for EventBus, then subscribes to ticker data only while the main activity's bottom
     * bar is on instant trade. On other positions, changeTabEvent handles the subscription.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (MainActivity.CURRENT_BOTTOM_BAR_POSITION == BottomBarPosition.INSTANT_TRADE) {
            if (getSocketInstantce() != null ) {
                connectToReSellTicker(coinCode);
            }
        }
    }

    @Override
    public void onPause() {

        // Unsubscribes only while the socket is connected, before unregistering from EventBus and
        // calling super.
        if (getSocketInstantce() != null && getSocketInstantce().connected()) {
            unSubscribeUpdateTickerSocket(coinCode);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onPause();
    }
    /**
     * Pages are served from fragmentList, and the count is the tab count given at construction.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        int numOfTabs;

        public PagerAdapter(FragmentManager fm, int numOfTabs) {
            super(fm);
            this.numOfTabs = numOfTabs;

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the fragment is recreated, the manager can return a restored fragment instead
            // of calling getItem. Writing it back keeps setData calls aimed at the fragment
            // actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentList.set(position, (InstantTradeChildFragment) fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return numOfTabs;
        }
    }

    /**
     * Sets an up, down or neutral arrow on each of the three sort columns from the shared sort
     * type, then resorts dataListGlobal in place and pushes it to the visible page. Example:
     * NAME_DESCENDING gives name a down arrow and neutral arrows to price and change.
     */
    private void changeSortImages() {

        // getResources needs an attached context.
        if (getContext() == null) {
            return;
        }

        if (MainActivity.SELECTED_SORT_TYPE == SortType.DEFAULT) {
            sortNameImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortPriceImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.NAME_ASCENDING ) {
            sortNameImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
            sortChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortPriceImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.NAME_DESCENDING ) {
            sortNameImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
            sortChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortPriceImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.PRICE_ASCENDING) {
            sortNameImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortPriceImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.PRICE_DESCENDING ) {
            sortNameImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortPriceImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.CHANGE_ASCENDING) {
            sortNameImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
            sortPriceImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.CHANGE_DESCENDING ) {
            sortNameImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
            sortPriceImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
        }else {
            sortNameImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
            sortPriceImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notr_arrow));
        }

        dataListGlobal = sortArraylist(dataListGlobal,coinCode);

        fragmentList.get(lastSelectedPosition).setData(dataListGlobal, coinCode);
    }

    /**
     * Name cycles ascending, then descending, then default. Any other state, including a price or
     * change sort, goes to NAME_ASCENDING. For example, PRICE_ASCENDING followed by a name click
     * gives NAME_ASCENDING.
     */
    @OnClick(R.id.sort_name_layout)
    public void onSortNameLayoutClicked() {
        if (MainActivity.SELECTED_SORT_TYPE == SortType.NAME_ASCENDING) {
            MainActivity.SELECTED_SORT_TYPE = SortType.NAME_DESCENDING;
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.NAME_DESCENDING) {
            MainActivity.SELECTED_SORT_TYPE = SortType.DEFAULT;
        }else {
            MainActivity.SELECTED_SORT_TYPE = SortType.NAME_ASCENDING;
        }

        changeSortImages();

    }

    /**
     * Same three-step cycle as name: ascending, descending, default. A sort on another column
     * restarts it at ascending.
     */
    @OnClick(R.id.sort_price_layout)
    public void onSortPriceLayoutClicked() {
        if (MainActivity.SELECTED_SORT_TYPE == SortType.PRICE_DESCENDING) {
            MainActivity.SELECTED_SORT_TYPE = SortType.DEFAULT;
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.PRICE_ASCENDING) {
            MainActivity.SELECTED_SORT_TYPE = SortType.PRICE_DESCENDING;
        }else {
            MainActivity.SELECTED_SORT_TYPE = SortType.PRICE_ASCENDING;
        }

        changeSortImages();

    }

    /**
     * Same cycle for the change column. The chosen type is stored in MainActivity, so it is shared
     * with other screens that read it.
     */
    @OnClick(R.id.sort_change_layout)
    public void onSortChangeLayoutClicked() {
        if (MainActivity.SELECTED_SORT_TYPE == SortType.CHANGE_ASCENDING) {
            MainActivity.SELECTED_SORT_TYPE = SortType.CHANGE_DESCENDING;
        }else if (MainActivity.SELECTED_SORT_TYPE == SortType.CHANGE_DESCENDING) {
            MainActivity.SELECTED_SORT_TYPE = SortType.DEFAULT;
        }else {
            MainActivity.SELECTED_SORT_TYPE = SortType.CHANGE_ASCENDING;
        }

        changeSortImages();

    }

    /**
     * Toggles the static favorite filter and its star background, then re-pushes the current list
     * so the visible page can apply it.
     */
    @OnClick(R.id.parent_favorite_img)
    public void onViewClicked() {
        if (isFavoriteClicked) {
            parentFavoriteImg.setBackgroundResource(R.drawable.bg_star_empty);
            isFavoriteClicked = false;
        }else{
            parentFavoriteImg.setBackgroundResource(R.drawable.bg_star_filled);
            isFavoriteClicked = true;
        }

        fragmentList.get(lastSelectedPosition).setData(dataListGlobal,coinCode);
    }

    /**
     * The search box is opened or closed by animate.
     */
    @OnClick(R.id.parent_search_img)
    public void onParentSearchImgClicked() {
        animate();
    }

    /**
     * Hides the banner only in this view, and nothing is stored. A new view calls dieoInfoApiCall
     * again and may show it.
     */
    @OnClick(R.id.ieo_close_img)
    public void onIeoCloseImgClicked() {
        activeIeoLayout.setVisibility(View.GONE);
    }

    /**
     * Subscribes to ticker data for one code. When the socket is connected, it adds the data
     * listener only if none exists, which prevents duplicate handlers. It then emits the subscribe
     * only if coinCodeLocal still equals coinCode, so a late call for a tab the user already left
     * does not subscribe. When not connected, it retries after 3000 ms for as long as the fragment
     * has an activity.
     */
    private void connectToReSellTicker(String coinCodeLocal) {

        if (getSocketInstantce() == null) {
            return;
        }

        if (getSocketInstantce().connected()) {

            if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() == 0) {

                getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, new Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        // objects[0] is parsed as a JSON array of string arrays, one inner array
                        // per ticker row.
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<List<String>>>() {
                        }.getType();
                        List<List<String>> dataList = gson.fromJson(String.valueOf(objects[0]), listType);

                        List<InstantTradeSocketResponseModel> tempList = new ArrayList<>();

                        for (List<String> dataItem : dataList) {
                            // Rows need at least 7 fields, so a row with 6 entries is dropped.
                            if (dataItem.size() > 6) {
                                tempList.add(new InstantTradeSocketResponseModel(dataItem));
                            }
                        }

                        // Parsing runs on the socket callback thread, while sorting and setData
                        // run on the UI thread. Exceptions from posting are ignored.
                        try {
                            if(getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Sorting uses the code captured when the listener was
                                        // registered, and the page receives the current coinCode.
                                        dataListGlobal = sortArraylist(tempList,coinCodeLocal);
                                        fragmentList.get(lastSelectedPosition).setData(dataListGlobal, coinCode);
                                    }
                                });
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            } else {
                Log.d("INSTANTERRRA", "INSTANT CONNECTION STATUS   > 0 geldi");
            }

            if (coinCode.equals(coinCodeLocal)) {

                getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_RESELL_TICKER, coinCodeLocal, new Ack() {
                    @Override
                    public void call(Object... args) {
                        // Any acknowledgement other than "200" closes the loading dialog and shows
                        // the connection error dialog.
                        if (!args[0].toString().equals("200")) {
                            Constant.dissmisLoadingDialog();
                            Constant.showExceptionDialog(getContext(), getString(R.string.baglanti_saglanamadi));
                        }
                    }
                });
            }

        } else {
            // Socket not connected yet, retry later
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                connectToReSellTicker(coinCodeLocal);
                            }
                        });
                    }
                }
            },3000);
        }
    }


    /**
     * Removes every listener for the ticker data event so updates stop reaching this fragment,
     * then asks the server to unsubscribe. The acknowledgement is only logged.
     */
    private void unSubscribeUpdateTickerSocket(String coinCodeLocal) {
        if(getSocketInstantce() != null) {
            if(getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() > 0) {
                getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA);
            }
            getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER, coinCodeLocal, new Ack() {
                @Override
                public void call(Object... args) {
                    if (args[0].toString().equals("200")) {
                        Log.d("INSTANTERRR", coinCodeLocal +"  unSubscribeUpdateTickerSocket 3");
                    }
                }
            });
        }
    }

    /**
     * Removes the data listener first, so the listener count is zero. Then it unsubscribes the old
     * code, and only on a "200" acknowledgement calls connectToReSellTicker with the new code,
     * which re-adds the listener and subscribes. With any other acknowledgement, no new
     * subscription is made.
     */
    private void unSubscribeOldAndSubscribeNew(String oldCoinCode, String newCoinCode) {
        if(getSocketInstantce() != null) {
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA);
            getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER, oldCoinCode, new Ack() {
                @Override
                public void call(Object... args) {
                    if (args[0].toString().equals("200")) {
                        connectToReSellTicker(newCoinCode);
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {

        // Registered in onStart and onResume and unregistered in onPause. The isRegistered checks
        // keep repeated calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        super.onStart();
    }

    @Subscribe
    public void onEvent(ConnectionStatusEventBusModel model) {

    }

    /**
     * Adds the currency when it is not already a favorite and removes it otherwise. For example, a
     * currency already in the list gives isAdd false.
     */
    @Subscribe
    public void onEvent(FavoritesEventBusRequestModel model) {
        Boolean isAdd;
        isAdd = !StaticData.inFavoriteList(model.getCurrency());
        setFavoriteApiCall(model.getCurrency(),isAdd);
    }

    /**
     * Sends a signed favorite update. The signed string is the stored API key, then the username,
     * then the timestamp, then the request body as JSON. It is encoded with the access token and
     * uppercased. The same timestamp value goes into both the signed string and the client. If
     * encoding throws, signature stays null and the request is still sent.
     */
    private void setFavoriteApiCall(String currency,boolean isAdd) {

        String timeStamp = String.valueOf(System.currentTimeMillis());

        UpdateFavoritesRequestModel model = new UpdateFavoritesRequestModel(currency,isAdd);

        String signatureString = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp
                + Constant.modelToJson(model);

        String signature = null;

        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timeStamp,signature).updateFavorites(model).enqueue(new BaseCallBack<FavoritesReponseModel>() {
            @Override
            protected void onSuccess(FavoritesReponseModel model) {

                // The returned list replaces the stored favorites before the page is refreshed.
                // The toast is wrapped so a missing context does not stop the refresh.
                StaticData.setFavoritesArray(model.getFavorites());
                String message;

                try {
                    if (isAdd) {
                        message = "Favorilere Eklendi";
                    }else {
                        message = "Favorilerden Çıkartıldı";
                    }

                    Toast.makeText(getContext(),message, Toast.LENGTH_LONG).show();
                } catch (Exception e) {

                }

                fragmentList.get(lastSelectedPosition).setData(dataListGlobal,coinCode);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Toggles the search panel on the UI thread. Collapsing clears the text, which fires
     * afterTextChanged, resets searchKeyword to empty and refreshes the page. Expanding enables
     * the box and focuses it.
     */
    private void animate() {
        try {
            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (expandableLayout.isExpanded()) {
                            searchCoinEdt.clearFocus();
                            searchCoinEdt.setText("");
                            searchCoinEdt.setEnabled(false);
                            expandableLayout.collapse(true);
                        } else {
                            expandableLayout.expand(true);
                            searchCoinEdt.setEnabled(true);
                            searchCoinEdt.requestFocus();
                        }
                    }
                });
            }
        } catch (Exception e) {

        }

    }

    /**
     * Shows the category rows in a dialog. If categories have not loaded yet, the list is empty.
     */
    private void showCategoryPopup() {

        PopupSelectorAdapter adapter = new PopupSelectorAdapter(getContext(),popupSelectCategoryModel);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.category));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });


        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Clears every mark, then walks mCurrencyCategories to the clicked index to read
                // its key. This relies on both lists sharing the same order.
                for (PopupSelectorModel popUpItem  : popupSelectCategoryModel) {
                    popUpItem.setSelected(false);
                }
                int categoryIndex = 0;
                for (CurrencyCategoriesResponseModel.CurrencyCategoryItem item : mCurrencyCategories) {
                    if (categoryIndex==i) {
                        selectedCategoryCode = item.getKey();
                        break;
                    }
                    categoryIndex++;
                }

                popupSelectCategoryModel.get(i).setSelected(true);
                selectedCategoryTxt.setText(popupSelectCategoryModel.get(i).getText());
            }
        });

        builder.show();
    }

    /**
     * Sorts the given list in place and returns that same list. Descending orders sort ascending
     * and then reverse. For example, prices 3, 1, 2 become 1, 2, 3 under PRICE_ASCENDING and 3, 2,
     * 1 under PRICE_DESCENDING.
     */
    private   List<InstantTradeSocketResponseModel> sortArraylist(List<InstantTradeSocketResponseModel> list, String coin) {
        if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.DEFAULT)) {
            Collections.sort(list, new ComparetorPredince(coinCode));
        }else  if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.NAME_ASCENDING)) {
            Collections.sort(list, new ComparetorName());
        }else  if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.NAME_DESCENDING)) {
            Collections.sort(list, new ComparetorName());
            Collections.reverse(list);
        }else  if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.PRICE_ASCENDING)) {
            Collections.sort(list, new ComparetorPrice());
        }else  if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.PRICE_DESCENDING)) {
            Collections.sort(list, new ComparetorPrice());
            Collections.reverse(list);
        }else  if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.CHANGE_ASCENDING)) {
            Collections.sort(list, new ComparetorChange());
        }else  if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.CHANGE_DESCENDING)) {
            Collections.sort(list, new ComparetorChange());
            Collections.reverse(list);
        }else  {
            Collections.sort(list, new ComparetorPredince(coin));
        }

        return list;
    }

    /**
     * Returns null when the fragment has no activity or application, and every socket path checks
     * for that.
     */
    private Socket getSocketInstantce() {

        if (getActivity() == null || getActivity().getApplication() == null) {
            return null;
        }

        return ((MyApplication)(getActivity().getApplication())).getNewSocket();
    }

    /**
     * Receives the newly selected bottom-bar position. On instant trade, it subscribes the current
     * code and fetches the volume-ordered data if StaticData does not have it yet. On any other
     * position, it unsubscribes while connected.
     */
    public void changeTabEvent(Integer tabPosition) {
        if (tabPosition == BottomBarPosition.INSTANT_TRADE) {
            connectToReSellTicker(coinCode);
            if (!StaticData.isVolumeOrderedResellFilled()) {
                getVolumeOrderedResellApiCall();
            }
        }else {
            if (getSocketInstantce() != null && getSocketInstantce().connected()) {
                unSubscribeUpdateTickerSocket(coinCode);
            }
        }
    }

    /**
     * The result is stored in StaticData for later use. No failure handler is overridden here.
     */
    private void getVolumeOrderedResellApiCall() {
        Rest.getClient().getVolumeOrderedResell().enqueue(new BaseCallBack<VolumeOrderedResellResponseModel>() {
            @Override
            protected void onSuccess(VolumeOrderedResellResponseModel model) {
                StaticData.setVolumeOrderedResell(model);
            }
        });
    }

    private void subscribeToChannel(String subscribeChannelName) {

    }
}
