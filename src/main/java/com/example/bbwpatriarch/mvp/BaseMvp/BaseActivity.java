/*
 * Supplies shared behaviour for the app's activities. onCreate forces portrait, reports app start
 * to the push agent, builds the loading dialog, prepares a floating network tip view and registers
 * a connectivity receiver. That receiver's onNetChanged callback flips the static isNetwork flag
 * and shows or removes the tip. initRecycleView wires a SmartRefresh layout to the overridable
 * refresh() and loadMore() hooks, which run only while isNetwork is true, and StartText ends a
 * pull with a message when offline. Other helpers open a video dialog, a reusable confirm dialog,
 * notification settings or other activities, edit like and comment data on feed items, and step a
 * calendar a week forward or back.
 */
package com.example.bbwpatriarch.mvp.BaseMvp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.appConfig.App;
import com.example.bbwpatriarch.bean.encircle.EncircleBean;
import com.example.bbwpatriarch.boradcast.NetStatusBroadCast;
import com.example.bbwpatriarch.mvp.RefreshLayout.DynamicTimeFormat;
import com.example.bbwpatriarch.utils.Displa.DisplaysUtil;
import com.example.bbwpatriarch.utils.ItemDecoration.WrapContentLinearLayoutManager;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.Time.TimeUtils;
import com.example.bbwpatriarch.utils.log.NormalConfig;
import com.example.bbwpatriarch.utils.progress.WithContentDialog;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.example.bbwpatriarch.utils.view.video.MyJzvdStd_dialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.liys.dialoglib.LDialog;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.message.PushAgent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * This is a base activity class, all the activity should extend from this base activity.<br>
 */
public abstract class BaseActivity extends AppCompatActivity implements NetStatusBroadCast.NetStatusListener {

    /**
     * Static, so every subclass shares it; onResume sets it true and onPause sets it false.
     */
    public static boolean isForeground = false;
    /**
     * Static and shared by all activities; starts true and changes only in onNetChanged. The
     * refresh and load-more listeners and StartText read it.
     */
    public static boolean isNetwork = true;
    private LinearLayoutManager mManager;
    private View emptyView;
    public App mApplication;
    public NetStatusBroadCast mNetStatusBroadCast;
    /**
     * When false, onNetChanged returns at once, so neither isNetwork nor the tip view changes.
     */
    public Boolean enableNetworkTip = true;
    public WithContentDialog mDialog;
    private TextView FooterText;
    private TextView HeaderText;
    /**
     * The state listener resets this to false on every state change and sets it true only when the
     * new state is None; onDestroy clears it.
     */
    private Boolean refresh = false;
    private LDialog dialog;
    /**
     * Filled in by the video dialog's onShow callback; starVideo does nothing while it is null.
     */
    MyJzvdStd_dialog videode = null;
    private LDialog dialog_comment;
    private View mTipView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams layoutParams;
    private View hometoast;

    //顶部切换
    private ImmersionBar immersionBar;
    /**
     * Hides both system bars through ImmersionBar and keeps the builder so onDestroy can drop the
     * reference.
     */
    public void getImmersionBarinit(){
        immersionBar = ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
    }

    //监听回车
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the Enter key-down is consumed: returning true keeps it from the focused view,
        // while the matching key-up still goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 回车时收起软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View focus = getCurrentFocus();
            // With no focused view there is no window token to hide the keyboard from.
            if (imm.isActive() && focus != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }



    @Override
    protected void onResume() {
        // Resumes the Jzvd playback that onPause paused.
        Jzvd.goOnPlayOnResume();
        isForeground = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers the receiver built in registerNetWorkStatus again on each resume, with the
        // same connectivity filter used in onCreate.
        registerReceiver(mNetStatusBroadCast, intentFilter);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //屏幕方向  竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 统计应用启动数据
        PushAgent.getInstance(this).onAppStart();
        // Must be set before initTipView, which inflates the tip layout from this application
        // context.
        mApplication = (App) getApplication();
        getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog = new WithContentDialog(this, getString(R.string.loading));
        // The tip view and window manager are prepared before the receiver is registered.
        // onNetChanged's offline branch uses mTipView without a null check.
        initTipView();
        registerNetWorkStatus();
    }

