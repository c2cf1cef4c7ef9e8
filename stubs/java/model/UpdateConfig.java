// Stand-in for UpdateAppUtils' UpdateConfig (package model, not served): update behaviour.
package model;

public class UpdateConfig {
    private boolean force;
    private int notifyImgRes;

    /** true: the dialog cannot be cancelled and shows no cancel button. */
    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }
}
