/*
 * Shows the user's own posts in a paged pull-to-refresh list, where each post can be liked,
 * unliked, commented on or have its video played. Request code 40 loads one page using the page
 * number, user id and baby id. Codes 38 and 39 like and unlike a post, and code 54 posts a
 * comment. Every result comes back through onResponse. The click handler stores the tapped item in
 * listBean and the comment text in content, and the branches for 38, 39 and 54 apply their result
 * to that stored item. The list is first loaded when the fragment becomes visible after a resume.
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
import com.example.bbwpatriarch.bean.my.DynamicBean;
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

/*
 * 我的动态
 */
public class My_dynamicFragment extends BaseMvpFragment<HomeModel> {

    /**
     * Returns a new fragment built with no arguments.
     */
    public static My_dynamicFragment getInstance() {
        My_dynamicFragment fragment = new My_dynamicFragment();
        return fragment;
    }

    @BindView(R.id.grey_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Encircle_dynamic_parkAdapter encircle_dynamic_adapter;
    /**
     * The list shown by the adapter. Page 1 replaces its contents and later pages append to it.
     */
    ArrayList<EncircleBean.ListBean> mlist = new ArrayList<>();
    /**
     * Holds only the most recently loaded page and is reassigned on each code-40 response.
     */
    private List<EncircleBean.ListBean> list = new ArrayList<>();

    /**
     * The item from the last child click; the like, unlike and comment branches of onResponse
     * update this item.
     */
    private EncircleBean.ListBean listBean;
    private String content;

    /**
     * Position of the last child click, or -1 when there is none; it is reset when a later page
     * arrives.
     */
    private int clickedPosition = -1;
    /**
     * Total page count from the last code-40 response. It stays 0 until then, so a loadMore with
     * page 1 stops at once because 1 >= 0.
     */
    private int totalPageCount = 0;
    /**
     * Set on each resume and cleared by the next visible hint, so initRecycleView runs only once
     * per resume.
     */
    private boolean isFristResume = false;

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both the hint and isVisible() must be true; the flag is cleared even when no setup runs.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_grey_bg;
    }

    @Override
    public void initView() {
         }

    /**
     * Current 1-based page: refresh resets it to 1 and loadMore increases it.
     */
    int page = 1;

    @Override
    public void initData() {
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new StarItemTopDecoration(getContext()));//设置间距
        encircle_dynamic_adapter = new Encircle_dynamic_parkAdapter(mlist, getContext());
        recyclerView.setAdapter(encircle_dynamic_adapter);
        BaseQuickAdapter(encircle_dynamic_adapter);
        encircle_dynamic_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the fast-click check, so a rejected click still updates
                // clickedPosition.
                clickedPosition = position;
                if (!Check.isFastClick()) {
                    return;
                }
                // Stored so onResponse can find this item when the like, unlike or comment reply
                // arrives.
                listBean = mlist.get(position);

