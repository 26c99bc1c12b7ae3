/*
 * Shows a confirmation dialog built from a lucky wheel response. It fills in a description, one or
 * both amount rows chosen by the prize type, and an optional warning, then waits for the user.
 * Cancel only dismisses the dialog. Approve dismisses it and then runs the callback the caller
 * passed in, so any follow-up work belongs in that callback.
 */
package com.brivevia.exchange.activity.briveviaClub.luckyWheel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import com.brivevia.exchange.R
import com.brivevia.exchange.model.briveviaClub.LuckyWheelResponseModel
import com.brivevia.exchange.model.briveviaClub.PrizeType

/**
 * The response is read once, in onCreate, so later changes to its fields do not show in the views
 * already filled.
 */
class EarnLifeDialog(
    context: Context,
    private val wheelData: LuckyWheelResponseModel,
    private val onApprove: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_earn_life)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val tvDescription = findViewById<TextView>(R.id.tvEarnLifeDescription)
        val llBurnRow = findViewById<View>(R.id.llBurnRow)
        val tvBurnAmount = findViewById<TextView>(R.id.tvBurnAmount)
        val llLockRow = findViewById<View>(R.id.llLockRow)
        val tvLockAmount = findViewById<TextView>(R.id.tvLockAmount)
        val tvWarning = findViewById<TextView>(R.id.tvWarning)
        val btnCancel = findViewById<View>(R.id.btnCancel)
        val btnApprove = findViewById<View>(R.id.btnApprove)

        tvDescription.text = wheelData.lockAndEarnText ?: ""

        val prizeType = wheelData.prizeType
        // The lock coin name labels both the burn and the lock amounts, and falls back to "UP"
        // when the response has none.
        val coinName = wheelData.luckyWheelLockCoinName ?: "UP"

        // Only the rows that match the prize type are made visible. Any other type, including
        // null, leaves both rows as the layout defines them.
        when (prizeType) {
            PrizeType.BURN -> {
                llBurnRow.visibility = View.VISIBLE
                // A missing burn amount is shown as 0 rather than hiding the row.
                val amount = wheelData.luckyWheelBurnCoinAmount?.toInt() ?: 0
                tvBurnAmount.text = "${context.getString(R.string.up_burned_amount)}: $amount $coinName"
            }
            PrizeType.LOCKED -> {
                llLockRow.visibility = View.VISIBLE
                val amount = wheelData.luckyWheelLockCoinAmount?.toInt() ?: 0
                // Missing lock amount or days also show as 0. For example, an amount of 12 over 30
                // days reads as the locked label, then 12, the coin name, and 30 with the day
                // label in parentheses.
                val days = wheelData.luckyWheelLockedDay ?: 0
                tvLockAmount.text = "${context.getString(R.string.up_locked_amount)}: $amount $coinName (${days} ${context.getString(R.string.up_locked_day)})"
            }
            // The combined prize shows both rows, formatted the same way as in the single cases.
            PrizeType.LOCKED_BURN -> {
                llBurnRow.visibility = View.VISIBLE
                llLockRow.visibility = View.VISIBLE
                val burnAmount = wheelData.luckyWheelBurnCoinAmount?.toInt() ?: 0
                tvBurnAmount.text = "${context.getString(R.string.up_burned_amount)}: $burnAmount $coinName"
                val lockAmount = wheelData.luckyWheelLockCoinAmount?.toInt() ?: 0
                val lockDays = wheelData.luckyWheelLockedDay ?: 0
                tvLockAmount.text = "${context.getString(R.string.up_locked_amount)}: $lockAmount $coinName (${lockDays} ${context.getString(R.string.up_locked_day)})"
            }
            else -> { }
        }

        val infoText = wheelData.infoText
        // For null or empty info text the warning keeps its layout visibility.
        if (!infoText.isNullOrEmpty()) {
            tvWarning.visibility = View.VISIBLE
            tvWarning.text = infoText
        }

        btnCancel.setOnClickListener { dismiss() }
        // Dismiss runs before the callback, and the callback is never invoked on cancel.
        btnApprove.setOnClickListener {
            dismiss()
            onApprove()
        }
    }
}
