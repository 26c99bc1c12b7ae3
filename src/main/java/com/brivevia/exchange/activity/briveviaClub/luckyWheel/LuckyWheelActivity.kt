/*
 * Shows the club lucky-wheel screen: each time it resumes, it fetches the wheel state and the
 * collection item count with the club token and binds them into the layout. The fetched wheel
 * model is kept in wheelData, and the spin and earn-life actions return early while it is null.
 * Spinning opens a web page through an activity-result launcher. A successful result shows the
 * page's message and, after a short wait, asks the club manager to refresh the account. The
 * earn-life and conditions actions make their own calls behind a loading dialog and retry
 * themselves after a token refresh, while the collection count ignores every error.
 */
package com.brivevia.exchange.activity.briveviaClub.luckyWheel

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.activity.briveviaClub.BriveviaClubWebViewActivity
import com.brivevia.exchange.activity.briveviaClub.history.BCMarketPlaceHistoryActivity
import com.brivevia.exchange.activity.briveviaClub.nftCollection.NFTCollectionActivity
import com.brivevia.exchange.api.briveviaClub.BCBaseCallBack
import com.brivevia.exchange.api.briveviaClub.RestClub
import com.brivevia.exchange.databinding.ActivityLuckyWheelBinding
import com.brivevia.exchange.model.briveviaClub.BCMessageResponse
import com.brivevia.exchange.model.briveviaClub.ContentResponseModel
import com.brivevia.exchange.model.briveviaClub.ItemCountInCollection
import com.brivevia.exchange.model.briveviaClub.LuckyWheelResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager
import com.brivevia.exchange.util.briveviaClub.KycVerificationHelper
import com.brivevia.exchange.util.loadImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class LuckyWheelActivity : BaseV2Activity<ActivityLuckyWheelBinding>() {

    /**
     * Last wheel model from the server. It is null until the first successful load and is replaced
     * on each later one; failed or empty replies leave it unchanged.
     */
    private var wheelData: LuckyWheelResponseModel? = null
    /**
     * Turns false after the first reply, whether it succeeds or fails. This means only the first
     * load shows the progress bar, and the reloads in onResume update the screen without it.
     */
    private var isFirstLoad = true

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * result API requires. Only RESULT_OK is handled, so a cancelled web page changes nothing
     * here.
     */
    private val wheelWebLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getBooleanExtra("success", false)
            val message = result.data?.getStringExtra("message")
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
            // The refresh waits ACCOUNT_REFRESH_DELAY_MS (2000 ms, two seconds) inside
            // lifecycleScope. If the activity is destroyed before the delay ends, the refresh is
            // never sent.
            lifecycleScope.launch {
                delay(ACCOUNT_REFRESH_DELAY_MS)
                BriveviaClubManager.notifyAccountRefresh()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LuckyWheelActivity::class.java))
        }

        private const val ACCOUNT_REFRESH_DELAY_MS = 2000L
    }

    override fun getViewBinding(): ActivityLuckyWheelBinding {
        return ActivityLuckyWheelBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        setupToolbarMenu()
        setupClickListeners()
    }

    /**
     * Runs on first show and again on every return, including from the spin web page and the
     * history and collection screens. Both the wheel state and the count are therefore re-fetched
     * each time.
     */
    override fun onResume() {
        super.onResume()
        loadWheelData()
        loadCollectionCount()
    }

    private fun setupToolbarMenu() {
        // If the layout has no toolbar with this id, the history menu is not added.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            it.inflateMenu(R.menu.menu_marketplace_history)
            it.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_history -> {
                        BCMarketPlaceHistoryActivity.start(this)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
            btnSpin.setOnClickListener { onSpinClicked() }

            cardEarnLife.setOnClickListener { onEarnLifeClicked() }

            cardCollection.setOnClickListener { onCollectionClicked() }

            llConditions.setOnClickListener { onConditionsClicked() }
        }
    }

    // region Data Loading

    private fun loadWheelData() {
        // Without a token, nothing is requested and the screen keeps what it last showed.
        val token = BriveviaClubManager.token ?: return
        val restClub = RestClub.getClient(token)

        if (isFirstLoad) {
            binding?.progressBar?.visibility = View.VISIBLE
        }

        restClub.getLuckyWheel().enqueue(object : BCBaseCallBack<LuckyWheelResponseModel?>() {
            override fun onSuccess(data: LuckyWheelResponseModel?) {
                binding?.progressBar?.visibility = View.GONE
                isFirstLoad = false
                // A null body only hides the progress bar; the previous wheelData and views stay
                // as they were.
                data?.let {
                    wheelData = it
                    updateUI(it)
                }
            }

            override fun onFailed(msg: String?) {
                binding?.progressBar?.visibility = View.GONE
                isFirstLoad = false
                Constant.showExceptionDialog(this@LuckyWheelActivity, msg)
            }

            // Refreshes the token and then repeats the whole load. If the refresh fails, the
            // activity closes.
            override fun onUnauthorized() {
                BriveviaClubLoginHelper.refreshToken(
                    onSuccess = { loadWheelData() },
                    onFailed = { finish() }
                )
            }
        })
    }

    private fun loadCollectionCount() {
        val token = BriveviaClubManager.token ?: return
        // Needs both the token and the stored credentials; either being null skips the request.
        val credentials = BriveviaClubManager.credentials ?: return
        val restClub = RestClub.getClient(token)

        restClub.getItemCountInCollection(credentials.toBaseRequestModel())
            .enqueue(object : BCBaseCallBack<ItemCountInCollection?>() {
                override fun onSuccess(data: ItemCountInCollection?) {
                    data?.let {
                        // A missing itemCount is shown as 0.
                        binding?.tvCollectionCount?.text = (it.itemCount ?: 0).toString()
                    }
                }

                override fun onFailed(msg: String?) {
                    // Silent fail for collection count
                }

                // Unauthorized is ignored here too, with no refresh or retry. The count stays as
                // shown until the next onResume.
                override fun onUnauthorized() {
                }
            })
    }

    private fun updateUI(data: LuckyWheelResponseModel) {
        binding?.apply {
            // Hero image
            data.descriptionImage?.let { descriptionImage ->
                if (descriptionImage.isNotEmpty()) {
                    ivDescription.loadImage(descriptionImage)
                }
            }

            // Description
            tvDescription.text = data.description ?: ""

            // Spin button
            btnSpin.text = data.buttonText ?: getString(R.string.up_spin_wheel)
            // The button state follows canSpin(). onSpinClicked checks canSpin() again, so a click
            // on an outdated model still cannot start a spin.
            if (data.canSpin()) {
                btnSpin.isEnabled = true
                btnSpin.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this@LuckyWheelActivity, R.color.colorAccent)
                )
            } else {
                btnSpin.isEnabled = false
                btnSpin.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this@LuckyWheelActivity, R.color.gray_passive_v2)
                )
            }

            // Turn info
            val turnText = StringBuilder()
            // The first line shows the current spin count. A second line with the next spin time
            // is added only when nextJoinDate is present.
            turnText.append(getString(R.string.up_current_spin, data.displayLifeCount.toString()))
            val nextDateStr = data.nextJoinDate
            if (!nextDateStr.isNullOrEmpty()) {
                var formattedDate = nextDateStr
                try {
                    // Converts text like yyyy-MM-ddTHH:mm:ss into dd.MM.yyyy - HH:mm using the
                    // default locale. A parse failure, including a null result hitting the !!,
                    // falls through to the catch, and the raw server string is shown instead.
                    val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormat = java.text.SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale.getDefault())
                    val date = inputFormat.parse(nextDateStr)
                    formattedDate = outputFormat.format(date!!)
                } catch (e: Exception) {
                    // use raw string
                }
                turnText.append("\n")
                turnText.append(getString(R.string.up_new_spin, formattedDate))
            }
            tvTurnInfo.text = turnText.toString()

            // Collections card
            if (data.collectionsStatus == true) {
                cardCollection.visibility = View.VISIBLE
                data.showMyCollectionText?.let {
                    tvCollectionTitle.text = it
                }
            } else {
                cardCollection.visibility = View.GONE
            }

            // Earn life card
            if (data.lockAndEarnStatus == true) {
                cardEarnLife.visibility = View.VISIBLE
                data.lockAndEarnText?.let {
                    tvEarnLifeTitle.text = it
                }
            } else {
                cardEarnLife.visibility = View.GONE
            }

            // Conditions
            data.conditionsOfParticipationTitle?.let {
                if (it.isNotEmpty()) {
                    llConditions.visibility = View.VISIBLE
                    tvConditionsTitle.text = it
                } else {
                    llConditions.visibility = View.GONE
                }
            } ?: run {
                llConditions.visibility = View.GONE
            }
        }
    }

    // endregion

    // region Actions

    private fun onSpinClicked() {
        // Three checks in order: a loaded model, canSpin(), and the KYC helper returning true. Any
        // failed check ends the click without launching the web page.
        val data = wheelData ?: return
        if (!data.canSpin()) return
        if (!KycVerificationHelper.checkOrPrompt(this, supportFragmentManager)) return

        val intent = LuckyWheelWebViewActivity.getIntent(this)
        wheelWebLauncher.launch(intent)
    }

    private fun onEarnLifeClicked() {
        val data = wheelData ?: return
        // The dialog receives the current model, and its callback runs earnLifeApiCall.
        EarnLifeDialog(this, data) { earnLifeApiCall() }.show()
    }

    private fun earnLifeApiCall() {
        val token = BriveviaClubManager.token ?: return
        val credentials = BriveviaClubManager.credentials ?: return
        val restClub = RestClub.getClient(token)

        // Every callback branch dismisses this loading dialog first, before showing a result or
        // error.
        Constant.showLoadingDialog(this)
        restClub.earnLife(credentials.toBaseRequestModel())
            .enqueue(object : BCBaseCallBack<BCMessageResponse?>() {
                override fun onSuccess(data: BCMessageResponse?) {
                    Constant.dissmisLoadingDialog()
                    data?.message?.let { showCustomAlert(it) }
                    // Unlike the spin path, the account refresh is requested right away. The wheel
                    // is then reloaded so the life count and button state reflect the earned life.
                    BriveviaClubManager.notifyAccountRefresh()
                    loadWheelData()
                }

                override fun onFailed(msg: String?) {
                    Constant.dissmisLoadingDialog()
                    Constant.showExceptionDialog(this@LuckyWheelActivity, msg)
                }

                override fun onUnauthorized() {
                    Constant.dissmisLoadingDialog()
                    // After a refresh the call repeats itself. If the refresh fails, an error
                    // dialog appears and the screen stays open, unlike loadWheelData, which
                    // finishes the activity.
                    BriveviaClubLoginHelper.refreshToken(
                        onSuccess = { earnLifeApiCall() },
                        onFailed = { msg -> Constant.showExceptionDialog(this@LuckyWheelActivity, msg) }
                    )
                }
            })
    }

    private fun onCollectionClicked() {
        // Passes null text when the wheel has not loaded yet.
        NFTCollectionActivity.start(this, wheelData?.myCollectionInfoText)
    }

    private fun onConditionsClicked() {
        val token = BriveviaClubManager.token ?: return
        val restClub = RestClub.getClient(token)

        Constant.showLoadingDialog(this)
        restClub.getConditionsOfParticipation().enqueue(object : BCBaseCallBack<ContentResponseModel?>() {
            override fun onSuccess(data: ContentResponseModel?) {
                Constant.dissmisLoadingDialog()
                data?.let {
                    // The HTML body is percent-encoded into a data URI, so "<p>a b</p>" becomes
                    // "%3Cp%3Ea%20b%3C%2Fp%3E". A null body gives an empty page, and a null title
                    // falls back to the string resource.
                    BriveviaClubWebViewActivity.start(
                        this@LuckyWheelActivity,
                        "data:text/html;charset=utf-8," + Uri.encode(it.body ?: ""),
                        it.title ?: getString(R.string.up_conditions_of_participation)
                    )
                }
            }

            override fun onFailed(msg: String?) {
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@LuckyWheelActivity, msg)
            }

            override fun onUnauthorized() {
                Constant.dissmisLoadingDialog()
                BriveviaClubLoginHelper.refreshToken(
                    onSuccess = { onConditionsClicked() },
                    onFailed = { msg -> Constant.showExceptionDialog(this@LuckyWheelActivity, msg) }
                )
            }
        })
    }

    // endregion

    private fun showCustomAlert(message: String) {
        // A toast with a custom inflated view, inflated without a parent. TOP with FILL_HORIZONTAL
        // and zero offsets stretches it across the top edge of the screen for the long duration.
        val cruton = Toast(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.cruton_custom_view, null)
        val cruton_text = view.findViewById<TextView>(R.id.cruton_text)
        cruton_text.text = message
        cruton.view = view
        cruton.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        cruton.duration = Toast.LENGTH_LONG
        cruton.show()
    }
}
