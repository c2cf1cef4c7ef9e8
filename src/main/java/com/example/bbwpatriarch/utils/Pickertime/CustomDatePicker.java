package com.example.bbwpatriarch.utils.Pickertime;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date (and optionally time) picker dialog limited to the range [startDate, endDate]. Dates are
 * read leniently ("2021-1-1 00:00", "2021-03-05") and handed back as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {
    private final ResultHandler handler;
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    private final Calendar selected = Calendar.getInstance();
    private final Dialog dialog;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private boolean isLoop = true;
    private boolean dayIsLoop = true;
    private boolean monIsLoop = true;

    public CustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
        this.handler = handler;
        startCalendar = parse(startDate, Calendar.getInstance());
        endCalendar = parse(endDate, Calendar.getInstance());
        if (endCalendar.before(startCalendar)) {
            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(16);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 30, 0, 30);
        root.addView(titleView);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = addPicker(context, wheels, Calendar.YEAR);
        monthPicker = addPicker(context, wheels, Calendar.MONTH);
        dayPicker = addPicker(context, wheels, Calendar.DAY_OF_MONTH);
        hourPicker = addPicker(context, wheels, Calendar.HOUR_OF_DAY);
        minutePicker = addPicker(context, wheels, Calendar.MINUTE);
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(cancel, half);
        buttons.addView(confirm, new LinearLayout.LayoutParams(half));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                        selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH),
                        selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE)));
            }
        });
    }

    /**
     * true shows the hour and minute wheels as well.
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(visibility);
        minutePicker.setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setDayIsLoop(boolean dayIsLoop) {
        this.dayIsLoop = dayIsLoop;
    }

    public void setMonIsLoop(boolean monIsLoop) {
        this.monIsLoop = monIsLoop;
    }

    /**
     * Opens the dialog with time selected; an unreadable time selects now. The selection is kept
     * inside the range.
     */
    public void show(String time) {
        selected.setTimeInMillis(parse(time, Calendar.getInstance()).getTimeInMillis());
        updateWheels();
        dialog.show();
    }

    private NumberPicker addPicker(Context context, LinearLayout parent, final int field) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return field == Calendar.YEAR ? String.valueOf(value) : String.format(Locale.CHINA, "%02d", value);
            }
        });
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                setField(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                updateWheels();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        parent.addView(picker, params);
        return picker;
    }

    /**
     * Sets one field of the selection; the day is cut to the length of the new month.
     */
    private void setField(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /**
     * Clamps the selection to the range and gives each wheel the values allowed by the wheels on
     * its left (e.g. only the months from the start month on in the start year).
     */
    private void updateWheels() {
        if (selected.before(startCalendar)) {
            selected.setTimeInMillis(startCalendar.getTimeInMillis());
        } else if (selected.after(endCalendar)) {
            selected.setTimeInMillis(endCalendar.getTimeInMillis());
        }
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        int day = selected.get(Calendar.DAY_OF_MONTH);
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        boolean startYear = year == startCalendar.get(Calendar.YEAR);
        boolean endYear = year == endCalendar.get(Calendar.YEAR);
        setRange(yearPicker, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), year, isLoop);
        boolean startMonth = startYear && month == startCalendar.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == endCalendar.get(Calendar.MONTH) + 1;
        setRange(monthPicker, startYear ? startCalendar.get(Calendar.MONTH) + 1 : 1,
                endYear ? endCalendar.get(Calendar.MONTH) + 1 : 12, month, monIsLoop);
        boolean startDay = startMonth && day == startCalendar.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && day == endCalendar.get(Calendar.DAY_OF_MONTH);
        setRange(dayPicker, startMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), day, dayIsLoop);
        boolean startHour = startDay && hour == startCalendar.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && hour == endCalendar.get(Calendar.HOUR_OF_DAY);
        setRange(hourPicker, startDay ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23, hour, isLoop);
        setRange(minutePicker, startHour ? startCalendar.get(Calendar.MINUTE) : 0,
                endHour ? endCalendar.get(Calendar.MINUTE) : 59, selected.get(Calendar.MINUTE), isLoop);
    }

    private static void setRange(NumberPicker picker, int min, int max, int value, boolean loop) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
    }

    /**
     * Reads "y-M-d[ H:m]" (any non-digit separators); anything unreadable gives fallback.
     */
    private static Calendar parse(String text, Calendar fallback) {
        if (text == null) {
            return fallback;
        }
        String[] parts = text.trim().split("\\D+");
        if (parts.length < 3 || parts[0].isEmpty()) {
            return fallback;
        }
        int[] values = new int[5];
        for (int i = 0; i < values.length && i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4]);
        return calendar;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
