/*
 * An empty ViewModel with no state or behaviour.
 */
package com.brivevia.exchange.fragment.protrade.tab.transactionhistory

import androidx.lifecycle.ViewModel

class ProTradeTransactionHistoryViewModel : ViewModel() {
}
