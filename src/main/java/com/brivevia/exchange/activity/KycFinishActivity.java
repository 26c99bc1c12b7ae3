/*
 * Shows the completion screen for one KYC verification step. The step type arrives in the
 * launching intent as its enum ordinal and is read back in onCreate. It then picks the screen's
 * title, icon and description. initExtras must run before initTitle and initViews, because both
 * switch on the step it reads. The Continue button and the back key both go through onFinish,
 * which calls KycData.closeActivities and then finishes this screen.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.KycData;

public class KycFinishActivity extends BaseActivity {

    /**
     * Intent extra key that carries the step type's ordinal as an int, not the enum itself.
     */
    private static final String EXTRA_VERIFICATION_STEP_TYPE = "verification_step_type";

    @BindView(R.id.ivIcon)
    AppCompatImageView ivIcon;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    /**
     * Set only in initExtras and then read by initTitle and initViews, which onCreate calls after
     * it.
     */
    private KycVerificationStepType mVerificationStepType;

    public static void start(Context context, KycVerificationStepType verificationStepType) {
        Intent starter = new Intent(context, KycFinishActivity.class);
        // Because only the ordinal is sent, the receiver maps it back with values()[...];
        // reordering the enum constants would change which step a pending intent stands for.
        starter.putExtra(EXTRA_VERIFICATION_STEP_TYPE, verificationStepType.ordinal());
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_finish);
        ButterKnife.bind(this);

        initExtras();
        initTitle();
        initViews();
    }

    private void initExtras() {
        Intent intent = getIntent();
        // When the extra is absent, the default 0 selects the first declared constant of
        // KycVerificationStepType.
        mVerificationStepType = KycVerificationStepType.values()[intent.getIntExtra(EXTRA_VERIFICATION_STEP_TYPE, 0)];
    }

    private void initTitle() {
        // A step type without a case here keeps whatever title the activity already had.
        switch (mVerificationStepType) {
            case IdVerification:
                setTitle(getString(R.string.id_verification));
                break;
            case AddressVerification:
                setTitle(getString(R.string.address_verification));
                break;
            case CustomerForm:
                setTitle(getString(R.string.musteri_tanima_formu));
                break;
        }
    }

    private void initViews() {
        // Each listed step type gets its own success drawable and description string; any other
        // type leaves the layout's defaults in place.
        switch (mVerificationStepType) {
            case IdVerification:
                ivIcon.setImageResource(R.drawable.ic_id_verify_success);
                tvDescription.setText(getString(R.string.kyc_finish_id_description));
                break;
            case AddressVerification:
                ivIcon.setImageResource(R.drawable.ic_address_verify_success);
                tvDescription.setText(getString(R.string.kyc_finish_adress_description));
                break;
            case CustomerForm:
                ivIcon.setImageResource(R.drawable.ic_detail_verify_success);
                tvDescription.setText(getString(R.string.kyc_finish_customer_form_description));
                break;
        }
    }

    @OnClick(R.id.btnContinue)
    public void onContinueButtonClicked() {
        onFinish();
    }

    /**
     * Back is routed to the same exit as Continue and super is not called, so leaving this screen
     * by either path runs KycData.closeActivities.
     */
    @Override
    public void onBackPressed() {
        onFinish();
    }

    /**
     * KycData.closeActivities runs before this activity finishes; which screens it closes is
     * decided inside KycData.
     */
    private void onFinish() {
        KycData.closeActivities();
        finish();
    }


}
