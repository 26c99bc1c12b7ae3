/*
 * Callback that hands one nested Friend entry of the reference code detail model to onPokeClicked.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.ResponseModel.ReferenceCodeDetailResponseModel;

public interface ReferenceFriendAdapterListener {
    void onPokeClicked(ReferenceCodeDetailResponseModel.Friend friend);
}
