/*
 * Displays the latest transactions in a list whose height grows with its row count. Socket events
 * on the default EventBus drive it. onEvent copies the rows from the static snapshot in
 * UpdateMarketStaticSocketData into dataListGlobal. setDataToListView then gives that list to the
 * adapter on the UI thread, creating the adapter once per view and swapping items after that.
 * ButterKnife binds the list view in onCreateView and unbinds it in onDestroyView, where the
 * adapter is also dropped so that a new view gets a new adapter.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.LastProcessAdapter;
import com.brivevia.exchange.model.ResponseModel.LastTransactionsResponseModel;
import com.brivevia.exchange.socketData.UpdateMarketSocketDataEventBus;
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData;
import com.brivevia.exchange.util.Constant;
import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the last transactions list. It is refilled from the shared socket snapshot on each
 * matching event that arrives between onStart or onResume and onPause.
 */
public class LastProcessFragment extends Fragment {

    @BindView(R.id.last_process_listview)
    ListView lastProcessListview;
    View rootView;
    Unbinder unbinder;
    /**
     * The same list object is cleared and refilled on every event rather than replaced, and it is
     * the list passed to the adapter on creation and to swapItems.
     */
    List<LastTransactionsResponseModel> dataListGlobal = new ArrayList<>();
    /**
     * Null until the first accepted event after a view is created; setDataToListView uses null to
     * choose between creating the adapter and swapping its items.
     */
    private LastProcessAdapter adapter;

    public LastProcessFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_last_process, container, false);
        // onDestroyView calls unbind on this, which sets lastProcessListview back to null, so the
        // UI runnable below checks for null.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        // EventBus throws if the same subscriber registers twice, so this check lets both onStart
        // and onResume try to register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Events posted while paused are not received. The list stays as it was until a socket
        // event arrives after the next onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    /**
     * No thread mode is given, so this runs on whatever thread posted the event; the view update
     * is therefore posted to the UI thread.
     */
    @Subscribe
    public void onEvent(final UpdateMarketSocketDataEventBus param) {
        //  mesaj geldiğinde ..
        if (param.refreshType.equals(UpdateMarketSocketDataEventBus.ALL) || param.refreshType.equals(UpdateMarketSocketDataEventBus.LAST_TRANSACTION)) {
            // Events that arrive while the app is in the background are dropped, and the list
            // keeps its old rows.
            if (AppUtils.isAppForeground()) {
                if (dataListGlobal == null) {
                    dataListGlobal = new ArrayList<>();
                }
                // Clearing before addAll makes the list mirror the snapshot exactly; for example,
                // a snapshot of 3 rows that follows one of 5 leaves 3 rows.
                dataListGlobal.clear();
                dataListGlobal.addAll(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getLastTransactions());
                setDataToListView(dataListGlobal);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        adapter = null;
    }

    private void setDataToListView(final List<LastTransactionsResponseModel> dataList) {
        // With no activity the fragment is detached, and this update is skipped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is null after onDestroyView unbinds it, because the runnable can
                    // run after that.
                    if (lastProcessListview != null) {
                        if (lastProcessListview.getLayoutParams() != null) {
                            // First accepted event after a new view: create the adapter and attach
                            // it to the list.
                            if (adapter == null) {
                                adapter = new LastProcessAdapter(getContext(), dataList);
                                lastProcessListview.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.swapItems(dataList);
                            }
                            // Liste yüksekliğini satır sayısına göre ayarla
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lastProcessListview.getLayoutParams();
                            if (layoutParams != null) {
                                // Height is the row count times 44 dp converted to pixels by
                                // Constant.convertDpToPixel. For example, 10 rows at a density
                                // where 44 dp is 132 px gives 1320 px, and an empty list gives 0.
                                layoutParams.height = (int) (dataList.size() * Constant.convertDpToPixel(44, getContext()));
                            } else {
                                layoutParams.width = -1;
                                layoutParams.height = (int) (dataList.size() * Constant.convertDpToPixel(44, getContext()));
                            }
                            // Setting the params again makes the new height take effect in the
                            // next layout pass.
                            lastProcessListview.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        }
    }

}
