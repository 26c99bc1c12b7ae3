// Stand-in for the GeeTest v4 captcha client (com.geetest.captcha; not served by the registry). No
// puzzle is shown: verifyWithCaptcha() completes on the main thread with a GeeTest-shaped JSON result
// made from this client's captcha id, a fresh lot number and the time, which the stand-in server can
// check: captcha_output is base64url("captchaId|lot_number|gen_time") and pass_token is the SHA-256 hex
// of that same text. A client without a captcha id, or destroyed before the result, reports a failure.
package com.geetest.captcha;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GTCaptcha4Client {

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private String captchaId;
    private boolean destroyed;

    private GTCaptcha4Client(Context context) {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListeners.add(listener);
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        handler.post(() -> {
            if (destroyed) return;
            if (captchaId == null || captchaId.isEmpty()) {
                fail("-1", "captcha id is missing");
                return;
            }
            try {
                String lotNumber = UUID.randomUUID().toString().replace("-", "");
                String genTime = String.valueOf(System.currentTimeMillis() / 1000);
                String signed = captchaId + "|" + lotNumber + "|" + genTime;
                JSONObject result = new JSONObject()
                        .put("captcha_id", captchaId)
                        .put("lot_number", lotNumber)
                        .put("gen_time", genTime)
                        .put("captcha_output", Base64.encodeToString(signed.getBytes(StandardCharsets.UTF_8),
                                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING))
                        .put("pass_token", sha256Hex(signed));
                for (OnSuccessListener l : new ArrayList<>(successListeners)) l.onSuccess(true, result.toString());
            } catch (JSONException | NoSuchAlgorithmException e) {
                fail("-2", e.toString());
            }
        });
        return this;
    }

    private void fail(String code, String message) {
        String error;
        try {
            error = new JSONObject().put("code", code).put("msg", message).toString();
        } catch (JSONException e) {
            error = message;
        }
        for (OnFailureListener l : new ArrayList<>(failureListeners)) l.onFailure(error);
    }

    /** Nothing is laid out by this stand-in, so a configuration change needs no work. */
    public void configurationChanged(Configuration newConfig) {
    }

    /** Drops a pending result; the listeners are not called afterwards. */
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        successListeners.clear();
        failureListeners.clear();
    }

    private static String sha256Hex(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
