/*
 * Shows a baby ranking screen with day, week and month tabs, each page a Home_cowry_starFragment,
 * above a header with the baby's head image, name, rank and red heart total. initView builds the
 * pages and a page listener that turns the selected index 0, 1 or 2 into type 1, 2 or 3 and then
 * calls initData. initData asks mPresenter for request 5 with that type. onResponse fills the
 * header from the BadyrankList in the reply, onError blanks its texts, and both hide the loading
 * dialog.
 */
package com.example.bbwpatriarch.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.my.Regulation_rule_Activity;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.bean.home.BadyrankList;
import com.example.bbwpatriarch.fragment.home.Home_cowry_starFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class Home_cowry_starActivity extends BaseSwioeBackActivity {

    @BindView(R.id.home_cowry_tab)
    SlidingTabLayout home_cowrytab;
    @BindView(R.id.home_cowry_viewpager)
    ViewPager home_cowryviewpager;
    @BindView(R.id.home_my_ranking_num)
    TextView home_my_ranking_num;
    @BindView(R.id.home_my_ranking)
    TextView home_my_ranking;
    @BindView(R.id.home_cowry_star_text_num)
    TextView home_cowry_star_text_num;
    @BindView(R.id.home_cowry_star_text)
    TextView home_cowry_star_text;
    /**
     * Titles and fragments are kept in matching order, because the adapter pairs them by position.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private Fragment_message_Adapter messageAdapter;
    @BindView(R.id.home_cowry_name)
    TextView home_cowry_name;
    @BindView(R.id.home_cowry_head_img)
    MyImageView home_cowry_head_img;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_cowry_star;
    }

    @Override
    public void initView() {
        mTitleList.add("日");
        mTitleList.add("周");
        mTitleList.add("月");
        // i runs from 1 to 3, so each fragment gets its page index plus one, the same number
        // onPageSelected uses as type.
        for (int i = 1; i <= mTitleList.size(); i++) {
            mFragmentList.add(Home_cowry_starFragment.getInstance(i));
        }
        messageAdapter = new Fragment_message_Adapter(getSupportFragmentManager(), this, mFragmentList, mTitleList);
        home_cowryviewpager.setAdapter(messageAdapter);
        // The adapter must be set before this call, since the tab layout reads its titles from the
        // pager.
        home_cowrytab.setViewPager(home_cowryviewpager);
        home_cowryviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only indexes 0 to 2 exist, so every selection sets type. For example, picking
                // the week page gives index 1, type 2 and a new request.
                positiontype = i;
                switch (positiontype) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 2;
                        break;
                    case 2:
                        type = 3;
                        break;
                }
                initData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The month page is selected after the listener is attached, so the pager moves from 0 to
        // 2, onPageSelected sets type 3 and the monthly ranking is requested.
        home_cowrytab.setCurrentTab(2);
        home_cowryviewpager.setCurrentItem(2);

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void initData() {
        // Request code 5 is the code that onResponse and onError check for.
        mPresenter.getData(5, type);
    }

    @Override
    public void finishs() {
    }

    /**
     * positiontype keeps the last selected page index. type is the ranking period sent with
     * request 5 and stays at 1 until a page is selected.
     */
    int positiontype = 0;
    int type = 1;

    @Override
    public void onResponse(int types, Object[] objects) {
        if (types == 5) {
            ResponseData resp = (ResponseData) objects[0];
            BadyrankList ranking = (BadyrankList) resp.getData();
            // An empty head URL leaves the current image in place.
            if (!ranking.getBaby_head().isEmpty()) {
                home_cowry_head_img.setUrl(ranking.getBaby_head());
            }
            home_cowry_name.setText(ranking.getBabyName());
            home_my_ranking_num.setText(ranking.getRank());
            home_cowry_star_text_num.setText(ranking.getTotalredheartcount());
        }
        // Runs for every request code, not only for 5.
        hideLoadingDialog();
    }

    @Override
    public void onError(int i, Throwable e) {
        if (i == 5) {
            // Only the three texts are cleared; the head image keeps what it showed before.
            home_cowry_name.setText("");
            home_my_ranking_num.setText("");
            home_cowry_star_text_num.setText("");
        }
        hideLoadingDialog();
    }

    @OnClick({R.id.cowry_finish_img, R.id.red_text_rule})
    public void onViewClicked(View view) {
        // The click goes on only when isFastClick returns true; otherwise it is dropped.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cowry_finish_img:
                finish();
                break;
            case R.id.red_text_rule:
                startActivity(new Intent(this, Regulation_rule_Activity.class));
                break;
        }
    }

    ArrayList<BadyrankList> ranllist = new ArrayList<>();

    @Override
    protected void onDestroy() {
        ranllist.clear();
        super.onDestroy();
    }
}
