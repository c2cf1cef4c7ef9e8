/*
 * Turns each push message delivered in the service's start intent into a system notification. Its
 * body object supplies title and text, and the whole raw message string is packed into two
 * broadcasts to NotificationBroadcast, one fired on tap and one when the notification is swiped
 * away.
 */
package com.example.bbwpatriarch.utils.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.example.bbwpatriarch.R;

import org.json.JSONObject;

/**
 * 展示友盟推送的消息：点击或划掉通知时，把消息和动作交给 NotificationBroadcast 处理
 */
public class MyNotificationService extends Service {
    private static final String CHANNEL = "push";
    private static int notifyId = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent; that case, a missing extra and JSON that
        // fails to parse all end with no notification.
        String message = intent == null ? null : intent.getStringExtra("UmengMsg");
        if (message != null) {
            try {
                JSONObject body = new JSONObject(message).optJSONObject("body");
                // A message without a body object still notifies, with empty title and text.
                showNotification(message, body == null ? "" : body.optString("title"), body == null ? "" : body.optString("text"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification(String message, String title, String text) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The static counter gives each notification its own id, so new ones appear beside older
        // ones instead of replacing them; it starts again from zero in a new process.
        int id = ++notifyId;
        // Request codes id*2 and id*2+1 differ between notifications and between the two actions
        // of one, e.g. id 3 gives 6 and 7; a shared code would let FLAG_UPDATE_CURRENT overwrite
        // another pending intent's extras.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(action(message, NotificationBroadcast.ACTION_CLICK, id * 2))
                .setDeleteIntent(action(message, NotificationBroadcast.ACTION_DISMISS, id * 2 + 1));
        manager.notify(id, builder.build());
    }

    private PendingIntent action(String message, int action, int requestCode) {
        Intent intent = new Intent(this, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, message);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, action);
        return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
