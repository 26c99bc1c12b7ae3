// Stand-in for the exchange's market and trading services: coins, markets, tickers, prices,
// favourites, feature flags, pro orders (limit, market, stop), instant trades, order and trade
// history, cancels, price alarms, bonus/stake purchase info and dust conversion.
package standin.server;

import standin.server.Http.ApiError;
import standin.server.Http.Req;
import standin.server.Http.Router;
import standin.server.Http.Scope;
import standin.server.Http.Wrap;
import standin.server.State.Alarm;
import standin.server.State.Coin;
import standin.server.State.Market;
import standin.server.State.Order;
import standin.server.State.Trade;
import standin.server.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static standin.server.Http.arr;
import static standin.server.Http.obj;
import static standin.server.Http.plain;
import static standin.server.Http.trEn;

final class MarketApi {

    static final int PAGE_SIZE = 20;

    static void register(Router router, State state, Matching matching) {
        Scope api = router.scope(StandInServer.API, Wrap.API);

        api.get("order/currency_list/", r -> coinList(state));
        api.get("market_info/", r -> obj("markets", marketList(state)));
        api.get("submarket_info_messages/", r -> obj(
                "title", trEn("Alt piyasa", "Submarket"),
                "text", trEn("Alt piyasadaki coinler daha az işlem görür.", "Coins in the submarket trade less."),
                "url", trEn("Ayrıntılar", "Details"),
                "link", "/web/help/submarket"));
        api.get("main_tickers/", r -> obj("tickers", arr(counters(state))));
        api.get("currency_ops/default_depth_currency_list/", r -> arr(state.defaultDepthCurrencies));
        api.get("feature_status/", r -> featureStatus(state));
        api.get("currency_categories/", r -> categories(state));
        api.get("order/get_favorites/", r -> {
            User u = r.optionalUser();
            return obj("favorites", arr(u == null ? List.of() : u.favorites));
        });
        api.post("order/update_favorites/", r -> {
            User u = r.requireUser();
            String coin = r.required("currency").toUpperCase();
            if (!state.coins.containsKey(coin)) throw new ApiError("Unknown currency: " + coin, "404");
            if ("add".equals(r.str("action"))) {
                if (!u.favorites.contains(coin)) u.favorites.add(coin);
            } else {
                u.favorites.remove(coin);
            }
            return obj("favorites", arr(u.favorites));
        });
        api.get("order/get_price/{base}/{counter}/", r -> priceInfo(state, r.param("base"), r.param("counter")));
        api.get("ticker/{market}/", r -> obj("ticker", tickerJson(state, market(state, r.param("market")))));
        api.post("order/get_depth_limits_and_amounts/", r -> depthLimits(r, state));

        api.post("order/orders/", r -> {
            User u = r.requireVerifiedUser();
            Market m = market(state, r.required("market_code"));
            String type = "market".equals(r.str("order_type")) ? "M" : "L";
            Order o = matching.place(u, m, side(r.required("buy_sell")), type,
                    type.equals("L") ? r.requiredDecimal("price") : null, r.requiredDecimal("volume"), null);
            return orderJson(state, o);
        });
        api.post("order/trigger_order/", r -> {
            User u = r.requireVerifiedUser();
            if (r.str("market_code") != null) {
                Market m = market(state, r.str("market_code"));
                boolean limit = "limit".equals(r.str("sub_order_type"));
                Order o = matching.placeStop(u, m, side(r.required("buy_sell")), limit ? "L" : "M",
                        r.requiredDecimal("trigger_price"), limit ? r.requiredDecimal("price") : null, r.requiredDecimal("volume"));
                return orderJson(state, o);
            }
            // Instant-trade stop order: buy one coin with another when the price reaches the trigger.
            String buy = r.required("buy_currency_code"), sell = r.required("sell_currency_code");
            BigDecimal trigger = r.requiredDecimal("trigger_price");
            Market m = state.market(buy, sell);
            Order o;
            if (m != null) {
                BigDecimal amount = r.decimal("buy_amount");
                if (amount == null) amount = r.requiredDecimal("sell_amount").divide(trigger, m.baseDecimals, RoundingMode.DOWN);
                o = matching.placeStop(u, m, "B", "M", trigger, null, amount);
            } else {
                m = market(state, sell, buy);
                BigDecimal amount = r.decimal("sell_amount");
                if (amount == null) amount = r.requiredDecimal("buy_amount").divide(trigger, m.baseDecimals, RoundingMode.UP);
                o = matching.placeStop(u, m, "S", "M", trigger, null, amount);
            }
            return obj("order_number", o.number());
        });
        api.get("order/orders/{account}/{status}/", r -> openOrders(r, state, 1));
        api.get("order/orders/{account}/{status}/{page}/", r -> openOrders(r, state, Integer.parseInt(r.param("page"))));
        api.post("order/order_history/", r -> orderHistory(r, state));
        api.post("order/trade_history/", r -> tradeHistory(r, state));
        api.post("order/cancel/{number}/", r -> cancel(r, state, matching, false));
        api.post("order/trigger_order/cancel/{number}/", r -> cancel(r, state, matching, true));
        api.post("order/instant_order/", r -> instantOrder(r, state, matching));

        api.post("order/trigger_alarm/", r -> {
            User u = r.requireUser();
            Market m = market(state, r.required("market_code"));
            BigDecimal price = r.requiredDecimal("trigger_price");
            if (price.signum() <= 0) throw new ApiError("Enter a price.", "400");
            if (price.compareTo(m.lastPrice) == 0) throw new ApiError("The price is already at this level.", "1120");
            Alarm a = new Alarm();
            a.id = state.id();
            a.username = u.username;
            a.coin = m.base;
            a.counter = m.counter;
            a.price = price;
            a.side = price.compareTo(m.lastPrice) > 0 ? "U" : "D";
            a.loop = r.bool("loop");
            a.created = System.currentTimeMillis();
            state.alarms.put(a.id, a);
            return obj("alarm_number", a.id);
        });
        api.get("order/trigger_alarm/get_alarms/Main/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            for (Alarm a : state.alarms.values()) {
                if (!a.username.equals(u.username) || !a.active) continue;
                Market m = state.market(a.coin, a.counter);
                list.add(obj("alarm_number", a.id, "alarm_type", "price", "condition_side", a.side.equals("U") ? "GTE" : "LTE",
                        "current_price", plain(m.lastPrice), "market_code", m.code, "status", a.loop ? "L" : "N", "trigger_price", plain(a.price)));
            }
            return list;
        });
        api.post("order/trigger_alarm/cancel/{id}/", r -> {
            User u = r.requireUser();
            Alarm a = state.alarms.get(parseId(r.param("id")));
            if (a == null || !a.username.equals(u.username) || !a.active) throw new ApiError("Alarm not found.", "404");
            a.active = false;
            return obj("alarm_number", a.id);
        });

        api.get("order/buy_with_bonus_currencies_v2/", r -> obj("currency_list", bonusCurrencies(state)));
        api.post("order/buy_with_bonus_remain_v2/", r -> {
            User u = r.requireUser();
            String buy = r.required("buy_currency_code");
            // The bonus is the user's EXEN, answered as the coin it still covers; the limit is the TRY left of BONUS_LIMIT.
            BigDecimal bonus = u.balance("EXEN").available;
            String limit = plain(bonusLimitLeft(u));
            return obj("bonus", obj("bonus_ratio", 10, "remain_amount", plain(bonusCovers(state, u, buy))),
                    "limit", obj("currency_code", r.required("sell_currency_code"), "remain_amount", limit),
                    "info", obj("tr", obj("extra", "%10 bonus", "bonus_amount", plain(bonus), "limit_amount", limit),
                            "en", obj("extra", "10% bonus", "bonus_amount", plain(bonus), "limit_amount", limit)),
                    "buy_currency_code", buy);
        });
        api.get("order/buy_with_stake_currencies/", r -> obj("currency_list", stakeCurrencies(state),
                "text", obj("tr", obj("stake_header", "Stake ederek al", "detail_text", "Detaylı bilgi"),
                        "en", obj("stake_header", "Buy by staking", "detail_text", "More information"))));
        api.post("order/buy_with_stake_remain/", r -> {
            User u = r.requireUser();
            BigDecimal left = u.balance(r.required("sell_currency_code")).available;
            JsonArray options = new JsonArray();
            for (int days : new int[]{30, 90, 180}) {
                options.add(obj("remain_amount", plain(left), "stake_days", days, "stake_ratio", days / 30 * 2, "text", stakeText()));
            }
            return obj("announcement", obj("tr", obj("text", "Stake ederek al", "link", obj("url", obj(), "label", "")),
                    "en", obj("text", "Buy by staking", "link", obj("url", obj(), "label", ""))),
                    "stake_options", options,
                    "limit", obj("currency_code", r.required("sell_currency_code"), "max_amount", plain(left),
                            "text", trEn("Limit: " + plain(left), "Limit: " + plain(left))));
        });
        api.post("order/get_price_for_bonus/", r -> priceInfo(state, r.required("buy_currency_code"), r.required("sell_currency_code")));
        api.post("order/get_buy_with_stake_price/", r -> priceInfo(state, r.required("buy_currency_code"), r.required("sell_currency_code")));
        api.post("order/get_price_for_submarket/", r -> priceInfo(state, r.required("buy_currency_code"), r.required("sell_currency_code")));
        api.get("currency_ops/volume_ordered_resell/", r -> volumes(state));
        api.get("order/convertible_currencies/", r -> convertible(r, state));
        api.add("POST", "order/convert_dust/", Wrap.RAW, r -> convertDust(r, state, matching));
        api.post("order/convert_dust/messages/", r -> obj("title", trEn("Küçük bakiyeleri dönüştür", "Convert small balances"),
                "text", trEn("Küçük bakiyeleriniz EXEN'e dönüştürülür.", "Your small balances are converted to EXEN.")));
        // A swap coin is swapped into its coin at the coin's fixed ratio: {base} is the coin got, {counter} the swap coin given,
        // and the price is how much of the coin one swap coin gets.
        api.get("order/get_ieo_swap_price/{base}/{counter}/", r -> plain(swapCoin(state, r.param("counter"), r.param("base")).swapRatio));
        api.add("POST", "order/ieo_swap_order/", Wrap.RAW, r -> {
            User u = r.requireUser();
            Coin given = swapCoin(state, r.required("sell_currency_code"), r.required("buy_currency_code"));
            Coin got = coin(state, given.swapInto);
            BigDecimal amount = r.requiredDecimal("sell_amount");
            synchronized (state) {
                State.Balance from = u.balance(given.code);
                if (amount.signum() <= 0) return obj("status", "error", "reason", "Enter an amount to swap.");
                if (from.available.compareTo(amount) < 0) {
                    return obj("status", "error", "reason", "Not enough " + given.code + ": " + plain(from.available) + " available.");
                }
                from.available = from.available.subtract(amount);
                u.balance(got.code).available = u.balance(got.code).available
                        .add(amount.multiply(given.swapRatio).setScale(got.decimals, RoundingMode.DOWN));
            }
            state.notifyUser(u.username, "", "O", null);
            return obj("status", "success", "reason", null);
        });
        api.post("currency_info/", r -> {
            Coin c = coin(state, r.required("currency_code"));
            return obj("currency_code", c.code, "name", c.name, "category", c.category,
                    "description", trEn(c.name + " hakkında bilgi.", "About " + c.name + "."),
                    "max_supply", null, "website", "/web/coins/" + c.code.toLowerCase());
        });
        api.post("user/p/configuration/", r -> pConfiguration(r, state));
        api.post("user/approve_consent/", r -> {
            User u = r.requireUser();
            // The app sends the coins whose risk group the user accepts: {"currency_codes": [...]}.
            JsonArray codes = r.body().has("currency_codes") && r.body().get("currency_codes").isJsonArray()
                    ? r.body().getAsJsonArray("currency_codes") : new JsonArray();
            if (codes.size() == 0) throw new ApiError("Missing field: currency_codes", "400");
            for (JsonElement e : codes) {
                Coin c = state.coins.get(e.getAsString().toUpperCase());
                if (c == null) throw new ApiError("Unknown currency: " + e.getAsString(), "404");
                u.tradeConsents.put(c.code, c.riskGroup);
                u.consents.add(c.riskGroup);
            }
            return obj("currency_codes", codes);
        });
    }

    // ------------------------------------------------------------------ lookups

    static Market market(State state, String code) {
        Market m = state.market(code);
        if (m == null) throw new ApiError("Unknown market: " + code, "404");
        return m;
    }

    static Market market(State state, String base, String counter) {
        Market m = state.market(String.valueOf(base).toUpperCase(), String.valueOf(counter).toUpperCase());
        if (m == null) throw new ApiError("Unknown market: " + base + "/" + counter, "404");
        return m;
    }

    /** The swap coin given for the coin got, or an error when the first is not swapped into the second. */
    static Coin swapCoin(State state, String given, String got) {
        Coin c = coin(state, given);
        if (c.swapInto == null || !c.swapInto.equalsIgnoreCase(String.valueOf(got))) {
            throw new ApiError(c.code + " is not swapped into " + got + ".", "404");
        }
        return c;
    }

    static Coin coin(State state, String code) {
        Coin c = code == null ? null : state.coins.get(code.toUpperCase());
        if (c == null) throw new ApiError("Unknown currency: " + code, "404");
        return c;
    }

    static String side(String s) {
        if ("B".equalsIgnoreCase(s) || "buy".equalsIgnoreCase(s)) return "B";
        if ("S".equalsIgnoreCase(s) || "sell".equalsIgnoreCase(s)) return "S";
        throw new ApiError("Unknown order side: " + s, "400");
    }

    static long parseId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new ApiError("Not found: " + s, "404");
        }
    }

    static List<String> counters(State state) {
        List<String> list = new ArrayList<>();
        for (Market m : state.markets.values()) if (!list.contains(m.counter)) list.add(m.counter);
        return list;
    }

    // ------------------------------------------------------------------ answers

    static JsonObject coinJson(Coin c) {
        return obj("currency_code", c.code, "name", c.name, "currency_type", c.type, "category", c.category,
                "decimal_count", c.decimals, "precedence", c.precedence, "min_amount", plain(c.minAmount),
                "max_amount", plain(c.maxAmount), "def_amount", plain(c.minAmount.multiply(BigDecimal.TEN)),
                "buy_status", c.buyStatus, "sell_status", c.sellStatus, "risk_group", c.riskGroup,
                "add_date", c.addDate, "delist_date", null, "show_resell_banner", false,
                "dieo_message", null, "ieo_message", null, "ieo_period_start_date", null, "ieo_period_end_date", null);
    }

    private static JsonObject coinList(State state) {
        JsonArray all = new JsonArray();
        List<Coin> byVolume = new ArrayList<>();
        for (Coin c : state.coins.values()) {
            // Only coins that trade: XLM and SOL have no market, so the coin pickers don't offer them.
            if (state.markets.values().stream().noneMatch(m -> m.base.equals(c.code) || m.counter.equals(c.code))) continue;
            all.add(coinJson(c));
            if (!c.type.equals("fiat")) byVolume.add(c);
        }
        byVolume.sort(Comparator.comparing((Coin c) -> volumeInTry(state, c.code)).reversed());
        JsonArray popular = new JsonArray();
        for (int i = 0; i < Math.min(3, byVolume.size()); i++) popular.add(coinJson(byVolume.get(i)));
        return obj("all", all, "popular", popular);
    }

    private static BigDecimal volumeInTry(State state, String coin) {
        BigDecimal v = BigDecimal.ZERO;
        for (Market m : state.markets.values()) {
            if (m.base.equals(coin)) v = v.add(state.stats24h(m.code).get("volume").multiply(state.price(coin, "TRY")));
        }
        return v;
    }

    static JsonArray marketList(State state) {
        JsonArray list = new JsonArray();
        for (Market m : state.markets.values()) {
            list.add(obj("market_code", m.code, "base_currency", m.base, "counter_currency", m.counter,
                    "base_currency_decimal", m.baseDecimals, "counter_currency_decimal", m.counterDecimals,
                    "minimum_order_amount", plain(m.minOrder), "maximum_order_amount", plain(m.maxOrder),
                    "list_date", m.listDate, "url_symbol", m.base + "_" + m.counter,
                    "trigger_order", obj("L", true, "M", true), "list_info", null));
        }
        return list;
    }

    static JsonObject tickerJson(State state, Market m) {
        Map<String, BigDecimal> s = state.stats24h(m.code);
        return obj("market", obj("market_code", m.code, "base_currency_code", m.base, "counter_currency_code", m.counter),
                "last_price", plain(m.lastPrice), "last_size", plain(s.get("lastSize")), "volume_24h", plain(s.get("volume")),
                "change_24h", s.get("change").toPlainString(), "low_24h", plain(s.get("low")), "high_24h", plain(s.get("high")),
                "avg_24h", plain(s.get("avg")), "bid", plain(orLast(state.bestBid(m.code), m)), "ask", plain(orLast(state.bestAsk(m.code), m)));
    }

    private static BigDecimal orLast(BigDecimal p, Market m) {
        return p == null ? m.lastPrice : p;
    }

    /** The price of the coin bought against the coin sold (either way round); buy_* and sell_* are the limits of the coin got and of the coin spent. */
    static JsonObject priceInfo(State state, String buy, String sell) {
        Market m = state.market(String.valueOf(buy).toUpperCase(), String.valueOf(sell).toUpperCase());
        boolean buying = m != null;
        if (m == null) m = market(state, sell, buy);
        Coin c = state.coins.get(m.base);
        BigDecimal bid = orLast(state.bestBid(m.code), m), ask = orLast(state.bestAsk(m.code), m);
        BigDecimal minBase = m.minOrder.divide(buying ? ask : bid, m.baseDecimals, RoundingMode.UP);
        BigDecimal maxBase = m.maxOrder.divide(buying ? ask : bid, m.baseDecimals, RoundingMode.DOWN);
        return obj("currency_code", m.base, "name", c.name, "precedence", c.precedence,
                "bid", bid, "ask", ask, "change_24h", state.stats24h(m.code).get("change").toPlainString(),
                "buy_min", plain(buying ? minBase : m.minOrder), "buy_max", plain(buying ? maxBase : m.maxOrder),
                "sell_min", plain(buying ? m.minOrder : minBase), "sell_max", plain(buying ? m.maxOrder : maxBase),
                "depth", state.defaultDepthCurrencies.contains(m.base), "instant_chart", true, "trigger_order", true,
                "timestamp", (double) (System.currentTimeMillis() / 1000),
                "text", obj("tr", obj("locked_text", "kilitli", "reward_text", "ödül"), "en", obj("locked_text", "locked", "reward_text", "reward")));
    }

    private static JsonObject stakeText() {
        return obj("tr", obj("stake", "Stake et", "unlock", "Kilidi aç"), "en", obj("stake", "Stake", "unlock", "Unlock"));
    }

    private static JsonObject featureStatus(State state) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Boolean> e : state.features.entrySet()) {
            boolean on = e.getValue();
            o.add(e.getKey(), obj("A", on, "I", on, "W", on, "H", on));
        }
        return o;
    }

    private static JsonObject categories(State state) {
        JsonObject mainEn = new JsonObject(), mainTr = new JsonObject();
        for (Coin c : state.coins.values()) {
            if (c.type.equals("fiat")) continue;
            String title = c.category.substring(0, 1).toUpperCase() + c.category.substring(1);
            mainEn.addProperty(c.category, title);
            mainTr.addProperty(c.category, title);
        }
        JsonObject otherEn = obj("fiat", "Fiat"), otherTr = obj("fiat", "İtibari para");
        return obj("EN", obj("MAIN", mainEn, "OTHER", otherEn), "TR", obj("MAIN", mainTr, "OTHER", otherTr));
    }

    private static JsonObject depthLimits(Req r, State state) {
        String buy = r.required("buy_currency_code").toUpperCase();
        String sell = r.required("sell_currency_code").toUpperCase();
        BigDecimal sellAmount = r.decimal("sell_currency_amount");
        Market m = state.market(buy, sell);
        boolean buying = m != null;
        if (m == null) m = market(state, sell, buy);
        BigDecimal price = buying ? orLast(state.bestAsk(m.code), m) : orLast(state.bestBid(m.code), m);
        BigDecimal buyAmount = null;
        if (sellAmount != null) {
            buyAmount = buying ? sellAmount.divide(price, m.baseDecimals, RoundingMode.DOWN)
                    : sellAmount.multiply(price).setScale(m.counterDecimals, RoundingMode.DOWN);
        }
        BigDecimal minCounter = m.minOrder, maxCounter = m.maxOrder;
        BigDecimal minBase = minCounter.divide(price, m.baseDecimals, RoundingMode.UP);
        BigDecimal maxBase = maxCounter.divide(price, m.baseDecimals, RoundingMode.DOWN);
        return obj("buy_currency_code", buy, "sell_currency_code", sell,
                "buy_currency_min_depth_order_amount", plain(buying ? minBase : minCounter),
                "buy_currency_max_depth_order_amount", plain(buying ? maxBase : maxCounter),
                "sell_currency_min_depth_order_amount", plain(buying ? minCounter : minBase),
                "sell_currency_max_depth_order_amount", plain(buying ? maxCounter : maxBase),
                "sell_currency_amount", plain(sellAmount), "buy_currency_amount", plain(buyAmount),
                "visible_price", plain(price), "instant_chart", true, "trigger_order", true,
                "timestamp", (double) (System.currentTimeMillis() / 1000));
    }

    static String statusCode(Order o) {
        switch (o.status) {
            case "partial":
                return "P";
            case "filled":
                return "F";
            case "cancelled":
                return "C";
            default:
                return "N";
        }
    }

    static JsonObject orderJson(State state, Order o) {
        Market m = state.markets.get(o.market);
        String orderType = o.stop || o.triggerPrice != null ? "trigger" : (o.type.equals("M") ? "market" : "limit");
        String sub = o.triggerPrice == null ? null : (o.price == null ? "market" : "limit");
        BigDecimal avg = o.filled.signum() == 0 ? BigDecimal.ZERO : o.filledTotal.divide(o.filled, m.counterDecimals, RoundingMode.HALF_UP);
        return obj("order_number", o.number(), "account_name", "Main", "market_code", o.market,
                "base_currency", m.base, "counter_currency", m.counter, "buy_sell", o.side,
                "order_type", orderType, "sub_order_type", sub,
                "price", plain(o.price == null ? BigDecimal.ZERO : o.price), "trigger_price", plain(o.triggerPrice),
                "condition_side", o.triggerPrice == null ? null : (o.side.equals("B") ? "GTE" : "LTE"),
                "volume", plain(o.amount), "volume_executed", plain(o.filled), "avg_price", plain(avg),
                "total", plain(o.filledTotal), "fee", plain(o.fee), "status", statusCode(o),
                "cancelable", o.isOpen(), "add_date", Http.date3(o.created), "update_date", Http.date3(o.updated));
    }

    private static JsonObject page(JsonArray all, int page, String listName) {
        int p = Math.max(page, 1);
        JsonArray slice = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(all.size(), p * PAGE_SIZE); i++) slice.add(all.get(i));
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return obj(listName, slice, "has_next", p < pages, "page_number", String.valueOf(p), "total_page_count", pages);
    }

    private static JsonObject openOrders(Req r, State state, int page) {
        User u = r.requireUser();
        String status = r.param("status");
        JsonArray list = new JsonArray();
        for (Order o : state.ordersOf(u.username)) {
            boolean open = o.isOpen();
            if (("O".equals(status) || "N".equals(status)) ? open : statusCode(o).equals(status)) list.add(orderJson(state, o));
        }
        return page(list, page, "orders");
    }

    private static JsonObject orderHistory(Req r, State state) {
        User u = r.requireUser();
        JsonObject f = r.body().has("filter_options") && r.body().get("filter_options").isJsonObject()
                ? r.body().getAsJsonObject("filter_options") : new JsonObject();
        String market = f.has("market_code") && !f.get("market_code").isJsonNull() ? f.get("market_code").getAsString() : null;
        String type = f.has("order_type") && !f.get("order_type").isJsonNull() ? f.get("order_type").getAsString() : null;
        boolean hideCancelled = f.has("hide_cancelled") && f.get("hide_cancelled").getAsBoolean();
        int page = f.has("page_number") && !f.get("page_number").isJsonNull() ? f.get("page_number").getAsInt() : 1;
        long since = since(f.has("date_range") && !f.get("date_range").isJsonNull() ? f.get("date_range").getAsString() : null);
        JsonArray list = new JsonArray();
        for (Order o : state.ordersOf(u.username)) {
            if (o.isOpen()) continue;
            if (market != null && !market.isEmpty() && !market.equalsIgnoreCase("ALL") && !o.market.equalsIgnoreCase(market.replace("/", ""))) continue;
            if (hideCancelled && o.status.equals("cancelled")) continue;
            if (o.created < since) continue;
            JsonObject j = orderJson(state, o);
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase("all") && !type.equalsIgnoreCase(j.get("order_type").getAsString())
                    && !type.equalsIgnoreCase(o.side)) continue;
            list.add(j);
        }
        return page(list, page, "orders");
    }

    /** The start of a date range given as a number of days ("7", "30", ...) or "all". */
    static long since(String range) {
        if (range == null) return 0;
        String digits = range.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        return System.currentTimeMillis() - Long.parseLong(digits) * 24L * 3600 * 1000;
    }

    private static JsonObject tradeHistory(Req r, State state) {
        User u = r.requireUser();
        JsonObject f = r.body().has("filter_options") ? r.body().getAsJsonObject("filter_options") : new JsonObject();
        String number = f.has("order_number") && !f.get("order_number").isJsonNull() ? f.get("order_number").getAsString() : null;
        int page = f.has("page_number") && !f.get("page_number").isJsonNull() ? f.get("page_number").getAsInt() : 1;
        JsonArray list = new JsonArray();
        for (int i = state.trades.size() - 1; i >= 0; i--) {
            Trade t = state.trades.get(i);
            boolean mine = t.buyer.equals(u.username) || t.seller.equals(u.username);
            if (!mine) continue;
            if (number != null && !number.equals(String.valueOf(t.buyOrder)) && !number.equals(String.valueOf(t.sellOrder))) continue;
            boolean buyer = t.buyer.equals(u.username) && (number == null || number.equals(String.valueOf(t.buyOrder)));
            Market m = state.markets.get(t.market);
            list.add(obj("trade_id", t.id, "order_number", String.valueOf(buyer ? t.buyOrder : t.sellOrder), "market_code", t.market,
                    "base_currency", m.base, "counter_currency", m.counter, "buy_sell", buyer ? "B" : "S",
                    "price", plain(t.price), "volume", plain(t.amount), "amount", plain(t.amount),
                    "total", plain(t.price.multiply(t.amount)), "fee", plain(buyer ? t.buyerFee : t.sellerFee),
                    "date", Http.date(t.time), "add_date", Http.date(t.time)));
        }
        return page(list, page, "trades");
    }

    private static JsonObject cancel(Req r, State state, Matching matching, boolean stop) {
        User u = r.requireUser();
        Order o = matching.cancel(u, parseId(r.param("number")), stop);
        JsonArray list = new JsonArray();
        list.add(orderJson(state, o));
        return obj("orders", list, "order_number", o.number());
    }

    /** Instant buy/sell: a market order sized by what the user gives or wants. */
    private static JsonObject instantOrder(Req r, State state, Matching matching) {
        User u = r.requireVerifiedUser();
        String buy = r.required("buy_currency_code").toUpperCase();
        String sell = r.required("sell_currency_code").toUpperCase();
        BigDecimal buyAmount = r.decimal("buy_amount");
        BigDecimal sellAmount = r.decimal("sell_amount");
        Market m = state.market(buy, sell);
        Order o;
        if (m != null) {
            // Buying the base with the counter currency.
            if (sellAmount != null && sellAmount.signum() > 0) {
                o = matching.place(u, m, "B", "M", null, null, sellAmount);
            } else {
                o = matching.place(u, m, "B", "M", null, buyAmount, null);
            }
        } else {
            m = market(state, sell, buy);
            BigDecimal amount = sellAmount;
            if (amount == null || amount.signum() <= 0) {
                if (buyAmount == null) throw new ApiError("Enter an amount.", "400");
                amount = buyAmount.divide(orLast(state.bestBid(m.code), m), m.baseDecimals, RoundingMode.UP);
            }
            o = matching.place(u, m, "S", "M", null, amount, null);
        }
        if (o.filled.signum() == 0) throw new ApiError("There is no price in the book for this amount now.", "1130");
        if (o.side.equals("B") && (r.bool("with_bonus") || r.bool("with_stake"))) {
            // A bonus pair adds 10% of the coin bought, as far as the bonus and the limit left cover it, and
            // spends the reward's worth of the user's EXEN and the TRY paid from the limit; a stake pair adds
            // the first option's 2% and locks coin and reward for its 30 days.
            boolean stake = r.bool("with_stake");
            BigDecimal price = o.filledTotal.divide(o.filled, 12, RoundingMode.HALF_UP);
            BigDecimal covered = stake ? o.filled
                    : o.filled.min(bonusCovers(state, u, m.base)).min(bonusLimitLeft(u).divide(price, 12, RoundingMode.DOWN));
            BigDecimal reward = covered.divide(new BigDecimal(stake ? 50 : 10), m.baseDecimals, RoundingMode.FLOOR);
            synchronized (state) {
                u.balance(m.base).available = u.balance(m.base).available.add(reward);
                if (stake) ClubApi.lock(state, u, m.base, o.filled.add(reward), "Locked 30 days", 30);
                else {
                    ClubApi.pay(state, u, "EXEN", reward.multiply(price).divide(state.price("EXEN", "TRY"), 2, RoundingMode.DOWN));
                    u.bonusLimitUsed = u.bonusLimitUsed.add(covered.multiply(price).setScale(2, RoundingMode.UP));
                }
            }
        }
        return obj("order_number", o.number());
    }

    /** TRY a user may spend on bonus buys in all. */
    static final BigDecimal BONUS_LIMIT = new BigDecimal("10000");

    /** How much of the coin the user's bonus still covers at the 10% ratio: ten times its EXEN's worth, in the coin. */
    private static BigDecimal bonusCovers(State state, User u, String coin) {
        return u.balance("EXEN").available.multiply(state.price("EXEN", "TRY")).multiply(BigDecimal.TEN)
                .divide(state.price(coin, "TRY"), 8, RoundingMode.DOWN);
    }

    private static BigDecimal bonusLimitLeft(User u) {
        return BONUS_LIMIT.subtract(u.bonusLimitUsed).max(BigDecimal.ZERO);
    }

    private static JsonArray bonusCurrencies(State state) {
        JsonArray list = new JsonArray();
        for (Market m : state.markets.values()) {
            if (!m.counter.equals("TRY") || m.base.equals("EXEN")) continue;
            list.add(obj("buy_currency_code", m.base, "sell_currency_code", "TRY", "bonus_ratio", 10.0, "is_active", true,
                    "max_buy_amount", BONUS_LIMIT.doubleValue(), "info", trEn("EXEN bonusunuzla %10 ek alım.", "Buy 10% more with your EXEN bonus.")));
        }
        return list;
    }

    private static JsonArray stakeCurrencies(State state) {
        JsonArray list = new JsonArray();
        if (state.markets.containsKey("EXENTRY")) list.add(obj("sell_currency_code", "TRY", "buy_currency_code", "EXEN",
                "text", obj("tr", obj("day_short", "30 gün", "ratio_short", "%2", "info", "EXEN'i 30 gün kilitleyerek %2 ödül al."),
                        "en", obj("day_short", "30 days", "ratio_short", "2%", "info", "Lock EXEN for 30 days for a 2% reward."))));
        return list;
    }

    private static JsonObject volumes(State state) {
        JsonObject o = new JsonObject();
        for (String counter : counters(state)) {
            JsonObject per = new JsonObject();
            for (Market m : state.markets.values()) {
                if (!m.counter.equals(counter)) continue;
                per.addProperty(m.base, state.stats24h(m.code).get("volume").multiply(m.lastPrice).setScale(2, RoundingMode.HALF_UP));
            }
            o.add(counter, per);
        }
        // USDT volumes of every coin, which the app reads for its volume ordering.
        JsonObject usdt = o.has("USDT") ? o.getAsJsonObject("USDT") : new JsonObject();
        for (Coin c : state.coins.values()) {
            if (usdt.has(c.code) || c.code.equals("USDT")) continue;
            BigDecimal inUsdt = volumeInTry(state, c.code).multiply(state.price("TRY", "USDT")).setScale(2, RoundingMode.HALF_UP);
            usdt.addProperty(c.code, inUsdt);
        }
        o.add("USDT", usdt);
        return o;
    }

    /** Coins whose balance is worth less than the dust limit, which can be converted to EXEN. */
    private static JsonArray convertible(Req r, State state) {
        User u = r.requireUser();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, State.Balance> e : u.balances.entrySet()) {
            String code = e.getKey();
            BigDecimal amount = e.getValue().available;
            if (code.equals("EXEN") || code.equals("TRY") || amount.signum() <= 0) continue;
            BigDecimal inTry = amount.multiply(state.price(code, "TRY"));
            if (inTry.compareTo(new BigDecimal("100")) < 0) {
                list.add(obj("currency_code", code, "balance", plain(amount),
                        "estimate_btxn", plain(inTry.divide(state.price("EXEN", "TRY"), 2, RoundingMode.DOWN))));
            }
        }
        return list;
    }

    private static JsonObject convertDust(Req r, State state, Matching matching) {
        User u = r.requireUser();
        JsonArray codes = r.body().has("converted_currencies") && r.body().get("converted_currencies").isJsonArray() ? r.body().getAsJsonArray("converted_currencies") : new JsonArray();
        BigDecimal got = BigDecimal.ZERO;
        BigDecimal exenPrice = state.price("EXEN", "TRY");
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i).getAsString().toUpperCase();
            State.Balance b = u.balances.get(code);
            if (b == null || b.available.signum() <= 0) continue;
            BigDecimal inTry = b.available.multiply(state.price(code, "TRY"));
            if (inTry.compareTo(new BigDecimal("100")) >= 0) throw new ApiError(code + " is not a small balance.", "1140");
            BigDecimal exen = inTry.divide(exenPrice, 2, RoundingMode.DOWN);
            b.available = BigDecimal.ZERO;
            u.balance("EXEN").available = u.balance("EXEN").available.add(exen);
            got = got.add(exen);
        }
        if (got.signum() == 0) throw new ApiError("Choose at least one small balance.", "1141");
        return obj("status", "success", "data", obj("exen_amount", plain(got)), "reason", null, "status_code", null);
    }

    private static JsonArray pConfiguration(Req r, State state) {
        Integer code = r.integer("code");
        JsonArray list = new JsonArray();
        // Consent texts for trading riskier coins (risk group above 0); the consent id is the group.
        for (Coin c : state.coins.values()) {
            if (c.riskGroup <= 0) continue;
            list.add(obj("consent_id", c.riskGroup, "currencies", arr(List.of(c.code)),
                    "title", trEn("Risk bildirimi", "Risk notice"),
                    "text", trEn(c.name + " yüksek risk grubundadır.", c.name + " is in a high risk group."),
                    "short_text", trEn("Riskleri okudum.", "I have read the risks.")));
        }
        if (code != null && code < 0) throw new ApiError("Unknown configuration code.", "400");
        return list;
    }

    private MarketApi() {
    }
}
