/*
 * Each launch method builds an app deep link and a web address for the same account and passes
 * both to open. open asks the system to view the deep link; when no installed app takes it, the
 * web address goes to Constant.openBrowserIntent instead. A null context makes every launch do
 * nothing.
 */
package com.brivevia.exchange.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the exchange's own accounts on the social networks: in the network's app when it is
 * installed, else in the browser.
 */
public class SocialMediaOpen {

    /**
     * All six networks use this one name, so changing it changes every link at once.
     */
    private static final String ACCOUNT = "brivevia";

    public static void launchTwitter(Context context) {
        open(context, "twitter://user?screen_name=" + ACCOUNT, "https://twitter.com/" + ACCOUNT);
    }

    public static void launchInstagram(Context context) {
        open(context, "instagram://user?username=" + ACCOUNT, "https://www.instagram.com/" + ACCOUNT);
    }

    public static void launchFacebook(Context context) {
        open(context, "fb://facewebmodal/f?href=https://www.facebook.com/" + ACCOUNT,
                "https://www.facebook.com/" + ACCOUNT);
    }

    public static void launchLinkedin(Context context) {
        open(context, "linkedin://company/" + ACCOUNT, "https://www.linkedin.com/company/" + ACCOUNT);
    }

    public static void launchTelegram(Context context) {
        open(context, "tg://resolve?domain=" + ACCOUNT, "https://t.me/" + ACCOUNT);
    }

    public static void launchYoutube(Context context) {
        open(context, "vnd.youtube://www.youtube.com/@" + ACCOUNT, "https://www.youtube.com/@" + ACCOUNT);
    }

    private static void open(Context context, String appUri, String webUrl) {
        if (context == null) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUri)));
        } catch (ActivityNotFoundException e) {
            Constant.openBrowserIntent(context, webUrl);
        }
    }
}
