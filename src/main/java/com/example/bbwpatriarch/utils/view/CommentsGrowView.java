/*
 * Shows a list of comments as a vertical stack of TextViews, one per Growcomlist item, each
 * reading name : content. setList only stores the items; nothing is drawn until
 * notifyDataSetChanged removes all child views and builds a new row for each item through getView.
 * The name is a colored span whose click does nothing. Tapping the comment text calls the
 * CommentListener with the row position, the item and the reply user id.
 */
package com.example.bbwpatriarch.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.Growcomlist;
import com.example.bbwpatriarch.bean.encircle.UserBean;
import com.example.bbwpatriarch.utils.view.spannable.CircleMovementMethod;

import java.util.List;

/**
 * 仿微信朋友圈评论的CommentsListView,
 * 外层布局是LineArLayout,里面加了一个TextView一直用来展示评论数据
 */
public class CommentsGrowView extends LinearLayout {

    private CommentListener onCommentListener;
    private Context mContext;
    /**
     * The caller's list is held by reference, not copied, and changes to it appear only after the
     * next notifyDataSetChanged.
     */
    private List<Growcomlist> mDatas;
    private onItemLongClickListener onItemLongClickListener;
    public CommentsGrowView(Context context) {
        this(context, null);
    }

    public CommentsGrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsGrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;
    }

    /***
     * 设置评论集合
     * @param datas
     */
    public void setList(List<Growcomlist> datas) {
        this.mDatas = datas;
    }

    public void setOnItemLongClickListener(onItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /***
     * 设置评论回调
     * @param onCommentListener
     */
    public void setOnCommentListener(CommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /***
     * 刷新
     */
    public void notifyDataSetChanged() {
        // Rows are always rebuilt from scratch, so repeated calls never duplicate them; a null or
        // empty list leaves the view with no children.
        removeAllViews();
        if (mDatas != null && mDatas.size() > 0) {
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each row gets 10 px, not 10 dp, above and below.
            params.setMargins(0, 10, 0, 10);
            View view;
            for (int i = 0; i < mDatas.size(); i++) {
                view = getView(i);
                if (view == null) {
                    throw new NullPointerException("listview item layout is null, please check getView()...");
                }
                addView(view,i, params);

            }

        }

    }

    /**
     * Builds one comment row. When commettime and parentName are both non-empty, they are copied
     * into a new UserBean as its id and name and stored as the item's reply user. That makes
     * isReply true and puts this name before the colon.
     */
    private View getView(final int position) {
        final Growcomlist growcomlist = mDatas.get(position);
        final UserBean replyUser=new UserBean();
        if(!TextUtils.isEmpty(growcomlist.getCommettime()) && !TextUtils.isEmpty(growcomlist.getParentName())){
            replyUser.setUserId(growcomlist.getCommettime());
            replyUser.setUserName(growcomlist.getParentName());
            growcomlist.setReplyUser(replyUser);
        }
        boolean isReply = false;
        if(growcomlist.getReplyUser() != null){
            isReply = true;
        }
        TextView textView = new TextView(mContext);
        // setTextSize(float) uses scaled pixels, so the text is 10sp.
        textView.setTextSize(10);
        textView.setTextColor(0xff686868);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        final UserBean commentsUser=new UserBean();
        // The same two values become the comments user when both are non-null. If they are not,
        // the item must already carry a comments user, because getCommentsUser() is dereferenced
        // next.
        if(growcomlist.getCommettime()!=null && growcomlist.getParentName()!=null){
            commentsUser.setUserId(growcomlist.getCommettime());
            commentsUser.setUserName(growcomlist.getParentName());
            growcomlist.setCommentsUser(commentsUser);
        }
        String name=growcomlist.getCommentsUser().getUserName();
        if(isReply){
            builder.append(setClickableSpan(growcomlist.getReplyUser().getUserName(), growcomlist.getReplyUser()));
        }else{
            builder.append(setClickableSpan(name, growcomlist.getCommentsUser()));
        }
        builder.append(" : ");
        // replyUser's id is commettime only when the block above filled it in.
        builder.append(setClickableSpanContent(growcomlist.getCommentdetails(), position,replyUser.getUserId(),growcomlist));
        textView.setText(builder);
        // A transparent highlight means tapping a span leaves no colored background behind.
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        textView.setMovementMethod(new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY));
        return textView;
    }

    /**
     * Makes the whole comment text one clickable span, drawn in grey_black with no underline. A
     * click reports the position, the item and the user id to onCommentListener, and is ignored
     * when no listener is set.
     */
    public SpannableString setClickableSpanContent(final String content, final int position, final String user_id,final Growcomlist module) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onCommentListener != null) {
                    onCommentListener.Comment(position,module,user_id);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.grey_black)); //设置文字颜色
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /***
     * 带点击事件的span
     *
     * @param content
     * @return
     */
    public SpannableString setClickableSpan(final String content,final UserBean username) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.status));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /***
     * 自定义回调接口
     */
    public interface CommentListener {
        /**
         * Receives the row position, the item and the reply user id that were passed into
         * setClickableSpanContent.
         */
        void Comment(int position,Growcomlist s,String user_id);
    }





    public interface onItemLongClickListener{
        void onItemLongClick(int position,Growcomlist s);
    }
}
