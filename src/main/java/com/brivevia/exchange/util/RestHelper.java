/*
 * Builds a RestAPI client for each call, with a fresh millisecond timestamp and a signature that
 * the access token computes over the stored apiKey, username, that timestamp and "{}", uppercased.
 */
package com.brivevia.exchange.util;

import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.api.RestAPI;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

public class RestHelper {
    public static RestAPI getClient(){
        String timestamp = String.valueOf(System.currentTimeMillis());

        // Request signature: apiKey + username + timestamp + empty body, signed with the access token
        String preHashString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";

        String signedString = null;

        try {
            signedString = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), preHashString);
            signedString = signedString.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Rest.getClient(timestamp, signedString);
    }

}
