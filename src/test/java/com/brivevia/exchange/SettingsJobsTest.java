/*
 * Drives the account settings pages end to end under Robolectric. Each test signs in a new user on
 * the server, skips PIN creation and opens settings from the main screen. It then works one
 * settings page and checks both the screen and that user's maps and sessions in the server state.
 * The shared fields fill in order: takeState reads the server state before each test, then
 * openSettings adds and stores the user. activeSession and the user checks read that user, so
 * openSettings must run before them.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.brivevia.exchange.activity.AccountSettingsActivity;
import com.brivevia.exchange.activity.ConfirmationsSettingsActivity;
import com.brivevia.exchange.activity.CreatePinActivity;
import com.brivevia.exchange.activity.ElectronicMessagePermissionsActivity;
import com.brivevia.exchange.activity.LoginActivity;
import com.brivevia.exchange.activity.NotificationSettingsActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.activity.WelcomeActivity;
import com.brivevia.exchange.util.AccountUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the account settings, each reached from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends JobsTest {
    /**
     * Server state for this test; the user is added to it, and its maps are read back to see what
     * the app sent.
     */
    private State state;
    /**
     * Set only by openSettings and null until then, so activeSession and every check on the user's
     * maps depend on that call having run.
     */
    private State.User user;

    @Before
    public void takeState() {
        // Under JUnit 4 the superclass's @Before methods run before this one, so host is read
        // after JobsTest's own setup.
        state = host.server.state();
    }

    /** Signs in a user of this test alone (no mail approval of devices), leaves the PIN for later, and opens the settings. */
    private Activity openSettings() {
        // The nanoTime suffix gives each call a distinct username, so tests that share one server
        // state do not collide on an existing account. The name given here is what the profile
        // check later finds on screen.
        user = state.addUser("settings-" + System.nanoTime() + "@stand-in.local", "Secret123", "Settings Person", "+905551112244");
        // Starts C:NI:E as false, which the confirmations test needs so that the new_device_sw
        // switch is unchecked at first and becomes true after the tap.
        user.notificationSettings.put("C:NI:E", false);
        host.launch(SplashScreenActivity.class, null);
        host.waitFor(WelcomeActivity.class, 20000);
        host.click("login_btn");
        host.waitFor(LoginActivity.class, 5000);
        host.settle(1000);
        host.type("user_email_edt", user.username);
        host.type("user_password_edt", "Secret123");
        host.click("login_btn");
        // Sign-in stops at PIN creation; the later_determine_txt tap is what moves on to
        // MainActivity, so without it the next wait runs out.
        host.waitFor(CreatePinActivity.class, 15000);
        host.settle(500);
        host.click("later_determine_txt");
        host.waitFor(MainActivity.class, 10000);
        host.settle(1500);
        host.click("settings_img");
        Activity settings = host.waitFor(AccountSettingsActivity.class, 5000);
        // The settle calls give each screen time to finish its server requests before the next tap
        // or read; shorter waits can leave views unfilled.
        host.settle(2000);
        return settings;
    }

    /**
     * Returns the user's session whose stage is "active", or null when there is none. The logout
     * test asserts that null after signing out, and it only makes sense once openSettings has set
     * user.
     */
    private State.Session activeSession() {
        for (State.Session s : state.sessions.values()) {
            if (s.username.equals(user.username) && "active".equals(s.stage)) return s;
        }
        return null;
    }

    @Test
    public void settingsShowTheProfileAndLogoutEndsTheDevicesAccess() {
        Activity settings = openSettings();
        assertTrue(host.screenText(), settings instanceof AccountSettingsActivity);
        assertTrue(host.screenText(), host.screenText().contains("Settings Person"));
        // An active session must exist before logout; otherwise the null check at the end would
        // prove nothing.
        assertTrue(activeSession() != null);
        // The values are shown under their labels.
        String text = host.screenText();
        // Labels come from resource strings, so the check follows the locale the test runs in;
        // "TRY" must be among the values.
        assertTrue(text, text.contains(settings.getString(R.string.secili_para_birimi)) && text.contains("TRY")
                && text.contains(settings.getString(R.string.secili_dil)) && text.contains(settings.getString(R.string.hesap_onay_durumu)));

        // The social links show their pictures in one row; a tap opens the network's page.
        host.click("telegram_img");
        // getNextStartedActivity pops the intent the tap started, so each check sees only its own
        // link; null means the tap started nothing.
        android.content.Intent link = shadowOf(settings).getNextStartedActivity();
        assertTrue(String.valueOf(link), link != null && "tg".equals(link.getData().getScheme()));
        host.click("youtube_img");
        link = shadowOf(settings).getNextStartedActivity();
        assertTrue(String.valueOf(link), link != null && "vnd.youtube".equals(link.getData().getScheme()));

        tapText(settings.getString(R.string.cikis_yap));
        host.settle(200);
        // Logout asks first. Its dialog's positive button confirms, after the short settle lets
        // the dialog show.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity welcome = host.waitFor(WelcomeActivity.class, 20000);
        assertTrue(host.screenText(), welcome instanceof WelcomeActivity);
        // Logging out must clear both the app's local login and the server's active session.
        assertFalse(AccountUtils.isLoggedInUser());
        assertEquals(null, activeSession());
    }

    @Test
    public void newDeviceMailConfirmationIsTurnedOnInConfirmations() {
        openSettings();
        // Each settings page is reached by tapping its visible label, looked up as a string of the
        // current activity.
        tapText(host.current().getString(R.string.confirmation_settings));
        host.waitFor(ConfirmationsSettingsActivity.class, 5000);
        host.settle(2000);
        CompoundButton newDevice = (CompoundButton) host.view("new_device_sw");
        // Unchecked because openSettings stored C:NI:E as false.
        assertFalse(newDevice.isChecked());
        AppHost.tap(newDevice, "new_device_sw");
        host.settle(2000);
        assertTrue(newDevice.isChecked());
        // Reading the server map checks what the app saved, not just the switch's own state.
        assertEquals(Boolean.TRUE, user.notificationSettings.get("C:NI:E"));
    }

    @Test
    public void electronicMessagePermissionsAreLoadedAndChanged() {
        openSettings();
        tapText(host.current().getString(R.string.leti_im_ayarlar));
        host.waitFor(ElectronicMessagePermissionsActivity.class, 5000);
        host.settle(2000);
        CompoundButton sms = (CompoundButton) host.view("sms_sw");
        // The sms switch starts unchecked; the test then taps the sms text rather than the switch
        // itself.
        assertFalse(sms.isChecked());
        assertTrue(host.screenText(), host.screenText().contains(host.current().getString(R.string.e_posta)) && host.screenText().contains(host.current().getString(R.string.telefon_aramasi)));
        tapText(host.current().getString(R.string.sms));
        host.settle(2000);
        // After the tap sms must be true on the server and email must read false.
        assertEquals(Boolean.TRUE, user.communicationPermissions.get("sms"));
        assertEquals(Boolean.FALSE, user.communicationPermissions.get("email"));
    }

    @Test
    public void notificationPreferencesListTheServersSettingsAndSaveAToggle() {
        openSettings();
        tapText(host.current().getString(R.string.bildirim_ayarlari));
        host.waitFor(NotificationSettingsActivity.class, 5000);
        host.settle(2000);
        assertTrue(host.screenText(), host.screenText().contains("Deposit received"));
        android.widget.ListView list = (android.widget.ListView) host.view("notification_settings_listview");
        CompoundButton depositPush = null;
        // Only rows already laid out are children of the ListView, so the "Deposit received" row
        // must be on screen. If no title matches, depositPush stays null.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            android.widget.TextView title = row.findViewById(R.id.notification_settings_txt);
            if ("Deposit received".contentEquals(title.getText())) {
                depositPush = row.findViewById(R.id.notification_settings_sw);
            }
        }
        assertTrue(depositPush.isChecked());
        AppHost.tap(depositPush, "Deposit received");
        host.settle(2000);
        // Turning the switch off is stored on the server as false under N:T:P.
        assertEquals(Boolean.FALSE, user.notificationSettings.get("N:T:P"));
    }

    @Test
    public void aDataHubConnectionIsMadeWithTheCampaignConsent() {
        openSettings();
        tapText(host.current().getString(R.string.connections));
        host.waitFor(com.brivevia.exchange.activity.dhub.ConnectionsActivity.class, 5000);
        host.settle(2000);
        androidx.recyclerview.widget.RecyclerView links = (androidx.recyclerview.widget.RecyclerView) host.view("rvLinks");
        // At least one provider row must be drawn, or getChildAt(0) below has nothing to read.
        assertTrue(host.screenText(), links.getChildCount() > 0);
        // The row shows its provider's texts and, not yet connected, its Continue card.
        android.view.View row = links.getChildAt(0);
        // Not yet connected, so the row's Continue card is visible and is the way into the
        // campaign detail.
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.cvContinue).getVisibility());
        assertTrue(AppHost.textOf(row), AppHost.textOf(row).contains("Bank Insights not connected") && AppHost.textOf(row).contains("Continue"));
        AppHost.tap(row.findViewById(R.id.cvContinue), "cvContinue");
        Activity detail = host.waitFor(com.brivevia.exchange.activity.dhub.DhubCampaignDetailActivity.class, 5000);
        host.settle(1000);
        assertTrue(host.screenText(), host.screenText().contains("Connect to Bank Insights"));
        // Accepting opens a dialog, and ll_confirm inside it gives the consent.
        host.click("ll_accept");
        host.settle(500);
        host.clickInDialog("ll_confirm");
        host.settle(2000);
        boolean consented = false;
        // Any extension whose key starts with "consent:" and whose value is the string "true"
        // counts; the |= keeps a match once found, whatever the map's order.
        for (java.util.Map.Entry<String, String> e : user.extensions.entrySet()) {
            consented |= e.getKey().startsWith("consent:") && e.getValue().equals("true");
        }
        assertTrue(user.extensions.toString(), consented);
        // Consent given, the provider's page opens and the detail screen closes.
        assertTrue(detail.isFinishing());
    }
}
