// Stand-in for Umeng Push's PushAgent (com.umeng.message). The served SDK (push 4.2.0) needs an
// appkey, its native libraries and the vendor's push servers, so it cannot run on a JVM or offline.
// register() answers with a device token derived from ANDROID_ID and the package (stable per install).
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.security.MessageDigest;

public class PushAgent {

    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Launch statistics are the vendor's; nothing to record here. */
    public void onAppStart() {
    }

    /** Answers on the main thread with this install's device token. */
    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onSuccess(deviceToken());
                } catch (Exception e) {
                    callback.onFailure("-1", e.toString());
                }
            }
        });
    }

    private String deviceToken() throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((androidId + "/" + context.getPackageName()).getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 22; i++) {
            sb.append(String.format("%02x", hash[i]));
        }
        return sb.toString();
    }
}
