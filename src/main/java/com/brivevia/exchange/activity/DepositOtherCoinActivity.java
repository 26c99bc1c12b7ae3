/*
 * Shows the deposit screen for one coin, with the address, an optional destination tag, QR codes,
 * notes and recent deposits. getDepositInfo sends a signed request and stores the reply in
 * globalResponseModel. It then picks selectedNetwork and fills the address views, followed by the
 * network strip, notes and history lists. Network switches arrive as EventBus events and redraw
 * the address and notes sections. The add-address link posts a signed request and then calls
 * getDepositInfo again; selectedNetwork survives that refetch, so the user's chosen network stays
 * active.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.LastDepositProcessAdapter;
import com.brivevia.exchange.adapter.NetworkTypeRecyclerAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.EventBusModel.ChangeActiveNetworkEventBusModel;
import com.brivevia.exchange.model.RequestModel.AddNewAddressRequestModel;
import com.brivevia.exchange.model.ResponseModel.AdresListReponseModel;
import com.brivevia.exchange.model.ResponseModel.DepositOtherCoinResponseModel;
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.ArrayList;

import net.glxn.qrgen.android.QRCode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class DepositOtherCoinActivity extends BaseActivity {

    /**
     * Holds the ButterKnife binding made in onCreate.
     */
    Unbinder unbinder;
    String coinCode;
    /**
     * The latest deposit-info reply, replaced on each successful fetch; onEvent and every click
     * listener read it at the time they run.
     */
    DepositOtherCoinResponseModel globalResponseModel;
    /**
     * Stays null until the first fetch finds a network flagged default or the user picks one; it
     * then survives refetches.
     */
    NetworkListItemResponseModel selectedNetwork = null;

    /**
     * Puts the coin code under the "coinCode" extra, which onCreate reads back without a null
     * check.
     */
    public static void start(Context context, String coinCode) {
        Intent starter = new Intent(context, DepositOtherCoinActivity.class);
        starter.putExtra("coinCode", coinCode);
        context.startActivity(starter);
    }

    @BindView(R.id.coin_name_wallet_info_txt)
    AppCompatTextView coinNameWalletInfoTxt;
    @BindView(R.id.wallet_address_txt)
    AppCompatTextView walletAddressTxt;
    @BindView(R.id.qr_img)
    AppCompatImageView qrImgAddress;
    @BindView(R.id.coin_name_destination_tag_info_txt)
    AppCompatTextView coinNameDestinationTagInfoTxt;
    @BindView(R.id.destination_tag_txt)
    AppCompatTextView destinationTagTxt;
    @BindView(R.id.qr_img_destination_tag)
    AppCompatImageView qrImgDestinationTag;
    @BindView(R.id.coin_deposit_description_listview)
    WrapContentListview coinDepositDescriptionListview;
    @BindView(R.id.last_coin_deposit_process_listview_title_txt)
    AppCompatTextView lastCoinDepositProcessListviewTitleTxt;
    @BindView(R.id.last_deposit_process_listview)
    WrapContentListview lastDepositProcessListview;
    @BindView(R.id.recyclerView)
    androidx.recyclerview.widget.RecyclerView recyclerView;
    @BindView(R.id.has_address_layout)
    LinearLayout hasAddressLayout;
    @BindView(R.id.no_address_txt)
    TextView noAddressTxt;
    @BindView(R.id.add_another_address_txt)
    AppCompatTextView addAnotherAddressTxt;
    @BindView(R.id.destination_tag_layout)
    LinearLayout destinationTagLayout;
    @BindView(R.id.memo_warning_layout)
    LinearLayout memoWarningLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_other_coin);

        unbinder = ButterKnife.bind(this);

        // Assumes the activity was opened through start(); without extras, getExtras() returns
        // null and this line throws.
        this.coinCode = getIntent().getExtras().getString("coinCode");
        setTitle(coinCode + " " + getString(R.string.yatir));
        getDepositInfo();
    }

    @OnClick(R.id.add_another_address_txt)
    public void onViewClicked() {
        addNewAddress(this);
    }

    private void getDepositInfo() {

        // Every exit path below dismisses this dialog: the signing catch, onSuccess and both
        // onFailed overloads.
        Constant.showLoadingDialog(this);

        // The millisecond timestamp goes into the signed string and is also handed to
        // Rest.getClient, so the nonce sent matches the one that was signed.
        String nonce = String.valueOf(System.currentTimeMillis());
        // The string to sign is api key, username, nonce and body, in that order; the literal {}
        // fills the body slot here, where addNewAddress appends its request JSON instead.
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String signature = null;

        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            // Uppercased after encoding, the same as in addNewAddress.
            signature = signature.toUpperCase();
        } catch (Exception e) {
            // If signing fails, no request is sent and the loading dialog is closed before the
            // error shows.
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(this, e.toString());
            return;
        }

        Rest.getClient(nonce, signature).getOtherCoinsDepositInfo(coinCode).enqueue(new BaseCallBack<DepositOtherCoinResponseModel>() {
            @Override
            protected void onSuccess(DepositOtherCoinResponseModel responseModel) {
                Constant.dissmisLoadingDialog();
                // Stored before the checks below so later events and listeners can reach the
                // reply.
                globalResponseModel = responseModel;

                if (globalResponseModel.getCoinInformation() != null &&
                        globalResponseModel.getCoinInformation().getNetworkList() != null &&
                        !globalResponseModel.getCoinInformation().getNetworkList().isEmpty()) {


                    // On the first load there is no choice yet, so the network flagged default is
                    // taken. The loop does not break, so the last flagged entry wins. With [A
                    // false, B true, C true], C is selected. If none is flagged, selectedNetwork
                    // stays null and initSelectedAddressViews returns at once.
                    if (selectedNetwork == null) {

                        if (globalResponseModel.getCoinInformation().getNetworkList() != null) {
                            for (int i = 0; i < globalResponseModel.getCoinInformation().getNetworkList().size(); i++) {
                                if (globalResponseModel.getCoinInformation().getNetworkList().get(i).getDefault()) {
                                    selectedNetwork = globalResponseModel.getCoinInformation().getNetworkList().get(i);
                                }
                            }
                        }
                    } else {
                        // On a refetch, such as after adding an address, the user's earlier choice
                        // is kept. The fresh list's default flags are rewritten by network name,
                        // so the recycler highlights that same network.
                        if (globalResponseModel.getCoinInformation().getNetworkList() != null) {
                            for (int i = 0; i < globalResponseModel.getCoinInformation().getNetworkList().size(); i++) {
                                if (globalResponseModel.getCoinInformation().getNetworkList().get(i).getNetwork().equals(selectedNetwork.getNetwork())) {
                                    globalResponseModel.getCoinInformation().getNetworkList().get(i).setDefault(true);
                                } else {
                                    globalResponseModel.getCoinInformation().getNetworkList().get(i).setDefault(false);
                                }
                            }
                        }
                    }
                    // The address views are filled first, then initViews builds the adapters,
                    // which use the same selectedNetwork.
                    initSelectedAddressViews(selectedNetwork);
                    initViews();


                } else {
                    // With no coin information or an empty network list, there is nothing to
                    // deposit to; the only button closes the screen.
                    new AlertDialog.Builder(DepositOtherCoinActivity.this)
                            .setTitle(getString(R.string.uyari))
                            .setMessage(R.string.deposit_not_active)
                            .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(DepositOtherCoinActivity.this, message);
            }

            // Failures that carry a code go to the verification dialog instead of the generic
            // exception dialog.
            @Override
            protected void onFailed(String message, String code) {
                super.onFailed(message, code);
                Constant.dissmisLoadingDialog();
                showNeedKYCDialogLocal(DepositOtherCoinActivity.this, getString(R.string.uyari), message);
            }
        });
    }

    private void initViews() {
        lastCoinDepositProcessListviewTitleTxt.setText(getString(R.string.last_) + " " + coinCode + " " + getString(R.string.yatirma_islemleri));


        // Network choices scroll horizontally; the adapter gets the list whose default flags were
        // just set, which the event handler also resets.
        recyclerView.setLayoutManager(new LinearLayoutManager(DepositOtherCoinActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new NetworkTypeRecyclerAdapter(DepositOtherCoinActivity.this, globalResponseModel.getCoinInformation().getNetworkList()));


        // The ArrayList copy constructor throws on null, so the reply must carry a notes list. The
        // selected network is passed in alongside the notes.
        ArrayList<NoteResponseModel> notes = new ArrayList<>(globalResponseModel.getNotes());
        coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(DepositOtherCoinActivity.this, notes, selectedNetwork));


        // The last-deposits list is built only here; onEvent does not rebuild it on a network
        // switch.
        lastDepositProcessListview.setAdapter(new LastDepositProcessAdapter(DepositOtherCoinActivity.this, globalResponseModel.getLastDeposits()));
    }

    private void initSelectedAddressViews(NetworkListItemResponseModel selectedNetwork) {
        // A null network leaves the address views exactly as they were.
        if (selectedNetwork == null) return;

        // -1 is only a placeholder; the index is read only when hasAddress is true. The loop does
        // not break, so if two address entries share the network name, the later one is shown.
        int addressItemPosition = -1;
        boolean hasAddress = false;

        for (int i = 0; i < globalResponseModel.getAddressList().size(); i++) {
            if (globalResponseModel.getAddressList().get(i).getNetwork().equals(selectedNetwork.getNetwork())) {
                addressItemPosition = i;
                hasAddress = true;
            }
        }

        // The warning shows only when the memo pattern is longer than two characters. A
        // two-character pattern stays hidden, while "^[0-9]+$" shows it. The no-detail branch
        // below hides it again.
        if (selectedNetwork.getMemoRegex() != null && selectedNetwork.getMemoRegex().length() > 2) {
            memoWarningLayout.setVisibility(View.VISIBLE);
        } else {
            memoWarningLayout.setVisibility(View.GONE);
        }

        // An address exists for this network, so the add link is hidden. Otherwise the branch at
        // the end shows it.
        if (hasAddress) {
            addAnotherAddressTxt.setVisibility(View.GONE);
            hasAddressLayout.setVisibility(View.VISIBLE);
            noAddressTxt.setVisibility(View.GONE);




            // A destination tag counts when addressDetail is not empty.
            if (globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail() != null && globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail().length() > 0) {
                //hedef gerekli bir blockchain ise

                destinationTagLayout.setVisibility(View.VISIBLE);
                // Both labels are set in either branch, even though the tag label sits inside a
                // layout that may be hidden.
                coinNameWalletInfoTxt.setText(coinCode + " " + getString(R.string.cuzdan_adresi));
                coinNameDestinationTagInfoTxt.setText(coinCode + " " + getString(R.string.hedef_kodu_destination_tag));

                walletAddressTxt.setText(globalResponseModel.getAddressList().get(addressItemPosition).getAddress());
                destinationTagTxt.setText(globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail());
                qrImgAddress.setImageBitmap(QRCode.from(globalResponseModel.getAddressList().get(addressItemPosition).getAddress()).bitmap());
                // addressItemPosition is reassigned in the loop, so an effectively final copy is
                // needed for the anonymous listeners to capture it.
                final int finalAddressItemPosition = addressItemPosition;
                // Tapping the address copies it through Constant.copyString; the entry is looked
                // up again from globalResponseModel at click time.
                walletAddressTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.copyString(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition).getAddress());
                    }
                });

                destinationTagTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.copyString(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition).getAddressDetail());
                    }
                });

                qrImgAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last argument tells the detail screen which value to show: false for
                        // the address, true for the destination tag, as in the listener below.
                        QrCodeDetailActivity.start(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition), coinCode, false);
                    }
                });

                // Re-checks the same condition as the enclosing branch before rendering the tag QR
                // code.
                if (globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail() != null && globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail().length() > 0) {//hedef gerekli bir blockchain ise
                    qrImgDestinationTag.setImageBitmap(QRCode.from(globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail()).bitmap());

                    qrImgDestinationTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QrCodeDetailActivity.start(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition), coinCode, true);
                        }
                    });
                }


            } else {

                // No destination tag here, so the tag section and memo warning are both hidden,
                // whatever the memo pattern said above.
                destinationTagLayout.setVisibility(View.GONE);
                memoWarningLayout.setVisibility(View.GONE);
                coinNameWalletInfoTxt.setText(coinCode + " " + getString(R.string.cuzdan_adresi));
                coinNameDestinationTagInfoTxt.setText(coinCode + " " + getString(R.string.hedef_kodu_destination_tag));

                // The tag text is still set from the detail value, which is null or empty in this
                // branch.
                walletAddressTxt.setText(globalResponseModel.getAddressList().get(addressItemPosition).getAddress());
                destinationTagTxt.setText(globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail());
                qrImgAddress.setImageBitmap(QRCode.from(globalResponseModel.getAddressList().get(addressItemPosition).getAddress()).bitmap());

                if (globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail() != null && globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail().length() > 0) {//hedef gerekli bir blockchain ise
                    qrImgDestinationTag.setImageBitmap(QRCode.from(globalResponseModel.getAddressList().get(addressItemPosition).getAddressDetail()).bitmap());

                    final int finalAddressItemPosition = addressItemPosition;
                    qrImgDestinationTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QrCodeDetailActivity.start(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition), coinCode, true);
                        }
                    });
                }
                // This listener set mirrors the tag branch: the QR code opens the detail screen,
                // and the text views copy their values.
                final int finalAddressItemPosition = addressItemPosition;
                qrImgAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QrCodeDetailActivity.start(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition), coinCode, false);
                    }
                });

                walletAddressTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.copyString(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition).getAddress());
                    }
                });

                destinationTagTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.copyString(DepositOtherCoinActivity.this, globalResponseModel.getAddressList().get(finalAddressItemPosition).getAddressDetail());
                    }
                });

                destinationTagLayout.setVisibility(View.GONE);

            }


        } else {
            // No address for this network yet; the add link left visible here calls addNewAddress
            // for selectedNetwork.
            hasAddressLayout.setVisibility(View.GONE);
            noAddressTxt.setVisibility(View.VISIBLE);
            addAnotherAddressTxt.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onStart() {
        // EventBus throws if the same subscriber registers twice, so both onStart and onResume
        // check first. onResume re-registers after onPause when the activity returns without
        // passing through onStart.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Events are delivered only while registered, so network changes reach onEvent between
        // onStart or onResume and onPause.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Reacts to a network tap posted by the recycler adapter while registered; the event carries
     * both the list position and the network object.
     */
    @Subscribe
    public void onEvent(ChangeActiveNetworkEventBusModel changeActiveNetworkEventBusModel) {

        // All default flags are cleared so that exactly one entry, the one at the event position,
        // is marked. The position must be a valid index into this list.
        for (int j = 0; j < globalResponseModel.getCoinInformation().getNetworkList().size(); j++) {
            globalResponseModel.getCoinInformation().getNetworkList().get(j).setDefault(false);
        }

        globalResponseModel.getCoinInformation().getNetworkList().get(changeActiveNetworkEventBusModel.getPosition()).setDefault(true);


        // The selected network is taken from the event object, not from the list entry at that
        // position.
        this.selectedNetwork = changeActiveNetworkEventBusModel.getSelectedNetwork();

        // Only the address views, the network strip and the notes are rebuilt; the new adapter
        // redraws the highlight from the rewritten flags.
        initSelectedAddressViews(selectedNetwork);
        recyclerView.setAdapter(new NetworkTypeRecyclerAdapter(DepositOtherCoinActivity.this, globalResponseModel.getCoinInformation().getNetworkList()));

        ArrayList<NoteResponseModel> notes = new ArrayList<>(globalResponseModel.getNotes());
        coinDepositDescriptionListview.setAdapter(new SimpleListviewAdapter(DepositOtherCoinActivity.this, notes, selectedNetwork));
    }

    /**
     * Requires selectedNetwork to be set, which holds once the network list has a default or the
     * user has picked one.
     */
    private void addNewAddress(Context context) {

        Constant.showLoadingDialog(context);

        // The body names the selected network; its toJSON output is what gets signed below, so the
        // signed text and the sent body come from the same model.
        AddNewAddressRequestModel addNewAddressRequestModel = new AddNewAddressRequestModel(selectedNetwork.getNetwork());

        String nonce = String.valueOf(System.currentTimeMillis());
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + addNewAddressRequestModel.toJSON();
        String signature = null;

        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
            Constant.showExceptionDialog(context, e.toString());
            return;
        }

        // The coin code goes in the call and the network in the body, so each new address belongs
        // to one coin and network pair.
        Rest.getClient(nonce, signature).addNewCoinAdress(coinCode, addNewAddressRequestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                Constant.dissmisLoadingDialog();
                // Refetches everything instead of patching the model. selectedNetwork is still
                // set, so the refetch keeps the same network and now finds its address.
                getDepositInfo();
            }

            @Override
            protected void onFailed(String message) {
                // Only the single-argument failure is handled here; coded failures fall through to
                // BaseCallBack's own handling.
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }
        });
    }

    /**
     * Both buttons close this screen and the dialog cannot be cancelled, so the user must choose
     * one. The context is cast to Activity, so callers must pass one.
     */
    private void showNeedKYCDialogLocal(Context context, String title, String message) {

        if (context == null) return;

        // Skips the dialog when the activity is already closing, because a dialog shown then has
        // no live window to attach to.
        if (((Activity) context).isFinishing()) return;

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.later), (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }
                )
                .setPositiveButton(context.getString(R.string.verify_now), (dialog, which) -> {
                            dialog.dismiss();
                            // The verification screen is started before finish(), so it opens on
                            // top as this screen closes.
                            KycActivity.start(context);
                            finish();
                        }
                )
                .show();
    }


}
