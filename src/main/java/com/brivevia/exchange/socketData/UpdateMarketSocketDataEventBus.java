package com.brivevia.exchange.socketData;

/**
 * EventBus message posted by UpdateMarketStaticSocketData after it has stored a market socket
 * update. refreshType names the part that changed, so subscribers redraw only what they show:
 * ALL after a full market snapshot, INFO_VIEW after a ticker, BUYER_SELLER after either side of
 * the order book and LAST_TRANSACTION after new trades.
 */
public class UpdateMarketSocketDataEventBus {
    public static final String ALL = "ALL";
    public static final String INFO_VIEW = "INFO_VIEW";
    public static final String BUYER_SELLER = "BUYER_SELLER";
    public static final String LAST_TRANSACTION = "LAST_TRANSACTION";

    public final String refreshType;

    public UpdateMarketSocketDataEventBus(String refreshType) {
        this.refreshType = refreshType;
    }
}
