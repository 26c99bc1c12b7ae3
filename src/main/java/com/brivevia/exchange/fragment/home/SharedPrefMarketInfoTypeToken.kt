/*
 * Keeps the full generic type List<MarketInfoResponseModel> so Gson can rebuild that list despite
 * type erasure.
 */
package com.brivevia.exchange.fragment.home

import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel
import com.google.gson.reflect.TypeToken

class SharedPrefMarketInfoTypeToken : TypeToken<List<MarketInfoResponseModel>>()
