/*
 * Callback that passes one month's data and a burn field string to onBurn.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.tierRewardSystem.featuresResult.MonthsData;

public interface BurnExenItemClickListener {
    void onBurn(MonthsData monthsData, String burnField);
}
