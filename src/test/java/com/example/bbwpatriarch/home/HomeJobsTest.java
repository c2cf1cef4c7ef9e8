/*
 * Drives the Home tab as a logged-in parent and checks jobs 9 to 33 one test at a time. Each test
 * taps views by resource id name or by visible text through the driver d and the inherited
 * helpers. It then checks the shown text, the activity now on top with its intent extras, and,
 * after a write such as a comment, like, leave request or answer, the record the server returns.
 * Counts that change are read from the server before the action, so the checks compare against
 * that value plus or minus one. Dates are taken relative to TODAY, so calendar and picker checks
 * hold on any day. Small helpers find a laid-out list row, a calendar day cell, its colour, a
 * ViewPager2 page, or set the date picker.
 */
package com.example.bbwpatriarch.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.GrowActivity;
import com.example.bbwpatriarch.activity.encircle.Grow_detailsActivity;
import com.example.bbwpatriarch.activity.encircle.Other_dynamicActivity;
import com.example.bbwpatriarch.activity.encircle.Release_dynamicActivity;
import com.example.bbwpatriarch.activity.home.Bady_ClockingActivity;
import com.example.bbwpatriarch.activity.home.Bady_Morning_Activity;
import com.example.bbwpatriarch.activity.home.Bady_leaveActivity;
import com.example.bbwpatriarch.activity.home.Bady_leaveDetalisActivity;
import com.example.bbwpatriarch.activity.home.Bady_send_leaveActivity;
import com.example.bbwpatriarch.activity.home.Bady_talent_Activity;
import com.example.bbwpatriarch.activity.home.Basy_leave_retur_detailsActivity;
import com.example.bbwpatriarch.activity.home.Examination_Activity;
import com.example.bbwpatriarch.activity.home.Families_Activity;
import com.example.bbwpatriarch.activity.home.Femilies_AnnounActivity;
import com.example.bbwpatriarch.activity.home.Femilies_detailsActivity;
import com.example.bbwpatriarch.activity.home.Home_cowry_starActivity;
import com.example.bbwpatriarch.activity.my.CookbookActivity;
import com.example.bbwpatriarch.activity.my.Grow_photoActivity;
import com.example.bbwpatriarch.activity.my.Regulation_rule_Activity;
import com.example.bbwpatriarch.activity.my.WarnActivity;
import com.example.bbwpatriarch.activity.study.Video_detailsActivity;
import com.example.bbwpatriarch.activity.study.Video_listActivity;
import com.example.bbwpatriarch.testing.AppDriver;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** The Home tab's jobs (9-33), as the logged-in parent of 李小米, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends HomeBase {

    /**
     * The talent list's first page; item reads the D06 and D07 records from it before and after
     * likes and comments.
     */
    static final String TALENT = "api/BabyDemeanor/PA_indexBabyskillDemeanorList?page=1";
    /**
     * The class-dynamics list, used to read D01's comment count around the comment in job12.
     */
    static final String CLASS = "api/BabyDemeanor/PA_GetIndexKinderClassDemeanor";

    @Test
    public void job09_dashboardHeader() {
        assertEquals("李小米", text("home_badyname"));
        assertEquals("阳光幼儿园", text("kindergarten_name"));
        assertEquals("大一班", text("home_squad"));
        // Only the leading yyyy-MM-dd is fixed; any text after it is not checked.
        assertTrue(text("home_date").startsWith(TODAY.toString()));
        assertEquals("12 ~ 22℃", text("weather_text"));
        assertEquals("空气质量：良", text("home_air"));
        assertEquals("午检体温：", text("home_head_animal"));
        assertEquals("36.8℃", text("home_head_animal_value"));
        assertEquals("08:05", text("home_head_time_value"));
        assertEquals("未离园", text("home_leave_time_value"));
        // Each notice line, including the last one, is followed by a newline, so the expected text
        // ends in one.
        assertEquals("今日降温，请给宝宝添加衣物\n本周五上午举行亲子运动会\n", text("home_inform_content"));
    }

    @Test
    public void job10_redHeartTopThree() {
        assertEquals("张乐乐", text("home_no1_name"));
        assertEquals("5", text("no1_num"));
        assertEquals("李小米", text("home_no2_name"));
        assertEquals("王子涵", text("home_no3_name"));
        assertEquals("1", text("no3_num"));
        // Tapping the red-heart image opens the ranking screen.
        tap("home_readimageView");
        assertTrue(d.current() instanceof Home_cowry_starActivity);
    }

    @Test
    public void job11_recommendedStudyItems() throws Exception {
        assertTrue(rows("star_recyclerview").containsAll(List.of("小星星", "一闪一闪亮晶晶", "两只老虎")));
        // The first knowledge item's id is read from the server so that row 0 can be matched to
        // the extra handed to the detail screen.
        String first = server("api/knowledge/PA_indexknowledgeList").getAsJsonObject().getAsJsonArray("list").get(0)
                .getAsJsonObject().get("knowledgeID").getAsString();
        tapRow("star_recyclerview", 0);
        assertTrue(d.current() instanceof Video_detailsActivity);
        assertEquals(first, d.current().getIntent().getStringExtra("knowledgeID"));
        // Back returns to the dashboard so that the "more" link is on screen again.
        d.back();
        tap("study_more");
        // "More" opens no activity; it only moves the bottom navigation to the study tab.
        assertEquals(R.id.nav_study, ((BottomNavigationView) d.byId("bottom_navigation")).getSelectedItemId());
    }

    @Test
    public void job12_classDynamicsCommentAvatarVideo() throws Exception {
        // Read before commenting, so a count of 3 is expected to show and be stored as 4.
        int comments = item(CLASS, "BabyDemeanorID", "D01").get("comments").getAsInt();
        tapIn("grade_recyclerview", 0, "comment_img");
        // An empty submit must give the toast and leave the dialog open, because the same dialog
        // then takes the typed text.
        tap("dialog_comment_notarize");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        d.type("dialog_comment_centent", "树叶画真好看");
        tap("dialog_comment_notarize");
        assertEquals(String.valueOf(comments + 1), ((TextView) row("grade_recyclerview", 0).findViewById(R.id.comment_text)).getText().toString());
        assertEquals(comments + 1, item(CLASS, "BabyDemeanorID", "D01").get("comments").getAsInt());

        // Row 2 is the entry with a video; its play icon opens a dialog holding the player view.
        tapIn("grade_recyclerview", 2, "dynamic_video_play_img");
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertNotNull(video.findViewById(R.id.dialog_play_video));
        // Closes the video dialog before the list is tapped again.
        AppDriver.dismissDialogs();

        tapIn("grade_recyclerview", 0, "dynamic_head");
        assertTrue(d.current() instanceof Other_dynamicActivity);
        // Tapping row 0's avatar opens that poster's page with the poster's id, T01, as ReleaseID.
        assertEquals("T01", d.current().getIntent().getStringExtra("ReleaseID"));
    }

    /**
     * Returns null when position i is not laid out, so callers only ask for rows that are on
     * screen.
     */
    View row(String list, int i) {
        return ((RecyclerView) d.byId(list)).getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void job13_growthArticles() throws Exception {
        assertTrue(rows("child_recyclerview").contains("建立睡前好习惯"));
        // Same pattern as job11: row 0's id must reach the detail screen as childcurriculumID.
        String first = server("api/childcurriculum/PA_indexchildcurriculumList").getAsJsonObject().getAsJsonArray("list").get(0)
                .getAsJsonObject().get("childcurriculumID").getAsString();
        tapRow("child_recyclerview", 0);
        assertTrue(d.current() instanceof Grow_detailsActivity);
        assertEquals(first, d.current().getIntent().getStringExtra("childcurriculumID"));
        d.back();
        tap("child_more");
        assertTrue(d.current() instanceof GrowActivity);
    }

    @Test
    public void job14_talentVideos() throws Exception {
        // The tap's direction depends on D07's IsCanZan flag: 0 means the tap takes a like away,
        // anything else adds one. For example, praise 8 with flag 1 gives 9, and with flag 0 gives
        // 7.
        JsonObject d07 = item(TALENT, "BabyDemeanorID", "D07");
        int likes = d07.get("praise").getAsInt();
        tapIn("justart_recyclerview", 1, "talent_like");
        int now = d07.get("IsCanZan").getAsInt() == 0 ? likes - 1 : likes + 1;
        assertEquals(String.valueOf(now), ((TextView) row("justart_recyclerview", 1).findViewById(R.id.talent_like_num)).getText().toString());
        assertEquals(now, item(TALENT, "BabyDemeanorID", "D07").get("praise").getAsInt());
        // The count itself is also a like button, so a second tap brings praise back to its
        // starting value.
        tapIn("justart_recyclerview", 1, "talent_like_num");
        assertEquals(likes, item(TALENT, "BabyDemeanorID", "D07").get("praise").getAsInt());

        // D06 is row 0 of the talent list and D07 is row 1.
        int comments = item(TALENT, "BabyDemeanorID", "D06").get("comments").getAsInt();
        tapIn("justart_recyclerview", 0, "talent_comment_img");
        tap("dialog_comment_notarize");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        d.type("dialog_comment_centent", "加油");
        tap("dialog_comment_notarize");
        assertEquals(String.valueOf(comments + 1), ((TextView) row("justart_recyclerview", 0).findViewById(R.id.talent_comment_num)).getText().toString());
        assertEquals(comments + 1, item(TALENT, "BabyDemeanorID", "D06").get("comments").getAsInt());

        // The play icon opens the vertical video list with the item's id and its list position (1
        // here) as "ponst".
        tapIn("justart_recyclerview", 1, "talent_vode_play");
        assertTrue(d.current() instanceof Video_listActivity);
        assertEquals("D07", d.current().getIntent().getStringExtra("babyDemeanorID"));
        assertEquals(1, d.current().getIntent().getIntExtra("ponst", -1));
        d.back();
        tap("justart_more");
        assertTrue(d.current() instanceof Bady_talent_Activity);
    }

    @Test
    public void job15_shortcutGrid() {
        // ids and opens are parallel arrays, so entry i of each pairs a shortcut with the exact
        // class expected. getClass equality means a subclass would fail.
        String[] ids = {"home_morning", "home_clocking", "home_leave", "home_recipe", "home_photo", "home_physical", "home_activity", "home_warn"};
        Class<?>[] opens = {Bady_Morning_Activity.class, Bady_ClockingActivity.class, Bady_leaveActivity.class, CookbookActivity.class,
                Grow_photoActivity.class, Examination_Activity.class, Families_Activity.class, WarnActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(ids[i]);
            assertEquals(opens[i], d.current().getClass());
            // Back returns to the dashboard so the next shortcut can be tapped.
            d.back();
        }
    }

    @Test
    public void job16_todaysHealthCheck() {
        tap("home_morning");
        // The screen opens on the morning check for today.
        assertEquals("今日晨检", text("bady_titlemorning"));
        assertEquals("李小米", text("morning_tab1_name"));
        assertEquals(TODAY.toString(), text("morning_tab1_time"));
        assertEquals("36.6", text("morning_tab1_bady_tiwen"));
        assertEquals("112.5", text("morning_tab1_bady_shengao"));
        assertEquals("19.2", text("morning_tab1_bady_tiz"));
        assertEquals("正常", text("morning_tab1_bady_wais"));
        assertEquals("女", text("morning_tab1_text_set"));
        // The body shows only when a record exists; the evening check in HomeRulesTest shows the
        // empty image instead.
        assertTrue(d.byId("scrolview_bg").isShown());
    }

    @Test
    public void job17_checkOfADayPickedOnTheCalendar() {
        tap("home_morning");
        // Tabs are chosen by their visible label.
        tapText("检测历史");
        // Yesterday holds a morning record with 37.5 and a cough, which the second page must list.
        LocalDate day = TODAY.minusDays(1);
        d.click(dayCell(day));
        View page = d.byId("morining2_contentbg2");
        // The page's texts serve as the failure message, so a mismatch shows what was actually
        // there.
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of(day.toString(), "37.5", "轻微咳嗽")));
        tap("bady_morning_buttom");
        // After switching to the noon check, both yesterday and five days back show the empty
        // image.
        tapText("午检");
        assertTrue(d.byId("empty_bg_img2").isShown());
        d.click(dayCell(TODAY.minusDays(5)));
        assertTrue(d.byId("empty_bg_img2").isShown());
    }

    /** The day's cell of the calendar that is showing, after leafing back a month if needed. */
    View dayCell(LocalDate day) {
        // Cells are tagged with the date without dashes, so 2024-10-01 becomes "20241001".
        String tag = day.toString().replace("-", "");
        View cal = d.byId("calendarView");
        // One rightward swipe leafs back one month, for example for yesterday when today is the
        // 1st. A day further back still gives null.
        if (cal.findViewWithTag(tag) == null) d.swipe(cal, "right", 0.5f);
        return cal.findViewWithTag(tag);
    }

    @Test
    public void job18_checkStatisticsForARange() throws Exception {
        tap("home_morning");
        tapText("检测统计");
        // The checks run in a fixed order: submitting with no dates, or opening the end date
        // before the start, each gives its own toast.
        tap("morning_tab3_buttom");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        tap("morning_tab3_end_time");
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        tap("morning_tab3_start_time");
        date(TODAY.minusDays(1));
        tap("morning_tab3_buttom");
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        tap("morning_tab3_end_time");
        date(TODAY);
        // Both fields show ISO dates; joining them with "|" compares the pair in one assertion.
        assertEquals(TODAY.minusDays(1) + "|" + TODAY, text("morning_tab3_start_time") + "|" + text("morning_tab3_end_time"));
        tap("morning_tab3_buttom");
        // Over the range from yesterday to today, each label reports a count of 1.
        assertEquals("晨检异常：1", text("morning_tab3_Healthycount"));
        assertEquals("健康晨检：1", text("morning_tab3_abnormalcount"));
        assertTrue(d.byId("morning_tab3_ColumnChartView").isShown());
    }

    /** Turns the showing date picker to the day and confirms. */
    void date(LocalDate day) throws Exception {
        // Wheels 1, 2 and 3 are year, month and day, given here as the target numbers; for example
        // 2024-10-05 gives 2024, 10 and 5.
        wheel(1, day.getYear());
        wheel(2, day.getMonthValue());
        wheel(3, day.getDayOfMonth());
        confirm();
    }

    @Test
    public void job19_attendanceCalendar() {
        tap("home_clocking");
        // getMonthValue gives a plain int, so October reads "2024年10月" and March reads "2024年3月".
        assertEquals(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月", text("bady_clocking_time_title"));
        Activity a = d.current();
        // Grey marks an attended day and red marks the day of the sick leave ten days back.
        int grey = ContextCompat.getColor(a, R.color.grey_2), red = ContextCompat.getColor(a, R.color.Red9);
        assertEquals(grey, colour(TODAY));
        LocalDate leave = TODAY.minusDays(10), before = TODAY.minusMonths(1);
        // The leave day is checked on the current month's page only while it falls in this month;
        // otherwise it is checked after the swipe.
        if (leave.getMonth() == TODAY.getMonth()) assertEquals(red, colour(leave));
        // a rightward swipe shows the month before with its marks (the stand-in has some 15, 30 and 45 days back)
        d.swipe(d.byId("calendarView"), "right", 0.5f);
        assertEquals(before.getYear() + "年" + before.getMonthValue() + "月", text("bady_clocking_time_title"));
        // Picks the previous-month mark that lands in last month. On the 10th, 15 days back is
        // used; on the 20th, 30 days back; on the 31st, 45 days back.
        assertEquals(grey, colour(TODAY.minusDays(TODAY.getDayOfMonth() < 15 ? 15 : TODAY.getDayOfMonth() < 30 ? 30 : 45)));
        if (leave.getMonth() != TODAY.getMonth()) assertEquals(red, colour(leave));
    }

    int colour(LocalDate day) {
        // Throws if no cell has the tag or if the background is not a plain ColorDrawable.
        return ((ColorDrawable) d.byId("calendarView").findViewWithTag(day.toString().replace("-", "")).getBackground()).getColor();
    }

    @Test
    public void job20_leaveListAndDateFilter() throws Exception {
        tap("home_leave");
        assertTrue(rows("recyclerView").containsAll(List.of("感冒发烧，在家休息", "老师已确认")));
        // Confirming the picker as it opens filters the list to that day, which drops the leave
        // from ten days back.
        tap("bady_leave_time_layout");
        confirm();
        assertFalse(rows("recyclerView").contains("感冒发烧，在家休息"));
        tap("bady_leave_time_layout");
        // Setting the filter to the leave's own day brings it back and shows the date in time_tv.
        date(TODAY.minusDays(10));
        assertEquals(TODAY.minusDays(10).toString(), text("time_tv"));
        assertTrue(rows("recyclerView").contains("感冒发烧，在家休息"));
        tap("bady_leave_apply");
        assertTrue(d.current() instanceof Bady_send_leaveActivity);
    }

    @Test
    public void job21_applyForLeaveWithPictures() throws Exception {
        tap("home_leave");
        tap("bady_leave_apply");
        d.type("bady_send_edittext", "去外婆家两天");
        tap("bady_send_leave_type_layout_teacher");
        // The second teacher, 陈老师, is stored as Masterteacherid T02.
        pick(1);
        assertEquals("陈老师", text("Leave_type_textteacher"));
        tap("bady_send_leave_type_layout");
        // The first leave type, 事假, is stored as Holidaytype 2.
        pick(0);
        assertEquals("事假", text("Leave_type_text"));
        tap("bady_start_time");
        confirm();
        tap("bady_end_time");
        // The start keeps the picker's default; laterDay moves the end forward, so the end must
        // not start with today.
        laterDay();
        confirm();
        String end = text("bady_end_time");
        assertFalse(end, end.startsWith(TODAY.toString()));
        // Two photos make Appendagetype 1 and an attachment array of two entries.
        pickPhotos("bady_send_recyclerview", "photo1.jpg", "photo2.jpg");
        tap("bady_send_buttom");
        assertTrue(d.current() instanceof Bady_leaveActivity);
        assertTrue(rows("recyclerView").contains("去外婆家两天"));
        JsonObject held = item("api/Attendance/PUB_BabyApplyLeaveList?page=1", "Cause", "去外婆家两天");
        assertEquals("T02", held.get("Masterteacherid").getAsString());
        assertEquals(2, held.get("Holidaytype").getAsInt());
        assertEquals(1, held.get("Appendagetype").getAsInt());
        // attachment is a string holding JSON, so it is parsed again before the array is counted.
        assertEquals(2, com.google.gson.JsonParser.parseString(held.get("attachment").getAsString()).getAsJsonArray().size());
        // endtime is stored exactly as the end field displayed it.
        assertEquals(end, held.get("endtime").getAsString());
    }

    @Test
    public void job22_23_leaveDetailsAndReplyingToAnInquiry() throws Exception {
        tap("home_leave");
        tapText("感冒发烧，在家休息");
        assertTrue(d.current() instanceof Bady_leaveDetalisActivity);
        assertEquals("已确认", text("bady_leave_details_qr"));
        assertEquals("病假", text("item_bady_leave_time"));
        assertEquals("感冒发烧，在家休息", text("bady_leave_details_content"));
        // The start is shown as the date followed by " 08:00".
        assertEquals(TODAY.minusDays(10) + " 08:00", text("bady_leave_details_start_time"));
        assertTrue(rows("leace_details_recyclerview").containsAll(List.of("王老师：", "宝宝现在体温正常了吗？", "已经退烧了，谢谢老师关心")));
        // The reply icon on inquiry row 0 opens the reply screen.
        tapIn("leace_details_recyclerview", 0, "item_comm_hfu");
        assertTrue(d.current() instanceof Basy_leave_retur_detailsActivity);
        assertEquals("回复人：李小米", text("bady_leavedetalis_retur_name"));
        assertEquals("回访教师：王老师", text("bady_leavedetalis_retur_badyname"));
        tap("bady_leavedetalis_retur_button");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        d.type("bady_leavedetalis_retur_edittext", "明天就回园");
        // A successful reply closes the reply screen, and the details list then shows the new
        // text.
        tap("bady_leavedetalis_retur_button");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.current() instanceof Bady_leaveDetalisActivity);
        assertTrue(rows("leace_details_recyclerview").contains("明天就回园"));
    }

    @Test
    public void job24_examReport() {
        tap("home_physical");
        assertEquals("阳光幼儿园", text("examination_class_name"));
        assertEquals("李小米", text("examination_badyname"));
        // Age is shown in years and months.
        assertEquals("5岁4个月", text("examination_badyage"));
        assertEquals("19.2", text("examination_badyweight"));
        assertEquals("正常", text("examination_kq_text"));
        assertEquals("2024年秋季幼儿体检报告：生长发育良好，视力正常。", text("examination_content"));
    }

    @Test
    public void job25_26_homeworkListsAndDetails() {
        tap("home_activity");
        String task = "和爸爸妈妈一起完成一幅秋天的树叶贴画，拍照上传";
        // screen() gathers all texts on screen, so the pending task is found without naming its
        // list.
        assertTrue(screen().contains(task));
        tapText(task);
        assertTrue(d.current() instanceof Femilies_detailsActivity);
        assertEquals("未完成详情", text("femilies_details_n"));
        assertTrue(rows("femilies_details_recyclerveiw").containsAll(List.of("王老师", task)));
        d.back();
        // The completed tab lists finished work; its details show the child's answer.
        tapText("已完成");
        tapText("给家人讲一个睡前故事");
        assertEquals("已完成详情", text("femilies_details_n"));
        assertTrue(texts(d.byId("layout_bg_femilies")).containsAll(List.of("李小米", "小米讲了《小红帽》")));
    }

    @Test
    public void job27_answeringHomeworkWithPictures() throws Exception {
        tap("home_activity");
        tapText("和爸爸妈妈一起完成一幅秋天的树叶贴画，拍照上传");
        tap("femilies_details_apply");
        assertTrue(d.current() instanceof Femilies_AnnounActivity);
        tap("femiliesann_buttom");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        d.type("femiliesann_edittext", "我们贴了一棵大树");
        pickPhotos("femiliesann_recyclerview", "photo1.jpg");
        tap("femiliesann_buttom");
        assertTrue(d.current() instanceof Femilies_detailsActivity);
        // The answer is read back by assignment AS01 and the child's enrolment B01.
        JsonObject held = item("api/Assignment/PUB_GetDeliveriesList?page=1&AssignmentID=AS01", "NewEnrolmentID", "B01");
        assertEquals("我们贴了一棵大树", held.get("DeliveriesContext").getAsString());
        // One photo is enough for Appendagetype 1.
        assertEquals(1, held.get("Appendagetype").getAsInt());
    }

    @Test
    public void job28_29_redHeartRankingAndRules() throws Exception {
        tap("star_more");
        // The ranking screen opens on the month tab, so the header's rank and total come from
        // type=3.
        JsonObject month = server("api/redheart/PA_babyrankList?type=3").getAsJsonObject();
        assertEquals(month.get("rank").getAsString(), text("home_my_ranking_num"));
        assertEquals(month.get("totalredheartcount").getAsString(), text("home_cowry_star_text_num"));
        JsonObject top = month.getAsJsonArray("list").get(0).getAsJsonObject();
        // The top entry's name and heart count must both appear in the list.
        assertTrue(rows("home_badystar_recyclerview").containsAll(List.of(top.get("BabyName").getAsString(), top.get("totalredheartcount").getAsString())));
        tap("red_text_rule");
        assertTrue(d.current() instanceof Regulation_rule_Activity);
        assertTrue(rows("regulation_rule_recyclerview").containsAll(List.of("按时入园", "+1", "完成家庭作业", "+2", "课堂表现好", "+3")));
    }

    @Test
    public void job30_talentGrid() throws Exception {
        tap("justart_more");
        assertTrue(rows("recyclerView").containsAll(List.of("李小米妈妈", "张乐乐爸爸")));
        JsonObject d06 = item(TALENT, "BabyDemeanorID", "D06");
        tapIn("recyclerView", 0, "talent_like");
        // IsCanZan flips between 0 and 1, so the expected flag is 1 minus the flag read before.
        assertEquals(1 - d06.get("IsCanZan").getAsInt(), item(TALENT, "BabyDemeanorID", "D06").get("IsCanZan").getAsInt());
        tapIn("recyclerView", 0, "talent_like");
        assertEquals(d06.get("praise").getAsInt(), item(TALENT, "BabyDemeanorID", "D06").get("praise").getAsInt());
        // Tapping row 1's count opens the comment dialog for D07, which is why D07's comment list
        // is checked.
        tapIn("recyclerView", 1, "talent_comment_num");
        tap("dialog_comment_notarize");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        d.type("dialog_comment_centent", "唱得好");
        tap("dialog_comment_notarize");
        assertTrue(server("api/BabyDemeanor/PA_GetBabyskillDemeanorCommentlist?page=1&BabyDemeanorID=D07").toString().contains("唱得好"));
        tapIn("recyclerView", 0, "item_talent_vode_img");
        assertTrue(d.current() instanceof Video_listActivity);
        d.back();
        tap("talent_add_img");
        assertTrue(d.current() instanceof Release_dynamicActivity);
        // Posting from the talent grid starts the release screen with id_type 2; the album in
        // job32 uses 0.
        assertEquals(2, d.current().getIntent().getIntExtra("id_type", -1));
    }

    @Test
    public void job31_verticalTalentFeedWithComments() throws Exception {
        // Tapping row 0's video opens the vertical feed on D06.
        tapIn("justart_recyclerview", 0, "item_talent_vode_img");
        ViewPager2 pager = (ViewPager2) d.byId("view_pager2");
        assertEquals("小米的钢琴表演", ((TextView) page(pager, 0).findViewById(R.id.video_list_description)).getText().toString());
        // An upward swipe moves the feed to page 1, D07.
        d.swipe(pager, "up", 0.5f);
        assertEquals(1, pager.getCurrentItem());
        JsonObject d07 = item(TALENT, "BabyDemeanorID", "D07"), d06 = item(TALENT, "BabyDemeanorID", "D06");
        // Lets 600 ms pass on the app's clock before page 1's like is tapped.
        d.waitFor(600);
        d.click(page(pager, 1).findViewById(R.id.video_list_like));
        assertEquals(1 - d07.get("IsCanZan").getAsInt(), item(TALENT, "BabyDemeanorID", "D07").get("IsCanZan").getAsInt());
        // D06 is unchanged, so the like touched only page 1's item.
        assertEquals(d06.get("praise").getAsInt(), item(TALENT, "BabyDemeanorID", "D06").get("praise").getAsInt());
        d.click(page(pager, 1).findViewById(R.id.video_list_like_num));
        assertEquals(d07.get("praise").getAsInt(), item(TALENT, "BabyDemeanorID", "D07").get("praise").getAsInt());

        // Jumps without animation, and settle runs the pending work so that page 0's view is
        // bound.
        pager.setCurrentItem(0, false);
        AppDriver.settle();
        d.click(page(pager, 0).findViewById(R.id.video_list_comment));
        // The sheet lists D06's existing comments.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        View box = sheet.getWindow().getDecorView();
        assertTrue(texts(box).contains("弹得真好"));
        // Opens the input dialog; its field is reached through focus rather than by id.
        d.click(box.findViewById(R.id.voice_comment_criticism));
        Dialog input = ShadowDialog.getLatestDialog();
        d.click(AppDriver.byText(input.getWindow().getDecorView(), "发送"));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) input.getWindow().getDecorView().findFocus()).setText("太棒了");
        d.click(AppDriver.byText(input.getWindow().getDecorView(), "发送"));
        // The new comment appears in the open sheet and in D06's list on the server.
        assertTrue(texts(box).contains("太棒了"));
        assertTrue(server("api/BabyDemeanor/PA_GetBabyskillDemeanorCommentlist?page=1&BabyDemeanorID=D06").toString().contains("太棒了"));
    }

    View page(ViewPager2 pager, int i) {
        // ViewPager2's first child is its internal RecyclerView; an unbound position gives null
        // here and then a NullPointerException.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void job32_growthAlbum() {
        tap("home_photo");
        assertEquals("李小米", text("other_schoolname"));
        // The album header shows this child's name and age.
        assertEquals("5岁", text("other_schooage"));
        assertTrue(rows("recyclerView").contains("第一次自己穿鞋"));
        // Entries of another child, such as 豆豆, are not in this child's album.
        assertFalse(rows("recyclerView").contains("豆豆三岁生日"));
        tap("photo_dynamic");
        assertTrue(d.current() instanceof Release_dynamicActivity);
        assertEquals(0, d.current().getIntent().getIntExtra("id_type", -1));
    }

    @Test
    public void job33_todaysRecipes() {
        tap("home_recipe");
        // Exact list equality, so order matters: each meal name is followed by its dishes.
        assertEquals(List.of("早餐", "小米粥、鸡蛋、花卷", "午餐", "米饭、番茄炒蛋、清炒西兰花、紫菜汤", "午点", "香蕉、酸奶"),
                rows("cookbook_recyclerview"));
    }
}
