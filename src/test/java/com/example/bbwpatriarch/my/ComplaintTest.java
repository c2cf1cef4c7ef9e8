/*
 * Fills in and sends the complaint and suggestion form, which is reached from the My tab after
 * MyBase logs in before each test. Each submit goes through toastAfter, and the test checks the
 * toast it returns. What was actually sent is read from the last entry of the "complaints" array
 * kept by the test server.
 */
package com.example.bbwpatriarch.my;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;

import com.example.bbwpatriarch.activity.my.ComplaintActivity;
import com.example.bbwpatriarch.activity.my.My_ServiceActivity;
import com.example.bbwpatriarch.testing.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 66: sending a suggestion and a complaint (teacher picker, anonymity), with the form's checks. */
public class ComplaintTest extends MyBase {

    @Test
    public void suggestionIsSent() {
        openForm();
        app.type("et_feedback_input", "希望多安排户外活动");
        // toastAfter clears earlier toasts, waits out the tap guard and clicks, so the text
        // returned belongs to this submit only.
        assertEquals("提交成功", toastAfter("complaint_put"));
        assertEquals(My_ServiceActivity.class, app.current().getClass());
        JsonObject sent = last();
        assertEquals(0, sent.get("CPtype").getAsInt());
        assertEquals("希望多安排户外活动", sent.get("context").getAsString());
        // B01 is the id of the logged-in parent's child.
        assertEquals("B01", sent.get("NewEnrolmentID").getAsString());
    }

    @Test
    public void complaintNeedsTextAndATeacherAndCanBeAnonymous() {
        openForm();
        // The teacher picker stays hidden until the complaint radio button is chosen.
        assertEquals(View.GONE, app.byId("complain_layout").getVisibility());
        assertEquals("请先输入内容", toastAfter("complaint_put"));
        app.clickId("ts_rudiobtn");
        assertEquals(View.VISIBLE, app.byId("complain_layout").getVisibility());
        app.type("et_feedback_input", "接送时等待太久");
        assertEquals("请先选择老师", toastAfter("complaint_put"));
        // Waits out the tap guard before tapping the teacher selector.
        pause();
        app.clickId("complaint_select_teacher");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, d.getListView().getCount());
        // Checks index 1, the second of the two teachers. The assertions below show this is 陈老师
        // with id T02.
        d.getListView().setItemChecked(1, true);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("陈老师", text("complaint_select_teacher"));
        app.clickId("anonymity_box");
        // Takes the size before submitting to prove that exactly one complaint was added.
        int before = AppDriver.server().data().getAsJsonArray("complaints").size();
        assertEquals("提交成功", toastAfter("complaint_put"));
        assertEquals(My_ServiceActivity.class, app.current().getClass());
        assertEquals(before + 1, AppDriver.server().data().getAsJsonArray("complaints").size());
        JsonObject sent = last();
        assertEquals(1, sent.get("CPtype").getAsInt());
        assertEquals(1, sent.get("IsAnonymous").getAsInt());
        assertEquals("T02", sent.get("TeachersID").getAsString());
        assertEquals("陈老师", sent.get("TeachersName").getAsString());
    }

    /** My tab → 更多 → 投诉建议. */
    private void openForm() {
        openMyTab();
        pause();
        app.clickText("更多");
        pause();
        app.clickText("投诉建议");
        assertEquals(ComplaintActivity.class, app.current().getClass());
    }

    /**
     * Returns the entry added most recently. An empty array would make get(-1) throw.
     */
    private static JsonObject last() {
        JsonArray all = AppDriver.server().data().getAsJsonArray("complaints");
        return all.get(all.size() - 1).getAsJsonObject();
    }
}
