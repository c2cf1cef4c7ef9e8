package com.example.bbwpatriarch.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of a cache directory.
 */
public class ACache {

    /**
     * Total size of the files under dir, e.g. "0K" (empty), "12.5K", "3.25M", "1.02G"; a non-empty
     * dir never shows "0K" (rounded up).
     */
    public static String getCacheSize(File dir) {
        long size = sizeOf(dir);
        if (size == 0) {
            return "0K";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return format(kb) + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return format(mb) + "M";
        }
        return format(mb / 1024) + "G";
    }

    /**
     * Deletes everything inside dir; dir itself stays. true when all of it went.
     */
    public static boolean deleteDir(File dir) {
        boolean ok = true;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    ok &= deleteDir(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static String format(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString();
    }
}
