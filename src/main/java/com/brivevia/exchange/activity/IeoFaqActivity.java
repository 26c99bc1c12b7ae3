package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.IeoFaqAdapter;
import com.brivevia.exchange.model.ResponseModel.IeoFaqResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Displays an IEO FAQ list.
 * <p>
 * Data is passed in as a JSON-serialised {@code List<IeoFaqResponseModel>} under
 * the key {@value #EXTRA_FAQ_LIST_JSON}.
 */
public class IeoFaqActivity extends BaseActivity {

    /** Intent extra key — holds a Gson-serialised {@code List<IeoFaqResponseModel>}. */
    private static final String EXTRA_FAQ_LIST_JSON = "faq_list_json";

    @BindView(R.id.listview)
    ListView listview;

    private Unbinder unbinder;

    private List<IeoFaqResponseModel> mFaqList;

    // ---------------------------------------------------------------------------
    // Factory / launcher helpers
    // ---------------------------------------------------------------------------

    /**
     * Start this activity, passing the FAQ list inline.
     *
     * @param context  calling context
     * @param faqList  FAQ items to display
     */
    public static void start(Context context, List<IeoFaqResponseModel> faqList) {
        // The list travels as a JSON string; initExtras rebuilds it through a TypeToken. A null
        // faqList is written as "null" and read back as a null mFaqList.
        Intent intent = new Intent(context, IeoFaqActivity.class);
        // Serialise the list to JSON so it survives the Intent boundary
        intent.putExtra(EXTRA_FAQ_LIST_JSON, new Gson().toJson(faqList));
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ieo_faq);
        // The Unbinder is kept so onDestroy can null the bound listview.
        unbinder = ButterKnife.bind(this);

        setTitle(getString(R.string.sss));

        initExtras();
        initListView();
    }

    /** Unpack the Gson-serialised list from the incoming Intent. */
    private void initExtras() {
        Intent intent = getIntent();
        // The anonymous TypeToken subclass keeps the element type. Without it Gson would build
        // generic maps instead of IeoFaqResponseModel items.
        Type type = new TypeToken<ArrayList<IeoFaqResponseModel>>() {}.getType();
        // A missing extra passes null to fromJson, which returns null, leaving mFaqList null.
        mFaqList = new Gson().fromJson(intent.getStringExtra(EXTRA_FAQ_LIST_JSON), type);
    }

    /** Populate the ListView. */
    private void initListView() {
        IeoFaqAdapter adapter = new IeoFaqAdapter(this, mFaqList);
        listview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, listview is null and must not be touched.
        unbinder.unbind();
    }
}
