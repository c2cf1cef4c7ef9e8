// Stand-in for UpdateAppUtils (package update, not served): update() opens UpdateAppActivity, which
// shows the update dialog from the UiConfig's custom layout and downloads the apk on confirm.
// The app's manifest must declare update.UpdateAppActivity (translucent theme).
package update;

import android.content.Context;
import android.content.Intent;

import listener.OnInitUiListener;
import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    String apkUrl;
    String updateContent;
    UpdateConfig updateConfig = new UpdateConfig();
    UiConfig uiConfig = new UiConfig();
    OnInitUiListener onInitUiListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        this.onInitUiListener = listener;
        return this;
    }

    public void update() {
        Context app;
        try {
            // The caller passes no context: take the running Application.
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        app.startActivity(new Intent(app, UpdateAppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
