package com.brivevia.exchange.model.type;

/**
 * Sort keys for the home coin list; each value equals its field name.
 */
public class HomeSortCoinType {
    public static String ASCENDING="ASCENDING"; // Artan Sıralama
    public static String DESCENDING="DESCENDING"; // Azalan Sıralama
    public static String POPULAR="POPULAR"; // Öne çıkanlar
}
