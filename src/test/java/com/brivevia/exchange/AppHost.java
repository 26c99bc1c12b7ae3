package com.brivevia.exchange;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brivevia.exchange.api.RestRemoteConfig;
import com.brivevia.exchange.util.RemoteConfigUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric: the stand-in server up, the app pointed at
 * it, activities started as the system would start them, and the visible text of the screen.
 */
public class AppHost {
    /**
     * One server for the whole run: the app keeps its REST clients in static fields once built,
     * so every test talks to the same server (tests use their own data on it).
     */
    private static StandInServer sharedServer;
    public final StandInServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppHost() {
        // As on a device: Retrofit and OkHttp pick their Android platform (answers on the main
        // thread, logs to the Android log) from this property.
        System.setProperty("java.vm.name", "Dalvik");
        if (sharedServer == null) {
            sharedServer = StandInServer.start();
        }
        server = sharedServer;
        System.setProperty("exchange.remoteConfigUrl", server.remoteConfigUrl());
    }

    /** Fetches and keeps the runtime config as the launcher screen does, for a start at another screen. */
    public void loadRuntimeConfig() throws java.io.IOException {
        RemoteConfigUtil.saveRemoteConfigData(
                RestRemoteConfig.getClient(RuntimeEnvironment.getApplication()).getRemoteConfig().execute().body());
    }

    /**
     * Signs in from the program's start as a user does: splash, welcome, login with the given
     * e-mail and password, then "set the PIN later", which opens the main screen.
     */
    public Activity signIn(String email, String password) {
        launch(com.brivevia.exchange.activity.SplashScreenActivity.class, null);
        waitFor(com.brivevia.exchange.activity.WelcomeActivity.class, 20000);
        click("login_btn");
        waitFor(com.brivevia.exchange.activity.LoginActivity.class, 5000);
        settle(1000);
        type("user_email_edt", email);
        type("user_password_edt", password);
        click("login_btn");
        waitFor(com.brivevia.exchange.activity.CreatePinActivity.class, 20000);
        settle(500);
        click("later_determine_txt");
        return waitFor(MainActivity.class, 20000);
    }

