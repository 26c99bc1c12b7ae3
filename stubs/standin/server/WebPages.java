// Stand-in for the exchange's web site, chart pages and the links it e-mails: the device and
// withdrawal approval links, the social-media link callback (with a social network's sign-in page
// standing in for that outside service), Papara's payment page (also an outside service), and plain
// pages for the web, support, research and chart URLs the app opens in its web views. A research
// post's picture is one plain grey PNG; other images are not served (404), as an image host would
// for unknown files.
package standin.server;

import standin.server.Http.Answer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
        // Stand-in for Papara's payment page (an outside service): the payment is made at once and the
        // browser goes back to the exchange's return address with the payment's id and status, which
        // the app's web view waits for.
        if (path.equals("/web/papara/pay")) {
            if (state.code("papara:" + q.get("payment_id")) == null) return page(404, "Not found", "No payment " + q.get("payment_id") + ".");
            return redirect("/web/papara/return?paymentId=" + q.get("payment_id") + "&status=1");
        }
        // Stand-in for a social network's sign-in page (an outside service): the account signed in
        // there (named like the user's e-mail) grants access at once, and the provider sends the
        // browser back to redirect_uri with a code and the state it was given.
        if (path.matches("/provider/[a-z]+/oauth/authorize") && q.get("redirect_uri") != null) {
            return redirect(q.get("redirect_uri") + "?code=" + state.token(8) + "&state=" + q.get("state"));
        }
        // The exchange's end of the link: the state names the pending link made by link_account; a code
        // links the account, anything else (error=access_denied, an unknown or used state) fails. The
        // app's web view waits for the sm_success.html or sm_error.html page.
        if (path.equals("/web/social-media/callback")) {
            synchronized (state) {
                String pending = q.get("state") == null ? null : state.codes.remove("social-link:" + q.get("state"));
                if (pending == null || q.get("code") == null) return redirect("/web/social-media/sm_error.html");
                String[] link = pending.split(" ");
                state.users.get(link[0]).extensions.put("social:" + link[1], link[0].substring(0, link[0].indexOf('@')));
            }
            return redirect("/web/social-media/sm_success.html");
        }
        if (path.startsWith("/images/research/") && path.endsWith(".png")) {
            String slug = path.substring("/images/research/".length(), path.length() - 4);
            for (List<State.Post> list : List.of(state.posts, state.press)) {
                for (State.Post p : list) {
                    if (p.slug.equals(slug)) return image(POST_PICTURE);
                }
            }
            return page(404, "Not found", "No image " + slug + ".");
        }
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

    private static Answer image(byte[] png) {
        Answer a = new Answer(200, "", "image/png");
        a.bytes = png;
        return a;
    }

    /** A 48×32 PNG of one solid grey, built once. */
    private static final byte[] POST_PICTURE = solidPng(48, 32, 0xB0B0B0);

    private static byte[] solidPng(int width, int height, int rgb) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static Answer redirect(String location) {
        Answer a = page(302, "Redirect", "Continue at " + location + ".");
        a.location = location;
        return a;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private WebPages() {
    }
}
