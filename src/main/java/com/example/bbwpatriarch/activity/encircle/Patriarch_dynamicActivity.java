/*
 * Shows a profile header above a two-page pager and lets the user switch pages by tapping two
 * header tabs. initView fills the pager with two fragments, and bg moves it to index 0 or 1 while
 * recoloring both tabs. initData asks the presenter for data with task code 40 and the stored user
 * and baby ids. onResponse parses the matching reply into a DynamicBean and writes the head image,
 * kindergarten, class, guardian name and two counts into the header.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.encircle.NoViewPagerAdapter;
import com.example.bbwpatriarch.bean.my.DynamicBean;
import com.example.bbwpatriarch.fragment.encircle.Baby_powderFragment;
import com.example.bbwpatriarch.fragment.encircle.My_dynamicFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.Viewnonager.NoScrollViewPager;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import java.util.ArrayList;

public class Patriarch_dynamicActivity extends BaseSwioeBackActivity {
    @BindView(R.id.patriarch_ViewPager)
    NoScrollViewPager patriarchViewPager;
    @BindView(R.id.bg_dynamic)
    RelativeLayout bg_dynamic;
    @BindView(R.id.bg_bady)
    RelativeLayout bg_bady;
    @BindView(R.id.patriarch_dynamic)
    ImageView patriarch_dynamic;
    /**
     * The order of this list fixes the page indexes: bg_dynamic shows index 0 and bg_bady shows
     * index 1.
     */
    ArrayList<BaseFragment> flist = new ArrayList<>();
    @BindView(R.id.other_badyhead)
    MyImageView otherbadyhead;
    @BindView(R.id.other_schoolname)
    TextView otherschoolname;
    @BindView(R.id.other_schooage)
    TextView otherschooage;
    @BindView(R.id.other_name)
    TextView othername;
    @BindView(R.id.dynamic_num)
    TextView textdynamic;
    @BindView(R.id.bady_num)
    TextView badynum;

    /**
     * Each tab passes its page index and a color pair to bg; the close image just finishes the
     * activity.
     */
    @OnClick({R.id.bg_dynamic, R.id.bg_bady, R.id.patriarch_finish_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bg_dynamic:
                bg(0,"#5FDEC8","#33D9B5");
                break;
            case R.id.bg_bady:
                bg(1,"#33D9B5","#5FDEC8");
                break;
            case R.id.patriarch_finish_img:
                finish();
                break;
        }
    }

    /**
     * time and time2 are color strings for bg_dynamic and bg_bady, and Color.parseColor throws
     * IllegalArgumentException on a malformed one. The selected tab always gets #5FDEC8:
     * bg(1,"#33D9B5","#5FDEC8") shows page 1, paints bg_dynamic #33D9B5 and bg_bady #5FDEC8.
     */
    public void bg(int position,String time,String time2){
        patriarchViewPager.setCurrentItem(position);
        bg_dynamic.setBackgroundColor(Color.parseColor(time));
        bg_bady.setBackgroundColor(Color.parseColor(time2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patriarch_dynamic;
    }

    @Override
    public void finishs() {

    }

    @Override
    public void initView() {
        // Adding in this order puts one fragment at index 0 and the other at index 1, matching the
        // indexes passed to bg.
        flist.add(My_dynamicFragment.getInstance());
        flist.add(Baby_powderFragment.getInstance());
        NoViewPagerAdapter adapter = new NoViewPagerAdapter(getSupportFragmentManager(), this, flist);
        patriarchViewPager.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The task code 40 here must match the case handled in onResponse, or the reply is
        // ignored.
        mPresenter.getData(40,1,SettingUtil.getUser_id(),SettingUtil.getBady_id());
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int taskCode, Object[] objects) {
        switch (taskCode) {
            case 40:
                ResponseData mResponseData = (ResponseData) objects[0];
                // Without data the header keeps its layout defaults, but the loading dialog is
                // still hidden below.
                if(mResponseData.getData()!=null){
                    DynamicBean bean = GsonUtils.getObj(mResponseData.getResult(),mResponseData.getData(),DynamicBean.class);
                    otherbadyhead.setUrl(bean.getBaby_head());
                    otherschoolname.setText(bean.getKindergarten());
                    otherschooage.setText(bean.getKinder_Class_Name());
                    othername.setText(bean.getGuardianName());
                    // String.valueOf turns the count into text, so a numeric count never reaches
                    // the setText overload that takes a resource id.
                    textdynamic.setText(String.valueOf(bean.getDemeanorcount()));
                    badynum.setText(String.valueOf(bean.getFanscount()));
                }
                break;
        }
        // Runs after every response, whatever the task code and whether or not data came back.
        hideLoadingDialog();
    }

    @Override
    public void onError(int taskCode, Throwable throwable) {

    }
}
