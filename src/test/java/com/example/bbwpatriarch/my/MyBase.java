package com.example.bbwpatriarch.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the My-tab tests: log in as the parent of the stand-in and open the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public abstract class MyBase {
    static final String PHONE = "13800000001";
    /** Grid titles and the screens they open, in MyFragment's order (its last entry 更多 is checked apart). */
    static final Object[][] GRID = {
            {"成长档案", Elegant_Activity.class}, {"接送卡记录", Transfers_Activity.class}, {"缴费记录", PaymentActivity.class},
            {"每日填报", ReportActivity.class}, {"填报历史", Report_historyActivity.class}, {"我的收藏", CollectActivity.class},
            {"家长叮嘱", WarnActivity.class}, {"宝宝请假", Bady_leaveActivity.class}, {"宝宝考勤", Bady_ClockingActivity.class},
            {"晨检报告", Bady_Morning_Activity.class}, {"今日食谱", CookbookActivity.class}, {"家校活动", Families_Activity.class},
            {"才艺宝宝", Bady_talent_Activity.class}, {"成长相册", Grow_photoActivity.class}};
    static final Object[][] SHORTCUTS = {
            {"my_information", InformationActivity.class}, {"my_clip", Baby_cardActivity.class},
            {"my_dumpling", My_friendsActivity.class}, {"my_star", Home_cowry_starActivity.class},
            {"my_red_heart", Red_star_rule_Activity.class}, {"my_set_layout", My_setActivity.class},
            {"更多", My_ServiceActivity.class}, {"投诉建议", ComplaintActivity.class}};

    AppDriver app;

    @Before
    public void logIn() {
        app = new AppDriver();
        app.login();
    }

    @After
    public void close() {
        app.close();
    }

    /** Logs in and opens the My tab. */
    void openMyTab() {
        assertEquals("HomeActivity", app.current().getClass().getSimpleName());
        app.clickId("nav_my");
    }

    /** Opens a screen from the My tab as the user does (id of a shortcut) and returns it. */
    Activity open(String shortcutId) {
        openMyTab();
        pause();
        app.clickId(shortcutId);
        return app.current();
    }

    String text(String id) {
        View v = app.byId(id);
        assertNotNull(id, v);
        return ((TextView) v).getText().toString();
    }

    /** The non-empty texts shown inside the view with this id, in order. */
    List<String> texts(String id) {
        List<String> out = new ArrayList<>();
        collect(app.byId(id), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The non-empty texts shown on the screen (or the dialog on top), in order. */
    List<String> screen() {
        List<String> out = new ArrayList<>();
        collect(app.root(), out);
        return out;
    }

    /** GET on the stand-in: its whole answer (result, msg, data). */
    static JsonObject get(String pathAndQuery) {
        try (InputStream in = new URL(AppDriver.server().baseUrl() + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Taps the view with this id and returns the toast it shows (null: none). */
    String toastAfter(String id) {
        ShadowToast.reset();
        pause();
        app.clickId(id);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets more than the app's 500 ms double-tap guard pass. */
    void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppDriver.settle();
    }

    /** Clicks without following, and returns the activity the click asked for (or null). */
    static Intent clickAndTakeStarted(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
