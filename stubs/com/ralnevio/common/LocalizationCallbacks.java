package com.ralnevio.common;

/**
 * Stand-in for the vendor SDKs' localization hook: returns a replacement text for a string
 * resource name, or null to keep the SDK's own text.
 */
public interface LocalizationCallbacks {
    String onLocalize(String stringId);
}
