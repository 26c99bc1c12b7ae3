/*
 * Describes the device for a request as an id and a root flag. The no-argument constructor reads
 * the id saved under Constant.DEVICE_UNIQ_ID and checks root status again each time an instance is
 * built.
 */
package com.brivevia.exchange.model.RequestModel

import com.brivevia.exchange.application.MyApplication
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.SharedPrefUtil
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.annotations.SerializedName

data class DeviceInfo (
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("is_root") val isRoot: Boolean
) {
    // Uses the stored unique device id and the current root state
    constructor() : this(
        deviceId = SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), Constant.DEVICE_UNIQ_ID),
        isRoot = DeviceUtils.isDeviceRooted()
    )
}
