/*
 * Shows one tab's list of instant-trade pairs. setData takes socket rows and narrows them in three
 * steps: by the shared search keyword, by the currencies StaticData allows for instant trade, and,
 * when the favorites toggle in InstantTradeFragment is on, by the favorite list. It then fills or
 * refreshes an InstantTradeAdapter on the UI thread. The tab's own code comes from the fragment
 * arguments and gates every update, and tapping a row opens InstantTradeActivity through
 * setupDefaultDepth. onCreateView must run before setData can show anything, and onDestroyView
 * resets the adapter so a recreated view gets a new one.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.adapter.InstantTradeAdapter;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class InstantTradeChildFragment extends Fragment {
    View view;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.not_found_txt)
    TextView notFoundTxt;

    Unbinder unbinder;
    /**
     * Code passed to the latest setData call; coinCodeGlobal below is this tab's own code, read
     * from the arguments.
     */
    String coinCode;
    /**
     * Created by the first setData call that finds the ListView bound, then only refreshed with
     * swapItems until onDestroyView clears it.
     */
    InstantTradeAdapter adapter = null;
    String coinCodeGlobal;

    /**
     * Stores the tab code under the key coinCodeGlobal, which onCreateView reads back; arguments
     * survive fragment recreation, unlike constructor parameters.
     */
    public static InstantTradeChildFragment newInstance(String coinCode) {
        Bundle args = new Bundle();
        args.putString("coinCodeGlobal", coinCode);
        InstantTradeChildFragment fragment = new InstantTradeChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public InstantTradeChildFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_instant_trade_child, container, false);
        // getArguments() is null for a fragment made with the bare constructor, so this line needs
        // the fragment to come from newInstance.
        coinCodeGlobal = getArguments().getString("coinCodeGlobal");
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The incoming list is copied into tempList at once, so the caller may change its own list
     * after this returns; the elements themselves are shared. All filtering and view work runs
     * later inside runOnUiThread.
     */
    public void setData(List<InstantTradeSocketResponseModel> list, String coinCode) {
        this.coinCode = coinCode;
        List<InstantTradeSocketResponseModel> tempList = new ArrayList<>();
        tempList.clear();
        tempList.addAll(list);
        if (getActivity() != null) {
            getActivity().runOnUiThread(()->{
                // A call for another tab's code changes nothing, and neither does any call before
                // onCreateView has set coinCodeGlobal. For example, a fragment made with
                // newInstance("A") ignores setData(list, "B").
                if (coinCode != null && coinCode.equals(coinCodeGlobal)) {
                    // A non-empty InstantTradeFragment.searchKeyword replaces tempList with only
                    // the rows whose name or code match it. tempList2 holds the unfiltered copy
                    // because filter reads from it while tempList is rebuilt.
                    if (InstantTradeFragment.searchKeyword != null
                            && InstantTradeFragment.searchKeyword.length() > 0)
                    {
                        List<InstantTradeSocketResponseModel> tempList2 = new ArrayList<>();
                        tempList2.clear();
                        tempList2.addAll(tempList);
                        tempList.clear();
                        tempList.addAll(filter(tempList2, InstantTradeFragment.searchKeyword));
                    }
                    List<InstantTradeSocketResponseModel> newTempList = new ArrayList<>();
                    newTempList.clear();
                    // Keeps only rows whose currency StaticData accepts for instant trade, in
                    // their original order.
                    for(int i = 0; i < tempList.size(); i++) {
                        if (StaticData.inCurrencyListForInstantTrade(tempList.get(i).getCurrencyCode())) {
                            newTempList.add(tempList.get(i));
                        }
                    }
                    tempList.clear();
                    tempList.addAll(newTempList);
                    if (adapter == null) {
                        if (listview != null) {
                            // With favorites on, only favorite currencies are shown, and the
                            // not-found text appears when none remain. Row taps in this branch
                            // show a loading dialog before opening the trade screen.
                            if (InstantTradeFragment.isFavoriteClicked) {
                                List<InstantTradeSocketResponseModel> tempList2 = new ArrayList<>();
                                for (InstantTradeSocketResponseModel model: tempList) {
                                    if (StaticData.inFavoriteList(model.getCurrencyCode())) {
                                        tempList2.add(model);
                                    }
                                }
                                adapter = new InstantTradeAdapter(getContext(), tempList2, coinCode, AccountUtils.isLoggedInUser(),
                                        (toCoinCode, fromCoinCode, isReverse, coinCodeSource) -> {
                                            Constant.showLoadingDialog(getContext());
                                            setupDefaultDepth(toCoinCode, fromCoinCode, isReverse, coinCodeSource);
                                        });
                                listview.setAdapter(adapter);
                                if (tempList2.size() < 1) {
                                    notFoundTxt.setVisibility(View.VISIBLE);
                                } else {
                                    notFoundTxt.setVisibility(View.GONE);
                                }
                            } else {
                                // Without favorites, the not-found text stays hidden even when the
                                // list is empty.
                                adapter = new InstantTradeAdapter(getContext(), tempList, coinCode, AccountUtils.isLoggedInUser(),
                                        (toCoinCode, fromCoinCode, isReverse, coinCodeSource) -> {
                                            setupDefaultDepth(toCoinCode, fromCoinCode, isReverse, coinCodeSource);
                                        });
                                listview.setAdapter(adapter);
                                notFoundTxt.setVisibility(View.GONE);
                            }
                        }
                        // The two row listeners are attached only when the adapter is first made.
                        // If listview was still unbound, no adapter exists and the next call tries
                        // again.
                        if (adapter != null) {
                            marginLayoutSubmarket(coinCodeGlobal);
                            ivVisibleSubmarketTry();
                        }
                    } else if (InstantTradeFragment.isFavoriteClicked) {
                        List<InstantTradeSocketResponseModel> tempList2 = new ArrayList<>();
                        for (InstantTradeSocketResponseModel model: tempList) {
                            if (StaticData.inFavoriteList(model.getCurrencyCode())) {
                                tempList2.add(model);
                            }
                        }
                        adapter.swapItems(tempList2);
                        if (tempList2.size() < 1) {
                            notFoundTxt.setVisibility(View.VISIBLE);
                        } else {
                            notFoundTxt.setVisibility(View.GONE);
                        }
                    } else {
                        adapter.swapItems(tempList);
                        notFoundTxt.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            Log.d("INSTANTERRR", "!!!!!! get activity return null");
        }
    }

    /**
     * Only on the SUBMARKET tab: each row's pricing text becomes the currency code followed by
     * TRY, so ETH gives "ETH TRY", and its margin view is hidden. Other tabs attach no listener
     * here.
     */
    private void marginLayoutSubmarket(String coinCodeGlobal) {
        if (Objects.equals(coinCodeGlobal, "SUBMARKET")) {
            adapter.setOnMarginLayoutListener((tvPricing, currencyCode, fromCoinCode, tvMarginSubmarketTry) -> {
                tvPricing.setText(String.format("%s %s", currencyCode, "TRY"));
                tvMarginSubmarketTry.setVisibility(View.GONE);
            });
        }
    }

    private void ivVisibleSubmarketTry() {
        // The submarket list is read once, when the listener is set, and the listener keeps using
        // that reference. A row's margin view is hidden when its code is found in the list;
        // otherwise its visibility is left as it was.
        ArrayList<CoinDetailsResponseModel> submarketCoin = StaticData.getFromCurrencySubmarketList();
        adapter.setOnSubmarketTryListener((currencyCode, tvMarginSubmarketTry) -> {
            if (submarketCoin != null){
                for (int i = 0; i < submarketCoin.size(); i++) {
                    if (submarketCoin.get(i).getCurrencyCode().equals(currencyCode)) {
                        tvMarginSubmarketTry.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        });
    }

    /**
     * isReverse is unboxed, so it must not be null. true passes (toCoinCode, fromCoinCode) and
     * false passes (fromCoinCode, toCoinCode), with the flag and selectedType forwarded as given.
     */
    private void setupDefaultDepth(String toCoinCode, String fromCoinCode, Boolean isReverse, String selectedType){
        if (isReverse) {
            InstantTradeActivity.start(getContext(), toCoinCode, fromCoinCode, true, selectedType);
        } else {
            InstantTradeActivity.start(getContext(), fromCoinCode, toCoinCode, false, selectedType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Clearing adapter makes the next setData build a new adapter for
        // the new ListView instead of swapping items into one attached to the old view.
        unbinder.unbind();
        adapter = null;
    }

    /**
     * Case-insensitive contains match on name or code. Both sides are lowercased with an English
     * locale, and several i variants (dotted capital, dotless, grave, macron) are folded to plain
     * i. Example: the query "BİT" becomes "BiT" and then "bit", which is found in "bitcoin". A
     * null name or code counts as an empty string, so it matches no non-empty query.
     */
    private List<InstantTradeSocketResponseModel> filter(List<InstantTradeSocketResponseModel> models, String query) {
        Locale englishLocale = new Locale("en");
        List<InstantTradeSocketResponseModel> filteredModelList = new ArrayList<>();
        filteredModelList.clear();
        String coinName = "";
        String coinCode = "";
        for (InstantTradeSocketResponseModel model : models) {
            coinName = "";
            coinCode = "";
            if(model.getName() != null) {
                coinName = model.getName().toLowerCase(englishLocale);
            }
            if(model.getCurrencyCode() != null) {
                coinCode = model.getCurrencyCode().toLowerCase(englishLocale);
            }
            coinName = coinName.toLowerCase(englishLocale);
            coinCode = coinCode.toLowerCase(englishLocale);

            coinName = coinName.replace("I", "i");
            coinCode = coinCode.replace("I", "i");

            coinName = coinName.replace("İ", "i");
            coinCode = coinCode.replace("İ", "i");

            coinName = coinName.replace("ì", "i");
            coinCode = coinCode.replace("ì", "i");

            coinName = coinName.replace("ī", "i");
            coinCode = coinCode.replace("ī", "i");

            coinName = coinName.replace("ı", "i");
            coinCode = coinCode.replace("ı", "i");

            // Normalizing the query again on later iterations yields the same string, so every row
            // is compared against the same value.
            query = query.replace("ı", "i");
            query = query.replace("I", "i");
            query = query.replace("İ", "i");
            query = query.toLowerCase(englishLocale);

            coinName = coinName.toLowerCase(englishLocale);
            coinCode = coinCode.toLowerCase(englishLocale);
            if (coinName.contains(query) || coinCode.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
