/*
 * Stores remote configuration values in shared preferences and reads them back through static
 * getters. These values are base URLs, pins, a dust-conversion flag and a tax value. A save is
 * gated on the config version: the response is written only when its version is higher than the
 * stored one. Fields that are null in the response keep their earlier stored values, so successive
 * saves merge. Each getter reads the preference again on every call through the application
 * context, so a save is visible to the next call.
 */
package com.brivevia.exchange.util;

import android.content.Context;
import android.util.Log;

import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.model.ResponseModel.RemoteConfigResponseModel;
import com.brivevia.exchange.model.StaticData;

public class RemoteConfigUtil {

    /**
     * Preference keys; renaming one leaves values saved under the old key unreadable by the
     * getters.
     */
    private static final String KEY_API_BASE_URL = "remote_config_api_base_url";
    private static final String KEY_CHART_BASE_URL = "remote_config_chart_base_url";
    private static final String KEY_IMAGES_BASE_URL = "remote_config_images_base_url";
    private static final String KEY_REMOTE_CONFIG_VERSION = "remote_config_version";
    private static final String KEY_RESEARCH_API_BASE_URL = "remote_config_research_api_base_url";
    private static final String KEY_RESEARCH_WEB_BASE_URL = "remote_config_research_web_base_url";
    private static final String KEY_SOCKET_BASE_URL = "remote_config_socket_base_url";
    private static final String KEY_SUPPORT_BASE_URL = "remote_config_support_base_url";
    private static final String KEY_WEB_BASE_URL = "remote_config_web_base_url";
    private static final String KEY_WEB_BASE_URL_WITHOUT_SUB = "remote_config_web_base_url_without_sub";
    private static final String KEY_WHITE_PAPER = "remote_config_white_paper";
    private static final String KEY_WHITE_PAPER_EN = "remote_config_white_paper_en";
    private static final String KEY_API_BASE_PIN = "remote_config_api_base_pin";
    private static final String KEY_API_BASE_FALLBACK_PIN = "remote_config_api_base_fallback_pin";
    private static final String KEY_IS_DUST_CONVERSTION_ACTIVE = "remote_config_is_dust_converstion_active";
    private static final String KEY_TAX = "remote_config_tax";
    private static final String TAG = "RemoteConfig";

    /**
     * Writes each non-null field of the response, plus the dust flag, once the version check
     * passes.
     */
    public static void saveRemoteConfigData(RemoteConfigResponseModel remoteConfigResponseModel) {
        Log.d(TAG, "saveRemoteConfigData: begin");

        Context ctx = MyApplication.getAppContext();

        // Without an application context nothing is saved, including the version, so the same
        // response can be applied on a later call.
        if (ctx == null){
            return;
        }

        Integer localApiVersion = getRemoteConfigVersion();

        // For example, with version 5 stored, a response with 5 returns early, while one with 6 is
        // saved and 6 becomes the new baseline.
        Integer newVersion = remoteConfigResponseModel.getRemoteConfigVersion();

        // Only overwrite the stored config when the received version is newer
        if (newVersion == null || newVersion <= localApiVersion){
            Log.d(TAG, "else saveRemoteConfigData: localApiVersion=" + localApiVersion + " newVersion=" + newVersion);
            return;
        }

        Log.d(TAG, "devam saveRemoteConfigData: localApiVersion=" + localApiVersion + " newVersion=" + newVersion);

        Log.d(TAG, "saveRemoteConfigData: saving");

        // Each field has its own null check, so a response that carries only some fields updates
        // only those keys.
        if (remoteConfigResponseModel.getApiBaseUrl() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getApiBaseUrl() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_API_BASE_URL, remoteConfigResponseModel.getApiBaseUrl());
        }

