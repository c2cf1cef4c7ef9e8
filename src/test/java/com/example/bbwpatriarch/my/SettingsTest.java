/*
 * Exercises the settings side of the My tab: the red-heart records, clearing the cache, the about
 * screen, logging out with and without a server answer, and changing the password by SMS code.
 * Tests read the app's own state through SettingUtil, namely the enter flag and the access token.
 * They then ask the test server through get whether the old token is still accepted, so logout is
 * checked on both ends. The logout-failure test points NetConfig.BaseUrl at an unreachable port
 * and calls AppDriver.server() in a finally block before querying again. The password change is
 * checked end to end by logging in with the old and then the new password.
 */
package com.example.bbwpatriarch.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.bbwpatriarch.activity.Login.Log_inActivity;
import com.example.bbwpatriarch.activity.my.About_Activity;
import com.example.bbwpatriarch.activity.my.Change_passwordActivity;
import com.example.bbwpatriarch.activity.my.My_setActivity;
import com.example.bbwpatriarch.activity.my.Red_star_rule_Activity;
import com.example.bbwpatriarch.activity.my.Regulation_rule_Activity;
import com.example.bbwpatriarch.okhttp.NetConfig;
import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Jobs 63, 64, 65 and 84: red-heart records, settings (cache, logout), the password change, the about screen. */
public class SettingsTest extends MyBase {

    @Test
    public void redHeartRecordsShowTheTotalAndEachRecord() {
        assertEquals(Red_star_rule_Activity.class, open("my_red_heart").getClass());
        // Each record flattens to three texts beginning with its label and points. The first
        // record is therefore subList(0, 2) and the second starts at index 3.
        assertEquals("4", text("my_rule_num"));
        assertEquals(Arrays.asList("按时入园", "+1"), texts("recyclerView").subList(0, 2));
        assertEquals(Arrays.asList("课堂表现好", "+3"), texts("recyclerView").subList(3, 5));
        pause();
        app.clickId("red_text_rule");
        assertEquals(Regulation_rule_Activity.class, app.current().getClass());
    }

    @Test
    public void settingsClearTheCacheShowAboutAndLogOut() throws Exception {
        // Writes a 2048-byte file under the app's cache directory, so the size label is not 0K
        // before clearing.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/a.jpg");
        cache.getParentFile().mkdirs();
        Files.write(cache.toPath(), new byte[2048]);
        assertEquals(My_setActivity.class, open("my_set_layout").getClass());
        assertNotEquals("0K", text("set_cahe_num"));
        // The first clear succeeds, zeroes the label and deletes the file. A second clear on the
        // now empty cache gets a different toast.
        assertEquals("清理成功", toastAfter("set_cache_layout"));
        assertEquals("0K", text("set_cahe_num"));
        assertFalse(cache.exists());
        assertEquals("当前没有缓存", toastAfter("set_cache_layout"));

        pause();
        app.clickId("set_regard_layout");
        assertEquals(About_Activity.class, app.current().getClass());
        // Only the first five screen texts are compared, each trimmed, so surrounding whitespace
        // in the layout does not matter.
        assertEquals(Arrays.asList("返回", "关于我们", "宝贝湾家长", "V1.0.0", "关于我们\n\n阳光幼儿园家长端，连接家庭与幼儿园。"),
                screen().subList(0, 5).stream().map(String::trim).collect(java.util.stream.Collectors.toList()));
        pause();
        app.clickId("about_finish_img");

        // Keeps the token from before logout, so the test can check afterwards that the server
        // rejects it.
        String token = SettingUtil.getAccess_token();
        pause();
        app.clickId("set_out_button");
        assertEquals(Log_inActivity.class, app.current().getClass());
        assertFalse(SettingUtil.getEnter());
        // Logout clears the enter flag and empties the stored token.
        assertEquals("", SettingUtil.getAccess_token());
        // The server must now refuse the old token as well.
        assertEquals("登录失效", get("api/Login/PA_GetBybyBasicInformation?NewEnrolmentID=B01&Token=" + token).get("msg").getAsString());
    }

