/*
 * Short string codes for limit, market, stop-limit and stop-market orders.
 */
package com.brivevia.exchange.model.type;

public class OrderType {
    public static String LIMIT="L";
    public static String MARKET="M";
    public static String STOP_LIMIT="SL";
    public static String STOP_MARKET="SM";
}
