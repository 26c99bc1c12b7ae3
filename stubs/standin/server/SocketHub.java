// Stand-in for the exchange's socket.io streams (path /v2/socket.io, websocket transport), served
// with io.socket:socket.io-server over Jetty's websocket. Payloads are built from State:
//   ts  (after s_t)  all tickers: [[market, base, counter, bid, ask, last, last_size, volume_24h,
//                    change_24h, low_24h, high_24h, avg_24h, timestamp], ...]
//   r_t (after s_r COUNTER) coins priced in COUNTER: [[code, bid, ask, precedence, name, timestamp, change_24h], ...]
//   after s_m MARKET: sd {market_code, ticker, buyers, sellers, last_transactions, timestamp},
//                    then m_t one ticker row, m_b / m_s book rows [[total_amount, price], ...] (best first);
//                    on each change sd again: the order book drops a book event that follows another
//                    within 666 ms, so both sides go in one event, and its trades replace the ones held,
//                    so no m_l [[amount, price, time_seconds, "1" buy | "2" sell], ...] is sent beside it
//   f_s (after s_f)  feature flags [[name, true|false], ...]
//   message (after login) private messages {message, trx_code, type}
// Every subscribe is acknowledged with "200"; login with "200" or "401".
package standin.server;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.engineio.server.utils.ParseQS;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.json.JSONArray;
import org.json.JSONObject;

