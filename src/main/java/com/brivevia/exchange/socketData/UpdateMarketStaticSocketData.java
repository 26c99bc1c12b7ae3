package com.brivevia.exchange.socketData;

import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel;
import com.brivevia.exchange.model.ResponseModel.LastTransactionsResponseModel;
import com.brivevia.exchange.model.ResponseModel.TickerMarketResponseModel;
import com.brivevia.exchange.model.ResponseModel.TickerResponseModel;
import com.brivevia.exchange.model.ResponseModel.UpdateMarketSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.UpdateMarketV2ResponseModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the latest state of the subscribed market as the market socket sends it, and tells
 * subscribers through an UpdateMarketSocketDataEventBus after each change. The socket sends
 * positional string lists; they are turned into the response models here. Every setter replaces
 * whole lists, so a reader that took a list earlier never sees it change under it.
 */
public class UpdateMarketStaticSocketData {

    /**
     * Newest trades are kept first, up to this many.
     */
    private static final int MAX_LAST_TRANSACTIONS = 50;

    /**
     * Never null; its fields stay null until the first message of their kind arrives.
     */
    public static UpdateMarketSocketResponseModel updateMarketSocketResponseModel = new UpdateMarketSocketResponseModel();

    /**
     * Full snapshot of a market: replaces everything held before.
     */
    public static synchronized void setUpdateMarketData(UpdateMarketV2ResponseModel data) {
        if (data == null) return;
        UpdateMarketSocketResponseModel model = new UpdateMarketSocketResponseModel();
        model.setMarketCode(data.getMarketCode());
        model.setTimestamp(data.getTimestamp());
        model.setTicker(toTicker(data.getTicker()));
        model.setBuyers(toBuyerSellerList(data.getBuyers()));
        model.setSellers(toBuyerSellerList(data.getSellers()));
        model.setLastTransactions(toLastTransactions(data.getLastTransactions()));
        updateMarketSocketResponseModel = model;
        EventBus.getDefault().post(new UpdateMarketSocketDataEventBus(UpdateMarketSocketDataEventBus.ALL));
    }

    /**
     * Ticker in the positional form of MarketTickerResponseModel: 0 market code, 1 base
     * currency, 2 counter currency, 3 bid, 4 ask, 5 last price, 6 last size, 7 24h volume,
     * 8 24h change, 9 24h low, 10 24h high, 11 24h average.
     */
    public static synchronized void setTicker(List<String> ticker) {
        TickerResponseModel model = toTicker(ticker);
        if (model == null) return;
        updateMarketSocketResponseModel.setTicker(model);
        EventBus.getDefault().post(new UpdateMarketSocketDataEventBus(UpdateMarketSocketDataEventBus.INFO_VIEW));
    }

    /**
     * Buy side of the order book, each level as [total amount, price].
     */
    public static synchronized void setBuyerList(List<List<String>> buyers) {
        if (buyers == null) return;
        updateMarketSocketResponseModel.setBuyers(toBuyerSellerList(buyers));
        EventBus.getDefault().post(new UpdateMarketSocketDataEventBus(UpdateMarketSocketDataEventBus.BUYER_SELLER));
    }

    /**
     * Sell side of the order book, each level as [total amount, price].
     */
    public static synchronized void setSellerList(List<List<String>> sellers) {
        if (sellers == null) return;
        updateMarketSocketResponseModel.setSellers(toBuyerSellerList(sellers));
        EventBus.getDefault().post(new UpdateMarketSocketDataEventBus(UpdateMarketSocketDataEventBus.BUYER_SELLER));
    }

    /**
     * New trades, newest first, put in front of the ones already held.
     */
    public static synchronized void addToLastTransactions(List<List<String>> transactions) {
        if (transactions == null || transactions.isEmpty()) return;
        List<LastTransactionsResponseModel> list = new ArrayList<>(toLastTransactions(transactions));
        List<LastTransactionsResponseModel> old = updateMarketSocketResponseModel.getLastTransactions();
        if (old != null) {
            list.addAll(old);
        }
        if (list.size() > MAX_LAST_TRANSACTIONS) {
            list = new ArrayList<>(list.subList(0, MAX_LAST_TRANSACTIONS));
        }
        updateMarketSocketResponseModel.setLastTransactions(list);
        EventBus.getDefault().post(new UpdateMarketSocketDataEventBus(UpdateMarketSocketDataEventBus.LAST_TRANSACTION));
    }

    private static TickerResponseModel toTicker(List<String> ticker) {
        if (ticker == null || ticker.size() < 12) return null;
        TickerResponseModel model = new TickerResponseModel();
        model.setMarket(new TickerMarketResponseModel(ticker.get(0), ticker.get(1), ticker.get(2)));
        model.setLastPrice(ticker.get(5));
        model.setLastSize(ticker.get(6));
        model.setVolume24h(ticker.get(7));
        model.setChange24h(ticker.get(8));
        model.setLow24(ticker.get(9));
        model.setHigh24(ticker.get(10));
        model.setAvg24(ticker.get(11));
        return model;
    }

    private static List<BuyerSellerResponseModel> toBuyerSellerList(List<List<String>> levels) {
        List<BuyerSellerResponseModel> list = new ArrayList<>();
        if (levels == null) return list;
        for (List<String> level : levels) {
            // A level without both amount and price is skipped.
            if (level != null && level.size() >= 2) {
                list.add(new BuyerSellerResponseModel(level));
            }
        }
        return list;
    }

    private static List<LastTransactionsResponseModel> toLastTransactions(List<List<String>> transactions) {
        List<LastTransactionsResponseModel> list = new ArrayList<>();
        if (transactions == null) return list;
        for (List<String> transaction : transactions) {
            // Each trade is [amount, price, time, type]; shorter entries are skipped.
            if (transaction != null && transaction.size() >= 4) {
                list.add(new LastTransactionsResponseModel(transaction));
            }
        }
        return list;
    }
}
