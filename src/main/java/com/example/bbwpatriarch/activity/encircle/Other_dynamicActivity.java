/*
 * Shows another user's profile header and a paged list of their posts, with actions on each post.
 * initView reads type, ReleaseID and NewEnrolmentID from the intent and sets up the list. refresh
 * and loadMore ask mPresenter for a page with request 40 when type is 1 (also passing
 * NewEnrolmentID) or request 49 otherwise, and onResponse fills the header and mlist from the
 * result. Taps on a post remember that post in listBean and send request 38, 39 or 54; their
 * responses update listBean and redraw the list. onError steps page back so a failed page is asked
 * for again.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.message.Send_MessageActivity;
import com.example.bbwpatriarch.adapter.encircle.Encircle_dynamic_parkAdapter;
import com.example.bbwpatriarch.bean.encircle.EncircleBean;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.my.DynamicBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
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
 * 他人个人站
 */
public class Other_dynamicActivity extends BaseSwioeBackActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grey_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.other_bg)
    LinearLayout other_bg;
    @BindView(R.id.other_badyhead)
    MyImageView other_badyhead;//宝贝头像
    @BindView(R.id.other_schoolname)
    TextView other_schoolname;//幼儿园名字
    @BindView(R.id.other_schooage)
    TextView other_schooage;//幼儿园班级
    @BindView(R.id.other_name)
    TextView other_name;//名字标题
    @BindView(R.id.other_dytitle)
    TextView otherdytitle;//动态标题
    /**
     * Backing list handed to the adapter; changes show once notifyDataSetChanged runs. It is
     * cleared when a page-1 response arrives and appended to for later pages.
     */
    ArrayList<EncircleBean.ListBean> mlist = new ArrayList<>();
    /**
     * Position of the last tapped item child, stored before the fast-click check; -1 until the
     * first tap.
     */
    private int po = -1;
    private Encircle_dynamic_parkAdapter encircle_dynamic_adapter;
    private String releaseID;
    /**
     * Taken from the latest page response. It is 0 until then, so loadMore before any data arrives
     * requests nothing.
     */
    private int totalPageCount = 0;
    /**
     * Trimmed text of the last submitted comment; onResponse reads it again for request 54.
     */
    private String content;
    /**
     * Value 1 selects request 40 and hides other_bg. Value 2 shows other_bg. Any other value,
     * including 0 when the extra is absent, uses request 49 and leaves other_bg as laid out.
     */
    private int type;
    private String NewEnrolmentID = "";
    /**
     * Page number, starting at 1; it rises in loadMore and drops back in onError.
     */
    int page = 1;
    /**
     * Id of the post being commented on, copied when a comment control is tapped and sent with
     * request 54.
     */
    String BabyDemeanorID = "";
    /**
     * Post that requests 38, 39 and 54 apply to; the response updates whichever post this holds
     * when it arrives.
     */
    private EncircleBean.ListBean listBean;
    private List<EncircleBean.ListBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_dynamic;
    }

    @Override
    public void initView() {
        // Extras are read only when present; without them type stays 0 and the ids keep their
        // initial values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            type = bundle.getInt("type");
            releaseID = bundle.getString("ReleaseID");
            NewEnrolmentID = bundle.getString("NewEnrolmentID");
            if (type == 1) {
                other_bg.setVisibility(View.GONE);
                otherdytitle.setText("家长动态");
            } else if (type == 2) {
                other_bg.setVisibility(View.VISIBLE);
                otherdytitle.setText("教师动态");
            }
        }
        initRecycleView(refreshLayout);
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new StarItemTopDecoration(this));
        encircle_dynamic_adapter = new Encircle_dynamic_parkAdapter(mlist, this);
        recyclerView.setAdapter(encircle_dynamic_adapter);
        BaseQuickAdapter(encircle_dynamic_adapter);
        encircle_dynamic_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                po = position;
                // When Check.isFastClick returns false the tap is dropped, though po has already
                // been updated.
                if (!Check.isFastClick()) {
                    return;
                }
                // Stored in the field so the later response can update this same post.
                listBean = mlist.get(po);
                String babyDemeanorID = listBean.getBabyDemeanorID();
                switch (view.getId()) {
                    case R.id.like_text://点赞文字
                    case R.id.img_like: {//点赞图标
                        showLoadingDialog();
                        // getIsCanZan of 0 sends request 39; any other value sends 38. Both carry
                        // the post's BabyDemeanorID.
                        if (listBean.getIsCanZan() == 0) {
                            mPresenter.getData(39, babyDemeanorID);
                        } else {
                            mPresenter.getData(38, babyDemeanorID);
                        }
                        break;
                    }
                    case R.id.dynamic_item_video_play: {//视频播放
                        EncircleBean.ListBean listBean = mlist.get(position);
                        String attachmentJson = listBean.getAttachment();
                        if (!StringUtils.isEmpty(attachmentJson)) {
                            // The attachment string is parsed as a JSON list, and the first
                            // entry's filepath is played along with the cover photo and release
                            // name.
                            ArrayList<attachment> jsonClass = (ArrayList<attachment>) GsonUtils.fromJson(attachmentJson, new TypeToken<List<attachment>>() {
                            }.getType());
                            String filepath = jsonClass.get(0).getFilepath();
                            String releaseName = listBean.getReleaseName();
                            String converphoto = listBean.getConverphoto();
                            video_dialog(converphoto, filepath, releaseName);
                        }
                        break;
                    }
                    case R.id.comment_text://评论文字
                    case R.id.comment_img://评论图标
                        // Copied for dialogOnClickListener, which sends it with the comment text.
                        BabyDemeanorID = listBean.getBabyDemeanorID();
                        CommentsDialog(listBean.getReleaseName(), listBean.getDescription(), dialogOnClickListener);
                        break;
                }

            }
        });

    }

    @Override
    public void refresh() {
        // Resetting to page 1 makes onResponse clear mlist before adding the new results.
        page = 1;
        if (type == 1) {
            mPresenter.getData(40, page, releaseID, NewEnrolmentID);
        } else {
            mPresenter.getData(49, page, releaseID);
        }
        super.refresh();
    }

    @Override
    public void loadMore() {
        // With 3 pages and page at 3, loading stops. Otherwise page advances, e.g. from 2 to 3,
        // and that page is requested. It also stops once page has passed the total, as with a
        // total of 0.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page += 1;
            if (type == 1) {
                mPresenter.getData(40, page, releaseID, NewEnrolmentID);
            } else {
                mPresenter.getData(49, page, releaseID);
            }
        }
        super.loadMore();
    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void finishs() {

    }

    @Override
    public void onResponse(int requestType, Object[] data) {
        // Runs for every request type before the switch.
        hideLoadingDialog();
        switch (requestType) {
            case 40:
            case 49:
                hideLoadingDialog();
                // Page 1 replaces the list and later pages append to it. For example, a refresh
                // clears the list and fills page 1, and a following loadMore adds page 2 after it.
                if (page == 1) {
                    mlist.clear();
                }
                ResponseData responseData = (ResponseData) data[0];
                // With no data, the header and list stay as they were, but the list is still
                // redrawn and the refresh finished.
                if (responseData.getData() != null) {
                    DynamicBean dynamicBean = GsonUtils.getObj(responseData.getResult(), responseData.getData(), DynamicBean.class);
                    totalPageCount = dynamicBean.getTotalPageCount();
                    other_badyhead.setUrl(dynamicBean.getHeadPortrait());
                    other_schoolname.setText(dynamicBean.getKindergarten());
                    other_schooage.setText(dynamicBean.getKinder_Class_Name());
                    // The guardian name is shown when it is not empty; otherwise the teacher name
                    // is shown.
                    if (!StringUtils.isEmpty(dynamicBean.getGuardianName())) {
                        other_name.setText(dynamicBean.getGuardianName());
                    } else {
                        other_name.setText(dynamicBean.getTeacherName());
                    }
                    if (dynamicBean.getList() != null) {
                        list = dynamicBean.getList();
                        mlist.addAll(list);
                    }
                }
                encircle_dynamic_adapter.notifyDataSetChanged();
                finishRefresh(refreshLayout);
                break;
            // Request 38 and 39 responses change listBean in place and redraw the list rather than
            // reloading the page.
            case 38: {
                setFabulous(listBean);
                encircle_dynamic_adapter.notifyDataSetChanged();
                encircle_dynamic_adapter.notifyDataSetChanged();
                finishRefresh(refreshLayout);
                break;
            }
            case 39: {
                setFobulouson(listBean);
                encircle_dynamic_adapter.notifyDataSetChanged();
                encircle_dynamic_adapter.notifyDataSetChanged();
                finishRefresh(refreshLayout);
                break;
            }
            case 54: {//评论
                // Adds the text stored in content to the tapped post.
                setComment(listBean, content);
                encircle_dynamic_adapter.notifyDataSetChanged();
                encircle_dynamic_adapter.notifyDataSetChanged();
                finishRefresh(refreshLayout);
                break;
            }
            // Any other request type only redraws the list and ends the refresh.
            default: {
                encircle_dynamic_adapter.notifyDataSetChanged();
                finishRefresh(refreshLayout);
                break;
            }
        }
    }

    @Override
    public void onError(int requestType, Throwable e) {
        hideLoadingDialog();
        // Only page requests roll back, and only above page 1. A failed load of page 3 sets page
        // back to 2, so the next loadMore asks for page 3 again; a failed refresh leaves page at
        // 1.
        if ((requestType == 40 || requestType == 49) && page > 1) {
            page -= 1;
        }
        finishRefresh(refreshLayout);
    }

    /**
     * Handles clicks in the comment dialog; only dialog_comment_notarize submits.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View view, LDialog dialog) {
            if (view.getId() == R.id.dialog_comment_notarize) {
                EditText dialog_comment_centent = dialog.findViewById(R.id.dialog_comment_centent);
                content = dialog_comment_centent.getText().toString().trim();
                // Input that is empty after trimming shows a toast, and no request is sent.
                if (content.isEmpty()) {
                    Show.showToast("内容不能为空", Other_dynamicActivity.this);
                } else {
                    showLoadingDialog();
                    // Request 54 carries the text, 0, the current user id and the post id saved
                    // when the dialog opened.
                    mPresenter.getData(54, content, 0, SettingUtil.getUser_id(), BabyDemeanorID);
                }
            }
            // The dialog is dismissed after any click, including empty input, so the user must
            // open it again to retry.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };


    @OnClick({R.id.other_finish_img, R.id.other_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other_finish_img:
                finish();
                break;
            case R.id.other_bg://私信页面
                // Opens the private message screen with type 1, the profile owner's ReleaseID as
                // receiver and NewEnrolmentID as ReceiveBabyID.
                Intent intent = new Intent(this, Send_MessageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("ReceiveUserID", releaseID);
                bundle.putString("ReceiveBabyID", NewEnrolmentID);
                // Passes the displayed guardian or teacher name under the key schoolname.
                bundle.putString("schoolname", other_name.getText().toString());

                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
