/*
 * Callback that passes one currency code string to the implementer's click handler.
 */
package com.brivevia.exchange.util.interfaces;

public interface HomePopulerCoinListAdapterListener {
    void onClick(String currencyCode);
}
