// Stand-in for UpdateAppUtils' UiConfig (package model, not served): which dialog layout to use.
package model;

public class UiConfig {
    private String uiType;
    private int customLayoutId;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public int getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(int customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
}
