/*
 * Receives push messages from the Umeng service and forwards each message body, under the UmengMsg
 * extra, to MyNotificationService by starting that service.
 */
package com.example.bbwpatriarch.utils.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        String message = intent.getStringExtra("body");
        Intent i = new Intent();
        i.setClass(context, MyNotificationService.class);
        i.putExtra("UmengMsg", message);
        context.startService(i);
    }
}
