/*
 * Sorts map entries by their 24-hour change, largest first by default or smallest first when
 * largestFirst is false.
 */
package com.brivevia.exchange.util.comparetor

import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel

class ChangeComparator(private val largestFirst: Boolean = true) : Comparator<Map.Entry<String, InstantTradeSocketResponseModel>> {
    override fun compare(o1: Map.Entry<String, InstantTradeSocketResponseModel>, o2: Map.Entry<String, InstantTradeSocketResponseModel>): Int {
        // A null change counts as 0.0, so changes -1.5, null and 2.0 sort as 2.0, null, -1.5 when
        // largestFirst.
        val change1 = o1.value.change24h ?: 0.0
        val change2 = o2.value.change24h ?: 0.0
        return if (largestFirst)
            change2.compareTo(change1)
        else
            change1.compareTo(change2)
    }
}
