/*
 * Builds server URLs from a handful of base addresses. Each base getter asks RemoteConfigUtil for
 * an override and uses it unless it is null or the string "0"; otherwise it returns a fixed
 * default. The path getters then append fixed segments and caller values to those bases. The class
 * keeps no state, so each URL reflects whatever RemoteConfigUtil returns at the time of the call.
 */
package com.brivevia.exchange.util;

import java.util.Locale;

public class StaticLinkManager {

    private static final String TAG = StaticLinkManager.class.getSimpleName();

    //REST API_ROOT
    public static String getRestBaseUrlPath() {
        if (RemoteConfigUtil.getApiBaseUrl() != null && !RemoteConfigUtil.getApiBaseUrl().equals("0")) {
            return RemoteConfigUtil.getApiBaseUrl() + "/p/v1/";
        } else {
            return "https://mobile.exchange.example/p/v1/";
        }
    }

    //REST CHART API_ROOT
    public static String getRestChartBaseUrlPath() {
        if (RemoteConfigUtil.getApiBaseUrl() != null && !RemoteConfigUtil.getApiBaseUrl().equals("0")) {
            return RemoteConfigUtil.getApiBaseUrl() + "/data/chart/v1/";
        } else {
            return "https://mobile.exchange.example/data/chart/v1/";
        }
    }

    //SOCKET API_ROOT
    public static String getSocketBaseUrlPath() {
        if (RemoteConfigUtil.getSocketBaseUrl() != null && !RemoteConfigUtil.getSocketBaseUrl().equals("0")) {
            return RemoteConfigUtil.getSocketBaseUrl();
        } else {
            return "https://mobile.exchange.example";
        }
    }

    //RESEARCH API ROOT
    public static String getRestResearchBaseUrlPath() {
        if (RemoteConfigUtil.getResearchApiBaseUrl() != null
                && !RemoteConfigUtil.getResearchApiBaseUrl().equals("0")) {
            return RemoteConfigUtil.getResearchApiBaseUrl() + "/";
        } else {
            return "https://bulletin.exchange.example/api/";
        }
    }

    // RESEARCH WEB
    public static String getWebResearchBaseUrlPath() {
        if (RemoteConfigUtil.getResearchWebBaseUrl() != null
                && !RemoteConfigUtil.getResearchWebBaseUrl().equals("0")) {
            return RemoteConfigUtil.getResearchWebBaseUrl();
        } else {
            return "https://research.exchange.example";
        }
    }

    //IMAGES
    public static String getImageBaseUrlPath() {
        if (RemoteConfigUtil.getImagesBaseUrl() != null
                && !RemoteConfigUtil.getImagesBaseUrl().equals("0")) {
            return RemoteConfigUtil.getImagesBaseUrl();
        } else {
            return "https://statics.exchange.example";
        }
    }

    //CHART
    public static String getChartBaseUrlPath() {
        if (RemoteConfigUtil.getChartBaseUrl() != null
                && !RemoteConfigUtil.getChartBaseUrl().equals("0")) {
            return RemoteConfigUtil.getChartBaseUrl() + "/";
        } else {
            return "https://charts.exchange.example/";
        }
    }

    //WEB
    public static String getWebBaseUrlPath() {
        if (RemoteConfigUtil.getWebBaseUrl() != null
                && !RemoteConfigUtil.getWebBaseUrl().equals("0")) {
            return RemoteConfigUtil.getWebBaseUrl();
        } else {
            return "https://web.exchange.example";
        }
    }

    //SUPPORT
    public static String getSupportBaseUrlPath() {
        if (RemoteConfigUtil.getSupportBaseUrl() != null
                && !RemoteConfigUtil.getSupportBaseUrl().equals("0")) {
            return RemoteConfigUtil.getSupportBaseUrl();
        } else {
            return "https://support.exchange.example";
        }
    }

    //JOURNAL
    public static String getRestJournalBaseUrlPath() {
        return "https://journal-api.exchange.example/";
    }

    //REMOTE CONFIG
    public static String getRestRemoteConfigBaseUrlPath() {
        // Not read from remote config either; the system property points runs at another host.
        return System.getProperty("exchange.remoteConfigUrl", "https://runtime-config.exchange.example/");
    }


    /**
     * Ends with "lang=", so the caller must append the language code or the parameter stays empty.
     */
    public static String getChartUrlPath() {
        return getChartBaseUrlPath() + "charts?ext=true&lang=";
    }

