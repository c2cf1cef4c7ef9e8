// Stand-in for SUtils' StringUtil (com.liyi.sutils.utils, not served).
package com.liyi.sutils.utils;

public class StringUtil {

    /** true when the text is made of digits 0-9 only (also for ""); false for null. */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
