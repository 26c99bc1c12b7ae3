/*
 * Reports whether the default locale's language is Turkish and maps that to "tr", with "en" for
 * every other language.
 */
package com.brivevia.exchange.util;

import java.util.Locale;

public class LanguageUtil {

    public static boolean isAppTurkish() {
        if (Locale.getDefault().getLanguage().equals("tr"))
            return true;
        else
            return false;
    }
    public static String getLanguage() {
        if (isAppTurkish())
            return "tr";
        else
            return "en";
    }
}
