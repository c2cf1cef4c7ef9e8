/*
 * Exercises the Study tab and the item details screen as a logged-in parent; setUp logs in for
 * every test. `page` asks the pager's adapter for the fragment at an index, `rows` reads one
 * TextView per visible list row, and `server` fetches JSON straight from AppDriver's server with
 * the saved token to check what was stored. Details tests open Video_detailsActivity by
 * knowledgeID, and the item's data decides its kind: video player, audio controls backed by
 * MediaPlayer, or a web page. The "guess you like" list reopens another item in the same activity.
 * Most taps are preceded by waitFor(600), which spaces them on the test clock.
 */
package com.example.bbwpatriarch.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.study.Video_detailsActivity;
import com.example.bbwpatriarch.fragment.study.StudyFragment;
import com.example.bbwpatriarch.fragment.study.Study_RecommendFragment;
import com.example.bbwpatriarch.fragment.study.Study_Tab_Fragment;
import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.testing.Device;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Study tab (jobs 46-49) as a logged-in parent against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        app.login();
    }

    @After
    public void tearDown() {
        app.close();
    }

    // ---- helpers ----

    private StudyFragment openStudy() {
        // clickId reports whether the view was found, and the study fragment is then looked up by
        // its tag in the current activity.
        assertTrue(app.clickId("nav_study"));
        return (StudyFragment) ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("study");
    }

    private static ViewPager pager(StudyFragment f) {
        return f.getView().findViewById(R.id.study_viewpage);
    }

    /** The page fragment the pager holds at index i. */
    private static Fragment page(StudyFragment f, int i) {
        // The tests read views from the returned fragment, so they rely on getItem returning the
        // page the pager shows.
        return ((FragmentStatePagerAdapter) pager(f).getAdapter()).getItem(i);
    }

    private static List<String> tabs(SlidingTabLayout t) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < t.getTabCount(); i++) out.add(t.getTitleView(i).getText().toString());
        return out;
    }

    /** Texts of the view `id` in every row the list shows. */
    private static List<String> rows(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows scrolled out of view are not returned.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id); // null on the adapter's "暂无数据" view
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    private void clickTab(SlidingTabLayout t, String title) {
        for (int i = 0; i < t.getTabCount(); i++) {
            if (t.getTitleView(i).getText().toString().equals(title)) {
                // Spaces the tap on the test clock. A title that matches no tab throws, so a
                // misspelled name fails clearly.
                app.waitFor(600);
                app.click(t.getTitleView(i));
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private Study_Tab_Fragment openCategory(StudyFragment f, String title) {
        clickTab(f.getView().findViewById(R.id.study_Tablayout), title);
        // After the click, the pager's current item is the selected category page.
        return (Study_Tab_Fragment) page(f, pager(f).getCurrentItem());
    }

    private List<String> grid(Study_Tab_Fragment c) {
        return rows(c.getView().findViewById(R.id.recyclerView), R.id.home_item_study_title);
    }

    private Video_detailsActivity openDetails(String knowledgeID) {
        Intent i = new Intent(app.current(), Video_detailsActivity.class).putExtra("knowledgeID", knowledgeID);
        return app.start(Video_detailsActivity.class, i);
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // Most details fields are TextViews, but the content field is an ExpandableTextView read
        // through its own getText.
        return v instanceof TextView ? ((TextView) v).getText().toString() : String.valueOf(((com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView) v).getText());
    }

    /** What the stand-in holds now, read as the app would (GET with the session token). */
    private static String server(String path) throws Exception {
        // The token is joined with "&" when the path already has a query and "?" otherwise.
        // "...Details?knowledgeID=KN05" becomes "...Details?knowledgeID=KN05&Token=<token>".
        URL u = new URL(AppDriver.server().baseUrl() + path + (path.contains("?") ? "&" : "?") + "Token=" + SettingUtil.getAccess_token());
        try (InputStream in = u.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---- jobs ----

    /** 46: tabs come from the server; page 0 is the recommend page, the others category pages; re-selecting reloads. */
    @Test
    public void studyTabBuildsItsTabsFromTheServer() {
        StudyFragment f = openStudy();
        SlidingTabLayout tl = f.getView().findViewById(R.id.study_Tablayout);
        // The fixed recommend tab comes first, followed by the category titles in the server's
        // order.
        assertEquals(Arrays.asList("推荐", "经典儿歌", "成语故事", "英语启蒙", "睡前故事"), tabs(tl));
        assertTrue(page(f, 0) instanceof Study_RecommendFragment);

        clickTab(tl, "英语启蒙");
        Study_Tab_Fragment c = (Study_Tab_Fragment) page(f, 3);
        assertEquals(Arrays.asList("ABC字母歌"), grid(c));
        // the grid emptied on the device is filled again when the bottom tab is tapped again
        RecyclerView rv = c.getView().findViewById(R.id.recyclerView);
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().clear();
        rv.getAdapter().notifyDataSetChanged();
        AppDriver.settle();
        assertEquals(0, grid(c).size());
        app.clickId("nav_home");
        app.clickId("nav_study");
        assertEquals(Arrays.asList("ABC字母歌"), grid(c));
    }

    /** 47: the recommend page shows its three sections; "more" jumps to tabs 1 / 2 / 4; an item opens its details. */
    @Test
    public void recommendPageShowsThreeSectionsAndMoreLinks() {
        StudyFragment f = openStudy();
        View p = page(f, 0).getView();
        assertEquals(Arrays.asList("小星星", "两只老虎"), rows(p.findViewById(R.id.study_song_recyclerview), R.id.home_item_study_title));
        assertEquals(Arrays.asList("守株待兔", "画蛇添足"), rows(p.findViewById(R.id.study_idiom_recyclerview), R.id.item_study_idiom_title));
        assertEquals(Arrays.asList("小红帽"), rows(p.findViewById(R.id.study_sleep_recyclerview), R.id.item_study_sleep_title));

        SlidingTabLayout tl = f.getView().findViewById(R.id.study_Tablayout);
        // Each pair holds a more-link id and the tab index it must switch both the pager and the
        // tab strip to.
        int[][] more = {{R.id.study_fragment_song_more, 1}, {R.id.study_fragment_idiom_more, 2}, {R.id.study_fragment_sleep_more, 4}};
        for (int[] m : more) {
            // The links live on page 0, so the test returns to the recommend page before each one.
            clickTab(tl, "推荐");
            app.waitFor(600);
            app.click(p.findViewById(m[0]));
            assertEquals(m[1], pager(f).getCurrentItem());
            assertEquals(m[1], tl.getCurrentTab());
        }
        // The sleep-stories link leads to page 4, whose grid holds 小红帽.
        assertEquals(Arrays.asList("小红帽"), grid((Study_Tab_Fragment) page(f, 4)));

        clickTab(tl, "推荐");
        app.waitFor(600);
        app.click(AppDriver.byText(p, "两只老虎"));
        assertTrue(app.current() instanceof Video_detailsActivity);
        assertEquals("两只老虎", text(app.current(), R.id.details_voice_title));
    }

    /** 48: a category page with age and sub-type filters, the grid they select, the "no data" message and an item tap. */
    @Test
    public void categoryPageFiltersItsGrid() {
        Study_Tab_Fragment c = openCategory(openStudy(), "经典儿歌");
        SlidingTabLayout ages = c.getView().findViewById(R.id.sub_tab), types = c.getView().findViewById(R.id.sub_tab2);
        assertEquals(Arrays.asList("0-3岁", "3-4岁", "4-5岁", "5-6岁"), tabs(ages));
        assertEquals(Arrays.asList("中文儿歌", "英文儿歌", "律动儿歌"), tabs(types));
        assertEquals(Arrays.asList("小星星", "两只老虎"), grid(c));

        clickTab(ages, "3-4岁");
        // Picking an age narrows the grid. Adding a type with no match empties it and shows a
        // toast naming both picks.
        assertEquals(Arrays.asList("小星星"), grid(c));
        clickTab(types, "律动儿歌");
        assertEquals(0, grid(c).size());
        assertEquals("暂无3-4岁和律动儿歌的数据", ShadowToast.getTextOfLatestToast());
        clickTab(types, "英文儿歌");
        assertEquals(Arrays.asList("小星星"), grid(c));

        app.waitFor(600);
        app.click(AppDriver.byText(c.getView(), "小星星"));
        assertTrue(app.current() instanceof Video_detailsActivity);
        assertEquals("小星星", text(app.current(), R.id.details_voice_title));
    }

    /** 49: a video item: title, plays, episodes, HTML text, the JiaoZi player set up with the episode's URL; share. */
    @Test
    public void videoItemShowsPlayerEpisodesAndShares() {
        Video_detailsActivity a = openDetails("KN01");
        assertEquals("小星星", text(a, R.id.video_name));
        assertEquals("1201次播放", text(a, R.id.details_voice_counts)); // the stand-in counts this view
        // The text reads "全1集" because the item has one episode, matching the single row in the
        // episode list.
        assertEquals(" · 全1集", text(a, R.id.details_voice_counttext));
        assertEquals("经典英文儿歌动画。", text(a, R.id.details_voice_content).trim());
        assertEquals("已更新至1集", text(a, R.id.video_total_text));
        // A video item shows the video layout and hides both the web and the audio layouts.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bgvideo).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.WebContent).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.vode_layout_bg).getVisibility());
        cn.jzvd.Jzvd player = a.findViewById(R.id.details_video_jz);
        // The episode's URL is the server's base URL followed by the file path.
        assertEquals(AppDriver.server().baseUrl() + "files/clip.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals(Arrays.asList("第1集"), rows(a.findViewById(R.id.details_voice_collection_recyclerview), R.id.item_sub_name));
        assertEquals(Arrays.asList("两只老虎", "守株待兔", "小红帽"), rows(a.findViewById(R.id.details_voice_love_recyclerview), R.id.item_lover_title));

        a.findViewById(R.id.voice_comment_share).performClick(); // not app.click: that would take the chooser off the list
        AppDriver.settle();
        // Sharing starts a chooser whose EXTRA_INTENT is the real send. Its text begins with the
        // title line and ends with the item's details link.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("小星星\n"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("knowledgeDetails?knowledgeID=KN01"));
    }

    /** 49: the video plays once the display gives the player its surface (after the mobile-network question), and moves on with the clock. */
    @Test
    public void videoPlaysOnItsSurface() {
        Video_detailsActivity a = openDetails("KN01");
        cn.jzvd.Jzvd player = a.findViewById(R.id.details_video_jz);
        app.click(a.findViewById(R.id.start));
        // Confirms the mobile-network prompt by the player library's own string, so the button
        // text matches.
        app.clickText(a.getString(cn.jzvd.R.string.tips_not_wifi_confirm));
        // Device.frame draws the window so the player gets its surface, and Device.settle lets
        // playback start. After 3 s on the clock the position must be at least 3000 ms.
        assertTrue(Device.frame(app.root()));
        Device.settle();
        app.waitFor(3000);
        assertEquals(cn.jzvd.Jzvd.STATE_PLAYING, player.state);
        assertTrue(player.getCurrentPositionWhenPlaying() >= 3000);
    }

    /** 49: an audio item: cover and own controls, MediaPlayer on the episode's URL, play and seek bar. */
    @Test
    public void audioItemPlaysWithSeekBar() throws Exception {
        Video_detailsActivity a = openDetails("KN02");
        assertEquals(View.GONE, a.findViewById(R.id.layout_bgvideo).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.vode_layout_bg).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.detalis_bg).getVisibility());
        // The short wait lets the audio's length load: 180000 ms (3 min) becomes the bar's maximum
        // and the "00:03:00" half of the label.
        app.waitFor(100);
        android.widget.SeekBar bar = a.findViewById(R.id.video_details_seekbar);
        assertEquals(180000, bar.getMax());
        assertEquals("00:00:00/00:03:00", text(a, R.id.video_details_seekbartext));

        app.click(a.findViewById(R.id.vode_details_button_bg));
        // The player is read from the activity's private field by reflection.
        android.media.MediaPlayer mp = mediaPlayer(a);
        assertTrue(mp.isPlaying());
        assertEquals(DataSource.toDataSource(AppDriver.server().baseUrl() + "files/audio.mp3"), shadowOf(mp).getDataSource());
        // dragging to 1:00 seeks there and plays on
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        assertTrue(!mp.isPlaying());
        bar.setProgress(60000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertTrue(mp.isPlaying());
        AppDriver.settle();
        assertTrue(mp.getCurrentPosition() >= 60000);
        Thread.sleep(200); // the screen's timer thread moves the bar while playing
        AppDriver.settle();
        // After 200 ms more the label reads 00:01:0x, so the position has moved on from the 1:00
        // seek point.
        assertTrue(text(a, R.id.video_details_seekbartext).startsWith("00:01:0"));
    }

    /** 49: playtype 1 opens the episode as a web page (AgentWeb); "guess you like" opens another item in place. */
    @Test
    public void webItemAndGuessYouLike() {
        Video_detailsActivity a = openDetails("KN03");
        assertEquals(View.VISIBLE, a.findViewById(R.id.WebContent).getVisibility());
        // The WebView sits somewhere inside WebContent's layouts, so it is searched for
        // recursively.
        android.webkit.WebView web = findWebView(a.findViewById(R.id.WebContent));
        assertNotNull(web);
        assertEquals(AppDriver.server().baseUrl() + "files/clip.mp4", shadowOf(web).getLastLoadedUrl());
        // This web item has two episodes, so the episode list shows two rows.
        assertEquals(Arrays.asList("第1集", "第2集"), rows(a.findViewById(R.id.details_voice_collection_recyclerview), R.id.item_sub_name));

        RecyclerView love = a.findViewById(R.id.details_voice_love_recyclerview);
        List<String> liked = rows(love, R.id.item_lover_title);
        assertEquals("画蛇添足", liked.get(0));
        app.waitFor(600);
        // Tapping the first liked item reloads this same activity for 画蛇添足, which switches to the
        // audio layout and hides the web view.
        app.click(love.getChildAt(0));
        assertEquals("画蛇添足", text(a, R.id.details_voice_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.vode_layout_bg).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.WebContent).getVisibility());
    }

    /** 49: favourite on and off, as the server then holds it. */
    @Test
    public void favouriteToggles() throws Exception {
        // KN05 is among the parent's favourites (IsCanfavorites 0) in the stand-in's data
        Video_detailsActivity a = openDetails("KN05");
        TextView label = a.findViewById(R.id.video_collect_text);
        // A green_q label means the item is favourited and grey_9 means it is not. The server
        // checks below show IsCanfavorites 1 after the first tap and 0 after the second.
        assertEquals(a.getResources().getColor(R.color.green_q), label.getCurrentTextColor());
        app.click(a.findViewById(R.id.voice_comment_collect));
        assertTrue(server("api/knowledge/PA_GetknowledgeDetails?knowledgeID=KN05").contains("\"IsCanfavorites\":1"));
        assertEquals(a.getResources().getColor(R.color.grey_9), label.getCurrentTextColor());
        app.waitFor(600);
        app.click(a.findViewById(R.id.voice_comment_collect));
        assertTrue(server("api/knowledge/PA_GetknowledgeDetails?knowledgeID=KN05").contains("\"IsCanfavorites\":0"));
        assertEquals(a.getResources().getColor(R.color.green_q), label.getCurrentTextColor());
    }

    /** 49: comment, empty comment refused, reply to a comment; the list is reloaded from the server. */
    @Test
    public void commentsAndReplies() throws Exception {
        Video_detailsActivity a = openDetails("KN04");
        RecyclerView list = a.findViewById(R.id.details_voice_commentlist_recyclerview);
        // KN04 starts with no comments.
        assertEquals(0, list.getChildCount());

        // An empty comment is refused with a toast while the dialog stays open, so text can then
        // be typed into it.
        app.click(a.findViewById(R.id.voice_comment_criticism));
        app.click(AppDriver.byText(app.root(), "确定"));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        app.type("dialog_comment_centent", "很好听");
        app.click(AppDriver.byText(app.root(), "确定"));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertNotNull(AppDriver.byText(list, "很好听"));

        app.waitFor(600);
        // The reply icon on the first comment row opens the same dialog, this time for a reply.
        app.click(list.getChildAt(0).findViewById(R.id.guess_comment_item_comentimg));
        app.type("dialog_comment_centent", "谢谢");
        app.click(AppDriver.byText(app.root(), "确定"));
        // The reply adds no new row: the list still holds one comment, with the reply shown inside
        // it as "name : 谢谢".
        assertEquals(1, list.getChildCount());
        assertTrue(server("api/knowledge/PA_knowledgeCommentList?knowledgeID=KN04").contains("谢谢"));
        assertTrue(shows(list, " : 谢谢"));
    }

    // ---- rules ----

    /** Opening another item in place: type 2 / playtype 0 stops the audio of a type 3 item and sets the player up instead. */
    @Test
    public void playerFollowsTheItemOpenedInPlace() {
        // Starts audio item KN02 playing, then opens the video item 小星星 from "guess you like". The
        // MediaPlayer must stop, the seek bar must return to 0, and the video layout must take the
        // clip URL.
        Video_detailsActivity a = openDetails("KN02");
        app.click(a.findViewById(R.id.vode_details_button_bg));
        android.media.MediaPlayer mp = mediaPlayer(a);
        assertTrue(mp.isPlaying());
        RecyclerView love = a.findViewById(R.id.details_voice_love_recyclerview);
        assertEquals("小星星", rows(love, R.id.item_lover_title).get(0));
        app.waitFor(600);
        app.click(love.getChildAt(0));
        assertEquals("小星星", text(a, R.id.details_voice_title));
        assertTrue(!mp.isPlaying());
        assertEquals(0, ((android.widget.SeekBar) a.findViewById(R.id.video_details_seekbar)).getProgress());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bgvideo).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.vode_layout_bg).getVisibility());
        cn.jzvd.Jzvd player = a.findViewById(R.id.details_video_jz);
        assertEquals(AppDriver.server().baseUrl() + "files/clip.mp4", player.jzDataSource.getCurrentUrl().toString());
    }

    /** Filters of a category page: its top type always, age and sub-type once picked ("0" before); each empty case names what was picked. */
    @Test
    public void categoryFiltersAndEmptyMessages() {
        StudyFragment f = openStudy();
        Study_Tab_Fragment c = openCategory(f, "成语故事");
        assertEquals(Arrays.asList("守株待兔", "画蛇添足"), grid(c));
        // a single page: pulling up ends with "no more data"
        View layout = c.getView().findViewById(R.id.refreshLayout);
        app.waitFor(600);
        app.swipe(layout, "up", 0.5f);
        // Reads the footer's text view after the pull-up, which must show the end-of-data message
        // for a single-page list.
        assertEquals("没有更多数据了", ((TextView) ((com.scwang.smartrefresh.layout.SmartRefreshLayout) layout).getRefreshFooter().getView().findViewById(1)).getText().toString());
        clickTab(c.getView().findViewById(R.id.sub_tab), "3-4岁");
        assertEquals(0, grid(c).size());
        // With only an age picked, the toast names just the age.
        assertEquals("暂无3-4岁的数据", ShadowToast.getTextOfLatestToast());

        // The freshly opened 经典儿歌 page has no age picked yet, so its empty toast names only the
        // type.
        c = openCategory(f, "经典儿歌");
        clickTab(c.getView().findViewById(R.id.sub_tab2), "律动儿歌");
        assertEquals(0, grid(c).size());
        assertEquals("暂无律动儿歌的数据", ShadowToast.getTextOfLatestToast());
    }

    /** The favourite button acts on the item shown: after "guess you like" it takes that item's state and id. */
    @Test
    public void favouriteFollowsTheItemShown() throws Exception {
        Video_detailsActivity a = openDetails("KN05");
        TextView label = a.findViewById(R.id.video_collect_text);
        // KN05 starts favourited. Opening KN01 in place turns the label grey, and the tap then
        // favourites KN01 while KN05 stays favourited, showing the button acts on the item now
        // shown.
        assertEquals(a.getResources().getColor(R.color.green_q), label.getCurrentTextColor());
        RecyclerView love = a.findViewById(R.id.details_voice_love_recyclerview);
        assertEquals("小星星", rows(love, R.id.item_lover_title).get(0));
        app.waitFor(600);
        app.click(love.getChildAt(0));
        assertEquals(a.getResources().getColor(R.color.grey_9), label.getCurrentTextColor());
        app.waitFor(600);
        app.click(a.findViewById(R.id.voice_comment_collect));
        assertTrue(server("api/knowledge/PA_GetknowledgeDetails?knowledgeID=KN01").contains("\"IsCanfavorites\":0"));
        assertTrue(server("api/knowledge/PA_GetknowledgeDetails?knowledgeID=KN05").contains("\"IsCanfavorites\":0"));
        assertEquals(a.getResources().getColor(R.color.green_q), label.getCurrentTextColor());
    }

    /** Whether a shown text under v ends with the given text (reply rows read "name : text"). */
    private static boolean shows(View v, String end) {
        // Only a shown TextView counts, so matching text in a hidden view does not pass.
        if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(end) && v.isShown()) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), end)) return true;
        }
        return false;
    }

    private static android.webkit.WebView findWebView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.webkit.WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static android.media.MediaPlayer mediaPlayer(Video_detailsActivity a) {
        try {
            // Any reflection failure is rethrown as an AssertionError, so the test fails instead
            // of needing a checked exception.
            Field f = Video_detailsActivity.class.getDeclaredField("mediaPlayer");
            f.setAccessible(true);
            return (android.media.MediaPlayer) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
