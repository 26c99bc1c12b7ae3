/*
 * Loads the user's convertible small balances into a selectable list, keeps a running total of the
 * selected items' estimates, and sends the selected currency codes in one convert request. The
 * list reloads on swipe-to-refresh and after each successful conversion. A single list instance
 * holds the items and is shared with the adapter. Selection flags live on the items themselves, so
 * list clicks, select-all, the total and the convert request all read the same objects. Loading
 * feedback is either the swipe spinner or a dialog, chosen by whether a refresh is already in
 * progress.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.ConvertSmallBalancesCurrencyAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.MultiSwipeRefreshLayout;
import com.brivevia.exchange.model.RequestModel.ConvertDustRequestModel;
import com.brivevia.exchange.model.ResponseModel.ConvertDustResponseModel;
import com.brivevia.exchange.model.ResponseModel.ConvertibleCurrencyResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists small balances the user can select to convert into Constant.BRIVEVIA_COIN_NAME, shows the
 * estimated total, and sends the conversion.
 */
public class ConvertSmallBalancesCurrencyActivity extends BaseActivity {

    /**
     * Created on the first non-empty load and reused afterwards; null until then.
     */
    private ConvertSmallBalancesCurrencyAdapter mAdapter;
    /**
     * Final and passed to the adapter, so it is refilled in place rather than replaced.
     */
    private final List<ConvertibleCurrencyResponseModel> mConvertibleCurrencies = new ArrayList<>();

