/*
 * Shows two swipeable pages, baby details and parent details, under a sliding tab strip, and
 * closes when the back image is tapped. initView builds a title list and a fragment list in
 * matching order, hands both to one pager adapter, links the tab strip to the pager, and keeps the
 * tab state in step with the selected page. The request callbacks and finishs are empty.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.fragment.my.Baby_information_Fragment;
import com.example.bbwpatriarch.fragment.my.Patriarch_information_Fragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseSwioeBackActivity {

    @BindView(R.id.information_finish_img)
    ImageView informationfinish_img;
    @BindView(R.id.information_Tablayout)
    SlidingTabLayout informationTablayout;
    @BindView(R.id.information_viewpage)
    ViewPager informationviewpage;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTitleList = new ArrayList<>();
    private Fragment_message_Adapter messageAdapter;

    @Override
    public int getLayoutId() {//加载布局
        return R.layout.activity_information;
    }


    @Override
    public void initView() {
        // Titles and fragments are paired by index, so the two add orders must stay aligned: index
        // 0 is the baby page, index 1 the parent page.
        mTitleList.add("宝宝资料");
        mTitleList.add("家长资料");

        mFragmentList.add(Baby_information_Fragment.getInstance());
        mFragmentList.add(Patriarch_information_Fragment.getInstance());

        messageAdapter = new Fragment_message_Adapter(getSupportFragmentManager(),this, mFragmentList, mTitleList);
            informationviewpage.setAdapter(messageAdapter);
        informationTablayout.setViewPager(informationviewpage);
        // Page 0 is marked selected directly because the listener added next is not told about the
        // page already showing, only about later selections.
        updateTabView(0, informationTablayout);
        informationviewpage.addOnPageChangeListener(baseviewp);
    }

    /**
     * A field initializer runs when the activity is constructed, so this listener already exists
     * when initView registers it.
     */
    ViewPager.OnPageChangeListener baseviewp = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            //更新Tab被选中状态
            updateTabView(position, informationTablayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void initData() {

    }
    @Override
    public Object getModel() {//创建Model
        return new HomeModel();
    }
    @Override
    public void onResponse(int what, Object[] results) {//获取请求结果

    }

    @Override
    public void onError(int what, Throwable e) {//获取请求错误结果

    }

    @Override
    public void finishs() {

    }

    @OnClick({R.id.information_finish_img})
    public void onViewClicked(View view) {

        // Only the finish image is bound to this handler; finish() closes this screen.
        if (view.getId() == R.id.information_finish_img) {
            finish();
        }

    }


}
