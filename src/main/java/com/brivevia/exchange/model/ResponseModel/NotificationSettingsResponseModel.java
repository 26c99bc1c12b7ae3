/*
 * Gson maps the "notification_settings" array into this list. The list stays null, not empty, when
 * the JSON lacks that key and the setter has not been called.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationSettingsResponseModel {

    @SerializedName("notification_settings")
    @Expose
    private List<NotificationSettingsListModel> notificationSettingsList = null;

    public List<NotificationSettingsListModel> getNotificationSettingsList() {
        return notificationSettingsList;
    }

    public void setNotificationSettingsList(List<NotificationSettingsListModel> notificationSettingsList) {
        this.notificationSettingsList = notificationSettingsList;
    }
}
