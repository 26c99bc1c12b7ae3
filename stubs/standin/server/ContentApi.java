// Stand-in for the exchange's content services: research posts, press items, categories, announcements and
// the home-page settings (research API, unwrapped), the journal API ({"body": ...}), and chart
// candles built from the market's trades (chart API, unwrapped).
package standin.server;

import standin.server.Http.ApiError;
import standin.server.Http.Req;
import standin.server.Http.Router;
import standin.server.Http.Scope;
import standin.server.Http.Wrap;
import standin.server.State.Coin;
import standin.server.State.Market;
import standin.server.State.Post;
import standin.server.State.Trade;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.arr;
import static standin.server.Http.obj;
import static standin.server.Http.plain;

final class ContentApi {

    static void register(Router router, State state) {
        Scope research = router.scope(StandInServer.RESEARCH_API, Wrap.RAW);
        research.get("posts", r -> posts(r, state, state.posts));
        research.get("in-presses", r -> posts(r, state, state.press));
        research.get("categories", r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> c : categories(state).entrySet()) list.add(category(state, c.getKey(), c.getValue()));
            return list;
        });
        research.get("mobile-announcements", r -> {
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis();
            for (Post p : state.posts) {
                if (!p.category.equals("haber-akisi") || now - p.date > 7L * 24 * 3600 * 1000) continue;
                list.add(obj("titleTR", p.title, "titleEN", p.title, "announcementTR", p.summary, "announcementEN", p.summary,
                        "url", "http://" + r.header("host") + "/research/post/" + p.slug, "publishedAt", Http.date(p.date), "startDate", Http.date(p.date),
                        "endDate", Http.date(p.date + 7L * 24 * 3600 * 1000), "isHidden", false,
                        "contentImg", obj("url", image(r, p))));
            }
            return list;
        });
        research.get("mobile-home-page", r -> homePage(state));
        research.get("ieo-participation-rules", r -> {
            JsonArray list = new JsonArray();
            list.add(obj("id", 1, "titleTR", "Katılım koşulları", "titleEN", "Conditions of participation",
                    "contentTR", "Satışa yalnızca kimliği onaylı kullanıcılar katılır. Alınan tokenlar iade edilmez.",
                    "contentEN", "Only users with an approved identity take part in the sale. Tokens bought are not refunded."));
            return list;
        });
        research.get("ieo-summaries/{code}", r -> {
            Coin c = MarketApi.coin(state, r.param("code"));
            return obj("id", c.precedence, "currencyCode", c.code, "titleEN", c.name, "titleTR", c.name,
                    "subtitleEN", "About " + c.name, "subtitleTR", c.name + " hakkında", "contentEN", c.name + " is listed on the exchange.",
                    "contentTR", c.name + " borsada listelenir.", "ieo_faqs", ieoFaqs(state, c),
                    "whitepaper", obj("url", "/images/ieo-whitepapers/" + c.code + ".pdf"), "whitepaper_en", obj("url", "/images/ieo-whitepapers/" + c.code + ".pdf"),
                    "created_at", c.addDate, "updated_at", c.addDate, "published_at", c.addDate);
        });

        Scope journal = router.scope(StandInServer.JOURNAL_API, Wrap.JOURNAL);
        journal.get("default/categories/", r -> {
            JsonArray list = new JsonArray();
            int id = 1;
            for (String title : categories(state).values()) list.add(obj("id", id++, "name", title));
            return list;
        });
        journal.get("default/categories/{id}/posts/", r -> {
            int id = Integer.parseInt(r.param("id"));
            List<String> keys = new ArrayList<>(categories(state).keySet());
            if (id < 1 || id > keys.size()) throw new ApiError("Category not found.", "404", 404);
            JsonArray list = new JsonArray();
            for (Post p : state.posts) {
                if (p.category.equals(keys.get(id - 1))) {
                    list.add(obj("id", p.id, "title", p.title, "image_url", image(r, p), "created_at", p.date / 1000));
                }
            }
            return list;
        });
        journal.get("default/posts/{id}/", r -> {
            Post p = post(state, r.param("id"));
            return obj("title", p.title, "image_url", image(r, p), "content", p.content);
        });
        journal.get("default/coins/{coin}/", r -> {
            Coin c = MarketApi.coin(state, r.param("coin"));
            return obj("title", c.name, "founders", null, "max_supply", null, "established", c.addDate.substring(0, 4),
                    "website", "/web/coins/" + c.code.toLowerCase(), "white_paper", "/images/ieo-whitepapers/" + c.code + ".pdf",
                    "content", "<p>" + c.name + " (" + c.code + ") is traded on " + markets(state, c.code) + ".</p>");
        });

        Scope chart = router.scope(StandInServer.CHART_API, Wrap.RAW);
        chart.get("history", r -> candles(r, state, MarketApi.market(state, r.query("symbol"))));
        chart.get("instant", r -> candles(r, state, MarketApi.market(state, r.query("base_currency"), r.query("counter_currency"))));
    }

    private static String markets(State state, String coin) {
        List<String> list = new ArrayList<>();
        for (Market m : state.markets.values()) if (m.base.equals(coin) || m.counter.equals(coin)) list.add(m.base + "/" + m.counter);
        return String.join(", ", list);
    }

    /** Category slug → title, in the order the posts name them. */
    static Map<String, String> categories(State state) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Post p : state.posts) m.putIfAbsent(p.category, p.categoryTitle);
        return m;
    }

    private static JsonObject category(State state, String slug, String title) {
        return obj("id", new ArrayList<>(categories(state).keySet()).indexOf(slug) + 1, "name", title, "url", slug);
    }

    private static Post post(State state, String id) {
        for (Post p : state.posts) if (String.valueOf(p.id).equals(id)) return p;
        throw new ApiError("Post not found.", "404", 404);
    }

    static JsonObject postJson(Req r, State state, Post p) {
        return obj("id", p.id, "title", p.title, "description", p.summary, "content", p.content,
                "contentDate", Http.date(p.date), "createdAt", Http.date(p.date), "url", p.slug, "externalUrl", null,
                "category", category(state, p.category, p.categoryTitle),
                "thumbnailImg", obj("url", image(r, p)), "inpressImg", obj("url", image(r, p)));
    }

    /** The post's picture, an absolute URL on this server (WebPages serves it). */
    private static String image(Req r, Post p) {
        return "http://" + r.header("host") + "/images/research/" + p.slug + ".png";
    }

    /** Posts (or press items) filtered the way the research API's query says: category.url, coins.code, category.excludeOnHomepage, _sort, _limit. */
    private static JsonArray posts(Req r, State state, List<Post> from) {
        List<Post> list = new ArrayList<>(from);
        String category = r.query("category.url");
        String coin = r.query("coins.code");
        String exclude = r.query("category.excludeOnHomepage");
        list.removeIf(p -> category != null && !category.equals(p.category));
        list.removeIf(p -> coin != null && !p.coins.contains(coin.toUpperCase()));
        list.removeIf(p -> "false".equals(exclude) && p.excludeOnHomepage);
        String sort = r.query("_sort");
        list.sort((a, b) -> sort != null && sort.endsWith(":ASC") ? Long.compare(a.date, b.date) : Long.compare(b.date, a.date));
        int limit = r.query("_limit") == null ? list.size() : Integer.parseInt(r.query("_limit"));
        JsonArray out = new JsonArray();
        for (Post p : list.subList(0, Math.min(limit, list.size()))) out.add(postJson(r, state, p));
        return out;
    }

    /** Questions and answers about a coin's token sale; none for a coin without an offer. */
    private static JsonArray ieoFaqs(State state, Coin c) {
        JsonArray list = new JsonArray();
        for (State.Offer o : state.offers.values()) {
            if (!o.coin.equals(c.code) || list.size() > 0) continue;
            list.add(obj("id", 1, "ieo_summary", c.precedence, "questionEN", "How do I buy " + c.code + " in the sale?",
                    "questionTR", c.code + " satışına nasıl katılırım?",
                    "answerEN", "Choose an open option, accept the conditions and enter how many " + c.code + " to buy.",
                    "answerTR", "Açık bir seçeneği seçin, koşulları kabul edin ve alınacak " + c.code + " miktarını girin."));
            list.add(obj("id", 2, "ieo_summary", c.precedence, "questionEN", "What do I pay?",
                    "questionTR", "Ne kadar öderim?",
                    "answerEN", "The option's price for each " + c.code + ", plus its fee, in " + o.counter + ".",
                    "answerTR", "Her " + c.code + " için seçeneğin fiyatı ve komisyonu, " + o.counter + " olarak."));
        }
        return list;
    }

    private static JsonObject homePage(State state) {
        List<String> popular = new ArrayList<>();
        for (Coin c : state.coins.values()) if (!c.type.equals("fiat") && popular.size() < 4) popular.add(c.code);
        JsonArray posts = new JsonArray();
        for (Post p : state.posts) {
            if (p.excludeOnHomepage || posts.size() >= 3) continue;
            posts.add(obj("id", p.id, "language", "tr", "title", p.title, "TitleEN", p.title, "content", p.content, "ContentEN", p.content,
                    "description", p.summary, "descriptionEN", p.summary, "category", 1, "content_date", Http.date(p.date),
                    "type", "post", "url", "/research/post/" + p.slug, "urlEN", "/research/post/" + p.slug,
                    "published_at", Http.date(p.date), "created_at", Http.date(p.date), "updated_at", Http.date(p.date)));
        }
        boolean on = Boolean.TRUE.equals(state.features.get("referrals"));
        // The home IEO list shows while a sale offer runs, with room for every offer the server has.
        boolean ieo = false;
        for (State.Offer o : state.offers.values()) ieo |= "R".equals(o.status);
        return obj("id", 1, "popularCurrencies", arr(popular), "isStakeActive", true, "isStagedActive", true,
                "isDonationActive", Boolean.TRUE.equals(state.features.get("donation")), "isBonusActive", true,
                "isReferralCampaignActive", on, "isIeoActive", ieo, "ieoDisplayCount", state.offers.size(),
                "refFaqTextEn", "Invite friends and share their fees.", "refFaqTextTr", "Arkadaşlarını davet et, komisyonlarını paylaş.",
                "refDescriptionEn", "Your friends get part of their fees back.", "refDescriptionTR", "Arkadaşların komisyonlarının bir kısmını geri alır.",
                "refUrl", "/web/referral", "referralCampaignUrl", "/web/referral/campaign",
                "referralCampaignDescriptionTr", "Davet kampanyası", "referralCampaignDescriptionEn", "Invite campaign",
                "isRefferenceActive", on, "isRefferenceNew", false, "isSocialMediaActive", true, "isSocialMediaNew", false,
                "isFanTokenActive", true, "isFanTokenNew", false, "banners", new JsonArray(), "homeScreenPosts", posts,
                "ieoCoinCode", null, "ieoImage", null);
    }

    /** Seconds in one candle for a resolution: minutes as digits, or 1H / 4H / 1D / 1W. */
    static long seconds(String resolution) {
        if (resolution == null || resolution.isEmpty()) return 3600;
        String res = resolution.toUpperCase();
        if (res.matches("\\d+")) return Long.parseLong(res) * 60;
        long n = res.length() > 1 && Character.isDigit(res.charAt(0)) ? Long.parseLong(res.replaceAll("\\D", "")) : 1;
        switch (res.charAt(res.length() - 1)) {
            case 'H':
                return n * 3600;
            case 'D':
                return n * 86400;
            case 'W':
                return n * 7 * 86400;
            default:
                throw new ApiError("Unknown resolution: " + resolution, "400");
        }
    }

    /** OHLC candles from the market's trades in [from, to]; a candle without trades repeats the last close. */
    private static JsonObject candles(Req r, State state, Market m) {
        long step = seconds(r.query("resolution"));
        long now = System.currentTimeMillis() / 1000;
        long to = r.query("to") == null ? now : Long.parseLong(r.query("to"));
        long from = r.query("from") == null ? to - 100 * step : Long.parseLong(r.query("from"));
        if (from > to) throw new ApiError("from is after to.", "400");
        if ((to - from) / step > 5000) from = to - 5000 * step;
        long first = from - Math.floorMod(from, step);
        List<Trade> trades = state.tradesOf(m.code, 0);
        BigDecimal close = null;
        for (Trade t : trades) if (t.time / 1000 < first) close = t.price;
        JsonArray ts = new JsonArray(), o = new JsonArray(), h = new JsonArray(), l = new JsonArray(), c = new JsonArray(), v = new JsonArray();
        int i = 0;
        while (i < trades.size() && trades.get(i).time / 1000 < first) i++;
        for (long start = first; start <= to; start += step) {
            BigDecimal open = null, high = null, low = null, last = null, vol = BigDecimal.ZERO;
            while (i < trades.size() && trades.get(i).time / 1000 < start + step) {
                Trade t = trades.get(i++);
                if (open == null) open = t.price;
                high = high == null || t.price.compareTo(high) > 0 ? t.price : high;
                low = low == null || t.price.compareTo(low) < 0 ? t.price : low;
                last = t.price;
                vol = vol.add(t.amount);
            }
            if (open == null) {
                if (close == null) continue;
                open = high = low = last = close;
            }
            close = last;
            ts.add(start);
            o.add(plain(open));
            h.add(plain(high));
            l.add(plain(low));
            c.add(plain(last));
            v.add(plain(vol));
        }
        return obj("s", ts.size() == 0 ? "no_data" : "ok", "t", ts, "o", o, "h", h, "l", l, "c", c, "v", v);
    }

    private ContentApi() {
    }
}
