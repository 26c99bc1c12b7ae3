/*
 * Shows a coin's market details, a fear-and-greed bar, a list of similar coins and related news
 * inside a vertical layout inflated at construction. Callers push data through updateCurrencyInfo
 * and updateFearAndGreedIndex, which set two LiveData holders. Observers registered with
 * observeForever in init then redraw the matching sections each time a value is set. When a
 * currency has a non-empty tokenName, its news is also fetched asynchronously through Retrofit.
 * Taps on section titles open a bottom-sheet explanation, and taps on a similar coin are passed to
 * the listener given to setSimilarVolumeCoinListener.
 */
package com.brivevia.exchange.customView.marketInstantTradeInfo

import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.InstantTradeNewsAdapter
import com.brivevia.exchange.adapter.InstantTradeSimilarVolumeCoinAdapter
import com.brivevia.exchange.api.Research.RestResearch
import com.brivevia.exchange.databinding.ViewMarketInstantTradeInfoBinding
import com.brivevia.exchange.fragment.popup.ReadTextBottomSheetDialog
import com.brivevia.exchange.model.ResponseModel.CurrencyInfo
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.decimalDigitsCount
import com.brivevia.exchange.util.toAbbreviatedDecimal
import com.brivevia.exchange.util.toBigDecimal
import com.brivevia.exchange.util.toDecimalFormat
import com.brivevia.exchange.util.toDelimitedList
import com.brivevia.exchange.util.toPositiveString
import java.math.BigDecimal
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Response

/**
 * The JvmOverloads constructor produces the one-, two- and three-argument View constructors, so
 * the view can be created from code or inflated from XML.
 */
class MarketInstantTradeInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * This is observed with observeForever, so every set value is rendered, including a repeat of
     * the same object, and each render with a token name starts a new news request.
     */
    private val currencyInfo = MutableLiveData<CurrencyInfo>()
    /**
     * Rendered by updateFearAndGreedIndexUI. A null value hides the whole fear-and-greed section
     * and its divider.
     */
    private val fearAndGreedIndex = MutableLiveData<BigDecimal?>()

    /**
     * The lambda reads similarVolumeCoinListener when a coin is tapped, not when the adapter is
     * built. A listener set later still takes effect, and taps before any listener is set do
     * nothing.
     */
    private val similarVolumeCoinAdapter = InstantTradeSimilarVolumeCoinAdapter() {
        similarVolumeCoinListener?.invoke(it)
    }
    private var similarVolumeCoinListener: ((token: String) -> Unit)? = null
    private val newsAdapter = InstantTradeNewsAdapter()

    /**
     * The binding inflates with attachToRoot true, so the layout's views become children of this
     * LinearLayoutCompat rather than a separate root.
     */
    private val binding: ViewMarketInstantTradeInfoBinding = ViewMarketInstantTradeInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * This block must stay below the binding and adapter declarations, because Kotlin runs
     * property initializers and init blocks in source order, and the init steps read those fields.
     */
    init {
        initViews()
        initClicks()
        initObservers()
    }

    /**
     * The RecyclerViews get their adapters once here. Later updates only replace adapter items.
     */
    private fun initViews() {
        binding.rvSimilarVolumeCoins.adapter = similarVolumeCoinAdapter
        binding.rvNews.adapter = newsAdapter
    }

    /**
     * Each title opens the same bottom sheet with a title and description string pair. Both the
     * fear-and-greed title and its info icon lead to one shared handler.
     */
    private fun initClicks() {
        binding.tvRankTitle.setOnClickListener {
            showReadTextDialog(R.string.rank, R.string.rank_description)
        }
        binding.tvMarketCapTitle.setOnClickListener {
            showReadTextDialog(R.string.market_cap, R.string.market_cap_description)
        }
        binding.tv24hVolumeTitle.setOnClickListener {
            showReadTextDialog(R.string.volume_24h, R.string.volume_24h_description)
        }
        binding.tvMaxSupplyTitle.setOnClickListener {
            showReadTextDialog(R.string.max_supply, R.string.max_supply_description)
        }
        binding.tvCirculatingSupplyTitle.setOnClickListener {
            showReadTextDialog(R.string.circulating_supply, R.string.circulating_supply_description)
        }
        binding.tvATHTitle.setOnClickListener {
            showReadTextDialog(R.string.ath, R.string.ath_description)
        }
        binding.tvATLTitle.setOnClickListener {
            showReadTextDialog(R.string.atl, R.string.atl_description)
        }
        binding.tvLaunchDateTitle.setOnClickListener {
            showReadTextDialog(R.string.issue_date, R.string.issue_date_description)
        }
        binding.tvSimilarVolumeCoins.setOnClickListener {
            showReadTextDialog(R.string.similar_cryptocurrencies, R.string.similar_cryptocurrencies_description)
        }
        binding.tvFearAndGreedIndexTitle.setOnClickListener {
            showFearAndGreedIndexInfoDialog()
        }
        binding.ivFearAndGreedIndexInfo.setOnClickListener {
            showFearAndGreedIndexInfoDialog()
        }
    }

    /**
     * Server-provided text from StaticData is appended after a blank line only when it is
     * non-empty. Otherwise nothing is added, so the dialog shows only the title and description.
     */
    private fun showFearAndGreedIndexInfoDialog() {
        showReadTextDialog(R.string.fear_and_greed_index, R.string.fear_and_greed_index_description,
            if(!StaticData.getGreedInfoMessage().isNullOrEmpty()) "\n\n" + StaticData.getGreedInfoMessage() else "")
    }

    /**
     * The sheet body is the title, a blank line, the description, and then extraText. If the
     * view's context is not itself an AppCompatActivity, for example a ContextWrapper, there is no
     * fragment manager to use and the tap does nothing.
     */
    private fun showReadTextDialog(title: Int, text: Int, extraText: String = "") {
        if (context is AppCompatActivity) {
            val manager = (context as AppCompatActivity).supportFragmentManager
            ReadTextBottomSheetDialog.newInstance(context.getString(title) + "\n\n" + context.getString(text) + extraText).show(manager, "ReadTextBottomSheetDialog")
        }
    }

    /**
     * observeForever keeps these observers active regardless of any lifecycle, so setValue
     * triggers the UI update synchronously on the calling (main) thread.
     */
    private fun initObservers() {
        // A null currency or an empty tokenName shows the not-found state and starts no news
        // request. The news list keeps its previous items, but the contents container holding it
        // is hidden.
        currencyInfo.observeForever {
            if (!it?.tokenName.isNullOrEmpty()) {
                updateCurrencyInfoUI(it)
                updateNews(it?.tokenName)
            } else
                updateCurrencyInfoUI(null)
        }
        fearAndGreedIndex.observeForever {
            updateFearAndGreedIndexUI(it)
        }
    }

    /**
     * The token is passed along with a limit of 20 news posts. Retrofit's enqueue delivers the
     * callbacks on the Android main thread, so the views can be touched directly.
     */
    private fun updateNews(token: String?) {
        if (!token.isNullOrEmpty()) {
            RestResearch.getClient()
                .getSpesificCoinNews(
                    token,
                    20
                )
                .enqueue(object :
                    retrofit2.Callback<List<ResearchPostResponseModel>> {
                    override fun onResponse(
                        call: Call<List<ResearchPostResponseModel>>,
                        response: Response<List<ResearchPostResponseModel>>
                    ) {
                        // A successful HTTP call with a null or empty body is treated the same as
                        // a failure: the list is hidden and the empty-news message is shown.
                        val data = response.body()
                        if (!data.isNullOrEmpty()) {
                            binding.rvNews.visibility = View.VISIBLE
                            binding.tvEmptyNews.visibility = View.GONE
                            newsAdapter.updateItems(data)
                        } else {
                            binding.rvNews.visibility = View.GONE
                            binding.tvEmptyNews.visibility = View.VISIBLE
                        }
                    }

                    // Network or parsing errors show the empty-news text, whose token name was set
                    // by the latest updateCurrencyInfoUI.
                    override fun onFailure(call: Call<List<ResearchPostResponseModel>>, t: Throwable) {
                        binding.rvNews.visibility = View.GONE
                        binding.tvEmptyNews.visibility = View.VISIBLE
                    }
                })
        }
    }

    /**
     * Each optional field controls its own row. A null or empty value hides that row, so a partial
     * CurrencyInfo still renders the fields that are present.
     */
    private fun updateCurrencyInfoUI(data: CurrencyInfo?) {
        if (data == null || data.tokenName.isNullOrEmpty()) {
            binding.llContents.visibility = View.GONE
            binding.tvNotFoundMarketInfo.visibility = View.VISIBLE
        } else {
            binding.llContents.visibility = View.VISIBLE
            binding.tvNotFoundMarketInfo.visibility = View.GONE

            // The display precision comes from the counter currency's entry in StaticData. If no
            // entry is found, it falls back to 2 decimal places.
            val currencyData = StaticData.getFromCurrencyList(data.counterCurrency)
            val decimalCount = currencyData?.decimalCount ?: 2

            // The rank is an optional number and is shown as its plain string form, with no
            // formatting.
            if (data.rank == null)
                binding.llRank.visibility = View.GONE
            else {
                binding.llRank.visibility = View.VISIBLE
                binding.tvRank.text = "${data.rank}"
            }
            if (!data.marketCap.isNullOrEmpty()) {
                binding.llMarketCap.visibility = View.VISIBLE
                binding.tvMarketCap.text = "${data.marketCap?.toAbbreviatedDecimal(decimalCount)} ${data.counterCurrency}"
            } else
                binding.llMarketCap.visibility = View.GONE
            if (!data.volume24h.isNullOrEmpty()) {
                binding.ll24hVolume.visibility = View.VISIBLE
                binding.tv24hVolume.text = "${data.volume24h?.toAbbreviatedDecimal(decimalCount)} ${data.counterCurrency}"
            } else
                binding.ll24hVolume.visibility = View.GONE
            // A true infiniteSupply takes priority over maxSupply and shows the infinity sign. The
            // row appears if either condition holds.
            if (data.infiniteSupply == true || !data.maxSupply.isNullOrEmpty()) {
                binding.llMaxSupply.visibility = View.VISIBLE
                if (data.infiniteSupply == true) {
                    binding.tvMaxSupply.text = "\u221e"
                } else {
                    binding.tvMaxSupply.text = data.maxSupply.toBigDecimal().toDecimalFormat(maxDecimalDigits = decimalCount)
                }
            } else {
                binding.llMaxSupply.visibility = View.GONE
            }
            if (!data.circulatingSupply.isNullOrEmpty()) {
                binding.llCirculatingSupply.visibility = View.VISIBLE
                binding.tvCirculatingSupply.text = data.circulatingSupply.toBigDecimal().toDecimalFormat(maxDecimalDigits = decimalCount)
            } else
                binding.llCirculatingSupply.visibility = View.GONE
            if (!data.atl.isNullOrEmpty()) {
                binding.llATL.visibility = View.VISIBLE
                // Unlike market cap or supply, ATL and ATH take their precision from the digits in
                // the value string itself via decimalDigitsCount, not from the currency's
                // decimalCount.
                binding.tvATL.text = "${data.atl.toBigDecimal().toDecimalFormat(maxDecimalDigits = data.atl?.decimalDigitsCount() ?: 0)} ${data.counterCurrency}"
            } else
                binding.llATL.visibility = View.GONE
            if (!data.ath.isNullOrEmpty()) {
                binding.llATH.visibility = View.VISIBLE
                binding.tvATH.text = "${data.ath.toBigDecimal().toDecimalFormat(maxDecimalDigits = data.ath?.decimalDigitsCount() ?: 0)} ${data.counterCurrency}"
            } else
                binding.llATH.visibility = View.GONE
            if (!data.priceChangeWeekly.isNullOrEmpty()) {
                binding.cvPriceChange7Days.visibility = View.VISIBLE
                updatePriceChangeView(binding.ivPriceChange7Days, binding.tvPriceChange7Days, data.priceChangeWeekly)
            } else
                binding.cvPriceChange7Days.visibility = View.GONE
            if (!data.priceChangeMonthly.isNullOrEmpty()) {
                binding.cvPriceChange30Days.visibility = View.VISIBLE
                updatePriceChangeView(binding.ivPriceChange30Days, binding.tvPriceChange30Days, data.priceChangeMonthly)
            } else
                binding.cvPriceChange30Days.visibility = View.GONE
            if (!data.priceChange90d.isNullOrEmpty()) {
                binding.cvPriceChange1Years.visibility = View.VISIBLE
                updatePriceChangeView(binding.ivPriceChange1Years, binding.tvPriceChange1Years, data.priceChange90d)
            } else
                binding.cvPriceChange1Years.visibility = View.GONE

            if (!data.atl.isNullOrEmpty() || !data.ath.isNullOrEmpty() || !data.priceChangeWeekly.isNullOrEmpty() ||
                !data.priceChangeMonthly.isNullOrEmpty() || !data.priceChangeYearly.isNullOrEmpty())
                binding.vAthAtlDivider.visibility = View.VISIBLE
            else
                binding.vAthAtlDivider.visibility = View.GONE

            // The launch date is parsed as UTC using the server format, then re-rendered in the
            // day-month-year format. The divider and row are toggled together.
            if (!data.launchDate.isNullOrEmpty()) {
                binding.vLaunchDateDivider.visibility = View.VISIBLE
                binding.llLaunchDate.visibility = View.VISIBLE
                binding.tvLaunchDate.text = DateUtil.formatDateToString(DateUtil.formatStringToDate(
                    data.launchDate, DateFormatCode.serverFormat, TimeZone.getTimeZone("UTC")
                ), DateFormatCode.dayMonthYear)
            } else {
                binding.vLaunchDateDivider.visibility = View.GONE
                binding.llLaunchDate.visibility = View.GONE
            }

            // A null field is replaced by an empty string before splitting, so the empty branch
            // covers both a missing field and an empty one.
            val similarVolumeCoins = (data.similarVolumeCoins ?: "").toDelimitedList()
            if (similarVolumeCoins.isEmpty()) {
                binding.vSimilarVolumeCoinsDivider.visibility = View.GONE
                binding.tvSimilarVolumeCoins.visibility = View.GONE
                binding.rvSimilarVolumeCoins.visibility = View.GONE
                // The adapter is cleared explicitly so coins from a previously shown token do not
                // stay in it while the section is hidden.
                similarVolumeCoinAdapter.updateItems(arrayListOf())
            } else {
                binding.vSimilarVolumeCoinsDivider.visibility = View.VISIBLE
                binding.tvSimilarVolumeCoins.visibility = View.VISIBLE
                binding.rvSimilarVolumeCoins.visibility = View.VISIBLE
                similarVolumeCoinAdapter.updateItems(similarVolumeCoins)
            }

            if (!data.twitter.isNullOrEmpty()) {
                binding.cvTwitter.visibility = View.VISIBLE
                // The listeners are reassigned on every update, and each lambda captures this
                // call's data, so a tap opens the link of the currency most recently shown.
                binding.cvTwitter.setOnClickListener {
                    Constant.openBrowserIntent(context, data.twitter)
                }
            } else
                binding.cvTwitter.visibility = View.GONE

            if (!data.website.isNullOrEmpty()) {
                binding.cvWebsite.visibility = View.VISIBLE
                binding.cvWebsite.setOnClickListener {
                    Constant.openBrowserIntent(context, data.website)
                }
            } else
                binding.cvWebsite.visibility = View.GONE

            if (!data.whitepaper.isNullOrEmpty()) {
                binding.cvWhitepaper.visibility = View.VISIBLE
                binding.cvWhitepaper.setOnClickListener {
                    Constant.openBrowserIntent(context, data.whitepaper)
                }
            } else
                binding.cvWhitepaper.visibility = View.GONE

            // The social divider appears when at least one of the three link cards is visible.
            if (!data.twitter.isNullOrEmpty() || !data.website.isNullOrEmpty() || !data.whitepaper.isNullOrEmpty())
                binding.vSocialMediaDivider.visibility = View.VISIBLE
            else
                binding.vSocialMediaDivider.visibility = View.GONE

            // This prepares the message that updateNews reveals when the fetch for this token
            // returns nothing or fails.
            binding.tvEmptyNews.text = String.format(context.getString(R.string.no_news_format), data.tokenName)
        }
    }

    /**
     * A positive value shows the up arrow, a negative one the down arrow, and exactly zero hides
     * the arrow. The text is toPositiveString of the value followed by "%", so direction is
     * carried by the arrow.
     */
    fun updatePriceChangeView(imageView: AppCompatImageView, textView: AppCompatTextView, priceChange: String?) {
        priceChange.toBigDecimal().apply {
            if (this > BigDecimal.ZERO) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.ic_fluent_arrow_up_v2)
            } else if (this < BigDecimal.ZERO) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.ic_fluent_arrow_down_v2)
            } else {
                imageView.visibility = View.GONE
            }

            textView.text = "${this.toPositiveString()}%"
        }
    }

    /**
     * The two segments are children weighted against each other, so each one's share of the bar's
     * width matches its value. The labels repeat those same numbers.
     */
    private fun updateFearAndGreedIndexUI(data: BigDecimal?) {
        if (data == null) {
            binding.vFearAndGreedIndexDivider.visibility = View.GONE
            binding.llFearAndGreedIndex.visibility = View.GONE
        } else {
            binding.vFearAndGreedIndexDivider.visibility = View.VISIBLE
            binding.llFearAndGreedIndex.visibility = View.VISIBLE

            // The two bar segments split the width by layout weight out of 100
            val startValue = data.toInt()
            // toInt drops the fraction. For example, 63.7 becomes 63 for the start weight and
            // label, and 100 − 63 = 37 for the end.
            val endValue = 100 - startValue

            val startViewParams = binding.vFearAndGreedIndexStart.layoutParams as LinearLayoutCompat.LayoutParams
            startViewParams.weight = startValue.toFloat()
            // The params are assigned back to the view rather than only mutated, because
            // setLayoutParams requests a new layout so the new weight is applied.
            binding.vFearAndGreedIndexStart.layoutParams = startViewParams
            binding.tvFearAndGreedIndexStart.text = "$startValue%"

            val endViewParams = binding.vFearAndGreedIndexEnd.layoutParams as LinearLayoutCompat.LayoutParams
            endViewParams.weight = endValue.toFloat()
            binding.vFearAndGreedIndexEnd.layoutParams = endViewParams
            binding.tvFearAndGreedIndexEnd.text = "$endValue%"
        }
    }

    private fun updateNotFoundMarketInfoText(currency: String) {
        binding.tvNotFoundMarketInfo.text = String.format(context.getString(R.string.not_found_market_info_format), currency)
    }

    /**
     * The not-found text is set before the LiveData value because the observer runs during the
     * assignment. A null or tokenless currency therefore shows the message already filled in with
     * this currency.
     */
    fun updateCurrencyInfo(currency: String, data: CurrencyInfo?) {
        updateNotFoundMarketInfoText(currency)
        this.currencyInfo.value = data
    }

    fun updateFearAndGreedIndex(data: String?) {
        // The string is converted through the project's toBigDecimal extension before being
        // stored. The observer then redraws the bar.
        this.fearAndGreedIndex.value = data.toBigDecimal()
    }

    /**
     * Only one listener is kept, and each call replaces the previous one. It receives the token
     * string of the tapped similar coin.
     */
    fun setSimilarVolumeCoinListener(listener: (token: String) -> Unit) {
        this.similarVolumeCoinListener = listener
    }
}
