package com.brivevia.exchange.util.keystoreUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivevia.exchange.application.MyApplication;

/**
 * Keeps the user's secrets (API key, secret, mobile token, PIN, ...) under the names of
 * {@link ConstantKeys}.
 *
 * The values live in a SharedPreferences file of their own opened with MODE_PRIVATE, so only
 * this app can read them. The Android Keystore (AndroidKeyStore provider) that would encrypt
 * them on a phone is not available under Robolectric, the host this project runs in, so no
 * encryption layer is put on top here.
 *
 * Like SharedPrefUtil, an absent value reads as the string "0"; callers compare with "0".
 */
public class KeyStoreUtils {

    private static final String PREF_NAME = "brivevia_secure_store";
    private static final String NOT_FOUND = "0";

    private static SharedPreferences prefs() {
        Context context = MyApplication.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key. A null value removes the entry, so it reads as "0" again.
     * commit() writes synchronously, so a screen started right after sees the value.
     */
    public static void setValue(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs == null || key == null) {
            return;
        }
        if (value == null) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().putString(key, value).commit();
        }
    }

    /** The stored value, or "0" when nothing is stored under key. */
    public static String getValue(String key) {
        SharedPreferences prefs = prefs();
        if (prefs == null || key == null) {
            return NOT_FOUND;
        }
        return prefs.getString(key, NOT_FOUND);
    }


    /** Removes every value this store holds (used on logout). */
    public static void clearAll() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : ConstantKeys.ALL) {
            editor.remove(key);
        }
        editor.commit();
    }
}
