package com.brivevia.exchange.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.KycActivity;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * App-wide constants (SharedPreferences keys and fixed values) and the small static helpers the
 * screens share: the loading and error dialogs, request signing, number and date formatting,
 * input validation, clipboard, browser and share intents.
 */
public class Constant {

    // Coin of the exchange. SplashScreenActivity switches both to BTXN when the coin list has
    // BTXN and no EXEN.
    public static String BRIVEVIA_COIN_NAME = "EXEN";
    public static String BRIVEVIA_COIN_NAME_LONG = "EXEN Coin";

    // SharedPreferences keys
    public static final String BASE_DECIMAL = "BASE_DECIMAL";
    public static final String COUNTER_DECIMAL = "COUNTER_DECIMAL";
    public static final String MAX_ORDER_AMOUNT = "MAX_ORDER_AMOUNT";
    public static final String MIN_ORDER_AMOUNT = "MIN_ORDER_AMOUNT";
    public static final String MARKET_INFO_JSON_STRING = "MARKET_INFO_JSON_STRING";
    public static final String DEVICE_UNIQ_ID = "DEVICE_UNIQ_ID";
    public static final String LAST_ACTIVE_TIME = "LAST_ACTIVE_TIME";
    public static final String SELECTED_LANG_CODE = "SELECTED_LANG_CODE";

    // Values stored through KeyStoreUtils
    /** Stored as the PIN when the user chose to set one later; no typed PIN can equal it. */
    public static final String LATER_DETERMINE_PIN = "LATER_DETERMINE_PIN";
    /** Stored under ConstantKeys.loginSuccess once a login has completed. */
    public static final String SUCCESS = "SUCCESS";

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    private static final String[] SERVER_DATE_FORMATS = {
            DateFormatCode.serverFormat.getDateFormatCode(),
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            DateFormatCode.serverFormat2.getDateFormatCode(),
            DateFormatCode.serverFormat4.getDateFormatCode(),
            "yyyy-MM-dd HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm:ss.SSSZ",
            "yyyy-MM-dd HH:mm:ss",
            DateFormatCode.serverFormat5.getDateFormatCode()
    };

    private static Dialog loadingDialog;

    // ---------------------------------------------------------------- dialogs

    public static void showLoadingDialog(Context context) {
        showLoadingDialog(context, true);
    }

