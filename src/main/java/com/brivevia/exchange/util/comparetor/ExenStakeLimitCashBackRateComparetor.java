/*
 * Orders lock step models by cash-back rate in ascending order, using the rate's own compareTo, so
 * the lowest rate comes first.
 */
package com.brivevia.exchange.util.comparetor;

import com.brivevia.exchange.model.exenlock.ExenLockStepModel;

import java.util.Comparator;

public class ExenStakeLimitCashBackRateComparetor implements Comparator<ExenLockStepModel> {

    @Override
    public int compare(ExenLockStepModel item, ExenLockStepModel t1) {
        return item.getCashBackRate().compareTo(t1.getCashBackRate());
    }
}
