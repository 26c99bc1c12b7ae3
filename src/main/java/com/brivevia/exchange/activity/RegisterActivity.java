/*
 * Runs the account sign-up screen. It strips spaces from the email, password and referral fields,
 * grades the password live against six rules and a three-level strength meter, and builds the
 * consent texts with tappable links. A register tap is debounced, checks the form and fills the
 * shared requestModel field. It then routes through hCaptcha, GeeTest or no captcha, depending on
 * the type last fetched in onResume. Every captcha success path ends in registerApiCall, which
 * adds campaign data, posts the request and on success opens RegisterVerifyActivity with the
 * email, refresh token and server message.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.PasswordStrengthType;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.RequestModel.RegisterRequestModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.RegisterResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.hcaptcha.sdk.HCaptchaException;
import com.hcaptcha.sdk.HCaptchaTokenResponse;

public class RegisterActivity extends BaseActivity {
    /**
     * Holds this activity once onCreate assigns it; the input filters and every colour lookup in
     * the rule methods read it, so it must be set before those listeners can fire.
     */
    Context context;
    @BindView(R.id.email_edt)
    TextInputEditText emailEdt;
    @BindView(R.id.password_edt)
    TextInputEditText passwordEdt;
    @BindView(R.id.reference_code_edt)
    TextInputEditText referenceCodeEdt;
    @BindView(R.id.reference_code_layout)
    TextInputLayout referenceCodeLayout;
    @BindView(R.id.electronic_message_permission_check)
    AppCompatCheckBox electronicMessagePermissionCheck;
    @BindView(R.id.electronic_message_permission_txt)
    AppCompatTextView electronicMessagePermissionTxt;
    @BindView(R.id.agreement_check)
    AppCompatCheckBox agreementCheck;
    @BindView(R.id.agreement_txt)
    AppCompatTextView agreementTxt;
    @BindView(R.id.acik_riza_beyani_txt)
    AppCompatTextView acikRizaBeyaniTxt;
    @BindView(R.id.acik_riza_beyani_check)
    AppCompatCheckBox acikRizaBeyaniCheck;
    /**
     * One request object reused across attempts: onRegisterBtnClicked refills email, password,
     * permission flag and referrer on each accepted tap, the captcha callbacks overwrite
     * captcha_response, and registerApiCall sets utm_source just before sending.
     */
    RegisterRequestModel requestModel = new RegisterRequestModel();

    /**
     * elapsedRealtime of the last register tap that passed the debounce; starting at 0 lets the
     * first tap through.
     */
    private long lastClickTime = 0;

    // Password Validations
    @BindView(R.id.llPasswordValidations)
    LinearLayoutCompat llPasswordValidations;

    /**
     * Each password rule has an icon and a label that are recoloured together by its on... method
     * after every text change.
     */
    @BindView(R.id.ivCannotBeEmpty)
    AppCompatImageView ivCannotBeEmpty;
    @BindView(R.id.tvCannotBeEmpty)
    AppCompatTextView tvCannotBeEmpty;

    @BindView(R.id.ivAtLeast1Digit)
    AppCompatImageView ivAtLeast1Digit;
    @BindView(R.id.tvAtLeast1Digit)
    AppCompatTextView tvAtLeast1Digit;

    @BindView(R.id.ivAtLeast1Letter)
    AppCompatImageView ivAtLeast1Letter;
    @BindView(R.id.tvAtLeast1Letter)
    AppCompatTextView tvAtLeast1Letter;

    @BindView(R.id.ivAtLeast8Characters)
    AppCompatImageView ivAtLeast8Characters;
    @BindView(R.id.tvAtLeast8Characters)
    AppCompatTextView tvAtLeast8Characters;

    /**
     * These two rows, 12 characters and a special character, use the yellow strength icon when
     * unmet instead of the red cancel icon, since only the Strong level depends on them.
     */
    @BindView(R.id.ivAtLeast12Characters)
    AppCompatImageView ivAtLeast12Characters;
    @BindView(R.id.tvAtLeast12Characters)
    AppCompatTextView tvAtLeast12Characters;

    @BindView(R.id.ivAtLeast1SpecialCharacter)
    AppCompatImageView ivAtLeast1SpecialCharacter;
    @BindView(R.id.tvAtLeast1SpecialCharacter)
    AppCompatTextView tvAtLeast1SpecialCharacter;

    // Password Strength
    @BindView(R.id.llPasswordStrength)
    LinearLayoutCompat llPasswordStrength;

    /**
     * Three bar segments; updatePasswordStrength fills one, two or three of them for Low, Medium
     * and Strong.
     */
    @BindView(R.id.vPasswordStrength1)
    View vPasswordStrength1;
    @BindView(R.id.vPasswordStrength2)
    View vPasswordStrength2;
    @BindView(R.id.vPasswordStrength3)
    View vPasswordStrength3;
    @BindView(R.id.tvPasswordStrength)
    AppCompatTextView tvPasswordStrength;

    // GEETEST
    private GTCaptcha4Client gtCaptcha4Client;

    /**
     * Launches the screen with a plain intent carrying no extras.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        context = this;
        setTitle(getString(R.string.kay_t_ol));

        // Drops an insertion only when it is exactly one space, so typing a space does nothing.
        // Returning "" replaces the insertion with nothing, and null keeps it unchanged. A pasted
        // text of several characters containing spaces passes through.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source != null){
                if (end == 1 && source.toString().equals(" ")){
                    return "";
                }
            }
            return null;
        };

        // setFilters replaces any filters set in the layout, so this array is the only filter on
        // the email field.
        emailEdt.setFilters(new InputFilter[] { filter });

        // Rejects any insertion that contains a space as a whole. Pasting "ab cd" inserts none of
        // its five characters.
        InputFilter filterPassword = (source, start, end, dest, dstart, dend) -> {
            if (source != null){
                var insertedText = source.toString();
                if (insertedText.contains(" ")){
                    // end is 1 for a single typed character, so a typed space is dropped silently;
                    // the toast is shown only for longer insertions such as pastes.
                    if (end != 1)
                        Toast.makeText(context, R.string.password_cant_contain_spaces, Toast.LENGTH_SHORT).show();
                    return "";
                }
            }
            return null;
        };

        passwordEdt.setFilters(new InputFilter[] { filterPassword });

        // The rule checklist is visible only while the password field has focus.
        passwordEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                llPasswordValidations.setVisibility(View.VISIBLE);
            else
                llPasswordValidations.setVisibility(View.GONE);
        });
        // Rule watcher; it runs after every edit, including deletions, so each row always reflects
        // the current text.
        passwordEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Rules are checked on trimmed text, while the strength watcher below uses the
                // text as typed.
                var password = s.toString().trim();
                onCannotBeEmpty(password);
                onAtLeast1Digit(password);
                onAtLeast1Letter(password);
                onAtLeast8Character(password);
                onAtLeast12Character(password);
                onAtLeast1SpecialCharacter(password);
            }
        });

        // Registers a second watcher on the same field. Both run after each change, this one after
        // the rule watcher.
        initPasswordStrength();

        userAgreementSetText(agreementTxt);
        acikRizaBeyaniSetText(acikRizaBeyaniTxt);
        elektronikTicariIleti(electronicMessagePermissionTxt);

        // The referral field is shown only when the feature flag is on, and then it gets the same
        // single-space filter as the email.
        if (StaticData.getFeatureStatus().isReferenceFeeRebateV2()) {
            referenceCodeLayout.setVisibility(View.VISIBLE);
            referenceCodeEdt.setFilters(new InputFilter[] { filter });
        }else
            referenceCodeLayout.setVisibility(View.GONE);
    }

    /**
     * Receives trimmed text, so whitespace alone counts as empty and shows the red cancel state.
     */
    private void onCannotBeEmpty(String password) {
        if (!password.isEmpty()) {
            ivCannotBeEmpty.setImageResource(R.drawable.ic_check_oval);
            ivCannotBeEmpty.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor)));
            tvCannotBeEmpty.setTextColor(ContextCompat.getColor(context, R.color.buyColor));
        } else {
            ivCannotBeEmpty.setImageResource(R.drawable.ic_list_cancel_order);
            ivCannotBeEmpty.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon)));
            tvCannotBeEmpty.setTextColor(ContextCompat.getColor(context, R.color.salmon));
        }
    }

    /**
     * Met rules show the check icon and label in buyColor; unmet ones show the cancel icon in
     * salmon. The letter and 8-character methods follow the same pattern.
     */
    private void onAtLeast1Digit(String password) {
        if (hasAtLeastOneNumber(password)) {
            ivAtLeast1Digit.setImageResource(R.drawable.ic_check_oval);
            ivAtLeast1Digit.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor)));
            tvAtLeast1Digit.setTextColor(ContextCompat.getColor(context, R.color.buyColor));
        } else {
            ivAtLeast1Digit.setImageResource(R.drawable.ic_list_cancel_order);
            ivAtLeast1Digit.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon)));
            tvAtLeast1Digit.setTextColor(ContextCompat.getColor(context, R.color.salmon));
        }
    }

    private void onAtLeast1Letter(String password) {
        if (hasAtLeastOneLetter(password)) {
            ivAtLeast1Letter.setImageResource(R.drawable.ic_check_oval);
            ivAtLeast1Letter.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor)));
            tvAtLeast1Letter.setTextColor(ContextCompat.getColor(context, R.color.buyColor));
        } else {
            ivAtLeast1Letter.setImageResource(R.drawable.ic_list_cancel_order);
            ivAtLeast1Letter.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon)));
            tvAtLeast1Letter.setTextColor(ContextCompat.getColor(context, R.color.salmon));
        }
    }

    private void onAtLeast8Character(String password) {
        if (hasAtLeastEightChar(password)) {
            ivAtLeast8Characters.setImageResource(R.drawable.ic_check_oval);
            ivAtLeast8Characters.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor)));
            tvAtLeast8Characters.setTextColor(ContextCompat.getColor(context, R.color.buyColor));
        } else {
            ivAtLeast8Characters.setImageResource(R.drawable.ic_list_cancel_order);
            ivAtLeast8Characters.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon)));
            tvAtLeast8Characters.setTextColor(ContextCompat.getColor(context, R.color.salmon));
        }
    }

    /**
     * "abcdefghijk" has 11 characters and stays yellow; one more character turns it green.
     */
    private void onAtLeast12Character(String password) {
        if (hasAtLeastTwelveChar(password)) {
            ivAtLeast12Characters.setImageResource(R.drawable.ic_check_oval);
            ivAtLeast12Characters.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor)));
            tvAtLeast12Characters.setTextColor(ContextCompat.getColor(context, R.color.buyColor));
        } else {
            ivAtLeast12Characters.setImageResource(R.drawable.ic_strength);
            ivAtLeast12Characters.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.withDrawYellow)));
            tvAtLeast12Characters.setTextColor(ContextCompat.getColor(context, R.color.withDrawYellow));
        }
    }

    private void onAtLeast1SpecialCharacter(String password) {
        if (hasAtLeastOneSpecialChar(password)) {
            ivAtLeast1SpecialCharacter.setImageResource(R.drawable.ic_check_oval);
            ivAtLeast1SpecialCharacter.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor)));
            tvAtLeast1SpecialCharacter.setTextColor(ContextCompat.getColor(context, R.color.buyColor));
        } else {
            ivAtLeast1SpecialCharacter.setImageResource(R.drawable.ic_strength);
            ivAtLeast1SpecialCharacter.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.withDrawYellow)));
            tvAtLeast1SpecialCharacter.setTextColor(ContextCompat.getColor(context, R.color.withDrawYellow));
        }
    }

    /**
     * Shows a non-cancelable warning with a single dismiss button when the device reports as
     * rooted; it does nothing otherwise.
     */
    private void rootControl() {
        if (DeviceUtils.isDeviceRooted()) {
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.uyari)
                    .setMessage(R.string.root_control_message)
                    .setPositiveButton(getString(R.string.tamam), (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Refreshes the captcha type on every resume, before super.onResume, so returning to the
     * screen picks up a changed setting.
     */
    @Override
    protected void onResume() {
        captchaSettingsApiCall();
        super.onResume();
    }

    /**
     * Stores the server's active captcha type in StaticData, which onRegisterBtnClicked reads. A
     * null body leaves the previous value in place, and the shown callback has no failure
     * override.
     */
    private void captchaSettingsApiCall() {
        Rest.getClient().captchaSettings().enqueue(new BaseCallBack<CaptchaSettingsResponseModel>() {
            @Override
            protected void onSuccess(CaptchaSettingsResponseModel data) {
                if (data != null) {
                    StaticData.setActiveCaptcha(data.getD());
                }
            }
        });
    }

    /**
     * Strength watcher: it hides the meter for empty text, otherwise shows it and picks one level
     * per change.
     */
    private void initPasswordStrength() {
        passwordEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.toString().isEmpty()) {
                    llPasswordStrength.setVisibility(View.VISIBLE);

                    var password = s.toString();

                    // Strong needs all four: letter, digit, at least 12 characters and a special
                    // character. "abc12345!xyz" is 12 characters with all of them, so it is
                    // Strong.
                    if (hasAtLeastOneLetter(password) && hasAtLeastOneNumber(password) && hasAtLeastTwelveChar(password) &&
                            hasAtLeastOneSpecialChar(password)) {
                        updatePasswordStrength(PasswordStrengthType.Strong);
                    } else if (hasAtLeastOneLetter(password) && hasAtLeastOneNumber(password) && hasAtLeastEightChar(password)) {
                        // Medium needs letter, digit and 8 characters. "abc12345" is Medium, and a
                        // 12-character password with no special character also falls here.
                        updatePasswordStrength(PasswordStrengthType.Medium);
                    } else {
                        // Anything else is Low, for example "abcdefgh", which has no digit, or
                        // "ab1", which is too short.
                        updatePasswordStrength(PasswordStrengthType.Low);
                    }
                } else
                    llPasswordStrength.setVisibility(View.GONE);
            }
        });
    }

    /**
     * matches() must cover the whole string, so the lookahead does the test and .* consumes the
     * rest. Only ASCII letters count, so a password of Turkish letters such as "ışğü" has no
     * letter here.
     */
    private boolean hasAtLeastOneLetter(String input) {
        return input.matches("(?=.*?[a-zA-Z]).*");
    }

    /**
     * Same lookahead pattern; \d matches ASCII digits by default in Java regex.
     */
    private boolean hasAtLeastOneNumber(String input) {
        return input.matches("(?=.*?\\d).*");
    }

    private boolean hasAtLeastTwelveChar(String input) {
        return input.length() >= 12;
    }

    /**
     * The class holds ASCII punctuation: ! @ # $ % ^ & * ( ) - _ = + \ | [ { ] } ; : ' " , < . > /
     * ?. A backtick, a tilde or a space does not count.
     */
    private boolean hasAtLeastOneSpecialChar(String input) {
        return input.matches("(?=.*?[!@#$%^&*()\\-_=+\\\\|\\[{\\]};:'\",<.>/?]).*");
    }

    private boolean hasAtLeastEightChar(String input) {
        return input.length() >= 8;
    }

    /**
     * Each level fills bars from the left with its own drawable and sets a matching label and
     * colour. The empty bars keep the neutral bg_password_strength background.
     */
    private void updatePasswordStrength(PasswordStrengthType type) {
        switch (type) {
            case Low:
                vPasswordStrength1.setBackgroundResource(R.drawable.bg_password_strength_low);
                vPasswordStrength2.setBackgroundResource(R.drawable.bg_password_strength);
                vPasswordStrength3.setBackgroundResource(R.drawable.bg_password_strength);
                tvPasswordStrength.setText(getString(R.string.low));
                tvPasswordStrength.setTextColor(getResources().getColor(R.color.salmon));
                break;
            case Medium:
                vPasswordStrength1.setBackgroundResource(R.drawable.bg_password_strength_medium);
                vPasswordStrength2.setBackgroundResource(R.drawable.bg_password_strength_medium);
                vPasswordStrength3.setBackgroundResource(R.drawable.bg_password_strength);
                tvPasswordStrength.setText(getString(R.string.medium));
                tvPasswordStrength.setTextColor(getResources().getColor(R.color.disconnected));
                break;
            case Strong:
                vPasswordStrength1.setBackgroundResource(R.drawable.bg_password_strength_strong);
                vPasswordStrength2.setBackgroundResource(R.drawable.bg_password_strength_strong);
                vPasswordStrength3.setBackgroundResource(R.drawable.bg_password_strength_strong);
                tvPasswordStrength.setText(getString(R.string.strong));
                tvPasswordStrength.setTextColor(getResources().getColor(R.color.buyColor));
                break;
        }
    }

    @OnClick(R.id.register_btn)
    public void onRegisterBtnClicked() {
        // Taps within 1500 ms of the last accepted one are ignored. A tap at 10,000 ms followed by
        // one at 11,000 ms drops the second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500)
            return;
        // The time is recorded before validation, so a tap that fails a check still blocks another
        // tap for 1.5 s.
        lastClickTime = SystemClock.elapsedRealtime();

        // Checks run in order and stop at the first failure, showing one dialog each: email
        // format, password length, password rule, user agreement, explicit consent.
        if (!Constant.isValidEmail(emailEdt.getText().toString().trim())) {
            Constant.showExceptionDialog(this, getString(R.string.mail_gecersiz_err));
            return;
        }
        // The 8-character minimum is checked here on trimmed text, then the stricter rule in
        // Constant.isPasswordValid, with the same error message for both.
        if (passwordEdt.getText().toString().trim().length() < 8) {
            Constant.showExceptionDialog(this, getString(R.string.guclu_sifre_hata));
            return;
        }
        if (!Constant.isPasswordValid(passwordEdt.getText().toString().trim())) {
            Constant.showExceptionDialog(this, getString(R.string.guclu_sifre_hata));
            return;
        }
        // Only the agreement and explicit-consent boxes are required; the electronic message box
        // is sent as a flag in either state.
        if (!agreementCheck.isChecked()) {
            Constant.showExceptionDialog(this, getString(R.string.kullanici_soz_err));
            return;
        }
        if (!acikRizaBeyaniCheck.isChecked()) {
            Constant.showExceptionDialog(this, getString(R.string.acik_riza_beyani_err));
            return;
        }

        // The trimmed email and password are written to KeyStoreUtils under ConstantKeys.username
        // and ConstantKeys.dummyValue before any captcha or network step runs.
        KeyStoreUtils.setValue(ConstantKeys.username, emailEdt.getText().toString().trim());
        KeyStoreUtils.setValue(ConstantKeys.dummyValue, passwordEdt.getText().toString().trim());

        requestModel.setEmail(emailEdt.getText().toString().trim());
        requestModel.setPassword(passwordEdt.getText().toString().trim());
        requestModel.setGive_communication_permissions(electronicMessagePermissionCheck.isChecked());
        // A blank or all-space referral code is sent as null rather than an empty string.
        if (referenceCodeEdt.getText().toString().trim().length() < 1)
            requestModel.setReferrer_code(null);
        else
            requestModel.setReferrer_code(referenceCodeEdt.getText().toString().trim());

        // HCaptcha and None are handled explicitly. Every other value of the active captcha type
        // goes to GeeTest.
        switch (StaticData.getActiveCaptcha()) {
            case HCaptcha:
                onHCaptcha();
                break;
            case None:
                registerApiCall(this);
                break;
            default:
                onGeeTestCaptcha();
                break;
        }
    }

    /**
     * Destroys any earlier GeeTest client before creating a new one, so at most one is held in the
     * field for onDestroy and onConfigurationChanged to reach.
     */
    private void onGeeTestCaptcha() {
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(this, getString(R.string.gt_captcha_sign_up_id))
                .addOnSuccessListener((status, response) -> {
            Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + response);
            // When status is false, nothing happens and the loading dialog is never shown, so the
            // user can tap register again.
            if (status) {
                try {
                    // The GeeTest result JSON is parsed into CaptchaResponseModel. If parsing or
                    // the call throws, the stack trace is printed and registration does not run.
                    requestModel.setCaptcha_response(new Gson().fromJson(response, CaptchaResponseModel.class));
                    registerApiCall(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).addOnFailureListener((error) -> Log.d("CaptchaLog", "onFailure: error=" + error)).verifyWithCaptcha();
    }

    /**
     * The token string from hCaptcha becomes captcha_response. Failures are only logged, and this
     * client is not kept in a field.
     */
    private void onHCaptcha() {
        CaptchaUtils.newHCaptcha(this, getString(R.string.h_captcha_sign_up_key))
                .addOnSuccessListener((HCaptchaTokenResponse tokenResult) -> {
            Log.d("CaptchaLog", "onSuccess: tokenResult=" + tokenResult.getTokenResult());
            requestModel.setCaptcha_response(tokenResult.getTokenResult());
            registerApiCall(this);
        }).addOnFailureListener((HCaptchaException e) -> {
            Log.d("CaptchaLog", "onFailure: error code=" + e.getStatusCode());
            Log.d("CaptchaLog", "onFailure: error msg=" + e.getMessage());
        });
    }

    /**
     * Releases the GeeTest client, if one was created, after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
    }

    /**
     * Passes configuration changes, such as rotation, to a live GeeTest client.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.configurationChanged(newConfig);
        }
    }

    /**
     * Shows the loading dialog, then sends the filled requestModel. The dialog is dismissed only
     * in the success and failure callbacks below.
     */
    private void registerApiCall(Context context) {
        Constant.showLoadingDialog(context);

        // Joins six deep-link values with commas in a fixed order. Java string concatenation turns
        // a null into the text "null", so a source of "x" with the rest unset gives
        // "x,null,null,null,null,null".
        String campaignCombined = StaticData.DEEP_LINK_UTM_SOURCE + "," +
                StaticData.DEEP_LINK_UTM_MEDIUM + "," +
                StaticData.DEEP_LINK_ADJ_CAMPAIGN + "," +
                StaticData.DEEP_LINK_ADJ_CREATIVE + "," +
                StaticData.DEEP_LINK_ADJ_ADGROUP + "," +
                StaticData.DEEP_LINK_UTM_BANNER;

        requestModel.setUtm_source(campaignCombined);

        Rest.getClient().register(requestModel).enqueue(new BaseCallBack<RegisterResponseModel>() {

            @Override
            protected void onSuccess(RegisterResponseModel data) {

            }

            @Override
            protected void onSuccess(BaseResponseModel<RegisterResponseModel> model) {
                super.onSuccess(model);
                // A closing activity skips the dialog handling and navigation below.
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                // Passes the email from requestModel plus the refresh token and message from the
                // response to the verification screen.
                RegisterVerifyActivity.start(RegisterActivity.this, requestModel.getEmail(),
                        model.getData().getRefreshToken(), model.getMessage());
            }

            // Shows the server's failure message in an error dialog after dismissing the loading
            // dialog.
            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, message);
            }
        });
    }

    /**
     * Builds the agreement sentence with two tappable phrases, in Turkish or English depending on
     * the app language.
     */
    private void userAgreementSetText(TextView myTextView) {
        if (LanguageUtil.isAppTurkish()) {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
            spanTxt.append("Kullanıcı Sözleşmesi");
            // Each span is set right after its phrase is appended, so the builder's length minus
            // the phrase's length is the phrase's start index and the span covers exactly that
            // phrase.
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Constant.openBrowserIntent(RegisterActivity.this, StaticLinkManager.getHelpUserAgreementPath());
                }
            }, spanTxt.length() - ("Kullanıcı Sözleşmesi").length(), spanTxt.length(), 0);
            spanTxt.append("'ni okudum, onaylıyorum ve ");
            spanTxt.append("Aydınlatma Metni");
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Constant.openBrowserIntent(RegisterActivity.this, StaticLinkManager.getHelpAydinlatmaMetniPath(true));
                }
            }, spanTxt.length() - ("Aydınlatma Metni").length(), spanTxt.length(), 0);
            spanTxt.append("'ni okudum.");
            // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
            myTextView.setMovementMethod(LinkMovementMethod.getInstance());
            myTextView.setText(spanTxt, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
            // This prefix is 21 characters, so after "User Agreement" (14) is appended the span
            // runs from 21 to 35.
            spanTxt.append("I read, agree to the ");
            spanTxt.append("User Agreement");
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Constant.openBrowserIntent(RegisterActivity.this, StaticLinkManager.getHelpUserAgreementPath());
                }
            }, spanTxt.length() - ("User Agreement").length(), spanTxt.length(), 0);
            spanTxt.append(", and I read ");
            spanTxt.append("Clarification Text");
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The Turkish branch passes true to the StaticLinkManager path getters and the
                    // English branch passes false. The same split is used in the two methods
                    // below.
                    Constant.openBrowserIntent(RegisterActivity.this, StaticLinkManager.getHelpAydinlatmaMetniPath(false));
                }
            }, spanTxt.length() - ("Clarification Text").length(), spanTxt.length(), 0);
            spanTxt.append(".");
            myTextView.setMovementMethod(LinkMovementMethod.getInstance());
            myTextView.setText(spanTxt, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Builds the explicit-consent sentence shown next to its required checkbox.
     */
    private void acikRizaBeyaniSetText(TextView myTextView) {
        if (LanguageUtil.isAppTurkish()) {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
            spanTxt.append("Açık Rıza Beyanı");
            // The builder was empty before this append, so 0 to the current length covers exactly
            // "Açık Rıza Beyanı".
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Constant.openBrowserIntent(RegisterActivity.this, StaticLinkManager.getHelpAcikRizaBeyaniPath(true));
                }
            }, 0, spanTxt.length(), 0);
            spanTxt.append("'nı okudum, onaylıyorum.");
            myTextView.setMovementMethod(LinkMovementMethod.getInstance());
            myTextView.setText(spanTxt, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
            // Only the trailing "Explicit Declaration of Intent" becomes the link; the leading
            // words stay plain text.
            spanTxt.append("I read and agree to the Explicit Declaration of Intent");
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Constant.openBrowserIntent(RegisterActivity.this, StaticLinkManager.getHelpAcikRizaBeyaniPath(false));
                }
            }, spanTxt.length() - ("Explicit Declaration of Intent").length(), spanTxt.length(), 0);
            myTextView.setMovementMethod(LinkMovementMethod.getInstance());
            myTextView.setText(spanTxt, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Builds the optional electronic-message consent text. In both languages, only the middle
     * phrase opens the commercial communication page.
     */
    private void elektronikTicariIleti(TextView myTextView) {
        if (LanguageUtil.isAppTurkish()) {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
            spanTxt.append("Brivevia tarafından ");
            spanTxt.append("Elektronik Ticari İleti");
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Constant.openBrowserIntent(RegisterActivity.this, StaticLinkManager.getHelpTicariIletisimOnayiPath(true));
                }
            }, spanTxt.length() - ("Elektronik Ticari İleti").length(), spanTxt.length(), 0);
            // The suffix is appended after setSpan, so it falls outside the span range and is not
            // clickable.
            spanTxt.append(" gönderilmesini kabul ediyorum.");
            myTextView.setMovementMethod(LinkMovementMethod.getInstance());
            myTextView.setText(spanTxt, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
            spanTxt.append("I agree to send the Commercial Electronic Communication Approval");
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Constant.openBrowserIntent(RegisterActivity.this, StaticLinkManager.getHelpTicariIletisimOnayiPath(false));
                }
            }, spanTxt.length() - ("Commercial Electronic Communication Approval").length(), spanTxt.length(), 0);
            spanTxt.append(" from Brivevia");
            myTextView.setMovementMethod(LinkMovementMethod.getInstance());
            myTextView.setText(spanTxt, TextView.BufferType.SPANNABLE);
        }
    }
}
