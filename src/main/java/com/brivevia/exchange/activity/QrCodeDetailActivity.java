/*
 * Shows one deposit value, either an address or a destination tag, as text and as a QR code, with
 * a tap-to-copy action. start packs the recipient model, the currency code and a flag into the
 * intent, and onCreate reads them back. The flag picks getAddressDetail or getAddress, and that
 * one value is used for the label, the text, the QR bitmap and the clipboard copy.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.model.ResponseModel.AdresListReponseModel;
import com.brivevia.exchange.util.Constant;

import net.glxn.qrgen.android.QRCode;

public class QrCodeDetailActivity extends BaseActivity {

    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.qr_img)
    ImageView qrImg;
    @BindView(R.id.adress_txt)
    TextView adressTxt;
    @BindView(R.id.copy_adress_txt)
    TextView copyAdressTxt;


    /**
     * Read from the "data" extra in onCreate. Both branches dereference it, so callers must pass a
     * non-null model.
     */
    AdresListReponseModel adresListReponseModel = null;
    String coinCode = "";
    /**
     * When true, the detail value is shown as a destination tag instead of the address.
     */
    boolean isDestinationTag = false;

    /**
     * The extra keys "data", "coinCode" and "isMemo" must match those read in onCreate; "isMemo"
     * carries the destination-tag flag.
     */
    public static void start(Context context, AdresListReponseModel recipientInfo, String currencyCode, Boolean isDestinationTag) {
        Intent intent = new Intent(context, QrCodeDetailActivity.class);
        intent.putExtra("data", recipientInfo);
        intent.putExtra("coinCode", currencyCode);
        intent.putExtra("isMemo", isDestinationTag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_detail);
        ButterKnife.bind(this);
        adresListReponseModel = (AdresListReponseModel) getIntent().getSerializableExtra("data");
        coinCode = getIntent().getExtras().getString("coinCode");
        isDestinationTag = getIntent().getExtras().getBoolean("isMemo");
        setTitle(coinCode+ " " + getString(R.string.yatir));
        if (isDestinationTag) {
            nameTxt.setText(coinCode + " " + getString(R.string.hedef_kodu_destination_tag));
            adressTxt.setText(adresListReponseModel.getAddressDetail());
            // Renders the same string shown in the text view as a QR bitmap at the library's
            // default size.
            qrImg.setImageBitmap(QRCode.from(adresListReponseModel.getAddressDetail()).bitmap());
            copyAdressTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.copyString(QrCodeDetailActivity.this, adresListReponseModel.getAddressDetail());
                }
            });
        } else {
            nameTxt.setText(coinCode + " " + getString(R.string.yatirma_adresi));
            adressTxt.setText(adresListReponseModel.getAddress());
            qrImg.setImageBitmap(QRCode.from(adresListReponseModel.getAddress()).bitmap());
            // Copies the exact string that is displayed and encoded in the QR code.
            copyAdressTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.copyString(QrCodeDetailActivity.this, adresListReponseModel.getAddress());
                }
            });
        }
    }

    @OnClick(R.id.copy_adress_txt)
    public void onViewClicked() {
    }
}
