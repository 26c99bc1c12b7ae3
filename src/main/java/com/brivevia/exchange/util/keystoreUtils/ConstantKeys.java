package com.brivevia.exchange.util.keystoreUtils;

/**
 * Names of the values that {@link KeyStoreUtils} keeps for the signed-in user: the API
 * credentials and mobile token written on login, the app PIN, the login flag and the
 * Brivevia Club session.
 */
public class ConstantKeys {

    public static final String accessToken = "access_token";
    public static final String apiKey = "api_key";
    public static final String username = "username";
    public static final String secretKey = "secret_key";
    public static final String fullName = "full_name";
    public static final String createdPIN = "created_pin";
    public static final String loginSuccess = "login_success";
    /** The password typed at registration, kept until the first login after sign-up. */
    public static final String dummyValue = "dummy_value";
    public static final String bcToken = "bc_token";
    public static final String bcCredentials = "bc_credentials";

    /** Every key above, so that logging out can remove them all. */
    static final String[] ALL = {
            accessToken, apiKey, username, secretKey, fullName, createdPIN, loginSuccess,
            dummyValue, bcToken, bcCredentials
    };
}
