package com.example.bbwpatriarch.utils;

import java.math.BigDecimal;

public class BigNum {

    /**
     * Shortens a count for display: below 10000 it is shown as is, then in 万 (10^4) and 亿 (10^8)
     * with one decimal, e.g. "12345" gives "1.2万". Text that is not a number is returned unchanged.
     */
    public static String formatBigNum(String num) {
        BigDecimal value;
        try {
            value = new BigDecimal(num.trim());
        } catch (RuntimeException e) {
            return num;
        }
        BigDecimal wan = new BigDecimal(10000);
        BigDecimal yi = new BigDecimal(100000000);
        if (value.abs().compareTo(wan) < 0) {
            return value.stripTrailingZeros().toPlainString();
        }
        if (value.abs().compareTo(yi) < 0) {
            return value.divide(wan, 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
        }
        return value.divide(yi, 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "亿";
    }
}
