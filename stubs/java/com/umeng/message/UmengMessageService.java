// Stand-in for Umeng Push's UmengMessageService (com.umeng.message); the served SDK cannot run here.
// The app's subclass gets each message in onMessage(context, intent) with the message JSON in the
// "body" extra. deliver() is how a message arrives (from a test or a local sender).
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {

    public static final String EXTRA_BODY = "body";

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessage(this, intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Starts the manifest's UmengMessageService subclass with the message JSON in the "body" extra,
     * and returns that intent.
     */
    public static Intent deliver(Context context, String json) throws PackageManager.NameNotFoundException, ClassNotFoundException {
        ServiceInfo[] services = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        if (services != null) {
            for (ServiceInfo s : services) {
                if (UmengMessageService.class.isAssignableFrom(Class.forName(s.name))) {
                    Intent intent = new Intent().setClassName(context, s.name).putExtra(EXTRA_BODY, json);
                    context.startService(intent);
                    return intent;
                }
            }
        }
        throw new ClassNotFoundException("no UmengMessageService subclass in the manifest");
    }
}
