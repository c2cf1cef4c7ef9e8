/*
 * The message tab fetches two things through the presenter: request 57 fills the four unread
 * badges, and request 58 replaces the conversation list. initData asks only for 57. The list is
 * loaded by refresh, which pull-to-refresh or setBottonRefresh triggers. Both answers arrive in
 * onResponse, which tells them apart by request code. onPause and onResume together reload both
 * when the user comes back to a visible tab. Taps on rows and entries open the message screens,
 * with the target passed in a Bundle.
 */
package com.example.bbwpatriarch.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.message.Park_noticeActivity;
import com.example.bbwpatriarch.activity.message.Send_MessageActivity;
import com.example.bbwpatriarch.adapter.message.MessageUser_itemAdapter;
import com.example.bbwpatriarch.bean.message.MessListBean;
import com.example.bbwpatriarch.bean.message.unreadBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 消息 tab: unread counts (57) on the entries to Park_noticeActivity types 0 to 3, and the
 * conversation list (58); a row opens Send_MessageActivity, type 1 for a teacher, 2 for a parent.
 */
public class MessageFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.message_notice_num)
    TextView noticeNum;
    @BindView(R.id.message_class_num)
    TextView classNum;
    @BindView(R.id.message_activity_num)
    TextView activityNum;
    @BindView(R.id.message_system_num)
    TextView systemNum;
    @BindView(R.id.message_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_recyclerview)
    RecyclerView recyclerView;

    private MessageUser_itemAdapter adapter;
    /**
     * The adapter gets this same list object, so onResponse must change it in place and then
     * notify the adapter.
     */
    private ArrayList<MessListBean.ListBean> mlist = new ArrayList<>();
    // set in onPause, so onResume reloads only when coming back from another screen
    private boolean paused = false;

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void initView() {
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        adapter = new MessageUser_itemAdapter(R.layout.item_message_user, mlist, getContext());
        recyclerView.setAdapter(adapter);
        BaseQuickAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is dropped whenever Check.isFastClick returns false.
                if (!Check.isFastClick()) {
                    return;
                }
                MessListBean.ListBean item = mlist.get(position);
                Bundle bundle = new Bundle();
                // Only sendusertype 1 maps to type 1; every other value, for example 0 or 3, opens
                // the screen as type 2.
                bundle.putInt("type", item.getSendusertype() == 1 ? 1 : 2);
                bundle.putString("ReceiveUserID", item.getSendParentloginID());
                bundle.putString("ReceiveBabyID", item.getSendbabyid());
                bundle.putString("schoolname", item.getSendParentName());
                startaBase(Send_MessageActivity.class, bundle);
            }
        });
        initRecycleView(refreshLayout);
    }

    @Override
    public void initData() {
        // Only the unread counts are requested here; the conversation list waits for refresh.
        mPresenter.getData(57);
    }

    public void setBottonRefresh() {
        // The null check covers calls made before the views are bound or after the binding has
        // cleared them.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void refresh() {
        mPresenter.getData(58);
    }

    @Override
    public void loadMore() {
        // the conversation list has no pages
        finishLoadMore(refreshLayout, 0);
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        // On the first resume paused is still false, so nothing loads twice. A hidden tab skips
        // the reload until it is shown.
        if (paused && !isHidden()) {
            initData();
            setBottonRefresh();
        }
        // This is reset on every resume, so the next reload needs another pause first.
        paused = false;
        super.onResume();
    }

    @OnClick({R.id.message_notice, R.id.message_class, R.id.message_activity, R.id.message_system})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // There is no default branch, so an unlisted id would open Park_noticeActivity with no
        // "type" in the bundle.
        switch (view.getId()) {
            case R.id.message_notice:
                bundle.putInt("type", 0);
                break;
            case R.id.message_class:
                bundle.putInt("type", 1);
                break;
            case R.id.message_activity:
                bundle.putInt("type", 2);
                break;
            case R.id.message_system:
                bundle.putInt("type", 3);
                break;
        }
        startaBase(Park_noticeActivity.class, bundle);
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        ResponseData data = (ResponseData) t[0];
        // The badges keep their old values when request 57 returns no data.
        if (requestCode == 57 && data.getData() != null) {
            unreadBean bean = (unreadBean) data.getData();
            setNum(noticeNum, bean.getNoticeNoReadCount());
            setNum(classNum, bean.getClassNoticeNoReadCount());
            setNum(activityNum, bean.getActivitiesNoReadCount());
            setNum(systemNum, bean.getSystemNoReadCount());
        } else if (requestCode == 58) {
            // The list is cleared even when 58 returns no data, so stale conversations never stay
            // on screen. Clearing before addAll replaces the rows instead of appending a second
            // copy.
            mlist.clear();
            if (data.getData() != null && ((MessListBean) data.getData()).getList() != null) {
                mlist.addAll(((MessListBean) data.getData()).getList());
            }
            adapter.notifyDataSetChanged();
            // The refresh animation ends here whether or not rows came back.
            finishRefresh(refreshLayout);
        }
    }

    private void setNum(TextView view, int count) {
        // INVISIBLE rather than GONE keeps the badge's space, so the entry layout does not shift
        // when a count drops to 0.
        view.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        // The cap starts at 99 itself: 98 shows "98", while 99 and 150 both show "99+".
        view.setText(count >= 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        finisR();
    }

    @Override
    public void finishs() {

    }
}
