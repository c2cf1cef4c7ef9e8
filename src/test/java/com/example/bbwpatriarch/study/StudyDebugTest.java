package com.example.bbwpatriarch.study;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.example.bbwpatriarch.activity.study.Video_detailsActivity;
import com.example.bbwpatriarch.testing.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyDebugTest {
    static void dump(View v, String ind) {
        String id = "";
        if (v.getId() > 0) try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        System.out.println(ind + v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + (v.getVisibility() == 0 ? "" : " (hidden)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    AppDriver login() throws Exception {
        java.lang.reflect.Field f = com.example.bbwpatriarch.utils.clicked.Check.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, -10_000L);
        System.out.println("DBG clock " + android.os.SystemClock.elapsedRealtime() + " uptime " + android.os.SystemClock.uptimeMillis());
        AppDriver app = new AppDriver();
        app.login();
        System.out.println("DBG after login " + app.current() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        return app;
    }
    @Test
    public void a() throws Exception {
        AppDriver app = login();
        Intent i = new Intent(app.current(), Video_detailsActivity.class).putExtra("knowledgeID", "KN01");
        app.start(Video_detailsActivity.class, i);
        System.out.println("DBG details " + app.current());
        app.current().findViewById(com.example.bbwpatriarch.R.id.voice_comment_share).performClick();
        System.out.println("DBG next " + org.robolectric.Shadows.shadowOf(app.current()).getNextStartedActivity());
        app.close();
    }
    @Test
    public void b() throws Exception {
        AppDriver app = login();
        if (!(app.current() instanceof com.example.bbwpatriarch.activity.HomeActivity)) dump(app.root(), "");
        app.close();
    }
}
