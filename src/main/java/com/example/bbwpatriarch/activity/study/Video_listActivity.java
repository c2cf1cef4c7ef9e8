/*
 * Shows a vertical, full-screen pager of videos handed in through the intent, plays the selected
 * page, and keeps a bottom-sheet comment list and like counts in step with the presenter. initView
 * decodes each item's attachment JSON into a video URL, builds the pager and then the comment
 * dialog. Comment pages, likes and new comments are requested through mPresenter.getData with
 * numeric ids (99, 38, 39, 54), and onResponse and onError branch on those same ids. The shared
 * fields babyDemeanorID, page, listBean1 and positio carry the state of the last tapped item
 * between a request and its response.
 */
package com.example.bbwpatriarch.activity.study;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.study.Video_Dialog_itemAdapter;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.ArtBadyBean;
import com.example.bbwpatriarch.bean.study.CommBeanlist;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.Video_list.ViewPagerAdapterRecyclerView;
import com.example.bbwpatriarch.utils.Video_list.dialog_com.InputTextMsgDialog;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.keyboard.StringUtils;
import com.example.bbwpatriarch.utils.progress.ProgressImageView;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class Video_listActivity extends BaseMvpActivity<HomeModel> implements BaseQuickAdapter.RequestLoadMoreListener, ViewPagerAdapterRecyclerView.OnAClickListener {

    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    private ViewPagerAdapterRecyclerView viewPagerAdapter;
    /**
     * Index of the page to open on, taken from the "ponst" extra.
     */
    private int mCurPos = 0;
    private ArrayList<ArtBadyBean.ListBean> mVideoList;
    private TextView titcontent;
    private BottomSheetDialog bottomSheetDialog;
    private Video_Dialog_itemAdapter video_dialog_itemAdapter;
    private ProgressImageView progressImageView;
    private RecyclerView rv_dialog_lists;
    private InputTextMsgDialog inputTextMsgDialog;
    private int offsetY;
    /**
     * Comment list passed to the dialog adapter at construction; filling or clearing it here
     * changes what the adapter shows after a notify.
     */
    private ArrayList<CommBeanlist.ListBean> mlist = new ArrayList<>();
    /**
     * Page count reported by the last comment response; loadMore stops once page reaches it.
     */
    private int totalPageCount = 0;
    /**
     * Last offset reported by onSlide; the state callback reads it to decide whether a drag should
     * close the sheet.
     */
    private float slideOffset = 0f;
    int page = 1;
    /**
     * Id of the video whose comments and likes are requested. A like or comment tap replaces it
     * with the tapped item's id.
     */
    String babyDemeanorID = "";
    /**
     * Item whose like was last tapped; the 38 and 39 responses change its like flag and count.
     */
    private ArtBadyBean.ListBean listBean1;
    /**
     * Adapter position of that item, used to refresh its page; -1 until the first like tap.
     */
    int positio = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            babyDemeanorID = bundle.getString("babyDemeanorID");
            mVideoList = bundle.getParcelableArrayList("mlist");
            mCurPos = bundle.getInt("ponst");
            // Each item's attachment is a JSON array; the first entry's file path becomes its
            // video URL. For example "[{"filepath":"a.mp4"},{"filepath":"b.mp4"}]" sets "a.mp4",
            // and an empty array leaves the URL unchanged.
            if (null != mVideoList && mVideoList.size() != 0) {
                for (int i = 0; i < mVideoList.size(); i++) {
                    ArtBadyBean.ListBean bady = mVideoList.get(i);
                    if (bady.getAttachment() != null) {
                        String attachment = bady.getAttachment();
                        if (!StringUtils.isEmpty(attachment)) {
                            ArrayList<com.example.bbwpatriarch.bean.encircle.attachment> list = GsonUtils.fromJson(attachment, new TypeToken<List<com.example.bbwpatriarch.bean.encircle.attachment>>() {
                            }.getType());
                            if (!list.isEmpty()) {
                                String filepath = list.get(0).getFilepath();
                                bady.setVideo_url(filepath);
                            }
                        }
                    }
                }
            }
        }


        viewPagerAdapter = new ViewPagerAdapterRecyclerView(this, mVideoList);
        viewPagerAdapter.setOnAClickListener(this);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(viewPagerAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0) {
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List") && (position != playPosition)) {
                        playPosition(position);
                    }
                }
            }
        });
        // Jumps to the start page without animation, so no in-between pages are selected on the
        // way.
        viewPager2.setCurrentItem(mCurPos, false);
        // Deferred until after the pager lays out the page; called directly,
        // findViewHolderForAdapterPosition could return null and nothing would play.
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                playPosition(mCurPos);
            }
        });

        initDialog();
    }


    private void initDialog() {
        View view = View.inflate(this, R.layout.video_com_dialog, null);
        rv_dialog_lists = view.findViewById(R.id.video_com_dialog_recyclrview);
        titcontent = view.findViewById(R.id.video_com_dialog_titlcontent);
        progressImageView = view.findViewById(R.id.video_com_dialog_img_play);
        RelativeLayout video_comment_criticis = view.findViewById(R.id.voice_comment_criticism);

        video_comment_criticis.setOnClickListener(view1 -> {
            // A null view means no scroll offset is applied before the input dialog opens.
            initInputTextMsgDialog(null, false, -1);
        });
        rv_dialog_lists.setHasFixedSize(true);
        rv_dialog_lists.setLayoutManager(new LinearLayoutManager(this));
        closeDefaultAnimator(rv_dialog_lists);
        // The adapter shares mlist, and load-more requests go through onLoadMoreRequested.
        video_dialog_itemAdapter = new Video_Dialog_itemAdapter(R.layout.video_item_dialog, mlist, this);
        video_dialog_itemAdapter.setOnLoadMoreListener(this, rv_dialog_lists);
        rv_dialog_lists.setAdapter(video_dialog_itemAdapter);
        BaseQuickAdapter(video_dialog_itemAdapter);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        //获取Dialog的BottomSheetBehavior
        final BottomSheetBehavior<View> mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        //设置Dialog弹起时的高度
        mDialogBehavior.setPeekHeight(getWindowHeight());
        //Dialog状态改变监听
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                //隐藏状态下恢复为收起，下拉足够远时关闭Dialog
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING && slideOffset <= -0.28) {
                    bottomSheetDialog.dismiss();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset1) {

                slideOffset = slideOffset1;
            }
        });
    }

    /**
     * Requests the given page of comments for an id; the result arrives in onResponse under id 99.
     */
    public void Data(String id) {
        mlist.clear();
        mPresenter.getData(99, page, id);
    }


    @Override
    public void loadMore() {

        // With totalPageCount 3, page 3 ends loading, while page 2 becomes 3 and requests that
        // page.
        if (page >= totalPageCount) {
            video_dialog_itemAdapter.loadMoreEnd(false);
        } else {
            page++;
            mPresenter.getData(99, page, babyDemeanorID);
        }
        super.loadMore();
    }

    @Override
    public void finishs() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int id, Object[] data) {
        switch (id) {
            case 99:
                // Comment page: the first page replaces the list, later pages append, and the
                // title shows how many comments are loaded so far.
                ResponseData datum1 = (ResponseData) data[0];
                if (null != datum1.getData()) {
                    CommBeanlist comm = (CommBeanlist) datum1.getData();
                    totalPageCount = comm.getTotalPageCount();
                    if (null != comm.getList()) {
                        List<CommBeanlist.ListBean> list = comm.getList();
                        if (page == 1) {
                            mlist.clear();
                        }
                        mlist.addAll(list);
                        titcontent.setText("(" + mlist.size() + ")");
                    } else {
                        titcontent.setText("");
                    }
                }
                // Runs whether or not data came back, so the spinner shown by onItemComClick
                // always goes away.
                progressImageView.setVisibility(View.GONE);
                video_dialog_itemAdapter.notifyDataSetChanged();
                break;
            // After a comment is posted, reloads the first page so the new comment appears.
            case 54:
                hideLoadingDialog();
                page = 1;
                Data(babyDemeanorID);
                break;
            // Like accepted: the item can no longer be liked and its count rises by one. For
            // example, praise 5 becomes 6.
            case 38:
                listBean1.setIsCanZan(0);
                int praise = listBean1.getPraise();
                listBean1.setPraise(praise + 1);
                // ViewPager2's first child is its internal RecyclerView, which update needs to
                // reach the item's page.
                RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
                viewPagerAdapter.update(positio, recyclerView);
                hideLoadingDialog();
                break;
            // Unlike accepted: the item can be liked again and its count drops by one.
            case 39:
                listBean1.setIsCanZan(1);
                int praise2 = listBean1.getPraise();
                listBean1.setPraise(praise2 - 1);
                RecyclerView recyclerView2 = (RecyclerView) viewPager2.getChildAt(0);
                viewPagerAdapter.update(positio, recyclerView2);
                hideLoadingDialog();
                break;

        }
    }

    @Override
    public void onError(int id, Throwable e) {
        hideLoadingDialog();
        // A failed comment page is undone so the next load-more asks for it again. For example, a
        // failure on page 2 sets page back to 1, and the next loadMore requests 2 again.
        if (id == 99) {
            progressImageView.setVisibility(View.GONE);
            if (page > 1) {
                page--;
                video_dialog_itemAdapter.loadMoreFail();
            }
        }
        Toast.makeText(this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(View view, int position, int iscanzan) {
        positio = position;
        ArtBadyBean.ListBean listBean = mVideoList.get(position);
        listBean1 = listBean;
        babyDemeanorID = listBean1.getBabyDemeanorID();
        showLoadingDialog();
        if (iscanzan != 0) {
            mPresenter.getData(38, babyDemeanorID);
        } else {
            mPresenter.getData(39, babyDemeanorID);
        }
    }

    @Override
    public void onItemComClick(View view, int position) {
        ArtBadyBean.ListBean bean = mVideoList.get(position);
        listBean1 = bean;
        babyDemeanorID = listBean1.getBabyDemeanorID();
        progressImageView.setVisibility(View.VISIBLE);
        video_dialog_itemAdapter.notifyDataSetChanged();
        slideOffset = 0f;
        bottomSheetDialog.show();
        page = 1;
        Data(babyDemeanorID);
    }

    @Override
    public void onClick_File() {
        finish();
    }

    @Override
    public void onClick_More() {

    }

    /**
     * Any previous input dialog is dismissed and cleared first, so a fresh dialog is built each
     * time.
     */
    private void initInputTextMsgDialog(View view, boolean requestFocus, int load_type) {
        dismissInputDialog();
        if (view != null) {
            offsetY = view.getTop();
            scrollLocation(offsetY);
        }
        if (null == inputTextMsgDialog) {
            inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    showLoadingDialog();
                    // Posts the comment for the current babyDemeanorID; the result comes back as
                    // id 54.
                    mPresenter.getData(54, msg, 0, SettingUtil.getUser_id(), babyDemeanorID);
                }

                @Override
                public void dismiss() {
                    // Undoes the scroll done on opening by scrolling back the same distance.
                    scrollLocation(-offsetY);
                }
            });
        }
        showInputTextMsgDialog();
    }

    /**
     * <p>让被软键盘挡住的评论或输入框露出来
     * 比如评论框 可以评论之类的
     *
     * @param data 距离
     */
    public void scrollLocation(int data) {


        try {

            rv_dialog_lists.smoothScrollBy(0, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭并释放输入框dialog
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

    /**
     * 关闭rv动画
     *
     * @param recyclerView 对应的
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Zero durations and no change animation make notifyDataSetChanged redraw rows at once;
        // the cast assumes the list's animator is a SimpleItemAnimator.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 获取高度
     */
    private int getWindowHeight() {
        Resources res = this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.heightPixels;
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    public void onBackPressed() {
        // If the player was in full screen, back only leaves full screen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so no video keeps playing or holding resources after the activity
        // is gone.
        GSYVideoManager.releaseAllVideos();
        viewPagerAdapter = null;
        video_dialog_itemAdapter = null;
    }

    private void playPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        // Only a page that has been laid out has a holder; for any other position, nothing starts.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ViewPagerAdapterRecyclerView.ViewHolder holder1 = (ViewPagerAdapterRecyclerView.ViewHolder) holder;
            holder1.getPlayer().startPlayLogic();
        }
    }

}
