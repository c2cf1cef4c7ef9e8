/*
 * Shared fragment base that gives subclasses a loading dialog, toasts and snackbars, activity
 * launches, pull-to-refresh setup, a full-screen video dialog, a reusable comment dialog, and
 * in-place edits to like and comment data. The isNetwork flag links these parts: the refresh
 * listener and StartText read it to decide between loading data and failing the header or footer
 * at once, and BaseMvpFragment sets it. mDialog is created in onCreateView and dismissed in
 * onDestroyView, so show and hide calls only work while the view exists. The accelerometer
 * listener used for auto-fullscreen is created only when the video dialog first shows, so onResume
 * and onPause do nothing before that.
 */
package com.example.bbwpatriarch.mvp.BaseMvp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.Grow_detailsActivity;
import com.example.bbwpatriarch.activity.encircle.Other_dynamicActivity;
import com.example.bbwpatriarch.activity.encircle.Patriarch_dynamicActivity;
import com.example.bbwpatriarch.activity.study.Video_detailsActivity;
import com.example.bbwpatriarch.bean.encircle.EncircleBean;
import com.example.bbwpatriarch.mvp.RefreshLayout.DynamicTimeFormat;
import com.example.bbwpatriarch.utils.Displa.DisplaysUtil;
import com.example.bbwpatriarch.utils.ItemDecoration.WrapContentLinearLayoutManager;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.log.NormalConfig;
import com.example.bbwpatriarch.utils.progress.WithContentDialog;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.example.bbwpatriarch.utils.view.video.MyJzvdStd_dialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.liys.dialoglib.LDialog;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class BaseFragment extends Fragment {

    /**
     * The full-screen video dialog; a new one is built on each video_dialog call and the field is
     * set to null when it is dismissed.
     */
    private LDialog dialog;
    private View emptyView;
    /**
     * StartText writes the offline message into these views; FooterText is found inside the
     * refresh footer's view by initRecycleView.
     */
    private TextView HeaderText, FooterText;
    private LDialog dialog_comment;
    /**
     * True while the device is online; refresh and load-more callbacks do nothing while it is
     * false, and StartText fails the layout at once instead.
     */
    public  Boolean isNetwork = true;
    /**
     * Player view found in the video dialog's layout when the dialog shows; starVideo does nothing
     * while it is null.
     */
    MyJzvdStd_dialog videode = null;

    //基础View配置
    @Override
    public void onDestroy() {
        Show.showdismis();
        // Cancels the loading dialog if it is still up, so it does not outlive the fragment.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        // 退出该界面要注销监听
        if (mSensorManager != null) {
            // Clearing both fields makes later onResume and onPause calls skip sensor and player
            // handling until the video dialog sets them again.
            mSensorManager = null;
        }
        if (mSensorEventListener != null) {
            mSensorEventListener = null;
        }
        super.onDestroy();
    }

    public void finishs() {
        getActivity().finish();
    }

    public void showtoast(String text) {
        Show.showToast(text, getContext());
    }

    public void showSnack(String msg) {

        Show.showSnackMsg(msg, getActivity());
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is bound to this view's lifetime, so it is hidden before the view is
        // torn down.
        hideLoadingDialog();
        super.onDestroyView();
    }

    //加载动画
    public WithContentDialog mDialog;

    /**
     * Subclasses must call this first so that mDialog exists before showLoadingDialog or
     * hideLoadingDialog runs; it returns whatever the plain Fragment returns, so the view itself
     * comes from the subclass.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //初始化dialog框
        mDialog = new WithContentDialog(getActivity(), getString(R.string.loading));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void showLoadingDialog() {
        // The isShowing check makes repeated calls harmless: a second showLoadingDialog does not
        // show it twice, and hideLoadingDialog on a hidden dialog does nothing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showToastBase(String msg) {
        // getContext() must be non-null here, so these toasts only work while the fragment is
        // attached; the application context is what the toast is given.
        Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToastBase(String msg) {
        Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    //跳转成长详情页面
    public void getGrow_details(String childCurriculumID) {
        // The opened page reads the id from the "childcurriculumID" extra.
        Intent intent = new Intent(getContext(), Grow_detailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("childcurriculumID", childCurriculumID);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 以下是视频播放dialog
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;

    @Override
    public void onResume() {
        if (mSensorManager != null) {
            // Only runs after the video dialog has set mSensorManager; it registers the one shared
            // auto-fullscreen listener and lets the player resume.
            Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(mSensorEventListener,
                    accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
            JZUtils.clearSavedProgress(getActivity(), null);
            Jzvd.goOnPlayOnResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mSensorManager != null) {
            // Mirrors onResume: the same listener object is unregistered and the player is paused.
            mSensorManager.unregisterListener(mSensorEventListener);
            Jzvd.goOnPlayOnPause();
        }
        super.onPause();
    }

    public void video_dialog(String img, String url, String title) {
        // Opens a full-screen black dialog; playback starts in onShow because the player view can
        // only be found once the dialog's layout is shown.
        dialog = new LDialog(getActivity(), R.layout.video_dialog_play);
        dialog.with()
                .setGravity(Gravity.CENTER)
                .setAnimationsStyle(R.style.AlertDialogStyle)
                .setBgColor(getContext().getResources().getColor(R.color.black))
                .setWidthRatio(1)
                .setHeightRatio(1)
                //监听dialog展示事件
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        videode = dialog.findViewById(R.id.dialog_play_video);
                        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
                        // One listener for every video, so onPause unregisters the one that
                        // onResume registered.
                        if (mSensorEventListener == null) mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
                        //播放视频
                        starVideo(img, url, title);
                    }
                });
        dialog.show();
        //监听dialog的消失事件
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Dismissing the dialog releases the players, so audio stops when it closes.
                if(videode!=null){
                    MyJzvdStd_dialog.releaseAllVideos();
                }
                dialog = null;
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Back closes the dialog and consumes the key, so the back press does not also
                // reach the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;//不向上传递按键事件
                }
                return false;
            }
        });
    }

    //开始播放视频
    public void starVideo(String img, String url, String title) {
        // Requires the player found by video_dialog's onShow; called earlier, nothing happens.
        if (videode != null) {
            //设置视频画面显示方式
            MyJzvdStd_dialog.setVideoImageDisplayType(2);
            // The thumbnail loads from img with the same fallback image used as placeholder and on
            // error, so a blank or failing url still shows a cover.
            videode.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videode.setContext(getActivity());
            videode.setUp(url, title);
            //开始播放
            videode.startVideo();
            ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                    .load(img)
                    .placeholder(R.mipmap.doying_bg_img))
                    .error(R.mipmap.doying_bg_img))
                    .into(videode.thumbImageView);
        }

    }

    //获取评论弹窗
    public void CommentsDialog(String title, String hit, LDialog.DialogOnClickListener listener) {
        // The comment dialog is built once and then reused. Later calls clear the text box and
        // give the confirm button the new listener before showing it again.
        if(dialog_comment==null){
            // First call: builds the dialog with an empty text box, a cancel button that closes it
            // and the given listener on the confirm button, at 90 percent of the width.
            dialog_comment= new LDialog(getActivity(), R.layout.comment_dialog);
            dialog_comment.with()
                    .setGravity(Gravity.CENTER)
                    .setBgRadius(10)
                    .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                    .setMaskValue(0.5f)
                    .setText(R.id.dialog_comment_centent, "")
                    .setBgColor(getContext().getResources().getColor(R.color.white))
                    .setCancelBtn(R.id.dialog_comment_cancel)
                    .setOnClickListener(listener, R.id.dialog_comment_notarize)
                    .setWidthRatio(0.9).show();
        }else{
            dialog_comment
                    .setText(R.id.dialog_comment_centent, "")
                    .setOnClickListener(listener, R.id.dialog_comment_notarize).show();
        }

    }

    /**
     * Type 1 with dynamic_id equal to the signed-in user's id opens the user's own dynamic page;
     * otherwise type 1 opens Other_dynamicActivity with type 1, ReleaseID and NewEnrolmentID, and
     * type 2 sends only type 2 and ReleaseID. Any other type does nothing. dynamic_id must be
     * non-null for type 1.
     */
    public void startA(int type, String dynamic_id, String userid) {
        //自己
        if (type == 1) {
            if (dynamic_id.equals(SettingUtil.getUser_id())) {
                startActivity(new Intent(getContext(), Patriarch_dynamicActivity.class));
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("ReleaseID", dynamic_id);
                bundle.putString("NewEnrolmentID", userid);
                startaBase(Other_dynamicActivity.class, bundle);
            }
        } else if (type == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("ReleaseID", dynamic_id);
            startaBase(Other_dynamicActivity.class, bundle);
        }
    }

    public void BaseQuickAdapter(BaseQuickAdapter adapter) {
        if (adapter != null) {
            // Inflated with no parent, so the layout's own root parameters are dropped;
            // MATCH_PARENT is set by hand so the empty image fills the list.
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_img,null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.setEmptyView(emptyView);
            adapter.openLoadAnimation(1);
        }
    }

    public RefreshLayout refreshLayouts = null;

    public void  initRecycleView(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Kept so finisR and BaseMvpFragment's network handler can stop this layout later.
            refreshLayouts=refreshLayout;
            // Starts a refresh at once, which reaches refresh() through the listener below when
            // online.
            refreshLayout.autoRefresh();
            //设置头部高度
            refreshLayout.setHeaderHeight(DensityUtil.px2dp(100));
            //设置底部高度
            refreshLayout.setFooterHeight(DensityUtil.px2dp(100));
            //设置头部动态时间
            ClassicsHeader refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
            if (refreshHeader != null) {
                refreshHeader.setTimeFormat(new DynamicTimeFormat("上次更新 %s"));
            }

            RefreshFooter refreshFooter = refreshLayout.getRefreshFooter();
            if (refreshFooter != null) {
                View view = refreshFooter.getView();
                FooterText = view.findViewById(1);
            }
            // Pull and release call the subclass hooks only while online; while offline, entering
            // a pull or loading state makes StartText fail the layout instead.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                //下拉刷新
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Offline pulls skip refresh(); onStateChanged has already ended them through
                    // StartText.
                    if (isNetwork) {
                        refresh();
                    }
                }

                //上拉加载
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (isNetwork) {
                        loadMore();
                    }
                }

                @Override
                public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

                    // Header states use HeaderText and footer states use FooterText; the None and
                    // finish states need no action.
                    switch (newState) {
                        case None:
                            break;
                        case PullDownToRefresh:
                            StartText(HeaderText, refreshLayout);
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
                        case LoadFinish:
                            break;
                        case RefreshFinish:
                            break;
                    }
                }

            });

        }

    }
    //刷新

    public void refresh() {
    };

    //加载更多
    public void loadMore() {
    }

    //动态加载更新文字
    public void StartText(TextView textView, RefreshLayout layout) {
        // Online this does nothing. Offline it sets the given text, when present, to the
        // network-settings message and ends both refresh and load-more as failed.
        if (!isNetwork) {
            if (textView != null) {
                textView.setText("请检查网络设置");
            }
            layout.finishRefresh(false);
            layout.finishLoadMore(false);
        }
    }

    public void showLog(String msg) {
        Log.e(NormalConfig.log1,msg);
    }

    public void showLog(boolean msg) {
        Log.e(NormalConfig.log1,msg+"");
    }

    public void finisR() {
        // Ends both animations as failed; does nothing if initRecycleView was never called.
        if (refreshLayouts != null) {
            refreshLayouts.finishRefresh(false);
            refreshLayouts.finishLoadMore(false);
        }
    }

    public  void initLinearLayoutManager(RecyclerView recyclerView, int orientation){
        // Reverse layout is off, so items start from the top or left.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(),orientation,false));
    }

    public  void initGridLayoutManager(RecyclerView recyclerView){
        // Two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
    }

    //跳转到视频学习详情页面
    public void startVideo_details(String knowledgeID) {

        Bundle bundle = new Bundle();
        bundle.putString("knowledgeID", knowledgeID);
        startaBase(Video_detailsActivity.class, bundle);
    }
    public void startaBase(Class<?> cls,Bundle bundle) {

        // Bundle must be non-null; its extras are copied onto the intent and the activity is
        // started from the host activity.
        Intent intent=new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }
    //刷新条件
    public void finishLoadMore(RefreshLayout layout,int num){
        // A count of zero or less, such as an empty page, marks the footer as having no more data;
        // a non-null layout then ends load-more as successful.
        if(num<=0) {
            layout.finishLoadMore(false);
            layout.finishLoadMoreWithNoMoreData();
        }
        if(layout!=null){
            layout.finishLoadMore(true);
        }
    }

    public void finishRefresh(RefreshLayout layout){
        // Ends both refresh and load-more as successful, unlike finisR.
        if(layout!=null){
            layout.finishRefresh(true);
            layout.finishLoadMore(true);
        }
    }

    //vp+tablayout更新字体大小
    public void  updateTabView(int position, SlidingTabLayout tablayout) {

        // Example: with 3 tabs and position 1, tab 1 is set to 16dp and tabs 0 and 2 to 14dp, each
        // turned into pixels first because the size is given in COMPLEX_UNIT_PX.
        final int tabCount = tablayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView titleView = tablayout.getTitleView(i);
            if (i == position) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplaysUtil.dip2px(getContext(),16));

            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplaysUtil.dip2px(getContext(),14));
            }
        }
    }

    //刷新点赞
    public void setFobulouson(EncircleBean.ListBean listBean) {
        // Undoes a like in place: the item becomes likeable again, the count drops by one (5
        // becomes 4) and every like entry with the signed-in user's id is removed.
        listBean.setIsCanZan(1);//是否为，可点赞
        listBean.setPraise(listBean.getPraise() - 1);
        List<EncircleBean.ListBean.fabulousBean> fs = listBean.getFabulousjson();
        for (int i = 0; i < fs.size(); i++) {
            if (fs.get(i).getFabulousUserID().equals(SettingUtil.getUser_id())) {
                fs.remove(i);
                // Stepping back one index after removing keeps the loop from skipping the entry
                // that moved into this slot.
                i--;
            }
        }
    }
    //添加点赞
    public void setFabulous(EncircleBean.ListBean listBean) {
        // Adds a like in place: the count rises by one, the item becomes non-likeable and a new
        // entry with the user's relation name and id is appended; only the bean changes, and
        // redrawing the item is left to the caller.
        listBean.setPraise(listBean.getPraise() + 1);
        listBean.setIsCanZan(0);
        List<EncircleBean.ListBean.fabulousBean> fs = listBean.getFabulousjson();
        EncircleBean.ListBean.fabulousBean fb = new EncircleBean.ListBean.fabulousBean();
        fb.setFabulousName(SettingUtil.getBabyRelation());
        fb.setFabulousUserID(SettingUtil.getUser_id());
        fs.add(fb);

    }
    //评论
    public void setComment(EncircleBean.ListBean  listBean,String str) {
        // Adds one comment by the signed-in user to the bean in place and raises the comment count
        // by one; the list from getCommentjson must be non-null.
        listBean.setComments(listBean.getComments() + 1);
        List<EncircleBean.ListBean.commentBean> cs = listBean.getCommentjson();
        EncircleBean.ListBean.commentBean cb = new EncircleBean.ListBean.commentBean();
        cb.setCommentamdinid(SettingUtil.getUser_id());
        cb.setCommentamdinname(SettingUtil.getBabyRelation());
        cb.setContent(str);
        cs.add(cb);
    }

    //关系对应名称
    public String getTypename(int relation) {
        // Codes 0 to 6 map to relation labels; any other code, such as 7 or -1, returns the
        // default label.
        String typename = "未知";
        switch (relation) {
            case 0:
                typename = "妈妈";
                break;
            case 1:
                typename = "爸爸";
                break;
            case 2:
                typename = "爷爷";
                break;
            case 3:
                typename = "奶奶";
                break;
            case 4:
                typename = "外公";
                break;
            case 5:
                typename = "外婆";
                break;
            case 6:
                typename = "其他";
                break;
        }
        return typename;
    }
}
