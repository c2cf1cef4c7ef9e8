/*
 * Turns each connectivity broadcast into one integer for the registered listener; the receiver
 * keeps no state besides that listener and reads the active network again on every broadcast.
 */
package com.example.bbwpatriarch.boradcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports connectivity changes: -1 when there is no connected network, otherwise the
 * ConnectivityManager type of the active one (TYPE_MOBILE, TYPE_WIFI, ...).
 */
public class NetStatusBroadCast extends BroadcastReceiver {

    public interface NetStatusListener {
        void onNetChanged(int status);
    }

    private NetStatusListener mListener;

    public void setNetStatusListener(NetStatusListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener there is no one to tell, and any other action delivered to this
        // receiver is ignored.
        if (mListener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // An active network that is not yet connected also reports -1, the same as having no
        // network at all.
        mListener.onNetChanged(info != null && info.isConnected() ? info.getType() : -1);
    }
}
