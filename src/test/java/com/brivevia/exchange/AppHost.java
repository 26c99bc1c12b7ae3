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
import org.robolectric.shadows.ShadowApplication;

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
        waitFor(com.brivevia.exchange.activity.CreatePinActivity.class, 10000);
        settle(500);
        click("later_determine_txt");
        return waitFor(MainActivity.class, 10000);
    }

    public void close() {
        for (ActivityController<? extends Activity> controller : stack) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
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
        ShadowApplication shadowApplication = shadowOf(application);
        return shadowApplication.getNextStartedActivity();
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
        view.performClick();
    }

    public void type(String idName, String text) {
        View view = view(idName);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no text field " + idName + " on " + current().getClass().getSimpleName());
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
}
