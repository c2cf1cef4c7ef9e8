package com.example.bbwpatriarch.circle;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.okhttp.NetInterceptor;
import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.testing.Device;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.progress.WithContentDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;

/**
 * Shared steps of the circle tests: a fresh stand-in, the first parent (baby 李小米, class 大一班) logged in through the
 * app, and a record of every request the app sends (path, then JSON body or the multipart fields and file names).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CircleBase {
    static OkHttpClient plain;
    static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    AppDriver app;

    @Before
    public void setUp() throws Exception {
        AppDriver.server().reset();
        Field last = Check.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        app = new AppDriver();
        NetInterceptor ni = NetInterceptor.getNetInterceptor();
        if (plain == null) plain = ni.getClientWithoutCache();
        Field f = NetInterceptor.class.getDeclaredField("clientWithoutCache");
        f.setAccessible(true);
        f.set(ni, plain.newBuilder().addInterceptor(chain -> {
            requests.add(describe(chain.request()));
            return chain.proceed(chain.request());
        }).build());
        requests.clear();
    }

    @After
    public void tearDown() {
        app.close();
    }

    static String describe(Request rq) throws java.io.IOException {
        StringBuilder sb = new StringBuilder(rq.url().encodedPath().replaceFirst("^/", ""));
        if (rq.url().encodedQuery() != null) sb.append('?').append(rq.url().query());
        if (rq.body() instanceof MultipartBody) {
            for (MultipartBody.Part p : ((MultipartBody) rq.body()).parts()) {
                String cd = p.headers().get("Content-Disposition");
                String name = cd.replaceAll(".*; name=\"([^\"]*)\".*", "$1");
                Buffer b = new Buffer();
                if (cd.contains("filename=")) {
                    sb.append(' ').append(name).append("=file:").append(cd.replaceAll(".*filename=\"([^\"]*)\".*", "$1"));
                } else {
                    p.body().writeTo(b);
                    sb.append(' ').append(name).append('=').append(b.readUtf8());
                }
            }
        } else if (rq.body() != null) {
            Buffer b = new Buffer();
            rq.body().writeTo(b);
            sb.append(' ').append(b.readUtf8());
        }
        return sb.toString();
    }

    /** The requests sent since the last call whose path ends with one of these names (any case); forgets all. */
    static List<String> sent(String... names) {
        List<String> out = new ArrayList<>();
        synchronized (requests) {
            for (String r : requests) {
                String path = r.split("[ ?]", 2)[0].toLowerCase();
                for (String n : names) if (path.endsWith(n.toLowerCase())) out.add(r);
            }
            requests.clear();
        }
        return out;
    }

    // ---- stand-in data ----

    static JsonObject db() {
        return AppDriver.server().data();
    }

    static JsonObject post(String id) {
        for (JsonElement e : db().getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("BabyDemeanorID").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject newestPost() {
        JsonArray a = db().getAsJsonArray("posts");
        return a.get(a.size() - 1).getAsJsonObject();
    }

    // ---- screens ----

    void openCircle() {
        app.login();
        assertTrue(app.clickId("nav_encircle"));
    }

    String text(String id) {
        return ((TextView) app.byId(id)).getText().toString();
    }

    /** The view with this id that is on screen (on the current page of every pager around it). */
    View shown(String idName) {
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        List<View> all = new ArrayList<>();
        collect(app.root(), id, all);
        for (View v : all) if (v.isShown() && onCurrentPages(v)) return v;
        return null;
    }

    private static boolean onCurrentPages(View v) {
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
                View p = (View) c.getParent();
                if (p instanceof ViewPager && position.getInt(c.getLayoutParams()) != ((ViewPager) p).getCurrentItem()) return false;
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The visible feed list of the circle tab, of a sub-page or of a dynamics page. */
    RecyclerView feed() {
        View v = shown("grey_recyclerView");
        assertNotNull("no feed on screen", v);
        return (RecyclerView) v;
    }

    static List<?> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Lays out the row at pos and returns its view. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        AppDriver.settle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    /** Index of the row with this text. */
    static int rowOf(RecyclerView rv, String description) {
        List<?> data = rows(rv);
        for (int i = 0; i < data.size(); i++) {
            if (new Gson().toJsonTree(data.get(i)).getAsJsonObject().get("Description").getAsString().equals(description)) return i;
        }
        throw new AssertionError("no row " + description);
    }

    /** Whether a loading dialog is still up. */
    static boolean spinning() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof WithContentDialog && d.isShowing()) return true;
        return false;
    }

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a view of a row (after the double-tap guard's half second). */
    void tap(View v) {
        app.waitFor(600);
        assertTrue(app.click(v));
    }

    /** Opens the comment dialog with the given view, types the text and confirms. */
    void comment(View opener, String text) {
        tap(opener);
        ((EditText) app.byId("dialog_comment_centent")).setText(text);
        assertTrue(app.clickId("dialog_comment_notarize"));
    }

    /** Scrolls the list to its end and pulls the refresh layout up (load more). */
    void pullUp(RecyclerView rv) {
        app.waitFor(600);
        row(rv, rv.getAdapter().getItemCount() - 1);
        app.swipe((View) rv.getParent(), "up", 0.5f);
        app.waitFor(600);
    }

    void until(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) app.waitFor(50);
        assertTrue("timed out", done.getAsBoolean());
    }

    // ---- picking media (PictureSelector's picker hands its selection to the listener the screen gave it) ----

    static File copy(String name) throws Exception {
        File dst = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.copy(Paths.get("stubs/server/files", name), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return dst;
    }

    static LocalMedia image(String name) throws Exception {
        return media(copy(name), "image/jpeg");
    }

    /** The stand-in clip, known to the platform's media retriever as a phone reads it. */
    static LocalMedia video() throws Exception {
        File f = copy("clip.mp4");
        Device.video(f);
        return media(f, "video/mp4");
    }

    static LocalMedia media(File f, String mime) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType(mime);
        return m;
    }

    /** Taps the add tile of the post form, then picks these files in the picker it opened. */
    void pick(LocalMedia... media) throws InterruptedException {
        Thread.sleep(800); // as a person: PictureSelector opens no gallery within 800 ms of real time after the last
        RecyclerView grid = (RecyclerView) app.byId("release_recyclerview");
        tap(row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.gridimage_item_img));
        Activity picker = app.current();
        assertTrue(picker.getClass().getName().startsWith("com.luck.picture.lib."));
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(media)));
        picker.finish();
        app.follow();
    }

    /** Fills the post form, taps 发布 and waits until the form has closed. */
    void publish(String text) {
        app.type("release_edittext", text);
        Activity form = app.current();
        tap(app.byId("release_buttom"));
        until(form::isFinishing);
        app.follow();
    }

    <A extends Activity> A start(Class<A> cls, Intent intent) {
        return app.start(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent);
    }
}
