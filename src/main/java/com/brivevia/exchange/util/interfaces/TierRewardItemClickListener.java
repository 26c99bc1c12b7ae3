/*
 * Callback that carries month data, the current pair string, and two boxed Boolean flags for the
 * selection and close-position states.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.tierRewardSystem.featuresResult.MonthsData;

public interface TierRewardItemClickListener {
    void onItemClickListener(MonthsData monthsData, String currentPair, Boolean isCurrentSelected, Boolean isClosePositionEnabled);
}
