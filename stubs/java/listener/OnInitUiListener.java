// Stand-in for UpdateAppUtils' OnInitUiListener (package listener, not served).
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {
    void onInitUpdateUi(View rootView, UpdateConfig updateConfig, UiConfig uiConfig);
}
