package com.brivevia.exchange;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;

import static org.junit.Assert.assertTrue;

/** Base of the job tests: each test starts the app in a fresh host, closed after it. */
public abstract class JobsTest {
    protected AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Taps the control (card, row or button) on the current screen that shows this text. */
    protected void tapText(String text) {
        tapText(host.current().getWindow().getDecorView(), text);
    }

    /** Taps the control under root (a form, a dialog's window) that shows this text, as a user finds it. */
    protected void tapText(View root, String text) {
        View view = control(root, text, null);
        assertTrue("no " + text + " in " + AppHost.textOf(root), view != null);
        AppHost.tap(view, text);
    }

    /** Taps the tab showing this text under root, as a user does, and lets its page slide in. */
    protected void tapTab(View root, String text) {
        tapText(root, text);
        host.drawFrames(1000);
    }

    /** The first clickable view under v that is or holds a shown text view with this text (a title is no control). */
    private static View control(View v, String text, View clickable) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.isClickable() || v.hasOnClickListeners()) {
            clickable = v;
        }
        if (clickable != null && v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return clickable;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = control(((ViewGroup) v).getChildAt(i), text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
