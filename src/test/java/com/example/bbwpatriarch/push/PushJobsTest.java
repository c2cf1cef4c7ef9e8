/*
 * Pushes JSON messages built by `message` into a logged-in app and checks both the notification
 * that is posted and the screen the app ends on. setUp asserts that each test starts from Home,
 * and tearDown closes the driver.
 */
package com.example.bbwpatriarch.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.example.bbwpatriarch.activity.HomeActivity;
import com.example.bbwpatriarch.activity.home.Bady_leaveActivity;
import com.example.bbwpatriarch.activity.message.Park_noticeActivity;
import com.example.bbwpatriarch.activity.my.Transfers_Activity;
import com.example.bbwpatriarch.activity.my.WarnActivity;
import com.example.bbwpatriarch.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: a pushed message is shown as a notification, and tapping it opens the screen its page type names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private AppDriver d;

    @Before
    public void setUp() {
        d = new AppDriver();
        d.login();
        assertTrue(d.current() instanceof HomeActivity);
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void job8_aTappedParkNoticeOpensTheParkNotices() throws Exception {
        d.push(message("开园通知", "明天8点开园", "0"));
        // Only one push has been sent in this test, so the first posted notification belongs to
        // that message.
        Notification shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("开园通知", shadowOf(shown).getContentTitle().toString());
        assertEquals("明天8点开园", shadowOf(shown).getContentText().toString());
        // After the push, page type "0" lands on the park notice screen titled 园区通知, while type
        // "1" in the next test shows 园区活动.
        assertTrue(d.current() instanceof Park_noticeActivity);
        assertEquals("园区通知", title());
    }

    @Test
    public void eachPageTypeOpensItsScreenAndOthersNone() throws Exception {
        // Each pair maps a page type to its expected screen. "9" and a missing type (null) both
        // leave the app on Home.
        Object[][] pages = {{"1", Park_noticeActivity.class}, {"2", WarnActivity.class}, {"3", Bady_leaveActivity.class},
                {"4", Transfers_Activity.class}, {"9", HomeActivity.class}, {null, HomeActivity.class}};
        for (Object[] page : pages) {
            d.push(message("t", "x", (String) page[0]));
            Activity on = d.current();
            // String.valueOf turns the missing type into "null", so the failure message still
            // names the case.
            assertEquals(String.valueOf(page[0]), page[1], on.getClass());
            if ("1".equals(page[0])) assertEquals("园区活动", title());
            // Home cases skip the back step, because backing out of Home would leave the app
            // rather than return to it.
            if (on instanceof HomeActivity) continue;
            d.back();
            assertTrue(d.current() instanceof HomeActivity);
        }
    }

    private String title() {
        return ((TextView) d.byId("parknotice_title")).getText().toString();
    }

    /**
     * When pageType is null the extra object is empty, `"extra":{}`. Title and text are inserted
     * unescaped, so they must not contain quotes.
     */
    private static String message(String title, String text, String pageType) {
        return "{\"body\":{\"title\":\"" + title + "\",\"text\":\"" + text + "\"},\"extra\":{"
                + (pageType == null ? "" : "\"parapagetype\":\"" + pageType + "\"") + "}}";
    }
}
