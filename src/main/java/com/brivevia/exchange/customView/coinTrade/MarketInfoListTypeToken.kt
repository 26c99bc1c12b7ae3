/*
 * Gson type token that keeps the List<MarketInfoResponseModel?> element type despite generic
 * erasure.
 */
package com.brivevia.exchange.customView.coinTrade

import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel
import com.google.gson.reflect.TypeToken

class MarketInfoListTypeToken : TypeToken<List<MarketInfoResponseModel?>>()
