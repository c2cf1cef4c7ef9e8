/*
 * Loads two lists of guardian relations with request 44 each time the screen resumes, and lets the
 * user start an invite for one of them. mlist and mlist2 are filled in place by onResponse, and
 * the two adapters built over them in initView are then notified. Tapping friends2_button in the
 * second list stores that row's guardianTypeName and opens the bounce panel. Picking phonef_img or
 * wechat_img in the panel starts My_phoneActivity or WeChat_inviteActivity with the stored name
 * and closes the panel.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bounceviewlib.BounceView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Friends2_itemAdapter;
import com.example.bbwpatriarch.adapter.my.Friends_itemAdapter;
import com.example.bbwpatriarch.bean.my.RelatBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;

import java.util.ArrayList;
import java.util.List;

public class My_friendsActivity extends BaseSwioeBackActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.friends_recyclerview)
    RecyclerView friends_recyclerview;
    @BindView(R.id.friends_recyclerview2)
    RecyclerView friends_recyclerview2;
    @BindView(R.id.bounce_view)
    BounceView bounceView;
    @BindView(R.id.phonef_img)
    ImageView phonef_img;
    @BindView(R.id.wechat_img)
    ImageView wechat_img;
    private Friends_itemAdapter fadapter;
    private Friends2_itemAdapter fadapter2;
    /**
     * Rows for the first and second list, handed to the adapters in initView; onResponse clears
     * and refills them and then notifies the adapters rather than assigning new lists.
     */
    ArrayList<RelatBean.Parentlist1Bean> mlist = new ArrayList<>();
    ArrayList<RelatBean.Parentlist2Bean> mlist2 = new ArrayList<>();
    /**
     * Set only by onItemChildClick from the tapped mlist2 row, so it stays null until a row is
     * tapped and is then forwarded to whichever invite screen the panel opens.
     */
    private String guardianTypeName;

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_friends;
    }

    @OnClick({R.id.friends_finish_img, R.id.bounce_view, R.id.phonef_img, R.id.wechat_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.friends_finish_img:
                finish();
                break;
            case R.id.bounce_view:
                bounceView.closeAnim();
                break;
            // Both invite buttons pass the name stored by the last friends2_button tap and then
            // close the panel.
            case R.id.phonef_img:
                startinti(guardianTypeName,My_phoneActivity.class);
                bounceView.closeAnim();
                break;
            case R.id.wechat_img:
                startinti(guardianTypeName,WeChat_inviteActivity.class);
                bounceView.closeAnim();
                break;
        }
    }
    /**
     * Puts the name under the key "guardianTypeName", which My_phoneActivity.initView reads back
     * from the extras.
     */
    public void startinti(String guardianTypeName,Class<?> name) {
        Intent inti=new Intent(this,name);
        Bundle bundle=new Bundle();
        bundle.putString("guardianTypeName",guardianTypeName);
        inti.putExtras(bundle);
        startActivity(inti);
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        bounceView.setBgAnimStyle(BounceView.Style.ROUND);
        bounceView.setContentAnimDuration(300);
        bounceView.setBounceBgBlur(true);
        initLinearLayoutManager(friends_recyclerview, LinearLayoutManager.VERTICAL);
        fadapter = new Friends_itemAdapter(R.layout.friends_item, mlist, this);
        friends_recyclerview.setAdapter(fadapter);
        initLinearLayoutManager(friends_recyclerview2, LinearLayoutManager.VERTICAL);
        fadapter2 = new Friends2_itemAdapter(R.layout.friends2_item, mlist2, this);
        friends_recyclerview2.setAdapter(fadapter2);
        // Both adapters report child clicks here, but onItemChildClick only acts on the
        // friends2_button id and reads the position from mlist2.
        fadapter.setOnItemChildClickListener(this);
        fadapter2.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        // Requesting on every resume refreshes both lists after the user returns from an invite
        // screen.
        mPresenter.getData(44);
        super.onResume();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int where, Object[] data) {
        switch (where) {
            case 44:
                // Both lists are cleared before the null checks, so a null payload or a null
                // sub-list leaves that list empty instead of showing old rows.
                mlist.clear();
                mlist2.clear();
                ResponseData rd = (ResponseData<RelatBean>) data[0];
                if (rd.getData() != null && ((RelatBean) rd.getData()).getParentlist1() != null) {
                    List<RelatBean.Parentlist1Bean> Parentlist1 = ((RelatBean) rd.getData()).getParentlist1();
                    mlist.addAll(Parentlist1);
                }
                if (rd.getData() != null && ((RelatBean) rd.getData()).getParentlist2() != null) {
                    List<RelatBean.Parentlist2Bean> Parentlist2 = ((RelatBean) rd.getData()).getParentlist2();
                    mlist2.addAll(Parentlist2);
                }
                fadapter.notifyDataSetChanged();
                fadapter2.notifyDataSetChanged();
                break;
        }
        // Runs for every where value, not only for 44.
        hideLoadingDialog();
    }

    @Override
    public void onError(int where, Throwable e) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.friends2_button:
                // position indexes mlist2, the list behind fadapter2.
                guardianTypeName = mlist2.get(position).getGuardianTypeName();
                if (bounceView != null) {
                    bounceView.startAnim();
                }
            break;
        }
    }
}
