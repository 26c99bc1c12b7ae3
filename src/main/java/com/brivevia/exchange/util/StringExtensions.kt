/*
 * Provides an orEmpty property that turns a null String into "".
 */
package com.brivevia.exchange.util

val String?.orEmpty: String
    get() = this ?: ""
