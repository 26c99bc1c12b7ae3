/*
 * Generic single onSuccess callback with no arguments, usable wherever only success matters.
 */
package com.brivevia.exchange.util.interfaces;

public interface SuccessListener {
    void onSuccess();
}
