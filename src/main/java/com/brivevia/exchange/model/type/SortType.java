/*
 * Integer sort codes 1 to 7: DEFAULT is 1, followed by a pair each for name, price and change.
 */
package com.brivevia.exchange.model.type;

public class SortType {

    public static Integer DEFAULT=1;
    public static Integer NAME_DESCENDING=2;
    public static Integer NAME_ASCENDING=3;
    public static Integer PRICE_DESCENDING=4;
    public static Integer PRICE_ASCENDING=5;
    public static Integer CHANGE_ASCENDING=6;
    public static Integer CHANGE_DESCENDING=7;
}
