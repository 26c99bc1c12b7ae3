/*
 * Shows one club prize and walks the user through claiming it. The activity reads a prize guid
 * from its launch intent, fetches the prize detail, renders it, and prefetches sizes and addresses
 * in the background when the prize needs them. Tapping the action button runs a chain of steps:
 * KYC check, optional amount entry, optional size/address/free-text selection, a confirmation
 * dialog, then submitOrder. Each step's choices are stored in activity fields, so later steps and
 * the final request read them from there. An unauthorized response refreshes the token and repeats
 * the same call.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.api.briveviaClub.BCBaseCallBack
import com.brivevia.exchange.api.briveviaClub.RestClub
import com.brivevia.exchange.databinding.ActivityPrizeDetailBinding
import com.brivevia.exchange.model.EventBusModel.UserPointUpdateEventBusModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.briveviaClub.BCAddress
import com.brivevia.exchange.model.briveviaClub.BCMessageResponse
import com.brivevia.exchange.model.briveviaClub.BCPrizeDetail
import com.brivevia.exchange.model.briveviaClub.BCPrizeSize
import com.brivevia.exchange.model.briveviaClub.PrizeJoinRequestModel
import com.brivevia.exchange.model.briveviaClub.PrizeType
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.loadImage
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager
import com.brivevia.exchange.util.briveviaClub.KycVerificationHelper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BCPrizeDetailActivity : BaseV2Activity<ActivityPrizeDetailBinding>() {

    companion object {
        private const val EXTRA_GUID = "prize_guid"

        /**
         * Opens the screen for one prize. The guid is the only extra passed, and initActivity
         * closes the screen at once if it arrives null or empty.
         */
        fun start(context: Context, guid: String) {
            val intent = Intent(context, BCPrizeDetailActivity::class.java)
            intent.putExtra(EXTRA_GUID, guid)
            context.startActivity(intent)
        }
    }

    private var prizeGuid: String? = null
    private var prizeDetail: BCPrizeDetail? = null
    /**
     * Filled only by prefetchIfNeeded. It stays null if the prize has no sizes, if the request
     * failed, or if it has not returned yet, and that null is handed to the selection sheet as is.
     */
    private var sizes: List<BCPrizeSize>? = null
    private var addresses: List<BCAddress>? = null
    /**
     * Set only by the amount entry sheet and never cleared afterwards. It is sent with the order
     * and passed to the confirmation dialog.
     */
    private var dynamicAmount: Double? = null
    /**
     * These three are set together by the selection sheet's onSelect callback and are read by
     * submitOrder.
     */
    private var selectedSize: BCPrizeSize? = null
    private var selectedAddress: BCAddress? = null
    private var freeText: String? = null

    override fun getViewBinding(): ActivityPrizeDetailBinding {
        return ActivityPrizeDetailBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        prizeGuid = intent.getStringExtra(EXTRA_GUID)
        if (prizeGuid.isNullOrEmpty()) {
            finish()
            return
        }

        // The listener is attached before the detail loads. onActionClicked returns silently until
        // prizeDetail is set.
        binding?.btnAction?.setOnClickListener { onActionClicked() }
        loadPrizeDetail()
    }

    override fun onStart() {
        super.onStart()
        // greenrobot EventBus rejects a second registration of the same subscriber, so
        // registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so point-update events only refresh the balance while the screen is
        // started.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUserPointUpdate(event: UserPointUpdateEventBusModel) {
        updateAvailableBalance()
    }

    private fun updateAvailableBalance() {
        binding?.let {
            // The balance is parsed through BigDecimal and truncated to a whole number, so
            // "1250.75" shows as 1250. Anything that fails to parse shows as 0.
            val balanceLong = try {
                BigDecimal(StaticData.getUserPointBalance()).toLong()
            } catch (e: Exception) {
                0L
            }
            val availableText = "$balanceLong"
            val currencyName = prizeDetail?.clubCoinName ?: "UP"
            it.llAvailable.visibility = View.VISIBLE
            it.tvAvailableBalance.text = "$availableText $currencyName"
        }
    }

    private fun formatEndDate(dateStr: String): String {
        return try {
            // Expects a date and time with a T separator and seconds, and outputs day.month.year
            // hours:minutes. Text after the seconds is ignored by parse. On any failure the raw
            // string is shown unchanged.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
            formatter.format(parser.parse(dateStr)!!)
        } catch (e: Exception) {
            dateStr
        }
    }

    internal fun loadPrizeDetail() {
        // Without a club token nothing loads, and the scroll view stays hidden.
        val token = BriveviaClubManager.token ?: return
        val api = RestClub.getClient(token)
        binding?.progressBar?.visibility = View.VISIBLE

        api.getPrizeDetail(prizeGuid).enqueue(object : BCBaseCallBack<BCPrizeDetail>() {
            override fun onSuccess(data: BCPrizeDetail?) {
                binding?.progressBar?.visibility = View.GONE
                // A null body only hides the progress bar and leaves the content hidden.
                data ?: return
                prizeDetail = data
                updateUI(data)
                // Pre-fetch sizes and addresses in background
                prefetchIfNeeded(data)
            }

            override fun onFailed(msg: String?) {
                binding?.progressBar?.visibility = View.GONE
                Constant.showExceptionDialog(this@BCPrizeDetailActivity, msg)
            }

            override fun onUnauthorized() {
                binding?.progressBar?.visibility = View.GONE
                // A successful refresh reloads the whole detail. A failed refresh closes the
                // screen.
                BriveviaClubLoginHelper.refreshToken(
                    onSuccess = { loadPrizeDetail() },
                    onFailed = { finish() }
                )
            }
        })
    }

    private fun updateUI(detail: BCPrizeDetail) {
        binding?.let { b ->
            detail.prizeImageUrl?.let { b.ivPrize.loadImage(it) }

            // Required points — always visible
            b.tvRequiredPointLabel.text = detail.burnTitle ?: getString(R.string.up_required_point)
            val currencyName = detail.clubCoinName ?: "UP"
            // Shown as a whole number via toInt, and a missing amount shows as 0. The same text is
            // reused on the action button.
            val tokenAmt = (detail.tokenAmount?.toInt() ?: 0).toString()
            b.tvRequiredPointAmount.text = "$tokenAmt $currencyName"

            // Locked amount (only for locked prize types)
            val prizeType = detail.prizeType
            // The lock views are made visible only for these two prize types. For other types they
            // keep whatever visibility the layout gives them.
            if (prizeType == PrizeType.LOCKED || prizeType == PrizeType.LOCKED_BURN) {
                b.tvLockLabel.visibility = View.VISIBLE
                b.tvLockAmount.visibility = View.VISIBLE
                b.tvLockLabel.text = detail.lockTitle ?: getString(R.string.up_locked_amount)
                val lockedAmt = (detail.lockedAmount?.toInt() ?: 0).toString()
                // Builds a suffix such as " (30 days)" from the day count and its title. With no
                // day count the suffix is empty.
                val lockDays = detail.numberOfTheLockedDay?.let {
                    " (${it} ${detail.lockedDayTitle ?: getString(R.string.up_locked_day)})"
                } ?: ""
                b.tvLockAmount.text = "$lockedAmt $currencyName$lockDays"
            }

            b.tvPrizeName.text = detail.name ?: ""

            // An empty or missing description leaves the layout's own text in place.
            detail.description?.let { if (it.isNotEmpty()) b.tvDescription.text = it }

            updateAvailableBalance()

            // End date
            detail.endDate?.let { endDate ->
                if (endDate.isNotEmpty()) {
                    b.llEndDate.visibility = View.VISIBLE
                    b.tvEndDate.text = formatEndDate(endDate)
                }
            }

            b.tvBtnTokenAmount.text = "$tokenAmt $currencyName"
            b.tvBtnAction.text = detail.buttonTitle ?: getString(R.string.up_get_prize)

            // Content becomes visible only after the first successful load.
            b.scrollView.visibility = View.VISIBLE
        }
    }

    private fun prefetchIfNeeded(detail: BCPrizeDetail) {
        val token = BriveviaClubManager.token ?: return
        val api = RestClub.getClient(token)

        val clubPrizeId = detail.clubPrizeId
        // Sizes are requested only when the prize has sizes and a clubPrizeId. Addresses are
        // requested whenever an address is required.
        if (detail.hasSize == true && clubPrizeId != null) {
            api.getPrizeSizes(clubPrizeId).enqueue(object : BCBaseCallBack<List<BCPrizeSize>>() {
                override fun onSuccess(data: List<BCPrizeSize>?) { sizes = data }
                // Errors and auth failures here are ignored. The selection sheet then receives
                // whatever list is held at that moment, possibly null.
                override fun onFailed(msg: String?) {}
                override fun onUnauthorized() {}
            })
        }

        if (detail.isAddressRequired == true) {
            api.getAddresses().enqueue(object : BCBaseCallBack<List<BCAddress>>() {
                override fun onSuccess(data: List<BCAddress>?) { addresses = data }
                override fun onFailed(msg: String?) {}
                override fun onUnauthorized() {}
            })
        }
    }

    // ───────────────────────── Action Flow ─────────────────────────

    private fun onActionClicked() {
        val detail = prizeDetail ?: return
        // Stops the flow when KYC is not satisfied. checkOrPrompt is given the fragment manager so
        // it can show its own prompt.
        if (!KycVerificationHelper.checkOrPrompt(this, supportFragmentManager)) return

        // Steps run in a fixed order: amount, then selection, then confirmation. For example, a
        // prize with a dynamic amount and a required address goes amount sheet → selection sheet →
        // confirm dialog. One with none of the flags goes straight to confirmation.
        if (detail.hasDynamicAmountEntry == true) {
            showDynamicAmountDialog(detail)
        } else if (detail.hasSize == true || detail.isAddressRequired == true || detail.hasFreeText == true) {
            showSelectionBottomSheet(detail)
        } else {
            showConfirmationDialog()
        }
    }

    private fun showDynamicAmountDialog(detail: BCPrizeDetail) {
        val title = detail.dynamicAmountButtonTitle ?: getString(R.string.up_enter_amount)
        PrizeAmountEntryBottomSheet.newInstance(
            title = title,
            buttonTitle = getString(R.string.up_continue),
            onAmountEntered = { amount ->
                dynamicAmount = amount
                proceedAfterDynamicAmount()
            }
        ).show(supportFragmentManager, "amount_entry")
    }

    private fun proceedAfterDynamicAmount() {
        val detail = prizeDetail ?: return
        // Uses the same condition as onActionClicked, so the amount step rejoins the normal path.
        if (detail.hasSize == true || detail.isAddressRequired == true || detail.hasFreeText == true) {
            showSelectionBottomSheet(detail)
        } else {
            showConfirmationDialog()
        }
    }

    private fun showSelectionBottomSheet(detail: BCPrizeDetail) {
        val hasSize = detail.hasSize == true
        val hasAddress = detail.isAddressRequired == true
        val hasFreeText = detail.hasFreeText == true

        // onSelect maps the returned ids back to objects in the held lists. An id not found there
        // leaves that selection null. onAddressListUpdated replaces the held list so the next
        // opening of the sheet uses it.
        PrizeAddressSelectionBottomSheet.newInstance(
            hasSize = hasSize,
            hasAddress = hasAddress,
            hasFreeText = hasFreeText,
            sizeLabelTitle = detail.sizeLabelTitle,
            sizePlaceHolder = detail.sizePlaceHolder ?: getString(R.string.up_select_size),
            freeTextTitle = detail.freeTextTitle,
            buttonTitle = detail.buttonTitle ?: getString(R.string.up_buy_prize),
            sizes = sizes,
            addresses = addresses,
            onSelect = { addressId, sizeId, text ->
                selectedSize = sizes?.find { it.sizeId == sizeId }
                selectedAddress = addresses?.find { it.addressId == addressId }
                freeText = text
                showConfirmationDialog()
            },
            onAddressListUpdated = { refreshedAddresses ->
                addresses = refreshedAddresses
            }
        ).show(supportFragmentManager, "address_selection")
    }

    private fun showConfirmationDialog() {
        val detail = prizeDetail ?: return
        // Confirming the dialog is the only route into submitOrder from the UI.
        ApprovePrizeDialog(this, detail, dynamicAmount) { submitOrder() }.show()
    }

    internal fun submitOrder() {
        val token = BriveviaClubManager.token ?: return
        // Without a token or stored credentials the order is silently not sent.
        val creds = BriveviaClubManager.credentials ?: return
        val api = RestClub.getClient(token)

        // Every callback below dismisses this loading dialog before doing anything else.
        Constant.showLoadingDialog(this)

        // Gathers the values stored by the earlier steps. Unused steps contribute null.
        val model = PrizeJoinRequestModel(
            guid = prizeGuid,
            addressId = selectedAddress?.addressId,
            sizeId = selectedSize?.sizeId,
            freeText = freeText,
            dynamicAmount = dynamicAmount,
            username = creds.username,
            apiKey = creds.apiKey,
            passPhrase = creds.passPhrase,
            secretKey = creds.secretKey,
            customerNumber = creds.customerNumber
        )

        api.prizeJoin(model).enqueue(object : BCBaseCallBack<BCMessageResponse>() {
            override fun onSuccess(data: BCMessageResponse?) {
                Constant.dissmisLoadingDialog()
                val msg = data?.message ?: getString(R.string.up_order_success)
                showSuccessDialog(msg)
            }

            override fun onFailed(msg: String?) {
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@BCPrizeDetailActivity, msg)
            }

            override fun onUnauthorized() {
                Constant.dissmisLoadingDialog()
                // After a refresh the whole submission is repeated with the same selections, which
                // shows the loading dialog again.
                BriveviaClubLoginHelper.refreshToken(
                    onSuccess = { submitOrder() },
                    onFailed = { msg -> Constant.showExceptionDialog(this@BCPrizeDetailActivity, msg) }
                )
            }
        })
    }

    private fun showSuccessDialog(message: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.up_order_success))
        builder.setMessage(message)
        // The dialog cannot be dismissed by cancelling, so OK is the only way out. It triggers an
        // account refresh and closes the screen.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.up_ok)) { d, _ ->
            d.dismiss()
            BriveviaClubManager.notifyAccountRefresh()
            finish()
        }
        builder.show()
    }
}
