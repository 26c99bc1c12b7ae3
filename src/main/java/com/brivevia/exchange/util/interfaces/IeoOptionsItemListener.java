/*
 * Callback that hands the chosen IEO detail model to a buy-click handler.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel;

public interface IeoOptionsItemListener {
    void onBuyClickListener(DieoDetailResponseModel data);
}
