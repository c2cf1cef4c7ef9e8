/*
 * Runs the start-up flows on an AppDriver: splash routing from saved flags, the guidance pager,
 * login validation and remembered password, the agreement screens, the Home bottom tabs with the
 * update check, and the EventBus codes Home reacts to. State lives in SettingUtil flags and in the
 * server's data, so tests set a flag or edit a server record before starting a screen. tearDown
 * clears sticky events so one test's EventBan never reaches the next test.
 */
package com.example.bbwpatriarch.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.HomeActivity;
import com.example.bbwpatriarch.activity.Login.Log_inActivity;
import com.example.bbwpatriarch.activity.Login.ProtocolActivity;
import com.example.bbwpatriarch.activity.SplashActivity;
import com.example.bbwpatriarch.activity.guidance.GuidanceActivity;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-7: splash, guidance, login, agreements, the Home shell and its EventBus codes. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        app.close();
    }

    private Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private Class<?> splashLeadsTo() {
        // Starts the splash, advances the clock 2.5 s past its wait, and reports which screen it
        // opened.
        app.start(SplashActivity.class, intent(SplashActivity.class));
        app.waitFor(2500);
        return app.current().getClass();
    }

    @Test
    public void job1_splashRoutesBySavedFlags() {
        // With no flags the splash opens guidance. Once Entertwo is set it opens login, and after
        // a login it opens Home. Flags persist across app.close, while the open screens do not.
        assertEquals(GuidanceActivity.class, splashLeadsTo());
        SettingUtil.setEntertwo(true);
        assertEquals(Log_inActivity.class, splashLeadsTo());
        app.login();
        app.close();
        assertEquals("a logged-in parent goes straight home", HomeActivity.class, splashLeadsTo());
    }

    @Test
    public void job1_backKeyOnTheSplashEndsTheAppWithoutTheGuide() {
        // Freezing the choreographer holds the fade, so the back key arrives while the splash is
        // still showing.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // the fade runs only as the clock runs
        SplashActivity splash = app.start(SplashActivity.class, intent(SplashActivity.class));
        app.back();
        app.waitFor(2500);
        assertTrue(splash.isFinishing());
        // Even after 2.5 s no next screen opened: the finishing splash is still the current
        // activity.
        assertEquals(SplashActivity.class, app.current().getClass());
    }

    @Test
    public void job2_guidanceSwipeOnLastPageOpensLogin() {
        GuidanceActivity guidance = app.start(GuidanceActivity.class, intent(GuidanceActivity.class));
        ViewPager pager = guidance.findViewById(R.id.guidance_viewpager);
        // The guide has three pages, so two swipes reach the last page (index 2) and the back key
        // returns to index 1.
        assertEquals(3, pager.getAdapter().getCount());
        app.swipe(pager, "left", 0.5f);
        app.swipe(pager, "left", 0.5f);
        app.back();
        assertEquals("the back key steps a page back", 1, pager.getCurrentItem());
        app.swipe(pager, "left", 0.5f);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("the first pages only turn", GuidanceActivity.class, app.current().getClass());
        // A swipe of 0.1 of the width is below the one-sixth threshold (about 0.167), so the last
        // page stays. The following 0.5 swipe opens login and sets the guide-seen flag.
        app.swipe(pager, "left", 0.1f);
        assertEquals("less than a sixth of the width stays", GuidanceActivity.class, app.current().getClass());
        app.swipe(pager, "left", 0.5f);
        assertEquals(Log_inActivity.class, app.current().getClass());
        assertTrue(SettingUtil.getEntertwo());
    }

    @Test
    public void job3_loginOpensHomeWithSessionAndBaby() {
        app.login();
        assertEquals(HomeActivity.class, app.current().getClass());
        assertTrue(SettingUtil.getEnter());
        assertFalse(SettingUtil.getAccess_token().isEmpty());
        // "B01" is the baby id the server's data holds for this parent.
        assertEquals("B01", SettingUtil.getBady_id());
        assertFalse(SettingUtil.getClass_id().isEmpty());
        assertFalse(SettingUtil.getName().isEmpty());
    }

    @Test
    public void job3_loginChecksInOrder() {
        app.start(Log_inActivity.class, intent(Log_inActivity.class));
        app.type("edit_phone", "13800000001");
        app.type("edit_password", "123456");
        app.clickId("login_button");
        // The agreement tick is checked first, even when the phone number and password are both
        // well-formed.
        assertEquals("请先阅读《用户协议》《隐私协议》", ShadowToast.getTextOfLatestToast());
        app.clickId("user_protocol_check");
        // Ticking the box opens a dialog, which is closed so the login button can be reached
        // again.
        AppDriver.dismissDialogs();
        // "12800000001" has 11 digits but still fails the phone format check.
        app.type("edit_phone", "12800000001");
        app.clickId("login_button");
        assertEquals("手机号请输入正确的格式", ShadowToast.getTextOfLatestToast());
        app.type("edit_phone", "13800000001");
        app.type("edit_password", "12345");
        // Under Robolectric, SystemClock.sleep advances the test clock. The 1.1 s gap separates
        // each repeated login tap from the previous one.
        SystemClock.sleep(1100);
        app.clickId("login_button");
        // Five characters fall short of the 6 to 8 allowed.
        assertEquals("密码请输入6~8位", ShadowToast.getTextOfLatestToast());
        app.type("edit_password", "654321");
        SystemClock.sleep(1100);
        app.clickId("login_button");
        // "654321" is well-formed but wrong, so the app stays on login and shows the server's
        // message rather than the length toast.
        assertEquals(Log_inActivity.class, app.current().getClass());
        assertFalse("a wrong password gets the server's message", ShadowToast.getTextOfLatestToast().startsWith("密码请输入"));
        assertFalse(SettingUtil.getEnter());
    }

    @Test
    public void job4_rememberPasswordAndAgreementTick() {
        Log_inActivity login = app.start(Log_inActivity.class, intent(Log_inActivity.class));
        app.clickId("check_img_on");
        // Turning on remember-password with an empty password is refused with a toast, and the
        // agreement flag is not yet stored.
        assertEquals("密码为空", ShadowToast.getTextOfLatestToast());
        assertFalse(SettingUtil.getifnot());
        app.clickId("user_protocol_check");
        // Ticking the agreement saves the flag at once, before any login.
        assertTrue("the tick is kept", SettingUtil.getifnot());
        AppDriver.dismissDialogs();
        app.type("edit_phone", "13800000001");
        app.type("edit_password", "123456");
        app.clickId("check_img_on");
        app.clickId("login_button");
        assertEquals(HomeActivity.class, app.current().getClass());
        // A login with remember-password on saves both the password and the jizhumim flag.
        assertEquals("123456", SettingUtil.getRememberPassword());
        assertTrue(SettingUtil.getjizhumim());
    }

    @Test
    public void job5_agreementTextsFromTheServer() {
        app.start(Log_inActivity.class, intent(Log_inActivity.class));
        app.clickId("user_protocol");
        assertEquals(ProtocolActivity.class, app.current().getClass());
        // Collects every text in the window. The agreement body must arrive with its HTML tags
        // removed.
        String text = allText(app.current().getWindow().getDecorView());
        assertTrue(text, text.contains("欢迎使用家长端"));
        assertFalse("HTML is stripped", text.contains("<p>"));
        app.back();
        // As in the login checks, 1.1 s on the test clock separates this tap from the previous
        // one.
        SystemClock.sleep(1100);
        app.clickId("privacy_protocol");
        assertTrue(allText(app.current().getWindow().getDecorView()).contains("人脸照片仅用于入园识别"));
    }

    private static String allText(View v) {
        return String.join("\n", AppDriver.texts(v));
    }

    @Test
    public void job6_homeShellOpensEveryTabAndChecksForUpdates() {
        // Editing the server's appupdate record before login makes Home's check see version 1.1.0,
        // code 2, forced.
        JsonObject update = AppDriver.server().data().getAsJsonObject("appupdate");
        update.addProperty("Version", "1.1.0");
        update.addProperty("VersionCode", "2");
        update.addProperty("IsForceUpdate", "1");
        update.addProperty("Description", "修复问题");
        app.login();
        // The update screen is matched by its class name, and its description text must appear in
        // the window.
        assertEquals("a newer forced version shows the update dialog", "update.UpdateAppActivity", app.current().getClass().getName());
        assertTrue(allText(app.root()).contains("修复问题"));
        app.close();
        // Setting Version back to 1.0.0 (VersionCode is left at 2) makes the next login skip the
        // dialog.
        update.addProperty("Version", "1.0.0");
        HomeActivity home = (HomeActivity) app.login();
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        // tags and items are parallel arrays: selecting items[i] must show the fragment tagged
        // tags[i].
        String[] tags = {"home", "study", "encircle", "message", "my"};
        int[] items = {R.id.nav_home, R.id.nav_study, R.id.nav_encircle, R.id.nav_message, R.id.nav_my};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            AppDriver.settle();
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertNotNull(tags[i], f);
            assertTrue(tags[i] + " is shown", f.isVisible());
        }
    }

    @Test
    public void job7_eventCodesSwitchTabRefreshAndLogout() {
        HomeActivity home = (HomeActivity) app.login();
        // Code 20 with id 1 switches to the second tab, study. Code 10 leaves Home open, and code
        // 500 logs out to the login screen.
        EventBan<Object> tab = new EventBan<>(20L);
        tab.setId(1);
        EventBus.getDefault().postSticky(tab);
        AppDriver.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("study").isVisible());
        assertEquals(R.id.nav_study, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        EventBus.getDefault().postSticky(new EventBan<>(10L));
        AppDriver.settle();
        assertEquals(HomeActivity.class, app.current().getClass());
        EventBus.getDefault().postSticky(new EventBan<>(500L));
        AppDriver.settle();
        app.follow();
        assertEquals(Log_inActivity.class, app.current().getClass());
    }
}
