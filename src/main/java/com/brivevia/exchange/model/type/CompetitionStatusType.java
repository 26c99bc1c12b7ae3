/*
 * Single-letter competition status codes, held as public static strings.
 */
package com.brivevia.exchange.model.type;

public class CompetitionStatusType {

    public static String COMPLETED = "C"; // TAMAMLANDI
    public static String RUNNING = "R"; // DEVAM EDİYOR
    public static String WAITING = "W"; // BEKLEMEDE


}
