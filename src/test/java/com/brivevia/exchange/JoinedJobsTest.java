/*
 * Signs in through the fresh host each test gets and follows the main screen's announcement dialog
 * and the research tab's post lists. The announcement tests read the activity's support fragments
 * through announcementDialogOn, first on the sign-in screen and then on a main screen reached
 * again from the splash. The research test goes from the fifth bottom tab to all posts and then to
 * one category's posts. It keeps that category's title to match against the last screen.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivevia.exchange.activity.ResearchCategoryPostsActivity;
import com.brivevia.exchange.activity.ResearchPostsActivity;
import com.brivevia.exchange.fragment.AnnouncementFragment;
import com.brivevia.exchange.fragment.popup.AnnouncementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Classes from other versions that the running app reaches through a caller naming them: each
 * opens from its place, started from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinedJobsTest extends JobsTest {
    @Test
    public void announcementPagesOpenOnTheMainScreenAfterSignIn() {
        Activity main = host.signIn("demo@stand-in.local", "Demo1234!");
        assertTrue("screen after sign-in: " + main, main instanceof MainActivity);
        // Gives the main screen time to add its dialog before its fragments are read.
        host.settle(2000);

        AnnouncementDialog dialog = announcementDialogOn(main);
        assertNotNull("no announcement dialog on " + host.screenText(), dialog);
        // The flag only turns true, so any one AnnouncementFragment among the child fragments is
        // enough; an empty list leaves it false.
        boolean hasPage = false;
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            hasPage |= f instanceof AnnouncementFragment;
        }
        assertTrue("no AnnouncementFragment page in the dialog", hasPage);
        // The server's recent news posts are the announcements.
        String text = host.dialogText();
        // Either headline passes, so the test does not depend on which recent post comes first.
        assertTrue(text, text.contains("Ethereum network upgrade") || text.contains("New listing: EXEN"));
    }

    @Test
    public void announcementsShownOnceAreNotShownAgainWhenTheAppReopens() {
        Activity first = host.signIn("demo@stand-in.local", "Demo1234!");
        host.settle(2000);
        // The dialog must appear on the first run, or the absence checked after reopening would
        // prove nothing.
        assertNotNull(announcementDialogOn(first));

        // Reopening the app (signed in, no PIN) goes from the splash straight to the main screen.
        host.launch(com.brivevia.exchange.activity.SplashScreenActivity.class, null);
        Activity again = host.waitFor(MainActivity.class, 20000);
        host.settle(2000);
        // The identity check makes sure a new main screen was opened rather than the first one
        // still being current.
        assertTrue("screen after reopening: " + again, again instanceof MainActivity && again != first);
        assertNull("the same announcements came again", announcementDialogOn(again));
    }

    /**
     * Returns the first AnnouncementDialog the support fragment manager holds, or null when none
     * is added. The cast fails for an activity that is not a FragmentActivity.
     */
    private static AnnouncementDialog announcementDialogOn(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof AnnouncementDialog) {
                return (AnnouncementDialog) f;
            }
        }
        return null;
    }

    @Test
    public void categoryPostsOpenFromTheResearchTabsAllPostsList() {
        host.signIn("demo@stand-in.local", "Demo1234!");
        // The user taps the fifth tab (research).
        AppHost.tap(((ViewGroup) host.view("bottom_navigation")).getChildAt(4), "research tab");
        host.settle(2000);

        host.click("see_all_posts_txt");
        Activity posts = host.waitFor(ResearchPostsActivity.class, 5000);
        assertTrue("after see all posts: " + posts, posts instanceof ResearchPostsActivity);
        host.settle(1500);

        ListView list = (ListView) host.view("listview");
        // At least one category must be listed before the first row is read.
        assertTrue("no categories listed: " + host.screenText(), list.getAdapter().getCount() > 0);
        View row = list.getChildAt(0);
        // The category title is read before the tap so the next screen can be checked against it.
        String category = ((android.widget.TextView) row.findViewById(R.id.title_txt)).getText().toString();
        AppHost.tap(row.findViewById(R.id.sell_all_txt), "sell_all_txt");

        Activity categoryPosts = host.waitFor(ResearchCategoryPostsActivity.class, 5000);
        assertTrue("after a category's see all: " + categoryPosts, categoryPosts instanceof ResearchCategoryPostsActivity);
        host.settle(1500);
        assertTrue(host.screenText(), host.screenText().contains(category));
    }
}
