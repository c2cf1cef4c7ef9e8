package com.example.bbwpatriarch.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.activity.message.Notice_detailsActivity;
import com.example.bbwpatriarch.activity.message.Park_noticeActivity;
import com.example.bbwpatriarch.activity.message.Send_MessageActivity;
import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules under the message jobs: what each notice type requests and opens, which thread a conversation opens, the chat's send checks. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.close();
    }

    String text(String id) {
        return ((TextView) app.byId(id)).getText().toString();
    }

    View row(String list, String text) {
        RecyclerView rv = (RecyclerView) app.byId(list);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            AppDriver.settle();
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            if (AppDriver.byText(v, text) != null) return v;
        }
        return null;
    }

    @Test
    public void eachNoticeTypeListsItsOwnItemsForTheCurrentChildAndOpensItsDetail() {
        app.login();
        // the second child (another class), chosen as the baby switch does
        SettingUtil.setBady_id("B02");
        SettingUtil.setClass_id("C02");
        String[][] types = {
                // list title, row shown, row not shown, detail title, text of the detail
                {"园区通知", "国庆节放假通知", "大一班家长会通知", "园区通知详情", "放假7天"},
                {"班级公告", "小二班秋游通知", "大一班家长会通知", "班级公告详情", "水杯"},
                {"园区活动", "亲子运动会", "农场采摘研学", "园区活动详情", "袋鼠跳"},
                {"系统消息", "体检提醒", "缴费提醒", "系统消息详情", "下周进行"}};
        for (int type = 0; type < 4; type++) {
            String[] t = types[type];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Park_noticeActivity.class);
            intent.putExtra("type", type);
            app.start(Park_noticeActivity.class, intent);
            assertEquals(t[0], text("parknotice_title"));
            assertNull(t[2], row("recyclerView", t[2]));
            View v = row("recyclerView", t[1]);
            assertNotNull(t[1], v);
            app.waitFor(500); // the rows' double-tap guard
            app.click(v);
            assertTrue(app.current() instanceof Notice_detailsActivity);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertFalse(t[0], loading != null && loading.isShowing());
            assertEquals(t[3], text("notice_details_title"));
            assertEquals(t[1], text("notice_details_content_title"));
            assertTrue(t[4], text("notice_details_content_content").contains(t[4]));
            // only an activity shows its end time
            assertEquals(type == 2 ? View.VISIBLE : View.GONE, app.byId("notice_details_content_endtime").getVisibility());
            app.close();
        }
    }

    @Test
    public void aTeachersConversationOpensTheTeacherThread() {
        app.login();
        assertTrue(app.clickId("nav_message"));
        app.click(row("message_recyclerview", "王老师"));
        assertTrue(app.current() instanceof Send_MessageActivity);
        assertEquals("王老师", text("sen_message_name"));
        assertNotNull(row("send_message_recyclerview", "小米妈妈您好，明天请给宝宝带一件外套"));
        app.type("send_edittext", "收到");
        app.clickId("send_button");
        assertNotNull(row("send_message_recyclerview", "收到"));
        assertNotNull(row("send_message_recyclerview", "小米妈妈您好，明天请给宝宝带一件外套"));
    }

    @Test
    public void theChatSendsOnlyTrimmedTextWithoutEmoji() {
        app.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Send_MessageActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("ReceiveUserID", "P02");
        intent.putExtra("ReceiveBabyID", "B03");
        intent.putExtra("schoolname", "张乐乐爸爸");
        app.start(Send_MessageActivity.class, intent);
        View send = app.byId("send_button");
        assertFalse(send.isEnabled());
        app.type("send_edittext", " \n ");
        assertFalse(send.isEnabled());
        app.type("send_edittext", "好的！明天见。");
        assertTrue(send.isEnabled());
        assertNull(ShadowToast.getTextOfLatestToast());
        app.type("send_edittext", "明天见\uD83D\uDC4B");
        assertEquals("暂不支持输入表情", ShadowToast.getTextOfLatestToast());
        assertEquals("明天见", text("send_edittext"));
        app.type("send_edittext", "\uD83D\uDC4B明天见");
        assertEquals("明天见", text("send_edittext"));
        app.type("send_edittext", "  几点出发  ");
        app.clickId("send_button");
        assertNotNull(row("send_message_recyclerview", "几点出发"));
        assertEquals("", text("send_edittext"));
        assertFalse(send.isEnabled());

        assertFalse(Send_MessageActivity.containsEmoji(""));
        assertFalse(Send_MessageActivity.containsEmoji("中文 abc，。\t\n"));
        assertTrue(Send_MessageActivity.containsEmoji("a\uD83D\uDE00"));
        assertTrue(Send_MessageActivity.containsEmoji("\u0007"));
    }
}
