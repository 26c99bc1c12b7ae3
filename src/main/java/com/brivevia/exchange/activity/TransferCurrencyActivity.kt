/*
 * Lets the user send funds to another user by typing a transfer code, picking one of their own
 * listed accounts, or scanning a code with the camera, and shows the user's own address as text
 * and as a QR image. On start it loads transfer info from the server, stores the excluded
 * currencies in a shared companion list and builds the account list. Pressing Transfer sends the
 * active address to a validation call and opens the detail screen only when the server confirms
 * it. Both calls sign apiKey + username + nonce + body with the stored access token through
 * Constant.encode and pass the uppercased result with the nonce to Rest.getClient. A typed code
 * and a selected account exclude each other: typing unselects every account, and selecting an
 * account clears the code.
 */
package com.brivevia.exchange.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.adapter.TransferCurrencyAccountAdapter
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.ActivityTransferCurrencyBinding
import com.brivevia.exchange.model.RequestModel.UniversalTransferValidateAddressRequestModel
import com.brivevia.exchange.model.ResponseModel.UniversalTransferValidateAddressResponseModel
import com.brivevia.exchange.model.ResponseModel.UniverselTransferInfoResponseModel
import com.brivevia.exchange.model.TransferCurrencyAccount
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.getOrEmpty
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder
import java.util.Locale
import net.glxn.qrgen.android.QRCode

class TransferCurrencyActivity : BaseV2Activity<ActivityTransferCurrencyBinding>() {

