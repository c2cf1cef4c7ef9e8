/*
 * Builds the home screen: a header with date, weather, the latest temperature check, arrival and
 * departure times and tip titles, plus a reading ranking podium and four lists (season stars,
 * learning posts, growth courses and talent posts). initView wires each RecyclerView to an adapter
 * backed by a list field and sets the click handlers. initData sends one presenter request per
 * section, and onResponse switches on the request code to fill views or clear and refill those
 * lists. Like, unlike and comment requests use the same codes for learning and talent posts, so
 * the tapped item is kept in listBean or listBeansk and the response updates whichever is set. The
 * loading dialog is shown before requests and hidden on each response and on errors.
 */
package com.example.bbwpatriarch.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.GrowActivity;
import com.example.bbwpatriarch.activity.home.Bady_ClockingActivity;
import com.example.bbwpatriarch.activity.home.Bady_Morning_Activity;
import com.example.bbwpatriarch.activity.home.Bady_leaveActivity;
import com.example.bbwpatriarch.activity.home.Bady_talent_Activity;
import com.example.bbwpatriarch.activity.home.Examination_Activity;
import com.example.bbwpatriarch.activity.home.Families_Activity;
import com.example.bbwpatriarch.activity.home.Home_cowry_starActivity;
import com.example.bbwpatriarch.activity.my.CookbookActivity;
import com.example.bbwpatriarch.activity.my.Grow_photoActivity;
import com.example.bbwpatriarch.activity.my.WarnActivity;
import com.example.bbwpatriarch.activity.study.Video_listActivity;
import com.example.bbwpatriarch.adapter.encircle.GrowitemAdapter;
import com.example.bbwpatriarch.adapter.home.Home_dynamic_Adapter;
import com.example.bbwpatriarch.adapter.home.Home_star_itemAdapter;
import com.example.bbwpatriarch.adapter.home.Home_talent_itemAdapter;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.ArtBadyBean;
import com.example.bbwpatriarch.bean.home.Badyrank;
import com.example.bbwpatriarch.bean.home.ChildBean;
import com.example.bbwpatriarch.bean.home.Home_learn;
import com.example.bbwpatriarch.bean.home.Homebadyweather;
import com.example.bbwpatriarch.bean.home.Studybean;
import com.example.bbwpatriarch.bean.home.Tips;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.ItemDecoration.StarItemDecoration;
import com.example.bbwpatriarch.utils.ItemDecoration.StarItemTopDecoration;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.keyboard.StringUtils;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.google.gson.reflect.TypeToken;
import com.liyi.sutils.utils.StringUtil;
import com.liys.dialoglib.LDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */

public class HomeFragment extends BaseMvpFragment<HomeModel> {
    /**
     * ButterKnife fills these views when the fragment's view is bound, so they are usable from
     * initView onward.
     */
    @BindView(R.id.grade_recyclerview)
    RecyclerView graderecyclerview;
    @BindView(R.id.child_recyclerview)
    RecyclerView child_recyclerview;
    @BindView(R.id.star_recyclerview)
    RecyclerView star_recy;
    @BindView(R.id.justart_recyclerview)
    RecyclerView justart_recyclerview;
    /**
     * The adapters are created once in initView; onResponse only calls notifyDataSetChanged on
     * them after changing their backing lists.
     */
    private Home_dynamic_Adapter encircle_dynamic_adapter;
    private GrowitemAdapter growitemAdapter;
    private Home_star_itemAdapter staritem;
    private Home_talent_itemAdapter talent_itemAdapter;
    //首页头部获取天气、名单。。。
    @BindView(R.id.home_date)
    TextView current_date;
    /**
     * Filled from the request 3 response; the image views load from the URL that the response
     * supplies.
     */
    @BindView(R.id.home_img_weather)
    MyImageView home_img_weather;
    @BindView(R.id.home_weather)
    TextView home_weather;
    @BindView(R.id.weather_text)
    TextView weather_text;
    @BindView(R.id.home_air)
    TextView home_air;

    @BindView(R.id.home_head_img)
    MyImageView home_head_img;
    @BindView(R.id.kindergarten_name)
    TextView kindergarten_name;
    @BindView(R.id.home_squad)
    TextView home_squad;
    @BindView(R.id.home_badyname)
    TextView home_badyname;

