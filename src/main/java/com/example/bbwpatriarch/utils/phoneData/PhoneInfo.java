package com.example.bbwpatriarch.utils.phoneData;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Facts about the phone and the installed app (sent with the login, used by the update check).
 * Values the system withholds come back as "".
 */
public class PhoneInfo {
    private Context mContext;

    public PhoneInfo(Context context) {
        mContext = context;
    }

    /** MAC address of wlan0, "" when the system hides it. */
    public String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Without READ_PHONE_STATE, or from Android 10 on, the system refuses these ids.
    @SuppressWarnings({"MissingPermission", "deprecation"})
    public String getIMEI() {
        try {
            String id = telephony().getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressWarnings("MissingPermission")
    public String getIMSI() {
        try {
            String id = telephony().getSubscriberId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getMODEL() {
        return Build.MODEL;
    }

    public String getVendor() {
        return Build.MANUFACTURER;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Android version of the phone. */
    public String getVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Device name. */
    public String getName() {
        return Build.DEVICE;
    }

    public int getH() {
        return metrics().heightPixels;
    }

    public int getW() {
        return metrics().widthPixels;
    }

    private DisplayMetrics metrics() {
        return mContext.getResources().getDisplayMetrics();
    }

    /** Screen brightness setting, 0-255. */
    public int getBrightness() {
        return Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public String getVersionName() {
        return packageInfo().versionName;
    }

    @SuppressWarnings("deprecation")
    public int getVersionCode() {
        return packageInfo().versionCode;
    }

    private PackageInfo packageInfo() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e); // our own package is always installed
        }
    }

    /** Drops the context; do not use the object afterwards. */
    public void dismiss() {
        mContext = null;
    }
}
