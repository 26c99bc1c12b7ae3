/*
 * Two chart view modes as plain constants with no attached codes.
 */
package com.brivevia.exchange.enums;

public enum ChartViewType {
    Instant,
    Pro
}
