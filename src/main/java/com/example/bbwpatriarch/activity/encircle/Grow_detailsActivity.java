/*
 * Shows one article identified by childcurriculumID. initData issues request 20 for the article
 * and request 21 for its comments; onResponse fills the header, body text, collect button and a
 * horizontal list of suggested articles, then the comment list. Tapping a suggestion swaps
 * childcurriculumID and reloads both requests in place. Comments are posted through an LDialog
 * whose confirm button sends request 56; its response triggers request 21 again, and the offset
 * saved in top scrolls the page back to the comments. Responses to requests 27 and 28 flip
 * collect_article and redraw the collect button.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.encircle.GrowgCommentitemAdapter;
import com.example.bbwpatriarch.adapter.encircle.GrowguessitemAdapter;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.bean.encircle.GrowCommentList;
import com.example.bbwpatriarch.bean.encircle.GrowDetails;
import com.example.bbwpatriarch.bean.encircle.GrowTypeDetails;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.shar.ShareUtils;
import com.google.gson.reflect.TypeToken;
import com.liys.dialoglib.LDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Grow_detailsActivity extends BaseSwioeBackActivity {
    @BindView(R.id.grow_details_title)
    TextView grow_details_title;
    @BindView(R.id.grow_details_time)
    TextView grow_details_time;
    @BindView(R.id.grow_details_num)
    TextView grow_details_num;
    @BindView(R.id.grow_details_time_text)
    TextView grow_details_time_text;
    @BindView(R.id.grow_details_content)
    TextView grow_details_content;
    @BindView(R.id.grow_details_img_bg)
    MyImageView grow_details_img_bg;
    @BindView(R.id.grow_details_text_content)
    TextView grow_details_text_content;
    @BindView(R.id.grow_details_guess_text)
    TextView grow_details_guess_text;
    @BindView(R.id.grow_details_collect_img)
    ImageView grow_details_collect_img;
    @BindView(R.id.grow_details_collect_text)
    TextView grow_details_collect_text;
    @BindView(R.id.grow_details_recyclerview_guess)
    RecyclerView growdetailsguess_recyclerview;
    @BindView(R.id.comment_list_recyclerview)
    RecyclerView comment_list_recyclerview;
    private GrowguessitemAdapter growguessitemAdapter;
    /**
     * Passed to GrowguessitemAdapter and refilled in place before notifyDataSetChanged; the item
     * click handler reads from it by adapter position.
     */
    ArrayList<GrowDetails> clist = new ArrayList<>();
    /**
     * Same pattern for comments: GrowgCommentitemAdapter receives this list, and the child-click
     * handler reads the tapped row from it by position.
     */
    ArrayList<GrowCommentList.ListBean> cmlist = new ArrayList<>();
    private GrowgCommentitemAdapter comAdapter;
    private ShareUtils shareUtils;
    //是否收藏文章
    private boolean collect_article = false;
    /**
     * Photo URL kept from the response to request 20 so the share call can pass it along with the
     * title and description.
     */
    private String photo_img;
    /**
     * ID of the article on screen. It is read from the intent extra, replaced when a suggestion is
     * tapped, and sent with each request this screen makes.
     */
    private String childcurriculumID;
    @BindView(R.id.view_comment_bg)
    View view_comment_bg;
    @BindView(R.id.grow_detailsview7)
    View grow_detailsview7;
    @BindView(R.id.grow_details_scrollveiw)
    NestedScrollView grow_detailsscrollveiw;
    @BindView(R.id.commentlist_text)
    TextView commentlist_text;
    /**
     * Scroll offset to restore after the comment list reloads. It is set to the comment header's
     * top before a comment dialog opens and reset to 0 after use, so a plain reload scrolls to the
     * page top.
     */
    private int top=0;
    /**
     * Parent comment ID sent with request 56: "0" when posting from the bottom bar, or the tapped
     * comment's ID when replying.
     */
    String commentID="0";

    @Override
    public Object getModel() {
        return new HomeModel();

    }

    @OnClick({R.id.grow_details_collect, R.id.grow_details_criticism, R.id.grow_details_finish_img, R.id.grow_details_share})
    public void onViewClicked(View view) {
        // When Check.isFastClick() returns false, the tap is dropped for every button here.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.grow_details_collect:
                //收藏
                showLoadingDialog();
                // collect_article picks the request: true sends 28 and false sends 27. The flag is
                // flipped in onResponse, not here.
                if (collect_article) {
                    //取消收藏
                    mPresenter.getData(28, childcurriculumID);
                } else {
                    mPresenter.getData(27, childcurriculumID);
                }
                break;
            case R.id.grow_details_criticism:
                //评论
                top = commentlist_text.getTop();
                // Reset to "0" so an earlier reply target does not carry into this top-level
                // comment. The header offset saved just above lets the reload after posting scroll
                // back to the comments.
                commentID = "0";
                CommentsDialog("评论","",dialogOnClickListener);
                break;
            case R.id.grow_details_finish_img:
                finish();
                break;
            case R.id.grow_details_share:
                // Nothing in this handler hides the dialog; receiveStudentEventBus hides it when
                // an EventBan with code 50 arrives.
                showLoadingDialog();
                // Shares the page for the current childcurriculumID, using the displayed title and
                // description text and the saved photo URL.
                shareUtils.ShareSave(0, "https://www.share-host.example/Share/childcurriculumDetails?childcurriculumID=" + childcurriculumID, grow_details_title.getText().toString(), grow_details_content.getText().toString(), photo_img);
                break;
        }
    }

    @Override
    public void initView() {
        // greenrobot EventBus rejects registering the same subscriber twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(Grow_detailsActivity.this)) {//加上判断
            EventBus.getDefault().register(Grow_detailsActivity.this);
        }
        showLoadingDialog();
        // Without extras, childcurriculumID stays null, and that null is what initData sends.
        if (getIntent().getExtras() != null) {
            childcurriculumID = getIntent().getExtras().getString("childcurriculumID");
        }
        shareUtils = ShareUtils.Initialize().setContext(this);
        initLinearLayoutManager(growdetailsguess_recyclerview, RecyclerView.HORIZONTAL);
        growguessitemAdapter = new GrowguessitemAdapter(R.layout.guess_item, clist,this);
        growdetailsguess_recyclerview.setAdapter(growguessitemAdapter);
        growguessitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) {
                    return;
                }
                // Zero makes the reload after switching articles scroll to the page top rather
                // than to the comment section.
                top=0;
                GrowDetails growDetails = clist.get(position);
                childcurriculumID = growDetails.getChildcurriculumID();
                // Reloads the article and its comments in this same activity instead of opening a
                // new one.
                initData();

            }
        });
        initLinearLayoutManager(comment_list_recyclerview, RecyclerView.VERTICAL);
        comAdapter = new GrowgCommentitemAdapter(R.layout.guess_comment_item, cmlist,this);
        comment_list_recyclerview.setAdapter(comAdapter);
        comAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) {
                    return;
                }
                GrowCommentList.ListBean listBean = cmlist.get(position);
                // Only the reply icon in a comment row opens the dialog; child clicks from other
                // views fall through with no action.
                if (view.getId() == R.id.guess_comment_item_comentimg){
                    //评论
                    top=commentlist_text.getTop();
                    // The reply is tied to the tapped comment's ID, and CommentsDialog receives
                    // that comment's parent name and text.
                    commentID=  listBean.getCommentID();
                    CommentsDialog(listBean.getParentName(),listBean.getCommentdetails(),dialogOnClickListener);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both requests are keyed by childcurriculumID: 20 fills the article and 21 fills the
        // comment list.
        mPresenter.getData(20, childcurriculumID);
        mPresenter.getData(21, childcurriculumID);
    }

    @Override
    public void onResponse(int method, Object[] objects) {
        // Every branch, including an unmatched code, falls through to hideLoadingDialog at the
        // end.
        switch (method) {
            case 20:
                ResponseData data = (ResponseData) objects[0];
                if (data.getData() != null) {
                    GrowTypeDetails growTypeDetails = (GrowTypeDetails) data.getData();
                    grow_details_title.setText(growTypeDetails.getTitle());
                    grow_details_time.setText(growTypeDetails.getCreatetime());
                    // The hit count is shown as a number beside the fixed view-count label.
                    grow_details_num.setText(String.valueOf(growTypeDetails.getHit()));
                    grow_details_time_text.setText("次浏览");
                    grow_details_content.setText(growTypeDetails.getDescript());
                    photo_img = growTypeDetails.getPhoto();
                    grow_details_img_bg.setUrl(growTypeDetails.getPhoto());
                    // Html.fromHtml parses the body, and toString() keeps only its plain text, so
                    // any styling is dropped.
                    Spanned span = Html.fromHtml(getHTMLStr(growTypeDetails.getDetails()));
                    grow_details_text_content.setText(span.toString());
                    // A non-zero getIsCanfavorites() sets collect_article to false and zero sets
                    // it to true; collect() then draws the matching button.
                    if (growTypeDetails.getIsCanfavorites()!=0){
                        //收藏
                        collect_article = false;
                    }else {
                        //取消收藏
                        collect_article = true;
                    }
                    collect();
                    // commendlist is a JSON string; when present, Gson decodes it into GrowDetails
                    // items that replace the suggestion list.
                    if (growTypeDetails.getCommendlist() != null) {
                        clist.clear();
                        //猜你喜欢
                        grow_details_guess_text.setVisibility(View.VISIBLE);
                        growdetailsguess_recyclerview.setVisibility(View.VISIBLE);
                        //JSON字符串得到集合
                        ArrayList<GrowDetails> participantsInfoList = (ArrayList<GrowDetails>) GsonUtils.fromJson(growTypeDetails.getCommendlist(), new TypeToken<List<GrowDetails>>() {
                        }.getType());
                        // The refilled list is shown once notifyDataSetChanged runs on the next
                        // line.
                        clist.addAll(participantsInfoList);
                        growguessitemAdapter.notifyDataSetChanged();
                    } else {
                        //无猜你喜欢
                        grow_details_guess_text.setVisibility(View.GONE);
                        growdetailsguess_recyclerview.setVisibility(View.GONE);
                    }
                }
                break;
            // A posted comment triggers a fresh comment load; the scroll restore happens when that
            // load answers.
            case 56:
                mPresenter.getData(21,childcurriculumID);
                break;
            case 21:
                // Cleared before the null check, so a missing list leaves no old comments behind
                // and the section is hidden.
                cmlist.clear();
                ResponseData data1 = (ResponseData) objects[0];
                if (data1.getData() != null && ((GrowCommentList) data1.getData()).getList() != null) {
                    List<GrowCommentList.ListBean> list = ((GrowCommentList) data1.getData()).getList();
                    cmlist.addAll(list);
                    grow_detailsview7.setVisibility(View.VISIBLE);
                    view_comment_bg.setVisibility(View.VISIBLE);
                    commentlist_text.setVisibility(View.VISIBLE);
                    comment_list_recyclerview.setVisibility(View.VISIBLE);
                } else {
                    grow_detailsview7.setVisibility(View.GONE);
                    view_comment_bg.setVisibility(View.GONE);
                    commentlist_text.setVisibility(View.GONE);
                    comment_list_recyclerview.setVisibility(View.GONE);
                }
                // After the refresh, the page scrolls to the offset saved before the dialog opened
                // (0 if none was saved), and top is cleared just after.
                comAdapter.notifyDataSetChanged();
                //刷新滚动到阅览的位置
                grow_detailsscrollveiw.scrollTo(0, top);
                top=0;
                break;
            case 27:
            case 28:
                // Either response flips the flag, because request 28 is sent while it is true and
                // request 27 while it is false.
                collect_article = !collect_article;
                collect();
                break;
        }
        hideLoadingDialog();
    }

    @Override
    public void onError(int method, Throwable t) {
        hideLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grow_details;
    }

    /**
     * Redraws the collect button from collect_article: true shows not_issue_collect_img in the
     * status color, false shows issue_collect_img in grey_9.
     */
    public void collect() {
        if (collect_article) {
            grow_details_collect_img.setImageResource(R.mipmap.not_issue_collect_img);
            grow_details_collect_text.setTextColor(getResources().getColor(R.color.status));
        } else {
            grow_details_collect_img.setImageResource(R.mipmap.issue_collect_img);
            grow_details_collect_text.setTextColor(getResources().getColor(R.color.grey_9));
        }
    }

    /**
     * Because the subscription is sticky, the latest sticky EventBan is also delivered at
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan eventBan) {
        if (eventBan != null) {
            // Only code 50 is acted on, and it dismisses the loading dialog.
            if (eventBan.getCode() == (50)) {
                hideLoadingDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the guarded register in initView so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(Grow_detailsActivity.this);
        //页面用完销毁
        super.onDestroy();
    }

    @Override
    public void finishs() {

    }
    /**
     * Handles clicks inside the comment dialog opened through CommentsDialog.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View view, LDialog lDialog) {
            if (view.getId() == R.id.dialog_comment_notarize) {
                String centent = ((EditText) lDialog.findViewById(R.id.dialog_comment_centent)).getText().toString().trim();
                // Blank or whitespace-only text shows a toast and returns before dismiss, so the
                // dialog stays open for editing.
                if (centent.isEmpty()) {
                    Show.showToast("内容不能为空", Grow_detailsActivity.this);
                    return;
                }
                showLoadingDialog();
                // Sends the text, the reply target commentID and the article ID; the response to
                // 56 then requests the comment list again.
                mPresenter.getData(56, centent, commentID,childcurriculumID);
            }
            // A successful submit, or any other click delivered to this listener, closes the
            // dialog.
            if (lDialog != null) {
                lDialog.dismiss();
            }
        }
    };
}
