/*
 * Base for the mymore tests. Each test gets a fresh AppDriver in setUp, which tearDown closes, and
 * every helper works through that driver. Taps wait 600 ms first. server reads the test server
 * directly with the session token and current baby id appended. pickFirst and pickPhoto answer the
 * app's choice dialog and picture selector without a user. todaysReportId reads the report history
 * for TODAY through server.
 */
package com.example.bbwpatriarch.mymore;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Shared steps of the My-tab tests: a logged-in parent driving the app against the stand-in. */
public abstract class MyMoreBase {
    /**
     * Formatted once when the class loads, in the yyyy-MM-dd form the report list is queried with.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date());
    AppDriver d;

    @Before
    public void setUp() {
        d = new AppDriver();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /** Logs in, opens the 我的 tab and taps one of its entries. */
    void openMy(String entry) {
        // Logs in first, because the bottom navigation and the tab's entries need a session.
        d.login();
        assertTrue(d.clickId("nav_my"));
        tap(entry);
    }

    <A extends Activity> A start(Class<A> cls, Bundle extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Null extras leave a plain Intent that targets the class.
        if (extras != null) i.putExtras(extras);
        return d.start(cls, i);
    }

    /** A tap past the app's double-tap guard. */
    void tap(String text) {
        // Waits 600 ms before each tap so it is not dropped as a double tap.
        d.waitFor(600);
        assertTrue(text, d.clickText(text));
    }

    /**
     * Same wait as tap, but the target is found by view id instead of text.
     */
    void tapId(String id) {
        d.waitFor(600);
        assertTrue(id, d.clickId(id));
    }

    static List<String> texts(View v) {
        return AppDriver.texts(v);
    }

    List<String> screen() {
        return texts(d.root());
    }

    String text(String id) {
        return ((TextView) d.byId(id)).getText().toString();
    }

    /** GET on the stand-in with the logged-in session, i.e. what the server now holds. */
    static String server(String pathAndQuery) throws Exception {
        // pathAndQuery must already contain a '?', because Token and NewEnrolmentID are appended
        // with '&'. For example, "api/x?page=1" becomes "api/x?page=1&Token=…&NewEnrolmentID=…".
        URL url = new URL(AppDriver.server().baseUrl() + pathAndQuery + "&Token=" + SettingUtil.getAccess_token()
                + "&NewEnrolmentID=" + SettingUtil.getBady_id());
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void pickFirst() {
        // Checks the first item of the latest dialog's list, confirms it, and settles so the
        // choice is applied before the caller reads the screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(0, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** The gallery (opened by the grid's add cell) hands back one photo and closes. */
    void pickPhoto(String grid) {
        // The grid's first child is taken as the add cell.
        View add = ((ViewGroup) d.byId(grid)).getChildAt(0);
        d.click(add.findViewById(add.getResources().getIdentifier("gridimage_item_img", "id", add.getContext().getPackageName())));
        // The tap must have opened an activity from the picture selector library's package.
        assertTrue(d.current().getClass().getName(), d.current().getClass().getName().startsWith("com.luck.picture"));
        LocalMedia m = new LocalMedia();
        m.setPath(new File("stubs/server/files/photo1.jpg").getAbsolutePath());
        m.setMimeType("image/jpeg");
        // Hands the file straight to the library's static result listener as if it had been
        // picked. It then finishes the gallery and follows back to the form.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        d.current().finish();
        d.follow();
    }

    void check(String label) {
        d.click(AppDriver.byText(d.root(), label));
    }

    /** Id of today's report, as the history lists it. */
    static String todaysReportId() throws Exception {
        String held = server("api/healthyreport/PA_GethealthyreportList?page=1&reportdate=" + TODAY);
        // The greedy leading ".*" with DOTALL makes the regex capture the last healthyreportID in
        // the response. If none is present, replaceAll finds no match and the whole response is
        // returned unchanged.
        return held.replaceAll("(?s).*\"healthyreportID\":\"([^\"]+)\".*", "$1");
    }
}
