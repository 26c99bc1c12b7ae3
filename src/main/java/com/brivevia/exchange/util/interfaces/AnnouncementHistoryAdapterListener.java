/*
 * Callback contract that hands one announcement model to the implementer's onShow handler.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.ResponseModel.AnnouncementResponseModel;

public interface AnnouncementHistoryAdapterListener {
    void onShow(AnnouncementResponseModel announcement);
}
