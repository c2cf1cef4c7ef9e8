/*
 * Shows a grid of study items, filtered by two rows of tabs and loaded page by page. After an
 * onResume, the first visible hint reads "param1" and makes three kinds of request: type 11 fills
 * tab1, type 13 fills tab2, and type 14 fetches item pages. onResponse sorts replies by type code.
 * Tab selection stores the chosen id in knowledgeageID or knowledgetypeID, clears mlist and calls
 * refresh, which asks for page 1 again with both ids. The page and totalPageCount fields are
 * shared by refresh, loadMore, onResponse and onError.
 */
package com.example.bbwpatriarch.fragment.study;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.study.StudyitemAdapter;
import com.example.bbwpatriarch.bean.study.StudyAllBean;
import com.example.bbwpatriarch.bean.study.StudyBean;
import com.example.bbwpatriarch.bean.study.StudyBeanyears;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.ItemDecoration.StudyItemDecoration;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Study_Tab_Fragment extends BaseMvpFragment<HomeModel> {
    /**
     * Taken from the "param1" argument on the first visible hint, then sent with every type 13 and
     * 14 request.
     */
    private String mParam1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sub_tab)
    SlidingTabLayout tab1;
    @BindView(R.id.sub_tab2)
    SlidingTabLayout tab2;
    @BindView(R.id.t_v)
    ViewPager t_v;
    @BindView(R.id.t_v2)
    ViewPager t_v2;
    private ConstraintLayout mHeaderGroup;
    /**
     * mFragments and stringlist are filled together in one loop, so index i of each comes from the
     * same tab entry; both are cleared before each rebuild.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    ArrayList<String> stringlist = new ArrayList<>();

    ArrayList<Fragment> mFragments2 = new ArrayList<>();
    ArrayList<String> stringlist2 = new ArrayList<>();

    /**
     * 内容适配器
     */
    private StudyitemAdapter studyitemAdapter;
    /**
     * 数据集合
     */
    ArrayList<StudyAllBean.ListBean> mlist = new ArrayList<>();

    /**
     * "0" means no filter is chosen on that tab row, and an empty type 14 reply checks for "0" to
     * pick its toast.
     */
    private String knowledgeageID="0";

    private String knowledgetypeID="0";
    /**
     * Before any type 14 reply this is 0, so loadMore sees page 1 >= 0 and only ends the load-more
     * state.
     */
    private int totalPageCount = 0;
    /**
     * list_tab and list2 come from replies 11 and 13, and tab clicks index them by position;
     * listBean1 and listBean2 keep the last picks, whose names go into the toasts.
     */
    private List<StudyBeanyears.ListBean> list_tab;
    private List<StudyBean.ListBean> list2;
    private ArrayList<StudyAllBean.ListBean> list1;
    private StudyBeanyears.ListBean listBean1;
    private StudyBean.ListBean listBean2;

    /**
     * Stores the id under "param2", but this class reads only "param1".
     */
    public static Study_Tab_Fragment getInstance(String title,String id) {
        Study_Tab_Fragment sf = new Study_Tab_Fragment();
        Bundle bundle =new Bundle();
        bundle.putString("param1",title);
        bundle.putString("param2",id);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study__tab_;
    }

    @Override
    public void initData() {
    }
    @Override
    public void onResume() {
        // Set before super.onResume so the next visible hint loads data once; setUserVisibleHint
        // clears it again after that visible hint.
        isFristResume = true;
        super.onResume();
    }
    private boolean isFristResume=false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the fragment is added and its view is shown, so an early hint
        // loads nothing and leaves the flag set.
        if (isVisibleToUser&&isVisible()){
            if ( isFristResume){
                mParam1 = getArguments().getString("param1");
                mPresenter.getData(11);
                mPresenter.getData(13,mParam1);
                initRecycleView(refreshLayout);
            }
            isFristResume=false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void initView() {
        //宫格布局重设
        initGridLayoutManager(recyclerView);
        recyclerView.addItemDecoration(new StudyItemDecoration(getContext()));
        recyclerView.setHasFixedSize(true);
        // 内容适配器
        studyitemAdapter = new StudyitemAdapter(R.layout.home_star_item, mlist, getContext());
        recyclerView.setAdapter(studyitemAdapter);
        BaseQuickAdapter(studyitemAdapter);
        tab1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab titles were built from list_tab in order, so position matches the entry.
                listBean1 = list_tab.get(position);
                knowledgeageID = listBean1.getKnowledgeageID();
                if (mlist != null){
                    // The old filter's items are removed at once, so they are not shown while page
                    // 1 loads.
                    mlist.clear();
                    studyitemAdapter.notifyDataSetChanged();
                    refresh();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tab2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                listBean2 = list2.get(position);
                // The tab2 id is read through getKnowledgeageID and stored as knowledgetypeID.
                knowledgetypeID = listBean2.getKnowledgeageID();

                if (mlist != null){
                    mlist.clear();
                    studyitemAdapter.notifyDataSetChanged();
                    refresh();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        studyitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click is dropped when Check.isFastClick() returns false.
                if (!Check.isFastClick()) {
                    return;
                }
                // The adapter is backed by mlist, so the clicked position indexes mlist directly.
                final String knowledgeID = mlist.get(position).getKnowledgeID();
                startVideo_details(knowledgeID);
            }
        });
    }

    @Override
    public void finishs() {

    }
    /**
     * Page numbers start at 1. refresh resets this, loadMore raises it before its request, and
     * onError lowers it after a failed later page.
     */
    int page = 1;

    @Override
    public void refresh() {
        page = 1;
        // The type 14 arguments are the page, mParam1, the tab1 id and the tab2 id, in that order.
        mPresenter.getData(14, page,  mParam1,knowledgeageID, knowledgetypeID);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // With totalPageCount 3, page 3 ends load-more with no request, while page 2 becomes 3 and
        // asks for it.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout,0);
        } else {
            page++;
            mPresenter.getData(14, page,  mParam1,knowledgeageID, knowledgetypeID);
        }
        super.loadMore();
    }


    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int type, Object[] args) {
        switch (type) {
            case 11:
               // args[0] is a ResponseData whose data is a StudyBeanyears.
               list_tab = ((StudyBeanyears) ((ResponseData) args[0]).getData()).getList();
                stringlist.clear();
                mFragments.clear();
                for (int i = 0; i < list_tab.size(); i++) {
                    stringlist.add(list_tab.get(i).getKnowledgeageName());
                    // Each tab page is a new tFragment without arguments; the listed items live in
                    // recyclerView, not in these pages.
                    mFragments.add(tFragment.newInstance());
                }
                // A new adapter is built on each reply. It is set before setViewPager, because
                // tab1 takes its titles from the pager's adapter.
                MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, stringlist);
                t_v.setAdapter(adapter);
                tab1.setViewPager(t_v);
                break;
          case 13:
                list2 = ((StudyBean)((ResponseData) args[0]).getData()).getList();
                stringlist2.clear();
                mFragments2.clear();
                for (int i = 0; i < list2.size(); i++) {
                    stringlist2.add(list2.get(i).getKnowledgeageName());
                    mFragments2.add(tFragment.newInstance());
                }
                MyPagerAdapter adapters= new MyPagerAdapter(getChildFragmentManager(), mFragments2, stringlist2);
                t_v2.setAdapter(adapters);
                tab2.setViewPager(t_v2);
                break;
            case 14:
                // Page 1 replaces the items and later pages are appended.
                if (page == 1) {
                    mlist.clear();
                }
                ResponseData data4 = (ResponseData) args[0];
                // With a list, totalPageCount is updated and the items are appended. Without one,
                // a toast names the chosen filters: with age "5" and type "0" it names only
                // listBean1, and with both "0" there is no toast.
                if (data4.getData() != null && ((StudyAllBean) data4.getData()).getList() != null) {
                    totalPageCount = ((StudyAllBean) data4.getData()).getTotalPageCount();
                    list1 = ((StudyAllBean) data4.getData()).getList();
                    mlist.addAll(list1);
                }else if (!knowledgeageID.equals("0")&&!knowledgetypeID.equals("0")){
                    Show.showToast("暂无"+ listBean1.getKnowledgeageName()+"和"+ listBean2.getKnowledgeageName()+"的数据",getContext());
                } else {
                    if (!knowledgeageID.equals("0")&&knowledgetypeID.equals("0")){
                        Show.showToast("暂无"+ listBean1.getKnowledgeageName()+"的数据",getContext());
                    }
                    if (!knowledgetypeID.equals("0")&&knowledgeageID.equals("0")){
                        Show.showToast("暂无"+ listBean2.getKnowledgeageName()+"的数据",getContext());

                    }

                }
                // This runs for every type 14 reply, even an empty one, so the refresh indicator
                // always stops.
                studyitemAdapter.notifyDataSetChanged();
                finishRefresh(refreshLayout);
                break;

        }
        // The loading dialog is hidden after every reply type, including 11 and 13.
        hideLoadingDialog();
    }

    @Override
    public void onError(int type, Throwable throwable) {
        // Undoes loadMore's increment: if page 3 fails, page goes back to 2, so the next loadMore
        // asks for page 3 again. A failed page 1 is left as it is.
        if (type == 14 && page > 1) {
            page--;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    /**
     * Uses the given lists directly, not copies, so getCount and getPageTitle follow them; both
     * lists must be the same size.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragment;
        private ArrayList<String> tringlist;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragment, ArrayList<String> tringlist) {
            super(fm);
            this.mFragment = mFragment;
            this.tringlist = tringlist;
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tringlist.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }
    }

}
