package com.example.bbwpatriarch.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.bbwpatriarch.testing.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the My-tab tests: log in as the parent of the stand-in and open the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public abstract class MyBase {
    static final String PHONE = "13800000001";
    AppDriver app;

    @Before
    public void logIn() {
        app = new AppDriver();
        app.login();
    }

    @After
    public void close() {
        app.close();
    }

    /** From the home screen after login, opens the My tab. */
    void openMyTab() {
        assertEquals("HomeActivity", app.current().getClass().getSimpleName());
        app.clickId("nav_my");
    }

    /** Opens a screen from the My tab as the user does (id of a shortcut) and returns it. */
    Activity open(String shortcutId) {
        openMyTab();
        pause();
        app.clickId(shortcutId);
        return app.current();
    }

    String text(String id) {
        View v = app.byId(id);
        assertNotNull(id, v);
        return ((TextView) v).getText().toString();
    }

    /** The non-empty texts shown inside the view with this id, in order. */
    List<String> texts(String id) {
        List<String> out = new ArrayList<>();
        collect(app.byId(id), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The non-empty texts shown on the screen (or the dialog on top), in order. */
    List<String> screen() {
        List<String> out = new ArrayList<>();
        collect(app.root(), out);
        return out;
    }

    /** GET on the stand-in: its whole answer (result, msg, data). */
    static JsonObject get(String pathAndQuery) {
        try (InputStream in = new URL(AppDriver.server().baseUrl() + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Taps the view with this id and returns the toast it shows (null: none). */
    String toastAfter(String id) {
        ShadowToast.reset();
        pause();
        app.clickId(id);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets more than the app's 500 ms double-tap guard pass. */
    void pause() {
        app.waitFor(600);
    }

    /** Clicks without following, and returns the activity the click asked for (or null). */
    static Intent clickAndTakeStarted(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
