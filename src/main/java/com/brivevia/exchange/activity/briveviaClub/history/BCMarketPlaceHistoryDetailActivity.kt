/*
 * Shows the details of one history item, which arrives as a parcelable extra. start puts the item
 * into the intent, and initActivity reads it back and passes it to setupUI. If the extra is
 * missing, no view is filled. setupUI only turns sections visible when their data is present and
 * never hides any.
 */
package com.brivevia.exchange.activity.briveviaClub.history

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.databinding.ActivityBcMarketplaceHistoryDetailBinding
import com.brivevia.exchange.model.briveviaClub.BCCustomerHistoryItem

class BCMarketPlaceHistoryDetailActivity : BaseV2Activity<ActivityBcMarketplaceHistoryDetailBinding>() {

    companion object {
        private const val EXTRA_HISTORY_ITEM = "history_item"

        /**
         * The key used here is the same one initActivity reads, so the two must stay in sync.
         */
        fun start(context: Context, item: BCCustomerHistoryItem) {
            val intent = Intent(context, BCMarketPlaceHistoryDetailActivity::class.java)
            intent.putExtra(EXTRA_HISTORY_ITEM, item)
            context.startActivity(intent)
        }
    }

    private var historyItem: BCCustomerHistoryItem? = null

    override fun getViewBinding(): ActivityBcMarketplaceHistoryDetailBinding {
        return ActivityBcMarketplaceHistoryDetailBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // A missing extra yields null, and the screen then keeps only the layout's defaults.
        historyItem = intent.getParcelableExtra(EXTRA_HISTORY_ITEM)
        historyItem?.let { item ->
            setupUI(item)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupUI(item: BCCustomerHistoryItem) {
        // binding is nullable here. When it is null, none of the views are filled.
        binding?.apply {
            // Ürün adı
            tvDetailName.text = item.name ?: ""

            // Beden
            if (!item.size.isNullOrEmpty()) {
                // The sections are only ever made visible. Any section whose data is absent keeps
                // the visibility set in the layout.
                llSize.visibility = View.VISIBLE
                tvSize.text = item.size
            }

            // Teslimat adresi
            if (!item.address.isNullOrEmpty()) {
                llAddress.visibility = View.VISIBLE
                tvAddress.text = item.address
            }

            // Not
            if (!item.freeText.isNullOrEmpty()) {
                llNote.visibility = View.VISIBLE
                tvNote.text = item.freeText
            }

            // Kargo No
            if (!item.cargoNumber.isNullOrEmpty()) {
                llCargoNumber.visibility = View.VISIBLE
                tvCargoNumber.text = item.cargoNumber
                ivCopyCargoNumber.setOnClickListener {
                    // The assertion is covered by the non-empty check on the enclosing branch.
                    copyToClipboard(item.cargoNumber!!)
                }
            }

            // Kargo Durumu
            if (!item.cargoStatus.isNullOrEmpty()) {
                llCargoStatus.visibility = View.VISIBLE
                tvCargoStatus.text = item.cargoStatus
            }

            // Kupon Kodu
            if (!item.couponCode.isNullOrEmpty()) {
                llCouponCode.visibility = View.VISIBLE
                tvCouponCode.text = item.couponCode
                ivCopyCouponCode.setOnClickListener {
                    copyToClipboard(item.couponCode!!)
                }
            }

            // UP Harcanan (burnAmount > 0 ise göster)
            val burn = item.burnAmount
            // Null, zero and negative burn amounts are skipped. A value of 150.9 is truncated and
            // shows as "-150 UP".
            if (burn != null && burn > 0) {
                llBurnAmount.visibility = View.VISIBLE
                tvBurnAmount.text = "-${burn.toInt()} UP"
            }
        }
    }

    /**
     * Uses the activity's own clipboard service and shows the same confirmation string as the list
     * adapter.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", text))
        Toast.makeText(this, getString(R.string.up_history_copied), Toast.LENGTH_SHORT).show()
    }
}
