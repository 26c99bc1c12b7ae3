/*
 * Shows market information for the traded pair's non-TRY coins and lets the user switch to buying
 * or selling a related coin against TRY. The host calls updateCurrencies, which stores the pair,
 * refreshes the adapter and sends a currency-info request whose result lands in currencyResponse.
 * The observer then pushes the first entry and the fear-and-greed index into the info view, while
 * adapter taps look coins up in the same stored response. Buy, sell and market-info results all
 * end in InstantTradeV2Activity.updateCoins, and do so only while that activity is the host.
 */
package com.brivevia.exchange.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.activity.InstantTradeV2Activity
import com.brivevia.exchange.activity.MarketInfoActivity
import com.brivevia.exchange.adapter.InstantTradeCurrencyInfoAdapter
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.customView.marketInstantTradeInfo.MarketInstantTradeInfo
import com.brivevia.exchange.databinding.FragmentInstantTradeCurrencyInfoBinding
import com.brivevia.exchange.fragment.popup.MarketBuySellInfoBottomSheetDialog
import com.brivevia.exchange.model.RequestModel.CurrencyInfoRequestModel
import com.brivevia.exchange.model.ResponseModel.CurrencyInfoResponseModel

class InstantTradeCurrencyInfoFragment : Fragment() {

    companion object {
        /**
         * Intent extra keys read back from the market info screen's result: the chosen side and
         * the coin.
         */
        const val EXTRA_UPDATE_COIN_RESULT_SIDE = "update_coin_result_side"
        const val EXTRA_UPDATE_COIN_RESULT_CURRENCY = "update_coin_result_currency"
    }
    
