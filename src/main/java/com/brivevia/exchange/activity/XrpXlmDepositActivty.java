/*
 * Shows deposit details for XRP or XLM, choosing the coin from the code passed in the launching
 * Intent. onCreate wires the listeners, then sends one signed info request for that coin; the
 * signature is computed by Constant.encode from stored keystore values and a fresh timestamp. On
 * success with at least one address, the first address and its tag or memo fill the text views and
 * QR images, along with the notes and the recent-deposit lists. With no address, only the
 * add-address link shows; its request, on success, runs the matching info request again. Failures
 * show either an exception dialog or a two-button dialog that closes this screen.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.LastDepositProcessAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.ResponseModel.AdresListReponseModel;
import com.brivevia.exchange.model.ResponseModel.InfoDepositXLMResponseModel;
import com.brivevia.exchange.model.ResponseModel.InfoDepositXRPResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ToastUtils;

import net.glxn.qrgen.android.QRCode;

import org.json.JSONObject;

public class XrpXlmDepositActivty extends BaseActivity {

    @BindView(R.id.coin_deposit_description_listview)
    WrapContentListview coinDepositDescriptionListview;
    @BindView(R.id.tag_checkbox)
    CheckBox tagCheckbox;
    @BindView(R.id.description_txt)
    AppCompatTextView descriptionTxt;
    @BindView(R.id.coin_name_wallet_info_txt)
    AppCompatTextView coinNameWalletInfoTxt;
    @BindView(R.id.wallet_address_txt)
    AppCompatTextView walletAddressTxt;
    @BindView(R.id.coin_name_destination_tag_info_txt)
    AppCompatTextView coinNameDestinationTagInfoTxt;
    @BindView(R.id.destination_tag_txt)
    AppCompatTextView destinationTagTxt;
    @BindView(R.id.last_coin_deposit_process_listview_title_txt)
    AppCompatTextView lastCoinDepositProcessListviewTitleTxt;
    @BindView(R.id.last_deposit_process_listview)
    WrapContentListview lastDepositProcessListview;
    @BindView(R.id.after_check_layout)
    LinearLayout afterCheckLayout;
    @BindView(R.id.qr_waller_address_img)
    AppCompatImageView qrWallerAddressImg;
    @BindView(R.id.qr_destination_tag_img)
    AppCompatImageView qrDestinationTagImg;
    @BindView(R.id.add_another_address_txt)
    AppCompatTextView addAnotherAddressTxt;
    @BindView(R.id.has_address_layout)
    LinearLayout hasAddressLayout;

    /**
     * Set once in onCreate from the "coinCode" extra. It is compared upper-cased, so "xrp" and
     * "XRP" pick the same request, and it is passed as-is to the add-address call and the QR
     * detail screen.
     */
    String coinCode;

    /**
     * Stores the code under the key "coinCode", which onCreate reads back. onCreate calls
     * toUpperCase on it, so callers must pass a non-null code.
     */
    public static void start(Context context, String coinCodex) {
        Intent intent = new Intent(context, XrpXlmDepositActivty.class);
        intent.putExtra("coinCode", coinCodex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xrp_xlm_deposit_activty);
        ButterKnife.bind(this);
        this.coinCode = getIntent().getExtras().getString("coinCode");
        setTitle(coinCode + " " + getString(R.string.yatir));
        // Starts with the tag section hidden; only the checkbox listener below makes it visible.
        afterCheckLayout.setVisibility(View.GONE);
        lastCoinDepositProcessListviewTitleTxt.setText(getString(R.string.son) + " " + this.coinCode + " " + getString(R.string.yatirma_islemleriniz));

        addAnotherAddressTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewAddress(XrpXlmDepositActivty.this);
            }
        });

        // Checking the box shows the tag section. Unchecking sets INVISIBLE, which keeps the
        // section's space in the layout, unlike the GONE set at start.
        tagCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    afterCheckLayout.setVisibility(View.VISIBLE);
                } else {
                    afterCheckLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Only XRP and XLM send a request. Any other code shows a toast, sends nothing, and leaves
        // every view in its layout default.
        if (this.coinCode.toUpperCase().equals("XRP")) {
            getDepositXrpInfoApiCall(XrpXlmDepositActivty.this);
        } else if (this.coinCode.toUpperCase().equals("XLM")) {
            getDepositXlmInfoApiCall(XrpXlmDepositActivty.this);
        } else {
            ToastUtils.showLong("Bir sorun oluştu");
        }

        // Tapping the address or tag text copies the trimmed displayed value through
        // Constant.copyString, so it copies whatever the last successful response filled in.
        walletAddressTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.copyString(XrpXlmDepositActivty.this, walletAddressTxt.getText().toString().trim());
            }
        });

        destinationTagTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.copyString(XrpXlmDepositActivty.this, destinationTagTxt.getText().toString().trim());
            }
        });
    }

    /**
     * Shows the loading dialog before signing. If signing throws, the dialog is dismissed and the
     * method returns without a request.
     */
    private void getDepositXrpInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String dataString = "{}";
        // The signature input is apiKey + username + timestamp + dataString, in that order. The
        // same timestamp goes to Rest.getClient with the signature, so both must come from this
        // one value. The empty JSON object "{}" is part of the hashed text.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + dataString;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception exception) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, exception.toString());
            return;
        }

        Rest.getClient(timestamp, signature).getDepositXrpInfo().enqueue(new BaseCallBack<InfoDepositXRPResponseModel>() {
            @Override
            protected void onSuccess(InfoDepositXRPResponseModel response) {
                Constant.dissmisLoadingDialog();
                // Requires a non-null response and at least one address. Only index 0 is ever
                // shown, so extra addresses are ignored.
                if (response != null && response.getAddressList().size() > 0) {
                    addAnotherAddressTxt.setVisibility(View.GONE);
                    hasAddressLayout.setVisibility(View.VISIBLE);

                    lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(context, response.getLastDeposits()));
                    coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(context, response.getNotes()));
                    // For XRP the tag comes from response.getTransferCode(), a field of the whole
                    // response. For XLM it comes from the address entry's detail.
                    coinNameDestinationTagInfoTxt.setText("Hedef Kodu (Destination Tag)");
                    coinNameWalletInfoTxt.setText(getString(R.string.xrp_cuzdan_adresi));

                    // The "" + prefix turns the value into a String for setText. A null value
                    // would appear as the text "null".
                    walletAddressTxt.setText("" + response.getAddressList().get(0));
                    destinationTagTxt.setText("" + response.getTransferCode());

                    qrWallerAddressImg.setImageBitmap(QRCode.from(response.getAddressList().get(0)).bitmap());
                    qrWallerAddressImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The model is rebuilt on each tap from the captured response. The tag
                            // image's model carries the transfer code in its fourth slot, and the
                            // last argument to QrCodeDetailActivity.start is false for the address
                            // image and true for the tag image.
                            AdresListReponseModel model = new AdresListReponseModel(coinCode, response.getAddressList().get(0), "", "", "");
                            QrCodeDetailActivity.start(context, model, coinCode, false);
                        }
                    });

                    qrDestinationTagImg.setImageBitmap(QRCode.from(response.getTransferCode()).bitmap());
                    qrDestinationTagImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdresListReponseModel model = new AdresListReponseModel(coinCode, response.getAddressList().get(0), "", response.getTransferCode(), "");
                            QrCodeDetailActivity.start(context, model, coinCode, true);
                        }
                    });
                } else {
                    addAnotherAddressTxt.setVisibility(View.VISIBLE);
                    hasAddressLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(String message) {
                // The loader is dismissed and the message shown before super runs, the reverse of
                // the order in the status-code overload.
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            // This overload, with a status code, is handled as a verification prompt showing the
            // message, and super runs before the loading dialog is dismissed.
            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(XrpXlmDepositActivty.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Uses the same signing steps and error path as the XRP request, but with a different endpoint
     * and response shape.
     */
    private void getDepositXlmInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String dataString = "{}";
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + dataString;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception exception) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, exception.toString());
            return;
        }

        Rest.getClient(timestamp, signature).getDepositXlmInfo().enqueue(new BaseCallBack<InfoDepositXLMResponseModel>() {
            @Override
            protected void onSuccess(InfoDepositXLMResponseModel response) {
                Constant.dissmisLoadingDialog();
                // Notes are filled whenever the response has them, even with no address, whereas
                // the XRP path fills notes only when an address exists.
                if (response != null && response.getNotes() != null) {
                    coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(context, response.getNotes()));
                }
                if (response != null && response.getAddressList().size() > 0) {
                    lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(context, response.getLastDeposits()));
                    addAnotherAddressTxt.setVisibility(View.GONE);
                    hasAddressLayout.setVisibility(View.VISIBLE);

                    coinNameDestinationTagInfoTxt.setText("Hedef Kodu (Memo Text)");
                    coinNameWalletInfoTxt.setText(getString(R.string.xml_cuzdan_adresi));
                    // If the first entry has no address, the method stops here. The labels and the
                    // deposit list are already set, but the address text, the tag text and both QR
                    // images keep their earlier values.
                    if (response.getAddressList().get(0).getAddress() == null) {
                        return;
                    }
                    walletAddressTxt.setText(response.getAddressList().get(0).getAddress());
                    destinationTagTxt.setText("" + response.getAddressList().get(0).getAddressDetail());

                    qrWallerAddressImg.setImageBitmap(QRCode.from(response.getAddressList().get(0).getAddress()).bitmap());
                    qrWallerAddressImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The address entry from the response is passed straight to the QR
                            // screen, without building a new model as the XRP path does.
                            QrCodeDetailActivity.start(context, response.getAddressList().get(0), coinCode, false);
                        }
                    });

                    // The tag QR is drawn only for a non-empty address detail. Otherwise the tag
                    // image and its click listener keep whatever they had before.
                    if (response.getAddressList().get(0).getAddressDetail() != null && response.getAddressList().get(0).getAddressDetail().length() > 0) {
                        qrDestinationTagImg.setImageBitmap(QRCode.from(response.getAddressList().get(0).getAddressDetail()).bitmap());
                        qrDestinationTagImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QrCodeDetailActivity.start(context, response.getAddressList().get(0), coinCode, true);
                            }
                        });
                    }
                } else {
                    addAnotherAddressTxt.setVisibility(View.VISIBLE);
                    hasAddressLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(XrpXlmDepositActivty.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Requests a new address for coinCode. The signed data is still "{}", because the coin code
     * travels as the call's argument, not in the hashed text.
     */
    private void addNewAddress(Context context) {
        Constant.showLoadingDialog(context);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String dataString = "{}";
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + dataString;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception exception) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, exception.toString());
            return;
        }
        Rest.getClient(timestamp, signature).addNewCoinAdress(this.coinCode).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                // Runs the matching info request again so the new address replaces the add-address
                // link. That request shows its own loading dialog.
                if (coinCode.toUpperCase().equals("XRP")) {
                    getDepositXrpInfoApiCall(XrpXlmDepositActivty.this);
                } else if (coinCode.toUpperCase().equals("XLM")) {
                    getDepositXlmInfoApiCall(XrpXlmDepositActivty.this);
                } else {
                    ToastUtils.showLong("Bir sorun oluştu");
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
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(XrpXlmDepositActivty.this, getString(R.string.uyari), message);
            }
        });
    }

    /**
     * The context is cast to Activity. The method returns without showing anything when the
     * context is null or the activity is finishing.
     */
    private void showNeedKYCDialogLocal(Context context, String title, String message) {
        if (context == null) {
            return;
        }
        if (((Activity) context).isFinishing()) {
            return;
        }
        // The dialog cannot be cancelled, so the user must pick a button. Both buttons finish this
        // activity, and the positive one opens KycActivity first.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.later), (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButton(context.getString(R.string.verify_now), (dialog, which) -> {
                    dialog.dismiss();
                    KycActivity.start(context);
                    finish();
                })
                .show();
    }
}
