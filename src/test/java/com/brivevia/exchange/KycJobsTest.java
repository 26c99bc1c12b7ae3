package com.brivevia.exchange;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.brivevia.exchange.activity.AccountSettingsActivity;
import com.brivevia.exchange.activity.KycActivity;
import com.brivevia.exchange.activity.KycAddressInformationActivity;
import com.brivevia.exchange.activity.KycAddressVerifyActivity;
import com.brivevia.exchange.activity.KycCustomerFormActivity;
import com.brivevia.exchange.activity.KycFinishActivity;
import com.brivevia.exchange.activity.KycGuideActivity;
import com.brivevia.exchange.activity.KycIdVerifyCardActivity;
import com.brivevia.exchange.activity.KycIdVerifyCardDetailActivity;
import com.brivevia.exchange.activity.KycSelfieActivity;
import com.brivevia.exchange.activity.KycIdDocumentSelectionActivity;
import com.brivevia.exchange.activity.KycLivenessCheckActivity;
import com.brivevia.exchange.activity.KycPhoneActivity;
import com.brivevia.exchange.activity.KycPhoneVerifyActivity;
import com.brivevia.exchange.model.KycData;
import com.ralnevio.common.RegCameraFragment;
import com.ralnevio.documentreader.api.DocumentReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** The KYC jobs, from the program's start: settings → verification hub → the steps the server lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KycJobsTest extends JobsTest {
    private static int users;
    private State.User user;

    @Before
    public void forgetVerificationStatus() {
        // The verification status is kept in a static field, as for one process; each test is a new start.
        KycData.getVerificationStatus().setConf(null);
        KycData.getVerificationStatus().setSituations(null);
    }

    /** A new account of this test's own, whose new devices need no mail approval. */
    private State.User newUser(String phone) {
        String name = "kyc" + (++users) + "-" + System.nanoTime() + "@stand-in.local";
        State.User u = host.server.state().addUser(name, "Kyc12345!", "Kyc Person", phone);
        u.notificationSettings.put("C:NI:E", false);
        return u;
    }

    /** Signs the user in and opens the verification hub as a user does: home → settings → verification. */
    private Activity openHub(State.User u) {
        user = u;
        host.signIn(u.username, "Kyc12345!");
        host.settle(500);
        host.click("settings_img");
        host.waitFor(AccountSettingsActivity.class, 5000);
        host.settle(500);
        host.click("kyc_verification_layout");
        Activity hub = host.waitFor(KycActivity.class, 5000);
        host.settle(1500);
        return hub;
    }

    /** A user whose phone is already verified, so the ID step starts at the document type. */
    private State.User phoneVerifiedUser() {
        State.User u = newUser("+90532" + (1000000 + users));
        u.phoneVerified = true;
        return u;
    }

    /** A photo on the device, as the gallery hands it over: a card-like picture in a file. */
    private static Uri photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
        canvas.drawText(name, 40, 200, paint);
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** From the hub's start button through the document choice and the guide to the photo screen. */
    private void startIdStepUpToThePhotos(String document) {
        host.click("btnStart");
        host.waitFor(KycIdDocumentSelectionActivity.class, 5000);
        tapText(document);
        host.waitFor(KycGuideActivity.class, 5000);
        host.click("btnStart");
        host.waitFor(KycIdVerifyCardActivity.class, 5000);
    }

    private String phoneCode() {
        return host.server.state().code("phone:" + user.username);
    }

    @Test
    public void hubShowsTheServerStatusAndStartsTheFirstOpenStepWithThePhone() {
        Activity hub = openHub(newUser(null));
        assertTrue(host.screenText(), hub instanceof KycActivity);
        String text = host.screenText();
        // The server's step titles; the first step still open is the ID step.
        assertTrue(text, text.contains("Identity verification"));
        assertTrue(text, text.contains("Address verification"));
        assertTrue(text, text.contains("Customer form"));
        assertEquals(View.VISIBLE, host.view("btnStart").getVisibility());

        host.click("btnStart");
        Activity next = host.waitFor(KycPhoneActivity.class, 5000);
        assertTrue(host.screenText(), next instanceof KycPhoneActivity);
    }

    @Test
    public void phoneVerificationSendsTheCodeAndMovesToTheDocumentType() {
        openHub(newUser(null));
        host.click("btnStart");
        host.waitFor(KycPhoneActivity.class, 5000);
        // The country picker starts at Turkey.
        assertTrue(host.screenText(), host.screenText().contains("+90"));
        host.type("edtPhoneNumber", "5321234567");
        host.click("btnContinue");
        Activity verify = host.waitFor(KycPhoneVerifyActivity.class, 5000);
        assertTrue(host.screenText(), verify instanceof KycPhoneVerifyActivity);

        host.type("invisible_edittext", phoneCode());
        Activity next = host.waitFor(KycIdDocumentSelectionActivity.class, 5000);
        assertTrue(host.screenText(), next instanceof KycIdDocumentSelectionActivity);
        assertTrue(user.phoneVerified);
        assertEquals("+905321234567", user.phone);
        String text = host.screenText();
        assertTrue(text, text.contains("Identity card"));
        assertTrue(text, text.contains("Passport"));
    }

    @Test
    public void documentTypeAndGuideLeadToThePhotoScreen() {
        openHub(phoneVerifiedUser());
        host.click("btnStart");
        assertTrue(host.screenText(), host.waitFor(KycIdDocumentSelectionActivity.class, 5000) instanceof KycIdDocumentSelectionActivity);
        tapText("Passport");
        Activity guide = host.waitFor(KycGuideActivity.class, 5000);
        assertTrue(host.screenText(), guide instanceof KycGuideActivity);
        String text = host.screenText();
        // The phone step is skipped for a verified phone and the chip step without a reader: step 2 of 5.
        assertTrue(text, text.contains("2/5"));

        host.click("btnStart");
        assertTrue(host.screenText(), host.waitFor(KycIdVerifyCardActivity.class, 5000) instanceof KycIdVerifyCardActivity);
        assertEquals("P", KycData.getVerificationDocumentType());
    }

    @Test
    public void idCardPhotosDetailsFormAndSelfieFinishTheIdStep() throws Exception {
        openHub(phoneVerifiedUser());
        startIdStepUpToThePhotos("Identity card");

        assertFalse(host.screenText(), host.screenText().contains(string(R.string.reload_files_txt)));
        tapText(string(R.string.upload_front_side_txt));
        host.settleWithResults(3000, photo("front", Color.CYAN));
        assertEquals(View.VISIBLE, host.view("cvCardBack").getVisibility());
        tapText(string(R.string.upload_back_side_txt));
        host.settleWithResults(3000, photo("back", Color.YELLOW));
        host.click("btnContinue");
        Activity form = host.waitFor(KycIdVerifyCardDetailActivity.class, 5000);
        assertTrue(host.screenText(), form instanceof KycIdVerifyCardDetailActivity);
        assertEquals("ID", user.kycFiles.get(0).get("type_detail"));
        assertTrue((Integer) user.kycFiles.get(0).get("back_size") > 0);
        String text = host.screenText();
        assertTrue(text, text.contains("Kyc"));
        assertTrue(text, text.contains("Person"));

        // A required name left empty is refused before anything is sent.
        java.util.List<EditText> fields = new java.util.ArrayList<>();
        for (View v : views("llInput")) collectEditTexts(v, fields);
        assertEquals(2, fields.size());
        fields.get(1).setText("");
        host.click("btnContinue");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains("Last name is required."));
        assertEquals(null, user.kyc.get("form:F"));
        fields.get(1).setText("Person");

        host.click("btnContinue");
        Activity selfie = host.waitFor(KycSelfieActivity.class, 5000);
        assertTrue(host.screenText(), selfie instanceof KycSelfieActivity);
        assertTrue(String.valueOf(user.kyc.get("form:F")), String.valueOf(user.kyc.get("form:F")).contains("Person"));

        tapText(string(R.string.take_selfie_txt));
        host.settleWithResults(3000, photo("selfie", Color.MAGENTA));
        host.click("btnContinue");
        Activity finish = host.waitFor(KycFinishActivity.class, 5000);
        assertTrue(host.screenText(), finish instanceof KycFinishActivity);
        assertTrue(host.screenText(), host.screenText().contains(string(R.string.kyc_finish_id_description)));
        assertEquals("W", user.kyc.get("S"));
        assertEquals("W", user.kyc.get("I"));
    }

    /**
     * A user whose verification the server runs with the document reader and face SDK provider,
     * taken from the hub through the ID photos (the reader being refused, see the test below) to
     * the ID form.
     */
    private State.User readerProviderUserAtTheIdForm() throws Exception {
        State.User u = phoneVerifiedUser();
        u.kycProvider = "regula";
        openHub(u);
        // The hub prepares the reader's database and initializes it with the licence the server's
        // provider config points to; this server holds none, so the reader stays not ready.
        host.click("btnStart");
        Activity selection = host.waitFor(KycIdDocumentSelectionActivity.class, 10000);
        assertTrue(host.screenText(), selection instanceof KycIdDocumentSelectionActivity);
        tapText("Identity card");
        host.waitFor(KycGuideActivity.class, 5000);
        host.click("btnStart");
        host.waitFor(KycIdVerifyCardActivity.class, 5000);
        // The card sides come from the photo picker instead of the scanner; nothing is sent yet.
        host.click("llFrontsideLoadFiles");
        host.settleWithResults(1500, photo("front", Color.CYAN));
        assertTrue(host.current() instanceof KycIdVerifyCardActivity);
        assertEquals(0, u.kycFiles.size());
        host.click("llBacksideLoadFiles");
        host.settleWithResults(1500, photo("back", Color.YELLOW));
        host.click("btnContinue");
        assertTrue(host.screenText(), host.waitFor(KycIdVerifyCardDetailActivity.class, 5000) instanceof KycIdVerifyCardDetailActivity);
        return u;
    }

    @Test
    public void withTheReaderProviderTheRefusedLicenceLeadsToPhotosAndSkipsTheChipStep() throws Exception {
        State.User u = readerProviderUserAtTheIdForm();
        // The document type was asked for (a ready reader skips it) and the photos were sent.
        assertTrue(!DocumentReader.Instance().isReady());
        assertEquals("Not initialized", DocumentReader.Instance().getStatus());
        // The reader's core was handed the licence file the server serves, and refused it.
        java.lang.reflect.Field response = Class.forName("com.ralnevio.documentreader.api.BaseDocumentReader").getDeclaredField("initializationResponse");
        response.setAccessible(true);
        Object init = response.get(DocumentReader.Instance());
        java.lang.reflect.Method message = init.getClass().getDeclaredMethod("getMessage");
        message.setAccessible(true);
        assertEquals("License is not valid", message.invoke(init));
        assertEquals("ID", u.kycFiles.get(0).get("type_detail"));
        assertTrue((Integer) u.kycFiles.get(0).get("back_size") > 0);

        // Without a ready reader the chip step is passed over: the liveness step follows the form.
        host.click("btnContinue");
        Activity next = host.waitFor(KycLivenessCheckActivity.class, 5000);
        assertTrue(host.screenText(), next instanceof KycLivenessCheckActivity);
        // Phone verified, the reader provider, no chip step: the liveness step is the last of four.
        assertEquals("4/4", ((android.widget.TextView) host.view("tvProgress")).getText().toString());
        assertTrue(!DocumentReader.Instance().isRFIDAvailableForUse());
    }

    /** A face as the camera sees it: a light oval with eyes and a mouth on a plain background. */
    private static Bitmap face() {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 60, 90));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(230, 190, 160));
        canvas.drawOval(110, 40, 210, 200, paint);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(140, 100, 8, paint);
        canvas.drawCircle(180, 100, 8, paint);
        canvas.drawRect(140, 160, 180, 168, paint);
        return bitmap;
    }

    @Test
    public void livenessCaptureOfTheCameraImageIsSentAsTheSelfieAndFinishesTheIdStep() throws Exception {
        State.User u = readerProviderUserAtTheIdForm();
        host.click("btnContinue");
        host.waitFor(KycLivenessCheckActivity.class, 5000);
        assertEquals(View.GONE, host.view("tvReloadFiles").getVisibility());

        // The user allows the camera and holds the face in front of it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        RegCameraFragment.setFrameSource(face());
        try {
            tapText(string(R.string.start_liveness_check_txt));
            long end = System.currentTimeMillis() + 8000;
            while (System.currentTimeMillis() < end
                    && !(host.current() instanceof KycLivenessCheckActivity && host.view("tvReloadFiles").getVisibility() == View.VISIBLE)) {
                host.settle(100);
            }
        } finally {
            RegCameraFragment.setFrameSource(null);
        }
        assertTrue(host.screenText(), host.current() instanceof KycLivenessCheckActivity);
        assertEquals(View.VISIBLE, host.view("tvReloadFiles").getVisibility());
        assertTrue(host.view("btnContinue").isEnabled());
        assertEquals(1, u.kycFiles.size());

        host.click("btnContinue");
        Activity finish = host.waitFor(KycFinishActivity.class, 5000);
        assertTrue(host.screenText(), finish instanceof KycFinishActivity);
        assertEquals(2, u.kycFiles.size());
        assertEquals("S", u.kycFiles.get(1).get("type"));
        assertEquals("W", u.kyc.get("S"));
    }

    @Test
    public void aLivenessRunThatFindsNoFaceSendsNothing() throws Exception {
        State.User u = readerProviderUserAtTheIdForm();
        host.click("btnContinue");
        host.waitFor(KycLivenessCheckActivity.class, 5000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The camera sees a plain wall: the capture ends without a face and the app's screen is back.
        Bitmap wall = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        wall.eraseColor(Color.rgb(200, 200, 190));
        RegCameraFragment.setFrameSource(wall);
        try {
            host.click("tvStartLivenessCheck");
            host.settle(1500);
        } finally {
            RegCameraFragment.setFrameSource(null);
        }
        // The capture ran and its failure is only logged by the screen.
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Regula")) log += item.msg + "\n";
        assertTrue(log, log.contains("startLiveness error: ") && log.contains("PROCESSING_FRAME_FAILED"));
        assertTrue(host.screenText(), host.current() instanceof KycLivenessCheckActivity);
        assertEquals(View.VISIBLE, host.view("tvStartLivenessCheck").getVisibility());
        assertEquals(View.GONE, host.view("tvReloadFiles").getVisibility());
        // Continue without a captured face does nothing.
        host.click("btnContinue");
        host.settle(500);
        assertTrue(host.current() instanceof KycLivenessCheckActivity);
        assertEquals(1, u.kycFiles.size());
        assertEquals(null, u.kyc.get("S"));
    }

    @Test
    public void withTheCameraRefusedTheCaptureScreenClosesBackToTheLivenessStep() throws Exception {
        readerProviderUserAtTheIdForm();
        host.click("btnContinue");
        host.waitFor(KycLivenessCheckActivity.class, 5000);
        // The user refuses the camera when the system asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        host.click("tvStartLivenessCheck");
        Activity asking = host.waitFor(com.ralnevio.common.CameraPermissionsActivity.class, 5000);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        Activity capture = host.waitFor(com.ralnevio.facesdk.LivenessCaptureActivity.class, 5000);
        assertTrue(host.screenText(), capture instanceof com.ralnevio.facesdk.LivenessCaptureActivity);
        assertTrue(host.screenText(), host.screenText().contains(capture.getString(com.ralnevio.facesdk.R.string.noCameraPermission_title_unavailable)));

        // Its close button takes the user back to the step, which can start again.
        int close = capture.getResources().getIdentifier("closeButton", "id", capture.getPackageName());
        AppHost.tap(host.view("unavailableLayout").findViewById(close), "closeButton");
        Activity back = host.settle(500);
        assertTrue(host.screenText(), back instanceof KycLivenessCheckActivity);
        assertEquals(View.VISIBLE, host.view("tvStartLivenessCheck").getVisibility());
    }

    /** Picks the item at this position in the list dialog shown last. */
    private void pickInListDialog(int position) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
        host.settle(200);
    }

    /** Every view with this id name on the current screen. */
    private java.util.List<View> views(String idName) {
        java.util.List<View> out = new java.util.ArrayList<>();
        int id = host.current().getResources().getIdentifier(idName, "id", host.current().getPackageName());
        collect(host.current().getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collectEditTexts(View view, java.util.List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectEditTexts(group.getChildAt(i), out);
        }
    }

    private static void collect(View view, int id, java.util.List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, out);
        }
    }

    @Test
    public void addressDocumentAndInformationGoToTheServer() throws Exception {
        State.User u = phoneVerifiedUser();
        u.kyc.put("I", "W");
        openHub(u);
        // With the ID step waiting, the hub's next step is the address.
        host.click("btnStart");
        host.waitFor(KycGuideActivity.class, 5000);
        host.click("btnStart");
        assertTrue(host.screenText(), host.waitFor(KycAddressInformationActivity.class, 5000) instanceof KycAddressInformationActivity);

        tapText(string(R.string.upload_address_document_txt));
        host.settle(300);
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.image_txt));
        host.settleWithResults(3000, photo("utility-bill", Color.WHITE));
        assertTrue(KycData.getKycAddressDocumentBase64() != null);
        host.click("btnContinue");
        assertTrue(host.screenText(), host.waitFor(KycAddressVerifyActivity.class, 5000) instanceof KycAddressVerifyActivity);
        // The country picker starts at Turkey, the country the form sends.
        assertTrue(host.screenText(), host.screenText().contains("+90"));

        tapText(string(R.string.seciniz));
        pickInListDialog(5);
        host.type("address_edt", "Kizilay Mah. Ataturk Blv. No 12");
        host.click("send_btn");
        Activity finish = host.waitFor(KycFinishActivity.class, 5000);
        assertTrue(host.screenText(), finish instanceof KycFinishActivity);
        assertTrue(host.screenText(), host.screenText().contains(string(R.string.kyc_finish_adress_description)));
        assertEquals("W", u.kyc.get("A"));
        assertEquals("TR, 6, Kizilay Mah. Ataturk Blv. No 12", u.kyc.get("address"));
    }

    @Test
    public void customerFormAnswersAreSentAndTheFinishScreenShows() {
        State.User u = phoneVerifiedUser();
        u.kyc.put("I", "W");
        u.kyc.put("A", "W");
        openHub(u);
        host.click("btnStart");
        assertTrue(host.screenText(), host.waitFor(KycCustomerFormActivity.class, 5000) instanceof KycCustomerFormActivity);
        host.settle(500);
        assertTrue(host.screenText(), host.screenText().contains("Your occupation"));
        assertTrue(host.screenText(), host.screenText().contains("1/3"));

        java.util.List<View> rows = views("selected_txt");
        assertEquals(2, rows.size());
        AppHost.tap(rows.get(0), "selected_txt");
        pickInListDialog(1);
        AppHost.tap(rows.get(1), "selected_txt");
        pickInListDialog(2);
        host.click("btnContinue");
        host.settle(500);
        assertTrue(host.screenText(), host.screenText().contains("2/3"));
        assertTrue(host.screenText(), host.screenText().contains("Beneficial owner"));

        AppHost.tap(views("selected_txt").get(0), "selected_txt");
        pickInListDialog(0);
        host.click("radio_button_2");
        host.click("btnContinue");
        Activity finish = host.waitFor(KycFinishActivity.class, 5000);
        assertTrue(host.screenText(), finish instanceof KycFinishActivity);
        assertTrue(host.screenText(), host.screenText().contains(string(R.string.kyc_finish_customer_form_description)));
        assertEquals("W", u.kyc.get("D"));
        String form = String.valueOf(u.kyc.get("detail_form"));
        assertTrue(form, form.contains("\"occupation\":\"self_employed\""));
        assertTrue(form, form.contains("\"income\":\"high\""));
        assertTrue(form, form.contains("\"purpose\":\"invest\""));
        assertTrue(form, form.contains("\"beneficiary\":\"self\""));
    }

    private String string(int id) {
        return host.current().getString(id);
    }

    @Test
    public void aVerifiedAccountSeesTheSuccessPanelWithoutAStartButton() {
        State.User done = phoneVerifiedUser();
        done.kycStatus = "A";
        openHub(done);
        assertEquals(View.VISIBLE, host.view("llSuccessParent").getVisibility());
        assertEquals(View.GONE, host.view("llKycParent").getVisibility());
        String text = host.screenText();
        assertTrue(text, text.contains(string(R.string.account_verified)) && !text.contains(string(R.string.btnStart)));
    }

    @Test
    public void phoneStepRefusesAShortNumberAndAWrongCode() {
        State.User u = newUser(null);
        openHub(u);
        host.click("btnStart");
        host.waitFor(KycPhoneActivity.class, 5000);
        host.type("edtPhoneNumber", "532123");
        host.click("btnContinue");
        host.settle(500);
        assertTrue(host.dialogText(), host.dialogText().contains(string(R.string.telefon_no_hata)));
        assertTrue(host.current() instanceof KycPhoneActivity);

        host.type("edtPhoneNumber", "5327654321");
        host.click("btnContinue");
        host.waitFor(KycPhoneVerifyActivity.class, 5000);
        String right = phoneCode();
        host.type("invisible_edittext", right.equals("000000") ? "111111" : "000000");
        host.settle(1500);
        assertTrue(host.dialogText(), host.dialogText().contains("The code is wrong."));
        assertTrue(host.current() instanceof KycPhoneVerifyActivity);
        assertTrue(!u.phoneVerified);
    }

    /** A user whose identity is in review opens the address step from the hub, through its guide. */
    private State.User openAddressScreen() {
        State.User u = phoneVerifiedUser();
        u.kyc.put("I", "W");
        openHub(u);
        host.click("btnStart");
        host.waitFor(KycGuideActivity.class, 5000);
        host.click("btnStart");
        host.waitFor(KycAddressInformationActivity.class, 5000);
        return u;
    }

    @Test
    public void addressFormNeedsACityAndALongEnoughAddress() throws Exception {
        State.User u = openAddressScreen();
        // Continue without a document stays on the screen.
        host.click("btnContinue");
        host.settle(300);
        assertTrue(host.current() instanceof KycAddressInformationActivity);
        host.click("llLoadFiles");
        host.settle(300);
        host.clickInDialog("tvImage");
        host.settleWithResults(3000, photo("bill", Color.WHITE));
        host.click("btnContinue");
        host.waitFor(KycAddressVerifyActivity.class, 5000);

        host.type("address_edt", "Kizilay Mah. 12");
        host.click("send_btn");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(string(R.string.city_validation)));

        host.click("select_city_txt");
        pickInListDialog(5);
        host.type("address_edt", "Short");
        // The screen ignores a second tap within three seconds.
        host.settle(3100);
        host.click("send_btn");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(string(R.string.adres_hata_kisa)));
        assertEquals(null, u.kyc.get("A"));
    }

    @Test
    public void aPdfThatCannotBeReadIsReportedOnTheAddressScreen() throws Exception {
        State.User u = openAddressScreen();
        // The file picker hands over a PDF whose name it does not tell, so it cannot be copied.
        java.io.File pdf = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "bill.pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 broken".getBytes());
        host.click("llLoadFiles");
        host.settle(300);
        host.clickInDialog("tvDocument");
        host.settleWithResults(1500, Uri.fromFile(pdf));
        assertTrue(host.dialogText(), host.dialogText().contains(string(R.string.bir_sorun_olustu)));
        assertTrue(host.current() instanceof KycAddressInformationActivity);
        assertEquals(View.VISIBLE, host.view("llLoadFiles").getVisibility());
    }

    @Test
    public void theDocumentKindSheetClosesWhenTheAddressScreenIsReCreatedAndOpensAgain() {
        openAddressScreen();
        host.click("llLoadFiles");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(string(R.string.image_txt)));
        // The system re-creates the screen with the sheet shown: no crash, and no sheet left without its listener.
        host.recreate();
        assertTrue(host.screenText(), host.current() instanceof KycAddressInformationActivity);
        assertEquals("(no dialog)", host.dialogText());
        host.click("llLoadFiles");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(string(R.string.image_txt)));
    }

    /** A user with the identity and address steps sent, on the customer form the hub's start opens. */
    private State.User openCustomerForm() {
        State.User u = phoneVerifiedUser();
        u.kyc.put("I", "W");
        u.kyc.put("A", "W");
        openHub(u);
        host.click("btnStart");
        host.waitFor(KycCustomerFormActivity.class, 5000);
        host.settle(500);
        return u;
    }

    @Test
    public void customerFormNamesTheUnansweredQuestion() {
        State.User u = openCustomerForm();
        AppHost.tap(views("selected_txt").get(0), "selected_txt");
        pickInListDialog(0);
        host.click("btnContinue");
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains("Your monthly income Is Not Empty!"));
        assertTrue(host.current() instanceof KycCustomerFormActivity);
        assertEquals(null, u.kyc.get("D"));
    }

    @Test
    public void anOccupationTypedUnderOtherShowsAgainWhenTheFormIsReCreated() {
        openCustomerForm();
        AppHost.tap(views("selected_txt").get(0), "selected_txt");
        pickInListDialog(3);   // "Other", which the app adds to the occupation the server lets be typed in
        host.type("other_edt", "Engineer");
        host.recreate();
        host.settle(500);
        // The new row's input shows the answer the form keeps, not an empty field.
        assertTrue(host.screenText(), host.current() instanceof KycCustomerFormActivity);
        assertTrue(host.screenText(), host.screenText().contains("Engineer"));
    }

    @Test
    public void phoneStepIsFreeAgainWhenTheUserGoesBackToChangeTheNumber() {
        openHub(newUser(null));
        host.click("btnStart");
        host.waitFor(KycPhoneActivity.class, 5000);
        host.type("edtPhoneNumber", "5321234567");
        host.click("btnContinue");
        host.waitFor(KycPhoneVerifyActivity.class, 5000);

        host.back();   // the number was wrong: back to the phone form
        Activity phone = host.returnToCoveredScreenUnder();
        assertTrue(host.screenText(), phone instanceof KycPhoneActivity);
        // No loading spinner is left over the form.
        assertEquals("(no dialog)", host.dialogText());
    }
}
