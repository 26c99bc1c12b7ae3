/*
 * Shows a three-step verification screen (ID, address, customer form), or a success panel once the
 * account is verified. The cached status in KycData decides whether each step is drawn as
 * complete, waiting, active or locked, and which step the banner, title and start button point at.
 * That status is fetched through a signed REST call in three cases: on create when no status is
 * cached yet, on every resume after the first, and on refresh events. Pressing start picks a step
 * by matching the banner title text. Before the ID step it may first prepare the document reader
 * through a database download, a provider-config call, a config download and reader
 * initialization, and it moves on to ID verification whatever the outcome.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.EventBusModel.CustomerInfoRefreshEventBusModel;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.ResponseModel.ProviderConfigResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.Downloader;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.RegulaUtil;
import com.brivevia.exchange.util.interfaces.InitRegulaDatabaseListener;
import com.brivevia.exchange.util.interfaces.InitRegulaListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.params.DocReaderConfig;
import com.ralnevio.facesdk.FaceSDK;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds no verification state of its own beyond the first-resume flag; every decision reads the
 * shared status in KycData, so views drawn here reflect whatever that status last held.
 */
public class KycActivity extends AppCompatActivity {
    /* Variables */
    private boolean isFirstResume=true;

    /* Components */
    @BindView(R.id.cvId) CardView cvId;
    @BindView(R.id.cvAddress) CardView cvAddress;
    @BindView(R.id.cvCustomerForm) CardView cvCustomerForm;
    @BindView(R.id.ivIdIcon) AppCompatImageView ivIdIcon;
    @BindView(R.id.ivAddressIcon) AppCompatImageView ivAddressIcon;
    @BindView(R.id.ivCustomerFormIcon) AppCompatImageView ivCustomerFormIcon;
    @BindView(R.id.tvIdTitle) AppCompatTextView tvIdentityTitle;
    @BindView(R.id.tvAddressTitle) AppCompatTextView tvAddressTitle;
    @BindView(R.id.tvCustomerFormTitle) AppCompatTextView tvCustomerFormTitle;
    @BindView(R.id.tvIdNumber) AppCompatTextView tvIdNumber;
    @BindView(R.id.tvAddressNumber) AppCompatTextView tvAddressNumber;
    @BindView(R.id.tvCustomerFormNumber) AppCompatTextView tvCustomerFormNumber;
    @BindView(R.id.ivIdStatusIcon) AppCompatImageView ivIdStatusIcon;
    @BindView(R.id.ivAddressStatusIcon) AppCompatImageView ivAddressStatusIcon;
    @BindView(R.id.ivCustomerFormStatusIcon) AppCompatImageView ivCustomerFormStatusIcon;
    @BindView(R.id.vAddressLine) View vAddressLine;
    @BindView(R.id.vCustomerFormLine) View vCustomerFormLine;
    @BindView(R.id.btnStart) AppCompatButton btnStart;
    @BindView(R.id.ivBanner) AppCompatImageView ivBanner;
    @BindView(R.id.tvTitle) AppCompatTextView tvTitle;

    /**
     * Exactly one of these two parents is made visible by updateViews: the step list while
     * unverified, the success panel once the account is verified.
     */
    @BindView(R.id.llKycParent)LinearLayoutCompat llKycParent;
    @BindView(R.id.llSuccessParent)LinearLayoutCompat llSuccessParent;

    @BindView(R.id.toolbar) Toolbar toolbar;


