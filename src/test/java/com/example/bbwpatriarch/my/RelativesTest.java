/*
 * Covers the relatives screen: the list of joined relatives, the list of relations still open to
 * invite, and the two invite routes offered from each open relation's menu. The phone route goes
 * through My_phoneActivity, which requests an SMS code that the test reads back with
 * AppDriver.server().lastSmsCode. That route ends with a dialog showing the new login and
 * password, which the test then uses to log in. The WeChat route validates the number and hands a
 * text Intent to the system chooser, whose wrapped extra carries the invite link. inviteMenu is
 * the shared step that opens one row's menu.
 */
package com.example.bbwpatriarch.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.bbwpatriarch.activity.my.My_friendsActivity;
import com.example.bbwpatriarch.activity.my.My_phoneActivity;
import com.example.bbwpatriarch.activity.my.WeChat_inviteActivity;
import com.example.bbwpatriarch.testing.AppDriver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Jobs 60, 61 and 62: the relatives list, inviting a relative by phone and by a WeChat link. */
public class RelativesTest extends MyBase {
    /**
     * The number invited in the tests. The phone invite expects the server to accept it and create
     * a login for it.
     */
    static final String NEW = "13900000001";

    @Test
    public void invitingByPhoneShowsTheNewLoginAndListsTheRelative() {
        assertEquals(My_friendsActivity.class, open("my_dumpling").getClass());
        pause();
        // The joined list flattens to a relation label followed by a phone number. The open list
        // alternates a relation label with its invite button text, so inviteMenu row 2 is the
        // third relation, at flat index 4.
        assertEquals(Arrays.asList("妈妈", PHONE), texts("friends_recyclerview"));
        assertEquals(Arrays.asList("爸爸", "邀请", "爷爷", "邀请", "奶奶", "邀请", "外公", "邀请", "外婆", "邀请", "其他", "邀请"),
                texts("friends_recyclerview2"));
        // Row 0 is the first open relation, which moves to the joined list once the invite
        // succeeds.
        inviteMenu(0);
        app.clickId("phonef_img");
        assertEquals(My_phoneActivity.class, app.current().getClass());
        app.type("we_chat_phone_edit", NEW);
        app.clickId("we_auth_phone_buttom");
        View codeButton = app.byId("we_auth_phone_buttom");
        // Right after the code request the button shows a 60s countdown and is disabled, so it
        // cannot be tapped again until the countdown ends.
        assertEquals("60s", text("we_auth_phone_buttom"));
        assertFalse(codeButton.isEnabled());
        // Types the code the test server last sent to this number.
        app.type("we_chat_phone_company_name", AppDriver.server().lastSmsCode(NEW));
        app.clickId("we_chat_phone_button");
        assertEquals(NEW, text("dialog_phone_name_text"));
        String password = text("dialog_password_text");
        // The dialog shows a generated six-digit password, which is used for the fresh login at
        // the end.
        assertTrue(password, password.matches("\\d{6}"));
        app.clickId("dialog_button_bg");
        assertEquals(My_friendsActivity.class, app.current().getClass());
        assertEquals(Arrays.asList("妈妈", PHONE, "爸爸", NEW), texts("friends_recyclerview"));
        // The invited relation no longer appears among the open ones.
        assertFalse(texts("friends_recyclerview2").contains("爸爸"));
        app.close();
        // Closing the app and logging in with the new number and password must reach the home
        // screen.
        assertEquals("HomeActivity", app.login(NEW, password).getClass().getSimpleName());
    }

