/*
 * Two alarm trigger sides as plain constants with no attached codes.
 */
package com.brivevia.exchange.enums;

public enum TriggerAlarmConditionSide {
    LTE,
    GTE
}
