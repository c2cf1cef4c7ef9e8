/*
 * Builds the study section's tabbed pager from a category list the server returns. initView shows
 * a loading dialog and initData sends request 12. onResponse turns each category into one page:
 * the first category becomes a Study_RecommendFragment that is wired back to this class as its
 * OnClicTabfragment, and every later category becomes a Study_Tab_Fragment. The pages go to a
 * ViewPager through StudyFragmentAdapter, and the ViewPager is linked to the SlidingTabLayout.
 * posti holds the visible page so that setBottonRefresh can reload it. Tabfragment lets the
 * recommend page switch tabs.
 */
package com.example.bbwpatriarch.fragment.study;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.study.StudyFragmentAdapter;
import com.example.bbwpatriarch.bean.study.StudyBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseMvpFragment<HomeModel> implements Study_RecommendFragment.OnClicTabfragment {

    private String mParam1;
    private String mParam2;
    /**
     * mFragmentList and mTitleList run in parallel: the page at index i is built from title i.
     * Index 0 is always the recommend page.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();//tab多个fragmnet的集合
    private ArrayList<StudyBean.ListBean> mTitleList = new ArrayList<>();//标题数组集合
    @BindView(R.id.study_Tablayout)
    SlidingTabLayout studyxTablayout;
    @BindView(R.id.study_viewpage)
    ViewPager studyviewpage;
    private StudyFragmentAdapter studyFragmentAdapter;
    private Study_RecommendFragment study_Reco;
    private Study_Tab_Fragment Tab_Fragment;
    // currently selected page, -1 until the tabs are built
    int posti = -1;
    /**
     * Keeps posti in step with the page the user is on and hands each newly selected page to
     * updateTabView. It is registered only once, when the adapter is first created.
     */
    ViewPager.OnPageChangeListener baseviewp = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            posti = position;
            updateTabView(position, studyxTablayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    public static StudyFragment getInstance() {
        return new StudyFragment();
    }

    @Override
    public void initView() {
        showLoadingDialog();
    }

    @Override
    public void initData() {
        // Request code 12 is matched in onResponse, which builds the tabs from the reply.
        mPresenter.getData(12);
    }

    /**
     * Reloads the page that is currently selected. It does nothing until the tabs are built,
     * because posti stays -1 until then.
     */
    public void setBottonRefresh() {
        if (posti == -1) {
            return;
        }
        // The casts rely on the build order in onResponse. Page 0 is a Study_RecommendFragment and
        // is reloaded through initData, and every other page is a Study_Tab_Fragment reloaded
        // through refresh.
        if (posti == 0) {
            Study_RecommendFragment recommendFragment = (Study_RecommendFragment) mFragmentList.get(posti);
            if (recommendFragment != null) {
                recommendFragment.initData();
            }
        } else {
            Study_Tab_Fragment fragment = (Study_Tab_Fragment) mFragmentList.get(posti);
            if (fragment != null) {
                fragment.refresh();
            }
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        if (requestCode == 12) {
            // Both lists are cleared before they are refilled, so a repeated response does not
            // append duplicate entries.
            mTitleList.clear();
            mFragmentList.clear();
            // t[0] is expected to hold a ResponseData whose data is a StudyBean.
            StudyBean response = (StudyBean) ((ResponseData) t[0]).getData();
            List<StudyBean.ListBean> list = response.getList();
            for (int position = 0; position < list.size(); position++) {
                mTitleList.add(list.get(position));
            }
            // For example, three categories give the pages [recommend, tab, tab], and each page
            // receives its entry's knowledgeage ID and name. study_Reco and Tab_Fragment keep only
            // the last instance of each kind that was created.
            for (int index = 0; index < mTitleList.size(); index++) {
                if (index == 0) {
                    study_Reco = Study_RecommendFragment.getInstance(mTitleList.get(index).getKnowledgeageID(), mTitleList.get(index).getKnowledgeageName());
                    study_Reco.setOnClicTabfragment(this);
                    mFragmentList.add(study_Reco);
                } else {
                    Tab_Fragment = Study_Tab_Fragment.getInstance(mTitleList.get(index).getKnowledgeageID(), mTitleList.get(index).getKnowledgeageName());
                    mFragmentList.add(Tab_Fragment);
                }
            }
            // The adapter, the tab link and the page listener are set up only on the first
            // response, so the listener is never added twice.
            if (studyFragmentAdapter == null) {
                studyFragmentAdapter = new StudyFragmentAdapter(getChildFragmentManager(), getContext(), mFragmentList, mTitleList);
                studyviewpage.setAdapter(studyFragmentAdapter);
                studyxTablayout.setViewPager(studyviewpage);
                studyviewpage.setCurrentItem(0);
                studyviewpage.addOnPageChangeListener(baseviewp);
                // The page listener is added after setCurrentItem(0), so it never sees the first
                // page and tab 0 is styled and recorded here.
                updateTabView(0,studyxTablayout);
                posti = 0;
            }
        }
        // This runs for every request code and pairs with showLoadingDialog in initView.
        hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        mFragmentList = null;
        mTitleList = null;
        studyFragmentAdapter = null;
        super.onDestroy();
    }

    @Override
    public void Tabfragment(int tabposti) {
        // studyxTablayout is null once the view binding is cleared, so a late call from the
        // recommend page is ignored.
        if (studyxTablayout != null) {
            studyxTablayout.setCurrentTab(tabposti);
        }
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        // Only the dialog is hidden here. If no response has built the tabs yet, posti stays -1
        // and setBottonRefresh does nothing.
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }

}
