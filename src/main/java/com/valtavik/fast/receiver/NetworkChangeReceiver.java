package com.valtavik.fast.receiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Base of a receiver of connectivity changes; the activity registers it with getIntentFilter().
 */
public abstract class NetworkChangeReceiver extends BroadcastReceiver {

    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }
}
