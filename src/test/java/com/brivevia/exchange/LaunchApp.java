package com.brivevia.exchange;

import android.app.Activity;
import android.content.Intent;

import com.brivevia.exchange.activity.SplashScreenActivity;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in Robolectric from MyApplication and its launcher activity with the
 * stand-in server up, and prints the screen's visible text as it opens. Not a test (its name
 * escapes surefire's includes). System properties:
 * launch.activity = an activity class to start instead of the launcher;
 * launch.link = a link (ACTION_VIEW) to open instead, started with the activity it resolves to;
 * launch.extras = key=value pairs, comma-separated (true/false become booleans, whole numbers ints);
 * launch.steps = steps, semicolon-separated: click:ID, type:ID=TEXT, pick:FILE (the gallery hands
 * over this file), back, wait:MILLIS.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // The screens' texts are not all ASCII: print them as UTF-8 whatever the machine's locale.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        AppHost host = new AppHost();
        try {
            String activityName = System.getProperty("launch.activity", SplashScreenActivity.class.getName());
            Intent intent = new Intent();
            for (String pair : System.getProperty("launch.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    putExtra(intent, pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
            if (!activityName.equals(SplashScreenActivity.class.getName())) {
                host.loadRuntimeConfig();
            }
            String link = System.getProperty("launch.link", "");
            if (!link.isEmpty()) {
                host.openLink(link);
            } else {
                host.launch((Class<? extends Activity>) Class.forName(activityName), intent);
            }
            Activity shown = host.current();
            System.out.println(host.screenText());
            shown = printChanges(host, shown, 3000);
            for (String step : System.getProperty("launch.steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                System.out.println("-- " + step);
                if (step.startsWith("click:")) {
                    host.click(step.substring(6));
                } else if (step.startsWith("type:")) {
                    String[] parts = step.substring(5).split("=", 2);
                    host.type(parts[0], parts.length > 1 ? parts[1] : "");
                } else if (step.startsWith("pick:")) {
                    host.settleWithResults(3000, android.net.Uri.fromFile(new java.io.File(step.substring(5)).getAbsoluteFile()));
                } else if (step.equals("back")) {
                    host.back();
                } else if (step.startsWith("wait:")) {
                    host.settle(Long.parseLong(step.substring(5)));
                }
                host.settle(500);
                shown = host.current();
                System.out.println(host.screenText());
                shown = printChanges(host, shown, 1500);
            }
        } finally {
            host.close();
        }
    }

    /** Lets the app run and prints each screen that it opens on its own. */
    private static Activity printChanges(AppHost host, Activity shown, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Activity now = host.settle(200);
            if (now != shown) {
                shown = now;
                end = System.currentTimeMillis() + millis;
                System.out.println(host.screenText());
            }
        }
        return shown;
    }

    private static void putExtra(Intent intent, String key, String value) {
        if (value.equals("true") || value.equals("false")) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else if (value.matches("-?\\d{1,9}")) {
            intent.putExtra(key, Integer.parseInt(value));
        } else {
            intent.putExtra(key, value);
        }
    }
}
