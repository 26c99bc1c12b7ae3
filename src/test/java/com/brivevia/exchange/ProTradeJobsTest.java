/*
 * Drives the exchange app under Robolectric through the pro trade screens and checks each result
 * against the in-process server's state. The tests sign a user in, open a tab of the main screen,
 * find fragments by class in the fragment managers, type into form fields, tap controls by text or
 * id, and let the host settle between steps. Some tests let the app place orders; others seed a
 * filled sell order straight into the server state, then check what the history, my-orders,
 * instant-trade and order-detail screens render. Assertions compare BigDecimal values with
 * compareTo and search the text the list adapters draw.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.OrderDetailActivity;
import com.brivevia.exchange.activity.OrderHistoryActivity;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.fragment.LastProcessFragment;
import com.brivevia.exchange.fragment.MyOrdersFragment;
import com.brivevia.exchange.fragment.OrderHistoryFragment;
import com.brivevia.exchange.fragment.SellFragment;
import com.brivevia.exchange.fragment.TradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs of the pro trade sell form, order history and per-order fills, run from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class ProTradeJobsTest extends JobsTest {
    /** Signs the user in and opens the main screen's tab at this position; returns the main screen. */
    private FragmentActivity openTab(State.User user, int position) {
        // Signing in is expected to land on the main screen; the assertion message carries
        // whatever activity came back, so a failed login shows where the app stopped.
        Activity main = host.signIn(user.username, user.password);
        assertTrue("after sign-in: " + main, main instanceof MainActivity);
        // The position is a page index of the main screen; the tests use 1 for the screen holding
        // the order history link, 2 for the trade tab and 3 for the instant trade list.
        host.selectTab(position);
        host.settle(2000);
        return (FragmentActivity) main;
    }

    /** Signs the user in, opens the trade tab and its sell page; returns the sell form's view. */
    private View openSellForm(State.User user) {
        // The sell form lives two levels down: the trade tab's fragment in the activity's manager,
        // then the sell page in that fragment's child manager, reached after tapping the tab
        // labelled with R.string.satis.
        FragmentActivity main = openTab(user, 2);
        Fragment trade = child(main, TradeFragment.class);
        tapTab(trade.getView(), main.getString(R.string.satis));
        return child(trade, SellFragment.class).getView();
    }

    /**
     * Returns the first fragment in the activity's manager that is an instance of the type, so
     * subclasses also match; a miss throws AssertionError, which fails the test with the type's
     * simple name.
     */
    private static Fragment child(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Same search one level down, in the parent's child fragment manager, for pages nested inside
     * a tab such as the trade tab's sell, my-orders and last-trades pages.
     */
    private static Fragment child(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Keeps the last order the server lists for the user and returns null when there are none, so
     * callers check for null before reading fields.
     */
    private State.Order lastOrder(State.User user) {
        State.Order order = null;
        for (State.Order o : host.server.state().ordersOf(user.username)) {
            order = o;
        }
        return order;
    }

    /** A new user with 0.05 BTC sends this limit sell from the pro sell form; returns the user. */
    private State.User sendSell(String name, String price, String amount) {
        // Every seller starts with 0.05 BTC, so the balance checks can be worked out from the
        // amount sent: selling 0.01 leaves 0.04 available.
        State.User user = host.newUser(name, "BTC", "0.05");
        View form = openSellForm(user);
        type(form, R.id.buy_price_edt, price);
        type(form, R.id.buy_quantity_edt, amount);
        // The short settle lets the form react to the typed fields before the send button is
        // tapped; the longer settle afterwards gives the request and the screen refresh time to
        // finish.
        host.settle(300);
        tapText(form, form.getContext().getString(R.string.sat_buyuk));
        host.settle(2500);
        return user;
    }

    @Test
    public void proLimitSellIsPlacedReservedAndListed() {
        State.User user = sendSell("psell", "4000000", "0.01");

        State.Order order = lastOrder(user);
        assertTrue("no order on the server", order != null && order.isOpen());
        assertEquals("S", order.side);
        assertEquals("BTCTRY", order.market);
        // compareTo is used instead of equals because BigDecimal equals also compares scale, and
        // 4000000 would not equal 4000000.00.
        assertEquals(0, new BigDecimal("4000000").compareTo(order.price));
        assertEquals(0, new BigDecimal("0.01").compareTo(order.amount));
        // The 0.01 BTC sold moves from available to locked: 0.05 − 0.01 = 0.04 available, 0.01
        // locked.
        assertEquals(0, new BigDecimal("0.04").compareTo(user.balance("BTC").available));
        assertEquals(0, new BigDecimal("0.01").compareTo(user.balance("BTC").locked));

        // host.current() is expected to still be the main screen; the open orders page is found
        // inside the trade tab's child fragments.
        View myOrders = child(child((FragmentActivity) host.current(), TradeFragment.class), MyOrdersFragment.class).getView();
        ListView list = myOrders.findViewById(R.id.listView);
        // The message prints visibility, adapter and row count plus the screen text, so each
        // failure mode of this combined check can be told apart.
        assertTrue("no open orders shown: " + list.isShown() + " " + list.getAdapter() + " " + (list.getAdapter() == null ? -1 : list.getAdapter().getCount()) + host.screenText(), list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() == 1);
        String listed = AppHost.textOf(list.getAdapter().getView(0, null, list));
        assertTrue(listed, listed.contains("4000000") || listed.contains("4,000,000"));
        // The open orders page is expected to show its filter set to all markets.
        assertTrue(AppHost.textOf(myOrders), AppHost.textOf(myOrders).contains(host.current().getString(R.string.all_markets)));
    }

    @Test
    public void proSellMeetingTheBookListsEachTradeOnceInTheLastTrades() {
        // A sell at 2900000 is expected to meet resting buys; the assertion that fills is not
        // empty checks that it did.
        State.User user = sendSell("plast", "2900000", "0.001");

        java.util.List<String> fills = new java.util.ArrayList<>();
        // Collects the prices of trades where this user was the seller, in the order the server
        // returns them; the last one is treated below as the newest fill.
        for (State.Trade t : host.server.state().tradesOf("BTCTRY", 0)) {
            if (t.seller.equals(user.username)) fills.add(t.price.toPlainString());
        }
        assertFalse("no fill", fills.isEmpty());
        // The 30 newest trades of the market's snapshot after the fill, the new fills first, each once.
        ListView list = child(child((FragmentActivity) host.current(), TradeFragment.class), LastProcessFragment.class).getView().findViewById(R.id.last_process_listview);
        // A LinkedHashSet keeps the drawn order but drops duplicate rows, so comparing its size to
        // the adapter count detects a row listed twice.
        java.util.Set<String> rows = new java.util.LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(AppHost.textOf(list.getAdapter().getView(i, null, list)));
        assertEquals(String.join("", rows), list.getAdapter().getCount(), rows.size());
        assertEquals(30, rows.size());
        // The newest fill must be drawn in the first row.
        assertTrue(rows.iterator().next(), rows.iterator().next().contains(fills.get(fills.size() - 1)));
    }

    @Test
    public void proStopLimitSellWaitsOnTheServerWithTheCoinReserved() {
        State.User user = host.newUser("pstop", "BTC", "0.05");
        View form = openSellForm(user);

        // The stop page is chosen first, then its stop-limit option, which brings up the trigger
        // and limit fields typed below.
        tapText(form, form.getContext().getString(R.string.stop));
        tapText(form, form.getContext().getString(R.string.stop_limit2));
        host.settle(300);
        type(form, R.id.stop_order_price_edt_sell, "2500000");
        type(form, R.id.stop_order_limit_edt_sell, "2400000");
        type(form, R.id.buy_quantity_edt, "0.01");
        host.settle(300);
        tapText(form, form.getContext().getString(R.string.sat_buyuk));
        host.settle(500);
        // The app asks to confirm a stop order first.
        host.clickInDialog("approve_check");
        host.clickInDialog("btnConfirm");
        host.settle(2500);

        State.Order order = lastOrder(user);
        assertTrue("no stop order on the server", order != null && order.stop && order.isOpen());
        assertEquals("S", order.side);
        // The trigger of 2500000 lands in triggerPrice and the limit of 2400000 in price; the coin
        // is reserved exactly as for a plain limit sell.
        assertEquals(0, new BigDecimal("2500000").compareTo(order.triggerPrice));
        assertEquals(0, new BigDecimal("2400000").compareTo(order.price));
        assertEquals(0, new BigDecimal("0.01").compareTo(order.amount));
        assertEquals(0, new BigDecimal("0.04").compareTo(user.balance("BTC").available));
        assertEquals(0, new BigDecimal("0.01").compareTo(user.balance("BTC").locked));
    }

    /** A sell order of the user's filled on the server in two trades with the market maker; returns it. */
    private State.Order filledSell(State.User user) {
        // Builds the order and both of its trades while holding the state's monitor, so any other
        // code locking the same object sees either none of them or all of them.
        State state = host.server.state();
        synchronized (state) {
            State.Order o = new State.Order();
            o.id = state.id();
            o.username = user.username;
            o.market = "BTCTRY";
            o.side = "S";
            o.type = "L";
            o.price = new BigDecimal("2990000");
            o.amount = new BigDecimal("0.01");
            // Created a minute before it was last updated, giving the order two distinct
            // timestamps; the rows below show updated.
            o.created = System.currentTimeMillis() - 60_000L;
            o.updated = System.currentTimeMillis();
            // Each pair is an amount and a price; together they fill the whole 0.01 order at two
            // prices.
            String[][] fills = {{"0.004", "2995000"}, {"0.006", "2990000"}};
            for (String[] fill : fills) {
                State.Trade t = new State.Trade();
                t.id = state.id();
                t.market = o.market;
                t.amount = new BigDecimal(fill[0]);
                t.price = new BigDecimal(fill[1]);
                t.side = "S";
                t.time = o.updated;
                t.buyer = "market-maker@stand-in.local";
                t.seller = user.username;
                // The buy side gets a fresh id with no order stored under it.
                t.buyOrder = state.id();
                t.sellOrder = o.id;
                // The seller's fee is the trade's value times the taker fee, e.g. 0.004 × 2995000
                // = 11980 TRY times takerFee.
                t.sellerFee = t.amount.multiply(t.price).multiply(state.takerFee);
                state.trades.add(t);
                // The totals add up to filled 0.004 + 0.006 = 0.01 and filledTotal 11980 + 17940 =
                // 29920 TRY.
                o.filled = o.filled.add(t.amount);
                o.filledTotal = o.filledTotal.add(t.amount.multiply(t.price));
                o.fee = o.fee.add(t.sellerFee);
            }
            o.status = "filled";
            // The order is stored by id only after status is set, so it appears already filled.
            state.orders.put(o.id, o);
            return o;
        }
    }

    @Test
    public void orderHistoryOpensTheFillsOfAnOrder() {
        State.User user = host.newUser("phist", "TRY", "1000");
        filledSell(user);
        openTab(user, 1);
        // Taps the view with this id name on the tab, which is expected to open the order history
        // screen within five seconds.
        host.click("order_history_vcv");
        Activity history = host.waitFor(OrderHistoryActivity.class, 5000);
        assertTrue("screen: " + history, history instanceof OrderHistoryActivity);
        host.settle(1500);
        ListView list = history.findViewById(R.id.order_histroy_listview);
        // One order row under the filter header.
        assertEquals(host.screenText(), 1, list.getAdapter().getCount() - list.getHeaderViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        String listed = AppHost.textOf(row);
        assertTrue(listed, listed.contains("BTC/TRY") && listed.contains("0.01") && listed.contains("2990000"));

        // The row from getView above is detached; the tap goes to the child the list actually laid
        // out, whose layout view opens the order's details.
        AppHost.tap(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.layout), "order row");
        Activity detail = host.waitFor(OrderDetailActivity.class, 5000);
        assertTrue("screen: " + detail, detail instanceof OrderDetailActivity);
        host.settle(1500);
        String shown = host.screenText();
        // The header: filled amount, average price / limit price, total.
        assertTrue(shown, shown.contains("0.01 / 0.01") && shown.contains("2992000 / 2990000") && shown.contains("29920 TRY"));
        // The server's two fills, each with its amount and price.
        ListView fills = detail.findViewById(R.id.listview);
        assertEquals(shown, 2, fills.getAdapter().getCount() - fills.getHeaderViewsCount());
        String rows = AppHost.textOf(fills.getAdapter().getView(fills.getHeaderViewsCount(), null, fills))
                + AppHost.textOf(fills.getAdapter().getView(fills.getHeaderViewsCount() + 1, null, fills));
        assertTrue(rows, rows.contains("0.004") && rows.contains("2995000") && rows.contains("0.006") && rows.contains("2990000"));
    }

    @Test
    public void myOrdersHistoryTabListsTheFilledOrder() {
        State.User user = host.newUser("pmyhist", "TRY", "1000");
        filledSell(user);
        FragmentActivity main = openTab(user, 2);
        // The form's "My orders" tab, then its history tab.
        tapTab(child(main, TradeFragment.class).getView(), main.getString(R.string.my_orders));
        View myOrders = child(child(main, TradeFragment.class), MyOrdersFragment.class).getView();
        tapTab(myOrders, main.getString(R.string.emir_gecmisim));
        host.settle(1000);

        ListView list = myOrders.findViewById(R.id.listView);
        assertTrue("no history shown", list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() == 1);
        String listed = AppHost.textOf(list.getAdapter().getView(0, null, list));
        assertTrue(listed, listed.contains("BTC/TRY") && listed.contains("0.01"));
    }

    @Test
    public void instantTradeHistoryTabListsTheFilledOrder() {
        State.User user = host.newUser("pithist", "TRY", "1000");
        filledSell(user);
        FragmentActivity main = openTab(user, 3);
        // Taps the control with this id name in the BTC row of the instant trade coin list, which
        // is expected to open the instant trade screen.
        host.tapInCoinList(child(main, InstantTradeFragment.class).getView(), "BTC", "BTC", "buy_trade_txt");
        Activity trade = host.waitFor(InstantTradeActivity.class, 5000);
        assertTrue("screen: " + trade, trade instanceof InstantTradeActivity);
        host.settle(1500);
        // Searches the whole window for the history tab, since the tab row belongs to the activity
        // rather than to one fragment.
        tapTab(trade.getWindow().getDecorView(), trade.getString(R.string.emir_gecmisim));
        host.settle(1000);

        View history = child((FragmentActivity) trade, OrderHistoryFragment.class).getView();
        ListView list = history.findViewById(R.id.order_histroy_listview);
        assertTrue("no history shown", list.getAdapter() != null && list.getAdapter().getCount() == 1);
        String listed = AppHost.textOf(list.getAdapter().getView(0, null, list));
        assertTrue(listed, listed.contains("BTC/TRY") && listed.contains("0.01") && listed.contains("2990000"));
    }

    @Test
    public void sellFormRulesAndRefusals() {
        // Only 0.005 BTC is held, so the 0.01 sent later exceeds the balance.
        State.User user = host.newUser("prule", "BTC", "0.005");
        View form = openSellForm(user);
        View send = form.findViewById(R.id.send_buy_order_txt);

        // A price without an amount leaves the button off.
        type(form, R.id.buy_price_edt, "4000000");
        host.settle(300);
        assertFalse("send enabled without an amount", send.isEnabled());

        // The percent buttons take a share of the coin held: half of 0.005 BTC.
        AppHost.tap(form.findViewById(R.id.percent_50_txt), "percent_50_txt");
        host.settle(300);
        // The percent button fills the amount with 0.005 × 50% = 0.0025, and the total follows as
        // 0.0025 × 4000000 = 10000.
        assertEquals(0, new BigDecimal("0.0025").compareTo(new BigDecimal(String.valueOf(((EditText) form.findViewById(R.id.buy_quantity_edt)).getText()))));
        assertEquals(0, new BigDecimal("10000").compareTo(new BigDecimal(String.valueOf(((EditText) form.findViewById(R.id.buy_totol_amount_edt)).getText()))));
        assertTrue("send not enabled", send.isEnabled());

        // More than the coin held: the server refuses and the app shows its reason.
        type(form, R.id.buy_quantity_edt, "0.01");
        host.settle(300);
        AppHost.tap(send, "send_buy_order_txt");
        host.settle(2500);
        // The refusal is checked three ways: the server's reason in a dialog, no order stored, and
        // the full 0.005 still available.
        assertTrue(host.dialogText(), host.dialogText().contains("Insufficient balance"));
        assertTrue("an order was made", host.server.state().ordersOf(user.username).isEmpty());
        assertEquals(0, new BigDecimal("0.005").compareTo(user.balance("BTC").available));
    }

    /** The rows of the trade tab's order book as its list draws them. */
    private static String orderBookRows(FragmentActivity main) {
        // Concatenates every drawn row of the order book page so one contains check can look for a
        // price level anywhere in it.
        ListView list = child(child(main, TradeFragment.class), com.brivevia.exchange.fragment.OrderBookFragment.class).getView().findViewById(R.id.order_book_listview);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.append(AppHost.textOf(list.getAdapter().getView(i, null, list)));
        return rows.toString();
    }

    @Test
    public void orderBookShowsARestingSellUntilItIsFilled() {
        // This user holds TRY as well, so the same user can buy the sell back.
        State.User user = host.newUser("pbook", "BTC", "0.05", "TRY", "10000");
        View form = openSellForm(user);
        type(form, R.id.buy_price_edt, "3001500");
        type(form, R.id.buy_quantity_edt, "0.001");
        host.settle(300);
        tapText(form, form.getContext().getString(R.string.sat_buyuk));
        host.settle(2500);
        State.Order sell = lastOrder(user);
        FragmentActivity main = (FragmentActivity) host.current();
        assertTrue(orderBookRows(main), sell.isOpen() && orderBookRows(main).contains("3001500"));

        // The user buys it back from the buy page: the level leaves the book.
        Fragment trade = child(main, TradeFragment.class);
        tapTab(trade.getView(), main.getString(R.string.alis));
        // Picks the buy page by exact class among the trade tab's child fragments.
        for (Fragment f : trade.getChildFragmentManager().getFragments()) if (f.getClass() == com.brivevia.exchange.fragment.BuyFragment.class) form = f.getView();
        type(form, R.id.buy_price_edt, "3001500");
        type(form, R.id.buy_quantity_edt, "0.001");
        host.settle(300);
        tapText(form, main.getString(R.string.al_buyuk));
        host.settle(2500);
        // The status is read from the order object fetched before the buy, so this relies on the
        // server updating that same object when it fills.
        assertEquals("filled", sell.status);
        assertFalse(orderBookRows(main), orderBookRows(main).contains("3001500"));
    }

    @Test
    public void orderHistoryRowShowsTheOrdersDate() {
        State.User user = host.newUser("pdate", "TRY", "1000");
        State.Order order = filledSell(user);
        openTab(user, 1);
        host.click("order_history_vcv");
        Activity history = host.waitFor(OrderHistoryActivity.class, 5000);
        host.settle(1500);
        ListView list = history.findViewById(R.id.order_histroy_listview);
        String listed = AppHost.textOf(list.getAdapter().getView(list.getHeaderViewsCount(), null, list));
        // Formats order.updated with the default locale, the same instant filledSell gave the
        // order, down to the second.
        String date = new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm:ss", java.util.Locale.getDefault()).format(new java.util.Date(order.updated));
        assertTrue(listed, listed.contains(date));
    }

    @Test
    public void coinDetailsSellButtonShowsTheSellFormOfItsPair() {
        State.User user = host.newUser("detailsell", "ETH", "1");
        FragmentActivity main = openTab(user, 3);
        // Taps the pro trade control in the Ethereum row, which is expected to open the market
        // details screen for ETH/TRY.
        host.tapInCoinList(child(main, InstantTradeFragment.class).getView(), "Ethereum", "ETH", "pro_trade_txt");
        Activity detail = host.waitFor(com.brivevia.exchange.activity.MarketDetailsActivity.class, 5000);
        assertTrue("screen: " + detail, detail instanceof com.brivevia.exchange.activity.MarketDetailsActivity);
        host.settle(1500);
        assertTrue(host.screenText(), host.screenText().contains("ETH/TRY"));

        host.click("sell_txt");
        host.settle(300);
        // The details screen is left, and the screen it covered must be the main screen showing
        // the chosen pair.
        assertTrue(host.returnToCoveredScreenUnder() instanceof MainActivity);
        assertEquals("ETH/TRY", ((android.widget.TextView) host.view("market_code_txt")).getText().toString());
        // The main screen turns to the trade tab, whose pager turns to the sell form: its button says sell.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) host.view("viewpager")).getCurrentItem());
        Fragment trade = child(main, TradeFragment.class);
        androidx.viewpager.widget.ViewPager forms = trade.getView().findViewById(R.id.pager);
        String button = null;
        for (Fragment page : trade.getChildFragmentManager().getFragments()) {
            View send = page.getView() == null ? null : page.getView().findViewById(R.id.send_buy_order_txt);
            // ViewPager places its pages side by side at multiples of its width, so the shown page
            // is the one whose left edge equals currentItem × width, e.g. item 1 at 1080 pixels
            // wide starts at 1080.
            if (send != null && send.isShown() && page.getView().getLeft() == forms.getCurrentItem() * forms.getWidth()) {
                button = ((android.widget.TextView) send).getText().toString();
            }
        }
        assertEquals(main.getString(R.string.sat_buyuk), button);
    }

    @Test
    public void orderBookFollowsTheMarketAfterTheNotificationPromptIsAnswered() {
        State.User user = host.newUser("pbookprompt", "BTC", "0.05");
        View form = openSellForm(user);
        // The main screen asks for the notification permission at its start; once the user answers,
        // the screen under the system's prompt is paused and resumed, never stopped.
        FragmentActivity main = (FragmentActivity) host.returnToScreenUnder();
        type(form, R.id.buy_price_edt, "3950000");   // far above the market, so no later buy meets it
        type(form, R.id.buy_quantity_edt, "0.001");
        host.settle(300);
        tapText(form, form.getContext().getString(R.string.sat_buyuk));
        host.settle(2500);
        // The resting level must still show in the book after the pause and resume, so the book
        // kept taking updates through them.
        assertTrue(orderBookRows(main), lastOrder(user).isOpen() && orderBookRows(main).contains("3950000"));
    }
}
