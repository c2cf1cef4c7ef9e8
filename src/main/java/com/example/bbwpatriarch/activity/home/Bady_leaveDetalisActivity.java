/*
 * Shows one leave request in detail, together with its list of replies. The request id comes from
 * the intent extra "id". initData asks the presenter for the request under code 78, and every
 * onResume asks for the replies under code 127. onResponse handles both codes. A code-78 reply
 * fills the header, the reason, the dates, the confirmation state and a three-column image grid,
 * and is kept in data. A code-127 reply refills mlist, which the reply adapter shares. Tapping a
 * reply's item_comm_hfu child opens Basy_leave_retur_detailsActivity with fields from data and
 * that reply's inquiryID.
 */
package com.example.bbwpatriarch.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.home.Comm_itemAdapter;
import com.example.bbwpatriarch.adapter.home.Home_ngrid_itemimgAdapter;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.Bady_leaveDetails;
import com.example.bbwpatriarch.bean.study.CommDetailListBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Bady_leaveDetalisActivity extends BaseSwioeBackActivity {
    @BindView(R.id.item_bady_leave_head)
    MyImageView itemBadyLeaveHead;
    @BindView(R.id.item_bady_leave_head_name)
    TextView itemBadyLeaveHeadName;
    @BindView(R.id.item_bady_leave_head_banji)
    TextView itemBadyLeaveHeadBanji;
    @BindView(R.id.item_bady_leave_time)
    TextView itemBadyLeaveTime;
    @BindView(R.id.bady_leave_details_content)
    TextView itemBadyLeaveContent;
    @BindView(R.id.bady_leave_details_recyclerview)
    RecyclerView itemBadyLeaveRecyclerview;
    @BindView(R.id.bady_leave_details_start_time)
    TextView itemBadyLeaveStartTime;
    @BindView(R.id.bady_leave_details_sen_time)
    TextView itemBadyLeaveEendTime;
    @BindView(R.id.bady_leave_details_qr)
    TextView bady_leave_details_qr;
    @BindView(R.id.bady_leave_details_htext)
    TextView bady_leave_details_htext;
    @BindView(R.id.leace_details_recyclerview)
    RecyclerView hfurecyclerview;
    private Comm_itemAdapter comm_itemAdapter;
    /**
     * The reply adapter holds this same list, so it is only changed in place.
     */
    ArrayList<CommDetailListBean.ListBean> mlist = new ArrayList<>();
    /**
     * Stays null until the code-78 reply arrives, and the reply-tap handler checks it before using
     * it.
     */
    Bady_leaveDetails data;


    /**
     * Stays null when the intent has no extras, and is sent to the presenter as it stands.
     */
    private String applyleaveID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bady_leave_detalis;
    }

    @Override
    public void initView() {
        // The dialog stays up until a reply or an error hides it.
        showLoadingDialog();
        if (getIntent() != null && getIntent().getExtras() != null) {
            applyleaveID = getIntent().getExtras().getString("id");
        }
        initLinearLayoutManager(hfurecyclerview, RecyclerView.VERTICAL);
        comm_itemAdapter = new Comm_itemAdapter(R.layout.item_commlist, mlist, this);
        hfurecyclerview.setAdapter(comm_itemAdapter);
        comm_itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) return;
                CommDetailListBean.ListBean commDetailListBean = mlist.get(position);
                // Taps on replies do nothing until the details arrive, because every value put in
                // the bundle comes from data.
                if (data == null) return;
                String newEnrolmentID = data.getNewEnrolmentID();
                // This local applyleaveID is read from data and hides the field of the same name
                // inside this handler.
                String applyleaveID = data.getApplyleaveID();
                String masterteachername = data.getMasterteachername();
                String babyName = data.getBabyName();
                String createtime = data.getCreatetime();
                String inquiryID = mlist.get(position).getInquiryID();
                switch (view.getId()) {
                    case R.id.item_comm_hfu:
                        Bundle bundle = new Bundle();
                        bundle.putString("newEnrolmentID", newEnrolmentID);
                        bundle.putString("applyleaveID", applyleaveID);
                        bundle.putString("masterteachername", masterteachername);
                        bundle.putString("babyName", babyName);
                        bundle.putString("createtime", createtime);
                        bundle.putString("inquiryID", inquiryID);
                        startBase(Basy_leave_retur_detailsActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getData(78, applyleaveID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the reply list is fetched again
        // every time.
        mPresenter.getData(127, applyleaveID);
    }

    @Override
    public void finishs() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] object) {
        hideLoadingDialog();
        switch (what) {
            case 78:
                ResponseData result = (ResponseData) object[0];
                if (result.getData() != null) {
                    data = (Bady_leaveDetails) result.getData();
                    // A state of 0 shows "未确认" (unconfirmed), and any other value shows "已确认"
                    // (confirmed).
                    if (data.getState() == 0) {
                        bady_leave_details_qr.setText("未确认");
                    } else {
                        bady_leave_details_qr.setText("已确认");
                    }
                    itemBadyLeaveHead.setUrl(data.getBaby_head());
                    itemBadyLeaveHeadName.setText(data.getBabyName());
                    itemBadyLeaveHeadBanji.setText(data.getKinder_Class_Name());
                    // 2 shows personal leave, 3 sick leave and 5 other; any other type leaves this
                    // text as the layout set it.
                    if (data.getHolidaytype() == 2) {
                        itemBadyLeaveTime.setText("事假");
                    } else if (data.getHolidaytype() == 3) {
                        itemBadyLeaveTime.setText("病假");
                    } else if (data.getHolidaytype() == 5) {
                        itemBadyLeaveTime.setText("其他");
                    }
                    itemBadyLeaveContent.setText(data.getCause());
                    itemBadyLeaveStartTime.setText(data.getStarttime());
                    itemBadyLeaveEendTime.setText(data.getEndtime());
                    // attachment holds a JSON string that is parsed into a list of attachment
                    // items and shown three to a row. When it is null the grid is left empty.
                    if (data.getAttachment() != null) {
                        ArrayList<attachment> arrayList = (ArrayList<attachment>) GsonUtils.fromJson(data.getAttachment(), new TypeToken<List<attachment>>() {
                        }.getType());
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                        Home_ngrid_itemimgAdapter imgAdapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, arrayList, this);
                        itemBadyLeaveRecyclerview.setLayoutManager(gridLayoutManager);
                        itemBadyLeaveRecyclerview.setAdapter(imgAdapter);
                    }
                }
                break;
            case 127:
                // The list is cleared before the reply is checked, so a reply with no data shows
                // no replies. The heading becomes visible only when data is present.
                mlist.clear();
                // This local variable hides the field data only inside this case, so a code-127
                // reply never changes the stored details.
                ResponseData data = (ResponseData) object[0];
                if (data.getData() != null) {
                    bady_leave_details_htext.setVisibility(View.VISIBLE);
                    CommDetailListBean commDetailListBean = (CommDetailListBean) data.getData();
                    if (commDetailListBean.getList() != null) {
                        List<CommDetailListBean.ListBean> list = commDetailListBean.getList();
                        mlist.addAll(list);
                    }
                }
                comm_itemAdapter.notifyDataSetChanged();
                break;
        }
        hideLoadingDialog();
    }

    @Override
    public void onError(int what, Throwable e) {
        // A failure of either request hides the dialog and shows "加载失败" (load failed). Views that
        // were already filled keep their content.
        hideLoadingDialog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.bady_leavedetalis_finish_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bady_leavedetalis_finish_img:
                finish();
                break;
        }
    }
}
