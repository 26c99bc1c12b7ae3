package com.brivevia.exchange.enums;

/**
 * There is no code field, so name() itself is the single letter E, P or I.
 */
public enum SettingsChannelType {
    E,  //Email
    P,  //Push notification
    I;  //In app notification
}
