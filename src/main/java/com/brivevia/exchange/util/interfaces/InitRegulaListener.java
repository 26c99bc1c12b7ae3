/*
 * Single no-argument onInit callback for implementers to react to initialization.
 */
package com.brivevia.exchange.util.interfaces;

public interface InitRegulaListener {
    void onInit();
}
