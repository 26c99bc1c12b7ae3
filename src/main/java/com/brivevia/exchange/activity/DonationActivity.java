/*
 * Shows a list of donation accounts fetched from the server and lets the user pick one before
 * moving on to enter an amount. onCreate binds the views and immediately starts a signed request.
 * A successful response fills the description text and creates the adapter. The continue button
 * reads the adapter's selected account, so it does nothing until that adapter exists, and it shows
 * an error when nothing is selected.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.DonationAccountAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.BaseResponseModel.DonationAccountResponseModel;
import com.brivevia.exchange.model.ResponseModel.DonationAccountsResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.List;

public class DonationActivity extends BaseActivity {

    @BindView(R.id.listView)
    WrapContentListview listView;
    @BindView(R.id.description_txt)
    AppCompatTextView descriptionTxt;
    /**
     * Null until a successful, non-null response arrives. onContinueButtonClicked relies on that
     * to ignore taps made earlier.
     */
    private DonationAccountAdapter mAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DonationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation);
        // Binding must follow setContentView so the ids exist. It must also precede the API call,
        // because the callback writes to descriptionTxt.
        ButterKnife.bind(this);
        setTitle(getString(R.string.donation));
        donationAccountsApiCall();
    }

    private void donationAccountsApiCall() {
        // The millisecond timestamp serves as the nonce and is passed to Rest.getClient together
        // with the signature, so the request carries the same value that was signed.
        String nonce = String.valueOf(System.currentTimeMillis());
        // The signed string is the API key, username and nonce concatenated, followed by the
        // literal {}. For example, key k, user u and nonce 1700 give ku1700{}.
        String dataString = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce + "{}";
        String signature = null;
        try {
            // Constant.encode takes the stored access token as its key, and the result is
            // upper-cased before being used as the signature.
            String encodeDataString = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), dataString);
            signature = encodeDataString.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(this);
        Rest.getClient(nonce, signature).getDonationAccounts().enqueue(new BaseCallBack<DonationAccountsResponseModel>() {
            @Override
            protected void onSuccess(DonationAccountsResponseModel response) {
                // Skips UI work if the activity is finishing, since the callback can arrive after
                // the user has left the screen.
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                // A null body leaves the list empty and mAdapter null, so continue taps stay
                // ignored.
                if (response != null) {
                    descriptionTxt.setText(response.getDescription());
                    initListView(response.getDonationAccounts());
                }
            }

            @Override
            protected void onFailed(String msg) {
                // super.onFailed runs before the finishing check, so the base callback's handling
                // happens even if the screen is gone.
                super.onFailed(msg);
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(DonationActivity.this, msg);
            }
        });
    }

    private void initListView(List<DonationAccountResponseModel> list) {
        mAdapter = new DonationAccountAdapter(list);
        listView.setAdapter(mAdapter);
    }

    @OnClick(R.id.continue_btn)
    public void onContinueButtonClicked() {
        if (mAdapter == null) {
            return;
        }

        // The adapter returns null when nothing is selected. That case shows the
        // select_organisation message instead of navigating.
        DonationAccountResponseModel selectedAccount = mAdapter.getSelectedAccount();
        if (selectedAccount == null) {
            Constant.showExceptionDialog(this, getString(R.string.select_organisation));
            return;
        }

        // Passes the uid, name and image URL of the chosen account to the amount screen.
        DonationAmountActivity.start(this, selectedAccount.getUid(), selectedAccount.getName(), selectedAccount.getImgUrl());
    }
}
