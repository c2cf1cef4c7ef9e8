/*
 * Checks the rules behind posting to the circle by driving the app and reading back the requests
 * it sent. form() opens the post form with the extras for one post type. refused() and
 * pickerAllows() assert what the form rejects and which picker mode and limit it sets. body() and
 * field() take recorded requests apart so they can be compared with what the server stored. The
 * feed test adds posts to the server data, then checks pull-down, pull-up and post-publish reloads
 * against the rows shown.
 */
package com.example.bbwpatriarch.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.activity.encircle.Release_dynamicActivity;
import com.example.bbwpatriarch.activity.home.Bady_talent_Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

/** The rules the circle jobs rest on: the post form's checks, the upload sequences, the feed's paging and refresh. */
public class CircleRulesTest extends CircleBase {

    /** Opens the post form with the extras its callers put in (circle menu, growth album, talent page). */
    void form(int idType, int type) {
        // Builds the same extras the form's callers put in, then calls sent() so the requests made
        // while opening are off the log before a test's own checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Release_dynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id_type", idType);
        // Only id_type 1 carries a post type; for id_type 0 and 2 the type argument is ignored.
        if (idType == 1) bundle.putInt("BabyDemeanortype", type);
        intent.putExtras(bundle);
        start(Release_dynamicActivity.class, intent);
        sent();
    }

    void refused(String text, String message) {
        // Clears earlier toasts so the assertion reads the toast raised by this tap.
        ShadowToast.reset();
        app.type("release_edittext", text);
        tap(app.byId("release_buttom"));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // A refused post must leave the form open and send no request at all.
        assertTrue(app.current() instanceof Release_dynamicActivity);
        assertTrue(sent("").isEmpty());
    }

    /** Opens the picker from the form and checks the mode and limit the form gave it, then picks nothing. */
    void pickerAllows(int mode, int max) {
        // The picker is opened by tapping the image view of the grid's first row, as a user would.
        RecyclerView grid = (RecyclerView) app.byId("release_recyclerview");
        tap(row(grid, 0).findViewById(com.example.bbwpatriarch.R.id.gridimage_item_img));
        // The picker settings are read from its shared config instance, which holds whatever the
        // form set before opening it.
        PictureSelectionConfig c = PictureSelectionConfig.getInstance();
        assertEquals(mode, c.chooseMode);
        assertEquals(max, c.maxSelectNum);
        assertEquals(PictureConfig.MULTIPLE, c.selectionMode);
        // Closing the picker without a result and following back returns to the form, so the next
        // form() or check starts from there.
        app.current().finish();
        app.follow();
    }

    /**
     * A recorded request is its path, a space, then the JSON body; everything after the first
     * space is parsed, e.g. "api/BabyDemeanor/PA_UploadBabyDemeanor {...}" gives the object.
     */
    static JsonObject body(String request) {
        return JsonParser.parseString(request.substring(request.indexOf(' ') + 1)).getAsJsonObject();
    }

    static String field(String request, String name) {
        // Scans space-separated parts for "name=value" and returns the first value, e.g.
        // "ImgDir=demeanor" gives "demeanor"; returns null when no part matches.
        for (String part : request.split(" ")) if (part.startsWith(name + "=")) return part.substring(name.length() + 1);
        return null;
    }

    static int[] size(String url) throws Exception {
        // ImageIO.read returns null when no reader handles the data, so getWidth would then throw.
        BufferedImage img = ImageIO.read(new URL(url));
        return new int[]{img.getWidth(), img.getHeight()};
    }

    @Test
    public void postFormChecksEachTypeBeforeSending() {
        app.login();
        form(1, 0);
        // Whitespace-only text counts as empty content.
        refused("  ", "内容不能为空");
        // A text post (type 0) still opens an image picker limited to nine.
        pickerAllows(PictureMimeType.ofImage(), 9);

        form(1, 1);
        refused("", "内容不能为空");
        refused("只有文字", "图片不能为空");
        pickerAllows(PictureMimeType.ofImage(), 9);

        form(1, 2);
        refused("只有文字", "视频不能为空");
        pickerAllows(PictureMimeType.ofVideo(), 1);

        form(0, 0);
        // The growth-album path is told apart from the circle path by the label it shows.
        assertEquals("成长相册", ((TextView) app.byId("release_condition")).getText().toString());
        refused("", "内容不能为空");
        refused("只有文字", "图片不能为空");
        pickerAllows(PictureMimeType.ofImage(), 9);

        form(2, 0);
        refused("", "内容不能为空");
        refused("只有文字", "视频不能为空");
        pickerAllows(PictureMimeType.ofVideo(), 1);
    }

