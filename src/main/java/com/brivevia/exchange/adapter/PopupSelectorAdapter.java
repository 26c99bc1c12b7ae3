/*
 * Supplies the rows of a popup selection list from a list of selector models, each row holding a
 * check image, a main text and a sub text. getView inflates a row once, keeps its views in a
 * ViewHolder stored as the view's tag, and rebinds that holder when the view is reused. The isIban
 * flag, fixed at construction, switches every row between an IBAN with label lines and a plain
 * upper-case label, while each model's selected flag controls the check image.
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
import com.brivevia.exchange.model.PopupSelectorModel;

import java.util.List;

public class PopupSelectorAdapter extends BaseAdapter {

    private Context context;
    private List<PopupSelectorModel> mList;
    /**
     * Defaults to false, so the two-argument constructor gives plain-label rows.
     */
    private boolean isIban = false;

    public PopupSelectorAdapter(Context context, List<PopupSelectorModel> mList) {
        this.context = context;
        this.mList = mList;
    }

    public PopupSelectorAdapter(Context context, List<PopupSelectorModel> mList, boolean isIban) {
        this.context =  context;
        this.mList = mList;
        this.isIban = isIban;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so nothing is drawn; getItem and getView still index the
        // list directly.
        if (mList != null)
            return mList.size();

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids follow position rather than the item.
        return position;
    }

    static class ViewHolder{
        @BindView(R.id.img)
        AppCompatImageView img;
        @BindView(R.id.txt)
        AppCompatTextView txt;
        @BindView(R.id.txt_sub)
        AppCompatTextView txtSub;

        ViewHolder(View v){
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        if (v == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = mInflater.inflate(R.layout.pop_up_selector_single_item, null);
            viewHolder = new ViewHolder(v);
            // Storing the holder as the tag lets recycled views skip the view lookups in the else
            // branch.
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        if(isIban){
            viewHolder.txt.setText(mList.get(position).getIBAN());
            // The tag line is added only when the tag is non-null and not empty. For example, tag
            // "5" gives "Rumuz : x\nDestination Tag : 5", while an empty tag gives only "Rumuz : x".
            if (mList.get(position).getDestinationTag() != null && mList.get(position).getDestinationTag().length() > 0) {
                String text = "Rumuz : " + mList.get(position).getText() + "\n" + "Destination Tag : " + mList.get(position).getDestinationTag();
                viewHolder.txtSub.setText(text);
            }else {
                String text = "Rumuz : " + mList.get(position).getText();
                viewHolder.txtSub.setText(text);
            }
            viewHolder.txtSub.setVisibility(View.VISIBLE);
        }else {
            viewHolder.txt.setText(mList.get(position).getText().toUpperCase());
            // GONE rather than INVISIBLE, so plain rows leave no space for the unused sub text.
            viewHolder.txtSub.setVisibility(View.GONE);
        }
        // Both branches set visibility because a recycled view keeps the previous row's state;
        // INVISIBLE keeps the image's space so texts line up across rows.
        if (mList.get(position).isSelected()) {
            viewHolder.img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img.setVisibility(View.INVISIBLE);
        }

        return v;
    }
}
