/*
 * Shows a coin's deposit addresses in a ListView, each row with the address text and a QR code
 * generated on the device from that address. Tapping the text copies the address through
 * Constant.copyString; tapping the QR image opens QrCodeDetailActivity with the address record and
 * the coin code fixed at construction. Rows are recycled through a ViewHolder kept in the view
 * tag.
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
import com.brivevia.exchange.activity.QrCodeDetailActivity;
import com.brivevia.exchange.model.ResponseModel.AdresListReponseModel;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;

import net.glxn.qrgen.android.QRCode;

public class CoinAddressAdapter extends BaseAdapter {

    private Context context;
    private List<AdresListReponseModel> mList;
    String coinCode;

    /**
     * The constructor copies the given list, and a null list makes addAll throw.
     */
    public CoinAddressAdapter(Context context, List<AdresListReponseModel> mList, String coinCode) {
        this.mList = new ArrayList<AdresListReponseModel>();
        this.context = context;
        this.coinCode = coinCode;
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void swapItems(List<AdresListReponseModel> mList) {
        // Unlike the constructor, this keeps the caller's list itself, so later changes to it
        // appear on the next refresh.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.coin_deposit_qr_and_adress_single_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.addressTxt.setText(mList.get(position).getAddress());
        holder.addressTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.copyString(context, mList.get(position).getAddress());
            }
        });

        // QRGen builds the QR bitmap from the address text on every bind, recycled rows included.
        holder.qrImg.setImageBitmap(QRCode.from(mList.get(position).getAddress()).bitmap());

        holder.qrImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler reads the list at tap time, so it opens whatever record is at
                // this position then.
                QrCodeDetailActivity.start(context, mList.get(position), coinCode, false);
            }
        });

        return view;
    }

    /**
     * Its fields are filled by the ButterKnife binding class for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.qr_img)
        AppCompatImageView qrImg;
        @BindView(R.id.address_txt)
        AppCompatTextView addressTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
