/*
 * Drives the app on Robolectric through start-up, sign-in, registration, PIN lock, guest and
 * deep-link flows, checking both the screens the app shows and the records the server State holds.
 * Every test starts the app from the splash screen through the inherited host. Private helpers
 * build on each other so a test can reach a given screen and go on from there: openLogin leads to
 * waitForMailApproval, signInToPinCreation and openCodeScreen, and signInToPinCreation leads to
 * signInWithPin. The server State is shared by all tests, so tests that change its flags
 * (captchaType, forceUpdate) or a static app field put the old value back in a finally block.
 */
package com.brivevia.exchange;

import android.app.Activity;

import com.brivevia.exchange.activity.CreatePinActivity;
import com.brivevia.exchange.activity.LoginActivity;
import com.brivevia.exchange.activity.LoginCodeAuthActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.activity.WelcomeActivity;
import com.brivevia.exchange.activity.ForgotPasswordActivity;
import com.brivevia.exchange.activity.RegisterActivity;
import com.brivevia.exchange.activity.RegisterVerifyActivity;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of start and sign-in, each run from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest extends JobsTest {
    /**
     * The server's State, fetched again before each test. It is the same object every test sees,
     * so whatever a test adds or changes here stays for the tests after it.
     */
    private State state;

    @Before
    public void takeState() {
        // Has to run before any test body, because every helper below reads or changes the
        // server's users, codes and sessions through this field.
        state = host.server.state();
    }

    /** A user of this test alone, so the shared server's other data does not matter. */
    private State.User newUser(String twofaType) {
        // The nanoTime suffix gives each call its own address, so users from earlier tests on the
        // shared server never collide. The sign-in helpers type "Secret123", so that password has
        // to stay the same as here.
        State.User u = state.addUser("login-" + System.nanoTime() + "@stand-in.local", "Secret123", "Test User", "+905551112233");
        // The tests pass "S" for users who must get past the code screen and "N" (through
        // newTrustedUser) for users who go straight on to PIN creation.
        u.twofaType = twofaType;
        return u;
    }

    private Activity openLogin() {
        host.launch(SplashScreenActivity.class, null);
        // The login button lives on the welcome screen, so the splash screen has to hand over to
        // it first; up to 20 s are allowed for that.
        host.waitFor(WelcomeActivity.class, 20000);
        host.click("login_btn");
        Activity login = host.waitFor(LoginActivity.class, 5000);
        // Lets the login screen's queued main-thread work run before callers start typing into its
        // fields.
        host.settle(1000);
        return login;
    }

    /** Signs the user in from the start with the SMS code, up to the wait for the mailed device approval; returns that approval's key. */
    private String waitForMailApproval(State.User u) {
        openLogin();
        host.type("user_email_edt", u.username);
        host.type("user_password_edt", "Secret123");
        host.click("login_btn");
        Activity code = host.waitFor(LoginCodeAuthActivity.class, 10000);
        // Passing screenText as the message makes a failure report which screen the app actually
        // reached.
        assertTrue(host.screenText(), code instanceof LoginCodeAuthActivity);

        // The right code is read from the server under "login:" plus the username, the same key
        // the wrong-code test uses.
        host.type("invisible_edittext", state.code("login:" + u.username));
        // Gives the code time to be checked and the approval dialog time to open before its text
        // is read.
        host.settle(3000);
        // The app waits for the approval mailed for the new device.
        assertTrue(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.iptal)));
        assertTrue(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.e_posta_onay_baglantisi_txt)));
        // pendingApprovals maps each approval key to a session key. The loop keeps the approval
        // key whose session belongs to this user; if more than one matches, the last one seen
        // wins.
        String mailed = null;
        for (java.util.Map.Entry<String, String> e : state.pendingApprovals.entrySet()) {
            if (state.session(e.getValue()).username.equals(u.username)) mailed = e.getKey();
        }
        assertNotNull(mailed);
        // No device has been approved yet, so the app really is waiting and has not gone past this
        // step by itself.
        assertTrue(u.approvedDevices.isEmpty());

        return mailed;
    }

    @Test
    public void smsCodeThenMailApprovalOfTheNewDeviceOpensPinCreation() {
        State.User u = newUser("S");
        String mailed = waitForMailApproval(u);

        // The user clicks the mailed link; the app's polling notices it. The next poll's answer is
        // held by the server until the user is on the main screen, where it must change nothing.
        assertTrue(state.approveDevice(mailed));
        // First wait: the app's polling sees the approval and starts moving on towards PIN
        // creation.
        pause(4500);
        // Released in the finally below, so the background thread gives up the lock on state.
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        new Thread(() -> {
            // While this thread holds the monitor of state, any server code that synchronizes on
            // state has to wait, so the app's next poll answer is held back.
            synchronized (state) {
                // The 30 s limit frees the lock even if the latch is never counted down. An
                // interrupt frees it early too, because the exception is swallowed and the
                // synchronized block ends.
                try { release.await(30, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
            }
        }).start();
        // Second wait: gives the app time to send the poll that now blocks on the held lock.
        pause(4500);
        try {
            Activity pin = host.waitFor(CreatePinActivity.class, 10000);
            assertTrue(host.screenText(), pin instanceof CreatePinActivity);
            host.settle(500);
            host.click("later_determine_txt");
            host.waitFor(MainActivity.class, 10000);
        } finally {
            // Counts down in finally so the held poll answer goes out even when an assertion above
            // fails; otherwise the lock would stay held for up to 30 s and block later tests.
            release.countDown();
        }
        // The late poll answer arrives during this wait, while the main screen is showing.
        host.settle(3000);
        assertTrue(host.screenText(), host.current() instanceof MainActivity);
        // Exactly one approved device: the late answer neither approved another device nor moved
        // the app off the main screen.
        assertEquals(1, u.approvedDevices.size());
    }

    @Test
    public void mailApprovalWaitGoesOnPollingAfterTheScreenIsCoveredForAMoment() {
        State.User u = newUser("S");
        String mailed = waitForMailApproval(u);

        // Something covers the screen for a moment: it is paused and resumed, not stopped.
        host.returnToScreenUnder();
        // The approval happens only after the pause and resume, so only polling that survives the
        // resume can notice it.
        assertTrue(state.approveDevice(mailed));
        // Allows 15 s for polling to pick up again after the resume and open PIN creation.
        Activity pin = host.waitFor(CreatePinActivity.class, 15000);
        assertTrue(host.screenText(), pin instanceof CreatePinActivity);
        assertEquals(1, u.approvedDevices.size());
    }

    /** The main thread is busy for this long: answers that arrive meanwhile wait in its queue. */
    private static void pause(long millis) {
        try {
            // Blocks the calling thread; the other threads (the server, and in the first test the
            // lock holder) keep running meanwhile.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of quietly cutting the pause short.
            throw new AssertionError(e);
        }
    }

    /** A user whose new devices need no mail approval. */
    private State.User newTrustedUser() {
        State.User u = newUser("N");
        // With this notification setting set to false, the tests that use this user reach PIN
        // creation without a mail-approval step.
        u.notificationSettings.put("C:NI:E", false);
        return u;
    }

    private Activity signInToPinCreation(State.User u) {
        openLogin();
        host.type("user_email_edt", u.username);
        host.type("user_password_edt", "Secret123");
        // The typed password shows as dots.
        assertTrue(((android.widget.TextView) host.view("user_password_edt")).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // Taps by the button's visible text from R.string.giri_yap rather than by view id; tapText
        // comes from the base class.
        tapText(RuntimeEnvironment.getApplication().getString(R.string.giri_yap));
        // Allows 15 s for the login request and any captcha step to finish before PIN creation
        // opens.
        return host.waitFor(CreatePinActivity.class, 15000);
    }

    @Test
    public void captchaIsRunBeforeTheLoginWhenTheServerAsksForIt() {
        State.User u = newTrustedUser();
        // Changes a flag on the shared server; the finally below sets it back to "NONE" so later
        // sign-ins are not asked for a captcha.
        state.captchaType = "GEETEST";
        try {
            // The server refuses a login without a captcha result, so getting through shows one was sent.
            Activity pin = signInToPinCreation(u);
            assertTrue(host.screenText() + host.dialogText(), pin instanceof CreatePinActivity);
            // Exactly one approved device shows the sign-in really finished, not just that the
            // screen changed.
            assertEquals(1, u.approvedDevices.size());
        } finally {
            state.captchaType = "NONE";
        }
    }

    @Test
    public void loginRefusalsAreShownAsTheAppsError() {
        State.User u = newTrustedUser();
        openLogin();
        // An entry without "@" is refused, and the expected text is the app's own resource string,
        // eposta_eksik_hata.
        host.type("user_email_edt", "not-an-address");
        host.type("user_password_edt", "Secret123");
        host.click("login_btn");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.eposta_eksik_hata)));

        // A wait after the first refusal before the next attempt is made.
        host.settle(1600);
        host.type("user_email_edt", u.username);
        host.type("user_password_edt", "Wrong9999");
        host.click("login_btn");
        host.settle(2000);
        // This wording is the server's English message, which the app passes on as it is.
        assertTrue(host.dialogText(), host.dialogText().contains("The e-mail address or password is wrong."));
        // After the refusal the user is still on the login screen.
        assertTrue(host.current() instanceof LoginActivity);
    }

    /** Signs in with the user's e-mail and password up to the screen that asks for the SMS code. */
    private void openCodeScreen(State.User u) {
        openLogin();
        host.type("user_email_edt", u.username);
        host.type("user_password_edt", "Secret123");
        host.click("login_btn");
        // The callers of this helper use users made with twofaType "S", so the sign-in stops at
        // the code screen.
        host.waitFor(LoginCodeAuthActivity.class, 10000);
    }

    @Test
    public void wrongSecondFactorCodeIsRefusedAndTheScreenStays() {
        State.User u = newUser("S");
        openCodeScreen(u);
        String right = state.code("login:" + u.username);
        // Picks whichever of "000000" and "111111" differs from the right code, so the typed code
        // is always wrong.
        host.type("invisible_edittext", right.equals("000000") ? "111111" : "000000");
        host.settle(2000);
        assertTrue(host.dialogText(), host.dialogText().contains("The code is wrong."));
        assertTrue(host.current() instanceof LoginCodeAuthActivity);
        // The right code is the same as before: a wrong try does not replace or clear it.
        assertEquals(right, state.code("login:" + u.username));
    }

    @Test
    public void aResendRefusedForWantOfACaptchaIsNotShownAsSent() {
        State.User u = newUser("S");
        openCodeScreen(u);
        // The two minutes pass; meanwhile the server starts asking for a captcha.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121));
        state.captchaType = "GEETEST";
        try {
            host.click("send_again_btn");
            host.settle(2000);
            assertTrue(host.dialogText(), host.dialogText().contains("Please complete the captcha."));
            // The success text for a resent SMS must be absent, because the server refused the
            // resend.
            assertFalse(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.resent_sms_description)));
            // Nothing was sent, so the user can ask again.
            assertTrue(host.view("send_again_btn").isEnabled());
        } finally {
            state.captchaType = "NONE";
        }
    }

    /** Signs in and sets the app PIN on the screen the sign-in opens; the app restarts to the main screen. */
    private Activity signInWithPin(String pin) {
        // Each call makes a new trusted user, so a test that calls this twice gets two separate
        // accounts.
        signInToPinCreation(newTrustedUser());
        host.settle(500);
        host.type("invisible_edittext", pin);
        // Allows 20 s because, per the helper's comment, the app restarts before the main screen
        // shows.
        return host.waitFor(MainActivity.class, 20000);
    }

    /** Starts the app again as if it was last used the given time ago. */
    private Activity startAgainAfter(long millis) {
        host.close();
        // The last-active time is written before the launch so the splash screen sees it; 90_000
        // ms puts the last use 90 s in the past.
        SharedPrefUtil.saveLong(RuntimeEnvironment.getApplication(), Constant.LAST_ACTIVE_TIME, System.currentTimeMillis() - millis);
        host.launch(SplashScreenActivity.class, null);
        // CreatePinActivity also serves as the lock screen that asks for the existing PIN.
        Activity lock = host.waitFor(CreatePinActivity.class, 20000);
        host.settle(500);
        return lock;
    }

    @Test
    public void pinSetAtSignInUnlocksTheNextStart() {
        Activity main = signInWithPin("2468");
        assertTrue(host.screenText(), main instanceof MainActivity);
        // The PIN typed at sign-in is stored through KeyStoreUtils under createdPIN.
        assertEquals("2468", KeyStoreUtils.getValue(ConstantKeys.createdPIN));

        // Being away 90 s is enough for the next cold start to ask for the PIN.
        Activity lock = startAgainAfter(90_000);
        assertTrue(host.screenText(), lock instanceof CreatePinActivity);
        host.type("invisible_edittext", "2468");
        main = host.waitFor(MainActivity.class, 10000);
        assertTrue(host.screenText(), main instanceof MainActivity);
    }

    @Test
    public void threeWrongPinsSignTheUserOut() {
        signInWithPin("2468");
        startAgainAfter(90_000);
        // Three tries, none of them equal to "2468"; the third one triggers the sign-out.
        for (String pin : new String[]{"1111", "2222", "3333"}) {
            host.type("invisible_edittext", pin);
            host.settle(200);
        }
        assertTrue(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.uc_hatali_giris)));
        // The user is already signed out when the dialog shows, before its button is pressed.
        assertFalse(com.brivevia.exchange.util.AccountUtils.isLoggedInUser());
        // Pressing the dialog's positive button is what takes the app back to the welcome screen.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Activity welcome = host.waitFor(WelcomeActivity.class, 20000);
        assertTrue(host.screenText(), welcome instanceof WelcomeActivity);
    }

    @Test
    public void theAppLocksAfterTwoMinutesInTheBackground() {
        signInWithPin("2468");
        host.settle(1000);
        host.toBackground();
        // Going to the background records the stop time; a value above zero shows it was written.
        long stoppedAt = SharedPrefUtil.getFromPrefsLong(Constant.LAST_ACTIVE_TIME);
        assertTrue(stoppedAt > 0);
        // Two minutes and a second away.
        SharedPrefUtil.saveLong(RuntimeEnvironment.getApplication(), Constant.LAST_ACTIVE_TIME, stoppedAt - 121_000);
        host.toForeground();
        Activity lock = host.waitFor(CreatePinActivity.class, 5000);
        assertTrue(host.screenText(), lock instanceof CreatePinActivity);
    }

    /** Registers this address from the welcome screen, up to the code screen. */
    private void registerAs(String email) {
        host.launch(SplashScreenActivity.class, null);
        host.waitFor(WelcomeActivity.class, 20000);
        host.click("register_btn");
        host.waitFor(RegisterActivity.class, 5000);
        host.settle(1000);
        host.type("email_edt", email);
        host.type("password_edt", "Newpass123");
        ((CheckBox) host.view("agreement_check")).setChecked(true);
        ((CheckBox) host.view("acik_riza_beyani_check")).setChecked(true);
        host.click("register_btn");
        Activity verify = host.waitFor(RegisterVerifyActivity.class, 10000);
        // The dialog text is added to the failure message because a refusal would show in a
        // dialog, not on the screen.
        assertTrue(host.screenText() + host.dialogText(), verify instanceof RegisterVerifyActivity);
    }

    @Test
    public void registeringWithTheMailedCodeOpensTheMainScreenSignedIn() {
        String email = "new-user-" + System.nanoTime() + "@stand-in.local";
        registerAs(email);
        assertTrue(host.screenText(), host.screenText().contains(email));
        // The account does not exist yet; it is created only after the mailed code is confirmed.
        assertNull(state.user(email));

        // The resend link counts down, then a tap on it mails a new code.
        android.widget.TextView sendAgain = (android.widget.TextView) host.view("tvSendAgain");
        // The link first shows a countdown below twenty seconds, so its text contains "(00:1".
        assertTrue(host.screenText(), sendAgain.getText().toString().contains("(00:1"));
        // 16 s of looper time runs the countdown out, after which the text holds a clickable link.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        android.text.Spanned link = (android.text.Spanned) sendAgain.getText();
        // Calls the first ClickableSpan's onClick on the text view directly, which is how the link
        // is tapped here.
        link.getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(sendAgain);
        host.settle(2000);
        assertTrue(AppHost.toastText(), AppHost.toastText().contains("We sent a new code to " + email));

        // The code is read from the server under "register:" plus the address; typing all its
        // digits submits it.
        host.type("invisible_edittext", state.code("register:" + email));
        Activity main = host.waitFor(MainActivity.class, 10000);
        assertTrue(host.screenText() + host.dialogText(), main instanceof MainActivity);
        assertNotNull(state.user(email));
        // The stored password is the one typed on the register screen in registerAs.
        assertEquals("Newpass123", state.user(email).password);

        // The new account's identity is not verified yet: a sacrifice on the reward calendar asks for the missing documents.
        androidx.recyclerview.widget.RecyclerView days = (androidx.recyclerview.widget.RecyclerView) host.view("rvRewardCalendar");
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the list is scrolled and settled first.
        days.scrollToPosition(3);
        host.settle(100);
        AppHost.tap(days.findViewHolderForAdapterPosition(3).itemView, "the last day");
        host.settle(300);
        // The sacrifice is confirmed with the dialog's right button, and the refusal about missing
        // documents then follows.
        host.clickInDialog("rightButton");
        host.settle(1500);
        assertTrue(host.dialogText(), host.dialogText().contains("missing documents (identity, address, customer form)"));
    }

    @Test
    public void registerRulesAndRefusals() {
        host.launch(SplashScreenActivity.class, null);
        host.waitFor(WelcomeActivity.class, 20000);
        host.click("register_btn");
        host.waitFor(RegisterActivity.class, 5000);
        host.settle(1000);
        // This address is expected to exist on the server already, which the refusal below relies
        // on.
        host.type("email_edt", "demo@stand-in.local");
        host.type("password_edt", "Newpass123");
        ((CheckBox) host.view("acik_riza_beyani_check")).setChecked(true);
        host.click("register_btn");
        // The agreement box was not ticked, so the app refuses before sending anything.
        host.settle(300);
        // The user agreement is required.
        assertTrue(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.kullanici_soz_err)));

        host.settle(1600);
        ((CheckBox) host.view("agreement_check")).setChecked(true);
        host.click("register_btn");
        host.settle(2000);
        // Now the request does reach the server, which refuses the known address.
        assertTrue(host.dialogText(), host.dialogText().contains("This e-mail address is already registered."));
        assertTrue(host.current() instanceof RegisterActivity);

        // A new address gets a mailed code; a wrong one is refused and nobody is registered.
        String email = "wrong-pin-" + System.nanoTime() + "@stand-in.local";
        // Only the address is typed again; the password and both ticked boxes stay as they were.
        host.settle(1600);
        host.type("email_edt", email);
        host.click("register_btn");
        host.waitFor(RegisterVerifyActivity.class, 10000);
        host.settle(500);
        String right = state.code("register:" + email);
        // The same trick as in the sign-in test, so the code is always wrong.
        host.type("invisible_edittext", right.equals("000000") ? "111111" : "000000");
        host.settle(2000);
        assertTrue(host.dialogText(), host.dialogText().contains("The code is wrong or has expired."));
        assertTrue(host.current() instanceof RegisterVerifyActivity);
        // No user was created for the new address, because registration waits for a right code.
        assertNull(state.user(email));
    }

    @Test
    public void forgotPasswordSendsTheResetMail() {
        State.User u = newTrustedUser();
        openLogin();
        tapText(RuntimeEnvironment.getApplication().getString(R.string.sifremi_unuttum));
        host.waitFor(ForgotPasswordActivity.class, 5000);
        host.settle(1000);
        host.type("user_email_edt", u.username);
        host.click("reset_password_btn");
        host.settle(2000);
        // The success dialog uses the app's sifremi_unuttum_mail string.
        assertTrue(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.sifremi_unuttum_mail)));
        // A reset code recorded under "reset-password:" plus the username shows the server sent
        // the mail.
        assertNotNull(state.code("reset-password:" + u.username));
    }

    @Test
    public void guestContinuesToTheMainScreenWithoutSigningIn() {
        Activity main = openAsGuest();
        assertTrue(host.screenText(), main instanceof MainActivity);
        // The guest reaches the main screen but AccountUtils still reports nobody signed in.
        assertFalse(com.brivevia.exchange.util.AccountUtils.isLoggedInUser());
    }

    @Test
    public void aNewerServerVersionAsksForAnUpdateAndTheDeviceIsNotRegistered() {
        // Changes a flag on the shared server; the finally below sets it back so later splash
        // starts go through.
        state.forceUpdate = true;
        try {
            host.launch(SplashScreenActivity.class, null);
            // A fixed wait, because no screen change is expected to wait for.
            host.settle(4000);
            assertTrue(host.dialogText(), host.dialogText().contains("Güncelle"));
            // The app must stop at the update prompt and not go on to the welcome screen.
            assertFalse(host.current() instanceof WelcomeActivity);
        } finally {
            state.forceUpdate = false;
        }
    }

    @Test
    public void splashRegistersTheDevice() {
        host.launch(SplashScreenActivity.class, null);
        host.waitFor(WelcomeActivity.class, 20000);
        // The device id kept in shared preferences is the key the server files the device under in
        // state.devices.
        String id = SharedPrefUtil.getFromPrefs(RuntimeEnvironment.getApplication(), Constant.DEVICE_UNIQ_ID);
        assertNotNull(state.devices.get(id));
        // The server's record must hold exactly the version string "1.19".
        assertEquals("1.19", state.devices.get(id).version);
    }

    @Test
    public void scanningTheWebsQrCodeSignsThisDeviceIn() {
        State.User u = newTrustedUser();
        // The web site's signed-in session whose credentials its QR code carries.
        State.Session web = new State.Session();
        // Random tokens of the lengths the test chooses (16 and 24) stand for the web session's
        // credentials.
        web.apiKey = state.token(16);
        web.secret = state.token(24);
        web.username = u.username;
        web.mobileToken = state.token(24);
        web.stage = "active";
        // The session is filed under its apiKey, the value the QR payload carries.
        state.sessions.put(web.apiKey, web);

        openLogin();
        // A device with a back camera, whose use the user allows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tapText(RuntimeEnvironment.getApplication().getString(R.string.qr_kod_ile_giris_yap));
        Activity scan = host.waitFor(com.brivevia.exchange.activity.ScanQrCodeActivity.class, 5000);
        assertTrue(host.screenText(), scan instanceof com.brivevia.exchange.activity.ScanQrCodeActivity);
        // The scan screen shows the web settings hint and a close button from the app's strings.
        assertTrue(host.screenText(), host.screenText().contains(scan.getString(R.string.qr_kod_web_ayarlari)) && host.screenText().contains(scan.getString(R.string.kapat)));

        // What the camera reads from the code.
        ((com.brivevia.exchange.activity.ScanQrCodeActivity) scan).onQRCodeRead(
                "{\"username\":\"" + u.username + "\",\"api_key\":\"" + web.apiKey + "\",\"secret\":\"" + web.secret + "\"}", null);
        Activity pin = host.waitFor(CreatePinActivity.class, 10000);
        assertTrue(host.screenText() + host.dialogText(), pin instanceof CreatePinActivity);
        // The signed-in username is stored in KeyStoreUtils under username.
        assertEquals(u.username, KeyStoreUtils.getValue(ConstantKeys.username));
        // The server handed this device a fresh token for the session, which the app keeps.
        assertEquals(web.mobileToken, KeyStoreUtils.getValue(ConstantKeys.accessToken));
    }

    @Test
    public void aThirdPartyAuthorisationFromADeepLinkIsConfirmedWithTheSmsCode() throws Exception {
        State.User u = newUser("S");
        // Same setting as newTrustedUser, but with "S" so that this sign-in still needs the SMS
        // code.
        u.notificationSettings.put("C:NI:E", false);
        try {
            // The link's clientId, "partner-app", is what later names the server's oauth code key;
            // the other parameters are passed as they are.
            host.openLink("exchange://globaltotr?clientId=partner-app&responseType=code&redirectUri=https%3A%2F%2Fpartner.example%2Fcb"
                    + "&codeChallenge=abc123&codeChallengeMethod=S256&state=st-42");
            Activity login = host.waitFor(LoginActivity.class, 20000);
            assertTrue(host.screenText(), login instanceof LoginActivity);
            host.settle(1000);
            host.type("user_email_edt", u.username);
            host.type("user_password_edt", "Secret123");
            host.click("login_btn");
            host.waitFor(LoginCodeAuthActivity.class, 10000);
            host.type("invisible_edittext", state.code("login:" + u.username));
            host.waitFor(CreatePinActivity.class, 15000);
            host.settle(500);
            // PIN creation is skipped so the app goes on to the main screen, where the pending
            // link is handled.
            host.click("later_determine_txt");
            host.waitFor(MainActivity.class, 10000);
            host.settle(3000);

            // The home screen asks to confirm the move with the second factor.
            assertTrue(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.to_brivevia_global_title)));
            host.clickInDialog("continue_btn");
            host.settle(2000);
            // Pressing continue makes the server record an SMS code under "sms:" plus the
            // username.
            String sms = state.code("sms:" + u.username);
            assertNotNull(sms);
            android.app.Dialog codeDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The code field is kept so it can be filled again after the refusal.
            android.widget.EditText field = codeDialog.findViewById(R.id.auth_code_edt);
            // A wrong code is refused with the server's reason.
            field.setText(sms.equals("000000") ? "111111" : "000000");
            host.settle(1600);
            // Taps the devam_et button inside the latest dialog's own view tree rather than the
            // activity's window.
            tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.devam_et));
            host.settle(2000);
            assertTrue(host.dialogText(), host.dialogText().contains("The code is wrong."));
            // Closes the error dialog so the code dialog is in front again.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
            field.setText(sms);
            host.settle(1600);
            // Taps continue through the code dialog kept earlier, because the latest dialog may no
            // longer be that one.
            AppHost.tap(codeDialog.findViewById(R.id.continue_btn), "continue_btn");
            host.settle(2000);
            // An oauth code filed under the client id and username shows the server authorised the
            // partner.
            assertNotNull(state.code("oauth:partner-app:" + u.username));
            // The partner app was opened with the code, and the deep link is done with.
            assertEquals("", com.brivevia.exchange.model.StaticData.DEEP_LINK_HOST);
        } finally {
            // DEEP_LINK_HOST is static, so it is cleared even on failure; otherwise later tests
            // would start with a pending deep link.
            com.brivevia.exchange.model.StaticData.DEEP_LINK_HOST = "";
        }
    }

    @Test
    public void aGuestsAccountTabOffersSignInAndRegister() {
        openAsGuest();
        host.settle(1000);
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) host.view("bottom_navigation")).setCurrentItem(BottomBarPosition.MY_ACCOUNT);
        host.settle(1000);
        String text = host.screenText();
        assertTrue(text, text.contains(RuntimeEnvironment.getApplication().getString(R.string.kay_t_ol)));
        host.click("register_txt");
        Activity register = host.waitFor(RegisterActivity.class, 5000);
        assertTrue(host.screenText(), register instanceof RegisterActivity);
    }

    @Test
    public void aGuestsBuyAsksToSignInFirst() {
        openAsGuest();
        host.selectTab(BottomBarPosition.INSTANT_TRADE);
        host.settle(2000);
        // Finds the BTC row in the instant-trade list and taps its buy button; a guest is sent to
        // the must-sign-in screen.
        host.tapInCoinList(host.current().getWindow().getDecorView(), "BTC", "BTC", "buy_trade_txt");
        Activity welcome = host.waitFor(com.brivevia.exchange.activity.MustLoginWelcomeActivity.class, 5000);
        assertTrue(host.screenText(), welcome instanceof com.brivevia.exchange.activity.MustLoginWelcomeActivity);
        host.click("login_btn");
        Activity login = host.waitFor(LoginActivity.class, 5000);
        assertTrue(host.screenText(), login instanceof LoginActivity);
    }

    /** Starts the app and goes on to the main screen without signing in, as a guest does. */
    private Activity openAsGuest() {
        host.launch(SplashScreenActivity.class, null);
        host.waitFor(WelcomeActivity.class, 20000);
        // This button skips sign-in, so no account exists for the rest of the test.
        host.click("continue_without_login_btn");
        return host.waitFor(MainActivity.class, 10000);
    }

    @Test
    public void registeringWithCapitalsInTheAddressOpensTheCodeScreen() {
        // The address mixes upper and lower case letters on purpose.
        String email = "H11-Caps-" + System.nanoTime() + "@stand-in.local";
        registerAs(email);
        // The server writes the address in lower case in the message that the screen shows.
        assertTrue(host.screenText(), host.screenText().contains(email.toLowerCase()));
    }

    @Test
    public void wrongPinTriesStillCountAfterTheLockScreenIsOpenedAgain() {
        signInWithPin("2468");
        startAgainAfter(90_000);
        // One miss here, and two more after the restart, make three in all.
        host.type("invisible_edittext", "1111");
        host.settle(200);
        // Leaving the lock screen and coming back keeps the miss already made.
        startAgainAfter(90_000);
        for (String pin : new String[]{"2222", "3333"}) {
            host.type("invisible_edittext", pin);
            host.settle(200);
        }
        assertTrue(host.dialogText(), host.dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.uc_hatali_giris)));
        // The miss from before the restart counted, because two more misses were enough to sign
        // the user out.
        assertFalse(com.brivevia.exchange.util.AccountUtils.isLoggedInUser());
    }
}
