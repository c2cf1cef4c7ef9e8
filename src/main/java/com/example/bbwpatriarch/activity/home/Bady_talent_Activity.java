/*
 * Shows a paged grid of baby talent posts and lets the user play a post's video, like or unlike
 * it, comment on it, or open a screen to release a new post. Requests go out through
 * mPresenter.getData with a numeric code: 22 for a list page, 38 and 39 for the like toggle, and
 * 54 for a comment. Replies come back to onResponse or onError under the same code. page and
 * totalPageCount drive paging. listBeansk, set by the last item tap, is the row that the like and
 * comment replies change.
 */
package com.example.bbwpatriarch.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.Release_dynamicActivity;
import com.example.bbwpatriarch.activity.study.Video_listActivity;
import com.example.bbwpatriarch.adapter.home.Home_art_itemAdapter;
import com.example.bbwpatriarch.bean.home.ArtBadyBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.liys.dialoglib.LDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Bady_talent_Activity extends BaseSwioeBackActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list of the adapter, also handed whole to the video screen, so it must stay an
     * ArrayList of Parcelable items.
     */
    ArrayList<ArtBadyBean.ListBean> mlist = new ArrayList<>();
    private Home_art_itemAdapter home_art_itemAdapter;
    /**
     * The item last tapped. Replies to 38, 39 and 54 change its counts, so a reply that arrives
     * after another tap updates the newer item.
     */
    private ArtBadyBean.ListBean listBeansk;
    private List<ArtBadyBean.ListBean> list = new ArrayList<>();
    /**
     * Set from each list reply. loadMore stops once page reaches it.
     */
    private int totalPageCount=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bady_talent_;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initRecycleView(refreshLayout);
        initGridLayoutManager(recyclerView);
        home_art_itemAdapter = new Home_art_itemAdapter(R.layout.talent_vode_item, mlist, this);
        recyclerView.setAdapter(home_art_itemAdapter);
        BaseQuickAdapter(home_art_itemAdapter);
        home_art_itemAdapter .setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Goes on only when Check.isFastClick() returns true; otherwise the tap is ignored.
            if (!Check.isFastClick()){
                return;
            }
                listBeansk = mlist.get(position);

                String cuppingID = listBeansk.getBabyDemeanorID();
                switch (view.getId()){
                    case R.id.item_talent_vode_img:
                    case R.id.talent_vode_play:
                        Bundle bundle=new Bundle();
                        bundle.putString("babyDemeanorID",listBeansk.getBabyDemeanorID());
                        // The video list screen gets the tapped index and the full list, so it can
                        // start at that item.
                        bundle.putInt("ponst",position);
                        bundle.putParcelableArrayList("mlist",mlist);
                        startBase(Video_listActivity.class,bundle);
                        break;
                    case R.id.talent_like:
                    case R.id.talent_like_num:
                        showLoadingDialog();
                        // isCanZan other than 0 means the item can still be liked, so code 38
                        // likes it, while 0 sends 39 to unlike. Example: praise 5 with isCanZan 1
                        // goes through 38 to praise 6 and isCanZan 0. Tapping again sends 39 and
                        // returns it to 5 and 1.
                        if (listBeansk.getIsCanZan()!=0){
                            mPresenter.getData(38,cuppingID);
                        }else {
                            mPresenter.getData(39,cuppingID);
                        }
                        break;
                    case R.id.talent_comment_img:
                    case R.id.talent_comment_num:
                        // Kept in a field because the dialog listener that sends the comment runs
                        // later and reads the id from there.
                        BabyDemeanorID=listBeansk.getBabyDemeanorID();
                        CommentsDialog(listBeansk.getReleaseName(),"",dialogOnClickListener);
                        break;
                }


            }
        });
    }
    int page = 1;
    @Override
    protected void onResume() {
        // Reloading from page 1 on every resume picks up a post added on the release screen and
        // drops pages loaded earlier.
        page = 1;
        mPresenter.getData(22, page);
        super.onResume();
    }
    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(22, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // With totalPageCount 3, two pulls fetch pages 2 and 3. A third pull finds page 3 and
        // only ends the loading indicator.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout,0);
        } else {
            page = page + 1;
            mPresenter.getData(22, page);
        }
        super.loadMore();
    }
    @Override
    public void finishs() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] object) {
        switch (what){
            case 22:
                // Page 1 replaces the list while later pages append, so a refresh never duplicates
                // rows.
                if (page == 1) {
                    mlist.clear();
                }
                ResponseData data=(ResponseData)object[0];
               // With no data the list is neither filled nor redrawn, but the refresh and loading
               // dialog below are still ended.
               if (data.getData()!=null){
                   ArtBadyBean artBadyBean= GsonUtils.getObj(data.getResult(),data.getData(),ArtBadyBean.class);
                   totalPageCount = artBadyBean.getTotalPageCount();
                   if (artBadyBean.getList() != null) {
                       list = artBadyBean.getList();
                       mlist.addAll(list);
                   }
                   home_art_itemAdapter.notifyDataSetChanged();
               }
                break;
            case 38:
                if (listBeansk!=null){
                    // Counts change locally from the reply code alone, without reloading the list.
                    int  zan=listBeansk.getPraise();
                    listBeansk.setPraise(zan+1);
                    listBeansk.setIsCanZan(0);
                }
                home_art_itemAdapter.notifyDataSetChanged();
              break;

            case 39:
                if (listBeansk!=null){
                    int zan=listBeansk.getPraise();
                    listBeansk.setPraise(zan-1);
                    listBeansk.setIsCanZan(1);
                }
                home_art_itemAdapter.notifyDataSetChanged();
                break;
            case 54:
                if (listBeansk!=null){
                    int comentno=listBeansk.getComments();
                    listBeansk.setComments(comentno+1);
                }
                home_art_itemAdapter.notifyDataSetChanged();
                break;
        }
        // Runs after every response code, ending both pull-to-refresh and the loading dialog shown
        // for likes and comments.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int what, Throwable throwable) {
        // Undoing the increment made in loadMore lets the next pull ask for the same page again. A
        // failed page 1 leaves page at 1.
        if (what == 22 && page > 1) {
            page = page - 1;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }


    @OnClick({R.id.talent_add_img, R.id.talent_finish_img})
    public void onViewClicked(View view) {
        if (!Check.isFastClick()){
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.talent_add_img:
                intent=new Intent(this, Release_dynamicActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("id_type",2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.talent_finish_img:
                finish();
                break;
        }
    }


    /**
     * Empty until a comment icon is tapped; then it holds the id of the post being commented on.
     */
    String BabyDemeanorID="";
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View view, LDialog dialog) {
            // Only the confirm button sends a comment. Empty trimmed text shows a toast and
            // returns with the dialog still open; any other outcome dismisses the dialog.
            if (view.getId()==R.id.dialog_comment_notarize){
                EditText edittext=dialog.findViewById(R.id.dialog_comment_centent);
                String centent=edittext.getText().toString().trim();
                if (centent.isEmpty()){
                    Show.showToast("内容不能为空",Bady_talent_Activity.this);
                    return;
                }
                showLoadingDialog();
                // The reply to code 54 raises listBeansk's comment count by one.
                mPresenter.getData(54,centent,0,SettingUtil.getUser_id(),BabyDemeanorID);
            }
            if (dialog != null){
                dialog.dismiss();
            }
        }
    };
}
