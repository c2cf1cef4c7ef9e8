/*
 * Answers whether the device is online by asking ConnectivityManager, through the application
 * context from App, for the active network's state.
 */
package com.example.bbwpatriarch.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.bbwpatriarch.appConfig.App;

public class CommonUtils {

    /** True when a network is connected right now. */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getApp_Context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null info, which counts as offline, and so does a network that
        // is not yet connected.
        return info != null && info.isConnected();
    }
}
