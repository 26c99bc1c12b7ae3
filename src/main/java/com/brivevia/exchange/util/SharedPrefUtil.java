/*
 * Reads and writes app settings in the default SharedPreferences file, keyed by the public strings
 * below, with string, int, long, float and boolean values. The generic saveToPrefs and
 * getFromPrefs methods take a Context, while the named getters and setters use
 * MyApplication.getAppContext() and either call those methods or read the preferences directly.
 * Many string flags use "0" as off or unset, which is also the value most string readers return
 * for a missing key. Most readers print exceptions, such as a key stored under another type, and
 * return a fallback value. Saving one particular value under SELECTED_MARKET_CODE through
 * saveToPrefs also calls AdjustEvents.btxnMarketOpened().
 */
package com.brivevia.exchange.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.application.MyApplication;

/**
 * All methods are static and share one preferences file, so a key written with one type and read
 * with another makes the typed getter throw, which these readers catch and turn into a fallback.
 */
public class SharedPrefUtil {

    /**
     * Each string is the name a value is stored under on the device, and the field name is only
     * how code refers to it, so changing a string leaves values saved under the old string unread.
     * The fields are not final, so reassigning one changes the key for every later read and write.
     */
    public static String BALANCE_TEXTS_IS_HIDDEN = "BALANCE_TEXTS_IS_HIDEn";
    public static String FANTOKEN_TEXTS_IS_HIDDEN = "FANTOKEN_TEXTS_IS_HIDDEN";
    public static String ALARM_DISABLE_STATUS = "ALARM_DISABLE_STATUS";
    public static String PAPARA_STATUS = "PAPARA_STATUS";
    public static String ZOHO_STATUS = "ZOHO_STATUS";
    public static String IS_FIRST_PRIVATE_SOCKET_CONNECTION = "BRIVEVIA_IS_FIRST_PRIVATE_SOCKET_CONNECTION";
    public static String SELECTED_MARKET_CODE = "BRIVEVIA_SELECTED_MARKET_CODE";
    public static String SELECTED_COIN_CODE = "BRIVEVIA_SELECTED_COIN_CODE";
    public static String SELECTED_COIN_COUNTER_CODE = "BRIVEVIA_SELECTED_COUNTER_CODE";
    public static String SELECTED_HOME_SCREEN_COUNTER_CODE = "HOME_SCREEN_COUNTER_CODE";
    /**
     * Stored as a boolean by setShowDialog; a string written here through saveToPrefs would make
     * getShowDialog catch the type error and return false.
     */
    public static String SHOW_DIALOG = "SHOW_DIALOG";
    /**
     * Holds "1" after setOpenTradeScreenBuy, "2" after setOpenTradeScreenSell and "0" after
     * clearOpenTradeScreen.
     */
    public static String OPEN_TRADE_SCREEN = "BRIVEVIA_OPEN_TRADE_SCREEN";
    public static String STOP_ORDER_NEVER_SHOW = "STOP_ORDER_NEVER_SHOW";
    public static String STOP_ORDER_NEVER_SHOW_INSTANT = "STOP_ORDER_NEVER_SHOW_INSTANT";
    public static String HAS_ACTIVE_COMPETITIONS = "HAS_ACTIVE_COMPETITIONS";
    public static String PRO_CHART_RESOLUTION = "PRO_CHART_RESOLUTION";
    public static String PRO_CHART_RESOLUTION_V2 = "PRO_CHART_RESOLUTION_V2";
    public static String ANNOUNCMENT_LAST_DATE = "START_DATE_GT";
    public static String GENERAL_NOTIFICATION = "BRIVEVIA_GENERAL_NOTIFICATION";
    /**
     * Stored as a boolean and read through getFromPrefsBoolean with false as the default.
     */
    public static String INSTANT_TRADE_V2_CHART_VISIBLE = "INSTANT_TRADE_V2_CHART_VISIBLE";

