/*
 * Shows the details of one transfer passed in through the launching intent, and lets the user
 * cancel it or copy its transaction id. start packs a TransfersResponseModel into the intent under
 * "object". onCreate reads it back, picks the title and status text, and shows or hides the
 * cancel, alias, destination tag, transaction id and export views from its fields. For system
 * payments it then hides the transaction id row and asks the messages API for a text, which it
 * shows as a link over its whole length. Cancelling goes through a confirmation dialog and a
 * signed request, and the screen closes when that request succeeds.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.RequestModel.MessagesRequestModel;
import com.brivevia.exchange.model.ResponseModel.TransfersResponseModel;
import com.brivevia.exchange.model.type.TransferStatusTypeModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TransferDetailInformationActivity extends BaseActivity {

    /**
     * Opens this screen for one transfer. The model travels as a Serializable extra under the key
     * "object", which onCreate reads back with the same key.
     */
    public static void start(Context context, TransfersResponseModel model) {
        Intent intent = new Intent(context, TransferDetailInformationActivity.class);
        intent.putExtra("object", model);
        context.startActivity(intent);
    }
    @BindView(R.id.coin_name_txt)
    AppCompatTextView coinNameTxt;
    @BindView(R.id.amount_txt)
    AppCompatTextView amountTxt;
    @BindView(R.id.fee_txt)
    AppCompatTextView feeTxt;
    @BindView(R.id.status_txt)
    AppCompatTextView statusTxt;
    @BindView(R.id.address_txt)
    AppCompatTextView addressTxt;
    @BindView(R.id.rumuz_txt)
    AppCompatTextView rumuzTxt;
    @BindView(R.id.destination_tag_title_txt)
    AppCompatTextView destinationTagTitleTxt;
    @BindView(R.id.destination_tag_txt)
    AppCompatTextView destinationTagTxt;
    @BindView(R.id.destination_tag_layout)
    LinearLayoutCompat destinationTagLayout;
    @BindView(R.id.date_txt)
    AppCompatTextView dateTxt;
    @BindView(R.id.tx_id_txt)
    AppCompatTextView txIdTxt;
    @BindView(R.id.tx_id_layout)
    LinearLayoutCompat txIdLayout;
    @BindView(R.id.check_export_txt)
    AppCompatTextView checkExportTxt;
    @BindView(R.id.cancel_txt)
    AppCompatTextView cancelTxt;
    @BindView(R.id.copy_img)
    AppCompatImageView copyImg;
    @BindView(R.id.alias_layout)
    LinearLayoutCompat aliasLayout;
    @BindView(R.id.info_layout)
    LinearLayoutCompat infoLayout;
    @BindView(R.id.info_txt)
    AppCompatTextView infoTxt;
    /**
     * The transfer on display. It is set once in onCreate and read by every click handler and by
     * both requests.
     */
    private TransfersResponseModel transfersResponseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_detail_information);
        // Binding must follow setContentView so that the view fields exist before the rest of
        // onCreate uses them.
        ButterKnife.bind(this);
        transfersResponseModel = (TransfersResponseModel) getIntent().getSerializableExtra("object");

        // Only transfer type "D" gets the first title; every other type, including "W", gets the
        // second.
        if (transfersResponseModel.getTransferType().equals("D")){
            setTitle(getString(R.string.yatirma_detayi));
        }else {
            setTitle(getString(R.string.cekme_detayi));
        }

        coinNameTxt.setText(transfersResponseModel.getCurrencyCode());
        dateTxt.setText(Constant.formatDateStringWithSecond(transfersResponseModel.getAddDate()));
        // Statuses are matched in this order. Any status not listed, for example
        // WAITING_FOR_PROCESSING, falls through to the last branch's text.
        if(transfersResponseModel.getStatus().equals(TransferStatusTypeModel.CANCELLED)){
            statusTxt.setText(getString(R.string.transfer_iptal_edildi));
        }else if(transfersResponseModel.getStatus().equals(TransferStatusTypeModel.COMPLATED)){
            statusTxt.setText(getString(R.string.tamamlandi));
        }else if(transfersResponseModel.getStatus().equals(TransferStatusTypeModel.ERROR)){
            statusTxt.setText(getString(R.string.hatali_islem));
        }else if(transfersResponseModel.getStatus().equals(TransferStatusTypeModel.INVALID)){
            statusTxt.setText(getString(R.string.gecersiz_islem));
        }else if(transfersResponseModel.getStatus().equals(TransferStatusTypeModel.PENDINGEMAILCONFIRMATION)){
            statusTxt.setText(getString(R.string.e_posta_onayınız_bekleniyor));
        }else if(transfersResponseModel.getStatus().equals(TransferStatusTypeModel.SENDTONETWORK)){
            statusTxt.setText(getString(R.string.gonderildi));
        } else if (transfersResponseModel.getStatus().equals(TransferStatusTypeModel.WAITINGFORNETWORKCONFIRMATION)) {
            statusTxt.setText(getString(R.string.nerwork_onayi_bekleniyor));
        }else {
            statusTxt.setText(getString(R.string.isleniyor));
        }

        // The cancel text shows only for type "W" in one of three statuses:
        // PENDINGEMAILCONFIRMATION, WAITING_FOR_PROCESSING or WAITING_FOR_AUTO_PROCESSING. Every
        // other combination hides it.
        if (transfersResponseModel.getTransferType().equals("W")){
            if (transfersResponseModel.getStatus().equals(TransferStatusTypeModel.PENDINGEMAILCONFIRMATION) ||
                    transfersResponseModel.getStatus().equals(TransferStatusTypeModel.WAITING_FOR_PROCESSING) ||
                    transfersResponseModel.getStatus().equals(TransferStatusTypeModel.WAITING_FOR_AUTO_PROCESSING)
            ){
                cancelTxt.setVisibility(View.VISIBLE);
            }else {
                cancelTxt.setVisibility(View.GONE);
            }
        }else {
            cancelTxt.setVisibility(View.GONE);
        }

        amountTxt.setText(transfersResponseModel.getAmount());
        feeTxt.setText(transfersResponseModel.getFee());
        addressTxt.setText(transfersResponseModel.getToAddress());
        // An alias needs at least two characters to be shown. For example, "A" hides the row and
        // "AB" shows it.
        if (transfersResponseModel.getAlias() != null && transfersResponseModel.getAlias().length() > 1) {
            aliasLayout.setVisibility(View.VISIBLE);
            rumuzTxt.setText(transfersResponseModel.getAlias());
        }else {
            aliasLayout.setVisibility(View.GONE);
        }
        // Only XRP and XLM show the address detail, labelled "Destination Tag" or "Memo Text". For
        // every other currency the row is hidden and its text is left unset.
        if(transfersResponseModel.getCurrencyCode().equals("XRP")){
            destinationTagLayout.setVisibility(View.VISIBLE);
            destinationTagTitleTxt.setText("Destination Tag");
            destinationTagTxt.setText(transfersResponseModel.getToAddressDetail());
        }else if (transfersResponseModel.getCurrencyCode().equals("XLM")){
            destinationTagTitleTxt.setText("Memo Text");
            destinationTagLayout.setVisibility(View.VISIBLE);
            destinationTagTxt.setText(transfersResponseModel.getToAddressDetail());
        }else {
            destinationTagLayout.setVisibility(View.GONE);
        }

        // A hash shorter than two characters hides the row. Otherwise the hash is shown, and
        // tapping it opens the transfer's URL.
        if (transfersResponseModel.getTrxHash().length() < 2){
            txIdLayout.setVisibility(View.GONE);
        }else {
            txIdLayout.setVisibility(View.VISIBLE);
            txIdTxt.setText(transfersResponseModel.getTrxHash());
            txIdTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String urlString = transfersResponseModel.getTrxUrl();

                    // The URL must be longer than five characters to be opened; a null or shorter
                    // URL makes the tap do nothing.
                    if (urlString != null && urlString.length() > 5) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                        try {
                            // If no installed app can handle the URL, the
                            // ActivityNotFoundException is caught and the tap has no effect.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e){

                        }
                    }
                }
            });
        }
        if (transfersResponseModel.getTrxUrl() == null || transfersResponseModel.getTrxUrl().length() < 2 ){
            checkExportTxt.setVisibility(View.GONE);
        }else {
            checkExportTxt.setVisibility(View.GONE);
        }


        // This runs after the hash check, so a system payment hides the transaction id row even
        // when a hash exists.
        if (transfersResponseModel.isSystemPayment()) {
            txIdLayout.setVisibility(View.GONE);
            getMessagesApiCall();
        }
    }

    /**
     * Fetches the message tagged system_payment_info in the app's current language, and shows it
     * in the info row as a link.
     */
    private void getMessagesApiCall() {
        List<String> tagList = new ArrayList<>();
        tagList.add("system_payment_info");
        MessagesRequestModel messagesRequestModel = new MessagesRequestModel(tagList, LanguageUtil.getLanguage());
        // This JSON string goes into the signature payload, while the model object itself is
        // handed to getMessages.
        String requestBody = new Gson().toJson(messagesRequestModel);

        // The millisecond nonce appears both in the signed payload and in the Rest.getClient call,
        // so the two must be the same value.
        String nonce = String.valueOf(System.currentTimeMillis());
        // The payload joins the API key, username, nonce and request body, in that order.
        // Constant.encode receives the stored access token and this payload, and its result is
        // upper-cased.
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestBody;
        String sign = null;
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }

        Rest.getClient(nonce, sign).getMessages(messagesRequestModel).enqueue(new BaseCallBack<Map<String, String>>() {
            @Override
            protected void onSuccess(Map<String, String> stringStringMap) {
                // The reply can arrive after the user has left the screen; returning here keeps it
                // from updating views of a closing activity.
                if (isFinishing()) {
                    return;
                }
                String text = stringStringMap.get("system_payment_info");
                // A missing or empty message leaves the info row in whatever state the layout gave
                // it.
                if (text == null || text.isEmpty()) {
                    return;
                }
                infoLayout.setVisibility(View.VISIBLE);
                infoTxt.setText(text);

                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Constant.openBrowserIntent(TransferDetailInformationActivity.this, StaticLinkManager.getWebBaseUrlPath() + "/help/corporate-statement");
                    }
                };
                // The span runs from the first character to the last, so a tap anywhere on the
                // message opens the corporate statement page under the web base URL.
                ssb.setSpan(clickableSpan, 0, ssb.length(), 0);
                // LinkMovementMethod lets the TextView pass taps on to the ClickableSpan; without
                // it the link would not respond.
                infoTxt.setMovementMethod(LinkMovementMethod.getInstance());
                infoTxt.setText(ssb, TextView.BufferType.SPANNABLE);
            }
        });
    }

    @OnClick(R.id.check_export_txt)
    public void onViewClicked() {
        // Opens the transfer's URL with an ACTION_VIEW intent, leaving the choice of viewer app to
        // the system.
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(transfersResponseModel.getTrxUrl())));
    }

    @OnClick(R.id.cancel_txt)
    public void onCancelViewClicked() {
        // Asks for confirmation before cancelling. The dialog cannot be dismissed by back or by an
        // outside tap, so the user must press one of its two buttons.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // set message of alert dialog
        dialogBuilder.setMessage(getString(R.string.transfer_iptal))
                // if the dialog is cancelable
                .setCancelable(false)
                // positive button text and action
                .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The activity is passed as the context for the loading dialog and the
                        // error dialog in the request.
                        cancalTransferApiCall(TransferDetailInformationActivity.this);
                    }
                })
                // negative button text and action
                .setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        // create dialog box
        AlertDialog alert = dialogBuilder.create();
        // show alert dialog
        alert.show();
    }

    /**
     * Cancels the transfer on display by its id. The signed body is the literal "{}", while the id
     * goes to cancelTransfer as a separate argument.
     */
    private void cancalTransferApiCall(Context context) {
        String nonce = String.valueOf(System.currentTimeMillis());
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String sign = null;
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading dialog is shown before the request starts and is dismissed on both success
        // and failure.
        Constant.showLoadingDialog(context);
        Rest.getClient(nonce, sign).cancelTransfer(transfersResponseModel.getId()).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject object) {
                Constant.dissmisLoadingDialog();
                // On success this screen closes, returning the user to whichever screen opened it.
                finish();
            }

            @Override
            protected void onFailed(String err) {
                Constant.dissmisLoadingDialog();
                // The error text is shown in a dialog, and then the base callback's own failure
                // handling runs.
                Constant.showExceptionDialog(context, err);
                super.onFailed(err);
            }
        });
    }

    @OnClick(R.id.copy_img)
    public void onCopyImageClicked() {
        // Copies the trimmed text of the transaction id view, which holds the hash set in
        // onCreate.
        Constant.copyString(this, txIdTxt.getText().toString().trim());
    }
}
