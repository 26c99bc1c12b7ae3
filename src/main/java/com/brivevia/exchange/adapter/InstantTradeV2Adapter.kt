/*
 * Fills a list view with one cell per instant-trade quote, showing icon, name, ask price, a
 * 24-hour change badge, a chart image and a new/delist marker. getView passes every cell, recycled
 * or newly inflated, to bind, which reads login state and favorites from AccountUtils and
 * StaticData on each call, so a refresh picks up changes there. Favorite taps leave the adapter as
 * EventBus events, and cell taps open the trade screen or the login welcome screen. Images load
 * through Picasso from its cache first and then retry over the network. Chart URLs carry a key
 * that changes every fifteen minutes, and a tabCoin of SUBMARKET is shown as TRY with no
 * new/delist marker.
 */
package com.brivevia.exchange.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.brivevia.exchange.MainActivity
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.AboutExenCoinActivity
import com.brivevia.exchange.activity.AdvancedCoinDetailURLActivity
import com.brivevia.exchange.activity.InstantTradeV2Activity
import com.brivevia.exchange.activity.MarketDetailsActivity
import com.brivevia.exchange.activity.MustLoginWelcomeActivity
import com.brivevia.exchange.databinding.ItemInstantTradeV2Binding
import com.brivevia.exchange.model.EventBusModel.FavoritesEventBusRequestModel
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.StaticLinkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * Keeps the list it is given and changes it in place through swapData, so the caller's list
 * changes too; tabCoin picks the counter currency for prices, charts and navigation.
 */
