/*
 * Shows a confirmation bottom sheet that summarizes a withdrawal and asks the user to approve or
 * cancel it. newInstance copies the caller's values into private fields. onCreateView inflates the
 * binding, and onViewCreated then fills the views and wires the buttons, so the fields must be set
 * before the view is created. Optional rows (network with its memo tag, receiver name, scheduled
 * send time) are hidden when their value is null or empty. Approving runs the callback and then
 * dismisses; cancelling only dismisses.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogWithdrawSummaryBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WithdrawSummaryBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; initViews and initListener use safe calls, so they do nothing while it
     * is null.
     */
    private var binding: DialogWithdrawSummaryBinding? = null

    private var address: String? = null
    private var addressAlias: String? = null
    private var network: String? = null
    private var memoTagTitle: String? = null
    private var memoTag: String? = null
    private var withdrawalAmount: String = ""
    private var receiverName: String? = null
    /**
     * Non-null with an empty default; its emptiness alone decides whether the send-time row and
     * warning card are shown.
     */
    private var scheduledSendTime: String = ""
    /**
     * Run only from the approve button, never on cancel.
     */
    private var listener: (() -> Unit)? = null

    init {
        // Called in init so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWithdrawSummaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
    }

    private fun initViews() {
        binding?.run {
            tvAddress.text = address
            tvAddressAlias.text = addressAlias

            // An empty network also skips the whole memo tag block, so memoTagLayout keeps its
            // layout-defined visibility in that case.
            if (network.isNullOrEmpty()) {
                networkLayout.visibility = GONE
                cvCorrectWorking.visibility = GONE
            } else {
                networkLayout.visibility = VISIBLE
                cvCorrectWorking.visibility = VISIBLE

                tvAddressTitle.text = getString(R.string.address)
                tvNetwork.text = network

                // The row needs both a title and a value; for example, a title of "Memo" with an
                // empty memoTag hides it.
                if (memoTag.isNullOrEmpty() || memoTagTitle.isNullOrEmpty()) {
                    memoTagLayout.visibility = GONE
                } else {
                    memoTagLayout.visibility = VISIBLE

                    tvMemoTagTitle.text = memoTagTitle
                    tvMemoTag.text = memoTag
                    // memoTagTitle fills both placeholders of the format string; if this branch is
                    // skipped, tvCorrectWorking keeps its layout text.
                    tvCorrectWorking.text = String.format(getString(R.string.hedef_kodu_girilmedi2), memoTagTitle, memoTagTitle)
                }
            }

            tvWithdrawAmount.text = withdrawalAmount

            if (receiverName.isNullOrEmpty()) {
                llReceiverName.visibility = GONE
            } else {
                llReceiverName.visibility = VISIBLE
                tvReceiverName.text = receiverName
            }

            // For example, "" hides both sentTimeLayout and cvTimeWarning.
            if (scheduledSendTime.isEmpty()) {
                sentTimeLayout.visibility = GONE
                cvTimeWarning.visibility = GONE
            } else {
                sentTimeLayout.visibility = VISIBLE
                cvTimeWarning.visibility = VISIBLE
                tvSentTime.text = scheduledSendTime
            }
        }
    }

    private fun initListener() {
        binding?.run {
            btnApprove.setOnClickListener {
                // The callback runs before dismiss, so the caller acts while the sheet is still
                // attached.
                listener?.invoke()
                dismiss()
            }

            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Every argument is non-null, so callers hide optional rows by passing empty strings.
         */
        fun newInstance(
            address: String,
            addressAlias: String,
            network: String,
            memoTagTitle: String,
            memoTag: String,
            withdrawalAmount: String,
            receiverName: String,
            scheduledSendTime: String,
            listener: () -> Unit,
        ) : WithdrawSummaryBottomSheet {
            val fragment = WithdrawSummaryBottomSheet()
            // With this set, back presses and outside taps do not close the sheet; only the two
            // buttons dismiss it.
            fragment.isCancelable = false
            fragment.address = address
            fragment.addressAlias = addressAlias
            fragment.network = network
            fragment.memoTagTitle = memoTagTitle
            fragment.memoTag = memoTag
            fragment.withdrawalAmount = withdrawalAmount
            fragment.receiverName = receiverName
            fragment.scheduledSendTime = scheduledSendTime
            fragment.listener = listener

            return fragment
        }
    }
}
