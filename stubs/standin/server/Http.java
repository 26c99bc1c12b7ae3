// Stand-in for the exchange's HTTP front: request parsing, routing by method and path pattern,
// and the response envelopes the app's callbacks read (BaseCallBack, BaseCallBackJournal,
// BCBaseCallBack, and the unwrapped ones).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.server.State.User;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** How a route's result is wrapped. */
    public enum Wrap {
        /** BaseResponseModel: {status, data, reason, status_code}. */
        API,
        /** The model itself, no wrapper (remote config, charts, research lists, oauth2...). */
        RAW,
        /** JournalBaseResponseModel: {body}. */
        JOURNAL,
        /** BCBaseResponseModel of the club API: the same fields as BaseResponseModel. */
        CLUB
    }

    /** A refusal the app shows: reason is the text, statusCode the server's code. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String reason;
        final String statusCode;
        final int httpStatus;
        /** Headers the answer carries beside the body (the 418 messages). */
        final Map<String, String> headers = new LinkedHashMap<>();

        ApiError(String reason, String statusCode) {
            this(reason, statusCode, 200);
        }

        ApiError(String reason, String statusCode, int httpStatus) {
            super(reason);
            this.reason = reason;
            this.statusCode = statusCode;
            this.httpStatus = httpStatus;
        }
    }

    /** A successful API answer that carries top-level fields beside data (username, token, message). */
    public static final class Envelope {
        final Object data;
        final Map<String, Object> extra = new LinkedHashMap<>();

        Envelope(Object data) {
            this.data = data;
        }

        Envelope with(String key, Object value) {
            extra.put(key, value);
            return this;
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One parsed request. */
    public static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query;
        final Map<String, String> headers;
        final String rawBody;
        private JsonElement body;
        final State state;
        User user;

        Req(String method, String path, String queryString, Map<String, String> headers, String rawBody, State state) {
            this.method = method;
            this.path = path;
            this.query = parseQuery(queryString);
            this.headers = headers;
            this.rawBody = rawBody == null ? "" : rawBody;
            this.state = state;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        JsonObject body() {
            if (body == null) {
                try {
                    body = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody);
                } catch (RuntimeException e) {
                    throw new ApiError("Malformed request body", "400", 400);
                }
            }
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A body field as text, or null when absent or JSON null. */
        String str(String key) {
            JsonElement e = body().get(key);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) return e.getAsString();
            return e.toString();
        }

        /** A body field that must be present and not blank. */
        String required(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new ApiError("Missing field: " + key, "400");
            return v.trim();
        }

        BigDecimal decimal(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) return null;
            try {
                return new BigDecimal(v.trim().replace(",", "."));
            } catch (NumberFormatException e) {
                throw new ApiError("Invalid number: " + key, "400");
            }
        }

        BigDecimal requiredDecimal(String key) {
            BigDecimal d = decimal(key);
            if (d == null) throw new ApiError("Missing field: " + key, "400");
            return d;
        }

        Integer integer(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) return null;
            try {
                return new BigDecimal(v.trim()).intValue();
            } catch (NumberFormatException e) {
                throw new ApiError("Invalid number: " + key, "400");
            }
        }

        boolean bool(String key) {
            String v = str(key);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
        }

        /** The signed-in user named by the ACCESS-* headers; refuses with 401 when there is none. */
        User requireUser() {
            User u = state.userFromHeaders(header("ACCESS-APIKEY"), header("ACCESS-USER"));
            if (u == null) throw new ApiError("Please sign in again.", "401", 401);
            return u;
        }

        /**
         * The signed-in user whose identity is verified. Anyone else is refused with 418 and the
         * www-message-en / www-message-tr headers (the Turkish one Base64 in a MIME word) that
         * BaseCallBack shows, naming the documents the server has not approved yet.
         */
        User requireVerifiedUser() {
            User u = requireUser();
            if ("A".equals(u.kycStatus)) return u;
            List<String> en = new ArrayList<>(), tr = new ArrayList<>();
            for (String[] d : new String[][]{{"I", "identity", "kimlik"}, {"A", "address", "adres"}, {"D", "customer form", "müşteri formu"}}) {
                if (!"A".equals(AccountApi.status(u, d[0]))) {
                    en.add(d[1]);
                    tr.add(d[2]);
                }
            }
            ApiError e = new ApiError("Complete your missing documents.", "418", 418);
            e.headers.put("www-message-en", "Dear customer, please complete your missing documents (" + String.join(", ", en)
                    + ") from the Account Settings menu to go on with your transactions.");
            e.headers.put("www-message-tr", "=?utf-8?b?" + java.util.Base64.getEncoder().encodeToString(("Değerli Kullanıcımız, işlemlerinize devam edebilmeniz için Hesap Ayarlarım menüsünden eksik belgelerinizi ("
                    + String.join(", ", tr) + ") tamamlayınız.").getBytes(StandardCharsets.UTF_8)) + "?=");
            throw e;
        }

        /** The signed-in user when the headers name one, else null (guest). */
        User optionalUser() {
            return state.userFromHeaders(header("ACCESS-APIKEY"), header("ACCESS-USER"));
        }
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String part : q.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Routes: method + path pattern with {name} segments, relative to a prefix. */
    public static final class Router {
        private static final class Route {
            final String method;
            final String[] segments;
            final Wrap wrap;
            final Handler handler;

            Route(String method, String pattern, Wrap wrap, Handler handler) {
                this.method = method;
                this.segments = split(pattern);
                this.wrap = wrap;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        /** Routes under a path prefix, wrapped the given way unless a route says otherwise. */
        public Scope scope(String prefix, Wrap wrap) {
            return new Scope(this, prefix, wrap);
        }

        public Router get(String pattern, Handler h) {
            return add("GET", pattern, Wrap.API, h);
        }

        public Router post(String pattern, Handler h) {
            return add("POST", pattern, Wrap.API, h);
        }

        public Router add(String method, String pattern, Wrap wrap, Handler h) {
            routes.add(new Route(method, pattern, wrap, h));
            return this;
        }

        static String[] split(String path) {
            String p = path;
            int q = p.indexOf('?');
            if (q >= 0) p = p.substring(0, q);
            while (p.startsWith("/")) p = p.substring(1);
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            return p.isEmpty() ? new String[0] : p.split("/");
        }

        /** Finds the route; fills req.params. Literal segments win over {params}. */
        Object[] match(String method, String path, Req req) {
            String[] segs = split(path);
            Route best = null;
            int bestLiterals = -1;
            Map<String, String> bestParams = null;
            for (Route r : routes) {
                if (!r.method.equals(method) || r.segments.length != segs.length) continue;
                Map<String, String> params = new LinkedHashMap<>();
                int literals = 0;
                boolean ok = true;
                for (int i = 0; i < segs.length; i++) {
                    String s = r.segments[i];
                    String v = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
                    if (s.startsWith("{") && s.endsWith("}")) {
                        params.put(s.substring(1, s.length() - 1), v);
                    } else if (s.equals(v)) {
                        literals++;
                    } else {
                        ok = false;
                        break;
                    }
                }
                if (ok && literals > bestLiterals) {
                    best = r;
                    bestLiterals = literals;
                    bestParams = params;
                }
            }
            if (best == null) return null;
            req.params.putAll(bestParams);
            return new Object[]{best.wrap, best.handler};
        }
    }

    /** Routes under one service's path prefix. */
    public static final class Scope {
        private final Router router;
        private final String prefix;
        private final Wrap wrap;

        Scope(Router router, String prefix, Wrap wrap) {
            this.router = router;
            this.prefix = prefix;
            this.wrap = wrap;
        }

        public Scope get(String pattern, Handler h) {
            router.add("GET", prefix + pattern, wrap, h);
            return this;
        }

        public Scope post(String pattern, Handler h) {
            router.add("POST", prefix + pattern, wrap, h);
            return this;
        }

        /** A route of this service whose answer is not wrapped like the others. */
        public Scope add(String method, String pattern, Wrap w, Handler h) {
            router.add(method, prefix + pattern, w, h);
            return this;
        }
    }

    /** The answer: HTTP status and JSON text. */
    static final class Answer {
        final int status;
        final String json;
        final String contentType;
        /** Where a redirect (3xx) sends the browser, else null. */
        String location;
        /** A binary body (an image) sent instead of json, else null. */
        byte[] bytes;
        /** Further headers of the answer. */
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String json) {
            this(status, json, "application/json; charset=utf-8");
        }

        Answer(int status, String body, String contentType) {
            this.status = status;
            this.json = body;
            this.contentType = contentType;
        }
    }

    static Answer wrap(Wrap wrap, Object result) {
        if (result instanceof Answer) return (Answer) result;
        JsonElement data = toJson(result instanceof Envelope ? ((Envelope) result).data : result);
        switch (wrap) {
            case API:
            case CLUB: {
                JsonObject o = new JsonObject();
                o.addProperty("status", "success");
                o.add("data", data);
                o.add("reason", JsonNull.INSTANCE);
                o.add("status_code", JsonNull.INSTANCE);
                if (result instanceof Envelope) {
                    for (Map.Entry<String, Object> e : ((Envelope) result).extra.entrySet()) {
                        o.add(e.getKey(), toJson(e.getValue()));
                    }
                }
                return new Answer(200, GSON.toJson(o));
            }
            case JOURNAL: {
                JsonObject o = new JsonObject();
                o.add("body", data);
                return new Answer(200, GSON.toJson(o));
            }
            default:
                return new Answer(200, GSON.toJson(data));
        }
    }

    static Answer error(Wrap wrap, ApiError e) {
        JsonObject o = new JsonObject();
        switch (wrap) {
            case API:
            case CLUB:
                o.addProperty("status", "error");
                // No "data" on an error: a null there fails the app's JsonObject-typed answers
                // before its callback can show the reason.
                o.addProperty("reason", e.reason);
                o.addProperty("status_code", e.statusCode);
                break;
            default:
                o.addProperty("reason", e.reason);
                o.addProperty("status_code", e.statusCode);
        }
        int http = e.httpStatus;
        if (wrap != Wrap.API && wrap != Wrap.CLUB && http == 200) http = 400;
        Answer a = new Answer(http, GSON.toJson(o));
        a.headers.putAll(e.headers);
        return a;
    }

    static JsonElement toJson(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    // ---- small JSON builders used by the API files ----

    /** {k1: v1, k2: v2, ...}; values may be null, strings, numbers, booleans, JsonElements or objects. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), val(kv[i + 1]));
        }
        return o;
    }

    static JsonElement val(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof BigDecimal) return new com.google.gson.JsonPrimitive(((BigDecimal) v).stripTrailingZeros().toPlainString());
        return toJson(v);
    }

    static com.google.gson.JsonArray arr(Iterable<?> items) {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        for (Object i : items) a.add(val(i));
        return a;
    }

    /** A time as the server writes dates: yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
    static String date(long millis) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(millis));
    }

    /** A time like "2024-01-31 12:00:00.000000+0000" (DateFormatCode.serverFormat3), as order dates are sent. */
    static String date3(long millis) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS'000'Z")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(millis));
    }

    /** {"tr": tr, "en": en}, the shape of TrEnResponseModel and the other language pairs. */
    static JsonObject trEn(String tr, String en) {
        return obj("tr", tr, "en", en);
    }

    static String plain(BigDecimal d) {
        return d == null ? null : d.stripTrailingZeros().toPlainString();
    }

    private Http() {
    }
}
