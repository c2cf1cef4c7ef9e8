/*
 * Checks the rules that the Home tab's jobs rest on. These are the leave form's validation order
 * and defaults, the check-type switch, likes that change only one item, leave-list paging and its
 * reset, the video's sensor listener, and the ranking tabs' types. It uses the same inherited
 * helpers and driver as HomeJobsTest, reading server records before and after an action.
 */
package com.example.bbwpatriarch.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.home.Bady_leaveActivity;
import com.example.bbwpatriarch.activity.home.Bady_send_leaveActivity;
import com.example.bbwpatriarch.testing.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The rules the Home tab's jobs rest on: the leave form's checks and list pages, the check-type switch, like toggling, the video's sensor, the ranking type. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest extends HomeBase {

    /**
     * A failed check must give its toast and keep the form on top, so nothing is sent and the form
     * is not closed.
     */
    void submitSays(String message) {
        tap("bady_send_buttom");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(d.current() instanceof Bady_send_leaveActivity);
    }

    @Test
    public void leaveFormChecksEachFieldAndSendsNoPicturesAsType0() throws Exception {
        tap("home_leave");
        tap("bady_leave_apply");
        submitSays("内容不能为空");
        d.type("bady_send_edittext", "家里有事");
        submitSays("老师不能为空");
        tap("bady_send_leave_type_layout_teacher");
        pick(0);
        submitSays("请选择请假类型");
        tap("bady_send_leave_type_layout");
        // 病假 is picked and then replaced by the third type, which is stored as Holidaytype 5.
        pick(1);
        assertEquals("病假", text("Leave_type_text"));
        tap("bady_send_leave_type_layout");
        pick(2);
        submitSays("请选择开始时间");
        tap("bady_end_time");
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        tap("bady_start_time");
        confirm();
        submitSays("请选择结束时间");
        tap("bady_end_time");
        confirm();
        // An end equal to the start is refused with a toast, and the end field is cleared.
        assertEquals("时间一样请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("", text("bady_end_time"));
        tap("bady_end_time");
        laterDay();
        confirm();
        tap("bady_send_buttom");
        assertTrue(d.current() instanceof Bady_leaveActivity);
        JsonObject held = item("api/Attendance/PUB_BabyApplyLeaveList?page=1", "Cause", "家里有事");
        assertEquals("T01", held.get("Masterteacherid").getAsString());
        assertEquals(5, held.get("Holidaytype").getAsInt());
        // With no photos, Appendagetype is 0 and attachment is an empty JSON array.
        assertEquals(0, held.get("Appendagetype").getAsInt());
        assertEquals("[]", held.get("attachment").getAsString());
    }

    @Test
    public void checkTypeSwitchReloadsTheTabsForThatType() {
        tap("home_morning");
        tap("bady_morning_buttom");
        // classify_tudi selects the noon check; the title, button label and both tabs reload for
        // it.
        tap("classify_tudi");
        assertEquals("今日午检", text("bady_titlemorning"));
        assertEquals("午检", text("bady_morning_buttom"));
        assertEquals("36.8", text("morning_tab1_bady_tiwen"));
        assertEquals("手部有小擦伤", text("morning_tab1_bady_sjian"));
        assertEquals("异常", text("morning_tab1_bady_wais"));
        // The second tab also reloads, so it shows the noon temperature too.
        assertEquals("36.8", ((TextView) d.byId("morining2_contentbg2").findViewById(R.id.morning_tab1_bady_tiwen)).getText().toString());
        tap("bady_morning_buttom");
        // The evening check has no record, so the empty image shows and the body is hidden.
        tap("classify_yiliao_text");
        assertEquals("今日晚检", text("bady_titlemorning"));
        assertTrue(d.byId("empty_bg_img").isShown());
        assertTrue(!d.byId("scrolview_bg").isShown());
    }

    @Test
    public void aLikeTogglesWithTheItemsFlagAndTouchesOnlyThatItem() throws Exception {
        String path = "api/BabyDemeanor/PA_GetIndexKinderClassDemeanor";
        JsonObject before = item(path, "BabyDemeanorID", "D03");
        int likes = before.get("praise").getAsInt();
        // A nonzero flag means the tap adds a like, and zero means it removes one; for example,
        // praise 4 with flag 0 gives 3.
        int step = before.get("IsCanZan").getAsInt() != 0 ? 1 : -1;
        // Captured so the test can show that liking in the class list leaves the talent list
        // unchanged.
        List<String> talents = rows("justart_recyclerview");
        tapIn("grade_recyclerview", 2, "img_like");
        assertEquals(String.valueOf(likes + step), likeCount());
        assertEquals(likes + step, item(path, "BabyDemeanorID", "D03").get("praise").getAsInt());
        assertEquals(talents, rows("justart_recyclerview"));
        tapIn("grade_recyclerview", 2, "img_like");
        assertEquals(String.valueOf(likes), likeCount());
        assertEquals(before.get("IsCanZan"), item(path, "BabyDemeanorID", "D03").get("IsCanZan"));
    }

    String likeCount() {
        // Row 2 must be laid out, or row is null.
        View row = ((RecyclerView) d.byId("grade_recyclerview")).getLayoutManager().findViewByPosition(2);
        return ((TextView) row.findViewById(R.id.like_text)).getText().toString();
    }

    @Test
    public void leaveListLoadMoreAppendsItsPageAndAReturnStartsAgainFromPage1() {
        JsonArray leaves = AppDriver.server().data().getAsJsonArray("leaves");
        // Ten copies of the first leave with ids LX0 to LX9 are added. With the asserted counts,
        // the first page shows 10 rows and loading more adds 1.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = leaves.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("ApplyleaveID", "LX" + i);
            leaves.add(copy);
        }
        tap("home_leave");
        RecyclerView list = (RecyclerView) d.byId("recyclerView");
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        AppDriver.settle();
        d.swipe(d.byId("refreshLayout"), "up", 0.5f);
        assertEquals(11, list.getAdapter().getItemCount());
        // Opening the form and coming back reloads from page 1, so the count falls back to 10.
        tap("bady_leave_apply");
        d.back();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aSecondVideoLeavesNoSensorListenerBehindWhenTheScreenPauses() {
        SensorManager sensors = (SensorManager) d.current().getSystemService(Context.SENSOR_SERVICE);
        // Adds an accelerometer so that the video player has a sensor to register a listener on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Plays the video twice, so a listener left by the second player would also be caught.
        for (int video = 0; video < 2; video++) {
            tapIn("grade_recyclerview", 2, "dynamic_video_play_img");
            AppDriver.dismissDialogs();
            tapIn("grade_recyclerview", 0, "dynamic_head");
            // Leaving the dashboard for the poster's page must leave no sensor listener
            // registered.
            assertTrue(shadowOf(sensors).getListeners().isEmpty());
            d.back();
        }
    }

    @Test
    public void rankingTabsAskForDayWeekAndMonth() throws Exception {
        tap("star_more");
        String[] tabs = {"日", "周", "月"};
        // Type 1, 2 and 3 map to the tabs 日, 周 and 月 at index type-1.
        for (int type = 1; type <= 3; type++) {
            tapText(tabs[type - 1]);
            JsonObject held = server("api/redheart/PA_babyrankList?type=" + type).getAsJsonObject();
            assertEquals(tabs[type - 1], held.get("totalredheartcount").getAsString(), text("home_cowry_star_text_num"));
            JsonObject top = held.getAsJsonArray("list").get(0).getAsJsonObject();
            // The page's first two texts are the top child's name and heart count.
            List<String> shown = texts(page(type));
            assertEquals(tabs[type - 1], List.of(top.get("BabyName").getAsString(), top.get("totalredheartcount").getAsString()),
                    shown.subList(0, 2));
        }
    }

    /** The ranking page (fragment) of this type. */
    View page(int type) {
        // A page is matched by the "type" argument its fragment was given; if none matches, an
        // AssertionError is thrown.
        for (Fragment f : ((FragmentActivity) d.current()).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no page " + type);
    }
}
