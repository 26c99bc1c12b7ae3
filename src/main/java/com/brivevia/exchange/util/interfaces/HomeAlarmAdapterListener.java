/*
 * Callback that passes an alarm model and its int position to onDelete.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.ResponseModel.TriggerAlarmResponseModel;

public interface HomeAlarmAdapterListener {
    void onDelete(TriggerAlarmResponseModel alarmResponseModel, int pos);
}
