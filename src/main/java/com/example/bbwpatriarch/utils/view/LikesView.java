/*
 * Shows who liked an item as one piece of text: a like icon followed by the likers' names,
 * separated by commas. setList only stores the list, and notifyDataSetChanged builds the spanned
 * text and sets it. Each name is a colored span whose click handler is empty.
 */
package com.example.bbwpatriarch.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.ZanList;
import com.example.bbwpatriarch.utils.view.spannable.CircleMovementMethod;

import java.util.List;

public class LikesView extends TextView {
    private Context mContext;
    private List<ZanList> list;

    public LikesView(Context context) {
        this(context, null);
    }

    public LikesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public  LikesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    /***
     *  设置源数据
     * @param list
     */
    public void setList(List<ZanList> list){
        this.list = list;
    }

    /***
     * 刷新
     */
    public void notifyDataSetChanged() {

        // A null or empty list leaves the text untouched, so whatever was shown before stays on
        // screen.
        if(list != null && list.size()>0){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(setImageSpan());

            // For likes by Amy and Bob the text becomes the icon followed by "Amy , Bob ": names
            // are joined by " , " and the last name is followed by one space.
            for(int i = 0;i < list.size();i++){
               ZanList users=list.get(i);
                builder.append(setClickableSpan(users.getFabulousName(),users));
                if(i != list.size()-1){
                    builder.append(" , ");
                } else  {
                    builder.append(" ");
                }
            }
            setText(builder);
            setMovementMethod(new CircleMovementMethod(Color.LTGRAY , Color.LTGRAY));
        }
    }

    /***
     * 带点击事件的span
     *
     * @param content
     * @return
     */
    public SpannableString setClickableSpan(String content,final ZanList bean) {
        // Colors the whole name with the status color and removes the underline; the click handler
        // does nothing.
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

    /**
     * Returns a one-space string whose only character is drawn as the like_img icon, aligned to
     * the text baseline.
     */
    private SpannableString setImageSpan(){
        SpannableString spannableString = new SpannableString(" ");
        ImageSpan span = new ImageSpan(getContext(), R.mipmap.like_img, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
