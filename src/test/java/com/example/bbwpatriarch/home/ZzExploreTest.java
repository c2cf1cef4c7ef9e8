package com.example.bbwpatriarch.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.utils.clicked.Check;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ZzExploreTest {
    AppDriver d;

    static void dump(View v, String indent) {
        String id = "";
        if (v.getId() > 0) {
            try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    void step(String what) throws Exception {
        d.waitFor(600);
        System.out.println("=== " + what);
        String[] p = what.split(" ", 2);
        if (p[0].equals("click")) System.out.println(d.clickId(p[1]));
        else if (p[0].equals("text")) System.out.println(d.clickText(p[1]));
        else if (p[0].equals("back")) d.back();
        else if (p[0].equals("tree")) dump(d.root(), "");
        System.out.println("on " + d.current().getClass().getSimpleName() + " toast=" + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void explore() throws Exception {
        Field last = Check.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        d = new AppDriver();
        d.login();
        for (String s : System.getProperty("steps", "tree").split(";")) step(s.trim());
        d.close();
    }
}
