package com.example.bbwpatriarch.utils.shar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.bbwpatriarch.bean.EventBusBan.EventBan;

import org.greenrobot.eventbus.EventBus;

/**
 * Shares a link through the system share sheet.
 */
public class ShareUtils {
    private Context context;

    public static ShareUtils Initialize() {
        return new ShareUtils();
    }

    public ShareUtils setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Sends title, description and url as plain text. scene and imageUrl are accepted for the
     * callers' signature; the share sheet lets the user pick the target. EventBan 50 then tells the
     * sharing screen to close the loading dialog it opened.
     */
    public void ShareSave(int scene, String url, String title, String description, String imageUrl) {
        StringBuilder text = new StringBuilder();
        if (title != null && !title.isEmpty()) {
            text.append(title).append('\n');
        }
        if (description != null && !description.isEmpty()) {
            text.append(description).append('\n');
        }
        text.append(url);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        EventBus.getDefault().post(new EventBan<Long>(50L));
    }
}