    /**
     * Shows the full-screen loading dialog; only one is shown at a time, so a second call
     * replaces the first. A cancelable one closes on a tap or the back key.
     */
    public static void showLoadingDialog(Context context, boolean cancelable) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dissmisLoadingDialog();
        loadingDialog = new FullScreenProgressBar().show(activity, null, cancelable);
    }

    public static void dissmisLoadingDialog() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // The activity that owned the dialog is already gone.
            e.printStackTrace();
        }
    }

    /** An error message with a single OK button. Nothing is shown for a closing screen. */
    public static void showExceptionDialog(Context context, String message) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.hata)
                .setMessage(message == null ? activity.getString(R.string.bir_sorun_olustu) : message)
                .setPositiveButton(R.string.tamam, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Tells the user that the action needs identity verification (KYC). OK opens the
     * verification screen; cancel just closes the dialog.
     */
    public static void showNeedKYCDialog(Context context, String title, String message) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.tamam, (dialog, which) -> {
                    dialog.dismiss();
                    KycActivity.start(activity);
                })
                .setNegativeButton(R.string.iptal, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---------------------------------------------------------------- signing and json

    /**
     * HMAC-SHA256 of data keyed with key, as lower-case hex. Callers upper-case it and send it
     * as the request signature.
     */
    public static String encode(String key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] hash = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The JSON body that is both signed and sent, so both must come from here. */
    public static String modelToJson(Object model) {
        return new Gson().toJson(model);
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase(Locale.ENGLISH).startsWith(manufacturer.toLowerCase(Locale.ENGLISH))) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    // ---------------------------------------------------------------- images

    /**
     * JPEG at quality 100 in Base64 with the given android.util.Base64 flags; with prefix, as a
     * data URI ("data:image/jpeg;base64,...").
     */
    public static String bitmapToBase64(Bitmap bitmap, int base64Flags, boolean withPrefix) {
        return toBase64(bitmap, Bitmap.CompressFormat.JPEG, "image/jpeg", base64Flags, withPrefix);
    }

    public static String bitmapToBase64PNG(Bitmap bitmap, int base64Flags, boolean withPrefix) {
        return toBase64(bitmap, Bitmap.CompressFormat.PNG, "image/png", base64Flags, withPrefix);
    }

    private static String toBase64(Bitmap bitmap, Bitmap.CompressFormat format, String mime,
                                   int base64Flags, boolean withPrefix) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        String encoded = Base64.encodeToString(out.toByteArray(), base64Flags);
        return withPrefix ? "data:" + mime + ";base64," + encoded : encoded;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return dp * ((float) resources.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    // ---------------------------------------------------------------- intents

    public static void copyString(Context context, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.kopyalandi, Toast.LENGTH_SHORT).show();
    }

    /** Opens url in the browser; an empty url or one no app can open is ignored. */
    public static void openBrowserIntent(Context context, String url) {
        if (context == null || url == null || url.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void shareTextUrl(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(share, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Switches the app language ("tr" or "en"), remembers it under SELECTED_LANG_CODE and
     * recreates the activity so its texts are loaded again.
     */
    public static void changeAppStrings(Context context, String languageCode, Activity activity) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Context target = context != null ? context : activity;
        if (target == null) {
            return;
        }
        SharedPrefUtil.saveToPrefs(target, SELECTED_LANG_CODE, languageCode);
        Resources resources = target.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Context appContext = target.getApplicationContext();
        if (appContext != null && appContext.getResources() != resources) {
            appContext.getResources().updateConfiguration(configuration, appContext.getResources().getDisplayMetrics());
        }
        if (activity != null) {
            activity.recreate();
        }
    }

    // ---------------------------------------------------------------- validation

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }

    /** At least 8 characters with at least one letter and one digit. */
    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= 8
                && password.matches("(?=.*?[a-zA-Z]).*")
                && password.matches("(?=.*?\\d).*");
    }

    /**
     * Turkish national id number check: 11 digits, no leading zero, the 10th digit is
     * ((sum of odd places) * 7 - (sum of even places)) mod 10 and the 11th is the sum of the first
     * ten mod 10.
     */
    public static boolean isValidTckn(Long tckn) {
        if (tckn == null) {
            return false;
        }
        String s = String.valueOf(tckn);
        if (s.length() != 11 || s.charAt(0) == '0') {
            return false;
        }
        int[] d = new int[11];
        for (int i = 0; i < 11; i++) {
            d[i] = s.charAt(i) - '0';
        }
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        int tenth = ((odd * 7 - even) % 10 + 10) % 10;
        if (tenth != d[9]) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            sum += d[i];
        }
        return sum % 10 == d[10];
    }

    public static String toLowerCaseTR(String text) {
        return text == null ? "" : text.toLowerCase(new Locale("tr", "TR"));
    }

    // ---------------------------------------------------------------- numbers

    private static BigDecimal parseNumber(String value) {
        if (value == null) {
            return null;
        }
        String s = value.trim();
        if (s.isEmpty()) {
            return null;
        }
        if (s.contains(",") && !s.contains(".")) {
            s = s.replace(',', '.');
        } else {
            s = s.replace(",", "");
        }
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A price with five significant digits, at least two decimals for prices of 1 and above and
     * at most eight: 1.23456789 gives "1.2346", 12345.678 gives "12345.68", 0.000123456 gives
     * "0.00012346". The decimal separator is ".". Text that is no number comes back unchanged.
     */
    public static String formatPriceStringFor5Digit(String price) {
        return formatPriceStringFor5Digit(price, false);
    }

    /** As above; with grouping, the integer part gets "," thousands separators for display. */
    public static String formatPriceStringFor5Digit(String price, boolean withGrouping) {
        BigDecimal value = parseNumber(price);
        if (value == null) {
            return price;
        }
        BigDecimal abs = value.abs();
        int scale;
        if (abs.compareTo(BigDecimal.ONE) >= 0) {
            int intDigits = abs.setScale(0, RoundingMode.DOWN).toPlainString().length();
            scale = Math.max(2, 5 - intDigits);
        } else if (abs.signum() == 0) {
            scale = 2;
        } else {
            // digits before the first significant one: 0.00012 -> 3
            int leadingZeros = -abs.precision() + abs.scale();
            scale = Math.min(8, leadingZeros + 5);
        }
        String plain = value.setScale(scale, RoundingMode.HALF_DOWN).toPlainString();
        return withGrouping ? formatStringLeftSide(plain) : plain;
    }

    /**
     * Groups the integer part ("left side") of a number with "," thousands separators and keeps
     * the decimals as given: "1234567.12345" gives "1,234,567.12345".
     */
    public static String formatStringLeftSide(String number) {
        if (number == null) {
            return "";
        }
        BigDecimal value = parseNumber(number);
        if (value == null) {
            return number;
        }
        String plain = value.toPlainString();
        String sign = plain.startsWith("-") ? "-" : "";
        if (!sign.isEmpty()) {
            plain = plain.substring(1);
        }
        int dot = plain.indexOf('.');
        String left = dot >= 0 ? plain.substring(0, dot) : plain;
        String right = dot >= 0 ? plain.substring(dot) : "";
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < left.length(); i++) {
            if (i > 0 && (left.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(left.charAt(i));
        }
        return sign + grouped + right;
    }

    /**
     * Amounts shortened with K, M, B or T and up to two decimals, cut not rounded ("1234567"
     * gives "1.23M", "1500.5" gives "1.5K"); below a thousand with all their digits ("0.00066666").
     */
    public static String formatUsingAbbrevation(String number) {
        BigDecimal value = parseNumber(number);
        if (value == null) {
            return number == null ? "" : number;
        }
        String[] suffixes = {"", "K", "M", "B", "T"};
        BigDecimal thousand = BigDecimal.valueOf(1000);
        int index = 0;
        BigDecimal abs = value.abs();
        while (abs.compareTo(thousand) >= 0 && index < suffixes.length - 1) {
            abs = abs.divide(thousand);
            index++;
        }
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setRoundingMode(RoundingMode.DOWN);
        return index == 0 ? value.stripTrailingZeros().toPlainString() : (value.signum() < 0 ? "-" : "") + format.format(abs) + suffixes[index];
    }

    // ---------------------------------------------------------------- dates

    /** Parses the date formats the server sends (UTC where no zone is given), or null. */
    private static Date parseServerDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        String s = date.trim();
        // yyyy-MM-dd HH:mm:ss.SSSSSS+0300: SimpleDateFormat would read the micros as millis, so
        // they are cut to millis and read as yyyy-MM-dd HH:mm:ss.SSSZ.
        s = s.replaceAll("(\\.\\d{3})\\d+", "$1");
        for (String pattern : SERVER_DATE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                java.text.ParsePosition position = new java.text.ParsePosition(0);
                Date parsed = format.parse(s, position);
                if (parsed != null && position.getIndex() == s.length()) {
                    return parsed;
                }
            } catch (Exception ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static String formatLocal(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /** A server date as "dd.MM.yyyy HH:mm:ss" in local time; unparsable text comes back as is. */
    public static String formatDateStringWithSecond(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return formatLocal(parsed, "dd.MM.yyyy HH:mm:ss");
    }

    /** An ISO date ending in Z (UTC) as "dd.MM.yyyy HH:mm" in local time. */
    public static String formatStringDateWithZ(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return formatLocal(parsed, DateFormatCode.dayMonthYearAndHour2.getDateFormatCode());
    }

    /** A server date as "dd.MM.yyyy". */
    public static String formatStringDateWithoutHour(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return formatLocal(parsed, DateFormatCode.dayMonthYear.getDateFormatCode());
    }

    /** Epoch millis as "dd.MM.yyyy HH:mm" in local time. */
    public static String getDateFromTimeStamp(long timeMillis) {
        return formatLocal(new Date(timeMillis), DateFormatCode.dayMonthYearAndHour2.getDateFormatCode());
    }

    /**
     * A trade time stamp as "HH:mm:ss" in local time. The socket sends Unix seconds, possibly
     * with a fraction after a dot ("1700000000.123"); values of 10^11 and above are taken as
     * milliseconds.
     */
    public static String timestampToTime(String timestamp) {
        Date date = timestampToDate(timestamp);
        return date == null ? "" : formatLocal(date, "HH:mm:ss");
    }

    /**
     * A whole-number time stamp (no fractional part), Unix seconds or milliseconds, as
     * "dd.MM.yyyy HH:mm" in local time.
     */
    public static String timestampToTimeWithOutDot(String timestamp) {
        Date date = timestampToDate(timestamp);
        return date == null ? "" : formatLocal(date, DateFormatCode.dayMonthYearAndHour2.getDateFormatCode());
    }

    private static Date timestampToDate(String timestamp) {
        if (timestamp == null || timestamp.trim().isEmpty()) {
            return null;
        }
        try {
            BigDecimal value = new BigDecimal(timestamp.trim());
            long millis = value.compareTo(BigDecimal.valueOf(100_000_000_000L)) >= 0
                    ? value.longValue()
                    : value.multiply(BigDecimal.valueOf(1000)).longValue();
            return new Date(millis);
        } catch (NumberFormatException e) {
            return parseServerDate(timestamp);
        }
    }
}
