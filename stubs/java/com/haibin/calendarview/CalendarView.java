// Stand-in for haibin CalendarView: a month grid (weekday row + 6x7 day cells) with a selectable range,
// marked (scheme) days drawn in their colour, month moves (also by a finger swiping the grid left or right)
// and a year list.
// Each day cell is a TextView whose text is the day number and whose tag is the day's Calendar.toString().
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private int mMinYear = 1900;
    private int mMinKey = 19000101;
    private int mMaxYear = 2099;
    private int mMaxKey = 20991231;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private final TextView[] mCells = new TextView[42];
    private final LinearLayout mMonthLayout;
    private final ScrollView mYearLayout;
    private final LinearLayout mYearList;
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /** Whether the finger down now is swiping the month grid sideways. */
    private boolean mSwiping;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is false when the selection follows a month/year move or scrollToCalendar. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mSelected = day(mCurYear, mCurMonth, mCurDay);
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        mMonthLayout = new LinearLayout(context);
        mMonthLayout.setOrientation(VERTICAL);
        for (int r = -1; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                if (r < 0) {
                    // Weeks always start on Sunday with fixed labels in this stub, unlike the
                    // library, whose week start can be set to Sunday, Monday or Saturday.
                    cell.setText("日一二三四五六".substring(c, c + 1));
                } else {
                    cell.setOnClickListener(this::onDayClick);
                    mCells[r * 7 + c] = cell;
                }
                row.addView(cell, new LayoutParams(0, cellHeight, 1f));
            }
            mMonthLayout.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        addView(mMonthLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mYearList = new LinearLayout(context);
        mYearList.setOrientation(VERTICAL);
        mYearLayout = new ScrollView(context);
        mYearLayout.addView(mYearList, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mYearLayout.setVisibility(GONE);
        addView(mYearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight * 7));
        showMonth(mCurYear, mCurMonth);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private boolean inRange(int year, int month, int day) {
        int k = key(year, month, day);
        return k >= mMinKey && k <= mMaxKey;
    }

    private void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = daysIn(year, month);
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            int d = i - first + 1;
            // Cells before the 1st and after the last day stay blank in this stub, while the
            // library by default fills them with days of the neighbouring months.
            if (d < 1 || d > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            String k = day(year, month, d).toString();
            Calendar scheme = mSchemes.get(k);
            cell.setText(String.valueOf(d));
            cell.setTag(k);
            cell.setTextColor(inRange(year, month, d) ? Color.BLACK : Color.LTGRAY);
            cell.setTypeface(null, k.equals(mSelected.toString()) ? Typeface.BOLD : Typeface.NORMAL);
            cell.setBackgroundColor(scheme != null ? scheme.schemeColor : Color.TRANSPARENT);
        }
    }

    private void onDayClick(View cell) {
        if (cell.getTag() == null) {
            return;
        }
        int d = Integer.parseInt(((TextView) cell).getText().toString());
        if (!inRange(mYear, mMonth, d)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(day(mYear, mMonth, d));
            }
            return;
        }
        select(mYear, mMonth, d, true);
    }

    private void select(int year, int month, int day, boolean isClick) {
        boolean yearChanged = year != mYear;
        mSelected = day(year, month, day);
        showMonth(year, month);
        if (yearChanged && mYearListener != null) {
            mYearListener.onYearChange(year);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    /** Whether some day of the month is in the range. */
    private boolean hasMonth(int year, int month) {
        return key(year, month, daysIn(year, month)) >= mMinKey && key(year, month, 1) <= mMaxKey;
    }

    /** Shows the month and selects its first day in range; a month wholly outside the range is not shown. */
    private void moveToMonth(int year, int month) {
        if (!hasMonth(year, month)) {
            return;
        }
        select(year, month, key(year, month, 1) < mMinKey ? mMinKey % 100 : 1, false);
    }

    /** A sideways swipe over the month grid takes the gesture from the day cells. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows one gesture; released after a leftward swipe it shows the next month, after a rightward one the previous. */
    private boolean track(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && mMonthLayout.getVisibility() == VISIBLE && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mSwiping) {
                    if (dx < 0) {
                        scrollToNext();
                    } else {
                        scrollToPre();
                    }
                }
                mSwiping = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mSwiping = false;
                break;
            default:
                break;
        }
        return mSwiping;
    }

    /** There is a month to swipe to on that side (direction > 0: the next month) within the range. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return mMonthLayout.getVisibility() == VISIBLE && (direction > 0
                ? hasMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1)
                : hasMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1));
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    /** Days outside [min, max] are greyed and report onCalendarOutOfRange when clicked. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinKey = key(minYear, minYearMonth, minYearDay);
        mMaxYear = maxYear;
        mMaxKey = key(maxYear, maxYearMonth, maxYearDay);
        showMonth(mYear, mMonth);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    /** Marks the days of the map's values (keyed by Calendar.toString()) with their scheme colour. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        mSchemes.putAll(schemes);
        showMonth(mYear, mMonth);
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        showMonth(mYear, mMonth);
    }

    /**
     * The move redraws the one grid at once in this stub, while the library pages between month
     * views with a sliding animation.
     */
    public void scrollToNext() {
        moveToMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    public void scrollToPre() {
        moveToMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    /** Shows and selects the day; days outside the range or not in the calendar are ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        if (month >= 1 && month <= 12 && day >= 1 && day <= daysIn(year, month) && inRange(year, month, day)) {
            select(year, month, day, false);
        }
    }

    /** Replaces the month grid with the list of years in range; clicking a year shows that year. */
    public void showYearSelectLayout(int year) {
        mYearList.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int y = mMinYear; y <= mMaxYear; y++) {
            final int value = y;
            TextView item = new TextView(getContext());
            item.setText(String.valueOf(y));
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            item.setTypeface(null, y == year ? Typeface.BOLD : Typeface.NORMAL);
            item.setOnClickListener(v -> {
                closeYearSelectLayout();
                if (value != mYear) {
                    int month = value == mMaxYear ? Math.min(mMonth, mMaxKey / 100 % 100) : mMonth;
                    moveToMonth(value, value == mMinYear ? Math.max(month, mMinKey / 100 % 100) : month);
                }
            });
            mYearList.addView(item);
        }
        mMonthLayout.setVisibility(GONE);
        mYearLayout.setVisibility(VISIBLE);
        final int index = Math.max(0, year - mMinYear);
        mYearLayout.post(() -> {
            if (index < mYearList.getChildCount()) {
                mYearLayout.scrollTo(0, mYearList.getChildAt(index).getTop());
            }
        });
    }

    public void closeYearSelectLayout() {
        mYearLayout.setVisibility(GONE);
        mMonthLayout.setVisibility(VISIBLE);
    }

    public boolean isYearSelectLayoutVisible() {
        return mYearLayout.getVisibility() == VISIBLE;
    }
}
