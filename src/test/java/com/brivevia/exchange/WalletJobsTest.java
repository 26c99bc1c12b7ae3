/*
 * Drives the app's wallet screens end to end under Robolectric, mostly from the assets tab. Each
 * test seeds users, balances, transfers, stakes or saved addresses straight into the local
 * server's State, then signs in, taps and types through real views using the host and helpers
 * inherited from JobsTest. It then asserts on what the screen or the latest dialog shows, and on
 * the server State left behind. The helpers resolve view ids by name at runtime and scroll list
 * rows into view before touching them. host.settle follows each step so responses and layout land
 * before the next check, and seeding writes hold the state's monitor, as the reading helpers here
 * also do.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.brivevia.exchange.activity.BtcEthExenDepositActivity;
import com.brivevia.exchange.activity.ConvertSmallBalancesCurrencyActivity;
import com.brivevia.exchange.activity.LimitsActivity;
import com.brivevia.exchange.activity.QrCodeDetailActivity;
import com.brivevia.exchange.activity.TransferHistoryActivity;
import com.brivevia.exchange.activity.WithdrawCodeAuthActivity;
import com.brivevia.exchange.activity.WithdrawCurrencyActivity;
import com.brivevia.exchange.activity.XrpXlmDepositActivty;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Runs on the JVM with Robolectric's Android shadows, so ShadowDialog and Shadows.shadowOf below
 * can reach the latest dialog and a WebView's client without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends JobsTest {
    /** A user of this test's own with these balances, signed in from the start and on the assets tab. */
    private State.User signInOwnUser(String... balances) {
        // The user's fields are set under the state's lock and before signing in, so the session
        // starts with the verified phone, KYC level and notification setting already in place.
        State state = host.server.state();
        State.User u = host.newUser("wallet", balances);
        synchronized (state) {
            u.phoneVerified = true;
            u.kycStatus = "A";
            u.kycLevel = 2;
            u.notificationSettings.put("C:NI:E", false);
        }
        // Signs in with a fixed password, so this only works while host.newUser gives users made
        // this way that same password.
        host.signIn(u.username, "Pass1234!");
        host.selectTab(BottomBarPosition.MY_ACCOUNT);
        // The 2500 ms settle lets the assets list fill; row() and clickOnHeader() read its adapter
        // and fail if it is still empty.
        host.settle(2500);
        return u;
    }

    /** The assets list row of a coin, as the list's adapter builds it. */
    private View row(String coin) {
        // Scans the adapter rather than the visible children, so a coin further down the list is
        // still found and then scrolled to by shownRow.
        ListView list = (ListView) host.view("my_account_listview");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items that are not coin lines are skipped, such as whatever fills the header
            // position. The first line whose currency matches wins.
            if (item instanceof MyAccountLinesReponseModel && coin.equals(((MyAccountLinesReponseModel) item).getCurrency())) {
                return shownRow(list, i);
            }
        }
        // Putting the screen text in the failure shows which rows did load when a coin is missing.
        throw new AssertionError("no row for " + coin + "\n" + host.screenText());
    }

    /** The list's row at this position as the user sees it, the list scrolled to it. */
    private View shownRow(ListView list, int position) {
        // setSelection scrolls the list, and the short settle lets it lay out the rows, because a
        // ListView only has child views for the rows on screen.
        list.setSelection(position);
        host.settle(200);
        // Children are indexed from the first visible row, not the adapter. Position 12 with row 9
        // first on screen gives child 3.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * The id is looked up by its resource name through getIdentifier, so one helper serves every
     * clickable view inside a coin row.
     */
    private void clickInRow(String coin, String idName) {
        View r = row(coin);
        AppHost.tap(r.findViewById(r.getResources().getIdentifier(idName, "id", r.getContext().getPackageName())), coin + " " + idName);
        host.settle(2000);
    }

    /**
     * Position 0 is the list header, the view that holds the search field and the history,
     * settings and convert entries tapped in the tests below.
     */
    private void clickOnHeader(String idName) {
        ListView list = (ListView) host.view("my_account_listview");
        View header = shownRow(list, 0);
        AppHost.tap(header.findViewById(header.getResources().getIdentifier(idName, "id", header.getContext().getPackageName())), idName);
        host.settle(2500);
    }


    /** Taps the row showing this text in the dialog shown last, as a user picks from a list. */
    private void pickInDialog(String text) {
        // Only the dialog shown last is searched, so an earlier dialog still open underneath is
        // not considered.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View v = AppHost.findText(dialog.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in\n" + host.dialogText());
        AppHost.tap(v, text);
        host.settle(500);
    }

    /** The 2FA code the server made for the user's last withdrawal request. */
    private String withdrawCode(State.User u) {
        // Finds the withdrawal hash the server stored for this user, then asks the state for the
        // code it made under that hash.
        State state = host.server.state();
        String hash = null;
        synchronized (state) {
            for (java.util.Map.Entry<String, String[]> e : state.withdrawHashes.entrySet()) {
                // Every entry is checked and the last match in the map's iteration order is kept.
                // With no match the hash stays null and the key ends in "null".
                if (e.getValue()[0].equals(u.username)) hash = e.getKey();
            }
        }
        // The key joins the prefix, the username and the hash with colons, the same form the
        // server uses when it makes the code.
        return state.code("withdraw:" + u.username + ":" + hash);
    }

    /**
     * Walks all of the user's transfers and keeps the last one the iteration gives, or returns
     * null when the user has none.
     */
    private State.Transfer lastTransfer(State.User u) {
        State.Transfer t = null;
        for (State.Transfer x : host.server.state().transfersOf(u.username)) t = x;
        return t;
    }


    /** A withdrawal of the user's own on the server, waiting for the e-mail approval, with its amount held. */
    private State.Transfer waitingWithdrawal(State.User u, String amount) {
        // The transfer is made with status WFU and the fixed IBAN. Its amount and a fee of 5 are
        // then moved out of available and into locked.
        State state = host.server.state();
        State.Transfer t = host.newTransfer(u, "W", amount, "TR000000000000000000000001", "WFU");
        synchronized (state) {
            t.fee = new BigDecimal("5");
            State.Balance b = u.balance("TRY");
            // Holds amount plus fee. With 5000 TRY and an amount of 1000, available drops to 3995
            // and locked grows by 1005, which a cancel must give back in full.
            b.available = b.available.subtract(t.amount.add(t.fee));
            b.locked = b.locked.add(t.amount.add(t.fee));
        }
        return t;
    }

    /** Opens the detail screen of the first transfer in the history list, as tapping its row does. */
    private Activity openFirstTransferDetail() {
        // Position getHeaderViewsCount() is the first data row, because header views come before
        // the adapter's items in a ListView's positions.
        ListView list = (ListView) host.view("transfer_history_listview");
        View r = shownRow(list, list.getHeaderViewsCount());
        AppHost.tap(r.findViewById(r.getResources().getIdentifier("layout", "id", r.getContext().getPackageName())), "transfer row");
        // Waits up to 5000 ms for the detail screen and returns it for the caller's checks.
        return host.waitFor(com.brivevia.exchange.activity.TransferDetailInformationActivity.class, 5000);
    }

    /** Approves the withdrawal summary by its shown word, after checking it shows no tag title (a coin without a tag). */
    private void approveSummaryWithoutTag(String amount) {
        // The summary must show the amount as formatted, and must not show the tag title that only
        // coins with a destination tag get.
        String summary = host.dialogText();
        assertTrue(summary, summary.contains(amount) && !summary.contains("Hedef"));
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Onayla");
    }

    /**
     * Clicks the positive button of the latest dialog, which must be an AlertDialog or the cast
     * fails, then waits 2000 ms for the server's answer.
     */
    private void confirmAlert() {
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(2000);
    }

    /**
     * Two seeded balances, so the pie chart is expected to hold exactly two entries, one per coin.
     */
    @Test
    public void assetsTabShowsEachBalanceAndTheChart() {
        signInOwnUser("TRY", "20000", "BTC", "0.5");
        // Above the balances the coin search field says what to type in it.
        View header = shownRow((ListView) host.view("my_account_listview"), 0);
        android.widget.TextView search = header.findViewById(R.id.account_search_coin_edt);
        // The field must be shown with a real height, be empty, and show the app's search hint
        // string as its hint.
        assertTrue("search field " + search.getHint(), search.isShown() && search.getHeight() > 0
                && search.getText().length() == 0 && host.current().getString(R.string.ara_search).equals(String.valueOf(search.getHint())));
        String btcRow = AppHost.textOf(row("BTC"));
        assertTrue(btcRow, btcRow.contains("0.50") && btcRow.contains("BTC"));
        String tryRow = AppHost.textOf(row("TRY"));
        // The TRY balance is shown with a thousands separator and two decimals, so 20000 appears
        // as 20,000.00.
        assertTrue(tryRow, tryRow.contains("20,000.00"));
        com.github.mikephil.charting.charts.PieChart chart = (com.github.mikephil.charting.charts.PieChart) host.view("account_summary_piechart");
        assertTrue("chart slices", chart.getData() != null && chart.getData().getEntryCount() == 2);
        // A chart with data but zero height would pass the slice check while staying invisible, so
        // the height is checked as well.
        assertTrue("chart height " + chart.getHeight(), chart.getHeight() > 0);
    }

    @Test
    public void btcDepositShowsTheAddressAndMakesANewOne() {
        State.User u = signInOwnUser("TRY", "100");
        // The deposit address is read from the server first, so the screen can be compared with
        // it.
        String address = host.server.state().depositAddress(u, "BTC");
        clickInRow("BTC", "deposit_txt");
        assertTrue(host.current() instanceof BtcEthExenDepositActivity);
        assertTrue(host.screenText(), host.screenText().contains(address));

        host.click("add_another_address_txt");
        host.settle(2000);
        // One tap on add-another must store exactly one extra BTC address under the "user:BTC"
        // key.
        assertEquals(1, host.server.state().extraAddresses.get(u.username + ":BTC").size());
        String newAddress = host.server.state().extraAddresses.get(u.username + ":BTC").get(0).getAsJsonObject().get("address").getAsString();
        // The new address must match a bc1q address of 38 more characters from the allowed set,
        // and the screen must list it after the refresh.
        assertTrue(newAddress, newAddress.matches("bc1q[02-9ac-hj-np-z]{38}") && host.screenText().contains(newAddress));

        host.click("qr_img");
        Activity qr = host.waitFor(QrCodeDetailActivity.class, 3000);
        // The QR detail screen is expected to show the first deposit address, not the one just
        // added.
        assertTrue(host.screenText(), qr instanceof QrCodeDetailActivity && host.screenText().contains(address));
    }

    @Test
    public void xrpDepositMakesTheAddressAndShowsItWithTheTagAndXlmShowsItsMemo() {
        State.User u = signInOwnUser("TRY", "100");
        clickInRow("XRP", "deposit_txt");
        assertTrue(host.current() instanceof XrpXlmDepositActivty);
        // No XRP address yet: the screen offers to make one.
        assertEquals(View.VISIBLE, host.view("add_another_address_txt").getVisibility());
        // Adding the address makes the server create the first XRP address, which is read back
        // below from extraAddresses.
        host.click("add_another_address_txt");
        host.settle(2000);
        // Ticking the tag checkbox shows the destination tag, which the screen must match to the
        // user's customer number.
        host.click("tag_checkbox");
        host.settle(300);
        String screen = host.screenText();
        String address = host.server.state().extraAddresses.get(u.username + ":XRP").get(0).getAsJsonObject().get("address").getAsString();
        assertTrue(screen, address.matches("r[1-9A-HJ-NP-Za-km-z]{24,34}") && screen.contains(address));
        assertTrue(screen, screen.contains(String.valueOf(u.customerNumber)));

        host.back();
        host.settle(500);
        // Going back to the assets list and opening XLM checks that its deposit screen shows the
        // memo label and a G address of 56 characters.
        clickInRow("XLM", "deposit_txt");
        host.click("tag_checkbox");
        host.settle(300);
        screen = host.screenText();
        String xlm = host.server.state().depositAddress(u, "XLM");
        assertTrue(screen, xlm.matches("G[A-Z2-7]{55}") && screen.contains(xlm) && screen.contains("Memo"));
    }

    @Test
    public void solDepositOpensTheNetworkScreenAndUsdtShowsATronAddress() {
        State.User u = signInOwnUser("TRY", "100");
        // SOL is expected to open the general deposit screen for other coins, not the BTC or XRP
        // style screens used above.
        clickInRow("SOL", "deposit_txt");
        assertTrue(host.screenText(), host.current() instanceof com.brivevia.exchange.activity.DepositOtherCoinActivity);
        String sol = host.server.state().depositAddress(u, "SOL");
        assertTrue(host.screenText(), sol.matches("[1-9A-HJ-NP-Za-km-z]{43,44}") && host.screenText().contains(sol));
        host.back();
        host.settle(500);
        clickInRow("USDT", "deposit_txt");
        String usdt = host.server.state().depositAddress(u, "USDT");
        // The USDT address must start with T and have 33 more base58 characters, as a Tron address
        // does.
        assertTrue(host.screenText(), usdt.matches("T[1-9A-HJ-NP-Za-km-z]{33}") && host.screenText().contains(usdt));
    }

    @Test
    public void exenLockedByAStakeShowsOnItsRowAndInTheLockedList() {
        State.User u = host.newUser("locked", "EXEN", "600");
        State state = host.server.state();
        // 30 days in milliseconds is 2,592,000,000, more than an int can hold, so the 30L makes
        // the product a long and keeps it from overflowing.
        long unlocks = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        synchronized (state) {
            // The stake locks 400 of the 600 EXEN. The balance's locked field is set to the same
            // amount, so the row and the stake list agree.
            State.Stake s = new State.Stake();
            s.id = state.id();
            s.username = u.username;
            s.coin = "EXEN";
            s.amount = new BigDecimal("400");
            s.unlocks = unlocks;
            state.stakes.put(s.id, s);
            u.balance("EXEN").locked = s.amount;
        }
        // This user is not made by signInOwnUser, so signing in and opening the tab are done here,
        // with the password newUser stored.
        host.signIn(u.username, u.password);
        host.selectTab(BottomBarPosition.MY_ACCOUNT);
        host.settle(2500);
        clickInRow("EXEN", "locked_amount_layout");
        // The unlock day is formatted in the JVM's default time zone, so the dialog has to show
        // the date in the same zone to match.
        String day = new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date(unlocks));
        assertTrue(host.dialogText(), host.dialogText().contains("400") && host.dialogText().contains(day));
    }

    @Test
    public void ethWithdrawToASavedAddressWithTheCode() {
        State.User u = signInOwnUser("ETH", "2");
        State state = host.server.state();
        // The saved address is put in the list kept under "user:ETH". computeIfAbsent makes that
        // list when the user has none yet.
        String to = "0x1111111111111111111111111111111111111111";
        synchronized (state) {
            JsonObject a = new JsonObject();
            a.addProperty("id", 1);
            a.addProperty("alias", "my wallet");
            a.addProperty("address", to);
            a.addProperty("network", "ERC20");
            state.savedAddresses.computeIfAbsent(u.username + ":ETH", k -> new JsonArray()).add(a);
        }
        clickInRow("ETH", "withdraw_txt");
        assertTrue(host.screenText(), host.current() instanceof WithdrawCurrencyActivity);
        host.click("select_iban_layout");
        host.settle(300);
        android.app.AlertDialog list = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The first item of the address picker is the only saved address, which fills in the
        // destination.
        org.robolectric.Shadows.shadowOf(list).clickOnItem(0);
        // Below the network's minimum the user is told the minimum.
        host.type("avaible_balance_txt", "0.001");
        // 0.001 ETH is below the network minimum, so the withdraw tap must show the 0.01 ETH
        // minimum and send nothing.
        host.click("withdraw_txt");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(": 0.01 ETH"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        host.type("avaible_balance_txt", "0.5");
        host.click("withdraw_txt");
        host.settle(500);
        // The summary shows the amount with six decimals, so 0.5 is checked as 0.500000 ETH.
        approveSummaryWithoutTag("0.500000 ETH");
        Activity code = host.waitFor(WithdrawCodeAuthActivity.class, 5000);
        assertTrue(host.screenText(), code instanceof WithdrawCodeAuthActivity);
        // Typing the full code is what submits it. The wait after it lets the server answer and
        // the e-mail notice appear.
        host.type("auth_code_edt", withdrawCode(u));
        host.settle(2000);
        assertTrue(host.dialogText(), host.dialogText().contains("Confirm the withdrawal from the e-mail"));
        State.Transfer t = lastTransfer(u);
        assertEquals(to, t.address);
        assertEquals(0, new BigDecimal("0.5").compareTo(t.amount));
        // From a balance of 2, the withdrawn 0.5 would leave 1.5. The expected 1.496 means a
        // further 0.004 is held along with the amount.
        assertEquals(0, new BigDecimal("1.496").compareTo(u.balance("ETH").available));
    }

    @Test
    public void transferHistoryListsAndCancelsAWaitingWithdrawal() {
        State.User u = signInOwnUser("TRY", "5000");
        // waitingWithdrawal leaves 3995 available out of 5000, with 1005 locked.
        State.Transfer t = waitingWithdrawal(u, "1000");
        clickOnHeader("transfer_history_vcv");
        Activity history = host.current();
        assertTrue(host.screenText(), history instanceof TransferHistoryActivity);
        // The row must show the amount and the waiting-for-e-mail status text from the app's own
        // string resource.
        assertTrue(host.screenText(), host.screenText().contains("1000") && host.screenText().contains(history.getString(R.string.e_posta_onayınız_bekleniyor)));
        host.click("cancel_layout");
        host.settle(300);
        confirmAlert();
        assertTrue(host.screenText(), host.screenText().contains(history.getString(R.string.transfer_iptal_edildi)));
        assertEquals("CNL", t.status);
        // After the cancel the server sets status CNL and gives the whole 1005 back, so available
        // returns to exactly 5000.
        assertEquals(0, new BigDecimal("5000").compareTo(u.balance("TRY").available));
    }

    @Test
    public void limitsShowTheServersFeesAndWhatWasWithdrawnToday() {
        State.User u = signInOwnUser("TRY", "5000");
        // A finished withdrawal of 1250 made now must be counted in today's used fiat withdrawal
        // limit.
        host.newTransfer(u, "W", "1250", "TR000000000000000000000003", "FIN");
        clickOnHeader("account_settings_history_vcv");
        host.click("limits_layout");
        Activity limits = host.waitFor(LimitsActivity.class, 5000);
        host.settle(1500);
        assertTrue(limits instanceof LimitsActivity);
        // The maker commission shows the server's value as is, 0.001, with no percent or
        // reformatting.
        assertEquals("0.001", ((android.widget.TextView) host.view("maker_comission_rates_txt")).getText().toString());
        View fiatWithdrawDaily = host.view("fiat_limits_layout").findViewById(limits.getResources().getIdentifier("withdrawal_daily_frame", "id", limits.getPackageName()));
        String card = AppHost.textOf(fiatWithdrawDaily);
        // The daily withdrawal card must show both the 1,250.00 used and the 1,000,000.00 TRY
        // limit.
        assertTrue(card, card.contains("1,250.00") && card.contains("1,000,000.00 TRY"));
    }

    @Test
    public void smallBalancesAreConvertedToTheExchangeCoin() {
        // 0.5 USDT is small enough to be offered for conversion, and the screen estimates it at
        // about 34.2 EXEN.
        State.User u = signInOwnUser("TRY", "100", "USDT", "0.5");
        clickOnHeader("convert_small_balances_to_exen_btn");
        assertTrue(host.current() instanceof ConvertSmallBalancesCurrencyActivity);
        assertTrue(host.screenText(), host.screenText().contains("USDT") && host.screenText().contains("≈ 34.2 EXEN"));
        host.click("select_all_btn");
        host.settle(300);
        // Selecting all shows the total without the approximate sign, matching the one row's
        // estimate.
        assertEquals("34.2 EXEN", ((android.widget.TextView) host.view("total_exen_estimate_txt")).getText().toString());
        host.click("convert_btn");
        host.settle(2000);
        assertEquals(0, u.balance("USDT").available.signum());
        // After converting, USDT is zero and the EXEN balance gains the estimated 34.2.
        assertEquals(0, new BigDecimal("34.2").compareTo(u.balance("EXEN").available));
        // Nothing small is left: the list gives way to the empty notice.
        assertEquals(View.VISIBLE, host.view("no_data_txt").getVisibility());
    }

    @Test
    public void tryDepositByBankShowsTheCompanyTheCodeAndTheChosenBanksIban() {
        State.User u = signInOwnUser("TRY", "100");
        clickInRow("TRY", "deposit_txt");
        assertTrue(host.screenText(), host.current() instanceof com.brivevia.exchange.activity.DepositTRYActivity);
        String screen = host.screenText();
        // The bank tab shows the receiving company's name and the user's customer number, which
        // the user must quote in the transfer.
        assertTrue(screen, screen.contains("Stand-in Exchange Inc.") && screen.contains(String.valueOf(u.customerNumber)));
        host.click("select_bank_layout");
        host.settle(500);
        pickInDialog("Bank B");
        screen = host.screenText();
        // After a bank is picked, the screen shows its name and the IBAN the server gives as the
        // user's TRY deposit address.
        assertTrue(screen, screen.contains("Bank B") && screen.contains(host.server.state().depositAddress(u, "TRY")));
    }

    @Test
    public void tryWithdrawToAnIbanWithTheCode() {
        State.User u = signInOwnUser("TRY", "5000");
        // A well-formed 26-character TR IBAN, so the IBAN check does not stop this withdrawal.
        String iban = "TR330006100519786457841326";
        clickInRow("TRY", "withdraw_txt");
        assertTrue(host.screenText(), host.current() instanceof com.brivevia.exchange.activity.WithdrawTRYWithPaparaActivity);
        host.type("selected_iban_name_edt", iban);
        host.type("avaible_balance_txt", "1000");
        host.click("withdraw_txt");
        host.settle(1500);
        // TRY amounts are shown with two decimals in the summary, so 1000 is checked as 1000.00
        // TRY.
        approveSummaryWithoutTag("1000.00 TRY");
        host.waitFor(WithdrawCodeAuthActivity.class, 5000);
        host.type("auth_code_edt", withdrawCode(u));
        host.settle(2000);
        String dialog = host.dialogText();
        assertTrue(dialog, dialog.contains("Confirm the withdrawal from the e-mail"));
        State.Transfer t = lastTransfer(u);
        // Spaces are stripped before comparing, so the test does not depend on the app grouping
        // the IBAN in blocks of four.
        assertEquals(iban, t.address.replace(" ", ""));
        assertEquals("WFU", t.status);
        // From 5000, the 1000 withdrawn would leave 4000. The expected 3995 means 5 more is held
        // with the amount.
        assertEquals(0, new BigDecimal("3995").compareTo(u.balance("TRY").available));
    }

    @Test
    public void waitingDepositsAreApprovedWithTheSmsCode() {
        State.User u = signInOwnUser("TRY", "100");
        State state = host.server.state();
        // Three pending deposits with status WFP, enough to fill more than one screen of the list.
        State.Transfer t = host.newTransfer(u, "D", "750", "TR000000000000000000000002", "WFP");
        State.Transfer t2 = host.newTransfer(u, "D", "250", "TR000000000000000000000004", "WFP");
        State.Transfer t3 = host.newTransfer(u, "D", "125", "TR000000000000000000000005", "WFP");
        clickOnHeader("transfer_history_vcv");
        host.click("go_to_my_transfers_btn");
        Activity waiting = host.waitFor(com.brivevia.exchange.activity.WaitingDepositsActivity.class, 5000);
        host.settle(1500);
        // The waiting deposits fill more than the screen: the list shows them and the approval
        // button stays on the screen below it.
        String rows = AppHost.textOf(host.view("list_view"));
        // All three amounts must appear in the list's text.
        assertTrue(rows, waiting instanceof com.brivevia.exchange.activity.WaitingDepositsActivity && rows.contains("750") && rows.contains("250") && rows.contains("125"));
        host.click("send_approval_sms_btn");
        host.waitFor(com.brivevia.exchange.activity.WaitingDepositsSmsAuthActivity.class, 5000);
        String left = ((android.widget.TextView) host.view("remaining_time_txt")).getText().toString();
        // The SMS countdown must read 02:5x when first shown, so it has only just started.
        assertTrue(left, left.startsWith("02:5"));
        String code = state.code("approve-deposit:" + u.username);
        // Six digits send the code at once.
        host.type("auth_code_edt", code.equals("000000") ? "111111" : "000000");
        // The wrong code is picked so it never equals the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        host.settle(2000);
        assertTrue(host.dialogText(), host.dialogText().contains("The code is wrong."));
        // A wrong code must leave the deposit waiting with its status unchanged.
        assertEquals("WFP", t.status);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        host.type("auth_code_edt", code);
        host.settle(2000);
        assertEquals("FIN", t.status);
        assertEquals("FIN", t2.status);
        assertEquals("FIN", t3.status);
        // One correct code approves all three deposits: 100 + 750 + 250 + 125 = 1225 available.
        assertEquals(0, new BigDecimal("1225").compareTo(u.balance("TRY").available));
    }

    @Test
    public void paparaDepositShowsTheFeesAndCreditsThePayment() throws Exception {
        State.User u = signInOwnUser("TRY", "100");
        clickInRow("TRY", "deposit_txt");
        host.click("papara_tab_title_img");
        host.settle(300);
        // One pane at a time: the Papara tab hides the bank's details, the bank tab the Papara form.
        String screen = host.screenText();
        // The provider tab's action text is shown while the bank's company name is hidden, and the
        // bank tab does the opposite.
        assertTrue(screen, screen.contains("Papara ile yatır") && !screen.contains("Stand-in Exchange Inc."));
        tapText("Banka havalesi");
        host.settle(300);
        screen = host.screenText();
        assertTrue(screen, !screen.contains("Papara ile yatır") && screen.contains("Stand-in Exchange Inc."));
        host.click("papara_tab_title_img");
        host.settle(300);
        host.type("editText_amount", "1000");
        host.settle(300);
        // 1.5 % provider fee (15), 20 % tax on it (3): 982 reaches the account.
        assertEquals("15.00 TRY", ((android.widget.TextView) host.view("process_price_txt")).getText().toString());
        // The fee and tax lines are read straight from their views, so a change in rounding or
        // format breaks these exact strings.
        assertEquals("3.00 TRY", ((android.widget.TextView) host.view("tax_txt")).getText().toString());
        assertEquals("982.00 TRY", ((android.widget.TextView) host.view("total_txt")).getText().toString());
        tapText("Papara ile yatır");
        Activity page = host.waitFor(com.brivevia.exchange.activity.PaparaWebViewActivity.class, 5000);
        assertTrue(host.screenText(), page instanceof com.brivevia.exchange.activity.PaparaWebViewActivity);
        // The payment page's address must come from the local server, because the redirect below
        // is fetched from it.
        String url = page.getIntent().getStringExtra("payment_url");
        assertTrue(url, url.startsWith(host.server.baseUrl()));
        // The pay step sends the browser back to the return address, which the page's screen catches.
        java.net.HttpURLConnection pay = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        pay.setInstanceFollowRedirects(false);
        String back = new java.net.URL(new java.net.URL(url), pay.getHeaderField("Location")).toString();
        android.webkit.WebView web = (android.webkit.WebView) host.view("webView");
        // The return address is handed to the WebView's client as a page start, which is the event
        // the screen watches to finish the payment.
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, back, null);
        host.settleWithResults(2000, null);
        assertTrue(host.dialogText(), host.dialogText().contains("982 TRY was added"));
        // The balance grows by the net 982, from 100 to 1082, not by the 1000 the user typed.
        assertEquals(0, new BigDecimal("1082").compareTo(u.balance("TRY").available));
    }

    @Test
    public void withdrawRulesStopABadIbanAnEmptyAmountAndAWrongCode() {
        State.User u = signInOwnUser("TRY", "5000");
        clickInRow("TRY", "withdraw_txt");
        Activity screen = host.current();
        // TR12 is far too short to be an IBAN, so the tap must show the invalid-IBAN message
        // before any server call.
        host.type("selected_iban_name_edt", "TR12");
        host.type("avaible_balance_txt", "1000");
        host.click("withdraw_txt");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(screen.getString(R.string.cekim_islemi_icin_iban_yanlis)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        host.type("selected_iban_name_edt", "TR330006100519786457841326");
        // With a valid IBAN but an empty amount, the next refusal is the enter-an-amount message.
        host.type("avaible_balance_txt", "");
        host.settle(300);
        host.click("withdraw_txt");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(screen.getString(R.string.coin_cekimi_icin_tutar_giriniz)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        host.type("avaible_balance_txt", "1000");
        host.settle(300);
        host.click("withdraw_txt");
        host.settle(1500);
        // The summary is approved here by the view id approve_txt rather than by its shown word.
        host.clickInDialog("approve_txt");
        host.waitFor(WithdrawCodeAuthActivity.class, 5000);
        String right = withdrawCode(u);
        // Uses the same trick as the deposit test to pick a code that is sure to be wrong.
        host.type("auth_code_edt", right.equals("000000") ? "111111" : "000000");
        host.settle(2000);
        assertTrue(host.dialogText(), host.dialogText().contains("The code is wrong."));
        // A refused code holds nothing, so the balance stays at the full 5000.
        assertEquals(0, new BigDecimal("5000").compareTo(u.balance("TRY").available));
    }

    @Test
    public void transferDetailShowsTheWithdrawalAndCancelsIt() {
        State.User u = signInOwnUser("TRY", "5000");
        // The pending 800 withdrawal is the only transfer, so it is the first row of the history
        // list.
        State.Transfer t = waitingWithdrawal(u, "800");
        clickOnHeader("transfer_history_vcv");
        Activity detail = openFirstTransferDetail();
        host.settle(1000);
        String screen = host.screenText();
        assertTrue(screen, detail instanceof com.brivevia.exchange.activity.TransferDetailInformationActivity);
        // The detail screen must show the amount, the IBAN the transfer was made with, and the
        // waiting-for-e-mail status.
        assertTrue(screen, screen.contains("800") && screen.contains(t.address) && screen.contains(detail.getString(R.string.e_posta_onayınız_bekleniyor)));
        host.click("cancel_txt");
        host.settle(300);
        confirmAlert();
        // After a successful cancel the detail screen finishes itself, and the held 805 goes back
        // so available is 5000 again.
        assertTrue(detail.isFinishing());
        assertEquals("CNL", t.status);
        assertEquals(0, new BigDecimal("5000").compareTo(u.balance("TRY").available));
    }

    @Test
    public void cancellingAWithdrawalTheServerAlreadySentShowsItsRefusal() {
        State.User u = signInOwnUser("TRY", "5000");
        State.Transfer t = waitingWithdrawal(u, "800");
        clickOnHeader("transfer_history_vcv");
        Activity detail = openFirstTransferDetail();
        host.settle(1000);
        // Meanwhile the user approved it from the e-mail and it left.
        t.status = "FIN";
        host.click("cancel_txt");
        host.settle(300);
        confirmAlert();
        assertTrue(host.dialogText(), host.dialogText().contains("This transfer can no longer be cancelled."));
        assertTrue(!detail.isFinishing());
        // The refusal keeps the screen open and leaves the transfer finished, not cancelled.
        assertEquals("FIN", t.status);
    }

    @Test
    public void tryWithdrawToAPaparaWalletWithTheCode() {
        State.User u = signInOwnUser("TRY", "5000");
        clickInRow("TRY", "withdraw_txt");
        host.click("papara_tab_title_img");
        host.settle(300);
        host.type("papara_wallet_no_edt", "1234567890");
        host.type("avaible_balance_txt_papara", "700");
        // Papara's 1 % fee (7) and the 20 % tax on it (1.40) come out of the amount.
        assertEquals("-7.00 TRY", ((android.widget.TextView) host.view("papara_fee_amount_txt")).getText().toString());
        assertEquals("691.60 TRY", ((android.widget.TextView) host.view("total_txt_papara")).getText().toString());
        host.click("withdraw_txt_papara");
        host.waitFor(WithdrawCodeAuthActivity.class, 5000);
        assertTrue(host.screenText(), host.current() instanceof WithdrawCodeAuthActivity);
        host.type("auth_code_edt", withdrawCode(u));
        host.settle(2000);
        State.Transfer t = lastTransfer(u);
        assertEquals("1234567890", t.address);
        assertEquals(0, new BigDecimal("691.60").compareTo(t.amount));
        // The transfer records the net 691.60 as its amount, while the full 700 leaves the
        // balance: 5000 - 700 = 4300.
        assertEquals(0, new BigDecimal("4300").compareTo(u.balance("TRY").available));
        assertTrue(host.dialogText(), host.dialogText().contains("Confirm the withdrawal from the e-mail"));
    }

    @Test
    public void lastTryWithdrawalsNameTheBankOfTheIbanUsed() {
        State.User u = signInOwnUser("TRY", "5000");
        host.newTransfer(u, "W", "300", "TR120006200000000000000001", "FIN");   // to a Garanti BBVA IBAN (bank code 00062)
        clickInRow("TRY", "withdraw_txt");
        String rows = AppHost.textOf(host.view("last_process_listview"));
        // The recent withdrawals list must name the bank that the IBAN's bank code points to, next
        // to the amount.
        assertTrue(rows, rows.contains("Garanti BBVA") && rows.contains("300"));
    }

    /** Opens the newer withdrawal screen of this coin with this balance, as its start does. */
    private void openWithdrawV2(String balance, String coin) {
        // The screen is started straight from an Intent with the balance and currency extras,
        // skipping the assets list.
        host.launch(com.brivevia.exchange.activity.transferV2.withdraw.WithdrawV2Activity.class,
                new android.content.Intent().putExtra("balance", balance).putExtra("currency", coin));
        host.settle(1500);
    }

    /** The dialog of the sheet shown under this tag on the current screen, or null when none is shown. */
    private android.app.Dialog shownSheet(String tag) {
        // Looks the sheet up by its fragment tag and returns its dialog only while it is showing.
        // It returns null when the fragment is missing, is not a DialogFragment, or its dialog is
        // hidden.
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag(tag);
        android.app.Dialog d = f instanceof androidx.fragment.app.DialogFragment ? ((androidx.fragment.app.DialogFragment) f).getDialog() : null;
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * Fails the test when the sheet is not shown, then taps the view with this id inside its
     * dialog and waits 1500 ms for the result.
     */
    private void tapInSheet(String tag, int id) {
        android.app.Dialog sheet = shownSheet(tag);
        assertTrue(tag + " not shown", sheet != null);
        AppHost.tap(sheet.findViewById(id), tag);
        host.settle(1500);
    }

    /** Opens the address sheet with this arrow, has the system re-create the screen, and opens the sheet again. */
    private void addressSheetClosesOnReCreationAndOpensAgain(String arrow, String tag, String alias) {
        // The arrow must open the sheet before the re-creation, so the later check that it is gone
        // means something.
        host.click(arrow);
        host.settle(500);
        assertTrue(tag + " not shown", shownSheet(tag) != null);
        // The system re-creates the screen with the sheet shown: no crash, and no sheet left without its addresses.
        host.recreate();
        host.settle(1000);
        assertTrue(host.screenText(), host.current() instanceof com.brivevia.exchange.activity.transferV2.withdraw.WithdrawV2Activity);
        assertTrue(tag + " left shown after re-creation", shownSheet(tag) == null);
        // The screen opens it again with the saved address.
        host.click(arrow);
        host.settle(500);
        android.app.Dialog sheet = shownSheet(tag);
        String rows = sheet == null ? "(no sheet)" : AppHost.textOf(sheet.getWindow().getDecorView());
        assertTrue(tag + " not opened again with its address: " + rows, rows.contains(alias));
    }

    @Test
    public void withdrawAddressSheetsCloseWhenTheSystemReCreatesTheScreenAndOpenAgain() {
        // Both a TRY IBAN and an ETH wallet are saved, so each withdrawal screen's address sheet
        // has one row to show.
        State.User u = signInOwnUser("TRY", "5000", "ETH", "2");
        State state = host.server.state();
        synchronized (state) {
            JsonObject iban = new JsonObject();
            iban.addProperty("id", 1);
            iban.addProperty("alias", "my bank");
            iban.addProperty("address", "TR330006100519786457841326");
            state.savedAddresses.computeIfAbsent(u.username + ":TRY", k -> new JsonArray()).add(iban);
            JsonObject wallet = new JsonObject();
            wallet.addProperty("id", 2);
            wallet.addProperty("alias", "my wallet");
            wallet.addProperty("address", "0x1111111111111111111111111111111111111111");
            wallet.addProperty("network", "ERC20");
            state.savedAddresses.computeIfAbsent(u.username + ":ETH", k -> new JsonArray()).add(wallet);
        }
        openWithdrawV2("5000", "TRY");
        addressSheetClosesOnReCreationAndOpensAgain("ivSelectIbanAddress", "WithdrawAddressSelectionBottomSheetDialog", "my bank");
        // Going back closes the TRY screen before the ETH screen is launched, so the current
        // activity checked in the helper is the new one.
        host.back();
        host.settle(500);
        openWithdrawV2("2", "ETH");
        addressSheetClosesOnReCreationAndOpensAgain("ivCurrencyAddress", "WithdrawCurrencyNetworkSelectionBottomSheet", "my wallet");
    }

    @Test
    public void withdrawalSuccessSheetIsNotLeftBlankWhenTheSystemReCreatesTheScreen() {
        State.User u = signInOwnUser("TRY", "5000");
        synchronized (host.server.state()) {
            u.notificationSettings.put("C:WD:E", false);   // no e-mail approval: the withdrawal leaves at once
        }
        openWithdrawV2("5000", "TRY");
        host.type("edtIban", "TR330006100519786457841326");
        host.type("edtWithdrawalAmount", "1000");
        host.click("btnWithdraw");
        host.settle(1500);
        // The summary sheet's approve button leads to the code sheet, which must be the one
        // showing next.
        tapInSheet("WithdrawSummaryBottomSheet", R.id.btnApprove);
        android.app.Dialog verify = shownSheet("WithdrawVerifyBottomSheetDialog");
        assertTrue("no code sheet: " + host.dialogText(), verify != null);
        ((android.widget.EditText) verify.findViewById(R.id.edtVerifyCode)).setText(withdrawCode(u));
        tapInSheet("WithdrawVerifyBottomSheetDialog", R.id.btnApprove);
        host.settle(1000);
        android.app.Dialog success = shownSheet("SuccessBottomSheet");
        String received = host.current().getString(R.string.withdraw_amount_received_format, "1000.00");
        assertTrue("no success sheet", success != null && AppHost.textOf(success.getWindow().getDecorView()).contains(received));
        // With e-mail approval off, entering the code finishes the withdrawal at once, so the last
        // transfer is FIN.
        assertEquals("FIN", lastTransfer(u).status);

        // Re-created without its text the sheet would show only its close button: no success
        // sheet is left shown so.
        host.recreate();
        host.settle(1000);
        assertTrue(host.screenText(), host.current() instanceof com.brivevia.exchange.activity.transferV2.withdraw.WithdrawV2Activity);
        // Formatting with an empty amount leaves only the fixed words of the message, which are
        // then trimmed and looked for.
        String title = host.current().getString(R.string.withdraw_amount_received_format, "");
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            android.app.Dialog d = f instanceof com.brivevia.exchange.fragment.popup.SuccessBottomSheet ? ((androidx.fragment.app.DialogFragment) f).getDialog() : null;
            // A success sheet that is absent or not showing counts as passing because the title
            // stands in for its text. Only a shown sheet without the title fails.
            String text = d != null && d.isShowing() ? AppHost.textOf(d.getWindow().getDecorView()) : title;
            assertTrue("success sheet shown blank after re-creation: " + text, text.contains(title.trim()));
        }
    }

    /** Opens the add-address sheet from the saved-address sheet this arrow opens. */
    private void openAddAddressSheet(String arrow, String listTag, String addTag) {
        // The add sheet is reached through the list sheet's action button, so the list sheet has
        // to open first.
        host.click(arrow);
        host.settle(500);
        assertTrue(listTag + " not shown", shownSheet(listTag) != null);
        tapInSheet(listTag, R.id.btnAction);
        assertTrue(addTag + " not shown", shownSheet(addTag) != null);
    }

    /** Has the system re-create the screen with this sheet shown: no crash, and no sheet left without its values. */
    private void sheetClosesOnReCreation(String tag) {
        // Checks the sheet is shown before the re-creation, then that the re-created screen is
        // still the withdrawal screen with the sheet gone.
        assertTrue(tag + " not shown", shownSheet(tag) != null);
        host.recreate();
        host.settle(1000);
        assertTrue(host.screenText(), host.current() instanceof com.brivevia.exchange.activity.transferV2.withdraw.WithdrawV2Activity);
        assertTrue(tag + " left shown after re-creation", shownSheet(tag) == null);
    }

    /** Fills the add-address sheet shown under this tag and taps its add button. */
    private void addAddressInSheet(String tag, int addressField, String address, String alias) {
        // Fills the address field with the given id and the alias field, then taps the sheet's
        // action button, which leads to the verification sheet.
        android.app.Dialog sheet = shownSheet(tag);
        assertTrue(tag + " not shown", sheet != null);
        ((android.widget.EditText) sheet.findViewById(addressField)).setText(address);
        ((android.widget.EditText) sheet.findViewById(R.id.edtAddressAlias)).setText(alias);
        tapInSheet(tag, R.id.btnAction);
    }

    @Test
    public void addAddressSheetsCloseWhenTheSystemReCreatesTheScreenAndOpenAgain() {
        State.User u = signInOwnUser("TRY", "5000", "ETH", "2");
        // The verification sheet's tag is shared by both the IBAN and the wallet flows.
        String iban = "WithdrawAddIbanAddressBottomSheet", verify = "WithdrawAddressVerifyBottomSheetDialog";
        openWithdrawV2("5000", "TRY");
        openAddAddressSheet("ivSelectIbanAddress", "WithdrawAddressSelectionBottomSheetDialog", iban);
        // Re-creating with the add sheet open must close it. The same holds for the verification
        // sheet after the address is submitted.
        sheetClosesOnReCreation(iban);
        openAddAddressSheet("ivSelectIbanAddress", "WithdrawAddressSelectionBottomSheetDialog", iban);
        addAddressInSheet(iban, R.id.edtIbanAddress, "TR330006100519786457841326", "my bank");
        sheetClosesOnReCreation(verify);

        // Opened again, the sheets add the address with the codes the server sends.
        openAddAddressSheet("ivSelectIbanAddress", "WithdrawAddressSelectionBottomSheetDialog", iban);
        addAddressInSheet(iban, R.id.edtIbanAddress, "TR330006100519786457841326", "my bank");
        // Tapping the e-mail and SMS remaining-time texts asks the server to send each code, which
        // the state then holds under "email:user" and "sms:user".
        tapInSheet(verify, R.id.tvEmailRemaining);
        tapInSheet(verify, R.id.tvSmsRemaining);
        android.app.Dialog codes = shownSheet(verify);
        assertTrue(verify + " not shown: " + host.dialogText(), codes != null);
        ((android.widget.EditText) codes.findViewById(R.id.edtEmailVerifyCode)).setText(host.server.state().code("email:" + u.username));
        ((android.widget.EditText) codes.findViewById(R.id.edtSmsVerifyCode)).setText(host.server.state().code("sms:" + u.username));
        tapInSheet(verify, R.id.btnApprove);
        host.settle(1000);
        // After approval the list sheet must be shown again and include the new address by its
        // alias.
        android.app.Dialog list = shownSheet("WithdrawAddressSelectionBottomSheetDialog");
        String rows = list == null ? "(no sheet) " + host.dialogText() : AppHost.textOf(list.getWindow().getDecorView());
        assertTrue("new address not listed: " + rows, rows.contains("my bank"));

        host.back();
        host.settle(500);
        openWithdrawV2("2", "ETH");
        String network = "WithdrawAddCurrencyNetworkBottomSheet";
        openAddAddressSheet("ivCurrencyAddress", "WithdrawCurrencyNetworkSelectionBottomSheet", network);
        sheetClosesOnReCreation(network);
        openAddAddressSheet("ivCurrencyAddress", "WithdrawCurrencyNetworkSelectionBottomSheet", network);
        // The ETH flow is only followed as far as the verification sheet appearing after an
        // ERC20-style address is added.
        addAddressInSheet(network, R.id.edtCurrencyAddress, "0x2222222222222222222222222222222222222222", "my wallet");
        assertTrue("no code sheet: " + host.dialogText(), shownSheet(verify) != null);
    }
}
