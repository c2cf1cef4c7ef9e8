package com.example.bbwpatriarch.utils.Time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** Today, "yyyy-MM-dd". */
    public static String getDataTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Now, "yyyy-MM-dd HH:mm". */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** The last day of the current year, "yyyy-MM-dd" (the end bound of the date pickers). */
    public static String getFirstDayAndLastDayOfYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + "-12-31";
    }

    /** Days in the month (1-12) of the year; month 0 counts as December of the year before. */
    public static int getDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
