/*
 * Shows market details for one currency passed in by the caller and returns the user's buy or sell
 * choice as the activity result. The currency is read from the launch intent first, then the title
 * and button labels are set, listeners are attached, and a REST call fetches the currency info.
 * The response goes into a LiveData whose observer pushes it into the market info view. Buy and
 * sell finish the activity with a result. A similar-coin tap opens a bottom sheet that can either
 * finish with that coin or switch this screen to it and fetch again.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.ActivityMarketInfoBinding
import com.brivevia.exchange.fragment.popup.MarketBuySellInfoBottomSheetDialog
import com.brivevia.exchange.model.RequestModel.CurrencyInfoRequestModel
import com.brivevia.exchange.model.ResponseModel.CurrencyInfoResponseModel
import kotlin.jvm.JvmStatic

class MarketInfoActivity : BaseV2Activity<ActivityMarketInfoBinding>() {

    companion object{
        /**
         * Intent extra key for the currency; start writes it and initExtras reads it back.
         */
        private const val EXTRA_CURRENCY = "currency"
        @JvmStatic
        fun start(context: Context, currency: String, launcher: ActivityResultLauncher<Intent>){
            val intent = Intent(context, MarketInfoActivity::class.java)
                .putExtra(EXTRA_CURRENCY, currency)
            launcher.launch(intent)
        }
    }

    /**
     * The currency on screen, first from the extra and later replaced when the bottom sheet's
     * market info option is chosen.
     */
    private lateinit var mCurrency : String
    /**
     * Holds the latest response, or null after a failed call, so the observer resets the view with
     * null data.
     */
    private val currencyInfo = MutableLiveData<CurrencyInfoResponseModel?>()

    override fun getViewBinding(): ActivityMarketInfoBinding {
        return ActivityMarketInfoBinding.inflate(layoutInflater, null, false)
    }

    /**
     * initExtras must come first, because every later step reads the lateinit mCurrency and
     * reading it unassigned would throw.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        initExtras()
        initViews()
        initClicks()
        initObservers()
        currencyInfoApiCall()
    }

    private fun initExtras() {
        mCurrency = intent.getStringExtra(EXTRA_CURRENCY) ?: ""
    }

    private fun initViews() {
        binding?.let {
            // Inside this lambda `it` is the coin string the view reports, not the binding.
            it.marketInfo.setSimilarVolumeCoinListener { showMarketInfoDialog(it) }
            updateViews()
        }
    }

    /**
     * Run again whenever mCurrency changes, so the title and buttons always name the coin on
     * screen.
     */
    private fun updateViews(){
        binding?.let {
            it.detailView.setTitle(getString(R.string.market_info_format, mCurrency))
            it.btnBuy.text = getString(R.string.buy_format_v2, mCurrency)
            it.btnSell.text = getString(R.string.sell_format_v2, mCurrency)
        }
    }

    private fun initClicks() {
        binding?.let{
            it.btnBuy.setOnClickListener { finishResult(true, mCurrency) }
            it.btnSell.setOnClickListener { finishResult(false, mCurrency) }
        }
    }

    private fun initObservers() {
        currencyInfo.observe(this) { model ->
            binding?.let {
                // Passes the entry whose tokenName equals mCurrency; a null model or no matching
                // entry passes null.
                it.marketInfo.updateCurrencyInfo(mCurrency, model?.currencyInfo?.find { info -> info.tokenName == mCurrency })
                it.marketInfo.updateFearAndGreedIndex(model?.dailyData?.fearandgreed)
            }
        }
    }

    private fun currencyInfoApiCall(){
        // The request lists only the current currency.
        val request = CurrencyInfoRequestModel(arrayListOf(mCurrency))
        Rest.getClient().currencyInfo(request).enqueue (object : BaseCallBack<CurrencyInfoResponseModel>() {
            override fun onSuccess(data: CurrencyInfoResponseModel?) {
                currencyInfo.value = data
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                currencyInfo.value = null
            }
        })
    }

    private fun showMarketInfoDialog(currency: String) {
        MarketBuySellInfoBottomSheetDialog.newInstance(currency, object : MarketBuySellInfoBottomSheetDialog.Listener {
            override fun onBuyClick() {
                finishResult(true, currency)
            }

            override fun onSellClick() {
                finishResult(false, currency)
            }

            override fun onMarketInfoClick() {
                // Switches currency without leaving the screen: the labels are rebuilt and a fresh
                // request replaces the LiveData value when it returns.
                mCurrency = currency
                updateViews()
                currencyInfoApiCall()
            }

        }).show(supportFragmentManager, "MarketBuySellInfoBottomSheetDialog")
    }

    /**
     * isBuy true sends "buy" and false sends "sell".
     */
    private fun finishResult(isBuy: Boolean, currency: String){
        // The caller reads these two extras: the side as "buy" or "sell", and the chosen currency.
        val intent = Intent()
        intent.putExtra("update_coin_result_side", if (isBuy) "buy" else "sell")
        intent.putExtra("update_coin_result_currency", currency)
        setResult(RESULT_OK, intent)
        finish()
    }
}
