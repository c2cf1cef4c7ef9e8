package com.example.bbwpatriarch.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.example.bbwpatriarch.activity.my.My_ServiceActivity;
import com.example.bbwpatriarch.testing.AppDriver;

import org.junit.Test;

/** Jobs 54 and 55: the My tab's header, shortcuts and grid, and the "more" grid; each entry opens its screen. */
public class MyTabTest extends MyBase {

    @Test
    public void myTabShowsTheHeaderAndEveryEntryOpensItsScreen() {
        openMyTab();
        assertEquals("阳光幼儿园", text("my_header_name"));
        assertEquals("大一班", text("my_header_team"));
        assertEquals("李小米 妈妈", text("my_header_ma_name"));
        for (int i = 0; i < 6; i++) {
            pause();
            assertOpens(SHORTCUTS[i][1], clickAndTakeStarted(app.byId((String) SHORTCUTS[i][0])));
        }
        for (Object[] e : GRID) assertGridEntry(e);
        assertGridEntry(SHORTCUTS[6]);
    }

    @Test
    public void moreGridOpensEveryScreenAndTheComplaintForm() {
        openMyTab();
        app.clickText("更多");
        assertEquals(My_ServiceActivity.class, app.current().getClass());
        for (Object[] e : GRID) assertGridEntry(e);
        assertGridEntry(SHORTCUTS[7]);
    }

    private void assertGridEntry(Object[] entry) {
        pause();
        View v = AppDriver.byText(app.root(), (String) entry[0]);
        assertNotNull((String) entry[0], v);
        assertOpens(entry[1], clickAndTakeStarted(v));
    }

    private static void assertOpens(Object cls, Intent started) {
        assertNotNull("nothing started for " + cls, started);
        assertEquals(((Class<?>) cls).getName(), started.getComponent().getClassName());
    }
}
