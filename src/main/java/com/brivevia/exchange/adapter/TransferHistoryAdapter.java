/*
 * Backs a list of transfer rows from its own copy of the transfer models, filling each row with
 * amount, fee, currency code, formatted date, a colour stripe by transfer type and a status text.
 * A flag fixed at construction switches the adapter into a waiting-deposits mode: the status
 * becomes one fixed string, the cancel control is hidden and no click handlers are set. Otherwise
 * only withdrawals in one of three pending statuses show a cancel control. Tapping it posts a
 * cancel event on the default EventBus, and tapping the row opens the transfer detail screen.
 * swapItems and addItems change the copied list and refresh the rows.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.TransferDetailInformationActivity;
import com.brivevia.exchange.model.CancelTransferEventBusModel;
import com.brivevia.exchange.model.ResponseModel.TransfersResponseModel;
import com.brivevia.exchange.model.type.TransferStatusTypeModel;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransferHistoryAdapter extends BaseAdapter {
    /**
     * Holds copied references to the caller's elements, so later changes to the caller's list only
     * show after swapItems or addItems.
     */
    private final List<TransfersResponseModel> mList = new ArrayList<>();
    private final Context context;
    /**
     * Assigned only in the constructor; it decides both the status text and whether any click
     * handling is set up.
     */
    private boolean isWaitingDeposits;

    public TransferHistoryAdapter(Context context, List<TransfersResponseModel> mList,
                                  boolean isWaitingDeposits) {
        this.context = context;
        // A null list leaves the adapter empty instead of failing.
        if (mList != null)
            this.mList.addAll(mList);
        this.isWaitingDeposits = isWaitingDeposits;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole content; passing null clears the rows.
     */
    public void swapItems(List<TransfersResponseModel> list) {
        this.mList.clear();
        if (list != null)
            this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<TransfersResponseModel> list) {
        // A null list is ignored and no refresh is triggered.
        if (list != null) {
            this.mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data is read from mList inside this class only.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the current order and are not tied to a
        // transfer.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against the parent without attaching keeps the row's layout parameters,
            // and the holder stored as tag lets recycled rows skip the id lookups.
            convertView = mInflater.inflate(R.layout.transfer_history_single_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending an empty string turns the value into text, so a null value would show as the
        // word null.
        holder.amountTxt.setText(mList.get(position).getAmount() + "");
        holder.feeTxt.setText(mList.get(position).getFee() + "");
        holder.coinNameTxt.setText(mList.get(position).getCurrencyCode() + "");
        holder.dateTxt.setText(Constant.formatDateStringWithSecond(mList.get(position).getAddDate()));

        // The transfer type must be non-null; "D" gets the accent colour and every other value the
        // sell colour.
        if(mList.get(position).getTransferType().equals("D"))
            holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        else
            holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.sellColor));

        // In waiting-deposits mode the model's status is not read at all.
        if (isWaitingDeposits) {
            holder.statusTxt.setText(context.getString(R.string.sms_onayi_bekleniyor));
        } else {
            // Statuses are compared in this order and must be non-null; any status not listed
            // falls through to the generic isleniyor text.
            if(mList.get(position).getStatus().equals(TransferStatusTypeModel.CANCELLED)){
                holder.statusTxt.setText(context.getString(R.string.transfer_iptal_edildi));
            }else if(mList.get(position).getStatus().equals(TransferStatusTypeModel.COMPLATED)){
                holder.statusTxt.setText(context.getString(R.string.tamamlandi));
            }else if(mList.get(position).getStatus().equals(TransferStatusTypeModel.ERROR)){
                holder.statusTxt.setText(context.getString(R.string.hatali_islem));
            }else if(mList.get(position).getStatus().equals(TransferStatusTypeModel.INVALID)){
                holder.statusTxt.setText(context.getString(R.string.gecersiz_islem));
            }else if(mList.get(position).getStatus().equals(TransferStatusTypeModel.PENDINGEMAILCONFIRMATION)){
                holder.statusTxt.setText(context.getString(R.string.e_posta_onayınız_bekleniyor));
            }else if(mList.get(position).getStatus().equals(TransferStatusTypeModel.SENDTONETWORK)){
                holder.statusTxt.setText(context.getString(R.string.gonderildi));
            }else if(mList.get(position).getStatus().equals(TransferStatusTypeModel.WAITINGFORNETWORKCONFIRMATION)){
                holder.statusTxt.setText(context.getString(R.string.nerwork_onayi_bekleniyor));
            }else {
                holder.statusTxt.setText(context.getString(R.string.isleniyor));
            }

        }

        if (isWaitingDeposits) {
            holder.cancelLayout.setVisibility(View.GONE);
        } else {
            // Only withdrawals that are still awaiting processing can be cancelled
            if (mList.get(position).getTransferType().equals("W")) {
                    // Example: a "W" transfer in WAITING_FOR_PROCESSING shows the control, while
                    // the same transfer once CANCELLED, or any "D" transfer, hides it.
                    if (mList.get(position).getStatus().equals(TransferStatusTypeModel.PENDINGEMAILCONFIRMATION)
                    || mList.get(position).getStatus().equals(TransferStatusTypeModel.WAITING_FOR_PROCESSING)
                    || mList.get(position).getStatus().equals(TransferStatusTypeModel.WAITING_FOR_AUTO_PROCESSING))
                        holder.cancelLayout.setVisibility(View.VISIBLE);
                    else
                        holder.cancelLayout.setVisibility(View.GONE);
            } else {
                holder.cancelLayout.setVisibility(View.GONE);
            }
            // The status is checked again at click time against the item now stored at the
            // captured position, so only a still-pending item posts the event with its id and
            // true.
            holder.cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.get(position).getStatus().equals(TransferStatusTypeModel.PENDINGEMAILCONFIRMATION)
                            || mList.get(position).getStatus().equals(TransferStatusTypeModel.WAITING_FOR_PROCESSING)
                            || mList.get(position).getStatus().equals(TransferStatusTypeModel.WAITING_FOR_AUTO_PROCESSING)) {
                        EventBus.getDefault().post(new CancelTransferEventBusModel(mList.get(position).getId(), true));
                    }
                }
            });
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the model at the captured position to the detail screen's start
                    // method.
                    TransferDetailInformationActivity.start(context, mList.get(position));
                }
            });
        }

        return convertView;
    }

    /**
     * Caches a row's child views; the fields are filled through the matching binding class when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.color_view)
        View colorView;
        @BindView(R.id.coin_name_txt)
        AppCompatTextView coinNameTxt;
        @BindView(R.id.amount_txt)
        AppCompatTextView amountTxt;
        @BindView(R.id.fee_txt)
        AppCompatTextView feeTxt;
        @BindView(R.id.date_txt)
        AppCompatTextView dateTxt;
        @BindView(R.id.status_txt)
        AppCompatTextView statusTxt;
        @BindView(R.id.cancel_layout)
        LinearLayout cancelLayout;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
