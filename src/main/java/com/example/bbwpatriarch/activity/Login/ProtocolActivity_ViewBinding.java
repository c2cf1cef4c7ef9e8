/*
 * Binds ProtocolActivity's title and content views and routes taps on the close image to
 * onViewClicked. unbind clears them and throws if it is called a second time.
 */
package com.example.bbwpatriarch.activity.Login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Kept only so unbind can remove the close image's listener.
   */
  private View finishImgView;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.protoclotitle = Utils.findRequiredViewAsType(source, R.id.protoclo_title, "field 'protoclotitle'", TextView.class);
    target.protocoltexts_h5 = Utils.findRequiredViewAsType(source, R.id.protocol_texts, "field 'protocoltexts_h5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.protoclo_finish_img, "method 'onViewClicked'");
    finishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.protoclotitle = null;
    target.protocoltexts_h5 = null;

    finishImgView.setOnClickListener(null);
    finishImgView = null;
  }
}
