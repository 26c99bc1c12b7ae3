/*
 * Callback that passes the selected referral level info model to onClick.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel;

public interface ReferralLevelAdapterListener {
    void onClick(ReferralLevelInfoResponseModel selectedLevel);
}
