/*
 * Holds int constants for the bottom bar tab positions, numbered 0 to 4 in declaration order.
 */
package com.brivevia.exchange.enums;

public class BottomBarPosition {
    public static final int HOME = 0;
    public static final int MY_ACCOUNT = 1;
    public static final int TRADE = 2;
    public static final int INSTANT_TRADE = 3;
    public static final int RESEARCH = 4;
}
