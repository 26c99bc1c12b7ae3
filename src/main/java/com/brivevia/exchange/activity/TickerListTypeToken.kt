/*
 * Gson type token that keeps the nested List of List of String type for deserialization.
 */
package com.brivevia.exchange.activity

import com.google.gson.reflect.TypeToken

class TickerListTypeToken : TypeToken<List<List<String>>>()
