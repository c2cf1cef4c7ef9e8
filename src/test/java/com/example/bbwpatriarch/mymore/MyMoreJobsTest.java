/*
 * Walks the My tab's record, report, alert, archive and card screens as a logged-in parent. Each
 * test starts through openMy, the tab's ids or start, and then checks visible texts and, for
 * health reports, what the test server stored. Reports are read back with server() on the report
 * list for TODAY. Alerts and archive posts go through the app's forms, and the alert form also
 * uses the dialog and photo helpers. The card and bank forms check their validation messages in
 * order through ShadowToast.
 */
package com.example.bbwpatriarch.mymore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.activity.encircle.Grow_detailsActivity;
import com.example.bbwpatriarch.activity.my.Baby_cardActivity;
import com.example.bbwpatriarch.activity.my.Elegant_Activity;
import com.example.bbwpatriarch.activity.my.Elegant_AnnounceActivity;
import com.example.bbwpatriarch.activity.my.Elegant_DetailsActivity;
import com.example.bbwpatriarch.activity.my.My_we_friendsActivity;
import com.example.bbwpatriarch.activity.my.Online_paymentActivity;
import com.example.bbwpatriarch.activity.my.PaymentActivity;
import com.example.bbwpatriarch.activity.my.Payment_detailsActivity;
import com.example.bbwpatriarch.activity.my.ReportActivity;
import com.example.bbwpatriarch.activity.my.Report_historyActivity;
import com.example.bbwpatriarch.activity.my.Report_historydetailsActivity;
import com.example.bbwpatriarch.activity.my.Transfers_Activity;
import com.example.bbwpatriarch.activity.my.WarnActivity;
import com.example.bbwpatriarch.activity.my.Warn_applyActivity;
import com.example.bbwpatriarch.activity.my.Warn_detailsActivity;
import com.example.bbwpatriarch.activity.study.Video_detailsActivity;
import com.example.bbwpatriarch.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The "My" tab's record, report, alert, archive and card jobs (67-78, 82, 83), as a logged-in parent. */
@RunWith(RobolectricTestRunner.class)
public class MyMoreJobsTest extends MyMoreBase {
    @Test
    public void job67_pickUpCardRecordsOfTheDayPickedOnTheCalendar() {
        openMy("接送卡记录");
        assertTrue(d.current() instanceof Transfers_Activity);
        // Calendar cells are tagged with the day in yyyyMMdd form, so the dashes are removed from
        // TODAY.
        View today = d.byId("transfers_calendarView").findViewWithTag(TODAY.replace("-", ""));
        d.click(today);
        // The list for the picked day must show one seeded record and leave out the other one.
        List<String> rows = texts(d.byId("recyclerView"));
        assertTrue(rows.toString(), rows.contains("李娜(妈妈) 入园"));
        assertFalse(rows.toString(), rows.contains("李强(爸爸) 离园"));
    }

    @Test
    public void job68_69_feeListsAndAPaidFeesDetails() {
        openMy("缴费记录");
        assertTrue(d.current() instanceof PaymentActivity);
        assertTrue(screen().toString(), screen().contains("10月伙食费"));
        // Switches the list to paid fees before opening one.
        tap("已缴费用");
        assertTrue(screen().toString(), screen().contains("2024年秋季保教费"));
        tap("2024年秋季保教费");
        assertTrue(d.current() instanceof Payment_detailsActivity);
        assertEquals("保教费", text("payment_details_name"));
        // The amount is shown as the double's string form, with one decimal place.
        assertEquals("4800.0", text("payment_details_name2"));
        assertEquals("不支持", text("payment_details_name4"));
        assertEquals("2025-01-31", text("payment_details_name6"));
    }

