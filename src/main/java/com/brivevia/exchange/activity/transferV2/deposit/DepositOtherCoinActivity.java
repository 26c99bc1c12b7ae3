/*
 * Shows the deposit screen for one non-default coin: it loads the coin's deposit info (networks,
 * addresses, notes) from a signed API call, then picks a network and shows that network's address,
 * destination tag and QR codes. The coin code comes in as an intent extra and the loaded response
 * sits in globalResponseModel; every later step reads that shared state. The current network can
 * change in two ways: through the bottom-sheet picker, or through an EventBus event that also
 * moves the default flag. Both paths go through initSelectedAddressViews. Creating a missing
 * address posts a signed request and then reloads the whole deposit info.
 */
package com.brivevia.exchange.activity.transferV2.deposit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.KycActivity;
import com.brivevia.exchange.activity.QrCodeDetailActivity;
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity;
import com.brivevia.exchange.activity.transferV2.history.DepositOrWithdrawHistoryActivity;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.databinding.ActivityDepositOtherCoinBinding;
import com.brivevia.exchange.fragment.popup.SelectNetworkBottomSheetFragment;
import com.brivevia.exchange.model.EventBusModel.ChangeActiveNetworkEventBusModel;
import com.brivevia.exchange.model.RequestModel.AddNewAddressRequestModel;
import com.brivevia.exchange.model.ResponseModel.AdresListReponseModel;
import com.brivevia.exchange.model.ResponseModel.DepositOtherCoinResponseModel;
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.interfaces.OnNetworkSelectedListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.ArrayList;
import java.util.List;

