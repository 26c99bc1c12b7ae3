/*
 * Shows the user's deposits that are waiting for approval as a paged list, and lets the user ask
 * for an approval SMS. onCreate binds the views, sets up listeners in initViews and fetches page
 * 1. Pull-to-refresh resets pageNumber to 1, and scrolling near the end of the list raises it and
 * fetches the next page. Every request is signed over apiKey, username, timestamp and body. Each
 * list callback takes pageNumber from the server response and then replaces or appends the adapter
 * rows. When the SMS screen reports completion through onActivityResult, this screen finishes as
 * well.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.TransferHistoryAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.RequestModel.DepositsForUserApproveRequestModel;
import com.brivevia.exchange.model.ResponseModel.DepositsForUserApproveResponseModel;
import com.brivevia.exchange.model.ResponseModel.SendApproveDepositSmsResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;

public class WaitingDepositsActivity extends BaseActivity {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created on the first successful load and reused after that; later loads swap or append its
     * rows.
     */
    private TransferHistoryAdapter mAdapter;
    /**
     * Last list response received, or null until the first success; while it is null, scroll
     * paging does nothing.
     */
    private DepositsForUserApproveResponseModel mDepositsForUserApproveResponseModel;
    /**
     * Page number, starting at 1, sent with the next list request; raised before a scroll load,
     * reset on refresh, and rolled back on failure.
     */
    private int pageNumber = 1;
    /**
     * True while a list request is pending, so the scroll listener, which fires repeatedly, does
     * not start a second page load.
     */
    private boolean isOnServiceFlag = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WaitingDepositsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_deposits);
        ButterKnife.bind(this);
        setTitle(getString(R.string.awaiting_deposit_transactions));

        initViews();
        getWaitingDepositsApiCall();
    }

    private void initViews() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Asking for page 1 makes onSuccess swap the rows instead of appending them.
                pageNumber = 1;
                getWaitingDepositsApiCall();
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mDepositsForUserApproveResponseModel == null) {
                    return;
                }
                // Load the next page when close to the end of the list
                if (totalItemCount - (visibleItemCount + firstVisibleItem) < 7) {
                    // Example: with totalItemCount 40, firstVisibleItem 25 and visibleItemCount
                    // 10, five rows are left below the view, which is under 7, so a load starts if
                    // the server reported more pages and no request is pending.
                    if (mDepositsForUserApproveResponseModel.hasNext() && !isOnServiceFlag) {
                        pageNumber++;
                        isOnServiceFlag = true;
                        // Showing the swipe indicator makes the request skip the loading dialog,
                        // and the callbacks then close the indicator instead of the dialog.
                        swipeRefreshLayout.setRefreshing(true);
                        getWaitingDepositsApiCall();
                    }
                }
            }
        });
    }

    private void getWaitingDepositsApiCall() {
        // Each page asks for 20 items.
        DepositsForUserApproveRequestModel requestModel =
                new DepositsForUserApproveRequestModel(new DepositsForUserApproveRequestModel.FilterOptions(pageNumber, 20));

        String json = new Gson().toJson(requestModel);
        String timestampString = String.valueOf(System.currentTimeMillis());
        // The payload joins apiKey, username, timestamp and request JSON in that order; the same
        // timestamp goes to Rest.getClient along with the signature.
        String payloadString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestampString + json;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payloadString);
            signature = signature.toUpperCase();
        } catch (Exception ignored) {
            Constant.dissmisLoadingDialog();
        }

        // Only one progress indicator is shown at a time, and both callbacks check the same
        // condition to close the one that is open.
        if (!swipeRefreshLayout.isRefreshing()) {
            Constant.showLoadingDialog(this);
        }
        isOnServiceFlag = true;
        Rest.getClient(timestampString, signature).getWaitingDeposits(requestModel).enqueue(new BaseCallBack<DepositsForUserApproveResponseModel>() {
            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                // A finishing activity gets no UI updates from a late response.
                if (isFinishing()) {
                    return;
                }

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    Constant.dissmisLoadingDialog();
                }

                isOnServiceFlag = false;
                if (mDepositsForUserApproveResponseModel != null) {
                    // Returns to the last page that loaded. Example: if page 3 fails after page 2
                    // loaded, pageNumber goes back to 2, so the next near-end scroll asks for page
                    // 3 again.
                    pageNumber = mDepositsForUserApproveResponseModel.getPageNumber();
                }
                Constant.showExceptionDialog(WaitingDepositsActivity.this, message);
            }

            @Override
            protected void onSuccess(DepositsForUserApproveResponseModel model) {
                if (isFinishing()) {
                    return;
                }

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    Constant.dissmisLoadingDialog();
                }

                isOnServiceFlag = false;
                // The page number comes from the server response, not from the value that was
                // sent.
                pageNumber = model.getPageNumber();
                mDepositsForUserApproveResponseModel = model;

                if (mAdapter == null) {
                    mAdapter = new TransferHistoryAdapter(WaitingDepositsActivity.this, model.getTransactions(), true);
                    listView.setAdapter(mAdapter);
                } else {
                    // Page 1 means a refresh, so the rows are replaced; any later page is added to
                    // the end.
                    if (pageNumber == 1) {
                        mAdapter.swapItems(model.getTransactions());
                    } else {
                        mAdapter.addItems(model.getTransactions());
                    }
                }
            }
        });
    }

    @OnClick(R.id.send_approval_sms_btn)
    public void onSendApprovalSmsBtnClicked() {
        sendApproveDepositSmsValidationApiCall();
    }

    private void sendApproveDepositSmsValidationApiCall() {
        String timestampString = String.valueOf(System.currentTimeMillis());
        // The SMS request passes no request model, so the literal "{}" is what the signature
        // covers as the body.
        String emptyBody = "{}";
        String payloadString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestampString + emptyBody;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payloadString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(this);
        Rest.getClient(timestampString, signature).sendApproveDepositSmsValidation().enqueue(new BaseCallBack<SendApproveDepositSmsResponseModel>() {
            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(WaitingDepositsActivity.this, message);
            }

            @Override
            protected void onSuccess(SendApproveDepositSmsResponseModel model) {
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                // The lifetime from the server seeds the SMS screen's countdown; that screen is
                // opened for result with request code 1.
                WaitingDepositsSmsAuthActivity.start(WaitingDepositsActivity.this, model.getRemainingTime());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 matches WaitingDepositsSmsAuthActivity.start, and the isFinished extra is
        // the one set by its setResultFinished after a successful approval.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    if (intent.getBooleanExtra("isFinished", false)) {
                        WaitingDepositsActivity.this.finish();
                    }
                }
            }
        }
    }
}
