/*
 * Checks the app's entry points under Robolectric against the test server. The tests cover the
 * splash applying the runtime config on a first run, deep links that resolve to the splash and
 * open the screen their type names, and a sign-in that reaches the main screen. Each test drives
 * host, which it gets from JobsTest.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.brivevia.exchange.activity.CompetitionsActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.activity.WelcomeActivity;
import com.brivevia.exchange.enums.DeepLinkType;
import com.brivevia.exchange.util.RemoteConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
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
    public void linksFromOutsideReachTheLauncherAndOpenTheScreenTheirTypeNames() throws Exception {
        for (DeepLinkType type : DeepLinkType.values()) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exchange://" + type.getCode() + "/abc_try")).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
            assertEquals(type.getCode(), SplashScreenActivity.class.getName(), info == null ? null : info.activityInfo.name);
        }

        host.openLink("exchange://research");
        host.waitFor(MainActivity.class, 20000);
        host.settle(1000);
        // The research link must land on page index 4 of the main pager.
        assertEquals(4, ((ViewPager) host.view("viewpager")).getCurrentItem());

        host.openLink("exchange://competitions");
        Activity competitions = host.waitFor(CompetitionsActivity.class, 20000);
        assertTrue(host.screenText(), competitions instanceof CompetitionsActivity);
    }

    @Test
    public void signingInFromTheStartReachesTheMainScreen() {
        // host.signIn goes through the whole start flow with the demo account and returns the
        // screen it ends on.
        Activity main = host.signIn("demo@stand-in.local", "Demo1234!");
        assertTrue("screen after sign-in: " + main, main instanceof MainActivity);
    }
}
