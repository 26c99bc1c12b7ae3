// Stand-in for the exchange's web site, chart pages and the links it e-mails: the device and
// withdrawal approval links, and plain pages for the web, support, research and chart URLs the app
// opens in its web views. Images are not served (404), as an image host would for unknown files.
package standin.server;

import standin.server.Http.Answer;

import java.util.Map;

final class WebPages {

    static Answer answer(StandInServer server, String method, String path, String query) {
        State state = server.state();
        Map<String, String> q = Http.parseQuery(query);
        if (path.equals("/web/approve-device")) {
            boolean ok = state.approveDevice(String.valueOf(q.get("token")));
            return page(ok ? 200 : 404, ok ? "Device approved" : "Link not valid",
                    ok ? "You can go back to the app; it signs you in now." : "This approval link was used already or does not exist.");
        }
        if (path.equals("/web/approve-withdrawal")) {
            boolean ok = WalletApi.approveWithdrawal(state, String.valueOf(q.get("token")));
            return page(ok ? 200 : 404, ok ? "Withdrawal approved" : "Link not valid",
                    ok ? "The withdrawal was sent." : "This approval link was used already or does not exist.");
        }
        if (!method.equals("GET")) return null;
        for (String prefix : new String[]{"/web", "/support", "/research", "/charts"}) {
            if (path.equals(prefix) || path.startsWith(prefix + "/")) {
                String rest = path.substring(prefix.length()).replaceAll("^/+|/+$", "");
                if (prefix.equals("/research") && rest.startsWith("post/")) {
                    String slug = rest.substring(5);
                    for (State.Post p : state.posts) {
                        if (p.slug.equals(slug)) return page(200, p.title, p.summary);
                    }
                    return page(404, "Not found", "No post " + slug + ".");
                }
                if (prefix.equals("/charts")) {
                    String market = q.getOrDefault("baseCurrency", "") + q.getOrDefault("counterCurrency", "");
                    State.Market m = state.market(market);
                    if (m != null) return page(200, m.base + "/" + m.counter, "Last price " + Http.plain(m.lastPrice) + " " + m.counter + ".");
                }
                String title = rest.isEmpty() ? prefix.substring(1) : rest.substring(rest.lastIndexOf('/') + 1).replace('-', ' ');
                return page(200, title, "Stand-in page for " + path + ".");
            }
        }
        return null;
    }

    private static Answer page(int status, String title, String text) {
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
        return new Answer(status, html, "text/html; charset=utf-8");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private WebPages() {
    }
}
