package com.example.bbwpatriarch.utils.SnackMsg;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages. A new message replaces the one still showing.
 */
public class Show {
    private static Toast toast;
    private static Snackbar snackbar;

    public static void showToast(String msg, Context context) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showSnackMsg(String msg, Activity activity) {
        if (snackbar != null) {
            snackbar.dismiss();
        }
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /** Takes away the toast or snackbar still showing (a screen is going away). */
    public static void showdismis() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }
}
