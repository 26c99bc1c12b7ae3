/*
 * Base for SDK classes that let the host app replace built-in strings. A localization callback is
 * held through a weak reference. getRegString asks the given callback for a replacement keyed by
 * the resource entry name, and falls back to the app's own resource text.
 */
package com.ralnevio.common;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class BaseRegulaSDK {
    protected WeakReference<LocalizationCallbacks> localizationCallback;

    public void setLocalizationCallback(LocalizationCallbacks localizationCallback) {
        // Passing null is ignored, so an earlier callback stays registered.
        if (localizationCallback == null) return;
        this.localizationCallback = new WeakReference<>(localizationCallback);
    }

    /**
     * The callback used here is the argument, not the stored field. For a resource whose entry
     * name is "btn_ok", the callback receives "btn_ok", and returning null keeps the default text.
     */
    public String getRegString(Context context, LocalizationCallbacks localizationCallback,
                               int resId) {
        String defaultText = context.getString(resId);
        if (localizationCallback != null) {
            String resourceEntryName = context.getResources().getResourceEntryName(resId);
            String localString = localizationCallback.onLocalize(resourceEntryName);
            if (localString != null) return localString;
        }
        return defaultText;
    }

    /**
     * Callers must call get() on the result, and they may get null back, since the reference
     * itself is null until a callback is set and get() returns null once the callback is
     * collected.
     */
    public WeakReference<LocalizationCallbacks> getLocalizationCallback() {
        return localizationCallback;
    }
}
