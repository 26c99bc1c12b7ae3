/*
 * Declares a class with no members or behavior.
 */
package com.brivevia.exchange.customView.TabMenuList

class TabMenuListDataExternalSyntheticBackport0
