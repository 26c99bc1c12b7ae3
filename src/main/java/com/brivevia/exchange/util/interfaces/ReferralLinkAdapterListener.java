/*
 * Two callbacks, each taking one reference code model: one to copy its link and one to open its
 * details.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.ResponseModel.ReferenceCodeResponseModel;

public interface ReferralLinkAdapterListener {
    void onCopyLink(ReferenceCodeResponseModel referenceCode);
    void onDetailClick(ReferenceCodeResponseModel referenceCode);
}
