/*
 * Callback that hands a clicked research post to its listener.
 */
package com.brivevia.exchange.util.interfaces

import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel

interface OnNewsItemClickListener {
    fun onNewsItemClick(titleModel: ResearchPostResponseModel)
}
