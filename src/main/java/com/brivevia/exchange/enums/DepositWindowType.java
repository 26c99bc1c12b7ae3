/*
 * Three constants with no attached codes, so name() gives their text.
 */
package com.brivevia.exchange.enums;

public enum DepositWindowType {
    S,
    ERC20,
    BEP20;
}
