/*
 * Shows a confirmation dialog before a prize is redeemed. onCreate fills the message from the
 * prize detail. Based on the prize type, it turns on a burn row, a lock row, or both, through
 * showBurnAmount and showLockAmount. For those types it also shows an irreversibility notice when
 * confirmation text exists. Confirming closes the dialog and then calls onConfirm.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.brivevia.exchange.R
import com.brivevia.exchange.model.briveviaClub.BCPrizeDetail
import com.brivevia.exchange.model.briveviaClub.PrizeType

/**
 * Ödül onay dialogu.
 *
 * - dynamicAmount: verilirse yakılacak miktar olarak gösterilir
 * - detay info kutusu: geri alınamaz uyarısı
 *
 * Layout: dialog_approve_prize.xml
 */
class ApprovePrizeDialog(
    context: Context,
    private val prizeDetail: BCPrizeDetail,
    private val dynamicAmount: Double?,
    private val onConfirm: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView; the reverse
        // order throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_approve_prize)
        // Clears the default window background so that only what the layout draws is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val tvMessage = findViewById<TextView>(R.id.tvApproveMessage)
        val llBurnRow = findViewById<View>(R.id.llBurnRow)
        val tvBurnTitle = findViewById<TextView>(R.id.tvBurnTitle)
        val tvBurnAmount = findViewById<TextView>(R.id.tvBurnAmount)
        val llLockRow = findViewById<View>(R.id.llLockRow)
        val tvLockTitle = findViewById<TextView>(R.id.tvLockTitle)
        val tvLockAmount = findViewById<TextView>(R.id.tvLockAmount)
        val llInfoSection = findViewById<View>(R.id.llInfoSection)
        val tvInfoText = findViewById<TextView>(R.id.tvInfoText)
        val btnCancel = findViewById<View>(R.id.btnCancel)
        val btnConfirm = findViewById<View>(R.id.btnConfirm)

        // This label is the suffix in both the burn and lock rows, and it falls back to "UP" when
        // the detail has no coin name.
        val coinName = prizeDetail.clubCoinName ?: "UP"

        // Ana mesaj
        tvMessage.text = prizeDetail.approvedText
            ?: ("${prizeDetail.name ?: ""} ${context.getString(R.string.up_confirm_order)}")

        // Tür bazlı info row
        when (prizeDetail.prizeType) {
            // The caller's dynamicAmount overrides tokenAmount. If both are null, the row is still
            // shown with its title, but the amount text keeps its layout default.
            PrizeType.BURN -> {
                // dynamicAmount yoksa prizeDetail.tokenAmount
                val burnValue = dynamicAmount ?: prizeDetail.tokenAmount?.toDouble()
                showBurnAmount(llBurnRow, tvBurnTitle, tvBurnAmount, burnValue, coinName)
            }
            // dynamicAmount is ignored here; the locked amount always comes from tokenAmount.
            PrizeType.LOCKED -> {
                val lockValue = prizeDetail.tokenAmount?.toDouble()
                showLockAmount(llLockRow, tvLockTitle, tvLockAmount, lockValue, coinName)
            }
            // Both rows are shown. The burn value comes from burnAmount rather than tokenAmount,
            // and dynamicAmount can override only the burn side.
            PrizeType.LOCKED_BURN -> {
                val burnValue = dynamicAmount ?: prizeDetail.burnAmount?.toDouble()
                showBurnAmount(llBurnRow, tvBurnTitle, tvBurnAmount, burnValue, coinName)
                val lockValue = prizeDetail.lockedAmount?.toDouble()
                showLockAmount(llLockRow, tvLockTitle, tvLockAmount, lockValue, coinName)
            }
            else -> { /* burn/lock satırı yok */ }
        }

        // Onay metni varsa burn/lock türlerinde geri alınamaz uyarısını göster
        val confirmText = prizeDetail.approvedText
        // The notice needs a non-empty approvedText and a burn or lock type. Otherwise the
        // section's visibility is left as the layout sets it.
        if (!confirmText.isNullOrEmpty() &&
            (prizeDetail.prizeType == PrizeType.BURN ||
                    prizeDetail.prizeType == PrizeType.LOCKED ||
                    prizeDetail.prizeType == PrizeType.LOCKED_BURN)) {
            llInfoSection.visibility = View.VISIBLE
            tvInfoText.text = context.getString(R.string.up_info_irreversible)
        }

        btnCancel.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            // The dialog is dismissed first, so onConfirm runs after the dialog has started
            // closing.
            dismiss()
            onConfirm()
        }
    }

    /**
     * Always makes the row visible, and the title prefers the server-supplied burnTitle. "%.0f"
     * rounds to whole units, so 1234.6 with "UP" renders as "1235 UP".
     */
    private fun showBurnAmount(container: View, title: TextView, value: TextView, amount: Double?, coinName: String) {
        container.visibility = View.VISIBLE
        title.text = prizeDetail.burnTitle ?: context.getString(R.string.up_burned_amount)
        // A null amount leaves the value text untouched instead of blanking it.
        amount?.let {
            value.text = "%.0f %s".format(it, coinName)
        }
    }

    private fun showLockAmount(container: View, title: TextView, value: TextView, amount: Double?, coinName: String) {
        container.visibility = View.VISIBLE
        title.text = prizeDetail.lockTitle ?: context.getString(R.string.up_locked_amount)
        amount?.let {
            // The day suffix is added only when a day count exists. For example, 500.0, "UP" and
            // 30 days render as "500 UP / 30 " followed by the day title.
            val dayInfo = if (prizeDetail.numberOfTheLockedDay != null) {
                val lockedDayTitle = prizeDetail.lockedDayTitle ?: context.getString(R.string.up_locked_day)
                " / ${prizeDetail.numberOfTheLockedDay} $lockedDayTitle"
            } else ""
            value.text = "%.0f %s%s".format(it, coinName, dayInfo)
        }
    }
}
