/*
 * Robolectric tests that drive the app from sign-in through its research screens, push
 * notifications and announcement popups, then check what the screens, the notification manager and
 * the push SDK's shared preferences end up holding. The helpers fall into three groups. addPost
 * and addNews write posts into the server state that the inherited host serves. openResearchTab,
 * clickText, deliverPush and pullDown feed input to the app and then let the host settle.
 * notifications, notificationTitled, pushSdkEvents and pushSdkRecord read the results back. Titles
 * carry System.nanoTime so each test finds its own rows among whatever else the server state
 * already holds.
 */
package com.brivevia.exchange;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brivevia.exchange.activity.AccountSettingsActivity;
import com.brivevia.exchange.activity.AnnouncementHistoryActivity;
import com.brivevia.exchange.activity.NotificationHistoryActivity;
import com.brivevia.exchange.enums.BottomBarPosition;
import com.brivevia.exchange.notification.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric simulates activities, services and the NotificationManager inside the JVM, so the
 * tests inspect them through their shadows instead of a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest extends JobsTest {
    /** Hands a push message to the messaging service as the system does: an intent with the message's data as extras. */
    private void deliverPush(String... keyValues) {
        // The action is the one the messaging service is started with for an incoming message;
        // every extra added below becomes a field of that message.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // keyValues is read in pairs: a key at each even index and its value right after it.
        // ("title", "Deposit", "body", "x") gives two extras; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // Each push gets a full service lifetime: create, one start command with start id 1, then
        // destroy. The settle afterwards gives posted work time to run before the caller looks at
        // the notifications.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1).destroy();
        host.settle(200);
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Copying into a new list gives the caller a snapshot that later posts or cancels do not
        // change.
        return new ArrayList<>(shadowOf(manager).getAllNotifications());
    }

    private Notification notificationTitled(String title) {
        for (Notification n : notifications()) {
            // The title goes through String.valueOf, so a notification without a title compares as
            // "null". The first match is returned, and null means none is shown, which tests use
            // to assert that a notification is gone.
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        return null;
    }

    /** A news post of this test's own on the research server, published now. */
    private State.Post addNews(String title, String summary) {
        // Tests that expect a post in the news lists or the announcement popup seed it here, under
        // the category "haber-akisi" titled "News".
        return addPost("haber-akisi", "News", title, summary);
    }

    /** A post of this test's own in the given research category, published now. */
    private State.Post addPost(String category, String categoryTitle, String title, String summary) {
        State state = host.server.state();
        State.Post p = new State.Post();
        // Locking the shared state keeps the size read, used for the id, and the add together
        // against any other code synchronizing on the same object.
        synchronized (state) {
            // The id is 1000 plus the current post count plus nanoTime mod 100000. With 3 posts
            // and nanoTime ending in 12345 it is 1000 + 3 + 12345 = 13348.
            p.id = 1000 + state.posts.size() + (int) (System.nanoTime() % 100000);
            p.title = title;
            p.summary = summary;
            // The summary wrapped in one paragraph gives the post a body;
            // videoPostWithoutBodyOpensItsDetail clears it afterwards.
            p.content = "<p>" + summary + "</p>";
            p.category = category;
            p.categoryTitle = categoryTitle;
            p.date = System.currentTimeMillis();
            // The slug lowercases the title and turns each run of other characters into one dash,
            // so "Altcoin season? 42" becomes "altcoin-season-42".
            // newAnnouncementsPopUpOnTheMainScreen rebuilds the same slug to check the browser
            // URL.
            p.slug = title.toLowerCase().replaceAll("[^a-z0-9]+", "-");
            state.posts.add(p);
        }
        return p;
    }

    /** Signs in from the start and taps the research tab of the bottom bar. */
    private void openResearchTab() {
        host.signIn("demo@stand-in.local", "Demo1234!");
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) host.view("bottom_navigation")).setCurrentItem(BottomBarPosition.RESEARCH);
        // The long settle lets the tab load its news and posts from the server before a test reads
        // the screen.
        host.settle(2500);
    }

    /** Taps the view showing this text: its nearest ancestor (or itself) that listens for clicks. */
    private void clickText(String text) {
        // The search covers the whole decor view of the current screen, so text inside any visible
        // layout of that window can be found.
        android.view.View view = findText(host.current().getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no \"" + text + "\" on\n" + host.screenText());
        }
        // The matching TextView usually sits inside a clickable row, so the loop climbs parents
        // until one has a click listener. The climb stops with null once a parent is not a View,
        // which is the window's root.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof android.view.View ? (android.view.View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing clickable around \"" + text + "\"");
        }
        AppHost.tap(view, text);
    }

    /**
     * Walks the tree depth-first and returns the first visible TextView whose trimmed text equals
     * the given text exactly; only the view's text is trimmed, not the argument.
     */
    private static android.view.View findText(android.view.View view, String text) {
        // An invisible or gone view hides its whole subtree, so nothing inside it can match.
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The analytics events the app handed to the push SDK, as the SDK keeps them. */
    private String pushSdkEvents() {
        // Without any recorded events this returns "[]". Tests search this JSON text for
        // substrings rather than parsing it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("obsalio", Context.MODE_PRIVATE).getString("events", "[]");
    }

    @Test
    public void researchTabShowsTheLatestNewsAndPosts() {
        // A news item and a post in another category are seeded, so the tab must show both its
        // news part and its posts part.
        String news = "Market wrap " + System.nanoTime();
        String post = "Altcoin season? " + System.nanoTime();
        addNews(news, "Prices closed higher.");
        addPost("analysis", "Analysis", post, "A look at the charts.");

        openResearchTab();

        String screen = host.screenText();
        // Each assertion carries the whole screen text as its message, so a failure shows what the
        // tab did show.
        assertTrue(screen, screen.contains(news));
        assertTrue(screen, screen.contains(post));
        assertTrue(screen, screen.contains("A look at the charts."));
        // Opening the tab is reported to the push SDK.
        assertTrue(pushSdkEvents(), pushSdkEvents().contains("\"en\":\"mmb\""));
    }

    @Test
    public void allNewsListShowsTheServersNews() {
        String news = "Exchange news " + System.nanoTime();
        addNews(news, "Something happened.");
        openResearchTab();

        host.click("see_all_news_txt");
        Activity list = host.waitFor(com.brivevia.exchange.activity.ResearchNewsActivity.class, 5000);
        host.settle(1500);
        // The assertion message names whatever screen waitFor returned, which shows where the flow
        // went if the list did not open.
        assertTrue(String.valueOf(list), list instanceof com.brivevia.exchange.activity.ResearchNewsActivity);
        assertTrue(host.screenText(), host.screenText().contains(news));

        // A news item opens in the post screen, without the header image news posts don't use.
        clickText(news);
        Activity detail = host.waitFor(com.brivevia.exchange.activity.ResearchPostDetailActivity.class, 5000);
        assertTrue(String.valueOf(detail), detail instanceof com.brivevia.exchange.activity.ResearchPostDetailActivity);
        assertTrue(host.screenText(), host.screenText().contains(news));
        // The detail screen's "img" view must be GONE, not just empty, for a news item.
        assertEquals(android.view.View.GONE, host.view("img").getVisibility());
    }

    @Test
    public void allPostsListsCategoriesAndACategoryListsItsPosts() {
        String post = "Chart patterns " + System.nanoTime();
        // The post goes into the "Analysis" category, whose row the list of all posts is expected
        // to show.
        addPost("analysis", "Analysis", post, "Reading the candles.");
        openResearchTab();

        host.click("see_all_posts_txt");
        host.waitFor(com.brivevia.exchange.activity.ResearchPostsActivity.class, 5000);
        host.settle(1500);
        // The row of a category: its title, its latest posts and "see all", which opens the category.
        android.view.View title = findText(host.current().getWindow().getDecorView(), "Analysis");
        assertTrue(host.screenText(), title != null);
        // The last row: the server's press items, not its posts.
        android.widget.ListView rows = (android.widget.ListView) host.view("listview");
        // A ListView only builds views for rows on screen, so the last row must be scrolled into
        // view before findText can reach it.
        rows.setSelection(rows.getCount() - 1);
        host.settle(300);
        // The parent of the R.string.basinda_biz heading holds the whole last row. Its text must
        // include the first press item in the server state and must not include the seeded post.
        String press = AppHost.textOf((android.view.View) findText(host.current().getWindow().getDecorView(), host.current().getString(R.string.basinda_biz)).getParent());
        assertTrue(press, press.contains(host.server.state().press.get(0).title) && !press.contains(post));
        // Back up to the category's row.
        rows.setSelection(0);
        host.settle(300);
        title = findText(host.current().getWindow().getDecorView(), "Analysis");
        // The sell_all_txt view is looked up inside the title's own parent, so the tap opens this
        // category and not another row's.
        AppHost.tap(((android.view.View) title.getParent()).findViewById(R.id.sell_all_txt), "sell_all_txt");
        Activity category = host.waitFor(com.brivevia.exchange.activity.ResearchCategoryPostsActivity.class, 5000);
        host.settle(1500);
        assertTrue(String.valueOf(category), category instanceof com.brivevia.exchange.activity.ResearchCategoryPostsActivity);
        assertTrue(host.screenText(), host.screenText().contains(post));
    }

    @Test
    public void tappingAPostOpensItsDetail() {
        String post = "Staking explained " + System.nanoTime();
        State.Post p = addPost("analysis", "Analysis", post, "Why lock coins.");
        openResearchTab();

        clickText(post);
        Activity detail = host.waitFor(com.brivevia.exchange.activity.ResearchPostDetailActivity.class, 5000);
        assertTrue(String.valueOf(detail), detail instanceof com.brivevia.exchange.activity.ResearchPostDetailActivity);
        assertTrue(host.screenText(), host.screenText().contains(post));
        // The opened post is reported to the push SDK with its category and id.
        assertTrue(pushSdkEvents(), pushSdkEvents().contains("\"" + p.id + "\""));
    }

    @Test
    public void videoPostWithoutBodyOpensItsDetail() {
        String post = "Weekly recap video " + System.nanoTime();
        State.Post p = addPost("video", "Video", post, "The week in five minutes.");
        // The post has no body, so there is no video to play: a tap opens the post itself.
        p.content = null;
        openResearchTab();

        clickText(post);
        Activity detail = host.waitFor(com.brivevia.exchange.activity.ResearchPostDetailActivity.class, 5000);
        assertTrue(String.valueOf(detail), detail instanceof com.brivevia.exchange.activity.ResearchPostDetailActivity);
        assertTrue(host.screenText(), host.screenText().contains(post));

        // The same post in its category's row on the list of all posts.
        host.back();
        // After leaving the detail screen, the host goes back to the screen with the research tab
        // so its see-all link can be clicked.
        host.returnToCoveredScreenUnder();
        host.click("see_all_posts_txt");
        host.waitFor(com.brivevia.exchange.activity.ResearchPostsActivity.class, 5000);
        host.settle(1500);
        android.widget.ListView rows = (android.widget.ListView) host.view("listview");
        // Rows are scrolled into view one at a time until the post's title shows or the rows run
        // out. If it never shows, clickText below throws with the screen text.
        for (int i = 0; i < rows.getCount() && findText(host.current().getWindow().getDecorView(), post) == null; i++) {
            rows.setSelection(i);
            host.settle(300);
        }
        clickText(post);
        detail = host.waitFor(com.brivevia.exchange.activity.ResearchPostDetailActivity.class, 5000);
        assertTrue(String.valueOf(detail), detail instanceof com.brivevia.exchange.activity.ResearchPostDetailActivity);
        assertTrue(host.screenText(), host.screenText().contains(post));
    }

    @Test
    public void pushMessageIsShownAndKeptInTheNotificationHistory() {
        host.signIn("demo@stand-in.local", "Demo1234!");
        String message = "Your deposit of 250 TRY arrived " + System.nanoTime();

        // The message carries a title, a body, a separate message text and a transaction code. The
        // shown notification uses the title and the body, while the history list must show the
        // message text.
        deliverPush("title", "Deposit", "body", "250 TRY was added to your account", "message", message, "trx_code", "DEPOSIT");

        Notification shown = notificationTitled("Deposit");
        assertTrue("notifications: " + notifications(), shown != null);
        assertEquals("250 TRY was added to your account", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Tapping it opens the app at its launcher screen.
        assertEquals(com.brivevia.exchange.activity.SplashScreenActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // The user opens the list: settings on the home screen, then the notification history.
        host.click("settings_img");
        host.waitFor(AccountSettingsActivity.class, 5000);
        host.click("notification_history_layout");
        Activity history = host.waitFor(NotificationHistoryActivity.class, 5000);
        assertTrue(String.valueOf(history), history instanceof NotificationHistoryActivity);
        assertTrue(host.screenText(), host.screenText().contains(message));
    }

    private String pushSdkRecord(String what) {
        // An empty default makes contains(pushId) fail when the SDK recorded nothing under this
        // key.
        return RuntimeEnvironment.getApplication().getSharedPreferences("obsalio", Context.MODE_PRIVATE).getString(what, "");
    }

    @Test
    public void pushSdkMessageIsShownAndTappingItOpensTheApp() throws Exception {
        host.signIn("demo@stand-in.local", "Demo1234!");
        String pushId = "campaign-" + System.nanoTime();

        // The "obsalio" key carries the push id. A push with this key must be shown, recorded as
        // received, and left out of the app's own notification list.
        deliverPush("obsalio", pushId, "title", "Weekend offer", "message", "Zero fees on BTC/TRY");

        Notification shown = notificationTitled("Weekend offer");
        assertTrue("notifications: " + notifications(), shown != null);
        assertEquals("Zero fees on BTC/TRY", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(pushSdkRecord("received"), pushSdkRecord("received").contains(pushId));
        // Not the app's own message: it is not kept in the app's notification list.
        assertTrue(!com.brivevia.exchange.util.SharedPrefUtil.getGeneralNotificationJsonList().contains("Zero fees"));

        // The user taps it: the receiver hands the open to the SDK, which starts the app.
        shown.contentIntent.send();
        Activity opened = host.waitFor(com.brivevia.exchange.activity.SplashScreenActivity.class, 3000);
        assertTrue(String.valueOf(opened), opened instanceof com.brivevia.exchange.activity.SplashScreenActivity);
        assertTrue(pushSdkRecord("opened"), pushSdkRecord("opened").contains(pushId));
    }

    @Test
    public void carouselPushPagesThroughItsItemsAndOpensTheShownOne() throws Exception {
        String pushId = "carousel-" + System.nanoTime();
        host.signIn("demo@stand-in.local", "Demo1234!");
        deliverPush("obsalio", pushId, "title", "New coins", "message", "Listed this week",
                "carousel", "[{\"title\":\"SOL listed\",\"message\":\"Trade SOL/TRY\"},{\"title\":\"AVAX listed\",\"message\":\"Trade AVAX/TRY\"}]");

        Notification first = notificationTitled("SOL listed");
        assertTrue("notifications: " + notifications(), first != null);
        // The carousel item shows two actions, and index 1 pages forward.
        assertEquals(2, first.actions.length);

        first.actions[1].actionIntent.send();   // ">"
        host.settle(300);
        Notification second = notificationTitled("AVAX listed");
        assertTrue("notifications: " + notifications(), second != null);
        // Paging replaces the notification instead of adding one, so the first item's title must
        // be gone.
        assertTrue(notificationTitled("SOL listed") == null);

        second.contentIntent.send();
        Activity opened = host.waitFor(com.brivevia.exchange.activity.SplashScreenActivity.class, 3000);
        assertTrue(String.valueOf(opened), opened instanceof com.brivevia.exchange.activity.SplashScreenActivity);
        // The open is recorded as the push id plus "#" plus the zero-based index of the item
        // shown; the second item gives "#1".
        assertTrue(pushSdkRecord("opened"), pushSdkRecord("opened").contains(pushId + "#1"));
        // Opening the carousel item also removes its notification.
        assertTrue(notificationTitled("AVAX listed") == null);
    }

    @Test
    public void newPushTokenIsRegisteredWithThePushSdkAndADismissedPushIsRecorded() throws Exception {
        // The test starts from the launcher screen without signing in, so the token and the
        // dismissal must be handled without a session.
        host.launch(com.brivevia.exchange.activity.SplashScreenActivity.class, null);
        // A NEW_TOKEN start with the "token" extra stands for the platform handing out a fresh
        // token; the SDK's "token" record must then equal it exactly.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-42");
        Robolectric.buildService(MyFirebaseMessagingService.class, token).create().startCommand(0, 1).destroy();
        assertEquals("fcm-token-42", pushSdkRecord("token"));

        String pushId = "dismiss-" + System.nanoTime();
        deliverPush("obsalio", pushId, "title", "Reminder", "message", "Finish your verification");
        Notification shown = notificationTitled("Reminder");
        // Sending the delete intent is what a swipe-away does. The dismissal must be recorded
        // under the push id and the notification removed.
        shown.deleteIntent.send();
        host.settle(300);
        assertTrue(pushSdkRecord("dismissed"), pushSdkRecord("dismissed").contains(pushId));
        assertTrue(notificationTitled("Reminder") == null);
    }

    @Test
    public void newAnnouncementsPopUpOnTheMainScreen() {
        String title = "Maintenance window " + System.nanoTime();
        addNews(title, "Trading pauses for ten minutes tonight.");

        host.signIn("demo@stand-in.local", "Demo1234!");
        host.settle(2000);

        androidx.fragment.app.FragmentActivity main = (androidx.fragment.app.FragmentActivity) host.current();
        com.brivevia.exchange.fragment.popup.AnnouncementDialog dialog = null;
        // The loop keeps the last AnnouncementDialog among the screen's fragments, or null if
        // there is none.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brivevia.exchange.fragment.popup.AnnouncementDialog) {
                dialog = (com.brivevia.exchange.fragment.popup.AnnouncementDialog) f;
            }
        }
        assertTrue("no announcement dialog on " + main, dialog != null);
        androidx.viewpager.widget.ViewPager pager = dialog.getView().findViewById(R.id.pager);
        // The seeded announcement is expected on the last page. Passing false jumps there without
        // animation, so the page is bound right away.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        host.settle(300);
        assertTrue(host.dialogText(), host.dialogText().contains(title));

        // "Details" opens the announcement's page in the browser.
        android.view.View titleView = findText(dialog.getDialog().getWindow().getDecorView(), title);
        AppHost.tap(((android.view.View) titleView.getParent()).findViewById(R.id.detail_txt), "detail_txt");
        // The application shadow yields the next activity intent started anywhere in the app, here
        // the one from the detail tap.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected URL is the server's base URL, "/research/post/" and the slug, built the
        // same way addPost builds it.
        assertEquals(host.server.baseUrl() + "/research/post/" + title.toLowerCase().replaceAll("[^a-z0-9]+", "-"), browser.getDataString());
    }

    @Test
    public void announcementsAlreadyShownDoNotPopUpAgain() {
        addNews("Seen once " + System.nanoTime(), "Shown on the first start only.");
        host.signIn("demo@stand-in.local", "Demo1234!");
        host.settle(1500);
        // The first start after sign-in must show the popup for the new announcement.
        assertTrue(announcementDialogOn((MainActivity) host.current()));

        // The main screen again (the app started anew): nothing newer than the last popup.
        MainActivity again = (MainActivity) host.launch(MainActivity.class, null);
        host.settle(1500);
        assertTrue(!announcementDialogOn(again));
    }

    /**
     * Returns true as soon as any AnnouncementDialog is attached to the activity's fragment
     * manager, whether or not its dialog is showing.
     */
    private static boolean announcementDialogOn(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brivevia.exchange.fragment.popup.AnnouncementDialog) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void notificationHistoryWithoutPushesSaysSoAndAPushWithOnlyAMessageIsShownUnderTheAppsName() {
        host.signIn("demo@stand-in.local", "Demo1234!");
        host.click("settings_img");
        host.waitFor(AccountSettingsActivity.class, 5000);
        host.click("notification_history_layout");
        host.waitFor(NotificationHistoryActivity.class, 5000);
        // Before any push, the history shows its empty-list text.
        assertTrue(host.screenText(), host.screenText().contains("Bildirim bulunamadı"));

        // A push arriving while the list is open shows up in it at once.
        String message = "Your withdrawal was sent " + System.nanoTime();
        // The push carries only a message. The notification's title must then fall back to the
        // app_name string, with the message as its text.
        deliverPush("message", message);
        Notification shown = notificationTitled(RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertTrue("notifications: " + notifications(), shown != null);
        assertEquals(message, String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The list that is already open must show the new message and drop the empty-list text
        // without being reopened.
        assertTrue(host.screenText(), host.screenText().contains(message));
        assertTrue(host.screenText(), !host.screenText().contains("Bildirim bulunamadı"));
    }

    @Test
    public void announcementHistoryListsTheServersAnnouncements() {
        String title = "Fee change " + System.nanoTime();
        addNews(title, "Maker fees go down next week.");
        host.signIn("demo@stand-in.local", "Demo1234!");
        ((MainActivity) host.current()).switchMyAccount();
        host.settle(1500);

        // The notification_img button on the account screen opens the announcement history, which
        // must list both the title and the summary of the seeded news.
        host.click("notification_img");
        Activity history = host.waitFor(AnnouncementHistoryActivity.class, 5000);
        host.settle(1500);
        assertTrue(String.valueOf(history), history instanceof AnnouncementHistoryActivity);
        assertTrue(host.screenText(), host.screenText().contains(title));
        assertTrue(host.screenText(), host.screenText().contains("Maker fees go down next week."));

        // Tapping one shows it in the announcement popup.
        clickText(title);
        host.settle(500);
        assertTrue(host.dialogText(), host.dialogText().contains(title));
    }

    /** Drags a finger down the middle of the view, through the root of its window, as a pull to refresh. */
    private static void pullDown(android.view.View view) {
        // Events go to the window's root, so every ancestor of the list, including the
        // pull-to-refresh layout, gets the chance to intercept the drag.
        android.view.View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The drag starts at the view's horizontal centre, 10 px below its top, in window
        // coordinates.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + 10;
        // The drag covers 400 dp converted to pixels; at density 2 that is 800 px.
        float distance = 400 * view.getResources().getDisplayMetrics().density;
        long time = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each a tenth of the distance further down. At density 2, step 3
        // is at y + 240, and the last move ends at y + distance 200 ms after the down.
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 20, android.view.MotionEvent.ACTION_MOVE, x, y + distance * step / 10, 0));
        }
        // The finger lifts 220 ms after the down, at the end of the drag.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 220, android.view.MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    @Test
    public void pullingTheAnnouncementListDownStartsItsRefresh() {
        host.signIn("demo@stand-in.local", "Demo1234!");
        ((MainActivity) host.current()).switchMyAccount();
        host.settle(1500);
        host.click("notification_img");
        host.waitFor(AnnouncementHistoryActivity.class, 5000);
        host.settle(1500);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh =
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) host.view("swipeRefreshLayout");
        // The refresh from the first load must be over, so the spinner checked below can only come
        // from the pull.
        assertTrue("still refreshing after the first load", !refresh.isRefreshing());

        // A finger pulling the list down reaches the pull-to-refresh around it: its spinner shows.
        // (The reload itself starts when the spinner's animation ends, which the host does not draw.)
        pullDown(host.view("listview"));
        assertTrue("the pull on the list did not reach its pull-to-refresh", refresh.isRefreshing());
    }
}
