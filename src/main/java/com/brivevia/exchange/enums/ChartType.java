/*
 * Three chart styles as plain constants with no attached codes.
 */
package com.brivevia.exchange.enums;

public enum ChartType {
    Candle,
    Line,
    Area
}
