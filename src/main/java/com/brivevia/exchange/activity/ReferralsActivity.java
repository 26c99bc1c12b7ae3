/*
 * Runs the referral and rebate screen. On creation it fires several independent signed requests
 * whose callbacks fill shared fields and views, then redraws a commission demo once all of its
 * inputs have arrived. Each request signs the stored API key, the username, a millisecond
 * timestamp and the JSON body ("{}" when there is none), passes the timestamp and signature to
 * Rest.getClient, and enqueues a BaseCallBack whose handlers mostly return early once the activity
 * is finishing. Referral codes, commission percents and level infos feed adapters and seek bars,
 * and calcDemoViews combines the default friend percent, the level list and the sorted demo
 * percents. Create, update, level-change and unlock actions pass through confirmation dialogs,
 * then re-fetch the affected data instead of editing local state.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.PopupSelectorAdapter;
import com.brivevia.exchange.adapter.ReferralLevelAdapter;
import com.brivevia.exchange.adapter.ReferralLinkAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.fragment.popup.ChangeReferralLevelDialog;
import com.brivevia.exchange.fragment.popup.CreateReferralCodeDialog;
import com.brivevia.exchange.fragment.popup.ExtendReferenceCodeDialog;
import com.brivevia.exchange.fragment.popup.ReferenceLinkDialog;
import com.brivevia.exchange.fragment.popup.ReferenceQrInvitationDialog;
import com.brivevia.exchange.model.GetDefaultFriendPercent;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.RequestModel.ChangeReferralLevelRequestModel;
import com.brivevia.exchange.model.RequestModel.CreateReferenceCodeRequestModel;
import com.brivevia.exchange.model.RequestModel.UnlockLevelRequestModel;
import com.brivevia.exchange.model.RequestModel.UpdateReferenceCodeRequestModel;
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.CustomerReferenceEarningsResponseModel;
import com.brivevia.exchange.model.ResponseModel.FriendsCountResponseModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodePercentResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodeResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.interfaces.ReferenceLinkDialogListener;
import com.brivevia.exchange.util.interfaces.ReferenceQrInvitationDialogListener;
import com.brivevia.exchange.util.interfaces.ReferralLinkAdapterListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ReferralsActivity extends BaseActivity {

    /**
     * Set true in onResume and false in onPause, so it holds whether this screen is between those
     * two callbacks.
     */
    private boolean isAppForeground = false;

    /**
     * Launches this screen with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ReferralsActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAppForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isAppForeground = false;
    }

    /**
     * These views are filled in by ButterKnife.bind in onCreate, and the request callbacks below
     * write to them, so binding has to happen before any request is sent.
     */
    @BindView(R.id.reference_links_listview)
    WrapContentListview referenceLinksListview;
    @BindView(R.id.create_referral_btn)
    AppCompatButton createReferralBtn;
    @BindView(R.id.commission_rate_txt)
    AppCompatTextView commissionRateTxt;
    @BindView(R.id.referral_levels_listview)
    WrapContentListview referralLevelsListview;

    @BindView(R.id.tvExenCount)
    AppCompatTextView tvExenCount;
    @BindView(R.id.btnBuyExen)
    AppCompatButton btnBuyExen;
    @BindView(R.id.tvActiveLevel)
    AppCompatTextView tvActiveLevel;
    @BindView(R.id.tvLockedAmount)
    AppCompatTextView tvLockedAmount;

    /**
     * Progress is used as an index into mReferralLevelInfoList; updateDemoViews sets its max to
     * the list size minus one.
     */
    @BindView(R.id.sbDemoLevel)
    AppCompatSeekBar sbDemoLevel;
    @BindView(R.id.tvDemoLevelAmount)
    AppCompatTextView tvDemoLevelAmount;
    @BindView(R.id.tvDemoReferrerProPercent)
    AppCompatTextView tvDemoReferrerProPercent;
    @BindView(R.id.tvDemoTraderProPercent)
    AppCompatTextView tvDemoTraderProPercent;
    @BindView(R.id.tvDemoPersonalProPercent)
    AppCompatTextView tvDemoPersonalProPercent;

    /**
     * Progress is used as an index into mDemoPercents; its max is set to that list's size minus
     * one.
     */
    @BindView(R.id.sbDemoPercent)
    AppCompatSeekBar sbDemoPercent;
    @BindView(R.id.tvDemoReferrer)
    AppCompatTextView tvDemoReferrer;
    @BindView(R.id.tvDemoTrader)
    AppCompatTextView tvDemoTrader;
    @BindView(R.id.tvDemoReferrerResellPercent)
    AppCompatTextView tvDemoReferrerResellPercent;
    @BindView(R.id.tvDemoTraderResellPercent)
    AppCompatTextView tvDemoTraderResellPercent;
    @BindView(R.id.tvDemoPersonalResellPercent)
    AppCompatTextView tvDemoPersonalResellPercent;

    @BindView(R.id.tvUnlock)
    AppCompatTextView tvUnlock;

    /**
     * Every commission pair the server returned, in response order. Row i of the selector dialog
     * maps to entry i here.
     */
    private final List<ReferenceCodePercentResponseModel> mReferenceCodePercents = new ArrayList<>();
    /**
     * The entries of mReferenceCodePercents that have a referrer percent, sorted by referrer
     * percent from high to low.
     */
    private final List<ReferenceCodePercentResponseModel> mDemoPercents = new ArrayList<>();
    private ReferralLinkAdapter mReferralLinkAdapter;
    /**
     * Commission pair used when a new code is created. It defaults to the first server entry and
     * changes through the selector dialog.
     */
    private ReferenceCodePercentResponseModel mSelectedPercent;

    /**
     * Level infos with their map key copied into each one, in the response map's iteration order.
     * That order is also the order of sbDemoLevel's positions.
     */
    private final List<ReferralLevelInfoResponseModel> mReferralLevelInfoList = new ArrayList<>();
    private ReferralLevelAdapter mReferralLevelAdapter;

    /**
     * Level key as the server returns it, for example "level_2". It stays null until the level
     * call succeeds and keeps its old value when that call fails.
     */
    private String mActiveLevel;
    /**
     * Amount of the level info whose key equals mActiveLevel, parsed as an int. It stays unchanged
     * if no key matches.
     */
    private Integer mActiveLockedAmount;
    private Integer mCurrentLevelIndex;
    @BindView(R.id.tvTotalEarningAmount)
    AppCompatTextView tvTotalEarningAmount;
    @BindView(R.id.tvTodayEarningAmount)
    AppCompatTextView tvTodayEarningAmount;

    @BindView(R.id.tvFriends)
    AppCompatTextView tvFriends;

    /**
     * Default friend pro and resell percents, read as strings and parsed in calcDemoViews. While
     * this is null the demo section is not computed.
     */
    private GetDefaultFriendPercent mGetDefaultFriendPercent;

    /**
     * Binding happens before any request because each callback touches views. The requests then
     * run concurrently in no fixed order. Only getReferenceCodesApiCall(false) shows the loading
     * dialog, and both its own success and the level-info callbacks dismiss it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_referrals);
        ButterKnife.bind(this);

        setTitle(R.string.referrals_and_rebate_program);

        initViews();

        getFriendDefaultPercent();
        getReferenceCodesApiCall(false);
        getAccountLinesApiCall();
        getReferenceCodePercentsApiCall();

        // Only the level call is started here, because its callback chains into the level-info
        // call. That way mActiveLevel is known, when available, before the list is built.
        getReferralLevelApiCall();

        getCustomerReferenceEarningsApiCall();

        getFriendsCountApiCall();
    }

    /**
     * Stores the default friend percents and asks calcDemoViews to draw. That method does nothing
     * until the levels and demo percents are also loaded, in which case a later callback draws
     * instead.
     */
    private void getFriendDefaultPercent() {

        // The same requestTime string goes into the signed data and into Rest.getClient, so both
        // must come from this single clock reading.
        String requestTime = String.valueOf(System.currentTimeMillis());
        String data;
        data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + "{}";
        String signature = null;
        // If encoding throws, the trace is printed and signature stays null, yet the request below
        // is still enqueued.
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).getDefaultFriendPercent().enqueue(new BaseCallBack<GetDefaultFriendPercent>() {

            @Override
            protected void onSuccess(GetDefaultFriendPercent model) {
                mGetDefaultFriendPercent = model;
                calcDemoViews();
            }
        });

    }

    /**
     * Prepares static texts and listeners before any data arrives, so the seek bars and earning
     * labels can be updated later without extra setup.
     */
    private void initViews() {

        String formatText = getString(R.string.buy_format);
        btnBuyExen.setText(String.format(formatText, Constant.BRIVEVIA_COIN_NAME));

        // fromUser is ignored, so programmatic setProgress calls, such as the one in
        // getReferralLevelInfosApiCall, also trigger a recompute.
        sbDemoLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                calcDemoViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        sbDemoPercent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                calcDemoViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Placeholders shown until getCustomerReferenceEarningsApiCall finds an entry for the coin
        // name. Loaded values add a space before the coin name, but these placeholders do not.
        tvTotalEarningAmount.setText("0.0000" + Constant.BRIVEVIA_COIN_NAME);
        tvTodayEarningAmount.setText("0" + Constant.BRIVEVIA_COIN_NAME);
    }

    /**
     * Shows five fixed info notes as a list dialog. Tapping a row runs an empty listener, and the
     * positive button dismisses the dialog.
     */
    @OnClick(R.id.informations_txt)
    public void setupFirtsInfoDialog() {

        SimpleListviewAdapter adapter = new SimpleListviewAdapter(this, new ArrayList<NoteResponseModel>() {{
            add(new NoteResponseModel(getString(R.string.referance_program_1_info), ""));
            add(new NoteResponseModel(getString(R.string.referance_program_2_info), ""));
            add(new NoteResponseModel(getString(R.string.referance_program_3_info), ""));
            add(new NoteResponseModel(getString(R.string.referance_program_4_info), ""));
            add(new NoteResponseModel(getString(R.string.referance_program_5_info), ""));
        }}, true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.aciklamalar));
        builder.setPositiveButton(getString(R.string.onayla), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * Reads the account lines and shows the available balance of the line whose currency equals
     * the literal checked below. If no line matches, the text stays unchanged; if several match,
     * the last one wins.
     */
    private void getAccountLinesApiCall() {

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data;
        data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).getMyAccountLines().enqueue(new BaseCallBack<AccountLinesApiResponseModel>() {

            @Override
            protected void onSuccess(AccountLinesApiResponseModel model) {
                if (model != null) {
                    for (int i = 0; i < model.getAccountLines().size(); i++) {
                        if (model.getAccountLines().get(i).getCurrency().equals("EXEN")) {
                            // US locale with grouping and at most two fraction digits, so a
                            // balance of 12345.678 prints as "12,345.68" whatever the device
                            // locale is.
                            NumberFormat amountFormat = NumberFormat.getNumberInstance(Locale.US);
                            amountFormat.setMaximumFractionDigits(2);
                            amountFormat.setGroupingUsed(true);
                            String balanceText = amountFormat.format(Double.valueOf(model.getAccountLines().get(i).getAvailableBalance().toString()));
                            tvExenCount.setText(String.format("%s: %s", getString(R.string.available_exen_count), balanceText));
                        }
                    }
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * useSilentLoading true skips showing the dialog. Create and update use it because they
     * already handle their own dialog. Success dismisses the dialog either way and hands the list
     * to the adapter.
     */
    private void getReferenceCodesApiCall(boolean useSilentLoading) {

        if (!useSilentLoading)
            Constant.showLoadingDialog(this);
        String requestTime = String.valueOf(System.currentTimeMillis());
        String data;
        data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).getReferenceCodes().enqueue(new BaseCallBack<List<ReferenceCodeResponseModel>>() {

            @Override
            protected void onSuccess(List<ReferenceCodeResponseModel> model) {
                // Callbacks can arrive after the user has left, so views and dialogs are touched
                // only while the activity is not finishing.
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();

                updateReferralListView(model);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);

                if (isFinishing())
                    return;

                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(ReferralsActivity.this, message);
            }
        });
    }

    /**
     * Loads the commission pairs, picks the default selection and rebuilds the sorted demo list
     * used by sbDemoPercent.
     */
    private void getReferenceCodePercentsApiCall() {

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data;
        data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).getReferenceCodePercents().enqueue(new BaseCallBack<List<ReferenceCodePercentResponseModel>>() {

            @Override
            protected void onSuccess(List<ReferenceCodePercentResponseModel> model) {
                if (isFinishing())
                    return;
                mReferenceCodePercents.clear();
                if (model != null) {
                    mReferenceCodePercents.addAll(model);
                    // The first entry becomes the default. "%%%s / %%%s" puts a literal percent
                    // sign before each value, so referrer 30 and trader 10 read "%30 / %10".
                    if (mReferenceCodePercents.size() > 0) {
                        mSelectedPercent = mReferenceCodePercents.get(0);
                        commissionRateTxt.setText(String.format(Locale.ENGLISH, "%%%s / %%%s", mSelectedPercent.getReferrerPercent(), mSelectedPercent.getTraderPercent()));
                    }
                }

                // Rebuilt from scratch on each response. Entries with a null referrer percent are
                // dropped before sorting by getReferrerPercentInt. For example, referrer percents
                // 10, 30 and 20 become 30, 20, 10, and the seek bar max becomes 2.
                mDemoPercents.clear();
                for (ReferenceCodePercentResponseModel percentResponseModel : mReferenceCodePercents) {
                    if (percentResponseModel.getReferrerPercent() != null) {
                        mDemoPercents.add(percentResponseModel);
                    }
                }
                Collections.sort(mDemoPercents, (t1, t2) -> t2.getReferrerPercentInt().compareTo(t1.getReferrerPercentInt()));
                sbDemoPercent.setMax(mDemoPercents.size() - 1);
                calcDemoViews();
            }
        });
    }

    /**
     * The first call creates the adapter and its copy and detail callbacks. Later calls swap items
     * into the same adapter, so the ListView keeps its adapter instance.
     */
    private void updateReferralListView(List<ReferenceCodeResponseModel> referenceList) {

        if (mReferralLinkAdapter == null) {
            mReferralLinkAdapter = new ReferralLinkAdapter(referenceList, new ReferralLinkAdapterListener() {

                @Override
                public void onCopyLink(ReferenceCodeResponseModel model) {
                    Constant.copyString(ReferralsActivity.this, model.getReferenceLink());
                }

                @Override
                public void onDetailClick(ReferenceCodeResponseModel model) {
                    showReferenceLinkDialog(model);
                }
            });
            referenceLinksListview.setAdapter(mReferralLinkAdapter);
        } else {
            mReferralLinkAdapter.swapItems(referenceList);
        }
    }

    /**
     * Keeps a second detail dialog from opening on top of the first. It is set when a dialog is
     * shown and cleared only through the listener's onClose, so the dialog must report closing
     * before another detail can open.
     */
    public boolean isOpenDetailPopup = false;

    /**
     * The detail dialog forwards QR and extend actions back to this activity through its listener.
     */
    private void showReferenceLinkDialog(ReferenceCodeResponseModel referenceModel) {

        try {
            ReferenceLinkDialog dialog = ReferenceLinkDialog.newInstance(referenceModel, new ReferenceLinkDialogListener() {

                @Override
                public void onQrClick() {
                    onQrClicked(referenceModel);
                }

                @Override
                public void onExenClick() {
                    onExenClicked(referenceModel);
                }

                @Override
                public void onClose() {
                    isOpenDetailPopup = false;
                }
            });
            // Not cancelable, so back presses and outside taps cannot close it without going
            // through its own controls.
            dialog.setCancelable(false);
            if (!dialog.isAdded()) {
                if (!isOpenDetailPopup){
                    isOpenDetailPopup = true;
                    dialog.show(getSupportFragmentManager(), "");
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a QR invitation dialog for the code's link. The listener passed here implements
     * nothing.
     */
    private void onQrClicked(ReferenceCodeResponseModel referenceModel) {
        ReferenceQrInvitationDialog.newInstance(referenceModel.getReferenceLink(), new ReferenceQrInvitationDialogListener() {

        }).show(getSupportFragmentManager(), "");
    }

    /**
     * -1 is passed as the locked amount when the code has no update amount. Confirming in the
     * dialog sends an update for this code.
     */
    private void onExenClicked(ReferenceCodeResponseModel referenceModel) {
        int lockedExenAmount = -1;
        if (referenceModel.getUpdateAmount() != null)
            lockedExenAmount = referenceModel.getUpdateAmount().intValue();
        ExtendReferenceCodeDialog.newInstance(referenceModel.getReferrerPercent(),
                        referenceModel.getTraderPercent(),
                        referenceModel.getUpdateCurrency(),
                        lockedExenAmount,
                        () -> updateReferenceCodeApiCall(referenceModel.getReferenceCode()))
                .show(getSupportFragmentManager(), "");
    }

    /**
     * The signed data ends with Gson's JSON of the request model, and that same model object is
     * handed to updateReferenceCode.
     */
    private void updateReferenceCodeApiCall(String referenceCode) {

        UpdateReferenceCodeRequestModel model = new UpdateReferenceCodeRequestModel(referenceCode);

        Gson gson = new Gson();
        String body = gson.toJson(model);

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + body;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Success reloads the code list silently. Failure dismisses any loading dialog and shows
        // the server message.
        Rest.getClient(requestTime, signature).updateReferenceCode(model).enqueue(new BaseCallBack<JSONObject>() {

            @Override
            protected void onSuccess(JSONObject model) {
                if (isFinishing())
                    return;
                getReferenceCodesApiCall(true);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(ReferralsActivity.this, message);
            }
        });
    }

    /**
     * Does nothing until the percents have loaded. Each row's position equals its index in
     * mReferenceCodePercents, and the row equal to mSelectedPercent is marked.
     */
    @OnClick(R.id.commission_rate_txt)
    public void onCommissionRateTxtClicked() {
        if (mReferenceCodePercents.isEmpty())
            return;
        List<PopupSelectorModel> items = new ArrayList<>();
        for (int i = 0; i < mReferenceCodePercents.size(); i++) {
            ReferenceCodePercentResponseModel model = mReferenceCodePercents.get(i);
            String text = String.format(Locale.ENGLISH, "%%%s / %%%s", model.getReferrerPercent(), model.getTraderPercent());
            items.add(new PopupSelectorModel(i, text, model.equals(mSelectedPercent)));
        }

        PopupSelectorAdapter adapter = new PopupSelectorAdapter(this, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_commission_rate));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // Choosing row i selects mReferenceCodePercents.get(i) and copies that row's already
        // formatted label into the rate text.
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mSelectedPercent = mReferenceCodePercents.get(i);
                commissionRateTxt.setText(items.get(i).getText());
            }
        });
        builder.show();
    }

    /**
     * Opens the help article through a VIEW intent, leaving the handling app to the system.
     */
    @OnClick(R.id.descriptin_txt)
    public void setupClickLink() {
        startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://destek.example/portal/tr/kb/articles/yeni-referans-ve-komisyon-iade-sistemi")));
    }

    /**
     * Shows the explanatory text for locking the coin, with a single confirm button that only
     * dismisses.
     */
    @OnClick(R.id.tvExenQuestion)
    public void lockExenDescriptionpopup() {
        new AlertDialog.Builder(ReferralsActivity.this)
                .setMessage(getResources().getString(R.string.lock_exen_info_popup_text))
                .setPositiveButton(getString(R.string.onayla), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).show();
    }

    /**
     * Ignored until the percents response has set mSelectedPercent. The dialog gets the integer
     * percents plus the create currency and amount, and it calls back with the referrer and trader
     * percents to create.
     */
    @OnClick(R.id.create_referral_btn)
    public void onCreateReferralButtonClicked() {
        if (mSelectedPercent == null) {
            return;
        }
        CreateReferralCodeDialog.newInstance(mSelectedPercent.getReferrerPercentInt(),
                mSelectedPercent.getTraderPercentInt(),
                mSelectedPercent.getCreateCurrency(),
                mSelectedPercent.getCreateAmount(),
                this::createReferenceCodeApiCall).show(getSupportFragmentManager(), "");
    }

    /**
     * The loading dialog appears after signing. On success, the silent code reload dismisses it in
     * its own success handler. On failure, it is dismissed here.
     */
    private void createReferenceCodeApiCall(int referrerPercent, int traderPercent) {

        CreateReferenceCodeRequestModel model = new CreateReferenceCodeRequestModel(referrerPercent, traderPercent);

        Gson gson = new Gson();
        String body = gson.toJson(model);

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + body;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(this);

        Rest.getClient(requestTime, signature).createReferenceCode(model).enqueue(new BaseCallBack<JSONObject>() {

            @Override
            protected void onSuccess(JSONObject model) {
                if (isFinishing())
                    return;
                getReferenceCodesApiCall(true);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(ReferralsActivity.this, message);
            }
        });
    }

    /**
     * Fetches the active level key. Both outcomes continue to getReferralLevelInfosApiCall, so the
     * level list is still shown when this call fails, using the previous mActiveLevel.
     */
    private void getReferralLevelApiCall() {

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data;
        data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).getReferralLevel().enqueue(new BaseCallBack<ReferralLevelResponseModel>() {

            @Override
            protected void onSuccess(ReferralLevelResponseModel model) {
                if (isFinishing())
                    return;
                mActiveLevel = model.getLevel();

                getReferralLevelInfosApiCall();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                getReferralLevelInfosApiCall();
            }
        });
    }

    /**
     * Rebuilds the level list, records the locked amount for the active key, moves sbDemoLevel to
     * the active level, then refreshes the adapter and the demo views.
     */
    private void getReferralLevelInfosApiCall() {

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data;
        data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).getReferralLevelInfos().enqueue(new BaseCallBack<Map<String, ReferralLevelInfoResponseModel>>() {

            @Override
            protected void onSuccess(Map<String, ReferralLevelInfoResponseModel> model) {
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();

                mReferralLevelInfoList.clear();
                if (model != null) {
                    for (Map.Entry<String, ReferralLevelInfoResponseModel> item : model.entrySet()) {
                        // The map key is the only place the level name comes from, so it is copied
                        // into each value before the value is listed.
                        item.getValue().setLevel(item.getKey());
                        if (item.getKey().equals(mActiveLevel)) {
                            // The amount must be an integer string, otherwise parseInt throws. For
                            // example, "1000" gives 1000.
                            mActiveLockedAmount = Integer.parseInt(item.getValue().getAmount());
                        }
                        mReferralLevelInfoList.add(item.getValue());
                    }
                }
                // Finds the list position of the active key. With keys level_0 to level_3 and
                // active "level_2", progress becomes 2, and setProgress itself triggers
                // calcDemoViews.
                for (int i = 0; i < mReferralLevelInfoList.size(); i++) {
                    if (mReferralLevelInfoList.get(i).getLevel().equals(mActiveLevel)) {
                        sbDemoLevel.setProgress(i);
                    }
                }

                updateReferralLevelListView();
                updateDemoViews();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
            }
        });
    }

    /**
     * The first call creates the adapter with a row-click handler. Later calls swap in the rebuilt
     * list together with the current active level.
     */
    private void updateReferralLevelListView() {

        if (mReferralLevelAdapter == null) {
            mReferralLevelAdapter = new ReferralLevelAdapter(mReferralLevelInfoList, mActiveLevel, Constant.BRIVEVIA_COIN_NAME, model -> {
                showChangeReferralLevelDialog(model);
            });
            referralLevelsListview.setAdapter(mReferralLevelAdapter);
        } else {
            mReferralLevelAdapter.swapItems(mReferralLevelInfoList, mActiveLevel);
        }
    }

    /**
     * Tapping the row of the active level returns early. This expects mActiveLevel to be loaded,
     * since equals is called on it. Confirming the dialog requests a change to the tapped level.
     */
    private void showChangeReferralLevelDialog(ReferralLevelInfoResponseModel model) {

        if (mActiveLevel.equals(model.getLevel()))
            return;
        ChangeReferralLevelDialog.newInstance(mActiveLevel, mActiveLockedAmount, model, () -> changeReferralLevelApiCall(model.getLevel()))
                .show(getSupportFragmentManager(), "");
    }

    /**
     * The loading dialog is shown before signing. Success re-fetches the level, whose chain ends
     * in the level-info callback that dismisses the dialog, and also refreshes the account
     * balance.
     */
    private void changeReferralLevelApiCall(String level) {
        Constant.showLoadingDialog(this);

        ChangeReferralLevelRequestModel model = new ChangeReferralLevelRequestModel(level);

        Gson gson = new Gson();
        String body = gson.toJson(model);

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + body;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).changeReferralLevel(model).enqueue(new BaseCallBack<JSONObject>() {

            @Override
            protected void onSuccess(JSONObject model) {
                if (isFinishing())
                    return;
                getReferralLevelApiCall();
                getAccountLinesApiCall();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(ReferralsActivity.this, message);
            }
        });
    }

    /**
     * Prints the active level number by stripping the "level_" prefix, so "level_3" shows "3" and
     * null shows nothing after the label.
     */
    private void updateDemoViews() {

        tvActiveLevel.setText(String.format("%s %s", getString(R.string.active_level), mActiveLevel == null ? "" : mActiveLevel.replace("level_", "")));
        // Unlock is disabled and greyed only when the shown level number is exactly "0". Any other
        // value, including an empty one, keeps it enabled in the accent color.
        if (tvActiveLevel.getText().equals(String.format("%s %s", getString(R.string.active_level), "0"))) {
            tvUnlock.setEnabled(false);
            tvUnlock.setTextColor(getResources().getColor(R.color.txtDisableColor));
        } else {
            tvUnlock.setTextColor(getResources().getColor(R.color.colorAccent));
            tvUnlock.setEnabled(true);
        }
        tvActiveLevel.setText(String.format("%s %s", getString(R.string.active_level), mActiveLevel == null ? "" : mActiveLevel.replace("level_", "")));
        tvLockedAmount.setText(String.format("%s %s", mActiveLockedAmount, Constant.BRIVEVIA_COIN_NAME));

        // Both maxes are size minus one, so every seek bar position maps to a valid list index.
        sbDemoLevel.setMax(mReferralLevelInfoList.size() - 1);
        sbDemoPercent.setMax(mDemoPercents.size() - 1);

        calcDemoViews();
    }

    /**
     * Draws the demo for the level and percent chosen on the two seek bars, using the default
     * friend percents from the server.
     */
    private void calcDemoViews() {

        // "#.###" keeps up to three decimals and drops trailing zeros, so 24.0 prints "24", 12.5
        // prints "12.5" and 1/3 prints "0.333".
        DecimalFormat percentFormat = new DecimalFormat("#.###");
        percentFormat.setMaximumFractionDigits(3);
        percentFormat.setMinimumFractionDigits(0);

        // Both lists are indexed by seek bar progress, so the calculation is skipped until each is
        // non-empty and mGetDefaultFriendPercent is loaded. Progress 0 on sbDemoPercent is the
        // highest referrer percent because mDemoPercents is sorted descending.
        if (mReferralLevelInfoList.isEmpty() || mDemoPercents.isEmpty() || mGetDefaultFriendPercent == null)
            return;
        // Both lookups assume each seek bar's max was set from its list's size, so progress stays
        // within bounds.
        ReferralLevelInfoResponseModel levelInfo = mReferralLevelInfoList.get(sbDemoLevel.getProgress());
        ReferenceCodePercentResponseModel selectedPercent = mDemoPercents.get(sbDemoPercent.getProgress());

        tvDemoLevelAmount.setText(levelInfo.getAmount());
        tvDemoReferrer.setText(String.format("%s\n%%%s", getString(R.string.my_rate), selectedPercent.getReferrerPercent()));
        tvDemoTrader.setText(String.format("%s\n%%%s", getString(R.string.friend_with_rebate), selectedPercent.getTraderPercent()));

        // Referrer pro is (100 − default pro) × (100 − trader percent)/100 × level referrer pro /
        // 100. With pro "20", trader 25 and level referrer pro 40, that is 80 × 0.75 × 40 / 100 =
        // 24, shown as "%24".
        float referrerProPercent = (float) ((100 - Integer.parseInt(mGetDefaultFriendPercent.getPro())) * ((100 - selectedPercent.getTraderPercentInt()) / 100.0) * levelInfo.getReferrerProPercentsInt()) / 100.0F;
        // Trader pro is (100 − default pro) × (trader/100 × level referrer pro) / 100 + default
        // pro. With the same inputs, 80 × 10 / 100 + 20 = 28. getPro must parse as an integer.
        float traderProPercent = (float) (((100 - Integer.parseInt(mGetDefaultFriendPercent.getPro())) * ((selectedPercent.getTraderPercentInt() / 100.0) * levelInfo.getReferrerProPercentsInt()) / 100.0) + Integer.parseInt(mGetDefaultFriendPercent.getPro()));

        tvDemoReferrerProPercent.setText(String.format(Locale.ENGLISH, "%%%s", percentFormat.format(referrerProPercent)));
        tvDemoTraderProPercent.setText(String.format(Locale.ENGLISH, "%%%s", percentFormat.format(traderProPercent)));
        // Trader resell is default resell + level resell × trader percent / 100. With resell "5",
        // level resell 30 and trader 25, that is 5 + 7.5 = 12.5.
        float traderResellPercent = (float) ((Double.parseDouble(mGetDefaultFriendPercent.getResell())) + (levelInfo.getReferrerResellPercentsDouble() * selectedPercent.getTraderPercentInt()) / 100.0);

        // Referrer resell is level resell × referrer percent / 100, with no default added. With
        // level resell 30 and referrer 75, that gives 22.5.
        tvDemoReferrerResellPercent.setText(String.format(Locale.ENGLISH, "%%%s", percentFormat.format((levelInfo.getReferrerResellPercentsDouble() * selectedPercent.getReferrerPercentInt()) / 100.0)));
        tvDemoTraderResellPercent.setText(String.format(Locale.ENGLISH, "%%%s", percentFormat.format(traderResellPercent)));
        // The personal values are shown as the level info provides them, with only a percent sign
        // put in front.
        tvDemoPersonalProPercent.setText(String.format("%%%s", levelInfo.getTraderProPercents()));
        tvDemoPersonalResellPercent.setText(String.format("%%%s", levelInfo.getTraderResellPercents()));
    }

    @OnClick(R.id.btnBuyExen)
    public void onBuyExenClicked() {
        // Hands off to InstantTradeActivity.start with the literal currency code, the coin-name
        // constant and the fixed flag and empty string shown.
        InstantTradeActivity.start(this, "TRY", Constant.BRIVEVIA_COIN_NAME, true, "");
    }

    @OnClick(R.id.tvUnlock)
    public void onUnlockClicked() {
        // Only the positive button sends the unlock request. The negative button just dismisses.
        new AlertDialog.Builder(ReferralsActivity.this)
                .setTitle(getString(R.string.unlock_exen, Constant.BRIVEVIA_COIN_NAME))
                .setMessage(getString(R.string.unlock_exen_popup_description, Constant.BRIVEVIA_COIN_NAME))
                .setNegativeButton(getString(R.string.iptal), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .setPositiveButton(getString(R.string.onayla), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    unlockLevelApiCall();
                }).show();
    }

    /**
     * Earnings come back as a map keyed by currency. Only the coin-name entry is used, and if it
     * is missing the placeholders from initViews stay.
     */
    private void getCustomerReferenceEarningsApiCall() {

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data;
        data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).getCustomerReferenceEarnings().enqueue(new BaseCallBack<Map<String, CustomerReferenceEarningsResponseModel>>() {

            @Override
            protected void onSuccess(Map<String, CustomerReferenceEarningsResponseModel> model) {
                if (isFinishing())
                    return;

                CustomerReferenceEarningsResponseModel referenceModel = model.get(Constant.BRIVEVIA_COIN_NAME);
                if (referenceModel != null) {
                    tvTotalEarningAmount.setText(referenceModel.getTotalEarnings() + " " + Constant.BRIVEVIA_COIN_NAME);
                    tvTodayEarningAmount.setText(referenceModel.getEarningsOfTheDay() + " " + Constant.BRIVEVIA_COIN_NAME);
                }
            }
        });
    }

    /**
     * Shows friend counts as "active / total", so 3 active of 10 friends reads "3 / 10".
     */
    private void getFriendsCountApiCall() {

        String requestTime = String.valueOf(System.currentTimeMillis());
        String data;
        data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).getFriendsCount().enqueue(new BaseCallBack<FriendsCountResponseModel>() {

            @Override
            protected void onSuccess(FriendsCountResponseModel model) {
                if (isFinishing())
                    return;

                if (model != null) {
                    tvFriends.setText(String.format(Locale.ENGLISH, "%d / %d", model.getActiveFriends(), model.getFriends()));
                }
            }
        });
    }

    /**
     * Sends mActiveLevel as the level to unlock. On success the dialog is dismissed here and the
     * level chain is re-fetched, which refreshes the active level, the locked amount and the state
     * of the unlock control.
     */
    private void unlockLevelApiCall() {
        Constant.showLoadingDialog(this);

        UnlockLevelRequestModel model = new UnlockLevelRequestModel(mActiveLevel);
        Gson gson = new Gson();
        String body = gson.toJson(model);
        String requestTime = String.valueOf(System.currentTimeMillis());
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + requestTime + body;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, signature).unlockLevel(model).enqueue(new BaseCallBack<JSONObject>() {

            @Override
            protected void onSuccess(JSONObject model) {
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                getReferralLevelApiCall();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(ReferralsActivity.this, message);
            }
        });
    }
}
