/*
 * Shows a paged, filterable list of the user's transfers, with a header row of transaction-type
 * buttons, transfer-type and asset-type pickers and a pending-deposits card. Each load runs
 * through getTransferHistoryApiCall, which signs the current filter state and page number and then
 * fills, appends to or clears the list. On resume or pull-to-refresh, getUserDetailApiCall first
 * decides whether the pending-deposits card is visible and then reloads page 1. The filter fields,
 * pageNumber, isOnService and the last response are shared by the scroll listener, the pickers,
 * the type buttons and the cancel flow. Cancel requests arrive over EventBus, confirmed by a
 * dialog, and end in a page-1 reload.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.PopupSelectorAdapter;
import com.brivevia.exchange.adapter.TransferHistoryAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.TransferHistoryTransactionType;
import com.brivevia.exchange.model.CancelTransferEventBusModel;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.RequestModel.GetTransfersApiRequestModel;
import com.brivevia.exchange.model.RequestModel.GetTransfersRequestModel;
import com.brivevia.exchange.model.ResponseModel.GetTransfersApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Headers come from initHeaderView and are attached to the ListView on the first successful load.
 * Any change to a filter resets pageNumber to 1 before the list is reloaded.
 */
public class TransferHistoryActivity extends BaseActivity {

    @BindView(R.id.transfer_history_listview)
    ListView transferHistoryListview;

    @BindView(R.id.not_found_txt)
    AppCompatTextView notFoundTxt;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Asset-type choices passed in by start(); onCreate replaces this empty list with the intent
     * extra.
     */
    private List<PopupSelectorModel> popupSelectorCurrenyType = new ArrayList<>();
    /**
     * Transfer-type choices built in onCreate; the first entry starts selected, matching the "ALL"
     * default of strSelectedTransferType.
     */
    private List<PopupSelectorModel> popupSelectorTransferType;
    View listviewHeader;
    AppCompatTextView selectedTransferTypeTxt;
    AppCompatTextView selectedCurrencyTxt;
    LinearLayoutCompat selectAssetTypeLayout;
    LinearLayoutCompat selectTransferTypeLayout;
    CardView waitingDepositsCardView;
    TransferHistoryAdapter adapter;

    /**
     * Page to request next; the scroll listener increments it, and each success overwrites it with
     * the page number the server returns.
     */
    private Integer pageNumber = 1;
    /**
     * Set while a history request is in flight, so the scroll listener does not fire a second page
     * request for the same position.
     */
    private boolean isOnService = false;
    /**
     * Last accepted history response; the scroll listener reads its hasNext flag and stays
     * inactive while this is null.
     */
    GetTransfersApiResponseModel getTransfersApiResponseModel = null;
    /**
     * Both filter strings start as "ALL" and are sent as-is in every history request.
     */
    private String strSelectedTransferType = "ALL";
    private String strSelectedCurrenyType = "ALL";
    private String transactionType = TransferHistoryTransactionType.All.getCode();
    /**
     * Derived in onTransactionButtonClick: false for the All type, true for every other type.
     */
    private Boolean transferFromSystem = false;
    AppCompatButton transferHistoryBtn;
    AppCompatButton rebateAwardsBtn;
    AppCompatButton btxnConversionBtn;

    /**
     * The list travels as a Serializable extra under the key "list", so the passed List
     * implementation must itself be serializable for the intent to carry it; onCreate reads it
     * back with the same key.
     */
    public static void start(Context context, List<PopupSelectorModel> popupSelectorModels) {
        Intent starter = new Intent(context, TransferHistoryActivity.class);
        starter.putExtra("list", (Serializable)popupSelectorModels);
        context.startActivity(starter);
    }