import net.glxn.qrgen.android.QRCode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class DepositOtherCoinActivity extends BaseV2Activity<ActivityDepositOtherCoinBinding> {

    /**
     * The "coinCode" extra key must match the one read in initExtras, or coinCode stays null.
     */
    public static void start(Context context, String coinCode) {
        Intent starter = new Intent(context, DepositOtherCoinActivity.class);
        starter.putExtra("coinCode", coinCode);
        context.startActivity(starter);
    }

    private String coinCode;
    /**
     * Null until the first successful deposit-info response. The history button and the network
     * picker ignore taps until it is set.
     */
    private DepositOtherCoinResponseModel globalResponseModel;
    /**
     * The network whose address is on screen, or null when the response marks no network as
     * default. Only initSelectedAddressViews and onEvent write it.
     */
    private NetworkListItemResponseModel selectedNetwork;

    @Override
    protected ActivityDepositOtherCoinBinding getViewBinding() {
        return ActivityDepositOtherCoinBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        // initExtras must run first, because initTitle and initViews both read coinCode. The API
        // call comes last so the listeners are already attached when the response fills the views.
        initExtras();

        initTitle();
        initViews();
        initListeners();

        getDepositInfoApiCall();
    }

    private void initTitle() {
        getBinding().getRoot().setTitle(String.format(getString(R.string.coin_deposit_format), coinCode));
    }

    private void initExtras() {
        coinCode = getIntent().getStringExtra("coinCode");
    }

    private void initViews() {
        // Shows the info card up front only for this one coin code. initSelectedAddressViews later
        // sets the card's visibility again from the selected address.
        if (coinCode.equals("XRP")) {
            getBinding().cvAddressInfo.setVisibility(View.VISIBLE);
        }
    }

    public void initListeners() {
        getBinding().ivHistory.setOnClickListener(v -> {
            onHistoryClicked();
        });

        getBinding().addAnotherAddressTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNewAddress(DepositOtherCoinActivity.this);
            }
        });
        getBinding().tvShareAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares whatever address text is currently displayed, so it follows the last
                // network rendered by initSelectedAddressViews.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getBinding().walletAddressTxt.getText());
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_address));
                startActivity(shareIntent);
            }
        });

        getBinding().llSelectedNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the picker before a response with a network list has arrived does
                // nothing.
                if(
                        globalResponseModel == null
                        || globalResponseModel.getCoinInformation() == null
                        || globalResponseModel.getCoinInformation().getNetworkList() == null) return;

                SelectNetworkBottomSheetFragment selectNetworkBottomSheetFragment = new SelectNetworkBottomSheetFragment();
                selectNetworkBottomSheetFragment.setNetworkList(
                        globalResponseModel.getCoinInformation().getNetworkList(),
                        selectedNetwork,
                        true
                );
                selectNetworkBottomSheetFragment.setOnNetworkSelectedListener(new OnNetworkSelectedListener() {
                    @Override
                    public void onNetworkSelected(NetworkListItemResponseModel selectedNetwork) {
                        // Picker choices only redraw the address views. Unlike onEvent, this path
                        // leaves the network default flags and the notes adapter unchanged.
                        initSelectedAddressViews(selectedNetwork);
                    }
                });
                selectNetworkBottomSheetFragment.show(getSupportFragmentManager(), "SelectNetworkBottomSheetFragment");
            }
        });
    }

    private void onHistoryClicked() {
        // Ignored until the deposit info has loaded once.
        if (globalResponseModel == null) return;

        DepositOrWithdrawHistoryActivity.start(DepositOtherCoinActivity.this, coinCode, true);
    }

    private void getDepositInfoApiCall() {
        Constant.showLoadingDialog(DepositOtherCoinActivity.this);

        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed string is the API key, then the username, then the millisecond timestamp,
        // then the request body. This GET has no body, so the literal "{}" stands in its place.
        // The same timestamp is passed to Rest.getClient below, so both sides sign identical
        // input.
        String concatString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), concatString);
            // The encoded signature is upper-cased before it is sent.
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(timestamp, signature).getOtherCoinsDepositInfo(coinCode).enqueue(new BaseCallBack<DepositOtherCoinResponseModel>() {
            @Override
            protected void onSuccess(DepositOtherCoinResponseModel response) {
                Constant.dissmisLoadingDialog();

                // Replaces any earlier response, so a reload after adding an address rebuilds
                // everything from fresh server data.
                globalResponseModel = response;


                // This local variable shadows the field. The first network flagged as default
                // wins, and if none is flagged it stays null, which makes initSelectedAddressViews
                // hide the address area.
                NetworkListItemResponseModel selectedNetwork = null;
                if(globalResponseModel.getCoinInformation().getNetworkList() != null) {
                    for (int i = 0; i < globalResponseModel.getCoinInformation().getNetworkList().size(); i++) {
                        NetworkListItemResponseModel item = globalResponseModel.getCoinInformation().getNetworkList().get(i);
                        if (item.getDefault()) {
                            selectedNetwork = item;
                            break;
                        }
                    }
                }

                // Must run before the adapter below is built, because it stores the chosen network
                // into the field that the adapter reads through
                // DepositOtherCoinActivity.this.selectedNetwork.
                initSelectedAddressViews(selectedNetwork);


                // The notes list is copied into a new ArrayList before it goes to the adapter.
                List<NoteResponseModel> noteList = new ArrayList<>(globalResponseModel.getNotes());

                getBinding().coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(DepositOtherCoinActivity.this, noteList, DepositOtherCoinActivity.this.selectedNetwork));
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(DepositOtherCoinActivity.this, message);
            }

            @Override
            protected void onFailed(String message, String errCode) {
                // The overload that carries an error code shows the verification dialog instead of
                // the plain exception dialog.
                super.onFailed(message, errCode);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(DepositOtherCoinActivity.this, getString(R.string.uyari), message);
            }
        });
    }



    /**
     * Stores the network first, then rebuilds the address area from it. A null network, or one
     * without a name, hides every address view. A named network with no matching address shows the
     * "no address" text and the add-address action. Otherwise it fills in the address, the
     * optional destination tag and the QR images, and wires the copy and detail taps.
     */
    private void initSelectedAddressViews(@Nullable NetworkListItemResponseModel selectedNetwork) {
        this.selectedNetwork = selectedNetwork;
        if(selectedNetwork != null && selectedNetwork.getName() != null) {
            getBinding().selectedNetworkNameTxts.setText(selectedNetwork.getName());
            getBinding().selectedNetworkNameTxts.setTextColor(ContextCompat.getColor(this, R.color.white_v2));

            boolean isAddressExist = false;
            int addressItemPosition = -1;
            // Addresses are matched to the network by equal network strings. The loop does not
            // break, so the last match wins. For example, with entries whose networks are "A", "B"
            // and "B" and a selected network "B", the position ends up as 2.
            for (int i = 0; i < globalResponseModel.getAddressList().size(); i++) {
                AdresListReponseModel addressItem = globalResponseModel.getAddressList().get(i);

                if(addressItem.getNetwork().equals(this.selectedNetwork.getNetwork())) {
                    isAddressExist = true;
                    addressItemPosition = i;
                }
            }

            // captured by the click listeners below
            final int finalAddressItemPosition = addressItemPosition;

            // With an existing address, the add-address action is hidden and the address block and
            // share action are shown.
            if(isAddressExist) {
                getBinding().addAnotherAddressTxt.setVisibility(View.GONE);
                getBinding().tvDepositAddressTitle.setVisibility(View.VISIBLE);
                getBinding().hasAddressLayout.setVisibility(View.VISIBLE);
                getBinding().tvShareAddress.setVisibility(View.VISIBLE);
                getBinding().noAddressTxt.setVisibility(View.GONE);

                // Any non-empty address detail shows the destination-tag layout.
                // The else branch hides it.
                if (globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail() != null && globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail().length() > 0) {
                    getBinding().cvAddressInfo.setVisibility(View.VISIBLE);
                    // The warning text is formatted with the coin code.
                    getBinding().tvAddressTopInfo.setText(String.format(getString(R.string.deposit_address_warning_format), coinCode));
                    getBinding().destinationTagLayout.setVisibility(View.VISIBLE);
                    getBinding().walletAddressTxt.setText(globalResponseModel.getAddressList().get(addressItemPosition).getAddress());
                    getBinding().destinationTagTxt.setText(globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail());
                    // The QR bitmap encodes the raw address string.
                    getBinding().qrImg.setImageBitmap(QRCode.from(globalResponseModel.getAddressList().get(addressItemPosition).getAddress()).bitmap());
                    getBinding().walletAddressTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the address from the response by the captured index, not the
                            // text on screen.
                            Constant.copyString(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition).getAddress());
                        }
                    });
                    getBinding().destinationTagTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.copyString(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition).getAddressDetail());
                        }
                    });
                    getBinding().qrImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The final flag is false here, so the detail screen opens for the
                            // address QR code.
                            QrCodeDetailActivity.start(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition), coinCode, false);
                        }
                    });
                    if (globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail() != null && globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail().length() > 0) {
                        // A second QR bitmap encodes the destination tag on its own.
                        getBinding().qrImgDestinationTag.setImageBitmap(QRCode.from(globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail()).bitmap());
                        getBinding().qrImgDestinationTag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is true here for the destination-tag QR code, against
                                // false for the address QR code.
                                QrCodeDetailActivity.start(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition), coinCode, true);
                            }
                        });
                    }
                } else {
                    // Without an address detail, the info card, the wallet info text and the tag
                    // layout are hidden. The address, QR image and copy taps are still set up as
                    // above.
                    getBinding().cvAddressInfo.setVisibility(View.GONE);
                    getBinding().coinNameWalletInfoTxt.setVisibility(View.GONE);
                    getBinding().destinationTagLayout.setVisibility(View.GONE);
                    getBinding().walletAddressTxt.setText(globalResponseModel.getAddressList().get(addressItemPosition).getAddress());
                    getBinding().destinationTagTxt.setText(globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail());
                    getBinding().qrImg.setImageBitmap(QRCode.from(globalResponseModel.getAddressList().get(addressItemPosition).getAddress()).bitmap());

                    if (globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail() != null && globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail().length() > 0) {
                        getBinding().qrImgDestinationTag.setImageBitmap(QRCode.from(globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail()).bitmap());
                        getBinding().qrImgDestinationTag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QrCodeDetailActivity.start(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition), coinCode, true);
                            }
                        });
                    }
                    getBinding().qrImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QrCodeDetailActivity.start(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition), coinCode, false);
                        }
                    });
                    getBinding().walletAddressTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.copyString(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition).getAddress());
                        }
                    });
                    getBinding().destinationTagTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.copyString(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition).getAddressDetail());
                        }
                    });
                    getBinding().destinationTagLayout.setVisibility(View.GONE);
                }
            } else {
                // No address exists for this network, so the user is offered the add-address
                // action instead of an address.
                getBinding().tvDepositAddressTitle.setVisibility(View.GONE);
                getBinding().hasAddressLayout.setVisibility(View.GONE);
                getBinding().tvShareAddress.setVisibility(View.GONE);
                getBinding().noAddressTxt.setVisibility(View.VISIBLE);
                getBinding().addAnotherAddressTxt.setVisibility(View.VISIBLE);
            }
        } else {
            // With no usable network, the whole address area and both actions are hidden.
            getBinding().cvAddressInfo.setVisibility(View.GONE);
            getBinding().tvDepositAddressTitle.setVisibility(View.GONE);
            getBinding().hasAddressLayout.setVisibility(View.GONE);
            getBinding().noAddressTxt.setVisibility(View.GONE);
            getBinding().addAnotherAddressTxt.setVisibility(View.GONE);
            getBinding().tvShareAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        // Registers before super.onStart. The isRegistered check matters because EventBus throws
        // when the same subscriber registers twice, and onResume registers as well.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again after onPause has unregistered, for example when the screen comes back
        // from another activity.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Events arrive only between onStart or onResume and onPause.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onEvent(ChangeActiveNetworkEventBusModel event) {

        // Clears the default flag on every network, then sets it only at the event's position.
        // That keeps exactly one default in the loaded list, so it matches the user's choice.
        for (int i = 0; i < globalResponseModel.getCoinInformation().getNetworkList().size(); i++) {
            globalResponseModel.getCoinInformation().getNetworkList().get(i).setDefault(false);
        }

        globalResponseModel.getCoinInformation().getNetworkList().get(event.getPosition()).setDefault(true);

        // The displayed network comes from the event object itself, not from the list entry at the
        // event's position.
        this.selectedNetwork = event.getSelectedNetwork();
        initSelectedAddressViews(selectedNetwork);

        List<NoteResponseModel> noteList = new ArrayList<>(globalResponseModel.getNotes());

        // The notes adapter is rebuilt with the new network, unlike the picker path in
        // initListeners.
        getBinding().coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(DepositOtherCoinActivity.this, noteList, DepositOtherCoinActivity.this.selectedNetwork));
    }


    /**
     * Requests a new deposit address for the selected network. The network string is the only
     * field of the request body.
     */
    private void addNewAddress(Context context) {
        Constant.showLoadingDialog(context);

        AddNewAddressRequestModel model = new AddNewAddressRequestModel(
                selectedNetwork.getNetwork()
        );

        String timestamp = String.valueOf(System.currentTimeMillis());
        // Same signing scheme as getDepositInfoApiCall, except the signed body is the request
        // model's JSON, not "{}".
        String concatString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + model.toJSON();
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), concatString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(timestamp, signature)
                .addNewCoinAdress(coinCode, model)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject res) {
                        Constant.dissmisLoadingDialog();

                        // A full reload replaces globalResponseModel. The network shown afterwards
                        // is again the one the server marks as default, and the new address
                        // appears if it matches that network.
                        getDepositInfoApiCall();
                    }

                    @Override
                    protected void onFailed(String message) {
                        // Only the message-only failure overload is overridden here, so the dialog
                        // is dismissed before the error is shown.
                        Constant.dissmisLoadingDialog();
                        Constant.showExceptionDialog(context, message);
                        super.onFailed(message);
                    }
                });
    }

    private void showNeedKYCDialogLocal(Context context, String title, String message) {
        // The context is cast to Activity, so callers must pass an activity. A finishing activity
        // gets no dialog.
        if (context == null) return;
        if (((Activity) context).isFinishing()) return;
        // The dialog cannot be dismissed by tapping outside it, and both buttons close this
        // screen. "Later" only finishes it, while "verify now" opens KycActivity first and then
        // finishes.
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
