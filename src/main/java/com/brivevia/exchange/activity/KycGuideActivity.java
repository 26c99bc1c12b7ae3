/*
 * Shows the guide screen that comes before ID or address verification. Its content is chosen by
 * KycData.getKycGuideType(): the title, the description text, a looping Lottie animation picked by
 * app language, and the progress bar for the matching step. For the address guide, part of the
 * description is a clickable span that opens an external page in a browser. Pressing Start hands
 * off to KycUtils with the guide step as the current step, so the next screen is decided there.
 */
package com.brivevia.exchange.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.enums.KycAddressVerificationStepType;
import com.brivevia.exchange.enums.KycIdVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.LanguageUtil;

public class KycGuideActivity extends BaseActivity {
    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;

    /**
     * Takes no extras; what the screen shows depends only on the guide type already stored in
     * KycData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, KycGuideActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_guide);
        ButterKnife.bind(this);

        initTitle();
        initViews();
    }

    private void initTitle() {
        // Only Id and Address set a title; any other guide type keeps the default title.
        switch (KycData.getKycGuideType()) {
            case Id:
                setTitle(getString(R.string.id_verification));
                break;
            case Address:
                setTitle(getString(R.string.address_verification));
                break;
        }
    }

    private void initViews() {
        KycVerificationStepType verificationStepType;
        String key;

        // Unlike initTitle, every type other than Address falls into the ID branch, so an
        // unexpected guide type still shows ID content and the ID progress.
        switch (KycData.getKycGuideType()) {
            case Address:
                verificationStepType = KycVerificationStepType.AddressVerification;
                key = KycAddressVerificationStepType.AddressGuide.getKey();
                initClickableAddressDescriptionTextView();
                // The animation resource is picked from the app language, not from the device
                // locale.
                initLottieAnimationView(LanguageUtil.isAppTurkish() ? R.raw.address_tr : R.raw.address_en);
                break;
            default:
                verificationStepType = KycVerificationStepType.IdVerification;
                key = KycIdVerificationStepType.IdGuide.getKey();
                tvDescription.setText(R.string.kyc_guide_description_id);
                initLottieAnimationView(LanguageUtil.isAppTurkish() ? R.raw.id_white_mobil_tr : R.raw.id_white_mobil_en);
        }

        // The progress bar is placed by the verification step type plus the guide step's key, for
        // example AddressVerification with the AddressGuide key.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, verificationStepType, key);
    }

    /**
     * Makes only the part of the address description that matches the separate "find" string
     * clickable, leaving the rest as plain text.
     */
    private void initClickableAddressDescriptionTextView() {
        String textToFind = getString(R.string.kyc_guide_description_address_find);
        String kycGuideDescription = getString(R.string.kyc_guide_description_address);
        // start is where the find string first appears in the full description, and the span
        // covers the find string's length from there; both strings must line up in every
        // translation.
        int start = kycGuideDescription.indexOf(textToFind);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        strBuilder.append(kycGuideDescription);
        strBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the span hands the fixed page to Constant.openBrowserIntent, which opens
                // it outside the app.
                Constant.openBrowserIntent(KycGuideActivity.this, "https://www.turkiye.gov.tr/nvi-yerlesim-yeri-ve-diger-adres-belgesi-sorgulama");
            }
        }, start, start + textToFind.length(), 0);

        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it, the
        // span is drawn but does not react.
        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        tvDescription.setText(strBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Loads the given raw Lottie resource and plays it from the start in an endless loop,
     * restarting each cycle rather than reversing.
     */
    private void initLottieAnimationView(int animationRaw) {
        lottieAnimationView.setAnimation(animationRaw);
        lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.playAnimation();
    }

    @OnClick(R.id.btnStart)
    public void onStartButtonClicked() {
        // Like initTitle, only Id and Address act here, so for any other guide type Start does
        // nothing; the guide step is passed so KycUtils advances past it.
        switch (KycData.getKycGuideType()) {
            case Id:
                KycUtils.nextStepByIdVerification(this, KycIdVerificationStepType.IdGuide);
                break;
            case Address:
                KycUtils.nextStepByAddressVerification(this, KycAddressVerificationStepType.AddressGuide);
                break;
        }
    }


}
