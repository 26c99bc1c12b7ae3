package com.brivevia.exchange.model.type;

/**
 * Withdraw window keys; most equal their currency code, but SIMPLE is the single letter S.
 */
public class WithdrawWindowType {
    public static String TRY="TRY"; // TRY WITHDRAW PENCERESİ
    public static String ERC20="ERC20"; // ERC20 WITHDRAW PENCERESİ
    public static String ETH="ETH"; // ETH WITHDRAW PENCERESİ
    public static String XRP="XRP"; // XRP WITHDRAW PENCERESİ
    public static String XLM="XLM"; // XLM WITHDRAW PENCERESİ
    public static String BTC="BTC"; // BTC WITHDRAW PENCERESİ
    public static String SIMPLE="S"; // SIMPLE WITHDRAW PENCERESİ
}