    /**
     * Label and value for the latest temperature check, both written by head_animal.
     */
    @BindView(R.id.home_head_animal)
    TextView home_head_animal;
    @BindView(R.id.home_head_animal_value)
    TextView home_head_animal_value;
    @BindView(R.id.home_head_time_value)
    TextView home_head_time_value;
    @BindView(R.id.home_leave_time_value)
    TextView home_leave_time_value;
    @BindView(R.id.home_inform_content)
    TextView home_inform_content;

    @BindView(R.id.home_readtextView)
    TextView home_readtextView;//阅读榜
    @BindView(R.id.home_readimageView)
    ImageView home_readimageView;

    /**
     * The three podium slots of the reading ranking; request 4 decides which of them are visible.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;

    /**
     * Head images for ranks 1 to 3; each is only loaded when the returned head value is not
     * numeric.
     */
    @BindView(R.id.image_no1)
    MyImageView image_no1;
    @BindView(R.id.image_no2)
    MyImageView image_no2;
    @BindView(R.id.image_no3)
    MyImageView image_no3;
    @BindView(R.id.home_no1_name)
    TextView home_no1_name;
    @BindView(R.id.home_no2_name)
    TextView home_no2_name;
    @BindView(R.id.home_no3_name)
    TextView home_no3_name;
    @BindView(R.id.no1_num)
    TextView no1_num;
    @BindView(R.id.no2_num)
    TextView no2_num;
    @BindView(R.id.no3_num)
    TextView no3_num;
    //是否隐藏布局
    @BindView(R.id.relative_star)
    RelativeLayout relative_star;
    /**
     * Section containers that onResponse shows or hides depending on whether the matching request
     * returned a list.
     */
    @BindView(R.id.relative_grade)
    RelativeLayout relative_grade;
    @BindView(R.id.relative_child)
    RelativeLayout relative_child;
    @BindView(R.id.relative_justart)
    RelativeLayout relative_justart;

    @BindView(R.id.star_more)
    TextView starmore;

    /**
     * These lists are handed to the adapters in initView and are only ever cleared and refilled in
     * place, never reassigned, so each adapter keeps showing the current data after
     * notifyDataSetChanged.
     */
    private ArrayList<Studybean.ListBean> stulist = new ArrayList<>();
    private ArrayList<Home_learn.ListBean> learnlist = new ArrayList<>();
    private ArrayList<ChildBean.ListBean> chlist = new ArrayList<>();
    private ArrayList<ArtBadyBean.ListBean> listski = new ArrayList<>();
    /**
     * Both selections are cleared at the end of each like, unlike or comment response.
     */
    private Home_learn.ListBean listBean; //点赞、评论操作对象
    /**
     * A talent tap nulls listBean and a learning tap nulls listBeansk, so at most one selection is
     * set when a like or comment response arrives.
     */
    private ArtBadyBean.ListBean listBeansk;//点赞、评论操作对象（精彩才艺）
    /**
     * Holds the ID of the last tapped talent post for the like and unlike requests; it is separate
     * from BabyDemeanorID below.
     */
    private String babyDemeanorID; //精彩才艺点赞的动态ID
    /**
     * Set by either list's comment tap and read by dialogOnClickListener when it sends request 54,
     * so it must be assigned before the dialog opens.
     */
    String BabyDemeanorID = ""; //动态ID

