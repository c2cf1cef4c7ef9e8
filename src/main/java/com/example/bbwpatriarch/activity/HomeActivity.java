/*
 * Main activity that hosts five tab fragments under a bottom navigation bar and reacts to server
 * responses and EventBus events. Tabs go through showFragment, which hides every existing
 * fragment, then shows or lazily adds the chosen one in one transaction. initData registers with
 * EventBus and sends requests 98 and 23. onResponse answers them with an update check and a stored
 * guardian label. Sticky EventBus events can open detail screens, switch tabs, refresh feeds or
 * return to login. Back needs two presses within two seconds to leave.
 */
package com.example.bbwpatriarch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.Login.Log_inActivity;
import com.example.bbwpatriarch.activity.home.Bady_leaveActivity;
import com.example.bbwpatriarch.activity.message.Park_noticeActivity;
import com.example.bbwpatriarch.activity.my.Transfers_Activity;
import com.example.bbwpatriarch.activity.my.WarnActivity;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.bean.home.App_Update;
import com.example.bbwpatriarch.bean.my.InforUser;
import com.example.bbwpatriarch.fragment.encircle.EncircleFragment;
import com.example.bbwpatriarch.fragment.home.HomeFragment;
import com.example.bbwpatriarch.fragment.message.MessageFragment;
import com.example.bbwpatriarch.fragment.my.MyFragment;
import com.example.bbwpatriarch.fragment.study.StudyFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.phoneData.PhoneInfo;
import com.example.bbwpatriarch.utils.push.Notifli;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import listener.OnInitUiListener;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

public class HomeActivity extends BaseMvpActivity<HomeModel> {

/**
 * Bound in initView; receiveStudentEventBus also uses it to check a menu item when switching tabs
 * from an event.
 */
BottomNavigationView bottomNavigation;
//首页五个fragment
private int mIndex = 0;
private HomeFragment homefragment;
private EncircleFragment encirclefragment;
private MessageFragment messagefragment;
private StudyFragment studyfragment;
private MyFragment myfragment;

/**
 * Holds the last transaction started; recreate only removes the fragments when this is non-null,
 * meaning showFragment ran at least once.
 */
private FragmentTransaction transaction;
private PhoneInfo appinfo;
/**
 * Set from the type-98 response and used when building the update dialog.
 */
private App_Update dataup;

private BottomNavigationView.OnNavigationItemSelectedListener ImBottNavigation = new BottomNavigationView.OnNavigationItemSelectedListener() {
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu ids map to showFragment indexes that differ from menu order: encircle goes to 2 and
        // study to 1.
        switch (item.getItemId()) {
            case R.id.nav_home://首页
                showFragment(0);
                break;
            case R.id.nav_encircle:
                showFragment(2);
                break;
            case R.id.nav_study:
                showFragment(1);
                break;
            case R.id.nav_message://消息
                showFragment(3);
                break;
            case R.id.nav_my:
                showFragment(4);
                break;
        }
        // Returning true marks the tapped item as selected, including for ids with no case.
        return true;
    }
};

@Override
public int getLayoutId() {
    return R.layout.activity_main;
}

@Override
public void initView() {
    bottomNavigation = findViewById(R.id.bottom_navigation);
    // A null tint list keeps the icons' own colors instead of tinting them.
    bottomNavigation.setItemIconTintList(null);
    bottomNavigation.setOnNavigationItemSelectedListener(ImBottNavigation);
    // Opens on the home tab, which creates the home fragment.
    showFragment(0);
}

@Override
public void initData() {
    // The isRegistered check keeps a second initData call from registering this subscriber twice,
    // which EventBus rejects.
    if (!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }
    // Must be created before the type-98 response arrives, since onResponse reads its version name
    // and code.
    appinfo = new PhoneInfo(this);
    mPresenter.getData(98);
    mPresenter.getData(23);
}

@Override
public void finishs() {

}

@Override
public HomeModel getModel() {
    return new HomeModel();
}

/**
 * Each fragment is added with a tag the first time its tab is chosen. Later visits show it again
 * and call its refresh method, so a first visit never calls refresh. Hiding everything first means
 * only the chosen fragment stays visible.
 */
