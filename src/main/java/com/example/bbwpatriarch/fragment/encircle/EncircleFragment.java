/*
 * Hosts three child fragments in a ViewPager tied to a SlidingTabLayout, with a BounceView pop-up
 * menu whose three buttons open Release_dynamicActivity in mode 0, 1 or 2. The announce button
 * that opens the menu is shown only on the first two pages. The page listener records the selected
 * index, which getFragemtn uses. setBottonRefresh lets a caller refresh the grade and garden
 * children and close the menu.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bounceviewlib.BounceView;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.Release_dynamicActivity;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class EncircleFragment extends BaseMvpFragment<HomeModel> {
    private List<BaseFragment> mFragmentLists = new ArrayList<>();
    private ArrayList<String> mTitleList = new ArrayList<>();
    @BindView(R.id.encircle_Tablayout)
    SlidingTabLayout encircleTablayout;
    @BindView(R.id.encircle_viewpage)
    ViewPager encircleviewpage;
    private Fragment_message_Adapter messageAdapter;
    private Encircle_garden_Fragment garden_Fragment;
    private Encircle_grade_Fragment grade_Fragment;
    private String mParam1;
    private String mParam2;
    int CurrentTab = 0;
    @BindView(R.id.bounce_view)
    BounceView bounceView;
    @BindView(R.id.dynamic_img)
    ImageView dynamicimg;
    @BindView(R.id.picture_img)
    ImageView pictureimg;
    @BindView(R.id.video_img)
    ImageView videoimg;
    @BindView(R.id.encircle_announce_img)
    ImageView encircle_announceimg;

    public static EncircleFragment getInstance() {
        EncircleFragment fragment = new EncircleFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_encircle;
    }

    @Override
    public void initView() {
        // Titles and fragments are added as parallel lists and handed together to the adapter, so
        // keep their order and length (three each) in step.
        mTitleList.add("班级动态");
        mTitleList.add("园区动态");
        mTitleList.add("育儿帮");
        garden_Fragment = Encircle_garden_Fragment.getInstance();
        mFragmentLists.add(garden_Fragment);
        grade_Fragment = Encircle_grade_Fragment.getInstance();
        mFragmentLists.add(grade_Fragment);
        mFragmentLists.add(Encircle_rearing_Fragment.getInstance());

        // The child fragment manager is used because the pages are nested inside this fragment.
        messageAdapter = new Fragment_message_Adapter(getChildFragmentManager(), getContext(), mFragmentLists, mTitleList);
        encircleviewpage.setAdapter(messageAdapter);
        encircleTablayout.setViewPager(encircleviewpage);
        encircleTablayout.setCurrentTab(CurrentTab);
        updateTabView(CurrentTab, encircleTablayout);
        // The listener is added after the first tab is selected, so positio stays -1 until the
        // user changes the page.
        encircleviewpage.addOnPageChangeListener(baseviewp);

        bounceView.setBgAnimStyle(BounceView.Style.ROUND);
        bounceView.setContentAnimDuration(300);
        bounceView.setBounceBgBlur(true);
    }

    /**
     * -1 means no page has been selected since the view was built, and getFragemtn then returns
     * null.
     */
    int positio=-1;
    ViewPager.OnPageChangeListener baseviewp = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            positio = position;
           // Indexes 0 and 1 show the announce button; index 2 hides it and leaves the menu
           // unreachable from that page.
           if(position < 2) {
               encircle_announceimg.setVisibility(View.VISIBLE);
           }else {
               encircle_announceimg.setVisibility(View.GONE);
           }
            updateTabView(position, encircleTablayout);
        }
    };

    @Override
    public void initData() {
    }


    @OnClick({R.id.encircle_announce_img, R.id.bounce_view, R.id.dynamic_img, R.id.picture_img, R.id.video_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The announce button opens the menu, and a tap on the menu background closes it.
            case R.id.encircle_announce_img:
                bounceView.startAnim();
                break;
            case R.id.bounce_view:
                bounceView.closeAnim();
                break;
            case R.id.dynamic_img:
                bounceView.closeAnim();
                // Each publish button closes the menu first, then passes id_type 1 with
                // BabyDemeanortype 0, 1 or 2 for the dynamic, picture and video buttons.
                startIn(Release_dynamicActivity.class, 1, 0);
                break;
            case R.id.picture_img:
                bounceView.closeAnim();
                startIn(Release_dynamicActivity.class, 1, 1);
                break;
            case R.id.video_img:
                bounceView.closeAnim();
                startIn(Release_dynamicActivity.class, 1, 2);
                break;
        }
    }

    public void startIn(Class<?> cls, int type, int BabyDemeanortype) {
        Intent intent = new Intent(getContext(), cls);
        Bundle bundle = new Bundle();
        bundle.putInt("id_type", type);
        bundle.putInt("BabyDemeanortype", BabyDemeanortype);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //刷新
    public void setBottonRefresh() {
        // The null checks cover calls made before initView has created the children or bound the
        // views.
        if (grade_Fragment != null) {
            grade_Fragment.refresh();
        }
        if (garden_Fragment != null) {
            garden_Fragment.botre();
        }
        if (bounceView != null)
            bounceView.closeAnim();
    }

    /**
     * Returns the child at the last selected index, taken from the same list the adapter shows.
     */
    public BaseFragment getFragemtn() {
        if (positio != -1)
            return mFragmentLists.get(positio);
        else
            return null;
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
