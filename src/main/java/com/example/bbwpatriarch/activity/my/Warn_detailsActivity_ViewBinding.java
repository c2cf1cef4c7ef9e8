/*
 * Binds the views of a warning-details screen to fields of Warn_detailsActivity. It also sends
 * clicks on the screen's finish image to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any root it is
 * given. Every lookup is required, so a missing id or a view of the wrong type makes construction
 * throw. unbind can succeed once, and it clears each field it set along with the click listener.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

public class Warn_detailsActivity_ViewBinding implements Unbinder {
    private Warn_detailsActivity target;

    /**
     * Holds the finish image so unbind can later detach its click listener; the activity keeps no
     * field for this view.
     */
    private View view7f080645;

    public Warn_detailsActivity_ViewBinding(Warn_detailsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public Warn_detailsActivity_ViewBinding(final Warn_detailsActivity target, View source) {
        this.target = target;

        View view;
        target.itemWarnTitle = Utils.findRequiredViewAsType(source, R.id.item_warn_title, "field 'itemWarnTitle'", TextView.class);
        target.itemWarnName = Utils.findRequiredViewAsType(source, R.id.item_warn_name, "field 'itemWarnName'", TextView.class);
        target.itemWarnTime = Utils.findRequiredViewAsType(source, R.id.item_warn_time, "field 'itemWarnTime'", TextView.class);
        target.itemWarnContent = Utils.findRequiredViewAsType(source, R.id.item_warn_content, "field 'itemWarnContent'", TextView.class);
        // The layout ids and the field names differ slightly here and below, and the quoted
        // description names the field so a failed lookup can say which one was missing.
        target.item_warnconlayout_bg = Utils.findRequiredViewAsType(source, R.id.item_warn_conlayout_bg, "field 'item_warnconlayout_bg'", ConstraintLayout.class);
        target.item_warn_videoimg = Utils.findRequiredViewAsType(source, R.id.item_warn_video_img, "field 'item_warn_videoimg'", MyImageView.class);
        target.item_warn_video_playimg = Utils.findRequiredViewAsType(source, R.id.item_warn_video_play_img, "field 'item_warn_video_playimg'", ImageView.class);
        target.item_warrecyclerview = Utils.findRequiredViewAsType(source, R.id.item_war_recyclerview, "field 'item_warrecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.warn_details_finish_img, "method 'onViewClicked'");
        view7f080645 = view;
        // The debouncing listener drops rapid repeat clicks and forwards the clicked view to
        // onViewClicked, where the activity can tell clicks apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Warn_detailsActivity target = this.target;
        // Copying target to a local and then clearing the field makes a second call find null and
        // throw, so each binding unbinds only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemWarnTitle = null;
        target.itemWarnName = null;
        target.itemWarnTime = null;
        target.itemWarnContent = null;
        target.item_warnconlayout_bg = null;
        target.item_warn_videoimg = null;
        target.item_warn_video_playimg = null;
        target.item_warrecyclerview = null;

        // Removing the listener drops the anonymous listener, and with it the captured activity,
        // from the view.
        view7f080645.setOnClickListener(null);
        view7f080645 = null;
    }
}
