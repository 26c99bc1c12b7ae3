/*
 * Shows the journal. 3003 ms after the view is created, it fetches the category list, then fetches
 * each category's posts one request at a time. It fills the ListView once the last category's
 * posts have arrived and a ShowJournalEventBusModel has set showJournal to true. The category list
 * and the current index live in static fields, so the chain's progress is shared by every instance
 * and outlasts the fragment. The EventBus subscription lasts from onStart to onDestroy.
 */
package com.brivevia.exchange.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.JournalCategoryListAdapter;
import com.brivevia.exchange.api.BaseCallBackJournal;
import com.brivevia.exchange.api.RestJournal;
import com.brivevia.exchange.model.EventBusModel.ShowJournalEventBusModel;
import com.brivevia.exchange.model.ResponseModel.JournalCategoryResponseModel;
import com.brivevia.exchange.model.ResponseModel.JournalPostResponseModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JournalFragment extends Fragment {
    /**
     * Index of the category whose posts are being fetched. It is reset to 0 on each new category
     * list and advanced only after a post response succeeds.
     */
    public static Integer categoryCount = 0;
    /**
     * Replaced wholesale by each category response; each entry then receives its post list in
     * place.
     */
    public static List<JournalCategoryResponseModel> categoryListGlobal = new ArrayList<>();
    @BindView(R.id.listview)
    ListView listview;
    View rootView;
    Unbinder unbinder;
    /**
     * Set only by the event; while false, finished data is kept but not shown.
     */
    private Boolean showJournal = false;

    JournalCategoryListAdapter adapter = null;

    public JournalFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_journal, container, false);

        // The Handler is built on the thread running onCreateView, so the delayed call runs on the
        // main thread. The fetch is skipped if the fragment has no activity by then.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getCategoriesApiCall(getContext());
                        }
                    });
                }
            }
        }, 3003);

        // Binding happens before the delayed call can run, so listview is set when responses
        // arrive unless the view was destroyed first, which the null checks cover.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void getCategoriesApiCall (Context context) {
        RestJournal.getClient().getCategories().enqueue(new BaseCallBackJournal<List<JournalCategoryResponseModel>>() {
            @Override
            protected void onSuccess(List<JournalCategoryResponseModel> model) {
                // Replaces the shared list, then begins loading posts from the first
                // category.
                JournalFragment.categoryListGlobal = model;
                JournalFragment.categoryCount = 0;
                getCategoryPostsApiCall();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    // Loads the posts of each category one after another, starting at categoryCount
    private void getCategoryPostsApiCall () {
        // Stops when there are no categories or the index has reached the list size; the second
        // check also keeps get() below in range.
        if (categoryListGlobal.size() == 0) {
            return;
        }
        if (categoryListGlobal.size() == categoryCount) {
            return;
        }
        // Only one request is in flight at a time: the next is started only from this request's
        // success.
        RestJournal.getClient().getCategoryPosts(categoryListGlobal.get(categoryCount).getId())
                .enqueue(new BaseCallBackJournal<List<JournalPostResponseModel>>() {
            @Override
            protected void onSuccess(List<JournalPostResponseModel> model) {
                try {
                    categoryListGlobal.get(categoryCount).setPostList(model);
                    // Example with three categories: indexes 0 and 1 each store their posts and
                    // advance. At index 2, which equals size-1, the chain stops and sets the
                    // adapter if showJournal is true and the view exists.
                    if (categoryCount == categoryListGlobal.size()-1) {
                        if (showJournal) {
                            if (listview != null) {
                                if (adapter == null) {
                                    adapter = new JournalCategoryListAdapter(getContext(), categoryListGlobal);
                                }
                                listview.setAdapter(adapter);
                            }
                        }
                    } else {
                        categoryCount++;
                        getCategoryPostsApiCall();
                    }
                }catch (Exception e){

                }
            }
        });
    }

    @Subscribe
    public void onEvent(final ShowJournalEventBusModel model) {
        // The flag is stored even when the data isn't ready, so the last post response can show
        // the list later.
        showJournal = model.getShowJournal();
        if (categoryListGlobal.size() == 0) {
            return;
        }
        // Shows the list now only if the chain has reached the last category. Here the adapter is
        // created and set only when none exists yet.
        if (categoryCount == categoryListGlobal.size()-1) {
            if (showJournal) {
                if (listview != null) {
                    if (adapter == null) {
                        adapter = new JournalCategoryListAdapter(getContext(), categoryListGlobal);
                        listview.setAdapter(adapter);
                    }
                }
            }
        }
    }

    @Override
    public void onStart(){
        // The check keeps onStart from registering twice, since registration lasts until onDestroy
        // and onStart runs again after each stop.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared so a recreated view gets a fresh adapter set on its new ListView.
        adapter = null;
    }
}
