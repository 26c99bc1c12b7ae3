/*
 * Defines tab kinds, each tied to a title string resource, and resolves a tab from its displayed
 * title.
 */
package com.brivevia.exchange.enums

import com.brivevia.exchange.R
import com.brivevia.exchange.application.MyApplication

enum class TabMenuItemType(var titleId: Int) {
    FAVORITES(R.string.favorites),
    POPULAR(R.string.popular2),
    ASCENDING(R.string.increasing2),
    DESCENDING(R.string.decreasing2);

    companion object {
        fun fromByName(name: String): TabMenuItemType {
            for (tab in values()) {
                // Compares against the title resolved in the app's current locale, so a name
                // stored under another language falls through to FAVORITES.
                if (MyApplication.getAppContext().getString(tab.titleId) == name) {
                    return tab
                }
            }
            return FAVORITES // Default to FAVORITES if not found
        }
    }
}