    public static String getChartAdvancedCoinInfoPath(String coinCode) {
        return getChartBaseUrlPath() + "mobile/coin_info/" + coinCode + "/";
    }

    /**
     * The coin goes into baseCurrency and the counter into counterCurrency, inserted without URL
     * encoding, and the language is fixed; for "BTC" and "TRY" the query reads
     * counterCurrency=TRY&baseCurrency=BTC&lang=TR.
     */
    public static String getChartInstantTradePath(String coinCode,
                                                  String counterCode) {
        return getChartBaseUrlPath() + "lightcharts?counterCurrency=" + counterCode
                + "&baseCurrency=" + coinCode + "&lang=TR";
    }

    /**
     * An override here is a complete document URL and replaces the whole path, not only the host.
     */
    public static String getBriveviaExenWhitepaperPdfPath() {
        if (RemoteConfigUtil.getWhitePaper() != null
                && !RemoteConfigUtil.getWhitePaper().equals("0")) {
            return RemoteConfigUtil.getWhitePaper();
        } else {
            return getWebBaseUrlPath() + "/resources/exchange-token-whitepaper.pdf";
        }
    }

    public static String getHelpUserAgreementPath() {
        return getWebBaseUrlPath() + "/help/user-agreement";
    }

    public static String getHelpKvkPath() {
        return getWebBaseUrlPath() + "/help/kvk";
    }

    /**
     * true selects the first slug and false the second; the two help methods below follow the same
     * pattern on the web base.
     */
    public static String getHelpAydinlatmaMetniPath(boolean isLocalTurkish) {
        if (isLocalTurkish) {
            return getWebBaseUrlPath() + "/help/aydinlatma-metni";
        } else {
            return getWebBaseUrlPath() + "/help/clarification-document";
        }
    }

    public static String getHelpAcikRizaBeyaniPath(boolean isLocalTurkish) {
        if (isLocalTurkish) {
            return getWebBaseUrlPath() + "/help/acik-riza-beyani";
        } else {
            return getWebBaseUrlPath() + "/help/explicit-declaration-of-consent";
        }
    }
    public static String getHelpTicariIletisimOnayiPath(boolean isLocalTurkish) {
        if (isLocalTurkish) {
            return getWebBaseUrlPath() + "/help/ticari-iletisim-onayi";
        } else {
            return getWebBaseUrlPath() + "/help/commercial-communication-confirmation";
        }
    }

    public static String getResearchPressBasePath() {
        return getWebResearchBaseUrlPath() + "/press/";
    }

    public static String getResearchPostBasePath() {
        return getWebResearchBaseUrlPath() + "/post/";
    }

    public static String getSelfieSampleImagePath() {
        return getImageBaseUrlPath() + "/platform/selfie_sample.png";
    }

    /**
     * Lowercases with Locale.ENGLISH so that a device in a Turkish locale still maps "I" to "i";
     * "BTC" ends as /logos/color/btc.png. A null coinCode throws.
     */
    public static String getCoinIconPath(String coinCode) {
        return getImageBaseUrlPath() + "/logos/color/"
                + coinCode.toLowerCase(Locale.ENGLISH) + ".png";
    }

    /**
     * Keeps coinCode in the case it was given, unlike getCoinIconPath.
     */
    public static String getCoinBackgroundImagePath(String coinCode) {
        return getImageBaseUrlPath() + "/coin-background-banners/" + coinCode + "-mobile-apps-new.jpg";
    }

    public static String getSettingsSecurityPath() {
        return getWebBaseUrlPath() + "/settings/security";
    }

    /**
     * url is appended after "/ieo/" as given, so a full address passed here would end up nested
     * inside the web URL.
     */
    public static String getIeoCurrencyPath(String url) {
        return getWebBaseUrlPath() + "/ieo/" + url;
    }

    /**
     * The path is already percent-encoded and is returned without further encoding.
     */
    public static String getComissionRefundCampaignPath() {
        return getSupportBaseUrlPath() + "/portal/tr/kb/articles/komisyon-i%CC%87adesi-kamp";
    }

    public static String getHelpFeesPath() {
        return getSupportBaseUrlPath() + "/help/fees";
    }

    /**
     * Served from the image base rather than the web base, with coinCode kept in the case it was
     * given.
     */
    public static String getIEOWhitePapersUrlPath(String coinCode) {
        return getImageBaseUrlPath() + "/ieo-whitepapers/" + coinCode + ".pdf";
    }

}
