/*
 * Shows one study item chosen by the knowledgeID extra, with its episode list, recommendations and
 * comments, and plays it as an embedded video, a web page or audio over a background image.
 * initData sends request 34. Its response fills the texts and lists, chains request 37 for
 * comments, and picks a player from knowledgetype and playtype while stopping the other players.
 * Audio runs through one reused MediaPlayer: initMediaPlayer prepares it, the prepared callback
 * sets sch and the seekbar range, and a Timer copies the position into the seekbar while transmit
 * is false. Favorites toggle through requests 36 and 35, and the comment dialog posts request 55,
 * which reloads the comments.
 */
package com.example.bbwpatriarch.activity.study;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.encircle.VideoCommentitemAdapter;
import com.example.bbwpatriarch.adapter.study.Videolover_itemAdapter;
import com.example.bbwpatriarch.adapter.study.Videosub_itemAdapter;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.bean.encircle.GrowCommentList;
import com.example.bbwpatriarch.bean.study.VideoDetailsBean;
import com.example.bbwpatriarch.bean.study.Video_LoveList;
import com.example.bbwpatriarch.bean.study.sublist;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.ItemDecoration.WrapContentLinearLayoutManager;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.Time.TimeTools;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.network.CommonUtils;
import com.example.bbwpatriarch.utils.shar.ShareUtils;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.example.bbwpatriarch.utils.view.video.MyJzvdStd;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.liys.dialoglib.LDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频播放详情
 */
