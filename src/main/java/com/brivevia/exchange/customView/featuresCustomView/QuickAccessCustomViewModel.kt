/*
 * Holds what one quick access row shows. isNew and isBadgeVisible have no defaults and must always
 * be given.
 */
package com.brivevia.exchange.customView.featuresCustomView

import android.graphics.drawable.Drawable

data class QuickAccessCustomViewModel(
    val name: String? = null,
    val image: Drawable? = null,
    val isNew: Boolean,
    val badgeText: String? = null,
    val isBadgeVisible:Boolean,
    val type: QuickAccessTypeEnumClass? = null,
)