    @Test
    public void picturesAreUploadedOnceThenPostedAsJoinedPaths() throws Exception {
        app.login();
        form(1, 1);
        pick(image("photo1.jpg"), image("photo2.jpg"), image("cover.jpg"));
        publish("三张照片");
        // Filtering on all four upload and post endpoints and expecting two requests proves no
        // video upload and no growth-album post happened.
        List<String> r = sent("ChatPostFile.ashx", "UpVideo.ashx", "PA_UploadBabyDemeanor", "PA_UploadgrouthBabyDemeanor");
        assertEquals(2, r.size());
        // All three pictures go up in one request, keyed 0, 1, 2 in the order they were picked.
        assertTrue(r.get(0), r.get(0).startsWith("ChatPostFile.ashx uploadkey0=file:photo1.jpg uploadkey1=file:photo2.jpg uploadkey2=file:cover.jpg"));
        assertEquals("demeanor", field(r.get(0), "ImgDir"));
        JsonObject post = body(r.get(1));
        assertTrue(r.get(1).startsWith("api/BabyDemeanor/PA_UploadBabyDemeanor "));
        assertEquals(1, post.get("BabyDemeanortype").getAsInt());
        assertEquals("", post.get("converphoto").getAsString());
        JsonArray stored = newestPost().getAsJsonArray("attachment");
        // The post's attachment is the stored file paths joined by "|", e.g. three paths give
        // "a|b|c", in the same order as the upload.
        assertEquals(stored.get(0).getAsJsonObject().get("filepath").getAsString() + "|" + stored.get(1).getAsJsonObject().get("filepath").getAsString()
                + "|" + stored.get(2).getAsJsonObject().get("filepath").getAsString(), post.get("attachment").getAsString());
        assertEquals(3, stored.size());

        form(0, 0);
        // Tapping the open switch makes the post carry IsOpen 1.
        tap(app.byId("release_open_layout"));
        pick(image("photo2.jpg"));
        publish("成长一刻");
        r = sent("ChatPostFile.ashx", "PA_UploadBabyDemeanor", "PA_UploadgrouthBabyDemeanor");
        assertEquals(2, r.size());
        assertEquals("babygrouth", field(r.get(0), "ImgDir"));
        post = body(r.get(1));
        assertTrue(r.get(1).startsWith("api/BabyDemeanor/PA_UploadgrouthBabyDemeanor "));
        assertEquals(1, post.get("IsOpen").getAsInt());
        assertEquals(1, post.get("BabyDemeanortype").getAsInt());
        assertEquals(newestPost().getAsJsonArray("attachment").get(0).getAsJsonObject().get("filepath").getAsString(), post.get("attachment").getAsString());
    }

