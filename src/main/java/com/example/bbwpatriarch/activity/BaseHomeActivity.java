/*
 * Base activity for the home screen that checks whether notifications are enabled and asks for a
 * group of runtime permissions. When notifications are off, setOpened_Permission shows a reusable
 * notification prompt dialog, and it then always calls permission(). The dialog and the
 * RxPermissions instance are kept as fields and released in onDestroy.
 */
package com.example.bbwpatriarch.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.liys.dialoglib.LDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 首页基类
 */

public abstract class BaseHomeActivity extends BaseMvpActivity<HomeModel> {
    /**
     * Created on first use in startPushDialog and reused afterwards; onDestroy dismisses it and
     * nulls it.
     */
    private LDialog dialog;
    private static final int REQ_PERMISSION_CODE = 0x100;
    /**
     * Updated on each setOpened_Permission call from the system's notification setting for this
     * app.
     */
    public boolean isOpened = false;
    private RxPermissions rxPermissions;


    /**
     * Builds the dialog only once, with centered gravity, a 0.3 mask, fixed title and message
     * text, and no cancel by back key or by touching outside. Later calls only show the stored
     * instance again.
     */
    public LDialog startPushDialog(Activity activity) {
        if (dialog == null) {
            dialog = new LDialog(activity, R.layout.notifi_alert_dialog);
            dialog.with().setGravity(Gravity.CENTER)
                    .setWidthRatio(24.0)
                    .setAnimationsStyle(R.style.AlertDialogStyle)
                    .setMaskValue((float) 0.3)
                    .setText(R.id.txt_title_alert, "\u201c\u8d1d\u5b9d\u5a03\u5bb6\u957f\u7aef\u201d想给您发送通知")
                    .setText(R.id.txt_msg_alert, "\u201c\u901a\u77e5\u201d" +
                            "可能包括提醒、声音和图标标记。这些可在“设置”中配置")
                    .setCancelBtn(R.id.btn_neg_alert)
                    .setOnClickListener(new LDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, LDialog dialog) {
                            // The positive button starts push setup; both buttons then close the
                            // dialog.
                            if (view.getId() == R.id.btn_pos_alert) {
                                startAPush();
                            }
                            if (BaseHomeActivity.this.dialog != null) {
                                BaseHomeActivity.this.dialog.dismiss();
                            }
                        }
                    }, R.id.btn_pos_alert)
                    .setWidthRatio(0.7)
                    .show();
            // These are set after show(), so they apply to the dialog already on screen.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } else {
            dialog.show();
        }

        return dialog;
    }

    /**
     * 修改权限
     *
     * @return
     */
    boolean is_permission = false;

    /**
     * Requests ten permissions in one RxPermissions call; the Boolean is true only if every
     * permission is granted. The method returns whatever is_permission holds at call time, so a
     * result that arrives after the call only shows up in a later call.
     */
    public boolean permission() {
        // A new RxPermissions bound to this activity is made on every call, replacing the previous
        // one.
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            is_permission = true;
                            return;
                        }
                        is_permission = false;
                        return;
                    }
                });

        return is_permission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Call this to refresh isOpened. If notifications are on, any open prompt is dismissed; either
     * way the permission request follows.
     */
    public void setOpened_Permission() {
        isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            startPushDialog(this);
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }

        }
        permission();

    }

    /**
     * 权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes other than REQ_PERMISSION_CODE go to the superclass. The matching branch reads
        // grantResults[0], so it needs at least one result.
        if (requestCode != REQ_PERMISSION_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        // Dismissing before the activity is destroyed means the dialog does not outlive its
        // window; nulling it makes a later startPushDialog build a new one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        rxPermissions = null;
        super.onDestroy();
    }
}
