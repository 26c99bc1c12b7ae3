/*
 * Scenarios that drive the app through the shared AppHost `host`, covering the home screen, the
 * market lists, price alarms, coin detail, the reward calendar and the pickers. Each scenario
 * creates its own user on the server state, opens a tab or signs in, and then clicks views by
 * their id names, types text and lets the app run with settle or waitFor. It then checks both what
 * the screen shows and what the server state recorded. The private helpers stack on one another:
 * rewardCalendar feeds rewardDays and openRewardDay, showPastEvents builds on rewardDays, and
 * shownDialog finds popups by walking the fragment tree. settleUntil replaces fixed waits wherever
 * a list loads on its own time.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivevia.exchange.activity.AlarmActivity;
import com.brivevia.exchange.activity.CompetitionsActivity;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.MarketDetailsActivity;
import com.brivevia.exchange.activity.SelectMarketActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.activity.WaitingDepositsActivity;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.fragment.TradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs of the home screen, the market lists, coin detail and charts, run from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest extends JobsTest {
    /**
     * Opens the main screen's tab at position 3 for this user, expects an InstantTradeFragment
     * there, and returns the tab's view for searching its rows.
     */
    private View instantTradeTab(State.User user) {
        return host.openTab(user, 3, InstantTradeFragment.class);
    }

    @Test
    public void instantTradeTabListsTheMarketsAndTogglesAFavourite() {
        // The trailing pair gives the new user's starting holding of 1000 TRY, in the same way the
        // EXEN pair gives 100 EXEN further down.
        State.User user = host.newUser("fav", "TRY", "1000");
        View tab = instantTradeTab(user);
        host.type("search_coin_edt", "Bitcoin");
        host.settle(500);
        // The tab's own text is the assertion message, so a failed match prints what the list
        // actually held.
        assertTrue(AppHost.textOf(tab), AppHost.textOf(tab).contains("Bitcoin"));

        // Taps the fav_img inside the row that shows both Ethereum and ETH, so the star of that
        // one coin is toggled.
        host.tapInCoinList(tab, "Ethereum", "ETH", "fav_img");
        host.settle(1500);

        // The toast confirms the app's side, and the next line checks that the server's favourites
        // list for the user gained ETH.
        assertEquals("Favorilere Eklendi", ShadowToast.getTextOfLatestToast());
        assertTrue(user.favorites.contains("ETH"));

        // The favourites filter (its star) leaves only the favourite coins in the list shown.
        host.type("search_coin_edt", "");
        // The search is cleared first so that the favourites filter works on the full list and not
        // on the Bitcoin results.
        host.settle(500);
        host.click("parent_favorite_img");
        host.settle(1000);
        StringBuilder shown = new StringBuilder();
        // Depth-first walk over the tab's views, using the deque as a stack through push and pop.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(tab));
        while (!views.isEmpty()) {
            View v = views.pop();
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            // Only a shown ListView whose left edge sits at screen x 0 is taken, which is the page
            // in view, because pager pages off to the side sit at other x values. Views inside a
            // matched list are not pushed, so their text is not counted twice.
            if (v instanceof android.widget.ListView && v.isShown() && at[0] == 0) {
                shown.append(AppHost.textOf(v));
            } else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.push(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // Matching "ETH\n" with its newline ties the check to a text that ends in the code, so ETH
        // must be there and BTC's row gone.
        assertTrue(shown.toString(), shown.toString().contains("ETH\n") && !shown.toString().contains("BTC\n"));
    }

    /** Signs the user in and opens the price alarms from BTC's instant-trade screen. */
    private void openAlarms(State.User user) {
        View tab = instantTradeTab(user);
        // The buy_trade_txt of BTC's row leads to the instant-trade screen, whose alarms_img then
        // opens the alarm screen. Each screen is awaited for up to 5 seconds and then settled so
        // its data can load.
        host.tapInCoinList(tab, "BTC", "BTC", "buy_trade_txt");
        host.waitFor(InstantTradeActivity.class, 5000);
        host.settle(1500);
        host.click("alarms_img");
        host.waitFor(AlarmActivity.class, 5000);
        host.settle(1500);
    }

    @Test
    public void priceAlarmIsSetListedAndCancelled() {
        State.User user = host.newUser("alarm", "TRY", "1000");
        openAlarms(user);

        // BTC/TRY's bid has no decimals, so its alarm prices take none.
        for (String price : new String[]{"3500000", "3600000"}) {
            // Each price is typed and added in turn, so two alarms exist before the list is read.
            host.type("trigger_price_edt", price);
            host.click("add_alarm_btn");
            host.settle(1500);
        }
        View list = host.view("alarms_listview");
        String rows = AppHost.textOf(list);
        // textOf writes each text after ": " and ends it with a newline, so ": 3500000\n" matches
        // that whole price and not a longer number that merely contains it.
        assertTrue(rows, rows.contains(": 3500000\n") && rows.contains(": 3600000\n"));

        // Taps the delete_img next to the 3600000 row, and the next line confirms the alert's
        // positive button.
        host.clickNear(list, "3600000", "delete_img");
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(1500);
        rows = AppHost.textOf(list);
        assertTrue(rows, rows.contains(": 3500000\n") && !rows.contains("3600000"));
        // Counts on the server the active alarms of this user. Only the 3500000 one may remain, so
        // deleting in the app must reach the server too.
        int active = 0;
        for (State.Alarm a : host.server.state().alarms.values()) {
            if (a.username.equals(user.username) && a.active) active++;
        }
        assertEquals(1, active);
    }

    @Test
    public void priceAlarmWithoutPriceOrAtTheCurrentPriceIsRefused() {
        State.User user = host.newUser("alarm2", "TRY", "1000");
        openAlarms(user);

        // An empty price is refused with the app's own string resource, read from the current
        // activity so it matches the app's language.
        host.type("trigger_price_edt", "");
        host.click("add_alarm_btn");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(host.current().getString(R.string.trigger_price_cannot_be_empty)));

        // Typing the market's current last price as plain digits makes the server reply that the
        // price is already at this level.
        host.type("trigger_price_edt", host.server.state().market("BTCTRY").lastPrice.toPlainString());
        host.click("add_alarm_btn");
        host.settle(1500);
        assertTrue(host.dialogText(), host.dialogText().contains("The price is already at this level."));
        // Both refusals must leave the server with no alarm at all for this user.
        for (State.Alarm a : host.server.state().alarms.values()) {
            assertTrue("alarm set for " + a.username, !a.username.equals(user.username));
        }
    }

    @Test
    public void proCoinDetailShowsTheLiveOrderBook() {
        State.User user = host.newUser("detail", "TRY", "1000");
        View tab = instantTradeTab(user);
        // The pro_trade_txt of BTC's row opens the market detail, and the 4-second settle gives
        // the socket's first snapshot time to arrive.
        host.tapInCoinList(tab, "BTC", "BTC", "pro_trade_txt");
        host.waitFor(MarketDetailsActivity.class, 5000);
        host.settle(4000);
        assertTrue(host.current() instanceof MarketDetailsActivity);
        // The header comes from the market feed (socket) of the pair the row named.
        String text = host.screenText();
        assertTrue(text, text.contains("BTC/TRY") && text.contains(" BTC") && text.contains(" TRY"));
        // The first snapshot fills the order book (best bid's amount, under 0.01 BTC, with its digits) and the last trades.
        java.util.List<State.Order> bids = host.server.state().book("BTCTRY", "B");
        // Sums the remaining amount of every bid at the first bid's price, taken as the best
        // level. For example, two bids at that price with 0.004 and 0.003 left give 0.007, which
        // stripTrailingZeros and toPlainString print as "0.007".
        java.math.BigDecimal top = java.math.BigDecimal.ZERO;
        for (State.Order o : bids) if (o.price.compareTo(bids.get(0).price) == 0) top = top.add(o.remaining());
        // The last element of the server's trade list for BTCTRY is the trade whose amount must
        // appear on screen.
        java.util.List<State.Trade> trades = host.server.state().tradesOf("BTCTRY", 0);
        assertTrue(text, text.contains("TextView: " + top.stripTrailingZeros().toPlainString() + "\n"));
        assertTrue(text, text.contains("TextView: " + trades.get(trades.size() - 1).amount.stripTrailingZeros().toPlainString() + "\n"));

        // Its alarm button opens the price alarms of the pair; back returns to the detail.
        host.click("alarm_img");
        Activity alarms = host.waitFor(AlarmActivity.class, 5000);
        assertTrue("screen: " + alarms, alarms instanceof AlarmActivity);
        // back closes the alarm screen, and returnToCoveredScreenUnder brings the detail back as
        // the current screen.
        host.back();
        host.returnToCoveredScreenUnder();
        assertTrue(host.current() instanceof MarketDetailsActivity);

        // Its buy button closes the detail and shows the trade tab's buy form of the pair.
        host.click("buy_txt");
        host.settle(300);
        // The buy button finishes the detail, so the screen left underneath must be the main
        // screen showing BTC/TRY in its header.
        Activity main = host.returnToCoveredScreenUnder();
        assertTrue("screen: " + main, main instanceof MainActivity);
        assertEquals("BTC/TRY", ((android.widget.TextView) host.view("market_code_txt")).getText().toString());
        // The main screen turns to the trade tab, whose pager turns to the buy form: its button says buy.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) host.view("viewpager")).getCurrentItem());
        String button = null;
        // Searches the trade fragment's child pages for the buy form that is actually in view.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) {
                androidx.viewpager.widget.ViewPager forms = f.getView().findViewById(R.id.pager);
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    View send = page.getView() == null ? null : page.getView().findViewById(R.id.send_buy_order_txt);
                    // A ViewPager lays its pages side by side at multiples of its width, so the
                    // page in view has left equal to currentItem times width. For example, item 1
                    // in a 1080-wide pager sits at left 1080.
                    if (send != null && send.isShown() && page.getView().getLeft() == forms.getCurrentItem() * forms.getWidth()) {
                        button = ((android.widget.TextView) send).getText().toString();
                    }
                }
            }
        }
        // The button's text must be the app's buy string resource, which proves the buy form and
        // not the sell form is showing.
        assertEquals(main.getString(R.string.al_buyuk), button);
    }

    @Test
    public void homeTellsOfWaitingDepositsAndItsButtonOpensThem() {
        State.User user = host.newUser("waiting", "TRY", "100");
        // Gives the user a transfer of kind "D" for 750, made before sign-in so the home screen
        // finds it waiting.
        host.newTransfer(user, "D", "750", "TR000000000000000000000003", "WFP");
        host.signIn(user.username, user.password);
        host.settle(1500);
        // The popup is looked up by its fragment class, since other popups may show on top of it.
        android.app.Dialog popup = shownDialog(com.brivevia.exchange.fragment.popup.WaitingDepositsDialog.class);
        assertTrue("no waiting deposits popup", popup != null);
        assertTrue(AppHost.textOf(popup.getWindow().getDecorView()),
                AppHost.textOf(popup.getWindow().getDecorView()).contains(host.current().getString(R.string.waiting_deposits_dialog_txt)));

        // Taps the popup's go-to-transfers text. The waiting-deposits screen must then list the
        // 750, and the popup must be closed.
        tapText(popup.getWindow().getDecorView(), host.current().getString(R.string.go_to_my_transfers_btn));
        Activity waiting = host.waitFor(WaitingDepositsActivity.class, 5000);
        host.settle(1000);
        assertTrue(host.screenText(), waiting instanceof WaitingDepositsActivity && host.screenText().contains("750"));
        assertFalse(popup.isShowing());
    }

    /**
     * The dialog of the popup of this kind showing on the main screen, else null (found by its
     * fragment: other popups, such as the server's announcements, may show over it).
     */
    private android.app.Dialog shownDialog(Class<? extends androidx.fragment.app.DialogFragment> kind) {
        java.util.ArrayDeque<Fragment> todo = new java.util.ArrayDeque<>();
        // The loop body runs at most once, because its update sets a to null. It only adds the
        // current activity's fragments when that activity is a FragmentActivity.
        for (Activity a = host.current(); a instanceof FragmentActivity; a = null) {
            todo.addAll(((FragmentActivity) a).getSupportFragmentManager().getFragments());
        }
        while (!todo.isEmpty()) {
            // Breadth-first: fragments are taken from the head and their children are added at the
            // tail.
            Fragment f = todo.poll();
            if (kind.isInstance(f)) {
                android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) f).getDialog();
                // A matching fragment whose dialog is missing or hidden is passed over, and the
                // search keeps going in case another one of that kind is showing.
                if (dialog != null && dialog.isShowing()) return dialog;
            }
            // getChildFragmentManager throws for a fragment that is not attached to a host, so
            // only added fragments are searched further.
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    private boolean globalInviteShown() {
        return shownDialog(com.brivevia.exchange.fragment.popup.OpenGtDialog.class) != null;
    }

    /** The user leaves the app and opens it again (signed in, no PIN): splash, then the main screen. */
    private Activity openTheAppAgain() {
        // Closing the host and launching the splash with no intent repeats a fresh app start while
        // the sign-in is kept. The main screen is awaited for up to 20 seconds because the splash
        // comes first.
        host.close();
        host.launch(SplashScreenActivity.class, null);
        Activity main = host.waitFor(MainActivity.class, 20000);
        host.settle(300);
        return main;
    }

    @Test
    public void homeInvitesToTheGlobalAppAtMostOnceADayWhenTheServerTurnsItOn() {
        State.User user = host.newUser("global", "TRY", "100");
        State state = host.server.state();
        // Turns on the server feature that allows the invite. The finally block turns it off
        // again, whatever the assertions do.
        state.setFeature("show_global_popup_banner", true);
        try {
            host.signIn(user.username, user.password);
            host.settle(300);
            // Each time the home screen is built a coin flip decides; the user opens the app again until it shows.
            for (int i = 0; i < 15 && !globalInviteShown(); i++) {
                openTheAppAgain();
            }
            assertTrue("no invite to the global app", globalInviteShown());
            Activity main = host.current();
            View invite = shownDialog(com.brivevia.exchange.fragment.popup.OpenGtDialog.class).getWindow().getDecorView();
            assertTrue(AppHost.textOf(invite), AppHost.textOf(invite).contains(main.getString(R.string.open_gt_title)) && AppHost.textOf(invite).contains(main.getString(R.string.open_gt_sure_txt)));
            tapText(invite, main.getString(R.string.start_btn));
            // Robolectric records the intent from startActivity instead of opening another app, so
            // the store link can be read back from it.
            android.content.Intent store = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
            host.settle(200);
            // After the tap the invite must be gone from the screen.
            assertFalse(globalInviteShown());

            // Shown today: the next openings of the app don't ask again.
            for (int i = 0; i < 3; i++) {
                openTheAppAgain();
                assertFalse("invited again the same day", globalInviteShown());
            }
        } finally {
            state.setFeature("show_global_popup_banner", false);
        }
    }

    /** The reward calendar's days, found in the home card that shows its title. */
    private androidx.recyclerview.widget.RecyclerView rewardCalendar() {
        View card = host.view("cvRewardCalendar");
        // The days list is found inside the card. The code waits up to 5 seconds for the adapter
        // to hold days, then checks the card's title.
        androidx.recyclerview.widget.RecyclerView days = card.findViewById(R.id.rvRewardCalendar);
        assertTrue("no days in the reward calendar card", days != null);
        settleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0, 5000);
        assertTrue(AppHost.textOf(card), AppHost.textOf(card).contains(host.current().getString(R.string.rewarded_calendar)));
        return days;
    }

    /** The reward calendar's days as the home screen shows them, one text a day. */
    private java.util.List<String> rewardDays(androidx.recyclerview.widget.RecyclerView days) {
        // Waits again so that a list reloaded by the switch is read only once it has days.
        settleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0, 5000);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            // Each day is scrolled to before it is read, because a RecyclerView binds only the
            // positions near the view.
            shown.add(AppHost.textOf(rewardDay(days, i)));
        }
        return shown;
    }

    /** Scrolls the calendar to a day as the user swipes to it, and gives its card. */
    private View rewardDay(androidx.recyclerview.widget.RecyclerView days, int position) {
        days.scrollToPosition(position);
        host.settle(100);
        // findViewHolderForAdapterPosition gives null for a position that is not bound, which is
        // why the scroll and settle come first.
        return days.findViewHolderForAdapterPosition(position).itemView;
    }

    private static final Class<com.brivevia.exchange.fragment.popup.RewardCalendarBottomSheetDialog> REWARD_SHEET =
            com.brivevia.exchange.fragment.popup.RewardCalendarBottomSheetDialog.class;

    /** Taps a day of the calendar and gives the sheet it opens. */
    private android.app.Dialog openRewardDay(androidx.recyclerview.widget.RecyclerView days, int position) {
        // Taps the day's card the way a user would, then expects the reward sheet among the shown
        // dialogs.
        AppHost.tap(rewardDay(days, position), "day " + position);
        host.settle(300);
        android.app.Dialog sheet = shownDialog(REWARD_SHEET);
        assertTrue("no sheet for day " + position, sheet != null);
        return sheet;
    }

    @Test
    public void rewardCalendarShowsTheServersDaysAndAHiddenDayIsRevealedForExen() {
        State.User user = host.newUser("reward", "TRY", "1000", "EXEN", "100");
        host.signIn(user.username, user.password);
        androidx.recyclerview.widget.RecyclerView days = rewardCalendar();
        // Past events are switched on, so the list holds the whole week and not only the days from
        // today on.
        java.util.List<String> shown = showPastEvents(days);
        // The server's week: three past days missed, today running, tomorrow waiting, then hidden days.
        assertEquals(shown.toString(), 7, shown.size());
        for (int i = 0; i < 3; i++) assertTrue(shown.get(i), shown.get(i).contains("Missed"));
        // Today's card shows the amount 10 followed by its coin, the same "10 " that the later
        // regex relies on.
        assertTrue(shown.get(3), shown.get(3).contains("10 "));
        assertTrue(shown.get(6), shown.get(6).contains("Tap to reveal the reward"));

        // Day 6 is hidden, and its sheet states the cost of revealing it, 10 EXEN.
        android.app.Dialog sheet = openRewardDay(days, 6);
        assertTrue(AppHost.textOf(sheet.getWindow().getDecorView()), AppHost.textOf(sheet.getWindow().getDecorView()).contains("10 EXEN is spent to reveal this day's reward early."));
        AppHost.tap(sheet.findViewById(R.id.rightButton), "rightButton");
        host.settle(1500);

        // The user's EXEN drops from 100 to 90 on the server. compareTo is used so that a
        // different scale, such as 90.00, still counts as equal.
        assertEquals(0, new java.math.BigDecimal("90").compareTo(user.balance("EXEN").available));
        String toast = AppHost.toastText();
        assertTrue(toast, toast != null && toast.contains("10 EXEN " + host.current().getString(R.string.sacrificed)));

        // With too little EXEN left the server refuses, and the user reads why.
        user.balance("EXEN").available = new java.math.BigDecimal("5");
        AppHost.tap(openRewardDay(days, 6).findViewById(R.id.rightButton), "rightButton");
        host.settle(1500);
        assertTrue(host.dialogText(), host.dialogText().contains("Insufficient EXEN balance"));
    }

    @Test
    public void rewardCalendarDayButtonsBuyOrClose() {
        State.User user = host.newUser("reward2", "TRY", "1000", "EXEN", "100");
        host.signIn(user.username, user.password);
        androidx.recyclerview.widget.RecyclerView days = rewardCalendar();
        java.util.List<String> shown = showPastEvents(days);

        // A hidden day's other button only closes the sheet: nothing is spent.
        AppHost.tap(openRewardDay(days, 5).findViewById(R.id.leftButton), "leftButton");
        host.settle(500);
        assertTrue("sheet still open", shownDialog(REWARD_SHEET) == null);
        assertEquals(0, new java.math.BigDecimal("100").compareTo(user.balance("EXEN").available));

        // A past day only tells what it was; its button closes the sheet.
        android.app.Dialog past = openRewardDay(days, 0);
        // A past day's sheet still names what was to be bought, and its singleButton only closes
        // the sheet.
        assertTrue(AppHost.textOf(past.getWindow().getDecorView()), AppHost.textOf(past.getWindow().getDecorView()).contains("Buy "));
        AppHost.tap(past.findViewById(R.id.singleButton), "singleButton");
        host.settle(300);
        assertTrue("sheet still open", shownDialog(REWARD_SHEET) == null);

        // Today's day offers its coin: the button opens the instant buy of that coin for TRY.
        String coin = shown.get(3).replaceAll("(?s).*10 ([A-Z]+).*", "$1");
        android.app.Dialog today = openRewardDay(days, 3);
        assertTrue(AppHost.textOf(today.getWindow().getDecorView()), AppHost.textOf(today.getWindow().getDecorView()).contains("Buy " + coin));
        // Today's singleButton opens the instant-trade screen, whose text must name that coin.
        AppHost.tap(today.findViewById(R.id.singleButton), "singleButton");
        Activity trade = host.waitFor(InstantTradeActivity.class, 5000);
        assertTrue("screen: " + trade, trade instanceof InstantTradeActivity);
        host.settle(1000);
        assertTrue(host.screenText(), host.screenText().contains(coin));
    }

    @Test
    public void rewardCalendarSheetOpenOnRotationIsClosedAndOpensAgain() {
        State.User user = host.newUser("rotreward", "TRY", "1000");
        host.signIn(user.username, user.password);
        java.util.List<String> shown = rewardDays(rewardCalendar());
        // With the switch off, day 0 is today, so its text gives the coin that today's sheet
        // offers.
        String coin = shown.get(0).replaceAll("(?s).*10 ([A-Z]+).*", "$1");
        openRewardDay(rewardCalendar(), 0);

        // The system re-creates the screen with the sheet shown: no crash, and the app starts over
        // from its splash (as the main screen does on any re-creation) with no blank sheet left.
        host.recreate();
        Activity main = host.waitFor(MainActivity.class, 20000);
        assertTrue("screen: " + main, main instanceof MainActivity);
        assertTrue("sheet left shown after re-creation", shownDialog(REWARD_SHEET) == null);

        // The calendar still opens the day's sheet with its coin to buy.
        String today = AppHost.textOf(openRewardDay(rewardCalendar(), 0).getWindow().getDecorView());
        assertTrue(today, today.contains("Buy " + coin));
    }

    /** Opens a coin picker from this view of the alarm screen, searches the coin and taps its row. */
    private void pickCoin(String opener, String coin) {
        // Opens a picker from the given layout id and waits until its list has rows before
        // searching.
        host.click(opener);
        Activity picker = host.waitFor(com.brivevia.exchange.activity.ChangeCoinActivity.class, 5000);
        assertTrue("screen: " + picker, picker instanceof com.brivevia.exchange.activity.ChangeCoinActivity);
        android.widget.ListView list = (android.widget.ListView) host.view("listview");
        settleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        // The search is typed in lower case, yet the row is matched by the exact upper-case code.
        host.type("search_edt", coin.toLowerCase());
        host.settle(300);
        View row = null;
        // Only the drawn children are scanned, so the search must have brought the coin's row into
        // view.
        for (int i = 0; i < list.getChildCount(); i++) {
            View code = list.getChildAt(i).findViewById(R.id.coin_code_txt);
            if (code != null && coin.contentEquals(((android.widget.TextView) code).getText())) row = list.getChildAt(i);
        }
        assertTrue("no " + coin + " to pick: " + host.screenText(), row != null);
        AppHost.tap(row.findViewById(R.id.layout), coin);
        // Lets the picker's result return to the alarm screen before that screen is brought back
        // as current.
        host.settleWithResults(500, null);
        host.returnToCoveredScreenUnder();
    }

    @Test
    public void coinsPickedForAnAlarmShowThatPairsPriceAndTheAlarmIsSetOnIt() {
        State.User user = host.newUser("coins", "TRY", "1000");
        openAlarms(user);

        pickCoin("base_currency_layout", "ETH");
        assertTrue(host.current() instanceof AlarmActivity);
        // The base is picked first, and the counter picker then offers coins for ETH.
        pickCoin("counter_currency_layout", "TRY");
        host.settle(1000);

        assertEquals("ETH", ((android.widget.TextView) host.view("base_currency_txt")).getText().toString());
        assertEquals("TRY", ((android.widget.TextView) host.view("counter_currency_txt")).getText().toString());
        // The price offered is the pair's best bid on the server.
        java.math.BigDecimal bid = host.server.state().bestBid("ETHTRY");
        java.math.BigDecimal shown = new java.math.BigDecimal(((android.widget.TextView) host.view("trigger_price_edt")).getText().toString());
        assertEquals(0, bid.compareTo(shown));

        host.type("trigger_price_edt", "150000");
        host.click("add_alarm_btn");
        host.settle(1500);
        boolean set = false;
        for (State.Alarm a : host.server.state().alarms.values()) {
            // The flags are OR-ed across every alarm, so any one ETH/TRY alarm of this user passes
            // the check.
            set |= a.username.equals(user.username) && a.coin.equals("ETH") && a.counter.equals("TRY");
        }
        assertTrue("no ETH/TRY alarm on the server", set);
    }

    /** The codes a picker's list holds, each row as the list draws it (text of the given view). */
    private java.util.List<String> rowsOf(android.widget.ListView list, int... ids) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built straight from the adapter with no recycled view, so rows off screen
            // count too.
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder text = new StringBuilder();
            for (int id : ids) {
                View v = row.findViewById(id);
                if (v == null) break;
                // Joins the texts of the ids with "/". For example, base ETH and counter TRY give
                // "ETH/TRY". Building stops at the first id a row lacks.
                text.append(text.length() == 0 ? "" : "/").append(((android.widget.TextView) v).getText());
            }
            // A row is kept only if it has the first id, so rows of another layout are skipped.
            if (text.length() > 0 && row.findViewById(ids[0]) != null) rows.add(text.toString());
        }
        return rows;
    }

    @Test
    public void pickersOfferOnlyWhatTheirRulesAllow() {
        State.User user = host.newUser("rules", "TRY", "1000");
        tradeTab(user);

        // The market search matches the base coin first, then the counter coin; pairs stay grouped by base.
        host.click("open_select_market_layout");
        host.waitFor(SelectMarketActivity.class, 5000);
        android.widget.ListView markets = (android.widget.ListView) host.view("select_market_listview");
        settleUntil(() -> markets.getAdapter() != null && markets.getAdapter().getCount() > 0, 5000);
        host.type("search_edt", "usdt");
        host.settle(300);
        // Searching "usdt" puts the pair whose base is USDT first, then the pairs whose counter is
        // USDT.
        assertEquals(java.util.Arrays.asList("USDT/TRY", "BTC/USDT", "ETH/USDT"),
                rowsOf(markets, R.id.base_currency_txt, R.id.counter_currency_txt));
        host.back();
        // Back leaves the market picker, and the trade tab is made current again before the alarms
        // are opened.
        host.returnToCoveredScreenUnder();

        // The alarm's base can be any coin but TRY (and no coin still in its sale); its counter only a coin ranked above the base.
        host.click("alarms_img");
        host.waitFor(AlarmActivity.class, 5000);
        host.settle(500);
        host.click("base_currency_layout");
        host.waitFor(com.brivevia.exchange.activity.ChangeCoinActivity.class, 5000);
        android.widget.ListView bases = (android.widget.ListView) host.view("listview");
        settleUntil(() -> bases.getAdapter() != null && bases.getAdapter().getCount() > 0, 5000);
        java.util.List<String> baseCoins = rowsOf(bases, R.id.coin_code_txt);
        assertTrue(baseCoins.toString(), baseCoins.contains("ETH") && baseCoins.contains("XRP"));
        // TRY and NOVA must be missing from the base list, while ordinary coins such as ETH and
        // XRP are offered.
        assertFalse(baseCoins.toString(), baseCoins.contains("TRY") || baseCoins.contains("NOVA"));
        host.back();
        host.returnToCoveredScreenUnder();

        pickCoin("base_currency_layout", "ETH");
        host.click("counter_currency_layout");
        host.waitFor(com.brivevia.exchange.activity.ChangeCoinActivity.class, 5000);
        android.widget.ListView counters = (android.widget.ListView) host.view("listview");
        settleUntil(() -> counters.getAdapter() != null && counters.getAdapter().getCount() > 0, 5000);
        java.util.List<String> counterCoins = rowsOf(counters, R.id.coin_code_txt);
        // Sorting makes the check independent of the order the picker lists the counters in.
        java.util.Collections.sort(counterCoins);
        assertEquals(java.util.Arrays.asList("BTC", "TRY", "USDT"), counterCoins);
    }

    /** Runs the app until the condition holds or the time runs out. */
    private void settleUntil(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition is tested before each 100 ms settle. When time runs out the method just
        // returns, and the caller's assertion then reports the failure.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            host.settle(100);
        }
    }

    private View tradeTab(State.User user) {
        // Opens the main screen's tab at position 2, which must hold a TradeFragment.
        return host.openTab(user, 2, TradeFragment.class);
    }

    @Test
    public void pickingAMarketPairSwitchesTheTradeTabToIt() {
        State.User user = host.newUser("pick", "TRY", "1000");
        tradeTab(user);
        // The header's market area (the one the tab's binding listens on) opens the picker.
        host.click("open_select_market_layout");
        Activity picker = host.waitFor(SelectMarketActivity.class, 5000);
        assertTrue("screen: " + picker, picker instanceof SelectMarketActivity);
        android.widget.ListView list = (android.widget.ListView) host.view("select_market_listview");
        settleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        // The search narrows the live list to the pairs of ETH.
        host.type("search_edt", "eth");
        host.settle(300);
        View row = null;
        // Looks among the drawn rows for the one whose base reads ETH and whose counter reads TRY.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            View base = child.findViewById(R.id.base_currency_txt);
            View counter = child.findViewById(R.id.counter_currency_txt);
            if (base != null && "ETH".contentEquals(((android.widget.TextView) base).getText())
                    && "TRY".contentEquals(((android.widget.TextView) counter).getText())) {
                row = child;
            }
        }
        assertTrue("no ETH/TRY row: " + host.screenText(), row != null);

        AppHost.tap(row.findViewById(R.id.layout), "ETH/TRY");
        host.settle(300);
        // Tapping the row closes the picker, so the main screen is current again before it is made
        // the active screen.
        assertTrue(host.current().getClass().getSimpleName(), host.current() instanceof MainActivity);
        host.returnToCoveredScreenUnder();
        // Waits until the header shows ETH/TRY, since the tab switches markets after the picker
        // closes.
        settleUntil(() -> "ETH/TRY".contentEquals(((android.widget.TextView) host.view("market_code_txt")).getText()), 5000);

        assertEquals("ETH/TRY", ((android.widget.TextView) host.view("selected_market_name_txt")).getText().toString());
        assertEquals("ETH/TRY", ((android.widget.TextView) host.view("market_code_txt")).getText().toString());
        // The chosen market is also stored in shared preferences as its code without the slash.
        assertEquals("ETHTRY", com.brivevia.exchange.util.SharedPrefUtil.getSelectedMarketCode());
    }

    @Test
    public void homeShowsTheUsersInviteCodeAndTheLeadingPrices() {
        State.User user = host.newUser("home", "TRY", "1000");
        host.signIn(user.username, user.password);
        host.settle(2000);
        String code = null;
        // Finds the user's default invite code in the server state, and the home screen must show
        // it.
        for (State.ReferenceCode rc : host.server.state().referenceCodes.values()) {
            if (rc.username.equals(user.username) && rc.isDefault) code = rc.code;
        }
        String home = host.screenText();
        assertTrue(home, code != null && home.contains(code));
        assertTrue(home, home.contains("BTC") && home.contains("TRY"));
        // Every popular coin's row is drawn, with its size.
        android.widget.ListView coins = (android.widget.ListView) host.view("popular_coin_listview");
        settleUntil(() -> coins.getAdapter() != null && coins.getAdapter().getCount() > 1, 5000);
        // The row count must equal the adapter count, so every popular coin has a drawn row.
        assertEquals(coins.getAdapter().getCount(), coins.getChildCount());
        home = host.screenText();
        for (int i = 0; i < coins.getChildCount(); i++) {
            View row = coins.getChildAt(i);
            // Each row must be visible, have height, and have its text inside the screen text.
            assertTrue(AppHost.textOf(row), row.isShown() && row.getHeight() > 0 && home.contains(AppHost.textOf(row)));
        }
    }

    @Test
    public void competitionsShowTheLeaderboardWithItsAwards() {
        State.User user = host.newUser("comp", "TRY", "1000");
        tradeTab(user);
        host.click("competition_img");
        Activity comp = host.waitFor(CompetitionsActivity.class, 5000);
        assertTrue("screen: " + comp, comp instanceof CompetitionsActivity);
        host.settle(2500);
        String text = host.screenText();
        // The leaderboard must show the three awards 500, 300 and 200.
        assertTrue(text, text.contains("500") && text.contains("300") && text.contains("200"));

        // Its about page tells the competition's text.
        host.click("tvInfoLabel");
        host.waitFor(com.brivevia.exchange.activity.CompetitionDetailActivity.class, 5000);
        host.settle(500);
        text = AppHost.textOf(host.view("infoRecyclerView"));
        assertTrue(text, text.contains("Trade the most ") && text.contains(" this week."));
    }

    @Test
    public void instantTradeCoinPickerListsOnlyCoinsThatTrade() {
        State.User user = host.newUser("picker", "TRY", "1000");
        host.tapInCoinList(instantTradeTab(user), "BTC", "BTC", "buy_trade_txt");
        host.waitFor(InstantTradeActivity.class, 5000);
        host.settle(1500);
        // right_layout opens the coin picker of the instant-trade screen.
        host.click("right_layout");
        Activity picker = host.waitFor(com.brivevia.exchange.activity.ChangeCoinActivity.class, 5000);
        host.settle(1500);
        android.widget.ListView list = picker.findViewById(R.id.listview);
        StringBuilder rows = new StringBuilder();
        // Reads every row from the adapter, so coins off screen are counted too. ETH must appear,
        // and XLM and SOL must not.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.append(AppHost.textOf(list.getAdapter().getView(i, null, list)));
        assertTrue(rows.toString(), rows.toString().contains("ETH") && !rows.toString().contains("XLM") && !rows.toString().contains("SOL"));
    }

    /** The calendar's days once its past-events switch is tapped on; the list reloads with the past days. */
    private java.util.List<String> showPastEvents(androidx.recyclerview.widget.RecyclerView days) {
        // The first read waits for the initial days, so the switch is tapped on a loaded list and
        // the wait below sees the reload.
        rewardDays(days);
        host.click("reward_calendar_sw");
        settleUntil(() -> days.getAdapter().getItemCount() == 7, 5000);
        return rewardDays(days);
    }

    @Test
    public void rewardCalendarPastEventsSwitchAddsThePastDays() {
        State.User user = host.newUser("pastdays", "TRY", "1000");
        host.signIn(user.username, user.password);
        androidx.recyclerview.widget.RecyclerView days = (androidx.recyclerview.widget.RecyclerView) host.view("rvRewardCalendar");
        java.util.List<String> shown = rewardDays(days);
        // Switch off: the list starts at today's day, with its coin to buy.
        assertEquals(shown.toString(), 4, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("10 ") && !shown.get(0).contains("Missed"));
        assertTrue(host.screenText(), host.screenText().contains("Show past events"));

        shown = showPastEvents(days);
        assertTrue(shown.get(0), shown.get(0).contains("Missed"));
        // With past days shown, day 0 is a missed day, and its sheet names the coin taken from its
        // text.
        String coin = shown.get(0).replaceAll("(?s).*10 ([A-Z]+).*", "$1");
        String past = AppHost.textOf(openRewardDay(days, 0).getWindow().getDecorView());
        assertTrue(past, past.contains("Past event: buy " + coin));
    }
}
