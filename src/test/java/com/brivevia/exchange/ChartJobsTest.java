/*
 * Drives the running app through its chart, coin web detail and research image screens against a
 * test server, checking what each screen shows and which screen opens next. The chart library's
 * web page does not run under Robolectric, so reflection helpers read the calls the app queued for
 * it, answer its series-creation calls with made-up ids, and pull the last bar data and watermark
 * out of that queue. The awaiting helpers poll by settling the host in 100 ms steps for up to five
 * seconds, then assert, so a slow or missing answer fails with the data seen so far. Each test
 * creates its own user and signs in, so tests share only the server state and the app's stored
 * settings.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivevia.exchange.activity.AdvancedCoinDetailURLActivity;
import com.brivevia.exchange.activity.FullScreenChartActivity;
import com.brivevia.exchange.activity.FullScreenChartInstantTradeActivity;
import com.brivevia.exchange.activity.FullScreenImageActivity;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.MarketDetailsActivity;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.model.StaticData;
import com.google.gson.JsonPrimitive;
import com.tradingview.lightweightcharts.api.options.models.ChartOptions;
import com.tradingview.lightweightcharts.api.series.models.CandlestickData;
import com.tradingview.lightweightcharts.api.series.models.LineData;
import com.tradingview.lightweightcharts.runtime.messaging.BridgeFunctionResult;
import com.tradingview.lightweightcharts.runtime.messaging.BridgeMessage;
import com.tradingview.lightweightcharts.runtime.messaging.Data;
import com.tradingview.lightweightcharts.runtime.messaging.MessageType;
import com.tradingview.lightweightcharts.view.ChartsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the charts, the coin web detail page and the full-screen image, run from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest extends JobsTest {
    /**
     * Spans in seconds, matching the chart's UTC bar timestamps: DAY is 24 × 3600 = 86400, and a
     * 4-hour bar is 14400.
     */
    private static final long HOUR = 3600, DAY = 24 * HOUR;
    // --- the chart page's part ---------------------------------------------------------------
    // The chart library draws in a web page that talks to the app over a message channel. The
    // page does not run here, so the library keeps the app's calls in its send buffer; these
    // helpers read them there and answer the calls that create a series, as the page does.

    private static Object field(Object o, String name) {
        // Walks from the runtime class up to Object, because the named field may be declared on a
        // superclass; getDeclaredField only sees the fields of one class.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // A found field that still cannot be read is a setup failure, so it is rethrown
                // unchecked instead of going on to the superclass.
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no class in the chain declares the name, for example after the library
        // renames its private field.
        throw new IllegalArgumentException("no field " + name);
    }

    /** The calls the app made on the chart so far, oldest first. */
    private static List<Data> chartCalls(ChartsView chart) {
        List<Data> calls = new ArrayList<>();
        // The controller keeps each unsent bridge message in messageBuffer, so iterating it in
        // order gives the app's chart calls oldest first.
        for (Object m : (Iterable<?>) field(field(chart, "webMessageController"), "messageBuffer")) {
            calls.add(((BridgeMessage) m).getData());
        }
        return calls;
    }

    /** Answers every pending "add a series" call with a new series id, as the chart page does. */
    private void answerSeries(ChartsView chart) {
        Object controller = field(chart, "webMessageController");
        // The controller keeps a callback for each call still awaiting a result, keyed by the
        // call's uuid.
        Map<?, ?> waiting = (Map<?, ?>) field(controller, "callbackBuffer");
        for (Data call : chartCalls(chart)) {
            // Only series-creating calls whose uuid is still waiting are answered, so running this
            // again on the same chart leaves calls that already got their result alone.
            if (call.getFn() != null && call.getFn().matches("add\\w+Series") && waiting.containsKey(call.getUuid())) {
                ((com.tradingview.lightweightcharts.runtime.controller.WebMessageController) controller).onMessage(
                        new BridgeFunctionResult(new BridgeMessage(MessageType.FUNCTION_RESULT,
                                new Data(call.getUuid(), null, null, new JsonPrimitive("series-" + call.getUuid()), null, null))));
            }
        }
    }

    /** The data the app set on a series last (candles or points), after answering the series calls. */
    private List<?> shownData(ChartsView chart) {
        // The app sets series data only after its series exists, so the pending add-series calls
        // are answered first; the data may show on a later poll.
        answerSeries(chart);
        List<?> data = null;
        for (Data call : chartCalls(chart)) {
            // Later setSeries calls overwrite earlier ones, so the result is the data set last;
            // with no such call the result stays null.
            if ("setSeries".equals(call.getFn())) data = (List<?>) call.getParams().get("data");
        }
        return data;
    }

    /** Runs the app until the chart shows bars of this spacing (the range asked for), and returns them. */
    private List<?> awaitBars(ChartsView chart, long spacing) {
        // Five-second budget, counted in wall-clock time.
        long end = System.currentTimeMillis() + 5000;
        List<?> data = shownData(chart);
        // Loops while fewer than two bars exist or the first two differ by another span, so stale
        // data from the previous resolution keeps it polling.
        while (!(data != null && data.size() >= 2 && time(data.get(1)) - time(data.get(0)) == spacing) && System.currentTimeMillis() < end) {
            host.settle(100);
            data = shownData(chart);
        }
        // Checked again after the loop, because a timeout exits it too; that failure names the
        // data last seen.
        assertEquals("bar spacing of " + data, spacing, spacing(data));
        return data;
    }

    /**
     * The text of the last options call that carries a watermark, or null if no call has set one.
     */
    private static String watermark(ChartsView chart) {
        String text = null;
        for (Data call : chartCalls(chart)) {
            // Chart options arrive under the "options" parameter of several kinds of call; only
            // those holding a ChartOptions are read.
            if (call.getParams() != null && call.getParams().get("options") instanceof ChartOptions) {
                ChartOptions options = (ChartOptions) call.getParams().get("options");
                if (options.getWatermark() != null) text = options.getWatermark().getText();
            }
        }
        return text;
    }

    /**
     * Candles and line points keep their time in different classes; both are read as a UTC
     * timestamp, so spans compare directly with HOUR and DAY.
     */
    private static long time(Object point) {
        return ((com.tradingview.lightweightcharts.api.series.models.Time.Utc) (point instanceof CandlestickData
                ? ((CandlestickData) point).getTime() : ((LineData) point).getTime())).getTimestamp();
    }

    /**
     * A line point's value stands in for the close, so the price checks work for candle and line
     * charts alike.
     */
    private static float close(Object point) {
        return point instanceof CandlestickData ? ((CandlestickData) point).getClose() : ((LineData) point).getValue();
    }

    /** The spacing of the shown bars (the resolution the server answered for). */
    private static long spacing(List<?> data) {
        // Fails with the data in the message when fewer than two bars are shown, since no spacing
        // can be taken then.
        assertTrue("chart data: " + data, data != null && data.size() >= 2);
        return time(data.get(1)) - time(data.get(0));
    }

    /**
     * Depth-first search in child order, returning the first chart found or null when the tree
     * holds none.
     */
    private static ChartsView findChart(View root) {
        if (root instanceof ChartsView) return (ChartsView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ChartsView found = findChart(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The chart in the dialog shown last. */
    private static ChartsView dialogChart() {
        // The dialog shown most recently, as Robolectric tracks it; a dismissed one fails the
        // showing check below.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        // May return null when the dialog holds no chart; callers then fail on first use.
        return findChart(dialog.getWindow().getDecorView());
    }

    private ChartsView screenChart() {
        return findChart(host.current().getWindow().getDecorView());
    }

    /**
     * Signs in, switches to the given bottom tab and settles 1.5 s so its lists can load.
     */
    private View openTab(State.User user, int position) {
        Activity main = host.signIn(user.username, user.password);
        assertTrue("after sign-in: " + main, main instanceof MainActivity);
        host.selectTab(position);
        host.settle(1500);
        // On tab 3 the instant trade fragment's own view is returned so coin lookups stay inside
        // it; any other tab, or a missing fragment, gives the whole window.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (position == 3 && f instanceof InstantTradeFragment) return f.getView();
        }
        return main.getWindow().getDecorView();
    }

    /** The close of the last bar matches the market's last price on the server. */
    private void assertLastCloseIsTheMarketPrice(List<?> data, String market) {
        // Read from the server's state, so the check follows whatever price the server holds for
        // the market.
        float expected = host.server.state().market(market).lastPrice.floatValue();
        float shown = close(data.get(data.size() - 1));
        // Allows a relative error of 1e-4 for float rounding: for a price of 100 the shown close
        // may be off by at most 0.01.
        assertTrue("last close " + shown + ", market " + expected, Math.abs(shown - expected) <= expected * 1e-4f);
    }

    /** The prices of the ask and bid lines the app drew on the chart. */
    private static List<Float> priceLines(ChartsView chart) {
        // One entry per createPriceLine call, in call order; lines later removed still count.
        List<Float> prices = new ArrayList<>();
        for (Data call : chartCalls(chart)) {
            if ("createPriceLine".equals(call.getFn())) {
                prices.add(((com.tradingview.lightweightcharts.api.options.models.PriceLineOptions) call.getParams().get("options")).getPrice());
            }
        }
        return prices;
    }

    /**
     * Opens tab 3, taps the coin row's buy link and waits up to 5 s for the instant trade screen,
     * then settles 1.5 s so it can load.
     */
    private Activity openInstantTrade(State.User user, String coin) {
        View tab = openTab(user, 3);
        // The coin is passed twice: once as the row text to find, once as the coin code.
        host.tapInCoinList(tab, coin, coin, "buy_trade_txt");
        Activity trade = host.waitFor(InstantTradeActivity.class, 5000);
        assertTrue("screen: " + trade, trade instanceof InstantTradeActivity);
        host.settle(1500);
        return trade;
    }

    // --- jobs --------------------------------------------------------------------------------

    @Test
    public void chartPopupShowsTheProChartOfTheSelectedPair() {
        State.User user = host.newUser("chart", "TRY", "1000");
        openTab(user, 2);
        // The market name as the tab shows it, such as "XRP/TRY"; its slash is dropped further
        // down to give the server's market code.
        String pair = String.valueOf(((android.widget.TextView) host.view("selected_market_name_txt")).getText());
        host.click("coin_price_txt");
        host.settle(300);

        // Tapping the price opened the chart in a dialog, so the chart is looked up in its window.
        ChartsView chart = dialogChart();
        // The pro chart opens at one day a bar, with candles, titled with the pair.
        List<?> data = awaitBars(chart, DAY);
        assertEquals(pair, watermark(chart));
        assertTrue(String.valueOf(data.get(0)), data.get(0) instanceof CandlestickData);
        // The pair's market code, "XRP/TRY" giving "XRPTRY", is how the server's state knows the
        // market.
        assertLastCloseIsTheMarketPrice(data, pair.replace("/", ""));
        // Both resolution buttons are present in the dialog's text.
        assertTrue(host.dialogText(), host.dialogText().contains("1D") && host.dialogText().contains("4H"));

        // Its full-screen button opens the pro chart page of the pair.
        host.clickInDialog("full_screen_img");
        Activity full = host.waitFor(FullScreenChartActivity.class, 5000);
        assertTrue("screen: " + full, full instanceof FullScreenChartActivity);
        // The full-screen chart is a web page, so the test checks the address it loaded and not
        // chart calls.
        String url = shadowOf((WebView) host.view("advanced_full_screen")).getLastLoadedUrl();
        // The page is told the market by a trailing market_code parameter.
        assertTrue(url, url.endsWith("&market_code=" + pair.replace("/", "")));
    }

    @Test
    public void instantTradeChartSheetOpensTheFullScreenChart() {
        State.User user = host.newUser("sheet", "TRY", "1000");
        openInstantTrade(user, "XRP");
        // Opens the chart sheet from the instant trade screen.
        host.click("open_chart_img");
        host.settle(300);

        // The instant chart opens at one hour a bar, its last bar at the market's price.
        ChartsView chart = dialogChart();
        List<?> data = awaitBars(chart, HOUR);
        assertEquals("XRP/TRY", watermark(chart));
        assertLastCloseIsTheMarketPrice(data, "XRPTRY");

        host.clickInDialog("full_screen_img");
        Activity full = host.waitFor(FullScreenChartInstantTradeActivity.class, 5000);
        assertTrue("screen: " + full, full instanceof FullScreenChartInstantTradeActivity);
        ChartsView fullChart = screenChart();
        List<?> fullData = awaitBars(fullChart, HOUR);
        assertEquals("XRP/TRY", watermark(fullChart));
        // Opened at the same resolution, the full-screen chart gets as many bars as the sheet did.
        assertEquals(data.size(), fullData.size());
        assertLastCloseIsTheMarketPrice(fullData, "XRPTRY");
    }

    @Test
    public void fullScreenProChartOpensFromTheCoinDetailAndCloses() {
        State.User user = host.newUser("full", "TRY", "1000");
        View tab = openTab(user, 3);
        host.tapInCoinList(tab, "BTC", "BTC", "pro_trade_txt");
        host.waitFor(MarketDetailsActivity.class, 5000);
        host.settle(1000);

        host.click("full_screen_img");
        Activity full = host.waitFor(FullScreenChartActivity.class, 5000);
        assertTrue("screen: " + full, full instanceof FullScreenChartActivity);
        WebView page = (WebView) host.view("advanced_full_screen");
        String url = shadowOf(page).getLastLoadedUrl();
        // The page address starts with the app's chart base path and names BTCTRY as the market.
        assertTrue(url, url.startsWith(com.brivevia.exchange.util.StaticLinkManager.getChartUrlPath()) && url.endsWith("&market_code=BTCTRY"));

        // The same button closes the full-screen chart; settle returns the screen then in front,
        // the coin detail.
        host.click("full_screen_img");
        assertTrue(host.settle(300) instanceof MarketDetailsActivity);

        // The detail's back button returns to the instant trade tab.
        host.click("back_img");
        // The instant trade tab's main screen stays under the coin detail, so backing out returns
        // there.
        assertTrue(host.returnToCoveredScreenUnder() instanceof MainActivity);
    }

    @Test
    public void coinWebDetailPageLoadsTheFavouritesAndItsTradeLinkOpensInstantTrade() {
        State.User user = host.newUser("coinweb", "TRY", "1000");
        View tab = openTab(user, 3);
        // The server state is edited under its own lock, since server threads read it while the
        // app runs.
        synchronized (host.server.state()) {
            user.favorites.add("ETH");
        }
        host.tapInCoinList(tab, "BTC", "BTC", "coin_detail_open_layout");
        Activity detail = host.waitFor(AdvancedCoinDetailURLActivity.class, 5000);
        assertTrue("screen: " + detail, detail instanceof AdvancedCoinDetailURLActivity);
        host.settle(1000);
        // The page fetched the user's favourites (set on the server after the list was shown).
        assertTrue(String.valueOf(StaticData.getFavorites()), StaticData.getFavorites().contains("ETH"));

        WebView page = (WebView) host.view("advanced");
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(com.brivevia.exchange.util.StaticLinkManager.getChartAdvancedCoinInfoPath("BTC"), url);
        // The page loads (nothing opens), then the user taps its "buy" link.
        android.net.Uri base = android.net.Uri.parse(url);
        // Reporting the page's own address changes nothing; the screen stays open.
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, url, false);
        host.settle(200);
        assertTrue(host.current() instanceof AdvancedCoinDetailURLActivity);
        // An instant trade address on the same origin opens the trade screen; its path names the
        // pair as TRY_BTC.
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, base.getScheme() + "://" + base.getAuthority() + "/instant/trade/TRY_BTC", false);

        Activity trade = host.waitFor(InstantTradeActivity.class, 5000);
        assertTrue("screen: " + trade, trade instanceof InstantTradeActivity);
        // Opening the trade screen closes the detail page, and TRY and BTC reach it as the left
        // and right coin codes.
        assertTrue(detail.isFinishing());
        assertEquals("TRY", trade.getIntent().getStringExtra("leftCoinCode"));
        assertEquals("BTC", trade.getIntent().getStringExtra("rightCoinCode"));
    }

    @Test
    public void tappingAResearchPostsImageShowsItFullScreen() {
        // The nanosecond suffix makes the title unique among posts that earlier tests added to the
        // shared server.
        String title = "Chart reading " + System.nanoTime();
        State state = host.server.state();
        State.Post p = new State.Post();
        synchronized (state) {
            // The id adds the post count to a nanosecond-based offset, so ids from separate runs
            // seldom clash.
            p.id = 2000 + state.posts.size() + (int) (System.nanoTime() % 100000);
            p.title = title;
            p.summary = "Candles and lines.";
            p.content = "<p>Candles and lines.</p>";
            p.category = "analysis";
            p.categoryTitle = "Analysis";
            p.date = System.currentTimeMillis();
            // Runs of characters other than lowercase letters and digits become one dash: "Chart
            // reading 42" gives "chart-reading-42", the name in the image address checked below.
            p.slug = title.toLowerCase().replaceAll("[^a-z0-9]+", "-");
            state.posts.add(p);
        }
        State.User user = host.newUser("image", "TRY", "1000");
        Activity main = host.signIn(user.username, user.password);
        host.selectTab(BottomBarPosition.RESEARCH);
        View row = null;
        // Polls up to 5 s for a view showing the title, as the research list loads from the
        // server.
        for (long end = System.currentTimeMillis() + 5000; row == null && System.currentTimeMillis() < end; host.settle(100)) {
            row = AppHost.findText(main.getWindow().getDecorView(), title);
        }
        assertTrue(host.screenText(), row != null);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        AppHost.tap(row, title);
        Activity detail = host.waitFor(com.brivevia.exchange.activity.ResearchPostDetailActivity.class, 5000);

        host.click("img");
        Activity viewer = host.waitFor(FullScreenImageActivity.class, 5000);
        assertTrue("screen: " + viewer, viewer instanceof FullScreenImageActivity);
        assertEquals(title, String.valueOf(viewer.getTitle()));
        // The viewer is handed the post image's full server address.
        assertEquals(host.server.baseUrl() + "/images/research/" + p.slug + ".png", viewer.getIntent().getStringExtra("photo"));
        // Both screens show the picture the server serves for the post: a plain 48×32 PNG.
        for (ImageView img : new ImageView[]{viewer.findViewById(R.id.img), detail.findViewById(R.id.img)}) {
            Bitmap shown = null;
            // Each image is polled up to 5 s, since pictures load from the server after the screen
            // opens.
            for (long end = System.currentTimeMillis() + 5000; shown == null && System.currentTimeMillis() < end; host.settle(100)) {
                if (img.getDrawable() instanceof BitmapDrawable) shown = ((BitmapDrawable) img.getDrawable()).getBitmap();
            }
            assertTrue("no picture in " + img.getContext(), shown != null);
            // Width and height are checked together in one string, so a failure shows both.
            assertEquals("48x32", shown.getWidth() + "x" + shown.getHeight());
        }
    }

    // --- rules -------------------------------------------------------------------------------

    @Test
    public void proChartResolutionSwitchAsksForAnotherRangeAndIsRemembered() {
        State.User user = host.newUser("res", "TRY", "1000");
        openTab(user, 2);
        host.click("coin_price_txt");
        host.settle(300);
        ChartsView chart = dialogChart();
        awaitBars(chart, DAY);

        // Each resolution button asks for a new range; awaiting the new spacing proves the chart
        // took it.
        host.clickInDialog("resolution_4h_txt");
        awaitBars(chart, 4 * HOUR);
        host.clickInDialog("resolution_1h_txt");
        awaitBars(chart, HOUR);

        // The pro chart keeps its resolution: opened again, it asks for one hour a bar.
        ShadowDialog.getLatestDialog().dismiss();
        // After dismissing, the dialog is opened afresh from the same price view.
        host.settle(300);
        host.click("coin_price_txt");
        host.settle(300);
        // A one-hour spacing on reopening shows the chosen resolution was stored, not reset to one
        // day.
        awaitBars(dialogChart(), HOUR);
    }

    @Test
    public void fullScreenInstantChartHandsItsChoiceBackToTheSheet() {
        State.User user = host.newUser("back", "TRY", "1000");
        openInstantTrade(user, "BTC");
        host.click("open_chart_img");
        host.settle(300);
        ChartsView sheetChart = dialogChart();
        awaitBars(sheetChart, HOUR);
        // In depth mode (every market here) the trade screen keeps no ask and bid: the chart draws no lines for them.
        assertTrue(String.valueOf(priceLines(sheetChart)), priceLines(sheetChart).isEmpty());
        // Opens the full-screen chart from the sheet, which stays in its dialog under it.
        host.clickInDialog("full_screen_img");
        host.waitFor(FullScreenChartInstantTradeActivity.class, 5000);
        ChartsView fullChart = screenChart();
        awaitBars(fullChart, HOUR);

        // Resolution and chart style are changed one after the other with a short settle between.
        host.click("resolution_4h_txt");
        host.settle(200);
        host.click("line_txt");
        // Line mode sets points, not candles, still at four hours a bar.
        List<?> full = awaitBars(fullChart, 4 * HOUR);
        assertTrue(String.valueOf(full.get(0)), full.get(0) instanceof LineData);
        host.settle(200);

        // Closing the full screen, the sheet asks for the chosen range and draws lines.
        host.click("full_screen_img");
        // The trade screen with the sheet returns to the front once the full screen closes.
        host.returnToScreenUnder();
        assertTrue(host.current() instanceof InstantTradeActivity);
        // The reference held from before full screen still names the sheet's chart, so its new
        // calls show the handed-back choice.
        List<?> sheet = awaitBars(sheetChart, 4 * HOUR);
        assertTrue(String.valueOf(sheet.get(0)), sheet.get(0) instanceof LineData);
    }

    @Test
    public void coinWebDetailsMarketLinkOpensTheProCoinDetailAndTheChartHostKeepsItsLinks() {
        State.User user = host.newUser("links", "TRY", "1000");
        View tab = openTab(user, 3);
        host.tapInCoinList(tab, "Ethereum", "ETH", "coin_detail_open_layout");
        host.waitFor(AdvancedCoinDetailURLActivity.class, 5000);
        WebView page = (WebView) host.view("advanced");
        android.net.Uri base = android.net.Uri.parse(shadowOf(page).getLastLoadedUrl());
        String origin = base.getScheme() + "://" + base.getAuthority();
        // A market link on the page's origin opens the pro coin detail for ETHTRY.
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, origin + "/market/advanced/ETHTRY", false);
        Activity detail = host.waitFor(MarketDetailsActivity.class, 5000);
        assertTrue("screen: " + detail, detail instanceof MarketDetailsActivity);
        // Opening the detail stores the market as the selected one in shared preferences.
        assertEquals("ETHTRY", com.brivevia.exchange.util.SharedPrefUtil.getSelectedMarketCode());
        // The coin detail's chart is the ETH/TRY one.
        assertEquals("ETH/TRY", watermark(screenChart()));

        // The full-screen chart keeps links on the chart host and cancels links elsewhere.
        host.click("full_screen_img");
        host.waitFor(FullScreenChartActivity.class, 5000);
        WebView chartPage = (WebView) host.view("advanced_full_screen");
        android.webkit.WebViewClient client = shadowOf(chartPage).getWebViewClient();
        // False means the web view loads the link itself: links to the chart host's charts stay in
        // the page.
        assertTrue(!client.shouldOverrideUrlLoading(chartPage, origin + "/charts/charts?ext=true&market_code=BTCTRY"));
        // True means the page does not load the link: an address on any other host is stopped.
        assertTrue(client.shouldOverrideUrlLoading(chartPage, "https://elsewhere.example/charts"));
    }
}