public class Video_detailsActivity extends BaseSwioeBackActivity {
    @BindView(R.id.details_voice_title)
    TextView details_voice_title;                   //标题
    @BindView(R.id.details_voice_counts)
    TextView details_voice_counts;                  //播放次数
    @BindView(R.id.details_voice_counttext)
    TextView details_voice_counttext;               //文章播放集数
    @BindView(R.id.details_voice_collection_recyclerview)
    RecyclerView details_voice_collectionrecyclerview;      //文章专辑视频列表
    @BindView(R.id.details_voice_little_img)
    ImageView details_voice_little_img;                     //标题小图标
    @BindView(R.id.video_details_textcomment)
    TextView video_details_textcomment;         //热门评论
    @BindView(R.id.video_details_scrollview)
    ScrollView details_scrollveiw;                  //根布局
    @BindView(R.id.video_details_play_button)
    ImageView video_details_play_button;            //播放暂停按钮
    @BindView(R.id.video_details_seekbar)
    SeekBar video_details_seekbar;                  //进度条
    @BindView(R.id.video_details_seekbartext)
    TextView video_details_seekbartext;     //进度条时长
    @BindView(R.id.video_total_text)
    TextView video_total_text;              //视频已更新集数文本
    @BindView(R.id.details_voice_content)
    ExpandableTextView details_voice_content;                  //文章内容
    @BindView(R.id.video_collect_img)
    ImageView video_collectimg;                 //是否收藏赞
    @BindView(R.id.video_collect_text)
    TextView video_collect_text;                 //是否收藏赞字
    @BindView(R.id.vode_details_button_bg)
    RelativeLayout vode_details_buttonbg;            //播放暂停按钮点击事件
    @BindView(R.id.details_voice_love_recyclerview)
    RecyclerView details_voice_loverecyclerview;        //猜你喜欢
    @BindView(R.id.details_voice_textView2)
    TextView  details_voicetextView2;     //已更新至...
    @BindView(R.id.details_voice_lovetext)
    TextView details_voicelovetext;  //猜你喜欢
    @BindView(R.id.details_voice_commentlist_recyclerview)
    RecyclerView details_voice_commentlist_recyclerview;         //热门评论列表
    @BindView(R.id.view_bg_voice)
    View view_bg_voice;                //热门评论上边背景
    @BindView(R.id.voice_bg_view_bg)
    View  voice_bg_view_bg;             //扩充
    @BindView(R.id.detalis_bg)
    MyImageView detalis_bg;           //背景图
    @BindView(R.id.vode_layout_bg)
    ConstraintLayout vode_layout_bg;
    @BindView(R.id.layout_bgvideo)
    LinearLayout layoutbgvideo;  //视屏的背景
    @BindView(R.id.details_video_jz)
    MyJzvdStd courseVideoJz;               //视屏播放控件
    @BindView(R.id.WebContent)
    FrameLayout mWebContent;                 //包含该容器的父容器
    @BindView(R.id.video_name)
    TextView video_name;
    /**
     * Backs the episode adapter; slist holds the parsed episodes and is copied into this list, so
     * the adapter keeps this same instance.
     */
    ArrayList<sublist> mlist = new ArrayList<>();
    private Videosub_itemAdapter subadapter;
    private Videolover_itemAdapter lovadapter;
    /**
     * Backs the recommendation adapter; srlist receives the parsed recommendations and is copied
     * in here.
     */
    ArrayList<Video_LoveList> lovelist = new ArrayList<>();
    /**
     * Backs the comment adapter; list keeps the comment list from the last response.
     */
    ArrayList<GrowCommentList.ListBean> cmlist =  new ArrayList<>();
    private List<GrowCommentList.ListBean> list = new ArrayList<>();
    private VideoCommentitemAdapter comAdapter;
    private String knowledgeID;            //这个参数需要前一个页面传递
    private String photoimg;
    private String content;                //评论内容
    private ShareUtils shareUtils;         //分享工具类
    private MediaPlayer mediaPlayer;
    /**
     * Audio length in milliseconds from the prepared player; it is also the seekbar maximum.
     */
    private int duration;
    private int isCanfavorites;                              //判断收藏赞
    /**
     * Set to the comment header's top position before a comment dialog opens, and reset to 0 after
     * each comment refresh.
     */
    private int top = 0;
    /**
     * At most one live Timer: tim() cancels the previous one before scheduling, and onDestroy
     * cancels it.
     */
    private Timer timer;
    private ArrayList<sublist> slist = new ArrayList<>();
    private  ArrayList<Video_LoveList> srlist = new ArrayList<>();
    /**
     * True only after the MediaPlayer has finished preparing; stopPlayer and getVode set it back
     * to false, and every play or seek action checks it first.
     */
    private boolean sch = false;              //音频控制
    /**
     * True means the next tap on the button plays and the progress timer is idle; false means
     * audio was started and the timer may update the seekbar.
     */
    private boolean transmit = true;        //判断播放及暂停
    private String countTimeByLong;         //播放总时长
    private SensorManager mSensorManager;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private AgentWeb mAgentWeb;

