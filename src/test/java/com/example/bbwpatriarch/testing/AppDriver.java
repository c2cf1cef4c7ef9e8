package com.example.bbwpatriarch.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.bbwpatriarch.activity.Login.Log_inActivity;
import com.example.bbwpatriarch.okhttp.NetConfig;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Drives the app as a user does, for the tests and the launcher: the backend stand-in on loopback with the app's
 * NetConfig.BaseUrl pointed at it, the activities the app starts followed on a stack, and "settle" = wait until
 * every pending request has answered and the main looper has nothing left to run.
 */
public final class AppDriver {
    private static BackendServer server;
    private static final AtomicInteger pending = new AtomicInteger();
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "app-io");
        t.setDaemon(true);
        return t;
    });
    private static final Scheduler tracked = Schedulers.from(command -> {
        pending.incrementAndGet();
        pool.execute(() -> {
            try {
                command.run();
            } finally {
                pending.decrementAndGet();
            }
        });
    });

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the stand-in once per JVM and points the app at it. */
    public static synchronized BackendServer server() {
        if (server == null) server = BackendServer.start(0);
        NetConfig.BaseUrl = server.baseUrl();
        RxJavaPlugins.setIoSchedulerHandler(s -> tracked);
        return server;
    }

    /** Each driver starts from the stand-in's data file, with no session and no earlier changes. */
    public AppDriver() {
        server().reset();
        // MediaPlayer is Robolectric's shadow, which decodes nothing: every source is taken as 3 minutes long,
        // and a video's first frame is rendered as it starts playing
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(180000, 0);
            if (ReflectionHelpers.<String>getField(source, "dataSource").endsWith(".mp4")) {
                info.scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
            return info;
        });
        // the app's double-tap guard keeps its last tap in a static field, but the clock restarts with each test
        try {
            java.lang.reflect.Field last = com.example.bbwpatriarch.utils.clicked.Check.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
            // ButterKnife's double-tap guard is switched on again by a posted task, which a test may end before
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // SettingUtil binds its preferences once per JVM; each test has an Application (and preferences) of its own
            java.lang.reflect.Field setting = SettingUtil.class.getDeclaredField("setting");
            setting.setAccessible(true);
            setting.set(null, android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <A extends Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        stack.push(c);
        settle();
        follow();
        return c.get();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper and waits for the requests in flight until both are done (at most 20 s). */
    public static void settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Lets the app's clock run on (delayed tasks, animations, count-downs), and a frame is drawn. */
    public void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        frame(root());
        settle();
        follow();
    }

    /** Follows activities the app started and drops the ones that finished. */
    public void follow() {
        while (true) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (!stack.isEmpty()) stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException | NullPointerException e) {
                // another app or the system (settings, a share sheet) takes it: shown, as a device shows it
                System.out.println("launcher: system: " + describe(next));
                continue;
            }
            settle();
        }
        ActivityController<? extends Activity> top = stack.peek();
        boolean topFinished = top.get().isFinishing();
        for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (stack.size() > 1 && c.get().isFinishing()) {
                it.remove();
                if (c == top) c.pause().stop();
                if (!c.get().isDestroyed()) c.destroy();
            }
        }
        if (topFinished && !stack.peek().get().isFinishing()) {
            stack.peek().restart().resume();
            settle();
        }
    }

    /** The window in front: the newest dialog still showing over the current activity, or the activity's. */
    public View root() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // a dialog left showing by a finished activity went with that activity's window
            android.content.Context owner = d.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && (!(owner instanceof Activity) || owner == current())) return d.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /** An intent's action, data and extras (an intent among the extras, such as a chooser's, in braces). */
    public static String describe(Intent i) {
        StringBuilder s = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null) s.append(' ').append(i.getData());
        if (i.getExtras() != null) for (String k : i.getExtras().keySet()) {
            Object v = i.getExtras().get(k);
            s.append(' ').append(k).append('=').append(v instanceof Intent ? "{" + describe((Intent) v) + "}"
                    : v instanceof Object[] ? java.util.Arrays.toString((Object[]) v) : v);
        }
        return s.toString();
    }

    /** The first view with this id that the user sees, else the first one at all (to check that it is hidden). */
    public View byId(String name) {
        View shown = byId(name, 1);
        return shown != null ? shown : root().findViewById(id(name));
    }

    /** The nth (from 1) view with this id that the user sees, or null. */
    public View byId(String name, int n) {
        int id = id(name);
        return id == 0 ? null : nthShown(v -> v.getId() == id, n);
    }

    private int id(String name) {
        return current().getResources().getIdentifier(name, "id", current().getPackageName());
    }

    /** The nth (from 1) view that the user sees and that matches, in the order of the tree, or null. */
    private View nthShown(java.util.function.Predicate<View> match, int n) {
        List<View> found = new ArrayList<>();
        collect(root(), match, found);
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    private static void collect(View v, java.util.function.Predicate<View> match, List<View> found) {
        if (v.getVisibility() != View.VISIBLE || offSideways(v)) return;
        if (match.test(v)) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), match, found);
    }

    /** A child laid out beside its parent's window, as the pages of a pager that are not showing. */
    public static boolean offSideways(View c) {
        if (!(c.getParent() instanceof ViewGroup) || c.getWidth() == 0) return false;
        ViewGroup p = (ViewGroup) c.getParent();
        float left = c.getLeft() + c.getTranslationX() - p.getScrollX();
        return p.getWidth() > 0 && (left + c.getWidth() <= 0 || left >= p.getWidth());
    }

    /** The texts shown in this view and below it, in order. */
    public static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    public static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = byText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Clicks the view (or its nearest clickable parent) if it is enabled, then settles and follows started activities. */
    public boolean click(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AbsListView)) v = (View) v.getParent();
        boolean done;
        if (v != null && !v.isClickable() && v.getParent() instanceof android.widget.AbsListView) {
            // a row of a list (dialog lists, pickers): the list handles the tap
            android.widget.AbsListView list = (android.widget.AbsListView) v.getParent();
            int pos = list.getPositionForView(v);
            done = list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        } else {
            done = v != null && v.isEnabled() && v.performClick();
        }
        settle();
        follow();
        return done;
    }

    public boolean clickId(String name) {
        View v = byId(name);
        return v != null && click(v);
    }

    /** Clicks the first text that the user sees, as click does with an id. */
    public boolean clickText(String text) {
        View v = nthShown(t -> t instanceof TextView && text.contentEquals(((TextView) t).getText()), 1);
        return v != null && click(v);
    }

    /**
     * A finger moving across the middle of the view (left, right, up or down) by the given part of its size, given to
     * its window at the view's place as a device does, so that parents which take over a drag get it too.
     */
    public void swipe(View v, String direction, float part) {
        frames(v.getRootView(), 6);
        boolean across = direction.equals("left") || direction.equals("right");
        float sign = direction.equals("left") || direction.equals("up") ? -1 : 1, size = across ? v.getWidth() : v.getHeight();
        float from = -sign * size * part / 2, x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        drag(v, across ? x + from : x, across ? y : y + from, across ? -2 * from : 0, across ? 0 : -2 * from, 20);
        waitFor(100);
    }

    /**
     * A finger goes down at (x, y) of the view, moves by (dx, dy) in five moves, each after the given ms, and goes up;
     * then frames run as its scroll settles. Callers first let frames run (what was settling ends, the view is laid out).
     */
    private static void drag(View v, float x, float y, float dx, float dy, long step) {
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        x += at[0];
        y += at[1];
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * i, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 6, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        frames(window, 20);
    }

    private static void frames(View window, int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame(window);
        }
    }

    /** What a drawn frame does: each view's settling scroll moves on. */
    public static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
    }

    /** The n-th number wheel shown (from 1), or null. */
    public NumberPicker wheel(int n) {
        return (NumberPicker) nthShown(v -> v instanceof NumberPicker, n);
    }

    /**
     * Turns the wheel by the given steps (up the values if positive) as a finger does: slow drags of at most two rows
     * (a third of its height each), from its lower third upwards or from its upper third downwards.
     */
    public void turn(NumberPicker wheel, int steps) {
        frames(wheel.getRootView(), 6);
        float row = wheel.getHeight() / 3f;
        for (int left = steps; left != 0; left -= Integer.signum(left) * Math.min(2, Math.abs(left))) {
            int rows = Integer.signum(left) * Math.min(2, Math.abs(left));
            drag(wheel, wheel.getWidth() / 2f, (rows > 0 ? 2.5f : 0.5f) * row, 0, -rows * row, 200);
        }
        waitFor(100);
    }

    public boolean type(String name, String text) {
        View v = byId(name);
        if (!(v instanceof TextView) || !v.isEnabled()) return false;
        ((TextView) v).setText(text);
        settle();
        return true;
    }

    /** A press of the back key, as the device sends it to the window in front (a dialog's or the activity's). */
    public void back() {
        View window = root();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        follow();
    }

    /** Logs in through the app's own login screen (agreement ticked), which then opens HomeActivity. */
    public Activity login(String phone, String password) {
        start(Log_inActivity.class, new Intent(RuntimeEnvironment.getApplication(), Log_inActivity.class));
        type("edit_phone", phone);
        type("edit_password", password);
        if (!SettingUtil.getifnot()) clickId("user_protocol_check");
        dismissDialogs();
        clickId("login_button");
        return current();
    }

    /** The parent account of the stand-in's data file (two babies). */
    public Activity login() {
        return login("13800000001", "123456");
    }

    /** A push message arrives (Umeng stand-in), the app's push services show it, and the user taps the notification. */
    public void push(String json) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.umeng.message.UmengMessageService.deliver(app, json);
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(android.app.Service.class), s).create().startCommand(0, 1);
        }
        java.util.List<android.app.Notification> shown = shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
        shown.get(shown.size() - 1).contentIntent.send();
        settle();
        follow();
    }

    public static void dismissDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        settle();
    }

    public void close() {
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }
}
