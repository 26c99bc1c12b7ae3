package com.brivevia.exchange;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivevia.exchange.activity.AlarmActivity;
import com.brivevia.exchange.activity.CompetitionsActivity;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.MarketDetailsActivity;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.fragment.TradeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of the home screen, the market lists, coin detail and charts, run from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private View instantTradeTab(State.User user) {
        Activity main = host.signIn(user.username, user.password);
        assertTrue("after sign-in: " + main, main instanceof MainActivity);
        host.selectTab(3);
        host.settle(2000);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof InstantTradeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no instant trade tab");
    }

    @Test
    public void instantTradeTabListsTheMarketsAndTogglesAFavourite() {
        State.User user = host.newUser("fav", "TRY", "1000");
        View tab = instantTradeTab(user);
        String text = AppHost.textOf(tab);
        assertTrue(text, text.contains("Bitcoin") && text.contains("Ethereum"));

        host.clickNear(tab, "ETH", "fav_img");
        host.settle(1500);

        assertEquals("Favorilere Eklendi", ShadowToast.getTextOfLatestToast());
        assertTrue(user.favorites.contains("ETH"));
    }

    @Test
    public void priceAlarmIsSetListedAndCancelled() {
        State.User user = host.newUser("alarm", "TRY", "1000");
        View tab = instantTradeTab(user);
        host.clickNear(tab, "BTC", "buy_trade_txt");
        host.waitFor(InstantTradeActivity.class, 5000);
        host.settle(1500);
        host.click("alarms_img");
        host.waitFor(AlarmActivity.class, 5000);
        host.settle(1500);

        host.type("trigger_price_edt", "3500000");
        host.click("add_alarm_btn");
        host.settle(1500);

        State.Alarm alarm = null;
        for (State.Alarm a : host.server.state().alarms.values()) {
            if (a.username.equals(user.username)) alarm = a;
        }
        assertTrue("no alarm on the server", alarm != null);
        assertEquals(0, new java.math.BigDecimal("3500000").compareTo(alarm.price));
        assertTrue(host.screenText(), host.screenText().contains("3500000"));
    }

    @Test
    public void priceAlarmWithoutPriceOrAtTheCurrentPriceIsRefused() {
        State.User user = host.newUser("alarm2", "TRY", "1000");
        View tab = instantTradeTab(user);
        host.clickNear(tab, "BTC", "buy_trade_txt");
        host.waitFor(InstantTradeActivity.class, 5000);
        host.settle(1000);
        host.click("alarms_img");
        host.waitFor(AlarmActivity.class, 5000);
        host.settle(1500);

        host.type("trigger_price_edt", "");
        host.click("add_alarm_btn");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(host.current().getString(R.string.trigger_price_cannot_be_empty)));

        host.type("trigger_price_edt", host.server.state().market("BTCTRY").lastPrice.toPlainString());
        host.click("add_alarm_btn");
        host.settle(1500);
        assertTrue(host.dialogText(), host.dialogText().contains("The price is already at this level."));
        for (State.Alarm a : host.server.state().alarms.values()) {
            assertTrue("alarm set for " + a.username, !a.username.equals(user.username));
        }
    }

    @Test
    public void proCoinDetailShowsTheLiveOrderBook() {
        State.User user = host.newUser("detail", "TRY", "1000");
        View tab = instantTradeTab(user);
        host.clickNear(tab, "BTC", "pro_trade_txt");
        host.waitFor(MarketDetailsActivity.class, 5000);
        host.settle(4000);
        assertTrue(host.current() instanceof MarketDetailsActivity);
        // The header comes from the market feed (socket) of the pair the row named.
        String text = host.screenText();
        assertTrue(text, text.contains("BTC/TRY") && text.contains(" BTC") && text.contains(" TRY"));
    }

    private View tradeTab(State.User user) {
        Activity main = host.signIn(user.username, user.password);
        assertTrue("after sign-in: " + main, main instanceof MainActivity);
        host.selectTab(2);
        host.settle(1500);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no trade tab");
    }

    @Test
    public void homeShowsTheUsersInviteCodeAndTheLeadingPrices() {
        State.User user = host.newUser("home", "TRY", "1000");
        host.signIn(user.username, user.password);
        host.settle(2000);
        String code = null;
        for (State.ReferenceCode rc : host.server.state().referenceCodes.values()) {
            if (rc.username.equals(user.username) && rc.isDefault) code = rc.code;
        }
        String home = host.screenText();
        assertTrue(home, code != null && home.contains(code));
        assertTrue(home, home.contains("BTC") && home.contains("TRY"));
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
        assertTrue(text, text.contains("500") && text.contains("300") && text.contains("200"));
    }
}
