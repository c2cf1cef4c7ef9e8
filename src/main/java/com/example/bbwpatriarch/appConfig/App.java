package com.example.bbwpatriarch.appConfig;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.example.bbwpatriarch.utils.log.NormalConfig;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The application. onCreate only keeps the instance; push is registered once the user has
 * accepted the agreement (Log_inActivity calls initPushBase).
 */
public class App extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Context getApp_Context() {
        return app;
    }

    public static App getApplication() {
        return app;
    }

    /** Registers this device for push; the screens read the device token from PushAgent themselves. */
    public void initPushBase() {
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(NormalConfig.log1, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(NormalConfig.log1, "push register failed: " + s + " " + s1);
            }
        });
    }
}
