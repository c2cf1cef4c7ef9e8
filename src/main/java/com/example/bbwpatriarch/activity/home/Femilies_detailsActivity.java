/*
 * Shows the items for the id passed in, in one of two modes chosen by the "type" extra. Type 0
 * uses mlist1 with Femilies_itemAdapter, is loaded by request 88 and hides the header block. Any
 * other type uses mlist with FemiliesDetails_itemAdapter and is loaded by request 86. For that
 * mode, the first entry also fills a header with its time, content, baby name and an image grid
 * decoded from the attachment JSON. Data is fetched again on every onResume, so returning from
 * Femilies_AnnounActivity refreshes the list. The apply button opens that screen with the same id.
 */
package com.example.bbwpatriarch.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.home.FemiliesDetails_itemAdapter;
import com.example.bbwpatriarch.adapter.home.Femilies_itemAdapter;
import com.example.bbwpatriarch.adapter.home.Home_ngrid_itemimgAdapter;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.FemiliesBean;
import com.example.bbwpatriarch.bean.home.FemiliesDetails;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.ItemDecoration.StarItemTopDecoration;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 家属通告
 */


public class Femilies_detailsActivity extends BaseSwioeBackActivity {

    /**
     * Only created when type is not 0, and only used by case 86.
     */
    private FemiliesDetails_itemAdapter femadapter;
    /**
     * Only created when type is 0, and only used by case 88; each response case relies on the
     * adapter that matches its mode.
     */
    private Femilies_itemAdapter femadapter2;
    private ArrayList<FemiliesDetails.ListBean> mlist = new ArrayList<>();
    /**
     * Forwarded both to the fetch in onResume and to the announcement screen.
     */
    private String id;


