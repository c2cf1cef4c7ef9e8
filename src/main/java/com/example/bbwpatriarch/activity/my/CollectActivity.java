/*
 * Three-tab screen of saved articles, audio and video. initView fills a title list and a fragment
 * list in matching order, hands both to Fragment_message_Adapter on the ViewPager, and links the
 * SlidingTabLayout to that pager. The back image closes the screen, unless the fast-click check
 * rejects the tap.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Fragment_message_Adapter;
import com.example.bbwpatriarch.fragment.my.Collect_Article_Fragment;
import com.example.bbwpatriarch.fragment.my.Collect_video_Fragment;
import com.example.bbwpatriarch.fragment.my.Collect_voice_Fragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseSwioeBackActivity {
    @BindView(R.id.collect_tab)
    SlidingTabLayout collecttab;
    @BindView(R.id.collect_viewpager)
    ViewPager collectviewpager;
    /**
     * Parallel lists: the fragment at index i is labelled by the title at the same index.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTitleList = new ArrayList<>();
    private Fragment_message_Adapter messageAdapter;

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTitleList.add("文章");
        mTitleList.add("音频");
        mTitleList.add("视频");
        // The fragments are added in the same order as the titles (article, audio, video), so each
        // tab shows the matching page.
        mFragmentList.add(Collect_Article_Fragment.getInstance());
        mFragmentList.add(Collect_voice_Fragment.getInstance());
        mFragmentList.add(Collect_video_Fragment.getInstance());
        // The adapter is set on the pager before setViewPager, so the tab layout can build its
        // tabs from the pager's pages.
        messageAdapter = new Fragment_message_Adapter(getSupportFragmentManager(), this, mFragmentList, mTitleList);
        collectviewpager.setAdapter(messageAdapter);
        collecttab.setViewPager(collectviewpager);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        // Every request code is handled the same way: the dialog is hidden and the data is
        // ignored.
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestCode, Throwable ex) {

    }

    @OnClick(R.id.collect_finish_img)
    public void onViewClicked(View view) {
        // When Check.isFastClick() returns false, the tap is dropped before the switch runs.
        if (!Check.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.collect_finish_img:
                finish();
                break;
            default:
                break;
        }
    }
}
