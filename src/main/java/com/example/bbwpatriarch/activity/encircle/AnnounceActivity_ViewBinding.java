/*
 * Connects AnnounceActivity to its layout. The constructor looks up both EditText fields and the
 * two clickable views by ID under a root view, and routes their clicks to onViewClicked. unbind
 * reverses this and may run once; a second call throws IllegalStateException.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class AnnounceActivity_ViewBinding implements Unbinder {
  private AnnounceActivity target;

  /**
   * Holds the close icon view so unbind can detach its listener.
   */
  private View view2131361910;

  private View view2131361903;

  /**
   * Uses the window's decor view as the root, so every looked-up ID must exist somewhere in the
   * activity's window.
   */
  public AnnounceActivity_ViewBinding(AnnounceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnounceActivity_ViewBinding(final AnnounceActivity target, View source) {
    this.target = target;

    View view;
    target.announce_titlecontent = Utils.findRequiredViewAsType(source, R.id.announce_title_content, "field 'announce_titlecontent'", EditText.class);
    target.announce_describecontent = Utils.findRequiredViewAsType(source, R.id.announce_describe_content, "field 'announce_describecontent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.announce_finish_img, "method 'onViewClicked'");
    view2131361910 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // handled the previous one, then passes the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.announce_buttom, "method 'onViewClicked'");
    view2131361903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnounceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announce_titlecontent = null;
    target.announce_describecontent = null;

    view2131361910.setOnClickListener(null);
    view2131361910 = null;
    view2131361903.setOnClickListener(null);
    view2131361903 = null;
  }
}
