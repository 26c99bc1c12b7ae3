/*
 * Lists notification settings in a ListView, one row per setting with its message and a switch
 * showing whether the in-app channel is on. Flipping a switch does not change the list; it posts
 * an update request on the default EventBus. The list changes only when updateItem is later called
 * with the key and new status, which also saves the whole list to StaticData.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.enums.CNType;
import com.brivevia.exchange.enums.SettingsChannelType;
import com.brivevia.exchange.model.RequestModel.UpdateNotificationRequestModel;
import com.brivevia.exchange.model.ResponseModel.NotificationSettingsListModel;
import com.brivevia.exchange.model.StaticData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InAppNotificationSettingsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so updateItem changes the caller's model objects too.
     */
    private List<NotificationSettingsListModel> mList;

    public InAppNotificationSettingsAdapter(Context context, List<NotificationSettingsListModel> strings) {
        this.context = context;
        this.mList = strings;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {


        ViewHolder holder;

        // Rows are reused: a new row gets a holder stored as its tag, and a recycled one reads it
        // back.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = layoutInflater.inflate(R.layout.notification_settings_single_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.notificationSettingsTxt.setText(mList.get(i).getMessage());

        // The old listener is removed before setChecked. This way, showing the stored state of
        // this row, or of a recycled row's earlier item, posts no update event.
        holder.notificationSettingsSw.setOnCheckedChangeListener(null);
        if (Boolean.TRUE.equals(mList.get(i).getStatusI())) {
            holder.notificationSettingsSw.setChecked(true);
        } else {
            holder.notificationSettingsSw.setChecked(false);
        }

        holder.notificationSettingsSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EventBus.getDefault().post(new UpdateNotificationRequestModel(CNType.Notification.toString(),
                        mList.get(i).getKey(), SettingsChannelType.I.toString(), isChecked));
            }
        });


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.notification_settings_txt)
        TextView notificationSettingsTxt;
        @BindView(R.id.notification_settings_sw)
        Switch notificationSettingsSw;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the first model with a matching key is updated and the view refreshed; StaticData is
     * written even when no key matches.
     */
    public void updateItem(String key, boolean status) {

        for (NotificationSettingsListModel model : mList) {
            if (model.getKey().equals(key)) {
                model.setStatusI(status);
                notifyDataSetChanged();
                break;
            }
        }

        StaticData.setNotificationsSettingList(mList);
    }

}