    private var binding: FragmentInstantTradeCurrencyInfoBinding? = null
    private var currencyInfoAdapter: InstantTradeCurrencyInfoAdapter? = null
    /**
     * Holds the latest response, or null after a failed call; it is read both by the observer and
     * by adapter taps.
     */
    private val currencyResponse = MutableLiveData<CurrencyInfoResponseModel?>()
    private var baseCurrency: String? = null
    private var counterCurrency: String? = null
    private lateinit var updateCoinLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers must be registered before the fragment reaches STARTED, and onCreate
        // runs early enough for that.
        initUpdateCoinLauncher()
    }

    private fun initUpdateCoinLauncher() {
        updateCoinLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val side = result.data?.getStringExtra(EXTRA_UPDATE_COIN_RESULT_SIDE)
                val coin = result.data?.getStringExtra(EXTRA_UPDATE_COIN_RESULT_CURRENCY)
                // A "buy" result passes TRY first and the coin second, "sell" swaps them, and a
                // missing or other side does nothing; the coin may still be null here.
                when (side) {
                    "buy" -> {
                        if (activity is InstantTradeV2Activity) {
                            (activity as InstantTradeV2Activity).updateCoins("TRY", coin)
                        }
                    }
                    "sell" -> {
                        if (activity is InstantTradeV2Activity) {
                            (activity as InstantTradeV2Activity).updateCoins(coin, "TRY")
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInstantTradeCurrencyInfoBinding.inflate(inflater, container, false)
        
        initObservers()
        initViews()
        initUpdateCoinLauncher()

        return binding?.root
    }
    
    private fun initObservers() {
        // This observer is not tied to any lifecycle, so the null-safe binding chain is what stops
        // it from touching a destroyed view.
        currencyResponse.observeForever { response ->
            binding?.marketInstantTradeInfo?.let { marketInfo: MarketInstantTradeInfo ->
                // TRY is never requested, so the first returned entry belongs to the counter coin
                // when the base is TRY; it is shown under that coin's name. A failed call passes
                // null info and a null index.
                val currency = (if (baseCurrency == "TRY") counterCurrency else baseCurrency) ?: ""
                marketInfo.updateCurrencyInfo(currency, response?.currencyInfo?.firstOrNull())
                marketInfo.updateFearAndGreedIndex(response?.dailyData?.fearandgreed)
            }
        }
    }
    
    private fun initViews() {
        // Tapping a code shows that coin's entry from the last response, matched on tokenName with
        // null read as empty; without a response or a match, null info is shown.
        binding?.let { binding: FragmentInstantTradeCurrencyInfoBinding ->
            currencyInfoAdapter = InstantTradeCurrencyInfoAdapter { code ->
                binding.marketInstantTradeInfo.updateCurrencyInfo(
                    code,
                    currencyResponse.value?.currencyInfo?.firstOrNull { (it.tokenName ?: "") == code }
                )
            }

            binding.rvCurrencies.adapter = currencyInfoAdapter

            // A coin picked from the similar-volume list opens the buy/sell sheet for that coin.
            binding.marketInstantTradeInfo.setSimilarVolumeCoinListener { coin ->
                showMarketInfoDialog(coin)
            }
        }
    }

    private fun showMarketInfoDialog(coin: String) {
        // Returns without showing the sheet when the fragment is not attached to an activity.
        val act = activity ?: return
        val fm = act.supportFragmentManager
        MarketBuySellInfoBottomSheetDialog
            .newInstance(coin, object : MarketBuySellInfoBottomSheetDialog.Listener {
                override fun onBuyClick() {
                    // The host type is checked at click time, so a click does nothing when the
                    // host is any other activity.
                    if (activity is InstantTradeV2Activity) {
                        (activity as InstantTradeV2Activity).updateCoins("TRY", coin)
                    }
                }

                override fun onSellClick() {
                    if (activity is InstantTradeV2Activity) {
                        (activity as InstantTradeV2Activity).updateCoins(coin, "TRY")
                    }
                }

                // The market info screen reports back through updateCoinLauncher, whose handler
                // applies the same buy and sell mapping.
                override fun onMarketInfoClick() {
                    MarketInfoActivity.start(requireActivity(), coin, updateCoinLauncher)
                }
            })
            .show(fm, "MarketBuySellInfoBottomSheetDialog")
    }
    
    /**
     * Expects to be called by the host whenever the traded pair changes; the stored pair later
     * decides under which coin name the first response entry is shown.
     */
    fun updateCurrencies(baseCoin: String, counterCoin: String) {
        baseCurrency = baseCoin
        counterCurrency = counterCoin

        // Prepare currency list for API call
        val currencies = ArrayList<String>()
        // TRY is never requested, so TRY/BTC yields ["BTC"], BTC/ETH yields both, and TRY/TRY
        // yields an empty list that is still sent.
        if (baseCoin != "TRY") currencies.add(baseCoin)
        if (counterCoin != "TRY") currencies.add(counterCoin)
        
        // Update adapter
        currencyInfoAdapter?.let { adapter ->
            adapter.updateItems(currencies)
        } ?: run {
            // Before the view exists an adapter is built here without items and without a
            // RecyclerView; initViews replaces it with a new one once the view is created.
            currencyInfoAdapter = InstantTradeCurrencyInfoAdapter { code ->
                binding?.marketInstantTradeInfo?.updateCurrencyInfo(
                    code,
                    currencyResponse.value?.currencyInfo?.firstOrNull { (it.tokenName ?: "") == code }
                )
            }
        }
        
        // Make API call to get currency info
        currencyInfoApiCall(currencies)
    }
    
    private fun currencyInfoApiCall(currencies: ArrayList<String>) {
        val model = CurrencyInfoRequestModel(currencies)
        val call = Rest.getClient().currencyInfo(model)
        
        call.enqueue(object : BaseCallBack<CurrencyInfoResponseModel>() {
            override fun onSuccess(data: CurrencyInfoResponseModel) {
                // Responses are not matched to their requests, so when calls overlap the one that
                // finishes last sets the value.
                currencyResponse.value = data
            }
            
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                currencyResponse.value = null
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is cleared, the observer skips updates until a new view is inflated.
        binding = null
    }
}
