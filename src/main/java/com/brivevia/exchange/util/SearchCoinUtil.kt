/*
 * Picks one coin suggestion from three sources: the two largest 24-hour gainers, the two
 * highest-volume pairs, and recently added coins. Each add method rebuilds its own list and then
 * calls updateSearchCoin, which does nothing until all three lists have been set at least once.
 * The chosen coin and its source type are posted to activeSearchCoin. No new pick is made while
 * activeSearchCoin holds a value, and resetSearch clears it. The lists live in this singleton
 * object, so every caller shares them.
 */
package com.brivevia.exchange.util

import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.VolumeOrderedResellResponseModel
import com.brivevia.exchange.model.StaticData
import com.github.thunder413.datetimeutils.DateTimeUnits
import com.github.thunder413.datetimeutils.DateTimeUtils
import java.util.Date

object SearchCoinUtil {

    /**
     * A null list means its source has not been added yet; an empty list counts as added but is
     * skipped when picking.
     */
    private var highestCoinList: ArrayList<InstantTradeSocketResponseModel>? = null
    private var newCoinList: ArrayList<CoinDetailsResponseModel>? = null
    private var volumedCoinList: ArrayList<VolumeOrderedResellResponseModel.VolumeOrderedResellModel>? = null

    val activeSearchCoin = MutableLiveData<SearchCoin>()


    fun addHighestList(mList: List<InstantTradeSocketResponseModel>) {
        highestCoinList = arrayListOf()
        // A null change24h sorts as Double.MIN_VALUE, the smallest positive double, so such coins
        // rank above any coin with a negative change.
        val list = mList.sortedByDescending { it.change24h ?: Double.MIN_VALUE }.take(2)
        highestCoinList?.clear()
        highestCoinList?.addAll(list)
        updateSearchCoin()
    }

    fun addVolumedList() {
        volumedCoinList = arrayListOf()
        // With no volume list from StaticData, an empty list is stored, which still marks this
        // source as added.
        val list = StaticData.getVolumeList()?.volumeOrderedResellList?.sortedByDescending { it.volume }
        volumedCoinList?.clear()
        volumedCoinList?.addAll(list?.take(2) ?: emptyList())
        updateSearchCoin()
    }

    fun addNewList() {
        newCoinList = arrayListOf()
        val mList = StaticData.getAllCoinList()
            .filter { !it.addDate.isNullOrEmpty() }

        // Coins added within the last 7 days, newest first
        val newCoins = mList
            .mapNotNull {
                try {
                    val addDate = DateTimeUtils.formatDate(it.addDate!!)
                    val dateDiff = DateTimeUtils.getDateDiff(Date(), addDate, DateTimeUnits.DAYS)
                    // Dates that fail to parse throw and are dropped by the catch, so those coins
                    // fall into neither group.
                    if (dateDiff <= 7) it to addDate else null
                } catch (e: Exception) {
                    null
                }
            }.sortedByDescending { it.second }
            .map { it.first }

        val oldCoins = mList
            .mapNotNull {
                try {
                    val addDate = DateTimeUtils.formatDate(it.addDate!!)
                    val dateDiff = DateTimeUtils.getDateDiff(Date(), addDate, DateTimeUnits.DAYS)
                    if (dateDiff > 7) it to addDate else null
                } catch (e: Exception) {
                    null
                }
            }
            .sortedByDescending { it.second }
            .map { it.first }
        newCoinList?.clear()
        // For example, three new coins give 2 entries, one new coin plus five old give 1 + 3 = 4,
        // and no new coins give up to 4 old ones.
        when {
            newCoins.size >= 2 -> newCoinList?.addAll(newCoins.take(2))
            newCoins.size == 1 -> {
                newCoinList?.add(newCoins.first())
                if (oldCoins.isNotEmpty()) newCoinList?.addAll(oldCoins.take(3))
            }
            else -> {
                if (oldCoins.isNotEmpty()) {
                    newCoinList?.addAll(oldCoins.take(4))
                }
            }
        }
        updateSearchCoin()
    }

    fun resetSearch() {
        // This allows a later add call to post a fresh pick, since updateSearchCoin only posts
        // while the value is null.
        activeSearchCoin.postValue(null)
    }

    // Once all lists are loaded, picks a random non-empty list and posts a random coin from it
    private fun updateSearchCoin() {
        if (
            highestCoinList != null &&
            volumedCoinList != null &&
            newCoinList != null &&
            activeSearchCoin.value == null
        ) {
            val combinedList = listOfNotNull(
                highestCoinList,
                volumedCoinList,
                newCoinList
            ).filter { it.isNotEmpty() }
            if (combinedList.isEmpty()) return
            val randomList = combinedList.random()

            // The emptiness checks stop an empty list from matching, and == on these lists
            // compares contents.
            if (!highestCoinList.isNullOrEmpty() && randomList == highestCoinList) {
                val randomCoin = highestCoinList?.random()
                activeSearchCoin.postValue(
                    SearchCoin(
                        coinText = randomCoin?.currencyCode ?: "",
                        type = SearchCoinType.Highest
                    )
                )
            } else if (!volumedCoinList.isNullOrEmpty() && randomList == volumedCoinList) {
                val randomCoin = volumedCoinList?.random()
                activeSearchCoin.postValue(
                    SearchCoin(
                        coinText = randomCoin?.baseCurrency ?: "",
                        type = SearchCoinType.Volumed
                    )
                )
            } else if (!newCoinList.isNullOrEmpty() && randomList == newCoinList) {
                val randomCoin = newCoinList?.random()
                activeSearchCoin.postValue(
                    SearchCoin(
                        coinText = randomCoin?.currencyCode ?: "",
                        type = SearchCoinType.News
                    )
                )
            }
        }
    }
}
