/*
 * Holds the selected trade tab as observable state, which is null until first set.
 */
package com.brivevia.exchange.fragment.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivevia.exchange.fragment.trade.tab.TradeV2TabType

class TradeV2ViewModel : ViewModel() {
    val tradeType: MutableLiveData<TradeV2TabType?> = MutableLiveData(null)
}
