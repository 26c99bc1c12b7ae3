/*
 * Lists push-notification settings as rows with a message and a switch. When the user flips a
 * switch, it posts an UpdateNotificationRequestModel on the default EventBus. The adapter keeps
 * the caller's list object itself, so changes made to it outside show up on the next redraw.
 * updateItem writes a status back into an item by key and redraws. getView detaches the old
 * listener before setting the switch state, then attaches a new one tied to the current position.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushNotificationSettingsAdapter extends BaseAdapter {
    private Context context;

    /**
     * The caller's list instance, not a copy, so updateItem changes the caller's items too.
     */
    private List<NotificationSettingsListModel> mList;

    public PushNotificationSettingsAdapter(Context context, List<NotificationSettingsListModel> list) {
        this.context = context;
        mList = list;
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.notification_settings_single_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.notificationSettingsTxt.setText(mList.get(position).getMessage());
        // Drop the recycled row's listener so setChecked doesn't post an update for the previous item
        viewHolder.notificationSettingsSw.setOnCheckedChangeListener(null);
        // The switch shows only the P channel status from getStatusP.
        if (((NotificationSettingsListModel) mList.get(position)).getStatusP()) {
            viewHolder.notificationSettingsSw.setChecked(true);
        } else {
            viewHolder.notificationSettingsSw.setChecked(false);
        }

        viewHolder.notificationSettingsSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each event carries the Notification type, the item's key, the P channel and the
                // new checked state. The adapter itself does not change statusP here.
                EventBus.getDefault().post(new UpdateNotificationRequestModel(CNType.Notification.toString(), mList.get(position).getKey(), SettingsChannelType.P.toString(), isChecked));
            }
        });
        return convertView;
    }

    public void updateItem(String key, boolean status) {
        for (NotificationSettingsListModel item : mList) {
            // Keys are compared with equals. Only the first match is updated and redrawn, so later
            // items with the same key keep their old status. If nothing matches, nothing changes
            // and no redraw happens.
            if (item.getKey().equals(key)) {
                item.setStatusP(status);
                notifyDataSetChanged();
                break;
            }
        }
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
}
