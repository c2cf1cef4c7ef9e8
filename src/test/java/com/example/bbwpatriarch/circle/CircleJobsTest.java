/*
 * Robolectric tests that drive the circle tab and the screens reached from it, logged in through
 * CircleBase. Each test works through the UI with the inherited helpers and then reads the test
 * server's JSON through db() and post(). That confirms likes, comments, posts and favourites were
 * stored as well as shown. Request checks call sent() once to discard earlier requests, act, then
 * call sent(name) to count only what followed. The tests depend on fixed seed data: ids such as
 * D01–D05, P01 (the logged-in parent), T01 and CC01, and exact row counts.
 */
package com.example.bbwpatriarch.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.HomeActivity;
import com.example.bbwpatriarch.activity.encircle.AnnounceActivity;
import com.example.bbwpatriarch.activity.encircle.ExplainActivity;
import com.example.bbwpatriarch.activity.encircle.GrowActivity;
import com.example.bbwpatriarch.activity.encircle.Grow_detailsActivity;
import com.example.bbwpatriarch.activity.encircle.Issue_detailsActivity;
import com.example.bbwpatriarch.activity.encircle.Other_dynamicActivity;
import com.example.bbwpatriarch.activity.encircle.Patriarch_dynamicActivity;
import com.example.bbwpatriarch.activity.encircle.Release_dynamicActivity;
import com.example.bbwpatriarch.activity.home.Bady_talent_Activity;
import com.example.bbwpatriarch.activity.message.Send_MessageActivity;
import com.example.bbwpatriarch.activity.my.Grow_photoActivity;
import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.utils.view.video.MyJzvdStd_dialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 34-45: the circle tab and the screens it leads to, as the first parent against the stand-in. */
public class CircleJobsTest extends CircleBase {

    /**
     * Opens the publish pop-up through the announce icon, asserts it is visible, then taps one of
     * its entries. The item is a view id name such as picture_img.
     */
    void menu(String item) {
        tap(app.byId("encircle_announce_img"));
        assertTrue(app.byId("bounce_view").isShown());
        tap(app.byId(item));
    }

    /**
     * True if any entry of the post's zan array carries this FabulousUserID. Tests pass P01 to
     * check that a like was stored or removed.
     */
    static boolean likedBy(JsonObject post, String user) {
        for (JsonElement z : post.getAsJsonArray("zan")) if (z.getAsJsonObject().get("FabulousUserID").getAsString().equals(user)) return true;
        return false;
    }

    /**
     * Takes the newest comment as the last element of cmts, so it fails when the post has no
     * comments.
     */
    static String lastComment(JsonObject post) {
        JsonArray c = post.getAsJsonArray("cmts");
        return c.get(c.size() - 1).getAsJsonObject().get("Content").getAsString();
    }