private void showFragment(int index) {
    //真正实现fragment的切换
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    mIndex = index;
    switch (index) {
        case 0:
            if (homefragment != null) {
                transaction.show(homefragment);
                homefragment.initData();
            } else {
                homefragment = HomeFragment.getInstance();
                transaction.add(R.id.containerfragment, homefragment, "home");
            }
            break;

        case 1:
            if (studyfragment != null) {
                transaction.show(studyfragment);
                studyfragment.setBottonRefresh();
            } else {
                studyfragment = StudyFragment.getInstance();
                transaction.add(R.id.containerfragment, studyfragment, "study");
            }
            break;
        case 2:
            if (encirclefragment != null) {
                transaction.show(encirclefragment);
                encirclefragment.setBottonRefresh();
            } else {
                encirclefragment = EncircleFragment.getInstance();
                transaction.add(R.id.containerfragment, encirclefragment, "encircle");
            }
            break;
        case 3:
            if (messagefragment != null) {
                transaction.show(messagefragment);
                messagefragment.initData();
                messagefragment.setBottonRefresh();

            } else {
                messagefragment = MessageFragment.getInstance();
                transaction.add(R.id.containerfragment, messagefragment, "message");
            }
            break;
        case 4:
            if (myfragment != null) {
                transaction.show(myfragment);
                myfragment.initData();
            } else {
                myfragment = MyFragment.getInstance();
                transaction.add(R.id.containerfragment, myfragment, "my");
            }
            break;
    }
    // commitAllowingStateLoss still commits if the activity state was already saved, for example
    // when an event arrives late; the change may be lost if that state is restored.
    transaction.commitAllowingStateLoss();
}

@Override
protected void onDestroy() {

    homefragment = null;
    encirclefragment = null;
    messagefragment = null;
    studyfragment = null;
    myfragment = null;
    // The listener field is nulled here as well; the bar still holds its own reference to it.
    ImBottNavigation = null;
    if (appinfo != null) {
        appinfo.dismiss();
        appinfo = null;
    }
    if (dataup != null) {
        dataup = null;
    }
    super.onDestroy();
}

private void hideFragments(FragmentTransaction transaction) {
    if (homefragment != null) {
        transaction.hide(homefragment);
    }
    if (encirclefragment != null) {
        transaction.hide(encirclefragment);
    }
    if (messagefragment != null) {
        transaction.hide(messagefragment);
    }
    if (studyfragment != null) {
        transaction.hide(studyfragment);
    }
    if (myfragment != null) {
        transaction.hide(myfragment);
    }
}

/**
 * Removes all created fragments before recreating, so the new instance does not start with these
 * fragments attached.
 */
