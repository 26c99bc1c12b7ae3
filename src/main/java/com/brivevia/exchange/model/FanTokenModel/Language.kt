/*
 * Pairs two non-null strings, en and tr; Parcelize generates the Parcelable code.
 */
package com.brivevia.exchange.model.FanTokenModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val en: String,
    val tr: String
) : Parcelable
