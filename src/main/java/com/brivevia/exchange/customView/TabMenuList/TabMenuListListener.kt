/*
 * Callbacks for row clicks, info requests and tab title changes.
 */
package com.brivevia.exchange.customView.TabMenuList

interface TabMenuListListener {
    fun onClickItem(data: TabMenuListData)
    fun onClickInfo(data: TabMenuListData)
    fun onTabChanged(title: String)
}