    /** Logout clears the session only when the server answers it: a failed request leaves it as it was. */
    @Test
    public void logoutWithoutAnAnswerKeepsTheSession() {
        open("my_set_layout");
        String token = SettingUtil.getAccess_token();
        // Nothing answers on this address, so the logout request fails.
        NetConfig.BaseUrl = "http://127.0.0.1:1/";
        try {
            pause();
            app.clickId("set_out_button");
        } finally {
            // Called in finally so that the later get calls reach the test server again even if
            // the click throws.
            AppDriver.server();
        }
        assertEquals(My_setActivity.class, app.current().getClass());
        assertTrue(SettingUtil.getEnter());
        assertEquals(token, SettingUtil.getAccess_token());
        // A result of "1" shows the old token is still valid on the server.
        assertEquals("1", get("api/Login/PA_GetBybyBasicInformation?NewEnrolmentID=B01&Token=" + token).get("result").getAsString());
    }

    @Test
    public void passwordChangedBySmsCodeLetsTheParentLogInWithIt() {
        open("my_set_layout");
        pause();
        app.clickId("set_forget_layout");
        assertEquals(Change_passwordActivity.class, app.current().getClass());
        app.type("change_edit", PHONE);
        pause();
        app.clickId("change_code_button");
        // The code request starts the 60s countdown.
        assertEquals("60s", text("change_code_button"));
        app.type("change_edit_code", AppDriver.server().lastSmsCode(PHONE));
        pause();
        app.clickId("change_button_next");
        // Once the code is accepted, the new-password layer appears.
        assertEquals(View.VISIBLE, app.byId("password_bg_affirm").getVisibility());
        // The new password is typed into both fields.
        app.type("pass_bank_card", "654321");
        app.type("password_pass", "654321");
        pause();
        app.clickId("pass_button_next");
        assertEquals(My_setActivity.class, app.current().getClass());
        pause();
        app.clickId("set_out_button");
        pause();
        // Clears earlier toasts so the next check reads only the login's message.
        ShadowToast.reset();
        // The old password is refused and the app stays on the login screen.
        assertEquals(Log_inActivity.class, app.login(PHONE, "123456").getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        pause();
        assertEquals("HomeActivity", app.login(PHONE, "654321").getClass().getSimpleName());
    }

    /** Change_passwordActivity's checks, in order, and the stand-in's answers it shows; the screen stays until one succeeds. */
    @Test
    public void passwordChangeChecksEachField() {
        // Starts the screen directly with no extras.
        app.start(Change_passwordActivity.class, new Intent(RuntimeEnvironment.getApplication(), Change_passwordActivity.class));
        // Both buttons refuse an empty number.
        assertEquals("手机号不能为空", toastAfter("change_code_button"));
        assertEquals("手机号不能为空", toastAfter("change_button_next"));
        app.type("change_edit", "13900000009");
        // For an unknown number the code request is refused, while next still reports the empty
        // code first.
        assertEquals("该手机号未注册", toastAfter("change_code_button"));
        assertEquals("验证码不能为空", toastAfter("change_button_next"));
        app.type("change_edit", PHONE);
        app.type("change_edit_code", "000000");
        // Any six digits pass the local checks and hide the code layer. The server only checks the
        // code on the final submit, as the message further down shows.
        toastAfter("change_button_next");
        assertEquals(View.GONE, app.byId("password_code_bg_layout").getVisibility());
        assertEquals("密码不能为空", toastAfter("pass_button_next"));
        app.type("pass_bank_card", "12345");
        // Five characters trigger the length message.
        assertEquals("密码长度必须大于6位", toastAfter("pass_button_next"));
        app.type("pass_bank_card", "123457");
        assertEquals("重复密码不能为空", toastAfter("pass_button_next"));
        app.type("password_pass", "123458");
        assertEquals("二次密码不一直", toastAfter("pass_button_next"));
        app.type("password_pass", "123457");
        // With every field passing locally, the final submit is where the server rejects the code
        // typed earlier.
        assertEquals("验证码错误", toastAfter("pass_button_next"));
        assertEquals(Change_passwordActivity.class, app.current().getClass());
        pause();
        // Closing the password step brings back the code layer with the typed number kept.
        app.clickId("change_card_finish_img");
        assertEquals(View.VISIBLE, app.byId("password_code_bg_layout").getVisibility());
        assertEquals(PHONE, text("change_edit"));
    }
}
