/*
 * Recommend page, the first page of the study pager. initView sets up three lists, song, idiom and
 * sleep, each backed by an adapter over a list field that this class owns, and initData then sends
 * request 10. onResponse picks three groups out of the reply by type name, parses each group's
 * knowledgelist JSON string into knowledgelist items, refills the three lists and notifies their
 * adapters. Tapping an item opens its details through startVideo_details with the item's
 * knowledgeID. The "more" links ask the OnClicTabfragment listener, which StudyFragment sets, to
 * switch the parent's tab.
 */
package com.example.bbwpatriarch.fragment.study;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.study.StudyIdiomAdapter;
import com.example.bbwpatriarch.adapter.study.StudySleepAdapter;
import com.example.bbwpatriarch.adapter.study.Study_star_itemAdapter;
import com.example.bbwpatriarch.bean.study.StudyTabBean;
import com.example.bbwpatriarch.bean.study.knowledgelist;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.ItemDecoration.StarItemDecoration;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.liyi.sutils.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Study_RecommendFragment extends BaseMvpFragment<HomeModel> {

    private String mParam1;
    private String mParam2;
    @BindView(R.id.study_fragment_song_more)
    TextView study_song_more;
    @BindView(R.id.study_fragment_idiom_more)
    TextView study_idiom_more;
    @BindView(R.id.study_fragment_sleep_more)
    TextView study_sleep_more;
    @BindView(R.id.study_song_recyclerview)
    RecyclerView song_recyclerview;
    @BindView(R.id.study_idiom_recyclerview)
    RecyclerView idiom_recyclerview;
    @BindView(R.id.study_sleep_recyclerview)
    RecyclerView sleep_recyclerview;
    @BindView(R.id.bg_studyclayout)
    ConstraintLayout bg_studyclayout;
    private Study_star_itemAdapter staritem;
    /**
     * suList, idiomList and befList are the same lists handed to the adapters in initView. They
     * are cleared and refilled in place and never replaced, because the adapters keep the original
     * objects.
     */
    private ArrayList<knowledgelist> suList = new ArrayList<>();
    private StudyIdiomAdapter midiomitemAdapter;
    private StudySleepAdapter sleepitemAdapter;
    private String sutralist;
    private String idiomlist;
    private String beforelist;
    private ArrayList<knowledgelist> idiomList = new ArrayList<>();
    private ArrayList<knowledgelist> befList = new ArrayList<>();
    /**
     * These hold the raw JSON strings for the three groups from the latest response. Each is null
     * when its group is absent.
     */
    private String sutraString;
    private String beforeString;
    private String idiomString;
    /**
     * StudyFragment sets this before the page is shown. It can be null, so the click handler
     * checks it.
     */
    public OnClicTabfragment mOnClicTabfragment;

    public void setOnClicTabfragment(OnClicTabfragment onClicTabfragment) {
        mOnClicTabfragment = onClicTabfragment;
    }

    /**
     * StudyFragment passes the knowledgeage ID as parm1 and the name as param2. They travel in the
     * arguments Bundle so that they survive recreation of the fragment, and initView reads them
     * back.
     */
    public static Study_RecommendFragment getInstance(String parm1, String param2) {
        Study_RecommendFragment fragment = new Study_RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", parm1);
        bundle.putString("param2", param2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // The dialog is hidden in onResponse or onError, so it stays up until the request ends.
        showLoadingDialog();
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // song_recyclerview gets its layout manager from initGridLayoutManager and its spacing
        // from a StarItemDecoration. setHasFixedSize tells RecyclerView that item changes do not
        // change the list's own size.
        initGridLayoutManager(song_recyclerview);
        StarItemDecoration decoration = new StarItemDecoration(getContext());
        song_recyclerview.addItemDecoration(decoration);
        song_recyclerview.setHasFixedSize(true);
        staritem = new Study_star_itemAdapter(R.layout.home_star_item, suList, getContext());
        song_recyclerview.setAdapter(staritem);
        staritem.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click goes through only when Check.isFastClick() returns true. The position
                // indexes suList, the list this adapter shows, so it matches the tapped item.
                if (!Check.isFastClick()) {
                    return;
                }
                String knowledgeID = suList.get(position).getKnowledgeID();
                startVideo_details(knowledgeID);
            }
        });
        initLinearLayoutManager(idiom_recyclerview, DividerItemDecoration.VERTICAL);
        idiom_recyclerview.setHasFixedSize(true);
        midiomitemAdapter = new StudyIdiomAdapter(R.layout.study_idiom_item, idiomList, getContext());
        idiom_recyclerview.setAdapter(midiomitemAdapter);
        midiomitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same guard and lookup apply here, with idiomList as the list this adapter
                // shows.
                if (!Check.isFastClick()) {
                    return;
                }
                String knowledgeID = idiomList.get(position).getKnowledgeID();
                startVideo_details(knowledgeID);
            }
        });
        initLinearLayoutManager(sleep_recyclerview, DividerItemDecoration.VERTICAL);
        sleep_recyclerview.setHasFixedSize(true);
        sleepitemAdapter = new StudySleepAdapter(R.layout.study_sleep_item, befList, getContext());
        sleep_recyclerview.setAdapter(sleepitemAdapter);
        sleepitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same guard and lookup apply here, with befList as the list this adapter
                // shows.
                if (!Check.isFastClick()) {
                    return;
                }
                String knowledgeID = befList.get(position).getKnowledgeID();
                startVideo_details(knowledgeID);
            }
        });
    }

    @Override
    public void initData() {
        // Request code 10 is matched in onResponse. StudyFragment.setBottonRefresh also calls this
        // method to reload the page.
        mPresenter.getData(10);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study__recommend;
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        // The background layout is made visible on any response, and also in onError, so it
        // appears once the first request ends whether or not it succeeded.
        bg_studyclayout.setVisibility(View.VISIBLE);
        if (requestCode == 10) {
            // All three lists and strings are reset first, so items from an earlier response do
            // not linger.
            suList.clear();
            idiomList.clear();
            befList.clear();
            sutraString = null;
            idiomString = null;
            beforeString = null;
            StudyTabBean studyTabBean = (StudyTabBean) ((ResponseData) t[0]).getData();
            List<StudyTabBean.ListBean> list = studyTabBean.getList();
            // If a type name appears twice, the later group's string overwrites the earlier one.
            for (int index = 0; index < list.size(); index++) {
                StudyTabBean.ListBean listBean = list.get(index);
                // Type names are matched exactly with equals, and groups with any other name are
                // ignored. A group missing from a response leaves its list empty, because these
                // fields are reset before each response is read.
                if (listBean.getKnowledgetypename().equals("经典儿歌")) {
                    sutraString = listBean.getKnowledgelist();
                }
                if (listBean.getKnowledgetypename().equals("成语故事")) {
                    idiomString = listBean.getKnowledgelist();
                }
                if (listBean.getKnowledgetypename().equals("睡前故事")) {
                    beforeString = listBean.getKnowledgelist();
                }
            }
            // A string that StringUtil.isNumeric accepts is not parsed and leaves its list empty.
            // Any other string is read as a JSON array of knowledgelist through a TypeToken. For
            // example, a group whose string is an array of two objects adds two items to suList.
            if (sutraString != null && !StringUtil.isNumeric(sutraString)) {
                ArrayList<knowledgelist> sutralist = (ArrayList<knowledgelist>) GsonUtils.fromJson(sutraString, new TypeToken<List<knowledgelist>>() {
                }.getType());
                suList.addAll(sutralist);
            }
            if (idiomString != null && !StringUtil.isNumeric(idiomString)) {
                ArrayList<knowledgelist> idiomlist = (ArrayList<knowledgelist>) GsonUtils.fromJson(idiomString, new TypeToken<List<knowledgelist>>() {
                }.getType());
                idiomList.addAll(idiomlist);
            }
            if (beforeString != null && !StringUtil.isNumeric(beforeString)) {
                ArrayList<knowledgelist> beforelist = (ArrayList<knowledgelist>) GsonUtils.fromJson(beforeString, new TypeToken<List<knowledgelist>>() {
                }.getType());
                befList.addAll(beforelist);
            }
            // All three adapters are notified even when a list stayed empty, so a list emptied by
            // this response also clears on screen.
            staritem.notifyDataSetChanged();
            midiomitemAdapter.notifyDataSetChanged();
            sleepitemAdapter.notifyDataSetChanged();
        }
        // This sits outside the request-code check, so the dialog is hidden for any response.
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        bg_studyclayout.setVisibility(View.VISIBLE);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }

    /**
     * Each "more" link selects a fixed tab index in StudyFragment: song goes to 1, idiom to 2 and
     * sleep to 4. Those indexes reach whatever pages StudyFragment built at those positions from
     * its category list.
     */
    @OnClick({R.id.study_fragment_song_more, R.id.study_fragment_idiom_more, R.id.study_fragment_sleep_more})
    public void onViewClicked(View view) {
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.study_fragment_song_more:
                if (mOnClicTabfragment != null) {
                    mOnClicTabfragment.Tabfragment(1);
                }
                break;
            case R.id.study_fragment_idiom_more:
                if (mOnClicTabfragment != null) {
                    mOnClicTabfragment.Tabfragment(2);
                }
                break;
            case R.id.study_fragment_sleep_more:
                if (mOnClicTabfragment != null) {
                    mOnClicTabfragment.Tabfragment(4);
                }
                break;
        }
    }

    /**
     * Through this callback the page asks its host to switch tabs. StudyFragment implements it by
     * calling setCurrentTab on its tab strip.
     */
    public interface OnClicTabfragment {
        void Tabfragment(int posti);
    }

}
