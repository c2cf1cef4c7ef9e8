/*
 * Shows two Encircle_garden_Tab_Fragment pages, created with indexes 0 and 1, in a ViewPager
 * driven by a SegmentTabLayout. Tapping a tab moves the pager, and swiping a page moves the tab.
 * past records the page last selected, so botre refreshes the page on screen.
 */
package com.example.bbwpatriarch.fragment.encircle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class Encircle_garden_Fragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.tab_encircle_garden)
    SegmentTabLayout tab;
    @BindView(R.id.viewpage_encircle_garden)
    ViewPager viewpage;
    private Fragment_message_Adapter messageAdapter;
    private String[] mTitles = {"全部动态", "只看老师"};
    private List<BaseFragment> mFragmentList = new ArrayList<BaseFragment>();
    private ArrayList<String> mTitleList = new ArrayList<String>();

    public static Encircle_garden_Fragment getInstance() {
        Encircle_garden_Fragment fragment = new Encircle_garden_Fragment();
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_encircle_garden_;
    }

    @Override
    public void initView() {
        // One title and one page are added per array entry, so the tab count, the adapter's titles
        // and the pages always match.
        for (int i = 0; i < mTitles.length; i++) {
            mTitleList.add(mTitles[i]);
            mFragmentList.add(Encircle_garden_Tab_Fragment.getInstance(i));
        }
        tab.setTabData(mTitles);
        //tabLayout点击接口
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager: the pager listener below handles the other direction.
                viewpage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //viewPager的Adapter
        messageAdapter = new Fragment_message_Adapter(getChildFragmentManager(), getContext(), mFragmentList, mTitleList);
        viewpage.setAdapter(messageAdapter);
        //viewPager滑动监听接口
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //tab跟随viewPage滑动
                past = position;
                tab.setCurrentTab(position);
            }
        });
        //默认选中
        viewpage.setCurrentItem(0);
    }

    @Override
    public void initData() {
    }

    int past = 0;

    /**
     * The size check keeps a call made before initView from indexing an empty list; the cast holds
     * because every entry is created as an Encircle_garden_Tab_Fragment.
     */
    public void botre() {
        if (mFragmentList.size() != 0) {
            Encircle_garden_Tab_Fragment fragment = (Encircle_garden_Tab_Fragment) mFragmentList.get(past);
            if (fragment != null)
                fragment.refresh();
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int type, Object[] result) {
    }

    @Override
    public void onError(int type, Throwable result) {

    }

    @Override
    public void finishs() {
    }
}
