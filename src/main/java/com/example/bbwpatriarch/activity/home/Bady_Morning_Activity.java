/*
 * Presents three health-check views (today, history, statistics) as fragments in a ViewPager with
 * a segment tab bar on top, and keeps the tab bar and pager in step both ways. A header button
 * opens a drop-down dialog, built on first use and reused after that, to pick the check type:
 * morning, noon or evening. Picking one updates the button label and the title, passes the numeric
 * type to all three fragments, and has each of them reload. Both the button and the dialog items
 * ignore clicks that Check.isFastClick rejects. The activity itself loads nothing; its response
 * callback only hides the loading dialog.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.fragment.home.Morning_Tab1_Fragment;
import com.example.bbwpatriarch.fragment.home.Morning_tab2_Fragment;
import com.example.bbwpatriarch.fragment.home.Morning_tab3_Fragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.liys.dialoglib.LDialog;

import java.util.ArrayList;
import java.util.List;

public class Bady_Morning_Activity extends BaseSwioeBackActivity {

    @BindView(R.id.bady_titlemorning)
    TextView bady_titlemorning;
    @BindView(R.id.bady_morning_buttom)
    TextView badyMorningButtom;
    @BindView(R.id.bady_morning_layout)
    RelativeLayout bady_morninglayout;
    @BindView(R.id.bady_morning_tab)
    SegmentTabLayout badyMorningTab;
    @BindView(R.id.bady_morning_viewpa)
    ViewPager badyMorningViewpa;
    /**
     * Created on the first button click and reused afterwards.
     */
    private LDialog dialog_morning;
    private String[] mTitles = {"今日检测", "检测历史", "检测统计"};
    private Fragment_message_Adapter messageAdapter;
    /**
     * The three fragments are kept in mFragmentList for the adapter and also as fields, so the
     * dialog listener can reconfigure each one.
     */
    private Morning_Tab1_Fragment instance1;
    private Morning_tab2_Fragment instance2;
    private Morning_tab3_Fragment instance3;
    /**
     * A list copy of mTitles for the adapter, filled in initView.
     */
    private ArrayList<String> mtitle = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();


    @OnClick({R.id.bady_morning_buttom, R.id.bady_morning_finish_img})
    public void onViewClicked(View view) {
        // Continues only when Check.isFastClick returns true; otherwise the click is dropped.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bady_morning_buttom:
                // The dialog is built once. It is placed at the top, offset horizontally by the
                // button's right edge and vertically by the header layout's height, with no
                // dimming mask and a transparent background, and its three items are routed to
                // dialogOnClickListener. Later clicks only show it again.
                if (dialog_morning == null) {
                    dialog_morning = new LDialog(Bady_Morning_Activity.this, R.layout.teacher_classify_dialog);
                    dialog_morning.with()
                            .setGravity(Gravity.TOP, badyMorningButtom.getRight(), bady_morninglayout.getHeight())
                            .setWidthRatio(1.00)
                            .setAnimationsStyle(R.style.AlertDialogStyle)
                            .setMaskValue(0.f)
                            .setBgColor(getResources().getColor(R.color.transparent))
                            .setOnClickListener(dialogOnClickListener, R.id.ciassify_all_text, R.id.classify_tudi, R.id.classify_yiliao_text)
                            .setWidth(131)
                            .setHeight(179)
                            .show();
                } else {
                    dialog_morning.show();
                }
                break;
            case R.id.bady_morning_finish_img:
                finish();
                break;
        }

    }

    @Override
    public void initView() {
        // The same titles go into mtitle for the adapter and into the tab bar, in the same order
        // as the fragments.
        for (int i = 0; i < mTitles.length; i++) {
            mtitle.add(mTitles[i]);
        }
        instance1 = Morning_Tab1_Fragment.getInstance();
        instance2 = Morning_tab2_Fragment.getInstance();
        instance3 = Morning_tab3_Fragment.getInstance();

        mFragmentList.add(instance1);
        mFragmentList.add(instance2);
        mFragmentList.add(instance3);
        badyMorningTab.setTabData(mTitles);
        // A tab pick moves the pager here, and the page listener below moves the tab when the page
        // changes.
        badyMorningTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                badyMorningViewpa.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        messageAdapter = new Fragment_message_Adapter(getSupportFragmentManager(), this, mFragmentList, mtitle);
        badyMorningViewpa.setAdapter(messageAdapter);
        badyMorningViewpa.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                badyMorningTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
    public void onResponse(int whichApi, Object[] obj) {
        // Hides the loading dialog for any API id.
        hideLoadingDialog();

    }

    @Override
    public void onError(int whichApi, Throwable throwable) {

    }

    @Override
    public void finishs() {

    }

    /**
     * The selected check type, 0, 1 or 2, set by the dialog. It starts at 0, which matches the
     * first item.
     */
    int type = 0;
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View view, LDialog dialog) {
            // The same fast-click gate as the header button.
            if (!Check.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                // Each item sets both the button label and the numeric type: 0 for the morning
                // check, 1 for noon and 2 for evening.
                case R.id.ciassify_all_text:
                    badyMorningButtom.setText("晨检");
                    type = 0;
                    break;
                case R.id.classify_tudi:
                    badyMorningButtom.setText("午检");
                    type = 1;
                    break;
                case R.id.classify_yiliao_text:
                    badyMorningButtom.setText("晚检");
                    type = 2;
                    break;
            }
            // The title reuses the button label, so picking the second item makes it read as
            // today's noon check.
            bady_titlemorning.setText("今日" + badyMorningButtom.getText().toString().trim());
            // All three fragments get the new type before any of them reloads, and all three
            // reload, not only the visible one.
            instance1.settestingtype(type);
            instance2.settestingtype(type);
            instance3.settestingtype(type);
            instance1.initData();
            instance2.initData();
            instance3.initData();
            // Dismissed rather than discarded, so the same dialog shows on the next button click.
            dialog.dismiss();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bady_morning;
    }

}
