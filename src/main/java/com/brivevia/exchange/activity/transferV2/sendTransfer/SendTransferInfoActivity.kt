/*
 * Shows a form for sending transfer details and closes itself once the details are accepted. The
 * transfer id arrives as an intent extra, the form enables the complete button while its input is
 * valid, and a click passes the form's request, tagged with that id, to the view model. The view
 * model's loading, error and result LiveData drive the dialogs and the finish. initActivity reads
 * the extra first, so transferId is set before any click can use it.
 */
package com.brivevia.exchange.activity.transferV2.sendTransfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.databinding.ActivitySendTransferInfoBinding
import com.brivevia.exchange.util.Constant

class SendTransferInfoActivity: BaseV2Activity<ActivitySendTransferInfoBinding>() {

    /**
     * Created on first access and scoped to this activity, so it outlives configuration changes.
     */
    val viewModel: SendTransferInfoViewModel by lazy {
        ViewModelProvider(this)[SendTransferInfoViewModel::class.java]
    }

    private var transferId: Int = 0

    companion object {
        @JvmStatic
        fun start(context: Context, transferId: Int) {
            val intent = Intent(context, SendTransferInfoActivity::class.java).putExtra(EXTRA_TRANSFER_ID, transferId)
            context.startActivity(intent)
        }

        const val TAG = "SendTransferInfo"
        const val EXTRA_TRANSFER_ID = "extra_transfer_id"
    }

    override fun getViewBinding(): ActivitySendTransferInfoBinding {
        return ActivitySendTransferInfoBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        initExtras()
        initObservers()
        initViews()
        initListeners()
    }

    private fun initExtras() {
        // An intent without the extra leaves transferId at 0.
        transferId = intent.getIntExtra(EXTRA_TRANSFER_ID, 0)
    }

    private fun initObservers() {
        viewModel.apply {
            showLoading.observe(this@SendTransferInfoActivity) {
                if (it) {
                    Constant.showLoadingDialog(this@SendTransferInfoActivity)
                }else {
                    Constant.dissmisLoadingDialog()
                }
            }

            showError.observe(this@SendTransferInfoActivity) {
                // Empty messages open no dialog.
                if(it.isNotEmpty()) {
                    Constant.showExceptionDialog(this@SendTransferInfoActivity, it)
                }
            }

            sendTransferInfo.observe(this@SendTransferInfoActivity) {
                // Only a true result closes the screen; false leaves the form open.
                if(it) {
                    finish()
                }
            }
        }
    }

    private fun initViews() {
        binding?.apply {
            sendTransferInfoView.setChangedListener {
                // Checked again on every form change, so the button follows the current validity.
                btnComplete.isEnabled = sendTransferInfoView.isValid()
            }
        }
    }

    private fun initListeners() {
        binding?.apply {
            btnComplete.setOnClickListener {
                viewModel.sendTransferInfo(sendTransferInfoView.getRequest().apply {
                    // The qualifier is needed because inside apply a bare transferId would name
                    // the request's own property.
                    this.transferId = this@SendTransferInfoActivity.transferId
                })
            }
        }
    }

}