    @BindView(R.id.swipeRefreshLayout)
    MultiSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.content_layout)
    LinearLayoutCompat contentLayout;
    @BindView(R.id.no_data_txt)
    AppCompatTextView noDataTxt;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.description_txt)
    AppCompatTextView descriptionTxt;
    @BindView(R.id.exen_equivalent_txt)
    AppCompatTextView exenEquivalentTxt;
    @BindView(R.id.total_exen_estimate_txt)
    AppCompatTextView totalExenEstimateTxt;
    @BindView(R.id.select_all_btn)
    AppCompatButton selectAllBtn;
    @BindView(R.id.convert_btn)
    AppCompatButton convertBtn;

    public static void start(Context context) {
        Intent i = new Intent(context, ConvertSmallBalancesCurrencyActivity.class );
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_small_balances_currency);
        ButterKnife.bind(this);
        setTitle(String.format(getString(R.string.convert_small_balances_to_exen), Constant.BRIVEVIA_COIN_NAME));

        initViews();

        convertibleCurrenciesApiCall();
    }

    private void initViews() {
        swipeRefreshLayout.setOnRefreshListener(this::convertibleCurrenciesApiCall);
        swipeRefreshLayout.setSwipeableChildren(R.id.listview);

        descriptionTxt.setText(String.format(getString(R.string.convert_small_balances_to_exen_description), Constant.BRIVEVIA_COIN_NAME));
        exenEquivalentTxt.setText(String.format(getString(R.string.exen_equivalent), Constant.BRIVEVIA_COIN_NAME));
        // The total starts at zero and is rewritten by calcTotalExenEstimate after each load or
        // selection change.
        totalExenEstimateTxt.setText(String.format("0 %s", Constant.BRIVEVIA_COIN_NAME));
    }

    private void convertibleCurrenciesApiCall() {

        // A dialog is shown only when the call was not started from the swipe spinner, so only one
        // indicator is active; both callbacks check isRefreshing the same way to hide that one.
        if (!swipeRefreshLayout.isRefreshing()) {
            Constant.showLoadingDialog(ConvertSmallBalancesCurrencyActivity.this);
        }

        String nonce = String.valueOf(System.currentTimeMillis());
        // There is no request model, so "{}" stands in for the body in the signed string.
        String to_be_signed = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), to_be_signed);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel<List<ConvertibleCurrencyResponseModel>>> call = Rest.getClient(nonce, signature).getConvertibleCurrencies();

        call.enqueue(new BaseCallBack<List<ConvertibleCurrencyResponseModel>>() {

            @Override
            protected void onSuccess(List<ConvertibleCurrencyResponseModel> response) {

                if(isFinishing()) return;

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    Constant.dissmisLoadingDialog();
                }

                // A null or empty result hides the content and shows the no-data text; the earlier
                // items and total are left untouched behind the hidden layout.
                if (response == null || response.isEmpty()) {
                    contentLayout.setVisibility(View.GONE);
                    noDataTxt.setVisibility(View.VISIBLE);
                } else {
                    contentLayout.setVisibility(View.VISIBLE);
                    noDataTxt.setVisibility(View.GONE);

                    updateListView(response);

                    // The total is recomputed after the refill because selection flags now come
                    // from the newly loaded items.
                    calcTotalExenEstimate();
                }

            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);

                if(isFinishing()) return;

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    Constant.dissmisLoadingDialog();
                }

                Constant.showExceptionDialog(ConvertSmallBalancesCurrencyActivity.this, error);
            }
        });

    }

    private void updateListView(List<ConvertibleCurrencyResponseModel> items) {
        // Cleared and refilled in place because the adapter holds this same list instance.
        mConvertibleCurrencies.clear();
        mConvertibleCurrencies.addAll(items);

        if (mAdapter == null) {
            mAdapter = new ConvertSmallBalancesCurrencyAdapter(ConvertSmallBalancesCurrencyActivity.this, mConvertibleCurrencies);
            listview.setAdapter(mAdapter);

            // Registered once, when the adapter is created; it toggles the clicked item's flag,
            // updates the total, then redraws the rows.
            listview.setOnItemClickListener((parent, view, position, id) -> {
                boolean isSelected = !mConvertibleCurrencies.get(position).isSelected();
                mConvertibleCurrencies.get(position).setSelected(isSelected);
                calcTotalExenEstimate();
                mAdapter.notifyDataSetChanged();
            });
        } else {
            // Later loads hand the refilled list to the existing adapter.
            mAdapter.swapItems(mConvertibleCurrencies);
        }
    }

    /**
     * Sums the estimate strings of the selected items as BigDecimal, so no float rounding enters;
     * for example selected estimates "0.5" and "1.25" show "1.75" and the coin name, and none
     * selected shows "0".
     */
    private void calcTotalExenEstimate() {
        BigDecimal totalEstimateBtxns = BigDecimal.ZERO;
        try {
            for (ConvertibleCurrencyResponseModel _item: mConvertibleCurrencies) {
                if (_item.isSelected()) {
                    totalEstimateBtxns = totalEstimateBtxns.add(new BigDecimal(_item.getEstimateBtxn()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            totalEstimateBtxns = BigDecimal.ZERO;
        }
        // toPlainString keeps small totals out of exponent form, so 1E-8 is shown as 0.00000001.
        totalExenEstimateTxt.setText(String.format("%s %s", totalEstimateBtxns.toPlainString(), Constant.BRIVEVIA_COIN_NAME));
    }

    @OnClick(R.id.select_all_btn)
    public void onSelectAllBtnClicked() {
        // Select-all only sets flags to true and never deselects, so pressing it twice leaves the
        // selection unchanged.
        for (ConvertibleCurrencyResponseModel _item: mConvertibleCurrencies) {
            _item.setSelected(true);
        }

        // The adapter is given the same list again so the rows redraw with the new flags.
        mAdapter.swapItems(mConvertibleCurrencies);

        calcTotalExenEstimate();
    }

    @OnClick(R.id.convert_btn)
    public void onConverBtnClicked() {

        List<String> selectedCurrencyCodes = new ArrayList<>();
        for (ConvertibleCurrencyResponseModel _item: mConvertibleCurrencies) {
            if (_item.isSelected()) {
                selectedCurrencyCodes.add(_item.getCurrencyCode());
            }
        }

        // With nothing selected, no request is sent and an error dialog says at least one currency
        // must be chosen.
        if (selectedCurrencyCodes.isEmpty()) {
            Constant.showExceptionDialog(ConvertSmallBalancesCurrencyActivity.this, getString(R.string.you_must_choose_at_least_one_currency));
            return;
        }

        convertDustApiCall(selectedCurrencyCodes);

    }

    private void convertDustApiCall(List<String> currencyCodes) {

        Constant.showLoadingDialog(ConvertSmallBalancesCurrencyActivity.this);

        // The request carries the literal "Main" and the selected codes in list order.
        ConvertDustRequestModel requestModel = new ConvertDustRequestModel("Main", currencyCodes);

        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        String json = gson.toJson(requestModel);

        String nonce = String.valueOf(System.currentTimeMillis());

        String to_be_signed = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce + json;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), to_be_signed);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This endpoint returns ConvertDustResponseModel directly rather than a BaseResponseModel,
        // so a plain Retrofit Callback reads its status and reason itself.
        Call<ConvertDustResponseModel> call = Rest.getClient(nonce, signature).convertDust(requestModel);
        call.enqueue(new Callback<ConvertDustResponseModel>() {
            @Override
            public void onResponse(Call<ConvertDustResponseModel> call, Response<ConvertDustResponseModel> response) {

                if(isFinishing()) return;

                Constant.dissmisLoadingDialog();

                // Success needs an HTTP 2xx status, a body, and a status field exactly equal to
                // "success"; every other case ends in an error dialog.
                if (response.isSuccessful() && response.body() != null) {
                    ConvertDustResponseModel responseModel = response.body();

                    if (responseModel.getStatus() != null && responseModel.getStatus().equals("success")) {

                        showCustomAlert(getString(R.string.convert_dust_success_message), ConvertSmallBalancesCurrencyActivity.this);

                        // setRefreshing(true) must come before the reload, so that
                        // convertibleCurrenciesApiCall uses the swipe spinner instead of opening
                        // another loading dialog, and its callbacks then stop the spinner.
                        swipeRefreshLayout.setRefreshing(true);
                        convertibleCurrenciesApiCall();
                    } else {
                        // The server's reason is shown when it is non-empty; otherwise the generic
                        // problem string is used.
                        if (responseModel.getReason() != null && responseModel.getReason().length() > 0) {
                            Constant.showExceptionDialog(ConvertSmallBalancesCurrencyActivity.this, responseModel.getReason());
                        } else {
                            Constant.showExceptionDialog(ConvertSmallBalancesCurrencyActivity.this, getString(R.string.bir_sorun_olustu));
                        }
                    }
                } else {
                    Constant.showExceptionDialog(ConvertSmallBalancesCurrencyActivity.this, getString(R.string.bir_sorun_olustu));
                }
            }

            @Override
            public void onFailure(Call<ConvertDustResponseModel> call, Throwable t) {

                if(isFinishing()) return;

                Constant.dissmisLoadingDialog();

                // All three branches show the throwable's message; the HttpException branch only
                // casts before reading it.
                if (t instanceof ConnectException) {
                    Constant.showExceptionDialog(ConvertSmallBalancesCurrencyActivity.this, t.getMessage());
                } else if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    Constant.showExceptionDialog(ConvertSmallBalancesCurrencyActivity.this, httpException.getMessage());
                } else {
                    Constant.showExceptionDialog(ConvertSmallBalancesCurrencyActivity.this, t.getMessage());
                }
            }
        });
    }

    /**
     * Shows the message in a long toast built from a custom layout, stretched across the top of
     * the screen with no offset.
     */
    public void showCustomAlert(String message, Context context){
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.
                inflate(R.layout.cruton_custom_view, null);

        TextView text = layout.findViewById(R.id.cruton_text);
        text.setText(message);

        toast.setView(layout);
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