    @Test
    public void job70_dailyHealthReportIsSentWithItsSymptomCodes() throws Exception {
        openMy("每日填报");
        assertTrue(d.current() instanceof ReportActivity);
        d.type("report_text_twedit", "37.1");
        // Each check clicks the view carrying that label.
        check("发热");
        check("腹泻");
        check("手掌无异常");
        tapId("button");
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(d.current() instanceof ReportActivity);
        String held = server("api/healthyreport/PA_GethealthyreportList?page=1&reportdate=" + TODAY);
        // The labels are stored as codes: the two body symptoms become "10,12", the hand choice
        // becomes "100", and the untouched oral section is sent as an empty string.
        assertTrue(held, held.contains("\"temperature\":\"37.1\"") && held.contains("\"bodydetails\":\"10,12\"")
                && held.contains("\"handexamination_details\":\"100\"") && held.contains("\"oralcavity_details\":\"\""));
    }

    @Test
    public void job71_72_historyByDateAPastReportAndEditingTodays() {
        openMy("填报历史");
        assertTrue(d.current() instanceof Report_historyActivity);
        assertTrue(screen().toString(), screen().contains("体温：36.5℃"));
        tap("体温：36.5℃");
        assertTrue(d.current() instanceof Report_historydetailsActivity);
        assertEquals("36.5", text("report_text_twedit"));
        assertTrue(((CheckBox) d.byId("boby_no_box")).isChecked());
        // The past report opens with its edit button hidden.
        assertFalse(d.byId("historydetails_redact").isShown());
        d.back();

        // Starts the report form directly to file today's report, which after submit lands on the
        // history screen.
        start(ReportActivity.class, null);
        d.type("report_text_twedit", "36.9");
        tapId("button");
        assertTrue(d.current() instanceof Report_historyActivity);
        tapId("report_history_time_layout");
        // Confirms the date dialog on today, so the list shows only TODAY's reports and the older
        // one drops out.
        d.clickText("确定");
        assertEquals(TODAY, text("report_history_time_tv"));
        List<String> rows = texts(d.byId("recyclerView"));
        assertTrue(rows.toString(), rows.contains("体温：36.9℃") && !rows.contains("体温：36.5℃"));

        tap("体温：36.9℃");
        // Today's report opened from history hides submit until edit is tapped.
        assertFalse(d.byId("button").isShown());
        tapId("historydetails_redact");
        d.type("report_text_twedit", "37.2");
        tapId("button");
        assertTrue(d.current() instanceof Report_historyActivity);
        // The edited temperature replaces the earlier reading in the list.
        assertTrue(texts(d.byId("recyclerView")).contains("体温：37.2℃"));
    }

    @Test
    public void job73_favouriteArticlesAudioAndVideo() {
        openMy("我的收藏");
        assertTrue(screen().toString(), screen().contains("秋季宝宝护理要点"));
        // The audio, video and article tabs each switch the list to their own entries.
        tap("音频");
        assertTrue(screen().toString(), screen().contains("两只老虎"));
        tap("视频");
        assertTrue(screen().toString(), screen().contains("ABC字母歌"));
        tap("ABC字母歌");
        assertTrue(d.current() instanceof Video_detailsActivity);
        d.back();
        tap("文章");
        tap("秋季宝宝护理要点");
        assertTrue(d.current() instanceof Grow_detailsActivity);
    }

    @Test
    public void job74_alertsApplyingWithAPhotoAndDetails() {
        openMy("家长叮嘱");
        assertTrue(d.current() instanceof WarnActivity);
        assertTrue(screen().contains("宝宝午饭后请提醒服用感冒药一包"));
        tapId("warn_apply");
        assertTrue(d.current() instanceof Warn_applyActivity);
        // The form checks the content first and the teacher second.
        tapId("warn_apply_buttom");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        d.type("warn_apply_edittext", "今天请给宝宝多喝水");
        tapId("warn_apply_buttom");
        assertEquals("老师不能为空", ShadowToast.getTextOfLatestToast());
        tapId("warn_apply_teacher");
        // The teacher is chosen from the dialog's first item.
        pickFirst();
        assertEquals("王老师", text("warn_apply_teacher"));
        // Attaches one photo through the form's grid before submitting.
        pickPhoto("warn_apply_recyclerview");
        tapId("warn_apply_buttom");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.current() instanceof WarnActivity);

