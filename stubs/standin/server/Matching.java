// Stand-in for the exchange's matching engine: places orders against the in-memory book, settles
// balances and fees, releases stop orders and fires price alarms when the last price crosses them.
package standin.server;

import standin.server.Http.ApiError;
import standin.server.State.Alarm;
import standin.server.State.Balance;
import standin.server.State.Market;
import standin.server.State.Order;
import standin.server.State.Trade;
import standin.server.State.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class Matching {

    private final State state;

    Matching(State state) {
        this.state = state;
    }

    /**
     * Places an order: checks and locks the funds, matches it against the book and leaves a limit
     * remainder on the book. A market buy may give quoteBudget (counter currency to spend) instead
     * of an amount.
     */
    Order place(User u, Market m, String side, String type, BigDecimal price, BigDecimal amount, BigDecimal quoteBudget) {
        synchronized (state) {
            if (!side.equals("B") && !side.equals("S")) throw new ApiError("Unknown order side.", "400");
            if (type.equals("L") && (price == null || price.signum() <= 0)) throw new ApiError("Enter a price.", "400");
            if (quoteBudget == null && (amount == null || amount.signum() <= 0)) throw new ApiError("Enter an amount.", "400");
            if (quoteBudget != null && quoteBudget.signum() <= 0) throw new ApiError("Enter an amount.", "400");
            if (amount != null) amount = amount.setScale(m.baseDecimals, RoundingMode.DOWN);
            if (price != null) price = price.setScale(m.counterDecimals, RoundingMode.HALF_UP);

            BigDecimal refPrice = price != null ? price : m.lastPrice;
            BigDecimal total = quoteBudget != null ? quoteBudget : amount.multiply(refPrice);
            if (total.compareTo(m.minOrder) < 0) {
                throw new ApiError("The order total must be at least " + Http.plain(m.minOrder) + " " + m.counter + ".", "1103");
            }
            if (total.compareTo(m.maxOrder) > 0) {
                throw new ApiError("The order total may be at most " + Http.plain(m.maxOrder) + " " + m.counter + ".", "1104");
            }

            Order o = new Order();
            o.id = state.id();
            o.username = u.username;
            o.market = m.code;
            o.side = side;
            o.type = type;
            o.price = price;
            o.amount = amount != null ? amount : BigDecimal.ZERO;
            o.quoteBudget = quoteBudget;
            o.created = System.currentTimeMillis();
            o.updated = o.created;
            lock(u, m, o);
            state.orders.put(o.id, o);
            match(o, m);
            afterPriceChange(m);
            state.marketListener.accept(m.code);
            // The owner's screens reload their orders on an order message; a fill sends its own.
            if (o.filled.signum() == 0) state.notifyUser(u.username, "", "O", null);
            return o;
        }
    }

    /** Stores a stop order; it enters the book when the last price reaches its trigger price. */
    Order placeStop(User u, Market m, String side, String type, BigDecimal trigger, BigDecimal price, BigDecimal amount) {
        synchronized (state) {
            if (trigger == null || trigger.signum() <= 0) throw new ApiError("Enter a trigger price.", "400");
            if (amount == null || amount.signum() <= 0) throw new ApiError("Enter an amount.", "400");
            BigDecimal ref = price != null && price.signum() > 0 ? price : trigger;
            if (amount.multiply(ref).compareTo(m.minOrder) < 0) {
                throw new ApiError("The order total must be at least " + Http.plain(m.minOrder) + " " + m.counter + ".", "1103");
            }
            Order o = new Order();
            o.id = state.id();
            o.username = u.username;
            o.market = m.code;
            o.side = side;
            o.type = price != null && price.signum() > 0 ? "L" : type;
            o.price = price != null && price.signum() > 0 ? price.setScale(m.counterDecimals, RoundingMode.HALF_UP) : null;
            o.amount = amount.setScale(m.baseDecimals, RoundingMode.DOWN);
            o.triggerPrice = trigger;
            o.stop = true;
            o.created = System.currentTimeMillis();
            o.updated = o.created;
            // A stop order reserves its funds at once, priced at the limit or the trigger.
            BigDecimal savedPrice = o.price;
            if (o.price == null) o.price = trigger;
            lock(u, m, o);
            o.price = savedPrice;
            state.orders.put(o.id, o);
            state.notifyUser(u.username, "", "O", null);
            return o;
        }
    }

    Order cancel(User u, long id, boolean stopOnly) {
        synchronized (state) {
            Order o = state.orders.get(id);
            if (o == null || !o.username.equals(u.username)) throw new ApiError("Order not found.", "404");
            if (stopOnly && !o.stop) throw new ApiError("Not a stop order.", "400");
            if (!o.isOpen()) throw new ApiError("The order is no longer open.", "1110");
            o.status = "cancelled";
            o.updated = System.currentTimeMillis();
            release(o);
            state.marketListener.accept(o.market);
            state.notifyUser(u.username, "", "O", null);
            return o;
        }
    }

    private void lock(User u, Market m, Order o) {
        Balance b;
        BigDecimal need;
        if (o.side.equals("B")) {
            b = u.balance(m.counter);
            need = o.quoteBudget != null ? o.quoteBudget
                    : o.amount.multiply(o.price != null ? o.price : worstPriceFor(m, "B", o.amount));
            need = need.multiply(BigDecimal.ONE.add(state.takerFee)).setScale(8, RoundingMode.UP);
        } else {
            b = u.balance(m.base);
            need = o.amount;
        }
        if (b.available.compareTo(need) < 0) {
            throw new ApiError("Insufficient balance.", "1101");
        }
        b.available = b.available.subtract(need);
        b.locked = b.locked.add(need);
        o.fee = BigDecimal.ZERO;
        lockedFor.put(o.id, need);
    }

    /** Funds locked per order, so a cancel or fill hands back exactly what is left. */
    private final java.util.Map<Long, BigDecimal> lockedFor = new java.util.HashMap<>();

    private void release(Order o) {
        BigDecimal left = lockedFor.remove(o.id);
        if (left == null || left.signum() <= 0) return;
        User u = state.user(o.username);
        Market m = state.markets.get(o.market);
        Balance b = u.balance(o.side.equals("B") ? m.counter : m.base);
        b.locked = b.locked.subtract(left);
        b.available = b.available.add(left);
    }

    /** The price a market order of this size would reach in the book, for locking its funds. */
    private BigDecimal worstPriceFor(Market m, String side, BigDecimal amount) {
        BigDecimal left = amount;
        BigDecimal worst = m.lastPrice;
        for (Order r : state.book(m.code, side.equals("B") ? "S" : "B")) {
            worst = r.price;
            left = left.subtract(r.remaining());
            if (left.signum() <= 0) break;
        }
        return worst;
    }

    private void match(Order taker, Market m) {
        String other = taker.side.equals("B") ? "S" : "B";
        for (Order maker : state.book(m.code, other)) {
            if (maker.username.equals(taker.username) && maker.id == taker.id) continue;
            if (taker.price != null && taker.type.equals("L")) {
                if (taker.side.equals("B") && maker.price.compareTo(taker.price) > 0) break;
                if (taker.side.equals("S") && maker.price.compareTo(taker.price) < 0) break;
            }
            BigDecimal qty;
            if (taker.quoteBudget != null) {
                BigDecimal budgetLeft = taker.quoteBudget.subtract(taker.filledTotal);
                qty = budgetLeft.divide(maker.price, m.baseDecimals, RoundingMode.DOWN).min(maker.remaining());
            } else {
                qty = taker.remaining().min(maker.remaining());
            }
            if (qty.signum() <= 0) break;
            fill(taker, maker, m, qty, maker.price);
            if (taker.quoteBudget == null && taker.remaining().signum() <= 0) break;
        }
        boolean done = taker.quoteBudget != null
                ? taker.filledTotal.compareTo(taker.quoteBudget) >= 0 || taker.type.equals("M")
                : taker.remaining().signum() <= 0;
        if (taker.quoteBudget != null) taker.amount = taker.filled;
        if (done || taker.type.equals("M")) {
            taker.status = taker.filled.signum() > 0 ? "filled" : "cancelled";
            release(taker);
        } else if (taker.filled.signum() > 0) {
            taker.status = "partial";
        }
        taker.updated = System.currentTimeMillis();
    }

    private void fill(Order taker, Order maker, Market m, BigDecimal qty, BigDecimal price) {
        BigDecimal quote = qty.multiply(price).setScale(8, RoundingMode.HALF_UP);
        Trade t = new Trade();
        t.id = state.id();
        t.market = m.code;
        t.price = price;
        t.amount = qty;
        t.side = taker.side;
        t.time = System.currentTimeMillis();
        Order buy = taker.side.equals("B") ? taker : maker;
        Order sell = taker.side.equals("B") ? maker : taker;
        t.buyer = buy.username;
        t.seller = sell.username;
        t.buyOrder = buy.id;
        t.sellOrder = sell.id;
        BigDecimal buyFeeRate = buy == taker ? state.takerFee : state.makerFee;
        BigDecimal sellFeeRate = sell == taker ? state.takerFee : state.makerFee;
        t.buyerFee = quote.multiply(buyFeeRate).setScale(8, RoundingMode.HALF_UP);
        t.sellerFee = quote.multiply(sellFeeRate).setScale(8, RoundingMode.HALF_UP);
        state.trades.add(t);

        // Buyer pays quote + fee from the locked counter currency and gets the base.
        User buyer = state.user(buy.username);
        BigDecimal pay = quote.add(t.buyerFee);
        takeLocked(buy, buyer.balance(m.counter), pay);
        buyer.balance(m.base).available = buyer.balance(m.base).available.add(qty);
        // Seller gives the base from its lock and gets quote - fee.
        User seller = state.user(sell.username);
        takeLocked(sell, seller.balance(m.base), qty);
        seller.balance(m.counter).available = seller.balance(m.counter).available.add(quote.subtract(t.sellerFee));

        for (Order o : new Order[]{taker, maker}) {
            o.filled = o.filled.add(qty);
            o.filledTotal = o.filledTotal.add(quote);
            o.fee = o.fee.add(o == buy ? t.buyerFee : t.sellerFee);
            o.updated = t.time;
        }
        if (maker.remaining().signum() <= 0) {
            maker.status = "filled";
            release(maker);
        } else {
            maker.status = "partial";
        }
        m.lastPrice = price;
        state.notifyUser(taker.username, "", "O", null);
        if (!maker.username.equals(taker.username)) state.notifyUser(maker.username, "", "O", null);
    }

    private void takeLocked(Order o, Balance b, BigDecimal amount) {
        BigDecimal left = lockedFor.getOrDefault(o.id, BigDecimal.ZERO);
        BigDecimal fromLock = amount.min(left);
        lockedFor.put(o.id, left.subtract(fromLock));
        b.locked = b.locked.subtract(fromLock);
        BigDecimal rest = amount.subtract(fromLock);
        if (rest.signum() > 0) b.available = b.available.subtract(rest);
    }

    /** Releases stop orders whose trigger the last price reached, and fires alarms. */
    void afterPriceChange(Market m) {
        BigDecimal last = m.lastPrice;
        List<Order> due = new ArrayList<>();
        for (Order o : state.orders.values()) {
            if (!o.stop || o.triggered || !o.isOpen() || !o.market.equals(m.code)) continue;
            boolean hit = o.side.equals("B") ? last.compareTo(o.triggerPrice) >= 0 : last.compareTo(o.triggerPrice) <= 0;
            if (hit) due.add(o);
        }
        for (Order o : due) {
            o.triggered = true;
            o.stop = false;
            if (o.price == null) {
                o.type = "M";
            }
            match(o, m);
            state.notifyUser(o.username, "Stop order " + o.number() + " was triggered.", "O", null);
        }
        for (Alarm a : state.alarms.values()) {
            if (!a.active || !(a.coin + a.counter).equals(m.code)) continue;
            boolean hit = a.side.equals("U") ? last.compareTo(a.price) >= 0 : last.compareTo(a.price) <= 0;
            if (hit) {
                // A loop alarm waits for the price to cross back; a one-time alarm is done.
                if (a.loop) a.side = a.side.equals("U") ? "D" : "U";
                else a.active = false;
                state.notifyUser(a.username, a.coin + "/" + a.counter + " reached " + Http.plain(a.price) + ".", "", "ALARM");
            }
        }
    }
}
