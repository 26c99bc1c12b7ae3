package com.brivevia.exchange;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.fragment.MyOrdersFragment;
import com.brivevia.exchange.fragment.TradeFragment;

import org.junit.After;
import org.junit.Before;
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
public class TradeJobsTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Signs the user in and opens the main screen's tab at this position; returns the tab's view. */
    private View openTab(State.User user, int position, Class<? extends Fragment> tabClass) {
        Activity main = host.signIn(user.username, user.password);
        assertTrue("after sign-in: " + main, main instanceof MainActivity);
        host.selectTab(position);
        host.settle(2000);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tabClass.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + tabClass.getSimpleName());
    }

    private Fragment tradeFragment() {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) {
                return f;
            }
        }
        throw new AssertionError("no trade tab");
    }

    private Activity openInstantBuy(State.User user, String coin) {
        View tab = openTab(user, 3, InstantTradeFragment.class);
        host.clickNear(tab, coin, "buy_trade_txt");
        Activity trade = host.waitFor(InstantTradeActivity.class, 5000);
        assertTrue("screen: " + trade, trade instanceof InstantTradeActivity);
        host.settle(2000);
        return trade;
    }

    /** The user paid this much TRY from 10000, plus at most 1% fee on top. */
    private static void assertSpent(State.User user, String amount) {
        BigDecimal spent = new BigDecimal("10000").subtract(user.balance("TRY").available);
        BigDecimal expected = new BigDecimal(amount);
        assertTrue("spent " + spent, spent.compareTo(expected) >= 0
                && spent.compareTo(expected.multiply(new BigDecimal("1.01"))) <= 0);
    }

    @Test
    public void instantBuyAtTheMarketPriceSpendsTheAmount() {
        State.User user = host.newUser("ibuy", "TRY", "10000");
        openInstantBuy(user, "BTC");

        host.type("spend_amount_edt", "1000");
        host.settle(1500);
        host.click("trade_btn");
        host.settle(2500);

        assertSpent(user, "1000");
        assertTrue(user.balance("BTC").available.signum() > 0);
        assertTrue(!host.view("trade_btn").isEnabled());
    }

    @Test
    public void instantBuyWithoutAnAmountIsNotSent() {
        State.User user = host.newUser("iempty", "TRY", "10000");
        openInstantBuy(user, "BTC");

        host.type("spend_amount_edt", "");
        host.settle(300);
        host.click("trade_btn");
        host.settle(500);

        String toast = AppHost.toastText();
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
        String sheet = host.dialogText();
        assertTrue(sheet, sheet.contains("Fan Token X is in a high risk group."));
        assertEquals(0, new BigDecimal("10000").compareTo(user.balance("TRY").available));

        host.clickInDialog("approve_btn");
        host.settle(2500);

        assertEquals(Integer.valueOf(2), user.tradeConsents.get("FANX"));
        assertSpent(user, "100");
        assertTrue(user.balance("FANX").available.signum() > 0);
    }

    @Test
    public void proLimitBuyIsListedUnderMyOrdersAndCancelled() {
        State.User user = host.newUser("pbuy", "TRY", "100000");
        openTab(user, 2, TradeFragment.class);
        host.settle(1500);

        host.type("buy_price_edt", "2000000");
        host.type("buy_quantity_edt", "0.01");
        host.settle(300);
        host.click("send_buy_order_txt");
        host.settle(2500);

        State.Order order = null;
        for (State.Order o : host.server.state().ordersOf(user.username)) {
            order = o;
        }
        assertTrue("no order on the server", order != null && order.isOpen());
        assertEquals(0, new BigDecimal("2000000").compareTo(order.price));
        View myOrders = null;
        for (Fragment f : tradeFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof MyOrdersFragment) {
                myOrders = f.getView();
            }
        }
        // The open orders list: its first row as the list draws it.
        android.widget.ListView list = myOrders.findViewById(R.id.listView);
        assertTrue("no open orders shown", list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        String listed = AppHost.textOf(row);
        assertTrue(listed, listed.contains("2000000") || listed.contains("2,000,000"));

        row.findViewById(R.id.order_cancel_img).performClick();
        host.settle(300);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(2000);

        assertEquals("cancelled", order.status);
        assertEquals(0, new BigDecimal("100000").compareTo(user.balance("TRY").available));
        assertTrue("still listed", !list.isShown() || list.getAdapter().getCount() == 0);
    }
}
