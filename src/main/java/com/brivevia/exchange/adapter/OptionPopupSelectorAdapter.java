package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivevia.exchange.databinding.PopUpSelectorSingleItemBinding;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormOptionResponseModel;
import com.brivevia.exchange.util.LanguageUtil;

import java.util.List;

/**
 * Rows of the option picker of a customer form question: the option text in the app language,
 * with a check mark on the selected option. A null list shows as empty.
 */
public class OptionPopupSelectorAdapter extends BaseAdapter {

    private Context context;
    private List<UserDetailedFormOptionResponseModel> mList;

    public OptionPopupSelectorAdapter(Context context, List<UserDetailedFormOptionResponseModel> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        if (mList != null)
            return mList.size();

        return 0;
    }

    @Override
    public UserDetailedFormOptionResponseModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        PopUpSelectorSingleItemBinding binding;
        if (v == null) {
            binding = PopUpSelectorSingleItemBinding.inflate(LayoutInflater.from(context), parent, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (PopUpSelectorSingleItemBinding) v.getTag();
        }

        UserDetailedFormOptionResponseModel option = getItem(position);
        binding.txt.setText(LanguageUtil.isAppTurkish() ? option.getTr() : option.getEn());
        binding.txtSub.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the check mark's space, so the texts stay aligned.
        binding.img.setVisibility(option.isSelected() ? View.VISIBLE : View.INVISIBLE);

        return v;
    }
}
