package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivevia.exchange.R;
import com.brivevia.exchange.databinding.LastTryDepositProcessSingleItemBinding;
import com.brivevia.exchange.model.ResponseModel.LastDeposit;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a coin's recent deposits or withdrawals (the withdraw screens reuse LastDeposit): the
 * bank or source name and the amount, on alternating backgrounds. The items are copied, and a null
 * list shows as empty.
 */
public class LastDepositProcessAdapter extends BaseAdapter {

    private Context context;
    private List<LastDeposit> mList = new ArrayList<>();

    public LastDepositProcessAdapter(Context context, List<LastDeposit> mList) {
        this.context = context;
        if (mList != null) {
            this.mList.addAll(mList);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LastDeposit getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LastTryDepositProcessSingleItemBinding binding;
        if (view == null) {
            binding = LastTryDepositProcessSingleItemBinding.inflate(LayoutInflater.from(context), parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (LastTryDepositProcessSingleItemBinding) view.getTag();
        }

        // Set on every bind because rows are recycled; even positions use settingsUserInfoBG.
        if (position % 2 == 0) binding.layout.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
        else binding.layout.setBackgroundColor(context.getResources().getColor(R.color.grey));

        LastDeposit item = getItem(position);
        if (item == null) {
            binding.bankNameTxt.setText("");
            binding.amountTxt.setText("");
        } else {
            binding.bankNameTxt.setText(item.getBankName());
            binding.amountTxt.setText(item.getAmount());
        }

        return view;
    }
}
