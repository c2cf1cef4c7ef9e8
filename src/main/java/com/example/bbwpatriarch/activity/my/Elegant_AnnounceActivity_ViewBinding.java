/*
 * Connects Elegant_AnnounceActivity to its layout by finding six views by id, storing them in the
 * activity's fields and routing clicks on the close icon, submit button and checkbox label to
 * onViewClicked. unbind reverses this by nulling those fields and detaching the three click
 * listeners.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Elegant_AnnounceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private Elegant_AnnounceActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View announceFinishImgView;
  private View announceButtomView;
  private View announceCheckTextView;

  public Elegant_AnnounceActivity_ViewBinding(Elegant_AnnounceActivity target) {
    // Uses the window's decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  public Elegant_AnnounceActivity_ViewBinding(final Elegant_AnnounceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // the method it feeds.
    view = Utils.findRequiredView(source, R.id.announce_finish_img, "field 'announceFinishImg' and method 'onViewClicked'");
    target.announceFinishImg = Utils.castView(view, R.id.announce_finish_img, "field 'announceFinishImg'", ImageView.class);
    announceFinishImgView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, adding to the
    // Check.isFastClick guard in the activity's submit path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.announce_buttom, "field 'announceButtom' and method 'onViewClicked'");
    target.announceButtom = Utils.castView(view, R.id.announce_buttom, "field 'announceButtom'", TextView.class);
    announceButtomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views get no click handler, so they are only looked up and cast.
    target.announceEdittext = Utils.findRequiredViewAsType(source, R.id.announce_edittext, "field 'announceEdittext'", EditText.class);
    target.announceRecyclerview = Utils.findRequiredViewAsType(source, R.id.announce_recyclerview, "field 'announceRecyclerview'", RecyclerView.class);
    target.announceCheck = Utils.findRequiredViewAsType(source, R.id.announce_check, "field 'announceCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.announce_check_text, "field 'announceCheckText' and method 'onViewClicked'");
    target.announceCheckText = Utils.castView(view, R.id.announce_check_text, "field 'announceCheckText'", TextView.class);
    announceCheckTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Elegant_AnnounceActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announceFinishImg = null;
    target.announceButtom = null;
    target.announceEdittext = null;
    target.announceRecyclerview = null;
    target.announceCheck = null;
    target.announceCheckText = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // on to it.
    announceFinishImgView.setOnClickListener(null);
    announceFinishImgView = null;
    announceButtomView.setOnClickListener(null);
    announceButtomView = null;
    announceCheckTextView.setOnClickListener(null);
    announceCheckTextView = null;
  }
}
