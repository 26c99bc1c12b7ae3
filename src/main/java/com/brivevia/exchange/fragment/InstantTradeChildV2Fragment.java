/*
 * Shows the instant-trade entries for one currency code, which is fixed by newInstance and read
 * back in onCreateView. A parent pushes socket data through setData. Each list that matches this
 * fragment's code is filtered in turn: first by the search keyword in InstantTradeV2Fragment, then
 * by the currency list that StaticData supports, and, when the favorite toggle there is on, by the
 * favorites list. The result either creates the adapter or replaces its data. Because the keyword
 * and toggle are static fields of another class, a change to them shows only on the next setData
 * call.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivevia.exchange.adapter.InstantTradeV2Adapter;
import com.brivevia.exchange.databinding.FragmentInstantTradeChildV2Binding;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class InstantTradeChildV2Fragment extends Fragment {

    /**
     * The adapter outlives the view: it is made in the first accepted setData and reattached in
     * onCreateView when the view is rebuilt.
     */
    private InstantTradeV2Adapter adapter = null;
    String coinCode;

    private FragmentInstantTradeChildV2Binding binding;

    public static InstantTradeChildV2Fragment newInstance(String currencyCode) {
        Bundle args = new Bundle();
        args.putString("coinCodeGlobal", currencyCode);
        InstantTradeChildV2Fragment fragment = new InstantTradeChildV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String coinCodeGlobal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInstantTradeChildV2Binding.inflate(inflater, container, false);
        if (adapter != null) {
            binding.listview.setAdapter(adapter);
        }
        // This works only for instances made through newInstance or given the same argument key;
        // without arguments the call fails with a null reference.
        coinCodeGlobal = getArguments().getString("coinCodeGlobal");
        return binding.getRoot();
    }

    /**
     * Returns without effect before onCreateView has run, after the view binding is gone, or while
     * the activity is finishing. For example, a fragment created for "BTC" ignores setData(list,
     * "ETH"), while a null code is always accepted.
     */
    public void setData(List<InstantTradeSocketResponseModel> list, String currencyCode) {
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        if (currencyCode == null || currencyCode.equals(coinCodeGlobal)) {
            this.coinCode = currencyCode;
            // Copying the list leaves the caller's list untouched; a null list fails here.
            List<InstantTradeSocketResponseModel> finalData = new ArrayList<>(list);//全部 需要过滤coins

            // 按搜索关键字过滤
            if (InstantTradeV2Fragment.searchKeyword != null && InstantTradeV2Fragment.searchKeyword.length() > 0) {
                List<InstantTradeSocketResponseModel> unfilterData = new ArrayList<>(finalData);
                finalData.clear();
                finalData.addAll(filter(unfilterData, InstantTradeV2Fragment.searchKeyword));
            }

            // 只保留即时交易支持的币种
            List<InstantTradeSocketResponseModel> datas = new ArrayList<>();
            for (int i = 0; i < finalData.size(); i++) {
                if (StaticData.inCurrencyListForInstantTradeV2(finalData.get(i).getCurrencyCode())) {
                    datas.add(finalData.get(i));
                }
            }
            finalData.clear();
            finalData.addAll(datas);


            //如果收藏按钮选择了，只保留收藏的coin；收藏列表为空时显示提示
            List<InstantTradeSocketResponseModel> finalDataFavorite = new ArrayList<>();
            if (InstantTradeV2Fragment.isFavoriteClicked) {
                for (InstantTradeSocketResponseModel data : finalData) {
                    if (StaticData.inFavoriteList(data.getCurrencyCode())) {
                        finalDataFavorite.add(data);
                    }
                }
                // The hint shows only when the favorite toggle is on and no remaining entry is a
                // favorite.
                if (finalDataFavorite.isEmpty()) {
                    binding.tvNotFoundFavorites.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNotFoundFavorites.setVisibility(View.GONE);
                }
            } else {
                finalDataFavorite.addAll(finalData);
                binding.tvNotFoundFavorites.setVisibility(View.GONE);
            }

            // The currency code goes to the adapter only when it is created; later calls swap the
            // list and keep that first code.
            if (adapter == null) {
                adapter = new InstantTradeV2Adapter(finalDataFavorite, currencyCode);
                binding.listview.setAdapter(adapter);
            } else {
                adapter.swapData(finalDataFavorite);
            }
        }

    }

    /**
     * Keeps an entry when its code or its name contains the query, with both sides passed through
     * Constant.toLowerCaseTR first. Input order is preserved; an empty input gives an empty list.
     */
    private List<InstantTradeSocketResponseModel> filter(List<InstantTradeSocketResponseModel> models, String query) {
        List<InstantTradeSocketResponseModel> filteredModelList = new ArrayList<>();
        for (InstantTradeSocketResponseModel model : models) {
            if (Constant.toLowerCaseTR(model.getCurrencyCode()).contains(Constant.toLowerCaseTR(query))
                    || Constant.toLowerCaseTR(model.getName()).contains(Constant.toLowerCaseTR(query))) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

}
