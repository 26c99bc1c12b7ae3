// Stand-in for hCaptcha's HCaptchaTokenResponse (com.hcaptcha.sdk; not served by the registry): the token
// a passed verification hands to the app.
package com.hcaptcha.sdk;

public class HCaptchaTokenResponse {
    private final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
