/*
 * Shows a paged list of EncircleBean rows in a pull-to-refresh RecyclerView. Child views in each
 * row play the row's video, open its author, open a comment dialog or send a per-row request.
 * Every request goes through mPresenter.getData with a numeric code as its first argument, and
 * onResponse switches on that same code to apply the reply. Paging state is held in page and
 * totalPageCount: refresh resets page to 1, loadMore advances it, and a page-1 reply replaces the
 * rows instead of appending. The row clicked last is kept in listBean so that replies 38, 39 and
 * 54 update that row, and an EventBan with code 10 forces a refresh.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.encircle.Encircle_dynamic_Adapter;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Encircle_garden_Tab_Fragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grey_recyclerView)
    RecyclerView greyrecyclerView;
    /**
     * Backing list handed to the adapter in initView; onResponse clears and refills it in place,
     * so the adapter's reference stays valid.
     */
    private ArrayList<EncircleBean.ListBean> mlist;
    private Encircle_dynamic_Adapter encircle_dynamic_adapter;
    /**
     * Comes from the latest list reply and stays 0 until the first one, so loadMore before then
     * requests nothing (page 1 >= 0).
     */
    private int totalPageCount = 0;
    private List<EncircleBean.ListBean> list;
    /**
     * Read back from the arguments in setUserVisibleHint and sent with every request 16; it stays
     * 0 until that read happens.
     */
    private int onlyteacher;
    /**
     * Set by onResume and cleared by the next visible hint, so the list is set up once per resume
     * rather than on every tab switch.
     */
    private boolean isFristResume = false;
    /**
     * Row of the latest accepted click; replies 38, 39 and 54 update whichever row this holds when
     * the reply arrives.
     */
    private EncircleBean.ListBean listBean;
    /**
     * Trimmed comment text saved by the dialog so the reply to request 54 can add it to listBean.
     */
    private String content;
    int page = 1;
    /**
     * Sent as the third argument of request 54; nothing in this class assigns it, so it stays 0.
     */
    int DemeanorType = 0;
    /**
     * Set on a comment click and sent with request 54 once the dialog is confirmed.
     */
    String BabyDemeanorID = "";

    /**
     * The value goes into the arguments bundle under ARG_PARAM1 rather than a field, so it
     * survives the system recreating the fragment; setUserVisibleHint reads it back.
     */
    public static Encircle_garden_Tab_Fragment getInstance(int onlyteacher) {
        Encircle_garden_Tab_Fragment fra = new Encircle_garden_Tab_Fragment();
        Bundle bun = new Bundle();
        bun.putInt("ARG_PARAM1", onlyteacher);
        fra.setArguments(bun);
        return fra;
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
        // isVisible() is false until the fragment is added and its view is attached and shown, so
        // a hint delivered before the view exists is ignored and refreshLayout is already bound
        // here.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                // Read just before initRecycleView, so onlyteacher is set before any later refresh
                // sends request 16.
                if (getArguments() != null) {
                    onlyteacher = getArguments().getInt("ARG_PARAM1");
                }
                initRecycleView(refreshLayout);
            }
            // Cleared on every visible hint, even when no setup ran, so only the first visible
            // hint after onResume sets up the list.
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
    public void initView() {
        // EventBus throws when the same subscriber registers twice, so the check lets initView run
        // again after the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mlist = new ArrayList<EncircleBean.ListBean>();
        initLinearLayoutManager(greyrecyclerView, RecyclerView.VERTICAL);
        greyrecyclerView.addItemDecoration(new StarItemTopDecoration(getContext()));
        encircle_dynamic_adapter = new Encircle_dynamic_Adapter(mlist, getContext());
        greyrecyclerView.setAdapter(encircle_dynamic_adapter);
        BaseQuickAdapter(encircle_dynamic_adapter);
        encircle_dynamic_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A dropped click returns before listBean changes, so the row from the previous
                // accepted click stays the one later replies update.
                if (!Check.isFastClick()) {
                    return;
                }
                listBean = mlist.get(position);
                String babyDemeanorID = listBean.getBabyDemeanorID();
                switch (view.getId()) {
                    case R.id.item_warn_video_img:
                    case R.id.dynamic_video_play_img:
                        EncircleBean.ListBean listBean1 = mlist.get(position);
                        String attachment1 = listBean1.getAttachment();
                        if (!StringUtils.isEmpty(attachment1)) {
                            // attachment holds a JSON array; only the first element's file path is
                            // played, along with the row's cover photo and release name.
                            ArrayList<attachment> attachments = GsonUtils.fromJson(attachment1, new TypeToken<List<attachment>>() {
                            }.getType());
                            String filepath = attachments.get(0).getFilepath();
                            String releaseName = listBean1.getReleaseName();
                            String converphoto = listBean1.getConverphoto();
                            video_dialog(converphoto, filepath, releaseName);
                        }
                        break;
                    case R.id.dynamic_head:
                        startA(listBean.getDemeanorType(), listBean.getReleaseID(), listBean.getNewEnrolmentID());

                        break;
                    case R.id.comment_img:
                    case R.id.comment_text:
                        // Kept in a field because the dialog listener runs later, when the comment
                        // is confirmed, and reads it from there.
                        BabyDemeanorID = listBean.getBabyDemeanorID();
                        CommentsDialog(listBean.getReleaseName(), listBean.getDescription(), dialogOnClickListener);
                        break;
                    case R.id.img_like:
                    case R.id.like_text:
                        showLoadingDialog();
                        // getIsCanZan() of 0 sends request 39 and any other value sends 38;
                        // onResponse then calls setFobulouson or setFabulous on listBean for the
                        // matching code.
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

    /**
     * Handles every click inside the comment dialog: the confirm view sends request 54, and any
     * click that gets past the empty-text check dismisses the dialog.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog dialog) {
            if (v.getId() == R.id.dialog_comment_notarize) {
                EditText centent = dialog.findViewById(R.id.dialog_comment_centent);
                content = centent.getText().toString().trim();
                // Returning here skips dismiss, so for empty text, such as input of only spaces,
                // the dialog stays open and a toast is shown.
                if (content.isEmpty()) {
                    Show.showToast("内容不能为空", getContext());
                    return;
                }
                showLoadingDialog();
                mPresenter.getData(54,content,DemeanorType, SettingUtil.getUser_id(),BabyDemeanorID);
            }
            if (dialog != null) {
                dialog.dismiss();
            }

        }
    };

    /**
     * With sticky = true, a sticky EventBan posted before this fragment registered is delivered as
     * soon as initView registers, so a code-10 event still triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveStudentEventBus(EventBan eventBean) {
        if (eventBean == null) {
            return;
        }
        if (eventBean.getCode() == 10) {
            refresh();
        }
    }


    @Override
    public void refresh() {
        // Reset before the request so the reply's page == 1 check clears the old rows first.
        page = 1;

        mPresenter.getData(16, onlyteacher,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Stops once page reaches the total. With 3 pages and page 3, no request is made. With page 2,
        // page 3 is requested.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page = page + 1;
            mPresenter.getData(16, onlyteacher,page);
        }
        super.loadMore();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }
    @Override
    public void onDestroyView() {

        // Removes every sticky event on the default bus, not only EventBan, so a code-10 event is
        // not delivered again when the view is recreated; unregistering matches the register in
        // initView.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onError(int what, Throwable e) {
        // An error shows no message; it only stops the refresh indicator and the loading dialog
        // opened by a click.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int what, Object[] objs) {
        switch (what) {

            case 16:
                // Example: after refresh and one loadMore, page is 2, so the reply's rows are
                // appended after those of page 1 instead of replacing them.
                if (page == 1) {
                    mlist.clear();
                }
                ResponseData responseData = (ResponseData) objs[0];
                if (responseData.getData() != null) {
                    EncircleBean eventBean = (EncircleBean) GsonUtils.getObj(responseData.getResult(), responseData.getData(), EncircleBean.class);
                    // Leaving the switch here still runs the notify, finishRefresh and hideLoadingDialog calls
                    // at the end.
                    if (eventBean == null) break;

                    // Updated on every reply, so loadMore compares against the most recently
                    // reported count.
                    totalPageCount = eventBean.getTotalPageCount();
                    if (eventBean.getList() != null) {
                        list = eventBean.getList();
                        mlist.addAll(list);
                    }
                }
                break;
            case 38:
                setFabulous(listBean);
                encircle_dynamic_adapter.notifyDataSetChanged();
                break;
            case 39:
                setFobulouson(listBean);
                encircle_dynamic_adapter.notifyDataSetChanged();
                break;
            case 54:
                // Adds the saved text to listBean in place, without reloading the list; content
                // still holds the text the dialog sent.
                setComment(listBean, content);
                encircle_dynamic_adapter.notifyDataSetChanged();
                break;
        }
        // Runs for every code, including ones no case matches, and closes the refresh indicator
        // and the loading dialog the click handlers opened.
        encircle_dynamic_adapter.notifyDataSetChanged();
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }


}
