/*
 * Lists convertible currency entries, one row each with a selection checkbox, coin icon, code,
 * balance and an estimate followed by Constant.BRIVEVIA_COIN_NAME. The entries live in a private
 * copy that swapItems replaces as a whole, notifying the list so rows redraw. getView reuses rows
 * through the ViewHolder in the view tag and loads icons with Picasso, first from its offline
 * cache and then from the network.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ConvertibleCurrencyResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.StaticLinkManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ConvertSmallBalancesCurrencyAdapter extends BaseAdapter {

    static class ViewHolder {
        @BindView(R.id.checkbox_img)
        AppCompatImageView checkboxImg;
        @BindView(R.id.currency_img)
        AppCompatImageView currencyImg;
        @BindView(R.id.currency_name_txt)
        AppCompatTextView currencyNameTxt;
        @BindView(R.id.balance_txt)
        AppCompatTextView balanceTxt;
        @BindView(R.id.estimate_txt)
        AppCompatTextView estimateTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    private List<ConvertibleCurrencyResponseModel> mList;

    public ConvertSmallBalancesCurrencyAdapter(Context context, List<ConvertibleCurrencyResponseModel> list) {
        this.context = context;

        mList = new ArrayList<>();
        if (list != null)
            mList.addAll(list);
    }
    /**
     * Clears before adding so the adapter shows exactly itemsList, and a null argument empties it;
     * notifyDataSetChanged makes the attached list call getView again.
     */
    public void swapItems(List<ConvertibleCurrencyResponseModel> itemsList) {

        mList.clear();
        if (itemsList != null) {
            mList.addAll(itemsList);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with the parent but attachToRoot false gives the row layout params from
            // the parent without adding it there, leaving that to the list.
            view = inflater.inflate(R.layout.convert_small_balances_currency_single_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        ConvertibleCurrencyResponseModel model = mList.get(i);

        // A null entry returns the row untouched, so a recycled row keeps the content of its
        // previous position.
        if (model == null){
            return view;
        }

        // Both branches set an image, so a recycled row never shows a stale check state.
        if (model.isSelected()){
            holder.checkboxImg.setImageResource(R.drawable.ic_checked);

        }
        else {
            holder.checkboxImg.setImageResource(R.drawable.ic_unchecked);
        }

        // An empty URL skips Picasso and shows the darkGrey2 colour directly.
        if (!getCoinImgUrl(model.getCurrencyCode()).isEmpty()) {
            // Try the offline cache first, fall back to a network load on failure
            Picasso.with(context).load(getCoinImgUrl(model.getCurrencyCode()))
                    .networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.darkGrey2)
                    .error(R.color.darkGrey2).into(holder.currencyImg, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        // The network retry keeps the same placeholder and error colour, so a
                        // failed load still ends grey.
                        @Override
                        public void onError() {
                            Picasso.with(context).load(getCoinImgUrl(model.getCurrencyCode()))
                                    .placeholder(R.color.darkGrey2)
                                    .error(R.color.darkGrey2).into(holder.currencyImg);

                        }
                    });
        } else {
            holder.currencyImg.setImageResource(R.color.darkGrey2);
        }

        holder.currencyNameTxt.setText(model.getCurrencyCode());
        holder.balanceTxt.setText(model.getBalance());
        // The estimate reads, for example, "≈ 0.25" followed by the coin name constant; a null
        // estimate is printed by String.format as the text null.
        String estimate = String.format("≈ %s %s", model.getEstimateBtxn(), Constant.BRIVEVIA_COIN_NAME);
        holder.estimateTxt.setText(estimate);

        return view;
    }

    /**
     * Returns an empty string for a null or empty code so getView can test isEmpty instead of
     * null; otherwise the icon path comes from StaticLinkManager.
     */
    private String getCoinImgUrl(String currencyCode) {

        if (currencyCode == null || currencyCode.isEmpty()) {
            return "";
        } else {
            return StaticLinkManager.getCoinIconPath(currencyCode);
        }
    }


}
