/*
 * Shows deposit and withdrawal transfers in a RecyclerView, one row per TransfersResponseModel.
 * setList replaces the held entries and redraws every row. onCreateViewHolder stores the parent's
 * context, which onBindViewHolder then uses for colors, strings and starting activities. Binding
 * fills the amount, fee, currency, date, a colored type marker, a status label, an optional
 * scheduled-send block and a cancel control that appears only for withdrawals in cancellable
 * states. Cancelling is handed to the owner's onCancelListener, while tapping the row or the info
 * link opens another activity directly.
 */
package com.brivevia.exchange.activity.transferV2.history

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.TransferDetailInformationActivity
import com.brivevia.exchange.activity.transferV2.sendTransfer.SendTransferInfoActivity
import com.brivevia.exchange.databinding.DepositOrWithdrawItemBinding
import com.brivevia.exchange.model.ResponseModel.TransfersResponseModel
import com.brivevia.exchange.model.type.TransferStatusTypeModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import java.util.TimeZone

/**
 * onCancelListener receives the model of the tapped row, and the adapter itself does not change or
 * remove that row.
 */
class DepositOrWithdrawHistoryAdapter(
    val onCancelListener: (TransfersResponseModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter; setList copies the caller's entries in, so later changes to the
     * caller's list do not alter the rows.
     */
    private val list: ArrayList<TransfersResponseModel> = ArrayList()

    /**
     * Replaces the whole list by clearing and then adding, and notifyDataSetChanged rebinds every
     * row; an empty list leaves the view empty.
     */
    fun setList(list: List<TransfersResponseModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Assigned in every onCreateViewHolder; reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DepositOrWithdrawItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DepositWithdrawAdapterViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check is needed because the adapter is typed to the base ViewHolder, while
        // onCreateViewHolder only ever returns this subclass.
        if (holder is DepositWithdrawAdapterViewHolder) {
            val binding = holder.binding
            val model = list[position]

            binding.amountTxt.text = model.amount
            binding.feeTxt.text = model.fee

            binding.coinNameTxt.text = model.currencyCode

            binding.dateTxt.text = Constant.formatDateStringWithSecond(model.addDate)

            // Rows whose transferType is "D" get colorAccent; every other value, null included,
            // gets sellColor.
            binding.colorView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (model.transferType == "D") {
                        R.color.colorAccent
                    } else {
                        R.color.sellColor
                    }
                )
            )

            // Reset before the status switch because holders are recycled; only the WFTI branch
            // makes it visible again, so other rows never keep a stale link.
            binding.tvMustInfo.visibility = View.GONE
            // Statuses without their own branch, such as WAITING_FOR_PROCESSING and
            // WAITING_FOR_AUTO_PROCESSING, fall through to the generic label in the else branch.
            when (model.status) {
                TransferStatusTypeModel.CANCELLED -> {
                    binding.statusTxt.text = context.getString(R.string.transfer_iptal_edildi)
                }

                TransferStatusTypeModel.COMPLATED -> {
                    binding.statusTxt.text = context.getString(R.string.tamamlandi)
                }

                TransferStatusTypeModel.ERROR -> {
                    binding.statusTxt.text = context.getString(R.string.hatali_islem)
                }

                TransferStatusTypeModel.INVALID -> {
                    binding.statusTxt.text = context.getString(R.string.gecersiz_islem)
                }

                TransferStatusTypeModel.PENDINGEMAILCONFIRMATION -> {
                    binding.statusTxt.text = context.getString(R.string.e_posta_onayiniz_bekleniyor)
                }

                TransferStatusTypeModel.SENDTONETWORK -> {
                    binding.statusTxt.text = context.getString(R.string.gonderildi)
                }

                TransferStatusTypeModel.WAITINGFORNETWORKCONFIRMATION -> {
                    binding.statusTxt.text = context.getString(R.string.nerwork_onayi_bekleniyor)
                }

                // This is the only status that also shows the info link, which is handled further
                // down.
                TransferStatusTypeModel.WFTI -> {
                    binding.statusTxt.text = context.getString(R.string.waiting_transfer_info)
                    binding.tvMustInfo.visibility = View.VISIBLE
                }

               else -> {
                   binding.statusTxt.text = context.getString(R.string.isleniyor)
                }
            }

            //if schedule exists then show this
            if (model.scheduledSendTime != null && model.scheduledSendTime!!.isNotEmpty() && model.waitingDuration != null && model.waitingDuration!!.isNotEmpty()){
                // The block appears only when scheduledSendTime and waitingDuration are both
                // non-null and non-empty. Otherwise it is hidden, which also clears anything left
                // over from a recycled row.
                binding.llScheduledSendTime.visibility = View.VISIBLE

                // The server string is parsed as UTC using serverFormat6 and then reformatted for
                // display with dayMonthYearAndHourAndSecond.
                binding.tvScheduledSendTime.text = DateUtil.formatDateToString(
                    DateUtil.formatStringToDate(
                        model.scheduledSendTime,
                        DateFormatCode.serverFormat6,
                        TimeZone.getTimeZone("UTC")
                    ),
                    DateFormatCode.dayMonthYearAndHourAndSecond
                )

                // The waiting duration is shown exactly as received, with no parsing or
                // formatting.
                binding.tvRemainingTime.text = model.waitingDuration
            }else{
                binding.llScheduledSendTime.visibility = View.GONE
            }


            // The OR adds the underline flag and keeps the existing flags, so binding the row
            // again changes nothing.
            binding.tvMustInfo.paintFlags =
                binding.tvMustInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // The listener is attached on every bind, but it is reachable only while the link is
            // visible, which happens only for WFTI. It uses the id of the model bound at this
            // position.
            binding.tvMustInfo.setOnClickListener {
                SendTransferInfoActivity.start(context, model.id)
            }

            // Cancel is offered only when transferType is "W" and the status is
            // PENDINGEMAILCONFIRMATION, WAITING_FOR_PROCESSING or WAITING_FOR_AUTO_PROCESSING. For
            // example, a "W" row in SENDTONETWORK, or any "D" row, hides it.
            if (model.transferType == "W" && (model.status == TransferStatusTypeModel.PENDINGEMAILCONFIRMATION || model.status == TransferStatusTypeModel.WAITING_FOR_PROCESSING || model.status == TransferStatusTypeModel.WAITING_FOR_AUTO_PROCESSING)) {
                binding.cancelLayout.visibility = View.VISIBLE

                binding.cancelLayout.setOnClickListener {
                    onCancelListener.invoke(model)
                }
            } else {
                binding.cancelLayout.visibility = View.GONE
            }

            // Tapping anywhere on the row opens the detail screen with the full model.
            binding.root.setOnClickListener {
                TransferDetailInformationActivity.start(context, model)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the generated binding so that binding a row can reach its views directly.
     */
    class DepositWithdrawAdapterViewHolder(
        var binding: DepositOrWithdrawItemBinding,
    ) : RecyclerView.ViewHolder(
        binding.root
    )
}
