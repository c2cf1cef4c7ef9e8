package com.example.bbwpatriarch.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.testing.Device;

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
 * Commands, from -Dlauncher.script="cmd;cmd;..." or else typed, one per line, each at a person's pace (PACE_MS on
 * the app's clock before it; frames and animations run only as that clock runs, and after it while the app's answer
 * waits for a frame):
 *   tree | click ID [N] (the Nth shown view with that id) | clicktext TEXT | type ID TEXT | swipe ID [left|right|up|down]
 *   back (the back key) | idle | wait MS | shot FILE.png | quit | wheel N K (a finger turns the Nth number wheel shown by K steps) | start CLASS (the system starts a registered activity)
 *   grant PERMISSION (the user allows it) | push JSON (a push message arrives and its notification is tapped)
 *   pick FILE,FILE,... (the user chooses these files, paths from the project root, in the gallery that is open)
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

    /** How long a person takes for one step, on the app's clock: more than the app's double-tap guards. */
    private static final long PACE_MS = 1000;
    private static final long FRAME_MS = 16;

    private AppDriver app;
    private android.widget.Toast lastToast;

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        app = new AppDriver();
        System.out.println("launcher: backend stand-in at " + AppDriver.server().baseUrl());
        app.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        System.out.println("launcher: on " + app.current().getClass().getSimpleName());
        String script = System.getProperty("launcher.script", "");
        if (!script.isEmpty()) {
            for (String c : script.split(";")) if (!run(c.trim())) break;
        } else {
            System.out.println("launcher: tree | click ID [N] | clicktext TEXT | type ID TEXT | swipe ID [DIRECTION] | wheel N K | back | idle | wait MS | start CLASS | pick FILE,... | grant PERMISSION | push JSON | shot FILE.png | quit");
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
        if (p[0].equals("quit")) return false;
        clock(PACE_MS);
        switch (p[0]) {
            case "idle": AppDriver.settle(); app.follow(); break;
            case "wait": {
                // the app's clock and the real one (HomeActivity's double back compares System.currentTimeMillis)
                Thread.sleep(Long.parseLong(arg));
                clock(Long.parseLong(arg));
                break;
            }
            case "tree": dump(app.root(), ""); break;
            case "click": {
                String[] q = arg.split("\\s+");
                View v = shown(q[0], q.length > 1 ? Integer.parseInt(q[1]) : 1);
                if (v != null) System.out.println("launcher: click " + arg + " -> " + (v.isEnabled() ? app.click(v) : "not enabled"));
                break;
            }
            case "clicktext": System.out.println("launcher: click '" + arg + "' -> " + app.clickText(arg)); break;
            case "type": {
                String[] q = arg.split("\\s+", 2);
                View v = shown(q[0], 1);
                if (v != null) System.out.println("launcher: type " + q[0] + " -> " + (v.isEnabled() ? app.type(q[0], q.length > 1 ? q[1] : "") : "not enabled"));
                break;
            }
            case "swipe": {
                String[] q = arg.split("\\s+");
                String direction = q.length > 1 ? q[1] : "left";
                View v = shown(q[0], 1);
                if (v != null && !direction.matches("left|right|up|down")) System.out.println("launcher: no direction " + direction);
                else if (v != null) app.swipe(v, direction, 0.5f);
                break;
            }
            case "wheel": {
                String[] q = arg.split("\\s+");
                android.widget.NumberPicker wheel = app.wheel(Integer.parseInt(q[0]));
                if (wheel == null) System.out.println("launcher: no wheel " + q[0]);
                else {
                    app.turn(wheel, Integer.parseInt(q[1]));
                    System.out.println("launcher: wheel " + q[0] + " -> " + wheel.getValue());
                }
                break;
            }
            case "start": {
                // as a shell's activity start: only an activity that the manifest registers
                android.content.ComponentName name = new android.content.ComponentName(RuntimeEnvironment.getApplication(), arg);
                try {
                    RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0);
                    RuntimeEnvironment.getApplication().startActivity(new Intent().setComponent(name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    AppDriver.settle();
                    app.follow();
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    System.out.println("launcher: no registered activity " + arg);
                }
                break;
            }
            case "back": app.back(); break;
            case "grant": org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(arg); break;
            case "push": app.push(arg); break;
            case "pick": {
                try {
                    Device.pick(app, arg.split(","));
                } catch (IllegalStateException e) {
                    System.out.println("launcher: " + e.getMessage());
                }
                break;
            }
            case "shot": shot(arg.isEmpty() ? "screen.png" : arg); break;
            default: System.out.println("launcher: unknown command " + cmd);
        }
        // as on a device, frames come on while the app's answer waits behind a layout pass
        for (int n = 0; n < 300 && waitingForFrame(); n++) clock(FRAME_MS);
        if (Device.frame(app.root())) Device.settle(); // the display's frame gives new TextureViews their surface
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("launcher: toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
        lastToast = toast;
        System.out.println("launcher: on " + app.current().getClass().getSimpleName());
        if (app.current().isFinishing()) System.out.println("launcher: the app has closed");
        return !app.current().isFinishing();
    }

    /**
     * The app's clock runs on, a display frame at a time (settling scrolls move on as when a frame is drawn), with
     * answers and started activities taken every 100 ms.
     */
    private void clock(long millis) {
        for (long t = 0; t < millis; t += FRAME_MS) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(FRAME_MS, millis - t)));
            if (t % 100 < FRAME_MS) app.waitFor(0); // draws the frame too
            else AppDriver.frame(app.root());
        }
        app.waitFor(0);
    }

    /** A layout pass is pending (its barrier holds the main queue) with messages that are due waiting behind it. */
    private static boolean waitingForFrame() {
        boolean barrier = false;
        long now = android.os.SystemClock.uptimeMillis();
        for (android.os.Message m = org.robolectric.util.ReflectionHelpers.getField(android.os.Looper.getMainLooper().getQueue(), "mMessages");
             m != null; m = org.robolectric.util.ReflectionHelpers.getField(m, "next")) {
            if (m.getTarget() == null) barrier = true;
            else if (barrier && !m.isAsynchronous() && m.getWhen() <= now) return true;
        }
        return false;
    }

    private View shown(String id, int n) {
        View v = app.byId(id, n);
        if (v == null) System.out.println("launcher: no shown view with id " + id + (n > 1 ? " (" + n + ")" : ""));
        return v;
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
        boolean off = AppDriver.offSideways(v);
        if (v instanceof ProgressBar && !((ProgressBar) v).isIndeterminate()) text = " " + ((ProgressBar) v).getProgress() + "/" + ((ProgressBar) v).getMax();
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + (v.getVisibility() == View.VISIBLE ? off ? " (off screen)" : "" : " (hidden)"));
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE && !off) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
