// Stand-in for hCaptcha's HCaptchaException (com.hcaptcha.sdk; not served by the registry): why a
// verification failed, with a numeric status code.
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {
    private final int statusCode;

    public HCaptchaException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