    public void close() {
        // What the app posted just before the test ended still runs, as the main thread would run
        // it. ButterKnife's click guard re-enables itself (a static flag) with such a post: dropped
        // with the looper's queue at the test's end, it would swallow every click of later tests.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // the app's own late failure; the test is over
        }
        for (ActivityController<? extends Activity> controller : stack) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        stack.clear();
    }

    public Activity launch(Class<? extends Activity> activityClass, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(RuntimeEnvironment.getApplication(), activityClass);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        stack.add(controller);
        return controller.get();
    }

    /** Opens a link as the system does: the package manager picks the activity that takes it. */
    @SuppressWarnings("unchecked")
    public Activity openLink(String link) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("no activity takes " + link);
        }
        return launch((Class<? extends Activity>) Class.forName(info.activityInfo.name), intent);
    }

    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Runs the main looper for the given time, so network answers arrive, and follows started activities. */
    @SuppressWarnings("unchecked")
    public Activity settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // The main looper's clock moves on with real time, so delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Intent next = nextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
                    stack.add(controller);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                continue;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        } while (System.currentTimeMillis() < end);
        return current();
    }

    /**
     * Runs the app like settle while drawing the top screen for each frame, as a device's display
     * does: a pager's page slides in and a scroller moves on only as frames are drawn.
     */
    public Activity drawFrames(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            View screen = current().getWindow().getDecorView();
            if (frame == null || frame.getWidth() != screen.getWidth() || frame.getHeight() != screen.getHeight()) {
                frame = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            }
            screen.draw(new android.graphics.Canvas(frame));
            settle(30);
        }
        return current();
    }

    private android.graphics.Bitmap frame;

    /** Waits until the current screen is of the given class, or the time runs out. */
    public Activity waitFor(Class<? extends Activity> activityClass, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Activity activity = settle(100);
            if (activityClass.isInstance(activity)) {
                return activity;
            }
        }
        return current();
    }

    private Intent nextStartedActivity() {
        Application application = RuntimeEnvironment.getApplication();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Intent intent = shadowOf(stack.get(i).get()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return shadowOf(application).getNextStartedActivity();
    }

    public View view(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    public void click(String idName) {
        View view = view(idName);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
        }
        tap(view, idName);
    }

    /**
     * Taps the view as a finger does, and only a view a user could reach: shown, with a size on the
     * screen, and showing a word or a picture. A view below the fold is scrolled into sight first.
     * The touch (down, then up) goes to the centre of the view through the root of its window (the
     * activity's or the dialog's); the view, or the nearest parent that takes its clicks, must be
     * the one that receives it.
     */
    public static void tap(View view, String name) {
        checkReachable(view, name);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target = target.isClickable() ? target : view;
        if (!showsWordOrPicture(target)) {
            throw new AssertionError(name + " shows no word or picture");
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + view.getWidth() / 2f;
        float y = at[1] - rootAt[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        View receiver = touchReceiver(root);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
        if (receiver != view && receiver != target) {
            throw new AssertionError(name + " did not get the touch at its centre: "
                    + (receiver == null ? "nothing took it" : describe(receiver) + " lies on top of it"));
        }
    }

    /** The view that took the touch going on: followed down from the root through each group's touch target. */
    private static View touchReceiver(View root) {
        View v = root;
        while (v instanceof ViewGroup) {
            Object touchTarget = org.robolectric.util.ReflectionHelpers.getField(v, "mFirstTouchTarget");
            if (touchTarget == null) {
                break;
            }
            v = org.robolectric.util.ReflectionHelpers.getField(touchTarget, "child");
        }
        return v == root && ((ViewGroup) root).getChildCount() > 0 ? null : v;
    }

    private static String describe(View v) {
        String id = "";
        try {
            id = v.getId() == View.NO_ID ? "" : " " + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
            // a view with an id of no resource
        }
        return v.getClass().getSimpleName() + id;
    }

    /** Fails naming the view unless it and each view around it are shown with a size on the screen. */
    private static void checkReachable(View view, String name) {
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                throw new AssertionError(name + " has no size on the screen ("
                        + (v == view ? "" : "inside " + v.getClass().getSimpleName() + " ") + v.getWidth() + "x" + v.getHeight() + ")");
            }
        }
    }

    /** Whether a text, a hint or an image shows on this view or a shown view inside it. */
    private static boolean showsWordOrPicture(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (t.getText().toString().trim().length() > 0 || (t.getHint() != null && t.getHint().toString().trim().length() > 0)) {
                return true;
            }
        }
        if (view instanceof android.widget.ImageView && (((android.widget.ImageView) view).getDrawable() != null || view.getBackground() != null)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsWordOrPicture(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void type(String idName, String text) {
        View view = view(idName);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no text field " + idName + " on " + current().getClass().getSimpleName());
        }
        checkReachable(view, idName);
        if (!showsWordOrPicture(view)) {
            throw new AssertionError(idName + " shows no word (no hint)");
        }
        ((EditText) view).setText(text);
    }

    public void back() {
        current().onBackPressed();
    }

    /** The visible text of the current screen, one view a line. */
    public String screenText() {
        Activity activity = current();
        if (activity == null) {
            return "(no screen)";
        }
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        appendText(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void appendText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(view.getClass().getSimpleName()).append(": ").append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendText(group.getChildAt(i), out);
            }
        }
    }

    /** The visible text of the dialog shown last (alert, bottom sheet or dialog fragment), or "(no dialog)". */
    public String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return "(no dialog)";
        }
        StringBuilder out = new StringBuilder("== dialog\n");
        appendText(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Clicks the view with this id name inside the dialog shown last. */
    public void clickInDialog(String idName) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = dialog == null || id == 0 ? null : dialog.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " in the dialog");
        }
        tap(view, idName);
    }

    /** Taps the bottom bar's tab at this position on the main screen, as a user does. */
    public void selectTab(int position) {
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) view("bottom_navigation")).setCurrentItem(position);
        settle(300);
    }

    /** The visible text under this view, one view a line. */
    public static String textOf(View root) {
        StringBuilder out = new StringBuilder();
        appendText(root, out);
        return out.toString();
    }

    /** The first visible text view under root whose text is exactly this, else null. */
    public static View findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the view with this id name in the same row (the nearest enclosing view holding one)
     * as the text shown under root: e.g. the buy button of the coin "BTC" in a list.
     */
    public void clickNear(View root, String text, String idName) {
        View anchor = findText(root, text);
        if (anchor == null) {
            throw new IllegalArgumentException("no text " + text + " on " + current().getClass().getSimpleName());
        }
        int id = anchor.getResources().getIdentifier(idName, "id", current().getPackageName());
        for (View v = anchor; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View target = v.findViewById(id);
            if (target != null) {
                tap(target, idName);
                return;
            }
        }
        throw new IllegalArgumentException("no view " + idName + " near " + text);
    }

    /**
     * Finds a coin in the instant trade tab's list by typing this word into its search field, as a
     * user does, and taps the control with this id name in the coin's row under root.
     */
    public void tapInCoinList(View root, String search, String coin, String idName) {
        type("search_coin_edt", search);
        settle(500);
        clickNear(root, coin, idName);
    }

    /** A new user on the server, verified like the demo user (no mail approval), with these balances (coin, amount, coin, amount...). */
    public standin.server.State.User newUser(String name, String... balances) {
        standin.server.State state = server.state();
        synchronized (state) {
            standin.server.State.User u = state.addUser(name + System.nanoTime() + "@stand-in.local", "Pass1234!", "Test " + name, "+90555" + (1000000 + (int) (System.nanoTime() % 8999999)));
            // Like the seeded demo user: verified, and new devices need no mail click.
            u.phoneVerified = true;
            u.kycStatus = "A";
            u.kycLevel = 2;
            u.notificationSettings.put("C:NI:E", false);
            for (int i = 0; i + 1 < balances.length; i += 2) {
                u.balance(balances[i]).available = new java.math.BigDecimal(balances[i + 1]);
            }
            return u;
        }
    }

    /** Signs the user in and opens the main screen's tab at this position; returns the tab's view. */
    public View openTab(standin.server.State.User user, int position, Class<? extends androidx.fragment.app.Fragment> tabClass) {
        Activity main = signIn(user.username, user.password);
        org.junit.Assert.assertTrue("after sign-in: " + main, main instanceof MainActivity);
        selectTab(position);
        settle(2000);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tabClass.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + tabClass.getSimpleName());
    }

    /** A TRY transfer of this user's on the server, of the given kind ("D"/"W") and status. */
    public standin.server.State.Transfer newTransfer(standin.server.State.User u, String kind, String amount, String address, String status) {
        standin.server.State state = server.state();
        synchronized (state) {
            standin.server.State.Transfer t = new standin.server.State.Transfer();
            t.id = state.id();
            t.username = u.username;
            t.coin = "TRY";
            t.kind = kind;
            t.amount = new java.math.BigDecimal(amount);
            t.address = address;
            t.status = status;
            t.created = System.currentTimeMillis();
            state.transfers.put(t.id, t);
            return t;
        }
    }

    /** Sends the app to the background as the home key does: every screen still on is paused and stopped. */
    public void toBackground() {
        for (ActivityController<? extends Activity> controller : stack) {
            Activity activity = controller.get();
            if (!activity.isDestroyed()) {
                try {
                    controller.pause().stop();
                } catch (RuntimeException ignored) {
                    // already stopped
                }
            }
        }
    }

    /** Brings the app back: the top screen restarts and resumes, and what it starts is followed. */
    public Activity toForeground() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.restart().resume();
                break;
            }
        }
        return settle(500);
    }

    /**
     * Re-creates the top screen as the system does on rotation: its state (with its shown dialogs
     * and sheets) is saved, it is destroyed, and a new one is built from the saved state.
     */
    public Activity recreate() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.recreate();
                break;
            }
        }
        return settle(500);
    }

    private final List<org.robolectric.shadows.ShadowActivity.IntentForResult> startedForResult = new ArrayList<>();
    private final java.util.Set<Activity> resultsReturned = new java.util.HashSet<>();

    /**
     * Runs the app like settle, and also plays the system's part for screens started for a result:
     * a request for content (ACTION_GET_CONTENT: the gallery or file picker) is answered with the
     * given uri (none when null), and a screen that finishes hands its result to the screen under it.
     */
    public Activity settleWithResults(long millis, android.net.Uri content) {
        long end = System.currentTimeMillis() + millis;
        do {
            settle(50);
            Activity top = current();
            if (top == null) {
                break;
            }
            org.robolectric.shadows.ShadowActivity.IntentForResult request;
            while ((request = shadowOf(top).getNextStartedActivityForResult()) != null) {
                if (Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
                    if (content != null) {
                        shadowOf(top).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(content));
                    }
                } else {
                    startedForResult.add(request);
                }
            }
            for (int i = 1; i < stack.size(); i++) {
                Activity child = stack.get(i).get();
                if (!child.isFinishing() || resultsReturned.contains(child)) {
                    continue;
                }
                for (org.robolectric.shadows.ShadowActivity.IntentForResult started : startedForResult) {
                    if (started.intent.getComponent() != null && started.intent.getComponent().equals(child.getComponentName())) {
                        for (int k = i - 1; k >= 0; k--) {
                            Activity caller = stack.get(k).get();
                            if (!caller.isFinishing() && !caller.isDestroyed()) {
                                shadowOf(caller).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                                break;
                            }
                        }
                        startedForResult.remove(started);
                        resultsReturned.add(child);
                        break;
                    }
                }
            }
        } while (System.currentTimeMillis() < end);
        return current();
    }

    /** The text of the toast shown last (a plain or a custom-view toast), or null. */
    public static String toastText() {
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : textOf(toast.getView());
    }

    /**
     * After the top screen finished, the screen under it comes back to the front as on a device:
     * it is paused (as it was when the other screen opened) and resumed.
     */
    public Activity returnToScreenUnder() {
        settle(200);
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().resume();
                break;
            }
        }
        return settle(500);
    }

    /**
     * After a full-screen screen on top finished, the screen under it comes back as on a device
     * where the other screen covered it: it is paused and stopped (as it was while covered), then
     * restarted, started and resumed.
     */
    public Activity returnToCoveredScreenUnder() {
        settle(200);
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().restart().resume();
                break;
            }
        }
        return settle(500);
    }
}
