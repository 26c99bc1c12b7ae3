package com.brivevia.exchange.util;

import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.ArrayList;

/**
 * The signed-in state of the user, as the login flow leaves it in {@link KeyStoreUtils}.
 */
public class AccountUtils {

    /**
     * A user is logged in once a login finished: the login flag was set to Constant.SUCCESS
     * (mail approval, sign-up verification or password creation) and a mobile token is stored.
     * A login waiting for mail approval has its API key but not yet the flag, so it is not.
     */
    public static boolean isLoggedInUser() {
        return Constant.SUCCESS.equals(KeyStoreUtils.getValue(ConstantKeys.loginSuccess))
                && !"0".equals(KeyStoreUtils.getValue(ConstantKeys.accessToken));
    }

    /**
     * Logs the user out on this device: removes the stored credentials, token, PIN and club
     * session, and drops the user's data kept in memory. The device id and app settings stay.
     */
    public static void clearAllLocalData() {
        BriveviaClubManager.INSTANCE.clearCredentials();
        KeyStoreUtils.clearAll();
        StaticData.setUserDetail(null);
        StaticData.setAccountLines(new ArrayList<>());
        StaticData.setFavoritesArray(new ArrayList<>());
    }
}