    /**
     * Writes with apply, so later reads see the value at once while the disk write finishes in the
     * background. The event check runs on every such save, not only when the stored value changes.
     */
    public static void saveToPrefs(Context context, String PREF_KEY, String PREF_VALUE)
    {

        // Any exception from the check or the event call is printed and swallowed, so the
        // preference write below still happens.
        try {
            // The null checks keep equals from running on null; with a null key or value the event
            // is skipped but the write still runs.
            if (PREF_KEY!= null &&
                    PREF_KEY.equals(SELECTED_MARKET_CODE) &&
                    PREF_VALUE != null &&
                    PREF_VALUE.equals(Constant.BRIVEVIA_COIN_NAME + "TRY") ) {
                AdjustEvents.btxnMarketOpened();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor writer;
        writer = settings.edit();
        writer.putString(PREF_KEY, PREF_VALUE);
        writer.apply();
    }

    /**
     * Unlike saveToPrefs, the float, int and boolean savers and removeFromPrefs use commit, which
     * blocks the calling thread until the file is written; the returned success flag is ignored.
     */
    public static void saveToPrefsFloat(Context context, String PREF_KEY, float PREF_VALUE)
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor writer;
        writer = settings.edit();
        writer.putFloat(PREF_KEY, PREF_VALUE);
        writer.commit();
    }

    public static void saveToPrefsInt(Context context, String PREF_KEY, int PREF_VALUE)
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor writer;
        writer = settings.edit();
        writer.putInt(PREF_KEY, PREF_VALUE);
        writer.commit();
    }

