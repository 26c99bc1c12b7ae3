/*
 * Shows a list of distribution entries through DistributionAdapter, filled only by setData.
 * setData stores the list and draws it at once only if a view is present; otherwise onCreateView
 * draws the stored list. onDestroyView drops the binding, so calls made while there is no view
 * only store the data.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivevia.exchange.adapter.DistributionAdapter;
import com.brivevia.exchange.databinding.FragmentExenDistributionTableBinding;
import com.brivevia.exchange.model.ResponseModel.DistributionV2;

import java.util.ArrayList;

/**
 * Table of the coin's distribution. Like ExenRevenueFragment it is filled only through setData;
 * data that arrives before the view exists is shown when the view is created.
 */
public class ExenDistributionTableFragment extends Fragment {

    private FragmentExenDistributionTableBinding binding;
    private ArrayList<DistributionV2> mDistribution;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExenDistributionTableBinding.inflate(inflater, container, false);
        // Null means setData has not run yet. After a null argument the field holds an empty list,
        // so an empty table is still drawn.
        if (mDistribution != null)
            showData();
        return binding.getRoot();
    }

    public void setData(ArrayList<DistributionV2> distribution) {
        // The given list is kept as it is, not copied.
        mDistribution = distribution != null ? distribution : new ArrayList<>();
        if (binding != null && getContext() != null)
            showData();
    }

    private void showData() {
        binding.listView.setAdapter(new DistributionAdapter(getContext(), mDistribution));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
