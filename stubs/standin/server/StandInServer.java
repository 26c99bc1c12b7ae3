// Stand-in for the exchange's servers (runtime config, REST API, chart data, research, journal,
// club, images/web pages and the socket.io streams), which cannot be reached here. One Jetty
// server on 127.0.0.1 and a free port answers all of them from in-memory state (State).
//
//   StandInServer server = StandInServer.start();
//   System.setProperty("exchange.remoteConfigUrl", server.remoteConfigUrl());
//   ... run the app ...
//   server.state()  // seed or inspect; codes sent to the user are in state().codes
//   server.stop();
package standin.server;

import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;

import standin.server.Http.Answer;
import standin.server.Http.ApiError;
import standin.server.Http.Req;
import standin.server.Http.Router;
import standin.server.Http.Wrap;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInServer {

    /** Path prefixes of the services, all on this one server. */
    static final String API = "p/v1/";
    static final String CHART_API = "data/chart/v1/";
    static final String RESEARCH_API = "research/api/";
    static final String JOURNAL_API = "journal/";
    static final String CLUB_API = "club/";
    static final String CONFIG = "runtime-config/";
    static final String SOCKET_PATH = "/v2/socket.io";

    private final State state = new State();
    private final Router router = new Router();
    private final Matching matching = new Matching(state);
    private Server jetty;
    private SocketHub sockets;
    private int port;

    private StandInServer() {
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static StandInServer start() {
        return start(0);
    }

    /** Starts a server on 127.0.0.1 and the given port (0: a free one). */
    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        try {
            s.run(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        return s;
    }

    private void run(int wantedPort) throws Exception {
        QueuedThreadPool pool = new QueuedThreadPool(64, 4);
        pool.setName("stand-in-server");
        pool.setDaemon(true);
        // Daemon threads only, so a run that forgets stop() still ends.
        jetty = new Server(pool, new org.eclipse.jetty.util.thread.ScheduledExecutorScheduler("stand-in-scheduler", true), null);
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        connector.setPort(wantedPort);
        jetty.addConnector(connector);

        ConfigAuthApi.register(router, state, this);
        MarketApi.register(router, state, matching);
        WalletApi.register(router, state);
        AccountApi.register(router, state);
        ContentApi.register(router, state);
        ClubApi.register(router, state);

        sockets = new SocketHub(state);
        WebSocketUpgradeHandler ws = WebSocketUpgradeHandler.from(jetty, container ->
                container.addMapping(SOCKET_PATH + "/*", (req, resp, cb) -> sockets.newConnection()));
        ws.setHandler(new Front());
        jetty.setHandler(ws);
        jetty.start();
        port = connector.getLocalPort();
        sockets.startTicking();
        System.out.println("[stand-in server] listening on " + baseUrl() + " (remote config " + remoteConfigUrl() + ")");
    }

    /** http://127.0.0.1:PORT */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public int port() {
        return port;
    }

    /** The base URL of the runtime config; RestAPIRemoteConfig fetches config.json below it. */
    public String remoteConfigUrl() {
        return baseUrl() + "/" + CONFIG;
    }

    /** The base URL for the journal client (RestAPIJournal), with a trailing slash. */
    public String journalUrl() {
        return baseUrl() + "/" + JOURNAL_API;
    }

    /** The base URL for the club client (RestClubAPI), with a trailing slash. */
    public String clubUrl() {
        return baseUrl() + "/" + CLUB_API;
    }

    public State state() {
        return state;
    }

    public void stop() {
        try {
            if (sockets != null) sockets.stop();
            if (jetty != null) jetty.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the server alone: `java standin.server.StandInServer [port]`. */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.jetty.join();
    }

    /** Answers one HTTP request; the socket.io path is taken by the upgrade handler before this. */
    Answer dispatch(String method, String path, String query, Map<String, String> headers, String body) {
        Req req = new Req(method, path, query, headers, body, state);
        Object[] hit = router.match(method, path, req);
        if (hit == null) {
            Answer page = WebPages.answer(this, method, path, query);
            if (page != null) return page;
            return new Answer(404, "{\"status\":\"error\",\"reason\":\"Not found: " + method + " " + path.replace("\"", "") + "\",\"status_code\":\"404\"}");
        }
        Wrap wrap = (Wrap) hit[0];
        Http.Handler handler = (Http.Handler) hit[1];
        try {
            Object result;
            synchronized (state) {
                result = handler.handle(req);
            }
            return Http.wrap(wrap, result);
        } catch (ApiError e) {
            return Http.error(wrap, e);
        } catch (Exception e) {
            e.printStackTrace();
            return Http.error(wrap, new ApiError("Server error: " + e, "500", 500));
        }
    }

    private final class Front extends Handler.Abstract {
        @Override
        public boolean handle(Request request, Response response, Callback callback) throws Exception {
            String path = Request.getPathInContext(request);
            Map<String, String> headers = new LinkedHashMap<>();
            request.getHeaders().forEach(f -> headers.put(f.getName().toLowerCase(), f.getValue()));
            String body = Content.Source.asString(request, StandardCharsets.UTF_8);
            Answer a = dispatch(request.getMethod(), path, request.getHttpURI().getQuery(), headers, body);
            response.setStatus(a.status);
            response.getHeaders().put(HttpHeader.CONTENT_TYPE, a.contentType);
            if (a.location != null) response.getHeaders().put(HttpHeader.LOCATION, a.location);
            a.headers.forEach((k, v) -> response.getHeaders().put(k, v));
            // The API version the launcher compares with its own (1.19); a newer one asks for an update.
            response.getHeaders().put("api-version", state.forceUpdate ? "1.20" : "1.19");
            if (a.bytes != null) response.write(true, ByteBuffer.wrap(a.bytes), callback);
            else Content.Sink.write(response, true, a.json, callback);
            return true;
        }
    }
}
