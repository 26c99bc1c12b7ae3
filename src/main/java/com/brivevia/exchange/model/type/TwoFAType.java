package com.brivevia.exchange.model.type;

/**
 * Google Authenticator maps to O, not G; NONE means no method is set.
 */
public class TwoFAType {
    public static String GOOGLE="O"; // Google Authenticator İle İki Faktörlü Doğrulama
    public static String SMS="S"; // Sms İle İki Faktörlü Doğrulama
    public static String NONE="N"; // Hiç Doğrulama Yöntemi Tanımlı Değil
}
