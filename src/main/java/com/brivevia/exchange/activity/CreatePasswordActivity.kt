/*
 * Lets a user set a password with a validation code passed in by the caller, then signs them in.
 * First, local checks confirm the password is strong and matches the repeat field. The active
 * captcha type then decides whether a GeeTest or hCaptcha challenge runs first or the request goes
 * out directly. Any captcha result is wrapped and sent along with the trimmed password, the code
 * and a fixed "A" value. A reply with a token stores the returned credentials, records login
 * events, finishes all open activities and opens CreatePinActivity. The GeeTest client is kept in
 * a field so it can be destroyed and receive configuration changes.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adjust.AdjustEvents
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.ActivityCreatePasswordBinding
import com.brivevia.exchange.enums.CaptchaType
import com.brivevia.exchange.model.RequestModel.CreatePasswordForUserRequestModel
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseV2Model
import com.brivevia.exchange.model.ResponseModel.CreatePasswordResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.obsalio.ObsalioEvents
import com.brivevia.exchange.util.CaptchaUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.blankj.utilcode.util.ActivityUtils
import com.geetest.captcha.GTCaptcha4Client
import com.google.gson.Gson

class CreatePasswordActivity : BaseActivity() {

    companion object {
        private const val EXTRA_VALIDATION_CODE = "EXTRA_VALIDATION_CODE"

        @JvmStatic
        fun start(context: Context, validationCode: String) {
            context.startActivity(Intent(context, CreatePasswordActivity::class.java).apply {
                putExtra(EXTRA_VALIDATION_CODE, validationCode)
            })
        }
    }

    private var binding: ActivityCreatePasswordBinding? = null
    private var gtCaptcha4Client: GTCaptcha4Client? = null
    /**
     * Empty until initExtras runs. If the extra is missing, calling toString on the nullable
     * result stores the text "null" here.
     */
    private var validationCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePasswordBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setTitle(getString(R.string.create_password))

        initViews()
        initExtras()
        initListeners()
    }

    private fun initExtras(){
        validationCode = intent.getStringExtra(EXTRA_VALIDATION_CODE).toString()
    }

    private fun initViews(){
        binding?.apply {
            passwordStrength.init(edtPassword)
        }
    }

    private fun initListeners(){
        binding?.btnCreatePassword?.let {
            it.setOnClickListener {
                if (checkValidations()){
                    onCreatePassword()
                }
            }
        }
    }

    private fun checkValidations() : Boolean {
        // If binding is null, neither check runs and the method returns true.
        binding?.let {
            // Both fields are trimmed before checking, so leading or trailing spaces do not count
            // toward strength and do not cause a mismatch.
            if (!Constant.isPasswordValid(it.edtPassword.text.toString().trim())){
                Constant.showExceptionDialog(this, getString(R.string.guclu_sifre_hata))
                return false
            }

            if (it.edtPassword.text.toString().trim() != it.edtPasswordRepeat.text.toString().trim()){
                Constant.showExceptionDialog(this, getString(R.string.password_are_not_the_same))
                return false
            }
        }
        return true
    }

    private fun onCreatePassword() {
        // Any captcha type other than these two sends the request with a null captcha payload.
        when (StaticData.getActiveCaptcha()) {
            CaptchaType.GeeTestCaptcha -> {
                onGeeTestCaptcha()
            }
            CaptchaType.HCaptcha -> {
                onHCaptcha()
            }
            else -> {
                createPasswordForUserApiCall(null)
            }
        }
    }

    private fun onGeeTestCaptcha(){
        // Any earlier client is destroyed before a new one is built, so repeated taps leave only
        // the latest challenge client in the field.
        gtCaptcha4Client?.destroy()
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(this@CreatePasswordActivity, getString(R.string.gt_captcha_sign_in_id))
            .addOnSuccessListener { status, response ->
                Log.d("CaptchaLog", "onSuccess: status=$status response=$response")
                // A false status sends no request. A reply that Gson cannot parse also sends
                // nothing; its exception is only printed.
                if (status) {
                    try {
                        createPasswordForUserApiCall(
                            CaptchaResponseV2Model(Gson().fromJson(response, CaptchaResponseModel::class.java))
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .addOnFailureListener { error ->
                Log.d("CaptchaLog", "onFailure: error=$error")
            }.verifyWithCaptcha()
    }

    private fun onHCaptcha() {
        CaptchaUtils.newHCaptcha(this, getString(R.string.h_captcha_sign_in_key))
            .addOnSuccessListener { response ->
                Log.d("CaptchaLog", "onSuccess: tokenResult=${response.tokenResult}")
                // The token string is wrapped directly, unlike the GeeTest path, which first
                // parses a JSON reply into CaptchaResponseModel.
                createPasswordForUserApiCall(CaptchaResponseV2Model(response.tokenResult))
            }
            .addOnFailureListener { e ->
                Log.d("CaptchaLog", "onFailure: error code=${e.statusCode}")
                Log.d("CaptchaLog", "onFailure: error msg=${e.message}")
            }
    }

    private fun createPasswordForUserApiCall(captchaResponse: CaptchaResponseV2Model?){
        // The dialog opens before the request, and both callbacks dismiss it unless the activity
        // is already finishing.
        Constant.showLoadingDialog(this)
        val createPasswordForUserRequestModel = CreatePasswordForUserRequestModel(
            binding?.edtPassword?.text.toString().trim(),
            validationCode,
            "A",
            captchaResponse
        )
        Rest.getClient().createPasswordForUser(createPasswordForUserRequestModel)
            .enqueue(object : BaseCallBack<CreatePasswordResponseModel>() {
                override fun onSuccess(model: CreatePasswordResponseModel?) {
                    // Returning once the activity is finishing means no dialog or navigation work
                    // runs for a screen that is closing.
                    if (isFinishing) return
                    Constant.dissmisLoadingDialog()
                    // A missing or empty token stops here after the dialog is dismissed. Nothing is stored
                    // and no navigation happens.
                    if (model == null || model.token.isNullOrEmpty()) {
                        return
                    } else {

                        // The returned token, API key, username and secret are each saved under
                        // fixed ConstantKeys entries. The loginSuccess entry is then set to
                        // Constant.SUCCESS.
                        KeyStoreUtils.setValue(ConstantKeys.accessToken, model.token)
                        KeyStoreUtils.setValue(ConstantKeys.apiKey, model.apiKey)
                        KeyStoreUtils.setValue(ConstantKeys.username, model.username)
                        KeyStoreUtils.setValue(ConstantKeys.secretKey, model.secret)
                        KeyStoreUtils.setValue(ConstantKeys.loginSuccess, Constant.SUCCESS)

                        ObsalioEvents.login()
                        AdjustEvents.login()
                        StaticData.setIsFromLogin(true)

                        // Finishes all open activities, including this one, before the PIN screen
                        // starts, and passes isDetermine as true to it.
                        ActivityUtils.finishAllActivities()
                        startActivity(
                            Intent(this@CreatePasswordActivity, CreatePinActivity::class.java).apply {
                                putExtra("isDetermine", true)
                            }
                        )
                    }
                }

                override fun onFailed(msg: String) {
                    // super.onFailed runs before the finishing check, so the base callback handles
                    // the failure even when the activity is closing.
                    super.onFailed(msg)
                    if (isFinishing) return
                    Constant.dissmisLoadingDialog()
                    Constant.showExceptionDialog(this@CreatePasswordActivity, msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy();
        // Releases the GeeTest client along with the activity. The field is null if no challenge
        // was ever started.
        gtCaptcha4Client?.destroy();
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig);
        // Passes each configuration change on to the GeeTest client whenever one exists.
        gtCaptcha4Client?.configurationChanged(newConfig);
    }

}
