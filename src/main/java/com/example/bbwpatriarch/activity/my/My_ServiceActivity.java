/*
 * Lists the parent's service entries as a four-column icon grid and opens a matching screen when a
 * tile is tapped. getDataImg fills my_list with fifteen title-and-icon items before initView hands
 * that list to the adapter. A tap reads the title at the tapped position, and setStartActivity
 * maps that title string to an activity class. The back image finishes the screen, and a request
 * response only hides the loading dialog.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.home.Bady_ClockingActivity;
import com.example.bbwpatriarch.activity.home.Bady_Morning_Activity;
import com.example.bbwpatriarch.activity.home.Bady_leaveActivity;
import com.example.bbwpatriarch.activity.home.Bady_talent_Activity;
import com.example.bbwpatriarch.activity.home.Families_Activity;
import com.example.bbwpatriarch.adapter.my.My_homeAdapter;
import com.example.bbwpatriarch.bean.my.MyBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.utils.clicked.Check;

import java.util.ArrayList;

public class My_ServiceActivity extends BaseSwioeBackActivity  {

    @BindView(R.id.my_service_recyclerview)
    RecyclerView recyclerview;
    /**
     * Shared by the adapter and the item click handler, so a position reported by the adapter
     * indexes straight into this list.
     */
    ArrayList<MyBean> my_list = new ArrayList<>();

    @Override
    public int getLayoutId() {//加载布局
        return R.layout.activity_my__service;
    }

    @Override
    public void initView() {
        // Must run before setAdapter: items added later would need the adapter notified before the
        // grid showed them.
        getDataImg();
        // Four columns: the fifteen items lay out as rows of 4, 4, 4 and 3.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        My_homeAdapter my_homeAdapters = new My_homeAdapter(R.layout.item_my_home, my_list, this);
        recyclerview.setAdapter(my_homeAdapters);
        //item点击
        my_homeAdapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by title text, not position, so reordering getDataImg does not
                // change which screen each tile opens.
                String title = my_list.get(position).getTitle();
                setStartActivity(title);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {//创建Model
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] results) {//获取请求结果
        // Results are ignored; the only effect is hiding the loading dialog.
        hideLoadingDialog();
    }

    @Override
    public void onError(int what, Throwable e) {//获取请求错误结果

    }

    @Override
    public void finishs() {

    }

    @OnClick({R.id.service_finish_img})
    public void onViewClicked(View view) {
        // The click goes on only when Check.isFastClick() returns true; otherwise it is dropped
        // before the id is checked.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.service_finish_img:
                finish();
                break;

        }
    }

    //我的——服务
    public void getDataImg() {
        // Each title must match a case label in setStartActivity character for character, or its
        // tile opens nothing.
        MyBean my1 = new MyBean("成长档案", R.mipmap.record_file_img);
        my_list.add(my1);

        MyBean my2 = new MyBean("接送卡记录", R.mipmap.record_clip_img);
        my_list.add(my2);

        MyBean my3 = new MyBean("缴费记录", R.mipmap.record_pay_img);
        my_list.add(my3);

        MyBean my4 = new MyBean("每日填报", R.mipmap.report_img);
        my_list.add(my4);

        MyBean my5 = new MyBean("填报历史", R.mipmap.report_history_img);
        my_list.add(my5);

        MyBean my6 = new MyBean("我的收藏", R.mipmap.collect_img);
        my_list.add(my6);

        MyBean my7 = new MyBean("家长叮嘱", R.mipmap.repeatedly_img);
        my_list.add(my7);

        MyBean my8 = new MyBean("宝宝请假", R.mipmap.my_leave_img);
        my_list.add(my8);

        MyBean my9 = new MyBean("宝宝考勤", R.mipmap.my_clocking_img);
        my_list.add(my9);

        MyBean my10 = new MyBean("晨检报告", R.mipmap.my_morning_img);
        my_list.add(my10);

        MyBean my11 = new MyBean("今日食谱", R.mipmap.cookbook_img);
        my_list.add(my11);

        MyBean my12 = new MyBean("家校活动", R.mipmap.my_activity_img);
        my_list.add(my12);

        MyBean my13 = new MyBean("才艺宝宝", R.mipmap.my_talent_img);
        my_list.add(my13);

        MyBean my14 = new MyBean("成长相册", R.mipmap.my_photo_img);
        my_list.add(my14);

        MyBean my15 = new MyBean("投诉建议", R.mipmap.more_img);
        my_list.add(my15);
    }

    /**
     * Switches on the exact title string; a title with no matching case leaves the switch without
     * starting anything, as there is no default branch. Each case starts its screen from this one
     * with no extras.
     */
    public void setStartActivity(String title) {
        switch (title) {
            //成长档案
            case "成长档案":
                startActivity(new Intent(My_ServiceActivity.this, Elegant_Activity.class));
                break;
            //接送卡记录
            case "接送卡记录":
                startActivity(new Intent(My_ServiceActivity.this, Transfers_Activity.class));
                break;
            //缴费记录
            case "缴费记录":
                startActivity(new Intent(My_ServiceActivity.this, PaymentActivity.class));
                break;
            //每日填报
            case "每日填报":
                startActivity(new Intent(My_ServiceActivity.this, ReportActivity.class));
                break;
            //填报历史
            case "填报历史":
                startActivity(new Intent(My_ServiceActivity.this, Report_historyActivity.class));
                break;
            //我的收藏
            case "我的收藏":
                startActivity(new Intent(My_ServiceActivity.this, CollectActivity.class));
                break;
            //家长叮嘱
            case "家长叮嘱":
                startActivity(new Intent(My_ServiceActivity.this, WarnActivity.class));
                break;
            //宝宝请假
            case "宝宝请假":
                // The leave, attendance, morning-check, family-activity and talent screens come
                // from the home activity package; the rest are resolved in this package.
                startActivity(new Intent(My_ServiceActivity.this, Bady_leaveActivity.class));
                break;
            //宝宝考勤
            case "宝宝考勤":
                startActivity(new Intent(My_ServiceActivity.this, Bady_ClockingActivity.class));
                break;
            //晨检报告
            case "晨检报告":
                startActivity(new Intent(My_ServiceActivity.this, Bady_Morning_Activity.class));
                break;
            //今日食谱
            case "今日食谱":
                startActivity(new Intent(My_ServiceActivity.this, CookbookActivity.class));
                break;
            //家校活动
            case "家校活动":
                startActivity(new Intent(My_ServiceActivity.this, Families_Activity.class));
                break;
            //才艺宝宝
            case "才艺宝宝":
                startActivity(new Intent(My_ServiceActivity.this, Bady_talent_Activity.class));
                break;
            //成长相册
            case "成长相册":
                startActivity(new Intent(My_ServiceActivity.this, Grow_photoActivity.class));
                break;
            //投诉建议
            case "投诉建议":
                startActivity(new Intent(My_ServiceActivity.this, ComplaintActivity.class));
                break;
        }

    }



}
