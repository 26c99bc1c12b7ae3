/*
 * Callback that passes the counter coin, base coin, a boxed buy flag and a price string.
 */
package com.brivevia.exchange.util.interfaces;

public interface InstantTradeAdapterClickListener {
    void onClickBuyOrSell(String counterCoin, String baseCoin, Boolean isBuy, String price);
}
