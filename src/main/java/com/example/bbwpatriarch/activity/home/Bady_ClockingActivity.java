/*
 * Shows a month calendar and marks days in two colors from the response to API request 79.
 * initView reads the calendar's current year and month, writes the title and registers the
 * calendar listeners, and initData sends the request with that month and year. onResponse clears
 * the old marks, turns each dated entry of the two response lists into a colored marker, and
 * applies all of them at once. Selecting a day in another month updates the stored month and year
 * and requests data again. Both the response and the error path hide the loading dialog.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.ClockingBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Bady_ClockingActivity extends BaseSwioeBackActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.bady_clocking_finish_img)
    ImageView badyClockingFinishImg;
    @BindView(R.id.bady_clocking_layout)
    RelativeLayout badyClockingLayout;
    @BindView(R.id.bady_clocking_time_title)
    TextView badyClockingTimeTitle;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.badyclocking_calendarLayout)
    CalendarLayout badyclockingCalendarLayout;

    /**
     * Month and year currently shown and requested. The select callback keeps them
     * in step with the calendar.
     */
    private int curYear;
    private int curMonth;

    @OnClick({R.id.bady_clocking_finish_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bady_clocking_finish_img:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // initData reads these values, so they must be set first; this makes the first request
        // cover the month shown.
        curYear = calendarView.getCurYear();
        curMonth = calendarView.getCurMonth();
        badyClockingTimeTitle.setText(curYear + "年" + curMonth + "月");
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
    }

    @Override
    public void initData() {
        // 79 is the id that onResponse matches. The month is passed before the year.
        mPresenter.getData(79, curMonth, curYear);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int whichApi, Object[] obj) {
        if (whichApi == 79) {
            // Old marks are cleared first, so a month with no data ends up with an empty calendar.
            calendarView.clearSchemeDate();
            ResponseData data = (ResponseData) obj[0];
            // With null data the marks stay cleared and no new map is set.
            if (data.getData() != null) {
                ClockingBean clockingBean = (ClockingBean) data.getData();
                Map<String, Calendar> calendarMap = new HashMap<>();
                calendarMap.clear();
                // Grey marks come from list1. A null or empty list adds nothing.
                if (clockingBean.getList1() != null && clockingBean.getList1().size() != 0) {
                    List<ClockingBean.List1> list1 = clockingBean.getList1();
                    for (int i = 0; i < list1.size(); i++) {
                        // rq must have at least three dash-separated integers, in year, month, day
                        // order. Fewer parts throw ArrayIndexOutOfBoundsException, and a part that
                        // is not a number throws NumberFormatException.
                        String[] datetime = list1.get(i).getRq().split("-");
                        int year = Integer.parseInt(datetime[0]);
                        int month = Integer.parseInt(datetime[1]);
                        int day = Integer.parseInt(datetime[2]);
                        // The key is the marker's string form. Two equal markers are built, one
                        // for the key and one for the value.
                        calendarMap.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.grey_2), "").toString()
                                , getSchemeCalendar(year, month, day, getResources().getColor(R.color.grey_2), ""));
                    }
                }
                // Red marks come from list2 and are put after list1, so where both lists give the
                // same key the red mark replaces the grey one.
                if (clockingBean.getList2() != null && clockingBean.getList2().size() != 0) {
                    List<ClockingBean.List2> list2 = clockingBean.getList2();
                    for (int i = 0; i < list2.size(); i++) {
                        String[] datetime = list2.get(i).getRq().split("-");
                        int year = Integer.parseInt(datetime[0]);
                        int month = Integer.parseInt(datetime[1]);
                        int day = Integer.parseInt(datetime[2]);
                        calendarMap.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.Red9), "").toString()
                                , getSchemeCalendar(year, month, day, getResources().getColor(R.color.Red9), ""));
                    }
                }
                // The whole map is applied in one call, after both lists have been read.
                calendarView.setSchemeDate(calendarMap);
            }
        }
        // This runs for every API id, not only for 79.
        hideLoadingDialog();
    }

    @Override
    public void onError(int whichApi, Throwable throwable) {
        hideLoadingDialog();
    }

    /**
     * Builds a marker for one day. color is that day's scheme color and text is its scheme label,
     * which onResponse always passes as empty.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void finishs() {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A new request is sent only when the month or year changes; picking another day in the same month
        // sends none. A year change alone only updates the title.
        if (calendar.getMonth() != curMonth || calendar.getYear() != curYear) {
            curYear = calendar.getYear();
            curMonth = calendar.getMonth();
            badyClockingTimeTitle.setText(curYear + "年" + curMonth + "月");
            initData();
        }
    }

    @Override
    public void onYearChange(int year) {
        // The title pairs the new year with the stored curMonth. curYear is not changed here.
        badyClockingTimeTitle.setText(year + "年" + curMonth + "月");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bady__clocking;
    }
}