    /**
     * When Jzvd.backPress() reports that it handled the press, the activity stays open; otherwise
     * it finishes. The back key never reaches the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Jzvd.backPress()) {
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One handler for the close icon, favorite, comment, share and the audio play/pause area; the
     * favorite and list taps use Check.isFastClick to drop rapid repeats.
     */
    @OnClick({R.id.vode_details_finish_img,R.id.voice_comment_criticism,R.id.voice_comment_share,R.id.vode_details_button_bg,R.id.voice_comment_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //视屏关于页面
            case R.id.vode_details_finish_img:
                if (Jzvd.backPress()) {
                    Jzvd.backPress();
                    break;
                }
                finish();
                break;
                //收藏
            case R.id.voice_comment_collect:
                if (!Check.isFastClick()) return;
                showLoadingDialog();
                // isCanfavorites 0 sends request 36 and any other value sends 35. The icon changes
                // only when onResponse gets the matching code and sets the flag to 1 or 0.
                if (isCanfavorites == 0) {
                    mPresenter.getData(36,knowledgeID);
                } else {
                    mPresenter.getData(35,knowledgeID);
                }
                break;
                //热门评论
            case R.id.voice_comment_criticism:
                top = video_details_textcomment.getTop();
                // "0" targets the item itself; the reply icon in a comment row sets that comment's
                // ID instead. Both values reach request 55 through dialogOnClickListener.
                commentID = "0";
                CommentsDialog(video_name.getText().toString(),"",dialogOnClickListener);
                break;
                //分享
            case R.id.voice_comment_share:
                // The share link is built from the current knowledgeID, with the displayed name,
                // the plain description text and the photo kept from the last detail response.
                shareUtils.ShareSave(0,"https://www.share-host.example/Share/knowledgeDetails?knowledgeID=" + knowledgeID,
                        video_name.getText().toString(),details_voice_content.getText().toString(),photoimg);
                break;
            //播放暂停点击事件
            case R.id.vode_details_button_bg:
                // Before the player is prepared, or for a non-audio item, a tap only shows a
                // waiting toast. When transmit is true the tap starts playback and the timer, and
                // the flip makes the next tap pause.
                if (sch) {
                    if (transmit) {
                        //播放
                        video_details_play_button.setImageResource(R.mipmap.back_on);
                        mediaPlayer.start();
                        tim();
                    } else {
                        //暂停
                        video_details_play_button.setImageResource(R.mipmap.back);
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                    }
                    transmit = !transmit;
                } else {
                    Show.showToast("初始化中请稍后...",this);
                }
                break;
        }
    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vode_details;
    }

