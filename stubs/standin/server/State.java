// Stand-in for the exchange's back office: the in-memory state that the stand-in server's calls
// read and change (users, sessions, devices, coins, markets, balances, orders, trades, transfers,
// alarms, codes sent to the user, ...). The seed data is built in seed(), in one place.
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class State {

    // ---------------------------------------------------------------- entities

    public static final class Coin {
        public String code;
        public String name;
        /** "fiat", "crypto", or "D" for a coin sold in a token sale (offers). */
        public String type;
        public int decimals;
        public int precedence;
        public String category;
        public BigDecimal minAmount;
        public BigDecimal maxAmount;
        public BigDecimal withdrawFee;
        public BigDecimal minWithdraw;
        public String network;
        public boolean buyStatus = true;
        public boolean sellStatus = true;
        public boolean depositEnabled = true;
        public boolean withdrawEnabled = true;
        /** 0 = no consent needed; a user trades the coin once a consent of at least this group is on record. */
        public int riskGroup;
        public String addDate;
        /** A swap coin (from a token sale) is swapped into this coin, at swapRatio of it for one. */
        public String swapInto;
        public BigDecimal swapRatio;
    }

    /** A token sale offer: the coin sold for the counter coin at a fixed price, within order limits. */
    public static final class Offer {
        public int id;
        public String coin;
        public String counter;
        public BigDecimal price;
        public BigDecimal minOrder;
        public BigDecimal maxOrder;
        public BigDecimal maxSupply;
        public BigDecimal sold = BigDecimal.ZERO;
        /** Fee on the amount paid, as a fraction (0.01 = 1%). */
        public BigDecimal feeRatio;
        /** Hours the bought coins stay locked; 0 = none. */
        public int lockHours;
        /** "W" waiting, "R" running, "S" sold out, "C" completed. */
        public String status;
        public long start;
        public long end;
    }

    public static final class Market {
        public String code;
        public String base;
        public String counter;
        public int baseDecimals;
        public int counterDecimals;
        public BigDecimal minOrder;
        public BigDecimal maxOrder;
        public BigDecimal lastPrice;
        public String listDate;
    }

    public static final class Balance {
        public BigDecimal available = BigDecimal.ZERO;
        public BigDecimal locked = BigDecimal.ZERO;

        public BigDecimal total() {
            return available.add(locked);
        }
    }

    public static final class Session {
        public String apiKey;
        public String secret;
        public String username;
        public String deviceId;
        public String mobileToken;
        /** "2fa" (waiting for the second factor), "device" (waiting for device approval), "active", "closed". */
        public String stage;
        public long created;
    }

    public static final class Device {
        public String deviceId;
        public String version;
        public String language;
        public String notificationToken;
        public boolean rooted;
        public String username;
    }

    public static final class User {
        public String username;
        public String password;
        public String fullName;
        public String phone;
        public boolean phoneVerified;
        public int customerNumber;
        /** "N" none (device approval by mail), "S" SMS code, "O" authenticator code. */
        public String twofaType = "N";
        public final Set<String> approvedDevices = new LinkedHashSet<>();
        public final Map<String, Balance> balances = new LinkedHashMap<>();
        public final List<String> favorites = new ArrayList<>();
        public final Map<String, Boolean> notificationSettings = new LinkedHashMap<>();
        public final Map<String, Boolean> communicationPermissions = new LinkedHashMap<>();
        public final Map<String, Object> kyc = new LinkedHashMap<>();
        public final List<Map<String, Object>> kycFiles = new ArrayList<>();
        public String kycStatus = "N";
        /** The identity-verification provider named to the app; with "regula" it sets up the document reader and face SDK. */
        public String kycProvider = "stand-in";
        public int kycLevel = 1;
        public final Set<Integer> consents = new LinkedHashSet<>();
        /** Trade consents given, by coin: the consent (risk group) approved for it. */
        public final Map<String, Integer> tradeConsents = new LinkedHashMap<>();
        public String referralLevel = "1";
        public final Set<String> unlockedLevels = new LinkedHashSet<>();
        public String referredBy;
        public final Map<String, String> extensions = new LinkedHashMap<>();
        public int points;
        /** TRY spent so far on bonus buys, out of the bonus limit. */
        public BigDecimal bonusLimitUsed = BigDecimal.ZERO;
        public long created;

        public Balance balance(String coin) {
            return balances.computeIfAbsent(coin, c -> new Balance());
        }
    }

    public static final class Order {
        public long id;
        public String username;
        public String market;
        /** "B" buy or "S" sell. */
        public String side;
        /** "L" limit or "M" market. */
        public String type;
        public BigDecimal price;
        public BigDecimal amount;
        public BigDecimal filled = BigDecimal.ZERO;
        /** Counter currency spent or received so far. */
        public BigDecimal filledTotal = BigDecimal.ZERO;
        public BigDecimal fee = BigDecimal.ZERO;
        /** For a market buy given in counter currency: how much counter to spend. */
        public BigDecimal quoteBudget;
        /** Stop orders: the price that releases them. */
        public BigDecimal triggerPrice;
        public boolean stop;
        public boolean triggered;
        /** "open", "partial", "filled", "cancelled". */
        public String status = "open";
        public long created;
        public long updated;

        public String number() {
            return String.valueOf(id);
        }

        public BigDecimal remaining() {
            return amount.subtract(filled);
        }

        public boolean isOpen() {
            return status.equals("open") || status.equals("partial");
        }
    }

    public static final class Trade {
        public long id;
        public String market;
        public BigDecimal price;
        public BigDecimal amount;
        /** The taker's side. */
        public String side;
        public long time;
        public String buyer;
        public String seller;
        public long buyOrder;
        public long sellOrder;
        public BigDecimal buyerFee = BigDecimal.ZERO;
        public BigDecimal sellerFee = BigDecimal.ZERO;
    }

    public static final class Transfer {
        public long id;
        public String username;
        public String coin;
        /** "D" deposit, "W" withdrawal. */
        public String kind;
        public BigDecimal amount;
        public BigDecimal fee = BigDecimal.ZERO;
        public String address;
        public String tag;
        public String network;
        public String txHash;
        /** The app's transfer status codes: "WFU" waiting for e-mail approval, "WFP" waiting for processing, "FIN" done, "CNL" cancelled. */
        public String status;
        public long created;
    }

    public static final class Alarm {
        public long id;
        public String username;
        public String coin;
        public String counter;
        public BigDecimal price;
        /** "U" when the price rises to the target, "D" when it falls to it. */
        public String side;
        /** A loop alarm stays on after it fires (status "L"); a one-time alarm ("N") goes off. */
        public boolean loop;
        public boolean active = true;
        public long created;
    }

    public static final class Registration {
        public String username;
        public String password;
        public String fullName;
        public String phone;
        public String referenceCode;
        public long created;
    }

    public static final class ReferenceCode {
        public String code;
        public String username;
        /** Share of the friends' commission that goes to the code's owner, in percent. */
        public int referrerPercent;
        /** Share of the friends' commission that goes back to the friend, in percent. */
        public int traderPercent;
        public String status = "A";
        public boolean isDefault;
        public long created;
        public long expires;
    }

    public static final class Stake {
        public long id;
        public String username;
        public String coin;
        public BigDecimal amount;
        public String rule;
        public long created;
        public long unlocks;
    }

    public static final class Post {
        public int id;
        public String title;
        public String summary;
        public String content;
        public String category;
        public String categoryTitle;
        public List<String> coins = new ArrayList<>();
        public long date;
        public String slug;
        public boolean excludeOnHomepage;
    }

    /** A social-media mission: a post on a network to act on for points, open between start and end. */
    public static final class Mission {
        public int id;
        public String network;
        public String name;
        public String nameEn;
        public int reward;
        public long start;
        public long end;
    }

    // ---------------------------------------------------------------- data

    public final Map<String, Coin> coins = new LinkedHashMap<>();
    public final Map<String, Market> markets = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final Map<Long, Order> orders = new LinkedHashMap<>();
    public final List<Trade> trades = new ArrayList<>();
    public final Map<Long, Transfer> transfers = new LinkedHashMap<>();
    public final Map<Long, Alarm> alarms = new LinkedHashMap<>();
    public final Map<String, Registration> registrations = new LinkedHashMap<>();
    public final Map<String, ReferenceCode> referenceCodes = new LinkedHashMap<>();
    public final List<Post> posts = new ArrayList<>();
    /** Press items (research in-presses): articles about the exchange in other media, apart from the posts. */
    public final List<Post> press = new ArrayList<>();
    /** Social-media missions; a user's done mission is kept under "mission:<id>" in the user's extensions. */
    public final List<Mission> missions = new ArrayList<>();
    public final Map<Long, Stake> stakes = new LinkedHashMap<>();
    public final Map<Integer, Offer> offers = new LinkedHashMap<>();
    /** Coins spent on rewards (burnt), per coin. */
    public final Map<String, BigDecimal> burnt = new LinkedHashMap<>();
    /** Codes sent to the user (SMS, e-mail, 2FA), by purpose, e.g. "register:a@b.c" or "login:a@b.c". */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** When each of those codes was made (millis), by purpose; a code runs for CODE_LIFE from then. */
    public final Map<String, Long> codeTimes = new LinkedHashMap<>();
    public static final long CODE_LIFE = 180_000;
    /** Device approvals waiting for the user's click on the e-mailed link: token → session api key. */
    public final Map<String, String> pendingApprovals = new LinkedHashMap<>();
    /** Withdrawals waiting for their 2FA code: hash → [username, address]. */
    public final Map<String, String[]> withdrawHashes = new LinkedHashMap<>();
    /** Withdrawals waiting for the e-mailed link: token → transfer id. */
    public final Map<String, Long> withdrawApprovals = new LinkedHashMap<>();
    /** Saved withdrawal addresses per "user:coin". */
    public final Map<String, com.google.gson.JsonArray> savedAddresses = new LinkedHashMap<>();
    /** Extra deposit addresses per "user:coin", made on request. */
    public final Map<String, com.google.gson.JsonArray> extraAddresses = new LinkedHashMap<>();
    /** Feature flags the app reads (feature_status and the f_s socket event). */
    public final Map<String, Boolean> features = new LinkedHashMap<>();
    /** Captcha the app is told to use ("d" of captcha settings, a CaptchaType code: NONE, GEETEST, HCAPTCHA). */
    public String captchaType = "NONE";
    /** When true, answers carry a newer api-version (the launcher asks for an update) and the health check refuses with the force-update code. */
    public boolean forceUpdate;
    /**
     * The config version the app compares with the one it stored; it keeps only a newer config.
     * The server's start second, so a new server's URLs replace those of an earlier run.
     */
    public int remoteConfigVersion = (int) (System.currentTimeMillis() / 1000);
    public BigDecimal makerFee = new BigDecimal("0.0010");
    public BigDecimal takerFee = new BigDecimal("0.0020");
    public BigDecimal tax = new BigDecimal("0.20");
    public final List<String> defaultDepthCurrencies = new ArrayList<>();

    private long nextId = 1000;
    private int nextCustomer = 100000;
    private final SecureRandom random = new SecureRandom();

    /** Set by the socket hub: called with a market code after its book, trades or ticker changed. */
    Consumer<String> marketListener = m -> { };
    /** Set by the socket hub: called with a username and a private message (message, trx_code, type). */
    BiConsumer<String, Map<String, String>> privateListener = (u, m) -> { };
    /** Set by the socket hub: called after a feature flag changed. */
    Runnable featureListener = () -> { };

    State() {
        seed();
    }

    // ---------------------------------------------------------------- seed

    /** The starting data: a few coins and markets with prices, a book and a day of trades, a demo user. */
    private void seed() {
        long now = System.currentTimeMillis();
        coin("TRY", "Türk Lirası", "fiat", 2, 1, "fiat", "10", "1000000", "5", "50", "BANK");
        coin("USDT", "Tether", "crypto", 2, 2, "stable", "1", "500000", "1", "10", "TRC20");
        coin("BTC", "Bitcoin", "crypto", 8, 3, "layer1", "0.0001", "100", "0.0005", "0.001", "BTC");
        coin("ETH", "Ethereum", "crypto", 6, 4, "layer1", "0.001", "1000", "0.004", "0.01", "ERC20");
        coin("XRP", "Ripple", "crypto", 4, 5, "payments", "1", "1000000", "0.25", "20", "XRP");
        coin("EXEN", "Exchange Token", "crypto", 2, 6, "exchange", "10", "10000000", "5", "100", "ERC20");
        coin("FANX", "Fan Token X", "crypto", 2, 7, "fan", "1", "1000000", "1", "10", "ERC20");
        // Fan tokens are a riskier group: trading one asks for the user's consent first.
        coins.get("FANX").riskGroup = 2;
        // A swap coin from an earlier token sale, swapped into DEMIR two for one; and a coin now on sale.
        coin("ADSC", "ADSC Swap Token", "crypto", 2, 8, "exchange", "1", "1000000", "1", "10", "ERC20");
        coin("DEMIR", "Demir Token", "crypto", 2, 9, "exchange", "1", "1000000", "1", "10", "ERC20");
        coins.get("ADSC").swapInto = "DEMIR";
        coins.get("ADSC").swapRatio = new BigDecimal("2");
        coin("NOVA", "Nova Token", "D", 2, 10, "exchange", "1", "1000000", "1", "10", "ERC20");
        // A coin with a memo (XLM) and one on a network of its own (SOL), which the app sends to the generic deposit screen.
        coin("XLM", "Stellar", "crypto", 4, 11, "payments", "1", "1000000", "0.01", "10", "XLM");
        coin("SOL", "Solana", "crypto", 6, 12, "layer1", "0.01", "10000", "0.01", "0.1", "SOL");

        market("BTC", "TRY", 8, 0, "3000000");
        market("ETH", "TRY", 6, 0, "110000");
        market("XRP", "TRY", 2, 4, "20");
        market("USDT", "TRY", 2, 3, "34.20");
        market("EXEN", "TRY", 2, 4, "0.50");
        market("FANX", "TRY", 2, 4, "12.50");
        market("BTC", "USDT", 8, 2, "88000");
        market("ETH", "USDT", 6, 2, "3200");
        market("ADSC", "TRY", 2, 2, "10");
        market("DEMIR", "TRY", 2, 2, "5");
        market("NOVA", "TRY", 2, 2, "2.5");
        offer(1, "NOVA", "TRY", "2.5", "10", "1000", "1000000", "0.01", "R", now - 86400_000L, now + 30 * 86400_000L);
        offer(2, "NOVA", "TRY", "3", "10", "1000", "500000", "0.01", "W", now + 31 * 86400_000L, now + 60 * 86400_000L);
        defaultDepthCurrencies.addAll(List.of("BTC", "ETH", "USDT"));

        for (String f : List.of("alarm", "papara", "zoho_assist", "donation", "instant_chart", "internal_withdraw", "limit_order",
                "market_order", "order_history", "referrals", "reward_calendar", "show_submarket", "gradual_reward",
                "is_competition_active", "about_exen_active", "reference_fee_rebate_v2")) {
            features.put(f, true);
        }
        // No submarket coins here.
        features.put("show_submarket", false);

        // The market maker keeps a book on each market and made a day of trades.
        User mm = addUser("market-maker@stand-in.local", randomUuid(), "Market Maker", "+900000000000");
        Random r = new Random(7);
        for (Market m : markets.values()) {
            BigDecimal p = m.lastPrice;
            mm.balance(m.base).available = mm.balance(m.base).available.add(new BigDecimal("1000000"));
            mm.balance(m.counter).available = mm.balance(m.counter).available.add(new BigDecimal("1000000000"));
            long t = now - 24L * 3600 * 1000;
            BigDecimal price = p.multiply(new BigDecimal("0.97"));
            for (int i = 0; i < 96; i++) {
                double step = 1 + (r.nextDouble() - 0.45) * 0.01;
                price = i == 95 ? p : price.multiply(BigDecimal.valueOf(step)).setScale(m.counterDecimals, RoundingMode.HALF_UP);
                Trade tr = new Trade();
                tr.id = id();
                tr.market = m.code;
                tr.price = price;
                tr.amount = scaleAmount(m, BigDecimal.valueOf(1000 + r.nextInt(9000)).divide(p.max(BigDecimal.ONE), 12, RoundingMode.HALF_UP));
                tr.side = r.nextBoolean() ? "B" : "S";
                tr.time = t + i * 15L * 60 * 1000;
                tr.buyer = mm.username;
                tr.seller = mm.username;
                trades.add(tr);
            }
            m.lastPrice = p;
            for (int i = 1; i <= 6; i++) {
                BigDecimal off = p.multiply(BigDecimal.valueOf(0.002 * i));
                BigDecimal qty = scaleAmount(m, BigDecimal.valueOf(2000 * i).divide(p.max(BigDecimal.ONE), 12, RoundingMode.HALF_UP));
                placeResting(mm, m, "B", p.subtract(off).setScale(m.counterDecimals, RoundingMode.DOWN), qty, now);
                placeResting(mm, m, "S", p.add(off).setScale(m.counterDecimals, RoundingMode.UP), qty, now);
            }
        }

        // The demo user.
        User demo = addUser("demo@stand-in.local", "Demo1234!", "Demo User", "+905550000000");
        demo.phoneVerified = true;
        demo.kycStatus = "A";
        demo.kycLevel = 2;
        demo.balance("TRY").available = new BigDecimal("100000");
        demo.balance("BTC").available = new BigDecimal("0.05");
        demo.balance("ETH").available = new BigDecimal("1.2");
        demo.balance("USDT").available = new BigDecimal("500");
        demo.balance("EXEN").available = new BigDecimal("2000");
        demo.balance("FANX").available = new BigDecimal("100");
        demo.favorites.addAll(List.of("BTC", "ETH"));
        // The demo user turned off e-mail confirmation of new devices, so its sign-in needs no mail click.
        demo.notificationSettings.put("C:NI:E", false);
        ReferenceCode rc = new ReferenceCode();
        rc.code = "DEMO" + demo.customerNumber;
        rc.username = demo.username;
        rc.referrerPercent = 20;
        rc.traderPercent = 10;
        rc.isDefault = true;
        rc.created = now;
        referenceCodes.put(rc.code, rc);

        // A user with SMS second factor: its sign-in asks for the code the server makes (codes "login:<user>").
        User sms = addUser("sms-user@stand-in.local", "Sms12345!", "Sms User", "+905550000001");
        sms.twofaType = "S";
        sms.phoneVerified = true;
        sms.kycStatus = "A";
        sms.kycLevel = 2;
        sms.balance("TRY").available = new BigDecimal("5000");

        // A user whose identity is not verified yet (its phone is), so identity verification can be taken from the start.
        User kyc = addUser("kyc@stand-in.local", "Kyc12345!", "Kyc Person", "+905550000002");
        kyc.phoneVerified = true;
        kyc.notificationSettings.put("C:NI:E", false);

        post("Bitcoin weekly outlook", "Where the price went this week and why.", "analysis", "Analysis", List.of("BTC"), now - 3600_000L, false);
        post("Ethereum network upgrade", "What the upgrade changes for holders.", "haber-akisi", "News", List.of("ETH"), now - 7200_000L, false);
        post("New listing: EXEN", "The exchange token is now listed against TRY.", "haber-akisi", "News", List.of("EXEN"), now - 10800_000L, false);
        post("Guide: placing a stop order", "How stop orders work on the pro screen.", "guides", "Guides", List.of(), now - 86400_000L, false);
        for (String[] a : new String[][]{{"The exchange passes a million users", "Business Daily"}, {"Interview: keeping customer funds safe", "Finance Weekly"}}) {
            Post p = post(a[0], a[1], "basinda-biz", "Basında biz", List.of(), now - (press.size() + 2) * 86400_000L, true);
            posts.remove(p);
            p.id = press.size() + 1;
            press.add(p);
        }
        mission("twitter", "Gönderimizi beğen", "Like our post", 5, now - 86400_000L, now + 7 * 86400_000L);
        mission("twitter", "Gönderimizi paylaş", "Share our post", 10, now - 86400_000L, now + 7 * 86400_000L);
        mission("instagram", "Hesabımızı takip et", "Follow our account", 5, now + 3 * 86400_000L, now + 10 * 86400_000L);
    }

    private void mission(String network, String name, String nameEn, int reward, long start, long end) {
        Mission m = new Mission();
        m.id = missions.size() + 1;
        m.network = network;
        m.name = name;
        m.nameEn = nameEn;
        m.reward = reward;
        m.start = start;
        m.end = end;
        missions.add(m);
    }

    private static String randomUuid() {
        return java.util.UUID.randomUUID().toString();
    }

    private void coin(String code, String name, String type, int decimals, int precedence, String category, String min, String max,
                      String withdrawFee, String minWithdraw, String network) {
        Coin c = new Coin();
        c.code = code;
        c.name = name;
        c.type = type;
        c.decimals = decimals;
        c.precedence = precedence;
        c.category = category;
        c.minAmount = new BigDecimal(min);
        c.maxAmount = new BigDecimal(max);
        c.withdrawFee = new BigDecimal(withdrawFee);
        c.minWithdraw = new BigDecimal(minWithdraw);
        c.network = network;
        c.addDate = "2021-01-01T00:00:00";
        coins.put(code, c);
    }

    private void market(String base, String counter, int baseDec, int counterDec, String price) {
        Market m = new Market();
        m.code = base + counter;
        m.base = base;
        m.counter = counter;
        m.baseDecimals = baseDec;
        m.counterDecimals = counterDec;
        m.minOrder = counter.equals("TRY") ? new BigDecimal("10") : new BigDecimal("1");
        m.maxOrder = new BigDecimal("5000000");
        m.lastPrice = new BigDecimal(price);
        // Seconds since the epoch, as the trade screen reads it (2021-01-01T00:00:00Z).
        m.listDate = "1609459200";
        markets.put(m.code, m);
    }

    private void offer(int id, String coin, String counter, String price, String min, String max, String supply, String fee,
                       String status, long start, long end) {
        Offer o = new Offer();
        o.id = id;
        o.coin = coin;
        o.counter = counter;
        o.price = new BigDecimal(price);
        o.minOrder = new BigDecimal(min);
        o.maxOrder = new BigDecimal(max);
        o.maxSupply = new BigDecimal(supply);
        o.feeRatio = new BigDecimal(fee);
        o.status = status;
        o.start = start;
        o.end = end;
        offers.put(id, o);
    }

    private Post post(String title, String summary, String category, String categoryTitle, List<String> coins, long date, boolean exclude) {
        Post p = new Post();
        p.id = posts.size() + 1;
        p.title = title;
        p.summary = summary;
        p.content = "<p>" + summary + "</p>";
        p.category = category;
        p.categoryTitle = categoryTitle;
        p.coins = new ArrayList<>(coins);
        p.date = date;
        p.slug = title.toLowerCase().replaceAll("[^a-z0-9]+", "-");
        p.excludeOnHomepage = exclude;
        posts.add(p);
        return p;
    }

    private void placeResting(User u, Market m, String side, BigDecimal price, BigDecimal qty, long now) {
        Order o = new Order();
        o.id = id();
        o.username = u.username;
        o.market = m.code;
        o.side = side;
        o.type = "L";
        o.price = price;
        o.amount = qty;
        o.created = now;
        o.updated = now;
        if (side.equals("B")) {
            BigDecimal cost = price.multiply(qty);
            u.balance(m.counter).available = u.balance(m.counter).available.subtract(cost);
            u.balance(m.counter).locked = u.balance(m.counter).locked.add(cost);
        } else {
            u.balance(m.base).available = u.balance(m.base).available.subtract(qty);
            u.balance(m.base).locked = u.balance(m.base).locked.add(qty);
        }
        orders.put(o.id, o);
    }

    static BigDecimal scaleAmount(Market m, BigDecimal v) {
        BigDecimal s = v.setScale(m.baseDecimals, RoundingMode.DOWN);
        return s.signum() == 0 ? BigDecimal.ONE.movePointLeft(m.baseDecimals) : s;
    }

    // ---------------------------------------------------------------- helpers

    public synchronized long id() {
        return ++nextId;
    }

    /** A fresh 6-digit code for the purpose; kept in codes and printed, so the tests and the start can read it. */
    public synchronized String newCode(String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose, code);
        codeTimes.put(purpose, System.currentTimeMillis());
        System.out.println("[stand-in server] code for " + purpose + ": " + code);
        return code;
    }

    /** The last code made for the purpose, or null. */
    public synchronized String code(String purpose) {
        return codes.get(purpose);
    }

    /** Milliseconds left of the code for the purpose; 0 when it is used, gone or run out. */
    public synchronized long codeMillisLeft(String purpose) {
        Long made = codeTimes.get(purpose);
        return codes.containsKey(purpose) && made != null ? Math.max(0, made + CODE_LIFE - System.currentTimeMillis()) : 0;
    }

    public synchronized String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public synchronized User addUser(String username, String password, String fullName, String phone) {
        User u = new User();
        u.username = username.toLowerCase();
        u.password = password;
        u.fullName = fullName;
        u.phone = phone;
        u.customerNumber = ++nextCustomer;
        u.created = System.currentTimeMillis();
        for (String k : List.of("order_filled_push", "order_filled_mail", "deposit_push", "deposit_mail", "withdraw_push", "withdraw_mail", "login_mail", "alarm_push")) {
            u.notificationSettings.put(k, true);
        }
        for (String k : List.of("sms", "email", "phone", "push")) {
            u.communicationPermissions.put(k, false);
        }
        users.put(u.username, u);
        return u;
    }

    public synchronized User user(String username) {
        return username == null ? null : users.get(username.toLowerCase());
    }

    /** The user of an active session with this api key and username, else null. */
    public synchronized User userFromHeaders(String apiKey, String username) {
        if (apiKey == null || username == null) return null;
        Session s = sessions.get(apiKey);
        if (s == null || !"active".equals(s.stage) || !s.username.equalsIgnoreCase(username)) return null;
        return users.get(s.username);
    }

    public synchronized Session session(String apiKey) {
        return apiKey == null ? null : sessions.get(apiKey);
    }

    /** Approves a device waiting for the user's mail click (what the e-mailed link does). */
    public synchronized boolean approveDevice(String token) {
        String apiKey = pendingApprovals.remove(token);
        Session s = apiKey == null ? null : sessions.get(apiKey);
        if (s == null) return false;
        User u = users.get(s.username);
        u.approvedDevices.add(s.deviceId);
        s.stage = "active";
        return true;
    }

    /** Approves every device that waits for approval; returns how many. */
    public synchronized int approveAllPendingDevices() {
        int n = 0;
        for (String t : new ArrayList<>(pendingApprovals.keySet())) {
            if (approveDevice(t)) n++;
        }
        return n;
    }

    public synchronized Market market(String code) {
        return code == null ? null : markets.get(code.toUpperCase().replace("_", "").replace("/", "").replace("-", ""));
    }

    public synchronized Market market(String base, String counter) {
        return markets.get((base + counter).toUpperCase());
    }

    /** Open limit orders of one side, best first (bids high to low, asks low to high), then oldest first. */
    public synchronized List<Order> book(String market, String side) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.market.equals(market) && o.side.equals(side) && o.isOpen() && !o.stop && o.type.equals("L")) list.add(o);
        }
        list.sort((a, b) -> {
            int c = side.equals("B") ? b.price.compareTo(a.price) : a.price.compareTo(b.price);
            return c != 0 ? c : Long.compare(a.created, b.created);
        });
        return list;
    }

    public synchronized BigDecimal bestBid(String market) {
        List<Order> b = book(market, "B");
        return b.isEmpty() ? null : b.get(0).price;
    }

    public synchronized BigDecimal bestAsk(String market) {
        List<Order> a = book(market, "S");
        return a.isEmpty() ? null : a.get(0).price;
    }

    public synchronized List<Trade> tradesOf(String market, long since) {
        List<Trade> list = new ArrayList<>();
        for (Trade t : trades) if (t.market.equals(market) && t.time >= since) list.add(t);
        return list;
    }

    /** 24h figures of a market from its trades: volume, change %, low, high, average, last size. */
    public synchronized Map<String, BigDecimal> stats24h(String market) {
        Market m = markets.get(market);
        List<Trade> day = tradesOf(market, System.currentTimeMillis() - 24L * 3600 * 1000);
        Map<String, BigDecimal> s = new LinkedHashMap<>();
        BigDecimal vol = BigDecimal.ZERO, quote = BigDecimal.ZERO, low = null, high = null;
        for (Trade t : day) {
            vol = vol.add(t.amount);
            quote = quote.add(t.amount.multiply(t.price));
            low = low == null || t.price.compareTo(low) < 0 ? t.price : low;
            high = high == null || t.price.compareTo(high) > 0 ? t.price : high;
        }
        BigDecimal last = m.lastPrice;
        BigDecimal open = day.isEmpty() ? last : day.get(0).price;
        BigDecimal change = open.signum() == 0 ? BigDecimal.ZERO
                : last.subtract(open).multiply(BigDecimal.valueOf(100)).divide(open, 2, RoundingMode.HALF_UP);
        s.put("volume", vol.setScale(m.baseDecimals, RoundingMode.HALF_UP));
        s.put("change", change);
        s.put("low", low == null ? last : low);
        s.put("high", high == null ? last : high);
        s.put("avg", vol.signum() == 0 ? last : quote.divide(vol, m.counterDecimals, RoundingMode.HALF_UP));
        s.put("lastSize", day.isEmpty() ? BigDecimal.ZERO : day.get(day.size() - 1).amount);
        return s;
    }

    /** The price of one unit of coin in counter (TRY by default), through a direct market or via USDT. */
    public synchronized BigDecimal price(String coin, String counter) {
        if (coin.equals(counter)) return BigDecimal.ONE;
        Market m = markets.get(coin + counter);
        if (m != null) return m.lastPrice;
        Market inv = markets.get(counter + coin);
        if (inv != null && inv.lastPrice.signum() > 0) return BigDecimal.ONE.divide(inv.lastPrice, 12, RoundingMode.HALF_UP);
        Market viaUsdt = markets.get(coin + "USDT");
        Market usdt = markets.get("USDT" + counter);
        if (viaUsdt != null && usdt != null) return viaUsdt.lastPrice.multiply(usdt.lastPrice);
        return BigDecimal.ZERO;
    }

    public synchronized List<Order> ordersOf(String username) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.username.equals(username)) list.add(o);
        Collections.reverse(list);
        return list;
    }

    public synchronized List<Transfer> transfersOf(String username) {
        List<Transfer> list = new ArrayList<>();
        for (Transfer t : transfers.values()) if (t.username.equals(username)) list.add(t);
        Collections.reverse(list);
        return list;
    }

    /** An incoming deposit, as the chain or bank would report it; credits the balance at once. */
    public synchronized Transfer deposit(String username, String coin, BigDecimal amount) {
        User u = user(username);
        Transfer t = new Transfer();
        t.id = id();
        t.username = u.username;
        t.coin = coin;
        t.kind = "D";
        t.amount = amount;
        t.address = depositAddress(u, coin);
        t.txHash = token(16);
        t.status = "FIN";
        t.created = System.currentTimeMillis();
        transfers.put(t.id, t);
        u.balance(coin).available = u.balance(coin).available.add(amount);
        notifyUser(u.username, "Deposit of " + Http.plain(amount) + " " + coin + " received.", "T", null);
        return t;
    }

    /** The user's deposit address for a coin; made from the user and coin so it stays the same. */
    public synchronized String depositAddress(User u, String coin) {
        if (coin.equals("TRY")) return "TR" + String.format("%024d", Math.abs((long) (u.username.hashCode())) % 1_000_000_000_000L);
        return WalletApi.address(coins.get(coin).network, u.username + ":" + coin);
    }

    void notifyUser(String username, String message, String trxCode, String type) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("trx_code", trxCode);
        m.put("type", type);
        privateListener.accept(username, m);
    }

    /** The back office's review of a user's identity documents: every waiting check becomes approved ("A") or refused ("R"). */
    public synchronized void reviewKyc(String username, boolean approve) {
        User u = user(username);
        for (String check : List.of("I", "A", "D", "S")) {
            if ("W".equals(u.kyc.get(check))) u.kyc.put(check, approve ? "A" : "R");
        }
        boolean all = true;
        for (String check : List.of("I", "A", "D")) all &= "A".equals(u.kyc.get(check));
        if (all) {
            u.kycStatus = "A";
            u.kycLevel = 2;
        }
        notifyUser(u.username, approve ? "Your documents were approved." : "Your documents were refused; please send them again.", "CIR", null);
    }

    public synchronized void setFeature(String name, boolean on) {
        features.put(name, on);
        featureListener.run();
    }
}
