/*
 * Tests of the token swap and token sale screens that sign in, open the screen from the
 * instant-trade list or the home list, type amounts, tap buttons and then check both the screen
 * texts and the balances in the server state. Each test creates its own user with one starting
 * balance through host.newUser, so every balance check starts from known numbers. Amounts are
 * compared with BigDecimal.compareTo, so 70 and 70.00000000 count as equal. The helpers at the end
 * find views by id name, fragments by class and showing dialog fragments on the current screen.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.activity.IeoActivity;
import com.brivevia.exchange.activity.IeoFaqActivity;
import com.brivevia.exchange.activity.InstantTrade2Activity;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.fragment.popup.BuyIEOBottomSheetDialog;
import com.brivevia.exchange.fragment.popup.ConditionsOfParticipationDialog;
import com.brivevia.exchange.fragment.popup.ReadTextBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs of the token swap and the token sale (IEO), opened from the instant-trade list (the sale also from the home list), run from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class IeoJobsTest extends JobsTest {
    // ------------------------------------------------------------------ the swap

    /** Signs in, finds the swap coin ADSC in the instant-trade list and taps its sell button. */
    private Activity openSwap(State.User user) {
        Activity main = host.signIn(user.username, user.password);
        assertTrue("after sign-in: " + main, main instanceof MainActivity);
        host.selectTab(BottomBarPosition.INSTANT_TRADE);
        host.settle(2000);
        View tab = fragmentView(InstantTradeFragment.class);
        // The swap coin's row is found in the instant-trade tab's own view, and its sell button
        // opens the swap screen.
        host.tapInCoinList(tab, "ADSC", "ADSC", "sell_trade_txt");
        Activity swap = host.waitFor(InstantTrade2Activity.class, 5000);
        assertTrue("screen: " + swap, swap instanceof InstantTrade2Activity);
        host.settle(2000);
        return swap;
    }

    @Test
    public void ieoSwapGivesTheTokenAtTheServersRatio() {
        State.User user = host.newUser("swap", "ADSC", "100");
        openSwap(user);
        // The rate text starts with "1 ADSC ~ 2", so spending 30 ADSC must show 60 DEMIR, written
        // with eight decimals.
        assertTrue(host.screenText(), text("exchange_rate_txt").startsWith("1 ADSC ~ 2"));
        assertTrue(host.screenText(), host.screenText().contains(host.current().getString(R.string.limitleri_artir)));

        host.type("spend_amount_edt", "30");
        host.settle(300);
        assertEquals("60.00000000", text("calculated_getting_amount_txt"));
        host.click("trade_btn");
        host.settle(2500);

        // Balances after the trade: 100 − 30 = 70 ADSC, and DEMIR goes from none to 60.
        assertEquals(0, new BigDecimal("70").compareTo(user.balance("ADSC").available));
        assertEquals(0, new BigDecimal("60").compareTo(user.balance("DEMIR").available));
        assertEquals("70 ADSC", text("left_available_balance_txt"));
        assertEquals("60 DEMIR", text("right_available_balance_txt"));
        // After the trade the button is expected to be disabled.
        assertTrue(!host.view("trade_btn").isEnabled());
    }

    @Test
    public void ieoSwapRefusesAnEmptyAmountAndOneAboveTheBalance() {
        State.User user = host.newUser("swapno", "ADSC", "100");
        openSwap(user);

        // An empty amount is refused on the phone with a toast, before any request is sent.
        host.type("spend_amount_edt", "");
        host.click("trade_btn");
        host.settle(500);
        String toast = AppHost.toastText();
        assertTrue("toast: " + toast, toast != null && toast.contains("Harcanacak Miktar Alanı Boş Olamaz!"));

        host.settle(1500);
        // 500 is above the 100 ADSC balance. The refusal shows as a dialog with the server's text,
        // and both balances stay as they were.
        host.type("spend_amount_edt", "500");
        host.click("trade_btn");
        host.settle(1500);
        String dialog = host.dialogText();
        assertTrue(dialog, dialog.contains("Not enough ADSC: 100 available."));
        assertEquals(0, new BigDecimal("100").compareTo(user.balance("ADSC").available));
        assertEquals(0, user.balance("DEMIR").available.signum());
    }

    // ------------------------------------------------------------------ the sale

    /** Signs in, finds the coin on sale, NOVA, in the instant-trade list and taps its buy button. */
    private Activity openSale(State.User user) {
        Activity main = host.signIn(user.username, user.password);
        assertTrue("after sign-in: " + main, main instanceof MainActivity);
        host.selectTab(BottomBarPosition.INSTANT_TRADE);
        host.settle(2000);
        View tab = fragmentView(InstantTradeFragment.class);
        // The coin on sale is reached through its buy button in the instant-trade list, which
        // opens the sale screen.
        host.tapInCoinList(tab, "NOVA", "NOVA", "buy_trade_txt");
        Activity sale = host.waitFor(IeoActivity.class, 5000);
        assertTrue("screen: " + sale, sale instanceof IeoActivity);
        host.settle(1500);
        return sale;
    }

    /** Taps the buy button of the sale option priced so. */
    private void buyOption(String price) {
        // The buy button taken is the one near the given price text in the options list, so the
        // price picks the option.
        host.clickNear(host.view("rvIeoOtions"), price, "buy_btn");
        host.settle(1000);
    }

    @Test
    public void ieoSaleParticipationBuysTheTokensOnceTheRulesAreAccepted() {
        State.User user = host.newUser("sale", "TRY", "1000");
        openSale(user);
        String screen = host.screenText();
        assertTrue(screen, screen.contains("Kullanılabilir: 1000 TRY") && screen.contains("1,000,000 NOVA"));

        buyOption("2.5 TRY");
        // The rules dialog must appear before any order form, and accepting it is what opens the
        // buy sheet.
        String rules = textOf(dialog(ConditionsOfParticipationDialog.class));
        assertTrue(rules, rules.contains("Conditions of participation")
                && rules.contains("Only users with an approved identity take part in the sale."));
        click(dialog(ConditionsOfParticipationDialog.class), "approve_btn");
        host.settle(500);

        Dialog sheet = dialog(BuyIEOBottomSheetDialog.class);
        assertTrue(textOf(sheet), textOf(sheet).contains("1 NOVA = 2.5 TRY"));
        ((EditText) find(sheet, "ieo_count_txt")).setText("100");
        // 100 NOVA × 2.5 TRY = 250 TRY, plus a 1% fee of 2.5, gives 252.5 TRY.
        assertEquals("252.5 TRY", ((TextView) find(sheet, "spend_amount_txt")).getText().toString());
        click(sheet, "buy_btn");
        host.settle(4500);

        assertEquals(0, new BigDecimal("100").compareTo(user.balance("NOVA").available));
        // 1000 − 252.5 = 747.5 TRY is left, and the screen's balance texts must show the same
        // numbers.
        assertEquals(0, new BigDecimal("747.5").compareTo(user.balance("TRY").available));
        assertEquals("100 NOVA", text("ieo_coin_balance_txt"));
        assertEquals("747.5 TRY", text("counter_currency_balance_txt"));
    }

    /** Picks the 2.5 TRY option, accepts the sale's rules and returns the buy sheet they open. */
    private Dialog buySheet() {
        // The buy sheet only opens once the rules dialog is accepted, so every caller goes through
        // it.
        buyOption("2.5 TRY");
        click(dialog(ConditionsOfParticipationDialog.class), "approve_btn");
        host.settle(500);
        return dialog(BuyIEOBottomSheetDialog.class);
    }

    @Test
    public void ieoSaleSheetOpenOnReCreationIsClosedAndOpensAgain() {
        State.User user = host.newUser("salerot", "TRY", "1000");
        openSale(user);
        buySheet();

        // The system re-creates the screen with the sheet shown: no sheet is left whose buy does nothing.
        host.recreate();
        host.settle(1500);
        assertTrue("screen: " + host.current(), host.current() instanceof IeoActivity);
        // openDialog counts only a showing dialog, so a sheet fragment left attached without a
        // window does not fail this check.
        assertNull("sheet left shown after re-creation", openDialog(BuyIEOBottomSheetDialog.class));

        // The screen opens it again, and its buy goes through.
        Dialog sheet = buySheet();
        ((EditText) find(sheet, "ieo_count_txt")).setText("100");
        click(sheet, "buy_btn");
        host.settle(4500);
        assertEquals(0, new BigDecimal("100").compareTo(user.balance("NOVA").available));
    }

    @Test
    public void ieoSaleFaqAndDescriptionShowTheServersText() {
        State.User user = host.newUser("faq", "TRY", "1000");
        openSale(user);
        assertEquals("Nova Token is listed on the exchange.", text("description_txt"));

        tapText(host.current().getString(R.string.read_more));
        host.settle(500);
        assertTrue(textOf(dialog(ReadTextBottomSheetDialog.class)).contains("Nova Token is listed on the exchange."));

        tapText(host.current().getString(R.string.sss));
        Activity faq = host.waitFor(IeoFaqActivity.class, 5000);
        assertTrue("screen: " + faq, faq instanceof IeoFaqActivity);
        host.settle(500);
        String screen = host.screenText();
        assertTrue(screen, screen.contains("How do I buy NOVA in the sale?")
                && screen.contains("The option's price for each NOVA, plus its fee, in TRY."));
    }

    @Test
    public void ieoSaleRefusesOrdersOutsideItsRules() {
        State.User user = host.newUser("salenot", "TRY", "1000");
        openSale(user);
        // The option not yet started (scrolled to) cannot be bought.
        ((RecyclerView) host.view("rvIeoOtions")).scrollToPosition(1);
        host.settle(300);
        View waiting = AppHost.findText(host.view("rvIeoOtions"), "Not started");
        assertTrue("no waiting option: " + AppHost.textOf(host.view("rvIeoOtions")), waiting != null && !waiting.isEnabled());
        ((RecyclerView) host.view("rvIeoOtions")).scrollToPosition(0);
        host.settle(300);

        // Rules not accepted: no order form.
        buyOption("2.5 TRY");
        // Cancelling the rules must leave no buy sheet open.
        click(dialog(ConditionsOfParticipationDialog.class), "cancel_btn");
        host.settle(500);
        assertNull(openDialog(BuyIEOBottomSheetDialog.class));

        Dialog sheet = buySheet();

        // Below the option's minimum: refused on the phone.
        ((EditText) find(sheet, "ieo_count_txt")).setText("5");
        click(sheet, "buy_btn");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains("The minimum order is 10 NOVA."));

        // Within the limits but above the balance: the server refuses, and its reason is shown.
        ((EditText) find(sheet, "ieo_count_txt")).setText("900");
        click(sheet, "buy_btn");
        host.settle(1500);
        assertTrue(host.dialogText(), host.dialogText().contains("Insufficient balance: 2272.5 TRY needed."));

        assertEquals(0, new BigDecimal("1000").compareTo(user.balance("TRY").available));
        assertEquals(0, user.balance("NOVA").available.signum());
    }

    @Test
    public void ieoSaleTakesACountTypedWithADecimalComma() {
        State.User user = host.newUser("salecomma", "TRY", "1000");
        openSale(user);
        Dialog sheet = buySheet();
        ((EditText) find(sheet, "ieo_count_txt")).setText("20,5");
        // 20.5 × 2.5 = 51.25 TRY, plus the 1% fee.
        assertEquals("51.76 TRY", ((TextView) find(sheet, "spend_amount_txt")).getText().toString());
        click(sheet, "buy_btn");
        host.settle(4500);

        assertEquals(0, new BigDecimal("20.5").compareTo(user.balance("NOVA").available));
        // The expected 948.23 matches 1000 − 51.7625 = 948.2375 cut to two decimals, not 1000 −
        // 51.76.
        assertEquals(0, new BigDecimal("948.23").compareTo(user.balance("TRY").available));
    }

    @Test
    public void ieoSaleOpensFromTheHomeList() {
        State.User user = host.newUser("homeieo", "TRY", "1000");
        Activity main = host.signIn(user.username, user.password);
        assertTrue("after sign-in: " + main, main instanceof MainActivity);
        host.settle(2000);
        // The sale must also show on the home screen, in the ieo_layout section and its ieo_rv
        // list, without going to the instant-trade tab.
        RecyclerView list = (RecyclerView) host.view("ieo_rv");
        assertEquals(View.VISIBLE, host.view("ieo_layout").getVisibility());
        String row = AppHost.textOf(list);
        assertTrue(row, row.contains("NOVA") && row.contains("On sale") && row.contains("1,000,000 NOVA"));

        View entry = AppHost.findText(list, "On sale");
        while (entry.getParent() != list) entry = (View) entry.getParent();
        // The tap goes to the list's direct child that holds the "On sale" text, which is the
        // whole row.
        AppHost.tap(entry, "On sale");
        Activity sale = host.waitFor(IeoActivity.class, 5000);
        assertTrue("screen: " + sale, sale instanceof IeoActivity);
        host.settle(1500);
        assertEquals("Nova Token is listed on the exchange.", text("description_txt"));
        assertTrue(host.screenText(), host.screenText().contains("Kullanılabilir: 1000 TRY"));
    }

    // ------------------------------------------------------------------ helpers

    private String text(String idName) {
        // The view must exist and be a TextView. Its text is trimmed before comparison.
        View v = host.view(idName);
        assertNotNull("no view " + idName, v);
        return ((TextView) v).getText().toString().trim();
    }

    private View fragmentView(Class<? extends Fragment> type) {
        // The first fragment of the given class wins; its view is null if that fragment has no
        // view yet.
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The showing dialog of the dialog fragment of this type on the current screen, else null. */
    private Dialog openDialog(Class<? extends DialogFragment> type) {
        // A fragment whose dialog is gone or hidden is skipped, so a dismissed sheet that is still
        // attached does not count as open.
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                Dialog d = ((DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) {
                    return d;
                }
            }
        }
        return null;
    }

    private Dialog dialog(Class<? extends DialogFragment> type) {
        Dialog d = openDialog(type);
        // A missing dialog fails with the whole screen text, which shows what was shown instead.
        assertNotNull("no " + type.getSimpleName() + " shown: " + host.screenText(), d);
        return d;
    }

    private static String textOf(Dialog d) {
        return AppHost.textOf(d.getWindow().getDecorView());
    }

    private View find(Dialog d, String idName) {
        // Ids are looked up by name at run time from the app's package, so the helpers can take
        // the same id names the host's view lookups use.
        int id = host.current().getResources().getIdentifier(idName, "id", host.current().getPackageName());
        View v = d.findViewById(id);
        assertNotNull("no " + idName + " in " + textOf(d), v);
        return v;
    }

    private void click(Dialog d, String idName) {
        AppHost.tap(find(d, idName), idName);
    }
}
