/*
 * Settings screen that shows the size of the cache directory at Constants.PATH_CACHE, clears it on
 * tap, opens the change-password and about screens, and logs out through request 24. Every click
 * first passes Check.isFastClick. A logout response with result "1" clears the entered flag and
 * access token, posts a sticky EventBan carrying 500L on the default EventBus, and finishes the
 * screen.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.appConfig.Constants;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.ACache;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class My_setActivity extends BaseSwioeBackActivity {

    @BindView(R.id.set_cahe_num)
    TextView set_cahe_num;
    /**
     * Created in initView and reused by the cache-clearing click, so the click depends on initView
     * having run.
     */
    private File cacheFile;

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (cacheFile == null) {
            cacheFile = new File(Constants.PATH_CACHE);
        }
        String size = ACache.getCacheSize(cacheFile);
        set_cahe_num.setText(size);
    }

    @OnClick({R.id.set_finish_img, R.id.set_out_button, R.id.set_cache_layout, R.id.set_forget_layout, R.id.set_regard_layout})
    public void onViewClicked(View view) {
        // When Check.isFastClick() returns false the click is dropped; this applies to all five
        // targets, the back image included.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.set_finish_img:
                finish();
                break;
            case R.id.set_out_button:
                showLoadingDialog();
                mPresenter.getData(24);
                break;
            case R.id.set_cache_layout:
                // Only the exact size text "0K" counts as empty. Otherwise the success toast is
                // shown first, then the directory is deleted and the label is refreshed with the
                // new size.
                if (ACache.getCacheSize(cacheFile).equals("0K")) {
                    Show.showToast("当前没有缓存", My_setActivity.this);
                } else {
                    Show.showToast("清理成功", My_setActivity.this);
                    ACache.deleteDir(cacheFile);
                    set_cahe_num.setText(ACache.getCacheSize(cacheFile));
                }
                break;
            case R.id.set_forget_layout:
                Intent forget=new Intent(My_setActivity.this,Change_passwordActivity.class);
                startActivity(forget);
                break;
            case R.id.set_regard_layout:
                Intent gregard=new Intent(My_setActivity.this,About_Activity.class);
                startActivity(gregard);
                break;
        }
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int where, Object[] data) {
        switch (where) {
            case 24:
                ResponseData rd = (ResponseData<String>) data[0];
                // Any result other than "1" leaves the user logged in and the screen open, with
                // only the loading dialog hidden.
                if (rd.getResult().equals("1")) {
                    SettingUtil.setEnter(false);
                    SettingUtil.setAccess_token("");
                    EventBan eventBan = new EventBan<Long>(500L);
                    // Posted as sticky so a subscriber that registers after this screen finishes
                    // still receives the event.
                    EventBus.getDefault().postSticky(eventBan);
                    finish();
                }
                break;
        }
        hideLoadingDialog();
    }

    @Override
    public void onError(int where, Throwable e) {
        // Hides the loading dialog and shows a toast, leaving the stored login state unchanged.
        hideLoadingDialog();
        Show.showToast("退出失败", My_setActivity.this);

    }

    @Override
    protected void onDestroy() {
        cacheFile = null;
        super.onDestroy();
    }
}
