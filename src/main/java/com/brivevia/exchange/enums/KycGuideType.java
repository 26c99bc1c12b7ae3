/*
 * Two guide kinds as plain constants with no attached codes.
 */
package com.brivevia.exchange.enums;

public enum KycGuideType {
    Id,
    Address;
}
