/*
 * Renders a list of CommentList items as a vertical stack of small TextViews, one per comment,
 * with the commenter's name and the content each tinted by its own colour resource. setList only
 * stores the list reference; nothing is drawn until notifyDataSetChanged clears every row and
 * builds them all again.
 */
package com.example.bbwpatriarch.utils.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.CommentList;

import java.util.List;

/**
 * Comments under a feed item, one "name : text" row per comment (the CommentList counterpart of
 * CommentsGrowView).
 */
public class CommentsView extends LinearLayout {
    private List<CommentList> mDatas;

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setList(List<CommentList> datas) {
        this.mDatas = datas;
    }

    /**
     * Rebuilds the rows from the list; call after setList.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        // A null list leaves the view empty, as an empty list does.
        if (mDatas == null) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 10);
        for (CommentList comment : mDatas) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(colored(comment.getCommentamdinname(), R.color.status));
            builder.append(" : ");
            builder.append(colored(comment.getContent(), R.color.grey_black));
            TextView textView = new TextView(getContext());
            // Size 10 is in sp; the grey text colour shows only on the " : " separator, since name
            // and content carry their own colour spans.
            textView.setTextSize(10);
            textView.setTextColor(0xff686868);
            textView.setText(builder);
            addView(textView, params);
        }
    }

    private SpannableString colored(String text, int colorRes) {
        // A null name or content becomes an empty span, so the row still renders.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(colorRes)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
