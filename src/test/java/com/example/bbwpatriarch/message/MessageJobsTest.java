/*
 * Drives the app's message tab through an AppDriver under Robolectric, with each test logging in,
 * moving between screens by view id or visible text, and asserting on what they show. All helpers
 * share the one driver, which the @After hook closes after every test. The row helper scrolls a
 * RecyclerView one position at a time so each holder is bound before its text is searched. The
 * open and pullUp helpers wait out the rows' 500 ms tap guard before acting. The count helper
 * reads an unread badge as 0 whenever it is not visible.
 */
package com.example.bbwpatriarch.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.activity.encircle.Other_dynamicActivity;
import com.example.bbwpatriarch.activity.message.Notice_detailsActivity;
import com.example.bbwpatriarch.activity.message.Park_noticeActivity;
import com.example.bbwpatriarch.activity.message.Send_MessageActivity;
import com.example.bbwpatriarch.testing.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 50-53: the message tab, the notice lists, reading a notice, chatting. Logged in as the first parent (baby 李小米). */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so every test gets its own driver.
     */
    final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // An @After method runs even when the test fails, so a failed test does not leave screens
        // open for the next one.
        app.close();
    }

    /**
     * Login has to happen before the tab click. Asserting the click's result makes the test fail
     * at once if nav_message could not be found.
     */
    void openTab() {
        app.login();
        assertTrue(app.clickId("nav_message"));
    }

    String text(String id) {
        return ((TextView) app.byId(id)).getText().toString();
    }

    int count(String id) {
        TextView v = (TextView) app.byId(id);
        // A badge that is GONE or INVISIBLE counts as 0 even when it still holds old text such as
        // "3". A visible badge whose text is not a number throws NumberFormatException.
        return v.getVisibility() == View.VISIBLE ? Integer.parseInt(v.getText().toString()) : 0;
    }

    /** The row of the list showing this text (scrolled into view), or null. */
    View row(String list, String text) {
        RecyclerView rv = (RecyclerView) app.byId(list);
        // Returns the first row at any position whose subtree contains the text, or null after all
        // positions have been checked.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Scrolling and settling first lays out the holder for position i. Without it,
            // findViewHolderForAdapterPosition would return null for rows off screen.
            rv.scrollToPosition(i);
            AppDriver.settle();
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            if (AppDriver.byText(v, text) != null) return v;
        }
        return null;
    }

    void open(String list, String text) {
        View v = row(list, text);
        assertNotNull(text, v);
        app.waitFor(500); // the rows' double-tap guard
        app.click(v);
    }

    /** Scrolls the notice list to its end and pulls it upwards. */
    void pullUp() {
        // Waits out the tap guard before the scroll and the swipe.
        app.waitFor(500);
        RecyclerView rv = (RecyclerView) app.byId("recyclerView");
        // Jumps to the last loaded row so that the upward swipe reaches the end of the list. An
        // empty list would ask for position -1.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppDriver.settle();
        // Swipes up over half of refreshLayout, which is the gesture that loads the next page.
        app.swipe(app.byId("refreshLayout"), "up", 0.5f);
    }

    int rows(String list) {
        return ((RecyclerView) app.byId(list)).getAdapter().getItemCount();
    }

    @Test
    public void job50_messageTabShowsUnreadCountsAndConversations() {
        openTab();
        for (String entry : new String[]{"园区通知", "班级公告", "园区活动", "系统消息"}) {
            assertNotNull(entry, AppDriver.byText(app.root(), entry));
        }
        assertTrue(count("message_notice_num") > 0);
        // the conversations: the class teacher and another parent of the class
        assertNotNull(row("message_recyclerview", "王老师"));
        assertNotNull(row("message_recyclerview", "张乐乐爸爸"));

        // reading a system message lowers its counter when the user comes back to the tab
        int before = count("message_system_num");
        assertTrue(before > 0);
        app.clickText("系统消息");
        // Opens the first row marked unread in the system message list.
        open("recyclerView", "未读>>");
        assertTrue(app.current() instanceof Notice_detailsActivity);
        // Two back presses are needed: the first leaves the detail, the second leaves the list.
        // Returning to the tab makes it show the new count, for example 3 becoming 2.
        app.back();
        app.back();
        assertEquals(before - 1, count("message_system_num"));
    }

    @Test
    public void job51_noticeListsOfEachTypePagedAndMarkedRead() {
        openTab();
        String[][] lists = {{"班级公告", "大一班家长会通知", "小二班秋游通知"}, {"园区活动", "亲子运动会", "国庆节放假通知"},
                {"系统消息", "缴费提醒", "体检提醒"}};
        for (String[] l : lists) {
            app.clickText(l[0]);
            assertTrue(app.current() instanceof Park_noticeActivity);
            assertEquals(l[0], text("parknotice_title"));
            assertNotNull(l[1], row("recyclerView", l[1]));
            // l[2] is an item that must not show up in this type's list.
            assertNull(l[2], row("recyclerView", l[2]));
            app.back();
        }

        int before = count("message_notice_num");
        app.clickText("园区通知");
        assertEquals("园区通知", text("parknotice_title"));
        // The first page holds 10 rows. Pulling up loads one more row, making 11, and that row is
        // the item checked just below.
        assertEquals(10, rows("recyclerView"));
        pullUp();
        assertEquals(11, rows("recyclerView"));
        assertNotNull(row("recyclerView", "园区简讯第9期"));

        View unread = row("recyclerView", "未读>>");
        // Looks up the title view's numeric id from its name at runtime, because the driver works
        // with ids given as names.
        String title = ((TextView) unread.findViewById(app.byId("recyclerView").getResources().getIdentifier(
                "item_parknotice_title", "id", RuntimeEnvironment.getApplication().getPackageName()))).getText().toString();
        app.click(unread);
        assertTrue(app.current() instanceof Notice_detailsActivity);
        assertEquals(title, text("notice_details_content_title"));
        app.back();
        // After the detail has been read, the same row shows the read marker in place of the
        // unread one.
        assertNotNull(AppDriver.byText(row("recyclerView", title), "已读>>"));
        app.back();
        assertEquals(before - 1, count("message_notice_num"));
    }

    @Test
    public void job52_readingANoticeAnActivityAndASystemMessage() {
        openTab();
        app.clickText("园区通知");
        open("recyclerView", "秋季传染病预防提醒");
        assertEquals("园区通知详情", text("notice_details_title"));
        assertEquals("秋季传染病预防提醒", text("notice_details_content_title"));
        assertTrue(text("notice_details_content_content").contains("手足口病"));
        assertEquals("发布人： 保健室", text("notice_details_content_name"));
        app.back();
        app.back();

        app.clickText("园区活动");
        open("recyclerView", "亲子运动会");
        assertEquals("园区活动详情", text("notice_details_title"));
        assertTrue(text("notice_details_content_content").contains("袋鼠跳"));
        // Only the activity detail shows an end time.
        assertEquals(View.VISIBLE, app.byId("notice_details_content_endtime").getVisibility());
        assertTrue(text("notice_details_content_endtime").endsWith("11:30"));
        assertEquals("发布人： 王老师", text("notice_details_content_name"));
        app.back();
        app.back();

        app.clickText("系统消息");
        open("recyclerView", "系统升级通知");
        assertEquals("系统消息详情", text("notice_details_title"));
        assertTrue(text("notice_details_content_content").contains("升级维护"));
        // For a system message the time line is hidden, and the time appears at the end of the
        // name line instead.
        assertEquals(View.GONE, app.byId("notice_details_content_time").getVisibility());
        assertTrue(text("notice_details_content_name").endsWith("20:00:00"));
    }

    @Test
    public void job53_chatWithATeacherAndWithAParent() {
        app.login();
        // the teacher's page, from the head of the teacher's post on the home page
        assertTrue(app.clickId("dynamic_head"));
        assertTrue(app.current() instanceof Other_dynamicActivity);
        assertTrue(app.clickId("other_bg"));
        assertTrue(app.current() instanceof Send_MessageActivity);
        assertEquals("王老师", text("sen_message_name"));
        assertNotNull(row("send_message_recyclerview", "小米妈妈您好，明天请给宝宝带一件外套"));
        // The send button stays disabled while the input is empty.
        assertFalse(app.byId("send_button").isEnabled());
        app.type("send_edittext", "好的，谢谢王老师");
        assertTrue(app.byId("send_button").isEnabled());
        app.clickId("send_button");
        // A successful send clears the input, which disables the button again.
        assertEquals("", text("send_edittext"));
        assertFalse(app.byId("send_button").isEnabled());
        assertNotNull(row("send_message_recyclerview", "好的，谢谢王老师"));
        app.waitFor(500); // the login button's double-tap guard
        // Closing the driver here lets openTab log in again and start the second conversation from
        // a fresh tab.
        app.close();

        openTab();
        open("message_recyclerview", "张乐乐爸爸");
        assertTrue(app.current() instanceof Send_MessageActivity);
        assertEquals("张乐乐爸爸", text("sen_message_name"));
        assertNotNull(row("send_message_recyclerview", "周末带孩子们一起去公园吗？"));
        // Input made only of spaces still counts as empty.
        app.type("send_edittext", "   ");
        assertFalse(app.byId("send_button").isEnabled());
        // Typing a surrogate-pair character triggers a toast, and the input keeps only the text
        // typed before it.
        app.type("send_edittext", "好呀\uD83D\uDE00");
        assertEquals("暂不支持输入表情", ShadowToast.getTextOfLatestToast());
        assertEquals("好呀", text("send_edittext"));
        app.clickId("send_button");
        assertNotNull(row("send_message_recyclerview", "好呀"));
        app.waitFor(500);
        app.back();
        // back on the tab, the conversation shows the message just sent
        assertNotNull(AppDriver.byText(row("message_recyclerview", "张乐乐爸爸"), "好呀"));
    }
}
