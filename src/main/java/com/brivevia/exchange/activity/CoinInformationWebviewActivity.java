/*
 * Shows an information page for one coin whose code comes from the coinCode extra and also serves
 * as the title. onCreate starts a single details request. The success callback either shows a
 * not-found dialog that closes the screen, or fills each text view whose value is present. It also
 * loads the coin icon, makes the website and white-paper texts open a browser, and renders the
 * returned HTML in the web view. ButterKnife binds the views in onCreate before the callback can
 * touch them.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBackJournal;
import com.brivevia.exchange.api.RestJournal;
import com.brivevia.exchange.model.ResponseModel.CoinInformationWebviewResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.TouchyWebView;
import com.squareup.picasso.Picasso;

public class CoinInformationWebviewActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.coin_name_code_txt)
    AppCompatTextView coinNameCodeTxt;
    @BindView(R.id.founders_txt)
    AppCompatTextView foundersTxt;
    @BindView(R.id.publish_date_txt)
    AppCompatTextView publishDateTxt;
    @BindView(R.id.maximum_txt)
    AppCompatTextView maximumTxt;
    @BindView(R.id.website_txt)
    AppCompatTextView websiteTxt;
    @BindView(R.id.white_pager_txt)
    AppCompatTextView whitePagerTxt;
    @BindView(R.id.webview)
    TouchyWebView webview;

    String coinCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_information_webview);
        ButterKnife.bind(this);

        // getExtras() must be non-null here. A missing coinCode key gives an empty code and an
        // empty title.
        coinCode = getIntent().getExtras().getString("coinCode", "");
        setTitle(coinCode);

        getCoinDetailsApiCall(this);
    }

    private void getCoinDetailsApiCall(final Context context) {
        RestJournal.getClient().getCoinDetails(coinCode).enqueue(new BaseCallBackJournal<CoinInformationWebviewResponseModel>() {
            @Override
            protected void onSuccess(final CoinInformationWebviewResponseModel response) {
                // A null body counts as not found, and the dialog's OK button dismisses it and
                // closes this screen.
                if (response == null) {
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.hata)
                            .setMessage(coinCode + " için bilgilendirme bulunamadı!")
                            .setPositiveButton(context.getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();

                                    finish();
                                }
                            })
                            .show();
                } else {
                    // The icon is loaded only when a title is present, with grey shown while
                    // loading and on error. Fields that are absent keep the layout's own text.
                    if (response.getTitle() != null) {
                        Picasso.with(context)
                                .load(StaticLinkManager.getCoinIconPath(coinCode))
                                .placeholder(R.color.grey)
                                .error(R.color.grey)
                                .into(img);

                        coinNameCodeTxt.setText(response.getTitle());
                    }

                    if (response.getFounders() != null) {
                        foundersTxt.setText(response.getFounders());
                    }

                    if (response.getMaxSupply() != null) {
                        maximumTxt.setText(response.getMaxSupply());
                    }

                    if (response.getEstablished() != null) {
                        publishDateTxt.setText(response.getEstablished());
                    }

                    if (response.getWebsite() != null) {
                        websiteTxt.setText(response.getWebsite());
                        // A view holds one click listener, so this replaces the one the binding
                        // attached for onWebsiteTxtClicked.
                        websiteTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Constant.openBrowserIntent(context, response.getWebsite());
                            }
                        });
                    }

                    if (response.getWhitePaper() != null) {
                        whitePagerTxt.setText(response.getWhitePaper());
                        whitePagerTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Constant.openBrowserIntent(context, response.getWhitePaper());
                            }
                        });

                    }

                    // The HTML string is rendered as UTF-8 text with an empty base URL and an
                    // empty history URL.
                    if (response.getContent() != null)
                        webview.loadDataWithBaseURL("", response.getContent(), "text/html", "UTF-8", "");
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                // Closes the shared loading dialog and reports the message in an error dialog on
                // the given context.
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
            }
        });
    }

    /**
     * The binding attaches this method to website_txt. Once details with a website arrive, the
     * listener set in onSuccess takes over that view.
     */
    @OnClick(R.id.website_txt)
    public void onWebsiteTxtClicked() {
    }

    @OnClick(R.id.white_pager_txt)
    public void onWhitePagerTxtClicked() {
    }
}
