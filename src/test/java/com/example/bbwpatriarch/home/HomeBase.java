package com.example.bbwpatriarch.home;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** Shared steps of the Home tab's tests: a logged-in parent (baby 李小米) on the stand-in. */
abstract class HomeBase {
    final LocalDate TODAY = deviceDay();
    AppDriver d;

    /** The device's day. The leave pickers end with the year, so on 31 December the device is put in a zone where it is another day. */
    static LocalDate deviceDay() {
        if (MonthDay.now().equals(MonthDay.of(12, 31))) {
            TimeZone.setDefault(TimeZone.getTimeZone(MonthDay.now(ZoneOffset.ofHours(14)).equals(MonthDay.of(12, 31)) ? "GMT-12:00" : "GMT+14:00"));
        }
        return LocalDate.now();
    }

    @Before
    public void setUp() {
        d = new AppDriver();
        d.login();
    }

    @After
    public void tearDown() {
        d.close();
        EventBus.getDefault().removeAllStickyEvents();
        TimeZone.setDefault(null);
    }

    /** A tap past the app's double-tap guard. */
    void tap(String id) {
        d.waitFor(600);
        assertTrue(id, d.clickId(id));
    }

    void tapText(String text) {
        d.waitFor(600);
        assertTrue(text, d.clickText(text));
    }

    /** Taps the view with this id inside the row-th row of a list. */
    void tapIn(String list, int row, String id) {
        d.waitFor(600);
        View r = ((RecyclerView) d.byId(list)).getLayoutManager().findViewByPosition(row);
        assertTrue(d.click(r.findViewById(r.getResources().getIdentifier(id, "id", r.getContext().getPackageName()))));
    }

    void tapRow(String list, int row) {
        d.waitFor(600);
        assertTrue(d.click(((RecyclerView) d.byId(list)).getLayoutManager().findViewByPosition(row)));
    }

    static List<String> texts(View v) {
        return AppDriver.texts(v);
    }

    List<String> screen() {
        return texts(d.root());
    }

    List<String> rows(String list) {
        return texts(d.byId(list));
    }

    String text(String id) {
        return ((TextView) d.byId(id)).getText().toString();
    }

    /** GET on the stand-in with the logged-in session: what the server now holds ("data" of the answer). */
    static JsonElement server(String pathAndQuery) throws Exception {
        URL url = new URL(AppDriver.server().baseUrl() + pathAndQuery + (pathAndQuery.contains("?") ? "&" : "?")
                + "Token=" + SettingUtil.getAccess_token() + "&NewEnrolmentID=" + SettingUtil.getBady_id());
        try (InputStream in = url.openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** The item of a paged list answer whose key has this value. */
    static JsonObject item(String pathAndQuery, String key, String value) throws Exception {
        for (JsonElement e : server(pathAndQuery).getAsJsonObject().getAsJsonArray("list")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Chooses the i-th entry of the options picker that is showing. */
    static void pick(int i) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(i, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** In the date picker that is showing, turns wheel w (1 year, 2 month, 3 day, 4 hour, 5 minute) to value, as a finger would. */
    void wheel(int w, int value) {
        d.turn(d.wheel(w), value - d.wheel(w).getValue());
    }

    /** In the leave's end picker that is showing: a later day, a month on or, in December, a day on (the pickers end with the year). */
    void laterDay() {
        d.turn(d.wheel(2), 1);
        d.turn(d.wheel(3), 1);
    }

    /** Confirms the date picker that is showing. */
    void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        d.click(AppDriver.byText(dialog.getWindow().getDecorView(), "确定"));
    }

    /** The gallery (opened by the grid's add cell) hands back these photos and closes. */
    void pickPhotos(String grid, String... files) {
        View add = ((ViewGroup) d.byId(grid)).getChildAt(0);
        d.waitFor(600);
        d.click(add.findViewById(add.getResources().getIdentifier("gridimage_item_img", "id", add.getContext().getPackageName())));
        List<LocalMedia> chosen = new ArrayList<>();
        for (String f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(new File("stubs/server/files/" + f).getAbsolutePath());
            m.setMimeType("image/jpeg");
            chosen.add(m);
        }
        PictureSelectionConfig.listener.onResult(chosen);
        d.current().finish();
        d.follow();
    }
}
