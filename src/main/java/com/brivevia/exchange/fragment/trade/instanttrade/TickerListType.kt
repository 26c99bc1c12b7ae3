/*
 * Gson type token that describes ticker data as a list of string lists.
 */
package com.brivevia.exchange.fragment.trade.instanttrade

import com.google.gson.reflect.TypeToken

internal class TickerListType : TypeToken<List<List<String>>>()