    @OnClick({R.id.home_morning, R.id.home_clocking, R.id.home_leave, R.id.home_recipe,
            R.id.home_photo, R.id.home_physical, R.id.home_activity, R.id.home_warn,
            R.id.study_more, R.id.grade_more, R.id.justart_more, R.id.child_more, R.id.star_more, R.id.home_readimageView})
    public void onViewClicked(View view) {
        // Taps are ignored whenever Check.isFastClick() returns false; the same guard is used in
        // every item handler below.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.home_morning://晨检
                startActivity(new Intent(getContext(), Bady_Morning_Activity.class));
                break;
            case R.id.home_clocking://打卡
                startActivity(new Intent(getContext(), Bady_ClockingActivity.class));
                break;
            case R.id.home_leave://请假
                startActivity(new Intent(getContext(), Bady_leaveActivity.class));
                break;
            case R.id.home_recipe://食谱
                startActivity(new Intent(getContext(), CookbookActivity.class));
                break;
            case R.id.home_photo://相册
                startActivity(new Intent(getContext(), Grow_photoActivity.class));
                break;
            case R.id.home_physical://体检
                startActivity(new Intent(getContext(), Examination_Activity.class));
                break;
            case R.id.home_activity://活动
                startActivity(new Intent(getContext(), Families_Activity.class));
                break;
            case R.id.home_warn://预警
                startActivity(new Intent(getContext(), WarnActivity.class));
                break;
            case R.id.study_more: //学习区更多
                // The two "more" buttons post the same kind of sticky EventBan with 20L and differ
                // only in id (1 for study, 2 for the circle), so subscribers tell them apart by
                // id; a sticky post is also delivered to subscribers that register after it was
                // sent.
                EventBan eban1 = new EventBan<>(20L);
                eban1.setId(1);
                EventBus.getDefault().postSticky(eban1);
                break;
            case R.id.grade_more: //圈子更多
                EventBan eban2 = new EventBan<>(20L);
                eban2.setId(2);
                EventBus.getDefault().postSticky(eban2);
                break;
            case R.id.justart_more: //才艺更多
                startActivity(new Intent(getContext(), Bady_talent_Activity.class));
                break;
            case R.id.child_more: //成长更多
                startActivity(new Intent(getContext(), GrowActivity.class));
                break;
            // The ranking image and the star "more" link fall through to the same case and open
            // the same activity.
            case R.id.home_readimageView:
            case R.id.star_more: //阅读榜、百宝星更多
                startActivity(new Intent(getContext(), Home_cowry_starActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Each call returns a new fragment with no arguments.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The dialog shown here stays up until the first response or error reaches onResponse or
        // onError.
        showLoadingDialog();
        //今季明星
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        star_recy.setLayoutManager(manager);
        star_recy.addItemDecoration(new StarItemDecoration(getContext()));
        staritem = new Home_star_itemAdapter(R.layout.home_star_item, stulist, getContext());
        star_recy.setAdapter(staritem);
        staritem.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防重复点击
                if (!Check.isFastClick()) {
                    return;
                }
                // The position indexes stulist directly, which is the list this adapter was built
                // with.
                String knowledgeID = stulist.get(position).getKnowledgeID(); //跳转到视频详情
                startVideo_details(knowledgeID);
            }
        });
        //学习点滴（育儿计划）
        initLinearLayoutManager(graderecyclerview, RecyclerView.VERTICAL);
        graderecyclerview.addItemDecoration(new StarItemTopDecoration(getContext()));
        encircle_dynamic_adapter = new Home_dynamic_Adapter(learnlist, getContext());
        graderecyclerview.setAdapter(encircle_dynamic_adapter);
        encircle_dynamic_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) {
                    return;
                }
                // Clearing the talent selection means a 38, 39 or 54 response changes only this
                // learning post.
                listBeansk = null;
                listBean = learnlist.get(position);
                String babyDemeanorID = listBean.getBabyDemeanorID();
                switch (view.getId()) {
                    case R.id.like_text://动态点赞
                    case R.id.img_like:
                        showLoadingDialog();
                        // isCanZan decides the direction: a non-zero value sends like request 38,
                        // zero sends unlike request 39; for example, with isCanZan 1 the response
                        // sets it to 0, so the next tap sends 39.
                        if (listBean.getIsCanZan() != 0) {
                            mPresenter.getData(38, babyDemeanorID); //点赞
                        } else {
                            mPresenter.getData(39, babyDemeanorID); //取消点赞
                        }
                        break;
                    case R.id.comment_text://圈子评论：
                    case R.id.comment_img:
                        // Stored in the field because the dialog listener runs later and has no
                        // access to this position.
                        BabyDemeanorID = listBean.getBabyDemeanorID();
                        CommentsDialog(listBean.getReleaseName(), listBean.getDescription(), dialogOnClickListener); //评论弹框
                        break;
                    case R.id.dynamic_head: //圈子跳转（动态详情）
                        startA(listBean.getDemeanorType(), listBean.getReleaseID(), listBean.getNewEnrolmentID());
                        break;
                    case R.id.dynamic_video_play_img: //视频播放
                        String attachment = learnlist.get(position).getAttachment();
                        if (!StringUtils.isEmpty(attachment)) {
                            // The attachment string is a JSON array; the first entry's filepath
                            // becomes the video URL, shown with the post's cover photo and poster
                            // name.
                            ArrayList<attachment> list = (ArrayList<attachment>) GsonUtils.fromJson(attachment, new TypeToken<List<attachment>>() {
                            }.getType());
                            String url = list.get(0).getFilepath();
                            String releaseName = listBean.getReleaseName();
                            String converphoto = listBean.getConverphoto();
                            video_dialog(converphoto, url, releaseName);
                        }
                        break;
                }
            }
        });
        //温馨赠言 （成长、亲子）
        initLinearLayoutManager(child_recyclerview, RecyclerView.VERTICAL);
        // The growth list uses the same list-backed pattern as the others, with chlist as its
        // data.
        growitemAdapter = new GrowitemAdapter(R.layout.nursey_item, chlist, getContext());
        child_recyclerview.setAdapter(growitemAdapter);
        growitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) {
                    return;
                }
                // Only the course ID is passed on; getGrow_details does the rest.
                String childcurriculumID = chlist.get(position).getChildcurriculumID();
                getGrow_details(childcurriculumID);
            }
        });

        //精彩才艺
        initGridLayoutManager(justart_recyclerview);
        talent_itemAdapter = new Home_talent_itemAdapter(R.layout.talent_vode_item, listski, getContext());
        justart_recyclerview.setAdapter(talent_itemAdapter);
        talent_itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) {
                    return;
                }
                // Mirrors the learning handler: the learning selection is cleared so responses
                // touch only this talent post.
                listBean = null;
                listBeansk = listski.get(position);
                babyDemeanorID = listBeansk.getBabyDemeanorID();
                switch (view.getId()) {
                    case R.id.talent_like://点赞
                    case R.id.talent_like_num:
                        showLoadingDialog();
                        // Same rule as the learning posts: non-zero isCanZan likes with 38, zero
                        // unlikes with 39.
                        if (listBeansk.getIsCanZan() != 0) {
                            mPresenter.getData(38, babyDemeanorID); //点赞
                        } else {
                            mPresenter.getData(39, babyDemeanorID); //取消点赞
                        }
                        break;
                    case R.id.talent_comment_img://评论我
                    case R.id.talent_comment_num:
                        BabyDemeanorID = listBeansk.getBabyDemeanorID();
                        // Talent posts have no description, so the dialog gets an empty second
                        // argument.
                        CommentsDialog(listBeansk.getReleaseName(), "", dialogOnClickListener); //评论弹框
                        break;
                    case R.id.item_talent_vode_img://播主页的几张图片
                    case R.id.talent_vode_play://视频播放按钮
                        // The video screen receives the tapped ID, its position under the key
                        // "ponst" and the whole listski, so it can page through all talent posts.
                        Bundle bundle = new Bundle();
                        bundle.putString("babyDemeanorID", listBeansk.getBabyDemeanorID());
                        bundle.putInt("ponst", position);
                        bundle.putParcelableArrayList("mlist", listski);
                        startaBase(Video_listActivity.class, bundle); //视频播放activity
                        break;
                }
            }
        });

    }

    /**
     * Reloads only request 7; case 7 of onResponse clears learnlist first, so calling it again
     * replaces the posts instead of adding to them.
     */
    public void setDynamic() {
        mPresenter.getData(7); //（学习圈子）育儿指南（第2个）
    }

    /**
     * Shared by both comment dialogs; the target post comes from BabyDemeanorID, not from the
     * dialog.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        public void onClick(View v, LDialog dialog) {
            switch (v.getId()) {
                case R.id.dialog_comment_notarize:
                    EditText text = dialog.findViewById(R.id.dialog_comment_centent);
                    String content = text.getText().toString().trim();
                    // An empty or blank comment returns before dismiss, so the dialog stays open
                    // for the user to type.
                    if (content.isEmpty()) {
                        Show.showToast("内容不能为空", getContext());
                        return;
                    }
                    showLoadingDialog();
                    // The comment is sent with 0, the stored user id and the post ID; any other
                    // clicked view skips this case and just closes the dialog.
                    mPresenter.getData(54, content, 0, SettingUtil.getUser_id(), BabyDemeanorID);
                    break;
            }
            // Reached after a submit or after any other button, so the dialog closes in both
            // cases.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    @Override
    public HomeModel getModel() {
        // A new model is returned on each call.
        return new HomeModel();
    }

    /**
     * Only used by case 3 to join tip titles; it is emptied after each use and dropped in
     * onDestroy.
     */
    private StringBuffer stringBuffer;

    @Override
    public void initData() {
        // Each request's result comes back to onResponse with the same number as its what code,
        // which selects the case that handles it.
        mPresenter.getData(3);//天气与简介
        mPresenter.getData(4);//阅读榜
        mPresenter.getData(6);//今季明星
        mPresenter.getData(7);//育儿指南
        mPresenter.getData(8);//成长特班
        mPresenter.getData(9);//精彩才艺
    }

    @Override
    public void onResponse(int what, Object[] obj) {
        // Each response hides the loading dialog first, so the first section to load removes the
        // dialog shown in initView.
        hideLoadingDialog();
        switch (what) {
            case 3://首页头部接口
                // The header data arrives already as a Homebadyweather inside the ResponseData in
                // obj[0].
                ResponseData response = (ResponseData) obj[0];
                Homebadyweather object = (Homebadyweather) response.getData();
                current_date.setText(object.getCurrentDate() + "   " + object.getWeek());  //当前时间
                home_img_weather.setUrl(object.getWeatherphoto());  //天气图标
                home_weather.setText(object.getWeather()); //天气
                weather_text.setText(object.getMintemperature() + " ~ " + object.getMaxtemperature() + "℃");  //温度
                home_air.setText("空气质量：" + object.getAir_level()); //空气质量
                home_head_img.setUrl(object.getBaby_head()); //宝宝头像
                kindergarten_name.setText(object.getKindergarten()); //幼儿园名称
                home_squad.setText(object.getKinder_Class_Name()); //班级名称
                home_badyname.setText(object.getBabyName());//宝宝姓名

                String admissiondate = object.getAdmissiondate();//入园时间
                String departuredate = object.getDeparturedate();//离园时间

                //测试方式（-1 未检测，0晨检，1，午检，2晚检）
                int testingtypes = object.getTestingtype();
                // Codes -1 to 2 pick the label; any other value leaves the previous label and
                // temperature shown.
                if (testingtypes == -1) {
                    head_animal("未检测", 0.00);
                } else if (testingtypes == 0) {
                    head_animal("晨检体温", object.getBabytemperature());
                } else if (testingtypes == 1) {
                    head_animal("午检体温", object.getBabytemperature());
                } else if (testingtypes == 2) {
                    head_animal("晚检体温", object.getBabytemperature());
                }
                // A numeric value is replaced by the "未入园" text, and any other value is shown as
                // given; departure time below follows the same rule.
                if (StringUtil.isNumeric(admissiondate)) {
                    home_head_time_value.setText("未入园");
                } else {
                    home_head_time_value.setText(admissiondate);
                }
                if (StringUtil.isNumeric(departuredate)) {
                    home_leave_time_value.setText("未离园");
                } else {
                    home_leave_time_value.setText(departuredate);
                }

                // The tips arrive as a JSON string of Tips; titles are joined for the notice text.
                if (!object.getTipslist().isEmpty()) {
                    stringBuffer = new StringBuffer();
                    String tipslist = object.getTipslist();
                    ArrayList<Tips> list = (ArrayList<Tips>) GsonUtils.fromJson(tipslist, new TypeToken<List<Tips>>() {
                    }.getType());
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            String title = list.get(i).getTitle();
                            // With two or more tips every title, the last one included, gets a
                            // trailing newline; for example two titles A and B give "A\nB\n",
                            // while a single tip A gives just "A".
                            if (list.size() >= 2) {
                                stringBuffer.append(title + "\n");
                            } else {
                                stringBuffer.append(title + "");
                            }
                        }
                    }
                    home_inform_content.setText(stringBuffer.toString());
                    // Resetting the buffer keeps the next header response from appending to old
                    // titles.
                    stringBuffer.setLength(0);
                } else {
                    home_inform_content.setText("");//重点关注 （如果值为空，显示为空）
                }
                hideLoadingDialog();
                break;
            case 4://阅读榜
                ResponseData result = (ResponseData) obj[0];
                Badyrank data = (Badyrank) result.getData();
                // A null body or null list hides the whole ranking block, including its "more"
                // link and image.
                if (data != null && data.getList() != null) {
                    home_readtextView.setVisibility(View.VISIBLE);
                    home_readimageView.setVisibility(View.VISIBLE);
                    starmore.setVisibility(View.VISIBLE);
                    List<Badyrank.ListBean> list = data.getList();
                    // Each item's rank resets all three slots' visibility, so the final layout is
                    // set by the last item processed; for ranks 1 then 2, slots 1 and 2 show and
                    // slot 3 stays hidden.
                    for (int i = 0; i < list.size(); i++) {
                        Badyrank.ListBean listBean = list.get(i);
                        int rank = listBean.getRank();
                        if (rank == 1) {
                            relativeLayout1.setVisibility(View.VISIBLE);
                            relativeLayout2.setVisibility(View.GONE);
                            relativeLayout3.setVisibility(View.GONE);
                            // A numeric head value skips loading, so the image keeps whatever it
                            // showed before.
                            if (!StringUtil.isNumeric(listBean.getBaby_head())) {
                                image_no1.setUrl(listBean.getBaby_head()); //头像
                            }
                            home_no1_name.setText(listBean.getBabyName());
                            no1_num.setText(String.valueOf(listBean.getTotalredheartcount()));
                        } else if (rank == 2) {
                            relativeLayout1.setVisibility(View.VISIBLE);
                            relativeLayout2.setVisibility(View.VISIBLE);
                            relativeLayout3.setVisibility(View.GONE);
                            if (!StringUtil.isNumeric(listBean.getBaby_head())) {
                                image_no2.setUrl(listBean.getBaby_head());
                            }
                            home_no2_name.setText(listBean.getBabyName());
                            no2_num.setText(String.valueOf(listBean.getTotalredheartcount()));
                        } else if (rank == 3) {
                            relativeLayout1.setVisibility(View.VISIBLE);
                            relativeLayout2.setVisibility(View.VISIBLE);
                            relativeLayout3.setVisibility(View.VISIBLE);
                            if (!StringUtil.isNumeric(listBean.getBaby_head())) {
                                image_no3.setUrl(listBean.getBaby_head());
                            }
                            home_no3_name.setText(listBean.getBabyName());
                            no3_num.setText(String.valueOf(listBean.getTotalredheartcount()));
                        }
                    }
                } else {
                    home_readtextView.setVisibility(View.GONE);
                    home_readimageView.setVisibility(View.GONE);
                    starmore.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);
                }
                break;
            case 6://今季明星
                // Cleared first so a repeated load replaces the stars; notifyDataSetChanged runs
                // in both branches, so a null result also empties the grid.
                stulist.clear();
                ResponseData data1 = (ResponseData) obj[0];
                if (data1.getData() != null && ((Studybean) data1.getData()).getList() != null) {
                    relative_star.setVisibility(View.VISIBLE);
                    List<Studybean.ListBean> list = ((Studybean) data1.getData()).getList();
                    stulist.addAll(list);
                } else {
                    relative_star.setVisibility(View.GONE);
                }
                staritem.notifyDataSetChanged();
                break;
            case 7: //学习点滴
                learnlist.clear();
                ResponseData learnresponse = (ResponseData) obj[0];
                // This case converts the data with GsonUtils.getObj using the result value instead
                // of a direct cast; a non-null body with a null list leaves learnlist empty and
                // the visibility unchanged.
                if (learnresponse.getData() != null) {
                    Home_learn learn = GsonUtils.getObj(learnresponse.getResult(), learnresponse.getData(), Home_learn.class);
                    if (learn.getList() != null) {
                        List<Home_learn.ListBean> list = learn.getList();
                        learnlist.addAll(list);
                        relative_grade.setVisibility(View.VISIBLE);
                        graderecyclerview.setVisibility(View.VISIBLE);
                    }
                } else {
                    relative_grade.setVisibility(View.GONE);
                    graderecyclerview.setVisibility(View.GONE);

                }
                encircle_dynamic_adapter.notifyDataSetChanged();
                break;
            case 8://成长特班
                // Same clear-then-refill pattern as the stars, with the growth section hidden when
                // no list is returned.
                chlist.clear();
                ResponseData datac = (ResponseData) obj[0];
                if (datac.getData() != null && ((ChildBean) datac.getData()).getList() != null) {
                    relative_child.setVisibility(View.VISIBLE);
                    List<ChildBean.ListBean> list = ((ChildBean) datac.getData()).getList();
                    chlist.addAll(list);
                } else {
                    relative_child.setVisibility(View.GONE);
                }
                growitemAdapter.notifyDataSetChanged();
                break;
            case 9://精彩才艺
                // Same pattern for talent posts; the video screen later receives this same
                // listski.
                listski.clear();
                ResponseData responseski = (ResponseData) obj[0];
                if (responseski.getData() != null && ((ArtBadyBean) responseski.getData()).getList() != null) {
                    relative_justart.setVisibility(View.VISIBLE);
                    List<ArtBadyBean.ListBean> list = ((ArtBadyBean) responseski.getData()).getList();
                    listski.addAll(list);
                } else {
                    relative_justart.setVisibility(View.GONE);
                }
                talent_itemAdapter.notifyDataSetChanged();
                break;
            // Only the selection set by the last tap is non-null, so just one list's count and
            // flag change; for example praise 4 becomes 5 and isCanZan becomes 0.
            case 38: //学习点滴点赞
                if (listBean != null) {
                    int praise = listBean.getPraise();
                    listBean.setPraise(praise + 1); //点赞加1
                    listBean.setIsCanZan(0); //重新赋值不可点赞
                    encircle_dynamic_adapter.notifyDataSetChanged();
                }
                if (listBeansk != null) {
                    int praise = listBeansk.getPraise();
                    listBeansk.setPraise(praise + 1); //点赞加1
                    listBeansk.setIsCanZan(0); //重新赋值不可点赞
                    talent_itemAdapter.notifyDataSetChanged();
                }

                break;
            // The reverse of 38: praise 5 becomes 4 and isCanZan is set back to 1, so the next tap
            // likes again.
            case 39: //取消点赞
                if (listBean != null) {
                    int praise = listBean.getPraise();
                    listBean.setPraise(praise - 1); //点赞减一
                    listBean.setIsCanZan(1); //重新赋值可点赞
                    encircle_dynamic_adapter.notifyDataSetChanged();
                }
                if (listBeansk != null) {
                    int praise = listBeansk.getPraise();
                    listBeansk.setPraise(praise - 1); //点赞减一
                    listBeansk.setIsCanZan(1); //重新赋值可点赞
                    talent_itemAdapter.notifyDataSetChanged();
                }
                break;
            // The comment count is raised locally by one instead of reloading the list.
            case 54: //提交评论
                if (listBean != null) {
                    int comments = listBean.getComments();
                    listBean.setComments(comments + 1);
                    encircle_dynamic_adapter.notifyDataSetChanged();
                }
                if (listBeansk != null) {
                    int comments = listBeansk.getComments();
                    listBeansk.setComments(comments + 1);
                    talent_itemAdapter.notifyDataSetChanged();
                }
                break;
        }
        // Both selections are cleared after a 38, 39 or 54 response, so header and list loads
        // leave a pending like or comment target in place.
        if (what == 38 || what == 39 || what == 54) {
            listBean = null;
            listBeansk = null;
        }
        // A new one-shot listener is added on every response; it removes itself at the next layout
        // of the learning list and hides the dialog again, after the refreshed rows have been laid
        // out.
        graderecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                graderecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Errors hide the loading dialog and show a short message.
     */
    @Override
    public void onError(int i, Throwable throwable) {
        // The request code is not used, so every failed request shows the same message.
        hideLoadingDialog();
        Show.showToast("网络异常，请稍后重试", getContext());
    }

    //测试的体温
    public void head_animal(String state, Double val) {
        home_head_animal.setText(state + "：");
        home_head_animal_value.setText(val + "℃");
    }

    @Override
    public void onDestroy() {
        // Drops the buffer reference before the base class tears down.
        if (stringBuffer != null) {
            stringBuffer = null;
        }
        super.onDestroy();
    }

    @Override
    public void finishs() {
        super.finishs();
    }


}
