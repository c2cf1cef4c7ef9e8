/*
 * Drives the My tab of a logged-in app through the MyBase helpers. It checks that the header texts
 * match the seeded account and that every shortcut and grid entry starts the activity paired with
 * it. GRID and SHORTCUTS pair a view id or visible title with the activity class a click on it
 * should start. Each click goes through clickAndTakeStarted, whose returned Intent assertOpens
 * compares by component class name. The first six SHORTCUTS are clicked by id, the seventh by its
 * title on the tab, and the eighth by its title inside the "more" screen.
 */
package com.example.bbwpatriarch.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.example.bbwpatriarch.activity.home.Bady_ClockingActivity;
import com.example.bbwpatriarch.activity.home.Bady_Morning_Activity;
import com.example.bbwpatriarch.activity.home.Bady_leaveActivity;
import com.example.bbwpatriarch.activity.home.Bady_talent_Activity;
import com.example.bbwpatriarch.activity.home.Families_Activity;
import com.example.bbwpatriarch.activity.home.Home_cowry_starActivity;
import com.example.bbwpatriarch.activity.my.Baby_cardActivity;
import com.example.bbwpatriarch.activity.my.CollectActivity;
import com.example.bbwpatriarch.activity.my.ComplaintActivity;
import com.example.bbwpatriarch.activity.my.CookbookActivity;
import com.example.bbwpatriarch.activity.my.Elegant_Activity;
import com.example.bbwpatriarch.activity.my.Grow_photoActivity;
import com.example.bbwpatriarch.activity.my.InformationActivity;
import com.example.bbwpatriarch.activity.my.My_ServiceActivity;
import com.example.bbwpatriarch.activity.my.My_friendsActivity;
import com.example.bbwpatriarch.activity.my.My_setActivity;
import com.example.bbwpatriarch.activity.my.PaymentActivity;
import com.example.bbwpatriarch.activity.my.Red_star_rule_Activity;
import com.example.bbwpatriarch.activity.my.ReportActivity;
import com.example.bbwpatriarch.activity.my.Report_historyActivity;
import com.example.bbwpatriarch.activity.my.Transfers_Activity;
import com.example.bbwpatriarch.activity.my.WarnActivity;
import com.example.bbwpatriarch.testing.AppDriver;

import org.junit.Test;

/** Jobs 54 and 55: the My tab's header, shortcuts and grid, and the "more" grid; each entry opens its screen. */
public class MyTabTest extends MyBase {
    /** Grid titles and the screens they open, in MyFragment's order (its last entry 更多 is checked apart). */
    private static final Object[][] GRID = {
            {"成长档案", Elegant_Activity.class}, {"接送卡记录", Transfers_Activity.class}, {"缴费记录", PaymentActivity.class},
            {"每日填报", ReportActivity.class}, {"填报历史", Report_historyActivity.class}, {"我的收藏", CollectActivity.class},
            {"家长叮嘱", WarnActivity.class}, {"宝宝请假", Bady_leaveActivity.class}, {"宝宝考勤", Bady_ClockingActivity.class},
            {"晨检报告", Bady_Morning_Activity.class}, {"今日食谱", CookbookActivity.class}, {"家校活动", Families_Activity.class},
            {"才艺宝宝", Bady_talent_Activity.class}, {"成长相册", Grow_photoActivity.class}};
    /**
     * Entries 0 to 5 are view ids clicked directly on the tab, while entries 6 and 7 are titles
     * found by text. Both tests read these entries by index, so their order must stay as it is.
     */
    private static final Object[][] SHORTCUTS = {
            {"my_information", InformationActivity.class}, {"my_clip", Baby_cardActivity.class},
            {"my_dumpling", My_friendsActivity.class}, {"my_star", Home_cowry_starActivity.class},
            {"my_red_heart", Red_star_rule_Activity.class}, {"my_set_layout", My_setActivity.class},
            {"更多", My_ServiceActivity.class}, {"投诉建议", ComplaintActivity.class}};

    @Test
    public void myTabShowsTheHeaderAndEveryEntryOpensItsScreen() {
        openMyTab();
        assertEquals("阳光幼儿园", text("my_header_name"));
        assertEquals("大一班", text("my_header_team"));
        assertEquals("李小米 妈妈", text("my_header_ma_name"));
        // Only the six id-based shortcuts are clicked here. The pause before each click spaces the
        // taps apart, as assertGridEntry also does.
        for (int i = 0; i < 6; i++) {
            pause();
            assertOpens(SHORTCUTS[i][1], clickAndTakeStarted(app.byId((String) SHORTCUTS[i][0])));
        }
        // Every GRID title must be found on the tab's own screen. The 更多 title, taken from
        // SHORTCUTS[6], is checked last.
        for (Object[] e : GRID) assertGridEntry(e);
        assertGridEntry(SHORTCUTS[6]);
    }

    @Test
    public void moreGridOpensEveryScreenAndTheComplaintForm() {
        openMyTab();
        app.clickText("更多");
        // Clicking 更多 replaces the tab with My_ServiceActivity. The same GRID titles are then
        // looked up under that screen's root, together with the complaint entry from SHORTCUTS[7].
        assertEquals(My_ServiceActivity.class, app.current().getClass());
        for (Object[] e : GRID) assertGridEntry(e);
        assertGridEntry(SHORTCUTS[7]);
    }

    /**
     * Looks the title up under the current root and fails with the title as the message if no view
     * has that text. It then clicks the view and checks which screen was started.
     */
    private void assertGridEntry(Object[] entry) {
        pause();
        View v = AppDriver.byText(app.root(), (String) entry[0]);
        assertNotNull((String) entry[0], v);
        assertOpens(entry[1], clickAndTakeStarted(v));
    }

    /**
     * The null check turns "nothing was started" into a failure that names the expected class. The
     * comparison uses the fully qualified name, so the started Intent must carry an explicit
     * component.
     */
    private static void assertOpens(Object cls, Intent started) {
        assertNotNull("nothing started for " + cls, started);
        assertEquals(((Class<?>) cls).getName(), started.getComponent().getClassName());
    }
}
