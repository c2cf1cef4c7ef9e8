/*
 * Shows a paged, pull-to-refresh list of article items for one type id passed in through the
 * fragment arguments, and opens a detail screen when an item is tapped. Loading starts from
 * setUserVisibleHint once the fragment has been resumed and is visible. After that, refresh and
 * loadMore send request 19 with the type id and the current page, and onResponse or onError update
 * the shared list, the page counter and the refresh layout.
 */
package com.example.bbwpatriarch.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.Grow_detailsActivity;
import com.example.bbwpatriarch.adapter.encircle.GrowtypeitemAdapter;
import com.example.bbwpatriarch.bean.encircle.GrowTypelist;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Article_Fragment extends BaseMvpFragment<HomeModel> {
    /**
     * Backing list handed to the adapter in initView; onResponse clears it on page 1 and appends
     * each later page, and the click handler reads item ids from it by position.
     */
    ArrayList<GrowTypelist.ListBean> mlist = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private GrowtypeitemAdapter growitemAdapter;
    private List<GrowTypelist.ListBean> list;
    /**
     * Page count from the last successful response; while it is still 0, loadMore finishes at once
     * without sending a request.
     */
    private int totalPageCount = 0;
    private String childcurriculumtypeID;
    /**
     * Set by every onResume and cleared after the first visible hint, so the list is set up once
     * per resume and not on every later visibility change.
     */
    private boolean isFristResume = false;

    /**
     * Stores the type id under the key "childcurriculumtypeID", which setUserVisibleHint reads
     * back before the first load.
     */
    public static Article_Fragment getInstance(String fcptID){
        Article_Fragment fragment=new Article_Fragment();
        Bundle bundle=new Bundle();
        bundle.putString("childcurriculumtypeID",fcptID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        isFristResume=true;
        super.onResume();
    }
    @Override
    public int getLayoutId() {
        return R.layout.refresh_content_white;
    }
    @Override
    public void initData() {
    }


    /**
     * 设置如果是viewpage下的 首先加载它
     * 该fragment 是否可见  可见的话加载数据
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A hint that arrives before onResume, or while isVisible() is false, does nothing here;
        // the flag is cleared only inside this branch, so a later visible hint can still start the
        // load.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                if (getArguments() != null) {
                    childcurriculumtypeID = getArguments().getString("childcurriculumtypeID");
                }
                //初始化上层刷新
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Last page requested; refresh resets it to 1 and onError steps it back when a later page
     * fails.
     */
    int page=1;
    @Override
    public void refresh() {
        page=1;
        mPresenter.getData(19  //精彩文章接口
                ,childcurriculumtypeID
                ,page);
        super.refresh();
    }
    @Override
    public void loadMore() {
        //如果已到总页数  就结束加载 否则加载下一页数据
        if(page>=totalPageCount){
            finishLoadMore(refreshLayout,0);
        }else{
            page=page+1;
            mPresenter.getData(19  //精彩文章接口
                    ,childcurriculumtypeID
                    ,page);
        }

        super.loadMore();
    }
    @Override
    public void initView() {
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        growitemAdapter = new GrowtypeitemAdapter(R.layout.nursey_item, mlist, getContext());
        recyclerView.setAdapter(growitemAdapter);
        growitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!Check.isFastClick()){ //防止点击过快
                    return;
                }
                String childcurriculumID=mlist.get(position).getChildcurriculumID();
                Intent intent=new Intent(getContext(), Grow_detailsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("childcurriculumID",childcurriculumID);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestId, Object[] results) {
        int size = 0;
        if(requestId== 19){
            // Page 1 means a refresh, so the old items are dropped before the new ones are added.
            if(page==1){
                mlist.clear();  //第一页刷新
            }
            ResponseData data = (ResponseData) results[0];
            if (null != data.getData()) {
                GrowTypelist typelist = (GrowTypelist) data.getData();
                if(typelist.getList()!=null){
                    totalPageCount=typelist.getTotalPageCount();//总页数
                    list = typelist.getList();   //加载界面
                    mlist.addAll(list);
                    size = list.size();
                }

            }
            growitemAdapter.notifyDataSetChanged();
        }
        //结束刷新或加载
        if(page!=1){
            finishLoadMore(refreshLayout, size);
        }else{
            finishRefresh(refreshLayout);
        }

    }

    @Override
    public void onError(int requestId, Throwable error) {
        if (requestId == 19) {
            if (page != 1) {
                // Step back so the next loadMore asks for the same page again; for example, a
                // failed page 3 leaves page at 2.
                page = page - 1;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void finishs() {

    }
}
