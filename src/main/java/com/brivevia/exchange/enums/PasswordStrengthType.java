/*
 * Three strength levels declared from Low to Strong, so ordinal() rises with strength.
 */
package com.brivevia.exchange.enums;

public enum PasswordStrengthType {
    Low,
    Medium,
    Strong;
}