    /**
     * Expects the latest dialog to be the video player dialog and reads its current URL. It
     * dismisses the dialog before returning, so later taps reach the screen underneath.
     */
    String playing() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String url = ((MyJzvdStd_dialog) d.findViewById(R.id.dialog_play_video)).jzDataSource.getCurrentUrl().toString();
        d.dismiss();
        return url;
    }

    @Test
    public void job34_tabWithThreeSubTabsAndPublishMenu() {
        // The publish icon belongs to the class tab. Its pop-up starts hidden and should be hidden
        // again after coming back from the post form.
        openCircle();
        for (String t : new String[]{"班级动态", "园区动态", "育儿帮"}) assertNotNull(t, AppDriver.byText(app.byId("encircle_Tablayout"), t));
        assertFalse(app.byId("bounce_view").isShown());
        menu("picture_img");
        assertTrue(app.current() instanceof Release_dynamicActivity);
        assertEquals("班级圈", text("release_condition"));
        Bundle extras = app.current().getIntent().getExtras();
        assertEquals(1, extras.getInt("id_type"));
        assertEquals(1, extras.getInt("BabyDemeanortype"));
        app.back();
        assertTrue(app.current() instanceof HomeActivity);
        app.waitFor(1000);
        assertFalse(app.byId("bounce_view").isShown());

        // The parenting tab hides the announce icon, and returning to the class tab shows it
        // again.
        assertTrue(app.clickText("育儿帮"));
        assertFalse(app.byId("encircle_announce_img").isShown());
        assertTrue(app.clickText("班级动态"));
        assertTrue(app.byId("encircle_announce_img").isShown());

        // With no names, sent() matches nothing but still clears the record, so the next count
        // covers only the tab switch.
        sent();
        assertTrue(app.clickId("nav_home"));
        assertTrue(app.clickId("nav_encircle"));
        assertEquals(1, sent("PA_GetkinderclassDemeanor").size());
        // A second round trip is expected to send the kindergarten feed request once.
        sent();
        assertTrue(app.clickId("nav_home"));
        assertTrue(app.clickId("nav_encircle"));
        assertEquals(1, sent("PA_GetKindergartenDemeanor").size());
    }

    @Test
    public void job35_classFeed() {
        // The seeded class feed holds three posts in a fixed order: the teacher's (D01), the
        // logged-in parent's (D02) and another parent's (D03).
        openCircle();
        RecyclerView rv = feed();
        assertEquals(3, rows(rv).size());
        assertEquals("王老师", rowText(row(rv, 0), R.id.dynamic_name));
        assertEquals("李小米妈妈", rowText(row(rv, 1), R.id.dynamic_name));
        assertEquals("张乐乐爸爸", rowText(row(rv, 2), R.id.dynamic_name));

        tap(row(rv, 1).findViewById(R.id.img_like));
        assertEquals("1", rowText(row(rv, 1), R.id.like_text));
        assertTrue(rowText(row(rv, 1), R.id.dynamic_like).contains("李小米妈妈"));
        assertTrue(likedBy(post("D02"), "P01"));
        // The like count text is tappable too. After this tap, D03's stored likes must not include
        // P01 and the count must read 0.
        tap(row(rv, 2).findViewById(R.id.like_text));
        assertEquals("0", rowText(row(rv, 2), R.id.like_text));
        assertFalse(likedBy(post("D03"), "P01"));

        // A blank comment is rejected with a toast and the dialog stays open, which is why the
        // next line can type into the same field.
        comment(row(rv, 0).findViewById(R.id.comment_img), "  ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) app.byId("dialog_comment_centent")).setText("好看");
        assertTrue(app.clickId("dialog_comment_notarize"));
        // D01 starts with one comment, so one more reads 2. Rows show comments as name, space,
        // colon, space, text.
        assertEquals("2", rowText(row(rv, 0), R.id.comment_text));
        assertTrue(AppDriver.byText(row(rv, 0), "李小米妈妈 : 好看") != null);
        assertEquals("好看", lastComment(post("D01")));

        // The picture grid is itself a RecyclerView, so row() can lay out and tap its second tile.
        // That tile opens the picker library's preview screen.
        RecyclerView pictures = row(rv, 0).findViewById(R.id.dynamic_ngrid_layout);
        assertEquals(2, pictures.getAdapter().getItemCount());
        tap(row(pictures, 1));
        assertEquals("PictureExternalPreviewActivity", app.current().getClass().getSimpleName());
        app.back();
        assertTrue(app.current() instanceof HomeActivity);

        tap(row(rv, 2).findViewById(R.id.dynamic_video_play_img));
        assertTrue(playing().endsWith("/files/clip.mp4"));

        tap(row(rv, 0).findViewById(R.id.dynamic_head));
        assertTrue(app.current() instanceof Other_dynamicActivity);
        assertEquals("T01", app.current().getIntent().getStringExtra("ReleaseID"));
        app.back();

        // The teacher-only filter reloads the list, so the feed is looked up again rather than
        // reusing rv.
        assertTrue(app.clickText("只看老师"));
        rv = feed();
        assertEquals(1, rows(rv).size());
        assertEquals("王老师", rowText(row(rv, 0), R.id.dynamic_name));
    }

    @Test
    public void job36_kindergartenFeed() {
        openCircle();
        assertTrue(app.clickText("园区动态"));
        RecyclerView rv = feed();
        assertEquals(5, rows(rv).size());
        assertEquals("刘老师", rowText(row(rv, 0), R.id.dynamic_name));
        // Rows other than the first are located by description, so the test does not depend on
        // their positions.
        int drill = rowOf(rv, "全园开展消防安全演练");

        tap(row(rv, 0).findViewById(R.id.img_like));
        assertEquals("1", rowText(row(rv, 0), R.id.like_text));
        assertTrue(likedBy(post("D04"), "P01"));
        // This time the comment dialog is opened from the comment count view and given an empty
        // string, which must be rejected like spaces.
        comment(row(rv, drill).findViewById(R.id.comment_text), "");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) app.byId("dialog_comment_centent")).setText("注意安全");
        assertTrue(app.clickId("dialog_comment_notarize"));
        assertEquals("1", rowText(row(rv, drill), R.id.comment_text));
        assertNotNull(AppDriver.byText(row(rv, drill), "李小米妈妈 : 注意安全"));
        assertEquals("注意安全", lastComment(post("D05")));

        tap(row(rv, rowOf(rv, "乐乐在家练习拍球")).findViewById(R.id.dynamic_item_video_play));
        assertTrue(playing().endsWith("/files/clip.mp4"));
    }

    @Test
    public void job37_parentingHelp() {
        openCircle();
        assertTrue(app.clickText("育儿帮"));
        // shown() picks the course list on the visible pager page. Four courses are expected, with
        // CC05 first.
        RecyclerView courses = (RecyclerView) shown("grow_recyclerview");
        assertEquals(4, courses.getAdapter().getItemCount());
        assertEquals("建立睡前好习惯", rowText(row(courses, 0), R.id.item_unrsey_title));

        // This entry only shows an "in development" toast and leaves the home screen in place.
        tap(app.byId("explain_layout"));
        assertEquals("正在研发中...", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof HomeActivity);

        tap(row(courses, 0));
        assertTrue(app.current() instanceof Grow_detailsActivity);
        assertEquals("CC05", app.current().getIntent().getStringExtra("childcurriculumID"));
        // Clearing just before going back shows that returning from the details screen requests
        // the course list once again.
        sent();
        app.back();
        assertEquals(1, sent("PA_indexchildcurriculumList").size());

        tap(app.byId("grow_more"));
        assertTrue(app.current() instanceof GrowActivity);
    }

    @Test
    public void job38_postToClassCircle() throws Exception {
        // Publishes three posts in turn: text only (stored type 0), two images, then a video
        // (stored type 2). After each, the new post must top the feed.
        openCircle();
        menu("dynamic_img");
        publish("今天天气很好");
        assertEquals(0, rowOf(feed(), "今天天气很好"));
        assertEquals(0, newestPost().get("BabyDemeanortype").getAsInt());

        menu("picture_img");
        pick(image("photo1.jpg"), image("photo2.jpg"));
        // Two picked images plus the add tile give three grid items.
        assertEquals(3, ((RecyclerView) app.byId("release_recyclerview")).getAdapter().getItemCount());
        publish("两张照片");
        RecyclerView rv = feed();
        assertEquals(0, rowOf(rv, "两张照片"));
        assertEquals(2, ((RecyclerView) row(rv, 0).findViewById(R.id.dynamic_ngrid_layout)).getAdapter().getItemCount());
        JsonArray att = newestPost().getAsJsonArray("attachment");
        assertEquals(2, att.size());
        // Uploaded files are stored under /files/up/, and attachments keep the order they were
        // picked in.
        assertTrue(att.get(1).getAsJsonObject().get("filepath").getAsString().matches(".*/files/up/.*photo2\\.jpg"));

        menu("video_img");
        pick(video());
        publish("一段视频");
        rv = feed();
        assertEquals(0, rowOf(rv, "一段视频"));
        assertNotNull(row(rv, 0).findViewById(R.id.dynamic_video_play_img));
        JsonObject p = newestPost();
        assertEquals(2, p.get("BabyDemeanortype").getAsInt());
        assertTrue(p.getAsJsonArray("attachment").get(0).getAsJsonObject().get("filepath").getAsString().matches(".*/files/up/.*\\.mp4"));
        // A video post also stores a jpg cover image in converphoto.
        assertTrue(p.get("converphoto").getAsString().matches(".*/files/up/.*\\.jpg"));
        tap(row(rv, 0).findViewById(R.id.dynamic_video_play_img));
        // Playback must use exactly the stored attachment path.
        assertEquals(p.getAsJsonArray("attachment").get(0).getAsJsonObject().get("filepath").getAsString(), playing());
    }

    @Test
    public void job39_growthAlbumEntry() throws Exception {
        app.login();
        // Starts from the growth album screen rather than the circle tab, so the form opens with
        // that album's labels and defaults.
        start(Grow_photoActivity.class, null);
        tap(app.byId("photo_dynamic"));
        assertEquals("成长相册", text("release_condition"));
        assertEquals("不公开", text("release_open_text"));
        // Tapping the visibility row flips it from not public to public, which the server stores
        // as IsOpen 1.
        tap(app.byId("release_open_layout"));
        assertEquals("公开", text("release_open_text"));
        pick(image("photo1.jpg"));
        publish("第一次画画");
        assertTrue(app.current() instanceof Grow_photoActivity);
        JsonObject p = newestPost();
        assertEquals("growth", p.get("scope").getAsString());
        assertEquals(1, p.get("IsOpen").getAsInt());
        assertEquals(1, p.getAsJsonArray("attachment").size());
        // Serialising the list's rows with Gson lets the check find the text without knowing the
        // row type.
        assertTrue(new Gson().toJson(rows((RecyclerView) app.byId("recyclerView"))).contains("第一次画画"));
    }

    @Test
    public void job40_talentVideo() throws Exception {
        app.login();
        // The talent screen's add button opens the same post form with a different label, and the
        // post is stored with scope skill.
        start(Bady_talent_Activity.class, null);
        tap(app.byId("talent_add_img"));
        assertEquals("才艺宝宝", text("release_condition"));
        pick(video());
        publish("小米跳舞");
        assertTrue(app.current() instanceof Bady_talent_Activity);
        JsonObject p = newestPost();
        assertEquals("skill", p.get("scope").getAsString());
        assertTrue(p.getAsJsonArray("attachment").get(0).getAsJsonObject().get("filepath").getAsString().endsWith(".mp4"));
        assertTrue(p.get("converphoto").getAsString().endsWith(".jpg"));
        assertTrue(new Gson().toJson(rows((RecyclerView) app.byId("recyclerView"))).contains("小米跳舞"));
    }

    @Test
    public void job41_myOwnPage() {
        openCircle();
        // Tapping the logged-in parent's own avatar opens Patriarch_dynamicActivity, not the page
        // used for other users.
        tap(row(feed(), 1).findViewById(R.id.dynamic_head));
        assertTrue(app.current() instanceof Patriarch_dynamicActivity);
        assertEquals("李小米妈妈", text("other_name"));
        assertEquals("阳光幼儿园", text("other_schoolname"));
        assertEquals("大一班", text("other_schooage"));
        assertEquals("1", text("dynamic_num"));
        assertEquals("1", text("bady_num"));

        RecyclerView rv = feed();
        assertEquals(1, rows(rv).size());
        assertEquals(0, rowOf(rv, "周末带小米去了科技馆，她最喜欢恐龙展厅"));
        tap(row(rv, 0).findViewById(R.id.img_like));
        assertEquals("1", rowText(row(rv, 0), R.id.like_text));
        assertTrue(likedBy(post("D02"), "P01"));
        // No loading dialog may be left showing after the like request completes.
        assertFalse(spinning());
        comment(row(rv, 0).findViewById(R.id.comment_img), "科技馆真好玩");
        assertEquals("1", rowText(row(rv, 0), R.id.comment_text));
        assertEquals("科技馆真好玩", lastComment(post("D02")));

        // Several views share the id recyclerView, so shown() picks the one on the current page.
        tap(app.byId("bg_bady"));
        RecyclerView fans = (RecyclerView) shown("recyclerView");
        assertEquals(1, fans.getAdapter().getItemCount());
        assertEquals("张乐乐爸爸", rowText(row(fans, 0), R.id.item_badypowder_name));
    }

    @Test
    public void job42_otherParentAndTeacherPages() {
        openCircle();
        // Another parent's page shows no message button (other_bg). A teacher's page shows it, and
        // it opens a message form addressed to T01.
        tap(row(feed(), 2).findViewById(R.id.dynamic_head));
        assertTrue(app.current() instanceof Other_dynamicActivity);
        assertEquals("家长动态", text("other_dytitle"));
        assertEquals("张乐乐爸爸", text("other_name"));
        assertFalse(app.byId("other_bg").isShown());
        RecyclerView rv = feed();
        assertEquals(1, rows(rv).size());
        tap(row(rv, 0).findViewById(R.id.img_like));
        assertEquals("0", rowText(row(rv, 0), R.id.like_text));
        assertFalse(likedBy(post("D03"), "P01"));
        // Here the like tap removes an existing like, so the count goes to 0 and no loading dialog
        // remains.
        assertFalse(spinning());
        tap(row(rv, 0).findViewById(R.id.dynamic_item_video_play));
        assertTrue(playing().endsWith("/files/clip.mp4"));
        app.back();

        // After going back, row 0 of the class feed is the teacher's post, whose avatar opens the
        // teacher's page.
        tap(row(feed(), 0).findViewById(R.id.dynamic_head));
        assertEquals("教师动态", text("other_dytitle"));
        assertEquals("王老师", text("other_name"));
        rv = feed();
        assertEquals(2, rows(rv).size());
        comment(row(rv, 0).findViewById(R.id.comment_img), "谢谢老师");
        assertEquals("2", rowText(row(rv, 0), R.id.comment_text));
        assertEquals("谢谢老师", lastComment(post("D01")));
        assertFalse(spinning());
        tap(app.byId("other_bg"));
        assertTrue(app.current() instanceof Send_MessageActivity);
        Bundle b = app.current().getIntent().getExtras();
        assertEquals(1, b.getInt("type"));
        assertEquals("T01", b.getString("ReceiveUserID"));
        assertEquals("王老师", b.getString("schoolname"));
    }

    @Test
    public void job43_articleCategoriesAndLists() {
        openCircle();
        assertTrue(app.clickText("育儿帮"));
        tap(app.byId("grow_more"));
        assertTrue(app.current() instanceof GrowActivity);
        for (String t : new String[]{"健康成长", "习惯养成", "亲子游戏"}) assertNotNull(t, AppDriver.byText(app.byId("grow_tab"), t));
        // Each category tab has its own list with the same id, so the list is found again after
        // switching tabs.
        RecyclerView rv = (RecyclerView) shown("recyclerView");
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("秋季宝宝护理要点", rowText(row(rv, 0), R.id.item_unrsey_title));

        assertTrue(app.clickText("习惯养成"));
        rv = (RecyclerView) shown("recyclerView");
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("建立睡前好习惯", rowText(row(rv, 0), R.id.item_unrsey_title));
        tap(row(rv, 1));
        assertTrue(app.current() instanceof Grow_detailsActivity);
        assertEquals("让宝宝爱上刷牙", text("grow_details_title"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the launcher's screen, where a plain ScrollView laid out only the comments that fitted
    public void job44_readAnArticle() {
        app.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Grow_detailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("childcurriculumID", "CC01");
        intent.putExtras(bundle);
        start(Grow_detailsActivity.class, intent);
        assertEquals("如何培养宝宝良好的饮食习惯", text("grow_details_title"));
        assertEquals("357", text("grow_details_num"));
        assertEquals("固定进餐时间，少零食，让宝宝参与准备食物。", text("grow_details_text_content"));
        RecyclerView guess = (RecyclerView) app.byId("grow_details_recyclerview_guess");
        assertEquals(3, guess.getAdapter().getItemCount());
        RecyclerView comments = (RecyclerView) app.byId("comment_list_recyclerview");
        assertEquals(1, comments.getAdapter().getItemCount());

        // The favourite button toggles, so the server's fav data contains CC01 after the first tap
        // and loses it after the second.
        tap(app.byId("grow_details_collect"));
        assertTrue(new Gson().toJson(db().get("fav")).contains("\"id\":\"CC01\""));
        tap(app.byId("grow_details_collect"));
        assertFalse(new Gson().toJson(db().get("fav")).contains("\"id\":\"CC01\""));

        comment(app.byId("grow_details_criticism"), "学到了");
        // Counts the laid-out children, so both comments must be laid out on this small screen.
        assertEquals(2, comments.getChildCount());
        assertEquals("学到了", ((TextView) AppDriver.byText(row(comments, 0), "学到了")).getText().toString());
        // Replies to the comment just added. The stored reply's replycommentID must equal the
        // CommetID of the entry stored before it.
        comment(row(comments, 0).findViewById(R.id.guess_comment_item_comentimg), "同感");
        assertNotNull(AppDriver.byText(row(comments, 0), "李小米妈妈 : 同感"));
        JsonArray cc = db().getAsJsonArray("ccomments");
        JsonObject reply = cc.get(cc.size() - 1).getAsJsonObject();
        assertEquals(cc.get(cc.size() - 2).getAsJsonObject().get("CommetID").getAsString(), reply.get("replycommentID").getAsString());

        // Waits past the double-tap guard, clicks share directly, and reads the chooser intent
        // from the application's shadow.
        app.waitFor(600);
        assertTrue(app.byId("grow_details_share").performClick());
        AppDriver.settle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("如何培养宝宝良好的饮食习惯") && shared.endsWith("childcurriculumID=CC01"));
        // No dialog may be left showing after sharing.
        assertFalse(((Grow_detailsActivity) app.current()).mDialog.isShowing());

        // Tapping a suggested article reloads the details screen in place with that article's
        // title.
        String next = ((TextView) row(guess, 0).findViewById(R.id.guess_item_title)).getText().toString();
        tap(row(guess, 0));
        assertEquals(next, text("grow_details_title"));
    }

    @Test
    public void job45_placeholderScreens() {
        app.login();
        start(ExplainActivity.class, null);
        // Everything done on these screens should send nothing, and sent("") checks that at the
        // end: every path ends with "", so any request would be listed.
        sent();
        for (String t : new String[]{"课程", "讲座", "问答"}) assertTrue(app.clickText(t));
        assertTrue(app.current() instanceof ExplainActivity);
        tap(app.byId("explain_announce"));
        assertTrue(app.current() instanceof AnnounceActivity);
        app.type("announce_title_content", "标题");
        // Submitting the announcement keeps the form open, and only its close icon returns to the
        // explain screen.
        tap(app.byId("announce_buttom"));
        assertTrue(app.current() instanceof AnnounceActivity);
        tap(app.byId("announce_finish_img"));
        assertTrue(app.current() instanceof ExplainActivity);
        assertTrue(sent("").isEmpty());

        // Issue_detailsActivity is started on top of ExplainActivity, so its close icon lands back
        // there.
        start(Issue_detailsActivity.class, null);
        tap(app.byId("issue_finish_img"));
        assertTrue(app.current() instanceof ExplainActivity);
    }
}