    /**
     * Shows the dialog only if it is not already showing and returns the same instance for
     * chaining.
     */
    public WithContentDialog showLoadingDialog() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return mDialog;
    }

    public void hideLoadingDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 打印日志
     * */
    public void showLog(Object obj) {
        // Logs at error level under the NormalConfig.log1 tag; obj must be non-null because
        // toString is called on it.
        Log.e(NormalConfig.log1, obj.toString());
    }

    public void showLog(boolean obj) {
        Log.e(NormalConfig.log1, obj + "");
    }

    /**
     * Each call inflates a fresh full-size empty view for the adapter and sets load animation 1; a
     * null adapter is ignored.
     */
    public void BaseQuickAdapter(BaseQuickAdapter ada) {
        if (ada != null) {

            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_img, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ada.setEmptyView(emptyView);
            ada.openLoadAnimation(1);
        }
    }


    /**
     * size is the item count of the page just loaded. Traced: size 0 calls finishLoadMore(false),
     * finishLoadMoreWithNoMoreData, then finishLoadMore(true); size 10 calls only
     * finishLoadMore(true).
     */
    public void finishLoadMore(RefreshLayout mSwipeRefreshLayout, int size) {

        if (size <= 0 && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.finishLoadMore(false);
            mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.finishLoadMore(true);
    }

    //结束刷新
    public void finishRefresh(RefreshLayout mSwipeRefreshLayout) {
        // Ends both the refresh and any load-more with success, so a caller need not know which
        // one was running.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.finishRefresh(true);
            mSwipeRefreshLayout.finishLoadMore(true);
        }
    }

    //线性布局
    public void initLinearLayoutManager(RecyclerView mRecyclerView, int orientation) {
        // Uses WrapContentLinearLayoutManager with the given orientation and no reverse layout.
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, orientation, false));
    }

    //修改为宫格
    public void initGridLayoutManager(RecyclerView mRecyclerView) {
        // Two fixed columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));

    }
    /**
     * 去掉HTML标签
     */

    public String getHTMLStr(String htmlStr) {
        // Three passes in order: "<br/>" becomes a newline, "&nbsp;" becomes two spaces, then any
        // remaining tag is removed. The first pass must run before the generic tag pass, or the
        // breaks would vanish. Example: "a<br/>b&nbsp;<b>c</b>" gives "a\nb  c". Only the exact
        // "<br/>" form becomes a newline; "<br>" or "<br />" are just deleted. A null input throws
        // from matcher.
        String regex = "<br/>";

        // 去掉HTML标签
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(htmlStr);
        htmlStr = m.replaceAll("\n");

        regex = "&nbsp;";
        p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        m = p.matcher(htmlStr);
        htmlStr = m.replaceAll("  ");

        regex = "<[^>]+>";
        p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        m = p.matcher(htmlStr);
        htmlStr = m.replaceAll("");

        return htmlStr;
    }


    /**
     * 重写监听横竖屏切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the default ImmersionBar setup after the configuration change.
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        // Pauses Jzvd playback while the activity is not in front.
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    protected int getLoadType(Object[] data) {
        // Expects data[1] to be an Object[] whose first element is an Integer. For data {x, new
        // Object[]{2}} it returns 2; any other shape throws ClassCastException or
        // ArrayIndexOutOfBoundsException.
        return (int) ((Object[]) data[1])[0];
    }





    /**
     * Empty hooks for subclasses. The refresh layout listener calls them only while isNetwork is
     * true.
     */
    public  void loadMore(){}

    public void refresh(){}


    /**
     * 初始化界面刷新
     */
    public void initRecycleView(RefreshLayout mSwipeRefreshLayout) {
        // autoRefresh starts a refresh at once, which reaches refresh() through onRefresh if
        // online. Header and footer heights get 100 px converted by DensityUtil.px2dp.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.autoRefresh();//开始自动刷新
            mSwipeRefreshLayout.setHeaderHeight(DensityUtil.px2dp(100));
            mSwipeRefreshLayout.setFooterHeight(DensityUtil.px2dp(100));

            ClassicsHeader header = (ClassicsHeader) mSwipeRefreshLayout.getRefreshHeader();
            if (header != null) {
                // The header's last-update time uses this format string.
                header.setTimeFormat(new DynamicTimeFormat("上次更新 %s"));
            }

            RefreshFooter mRefreshFooter = mSwipeRefreshLayout.getRefreshFooter();
            if (mRefreshFooter != null)
                FooterText = (TextView) mRefreshFooter.getView().findViewById(1);

            mSwipeRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                    if (isNetwork) {
                        refresh();
                    }
                }

                @Override
                public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                    if (isNetwork) {
                        loadMore();
                    }
                }

                @Override
                public void onStateChanged(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                    // Only the None state leaves refresh true.
                    refresh = false;
                    switch (newState) {
                        case PullDownToRefresh:
                            // Nothing in this class assigns HeaderText, so StartText gets null
                            // here, skips the text and only finishes the pull when offline.
                            StartText(HeaderText, refreshLayout);
                            break;
                        case None:
                            refresh = true;
                            break;
                        case Refreshing:
                            StartText(HeaderText, refreshLayout);
                            break;
                        case PullUpToLoad:
                            StartText(FooterText, refreshLayout);
                            break;
                        case Loading:
                            StartText(FooterText, refreshLayout);
                            break;
                    }
                }
            });
        }
    }


    public void StartText(TextView tv, RefreshLayout mSwipeRefreshLayout) {


        // Offline only: shows the check-network message if there is a view, then finishes both
        // refresh and load-more as failed so the spinner stops. Online it does nothing. The layout
        // must be non-null.
        if (!isNetwork) {
            if ((tv != null))
                tv.setText("请检查网络设置");
            mSwipeRefreshLayout.finishRefresh(false);
            mSwipeRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 注册网络监听广播
     * */
    public void registerNetWorkStatus() {
        // Builds a new receiver with this activity as listener and registers it. A second call
        // would replace the field and lose the earlier receiver's reference.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetStatusBroadCast = new NetStatusBroadCast();
        mNetStatusBroadCast.setNetStatusListener(this);
        registerReceiver(mNetStatusBroadCast, intentFilter);
    }

    public void initTipView() {
        // Returns early when the view exists, so the layout params are built once.
        if (mTipView != null) {
            return;
        }

        // The tip is a separate window at the top of the screen, full width and as tall as its
        // content.
        mTipView = LayoutInflater.from(mApplication).inflate(R.layout.layout_network_tip, null);
        if (mWindowManager == null) {
            mWindowManager = getWindowManager();
        }
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not touchable and not focusable, so touches and key input pass through to the activity
        // below the tip.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.windowAnimations = R.style.anim_float__view_network_tip;
    }

    /**
     * netType -1 means offline: isNetwork becomes false and the tip is added unless it is already
     * attached, because WindowManager would reject a second addView. 0 or 1 mean online: isNetwork
     * becomes true and an attached tip is removed. Other values change nothing. isNetwork is
     * shared, but each activity has its own tip view.
     */
    @Override
    public void onNetChanged(int netType) {
        if (!enableNetworkTip) {
            return;
        }
        switch (netType) {
            case -1:
                isNetwork = false;
                if (mTipView.getParent() == null) {
                    mWindowManager.addView(mTipView, layoutParams);
                }
                break;
            case 0:
            case 1:
                isNetwork = true;
                if (mTipView != null) {
                    if (mTipView.getParent() != null) {
                        mWindowManager.removeView(mTipView);
                    }
                }
                break;
        }
    }

    /**
     * 调整tab字体大小
     */
    public void updateTabView(int realTabPosition, SlidingTabLayout mCommodityClassify) {
        // The selected tab gets 16 dp and every other tab 14 dp. Sizes are converted to pixels
        // first and set with COMPLEX_UNIT_PX, so they are not scaled twice. A position outside the
        // tab range leaves every tab at 14 dp.
        int childCount = mCommodityClassify.getTabCount();
        for (int i = 0; i < childCount; i++) {
            final TextView mTabView = mCommodityClassify.getTitleView(i);
            if (i != realTabPosition) {
                mTabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplaysUtil.dip2px(this,14));
            } else {
                mTabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplaysUtil.dip2px(this,16));
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters once and clears the field so the receiver cannot be unregistered twice.
        if (mNetStatusBroadCast != null) {
            unregisterReceiver(mNetStatusBroadCast);
            mNetStatusBroadCast = null;
        }
        // The tip lives in its own window, so it must be removed before the activity goes away.
        if (mTipView != null && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
        if (immersionBar != null) {
            immersionBar = null;
        }
        // Lets ImmersionBar release its state for this activity and the loading dialog.
        ImmersionBar.destroy(this,mDialog);
        this.refresh = false;
        Show.showdismis();
        // Clears sticky events for every subscriber of the default bus, not only this activity,
        // then unregisters this activity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    public void video_dialog(String img, String videourl_play, String name) {
        // Builds a new full-screen black dialog on each call. The player view is looked up and
        // started only in onShow, because it exists only once the dialog is shown.
        dialog = new LDialog(this, R.layout.video_dialog_play);
        dialog.with()
                .setGravity(Gravity.CENTER)
                .setAnimationsStyle(R.style.AlertDialogStyle)
                .setBgColor(getResources().getColor(R.color.black))
                .setWidthRatio(1.0)
                .setHeightRatio(1.0)
                .setOnShowListener(new DialogInterface.OnShowListener() {  //弹窗的生命周期为onshow和ondismiss
                    @Override
                    public void onShow(DialogInterface dia) {
                        videode = dialog.findViewById(R.id.dialog_play_video);
                        starVideo(img, videourl_play, name);
                    }
                });

        dialog.show();

        // On dismiss, all Jzvd players are released if one was bound, and the field is cleared.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (videode != null) {
                    MyJzvdStd_dialog.releaseAllVideos();
                }
                dialog = null;
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The outer field is named explicitly because the callback parameter shadows
                    // it.
                    BaseActivity.this.dialog.dismiss();
                    return true;
                }
                return false;
            }
        });


    }

    //视频播放
    public void starVideo(String images, String Vedioplay, String name) {
        // Sets display type 2, crops the thumbnail to fill, binds the URL and title, and starts
        // playback. Glide then loads the cover image, showing the placeholder while loading and
        // again on error.
        if (videode != null) {
            videode.setVideoImageDisplayType(2);
            videode.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videode.setContext(this);
            //设置视频播放网站
            videode.setUp(Vedioplay, name);
            videode.startVideo();
            //设置首张图片
            Glide.with(this)
                    .load(images)
                    .placeholder(R.mipmap.doying_bg_img)
                    .error(R.mipmap.doying_bg_img)
                    .into(videode.thumbImageView);
        }
    }


    public void CommentsDialog(String titles, String contents, LDialog.DialogOnClickListener dialogOnClickListener) {
        // The dialog is built once and reused. Later calls clear the content text, rebind the
        // confirm listener and show it again, so the newest listener replaces the old one.
        if (dialog_comment == null) {
            dialog_comment = new LDialog(this, R.layout.comment_dialog);
            dialog_comment.with()
                    .setGravity(Gravity.CENTER)
                    .setBgRadius(10)
                    .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                    .setMaskValue(0.5f)
                    .setText(R.id.dialog_comment_centent, "") //显示文字
                    .setBgColor(getResources().getColor(R.color.white))
                    .setCancelBtn(R.id.dialog_comment_cancel)
                    .setOnClickListener(dialogOnClickListener,R.id.dialog_comment_notarize)
                    .setWidthRatio(0.8)
                    .show();
        } else {
            dialog_comment.setText(R.id.dialog_comment_centent, "")
                    .setOnClickListener(dialogOnClickListener, R.id.dialog_comment_notarize)
                    .show();
        }
    }
    /**
     * Opens the app's notification settings by API level. O and later pass EXTRA_APP_PACKAGE.
     * Lollipop up to O pass "app_package" and "app_uid". Exactly KitKat and any level from 9 use
     * the app details screen with a package URI, so API 20 takes the API 9 branch. Exceptions,
     * such as no matching activity, are caught and printed.
     */
    public void startAPush() {
        try {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                startActivity(localIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                localIntent.putExtra("app_package", getPackageName());
                localIntent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(localIntent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(localIntent);
            } else if (Build.VERSION.SDK_INT >= 9) {
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            } else {
                localIntent.setAction(Intent.ACTION_VIEW);
                localIntent.setClassName("com.android.settings","com.android.setting.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(" cxx   pushPermission 有问题" );

        }
    }
    /**
     * Starts the target activity with the caller's bundle as extras.
     */
    public void startBase(Class<?> game, Bundle bundle) {

        Intent intent = new Intent(this, game);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Packs id under "id" and i under "type" before starting the target.
     */
    public void startBase(Class<?> game, String id, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", i);
        Intent intent = new Intent(this, game);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Undoes the current user's like: isCanZan becomes 1, praise drops by one, and every entry
     * with the user's id is removed. After a removal, i-- makes the loop recheck the element that
     * shifted into place. Example: [A, me, me, B] becomes [A, B]. Each entry's user id must be
     * non-null.
     */
    public  void setFobulouson(EncircleBean.ListBean dateBean){
        dateBean.setIsCanZan(1);
        dateBean.setPraise(dateBean.getPraise()-1);
        List<EncircleBean.ListBean.fabulousBean> listBeans=dateBean.getFabulousjson();
        for(int i=0;i<listBeans.size();i++){
            if(listBeans.get(i).getFabulousUserID().equals(SettingUtil.getUser_id())){
                listBeans.remove(i);
                i--;
            }
        }
    }
    /**
     * Records a like by the current user in place: praise +1, isCanZan 0, and a new entry with the
     * user's relation name and id is appended. There is no duplicate check, so the caller must not
     * call it twice.
     */
    public  void setFabulous(EncircleBean.ListBean dateBean){
        dateBean.setPraise(dateBean.getPraise()+1);
        dateBean.setIsCanZan(0);
        List<EncircleBean.ListBean.fabulousBean> listBeans=dateBean.getFabulousjson();
        EncircleBean.ListBean.fabulousBean fabulousBeans=new EncircleBean.ListBean.fabulousBean();
        fabulousBeans.setFabulousName( SettingUtil.getBabyRelation());
        fabulousBeans.setFabulousUserID(SettingUtil.getUser_id());
        listBeans.add(fabulousBeans);
    }
    /**
     * Adds a comment in place: the count goes up by one and an entry with the current user's id,
     * relation name and text is appended.
     */
    public  void setComment ( EncircleBean.ListBean dateBean,String comments){
        dateBean.setComments(dateBean.getComments() + 1);
        List<EncircleBean.ListBean.commentBean> listBeans=dateBean.getCommentjson();
        EncircleBean.ListBean.commentBean commentBeans=new EncircleBean.ListBean.commentBean();
        commentBeans.setCommentamdinid( SettingUtil.getUser_id());
        commentBeans.setCommentamdinname(SettingUtil.getBabyRelation());
        commentBeans.setContent(comments);
        listBeans.add(commentBeans);
    }
    /**
     * Year, month and day all 0 mean starting from the calendar's current date. The day is moved 7
     * ahead and wrapped once into the next month using TimeUtils.getDays as the month length.
     * Example: month 1 day 28 with length 31 gives 35, so day 4 of month 2. Month 12 day 30 gives
     * day 6, month 13, which then becomes month 1 of the next year.
     */
    public void setNext(int year, int month,int mMonthDay,   CalendarView      mCalendarView) {
        int ayear =1;
        int amonth=1;
        int dayTemp=1;
        if (year==0&&month==0&&mMonthDay==0){
            ayear= mCalendarView.getCurYear();
            amonth= mCalendarView.getCurMonth();
            dayTemp= mCalendarView.getCurDay()+7;
        }else {
            ayear =year;
            amonth=month;
            dayTemp= mMonthDay+7;
        }

        int Futur=TimeUtils.getDays(ayear,amonth);
        if(dayTemp>Futur){
            dayTemp=dayTemp-Futur;
            amonth+=1;
        }
        if(amonth==13){
            amonth=1;
            ayear+=1;
        }
        mCalendarView.scrollToCalendar(ayear,amonth,dayTemp);
    }

    /**
     * Same start rule, going 7 days back. If the result is below 1, the month steps back and the
     * day becomes that month's length minus the shortfall. Example: month 3 day 3 gives -4; with a
     * 28-day month 2 the target is day 24 of month 2. Day 7 gives 0 and lands on day 28.
     */
    public void setUps(int year, int month,int mMonthDay,   CalendarView      mCalendarView) {
        int ayear =1;
        int amonth=1;
        int dayTemp=1;
        if (year==0&&month==0&&mMonthDay==0){
            ayear= mCalendarView.getCurYear();
            amonth= mCalendarView.getCurMonth();
            dayTemp= mCalendarView.getCurDay()-7;
        }else {
            ayear =year;
            amonth=month;
            dayTemp= mMonthDay-7;
        }
        int Futur=0;
        // dayTemp 保留相减后的偏移量，day 为最终要跳转的日期
        int day=dayTemp;
        if(dayTemp<1){
            amonth=amonth-1;
            Futur=TimeUtils.getDays(ayear,amonth);
            day=Futur-Math.abs(dayTemp);
        }
        // From month 1 the month becomes 12 of the previous year with December's length. Example:
        // day 5 gives -2, so the target is day 29 of month 12.
        if(amonth==0){
            amonth=12;
            Futur=TimeUtils.getDays(ayear,12);
            ayear-=1;
            day=Futur-Math.abs(dayTemp);
        }
        mCalendarView.scrollToCalendar(ayear,amonth,day);
    }
}