        if (remoteConfigResponseModel.getChartBaseUrl() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getChartBaseUrl() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_CHART_BASE_URL, remoteConfigResponseModel.getChartBaseUrl());
        }

        if (remoteConfigResponseModel.getImagesBaseUrl() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getImagesBaseUrl() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_IMAGES_BASE_URL, remoteConfigResponseModel.getImagesBaseUrl());
        }

        // By this point newVersion is known to be non-null, so this branch always runs and stores
        // the version the next call compares against.
        if (remoteConfigResponseModel.getRemoteConfigVersion() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getRemoteConfigVersion() + " saved");
            SharedPrefUtil.saveToPrefsInt(ctx, KEY_REMOTE_CONFIG_VERSION, remoteConfigResponseModel.getRemoteConfigVersion());
        }

        if (remoteConfigResponseModel.getResearchApiBaseUrl() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getResearchApiBaseUrl() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_RESEARCH_API_BASE_URL, remoteConfigResponseModel.getResearchApiBaseUrl());
        }

        if (remoteConfigResponseModel.getResearchWebBaseUrl() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getResearchWebBaseUrl() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_RESEARCH_WEB_BASE_URL, remoteConfigResponseModel.getResearchWebBaseUrl());
        }

        if (remoteConfigResponseModel.getSocketBaseUrl() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getSocketBaseUrl() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_SOCKET_BASE_URL, remoteConfigResponseModel.getSocketBaseUrl());
        }

        // A response that sends only the English white paper changes neither stored white paper.
        if (remoteConfigResponseModel.getWhitePaper() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getWhitePaper() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_WHITE_PAPER, remoteConfigResponseModel.getWhitePaper());
            // The English white paper is written when the default one is present and it is present too.
            if (remoteConfigResponseModel.getWhitePaperEn() != null){
                SharedPrefUtil.saveToPrefs(ctx, KEY_WHITE_PAPER_EN, remoteConfigResponseModel.getWhitePaperEn());
            }
        }

        if (remoteConfigResponseModel.getWebBaseUrl() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getWebBaseUrl() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_WEB_BASE_URL, remoteConfigResponseModel.getWebBaseUrl());
        }

        if (remoteConfigResponseModel.getSupportBaseUrl() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getSupportBaseUrl() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_SUPPORT_BASE_URL, remoteConfigResponseModel.getSupportBaseUrl());
        }

        if (remoteConfigResponseModel.getWebBaseUrlWithoutSub() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getWebBaseUrlWithoutSub() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_WEB_BASE_URL_WITHOUT_SUB, remoteConfigResponseModel.getWebBaseUrlWithoutSub());
        }

        // The primary and fallback pins are stored separately, so either can be updated alone.
        if (remoteConfigResponseModel.getApiBasePin() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getApiBasePin() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_API_BASE_PIN, remoteConfigResponseModel.getApiBasePin());
        }

        if (remoteConfigResponseModel.getApiBaseFallbackPin() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getApiBaseFallbackPin() + " saved");
            SharedPrefUtil.saveToPrefs(ctx, KEY_API_BASE_FALLBACK_PIN, remoteConfigResponseModel.getApiBaseFallbackPin());
        }

            // Unlike the other fields, this flag has no null check and is written on every save
            // that passes the version check.
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getIsDustConverstionActive() + " saved");
            SharedPrefUtil.saveToPrefsBoolean(ctx, KEY_IS_DUST_CONVERSTION_ACTIVE, remoteConfigResponseModel.getIsDustConverstionActive());


        if (remoteConfigResponseModel.getTax() != null){
            Log.d(TAG, "saveRemoteConfigData: " + remoteConfigResponseModel.getTax() + " saved");
            // The tax is stored as text, and getTax returns it as a String.
            SharedPrefUtil.saveToPrefs(ctx, KEY_TAX, String.valueOf(remoteConfigResponseModel.getTax()));
        }

        Log.d(TAG, "haf\u0131zaya yaz\u0131ld\u0131");

    }

    /**
     * No default is passed, so before any saved config the value is whatever
     * SharedPrefUtil.getFromPrefs gives for a missing key.
     */
    public static String getApiBaseUrl() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_API_BASE_URL);
    }

    public static String getChartBaseUrl() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_CHART_BASE_URL);
    }

    public static String getImagesBaseUrl() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_IMAGES_BASE_URL);
    }

    /**
     * This is the baseline read by saveRemoteConfigData for its version check.
     */
    public static Integer getRemoteConfigVersion() {
        return SharedPrefUtil.getFromPrefsInt(MyApplication.getAppContext(), KEY_REMOTE_CONFIG_VERSION);
    }

    public static String getResearchApiBaseUrl() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_RESEARCH_API_BASE_URL);
    }

    public static String getResearchWebBaseUrl() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_RESEARCH_WEB_BASE_URL);
    }

    public static String getSocketBaseUrl() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_SOCKET_BASE_URL);
    }

    public static String getWebBaseUrl() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_WEB_BASE_URL);
    }

    public static String getSupportBaseUrl() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_SUPPORT_BASE_URL);
    }

    public static String getWebBaseUrlWithoutSub() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_WEB_BASE_URL_WITHOUT_SUB);
    }

    public static String getWhitePaper() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_WHITE_PAPER);
    }

    public static String getWhitePaperEn() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_WHITE_PAPER_EN);
    }

    public static String getApiBasePin() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_API_BASE_PIN);
    }

    public static String getApiBaseFallbackPin() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_API_BASE_FALLBACK_PIN);
    }

    public static boolean isDustConverstionActive() {
        // Defaults to true when no value has been stored yet.
        return SharedPrefUtil.getFromPrefsBoolean(MyApplication.getAppContext(), KEY_IS_DUST_CONVERSTION_ACTIVE, true);
    }

    public static String getTax() {
        // Falls back to StaticData.getTryTax() in toPlainString form, so the default has no
        // exponent notation; it is computed on every call, even when a stored value exists.
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), KEY_TAX, StaticData.getTryTax().toPlainString());
    }
}
