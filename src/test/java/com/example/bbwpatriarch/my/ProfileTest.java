/*
 * Checks the baby-information screen reached from the My tab: the current baby's fields, the
 * guardian page, changing the avatar and switching between the account's babies. The avatar can be
 * changed through the picture selector from either that screen or the My tab header. Each test
 * starts from MyBase helpers such as open, openMyTab and text. The avatar tests then read the
 * stored head back with get on the baby-information API, using the session token from SettingUtil,
 * so they cover both the UI and the server's copy. Avatar tests pick a fixture image with
 * Device.pick, and the switching test answers the choice dialog directly through ShadowDialog.
 */
package com.example.bbwpatriarch.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.example.bbwpatriarch.activity.my.InformationActivity;
import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.testing.Device;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

/** Jobs 56 to 59: the baby's profile, switching the current baby, changing its avatar, the guardian and enrolment details. */
public class ProfileTest extends MyBase {

    @Test
    public void babyProfileShowsTheCurrentBaby() {
        assertEquals(InformationActivity.class, open("my_information").getClass());
        assertEquals("李小米", text("baby_name"));
        assertEquals("李小米", text("baby_name_text"));
        assertEquals("妈妈", text("baby_parents_text"));
        assertEquals("李娜", text("baby_guardian_text"));
        assertEquals("女", text("baby_sex_text"));
        assertEquals("2019-05-12", text("baby_birthday_text"));
    }

    @Test
    public void guardianTabShowsTheGuardianAndEnrolment() {
        open("my_information");
        app.clickText("家长资料");
        // Each pair is a view id and its expected text. The id is passed as the assertion message,
        // so a mismatch names the field.
        String[][] shown = {{"patriarch_bady_name", "李娜"}, {"patriarch_bady_details", "110101199001011234"},
                {"patriarch_bady_grade", "阳光幼儿园2024-2025学年第一学期"}, {"information_phone_text", PHONE},
                {"information_parents_name_text", "妈妈"}, {"information_my_baby_text", "李小米"},
                {"information_baby_set_text", "女"}, {"information_baby_birthday_text", "2019-05-12"},
                {"information_baby_grade_text", "大一班"}, {"information_baby_nationality_text", "中国"},
                {"information_baby_nation_text", "汉族"}, {"information_baby_certificate_text", "居民身份证"},
                {"information_baby_country_text", "否"}, {"information_baby_orphan_text", "否"},
                {"information_baby_readmode_text", "走读"}};
        for (String[] s : shown) assertEquals(s[0], s[1], text(s[0]));
    }

    /**
     * The head opens the gallery set for one picture cropped square; the picked 480x640 picture goes through the
     * library's crop, and the square copy is uploaded, saved as the baby's head and shown again.
     */
    @Test
    public void changingTheAvatarUploadsTheCroppedPictureAndSavesIt() throws Exception {
        open("my_information");
        pause();
        app.clickId("bady_head_img");
        assertEquals(PictureSelectorWeChatStyleActivity.class, app.current().getClass());
        // The selector's shared config singleton shows how the gallery was set up. A maxSelectNum
        // of 1 means only a single picture can be picked.
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);
        Device.pick(app, "src/test/resources/face/face.jpg");
        // After the pick has been cropped and uploaded, control must be back on
        // InformationActivity.
        assertEquals(InformationActivity.class, app.current().getClass());
        // No dialog may still be showing once the pick has returned.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Reads the saved head from the server rather than from the UI, for the baby B01 and the
        // current token.
        String head = get("api/Login/PA_GetBybyBasicInformation?NewEnrolmentID=B01&Token=" + SettingUtil.getAccess_token())
                .getAsJsonObject("data").get("Baby_head").getAsString();
        // The stored path must contain both the upload folder and the crop file prefix, so an
        // uncropped original would fail here.
        assertTrue(head, head.matches(".*/files/up/.*IMG_CROP_.*"));
        // The stored URL points at the public image host. Swapping that prefix for the test
        // server's base URL fetches the same file locally.
        BufferedImage img = ImageIO.read(new URL(head.replace("https://image.parentapp.example/", AppDriver.server().baseUrl())));
        // The fixture is 480x640, so a 480x480 result shows the crop was square and kept the
        // shorter side (min(480, 640) = 480).
        assertEquals(480, img.getWidth());
        assertEquals(480, img.getHeight());
    }

    /** The My tab's head opens the same one-picture gallery; the cropped pick is uploaded and saved as the baby's head. */
    @Test
    public void theMyTabsHeadChangesTheAvatarToo() throws Exception {
        openMyTab();
        pause();
        app.clickId("my_header_img");
        assertEquals(PictureSelectorWeChatStyleActivity.class, app.current().getClass());
        Device.pick(app, "src/test/resources/face/face.jpg");
        // From the header the pick returns to the activity hosting the tab, which is compared by
        // simple name only.
        assertEquals("HomeActivity", app.current().getClass().getSimpleName());
        String head = get("api/Login/PA_GetBybyBasicInformation?NewEnrolmentID=B01&Token=" + SettingUtil.getAccess_token())
                .getAsJsonObject("data").get("Baby_head").getAsString();
        assertTrue(head, head.matches(".*/files/up/.*IMG_CROP_.*"));
    }

    /** The pick rewrites the saved baby, class and name; the My tab then loads the other baby. */
    @Test
    public void switchingTheBabyRewritesTheSavedIdsAndTheMyTabFollows() {
        open("my_information");
        // Records the saved baby id before the switch, so the rewrite below is visible.
        assertEquals("B01", SettingUtil.getBady_id());
        app.clickId("constraintLayout_name");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The account has two babies. Checking item 1 picks the second, the positive button
        // confirms, and settle lets the resulting requests and callbacks finish before the screen
        // is read.
        assertEquals(2, d.getListView().getCount());
        d.getListView().setItemChecked(1, true);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("李小豆", text("baby_name"));
        assertEquals("B02", SettingUtil.getBady_id());
        assertEquals("C02", SettingUtil.getClass_id());
        assertEquals("李小豆", SettingUtil.getName());
        // Closing the information screen returns to the My tab. Its header must now show the
        // second baby's class and name, which shows the tab reloads from the rewritten settings.
        app.clickId("information_finish_img");
        assertEquals("小二班", text("my_header_team"));
        assertEquals("李小豆 妈妈", text("my_header_ma_name"));
    }
}
