/*
 * Receives notification broadcasts that carry a push message as JSON, and passes each one on
 * through EventBus. onReceive parses the MSG extra into a UMessage and maps its raw JSON to a
 * Notifli with Gson. It then reads the parapagetype extra and posts both values inside one sticky
 * EventBan. If parsing or mapping fails, the error is caught and printed, and no event is posted.
 */
package com.example.bbwpatriarch.utils.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广播接收类 ,所有事件都由本类处理
 */
public class NotificationBroadcast extends BroadcastReceiver {
    private static final String TAG = NotificationBroadcast.class.getName();

    public static final String EXTRA_KEY_MSG = "MSG";
    public static final String EXTRA_KEY_ACTION = "ACTION";
    public static final int EXTRA_ACTION_NOT_EXIST = -1;
    public static final int ACTION_CLICK = 10;
    public static final int ACTION_DISMISS = 11;

    @Override
    public void onReceive(Context context, Intent intent) {
        String umengMsgTxt = intent.getStringExtra(EXTRA_KEY_MSG); //获取友盟消息内容
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);

        try {
            UMessage uMessage = new UMessage(new JSONObject(umengMsgTxt));  //获取的消息类型是JSON格式
            String reaponseJsonStr = uMessage.getRaw().toString();
            Notifli fromJson =  GsonUtils.fromJson(reaponseJsonStr, Notifli.class);
            String verify=uMessage.extra.get("parapagetype");
            // The event is posted sticky, so a subscriber that registers after this broadcast
            // still receives the most recent event of this type.
            EventBan<Notifli> eventBan = new EventBan<>(555L);
            eventBan.setResult(fromJson);
            eventBan.setParentPageAction(verify);
            EventBus.getDefault().postSticky(eventBan);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
