/*
 * Callback that receives the banner whose slider page was clicked.
 */
package com.brivevia.exchange.customView.sliderView

import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel

interface SliderItemClickListener {
    fun onClick(model: HomePageResponseModel.Banner)
}
