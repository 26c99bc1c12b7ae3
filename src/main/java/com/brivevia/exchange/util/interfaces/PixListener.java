/*
 * Callback that delivers a Bitmap together with a base64 string on success.
 */
package com.brivevia.exchange.util.interfaces;

import android.graphics.Bitmap;

public interface PixListener {
    void onSuccess(Bitmap bitmap, String base64);
}
