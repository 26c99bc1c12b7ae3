/*
 * Shows live instant-trade tickers in tabs, with one child page per counter code, and lets the
 * user filter, sort and mark favorites. onCreateView builds the tabs and child fragments from
 * StaticData, wires the search, sort, favorite and category controls, and starts two REST calls:
 * one for currency categories and one for a promo banner. Ticker batches arrive through
 * connectToReSellTicker, which registers one socket listener, sorts each batch into dataListGlobal
 * and pushes it to the child at lastSelectedPosition; the search, sort, favorite and category
 * handlers re-push that same list. Subscriptions follow the lifecycle: onResume subscribes when
 * the bottom bar shows this screen, onPause and changeTabEvent unsubscribe, and a tab switch
 * subscribes to the new code only after the server acknowledges unsubscribing the old one.
 */
package com.brivevia.exchange.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.InstantTradeV2Activity;
import com.brivevia.exchange.activity.MustLoginWelcomeActivity;
import com.brivevia.exchange.activity.SearchStringActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.databinding.FragmentInstantTradeV2Binding;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.model.EventBusModel.FavoritesEventBusRequestModel;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.RequestModel.UpdateFavoritesRequestModel;
import com.brivevia.exchange.model.ResponseModel.CurrencyCategoriesResponseModel;
import com.brivevia.exchange.model.ResponseModel.DieoInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.FavoritesReponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.SocketEvents;
import com.brivevia.exchange.model.type.SortType;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SearchCoin;
import com.brivevia.exchange.util.SearchCoinUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InstantTradeV2Fragment extends Fragment {

    private FragmentInstantTradeV2Binding binding;
    /**
     * Code of the tab whose ticker stream is subscribed. It is set to "TRY" in onCreateView and
     * changed in onTabSelected. connectToReSellTicker compares its argument with this field before
     * emitting a subscribe.
     */
    String coinCode;

    /**
     * Latest sorted ticker batch. Each socket batch replaces it, and a sort change re-sorts it in
     * place; every refresh hands this list to the selected child.
     */
    List<InstantTradeSocketResponseModel> dataListGlobal = new ArrayList<>();

    /**
     * Index of the selected tab, shared by tabCoinList and fragmentList. It starts at 0, the first
     * tab added in onCreateView.
     */
    int lastSelectedPosition = 0;

    List<String> tabCoinList = new ArrayList<>();

    /**
     * Holds one child per tab at the same index as tabCoinList. PagerAdapter.instantiateItem
     * overwrites each entry with the fragment the pager actually attached.
     */
    List<InstantTradeChildV2Fragment> fragmentList = new ArrayList<>();

    /**
     * Public static, so the value outlives this view; onCreateView resets it to false and the
     * favorite icon toggles it.
     */
    public static Boolean isFavoriteClicked = false;

    /**
     * Key of the chosen currency category, "all" by default. showCategoryPopup matches it against
     * category keys to preselect a row.
     */
    public static String selectedCategoryCode = "all";
    /**
     * Static, so it keeps its contents across view recreation. It is replaced only when the
     * categories API returns a non-empty list, so an empty response keeps the previous categories.
     */
    private static final List<CurrencyCategoriesResponseModel.CurrencyCategoryItem> mCurrencyCategories = new ArrayList<>();
    /**
     * Holds one popup entry per category, in the same order as mCurrencyCategories, so one
     * selectedIndex addresses both lists.
     */
    private List<PopupSelectorModel> popupSelectCategoryModel = new ArrayList<>();
    public static String searchKeyword = "";

    /**
     * Coin text of the active search suggestion. It stays empty until handleSearchCoin receives
     * non-empty text, and the search icon opens a trade screen only when it is set.
     */
    public static String searchCoinCode = "";
    private ActivityResultLauncher<Intent> searchStringLauncher;
    /**
     * Schedules the 3 second reconnect retries. Every postDelayed call is preceded by
     * removeCallbacksAndMessages(null), so at most one retry is pending; pause and leaving the tab
     * clear it too.
     */
    private final Handler retryHandler = new Handler();

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInstantTradeV2Binding.inflate(inflater, container, false);

        // These filters are static, so they are reset here to keep a new view from inheriting the
        // previous view's search, favorite filter or category.
        searchKeyword = "";
        isFavoriteClicked = false;
        selectedCategoryCode = "all";

        if (tabCoinList == null) {
            tabCoinList = new ArrayList<>();
        }

        // The fragment instance can outlive its view, so the list is cleared before refilling to
        // avoid duplicate tabs.
        tabCoinList.clear();
        tabCoinList.addAll(StaticData.getMainTickersForInstantTrade());

        selectedCategoryCode = "all";

        // Runs after inflation because handleSearchCoin writes the hint on binding.edtSearch.
        updateSearchCoin();

        if (!AccountUtils.isLoggedInUser()) {
            binding.ivFavorite.setVisibility(View.GONE);
        } else {
            binding.ivFavorite.setVisibility(View.VISIBLE);
        }

        binding.cvCategory.setOnClickListener(v -> {
            showCategoryPopup();
        });

        // This is the code subscribed on the first onResume, before the user selects any tab.
        coinCode = "TRY";

        // Tabs and children are cleared before the loop so a recreated view does not append a
        // second set.
        binding.tabLayout.removeAllTabs();
        fragmentList.clear();

        // Adds one tab and one child per ticker code at the same index, which onTabSelected and
        // PagerAdapter rely on.
        for (int i = 0; i < tabCoinList.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabCoinList.get(i)));

            fragmentList.add(InstantTradeChildV2Fragment.newInstance(tabCoinList.get(i)));
        }

        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        // A limit equal to the page count keeps every page retained, so setData can reach
        // whichever child lastSelectedPosition names.
        binding.pager.setOffscreenPageLimit(fragmentList.size());
        binding.pager.setAdapter(adapter);
        // Swipes move the tab selection, which fires onTabSelected. Swipes and taps therefore
        // share the same resubscribe path.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The previous code is captured before the overwrite below so it can be
                // unsubscribed.
                String oldCode = coinCode;
                binding.pager.setCurrentItem(tab.getPosition());
                lastSelectedPosition = tab.getPosition();
                coinCode = tabCoinList.get(lastSelectedPosition);

                unSubscribeOldAndSubscribeNew(oldCode, coinCode);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the text and re-pushes the cached list to the visible child; no
                // new socket data is requested.
                if (s != null) {
                    searchKeyword = s.toString();
                    fragmentList.get(lastSelectedPosition).setData(dataListGlobal, coinCode);
                }
            }
        });

        if (AccountUtils.isLoggedInUser()) {
            binding.ivFavorite.setVisibility(View.VISIBLE);
        } else {
            binding.ivFavorite.setVisibility(View.GONE);
        }

        binding.llCoinSort.setOnClickListener(v -> onCoinSortClicked());
        binding.llLastPriceSort.setOnClickListener(v -> onLastPriceSortClicked());
        binding.llChange24hSort.setOnClickListener(v -> onChange24hSortClicked());
        binding.ivFavorite.setOnClickListener(v -> onFavoriteImageViewClicked());
        binding.ivIeoClose.setOnClickListener(v -> onIeoCloseImageClicked());

        // Receives the index picked in SearchStringActivity, defaulting to 0. The same index reads
        // the category key and its popup entry. For example, index 2 makes the third category's
        // key the filter and shows the third name in tvCategory.
        searchStringLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            int selectedIndex = data.getIntExtra("selectedIndex", 0);

                            selectedCategoryCode = mCurrencyCategories.get(selectedIndex).getKey();
                            fragmentList.get(lastSelectedPosition).setData(dataListGlobal, coinCode);

                            popupSelectCategoryModel.get(selectedIndex).setSelected(true);
                            binding.tvCategory.setText(popupSelectCategoryModel.get(selectedIndex).getText());
                        }
                    }
                }
        );

        // Both calls are asynchronous, and their results are applied later in their callbacks.
        currenyCategoriesApiCall();

        dieoInfoApiCall();

        return binding.getRoot();
    }

    /**
     * Observes the active search coin for the view's lifetime, applies any value that is already
     * present, and then wires the search icon.
     */
    private void updateSearchCoin() {
        SearchCoinUtil.INSTANCE.getActiveSearchCoin().observe(getViewLifecycleOwner(), this::handleSearchCoin);
        if(SearchCoinUtil.INSTANCE.getActiveSearchCoin().getValue() != null) {
            handleSearchCoin(SearchCoinUtil.INSTANCE.getActiveSearchCoin().getValue());
        }
        handleSearchClickEvents();
    }

    private void handleSearchClickEvents() {
        // Acts only when a suggestion coin exists and the hint no longer shows the default search
        // text; otherwise it focuses the search field. A signed-in user opens a trade screen, with
        // "BTC" as the first argument when the coin equals the home-screen counter code. A guest
        // is sent to the login welcome screen.
        binding.imgSearch.setOnClickListener(v -> {
            if(!searchCoinCode.isEmpty() && !binding.edtSearch.getHint().equals(getString(R.string.ara_search))) {
                if(AccountUtils.isLoggedInUser()) {
                    if(searchCoinCode.equals(SharedPrefUtil.getSelectedHomeScreenCounterCode())) {
                        InstantTradeV2Activity.start(requireContext(), "BTC", searchCoinCode);
                    } else {
                        InstantTradeV2Activity.start(requireContext(), SharedPrefUtil.getSelectedHomeScreenCounterCode(), searchCoinCode);
                    }
                } else {
                    Intent intent = new Intent(requireContext(), MustLoginWelcomeActivity.class);
                    requireContext().startActivity(intent);
                }
            } else {
                binding.edtSearch.requestFocus();
            }
        });
    }

    private void handleSearchCoin(SearchCoin coin) {
        // A null coin or empty coin text is ignored, so the hint keeps the last valid suggestion.
        // For coin text "ETH", the hint becomes the type's emoji, a space, then "ETH".
        if (coin != null && !coin.getCoinText().isEmpty()) {
            searchCoinCode = coin.getCoinText();

            String searchCoinLocal = coin.getType().getSearchCoinEmoji() + " " + coin.getCoinText();
            binding.edtSearch.setHint(searchCoinLocal);
        }
    }

    private void currenyCategoriesApiCall() {
        Rest.getClient().currencyCategories().enqueue(new BaseCallBack<CurrencyCategoriesResponseModel>() {
            @Override
            protected void onSuccess(CurrencyCategoriesResponseModel mCurrencyCategoriesResponseModel) {
                // The response can arrive after the screen is gone, so it is dropped when there is
                // no live activity.
                if (InstantTradeV2Fragment.this.getActivity() == null || InstantTradeV2Fragment.this.getActivity().isFinishing()) {
                    return;
                }
                if (mCurrencyCategoriesResponseModel != null) {
                    List<CurrencyCategoriesResponseModel.CurrencyCategoryItem> categories = mCurrencyCategoriesResponseModel.getCategories();
                    // Categories are replaced only by a non-empty response.
                    if (categories.size() > 0) {
                        mCurrencyCategories.clear();
                        mCurrencyCategories.addAll(categories);
                    }
                }
                if (popupSelectCategoryModel == null) {
                    popupSelectCategoryModel = new ArrayList<>();
                } else {
                    popupSelectCategoryModel.clear();
                }
                // The popup models are rebuilt from the held categories, and only index 0 is
                // marked selected. With three categories the entries get indices 0, 1 and 2, and
                // only 0 is selected.
                int i = 0;
                for (CurrencyCategoriesResponseModel.CurrencyCategoryItem mCurrencyCategory : mCurrencyCategories) {
                    popupSelectCategoryModel.add(new PopupSelectorModel(i, mCurrencyCategory.getName(), "", i == 0));
                    i++;
                }
            }
        });
    }

    private void dieoInfoApiCall() {
        Rest.getClient().dieoInfo().enqueue(new BaseCallBack<DieoInfoResponseModel>() {
            @Override
            protected void onSuccess(DieoInfoResponseModel mDieoInfoResponseModel) {
                 // The banner response is dropped when the fragment has no context or no live
                 // activity.
                 if(getContext() == null || InstantTradeV2Fragment.this.getActivity() == null || InstantTradeV2Fragment.this.getActivity().isFinishing()) {
                     return;
                 }

                // The banner row is shown only when the response asks for a message and the view
                // still exists; onDestroyView sets binding to null.
                if (mDieoInfoResponseModel != null && mDieoInfoResponseModel.showMessage() && binding != null) {
                    binding.llActiveIeo.setVisibility(View.VISIBLE);

                    if(mDieoInfoResponseModel.getImageUrl() != null && !mDieoInfoResponseModel.getImageUrl().isEmpty()) {
                        // The first load uses NetworkPolicy.OFFLINE, which reads only Picasso's
                        // cache. If it fails, onError reloads from the network. ivIeo is shown
                        // when either load succeeds and hidden when both fail.
                        Picasso.with(getContext()).load(mDieoInfoResponseModel.getImageUrl()).networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.transparentLocal).error(R.color.transparentLocal).into(binding.ivIeo, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (InstantTradeV2Fragment.this.getActivity() == null || InstantTradeV2Fragment.this.getActivity().isFinishing()) {
                                    return;
                                }
                                if (binding != null) {
                                    binding.ivIeo.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError() {
                                // Any exception raised while starting the network retry is printed
                                // and ignored.
                                try {
                                    Picasso.with(getContext())
                                            .load(mDieoInfoResponseModel.getImageUrl())
                                            .placeholder(R.color.transparentLocal)
                                            .error(R.color.transparentLocal)
                                            .into(binding.ivIeo, new Callback() {
                                                @Override
                                                public void onSuccess() {
                                                    if (InstantTradeV2Fragment.this.getActivity() == null || InstantTradeV2Fragment.this.getActivity().isFinishing()) {
                                                        return;
                                                    }
                                                    if (binding != null) {
                                                        binding.ivIeo.setVisibility(View.VISIBLE);
                                                    }
                                                }

                                                @Override
                                                public void onError() {
                                                    if (InstantTradeV2Fragment.this.getActivity() == null || InstantTradeV2Fragment.this.getActivity().isFinishing()) {
                                                        return;
                                                    }
                                                    if (binding != null) {
                                                        binding.ivIeo.setVisibility(View.GONE);
                                                    }
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // Turkish title and description are used when the app language is Turkish;
                    // otherwise the English fields are used.
                    if (LanguageUtil.isAppTurkish()) {
                        binding.tvIeoTitle.setText(mDieoInfoResponseModel.getTitleTr());
                        binding.tvIeoDescription.setText(mDieoInfoResponseModel.getDescriptionTr());
                    } else {
                        binding.tvIeoTitle.setText(mDieoInfoResponseModel.getTitleEn());
                        binding.tvIeoDescription.setText(mDieoInfoResponseModel.getDescriptionEn());
                    }

                    // The examine button gets a click listener only when the link is non-empty;
                    // otherwise it keeps its earlier listener, if any.
                    if (mDieoInfoResponseModel.getLink() != null && !mDieoInfoResponseModel.getLink().isEmpty()) {
                        binding.btnIeoExamine.setOnClickListener(v -> Constant.openBrowserIntent(getContext(), mDieoInfoResponseModel.getLink()));
                    }


                }
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so that late async callbacks, which check binding for null, stop touching a
        // destroyed view.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStart may already have registered this fragment, hence the guard against a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Subscribes only while the bottom bar shows the instant-trade screen; without a socket
        // nothing happens.
        if (MainActivity.CURRENT_BOTTOM_BAR_POSITION == BottomBarPosition.INSTANT_TRADE) {
            if (getSocketInstantce() == null) return;

            connectToReSellTicker(coinCode);
        }
    }

    @Override
    public void onPause() {
        // Pausing stops ticker updates and favorite events. EventBus is registered again in
        // onResume.
        retryHandler.removeCallbacksAndMessages(null);
        // Unsubscribes only over a live connection. The retry callbacks were cleared just above,
        // so a pending retry cannot resubscribe after pause.
        if (getSocketInstantce() != null && getSocketInstantce().connected()) {
            unSubscribeUpdateTickerSocket(coinCode);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onPause();
    }

    public void onCoinSortClicked() {
        // Cycles NAME_ASCENDING, then NAME_DESCENDING, then DEFAULT; any non-name sort jumps
        // straight to NAME_ASCENDING.
        if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.NAME_ASCENDING)) {
            MainActivity.SELECTED_SORT_TYPE = SortType.NAME_DESCENDING;
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.NAME_DESCENDING)) {
            MainActivity.SELECTED_SORT_TYPE = SortType.DEFAULT;
        } else {
            MainActivity.SELECTED_SORT_TYPE = SortType.NAME_ASCENDING;
        }

        changeSortImages();
    }

    private void changeSortImages() {
        // Returns without change when the fragment has no context.
        if (getContext() == null) {
            return;
        }

        Drawable ic_sort = ContextCompat.getDrawable(getContext(), R.drawable.ic_sort_v2);
        Drawable ic_sort_asc = ContextCompat.getDrawable(getContext(), R.drawable.ic_sort_asc_v2);
        Drawable ic_sort_desc = ContextCompat.getDrawable(getContext(), R.drawable.ic_sort_desc_v2);

        // Only the column of the active sort shows an ascending or descending icon; the other two
        // show the neutral icon.
        if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.DEFAULT)) {
            binding.ivCoinSort.setImageDrawable(ic_sort);
            binding.ivLastPriceSort.setImageDrawable(ic_sort);
            binding.ivChange24hSort.setImageDrawable(ic_sort);
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.NAME_ASCENDING)) {
            binding.ivCoinSort.setImageDrawable(ic_sort_asc);
            binding.ivLastPriceSort.setImageDrawable(ic_sort);
            binding.ivChange24hSort.setImageDrawable(ic_sort);
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.NAME_DESCENDING)) {
            binding.ivCoinSort.setImageDrawable(ic_sort_desc);
            binding.ivLastPriceSort.setImageDrawable(ic_sort);
            binding.ivChange24hSort.setImageDrawable(ic_sort);
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.PRICE_ASCENDING)) {
            binding.ivCoinSort.setImageDrawable(ic_sort);
            binding.ivLastPriceSort.setImageDrawable(ic_sort_asc);
            binding.ivChange24hSort.setImageDrawable(ic_sort);
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.PRICE_DESCENDING)) {
            binding.ivCoinSort.setImageDrawable(ic_sort);
            binding.ivLastPriceSort.setImageDrawable(ic_sort_desc);
            binding.ivChange24hSort.setImageDrawable(ic_sort);
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.CHANGE_ASCENDING)) {
            binding.ivCoinSort.setImageDrawable(ic_sort);
            binding.ivLastPriceSort.setImageDrawable(ic_sort);
            binding.ivChange24hSort.setImageDrawable(ic_sort_asc);
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.CHANGE_DESCENDING)) {
            binding.ivCoinSort.setImageDrawable(ic_sort);
            binding.ivLastPriceSort.setImageDrawable(ic_sort);
            binding.ivChange24hSort.setImageDrawable(ic_sort_desc);
        } else {
            binding.ivCoinSort.setImageDrawable(ic_sort);
            binding.ivLastPriceSort.setImageDrawable(ic_sort);
            binding.ivChange24hSort.setImageDrawable(ic_sort);
        }

        // sortArraylist sorts in place and returns the same list, then the result is pushed to the
        // selected child.
        dataListGlobal = sortArraylist(dataListGlobal, coinCode);

        fragmentList.get(lastSelectedPosition).setData(dataListGlobal, coinCode);
    }

    public void onLastPriceSortClicked() {
        // Cycles PRICE_ASCENDING, then PRICE_DESCENDING, then DEFAULT; any non-price sort jumps to
        // PRICE_ASCENDING.
        if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.PRICE_DESCENDING)) {
            MainActivity.SELECTED_SORT_TYPE = SortType.DEFAULT;
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.PRICE_ASCENDING)) {
            MainActivity.SELECTED_SORT_TYPE = SortType.PRICE_DESCENDING;
        } else {
            MainActivity.SELECTED_SORT_TYPE = SortType.PRICE_ASCENDING;
        }

        changeSortImages();
    }

    public void onChange24hSortClicked() {
        // Cycles CHANGE_ASCENDING, then CHANGE_DESCENDING, then DEFAULT; any other sort jumps to
        // CHANGE_ASCENDING.
        if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.CHANGE_ASCENDING)) {
            MainActivity.SELECTED_SORT_TYPE = SortType.CHANGE_DESCENDING;
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.CHANGE_DESCENDING)) {
            MainActivity.SELECTED_SORT_TYPE = SortType.DEFAULT;
        } else {
            MainActivity.SELECTED_SORT_TYPE = SortType.CHANGE_ASCENDING;
        }

        changeSortImages();
    }

    public void onFavoriteImageViewClicked() {
        // Flips the static flag and the icon together, then refreshes the visible child with the
        // cached list.
        if (isFavoriteClicked) {
            binding.ivFavorite.setImageResource(R.drawable.ic_favorite_v2);
            isFavoriteClicked = false;
        } else {
            binding.ivFavorite.setImageResource(R.drawable.ic_favorite_filled_v2);
            isFavoriteClicked = true;
        }

        fragmentList.get(lastSelectedPosition).setData(dataListGlobal, coinCode);
    }

    public void onIeoCloseImageClicked() {
        binding.llActiveIeo.setVisibility(View.GONE);
    }

    private void connectToReSellTicker(String code) {
        if (getSocketInstantce() == null) {
            return;
        }

        if (getSocketInstantce().connected()) {
            // A listener is added only when none is attached, so repeated calls do not stack
            // handlers. The handler captures the code it was registered with; tab switches remove
            // it with off() so the next registration captures the new code.
            if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() == 0) {
                getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, args -> {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<List<String>>>() {
                    }.getType();
                    // The handler runs off the UI thread and parses args[0] as a JSON list of
                    // string rows.
                    List<List<String>> mListTemp = gson.fromJson(String.valueOf(args[0]), type);
                    List<InstantTradeSocketResponseModel> temp = new ArrayList<>();
                    for (List<String> list : mListTemp) {
                        // Rows with at least 7 fields become models, and shorter rows are dropped.
                        if (list.size() > 6) {
                            InstantTradeSocketResponseModel mInstantTradeSocketResponseModel = new InstantTradeSocketResponseModel(list);
                            temp.add(mInstantTradeSocketResponseModel);
                        }
                    }
                    // The first "TRY" batch is cached in StaticData only while that cache is
                    // empty, so later batches do not overwrite it.
                    if (code.equals("TRY") && StaticData.getTryTickerList().isEmpty()) {
                        StaticData.setTryTickerList(temp);
                    }
                    SearchCoinUtil.INSTANCE.addHighestList(temp);
                    try {
                        if (getActivity() != null) {
                            // Sorting and setData run on the UI thread because they feed the
                            // child's views; with no activity the batch is discarded.
                            getActivity().runOnUiThread(() -> {
                                dataListGlobal = sortArraylist(temp, code);

                                fragmentList.get(lastSelectedPosition).setData(dataListGlobal, coinCode);
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            // Emits the subscribe only when the requested code is still the selected one, so a
            // retry for a code that is no longer selected does not subscribe to it.
            if (coinCode.equals(code)) {
                // send subscribe event to the server
                getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_RESELL_TICKER, code, (Ack) args -> {
                    // Any ack other than "200" dismisses the loading dialog and shows a connection
                    // error dialog.
                    if (!args[0].toString().equals("200")) {
                        Constant.dissmisLoadingDialog();
                        Constant.showExceptionDialog(this.getContext(), getString(R.string.baglanti_saglanamadi));
                    }
                });
            }
        } else {
            // When the socket is not connected, an empty list is sent to the search util and the
            // call is retried every 3000 ms on the UI thread until the handler is cleared.
            SearchCoinUtil.INSTANCE.addHighestList(new ArrayList<>());
            retryHandler.removeCallbacksAndMessages(null);
            retryHandler.postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> connectToReSellTicker(code));
                }
            }, 3000);
        }
    }

    /*
    // send unsubscribe event to the server
     */
    private void unSubscribeUpdateTickerSocket(String code) {
        // Removes the data listener first, so no further batches reach this screen, then emits the
        // unsubscribe; its ack is ignored.
        if (getSocketInstantce() != null) {

            if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() > 0) {
                getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA);
            }

            getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER, code, (Ack) args -> {

            });
        }
    }

    /*
    // send unsubscribe event to the server
     */
    private void unSubscribeOldAndSubscribeNew(String oldCode, String newCode) {
        if (getSocketInstantce() != null) {
            // The old listener is removed at once. The new code is subscribed only when the
            // unsubscribe ack is "200"; any other ack leaves no subscription.
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA);
            getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER, oldCode, (Ack) args -> {
                if (args[0].toString().equals("200")) {
                    connectToReSellTicker(newCode);
                }
            });
        }
    }


    @Override
    public void onStart() {
        // The guard stops a double registration, since onResume registers as well.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Subscribe
    public void onEvent(FavoritesEventBusRequestModel requestModel) {
        // Toggles membership: a currency not yet in favorites is added, and one already in
        // favorites is removed.
        boolean isAdd = !StaticData.inFavoriteList(requestModel.getCurrency());

        setFavoriteApiCall(requestModel.getCurrency(), isAdd);
    }

    private void setFavoriteApiCall(String currencyCode, boolean isAdd) {
        // The signature input concatenates apiKey, username, the millisecond nonce and the request
        // JSON, in that order. It is encoded with the access token and uppercased. If encoding
        // throws, sign stays null and the request is still sent.
        String nonce = String.valueOf(System.currentTimeMillis());
        UpdateFavoritesRequestModel requestModel = new UpdateFavoritesRequestModel(currencyCode, isAdd);

        String concat = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + Constant.modelToJson(requestModel);

        String sign = null;
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), concat);
            sign = sign.toUpperCase();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        Rest.getClient(nonce, sign).updateFavorites(requestModel).enqueue(new BaseCallBack<FavoritesReponseModel>() {
            @Override
            protected void onSuccess(FavoritesReponseModel mFavoritesReponseModel) {
                // Stores the returned favorites before refreshing, so the child sees the new
                // favorites on the refresh below.
                StaticData.setFavoritesArray(mFavoritesReponseModel.getFavorites());
                // getString throws when the fragment is detached; the catch keeps that from
                // skipping the refresh below.
                try {
                    if (isAdd) {
                        Toast.makeText(InstantTradeV2Fragment.this.getContext(), String.format(getString(R.string.added_to_favorites_format), currencyCode), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(InstantTradeV2Fragment.this.getContext(), String.format(getString(R.string.removed_from_favorites_format), currencyCode), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                fragmentList.get(lastSelectedPosition).setData(dataListGlobal, coinCode);
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
            }
        });
    }

    private void showCategoryPopup() {
        List<String> categories = new ArrayList<>();
        // Builds the name list and finds the index whose key equals selectedCategoryCode. If the
        // second item's key matches, selectedIndex is 1; an unknown key leaves it at 0.
        for (CurrencyCategoriesResponseModel.CurrencyCategoryItem item : mCurrencyCategories) {
            categories.add(item.getName());
        }

        int selectedIndex = 0;

        for (int i = 0; i < mCurrencyCategories.size(); i++) {
            if (mCurrencyCategories.get(i).getKey().equals(selectedCategoryCode)) {
                selectedIndex = i;
                break;
            }
        }

        // The picker opens only when the fragment's context is MainActivity.
        if(getContext() instanceof MainActivity) {
            SearchStringActivity.start(getContext(), searchStringLauncher, getString(R.string.category), categories, selectedIndex);
        }
    }

    private List<InstantTradeSocketResponseModel> sortArraylist(
            List<InstantTradeSocketResponseModel> dataList, String code) {
        // A null list yields a new empty list. Otherwise the given list itself is sorted and
        // returned.
        if (dataList == null) {
            return new ArrayList<>();
        }

        if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.DEFAULT)) {
            Collections.sort(dataList, new ComparetorPredince(coinCode));
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.NAME_ASCENDING)) {
            Collections.sort(dataList, new ComparetorName());
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.NAME_DESCENDING)) {
            // Descending orders are built by sorting ascending and then reversing the list.
            Collections.sort(dataList, new ComparetorName());
            Collections.reverse(dataList);
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.PRICE_ASCENDING)) {
            Collections.sort(dataList, new ComparetorPrice());
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.PRICE_DESCENDING)) {
            Collections.sort(dataList, new ComparetorPrice());
            Collections.reverse(dataList);
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.CHANGE_ASCENDING)) {
            Collections.sort(dataList, new ComparetorChange());
        } else if (MainActivity.SELECTED_SORT_TYPE.equals(SortType.CHANGE_DESCENDING)) {
            Collections.sort(dataList, new ComparetorChange());
            Collections.reverse(dataList);
        } else {
            Collections.sort(dataList, new ComparetorPredince(code));
        }

        return dataList;
    }

    private Socket getSocketInstantce() {
        // The socket comes from the application on each call. It is null when the fragment is not
        // attached to an activity.
        if (getActivity() != null && getActivity().getApplication() != null) {
            MyApplication app = (MyApplication) getActivity().getApplication();

            return app != null ? app.getNewSocket() : null;
        } else {
            return null;
        }
    }

    /**
     * Serves pages straight from fragmentList, so its size sets the page count.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // After a restore, the base adapter can hand back a fragment that already exists
            // instead of the one from getItem. Writing it back keeps fragmentList pointing at the
            // attached fragments that setData must reach.
            fragmentList.set(position, (InstantTradeChildV2Fragment) fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    public void changeTabEvent(Integer eventPosition) {
        // Entering the instant-trade tab subscribes the current code. Leaving it resets search,
        // cancels retries and unsubscribes while connected.
        if (eventPosition.intValue() == BottomBarPosition.INSTANT_TRADE) {
            connectToReSellTicker(coinCode);
        } else {
            SearchCoinUtil.INSTANCE.resetSearch();
            retryHandler.removeCallbacksAndMessages(null);
            if (getSocketInstantce() != null && getSocketInstantce().connected()) {
                unSubscribeUpdateTickerSocket(coinCode);
            }
        }
    }
}