    companion object {

        /**
         * Request code checked in onRequestPermissionsResult to recognise the camera prompt's
         * answer.
         */
        private const val REQUEST_CAMERA_PERMISSION = 1

        @JvmStatic
        val excludedCurrencies = arrayListOf<String>()

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TransferCurrencyActivity::class.java))
        }
    }

    /**
     * Created on the first non-empty account list. While it is null, calls to unselectAll and
     * getSelectedAccount do nothing, and the fallback address becomes an empty string.
     */
    var accountAdapter: TransferCurrencyAccountAdapter? = null

    override fun getViewBinding(): ActivityTransferCurrencyBinding {
        return ActivityTransferCurrencyBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        initViews()
        initListener()

        // Runs after the listeners are set, so the account callback and the text watcher are ready
        // when the list arrives.
        universalTransferInfoApiCall()
    }

    private fun initViews() {
        binding?.let { binding ->
            binding.tvTitle.text = String.format(getString(R.string.you_can_transfer_users), "Brivevia", "Brivevia")
            binding.tvTransferBetween.text = String.format(getString(R.string.your_accounts_you_can_transfer_to), "brivevia")
            binding.tvTransferToBriveviaUser.text = String.format(getString(R.string.transfer_to_brivevia_user), "Brivevia")

            binding.etTransferCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    val length = p0.toString().length
                    if (length > 0) {
                        // A typed code needs at least 10 characters. With 9 the button stays
                        // disabled, and with 10 it is enabled. Any typing also unselects the
                        // accounts, so the typed code is what gets sent.
                        binding.btnTransfer.isEnabled = p0.toString().length >= 10
                        accountAdapter?.unselectAll()
                    } else {
                        binding.btnTransfer.isEnabled = false
                    }
                }

            })
        }
    }

    private fun universalTransferInfoApiCall() {
        val nonce = System.currentTimeMillis().toString()
        // This call has no request body, so the literal "{}" stands in for the body in the signed
        // string.
        val data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}"
        var encoded: String? = null
        try {
            encoded = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data)
            // If encoding throws, the exception is only logged and encoded stays null when it is
            // handed to getClient.
            encoded = encoded!!.uppercase(Locale.getDefault())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        Constant.showLoadingDialog(this)

        Rest.getClient(nonce, encoded)
            .universalTransferInfo()
            .enqueue(object : BaseCallBack<UniverselTransferInfoResponseModel>() {
                override fun onSuccess(data: UniverselTransferInfoResponseModel) {
                    // Leaves early when the screen is closing, so neither the dialog nor the views
                    // of a finishing activity are touched.
                    if (isFinishing) return

                    Constant.dissmisLoadingDialog()

                    // Clearing first makes the list reflect only the latest response. A null field
                    // from the server leaves it empty.
                    excludedCurrencies.clear()
                    data.excludedCurrencies?.let { excludedCurrencies.addAll(it) }

                    updateViews(data)
                }

                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    if (isFinishing) return

                    Constant.dissmisLoadingDialog()
                    Constant.showExceptionDialog(this@TransferCurrencyActivity, msg)
                }
            })
    }

    private fun updateViews(data: UniverselTransferInfoResponseModel?) {
        binding?.let { binding ->
            if (data == null) return

            // Draws userAddress as a 500 by 500 pixel QR bitmap beside the same address in text.
            binding.ivQR.setImageBitmap(
                QRCode.from(data.userAddress)
                    .withSize(500, 500)
                    .bitmap()
            )
            binding.tvAddress.text = data.userAddress


            val list = arrayListOf<TransferCurrencyAccount>()
            // Each map entry becomes one account, with its key and value passed to
            // TransferCurrencyAccount in that order.
            data.addresses?.entries
                ?.forEach { entry ->
                    list.add(TransferCurrencyAccount(entry.key, entry.value))
                }

            if (list.isEmpty()) {
                binding.cvTransferBetween.visibility = View.GONE
            } else {
                binding.cvTransferBetween.visibility = View.VISIBLE

                // The adapter and its selection callback are built once. Later responses only swap
                // the items, so the RecyclerView binding is kept.
                if (accountAdapter == null) {
                    accountAdapter = TransferCurrencyAccountAdapter(list) {
                        if (it.isSelected) {
                            // setText("") fires the text watcher at once, and the empty text
                            // disables the button. Enabling must therefore come after this line,
                            // or a selected account would leave Transfer disabled.
                            binding.etTransferCode.setText("")
                            binding.btnTransfer.isEnabled = true
                        } else {
                            binding.btnTransfer.isEnabled = false
                        }
                    }

                    binding.rvTransferBetween.adapter = accountAdapter
                } else {
                    accountAdapter?.updateItems(list)
                }
            }
        }
    }

    private fun initListener() {
        binding?.let { binding ->
            binding.ivTransferQR.setOnClickListener {
                initCameraPermission()
            }

            binding.llAddress.setOnClickListener {
                Constant.copyString(this@TransferCurrencyActivity, binding.tvAddress.text.toString())
            }

            binding.btnTransfer.setOnClickListener {
                // A non-blank typed code takes priority over any selected account. Trimming keeps
                // surrounding spaces out of the request.
                val code = binding.etTransferCode.text.toString().trim()
                if (code.isNotEmpty()) {
                    validateAddressApiCall(code)
                } else {
                    // With no code and no selection, an empty string is sent to validation.
                    val address = accountAdapter?.getSelectedAccount()?.address ?: ""
                    validateAddressApiCall(address)
                }
            }
        }
    }

    private fun initCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The rationale toast only adds a hint. The permission request below runs either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                Toast.makeText(this, "Permission to use Camera", Toast.LENGTH_SHORT).show()
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        } else openScanTransferCodeActivity()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // One permission was requested, so exactly one result is expected. An empty array, as
            // from a cancelled prompt, falls through to the refusal toast.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) openScanTransferCodeActivity()
            else Toast.makeText(this, R.string.kamera_izni_vermediniz, Toast.LENGTH_SHORT).show()
        } else {
            // Codes other than the camera request are left to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun openScanTransferCodeActivity() {
        ScanTransferCodeActivity.start(this)
    }

    private fun validateAddressApiCall(address: String) {
        val request = UniversalTransferValidateAddressRequestModel(address)
        // The JSON string is used only inside the signed data. The request object itself is what
        // goes to universalTransferValidateAddress.
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(request)

        val nonce = System.currentTimeMillis().toString()
        val data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + json
        var encoded: String? = null
        try {
            encoded = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data)
            encoded = encoded!!.uppercase(Locale.getDefault())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        Constant.showLoadingDialog(this)

        Rest.getClient(nonce, encoded)
            .universalTransferValidateAddress(request)
            .enqueue(object : BaseCallBack<UniversalTransferValidateAddressResponseModel>() {
                override fun onSuccess(data: UniversalTransferValidateAddressResponseModel) {
                    if (isFinishing) return

                    Constant.dissmisLoadingDialog()

                    val address = getOrEmpty(data.address)
                    val maskedEmail = getOrEmpty(data.maskedEmail)
                    // Only an explicit true opens the detail screen. A false or null result closes
                    // the loading dialog and shows nothing else.
                    if (data.validated == true) {
                        TransferCurrencyDetailActivity.start(this@TransferCurrencyActivity, address, maskedEmail)
                    }
                }

                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    if (isFinishing) return

                    Constant.dissmisLoadingDialog()
                    // On failure, the base handler runs first, then the dialog is closed and the
                    // server message is shown, unless the activity is finishing.
                    Constant.showExceptionDialog(this@TransferCurrencyActivity, msg)
                }
            })
    }
}
