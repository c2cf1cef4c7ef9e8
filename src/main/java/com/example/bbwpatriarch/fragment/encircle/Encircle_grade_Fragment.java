/*
 * Shows a paged class feed of EncircleBean rows in a pull-to-refresh RecyclerView. Child views in
 * each row play the row's video, open its author, open a comment dialog or send a per-row request.
 * Requests go through mPresenter.getData with a numeric code first, and onResponse switches on
 * that code. The list uses request 17 with page and totalPageCount for paging: a page-1 reply
 * replaces the rows, and later pages append. After replies 38, 39 and 54 it reloads the first page
 * instead of changing a single row, so listBean is read only while building a request.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.encircle.Encircle_dynamic_parkAdapter;
import com.example.bbwpatriarch.bean.encircle.EncircleBean;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.ItemDecoration.StarItemTopDecoration;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.keyboard.StringUtils;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.google.gson.reflect.TypeToken;
import com.liys.dialoglib.LDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 圈子 班级
 */
public class Encircle_grade_Fragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grey_recyclerView)
    RecyclerView recyclerView;

    /**
     * Created with the fragment and shared with the adapter; onResponse clears and refills it in
     * place.
     */
    ArrayList<EncircleBean.ListBean> mlist = new ArrayList<>();
    private Encircle_dynamic_parkAdapter encircle_dynamic_adapter;
    /**
     * Stays 0 until the first list reply, so loadMore before then requests nothing.
     */
    private int totalPageCount = 0;
    private List<EncircleBean.ListBean> list;
    /**
     * Set by onResume and cleared by the next visible hint, so initRecycleView runs once per
     * resume.
     */
    private boolean isFristResume = false;
    /**
     * Row of the latest accepted click, used only to read the IDs the request needs.
     */
    private EncircleBean.ListBean listBean;
    int page = 1;
    /**
     * Position of the last child click, stored even when Check.isFastClick drops the click.
     */
    int po = -1;

    /**
     * Takes no arguments, so the list requests carry only the code and the page.
     */
    public static Encircle_grade_Fragment getInstance() {

        return new Encircle_grade_Fragment();
    }

    @Override
    public void finishs() {

    }

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() fails until the view is attached and shown, so an early hint does nothing
        // and refreshLayout is bound before it is passed to initRecycleView.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_grey_bg;
    }

    @Override
    public void refresh() {

        // Reset before the request so the reply clears the old rows.
        page = 1;

        mPresenter.getData(17, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Stops once the current page reaches or passes the page count. With 4 pages and page 4,
        // no request is made. With page 3, page 4 is requested.
        if (totalPageCount <= page) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page = page + 1;
            mPresenter.getData(17, page);
        }
        super.loadMore();
    }

    @Override
    public void initView() {
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new StarItemTopDecoration(getContext()));
        encircle_dynamic_adapter = new Encircle_dynamic_parkAdapter(mlist, getContext());
        recyclerView.setAdapter(encircle_dynamic_adapter);
        BaseQuickAdapter(encircle_dynamic_adapter);
        encircle_dynamic_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                po = pos;
                if (!Check.isFastClick()) {
                    return;
                }
                listBean = mlist.get(pos);
                String babyDemeanorID = listBean.getBabyDemeanorID();
                switch (view.getId()) {
                    case R.id.dynamic_item_video_play:
                    case R.id.item_warn_video_img:
                        EncircleBean.ListBean listBean1 = mlist.get(pos);
                        String attachment1 = listBean1.getAttachment();
                        // attachment holds a JSON array; the first element's file path is played
                        // with the row's cover photo and release name.
                        if (!StringUtils.isEmpty(attachment1)) {
                            ArrayList<attachment> attachments = GsonUtils.fromJson(attachment1, new TypeToken<List<attachment>>() {
                            }.getType());
                            String filepath = attachments.get(0).getFilepath();
                            String releaseName = listBean1.getReleaseName();
                            String converphoto = listBean1.getConverphoto();
                            video_dialog( converphoto,filepath, releaseName);
                        }
                        break;
                    case R.id.dynamic_head:
                        startA(listBean.getDemeanorType(), listBean.getReleaseID(), listBean.getNewEnrolmentID());
                        break;
                    case R.id.comment_img:
                    case R.id.comment_text:
                        // Stored in the field declared below initView because the dialog listener
                        // reads it later, when the comment is confirmed.
                        BabyDemeanorID = listBean.getBabyDemeanorID();
                        CommentsDialog(listBean.getReleaseName(), listBean.getDescription(), dialogOnClickListener);
                        break;
                    case R.id.img_like:
                    case R.id.like_text:
                        showLoadingDialog();
                        // getIsCanZan() of 0 sends request 39 and any other value sends 38; either
                        // reply reloads the list from page 1.
                        if (listBean.getIsCanZan() == 0) {
                            mPresenter.getData(39, babyDemeanorID);
                        } else {
                            mPresenter.getData(38, babyDemeanorID);
                        }
                        break;
                }
            }
        });
    }

    String BabyDemeanorID = "";
    /**
     * The confirm view sends request 54 with the trimmed text and a fixed 0 as the third argument;
     * empty text keeps the dialog open with a toast, and every other click just dismisses it.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog dialog) {
            if (v.getId() == R.id.dialog_comment_notarize) {
                EditText centent = dialog.findViewById(R.id.dialog_comment_centent);
                String s = centent.getText().toString().trim();
                if (s.isEmpty()) {
                    Show.showToast("内容不能为空", getContext());
                    return;
                }
                showLoadingDialog();
                mPresenter.getData(54,s,0, SettingUtil.getUser_id(),BabyDemeanorID);
            }
            if (dialog != null) {
                dialog.dismiss();
            }

        }
    };

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onError(int what, Throwable e) {
        finishRefresh(refreshLayout);
        // Also marks load-more as failed and shows a toast, so a failed page request stops the
        // footer as well as the header.
        refreshLayout.finishLoadMore(false);
        hideLoadingDialog();
        Show.showToast("请求失败", getContext());
    }

    @Override
    public void onResponse(int what, Object[] objs) {
        switch (what) {

            case 17:
                // page is 1 after refresh or after a reload from cases 38, 39 and 54; with page 3,
                // the reply's rows go after those of pages 1 and 2.
                if (page == 1) {
                    mlist.clear();
                }

                ResponseData responseData = (ResponseData) objs[0];
                if (responseData.getData() != null) {
                    EncircleBean eventBean = (EncircleBean) GsonUtils.getObj(responseData.getResult(), responseData.getData(), EncircleBean.class);
                    // A null parse result leaves the rows as they are, or empty after a page-1
                    // clear.
                    if (eventBean != null) {
                        totalPageCount = eventBean.getTotalPageCount();
                        if (eventBean.getList() != null) {
                            list = eventBean.getList();
                            mlist.addAll(list);
                        }
                    }
                }
                break;
            case 54:
            case 38:
            case 39:
                // Reloads from the first page, so the reply clears the list before adding rows.
                page = 1;
                mPresenter.getData(17,page);
                break;
        }
        // Also runs for the reload codes before the reload reply arrives, so the loading dialog
        // closes while request 17 is still pending.
        encircle_dynamic_adapter.notifyDataSetChanged();
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }



}
