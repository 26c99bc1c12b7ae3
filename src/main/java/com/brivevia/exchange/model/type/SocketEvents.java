/*
 * Socket event names as string constants, split into the names the client emits and the names it
 * receives from the server. Each subscribe name starting with s_ has an unsubscribe partner
 * starting with u_ that shares the same second letter.
 */
package com.brivevia.exchange.model.type;

public class SocketEvents{

    /**
     * Pairs here must stay matched, for example SUBSCRIBE_MARKET "s_m" with UNSUBSCRIBE_MARKET
     * "u_m".
     */
    public static class CLIENT_TO_SERVER {
        public static String LOGIN = "login";
        public static String LOGOUT = "logout";
        public static String SUBSCRIBE_TICKER = "s_t";
        public static String UNSUBSCRIBE_TICKER = "u_t";
        public static String SUBSCRIBE_RESELL_TICKER = "s_r";
        public static String UNSUBSCRIBE_RESELL_TICKER = "u_r";
        public static String SUBSCRIBE_MARKET = "s_m";
        public static String UNSUBSCRIBE_MARKET = "u_m";
        public static String SUBSCRIBE_FEATURE_STATUS = "s_f";
        public static String UNSUBSCRIBE_FEATURE_STATUS = "u_f";
    }

    public static class SERVER_TO_CLIENT {
        public static String PRIVATE_MESSAGES = "message";
        public static String SEND_MARKET_DATA = "sd";
        public static String FEATURE_STATUS = "f_s";
        public static String SEND_MARKET_TICKER_DATA = "m_t";
        public static String SEND_RESELL_TICKER_DATA = "r_t";
        public static String SEND_TICKER_DATA = "ts";
        /**
         * The constant name contains the dotted capital İ, a non-ASCII letter, so any reference
         * must spell it with that exact character or it will not compile.
         */
        public static String SEND_LAST_TRANSACTİON_DATA = "m_l";
        public static String SEND_BUYER_DATA = "m_b";
        public static String SEND_SELLER_DATA = "m_s";
    }
}
