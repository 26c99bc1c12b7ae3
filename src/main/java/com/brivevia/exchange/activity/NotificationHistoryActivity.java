/*
 * Reads a JSON list from shared preferences into mNotifications on every onResume and reverses it
 * for display. onEvent prepends live entries delivered through EventBus between onStart and
 * onStop. The inner adapter reads mNotifications directly. Both paths show or hide the same empty
 * view, which is created only when first needed.
 */
package com.brivevia.exchange.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.databinding.NotificationHistorySingleItemBinding;
import com.brivevia.exchange.model.GeneralNotificationSaveModel;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the general push notifications the messaging service saved on this device (date and
 * message), newest first. A notification arriving while the screen is open is shown at once.
 */
public class NotificationHistoryActivity extends BaseActivity {

    @BindView(R.id.notification_settings_listview)
    ListView notificationSettingsListview;

    /**
     * Backs the adapter directly; every change must be followed by notifyDataSetChanged.
     */
    private final List<GeneralNotificationSaveModel> mNotifications = new ArrayList<>();
    private NotificationHistoryAdapter mAdapter;
    /**
     * Created only the first time the list is found empty, then reused and shown or hidden.
     */
    private View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_history);
        ButterKnife.bind(this);
        setTitle(getString(R.string.bildirim_gecmisi));

        mAdapter = new NotificationHistoryAdapter();
        notificationSettingsListview.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up entries the service saved while the screen was away,
        // and replaces any entries added through onEvent.
        loadNotifications();
    }

    @Override
    public void onStart() {
        // Registers only when not already registered, since EventBus throws on a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // While the screen is stopped no events arrive; a sticky one posted in the meantime is
        // delivered on the next register.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The service posts the event before it saves the list, so the new entry is put on top here;
     * the next onResume reloads the saved list, which then holds it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GeneralNotificationSaveModel generalNotificationSaveModel) {
        // Removing the sticky event stops it from being delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(generalNotificationSaveModel);
        mNotifications.add(0, generalNotificationSaveModel);
        mAdapter.notifyDataSetChanged();
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The stored JSON is "0" when nothing was saved yet; that and unreadable JSON give an empty
     * list.
     */
    private void loadNotifications() {
        // Cleared first so that a reload does not duplicate earlier entries.
        mNotifications.clear();
        String json = SharedPrefUtil.getGeneralNotificationJsonList();
        if (json != null && !json.equals("0") && !json.trim().isEmpty()) {
            try {
                List<GeneralNotificationSaveModel> saved = new Gson().fromJson(json, new TypeToken<List<GeneralNotificationSaveModel>>() {
                }.getType());
                if (saved != null) {
                    mNotifications.addAll(saved);
                }
            } catch (Exception e) {
                // Malformed JSON is logged and leaves the list empty.
                e.printStackTrace();
            }
        }
        // Entries are appended as they arrive, so the newest is last in storage.
        Collections.reverse(mNotifications);
        // After the reverse, a stored list [A, B, C], with C saved last, is shown as C, B, A.
        mAdapter.notifyDataSetChanged();

        // The empty view appears only when nothing was loaded; otherwise it is hidden if it
        // already exists.
        if (mNotifications.isEmpty()) {
            if (mEmptyView == null) {
                mEmptyView = getListviewEmptyView(getString(R.string.bildirim_bulunamadi));
            }
            mEmptyView.setVisibility(View.VISIBLE);
        } else if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    private class NotificationHistoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mNotifications.size();
        }

        @Override
        public GeneralNotificationSaveModel getItem(int position) {
            return mNotifications.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position, as rows have no stable key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            NotificationHistorySingleItemBinding itemBinding;
            // The item binding is stored as the row's tag so recycled rows skip inflating again.
            if (convertView == null) {
                itemBinding = NotificationHistorySingleItemBinding.inflate(getLayoutInflater(), parent, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (NotificationHistorySingleItemBinding) convertView.getTag();
            }

            GeneralNotificationSaveModel item = getItem(position);
            itemBinding.notificationHistoryDateTxt.setText(item.getDate());
            itemBinding.notificationHistoryTxt.setText(item.getMessage());
            return convertView;
        }
    }
}
