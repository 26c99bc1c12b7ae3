/*
 * Drives the rewards screens of the app end to end under Robolectric, against the in-process
 * server whose `State` the tests both seed and inspect. Each test makes a user with
 * `host.newUser`, sometimes plants trades, stakes, codes or burnt amounts in the shared state,
 * reaches a screen from home through the private helpers, taps through it, and checks two things:
 * the server-side record (balances, codes, stakes, transfers, extensions) and the text the screen
 * or dialog shows. Reads and writes of collections in the shared `State` are done inside
 * `synchronized (state)` blocks. The same server serves other tests, so totals such as the burnt
 * EXEN are read back from the state rather than assumed.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.activity.AboutExenCoinActivity;
import com.brivevia.exchange.activity.ReferenceHistoryActivity;
import com.brivevia.exchange.activity.ReferralsActivity;
import com.brivevia.exchange.activity.TierRewardSystemActivity;
import com.brivevia.exchange.enums.BottomBarPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of the rewards side reached from the home screen: referrals, EXEN info, tiers and burn, donation, fan tokens, social media. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest extends JobsTest {
    /** Signs the user in from the start and taps the home card with this id. */
    private Activity openFromHome(State.User u, String cardId, Class<? extends Activity> screen) {
        // Every user made by `host.newUser` is signed in with the same password here, so the
        // helpers never need it as an argument.
        host.signIn(u.username, "Pass1234!");
        // Gives the home screen time to load its cards before the tap; without it the card or
        // entry may not be laid out yet.
        host.settle(1500);
        host.click(cardId);
        // Waits for the expected screen and fails the test with the visible screen text if another
        // screen came up.
        return opened(screen);
    }

    /** Signs the user in from the start and taps the home entry that shows this word. */
    private Activity openFromHome(State.User u, int word, Class<? extends Activity> screen) {
        host.signIn(u.username, "Pass1234!");
        host.settle(1500);
        tapText(host.current().getString(word));
        return opened(screen);
    }

    /**
     * Waits up to 8 seconds for `screen`, lets it settle for a second, and checks the class of
     * what actually came up. The assertion message carries `host.screenText()`, so a failure shows
     * the screen the app stopped on.
     */
    private Activity opened(Class<? extends Activity> screen) {
        Activity a = host.waitFor(screen, 8000);
        host.settle(1000);
        assertTrue("screen: " + host.screenText(), screen.isInstance(a));
        return a;
    }

    /** Types into the field with this id name in the same row as the text shown. */
    private void typeNear(String text, String idName, String value) {
        // The row is found through the visible label; the field is then looked up by its resource
        // id name, so rows that reuse the same layout can be told apart.
        View anchor = AppHost.findText(host.current().getWindow().getDecorView(), text);
        // Resolves an id name such as `amount_edt` to its numeric id in the app's package at run
        // time.
        int id = host.current().getResources().getIdentifier(idName, "id", host.current().getPackageName());
        // Climbs from the label toward the root and searches each ancestor's subtree. The first
        // ancestor holding an `EditText` with that id wins, so the field closest to the label is
        // chosen over the same id in other rows. If `findText` returns null, the loop does not run
        // and the exception below is thrown.
        for (View v = anchor; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View field = v.findViewById(id);
            if (field instanceof android.widget.EditText) {
                ((android.widget.EditText) field).setText(value);
                return;
            }
        }
        // Reached when no ancestor up to the root holds an `EditText` with that id, or when the
        // label was not found at all.
        throw new IllegalArgumentException("no " + idName + " near " + text);
    }

    /** From the start: the donation card, the first charity, this BTC amount, approve; ends at the SMS code dialog. */
    private void donateUpToTheSmsCode(State.User u, String btc) {
        // The flow runs in order: donation list, pick a charity, continue, amount screen, type the
        // BTC amount, continue, approve screen, approve, confirm in the dialog. Each `waitFor`
        // guards the step that follows it.
        openFromHome(u, "donation_img", com.brivevia.exchange.activity.DonationActivity.class);
        u.twofaType = "S";   // donations are approved with the SMS code; the approve screen reads the user's 2FA afresh
        android.widget.ListView list = (android.widget.ListView) host.view("listView");
        // The charity is picked by tapping the `layout` view in the list row that shows its name.
        host.clickNear(list, "Children's Education Fund", "layout");
        host.click("continue_btn");
        host.waitFor(com.brivevia.exchange.activity.DonationAmountActivity.class, 5000);
        host.settle(1500);
        // The amount field is found through the "BTC" label of its row, not by a global id lookup.
        typeNear("BTC", "amount_edt", btc);
        host.settle(300);
        host.click("continue_btn");
        host.waitFor(com.brivevia.exchange.activity.DonationApproveActivity.class, 5000);
        host.settle(500);
        host.click("approve_btn");
        host.settle(300);
        // The approve button in the confirmation dialog has the same id as the one on the screen,
        // so the second tap goes through `clickInDialog`.
        host.clickInDialog("approve_btn");
        host.settle(1500);
    }

    /**
     * From the start: the tier screen with its months. The screen makes the months clickable only
     * when its configuration answer came before the months (rows drawn at 70% opacity otherwise);
     * when the answers crossed, the user opens the screen again.
     */
    private RecyclerView openTierMonths(State.User u) {
        openFromHome(u, R.string.tier_reward_system, TierRewardSystemActivity.class);
        host.settle(1000);
        RecyclerView months = (RecyclerView) host.view("rvMonth");
        // Row 0 drawn below full opacity is the sign that the configuration answer came after the
        // months, so the rows are not clickable.
        if (months.getChildAt(0).getAlpha() < 1f) {
            // Leaves the tier screen and gets back to home. The reopen happens only once; if the
            // answers cross again, the test works with dimmed rows.
            host.back();
            host.returnToScreenUnder();
            tapText(host.current().getString(R.string.tier_reward_system));
            host.waitFor(TierRewardSystemActivity.class, 8000);
            host.settle(1500);
            // The screen is a new instance, so the `RecyclerView` is looked up again instead of
            // reusing the old reference.
            months = (RecyclerView) host.view("rvMonth");
        }
        return months;
    }

    /** A trade on the server: the friend bought 0.01 BTC from the other user at this time, paying this fee in TRY. */
    private static void friendBuys(State state, State.User friend, State.User other, long time, long fee) {
        // Builds the trade directly in the server state with an id from `state.id()`. Callers hold
        // the lock on `state` around this call, since `state.trades.add` changes shared data.
        State.Trade trade = new State.Trade();
        trade.id = state.id();
        trade.market = "BTCTRY";
        // 0.01 BTC at 3,000,000 TRY is a trade worth 30,000 TRY. Only the buyer pays a fee here,
        // and it is given in whole TRY.
        trade.price = new BigDecimal("3000000");
        trade.amount = new BigDecimal("0.01");
        // Side "B" with `buyer` set to the friend makes the friend the fee payer whose referrer
        // earns a share.
        trade.side = "B";
        trade.time = time;
        trade.buyer = friend.username;
        trade.seller = other.username;
        trade.buyerFee = BigDecimal.valueOf(fee);
        state.trades.add(trade);
    }

    /**
     * Counts every reference code the server holds for this username, default code included. The
     * count is taken under the state's lock, so it does not race the server's own changes.
     */
    private static long codesOf(State state, String username) {
        synchronized (state) {
            return state.referenceCodes.values().stream().filter(c -> c.username.equals(username)).count();
        }
    }

    /**
     * Creating a code costs EXEN: 500 available before and 400 after, so this code takes 100. The
     * rate preselected in the picker is the one saved.
     */
    @Test
    public void referralsCreateACodeAtTheChosenRatePayingItsEXEN() {
        State.User u = host.newUser("ref", "EXEN", "500");
        openFromHome(u, R.string.referrals_and_rebate_program, ReferralsActivity.class);
        assertTrue(host.screenText(), host.screenText().contains("%20 / %10"));   // the default code's row
        // Taken after the screen has loaded, so any default code made at sign-in is already part
        // of the baseline.
        long before = codesOf(host.server.state(), u.username);

        host.click("create_referral_btn");
        host.settle(300);
        host.clickInDialog("btnApprove");
        host.settle(1500);

        // Exactly one new code: a double submit would give +2, and a refusal +0.
        assertEquals(before + 1, codesOf(host.server.state(), u.username));
        State.ReferenceCode made = host.server.state().referenceCodes.values().stream()
                .filter(c -> c.username.equals(u.username) && !c.isDefault).findFirst().get();
        assertEquals(0, made.referrerPercent);   // the first rate, preselected: %0 / %40
        assertEquals(40, made.traderPercent);
        // `compareTo` is used instead of `equals` so that scales such as 400 and 400.00000000
        // compare equal.
        assertEquals(0, new BigDecimal("400").compareTo(u.balance("EXEN").available));
        // Counts occurrences of the rate text: with limit -1 trailing empty pieces are kept, so
        // "x%0 / %40y%0 / %40" splits into 3 pieces, which gives 2.
        assertTrue(host.screenText(), host.screenText().split("%0 / %40", -1).length - 1 >= 2);   // rate picker and the new row
    }

    /**
     * With 50 EXEN, below the 100 a code costs in the test above, the server refuses, and its
     * message reaches the dialog as it is.
     */
    @Test
    public void referralCodeWithoutEnoughEXENIsRefusedWithTheServersMessage() {
        State.User u = host.newUser("ref", "EXEN", "50");
        openFromHome(u, R.string.referrals_and_rebate_program, ReferralsActivity.class);
        long before = codesOf(host.server.state(), u.username);

        host.click("create_referral_btn");
        host.settle(300);
        host.clickInDialog("btnApprove");
        host.settle(1500);

        assertTrue(host.dialogText(), host.dialogText().contains("Insufficient EXEN balance"));
        // The refusal leaves the code count unchanged.
        assertEquals(before, codesOf(host.server.state(), u.username));
    }

    /**
     * The friend's fee is shared with the user through the default code, and the history screen
     * lists the friend with the share earned.
     */
    @Test
    public void referenceHistoryListsTheFriendsWhoJoinedWithTheCode() {
        State.User u = host.newUser("refhist");
        // The sign-in has to come before `referredBy` is set, because the default code with this
        // customer number comes from the sign-in.
        host.signIn(u.username, "Pass1234!");
        host.settle(1500);
        State.User friend = host.newUser("friend");
        friend.referredBy = "R" + u.customerNumber;   // the default code the sign-in gave the user
        State state = host.server.state();
        BigDecimal share;
        // Planting the trade and reading the price share one lock, so the rate used for the
        // expected share is the one in the state at that moment.
        synchronized (state) {
            friendBuys(state, friend, host.newUser("seller"), System.currentTimeMillis(), 50);
            // 1000 is the 50 TRY fee times 20 percent; dividing by 100 gives the share in TRY,
            // converted at `price("TRY", "EXEN")`. At a rate of 2 that is 1000 × 2 / 100 = 20
            // EXEN. The division rounds down to 8 places.
            share = new BigDecimal("1000").multiply(state.price("TRY", "EXEN")).divide(BigDecimal.valueOf(100), 8, java.math.RoundingMode.DOWN);   // 20% of the fee, in EXEN
        }

        host.click("referral_history_img");
        host.waitFor(ReferenceHistoryActivity.class, 5000);
        host.settle(1000);

        String text = host.screenText();
        assertTrue(text, text.contains("ReferenceHistoryActivity"));
        int at = friend.username.indexOf('@');
        assertTrue(text, text.contains("f***" + friend.username.substring(at - 1)));
        // The share is compared in plain form without trailing zeros, and it has to end its line
        // on the screen.
        assertTrue(text, text.contains(": " + share.stripTrailingZeros().toPlainString() + "\n"));
    }

    /**
     * Circulating supply is the sum of every user's EXEN total in the shared state. The revenue
     * card shows the burnt amount both as burnt and as revenue, and the donation card shows zero.
     */
    @Test
    public void aboutExenShowsTheSupplyAndBurnTheServerCounts() {
        State.User u = host.newUser("exen", "EXEN", "10");
        State state = host.server.state();
        synchronized (state) {
            // `merge` adds to whatever other tests have already burnt, instead of replacing it.
            state.burnt.merge("EXEN", new BigDecimal("100"), BigDecimal::add);   // EXEN users paid for rewards
        }
        openFromHome(u, "about_exen_container", AboutExenCoinActivity.class);
        // The sum is taken after the screen opened, over every user in the shared server,
        // including users from other tests; users without an EXEN balance are skipped.
        BigDecimal held = BigDecimal.ZERO;
        synchronized (state) {
            for (State.User x : state.users.values()) {
                State.Balance b = x.balances.get("EXEN");
                if (b != null) held = held.add(b.total());
            }
        }
        String text = host.screenText();
        // The number has to be followed directly by the "Circulating supply" label, which ties it
        // to that field and not to some other figure.
        assertTrue(text, text.contains(held.stripTrailingZeros().toPlainString() + "\nAppCompatTextView: Circulating supply"));
        assertTrue(text, text.contains("Burnt"));
        // The EXEN taken in is revenue, all of it burnt: nothing of it is left to donate.
        String revenue = AppHost.textOf(host.view("revenue_container")), donation = AppHost.textOf(host.view("donation_container"));
        String burnt;
        synchronized (state) {   // the shared server also burns what other tests' bonus buys paid
            burnt = state.burnt.get("EXEN").stripTrailingZeros().toPlainString();
        }
        // The expected order inside the revenue container is: burnt amount, currency, revenue
        // amount.
        assertTrue(revenue, revenue.contains(burnt + "\nAppCompatTextView: EXEN\nAppCompatTextView: " + burnt + "\n"));   // burnt, currency, revenue
        assertTrue(donation, donation.contains("0.0000\nAppCompatTextView: EXEN\nAppCompatTextView: 0.00\n"));
    }

    /**
     * A passed month with no volume can be given a stage by burning EXEN. Stage A here costs 100:
     * 500 available before, 400 after.
     */
    @Test
    public void tierRewardBurnsEXENToGiveAPassedMonthAStage() {
        State.User u = host.newUser("tier", "EXEN", "500");
        RecyclerView months = openTierMonths(u);
        // The screen lists 6 months. Row 4 is the last month, per the tap below.
        assertEquals(6, months.getAdapter().getItemCount());
        AppHost.tap(months.getChildAt(4), "last month");   // last month: no volume, so no stage, burnable
        host.settle(500);

        host.clickInDialog("rbA");
        host.clickInDialog("btnBurn");
        host.settle(1500);

        // The month is taken in UTC, so the expected key matches the month the server stored
        // under.
        LocalDate last = LocalDate.now(ZoneOffset.UTC).minusMonths(1);
        // `getMonthValue` is not zero-padded, so a month value of 3 gives a key ending in "-3",
        // not "-03".
        assertEquals("A", u.extensions.get("burn:" + last.getYear() + "-" + last.getMonthValue()));
        assertEquals(0, new BigDecimal("400").compareTo(u.balance("EXEN").available));
        assertTrue(host.dialogText(), host.dialogText().contains("Your level for the month is now A."));
    }

    @Test
    public void donationWithTheSmsCodeGoesToTheChosenCharity() {
        // 0.01 BTC is held, and 0.004 is donated, which leaves 0.006.
        State.User u = host.newUser("donor", "BTC", "0.01");
        // A code sent a minute ago still runs: the dialog counts down what is left of it.
        String sent = host.server.state().newCode("sms:" + u.username);
        // Backdates the code's send time by 60 seconds, so the dialog's countdown starts from what
        // is left, not from the full time.
        host.server.state().codeTimes.put("sms:" + u.username, System.currentTimeMillis() - 60_000);
        donateUpToTheSmsCode(u, "0.004");
        // Reads the first mm:ss in the dialog; its minutes have to be "01".
        java.util.regex.Matcher left = java.util.regex.Pattern.compile("(\\d\\d):\\d\\d").matcher(host.dialogText());
        assertTrue(host.dialogText(), left.find() && left.group(1).equals("01"));
        String code = host.server.state().code("sms:" + u.username);
        // The dialog reused the code already sent instead of issuing a new one.
        assertEquals(sent, code);

        android.app.Dialog sms = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) sms.findViewById(R.id.auth_code_edt)).setText(code);
        host.clickInDialog("continue_btn");
        host.settle(1500);

        // The available BTC drops by exactly the donated 0.004.
        assertEquals(0, new BigDecimal("0.006").compareTo(u.balance("BTC").available));
        State state = host.server.state();
        synchronized (state) {
            // A transfer for this user has to go to the charity's name as its address, with the
            // exact amount.
            assertTrue(state.transfers.values().stream().anyMatch(t -> t.username.equals(u.username)
                    && "Children's Education Fund".equals(t.address) && t.amount.compareTo(new BigDecimal("0.004")) == 0));
        }
        assertTrue(host.dialogText(), host.dialogText().contains("OK"));   // the thank-you dialog
        host.clickInDialog("ok_btn");
        host.settle(300);
        // Closing the thank-you dialog leaves the approve screen.
        assertTrue(host.current().getClass().getSimpleName(), !(host.current() instanceof com.brivevia.exchange.activity.DonationApproveActivity));
    }

    /**
     * Converting 7 points here brings the points to 0 and 7 EXEN into the available balance, one
     * EXEN per point in this case.
     */
    @Test
    public void socialMediaPointsConvertToEXEN() {
        State.User u = host.newUser("social");
        // The points are set on the server user before the screen is opened, so the screen loads
        // 7.
        u.points = 7;
        openFromHome(u, R.string.social_media_integration_title, com.brivevia.exchange.activity.socialMedia.SocialMediaActivity.class);
        host.settle(1000);
        host.type("etPoint", "7");
        host.settle(200);
        host.click("tvConvert");
        host.settle(1500);

        assertEquals(0, u.points);
        assertTrue(host.screenText(), host.screenText().contains("Converted points: 7") && host.screenText().contains("All points"));
        // The screen's title is checked after the conversion, so it still reads "Social media".
        assertEquals("Social media", host.current().getTitle().toString());
        assertEquals(0, new BigDecimal("7").compareTo(u.balance("EXEN").available));
    }

    /**
     * The events list shows the server's missions. The Twitter event's figure is the sum of its
     * two running missions, 5 + 10 = 15.
     */
    @Test
    public void socialMediaTasksListTheServersMissionEvents() {
        State.User u = host.newUser("tasks");
        openFromHome(u, R.string.social_media_integration_title, com.brivevia.exchange.activity.socialMedia.SocialMediaActivity.class);
        // The Twitter event: its two running missions' 5 + 10 points.
        String text = AppHost.textOf(host.view("rvEvents"));
        assertTrue(text, text.contains("Twitter missions\nMaterialTextView: 15\n") && text.contains("Running"));
        // A running mission's row carries the server's labels and its button opens the post.
        assertTrue(text, text.contains("Gönderimizi beğen") && text.contains("To do") && !text.contains("null"));
        host.clickNear(host.view("rvEvents"), "Gönderimizi beğen", "llAction");
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(host.current()).getNextStartedActivity();
        // The mission's button starts an activity for the post's web address on the test server.
        assertEquals(host.server.baseUrl() + "/web/social-media/posts/1", opened.getDataString());
    }

    /**
     * Locking 10 of 100 FANX on the first plan creates a stake on the server, leaves 90 available,
     * and lists the stake on the locked-tokens screen.
     */
    @Test
    public void fanTokenLockStakesTheTypedAmount() {
        State.User u = host.newUser("fan", "FANX", "100");
        openFromHome(u, R.string.fan_token_reward_program, com.brivevia.exchange.activity.FanTokenActivity.class);
        host.settle(1000);
        RecyclerView plans = (RecyclerView) host.view("rvFanTokenLock");
        // Row 0 of the plans list is the 30-day plan, per the confirmation text checked below.
        View plan = plans.getChildAt(0);
        ((android.widget.EditText) plan.findViewById(R.id.etAmount)).setText("10");
        host.settle(200);
        AppHost.tap(plan.findViewById(R.id.btnLock), "btnLock");
        host.settle(300);
        // The screen's lock button opens the confirmation; the dialog's button with the same id
        // does the lock.
        assertTrue(host.dialogText(), host.dialogText().contains("Locked 30 days"));   // the plan to confirm
        host.clickInDialog("btnLock");
        host.settle(1500);

        State state = host.server.state();
        synchronized (state) {
            assertTrue(state.stakes.values().stream().anyMatch(st -> st.username.equals(u.username)
                    && st.coin.equals("FANX") && st.amount.compareTo(BigDecimal.TEN) == 0));
        }
        // Only the typed amount leaves the available balance.
        assertEquals(0, new BigDecimal("90").compareTo(u.balance("FANX").available));
        assertTrue(host.screenText(), host.screenText().contains("90.00 FANX"));

        host.click("total_locked_coin_btn");   // the user's locked tokens
        host.waitFor(com.brivevia.exchange.activity.FanTokenAllLockedActivity.class, 5000);
        host.settle(500);
        String locked = host.screenText();
        // The amount is shown with two decimals, above the coin name and the plan.
        assertTrue(locked, locked.contains("FanTokenAllLockedActivity") && locked.contains("10.00\nFANX") && locked.contains("Locked 30 days"));
    }

    /**
     * Hiding balances on the account tab masks the amounts but does not count as dismissing the
     * fan-token notice.
     */
    @Test
    public void hidingTheBalancesLeavesTheFanTokenNoticeShown() {
        State.User u = host.newUser("fanhide", "FANX", "100");
        host.signIn(u.username, "Pass1234!");
        host.settle(1500);
        // The eye is on the My Account tab, so the test goes there first and comes back to home
        // afterwards.
        host.selectTab(BottomBarPosition.MY_ACCOUNT);   // the user hides the balances with the eye
        host.settle(1500);
        host.click("close_balance_texts_img");
        host.settle(500);
        // Asterisks show that the balances are now hidden, before the fan-token screen is checked.
        assertTrue(host.screenText(), host.screenText().contains("**********"));
        host.selectTab(BottomBarPosition.HOME);
        host.settle(1000);
        tapText(host.current().getString(R.string.fan_token_reward_program));
        opened(com.brivevia.exchange.activity.FanTokenActivity.class);
        // The fan-token screen's "Don't show again" notice is a choice of its own: it is still shown.
        assertTrue(host.screenText(), host.screenText().contains("Lock your fan tokens and win prizes while they stay locked."));
    }

    /**
     * A wrong SMS code is refused with a message, and the BTC stays at its full 0.01.
     */
    @Test
    public void donationWithAWrongSmsCodeIsRefusedAndNothingLeavesTheAccount() {
        State.User u = host.newUser("donor", "BTC", "0.01");
        donateUpToTheSmsCode(u, "0.004");
        String code = host.server.state().code("sms:" + u.username);
        android.app.Dialog sms = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) sms.findViewById(R.id.auth_code_edt)).setText(code.equals("000000") ? "111111" : "000000");
        host.clickInDialog("continue_btn");
        host.settle(1500);

        assertTrue(host.dialogText(), host.dialogText().contains("The code is wrong."));
        assertEquals(0, new BigDecimal("0.01").compareTo(u.balance("BTC").available));
    }

    /**
     * Continuing without picking a charity shows the select-organisation message and keeps the
     * user on the donation list.
     */
    @Test
    public void donationWithoutAChosenCharityAsksForOne() {
        State.User u = host.newUser("donor", "BTC", "0.01");
        openFromHome(u, "donation_img", com.brivevia.exchange.activity.DonationActivity.class);
        host.click("continue_btn");
        host.settle(300);

        assertTrue(host.dialogText(), host.dialogText().contains(host.current().getString(R.string.select_organisation)));
        assertTrue(host.current() instanceof com.brivevia.exchange.activity.DonationActivity);
    }

    /**
     * 50 EXEN is not enough for stage A, which costs 100 in the test above. The burn is refused,
     * no stage is stored, and the balance is untouched.
     */
    @Test
    public void burningWithoutEnoughEXENShowsTheServersRefusal() {
        State.User u = host.newUser("tier", "EXEN", "50");
        // Same row as the successful burn: row 4, the last month.
        AppHost.tap(openTierMonths(u).getChildAt(4), "last month");
        host.settle(500);
        host.clickInDialog("rbA");
        host.clickInDialog("btnBurn");
        host.settle(1500);

        assertTrue(host.dialogText(), host.dialogText().contains("Insufficient EXEN balance"));
        LocalDate last = LocalDate.now(ZoneOffset.UTC).minusMonths(1);
        // No key is stored for the month, so the refusal left the extensions as they were.
        assertEquals(null, u.extensions.get("burn:" + last.getYear() + "-" + last.getMonthValue()));
        assertEquals(0, new BigDecimal("50").compareTo(u.balance("EXEN").available));
    }

    /**
     * Picking level 2 moves 5000 EXEN from available to locked. Unlocking puts the level back to 1
     * and returns all 6000 to available.
     */
    @Test
    public void referralLevelLocksItsEXENAndUnlockingGivesItBack() {
        // 6000 EXEN covers level 2's 5000 lock with 1000 to spare.
        State.User u = host.newUser("level", "EXEN", "6000");
        openFromHome(u, R.string.referrals_and_rebate_program, ReferralsActivity.class);
        host.clickNear(host.view("referral_levels_listview"), "Level 2", "llReferralLevel");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains("Selected level 2"));
        host.clickInDialog("btnApprove");
        host.settle(1500);

        assertEquals("2", u.referralLevel);
        // 6000 − 5000 = 1000 left available.
        assertEquals(0, new BigDecimal("1000").compareTo(u.balance("EXEN").available));
        assertEquals(0, new BigDecimal("5000").compareTo(u.balance("EXEN").locked));
        assertTrue(host.screenText(), host.screenText().contains("Active level 2"));

        host.click("tvUnlock");
        host.settle(300);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(1500);

        // After the unlock the level reads "1", not null, and the whole 6000 is available again.
        assertEquals("1", u.referralLevel);
        assertEquals(0, new BigDecimal("6000").compareTo(u.balance("EXEN").available));
        assertTrue(host.screenText(), host.screenText().contains("Active level 1"));
    }

    /**
     * The code detail lists the code and its friends. Cancelling the remind on a friend leaves the
     * detail open and sends no remind code.
     */
    @Test
    public void referralCodeDetailShowsTheCodeAndItsFriends() {
        State.User u = host.newUser("refdetail");
        openFromHome(u, R.string.referrals_and_rebate_program, ReferralsActivity.class);
        State.User friend = host.newUser("pal");
        // The friend is linked after the screen has loaded, so the friend list comes from the
        // detail's own request.
        friend.referredBy = "R" + u.customerNumber;

        // The default code is found by its "%20 / %10" rates, and its `ivDetail` is tapped.
        host.clickNear(host.view("reference_links_listview"), "%20 / %10", "ivDetail");
        host.settle(1500);

        String text = host.dialogText();
        assertTrue(text, text.contains(": R" + u.customerNumber));
        int at = friend.username.indexOf('@');
        // The same masking as in the history test: "p***", then everything from the character
        // before '@'.
        assertTrue(text, text.contains("p***" + friend.username.substring(at - 1)));

        // The user taps remind on the friend, who has not traded yet, then cancels.
        android.app.Dialog detail = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppHost.tap(detail.findViewById(R.id.ivPoke), "ivPoke");
        host.settle(300);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        host.settle(500);

        // The detail dialog is still showing after the cancel.
        assertTrue("the code detail closed with the confirmation", detail.isShowing());
        text = AppHost.textOf(detail.getWindow().getDecorView());
        assertTrue(text, text.contains(": R" + u.customerNumber));
        // A "poke:" code keyed by the friend's customer number would mean a remind was sent;
        // cancelling must leave none.
        assertTrue(!host.server.state().codes.containsKey("poke:" + friend.customerNumber));
    }

    /** On the referrals screen: the detail of the code with these rates, then its pay-to-extend button. */
    private void askToExtend(String rates) {
        host.clickNear(host.view("reference_links_listview"), rates, "ivDetail");
        host.settle(1500);
        host.clickInDialog("btnExen");
        host.settle(300);
    }

    @Test
    public void referralCodeExtensionIsClosedByARotationAndPaidWhenAskedAgain() {
        State.User u = host.newUser("extend", "EXEN", "500");
        // A non-default code with rates 10 / 30, made 400 days ago and expired one day ago, so the
        // detail offers extending it.
        State.ReferenceCode code = new State.ReferenceCode();   // the user's code that ran out yesterday
        code.code = "R" + u.customerNumber + "-old";
        code.username = u.username;
        code.referrerPercent = 10;
        code.traderPercent = 30;
        // The `L` suffixes keep the day arithmetic in long: 400 × 86,400,000 ms is beyond the int
        // range.
        code.created = System.currentTimeMillis() - 400L * 24 * 3600 * 1000;
        code.expires = System.currentTimeMillis() - 24L * 3600 * 1000;
        State state = host.server.state();
        synchronized (state) {
            state.referenceCodes.put(code.code, code);
        }
        openFromHome(u, R.string.referrals_and_rebate_program, ReferralsActivity.class);
        askToExtend("%10 / %30");
        String question = host.current().getString(R.string.extend_reference_code_question, "EXEN");
        assertTrue(host.dialogText(), host.dialogText().contains(question));

        // Re-creating the activity, as a rotation does, must close the extend question instead of
        // leaving it open.
        host.recreate();
        host.settle(1500);
        // Not left open to take an approval that would extend nothing.
        assertTrue(host.dialogText(), !host.dialogText().contains(question));

        // Asking again on the new screen opens a fresh question whose approval goes through.
        askToExtend("%10 / %30");
        host.clickInDialog("btnApprove");
        host.settle(1500);
        // The code is the same object held in the server state, so its changed `expires` can be
        // read directly.
        assertTrue(code.expires > System.currentTimeMillis());
        // Extending cost 100 EXEN: 500 available before, 400 after.
        assertEquals(0, new BigDecimal("400").compareTo(u.balance("EXEN").available));
    }

    /**
     * After a re-creation the detail dialog no longer shows the code, and tapping the same row
     * again shows it.
     */
    @Test
    public void referralCodeDetailIsClosedByARotationAndShownWhenAskedAgain() {
        State.User u = host.newUser("refturn");
        openFromHome(u, R.string.referrals_and_rebate_program, ReferralsActivity.class);
        host.clickNear(host.view("reference_links_listview"), "%20 / %10", "ivDetail");
        host.settle(1500);
        assertTrue(host.dialogText(), host.dialogText().contains(": R" + u.customerNumber));

        // The assertion below passes whether the detail was closed or left without its code;
        // either way it must not show the code.
        host.recreate();   // the re-created detail has no code to show
        host.settle(1500);
        assertTrue(host.dialogText(), !host.dialogText().contains(": R" + u.customerNumber));

        host.clickNear(host.view("reference_links_listview"), "%20 / %10", "ivDetail");
        host.settle(1500);
        assertTrue(host.dialogText(), host.dialogText().contains(": R" + u.customerNumber));
    }

    /** The page the browser lands on after following every redirect from this URL. */
    private static String browse(String url) throws java.io.IOException {
        // Opens the URL without the app, the way a browser would, to follow the provider's
        // redirects.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // `HttpURLConnection` follows redirects only within the same protocol, which is enough for
        // the test server's http links.
        c.setInstanceFollowRedirects(true);
        // The status code is read only to make the request run; `getURL()` gives the last URL
        // after the redirects only once the response is in.
        c.getResponseCode();
        String landed = c.getURL().toString();
        c.disconnect();
        return landed;
    }

    /** From the start: the social-media screen, then the add/remove tap on this network's row. */
    private RecyclerView tapSocialAccount(State.User u, String network) {
        // Row order is not assumed: the network's row is found by its visible name, and its
        // `llAddOrRemove` is tapped.
        openFromHome(u, R.string.social_media_integration_title, com.brivevia.exchange.activity.socialMedia.SocialMediaActivity.class);
        RecyclerView accounts = (RecyclerView) host.view("rvSocialMedia");
        // The list holds three networks: Twitter, Youtube and Instagram are the ones used here.
        assertEquals(3, accounts.getAdapter().getItemCount());
        host.clickNear(accounts, network, "llAddOrRemove");
        return accounts;
    }

    /** The web view's page finished at this URL, as the browser engine reports it; the result goes back to the screen under it. */
    private void webViewFinishedAt(android.webkit.WebView web, String url) {
        // Robolectric loads no pages, so the test calls the screen's `WebViewClient` with the URL
        // the real redirect landed on.
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Passes the web screen's result back to the screen that opened it, which then updates the
        // rows.
        host.settleWithResults(1500, null);
    }

    /**
     * Tapping Twitter's row opens the web screen on the provider's sign-in at the test server.
     * Following its redirects lands on the success page, after which the handle is stored and the
     * row offers removal.
     */
    @Test
    public void socialMediaAccountConnectsThroughTheProvidersSignIn() throws Exception {
        State.User u = host.newUser("link");
        RecyclerView accounts = tapSocialAccount(u, "Twitter");
        host.waitFor(com.brivevia.exchange.activity.SocailMediaWebViewActivity.class, 5000);
        android.webkit.WebView web = (android.webkit.WebView) host.view("wvSocialMedia");
        // The URL the screen asked the web view to load.
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(host.server.baseUrl() + "/provider/twitter/"));

        // The landing URL has to end with the success page, which the screen recognises when the
        // page finishes.
        String landed = browse(url);   // the provider's sign-in sends the browser back to the exchange
        assertTrue(landed, landed.endsWith("/sm_success.html"));
        webViewFinishedAt(web, landed);

        // The handle stored for the account is the username before '@'.
        String handle = u.username.substring(0, u.username.indexOf('@'));
        assertEquals(handle, u.extensions.get("social:twitter"));
        assertTrue(host.current() instanceof com.brivevia.exchange.activity.socialMedia.SocialMediaActivity);
        String rows = AppHost.textOf(accounts);
        assertTrue(rows, rows.contains("@" + handle) && rows.contains("Remove account"));
    }

    /**
     * A denied sign-in sends the browser to the error page. The screen shows a failure dialog,
     * stores no handle, and the row still offers adding.
     */
    @Test
    public void socialMediaAccountRefusedAtTheProviderShowsTheErrorAndStaysUnlinked() throws Exception {
        State.User u = host.newUser("nolink");
        RecyclerView accounts = tapSocialAccount(u, "Youtube");
        host.waitFor(com.brivevia.exchange.activity.SocailMediaWebViewActivity.class, 5000);
        android.webkit.WebView web = (android.webkit.WebView) host.view("wvSocialMedia");
        // `redirect_uri` and `state` are read from the sign-in URL, so the error answer goes back
        // to where the provider would send it.
        android.net.Uri asked = android.net.Uri.parse(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());

        // The user denies access at the provider, which sends the browser back with an error.
        String landed = browse(asked.getQueryParameter("redirect_uri") + "?error=access_denied&state=" + asked.getQueryParameter("state"));
        // The denied answer with the matching state has to land on the error page.
        assertTrue(landed, landed.endsWith("/sm_error.html"));
        webViewFinishedAt(web, landed);

        assertTrue(host.dialogText(), host.dialogText().contains("İşleminiz gerçekleştirilemedi"));
        assertEquals(null, u.extensions.get("social:youtube"));
        assertTrue(AppHost.textOf(accounts), !AppHost.textOf(accounts).contains("Remove account"));
    }

    /**
     * With a handle already stored, the row's tap asks for confirmation. Confirming removes the
     * handle, shows a toast, and turns the row back to adding.
     */
    @Test
    public void socialMediaAccountDisconnectsAfterTheConfirmation() {
        State.User u = host.newUser("unlink");
        // Stored before the screen opens, so the row loads as linked and the tap asks to remove.
        u.extensions.put("social:instagram", "unlinkhandle");   // linked earlier
        RecyclerView accounts = tapSocialAccount(u, "Instagram");
        host.settle(300);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button is pressed on the confirmation dialog just before this.
        host.settle(1500);

        // The extension entry is gone, not merely set to empty.
        assertEquals(null, u.extensions.get("social:instagram"));
        assertTrue(AppHost.toastText(), AppHost.toastText().contains("Your Instagram account was removed."));
        String rows = AppHost.textOf(accounts);
        assertTrue(rows, !rows.contains("@unlinkhandle") && !rows.contains("Remove account"));
    }

    /**
     * The total counts both of the friend's fees; today's figure counts only the one from now,
     * since the other trade is three days old.
     */
    @Test
    public void referralEarningsShowTheEXENTheServerPaysFromFriendsFees() {
        State.User u = host.newUser("earner");
        State.User friend = host.newUser("trader"), other = host.newUser("other");
        friend.referredBy = "R" + u.customerNumber;   // joined with the user's default code
        State state = host.server.state();
        BigDecimal total, today;
        synchronized (state) {
            long now = System.currentTimeMillis();
            friendBuys(state, friend, other, now, 50);
            // The same buy, three days back, with a 30 TRY fee.
            friendBuys(state, friend, other, now - 3L * 24 * 3600 * 1000, 30);
            // The default code gives the owner 20% of the friend's fee, paid in EXEN.
            BigDecimal rate = state.price("TRY", "EXEN");
            // Today's share is 50 × 20 × rate / 100, which is 10 × rate rounded down to 8 places;
            // at a rate of 2 that gives 20 EXEN.
            today = new BigDecimal("50").multiply(BigDecimal.valueOf(20)).multiply(rate).divide(BigDecimal.valueOf(100), 8, java.math.RoundingMode.DOWN);
            // The older trade adds 30 × 20 × rate / 100 = 6 × rate. Each share is rounded on its
            // own before the two are added.
            total = today.add(new BigDecimal("30").multiply(BigDecimal.valueOf(20)).multiply(rate).divide(BigDecimal.valueOf(100), 8, java.math.RoundingMode.DOWN));
        }
        openFromHome(u, R.string.referrals_and_rebate_program, ReferralsActivity.class);

        // The labels hold the plain number followed by " EXEN".
        assertEquals(total.stripTrailingZeros().toPlainString() + " EXEN", ((android.widget.TextView) host.view("tvTotalEarningAmount")).getText().toString());
        assertEquals(today.stripTrailingZeros().toPlainString() + " EXEN", ((android.widget.TextView) host.view("tvTodayEarningAmount")).getText().toString());
        assertTrue(host.screenText(), host.screenText().contains("Buy EXEN"));
    }

    /**
     * A 90-day lock of 100 FANX shows its offer, and its earnings row stays listed when filtering
     * by its team and then by all teams.
     */
    @Test
    public void fanTokenEarningsListThePrizeOfEachLockedToken() {
        State.User u = host.newUser("fanprize", "FANX", "10");
        State state = host.server.state();
        // The stake is planted under the lock together with the user's locked balance, so screen
        // and state agree.
        synchronized (state) {   // 100 FANX locked ten days ago on the 90-day plan
            State.Stake s = new State.Stake();
            s.id = state.id();
            s.username = u.username;
            s.coin = "FANX";
            s.amount = new BigDecimal("100");
            s.rule = "Locked 90 days";
            // One minute past ten full days keeps the stake's age above ten days when the screen
            // reads it a moment later.
            s.created = System.currentTimeMillis() - 10L * 24 * 3600 * 1000 - 60_000;
            s.unlocks = s.created + 90L * 24 * 3600 * 1000;
            state.stakes.put(s.id, s);
            // The locked balance is set to the same amount as the stake.
            u.balance("FANX").locked = s.amount;
        }
        openFromHome(u, R.string.fan_token_reward_program, com.brivevia.exchange.activity.FanTokenActivity.class);
        host.settle(1000);
        String offers = AppHost.textOf(host.view("rvFanTokenOffer"));
        // The plan's offer shows 7 POINT and its daily earnings label.
        assertTrue(offers, offers.contains(": 7") && offers.contains("POINT") && offers.contains("Daily earnings of the lock"));
        // The lock's row has no entries under it to open: no arrow.
        assertTrue(offers, !((RecyclerView) host.view("rvFanTokenOffer")).getChildAt(0).findViewById(R.id.ivArrow).isShown());
        assertTrue(host.screenText(), host.screenText().contains("My locked tokens") && host.screenText().contains("Lock FANX and win with your team"));
        host.click("total_price_btn");
        host.waitFor(com.brivevia.exchange.activity.FanTokenAllEarningsActivity.class, 5000);
        host.settle(500);

        String rows = AppHost.textOf(host.view("rvFanTokenAllLocked"));
        // The row shows the 100.00 locked and the 0.78 FANX earned.
        assertTrue(rows, rows.contains("FANX") && rows.contains("100.00") && rows.contains("0.78 FANX"));   // 7% over the plan's 90 days

        // One team's earnings, then every team's again.
        com.jaredrummler.materialspinner.MaterialSpinner teams = (com.jaredrummler.materialspinner.MaterialSpinner) host.view("spinnerTeam");
        // Each choice first opens the spinner, then taps the item with that text in its list, then
        // reads the rows again.
        for (String choice : new String[]{"Fan Token X", "All"}) {
            AppHost.tap(teams, "spinnerTeam");
            host.settle(300);
            // If the choice is not in the picker, `item` is null and the assertion below fails
            // with the choice's name.
            View item = AppHost.findText(teams.getListView(), choice);
            assertTrue("no " + choice + " in the picker", item != null);
            AppHost.tap(item, choice);
            host.settle(500);
            rows = AppHost.textOf(host.view("rvFanTokenAllLocked"));
            assertTrue(choice + ": " + rows, rows.contains("FANX") && rows.contains("100.00"));
        }
    }

    /**
     * Each month's stage follows from its trading volume in TRY. 150,000 shows as stage A and
     * 1,200,000 as stage B.
     */
    @Test
    public void tierRewardShowsEachMonthsStageFromItsVolume() {
        State.User u = host.newUser("tiers"), other = host.newUser("counterparty");
        State state = host.server.state();
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(ZoneOffset.UTC);
        synchronized (state) {   // 150,000 TRY traded this month, 1,200,000 TRY two months ago
            // This month gets 0.05 BTC × 3,000,000 = 150,000 TRY. Two months ago gets 0.4 ×
            // 3,000,000 = 1,200,000 TRY, dated the 10th so it falls inside that month whatever
            // today's date.
            for (Object[] t : new Object[][]{{now.toInstant().toEpochMilli(), "0.05"}, {now.minusMonths(2).withDayOfMonth(10).toInstant().toEpochMilli(), "0.4"}}) {
                State.Trade trade = new State.Trade();
                trade.id = state.id();
                trade.market = "BTCTRY";
                trade.price = new BigDecimal("3000000");
                // The amount comes in as a string, so `BigDecimal` keeps it exact.
                trade.amount = new BigDecimal((String) t[1]);
                trade.side = "B";
                trade.time = (Long) t[0];
                trade.buyer = u.username;
                trade.seller = other.username;
                state.trades.add(trade);
            }
        }
        openFromHome(u, R.string.tier_reward_system, TierRewardSystemActivity.class);
        host.settle(1000);

        String text = host.screenText();
        // Volume is shown with a thousands separator.
        assertTrue(text, text.contains("Monthly volume: 150,000"));
        String month = now.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
        // The month name is in English and in full, to match the screen's label for the selected
        // month.
        assertTrue(text, text.contains(month + " level: A"));   // the current month, selected
        RecyclerView months = (RecyclerView) host.view("rvMonth");
        // Row 3 is two months ago; row 4 was the last month in the burn tests.
        String twoAgo = AppHost.textOf(months.getChildAt(3));
        assertTrue(twoAgo, twoAgo.contains(now.minusMonths(2).getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)) && twoAgo.contains(": B\n"));
    }

    /**
     * The lock button stays disabled below the team's minimum and above the balance. Tapping it
     * then opens nothing and changes nothing on the server.
     */
    @Test
    public void fanTokenLockTakesOnlyAmountsInTheTeamsRangeAndTheBalance() {
        State.User u = host.newUser("fanrule", "FANX", "100");
        openFromHome(u, R.string.fan_token_reward_program, com.brivevia.exchange.activity.FanTokenActivity.class);
        host.settle(1000);
        View plan = ((RecyclerView) host.view("rvFanTokenLock")).getChildAt(0);
        android.widget.EditText amount = plan.findViewById(R.id.etAmount);
        // The button's state is read right after `setText`, with no settle, so it follows the text
        // change itself.
        amount.setText("0.5");   // below the team's minimum of 1
        assertTrue(!plan.findViewById(R.id.btnLock).isEnabled());

        amount.setText("200");   // in range, but more than the user holds
        assertTrue(!plan.findViewById(R.id.btnLock).isEnabled());
        // The tap on the disabled button is still made, to show it does nothing.
        AppHost.tap(plan.findViewById(R.id.btnLock), "btnLock");
        host.settle(300);

        // "(no dialog)" is what `host.dialogText()` returns when no dialog is open.
        assertEquals("(no dialog)", host.dialogText());   // no plan is offered to confirm
        assertEquals(0, new BigDecimal("100").compareTo(u.balance("FANX").available));
        State state = host.server.state();
        synchronized (state) {
            assertTrue(state.stakes.values().stream().noneMatch(st -> st.username.equals(u.username)));
        }
    }

    /**
     * The percentage shortcuts fill that share of the balance but stop at the team's maximum.
     */
    @Test
    public void fanTokenShortcutsFillTheirShareOfTheBalanceUpToTheTeamsMaximum() {
        State.User u = host.newUser("fanshare", "FANX", "2000000");   // twice the team's maximum of 1,000,000
        openFromHome(u, R.string.fan_token_reward_program, com.brivevia.exchange.activity.FanTokenActivity.class);
        host.settle(1000);
        View plan = ((RecyclerView) host.view("rvFanTokenLock")).getChildAt(0);
        android.widget.EditText amount = plan.findViewById(R.id.etAmount);

        // 25% of 2,000,000 is 500,000, written with two decimals.
        AppHost.tap(plan.findViewById(R.id.toggle25), "25%");
        assertEquals("500000.00", amount.getText().toString());
        AppHost.tap(plan.findViewById(R.id.toggle75), "75%");   // 1,500,000 is above the maximum
        // 75% would be 1,500,000; the field holds the 1,000,000 maximum instead.
        assertEquals("1000000.00", amount.getText().toString());
    }

    /** On the fan-token screen: this amount in the first plan, then its lock button; the confirmation opens. */
    private void askToLock(String amount) {
        // Always the first plan. The amount is set straight into its field, and the tap opens the
        // confirmation if the amount is allowed.
        View plan = ((RecyclerView) host.view("rvFanTokenLock")).getChildAt(0);
        ((android.widget.EditText) plan.findViewById(R.id.etAmount)).setText(amount);
        host.settle(200);
        AppHost.tap(plan.findViewById(R.id.btnLock), "btnLock");
        host.settle(300);
    }

    /**
     * A re-creation closes the lock confirmation. Asking again locks only the 10 typed, leaving
     * 90.
     */
    @Test
    public void fanTokenLockConfirmationIsClosedByARotationAndLocksWhenAskedAgain() {
        State.User u = host.newUser("fanturn", "FANX", "100");
        openFromHome(u, R.string.fan_token_reward_program, com.brivevia.exchange.activity.FanTokenActivity.class);
        host.settle(1000);
        askToLock("10");
        assertTrue(host.dialogText(), host.dialogText().contains("Locked 30 days"));

        // The screen is re-created as on a rotation; the old confirmation must not stay open.
        host.recreate();
        host.settle(1500);
        // Not left open to take a lock tap that would lock nothing.
        assertTrue(host.dialogText(), !host.dialogText().contains("Locked 30 days"));

        // The same amount is asked for again on the new screen instance.
        askToLock("10");
        host.clickInDialog("btnLock");
        host.settle(1500);
        assertEquals(0, new BigDecimal("90").compareTo(u.balance("FANX").available));
    }

    /**
     * With 3 points, typing 5 shows the allowed range and disables converting; typing 3 enables it
     * again.
     */
    @Test
    public void socialMediaPointsAboveTheConvertibleAreNotOffered() {
        State.User u = host.newUser("socialrule");
        // 3 points make the allowed range 1 to 3, per the message checked below.
        u.points = 3;
        openFromHome(u, R.string.social_media_integration_title, com.brivevia.exchange.activity.socialMedia.SocialMediaActivity.class);
        host.settle(500);
        host.type("etPoint", "5");
        host.settle(200);

        assertEquals("Enter between 1 and 3 points.", ((android.widget.TextView) host.view("tvPointInfoDesc")).getText().toString());
        assertTrue(!host.view("tvConvert").isEnabled());
        host.type("etPoint", "3");
        assertTrue(host.view("tvConvert").isEnabled());
        // No conversion was tapped, so the points stay at 3.
        assertEquals(3, u.points);
    }
}