@Override
public void recreate() {
    if (transaction != null) {
        try {
            transaction = getSupportFragmentManager().beginTransaction();
            if (homefragment != null) {
                transaction.remove(homefragment);
            }
            if (encirclefragment != null) {
                transaction.remove(encirclefragment);
            }
            if (messagefragment != null) {
                transaction.remove(messagefragment);
            }
            if (studyfragment != null) {
                transaction.remove(studyfragment);
            }
            if (myfragment != null) {
                transaction.remove(myfragment);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    super.recreate();
}


@Override
public void onResponse(int requestType, Object[] value) {
    switch (requestType) {
        case 98:
            // Type 98 is the version check. The server code is parsed with Integer.valueOf, so a
            // non-numeric code throws. No dialog shows if the server code is lower than the
            // installed one, if the version names match, or if the force flag is "0". Example:
            // installed 2.0 with code 7 and server 2.1 with code 8 and flag "1" leads to
            // appupdate.
            ResponseData responseData = (ResponseData<App_Update>) value[0];
            if (responseData.getData() != null) {
                dataup = (App_Update) responseData.getData();
                String version_num_update = dataup.getVersion();
                String versionname = appinfo.getVersionName();
                int versionCode = appinfo.getVersionCode();
                int App = Integer.valueOf(dataup.getVersionCode());
                if (App < versionCode) {
                    return;
                }
                if (version_num_update.equals(versionname)) {
                    return;
                } else {
                    if (dataup.getIsForceUpdate().equals("0")) {
                        return;
                    }
                    appupdate(dataup);
                }
            }
            break;
        case 23:
            // Type 23 stores the baby name followed by the guardian label, e.g. name Lily with
            // type 1 gives Lily plus the label for type 1.
            ResponseData responseDataS = (ResponseData<InforUser>) value[0];
            if (responseDataS.getData() != null) {
                InforUser inforUser = (InforUser) responseDataS.getData();
                SettingUtil.setBabyRelation(inforUser.getBabyName() + getTypename(inforUser.getGuardianType()));

            }
            break;
        default:
    }
    // The early returns in case 98 leave before this line, so the loading dialog is hidden only on
    // the other paths.
    hideLoadingDialog();
}

@Override
public void onError(int requestType, Throwable e) {
}

//双击退出
private long touchTime = 0;

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
        // The back key is sent to onBackPressed so the double-press rule applies to it as well.
        onBackPressed();
        return true;
    }
    return super.onKeyDown(keyCode, event);
}

@Override
public void onBackPressed() {
    long currentTime = System.currentTimeMillis();
    // With touchTime 0, the first press always shows the toast. A second press at 1500 ms after it
    // is under 2000 and exits; at 2500 ms it shows the toast again and resets the time.
    if (currentTime - touchTime >= 2000) {
        Show.showToast(getString(R.string.press_again_to_exit_process), this);
        touchTime = currentTime;
    } else {
        super.onBackPressed();
    }
}

/**
 * Sticky delivery on the main thread means an event posted before this activity registered is
 * still delivered when initData registers.
 */
@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
public void receiveStudentEventBus(EventBan eventBan) {
    if (eventBan == null) {
        return;
    }
    long code = eventBan.getCode();
    // Code 555 opens a screen picked by getParentPageAction. Switching on a String needs a
    // non-null action. Actions "0" and "1" both open the notice screen with type 0 or 2, and
    // unknown actions do nothing.
    if (code == 555L) {
        Notifli notifli = (Notifli) eventBan.getResult();
        String action = eventBan.getParentPageAction();
        //在此跳转到指定界面
        Bundle bundle = new Bundle();
        switch (action) {
            case "0":
                bundle.putInt("type", 0);
                startBase(Park_noticeActivity.class, bundle);
                break;
            case "1":
                bundle.putInt("type", 2);
                startBase(Park_noticeActivity.class, bundle);
                break;
            case "2":
                startActivity(new Intent(this, WarnActivity.class));
                break;
            case "3":
                startActivity(new Intent(this, Bady_leaveActivity.class));
                break;
            case "4":
                startActivity(new Intent(this, Transfers_Activity.class));
                break;
            default:
        }
    } else if (code == 20L) {
        // Code 20 uses the event id both as the showFragment index and as the menu position to
        // check.
        int id = eventBan.getId();
        showFragment(id);
        bottomNavigation.getMenu().getItem(id).setChecked(true);
    } else if (code == 10L) {
        if (homefragment != null) {
            homefragment.setDynamic();
        }
        if (encirclefragment != null) {
            BaseFragment encircleFragment = encirclefragment.getFragemtn();
            if (encircleFragment != null){
                encircleFragment.refresh();
            }
        }
    } else if (code == 500L) {
        startActivity(new Intent(this, Log_inActivity.class));
        finish();
    }
}


/**
 * 创建更新
 */
public void appupdate(App_Update data) {
    // Builds a forced update with a custom layout. The init listener fills that layout's title and
    // version fields from the server data.
    UiConfig uiConfig = new UiConfig();
    uiConfig.setUiType("CUSTOM");
    uiConfig.setCustomLayoutId(R.layout.view_update_dialog_custom);
    UpdateConfig updateConfig = new UpdateConfig();
    updateConfig.setForce(true);
    updateConfig.setNotifyImgRes(R.mipmap.logo);
    UpdateAppUtils
            .getInstance()
            .apkUrl(data.getDownloadpath())
            .updateContent(data.getDescription())
            .updateConfig(updateConfig)
            .uiConfig(uiConfig)
            .setOnInitUiListener(new OnInitUiListener() {
                @Override
                public void onInitUpdateUi(View rootView, UpdateConfig updateConfig, UiConfig uiConfig) {
                    TextView tvUpdateTitle = rootView.findViewById(R.id.tv_update_title);
                    TextView tvVersionName = rootView.findViewById(R.id.tv_version_name);
                    tvUpdateTitle.setText("发现新版本");
                    tvVersionName.setText(data.getVersion());
                }
            })
            .update();
}

/**
 * Maps guardian type 0 to 6 to a fixed relation label; any other value gives the unknown label.
 */
public String getTypename(int type) {
    String name = null;
    switch (type) {
        case 0:
            name = "妈妈";
            break;
        case 1:
            name = "爸爸";
            break;
        case 2:
            name = "爷爷";
            break;
        case 3:
            name = "奶奶";
            break;
        case 4:
            name = "外公";
            break;
        case 5:
            name = "外婆";
            break;
        case 6:
            name = "家属";
            break;
        default:
            name = "未知";
            break;
    }
    return name;
}
}
