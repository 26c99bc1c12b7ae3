/*
 * Empty ViewModel for the my-assets tab; it holds no state or logic.
 */
package com.brivevia.exchange.fragment.protrade.tab.myassets

import androidx.lifecycle.ViewModel

class ProTradeMyAssetsViewModel: ViewModel()
