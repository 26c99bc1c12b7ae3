/*
 * Shows the deposit screen for one coin. onCreate picks one of five fetch methods from the coin
 * code, or from the deposit window type when no coin code matches. Each fetch signs an empty body
 * with stored keys, calls the REST client and, on success, fills the address, notes and
 * last-deposits lists. The add-address link posts a new-address request and then reruns the
 * matching fetch, so the lists refresh. A failure without an error code shows the message text; a
 * failure with an error code shows a dialog that either opens KycActivity or closes the screen.
 * coinCode and depositWindow are read once from the launch intent and shared by every callback.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.CoinAddressAdapter;
import com.brivevia.exchange.adapter.LastDepositProcessAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.enums.DepositWindowType;
import com.brivevia.exchange.model.ResponseModel.InfoDepositBTCResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

public class BtcEthExenDepositActivity extends BaseActivity {
    /**
     * Extra keys written by start and read back in onCreate; both sides must use these same
     * constants or the values arrive as null.
     */
    private static final String EXTRA_COIN_CODE = "coinCode";
    private static final String EXTRA_DEPOSIT_WINDOW = "depositWindow";
    /**
     * Coin code from the launch intent. It chooses the request, labels the title and list heading,
     * and is passed to every CoinAddressAdapter.
     */
    private String coinCode;
    /**
     * Deposit window type from the intent. It is consulted only when the coin code matches none of
     * the named coins.
     */
    private String depositWindow;

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then, so no view
     * code may run before binding.
     */
    @BindView(R.id.coin_adress_listview)
    WrapContentListview coinAdressListview;
    @BindView(R.id.add_another_address_txt)
    AppCompatTextView addAnotherAddressTxt;
    @BindView(R.id.coin_deposit_description_listview)
    WrapContentListview coinDepositDescriptionListview;
    @BindView(R.id.last_coin_deposit_process_listview_title_txt)
    AppCompatTextView lastCoinDepositProcessListviewTitleTxt;
    @BindView(R.id.last_deposit_process_listview)
    WrapContentListview lastDepositProcessListview;

    /**
     * Passes an empty window type rather than null, so the equals calls on depositWindow in
     * onCreate have a string to work on.
     */
    public static void start(Context context, String coinCode) {
        start(context, coinCode, "");
    }

    /**
     * The coin code must be non-null, because onCreate calls equals on it straight away.
     */
    public static void start(Context context, String coinCode, String depositWindow) {
        Intent intent = new Intent(context, BtcEthExenDepositActivity.class);
        intent.putExtra(EXTRA_COIN_CODE, coinCode);
        intent.putExtra(EXTRA_DEPOSIT_WINDOW, depositWindow);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_deposit);
        // Must follow setContentView, so that the bound ids exist in the inflated layout when the
        // lookups run.
        ButterKnife.bind(this);
        coinCode = getIntent().getStringExtra(EXTRA_COIN_CODE);
        depositWindow = getIntent().getStringExtra(EXTRA_DEPOSIT_WINDOW);
        lastCoinDepositProcessListviewTitleTxt.setText(getString(R.string.last_) + " " + coinCode + " " + getString(R.string.yatirma_islemleri));
        // Only the exact string BTC matches this branch, and only BTC starts with the add-address
        // link shown. The later branches compare the upper-cased code, so eth reaches the ETH
        // call. GOLDP, XNP and any code launched with an ERC20 or BEP20 window all go to the
        // generic per-coin endpoint.
        if (coinCode.equals("BTC")) {
            addAnotherAddressTxt.setVisibility(View.VISIBLE);
            getDepositBtcInfoApiCall(this);
        } else if (coinCode.toUpperCase().equals(Constant.BRIVEVIA_COIN_NAME)) {
            addAnotherAddressTxt.setVisibility(View.GONE);
            getDepositExenInfoApiCall(this);
        } else if (coinCode.toUpperCase().equals("ETH")) {
            addAnotherAddressTxt.setVisibility(View.GONE);
            getDepositETHInfoApiCall(this);
        } else if (coinCode.toUpperCase().equals("USDT")) {
            addAnotherAddressTxt.setVisibility(View.GONE);
            getDepositUsdtInfoApiCall(this);
        } else if (coinCode.toUpperCase().equals("GOLDP")) {
            addAnotherAddressTxt.setVisibility(View.GONE);
            getOtherDepositInfoApiCall(this);
        }  else if (coinCode.toUpperCase().equals("XNP")) {
            addAnotherAddressTxt.setVisibility(View.GONE);
            getOtherDepositInfoApiCall(this);
        } else if (depositWindow.equals(DepositWindowType.ERC20.toString()) || depositWindow.equals(DepositWindowType.BEP20.toString()) ) {
            addAnotherAddressTxt.setVisibility(View.GONE);
            getOtherDepositInfoApiCall(this);
        } else {
            ToastUtils.showLong(getString(R.string.internet_baglanti_kontrol));
            finish();
        }
        // Runs on every path, including the one that has just called finish.
        setTitle(coinCode + " " + getString(R.string.yatir));
    }

    /**
     * Tap handler for the add-address link; the view binding attaches the listener that calls it.
     */
    @OnClick(R.id.add_another_address_txt)
    public void onViewClicked() {
        addNewCoinAddress(this);
    }


    /**
     * Asks the server for one more address for coinCode. On success it re-fetches deposit info, so
     * the address list and the link's visibility both update. Any code other than BTC, the
     * platform coin, ETH and USDT is refreshed through the generic endpoint.
     */
    private void addNewCoinAddress(Context context) {
        Constant.showLoadingDialog(context);
        // The nonce is the current time in milliseconds. The same value goes into the signed text
        // and into Rest.getClient, so the two must stay paired.
        String nonce = String.valueOf(System.currentTimeMillis());
        String body = "{}";
        String sign = null;

        // Joins apiKey, username, nonce and body with no separator. For example, apiKey k,
        // username u, nonce 1000 and body {} give the text ku1000{}, which is then encoded with
        // the access token.
        String temp_sign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;

        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), temp_sign);
            // The encoded value is upper-cased. Any change to this step changes the signature sent
            // with every request.
            sign = sign.toUpperCase();

        } catch (Exception e) {
            // The dialog is closed, the cause is shown and no request is made without a signature.
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, e.toString());
            return;

        }

        Rest.getClient(nonce, sign).addNewCoinAdress(coinCode).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject data) {
                if (coinCode.equals("BTC")) {
                    getDepositBtcInfoApiCall(BtcEthExenDepositActivity.this);
                } else if (coinCode.toUpperCase().equals(Constant.BRIVEVIA_COIN_NAME)) {
                    getDepositExenInfoApiCall(BtcEthExenDepositActivity.this);
                }else if (coinCode.toUpperCase().equals("ETH")) {
                    getDepositETHInfoApiCall(BtcEthExenDepositActivity.this);
                }else if (coinCode.toUpperCase().equals("USDT")) {
                    getDepositUsdtInfoApiCall(BtcEthExenDepositActivity.this);
                } else {
                    getOtherDepositInfoApiCall(BtcEthExenDepositActivity.this);
                }
                // Closed once the refresh call has been started, not once it finishes.
                Constant.dissmisLoadingDialog();

            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String message, String errorCode) {
                super.onFailed(message, errorCode);
                Constant.dissmisLoadingDialog();

                showNeedKYCDialogLocal(BtcEthExenDepositActivity.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Fetches BTC deposit info through its own endpoint. Unlike the other fetches, it keeps the
     * add-address link visible while fewer than two addresses exist, and it closes the loading
     * dialog only after the adapters are set.
     */
    private void getDepositBtcInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String nonce = String.valueOf(System.currentTimeMillis());
        String body = "{}";
        String temp_sign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;

        String sign = null;
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), temp_sign);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, e.toString());
            return;
        }

        Rest.getClient(nonce, sign).getDepositBtcInfo().enqueue(new BaseCallBack<InfoDepositBTCResponseModel>() {
            @Override
            protected void onSuccess(InfoDepositBTCResponseModel data) {
                lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(context, data.getLastDeposits()));
                coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(context, data.getNotes()));
                coinAdressListview.setAdapter(new CoinAddressAdapter(context, data.getAddressList(), coinCode));
                // For example, one address gives size 1, which is below 2, so the link shows; two
                // addresses hide it. A null list also hides the link, though that null list is
                // still handed to the adapter.
                if (data.getAddressList() != null && data.getAddressList().size() < 2) {
                    addAnotherAddressTxt.setVisibility(View.VISIBLE);
                } else {
                    addAnotherAddressTxt.setVisibility(View.GONE);
                }

                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String message, String errorCode) {
                super.onFailed(message, errorCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(BtcEthExenDepositActivity.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Same signing and callbacks as the BTC fetch, against the USDT endpoint. The link shows only
     * when the address list is empty.
     */
    private void getDepositUsdtInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String nonce = String.valueOf(System.currentTimeMillis());
        String body = "{}";
        String temp_sign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;

        String sign = null;
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), temp_sign);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, e.toString());
            return;
        }

        Rest.getClient(nonce, sign).getDepositUSDTInfo().enqueue(new BaseCallBack<InfoDepositBTCResponseModel>() {
            @Override
            protected void onSuccess(InfoDepositBTCResponseModel data) {
                Constant.dissmisLoadingDialog();
                lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(context, data.getLastDeposits()));
                coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(context, data.getNotes()));
                coinAdressListview.setAdapter(new CoinAddressAdapter(context, data.getAddressList(), coinCode));

                // For example, an empty list shows the link, while one address or a null list
                // hides it.
                if (data.getAddressList() != null && data.getAddressList().size() == 0) {
                    addAnotherAddressTxt.setVisibility(View.VISIBLE);
                } else {
                    addAnotherAddressTxt.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String message, String errorCode) {
                super.onFailed(message, errorCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(BtcEthExenDepositActivity.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Generic fetch that sends coinCode as given to getDepositInfo. It serves GOLDP, XNP and the
     * ERC20 and BEP20 windows, and also any refresh whose code is not one of the four named coins.
     */
    private void getOtherDepositInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String nonce = String.valueOf(System.currentTimeMillis());
        String body = "{}";
        String temp_sign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;

        String sign = null;
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), temp_sign);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, e.toString());
            return;
        }

        Rest.getClient(nonce, sign).getDepositInfo(coinCode).enqueue(new BaseCallBack<InfoDepositBTCResponseModel>() {
            @Override
            protected void onSuccess(InfoDepositBTCResponseModel data) {
                Constant.dissmisLoadingDialog();
                lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(context, data.getLastDeposits()));
                coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(context, data.getNotes()));
                coinAdressListview.setAdapter(new CoinAddressAdapter(context, data.getAddressList(), coinCode));

                if (data.getAddressList() != null && data.getAddressList().size() == 0) {
                    addAnotherAddressTxt.setVisibility(View.VISIBLE);
                } else {
                    addAnotherAddressTxt.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String message, String errorCode) {
                super.onFailed(message, errorCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(BtcEthExenDepositActivity.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Fetch for the platform coin. Its success and failure handling matches the generic fetch.
     */
    private void getDepositExenInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String nonce = String.valueOf(System.currentTimeMillis());
        String body = "{}";
        String temp_sign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;

        String sign = null;
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), temp_sign);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, e.toString());
            return;
        }

        // Requests with Constant.BRIVEVIA_COIN_NAME rather than coinCode, so the caller's casing
        // does not reach the request. The adapter still gets coinCode.
        Rest.getClient(nonce, sign).getDepositInfo(Constant.BRIVEVIA_COIN_NAME).enqueue(new BaseCallBack<InfoDepositBTCResponseModel>() {
            @Override
            protected void onSuccess(InfoDepositBTCResponseModel data) {
                Constant.dissmisLoadingDialog();
                lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(context, data.getLastDeposits()));
                coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(context, data.getNotes()));
                coinAdressListview.setAdapter(new CoinAddressAdapter(context, data.getAddressList(), coinCode));

                if (data.getAddressList() != null && data.getAddressList().size() == 0) {
                    addAnotherAddressTxt.setVisibility(View.VISIBLE);
                } else {
                    addAnotherAddressTxt.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String message, String errorCode) {
                super.onFailed(message, errorCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(BtcEthExenDepositActivity.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * ETH fetch through its own endpoint. The link shows only for an empty address list.
     */
    private void getDepositETHInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String nonce = String.valueOf(System.currentTimeMillis());
        String body = "{}";
        String temp_sign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;

        String sign = null;
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), temp_sign);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, e.toString());
            return;

        }

        Rest.getClient(nonce, sign).getDepositETHInfo().enqueue(new BaseCallBack<InfoDepositBTCResponseModel>() {
            @Override
            protected void onSuccess(InfoDepositBTCResponseModel data) {
                Constant.dissmisLoadingDialog();
                lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(context, data.getLastDeposits()));
                coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(context, data.getNotes()));
                coinAdressListview.setAdapter(new CoinAddressAdapter(context, data.getAddressList(), coinCode));
                if (data.getAddressList() != null && data.getAddressList().size() == 0) {
                    addAnotherAddressTxt.setVisibility(View.VISIBLE);
                } else {
                    addAnotherAddressTxt.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String message, String errorCode) {
                super.onFailed(message, errorCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(BtcEthExenDepositActivity.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Shows a dialog whose two buttons both close this screen. The verify-now button first starts
     * KycActivity with the same context.
     */
    private void showNeedKYCDialogLocal(Context context, String title, String message) {
        // A null context or a finishing activity skips the dialog, so nothing is shown over a
        // screen that is already closing.
        if (context == null) return;
        // The cast needs an Activity; every caller here passes BtcEthExenDepositActivity.this.
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.later), (dialog, i) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButton(context.getString(R.string.verify_now), (dialog, i) -> {
                    dialog.dismiss();
                    // KycActivity is started before finish, so the verification screen takes this
                    // screen's place.
                    KycActivity.start(context);
                    finish();
                })
                .show();
    }
}
