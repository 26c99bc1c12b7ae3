package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivevia.exchange.databinding.PopUpSelectorSingleItemBinding;
import com.brivevia.exchange.model.CityModel;

import java.util.List;
import java.util.Locale;

/**
 * Rows of a picker dialog for id/name pairs (cities, countries, districts, id types, custom form
 * options). Names are shown in upper case by default; pass isUpperCase false to show them as
 * given. A null list shows as empty.
 */
public class CityPopupSelectorAdapter extends BaseAdapter {

    private static final Locale LOCALE_TR = new Locale("tr", "TR");

    private Context context;
    private List<CityModel> mList;
    private boolean isUpperCase = true;

    public CityPopupSelectorAdapter(Context context, List<CityModel> mList) {
        this.context = context;
        this.mList = mList;
    }

    public CityPopupSelectorAdapter(Context context, List<CityModel> mList, boolean isUpperCase) {
        this.context = context;
        this.mList = mList;
        this.isUpperCase = isUpperCase;
    }

    @Override
    public int getCount() {
        if (mList != null)
            return mList.size();

        return 0;
    }

    @Override
    public CityModel getItem(int position) {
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

        String name = getItem(position).getName();
        if (name == null) {
            name = "";
        }
        // City names are Turkish, so the Turkish locale keeps "i" as "İ" when upper-casing.
        binding.txt.setText(isUpperCase ? name.toUpperCase(LOCALE_TR) : name);
        binding.txtSub.setVisibility(View.GONE);
        // Nothing is preselected in these pickers; INVISIBLE keeps the texts aligned.
        binding.img.setVisibility(View.INVISIBLE);

        return v;
    }
}