        // The new alert is opened from the list by its content.
        tap("今天请给宝宝多喝水");
        assertTrue(d.current() instanceof Warn_detailsActivity);
        assertEquals("给王老师的叮嘱", text("item_warn_title"));
        assertEquals("王老师", text("item_warn_name"));
        // The photo list is shown, and the conlayout section stays hidden for the new alert.
        assertTrue(d.byId("item_war_recyclerview").isShown());
        assertFalse(d.byId("item_warn_conlayout_bg").isShown());
    }

    @Test
    public void job75_76_77_growthArchivePublishDetailsLikeAndComment() {
        openMy("成长档案");
        assertTrue(d.current() instanceof Elegant_Activity);
        // Counts the items before publishing, so the new post shows up as exactly one more.
        int before = ((RecyclerView) d.byId("recyclerView")).getAdapter().getItemCount();
        tapId("elegant_announce");
        assertTrue(d.current() instanceof Elegant_AnnounceActivity);
        d.type("announce_edittext", "第一次自己穿鞋");
        tapId("announce_buttom");
        assertTrue(d.current() instanceof Elegant_Activity);
        RecyclerView list = (RecyclerView) d.byId("recyclerView");
        assertEquals(before + 1, list.getAdapter().getItemCount());

        d.waitFor(600);
        // The new post is expected as the list's first child.
        d.click(list.getChildAt(0));
        assertTrue(d.current() instanceof Elegant_DetailsActivity);
        assertTrue(screen().toString(), screen().contains("第一次自己穿鞋"));
        // The like count goes from 0 to 1 after one tap, and one comment raises the comment count
        // to 1.
        assertEquals("0", text("item_elegant_lik_mun"));
        tapId("like_layout");
        assertEquals("1", text("item_elegant_lik_mun"));
        tapId("com_layout");
        d.type("dialog_comment_centent", "真棒");
        // The comment dialog's confirm is clicked without the 600 ms wait.
        assertTrue(d.clickId("dialog_comment_notarize"));
        assertEquals("1", text("item_elegant_comm_mun"));
        assertTrue(screen().toString(), screen().contains("真棒"));
    }

    @Test
    public void job78_babysCardsAndBindingACard() {
        d.login();
        assertTrue(d.clickId("nav_my"));
        // Opens the card screen by the header's my_clip id rather than a grid title.
        tapId("my_clip");
        assertTrue(d.current() instanceof Baby_cardActivity);
        assertTrue(screen().toString(), screen().contains("0012345678"));
        d.type("baby_card_number", "0077001122");
        tapId("baby_card_bind");
        // Binding without a code is refused.
        assertEquals("请检查验证码", ShadowToast.getTextOfLatestToast());
        tapId("baby_card_code_button");
        assertEquals("60s", text("baby_card_code_button"));
        // Types the code the test server last sent to the account's phone.
        d.type("baby_card_code", AppDriver.server().lastSmsCode("13800000001"));
        tapId("baby_card_bind");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        List<String> cards = texts(d.byId("baby_card_recyclerview"));
        // The new number is listed as the second card.
        assertTrue(cards.toString(), cards.contains("0077001122") && cards.contains("卡2："));
    }

    @Test
    public void job82_bankCardFormChecksEachFieldInOrder() {
        // Nothing in the app starts this form; it is opened the way an Intent would.
        start(Online_paymentActivity.class, null);
        // Each step fills one field and expects the message for the next empty one. With all
        // fields filled, the card number typed first then fails the number check.
        String[][] steps = {{"bank_card", "6222021234567890123", "公司名不能为空"}, {"company_name", "宝贝湾幼儿园", "开户行不能为空"},
                {"company_account", "工商银行", "请检查银行卡号"}};
        d.clickId("button_binding");
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());
        for (String[] s : steps) {
            d.type(s[0], s[1]);
            d.clickId("button_binding");
            assertEquals(s[2], ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // This number differs from the refused one only in its last digit and passes every check,
        // so no toast appears at all.
        d.type("bank_card", "6222021234567890128");
        d.clickId("button_binding");
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job83_emptyFriendsScreenCloses() {
        // The screen must start finishing once its close button is tapped.
        Activity a = start(My_we_friendsActivity.class, null);
        assertTrue(d.clickId("wx_register_finish_img"));
        assertTrue(a.isFinishing());
    }
}
