package com.example.bbwpatriarch.utils.Time;

import java.util.Locale;

public class TimeTools {

    /**
     * Formats a play position in milliseconds as "HH:mm:ss", e.g. 185000 gives "00:03:05".
     */
    public static String getCountTimeByLong(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
