/*
 * Connects the views of Send_MessageActivity to its fields and routes taps on the send button and
 * the back image to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set.
 */
package com.example.bbwpatriarch.activity.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Send_MessageActivity_ViewBinding implements Unbinder {
  private Send_MessageActivity target;

  private View view7f0a0609;

  private View view7f0a0606;

  @UiThread
  public Send_MessageActivity_ViewBinding(Send_MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Send_MessageActivity_ViewBinding(final Send_MessageActivity target, View source) {
    this.target = target;

    View view;
    target.sen_messagename = Utils.findRequiredViewAsType(source, R.id.sen_message_name, "field 'sen_messagename'", TextView.class);
    target.sendedittext = Utils.findRequiredViewAsType(source, R.id.send_edittext, "field 'sendedittext'", EditText.class);
    // The send button is both a field and a click target, so it is found once as a plain View,
    // then cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendbutton' and method 'onViewClicked'");
    target.sendbutton = Utils.castView(view, R.id.send_button, "field 'sendbutton'", Button.class);
    view7f0a0609 = view;
    // Each listener is a DebouncingOnClickListener, which drops repeated clicks in quick
    // succession before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.send_messagerecyclerview = Utils.findRequiredViewAsType(source, R.id.send_message_recyclerview, "field 'send_messagerecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sen_message_finish_img, "method 'onViewClicked'");
    view7f0a0606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Send_MessageActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sen_messagename = null;
    target.sendedittext = null;
    target.sendbutton = null;
    target.send_messagerecyclerview = null;

    // Both click listeners are removed and the references dropped, so the views no longer call
    // into the activity.
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
    view7f0a0606.setOnClickListener(null);
    view7f0a0606 = null;
  }
}