    @Test
    public void videoGoesUpAsStillThenTranscodedClipThenPost() throws Exception {
        app.login();
        form(1, 2);
        pick(video());
        publish("拍球");
        List<String> r = sent("ChatPostFile.ashx", "UpVideo.ashx", "PA_UploadBabyDemeanor", "PA_Uploadbabyskill");
        assertEquals(3, r.size());
        // The still frame goes up first, under a generated "jpeg_down<digits>.jpg" name, before
        // the clip.
        assertTrue(r.get(0), r.get(0).matches("ChatPostFile.ashx uploadkey0=file:jpeg_down\\d+\\.jpg .*"));
        assertEquals("demeanor", field(r.get(0), "ImgDir"));
        assertTrue(r.get(1), r.get(1).startsWith("UpVideo.ashx uploadkey0=file:"));
        // The clip upload uses the directory "Demeanor" while the still uses "demeanor".
        assertEquals("Demeanor", field(r.get(1), "ImgDir"));
        JsonObject post = body(r.get(2));
        assertEquals(2, post.get("BabyDemeanortype").getAsInt());
        JsonObject stored = newestPost();
        assertEquals(stored.getAsJsonArray("attachment").get(0).getAsJsonObject().get("filepath").getAsString(), post.get("attachment").getAsString());
        assertTrue(post.get("attachment").getAsString().endsWith(".mp4"));
        // converphoto is the uploaded still, and the stored post keeps the same path.
        assertEquals(stored.get("converphoto").getAsString(), post.get("converphoto").getAsString());
        int[] still = size(post.get("converphoto").getAsString());
        assertEquals(150, still[0]);
        assertEquals(150, still[1]);

        // The talent page reaches the same form but posts to PA_Uploadbabyskill, sends both
        // uploads to babyskill, and its still is 168 by 215 instead of 150 by 150.
        start(Bady_talent_Activity.class, null);
        tap(app.byId("talent_add_img"));
        pick(video());
        publish("唱歌");
        r = sent("ChatPostFile.ashx", "UpVideo.ashx", "PA_UploadBabyDemeanor", "PA_Uploadbabyskill");
        assertEquals(3, r.size());
        assertEquals("babyskill", field(r.get(0), "ImgDir"));
        assertEquals("babyskill", field(r.get(1), "ImgDir"));
        assertTrue(r.get(2).startsWith("api/BabyDemeanor/PA_Uploadbabyskill "));
        post = body(r.get(2));
        assertEquals(2, post.get("BabyDemeanortype").getAsInt());
        assertTrue(post.get("attachment").getAsString().endsWith(".mp4"));
        still = size(post.get("converphoto").getAsString());
        assertEquals(168, still[0]);
        assertEquals(215, still[1]);
    }

    @Test
    public void classFeedRefreshesOnAPullPagesByTenAndAfterAPost() {
        openCircle();
        RecyclerView rv = feed();
        JsonArray posts = db().getAsJsonArray("posts");
        // Adds twelve older copies of post D02, each with its own id and a creation day of 10 + i,
        // so "旧动态0" is the oldest.
        for (int i = 0; i < 12; i++) {
            JsonObject p = post("D02").deepCopy();
            p.addProperty("BabyDemeanorID", "X" + i);
            p.addProperty("Description", "旧动态" + i);
            p.addProperty("createtime", "2020-01-" + (10 + i) + " 08:00:00");
            posts.add(p);
        }
        // The feed was loaded before these posts were added, so it does not show them until a
        // refresh.
        assertTrue(rows(rv).size() < 10);
        app.swipe((View) rv.getParent(), "down", 0.5f);
        assertEquals(10, rows(rv).size());
        sent();
        // The second page brings the rows from 10 to 15, so it held five, and the oldest added
        // post sits last at index 14.
        pullUp(rv);
        List<String> r = sent("PA_GetkinderclassDemeanor");
        assertEquals(1, r.size());
        assertTrue(r.get(0), r.get(0).contains("pageIndex=2"));
        assertEquals(15, rows(rv).size());
        assertEquals(14, rowOf(rv, "旧动态0"));

        // After a page came back with fewer than ten rows, a further pull-up sends no request and
        // the footer reports that there is no more data.
        pullUp(rv);
        assertTrue(sent("PA_GetkinderclassDemeanor").isEmpty());
        assertEquals(15, rows(rv).size());
        SmartRefreshLayout layout = (SmartRefreshLayout) rv.getParent();
        assertEquals("没有更多数据了", ((TextView) layout.getRefreshFooter().getView().findViewById(1)).getText().toString());

        tap(app.byId("encircle_announce_img"));
        tap(app.byId("dynamic_img"));
        publish("新的一天");
        // Publishing reloads only the first page, possibly more than once, so every request must
        // ask for page 1.
        r = sent("PA_GetkinderclassDemeanor");
        assertTrue(r.size() >= 1);
        for (String q : r) assertTrue(q, q.contains("pageIndex=1"));
        // The feed is looked up again after returning from the form; it shows ten rows with the
        // new post on top.
        rv = feed();
        assertEquals(10, rows(rv).size());
        assertEquals(0, rowOf(rv, "新的一天"));
    }
}
