/*
 * Declares an empty public class with no members.
 */
package com.brivevia.exchange.util;

public class TwoLinkClickTextview {

}