                String babyDemeanorID = listBean.getBabyDemeanorID();
                switch (view.getId()) {
                    case R.id.comment_img://评论
                    case R.id.comment_text:
                        // The comment dialog sends this id with request 54.
                        BabyDemeanorID = listBean.getBabyDemeanorID();
                        CommentsDialog(listBean.getReleaseName(), listBean.getDescription(), dialogOnClickListener);//评论
                        break;
                    case R.id.img_like://点赞
                    case R.id.like_text:
                        showLoadingDialog();
                        // A nonzero getIsCanZan sends request 38 and zero sends request 39.
                        if (listBean.getIsCanZan() != 0) {
                            mPresenter.getData(38, babyDemeanorID);
                        } else {
                            mPresenter.getData(39, babyDemeanorID);
                        }
                        break;
                    case R.id.dynamic_item_video_play:
                    case R.id.item_warn_video_img:
                        EncircleBean.ListBean listBean1 = mlist.get(position);
                        String attachment = listBean1.getAttachment();
                        // With no attachment, nothing is played.
                        if (StringUtils.isEmpty(attachment)) {
                            break;
                        } else {
                            // The attachment string is parsed as a JSON list; the first entry's
                            // filepath is used as the video path, so an empty list makes get(0)
                            // throw.
                            ArrayList<com.example.bbwpatriarch.bean.encircle.attachment> list_path = GsonUtils.fromJson(attachment, new TypeToken<List<com.example.bbwpatriarch.bean.encircle.attachment>>() {
                            }.getType());
                            String imgpath = list_path.get(0).getFilepath();
                            String releaseName = listBean1.getReleaseName();
                            String converphoto = listBean1.getConverphoto();
                            video_dialog(converphoto, imgpath, releaseName);
                            break;
                        }

                }
            }
        });

    }

    @Override
    public void refresh() {
        // Going back to page 1 makes onResponse replace the list instead of appending to it.
        page = 1;
        mPresenter.getData(40, page, SettingUtil.getUser_id(), SettingUtil.getBady_id());
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Stops once the current page reaches the server's total, e.g. totalPageCount 3 with page 3
        // ends loading without a request.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            // The page number is increased before the request, so the response sees a page above 1
            // and appends.
            page++;
            mPresenter.getData(40, page, SettingUtil.getUser_id(), SettingUtil.getBady_id());
        }
        super.loadMore();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // Closes the refresh header and the dialog on any failure.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
        Show.showToast("请求失败", getContext());
    }

    /**
     * Id of the post being commented on. It is set when a comment is tapped and sent with request
     * 54.
     */
    String BabyDemeanorID = "";

    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode) {
            case 40://我的动态
                hideLoadingDialog();
                // Page 1 replaces the list; a later page appends, and a pending click mark is
                // cleared.
                if (page == 1) {
                    mlist.clear();
                } else if (clickedPosition != -1) {
                    clickedPosition = -1;
                }

                ResponseData data = (ResponseData) result[0];
                if (data.getData() != null) {
                     // GsonUtils.getObj turns the response data into a DynamicBean, whose total
                     // page count bounds loadMore.
                     DynamicBean dynamicBean = GsonUtils.getObj(data.getResult(), data.getData(), DynamicBean.class);
                    totalPageCount = dynamicBean.getTotalPageCount();
                    if (dynamicBean.getList() != null) {
                        list = dynamicBean.getList();
                        mlist.addAll(list);
                    }

                }
                break;
            case 38://点赞接口
                // The like result is applied to the stored item, not looked up by position.
                setFabulous(listBean);
                encircle_dynamic_adapter.notifyDataSetChanged();
                break;
            case 39://取消点赞
                setFobulouson(listBean);
                encircle_dynamic_adapter.notifyDataSetChanged();
                break;

            case 54://评论
                // content is the text last sent from the comment dialog.
                setComment(listBean, content);
                encircle_dynamic_adapter.notifyDataSetChanged();
                break;
        }
        // Runs for every request code, so the refresh header and the loading dialog are always closed.
        encircle_dynamic_adapter.notifyDataSetChanged();
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }

    /**
     * Handles taps inside the comment dialog.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View view, LDialog LDialog) {
            // Only the confirm button sends a comment; any other button just closes the dialog.
            if (view.getId() == R.id.dialog_comment_notarize) {
                EditText editText = LDialog.findViewById(R.id.dialog_comment_centent);
                content = editText.getText().toString().trim();
                // Empty trimmed text shows a toast and returns before dismiss, so the dialog stays
                // open.
                if (content.isEmpty()) {
                    Show.showToast("内容不能为空", getContext());
                    return;
                } else {
                    showLoadingDialog();
                    // Sends request 54 with the text, the user id and BabyDemeanorID, after
                    // showing the loading dialog.
                    mPresenter.getData(54, content, 0, SettingUtil.getUser_id(), BabyDemeanorID);
                }
            }
            // Reached after a send or after any other button, and closes the dialog.
            if (LDialog != null) {
                LDialog.dismiss();
            }
        }
    };

}
