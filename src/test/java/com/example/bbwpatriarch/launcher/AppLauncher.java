package com.example.bbwpatriarch.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.bbwpatriarch.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * The start command: the app's LAUNCHER activity (from the manifest) under Robolectric, with the backend stand-in
 * running and the app pointed at it. Not a test (its name does not end in Test).
 *
 * Commands, from -Dlauncher.script="cmd;cmd;..." or else typed, one per line:
 *   tree | click ID | clicktext TEXT | type ID TEXT | swipe ID (leftwards) | back | idle | wait MS | shot FILE.png | quit
 *   grant PERMISSION (the user allows it) | push JSON (a push message arrives and its notification is tapped)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private AppDriver app;
    private android.widget.Toast lastToast;

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        app = new AppDriver();
        System.out.println("launcher: backend stand-in at " + AppDriver.server().baseUrl());
        app.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        System.out.println("launcher: on " + app.current().getClass().getSimpleName());
        String script = System.getProperty("launcher.script", "");
        if (!script.isEmpty()) {
            for (String c : script.split(";")) if (!run(c.trim())) break;
        } else {
            System.out.println("launcher: tree | click ID | clicktext TEXT | type ID TEXT | swipe ID | back | idle | wait MS | shot FILE.png | quit");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null && run(line.trim())) { }
        }
        app.close();
    }

    private boolean run(String cmd) throws Exception {
        if (cmd.isEmpty()) return true;
        String[] p = cmd.split("\\s+", 2);
        String arg = p.length > 1 ? p[1] : "";
        switch (p[0]) {
            case "quit": return false;
            case "idle": AppDriver.settle(); app.follow(); break;
            case "wait": app.waitFor(Long.parseLong(arg)); break;
            case "tree": dump(app.root(), ""); break;
            case "click": System.out.println("launcher: click " + arg + " -> " + app.clickId(arg)); break;
            case "clicktext": System.out.println("launcher: click '" + arg + "' -> " + app.clickText(arg)); break;
            case "type": {
                String[] q = arg.split("\\s+", 2);
                System.out.println("launcher: type " + q[0] + " -> " + app.type(q[0], q.length > 1 ? q[1] : ""));
                break;
            }
            case "swipe": {
                View v = app.byId(arg);
                if (v == null) System.out.println("launcher: no view with id " + arg);
                else app.swipeLeft(v, 0.5f);
                break;
            }
            case "back": app.back(); break;
            case "grant": org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(arg); break;
            case "push": app.push(arg); break;
            case "shot": shot(arg.isEmpty() ? "screen.png" : arg); break;
            default: System.out.println("launcher: unknown command " + cmd);
        }
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("launcher: toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
        lastToast = toast;
        System.out.println("launcher: on " + app.current().getClass().getSimpleName());
        return true;
    }

    private void shot(String file) throws Exception {
        View root = app.root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("launcher.out", "target/launcher"), file);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("launcher: wrote " + out.getPath());
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() > 0) {
            try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
