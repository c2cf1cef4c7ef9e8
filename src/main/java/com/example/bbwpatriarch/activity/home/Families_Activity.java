/*
 * Shows two pages, titled "未完成" and "已完成", with a segment tab bar above a ViewPager. initView
 * creates one Femilies_TabFragment for each title index and gives the titles and fragments to a
 * Fragment_message_Adapter. Two listeners keep the tab bar and the pager on the same position in
 * both directions. No data is requested here, and the back image closes the screen.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.fragment.home.Femilies_TabFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class Families_Activity extends BaseSwioeBackActivity {
    @BindView(R.id.families_tab)
    SegmentTabLayout familiesTab;
    @BindView(R.id.families_viewpa)
    ViewPager familiesViewpa;
    /**
     * The length of this array sets how many pages and tabs exist, and each title's position
     * becomes its fragment's index.
     */
    private String[] mTitles = {"未完成", "已完成"};
    /**
     * Filled in initView in the same order as mTitles and then passed to the adapter.
     */
    private ArrayList<String> mtitle = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private Fragment_message_Adapter messageAdapter;

    @Override
    public void initView() {
        // Both lists grow in the same loop, so title i and the fragment built with index i stay
        // aligned, for example index 1 pairs "已完成" with getInstance(1).
        for (int index = 0; index < mTitles.length; index++) {
            mtitle.add(mTitles[index]);
            mFragmentList.add(Femilies_TabFragment.getInstance(index));
        }

        familiesTab.setTabData(mTitles);
        familiesTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Picking a tab moves the pager to the same position.
                familiesViewpa.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        messageAdapter = new Fragment_message_Adapter(getSupportFragmentManager(), this,
                mFragmentList, mtitle);
        familiesViewpa.setAdapter(messageAdapter);

        familiesViewpa.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight to match; without this line the tab
                // bar would lag behind the page.
                familiesTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void initData() {


    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] responseBodies) {
        // Hides the dialog, although this class never shows one or starts a request.
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_families_;
    }

    @OnClick({R.id.families_finish_img})
    public void onViewClicked(View view) {

        // Unlike the examination screen, no fast-click check is made before finish is called.
        switch (view.getId()) {
            case R.id.families_finish_img:
                finish();
                break;

        }
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {

    }

}