    /**
     * Only hides the loading dialog; the list keeps whatever it last showed, and no message
     * appears.
     */
    @Override
    public void onError(int what, Throwable msg) {
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.femilies_details_apply, R.id.femilies_details_finish_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.femilies_details_apply:
                //发布公告页面
                Bundle bundle = new Bundle();
                // Femilies_AnnounActivity reads this "id" extra in its initView and sends it with
                // its publish request.
                bundle.putString("id", id);
                startBase(Femilies_AnnounActivity.class, bundle);
                break;
            case R.id.femilies_details_finish_img:
                finish();
                break;
            default:
                break;
        }
        // Runs for every click, including the apply button, so any dialog still showing is
        // cleared.
        hideLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_femilies_details;
    }

    @BindView(R.id.femilies_details_n)
    TextView femiliesDetailsN;
    @BindView(R.id.femilies_details_recyclerveiw)
    RecyclerView femilies_detailsrecyclerveiw;
    @BindView(R.id.item_femilies_time)
    TextView itemFemiliesTime;
    @BindView(R.id.item_femilies_content)
    TextView itemFemiliesContent;
    @BindView(R.id.item_femilies_recyclerveiw)
    RecyclerView itemFemiliesRecyclerveiw;
    @BindView(R.id.item_femilies_name)
    TextView itemFemiliesName;
    @BindView(R.id.layout_bg_femilies)
    ConstraintLayout layoutBgFemilies;
    /**
     * Stays 0 when there are no extras or the "type" key is missing, since getInt returns 0 for an
     * absent key. That selects the type 0 mode.
     */
    private int type;

    @Override
    public void initView() {
        // Stays up until the fetch started in onResume gets an answer or an error.
        showLoadingDialog();
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                id = bundle.getString("id");
                type = bundle.getInt("type");
                // Only 0 and 1 get a title; any other value keeps the layout's title but still
                // takes the type != 0 adapter path below.
                if (type == 0) {
                    femiliesDetailsN.setText("未完成详情");
                } else if (type == 1) {
                    femiliesDetailsN.setText("已完成详情");
                }
            }
        }
        initLinearLayoutManager(femilies_detailsrecyclerveiw, LinearLayoutManager.VERTICAL);
        femilies_detailsrecyclerveiw.addItemDecoration(new StarItemTopDecoration(this));
        // The adapter is chosen once here, so type must not change later, or onResponse would
        // notify an adapter that was never created.
        if (type == 0) {
            femadapter2 = new Femilies_itemAdapter(R.layout.item_femilies, mlist1, this);
            femilies_detailsrecyclerveiw.setAdapter(femadapter2);
            BaseQuickAdapter(femadapter2);
        } else {
            femadapter = new FemiliesDetails_itemAdapter(R.layout.item_femilies, mlist, this);
            femilies_detailsrecyclerveiw.setAdapter(femadapter);
            BaseQuickAdapter(femadapter);
        }
    }
    /**
     * Backing list for femadapter2; it is refilled in place by case 88 so the adapter keeps the
     * same reference.
     */
    ArrayList<FemiliesBean.ListBean> mlist1=new ArrayList<>();
    @Override
    protected void onResume() {
        // The fetch runs on every return to the foreground, not only at start, so the list is
        // reloaded after an announcement is published.
        if (type == 0) {
            mPresenter.getData(88, id);
        } else {
            mPresenter.getData(86, id);
        }

        super.onResume();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] objs) {
        switch (what) {
            case 86:
                // Cleared before the null checks, so an empty reply also empties the list.
                mlist.clear();
                FemiliesDetails femiliesDetails;
                ResponseData responseData = (ResponseData) objs[0];
                if (responseData.getData() != null) {
                    femiliesDetails = (FemiliesDetails) responseData.getData();
                    if (femiliesDetails != null) {
                        List<FemiliesDetails.ListBean> list = femiliesDetails.getList();
                        if (list != null) mlist.addAll(list);
                        femadapter.notifyDataSetChanged();
                    }

                    // Only a non-empty list fills the header. For example, a list of three entries
                    // shows entry 0 in the header, while all three appear in the list below it.
                    if (femiliesDetails.getList() != null&&femiliesDetails.getList().size()!=0) {
                        FemiliesDetails.ListBean listBean = femiliesDetails.getList().get(0);
                        layoutBgFemilies.setVisibility(View.VISIBLE);
                        itemFemiliesTime.setText(listBean.getDeliveriesTime());
                        itemFemiliesContent.setText(listBean.getDeliveriesContext());
                        itemFemiliesName.setText(listBean.getBabyName());
                        // An empty or missing attachment string hides the image grid and ends
                        // case 86 here, and the loading dialog is still hidden after the switch.
                        if (listBean.getAttachment() == null || listBean.getAttachment().isEmpty()){
                            itemFemiliesRecyclerveiw.setVisibility(View.GONE);
                            break;
                        }
                        itemFemiliesRecyclerveiw.setVisibility(View.VISIBLE);
                        // A TypeToken is needed so Gson keeps the element type attachment when
                        // decoding the JSON array.
                        Type type = new TypeToken<List<attachment>>() {
                        }.getType();
                        //有图片
                        ArrayList<attachment> img = (ArrayList<attachment>) GsonUtils.fromJson(listBean.getAttachment(), type);
                        //获取图片
                        GridLayoutManager manager = new GridLayoutManager(this, 3);
                        itemFemiliesRecyclerveiw.setLayoutManager(manager);
                        Home_ngrid_itemimgAdapter homeItemadapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, img, this);
                        itemFemiliesRecyclerveiw.setAdapter(homeItemadapter);
                    }else {
                        layoutBgFemilies.setVisibility(View.GONE);
                        itemFemiliesRecyclerveiw.setVisibility(View.GONE);
                    }
                }


                break;
            case 88:
                // Type 0 never shows the header block, whatever the reply contains.
                layoutBgFemilies.setVisibility(View.GONE);
                mlist1.clear();
                ResponseData data = (ResponseData) objs[0];
                if (data.getData()!=null) {
                    // Unchecked cast: the reply's data is expected to be an ArrayList of
                    // FemiliesBean.ListBean.
                    ArrayList<FemiliesBean.ListBean> list = (ArrayList<FemiliesBean.ListBean>) data.getData();
                    mlist1.addAll(list);
                    femadapter2.notifyDataSetChanged();
                }

                break;
            default:
                break;
        }
        // Reached for both 86 and 88, ending the loading state started in initView.
        hideLoadingDialog();
    }
}
