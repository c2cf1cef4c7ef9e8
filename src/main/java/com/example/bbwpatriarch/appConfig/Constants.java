package com.example.bbwpatriarch.appConfig;

/**
 * App-wide constants.
 */
public class Constants {
    /** The app's cache directory: its size is shown in the settings and "clear cache" empties it. */
    public static final String PATH_CACHE = App.getApp_Context().getCacheDir().getAbsolutePath();
}
