/*
 * Shows two swipeable fee tabs, titled pending fees and paid fees, in a SegmentTabLayout above a
 * ViewPager. initView builds one Tab_PaymentFragment per title and gives the fragments and titles
 * to a Fragment_message_Adapter. Two listeners keep tab and pager in step: selecting a tab moves
 * the pager, and settling on a page highlights the tab. The back image closes the screen unless
 * Check.isFastClick() rejects the click.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.fragment.my.Tab_PaymentFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseSwioeBackActivity {
    @BindView(R.id.payment_tab)
    SegmentTabLayout paymentTab;
    @BindView(R.id.payment_viewpa)
    ViewPager paymentViewpa;

    /**
     * The tabs, the title list and the fragment list all come from this array, so its length sets
     * the page count and keeps index i aligned across all three.
     */
    private String[] mTitles = { "待缴费用", "已缴费用"};
    /**
     * The same titles as a list, which is the form the adapter takes.
     */
    private ArrayList<String> mtitle =new ArrayList<>(); ;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private Fragment_message_Adapter messageAdapter;



    @OnClick(R.id.payment_finish_img)
    public void onViewClicked(View view) {
        // When Check.isFastClick() returns false, the click is dropped before the id is checked.
        if (!Check.isFastClick())return;
        switch (view.getId()) {
            case R.id.payment_finish_img:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mtitle.add(mTitles[i]);
            // Each fragment is created with its tab index, 0 for the first title and 1 for the
            // second.
            mFragmentList.add(Tab_PaymentFragment.getInstance(i));
        }
        paymentTab.setTabData(mTitles);
        paymentTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // This covers tab to pager; the page listener below covers swipes, from pager to
                // tab.
                paymentViewpa.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });

        messageAdapter=new Fragment_message_Adapter(getSupportFragmentManager(), this, mFragmentList,mtitle);
        paymentViewpa.setAdapter(messageAdapter);

        paymentViewpa.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                paymentTab.setCurrentTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int i) { }
        });

        // Both controls start on the first tab, so they agree before any user input.
        paymentTab.setCurrentTab(0);
        paymentViewpa.setCurrentItem(0);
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
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void onError(int nR, Throwable e) {

    }

    @Override
    public void onResponse(int nR, Object[] e) {
        hideLoadingDialog();
    }
}