    @Override
    public void initView() {
        showLoadingDialog();
        // The guard keeps initView from registering this subscriber twice; onDestroy unregisters
        // it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        shareUtils = ShareUtils.Initialize().setContext(this);
        //获取上一页的参数
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Without extras knowledgeID stays null, and initData sends it unchanged with request
            // 34.
            knowledgeID = getIntent().getExtras().getString("knowledgeID");
        }
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The listener is created once here; onResume registers it for the accelerometer and
        // onPause unregisters it.
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        courseVideoJz.setContext(this);
        courseVideoJz.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        MyJzvdStd.setVideoImageDisplayType(2);
        //声音进度条控制
        video_details_seekbar.setOnSeekBarChangeListener(onSeekbarChan);
        initLinearLayoutManager(details_voice_collectionrecyclerview,RecyclerView.HORIZONTAL);
        subadapter = new Videosub_itemAdapter(R.layout.item_sub, mlist,this);
        details_voice_collectionrecyclerview.setAdapter(subadapter);
        subadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) return;
                // An episode tap always goes to the embedded video view. It releases every Jzvd
                // player, then sets up and starts the tapped episode's URL.
                String videoUrl = mlist.get(position).getVideourl();
                MyJzvdStd.releaseAllVideos();
                courseVideoJz.setUp(videoUrl,"");
                courseVideoJz.startVideo();
            }
        });
        //猜你喜欢
        initLinearLayoutManager(details_voice_loverecyclerview,RecyclerView.HORIZONTAL);
        lovadapter = new Videolover_itemAdapter(R.layout.item_lover,lovelist,this);
        details_voice_loverecyclerview.setAdapter(lovadapter);
        lovadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) return;
                showLoadingDialog();
                Video_LoveList loveLists = lovelist.get(position);
                // A recommendation tap replaces knowledgeID and reloads the whole page through
                // request 34, so later shares, favorites and comments use the new ID.
                knowledgeID = loveLists.getKnowledgeID();
                mPresenter.getData(34,knowledgeID);
            }
        });
        //创建垂直向上布局
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this,
                RecyclerView.VERTICAL,false);
        // The list is laid out from its bottom. Nested scrolling is turned off so the list moves
        // with the outer ScrollView and does not scroll on its own.
        manager.setStackFromEnd(true);
        //解决滑动冲突
        details_voice_commentlist_recyclerview.setNestedScrollingEnabled(false);
        details_voice_commentlist_recyclerview.setHasFixedSize(true);
        details_voice_commentlist_recyclerview.setLayoutManager(manager);
        comAdapter = new VideoCommentitemAdapter(R.layout.guess_comment_item, cmlist,this);
        details_voice_commentlist_recyclerview.setAdapter(comAdapter);
        //点击事件
        comAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) return;
                // Only the reply icon in a row reacts. It opens the dialog with that comment's
                // author name and text and aims the post at that comment's ID.
                if (view.getId() == R.id.guess_comment_item_comentimg){
                    top = video_details_textcomment.getTop();
                    GrowCommentList.ListBean listBean = cmlist.get(position);
                    commentID = listBean.getCommetID();
                    CommentsDialog(listBean.getParentName(),listBean.getCommentdetails(),dialogOnClickListener);
                }
            }
        });
    }
    @Override
    public void initData() {
        // Only request 34 is sent here; its response sends request 37, so one page load brings
        // details and then comments.
        mPresenter.getData(34,knowledgeID);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    /**
     * Dispatches by request code: 34 for details, 37 for comments, 36 and 35 for the favorite
     * state, 55 for a posted comment. The loading dialog is hidden after every code, listed or
     * not.
     */
    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode){
            case 34:
                //播放界面刷新
                mPresenter.getData(37,knowledgeID);
                // Both episode lists are emptied first. If the response has no data they stay
                // empty, and the adapters are not notified in that case.
                slist.clear();
                mlist.clear();
                ResponseData data = (ResponseData) result[0];
                if (data.getData() != null) {
                    VideoDetailsBean videoDetailsBean = (VideoDetailsBean) data.getData();
                    //标题
                    video_name.setText(videoDetailsBean.getKnowledgename());
                    details_voice_title.setText(videoDetailsBean.getKnowledgename());
                    //播放总数
                    details_voice_counts.setText(videoDetailsBean.getHit() + "次播放");
                    //视频总数
                    details_voice_counttext.setText(" · 全" + videoDetailsBean.getEpisodescount() + "集");
                    //视屏内容
                    String time = videoDetailsBean.getDetails();
                    // The HTML details become plain text: toString() drops the spans that
                    // Html.fromHtml produced.
                    Spanned spanned = Html.fromHtml(getHTMLStr(time));
                    details_voice_content.setText(spanned.toString());
                    isCanfavorites = videoDetailsBean.getIsCanfavorites();
                    getCollect(isCanfavorites, video_collectimg,video_collect_text,this);
                    //视屏专辑列表
                    if (videoDetailsBean.getSublist() != null && !videoDetailsBean.getSublist().isEmpty()) {
                        video_total_text.setVisibility(View.VISIBLE);
                        details_voicetextView2.setVisibility(View.VISIBLE);
                        slist.clear();
                        // The sublist JSON string is parsed into a new list that replaces slist.
                        // The first entry is marked selected, and the size gives the count; for
                        // example, three entries show 已更新至3集.
                        slist = GsonUtils.fromJson(videoDetailsBean.getSublist(), new TypeToken<List<sublist>>() {
                        }.getType());
                        video_total_text.setText("已更新至" + slist.size() + "集");
                        slist.get(0).setState(true);
                        mlist.addAll(slist);
                    } else {
                        video_total_text.setVisibility(View.GONE);
                        details_voicetextView2.setVisibility(View.GONE);
                        mlist.clear();
                    }
                    photoimg = videoDetailsBean.getPhoto();
                    //视屏、音频在各个界面得处理方式
                    if (videoDetailsBean.getKnowledgetype() == 2) {
                        int playtype = videoDetailsBean.getPlaytype();
                        // Audio is paused and marked unprepared before either type-2 branch. Each
                        // handled branch also stops the player it does not use.
                        stopPlayer();
                        switch (playtype) {
                            case 0:
                                stopWeb();
                                getVideo(videoDetailsBean);
                                break;
                            case 1:
                            case 2:
                                stopVideo();
                                getAgentWeb(videoDetailsBean);
                                break;
                        }
                    } else if (videoDetailsBean.getKnowledgetype() == 3) {
                        stopVideo();
                        stopWeb();
                        getVode(videoDetailsBean);
                    }
                    //猜你喜欢
                    if (videoDetailsBean.getCommendlist() != null && !videoDetailsBean.getCommendlist().isEmpty()) {
                        details_voicelovetext.setVisibility(View.VISIBLE);
                        lovelist.clear();
                        srlist.clear();
                        // Recommendations are parsed the same way into a new srlist and copied
                        // into lovelist.
                        srlist = GsonUtils.fromJson(videoDetailsBean.getCommendlist(), new TypeToken<List<Video_LoveList>>() {}.getType());
                        lovelist.addAll(srlist);
                    } else {
                        details_voicelovetext.setVisibility(View.GONE);
                        lovelist.clear();
                    }
                    // Notified only after both backing lists are rebuilt, so the adapters see the
                    // final contents.
                    lovadapter.notifyDataSetChanged();
                    subadapter.notifyDataSetChanged();
                }
                break;
                //播放界面评论刷新
            case 37:
                cmlist.clear();
                list.clear();
                ResponseData data2 = (ResponseData) result[0];
                // Comments are shown when the data and its list are non-null. A non-null but empty
                // list still makes the header and backgrounds visible, with no rows.
                if(data2.getData() != null && ((GrowCommentList) data2.getData()).getList() != null){
                    list = ((GrowCommentList) data2.getData()).getList();
                    cmlist.addAll(list);
                    details_voice_commentlist_recyclerview.setVisibility(View.VISIBLE);
                    video_details_textcomment.setVisibility(View.VISIBLE);
                    view_bg_voice.setVisibility(View.VISIBLE);
                    voice_bg_view_bg.setVisibility(View.VISIBLE);
                }else {
                    cmlist.clear();
                    details_voice_commentlist_recyclerview.setVisibility(View.GONE);
                    video_details_textcomment.setVisibility(View.GONE);
                    view_bg_voice.setVisibility(View.GONE);
                    voice_bg_view_bg.setVisibility(View.GONE);
                }
                comAdapter.notifyDataSetChanged();
                // Cleared after each comment refresh, including the refresh that follows a posted
                // comment.
                top = 0;
                hideLoadingDialog();
                break;
            //收藏赞成功
            case 36:
                hideLoadingDialog();
                isCanfavorites = 1;
                //收藏赞点击事件
                getCollect(isCanfavorites, video_collectimg,video_collect_text,this);
                break;
                //取消赞成功
            case 35:
                hideLoadingDialog();
                isCanfavorites = 0;
                //收藏赞点击事件
                getCollect(isCanfavorites,video_collectimg,video_collect_text,this);
                break;
            case 55:
                // A posted comment does not update the list itself; it reloads the comments
                // through request 37.
                mPresenter.getData(37,knowledgeID);
                break;
        }
        hideLoadingDialog();
    }
    @Override
    public void onError(int requestCode, Throwable e) {
        hideLoadingDialog();
        Show.showToast("网络请求失败",this);
    }

    /**
     * Called when switching to video or audio so that a page loaded earlier stops.
     */
    private void stopWeb() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
    private void getAgentWeb(VideoDetailsBean videoDetailsBean) {
        // With no episodes the method returns before touching the container, so its visibility
        // stays as it was.
        if (!(slist != null && slist.size() != 0 )){
            return;
        }
        mWebContent.setVisibility(View.VISIBLE);
        details_voice_little_img.setImageResource(R.mipmap.video_min_img);
        // Only the first episode's URL is loaded into the page.
        String url = slist.get(0).getVideourl();
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mWebContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .go(url);//WebView载入该url地址的页面并显示

       // These settings are applied to the WebView that the builder created, after go(url) has
       // been called.
       WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
       //区分有网无网的2种不同的缓存策略
        if (CommonUtils.isNetworkConnected()) {

            //有网时不使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }else{
            //优先读取本地缓存，没有时再走网络
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        // 开启插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    /**
     * A sticky subscriber on the main thread, so an event posted before registration is still
     * delivered. Only code 50 hides the loading dialog; other codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan event) {
        if (event != null && event.getCode() == 50L) {
            hideLoadingDialog();
        }

    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        // Playing audio is paused and the controls are reset so the next tap plays. Audio that was
        // not playing is left as it is.
        if (sch) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    video_details_play_button.setImageResource(R.mipmap.back);
                    transmit = true;
                }
            }
        }
        // Unregistering here pairs with the registration in onResume, so the accelerometer is not
        // watched while the screen is paused.
        mSensorManager.unregisterListener(mSensorEventListener);
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        // The auto-fullscreen listener gets accelerometer events at normal rate while the activity
        // is resumed.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // With a null URL argument, this clears the player library's saved progress before
        // resuming Jzvd playback.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the video players, stops and releases MediaPlayer, and cancels the timer so no
        // progress update runs after destroy.
        Jzvd.releaseAllVideos();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (onSeekbarChan != null) {
            onSeekbarChan = null;
        }
        mSensorEventListener = null;
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void stopVideo() {
        Jzvd.releaseAllVideos();
    }

    public void stopPlayer() {
        // Resets the controls to the paused state and marks the player unprepared without
        // releasing it. Playback taps then show the waiting toast until initMediaPlayer prepares a
        // source again.
        video_details_play_button.setImageResource(R.mipmap.back);
        transmit = true;
        sch = false;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        if (video_details_seekbar != null) {
            video_details_seekbar.setProgress(0);
        }
    }

    //设置准备播放器
    public void initMediaPlayer(String soure) {
        // The player is reused. reset() returns it to the idle state, which MediaPlayer needs
        // before a new setDataSource.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            //复用播放器前先回到初始状态
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(soure);
        } catch (IOException e) {
            e.printStackTrace();
            Show.showToast("播放地址解析错误",this);
            return;
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置流媒体类型
        // prepareAsync returns at once. onPrepared later makes the controls usable.
        mediaPlayer.prepareAsync();//准备播放
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                sch = true;
                // The seekbar maximum equals the duration in milliseconds. For a 90-second clip
                // the maximum is 90000, and a position of 30000 shows the bar one third full.
                duration = mediaPlayer.getDuration();
                countTimeByLong = TimeTools.getCountTimeByLong(duration);
                video_details_seekbartext.setText("00:00:00/" + countTimeByLong);
                video_details_seekbar.setMax(duration);
            }
        });
        //不循环播放
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end, playback is paused, transmit is set so the next tap plays, and the
                // bar and button are reset.
                mediaPlayer.pause();
                transmit = true;
                video_details_seekbar.setProgress(0);
                video_details_play_button.setImageResource(R.mipmap.back);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Show.showToast("播放地址解析错误",Video_detailsActivity.this);
                // Returning false lets MediaPlayer go on to call the completion listener, which
                // resets the controls after the toast.
                return false;
            }
        });
    }

    //定时器处理
    public void tim() {
        // Cancelling the old timer keeps a single polling task when play or seek is used
        // repeatedly.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's thread. It updates only while audio was started (transmit
                // false) and the player is actually playing.
                if (!transmit && mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        video_details_seekbar.setProgress(mediaPlayer.getCurrentPosition());
                    }
                }
            }
        };
        // No initial delay and a 50 ms period, which gives about 20 progress updates per second.
        timer.schedule(task, 0, 50);
    }

    SeekBar.OnSeekBarChangeListener onSeekbarChan = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Fires for both timer updates and user drags. The bar's progress in milliseconds is
            // formatted against the total stored in onPrepared.
            String countTimeByLong1 = TimeTools.getCountTimeByLong(seekBar.getProgress());
            video_details_seekbartext.setText(countTimeByLong1 + "/" + countTimeByLong);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Touching the bar pauses playback and sets transmit, so the timer stops moving the
            // thumb during the drag.
            video_details_play_button.setImageResource(R.mipmap.back);
            //  暂停
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
            transmit = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // On release, a prepared player seeks to the dragged millisecond position, resumes,
            // and restarts the timer. Before preparation the bar snaps back to 0.
            if (sch) {
                mediaPlayer.seekTo(seekBar.getProgress());
                video_details_play_button.setImageResource(R.mipmap.back_on);
                mediaPlayer.start();
                transmit = false;
                tim();
            } else {
                seekBar.setProgress(0);
                Show.showToast("初始化中请稍后...",Video_detailsActivity.this);
            }
        }
    };

    //处理音频播放界面
    public void getVode(VideoDetailsBean webNewsBean) {
        // With no episodes the audio view is not set up at all, and the previous layout stays
        // visible.
        if (!(slist != null && slist.size() != 0 )){
            return;
        }
        sch = false;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        transmit = true;
        video_details_seekbar.setProgress(0);
        video_details_play_button.setImageResource(R.mipmap.back);
        details_voice_little_img.setImageResource(R.mipmap.voice_img);
        detalis_bg.setUrl(webNewsBean.getPhoto());

        if (slist != null && slist.size() != 0) {
            // Backslashes are removed from the first episode's URL before it is passed to the
            // player.
            initMediaPlayer(slist.get(0).getVideourl().replace("\\",""));
        }
       // Shows the audio layout over the background image and hides the video and web containers.
       layoutbgvideo.setVisibility(View.GONE);
       detalis_bg.setVisibility(View.VISIBLE);
       vode_layout_bg.setVisibility(View.VISIBLE);
       mWebContent.setVisibility(View.GONE);
   }

    public void getVideo(VideoDetailsBean videoDetailsBean) {
        if (!(slist != null && slist.size() != 0 )){
            return;
        }
        details_voice_little_img.setImageResource(R.mipmap.video_min_img);
        // The item photo becomes the video thumbnail. The first episode is set up but not started,
        // so playback begins on the user's tap.
        Glide.with(this).load(videoDetailsBean.getPhoto()).into(courseVideoJz.thumbImageView);
        if (slist != null && slist.size() != 0) {
            String url = slist.get(0).getVideourl();
            courseVideoJz.setUp(url,"");
        }
        layoutbgvideo.setVisibility(View.VISIBLE);
        detalis_bg.setVisibility(View.GONE);
        vode_layout_bg.setVisibility(View.GONE);
        mWebContent.setVisibility(View.GONE);
    }

    /**
     * 判断是否显示收藏
     * @param isCollect
     * @param img
     */
    public void getCollect(int isCollect, ImageView img,TextView textView,Context context) {
        // 0 shows the not-collected icon with green text; any other value shows the collected icon
        // with grey text.
        if (isCollect == 0) {
            img.setImageResource(R.mipmap.not_issue_collect_img);
            textView.setTextColor(context.getResources().getColor(R.color.green_q));
        } else {
            img.setImageResource(R.mipmap.issue_collect_img);
            textView.setTextColor(context.getResources().getColor(R.color.grey_9));
        }
    }
    /**
     * Target for the next posted comment: "0" for the item, or the ID of the comment being replied
     * to.
     */
    String commentID = "0";
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog dialog) {
            // Only the confirm button posts. Empty or whitespace-only text shows a toast and
            // returns with the dialog still open. A post, or a click on any other view, dismisses
            // the dialog.
            if (v.getId() == R.id.dialog_comment_notarize) {
                EditText dialog_edit = dialog.findViewById(R.id.dialog_comment_centent);
                content  = dialog_edit.getText().toString().trim();
                if (content.isEmpty()){
                    Show.showToast("内容不能为空",Video_detailsActivity.this);
                    return;
                }else{
                    showLoadingDialog();
                    mPresenter.getData(55,content,commentID,knowledgeID);
                }
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
}