import standin.server.State.Market;
import standin.server.State.Order;
import standin.server.State.Trade;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SocketHub {

    private final State state;
    private final EngineIoServer engine;
    private final SocketIoNamespace ns;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-socket-ticker");
        t.setDaemon(true);
        return t;
    });

    SocketHub(State state) {
        this.state = state;
        EngineIoServerOptions options = EngineIoServerOptions.newFromDefault();
        options.setAllowedCorsOrigins(null);
        engine = new EngineIoServer(options);
        ns = new SocketIoServer(engine).namespace("/");
        ns.on("connection", args -> onConnection((SocketIoSocket) args[0]));
        state.marketListener = this::marketChanged;
        state.privateListener = this::privateMessage;
        state.featureListener = this::featuresChanged;
    }

    /** A websocket endpoint for Jetty that hands the connection to engine.io. */
    Object newConnection() {
        return new Connection(engine);
    }

    void startTicking() {
        // Tickers go out again every few seconds so screens opened late get them too.
        ticker.scheduleAtFixedRate(() -> {
            try {
                synchronized (state) {
                    ns.broadcast("tickers", "ts", tickersPayload());
                    for (String counter : counters()) ns.broadcast("resell:" + counter, "r_t", resellPayload(counter));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, 3, 3, TimeUnit.SECONDS);
    }

    void stop() {
        ticker.shutdownNow();
        engine.shutdown();
    }

    private void onConnection(SocketIoSocket socket) {
        socket.on("s_t", args -> {
            socket.joinRoom("tickers");
            ack(args, "200");
            send(socket, "ts", tickersPayload());
        });
        socket.on("u_t", args -> {
            socket.leaveRoom("tickers");
            ack(args, "200");
        });
        socket.on("s_r", args -> {
            String counter = args.length > 0 && args[0] instanceof String ? (String) args[0] : "TRY";
            socket.joinRoom("resell:" + counter);
            ack(args, "200");
            send(socket, "r_t", resellPayload(counter));
        });
        socket.on("u_r", args -> {
            if (args.length > 0 && args[0] instanceof String) socket.leaveRoom("resell:" + args[0]);
            ack(args, "200");
        });
        socket.on("s_m", args -> {
            String code = args.length > 0 && args[0] instanceof String ? (String) args[0] : "";
            Market m = state.market(code);
            if (m == null) {
                ack(args, "404");
                return;
            }
            socket.joinRoom("market:" + m.code);
            ack(args, "200");
            sendMarket(socket, m);
        });
        socket.on("u_m", args -> {
            if (args.length > 0 && args[0] instanceof String) {
                Market m = state.market((String) args[0]);
                if (m != null) socket.leaveRoom("market:" + m.code);
            }
            ack(args, "200");
        });
        socket.on("s_f", args -> {
            socket.joinRoom("features");
            ack(args, "200");
            send(socket, "f_s", featuresPayload());
        });
        socket.on("u_f", args -> {
            socket.leaveRoom("features");
            ack(args, "200");
        });
        socket.on("login", args -> {
            String user = login(args);
            if (user == null) {
                ack(args, "401");
                return;
            }
            socket.joinRoom("user:" + user);
            ack(args, "200");
        });
        socket.on("logout", args -> {
            for (String u : state.users.keySet()) socket.leaveRoom("user:" + u);
            ack(args, "200");
        });
    }

    /** Checks the login payload {username, timestamp, channel} and its signature (HmacSHA256 with the mobile token, hex). */
    private String login(Object[] args) {
        if (args.length < 2 || !(args[0] instanceof JSONObject)) return null;
        JSONObject payload = (JSONObject) args[0];
        String username = payload.optString("username", "");
        String sign = args[1] == null ? "" : String.valueOf(args[1]);
        synchronized (state) {
            for (State.Session s : state.sessions.values()) {
                if (!"active".equals(s.stage) || !s.username.equalsIgnoreCase(username) || s.mobileToken == null) continue;
                if (hmacHex(s.mobileToken, payload.toString()).equalsIgnoreCase(sign)) return s.username;
            }
        }
        return null;
    }

    static String hmacHex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static void ack(Object[] args, String code) {
        if (args.length > 0 && args[args.length - 1] instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
            ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) args[args.length - 1]).sendAcknowledgement(code);
        }
    }

    private void send(SocketIoSocket socket, String event, Object payload) {
        synchronized (state) {
            socket.send(event, payload);
        }
    }

    // ------------------------------------------------------------ state changes

    /** Called with the state's lock held, like every change of the state. */
    private void marketChanged(String code) {
        Market m = state.markets.get(code);
        if (m == null) return;
        ns.broadcast("market:" + code, "sd", marketSnapshot(m));
        ns.broadcast("tickers", "ts", tickersPayload());
        ns.broadcast("resell:" + m.counter, "r_t", resellPayload(m.counter));
    }

    /** Called with the state's lock held, like every change of the state. */
    private void privateMessage(String username, Map<String, String> message) {
        ns.broadcast("user:" + username, "message", new JSONObject(message));
    }

    /** Called with the state's lock held, like every change of the state. */
    private void featuresChanged() {
        ns.broadcast("features", "f_s", featuresPayload());
    }

    private void sendMarket(SocketIoSocket socket, Market m) {
        synchronized (state) {
            sendMarketLocked(socket, m);
        }
    }

    private void sendMarketLocked(SocketIoSocket socket, Market m) {
        send(socket, "sd", marketSnapshot(m));
        send(socket, "m_t", tickerRow(m));
        send(socket, "m_b", bookRows(m, "B"));
        send(socket, "m_s", bookRows(m, "S"));
    }

    // ------------------------------------------------------------ payloads

    private List<String> counters() {
        List<String> list = new ArrayList<>();
        synchronized (state) {
            for (Market m : state.markets.values()) if (!list.contains(m.counter)) list.add(m.counter);
        }
        return list;
    }

    JSONArray tickersPayload() {
        JSONArray a = new JSONArray();
        synchronized (state) {
            for (Market m : state.markets.values()) a.put(tickerRow(m));
        }
        return a;
    }

    JSONArray tickerRow(Market m) {
        synchronized (state) {
            Map<String, BigDecimal> s = state.stats24h(m.code);
            BigDecimal bid = state.bestBid(m.code), ask = state.bestAsk(m.code);
            JSONArray row = new JSONArray();
            row.put(m.code).put(m.base).put(m.counter)
                    .put(Http.plain(bid == null ? m.lastPrice : bid))
                    .put(Http.plain(ask == null ? m.lastPrice : ask))
                    .put(Http.plain(m.lastPrice))
                    .put(Http.plain(s.get("lastSize")))
                    .put(Http.plain(s.get("volume")))
                    .put(s.get("change").toPlainString())
                    .put(Http.plain(s.get("low")))
                    .put(Http.plain(s.get("high")))
                    .put(Http.plain(s.get("avg")))
                    .put(String.valueOf(System.currentTimeMillis() / 1000));
            return row;
        }
    }

    JSONArray resellPayload(String counter) {
        JSONArray a = new JSONArray();
        synchronized (state) {
            for (Market m : state.markets.values()) {
                if (!m.counter.equals(counter)) continue;
                State.Coin c = state.coins.get(m.base);
                BigDecimal bid = state.bestBid(m.code), ask = state.bestAsk(m.code);
                JSONArray row = new JSONArray();
                row.put(m.base)
                        .put(Http.plain(bid == null ? m.lastPrice : bid))
                        .put(Http.plain(ask == null ? m.lastPrice : ask))
                        .put(String.valueOf(c == null ? 1 : c.precedence))
                        .put(c == null ? m.base : c.name)
                        .put(String.valueOf(System.currentTimeMillis() / 1000))
                        .put(state.stats24h(m.code).get("change").toPlainString());
                a.put(row);
            }
        }
        return a;
    }

    JSONArray bookRows(Market m, String side) {
        JSONArray a = new JSONArray();
        synchronized (state) {
            // Orders at one price are summed into one row.
            BigDecimal price = null, total = BigDecimal.ZERO;
            for (Order o : state.book(m.code, side)) {
                if (price != null && o.price.compareTo(price) != 0) {
                    a.put(new JSONArray().put(Http.plain(total)).put(Http.plain(price)));
                    total = BigDecimal.ZERO;
                }
                price = o.price;
                total = total.add(o.remaining());
            }
            if (price != null) a.put(new JSONArray().put(Http.plain(total)).put(Http.plain(price)));
        }
        return a;
    }

    JSONArray tradeRows(Market m, int limit) {
        JSONArray a = new JSONArray();
        synchronized (state) {
            List<Trade> list = state.tradesOf(m.code, 0);
            Collections.reverse(list);
            for (Trade t : list) {
                if (a.length() >= limit) break;
                a.put(tradeRow(t));
            }
        }
        return a;
    }

    private static JSONArray tradeRow(Trade t) {
        return new JSONArray().put(Http.plain(t.amount)).put(Http.plain(t.price)).put(String.valueOf(t.time / 1000)).put(t.side.equals("B") ? "1" : "2");
    }

    JSONObject marketSnapshot(Market m) {
        // Built from a map: Android's org.json, which the app runs with, declares JSONException on put.
        Map<String, Object> o = new java.util.LinkedHashMap<>();
        o.put("market_code", m.code);
        o.put("ticker", tickerRow(m));
        o.put("buyers", bookRows(m, "B"));
        o.put("sellers", bookRows(m, "S"));
        o.put("last_transactions", tradeRows(m, 30));
        o.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return new JSONObject(o);
    }

    JSONArray featuresPayload() {
        JSONArray a = new JSONArray();
        synchronized (state) {
            for (Map.Entry<String, Boolean> e : state.features.entrySet()) a.put(new JSONArray().put(e.getKey()).put(e.getValue().booleanValue()));
        }
        return a;
    }

    // ------------------------------------------------------------ websocket adapter

    /**
     * Jetty websocket endpoint that speaks engine.io through EngineIoServer.handleWebSocket. Public,
     * because Jetty calls its listener methods through public method handles.
     */
    public static final class Connection extends EngineIoWebSocket implements Session.Listener.AutoDemanding {
        private final EngineIoServer engine;
        private Session session;
        private Map<String, String> query;
        private Map<String, List<String>> headers;

        Connection(EngineIoServer engine) {
            this.engine = engine;
        }

        @Override
        public void onWebSocketOpen(Session session) {
            this.session = session;
            this.query = ParseQS.decode(session.getUpgradeRequest().getQueryString());
            this.headers = session.getUpgradeRequest().getHeaders();
            engine.handleWebSocket(this);
        }

        @Override
        public void onWebSocketText(String message) {
            emit("message", message);
        }

        @Override
        public void onWebSocketBinary(ByteBuffer payload, Callback callback) {
            byte[] b = new byte[payload.remaining()];
            payload.get(b);
            emit("message", (Object) b);
            callback.succeed();
        }

        @Override
        public void onWebSocketClose(int statusCode, String reason, Callback callback) {
            emit("close");
            session = null;
            callback.succeed();
        }

        @Override
        public void onWebSocketError(Throwable cause) {
            emit("error", "write error", cause.getMessage());
        }

        @Override
        public Map<String, String> getQuery() {
            return query;
        }

        @Override
        public Map<String, List<String>> getConnectionHeaders() {
            return headers;
        }

        @Override
        public void write(String message) {
            Session s = session;
            if (s != null) s.sendText(message, Callback.NOOP);
        }

        @Override
        public void write(byte[] message) {
            Session s = session;
            if (s != null) s.sendBinary(ByteBuffer.wrap(message), Callback.NOOP);
        }

        @Override
        public void close() {
            Session s = session;
            if (s != null) s.close();
        }
    }
}
