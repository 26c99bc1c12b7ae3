/*
 * Exercises instant trade and pro trade against the test server. Each test makes a user with
 * seeded balances through host.newUser and opens a trade screen from a tab or a home card. It then
 * types amounts, taps the trade button and reads the user's balances, orders, consents and stakes
 * back from the server state. openInstant and openFromHomeCard both end on InstantTradeActivity
 * after a settle. text reads trimmed labels by id, and assertNear and assertSpent compare server
 * amounts with shown ones, allowing for fees. The test that changes a coin's type restores it in
 * finally.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.fragment.HomeFragment;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.fragment.MyOrdersFragment;
import com.brivevia.exchange.fragment.TradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of instant trade and pro trade, run from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest extends JobsTest {
    private Fragment tradeFragment() {
        // Scans the current activity's fragments for the TradeFragment and fails when the trade
        // tab is not attached, so call it only after opening tab 2.
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) {
                return f;
            }
        }
        throw new AssertionError("no trade tab");
    }

    private Activity openInstantBuy(State.User user, String coin) {
        return openInstant(user, coin, coin, "buy_trade_txt");
    }

    /** Opens the instant trade screen from the coin's buy or sell button on the instant trade tab, found by searching this word. */
    private Activity openInstant(State.User user, String search, String coin, String button) {
        // Tab index 3 holds InstantTradeFragment. search is the word typed into the coin list and
        // can differ from the symbol, as "Ethereum" for ETH.
        View tab = host.openTab(user, 3, InstantTradeFragment.class);
        host.tapInCoinList(tab, search, coin, button);
        Activity trade = host.waitFor(InstantTradeActivity.class, 5000);
        assertTrue("screen: " + trade, trade instanceof InstantTradeActivity);
        host.settle(2000);
        // The screen trades the coin of the row tapped.
        assertTrue(host.screenText(), coin.equals(text("left_coin_txt")) || coin.equals(text("right_coin_txt")));
        return trade;
    }

    /** Taps the card showing this text in the home list with this id; returns the trade screen it opens. */
    private Activity openFromHomeCard(State.User user, int listId, String text) {
        View home = host.openTab(user, 0, HomeFragment.class);
        View list = home.findViewById(listId);
        View card = AppHost.findText(list, text);
        assertTrue("no card " + text + " in " + AppHost.textOf(home), card != null);
        // findText can return a view nested inside the card, so this climbs to the child the list
        // holds directly, which is the view that takes the tap.
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        AppHost.tap(card, text);
        Activity trade = host.waitFor(InstantTradeActivity.class, 5000);
        assertTrue("screen: " + trade, trade instanceof InstantTradeActivity);
        host.settle(2000);
        return trade;
    }

    private String text(String idName) {
        // Trimmed so padding spaces in a label do not break equality checks.
        return ((android.widget.TextView) host.view(idName)).getText().toString().trim();
    }

    /** Moves the app's clock on, past the trade button's 1.8 s guard against double taps. */
    private void passTime(long millis) {
        // idleFor moves the main looper's clock on and runs whatever falls due, so the guard's
        // window passes without real waiting.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        host.settle(200);
    }

    /** The server's result is the amount the screen showed, within 1% (fee and the book moving on). */
    private static void assertNear(String shown, BigDecimal actual) {
        BigDecimal expected = new BigDecimal(shown);
        // Example: shown "100" accepts a server amount from 99 up to 100.1, that is at most 1%
        // under and 0.1% over.
        assertTrue("shown " + shown + ", server " + actual, actual.compareTo(expected.multiply(new BigDecimal("0.99"))) >= 0
                && actual.compareTo(expected.multiply(new BigDecimal("1.001"))) <= 0);
    }

    /** The user paid this much TRY from 10000, plus at most 1% fee on top. */
    private static void assertSpent(State.User user, String amount) {
        // Assumes the user started with 10000 TRY. Example: 8995 left means 1005 spent, which
        // passes for "1000" since 1000 ≤ 1005 ≤ 1010.
        BigDecimal spent = new BigDecimal("10000").subtract(user.balance("TRY").available);
        BigDecimal expected = new BigDecimal(amount);
        assertTrue("spent " + spent, spent.compareTo(expected) >= 0
                && spent.compareTo(expected.multiply(new BigDecimal("1.01"))) <= 0);
    }

    @Test
    public void instantBuyAtTheMarketPriceSpendsTheAmount() {
        // newUser takes a name prefix, then coin and amount pairs to seed the user's balances.
        State.User user = host.newUser("ibuy", "TRY", "10000");
        openInstantBuy(user, "BTC");

        host.type("spend_amount_edt", "1000");
        host.settle(1500);
        host.click("trade_btn");
        host.settle(2500);

        assertSpent(user, "1000");
        assertTrue(user.balance("BTC").available.signum() > 0);
        // After a sent trade the button must be off.
        assertTrue(!host.view("trade_btn").isEnabled());
    }

    @Test
    public void instantBuyWithoutAnAmountIsNotSent() {
        State.User user = host.newUser("iempty", "TRY", "10000");
        openInstantBuy(user, "BTC");

        host.type("spend_amount_edt", "");
        // The button is off while the price for the typed amount is fetched, as a user sees.
        host.settle(1500);
        host.click("trade_btn");
        host.settle(500);

        String toast = AppHost.toastText();
        // The toast text is matched as the app shows it, and the unchanged 10000 TRY shows that
        // nothing was sent.
        assertTrue("toast: " + toast, toast != null && toast.contains("Harcanacak Miktar Alanı Boş Olamaz!"));
        assertEquals(0, new BigDecimal("10000").compareTo(user.balance("TRY").available));
    }

    @Test
    public void instantBuyOfARiskGroupCoinAsksForConsentThenTrades() {
        State.User user = host.newUser("irisk", "TRY", "10000");
        openInstantBuy(user, "FANX");

        host.type("spend_amount_edt", "100");
        host.settle(1500);
        host.click("trade_btn");
        host.settle(1000);
        // A risk consent sheet appears first, and until approval no money may have moved.
        String sheet = host.dialogText();
        assertTrue(sheet, sheet.contains("Fan Token X is in a high risk group."));
        assertEquals(0, new BigDecimal("10000").compareTo(user.balance("TRY").available));

        host.clickInDialog("approve_btn");
        host.settle(2500);

        // The server must hold the consent value 2 for FANX after approval.
        assertEquals(Integer.valueOf(2), user.tradeConsents.get("FANX"));
        assertSpent(user, "100");
        assertTrue(user.balance("FANX").available.signum() > 0);
    }

    @Test
    public void proLimitBuyIsListedUnderMyOrdersAndCancelled() {
        State.User user = host.newUser("pbuy", "TRY", "100000");
        // Tab index 2 is the pro trade form.
        host.openTab(user, 2, TradeFragment.class);
        host.settle(1500);

        host.type("buy_price_edt", "2000000");
        host.type("buy_quantity_edt", "0.01");
        host.settle(300);
        host.click("send_buy_order_txt");
        host.settle(2500);

        State.Order order = null;
        // The loop keeps the last order the server lists for the user, which with one order placed
        // is that order.
        for (State.Order o : host.server.state().ordersOf(user.username)) {
            order = o;
        }
        assertTrue("no order on the server", order != null && order.isOpen());
        // compareTo, not equals, so a scale such as 2000000.00 still matches.
        assertEquals(0, new BigDecimal("2000000").compareTo(order.price));
        // The open orders sit under the form's "My orders" tab.
        tapTab(tradeFragment().getView(), host.current().getString(R.string.my_orders));
        View myOrders = null;
        for (Fragment f : tradeFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof MyOrdersFragment) {
                myOrders = f.getView();
            }
        }
        // The open orders list: its first row as the list draws it.
        android.widget.ListView list = myOrders.findViewById(R.id.listView);
        assertTrue("no open orders shown", list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView builds the row from the adapter directly, so its text can be read whatever the
        // layout has drawn; the price may appear with or without grouping commas.
        View row = list.getAdapter().getView(0, null, list);
        String listed = AppHost.textOf(row);
        assertTrue(listed, listed.contains("2000000") || listed.contains("2,000,000"));

        // Cancel is tapped by its text inside the first drawn row, then confirmed through the
        // dialog's positive button.
        tapText(list.getChildAt(0), host.current().getString(R.string.iptal));
        host.settle(300);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(2000);

        assertEquals("cancelled", order.status);
        // After cancelling, the full 100000 TRY must be back in available.
        assertEquals(0, new BigDecimal("100000").compareTo(user.balance("TRY").available));
        // The list passes when it is hidden or has no rows left.
        assertTrue("still listed", !list.isShown() || list.getAdapter().getCount() == 0);
    }

    @Test
    public void instantSellAtTheMarketPriceGivesTheCounterCoin() {
        State.User user = host.newUser("isell", "ETH", "0.1");
        openInstant(user, "Ethereum", "ETH", "sell_trade_txt");
        // On a sell the trade button's label ends with the coin sold.
        assertTrue(host.screenText(), text("trade_btn").endsWith("ETH"));

        host.type("spend_amount_edt", "0.005");
        host.settle(1500);
        // Read before the tap: it is what the user saw and what the server result is compared
        // against.
        String shown = text("calculated_getting_amount_txt");
        host.click("trade_btn");
        host.settle(2500);

        // 0.1 − 0.005 = 0.095 ETH must remain exactly.
        assertEquals(0, new BigDecimal("0.095").compareTo(user.balance("ETH").available));
        assertNear(shown, user.balance("TRY").available);
        assertTrue(!host.view("trade_btn").isEnabled());
    }

    @Test
    public void instantStopOrderIsConfirmedThenListedAsOpen() {
        State.User user = host.newUser("istop", "TRY", "100000");
        openInstantBuy(user, "BTC");

        // Switching to the stop mode brings up stop_amount_edt and stop_price.
        host.click("radi_btn_stop_limit");
        host.settle(500);
        host.type("stop_amount_edt", "0.01");
        host.type("stop_price", "3500000");
        host.click("trade_btn");
        host.settle(500);
        String dialog = host.dialogText();
        assertTrue(dialog, dialog.contains("BTCTRY") && dialog.contains("3500000 TRY") && dialog.contains("0.01 BTC"));
        // The confirmation is showing, so no order may exist yet.
        assertTrue(host.server.state().ordersOf(user.username).isEmpty());
        // A market stop: the trigger price under its label, no limit price or total lines.
        assertTrue(dialog, dialog.contains(host.current().getString(R.string.tetikleme_fiyati)) && !dialog.contains(": TRY\n"));

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The tick must come before Onayla, because the confirm button stays off until it is
        // ticked.
        tapText(sheet, host.current().getString(R.string.emir_bilgilerini_onayliyorum));
        tapText(sheet, host.current().getString(R.string.onayla));
        host.settle(2500);

        State.Order order = null;
        for (State.Order o : host.server.state().ordersOf(user.username)) {
            order = o;
        }
        assertTrue("no stop order", order != null && order.stop && order.isOpen());
        // "B" is the side the server records for this buy.
        assertEquals("B", order.side);
        assertEquals(0, new BigDecimal("3500000").compareTo(order.triggerPrice));
        assertEquals(0, new BigDecimal("0.01").compareTo(order.amount));
        // The stop amount is cleared and the order shows under the open orders below the form.
        assertEquals("", text("stop_amount_edt"));
        String open = null;
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brivevia.exchange.fragment.OpenOrdersFragment) {
                open = AppHost.textOf(f.getView());
            }
        }
        // The open orders fragment's text must show the stop type and "0/0.01".
        assertTrue(open, open != null && open.contains("Stop Market") && open.contains("0/0.01"));
        assertTrue(open, open.contains(host.current().getString(R.string.all_markets)));
    }

    @Test
    public void instantBuyWithBonusFromTheHomeCardAddsTheReward() {
        // Seeds two balances: 10000 TRY and 500 EXEN.
        State.User user = host.newUser("ibonus", "TRY", "10000", "EXEN", "500");
        Activity trade = openFromHomeCard(user, R.id.coin_with_bonus_rv, "BTC");
        assertEquals(trade.getString(R.string.bonuslu_al), text("title_txt"));

        host.type("spend_amount_edt", "1000");
        host.settle(1500);
        // "= <coin bought with the 10% reward> BTC"
        String total = text("calculated_getting_amount_with_bonus_txt");
        assertTrue(total, total.startsWith("=") && total.endsWith("BTC"));
        assertTrue(text("calculated_getting_bonus_amount_txt"), text("calculated_getting_bonus_amount_txt").startsWith("+"));
        host.click("trade_btn");
        host.settle(2500);

        assertSpent(user, "1000");
        // Example: "= 0.0003 BTC" loses its leading "=" and its last three characters "BTC", and
        // trim leaves "0.0003".
        assertNear(total.substring(1, total.length() - 3).trim(), user.balance("BTC").available);
        // The reward was paid from the bonus (its 100 TRY worth of EXEN at 0.50) and the 1000 TRY from the limit.
        assertNear(text("buy_with_bonus_remaining_txt"), new BigDecimal("300"));
        assertNear(text("buy_with_bonus_remaining_btxn_txt"), new BigDecimal("9000"));
    }

    @Test
    public void instantBuyWithStakeFromTheHomeCardLocksCoinAndReward() {
        State.User user = host.newUser("istake", "TRY", "10000");
        // The stake card is the one in buy_with_stake_rv that shows "TRY".
        Activity trade = openFromHomeCard(user, R.id.buy_with_stake_rv, "TRY");
        assertEquals(trade.getString(R.string.lock_boiler), text("title_txt"));

        host.type("spend_amount_edt", "1000");
        host.settle(1500);
        // "<coin bought>(locked) + <2% reward> reward = <total> EXEN"
        String shown = text("calculated_getting_amount_txt");
        assertTrue(shown, shown.contains("(locked)") && shown.contains("reward") && shown.endsWith("EXEN"));
        host.click("trade_btn");
        host.settle(2500);

        assertSpent(user, "1000");
        // Takes what follows the last "=" and drops the four characters "EXEN"; trim removes the
        // space. Example: "... = 12.5 EXEN" gives "12.5".
        String total = shown.substring(shown.lastIndexOf('=') + 1, shown.length() - 4).trim();
        assertNear(total, user.balance("EXEN").locked);
        State.Stake stake = null;
        // Keeps the last stake found for this user.
        for (State.Stake st : host.server.state().stakes.values()) {
            if (st.username.equals(user.username)) {
                stake = st;
            }
        }
        // The stake must be in EXEN and its amount must equal the user's locked EXEN.
        assertTrue("no stake", stake != null && stake.coin.equals("EXEN") && stake.amount.compareTo(user.balance("EXEN").locked) == 0);
    }

    @Test
    public void instantSellOfMoreThanTheBalanceIsRefusedWithTheServersMessage() {
        State.User user = host.newUser("ioversell", "BTC", "0.01");
        openInstant(user, "BTC", "BTC", "sell_trade_txt");

        // 0.05 BTC is more than the 0.01 BTC held, so the server refuses it.
        host.type("spend_amount_edt", "0.05");
        host.settle(1500);
        host.click("trade_btn");
        host.settle(2000);

        String dialog = host.dialogText();
        assertTrue(dialog, dialog.contains("Insufficient balance."));
        // Neither balance may change after the refusal.
        assertEquals(0, new BigDecimal("0.01").compareTo(user.balance("BTC").available));
        assertEquals(0, user.balance("TRY").available.signum());
    }

    @Test
    public void instantStopOrderNeedsBothFieldsItsConfirmationAndTheServersMinimum() {
        State.User user = host.newUser("istoprules", "TRY", "100000");
        openInstantBuy(user, "BTC");
        host.click("radi_btn_stop_limit");
        host.settle(500);

        // No amount: the app's message, nothing sent.
        host.type("stop_price", "3100000");
        host.click("trade_btn");
        host.settle(300);
        String dialog = host.dialogText();
        // The message is dismissed so the next dialog read sees a new one.
        assertTrue(dialog, dialog.contains("Miktar ve fiyat alanları boş olamaz."));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Cancelled in the confirmation: nothing sent.
        host.type("stop_amount_edt", "0.01");
        // Without moving time on, this tap falls inside the guard window and is ignored.
        passTime(2000);
        host.click("trade_btn");
        host.settle(300);
        assertTrue(!host.dialogText().equals("(no dialog)"));
        // btnConfirm stays disabled until approve_check is ticked.
        assertTrue("approve is off until ticked", !ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).isEnabled());
        host.clickInDialog("btnCancel");
        host.settle(1000);
        assertTrue(host.server.state().ordersOf(user.username).isEmpty());

        // A total under the market's minimum: the server's message shown, nothing placed.
        host.type("stop_amount_edt", "0.000001");
        passTime(2000);
        host.click("trade_btn");
        host.settle(300);
        host.clickInDialog("approve_check");
        host.clickInDialog("btnConfirm");
        host.settle(2000);
        dialog = host.dialogText();
        assertTrue(dialog, dialog.contains("The order total must be at least"));
        assertTrue(host.server.state().ordersOf(user.username).isEmpty());
        assertEquals(0, new BigDecimal("100000").compareTo(user.balance("TRY").available));
    }

    /** The spend limits shown, and whether the minimum is marked for the amount typed. */
    private String spendLimits(String amount) {
        host.type("spend_amount_edt", amount);
        host.settle(1500);
        // A minimum label drawn in sellColor marks the typed amount as under the minimum.
        int marked = host.current().getResources().getColor(R.color.sellColor);
        boolean under = ((android.widget.TextView) host.view("min_sell_txt")).getCurrentTextColor() == marked;
        // Example: "4" on a market with a minimum of 10 gives "Min. spend: 10 / Max. spend:
        // 5000000 (under)".
        return text("min_sell_txt") + " / " + text("max_sell_txt") + (under ? " (under)" : "");
    }

    @Test
    public void instantBuyWithBonusShowsTheSpendLimitsInTheCoinSpent() {
        State.User user = host.newUser("ilimits", "TRY", "10000", "EXEN", "500");
        openFromHomeCard(user, R.id.coin_with_bonus_rv, "ETH");
        // The market's order limits are in TRY, the coin spent.
        assertEquals("Min. spend: 10 / Max. spend: 5000000 (under)", spendLimits("4"));
        assertEquals("Min. spend: 10 / Max. spend: 5000000", spendLimits("20"));
    }

    @Test
    public void instantSellOfASubmarketCoinShowsTheSpendLimitsInTheCoinSold() {
        State.Coin xrp = host.server.state().coins.get("XRP");
        // Type "M" switches XRP's limits to the coin sold; finally sets it back to "crypto" so
        // later tests see the usual type.
        xrp.type = "M";
        try {
            State.User user = host.newUser("isublimits", "XRP", "100");
            openInstant(user, "XRP", "XRP", "sell_trade_txt");
            BigDecimal bid = host.server.state().bestBid("XRPTRY");
            // TRY limits are converted at the best bid. The minimum rounds up so it still reaches
            // 10 TRY, and the maximum rounds down so it stays within 5000000. Example: a bid of 20
            // gives 0.5 and 250000.
            String min = new BigDecimal("10").divide(bid, 2, java.math.RoundingMode.UP).stripTrailingZeros().toPlainString();
            String max = new BigDecimal("5000000").divide(bid, 2, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString();
            // 0.2 XRP is expected under the converted minimum, so "(under)" is added.
            assertEquals("Min. spend: " + min + " / Max. spend: " + max + " (under)", spendLimits("0.2"));
        } finally {
            xrp.type = "crypto";
        }
    }

    @Test
    public void proLimitBuyTotalIsTheExactPriceTimesQuantity() {
        State.User user = host.newUser("ptotal", "TRY", "100000");
        host.openTab(user, 2, TradeFragment.class);
        host.settle(1500);

        // Price first, then quantity: 3,000,000 × 0.33333333 = 999,999.99.
        host.type("buy_price_edt", "3000000");
        host.type("buy_quantity_edt", "0.33333333");
        host.settle(300);
        String total = text("buy_total_amount_edt");
        // startsWith allows for any decimals or formatting after 999999.
        assertTrue(total, total.startsWith("999999"));

        // A new price with the quantity kept: 6,000,000 × 0.33333333 = 1,999,999.98.
        host.type("buy_price_edt", "6000000");
        // Only the price changes; the kept quantity must be used again for the new total.
        host.settle(300);
        total = text("buy_total_amount_edt");
        assertTrue(total, total.startsWith("1999999"));
    }
}
