/*
 * Shows one post's details, its images and its comments, and lets the user like, unlike or
 * comment. initView reads the post id from the intent and sets up the comment list. initData then
 * sends request 76, whose response fills every view. A like click sends 38 or 39 depending on
 * isCanZan, and the comment dialog sends 54. Each of those three responses re-sends request 76, so
 * the screen refreshes from the server instead of patching itself locally.
 */
package com.example.bbwpatriarch.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.home.Home_ngrid_itemimgAdapter;
import com.example.bbwpatriarch.adapter.my.ElegantDetails;
import com.example.bbwpatriarch.adapter.my.ElegantDetalis_itemAdapter;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.my.ComBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.google.gson.reflect.TypeToken;
import com.liys.dialoglib.LDialog;

import java.util.ArrayList;
import java.util.List;

public class Elegant_DetailsActivity extends BaseSwioeBackActivity {

    @BindView(R.id.elegantdetails_finish_img)
    ImageView elegantdetailsFinishImg;
    @BindView(R.id.item_elegant_head)
    MyImageView itemElegantHead;
    @BindView(R.id.item_elegant_name)
    TextView itemElegantName;
    @BindView(R.id.item_elegant_class)
    TextView itemElegantClass;
    @BindView(R.id.item_elegant_time)
    TextView itemElegantTime;
    @BindView(R.id.dynamic_content)
    ExpandableTextView dynamicContent;
    @BindView(R.id.item_elegant_recyclerView)
    RecyclerView itemElegantRecyclerView;
    @BindView(R.id.like_layout)
    LinearLayout likeLayout;
    @BindView(R.id.item_elegant_lik_img)
    ImageView itemElegantLikImg;
    @BindView(R.id.item_elegant_lik_mun)
    TextView itemElegantLikMun;
    @BindView(R.id.item_elegant_comm_img)
    ImageView itemElegantCommImg;
    @BindView(R.id.item_elegant_comm_mun)
    TextView itemElegantCommMun;
    @BindView(R.id.com_layout)
    LinearLayout comLayout;
    @BindView(R.id.elegant_details_likeimg)
    ImageView elegantDetailsLikeimg;
    @BindView(R.id.elegantdlegant_recyclerView)
    RecyclerView elegantdlegantRecyclerView;

    /**
     * Null until the first 76 response; the comment click checks it before opening the dialog.
     */
    private ElegantDetails data;
    private String releaseID;
    private String id;
    /**
     * Copied from each 76 response. Before the first response it is 0, so a like click then sends
     * request 38.
     */
    private int isCanZan;
    private ElegantDetalis_itemAdapter elegandetadapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    ArrayList<ComBean> mlist = new ArrayList<>();

    @Override
    public void initView() {
        // Without extras, id stays null and that null is what every request sends.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            id = bundle.getString("id");
            releaseID = bundle.getString("releaseID");
        }
        initLinearLayoutManager(elegantdlegantRecyclerView, RecyclerView.VERTICAL);
        elegandetadapter = new ElegantDetalis_itemAdapter(R.layout.item_elegant_details, mlist, this);
        elegantdlegantRecyclerView.setAdapter(elegandetadapter);
        BaseQuickAdapter(elegandetadapter);
    }


    @Override
    public void initData() {
        mPresenter.getData(76, id);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int code, Object[] bean) {
        switch (code) {
            // The three codes share one path: after a like, unlike or comment succeeds, the post
            // is reloaded with request 76.
            case 38:
            case 39:
            case 54:
                mPresenter.getData(76, id);
                break;

            case 76:
                data = (ElegantDetails) ((ResponseData) bean[0]).getData();
                itemElegantHead.setUrl(data.getReleaseHead());
                itemElegantName.setText(data.getReleaseName());
                itemElegantClass.setText(data.getKinder_Class_Name());
                itemElegantTime.setText(data.getCreatetime());
                dynamicContent.setText(data.getDescription());
                itemElegantLikMun.setText(String.valueOf(data.getPraise()));
                itemElegantCommMun.setText(String.valueOf(data.getComments()));
                isCanZan = data.getIsCanZan();
                // Value 1 selects the like_img icon for both like images, and any other value
                // selects on_like_img; the like click uses the same test.
                if (isCanZan == 1) {
                    elegantDetailsLikeimg.setImageResource(R.mipmap.like_img);
                    itemElegantLikImg.setImageResource(R.mipmap.like_img);
                } else {
                    elegantDetailsLikeimg.setImageResource(R.mipmap.on_like_img);
                    itemElegantLikImg.setImageResource(R.mipmap.on_like_img);
                }
                // The attachment field is a JSON string parsed into a list of attachment objects.
                // A new grid adapter is built on each 76 response.
                if (data.getAttachment() != null && !data.getAttachment().isEmpty()) {
                    ArrayList imglist = (ArrayList) GsonUtils.fromJson(data.getAttachment(), new TypeToken<List<attachment>>() {
                    }.getType());
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                    itemElegantRecyclerView.setLayoutManager(gridLayoutManager);
                    Home_ngrid_itemimgAdapter imgadapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, imglist, this);
                    itemElegantRecyclerView.setAdapter(imgadapter);
                }
                if (data.getCommentList() != null && !data.getCommentList().isEmpty()) {
                    mlist.clear();
                    // The comment list also arrives as a JSON string and is parsed before being
                    // copied into mlist.
                    ArrayList<ComBean> list = (ArrayList<ComBean>) GsonUtils.fromJson(data.getCommentList(), new TypeToken<List<ComBean>>() {
                    }.getType());
                    mlist.addAll(list);
                }
                // Runs even when no comments were parsed, so the list redraws from whatever mlist
                // holds.
                elegandetadapter.notifyDataSetChanged();
                hideLoadingDialog();
                break;
            default:
                break;
        }
        hideLoadingDialog();
    }

    @OnClick({R.id.elegantdetails_finish_img, R.id.like_layout, R.id.com_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.elegantdetails_finish_img:
                finish();
                break;
            case R.id.like_layout:
                showLoadingDialog();
                // isCanZan 1 sends request 39 and any other value sends 38. The refresh that
                // follows updates isCanZan and the icons.
                if (isCanZan == 1) {
                    mPresenter.getData(39, id);
                } else {
                    mPresenter.getData(38, id);
                }
                break;
            case R.id.com_layout:
                if (data != null) {
                    CommentsDialog(data.getReleaseName(), data.getDescription(), dialogOnClickListener);
                }
                break;
        }
    }

    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View view, LDialog lDialog) {
            // Only the confirm view submits; any other clicked view just closes the dialog.
            if (view.getId() == R.id.dialog_comment_notarize) {
                EditText comment_edit = lDialog.findViewById(R.id.dialog_comment_centent);
                String commentContent = comment_edit.getText().toString().trim();
                // Empty text returns before dismiss, so the dialog stays open for the user to
                // type.
                if (commentContent.isEmpty()) {
                    Show.showToast("内容不能为空", Elegant_DetailsActivity.this);
                    return;
                }
                showLoadingDialog();
                // Sends the comment text, 0, the current user id from SettingUtil and the post id;
                // the 54 response triggers the reload.
                mPresenter.getData(54, commentContent, 0, SettingUtil.getUser_id(), id);
            }
            if (lDialog != null) {
                lDialog.dismiss();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_elegant_details;
    }

    /**
     * Hides the loading dialog and shows a toast for any failed request; the displayed data is
     * left as it was.
     */
    @Override
    public void onError(int code, Throwable e) {
        hideLoadingDialog();
        Show.showToast("请求失败", Elegant_DetailsActivity.this);
    }

    @Override
    public void finishs() {

    }

}
