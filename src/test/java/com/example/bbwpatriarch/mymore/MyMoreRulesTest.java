/*
 * Checks four input rules of the My-tab screens through the driver `d` and the helpers (`start`,
 * `tapId`, `text`, `check`, `server`, `todaysReportId`) inherited from MyMoreBase. The temperature
 * and symptom tests log in, submit a report on the report screen, and then reopen today's saved
 * report on the history details screen, so the second half of each test depends on the first
 * half's submission. The calendar test drives the transfers screen. The bank-card test calls a
 * static check directly, with no screen.
 */
package com.example.bbwpatriarch.mymore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.example.bbwpatriarch.activity.my.Online_paymentActivity;
import com.example.bbwpatriarch.activity.my.ReportActivity;
import com.example.bbwpatriarch.activity.my.Report_historydetailsActivity;
import com.example.bbwpatriarch.activity.my.Transfers_Activity;
import com.example.bbwpatriarch.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The rules the My-tab jobs rest on: temperature filter, symptom codes, calendar range, bank-card check. */
@RunWith(RobolectricTestRunner.class)
public class MyMoreRulesTest extends MyMoreBase {

    /** Types a value; returns what the field keeps, with the toast if it was refused. */
    String enter(String value) {
        // Resetting first keeps a toast from an earlier entry from being read as this entry's
        // refusal.
        ShadowToast.reset();
        d.type("report_text_twedit", value);
        String toast = ShadowToast.getTextOfLatestToast();
        // The result is the field's text, followed by "|" and the toast when one appeared. Typing
        // "34" yields "" + "|请输入正确的体温", which is `bad`: the field was cleared and the toast shown.
        return text("report_text_twedit") + (toast == null ? "" : "|" + toast);
    }

    @Test
    public void temperatureFilterKeeps35To43AndClearsTheRest() throws Exception {
        d.login();
        start(ReportActivity.class, null);
        // Tapping submit while the field is still empty must give the "enter a temperature first"
        // toast before anything is typed.
        tapId("button");
        assertEquals("请先输入体温", ShadowToast.getTextOfLatestToast());
        String bad = "|请输入正确的体温";
        // In each pair the first value is typed and the second is what `enter` must return: the
        // value itself when it is kept, or `bad` when it is cleared with a toast.
        String[][] cases = {{"36.5", "36.5"}, {"3", "3"}, {"42", "42"}, {"43.5", "43.5"}, {"34", bad}, {"44", bad},
                {"365", bad}, {"420", bad}, {"29", bad}, {"5", bad}, {".", bad}, {"4.", bad}, {"3.", bad}};
        // The typed value doubles as the assertion message, so a failure names the input that
        // broke.
        for (String[] c : cases) assertEquals(c[0], c[1], enter(c[0]));

        // Today's report opened from the history and edited: the same filter, no crash on a non-digit.
        enter("36.5");
        // Submitting a valid temperature creates today's report, which the history screen below
        // loads by its id.
        tapId("button");
        Bundle b = new Bundle();
        b.putString("healthyreportID", todaysReportId());
        b.putString("time", TODAY + " 08:00:00");
        start(Report_historydetailsActivity.class, b);
        // Edit mode on the history screen must apply the same cases, including "." which is not a
        // digit.
        tapId("historydetails_redact");
        for (String[] c : cases) assertEquals(c[0], c[1], enter(c[0]));
    }

    @Test
    public void symptomCodesAreJoinedPerGroupAndReadBack() throws Exception {
        d.login();
        start(ReportActivity.class, null);
        d.type("report_text_twedit", "36.6");
        // "水泡" and "口腔无异常" are each ticked twice, and the expectations below show the second tap
        // unticks them. The hand group is therefore left with 划伤 and 疱疹, and the oral group with
        // nothing.
        for (String box : new String[]{"发热", "身体无异常", "划伤", "水泡", "疱疹", "水泡", "口腔无异常", "口腔无异常"}) check(box);
        tapId("button");
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        // Reading today's list back from the server shows the codes as stored: one field per
        // group, codes joined by commas, and an empty string when nothing in the group is ticked.
        String held = server("api/healthyreport/PA_GethealthyreportList?page=1&reportdate=" + TODAY);
        assertTrue(held, held.contains("\"bodydetails\":\"100\"") && held.contains("\"handexamination_details\":\"10,12\"")
                && held.contains("\"oralcavity_details\":\"\""));

        Bundle b = new Bundle();
        b.putString("healthyreportID", todaysReportId());
        b.putString("time", TODAY + " 08:00:00");
        start(Report_historydetailsActivity.class, b);
        // The history screen must tick exactly the boxes matching the stored codes and leave every
        // other box unticked.
        String[] on = {"boby_no_box", "huashang_box", "paozhen_box"};
        String[] off = {"fare_box", "ganke_box", "fuxie_box", "shuipao_box", "hand_no_box", "kuiyang_box", "yayin_box", "fayan_box", "mouth_no_box"};
        for (String box : on) assertTrue(box, ((CheckBox) d.byId(box)).isChecked());
        for (String box : off) assertFalse(box, ((CheckBox) d.byId(box)).isChecked());
    }

    @Test
    public void pickUpCalendarRunsFrom2020ToToday() {
        d.login();
        start(Transfers_Activity.class, null);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Day cells are found by a yyyyMMdd tag. Tomorrow's cell can be missing from the shown
        // month, for example on a month's last day, and then the out-of-range tap is skipped.
        View cell = d.byId("transfers_calendarView").findViewWithTag(String.format("%tY%<tm%<td", tomorrow));
        if (cell != null) {
            d.click(cell);
            assertEquals("超出范围~", ShadowToast.getTextOfLatestToast());
        }
        tapId("transfers_year");
        d.click(AppDriver.byText(d.byId("transfers_calendarView"), "2020"));
        assertEquals("2020", text("transfers_year"));
        // Twelve presses would cross a year boundary from any starting month, yet the year still
        // reads 2020 and the month reads 1, so the range stops at January 2020.
        for (int i = 0; i < 12; i++) d.clickId("up_month_button");
        assertEquals("1", text("transfers_month"));
        assertEquals("2020", text("transfers_year"));
    }

    @Test
    public void bankCardNumberNeedsItsLuhnCheckDigit() {
        // Each good number passes the Luhn sum. For 79927398713, every second digit from the right
        // is doubled (a doubled digit above 9 has its digits added): 3+2+7+7+9+6+7+4+9+9+7 = 70, a
        // multiple of 10. "00" sums to 0.
        String[] good = {"79927398713", "6222021234567890128", "4111111111111111", "00"};
        // Changing the check digit breaks the sum, a lone "7" sums to 7, and a dash or letter
        // anywhere makes the number fail.
        String[] bad = {"79927398710", "6222021234567890123", "7", "4111-1111-1111-1111", "41111111111x1111"};
        for (String n : good) assertTrue(n, Online_paymentActivity.checkBankCard(n));
        for (String n : bad) assertFalse(n, Online_paymentActivity.checkBankCard(n));
    }
}
