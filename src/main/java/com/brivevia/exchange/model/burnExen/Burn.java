package com.brivevia.exchange.model.burnExen;

/**
 * The "burn" part of the burn configuration. No screen reads it.
 */
public class Burn {
}
