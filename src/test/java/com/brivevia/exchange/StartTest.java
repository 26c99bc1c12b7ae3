package com.brivevia.exchange;

import android.app.Activity;

import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.activity.WelcomeActivity;
import com.brivevia.exchange.util.RemoteConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends JobsTest {
    @Test
    public void splashReadsTheRuntimeConfigAndOpensWelcomeOnFirstRun() {
        host.launch(SplashScreenActivity.class, null);
        Activity next = host.waitFor(WelcomeActivity.class, 20000);

        assertTrue("screen after splash: " + next, next instanceof WelcomeActivity);
        // The server's config hands out its own base URL, which the app now uses.
        assertEquals(host.server.baseUrl(), RemoteConfigUtil.getApiBaseUrl());
    }

    @Test
    public void signingInFromTheStartReachesTheMainScreen() {
        Activity main = host.signIn("demo@stand-in.local", "Demo1234!");
        assertTrue("screen after sign-in: " + main, main instanceof MainActivity);
    }
}
