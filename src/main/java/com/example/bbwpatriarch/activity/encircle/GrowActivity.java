/*
 * Builds a tabbed pager of article lists. initView shows a loading dialog, initData asks the
 * presenter for request 18, and onResponse turns each returned entry into one tab title and one
 * Article_Fragment keyed by that entry's type ID. The titles and fragments go into a
 * Fragment_message_Adapter on the ViewPager, and the SlidingTabLayout is then attached to that
 * pager. Both the success and the error path dismiss the loading dialog.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.bean.encircle.EncircleGrowBean;
import com.example.bbwpatriarch.fragment.my.Article_Fragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GrowActivity extends BaseSwioeBackActivity {

    private Fragment_message_Adapter messageAdapter;
    @BindView(R.id.grow_tab)
    SlidingTabLayout growtab;
    @BindView(R.id.grow_viewpager)
    ViewPager growviewpager;
    /**
     * Parallel lists: index i of mFragmentList is the page whose tab label is index i of
     * mTitleList, so entries must be added to both together.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTitleList = new ArrayList<>();

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void initView() {
        showLoadingDialog();
    }

    @Override
    public void initData() {
        mPresenter.getData(18);
    }

    @Override
    public void onResponse(int method, Object[] objects) {
        if (method == 18) {
            ResponseData data = (ResponseData) objects[0];
            // With no data or a null list, no adapter is installed and the pager stays empty; the
            // dialog is still hidden below.
            if (data.getData() != null && ((EncircleGrowBean) data.getData()).getList() != null) {
                ArrayList<EncircleGrowBean.ListBean> list = ((EncircleGrowBean) data.getData()).getList();
                for (int i = 0; i < list.size(); i++) {
                    mTitleList.add(list.get(i).getChildcurriculumtypename());
                    mFragmentList.add(Article_Fragment.getInstance(list.get(i).getChildcurriculumtypeID()));
                }
                messageAdapter = new Fragment_message_Adapter(getSupportFragmentManager(), this, mFragmentList, mTitleList);
                growviewpager.setAdapter(messageAdapter);
                // The tab layout reads its tabs from the pager's adapter, so the adapter has to be
                // set on the pager before this call.
                growtab.setViewPager(growviewpager);
            }
        }
        hideLoadingDialog();
    }

    @Override
    public void onError(int method, Throwable t) {
        hideLoadingDialog();
    }


    @OnClick(R.id.grow_finish_img)
    public void onViewClicked(View view) {
        // When Check.isFastClick() returns false the tap is ignored.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.grow_finish_img:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grow;
    }

    @Override
    protected void onDestroy() {
        // Both lists are emptied before the base class tears down the activity.
        mTitleList.clear();
        mFragmentList.clear();
        super.onDestroy();
    }

    @Override
    public void finishs() {

    }
}