    /**
     * Registers for cancel events if onStart has not already done so, then restarts from page 1
     * through the user-detail call, which triggers the history load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pageNumber = 1;
        getUserDetailApiCall();
    }

    /**
     * Registration is checked first because onResume also registers, and EventBus rejects
     * registering the same subscriber twice.
     */
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    /**
     * Cancel events posted after this point are not received until onResume registers again.
     */
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Only events with isCancel true open the confirm dialog; OK sends the cancel request for the
     * event's transfer id, and the negative button just closes the dialog.
     */
    @Subscribe
    public void onEvent(CancelTransferEventBusModel cancelTransferEventBusModel) {
        if (cancelTransferEventBusModel.isCancel()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.transfer_iptal)).setCancelable(false)
                    .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            cancalTransferApiCall(TransferHistoryActivity.this, cancelTransferEventBusModel.getTransferId());
                        }
                    })
                    .setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * The header view must be inflated before the pickers and buttons can be wired, since they all
     * live inside it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_history);
        ButterKnife.bind(this);
        // Unchecked cast of the extra written by start(); the asset-type picker uses this list
        // directly.
        popupSelectorCurrenyType = (List<PopupSelectorModel>)getIntent().getSerializableExtra("list");
        initHeaderView();
        popupSelectorTransferType = new ArrayList<>();
        popupSelectorTransferType.add(new PopupSelectorModel(0, getString(R.string.tumu), "ALL", true));
        popupSelectorTransferType.add(new PopupSelectorModel(0, getString(R.string.para_cekme), "W", false));
        popupSelectorTransferType.add(new PopupSelectorModel(0, getString(R.string.para_yatirma), "D", false));
        setTitle(getString(R.string.transfer_gecmisi));
        // First load with the default filters; onResume then starts a second load through
        // getUserDetailApiCall.
        getTransferHistoryApiCall(TransferHistoryActivity.this);
        // Pull-to-refresh goes through the user-detail call so the pending-deposits card is
        // refreshed together with page 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                pageNumber = 1;
                getUserDetailApiCall();
            }
        });
        transferHistoryListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int i) {
            }

            // Example: totalItemCount 40, visibleItemCount 10, firstVisibleItem 25 leaves 40 - 35
            // = 5 items below, which is under 7, so the next page is requested if hasNext is true
            // and no request is running.
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page once fewer than 7 items remain below the visible ones
                if (getTransfersApiResponseModel != null
                        && totalItemCount - (visibleItemCount + firstVisibleItem) < 7
                        && getTransfersApiResponseModel.getHasNext()
                        && !isOnService) {
                    // Both the refresh spinner and isOnService are set here before the request, so
                    // later scroll callbacks are ignored until the response clears the flag.
                    pageNumber = pageNumber + 1;
                    isOnService = true;
                    swipeRefreshLayout.setRefreshing(true);
                    getTransferHistoryApiCall(TransferHistoryActivity.this);
                }
            }
        });
    }

    /**
     * Fetches user details to decide whether the pending-deposits card is shown, then always loads
     * the transfer history, on success and on failure alike. The loading dialog is shown only when
     * no pull-to-refresh is running, and the history callback later dismisses it.
     */
    private void getUserDetailApiCall() {
        // The current time in milliseconds is the timestamp and is part of the signed string; the
        // body here is an empty JSON object.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String signature = null;
        JSONObject jsonObject = new JSONObject();
        // String to sign: API key, username, timestamp, then the body, joined with no separators;
        // Constant.encode signs it with the stored access token.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp
                + jsonObject.toString();
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            // If encode throws, the exception is only printed and signature stays null, which
            // Rest.getClient still receives.
            signature=signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!swipeRefreshLayout.isRefreshing()) {
            Constant.showLoadingDialog(this);
        }
        Rest.getClient(timestamp, signature).getUserDetail().enqueue(new BaseCallBack<UserDetailResponseModel>() {
            @Override
            protected void onSuccess(UserDetailResponseModel model) {
                // Skips all UI work once the activity is finishing, because the views may no
                // longer be shown.
                if (isFinishing()) return;
                // Any missing level (model, info) hides the card rather than failing.
                if (model != null && model.getInfo() != null && model.getInfo().hasPendingDeposit()) {
                    waitingDepositsCardView.setVisibility(View.VISIBLE);
                } else {
                    waitingDepositsCardView.setVisibility(View.GONE);
                }
                getTransferHistoryApiCall(TransferHistoryActivity.this);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing()) return;
                waitingDepositsCardView.setVisibility(View.GONE);
                getTransferHistoryApiCall(TransferHistoryActivity.this);
            }
        });
    }


    /**
     * Signs an empty JSON body the same way as getUserDetailApiCall, using a fresh timestamp, and
     * shows a loading dialog on the given context. On success the list is reloaded from page 1
     * with the refresh spinner; on failure the server message is shown in an exception dialog.
     */
    private void cancalTransferApiCall(Context context, Integer transferId) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String signature = null;
        JSONObject jsonObject = new JSONObject();
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp
                + jsonObject.toString();
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature=signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Constant.showLoadingDialog(context);
        Rest.getClient(timestamp, signature).cancelTransfer(transferId).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject data) {
                Constant.dissmisLoadingDialog();

                // Page 1 and the refresh spinner make the following history response replace the
                // list and stop the spinner instead of dismissing a dialog.
                pageNumber = 1;
                isOnService = true;
                swipeRefreshLayout.setRefreshing(true);
                getTransferHistoryApiCall(TransferHistoryActivity.this);
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

        });


    }

    /**
     * Builds the request from the current filters and pageNumber, signs its Gson JSON, and applies
     * the response to the list. The success handler picks among three paths: create the adapter,
     * append a later page, or replace the items for page 1. The refresh spinner is stopped if it
     * is running; otherwise the loading dialog is dismissed.
     */
    private void getTransferHistoryApiCall(Context context) {


        GetTransfersApiRequestModel getTransfersApiRequestModel = new GetTransfersApiRequestModel();
        getTransfersApiRequestModel.setFilter_options(new GetTransfersRequestModel(strSelectedTransferType, strSelectedCurrenyType, pageNumber, transactionType, transferFromSystem));
        Gson gson = new Gson();
        // The signature covers exactly this JSON, so the same model object is passed to the
        // request below.
        String json = gson.toJson(getTransfersApiRequestModel);

        String timestamp = String.valueOf(System.currentTimeMillis());
        String signature = null;
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp
                + json;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature=signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The filter values are captured at send time so the response can be matched against the
        // filters current when it arrives.
        isOnService = true;
        final String requestedTransferType = strSelectedTransferType;
        final String requestedCurrenyType = strSelectedCurrenyType;
        final String requestedTransactionType = transactionType;
        final Boolean requestedTransferFromSystem = transferFromSystem;
        Rest.getClient(timestamp, signature).getTransferHistory(getTransfersApiRequestModel).enqueue(new BaseCallBack<GetTransfersApiResponseModel>() {
            @Override
            protected void onSuccess(GetTransfersApiResponseModel getTransfersApiResponseModel1) {
                if (isFinishing()) return;
                // A response whose filters differ from the present selection is dropped, so an
                // older, slower request cannot overwrite the list for newer filters.
                if (!Objects.equals(requestedTransferType, strSelectedTransferType)
                        || !Objects.equals(requestedCurrenyType, strSelectedCurrenyType)
                        || !Objects.equals(requestedTransactionType, transactionType)
                        || !Objects.equals(requestedTransferFromSystem, transferFromSystem)) return;

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    Constant.dissmisLoadingDialog();
                }

                isOnService = false;

                // The header is added only on the first successful response, before any adapter is
                // set, and the count check keeps it from being added twice.
                if (transferHistoryListview.getHeaderViewsCount() == 0)
                    transferHistoryListview.addHeaderView(listviewHeader);

                // The server's page number decides below whether items are appended (not 1) or
                // replace the list (1).
                pageNumber = getTransfersApiResponseModel1.getPageNumber();

                getTransfersApiResponseModel = getTransfersApiResponseModel1;

                if (getTransfersApiResponseModel1.getTransfersResponseModels() != null
                        && getTransfersApiResponseModel1.getTransfersResponseModels().size() > 0) {
                    notFoundTxt.setVisibility(View.GONE);
                    transferHistoryListview.setVisibility(View.VISIBLE);

                    // The first non-empty result creates the adapter; later results reuse it
                    // through addItems or swapItems.
                    if (adapter == null) {
                        adapter = new TransferHistoryAdapter(context, getTransfersApiResponseModel1.getTransfersResponseModels(), false);

                        transferHistoryListview.setAdapter(adapter);

                    } else {

                        if (pageNumber != 1) {
                            adapter.addItems(getTransfersApiResponseModel1.getTransfersResponseModels());
                            transferHistoryListview.invalidate();
                        } else {
                            adapter.swapItems(getTransfersApiResponseModel1.getTransfersResponseModels());
                            transferHistoryListview.invalidate();

                        }

                        // Reattaches the kept adapter when the list's current one reports empty,
                        // as after the no-results branch below set the adapter to null.
                        if (transferHistoryListview.getAdapter().isEmpty())
                            transferHistoryListview.setAdapter(adapter);

                    }


                } else {
                    // An empty or missing item list detaches the adapter and shows the not-found
                    // text, but the adapter field is kept for later loads.
                    transferHistoryListview.setAdapter(null);
                    transferHistoryListview.setVisibility(View.VISIBLE);
                    notFoundTxt.setVisibility(View.VISIBLE);
                }


            }

            @Override
            protected void onFailed(String message) {
                if (isFinishing()) return;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    Constant.dissmisLoadingDialog();
                }

                isOnService = false;

                Constant.showExceptionDialog(TransferHistoryActivity.this, message);
                super.onFailed(message);
            }

        });
    }

    /**
     * Lists the transfer types in a dialog; choosing one moves the selected mark to it, shows its
     * text in the header, and reloads from page 1 with its getIBAN value as the transfer-type
     * filter.
     */
    private void showTransferTypePopup(Context context) {
        PopupSelectorAdapter mAdapter = new PopupSelectorAdapter(context, popupSelectorTransferType);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.transfer_tipi));
        builder.setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setAdapter(mAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Clearing every entry first leaves exactly one entry marked selected when the
                // dialog opens again.
                for (PopupSelectorModel popupSelectorMode : popupSelectorTransferType) {
                    popupSelectorMode.setSelected(false);
                }

                popupSelectorTransferType.get(which).setSelected(true);
                selectedTransferTypeTxt.setText(popupSelectorTransferType.get(which).getText());
                strSelectedTransferType = popupSelectorTransferType.get(which).getIBAN();
                pageNumber = 1;
                getTransferHistoryApiCall(TransferHistoryActivity.this);
            }
        });
        builder.show();
    }

    /**
     * Same flow as showTransferTypePopup but over the asset list from the intent, setting the
     * currency filter.
     */
    private void showCurrentTypePopup(Context context) {
        PopupSelectorAdapter mAdapter = new PopupSelectorAdapter(context, popupSelectorCurrenyType);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.varl_k_tipi));
        builder.setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setAdapter(mAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                for (PopupSelectorModel popupSelectorMode : popupSelectorCurrenyType) {
                    popupSelectorMode.setSelected(false);
                }

                popupSelectorCurrenyType.get(which).setSelected(true);
                selectedCurrencyTxt.setText(popupSelectorCurrenyType.get(which).getText());
                strSelectedCurrenyType = popupSelectorCurrenyType.get(which).getIBAN();
                pageNumber = 1;
                getTransferHistoryApiCall(TransferHistoryActivity.this);
            }
        });
        builder.show();
    }

    /**
     * Inflates the header without attaching it (attachToRoot false), since addHeaderView attaches
     * it later. Keeps references to its buttons, pickers and deposits card, and wires their clicks
     * to the type handler, the two picker dialogs and WaitingDepositsActivity.
     */
    private void initHeaderView() {
        listviewHeader = getLayoutInflater()
                .inflate(R.layout.transfer_history_header_view, transferHistoryListview, false);
        transferHistoryBtn = listviewHeader.findViewById(R.id.transfer_history_btn);
        transferHistoryBtn.setOnClickListener(view ->
                onTransactionButtonClick(TransferHistoryTransactionType.All));
        rebateAwardsBtn = listviewHeader.findViewById(R.id.rebate_awards_btn);
        rebateAwardsBtn.setOnClickListener(view ->
                onTransactionButtonClick(TransferHistoryTransactionType.Awards));
        btxnConversionBtn = listviewHeader.findViewById(R.id.btxn_conversion_btn);
        // The conversion button label is a format string filled with Constant.BRIVEVIA_COIN_NAME.
        btxnConversionBtn.setText(String.format(getString(R.string.btxn_conversion), Constant.BRIVEVIA_COIN_NAME));
        btxnConversionBtn.setOnClickListener(view ->
                onTransactionButtonClick(TransferHistoryTransactionType.Convert));
        waitingDepositsCardView = listviewHeader.findViewById(R.id.waiting_deposits_card_view);
        selectedTransferTypeTxt = listviewHeader.findViewById(R.id.selected_transfer_type_txt);
        selectedCurrencyTxt = listviewHeader.findViewById(R.id.selected_currency_txt);
        selectAssetTypeLayout = listviewHeader.findViewById(R.id.select_asset_type_layout);
        selectTransferTypeLayout = listviewHeader.findViewById(R.id.select_transfer_type_layout);
        AppCompatTextView myDeposits = waitingDepositsCardView.findViewById(R.id.go_to_my_transfers_btn);
        myDeposits.setOnClickListener(view -> WaitingDepositsActivity.start(TransferHistoryActivity.this));

        selectTransferTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTransferTypePopup(TransferHistoryActivity.this);
            }
        });
        selectAssetTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCurrentTypePopup(TransferHistoryActivity.this);
            }
        });
    }

    /**
     * Highlights only the button matching the chosen type, stores its code, derives
     * transferFromSystem, and reloads from page 1. Picking Awards, for example, sends its code
     * with transferFromSystem true; picking All sends false.
     */
    private void onTransactionButtonClick(
            TransferHistoryTransactionType transactionType) {
        updateTransactionButtonView(transferHistoryBtn,
                transactionType.equals(TransferHistoryTransactionType.All));
        updateTransactionButtonView(rebateAwardsBtn,
                transactionType.equals(TransferHistoryTransactionType.Awards));
        updateTransactionButtonView(btxnConversionBtn,
                transactionType.equals(TransferHistoryTransactionType.Convert));
        this.transactionType = transactionType.getCode();
        transferFromSystem = !this.transactionType
                .equals(TransferHistoryTransactionType.All.getCode());
        pageNumber = 1;
        // The dialog is shown here directly; the history callback dismisses it unless a
        // pull-to-refresh is running at that time.
        Constant.showLoadingDialog(TransferHistoryActivity.this);
        getTransferHistoryApiCall(TransferHistoryActivity.this);
    }

    /**
     * The selected button gets the accent ripple background; the others get the grey one.
     */
    private void updateTransactionButtonView(
            AppCompatButton button, boolean selected) {
        if (selected) {
            button.setBackgroundResource(R.drawable.bg_button_accent_ripple);
        } else {
            button.setBackgroundResource(R.drawable.bg_button_grey_ripple);
        }
    }
}
