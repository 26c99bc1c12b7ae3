/*
 * Shows the instructions for a Turkish lira bank deposit. A signed request fetches the company
 * name, transfer code, bank accounts, optional FAST details and notes, and the response fills the
 * screen. initBankLayoutData turns the account list into entries for the bank bottom sheet, and
 * the entry the user picks decides whether the account panel or the FAST panel is visible. Tapping
 * a detail text copies it to the clipboard. A failure reported with a status code opens a blocking
 * dialog that closes the screen and can lead to identity verification.
 */
package com.brivevia.exchange.activity.transferV2.deposit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.KycActivity;
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity;
import com.brivevia.exchange.activity.transferV2.history.DepositOrWithdrawHistoryActivity;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.databinding.ActivityDepositTryBinding;
import com.brivevia.exchange.fragment.popup.BankSelectionBottomSheet;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.ResponseModel.InfoDepositTRYResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.ArrayList;
import java.util.List;

public class DepositTRYActivity extends BaseV2Activity<ActivityDepositTryBinding> {
    private InfoDepositTRYResponseModel infoDepositTRYResponseModel;
    /**
     * Filled by initBankLayoutData, where each entry's id equals its position in the list, so the
     * index returned by the bottom sheet is used directly with get().
     */
    private List<PopupSelectorModel> popupSelectorModelList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DepositTRYActivity.class));
    }

    @Override
    protected ActivityDepositTryBinding getViewBinding() {
        return ActivityDepositTryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        initListeners();
        // The fetch runs on every creation of the activity, including recreation, because
        // savedInstanceState is not consulted.
        getDepositTRYInfoApiCall(this);
    }

    private void initListeners() {
        getBinding().ivHistory.setOnClickListener(v -> onHistoryClicked());
        getBinding().selectBankLayout.setOnClickListener(v -> onSelectBankLayoutClicked());
        getBinding().companyNameTxt.setOnClickListener(v -> onCompanyNameTxtClicked());
        getBinding().ibanTxt.setOnClickListener(v -> onIbanTxtClicked());
        getBinding().processDescriptionTxt.setOnClickListener(v -> onProcessDescriptionTxtClicked());
        getBinding().fastProcessDescriptionTxt.setOnClickListener(v -> onFastProcessDescriptionTxtClicked());
        getBinding().fastEmailTxt.setOnClickListener(v -> onFastEmailTxtClicked());
        getBinding().fastTaxNumberTxt.setOnClickListener(v -> onFastTaxNumberTxtClicked());
        getBinding().fastPhoneTxt.setOnClickListener(v -> onFastPhoneTxtClicked());
    }

    private void onHistoryClicked() {
        DepositOrWithdrawHistoryActivity.start(this, "TRY", true);
    }

    public void onSelectBankLayoutClicked() {
        BankSelectionBottomSheet bottomSheet = BankSelectionBottomSheet.newInstance(
                popupSelectorModelList,
                selectedIndex -> {
                    // Clears every flag first, so only the tapped entry stays marked when the
                    // sheet is opened again.
                    for (PopupSelectorModel model : popupSelectorModelList) {
                        model.setSelected(false);
                    }
                    popupSelectorModelList.get(selectedIndex).setSelected(true);

                    getBinding().selectedBankNameTxts.setText(popupSelectorModelList.get(selectedIndex).getText());
                    getBinding().selectedBankNameTxts.setTextColor(ContextCompat.getColor(DepositTRYActivity.this, R.color.white_v2));
                    getBinding().bankInfoContainer.setVisibility(View.VISIBLE);

                    // A FAST entry shows the panel holding e-mail, tax number and phone, which are
                    // filled in onSuccess. After a selection only one of the two panels is
                    // visible.
                    if (popupSelectorModelList.get(selectedIndex).isFast()) {
                        getBinding().fastInfoLayout.setVisibility(View.VISIBLE);
                        getBinding().bankInfoLayout.setVisibility(View.GONE);
                    } else {
                        getBinding().bankInfoLayout.setVisibility(View.VISIBLE);
                        getBinding().fastInfoLayout.setVisibility(View.GONE);
                        // Only the account branch writes the IBAN text, so picking FAST leaves the
                        // last IBAN in the hidden panel.
                        getBinding().ibanTxt.setText(popupSelectorModelList.get(selectedIndex).getIBAN());
                    }
                }
        );
        bottomSheet.show(getSupportFragmentManager(), "BankSelectionBottomSheet");
    }

    private void onCompanyNameTxtClicked() {
        // The text is trimmed so the clipboard gets no surrounding spaces. Every copy handler
        // below follows the same pattern.
        Constant.copyString(this, getBinding().companyNameTxt.getText().toString().trim());
    }

    private void onIbanTxtClicked() {
        Constant.copyString(this, getBinding().ibanTxt.getText().toString().trim());
    }

    private void onProcessDescriptionTxtClicked() {
        Constant.copyString(this, getBinding().processDescriptionTxt.getText().toString().trim());
    }

    private void onFastProcessDescriptionTxtClicked() {
        Constant.copyString(this, getBinding().fastProcessDescriptionTxt.getText().toString().trim());
    }

    private void onFastEmailTxtClicked() {
        Constant.copyString(this, getBinding().fastEmailTxt.getText().toString().trim());
    }

    private void onFastTaxNumberTxtClicked() {
        Constant.copyString(this, getBinding().fastTaxNumberTxt.getText().toString().trim());
    }

    private void onFastPhoneTxtClicked() {
        Constant.copyString(this, getBinding().fastPhoneTxt.getText().toString().trim());
    }

    private void getDepositTRYInfoApiCall(Context context) {
        Constant.showLoadingDialog(context);

        // The same timestamp string goes into the signed message and into Rest.getClient, so both
        // carry one value.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        // Concatenates the API key, username, timestamp and the literal "{}" with no separators.
        // For example, key "k", user "u" and timestamp "1700" give "ku1700{}".
        String unSignedMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
        String encodedMessage = null;

        try {
            // The stored access token is the key passed to Constant.encode. Its result is
            // upper-cased before it is handed to the client.
            encodedMessage = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), unSignedMessage);
            encodedMessage = encodedMessage.toUpperCase();

        } catch (Exception e) {
            // On any encoding error the loading dialog is closed, the message is shown and no
            // request is made.
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, e.getMessage());
            return;
        }

        Rest.getClient(timestamp, encodedMessage).getDepositTryInfo().enqueue(new BaseCallBack<InfoDepositTRYResponseModel>() {
            @Override
            protected void onSuccess(InfoDepositTRYResponseModel response) {
                // The reply can arrive after the user has left. Returning early keeps the views of
                // a finishing activity untouched, and in that case the loading dialog is not
                // dismissed here.
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();

                //Firma Adı
                getBinding().companyNameTxt.setText(response.getCompanyName());

                // Rebuilds the selector list from this response, replacing any earlier list.
                initBankLayoutData(response);
                infoDepositTRYResponseModel = response;

                // Aciklama
                // Havale/EFT açıklamasına yukarıdaki kodu girmeyi unutmayın.
                getBinding().processDescriptionTxt.setText(response.getTransferCode());
                // The same transfer code is written to both panels, so it is visible whichever
                // entry is picked.
                getBinding().fastProcessDescriptionTxt.setText(response.getTransferCode());

                // Without FAST info, the three FAST fields keep whatever text the layout gives
                // them.
                if (response.getFastInfo() != null) {
                    getBinding().fastEmailTxt.setText(response.getFastInfo().getEmail());
                    getBinding().fastTaxNumberTxt.setText(response.getFastInfo().getVkn());
                    getBinding().fastPhoneTxt.setText(response.getFastInfo().getPhone());
                }

                // Notlar
                getBinding().tryDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(DepositTRYActivity.this, response.getNotes()));
            }

            @Override
            protected void onFailed(String errorMessage) {
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, errorMessage);
                super.onFailed(errorMessage);
            }

            @Override
            protected void onFailed(String errorMessage, String statusCode) {
                // Unlike the single-argument overload, the base handling runs before the finishing
                // check, so it runs even when the screen is closing.
                super.onFailed(errorMessage, statusCode);
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                // This failure is shown as a verification prompt with the error text as its
                // message. Either button closes this screen.
                showNeedKYCDialogLocal(DepositTRYActivity.this, getString(R.string.uyari), errorMessage);
            }
        });
    }

    private void initBankLayoutData(InfoDepositTRYResponseModel responseModel) {
        popupSelectorModelList = new ArrayList<>();
        // The list is reset before this check, so with no accounts the sheet receives an empty,
        // non-null list and no FAST entry is added.
        if (responseModel == null || responseModel.getAddressList() == null || responseModel.getAddressList().size() <= 0) {
            return;
        }
        for (int i = 0; i < responseModel.getAddressList().size(); i++) {
            // Each address entry is read as a list whose elements 0 and 1 go into the model in
            // that order, with id i, so every entry needs at least two elements.
            popupSelectorModelList.add(new PopupSelectorModel(i, responseModel.getAddressList().get(i).get(0), responseModel.getAddressList().get(i).get(1), false));
        }

        // A FAST entry is appended last, and only when FAST info with a tax number exists. With
        // two accounts it gets id 2 and sits at index 2.
        if (responseModel.getFastInfo() != null && responseModel.getFastInfo().getVkn() != null) {
            popupSelectorModelList.add(new PopupSelectorModel(popupSelectorModelList.size(), "FAST", false, true));
        }
    }

    private void showNeedKYCDialogLocal(Context context, String title, String message) {
        // The dialog is not cancelable, so back and outside taps do nothing and the screen closes
        // only through one of the buttons.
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
