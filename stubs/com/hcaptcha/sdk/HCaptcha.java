// Stand-in for the hCaptcha client (com.hcaptcha.sdk; not served by the registry). No challenge is
// shown: verifyWithHCaptcha(siteKey) completes on the main thread with a token made from the site key,
// the time and a nonce, which the stand-in server can check:
// "P1_" + base64url("siteKey|issuedAtMillis|nonce") + "." + SHA-256 hex of that same text.
// Listeners added after the result still get it, as with a finished task. An empty site key fails.
package com.hcaptcha.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HCaptcha {

    public interface OnSuccessListener {
        void onSuccess(HCaptchaTokenResponse response);
    }

    public interface OnFailureListener {
        void onFailure(HCaptchaException exception);
    }

    /** Status code of a failure caused by a missing site key. */
    public static final int ERROR_INVALID_SITE_KEY = 31;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private HCaptchaTokenResponse result;
    private HCaptchaException error;

    private HCaptcha(Context context) {
    }

    public static HCaptcha getClient(Context context) {
        return new HCaptcha(context);
    }

    public HCaptcha verifyWithHCaptcha(String siteKey) {
        handler.post(() -> {
            if (siteKey == null || siteKey.isEmpty()) {
                error = new HCaptchaException(ERROR_INVALID_SITE_KEY, "site key is missing");
                for (OnFailureListener l : new ArrayList<>(failureListeners)) l.onFailure(error);
                return;
            }
            String signed = siteKey + "|" + System.currentTimeMillis() + "|" + UUID.randomUUID();
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) hex.append(String.format("%02x", b));
                result = new HCaptchaTokenResponse("P1_" + Base64.encodeToString(signed.getBytes(StandardCharsets.UTF_8),
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + "." + hex);
                for (OnSuccessListener l : new ArrayList<>(successListeners)) l.onSuccess(result);
            } catch (NoSuchAlgorithmException e) {
                error = new HCaptchaException(-1, e.toString());
                for (OnFailureListener l : new ArrayList<>(failureListeners)) l.onFailure(error);
            }
        });
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener listener) {
        if (result != null) listener.onSuccess(result);
        else successListeners.add(listener);
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        if (error != null) listener.onFailure(error);
        else failureListeners.add(listener);
        return this;
    }
}