    /**
     * Used by setShowDialog and setInstantTradeV2ChartVisible, so those keys must be read with
     * getBoolean-based readers.
     */
    public static void saveToPrefsBoolean(Context context, String PREF_KEY, boolean PREF_VALUE)
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor writer;
        writer = settings.edit();
        writer.putBoolean(PREF_KEY, PREF_VALUE);
        writer.commit();
    }

    /**
     * A missing key comes back as the string "0", not null; getGeneralNotificationJsonList and
     * isAlarmDisabled depend on that default.
     */
    public static String getFromPrefs(final Context context, final String PREF_KEY) {
        return getFromPrefs(context, PREF_KEY, "0");
    }

    /**
     * Returns returnValueIfNull when context is null, when the key is missing, or when the stored
     * value is not a string, since getString then throws and the catch returns the preset default.
     * This is the only reader here that checks its context for null.
     */
    public static String getFromPrefs(final Context context, final String PREF_KEY, final String returnValueIfNull) {
        String RetrivedValue = returnValueIfNull;

        if (null == context)
            return RetrivedValue;
        else {
            SharedPreferences settings = PreferenceManager
                    .getDefaultSharedPreferences(context);
            try {
                RetrivedValue = settings.getString(PREF_KEY,
                        returnValueIfNull);
                return RetrivedValue;
            }catch (Exception e){
                e.printStackTrace();
                return RetrivedValue;
            }
        }
    }

    /**
     * Returns 0 both for a missing key and for a stored 0, so callers cannot tell them apart; a
     * non-int value under the key is caught and also gives 0.
     */
    public static int getFromPrefsInt(final Context context, final String PREF_KEY) {
        int RetrivedValue = 0;
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        try {
            RetrivedValue = settings.getInt(PREF_KEY,0);
            return RetrivedValue;
        }catch (Exception e){
            e.printStackTrace();
            return RetrivedValue;
        }

    }

    /**
     * The given default is returned for a missing key and, through the catch, for a value stored
     * under another type.
     */
    public static boolean getFromPrefsBoolean(final Context context, final String PREF_KEY,
                                              final boolean returnValueIfNull) {
        boolean RetrivedValue = returnValueIfNull;
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        try {
            RetrivedValue = settings.getBoolean(PREF_KEY, returnValueIfNull);
            return RetrivedValue;
        }catch (Exception e){
            e.printStackTrace();
            return RetrivedValue;
        }

    }
    /**
     * Takes no Context and always reads through the application context, unlike saveLong, which
     * takes one; a missing or non-long value reads as 0.
     */
    public static long getFromPrefsLong(final String PREF_KEY) {
        long RetrivedValue = 0;
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            RetrivedValue = settings.getLong(PREF_KEY, 0);
            return RetrivedValue;
        }catch (Exception e){
            e.printStackTrace();
            return RetrivedValue;
        }

    }


    /**
     * Writes with apply, like saveToPrefs, so getFromPrefsLong sees the value immediately while
     * the disk write happens later.
     */
    public static void saveLong(Context context, String PREF_KEY, long PREF_VALUE)
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor writer;
        writer = settings.edit();
        writer.putLong(PREF_KEY, PREF_VALUE);
        writer.apply();
    }
    /**
     * A missing or non-float value reads as 0, matching the other numeric readers.
     */
    public static float getFromPrefsFloat(final Context context, final String PREF_KEY) {
        float RetrivedValue = 0;
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        try {
            RetrivedValue = settings.getFloat(PREF_KEY, 0);
            return RetrivedValue;
        }catch (Exception e){
            e.printStackTrace();
            return RetrivedValue;
        }

    }

    /**
     * After removal each typed reader returns its default for this key, so getFromPrefs returns
     * "0" and getFromPrefsInt returns 0.
     */
    public static void removeFromPrefs(Context context, String PREF_KEY)
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor writer;
        writer = settings.edit();
        writer.remove(PREF_KEY);
        writer.commit();
    }


    /**
     * Returns the stored string, or "0" when the key is missing or holds another type.
     */
    public static String getHasActiveCompetitions() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(HAS_ACTIVE_COMPETITIONS, "0");
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Any stored string other than "0" counts as hidden, so "1" from the setter and any other text
     * both give true; a missing key or a non-string value gives false.
     */
    public static Boolean isBalanceTextHidden() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            if (settings.getString(BALANCE_TEXTS_IS_HIDDEN, "0").equals("0")) {
                return false;
            } else {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null isHidden throws on unboxing, and the empty catch then leaves the stored flag
     * unchanged.
     */
    public static void setBalanceTextHidden(Boolean isHidden) {
        try {
            if (isHidden) {
                saveToPrefs(MyApplication.getAppContext(), BALANCE_TEXTS_IS_HIDDEN, "1");
            } else {
                saveToPrefs(MyApplication.getAppContext(), BALANCE_TEXTS_IS_HIDDEN, "0");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same rule as isBalanceTextHidden, applied to its own key.
     */
    public static Boolean isFanTokenTextHidden() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            if (settings.getString(FANTOKEN_TEXTS_IS_HIDDEN, "0").equals("0")) {
                return false;
            } else {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the flag read by isFanTokenTextHidden; a null argument is swallowed as in
     * setBalanceTextHidden.
     */
    public static void setFanTokenHeaderTextHidden(Boolean isHidden) {
        try {
            if (isHidden) {
                saveToPrefs(MyApplication.getAppContext(), FANTOKEN_TEXTS_IS_HIDDEN, "1");
            } else {
                saveToPrefs(MyApplication.getAppContext(), FANTOKEN_TEXTS_IS_HIDDEN, "0");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Whether the user left the instant trade chart open; the chart starts closed until the user
     * opens it once.
     */
    public static boolean isInstantTradeV2ChartVisible() {
        return getFromPrefsBoolean(MyApplication.getAppContext(), INSTANT_TRADE_V2_CHART_VISIBLE, false);
    }

    /**
     * Committed synchronously, so the next isInstantTradeV2ChartVisible call sees the new state.
     */
    public static void setInstantTradeV2ChartVisible(boolean isVisible) {
        saveToPrefsBoolean(MyApplication.getAppContext(), INSTANT_TRADE_V2_CHART_VISIBLE, isVisible);
    }

    /**
     * Returns the string the setters below wrote, or "0" when the key is missing or unreadable.
     */
    public static String getOpenTradeScreen() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(OPEN_TRADE_SCREEN, "0");
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    public static void setOpenTradeScreenBuy() {
        saveToPrefs(MyApplication.getAppContext(), OPEN_TRADE_SCREEN, "1");
    }


    public static void setOpenTradeScreenSell() {
        saveToPrefs(MyApplication.getAppContext(), OPEN_TRADE_SCREEN, "2");
    }

    /**
     * Only ever sets the flag to true; in this class only removeFromPrefs or saveToPrefsBoolean on
     * SHOW_DIALOG can clear it.
     */
    public static void setShowDialog() {
        saveToPrefsBoolean(MyApplication.getAppContext(), SHOW_DIALOG, true);
    }


    /**
     * Writes "0" instead of removing the key; getOpenTradeScreen reads both cases the same way.
     */
    public static void clearOpenTradeScreen() {
        saveToPrefs(MyApplication.getAppContext(), OPEN_TRADE_SCREEN, "0");
    }

    /**
     * A missing key gives "BTCTRY", the coin default of getSelectedCoinCode followed by the
     * counter default of getSelectedCoinCounterCode, but a read error gives "0", so callers may
     * see either.
     */
    public static String getSelectedMarketCode() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(SELECTED_MARKET_CODE, "BTCTRY");
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    // Trading account that orders are sent under; the user has the single "Main" account.
    public static String getAccountName() {
        return "Main";
    }

    /**
     * A missing key gives "BTC"; a non-string stored value gives "0".
     */
    public static String getSelectedCoinCode() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(SELECTED_COIN_CODE, "BTC");
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * False when the key is unset or holds a non-boolean value.
     */
    public static Boolean getShowDialog() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getBoolean(SHOW_DIALOG, false);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A missing key gives "TRY"; a read error gives "0".
     */
    public static String getSelectedCoinCounterCode() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(SELECTED_COIN_COUNTER_CODE, "TRY");
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Missing and unreadable values both give "0".
     */
    public static String getPaparaStatus() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(PAPARA_STATUS, "0");
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    public static String getZohoStatus() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(ZOHO_STATUS, "0");
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Unlike the other selection getters, this one also returns "TRY" on a read error, so it
     * returns "0" only if "0" was stored.
     */
    public static String getSelectedHomeScreenCounterCode() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(SELECTED_HOME_SCREEN_COUNTER_CODE, "TRY");
        }catch (Exception e){
            e.printStackTrace();
            return "TRY";
        }
    }

    /**
     * Writes directly with apply instead of through saveToPrefs, storing the same string entry
     * that getSelectedHomeScreenCounterCode reads.
     */
    public static void setSelectedHomeScreenCounterCode(Context context, String mCode) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor writer;
        writer = settings.edit();
        writer.putString(SELECTED_HOME_SCREEN_COUNTER_CODE, mCode);
        writer.apply();
    }

    /**
     * Needs no try block, since getFromPrefs already turns read errors into "0". A missing, "0" or
     * empty value gives false; any other string, such as "1", gives true.
     */
    public static boolean isAlarmDisabled() {
        String status = getFromPrefs(MyApplication.getAppContext(), ALARM_DISABLE_STATUS);
        if (status != null && !status.isEmpty() && !status.equals("0")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the raw string, "0" when unset or unreadable, so callers compare it themselves.
     */
    public static String isFirstPrivateSocketConnection() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getAppContext());
        try {
            return settings.getString(IS_FIRST_PRIVATE_SOCKET_CONNECTION, "0");
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * With nothing stored this returns "0" rather than an empty JSON list, so callers must check
     * for "0" before parsing.
     */
    public static String getGeneralNotificationJsonList() {
        return SharedPrefUtil.getFromPrefs(MyApplication.getAppContext(), GENERAL_NOTIFICATION);
    }

    /**
     * Replaces the whole stored string; nothing is merged with the earlier list.
     */
    public static void saveGeneralNotificationJsonList(String jsonList) {
        SharedPrefUtil.saveToPrefs(MyApplication.getAppContext(), GENERAL_NOTIFICATION, jsonList);
    }
}
