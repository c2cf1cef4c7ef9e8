// Part of the UpdateAppUtils stand-in (package update, not served): a translucent activity that
// shows the update dialog. Ids looked up by name in the custom layout (each optional):
// tv_update_content (update text), btn_update_sure (download), btn_update_cancel (close).
package update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateAppActivity extends Activity {

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UpdateAppUtils u = UpdateAppUtils.getInstance();
        final boolean force = u.updateConfig.isForce();
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = getLayoutInflater().inflate(u.uiConfig.getCustomLayoutId(), null);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (u.onInitUiListener != null) {
            u.onInitUiListener.onInitUpdateUi(root, u.updateConfig, u.uiConfig);
        }
        View content = find(root, "tv_update_content");
        if (content instanceof TextView && u.updateContent != null) {
            ((TextView) content).setText(u.updateContent);
        }
        View cancel = find(root, "btn_update_cancel");
        if (cancel != null) {
            if (force) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
        View sure = find(root, "btn_update_sure");
        if (sure != null) {
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only saves the apk as files/update.apk, and a failed download is only
                    // logged. Unlike the UpdateAppUtils library, this stub shows no download
                    // progress notification and starts no install. UpdateConfig's notify image is
                    // never read here.
                    download(getApplicationContext(), u.apkUrl);
                    if (!force) {
                        dialog.dismiss();
                    }
                }
            });
        }
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(!force);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private View find(View root, String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** Downloads the apk to files/update.apk on a background thread. */
    static void download(final Context context, final String apkUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File out = new File(context.getFilesDir(), "update.apk");
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(apkUrl).openConnection();
                    try (InputStream in = c.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                        byte[] buf = new byte[16 * 1024];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            os.write(buf, 0, n);
                        }
                    } finally {
                        c.disconnect();
                    }
                } catch (Exception e) {
                    Log.w("UpdateAppUtils", "download failed: " + apkUrl, e);
                    out.delete();
                }
            }
        }, "UpdateAppUtils").start();
    }
}
