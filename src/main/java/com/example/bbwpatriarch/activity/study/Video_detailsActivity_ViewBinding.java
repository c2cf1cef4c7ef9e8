/*
 * Binds the video-details screen of Video_detailsActivity. The player, scroll view, texts, images,
 * seek bar, three recycler views and a frame layout are looked up by id and stored on the
 * activity. Five clickable views forward to the activity's single onViewClicked, and this binding
 * keeps those five in its own fields so unbind can detach their listeners after nulling every
 * activity field it set. Construction throws at the first id missing from the layout or bound to a
 * view of another type, and unbind succeeds only once per binding.
 */
package com.example.bbwpatriarch.activity.study;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.example.bbwpatriarch.utils.view.video.MyJzvdStd;

public class Video_detailsActivity_ViewBinding implements Unbinder {
    private Video_detailsActivity target;

    /**
     * These five fields pair with clickable views by assignment rather than by order: view7f08014a
     * holds vode_details_button_bg, view7f080687 the finish image, view7f0805fa the collect view,
     * view7f0805f7 the share view and view7f0803a8 the criticism view.
     */
    private View view7f0805fa;
    private View view7f0805f7;
    private View view7f08014a;
    private View view7f0803a8;
    private View view7f080687;

    public Video_detailsActivity_ViewBinding(Video_detailsActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public Video_detailsActivity_ViewBinding(final Video_detailsActivity target, View source) {
        this.target = target;

        View view;
        // Typed lookups cast the view they find to the given class, so a layout view of another
        // type fails here at bind time rather than at first use.
        target.courseVideoJz = Utils.findRequiredViewAsType(source, R.id.details_video_jz, "field 'courseVideoJz'", MyJzvdStd.class);
        target.details_scrollveiw = Utils.findRequiredViewAsType(source, R.id.video_details_scrollview, "field 'details_scrollveiw'", ScrollView.class);
        target.video_details_textcomment = Utils.findRequiredViewAsType(source, R.id.video_details_textcomment, "field 'video_details_textcomment'", TextView.class);
        target.layoutbgvideo = Utils.findRequiredViewAsType(source, R.id.layout_bgvideo, "field 'layoutbgvideo'", LinearLayout.class);
        target.details_voice_content = Utils.findRequiredViewAsType(source, R.id.details_voice_content, "field 'details_voice_content'", ExpandableTextView.class);
        target.video_name = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'video_name'", TextView.class);
        target.details_voice_title = Utils.findRequiredViewAsType(source, R.id.details_voice_title, "field 'details_voice_title'", TextView.class);
        target.details_voice_counts = Utils.findRequiredViewAsType(source, R.id.details_voice_counts, "field 'details_voice_counts'", TextView.class);
        target.details_voice_counttext = Utils.findRequiredViewAsType(source, R.id.details_voice_counttext, "field 'details_voice_counttext'", TextView.class);
        target.video_total_text = Utils.findRequiredViewAsType(source, R.id.video_total_text, "field 'video_total_text'", TextView.class);
        target.details_voicetextView2 = Utils.findRequiredViewAsType(source, R.id.details_voice_textView2, "field 'details_voicetextView2'", TextView.class);
        target.details_voicelovetext = Utils.findRequiredViewAsType(source, R.id.details_voice_lovetext, "field 'details_voicelovetext'", TextView.class);
        target.video_collectimg = Utils.findRequiredViewAsType(source, R.id.video_collect_img, "field 'video_collectimg'", ImageView.class);
        target.video_collect_text = Utils.findRequiredViewAsType(source, R.id.video_collect_text, "field 'video_collect_text'", TextView.class);
        target.details_voice_collectionrecyclerview = Utils.findRequiredViewAsType(source, R.id.details_voice_collection_recyclerview, "field 'details_voice_collectionrecyclerview'", RecyclerView.class);
        target.details_voice_loverecyclerview = Utils.findRequiredViewAsType(source, R.id.details_voice_love_recyclerview, "field 'details_voice_loverecyclerview'", RecyclerView.class);
        target.details_voice_commentlist_recyclerview = Utils.findRequiredViewAsType(source, R.id.details_voice_commentlist_recyclerview, "field 'details_voice_commentlist_recyclerview'", RecyclerView.class);
        // These two fields are bound as plain View, so no cast is made and any view type carrying
        // the id is accepted.
        target.view_bg_voice = Utils.findRequiredView(source, R.id.view_bg_voice, "field 'view_bg_voice'");
        target.voice_bg_view_bg = Utils.findRequiredView(source, R.id.voice_bg_view_bg, "field 'voice_bg_view_bg'");
        target.detalis_bg = Utils.findRequiredViewAsType(source, R.id.detalis_bg, "field 'detalis_bg'", MyImageView.class);
        target.vode_layout_bg = Utils.findRequiredViewAsType(source, R.id.vode_layout_bg, "field 'vode_layout_bg'", ConstraintLayout.class);
        target.video_details_play_button = Utils.findRequiredViewAsType(source, R.id.video_details_play_button, "field 'video_details_play_button'", ImageView.class);
        // This view is both a field and a click target, so it is found once with a description
        // naming both uses, and then cast on its own.
        view = Utils.findRequiredView(source, R.id.vode_details_button_bg, "field 'vode_details_buttonbg' and method 'onViewClicked'");
        // castView checks that the view already found is a RelativeLayout instead of searching the
        // tree again, so the activity field and the listener field hold the same instance.
        target.vode_details_buttonbg = Utils.castView(view, R.id.vode_details_button_bg, "field 'vode_details_buttonbg'", RelativeLayout.class);
        view7f08014a = view;
        // Every listener here calls the same onViewClicked with the clicked view, so the activity
        // must branch on the view id to tell the five targets apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The seek bar and its text are bound after the click setup above; the order does not
        // matter, because each lookup stands alone.
        target.video_details_seekbar = Utils.findRequiredViewAsType(source, R.id.video_details_seekbar, "field 'video_details_seekbar'", SeekBar.class);
        target.video_details_seekbartext = Utils.findRequiredViewAsType(source, R.id.video_details_seekbartext, "field 'video_details_seekbartext'", TextView.class);
        target.details_voice_little_img = Utils.findRequiredViewAsType(source, R.id.details_voice_little_img, "field 'details_voice_little_img'", ImageView.class);
        target.mWebContent = Utils.findRequiredViewAsType(source, R.id.WebContent, "field 'mWebContent'", FrameLayout.class);
        // This finish image and the next three click targets are not stored on the activity; only
        // this binding keeps them, for unbind.
        view = Utils.findRequiredView(source, R.id.vode_details_finish_img, "method 'onViewClicked'");
        view7f080687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_comment_collect, "method 'onViewClicked'");
        view7f0805fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The share and criticism views follow the same pattern: find, keep in a field, then
        // attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.voice_comment_share, "method 'onViewClicked'");
        view7f0805f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_comment_criticism, "method 'onViewClicked'");
        view7f0803a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Video_detailsActivity target = this.target;
        // Copying target to a local before clearing the field lets the nulling below go on, while
        // a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, each view field on the activity reads null, so activity code that runs
        // after unbind must not touch them.
        target.courseVideoJz = null;
        target.details_scrollveiw = null;
        target.video_details_textcomment = null;
        target.layoutbgvideo = null;
        target.details_voice_content = null;
        target.video_name = null;
        target.details_voice_title = null;
        target.details_voice_counts = null;
        target.details_voice_counttext = null;
        target.video_total_text = null;
        target.details_voicetextView2 = null;
        target.details_voicelovetext = null;
        target.video_collectimg = null;
        target.video_collect_text = null;
        target.details_voice_collectionrecyclerview = null;
        target.details_voice_loverecyclerview = null;
        target.details_voice_commentlist_recyclerview = null;
        target.view_bg_voice = null;
        target.voice_bg_view_bg = null;
        target.detalis_bg = null;
        target.vode_layout_bg = null;
        target.video_details_play_button = null;
        target.vode_details_buttonbg = null;
        target.video_details_seekbar = null;
        target.video_details_seekbartext = null;
        target.details_voice_little_img = null;
        target.mWebContent = null;

        // Clearing each listener drops the anonymous listeners that captured the final target, so
        // none of the five views keeps a reference to the activity.
        view7f08014a.setOnClickListener(null);
        view7f08014a = null;
        view7f080687.setOnClickListener(null);
        view7f080687 = null;
        view7f0805fa.setOnClickListener(null);
        view7f0805fa = null;
        view7f0805f7.setOnClickListener(null);
        view7f0805f7 = null;
        view7f0803a8.setOnClickListener(null);
        view7f0803a8 = null;
    }
}