    /**
     * Launches the screen with no extras; all data comes from KycData or the status call.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, KycActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);
        // Binding must happen before init, because init may call updateViews synchronously when a
        // status is already cached.
        ButterKnife.bind(this);

        init();

        // The face SDK is initialized with an empty callback, so its result is ignored here.
        FaceSDK.Instance().init(this, (b, e) -> { });
    }

    /**
     * With a cached, initialized status the views are drawn at once with no network call;
     * otherwise the status call draws them when it returns.
     */
    private void init(){
        if (KycData.getVerificationStatus().initialized())
            updateViews();
        else
            getUserVerificationStatusApiCall();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice; registration spans onStart to onStop, so refresh
        // events arriving while the screen is stopped are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus delivers on the posting thread by default, so the call is pushed to the UI thread
     * because it shows a dialog and later touches views.
     */
    @Subscribe
    public void onEvent(CustomerInfoRefreshEventBusModel model) {
        if (model != null && model.isRefresh() && !isFinishing()){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getUserVerificationStatusApiCall();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes straight after onCreate, which has already loaded or drawn the
        // status, so it is skipped; later resumes, such as on return from a verification step,
        // refetch it.
        if (!isFirstResume)
            getUserVerificationStatusApiCall();
        isFirstResume = false;
    }

    private void getUserVerificationStatusApiCall(){
        // The same timestamp string goes into the signed source and into Rest.getClient, so both
        // must come from this one value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed source is the stored API key, then the username, then the timestamp, then a
        // literal empty JSON body; for example key "k", user "u" and timestamp "1700" give
        // "ku1700{}".
        String signSource =
                KeyStoreUtils.getValue(ConstantKeys.apiKey)+
                        KeyStoreUtils.getValue(ConstantKeys.username)+
                        timestamp +
                        "{}"
                ;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signSource);
            // The encoded signature is upper-cased before it is sent; if encoding throws, the
            // exception is only printed and the call proceeds with whatever signature holds.
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is shown before the call is queued; each callback path dismisses it except
        // when the activity is finishing.
        Constant.showLoadingDialog(this);
        Rest.getClient(timestamp,signature)
                .getVerificationStatus()
                .enqueue(new BaseCallBack<VerificationStatusResponseModel>(){
                    @Override
                    protected void onSuccess(VerificationStatusResponseModel data) {
                        // A finishing activity returns early so no views or dialogs are touched.
                        if (isFinishing()) return;

                        Constant.dissmisLoadingDialog();
                        // A null body only dismisses the dialog and leaves the views as they were.
                        if (data != null) {
                            // Storing the status first matters because updateViews and every step
                            // helper read it back from KycData rather than from the response.
                            KycData.setVerificationStatus(data);
                            // The PDF-to-image flag from the Android config block is cached
                            // alongside the status for use elsewhere.
                            KycData.setIsConvertPdfToImage(data.getConf().getDefines().getAndroid().getAddressConvertPdfToPng());
                            updateViews();
                        }
                    }

                    @Override
                    protected void onFailed(String message) {
                        super.onFailed(message);
                        if (isFinishing()) return;
                        Constant.dissmisLoadingDialog();
                        // The failure message is shown in a dialog; the step views keep their
                        // previous state.
                        Constant.showExceptionDialog(   KycActivity.this, message);
                    }
                })
        ;
    }

    /**
     * Verified accounts get the success panel and a toolbar; otherwise the three steps are redrawn
     * and the start button is toggled.
     */
    private void updateViews(){
        if (KycData.getVerificationStatus().isAccountVerified()){
            llSuccessParent.setVisibility(View.VISIBLE);
            llKycParent.setVisibility(View.GONE);

            // The toolbar becomes the action bar only in the verified branch, which is what
            // enables the home-up arrow handled in onOptionsItemSelected.
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.verification));
        }else{
            llKycParent.setVisibility(View.VISIBLE);
            llSuccessParent.setVisibility(View.GONE);

            // Order matters because each step helper may write the shared banner and title, so the
            // last writer wins. For example, with ID waiting, address not started and the form
            // locked, the ID helper leaves the banner alone, the address helper sets it to
            // address, and the form helper does not touch it.
            updateIdViews();
            updateAddressViews();
            updateCustomerIdFormViews();

            // The start button hides only when all three steps are verified or waiting, since
            // there is then nothing left to start.
            if (KycData.getVerificationStatus().isIdVerifiedOrWaiting() &&
                    KycData.getVerificationStatus().isAddressVerifiedOrWaiting() &&
                    KycData.getVerificationStatus().isDetailFormVerifiedOrWaiting())
                btnStart.setVisibility(View.GONE);
            else
                btnStart.setVisibility(View.VISIBLE);
        }

    }

    private void updateIdViews(){
        /* Update Title */
        VerificationStatusResponseModel.VerificationStep verificationStep =
                KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.IdVerification);

        // The server title replaces the layout text only when it is present and non-empty;
        // otherwise the existing text stays, which onStartClicked later compares against.
        if (verificationStep != null && verificationStep.getTitle() != null && verificationStep.getTitle().getValue() != null &&
                !verificationStep.getTitle().getValue().isEmpty()
        ) {
            tvIdentityTitle.setText(verificationStep.getTitle().getValue());
        }

        /* Update Pic & Status Icon */
        if (KycData.getVerificationStatus().isIdVerified()) /* Complete Kyc */
            completeIdViews();
        else if (KycData.getVerificationStatus().isIdWaiting()) { /* Waiting Kyc */

            waitingIdViews();
        }
        else
            activeIdViews();
    }

    private void updateAddressViews(){
        /* Update Title */
        VerificationStatusResponseModel.VerificationStep verificationStep =
                KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.AddressVerification);

        if ( verificationStep != null && verificationStep.getTitle() != null && verificationStep.getTitle().getValue() != null &&
                !verificationStep.getTitle().getValue().isEmpty()
        ) {
            tvAddressTitle.setText(verificationStep.getTitle().getValue());
        }

        /* Update Pic & Status Icon */
        if (KycData.getVerificationStatus().isAddressVerified()) /* Complete Kyc */
            completeAddressViews();
        else if (KycData.getVerificationStatus().isAddressWaiting()) { /* Waiting Kyc */
            waitingAddressViews();
        }

        else if(KycData.getVerificationStatus().isIdWaiting() ||
                KycData.getVerificationStatus().isIdVerified())/* Enable Kyc */
            activeAddressViews();
        else
            lockedAddressViews();

    }

    private void updateCustomerIdFormViews(){
        /* Update Title */
        VerificationStatusResponseModel.VerificationStep verificationStep =
                KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.CustomerForm);

        // Unlike the other two steps, only the step and its title object are checked before the
        // value is set.
        if (verificationStep != null && verificationStep.getTitle() != null) {
            tvCustomerFormTitle.setText(verificationStep.getTitle().getValue());
        }

        /* Update Pic & Status Icon */
        if (KycData.getVerificationStatus().isDetailFormVerified()) /* Complete Kyc */
            completeCustomerIdFormViews();
        else if (KycData.getVerificationStatus().isDetailFormWaiting()) { /* Waiting Kyc */
            waitingCustomerIdFormViews();
        }else if (KycData.getVerificationStatus().isIdVerifiedOrWaiting() &&
                KycData.getVerificationStatus().isAddressVerifiedOrWaiting()) /* Enable Kyc */
            activeCustomerIdFormViews();
        else
            lockedCustomerIdFormViews();

    }

    private void completeIdViews(){
        cvId.setCardBackgroundColor(getResources().getColor(R.color.grey));
        ivIdIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottomPassive)));
        tvIdentityTitle.setTextColor(getResources().getColor(R.color.bottomPassive));

        tvIdNumber.setVisibility(View.GONE);
        ivIdStatusIcon.setVisibility(View.VISIBLE);
        ivIdStatusIcon.setImageResource(R.drawable.ic_verification_approved);
    }

    /**
     * A waiting ID step claims the banner only when a later step is verified; otherwise the banner
     * is left for an active later step to set.
     */
    private void waitingIdViews(){
        /* Select When Needed */
        if (KycData.getVerificationStatus().isAddressVerified()
                || KycData.getVerificationStatus().isDetailFormVerified()
        ) {
            ivBanner.setImageResource(R.drawable.pic_kyc_id);
            // The banner title copies the step's title text exactly, because onStartClicked picks
            // the step by comparing these texts.
            tvTitle.setText(tvIdentityTitle.getText());
        }

        cvId.setCardBackgroundColor(getResources().getColor(R.color.grey));
        ivIdIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottomPassive)));
        tvIdentityTitle.setTextColor(getResources().getColor(R.color.bottomPassive));

        tvIdNumber.setVisibility(View.GONE);
        ivIdStatusIcon.setVisibility(View.VISIBLE);
        ivIdStatusIcon.setImageResource(R.drawable.ic_verification_waiting);
    }

    /**
     * The active look uses accent colours and shows the step number instead of a status icon, and
     * it always claims the banner and title.
     */
    private void activeIdViews(){
        ivBanner.setImageResource(R.drawable.pic_kyc_id);
        tvTitle.setText(tvIdentityTitle.getText());

        cvId.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
        ivIdIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tvIdentityTitle.setTextColor(getResources().getColor(R.color.white));

        tvIdNumber.setVisibility(View.VISIBLE);
        ivIdStatusIcon.setVisibility(View.GONE);
    }

    /* Address */
    private void completeAddressViews(){
        cvAddress.setCardBackgroundColor(getResources().getColor(R.color.grey));
        ivAddressIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottomPassive)));
        tvAddressTitle.setTextColor(getResources().getColor(R.color.bottomPassive));
        // The connector line colour encodes the state: buy colour when complete, yellow when
        // waiting, accent when active, grey when locked.
        vAddressLine.setBackgroundColor(getResources().getColor(R.color.buyColor));

        tvAddressNumber.setVisibility(View.GONE);
        ivAddressStatusIcon.setVisibility(View.VISIBLE);
        ivAddressStatusIcon.setImageResource(R.drawable.ic_verification_approved);
    }

    /**
     * A waiting address step claims the banner when the ID step is verified or waiting, or when
     * the form is verified, so an active form step drawn after it can still override.
     */
    private void waitingAddressViews(){
        /* Select When Needed */
        if (KycData.getVerificationStatus().isIdVerifiedOrWaiting()
                || KycData.getVerificationStatus().isDetailFormVerified()
        ) {
            ivBanner.setImageResource(R.drawable.pic_kyc_address);
            tvTitle.setText(tvAddressTitle.getText());
        }

        cvAddress.setCardBackgroundColor(getResources().getColor(R.color.grey));
        ivAddressIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottomPassive)));
        tvAddressTitle.setTextColor(getResources().getColor(R.color.bottomPassive));
        vAddressLine.setBackgroundColor(getResources().getColor(R.color.withDrawYellow));

        tvAddressNumber.setVisibility(View.GONE);
        ivAddressStatusIcon.setVisibility(View.VISIBLE);
        ivAddressStatusIcon.setImageResource(R.drawable.ic_verification_waiting);
    }

    private void activeAddressViews(){
        // Setting the banner here makes the address the start target unless the form step later
        // overwrites it.
        ivBanner.setImageResource(R.drawable.pic_kyc_address);
        tvTitle.setText(tvAddressTitle.getText());

        cvAddress.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
        ivAddressIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tvAddressTitle.setTextColor(getResources().getColor(R.color.white));
        vAddressLine.setBackgroundColor(getResources().getColor(R.color.colorAccent));

        tvAddressNumber.setVisibility(View.VISIBLE);
        // The number oval is switched to accent here and back to grey when locked, because the
        // same view serves both states.
        tvAddressNumber.setBackgroundResource(R.drawable.bg_oval_accent);
        ivAddressStatusIcon.setVisibility(View.GONE);
    }

    /**
     * Draws the address step as not yet startable: grey card, grey line and grey oval number.
     */
    private void lockedAddressViews(){
        // A locked step keeps an accent-tinted icon on a grey card and never touches the banner.
        cvAddress.setCardBackgroundColor(getResources().getColor(R.color.grey));
        ivAddressIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        tvAddressTitle.setTextColor(getResources().getColor(R.color.white));
        vAddressLine.setBackgroundColor(getResources().getColor(R.color.grey));

        tvAddressNumber.setVisibility(View.VISIBLE);
        tvAddressNumber.setBackgroundResource(R.drawable.bg_oval_grey);
        ivAddressStatusIcon.setVisibility(View.GONE);
    }

    /* CustomerIdForm */
    private void completeCustomerIdFormViews(){
        cvCustomerForm.setCardBackgroundColor(getResources().getColor(R.color.grey));
        ivCustomerFormIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottomPassive)));
        tvCustomerFormTitle.setTextColor(getResources().getColor(R.color.bottomPassive));
        // The complete look matches the address step: a buy-coloured line and an approved icon
        // replacing the number.
        vCustomerFormLine.setBackgroundColor(getResources().getColor(R.color.buyColor));

        tvCustomerFormNumber.setVisibility(View.GONE);
        ivCustomerFormStatusIcon.setVisibility(View.VISIBLE);
        ivCustomerFormStatusIcon.setImageResource(R.drawable.ic_verification_approved);
    }

    /**
     * A waiting form step claims the banner only when both earlier steps are verified or waiting.
     */
    private void waitingCustomerIdFormViews(){
        /* Select When Needed */
        if (KycData.getVerificationStatus().isIdVerifiedOrWaiting()
                && KycData.getVerificationStatus().isAddressVerifiedOrWaiting()
        ) {
            ivBanner.setImageResource(R.drawable.pic_kyc_customer);
            tvTitle.setText(tvCustomerFormTitle.getText());
        }

        cvCustomerForm.setCardBackgroundColor(getResources().getColor(R.color.grey));
        ivCustomerFormIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottomPassive)));
        tvCustomerFormTitle.setTextColor(getResources().getColor(R.color.bottomPassive));
        vCustomerFormLine.setBackgroundColor(getResources().getColor(R.color.withDrawYellow));

        tvCustomerFormNumber.setVisibility(View.GONE);
        ivCustomerFormStatusIcon.setVisibility(View.VISIBLE);
        ivCustomerFormStatusIcon.setImageResource(R.drawable.ic_verification_waiting);
    }

    private void activeCustomerIdFormViews(){
        // Being drawn last, an active form step always ends up as the banner and start target.
        ivBanner.setImageResource(R.drawable.pic_kyc_customer);
        tvTitle.setText(tvCustomerFormTitle.getText());

        cvCustomerForm.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
        ivCustomerFormIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tvCustomerFormTitle.setTextColor(getResources().getColor(R.color.white));
        vCustomerFormLine.setBackgroundColor(getResources().getColor(R.color.colorAccent));

        tvCustomerFormNumber.setVisibility(View.VISIBLE);
        tvCustomerFormNumber.setBackgroundResource(R.drawable.bg_oval_accent);
        ivCustomerFormStatusIcon.setVisibility(View.GONE);
    }

    /**
     * Locked look for the form step, matching lockedAddressViews.
     */
    private void lockedCustomerIdFormViews(){
        cvCustomerForm.setCardBackgroundColor(getResources().getColor(R.color.grey));
        ivCustomerFormIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        tvCustomerFormTitle.setTextColor(getResources().getColor(R.color.white));
        // The line is set to grey through a new colour drawable, giving the same grey line as the
        // locked address step.
        vCustomerFormLine.setBackground(new ColorDrawable(getResources().getColor(R.color.grey)));

        tvCustomerFormNumber.setVisibility(View.VISIBLE);
        tvCustomerFormNumber.setBackgroundResource(R.drawable.bg_oval_grey);
        ivCustomerFormStatusIcon.setVisibility(View.GONE);
    }

    /**
     * Picks the step by matching the trimmed banner title against each step title in order ID,
     * address, form; if two titles are equal the earlier step wins, and if none match nothing
     * happens. For the ID step, initRegula runs first: when the reader is enabled but not ready it
     * either fetches the provider config or downloads the database, and otherwise it starts ID
     * verification at once.
     */
    @OnClick(R.id.btnStart)
    public void onStartClicked(){
        if (tvTitle.getText().toString().trim().equals(tvIdentityTitle.getText().toString().trim()))
            initRegula(() -> KycUtils.startIdVerification(this));
        else if (tvTitle.getText().toString().trim().equals(tvAddressTitle.getText().toString().trim()))
            KycUtils.startAddressVerification(this);
        else if (tvTitle.getText().toString().trim().equals(tvCustomerFormTitle.getText().toString().trim()))
            KycUtils.startCustomerFormVerification(this);
    }

    /* Regula */
    private void initRegula(InitRegulaListener initRegula){
        /* Check Is Regula Active */
        if (KycData.getVerificationStatus().isRegulaActive() && !DocumentReader.Instance().isReady()) {

            /* Check Is Regula Database Prepared */
            if (RegulaUtil.isRegulaDatabasePrepared) /* Is Prepared */
                providerConfigApiCall(false, initRegula);
            else
                downloadRegulaDatabase(initRegula);
        }else /* Going Next Step */
            initRegula.onInit();
    }

    /**
     * Fetches the reader configuration location; every path ends by calling the listener, so ID
     * verification starts even when setup fails.
     */
    private void providerConfigApiCall(boolean isDatabaseJustPrepared, InitRegulaListener initRegula){
        // After a fresh database download the dialog is already showing, so showing it again is
        // skipped.
        if (!isDatabaseJustPrepared) /* If it is just prepared Loading Dialog has already shown */
            Constant.showLoadingDialog(this);

        // Signing follows the same scheme as the status call: API key, username, timestamp and an
        // empty JSON body.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String signSource =
                KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                        KeyStoreUtils.getValue(ConstantKeys.username) +
                        timestamp +
                        "{}"
                ;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signSource);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp,signature)
                .providerConfig()
                .enqueue(new BaseCallBack<ProviderConfigResponseModel>(){
                    @Override
                    protected void onSuccess(ProviderConfigResponseModel data) {
                        if (isFinishing()) return;
                        try{
                            // A non-empty URL leads to a download of its bytes and reader
                            // initialization; a null or empty URL skips straight to the next step.
                            if (data != null && data.getUrl() != null && !data.getUrl().isEmpty()){
                                // The dialog stays up during the download and is dismissed only in
                                // the reader-init callback.
                                new Downloader(bytes -> {
                                    initRegulaDocumentReader(bytes, initRegula);
                                }).execute(data.getUrl());
                            }else{
                                Constant.dissmisLoadingDialog();
                                initRegula.onInit();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Constant.dissmisLoadingDialog();
                            initRegula.onInit();
                        }
                    }

                    @Override
                    protected void onFailed(String message) {
                        // A failed config call does not block the user; the dialog is dismissed
                        // and the next step runs.
                        super.onFailed(message);
                        if (isFinishing()) return;
                        Constant.dissmisLoadingDialog();
                        initRegula.onInit();
                    }
                })
        ;
    }

    private void initRegulaDocumentReader(byte[] json, InitRegulaListener initRegula){
        // The downloaded bytes are passed as the reader config; the callback ignores both the
        // success flag and the error, so any outcome proceeds.
        DocumentReader.Instance().initializeReader(this, new DocReaderConfig(json), (b, initException) -> {
            // A finishing activity skips the dialog dismissal and the listener call.
            if (isFinishing()) return;
            Constant.dissmisLoadingDialog();
            initRegula.onInit();
        });
    }

    /**
     * The database download runs under its own dialog, which the config call then reuses.
     */
    private void downloadRegulaDatabase(InitRegulaListener initRegula){
        Constant.showLoadingDialog(this);

        RegulaUtil.initRegulaDatabase(this, new InitRegulaDatabaseListener() {
            @Override
            public void onSuccess() {
                // Passing true tells the config call that the dialog is already showing.
                providerConfigApiCall(true, initRegula);
            }

            @Override
            public void onFailed(DocumentReaderException e) {
                // A failed database download skips the reader setup and goes on to the next step.
                Constant.dissmisLoadingDialog();
                initRegula.onInit();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow exists only once the success panel has set up the action bar; pressing it
        // closes the screen.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.toolbar)
    public void onBackClicked(){
        // Tapping the toolbar itself also closes the screen.
        finish();
    }
}
