/*
 * One shared log tag, kept in a public static field that is not final.
 */
package com.example.bbwpatriarch.utils.log;

/**
 * Log tags.
 */
public class NormalConfig {
    public static String log1 = "bbwpatriarch";
}