    @Test
    public void invitingByWeChatSharesALinkForTheChosenRelation() {
        open("my_dumpling");
        inviteMenu(2);
        app.clickId("wechat_img");
        assertEquals(WeChat_inviteActivity.class, app.current().getClass());
        assertEquals("奶奶", text("we_chat_name"));
        // An empty number is refused first. A ten-digit number then fails the format check, and in
        // neither case is anything shared.
        assertEquals("手机号不能为空", toastAfter("we_chat_button"));
        app.type("we_chat_company_name", "1380000000");
        assertEquals("请检查手机号", toastAfter("we_chat_button"));
        app.type("we_chat_company_name", NEW);
        // A valid number starts a chooser rather than sending directly. The shared text is the
        // EXTRA_TEXT of the Intent wrapped inside the chooser.
        Intent chooser = clickAndTakeStarted(app.byId("we_chat_button"));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("注册邀请\n邀请加入李小米亲友团\n"));
        // The link carries the invited number, the current baby, the chosen relation's type code
        // and label, and the inviting parent's id.
        assertTrue(text, text.endsWith("?mobile=" + NEW + "&babyid=B01&GuardianType=3&inviteName=奶奶&inviteUserId=P01"));
    }

    /** My_phoneActivity's checks, as its caller starts it, and the stand-in's answers that it shows. */
    @Test
    public void phoneInviteChecksPhoneAndCode() {
        // Starts the screen directly with the relation-name extra its caller passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), My_phoneActivity.class).putExtra("guardianTypeName", "爷爷");
        app.start(My_phoneActivity.class, intent);
        // The code button refuses an empty number with the same message as a malformed one. Submit
        // stays disabled while the code field is empty.
        assertEquals("请检查手机号", toastAfter("we_auth_phone_buttom"));
        assertFalse(app.byId("we_chat_phone_button").isEnabled());
        // An eleven-digit number starting with 12 is also refused, so the check is more than a
        // length test.
        app.type("we_chat_phone_edit", "12800000001");
        assertEquals("请检查手机号", toastAfter("we_auth_phone_buttom"));
        app.type("we_chat_phone_company_name", "123456");
        // Typing a code enables submit, but submit still re-checks the number.
        assertTrue(app.byId("we_chat_phone_button").isEnabled());
        assertEquals("请检查手机号", toastAfter("we_chat_phone_button"));
        app.type("we_chat_phone_edit", "13800000002");
        // A number already on the server is refused by the code request. The button keeps its
        // label, so no countdown starts.
        assertEquals("该手机号已注册", toastAfter("we_auth_phone_buttom"));
        assertEquals("获取验证码", text("we_auth_phone_buttom"));
        app.type("we_chat_phone_edit", NEW);
        app.type("we_chat_phone_company_name", "12345");
        // A five-digit code fails the local check before any request is made.
        assertEquals("请检查验证码", toastAfter("we_chat_phone_button"));
        app.clickId("we_auth_phone_buttom");
        // Waiting out the full 60 seconds ends the countdown and re-enables the button with its
        // retry label.
        app.waitFor(60000);
        assertEquals("重新获取", text("we_auth_phone_buttom"));
        assertTrue(app.byId("we_auth_phone_buttom").isEnabled());
        String code = AppDriver.server().lastSmsCode(NEW);
        // Types a six-digit code that surely differs from the one sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        app.type("we_chat_phone_company_name", code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter("we_chat_phone_button"));
        // A wrong code keeps the screen open.
        assertEquals(My_phoneActivity.class, app.current().getClass());
    }

    /** Taps 邀请 on a not yet invited relation, which opens the phone / WeChat menu. */
    private void inviteMenu(int row) {
        pause();
        // findViewByPosition returns null for a row that is not laid out, so the chosen row must
        // be on screen.
        View item = ((androidx.recyclerview.widget.RecyclerView) app.byId("friends_recyclerview2")).getLayoutManager().findViewByPosition(row);
        // The button id is resolved by name and searched inside this row's view only, so a
        // matching button in another row cannot be hit.
        app.click(item.findViewById(item.getResources().getIdentifier("friends2_button", "id", item.getContext().getPackageName())));
        // Tapping the row's button must make the menu holding the phone and WeChat choices
        // visible.
        assertEquals(View.VISIBLE, app.byId("bounce_view").getVisibility());
    }
}