class InstantTradeV2Adapter(
    val list: MutableList<InstantTradeSocketResponseModel>,
    val tabCoin: String
) : BaseAdapter() {

    /**
     * Replaces the contents rather than the reference, then notifies the view so each visible cell
     * is bound again; an empty list clears the view.
     */
    fun swapData(newList: List<InstantTradeSocketResponseModel>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    /**
     * Positions double as ids, so an id does not follow its row across swapData calls.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cellView: View

        // A recycled cell gets a new binding over its existing views instead of being inflated
        // again; both branches end in bind, so every field is reset for the new row.
        if (convertView != null) {
            cellView = convertView
            val binding = ItemInstantTradeV2Binding.bind(cellView)
            bind(binding, list[position])
        } else {
            // attachToRoot is false because the list view attaches the returned view itself.
            val binding = ItemInstantTradeV2Binding.inflate(LayoutInflater.from(parent?.context), parent, false)
            cellView = binding.root
            bind(binding, list[position])
        }

        return cellView
    }

    fun bind(binding: ItemInstantTradeV2Binding, item: InstantTradeSocketResponseModel) {
        val context = binding.root.context
        // Sub-market rows are quoted in TRY; any other tab uses its own code, e.g. BTC, as the
        // counter currency for the price text, chart URL and navigation below.
        val counterCurrency = if (tabCoin == "SUBMARKET") "TRY" else tabCoin

        // coin icon
        loadImageUrl(context, binding.ivCoin, StaticLinkManager.getCoinIconPath(item.currencyCode))

        // coin code
        binding.tvCoinCode.text = item.currencyCode
        binding.tvCoinCode.requestLayout()

        // coin name
        binding.tvCoinName.text = item.name
        binding.tvCoinName.requestLayout()

        // favorite button
        if (AccountUtils.isLoggedInUser()) {
            binding.ivFavorite.visibility = View.VISIBLE
            if (StaticData.inFavoriteList(item.currencyCode)) {
                binding.ivFavorite.setBackgroundResource(R.drawable.ic_star_filled)
            } else {
                binding.ivFavorite.setBackgroundResource(R.drawable.ic_star_empty)
            }
            // The adapter does not change favorites itself; it only posts the currency code for
            // whichever subscriber handles FavoritesEventBusRequestModel.
            binding.ivFavorite.setOnClickListener {
                EventBus.getDefault().post(FavoritesEventBusRequestModel(item.currencyCode))
            }
        } else {
            binding.ivFavorite.visibility = View.INVISIBLE
        }

        // price
        val priceText = Constant.formatPriceStringFor5Digit(item.ask.toPlainString()) + " " + counterCurrency
        // The price shows the ask side, passed as a plain string so no exponent notation reaches
        // the formatter, followed by the counter currency.
        binding.tvPrice.text = priceText
        binding.tvPrice.requestLayout()

        // chart
        loadImageUrl(context, binding.ivChart, getChartUrl(item.currencyCode, counterCurrency))

        // 24s change
        val change24h: Double = item.change24h ?: 0.0
        // A null change counts as 0.0. The Double goes through its string form into BigDecimal and
        // is rounded to two places with ties going down: 1.235 becomes "1.23 %", and -0.004
        // becomes "0.00 %" while the raw value still picks the red style below.
        val change24hText = BigDecimal(change24h.toString()).setScale(2, RoundingMode.HALF_DOWN)
            .toPlainString() + " %"
        binding.tvCoin24sChange.text = change24hText
        binding.tvCoin24sChange.requestLayout()

        // The colour comes from the unrounded value, so only exactly 0.0, or null, gets the dark
        // badge and white chart tint.
        if (change24h > 0) {
            binding.tvCoin24sChange.setBackgroundResource(R.drawable.bg_24s_change_green_v2)
            binding.ivChart.imageTintList = ContextCompat.getColorStateList(context, R.color.green_two_v2)
        } else if (change24h < 0) {
            binding.tvCoin24sChange.setBackgroundResource(R.drawable.bg_24s_change_red_v2)
            binding.ivChart.imageTintList = ContextCompat.getColorStateList(context, R.color.red_v2)
        } else {
            binding.tvCoin24sChange.setBackgroundResource(R.drawable.bg_24s_change_dark_v2)
            binding.ivChart.imageTintList = ContextCompat.getColorStateList(context, R.color.white_v2)
        }

        // new & delist
        try {
            // Sub-market rows never show the marker because EMPTY matches neither branch; any
            // exception from the status lookup or the slanted view also hides it.
            val newDelist = if (tabCoin == "SUBMARKET") StaticData.EMPTY else StaticData.getNewDelistStatus(item.currencyCode)
            when (newDelist) {
                StaticData.NEW -> {
                    binding.tvSlantedDelist.visibility = View.VISIBLE
                    binding.tvSlantedDelist.setText(context.getString(R.string.new2))
                    binding.tvSlantedDelist.setSlantedBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                }
                StaticData.DELIST -> {
                    binding.tvSlantedDelist.visibility = View.VISIBLE
                    binding.tvSlantedDelist.setText("Delist")
                    binding.tvSlantedDelist.setSlantedBackgroundColor(ContextCompat.getColor(context, R.color.red_v2))
                }
                else -> binding.tvSlantedDelist.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.tvSlantedDelist.visibility = View.GONE
        }

        // click
        binding.root.setOnClickListener {
            // Login is checked at tap time, not at bind time, so a cell bound while logged out
            // opens the trade screen once the user has logged in.
            if (AccountUtils.isLoggedInUser())
                InstantTradeV2Activity.start(context, counterCurrency, item.currencyCode)
            else {
                val intent = Intent(context, MustLoginWelcomeActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Gives a background image path only when StaticData knows the currency and its
     * show_resell_banner flag is set; otherwise it gives null.
     */
    private fun getCellBackgroundImage(currentCurrency: String): String? {
        val fromCurrencyModel: CoinDetailsResponseModel? = StaticData.getFromCurrencyList(currentCurrency)
        return if (fromCurrencyModel != null && fromCurrencyModel.show_resell_banner) {
            StaticLinkManager.getCoinBackgroundImagePath(currentCurrency)
        } else null
    }

    /**
     * A null or empty URL clears the view so a recycled cell does not keep the previous row's
     * image. Otherwise the first request may only use Picasso's cache, and onError repeats it with
     * network access; the transparent placeholder keeps the slot blank while loading or after a
     * failure.
     */
    private fun loadImageUrl(context: Context, imageView: AppCompatImageView, imageUrl: String?) {
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            Picasso.with(context)
                .load(imageUrl)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.color.transparentLocal)
                .error(R.color.transparentLocal)
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                    }

                    // not in the offline cache: retry with network access
                    override fun onError() {
                        // If the retry throws, the image is cleared and the trace printed instead
                        // of letting the exception leave the callback.
                        try {
                            Picasso.with(context)
                                .load(imageUrl)
                                .placeholder(R.color.transparentLocal)
                                .error(R.color.transparentLocal)
                                .into(imageView)
                        } catch (e: Exception) {
                            imageView.setImageBitmap(null)
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            imageView.setImageBitmap(null)
        }
    }

    private fun getChartUrl(baseCoin: String, counterCoin: String): String {
        // For BTC quoted in TRY this gives the image base path, then
        // /generated-graphics/chart-data/BTC_TRY.png?cacheDate= and the slot key, so the URL, and
        // with it Picasso's cache key, changes once per slot.
        return StaticLinkManager.getImageBaseUrlPath() + "/generated-graphics/chart-data/" + baseCoin + "_" + counterCoin + ".png?cacheDate=" + getCacheDateForChart()
    }

    // cache key of the chart image, rounded down to the last regeneration slot (minutes 03, 18, 33, 48)
    private fun getCacheDateForChart(): String {
        // Date, hour and minute each come from their own Date() call. writeSecond receives the
        // slot minute, and the result is the date, hour and slot minute joined without separators.
        var cacheDate: String = DateUtil.formatDateToString(Date(), DateFormatCode.dayMonthYear2)
        var writeHour: String = DateUtil.formatDateToString(Date(), DateFormatCode.hour24)
        val writeMinute: String = DateUtil.formatDateToString(Date(), DateFormatCode.minute)
        var writeSecond = "48"

        try {
            val hour: Int = writeHour.toInt()
            val minute: Int = writeMinute.toInt()

            // Worked cases: 14:20 is below 33 and gives hour 14 with 18; 09:01 steps back to hour
            // 8 with 48; 00:02 switches to yesterday's date with 23 and 48. Rebuilt hours come
            // from Int.toString, so they have no leading zero.
            when {
                minute < 3 -> {
                    if (hour == 0) {
                        cacheDate = DateUtil.formatDateToString(DateUtil.getYesterday(), DateFormatCode.dayMonthYear2)
                        writeHour = "23"
                        writeSecond = "48"
                    } else {
                        writeHour = (hour - 1).toString()
                        writeSecond = "48"
                    }
                }
                minute < 18 -> {
                    writeHour = hour.toString()
                    writeSecond = "03"
                }
                minute < 33 -> {
                    writeHour = hour.toString()
                    writeSecond = "18"
                }
                minute < 48 -> {
                    writeHour = hour.toString()
                    writeSecond = "33"
                }
                else -> {
                    writeHour = hour.toString()
                    writeSecond = "48"
                }
            }
        } catch (e: Exception) {
            // If the hour or minute text is not numeric, the formatted hour is kept and the slot
            // falls back to 03.
            writeSecond = "03"
        }

        return cacheDate + writeHour + writeSecond
    }

    /**
     * The platform's own coin opens its about screen; every other code opens the detail screen
     * with the raw tabCoin, not the TRY substitution used in bind.
     */
    private fun onCoinCodeClicked(context: Context, currencyCode: String, coinCodeName: String) {
        if (currencyCode == Constant.BRIVEVIA_COIN_NAME) {
            AboutExenCoinActivity.start(context)
        } else {
            AdvancedCoinDetailURLActivity.start(context, currencyCode, coinCodeName, tabCoin)
        }
    }

    /**
     * Stores the chosen market before opening MarketDetailsActivity. The market code is a plain
     * concatenation, so BTC and TRY give BTCTRY, and the coin and counter codes are also stored
     * separately, using the raw tabCoin.
     */
    private fun onProButtonClicked(context: Context, currencyCode: String) {
        // save selected market info to pref
        SharedPrefUtil.saveToPrefs(context, SharedPrefUtil.SELECTED_MARKET_CODE, currencyCode + tabCoin)
        SharedPrefUtil.saveToPrefs(context, SharedPrefUtil.SELECTED_COIN_CODE, currencyCode)
        SharedPrefUtil.saveToPrefs(context, SharedPrefUtil.SELECTED_COIN_COUNTER_CODE, tabCoin)

        // Market info is parsed from a JSON string kept in preferences; a null result leaves an
        // empty list, so only the three codes are saved and the details screen still opens.
        val gson = Gson()
        val type = object : TypeToken<List<MarketInfoResponseModel?>?>() {}.type
        val marketInfoList: List<MarketInfoResponseModel?>? =
            gson.fromJson(
                SharedPrefUtil.getFromPrefs(context, Constant.MARKET_INFO_JSON_STRING),
                type
            )

        val infoList = marketInfoList ?: ArrayList()
        for (model: MarketInfoResponseModel? in infoList) {
            // Matching uses the selected codes as SharedPrefUtil returns them after the saves
            // above; with no break, a later matching entry overwrites values saved from an earlier
            // one.
            if (model?.baseCurrency == SharedPrefUtil.getSelectedCoinCode() &&
                model?.counterCurrency == SharedPrefUtil.getSelectedCoinCounterCode()
            ) {
                // Missing decimals default to 2; order limits are saved as they are, null
                // included.
                SharedPrefUtil.saveToPrefsInt(context, Constant.BASE_DECIMAL, model?.baseCurrencyDecimal ?: 2)
                SharedPrefUtil.saveToPrefsInt(context, Constant.COUNTER_DECIMAL, model?.counterCurrencyDecimal ?: 2)

                SharedPrefUtil.saveToPrefs(context, Constant.MAX_ORDER_AMOUNT, model?.maximumOrderAmount)
                SharedPrefUtil.saveToPrefs(context, Constant.MIN_ORDER_AMOUNT, model?.minimumOrderAmount)
            }
        }

        MarketDetailsActivity.start(context)
    }

    /**
     * Scans MainActivity.marketInfoList in order and stops at the first entry whose base and
     * counter both match; an empty list gives false.
     */
    private fun hasProButton(baseCode: String, counterCode: String): Boolean {
        var hasProButton = false
        for (model: MarketInfoResponseModel in MainActivity.marketInfoList) {
            if (model.baseCurrency == baseCode && model.counterCurrency == counterCode) {
                hasProButton = true
                break
            }
        }
        return hasProButton
    }
}
