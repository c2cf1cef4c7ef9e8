package com.valtavik.fast.core.permission;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.valtavik.fast.interfaces.permission.OnPermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of one activity. requestPermission asks the system with the temp request
 * code; the activity hands the answer to onRequestPermissionsResult. When a permission was refused
 * for good and a reason is set, the reason is shown with a way to the app's settings page, opened
 * with the always request code.
 */
public class FastPermission {
    private final FragmentActivity mActivity;
    private String mReason;
    private int mRequestCodeTemp = 1001;
    private int mRequestCodeAlways = 1002;

    public FastPermission(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public void setRequestCodeTemp(int requestCodeTemp) {
        mRequestCodeTemp = requestCodeTemp;
    }

    public void setRequestCodeAlways(int requestCodeAlways) {
        mRequestCodeAlways = requestCodeAlways;
    }

    /** Permissions already granted come back granted at once, without asking the user. */
    public void requestPermission(String... permissions) {
        ActivityCompat.requestPermissions(mActivity, permissions, mRequestCodeTemp);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                           OnPermissionListener listener) {
        if (requestCode != mRequestCodeTemp || grantResults.length == 0) {
            return;
        }
        List<String> denied = new ArrayList<>();
        boolean always = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                always |= !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        if (always && mReason != null) {
            new AlertDialog.Builder(mActivity)
                    .setMessage(mReason)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> mActivity.startActivityForResult(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", mActivity.getPackageName(), null)),
                            mRequestCodeAlways))
                    .show();
        }
        listener.onPermissionDenied(denied, always);
    }
}
