/*
 * Sorts award responses in ascending order of their order field when passed to a sort call.
 */
package com.brivevia.exchange.activity

import com.brivevia.exchange.model.ResponseModel.AwardResponseModel

class AwardOrderComparator<T> : Comparator<AwardResponseModel> {
    override fun compare(o1: AwardResponseModel, o2: AwardResponseModel): Int {
        return compareValues(o1.order, o2.order)
    }
}
