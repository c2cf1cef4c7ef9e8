/*
 * Connects WeChat_inviteActivity's name label and phone-number field to the layout. Clicks on the
 * close image and on the send button both go to the same onViewClicked, which tells them apart by
 * view id. Each view must exist with the declared type, or construction throws. unbind clears both
 * fields and both listeners and can succeed only once.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class WeChat_inviteActivity_ViewBinding implements Unbinder {
    private WeChat_inviteActivity target;

    /**
     * These two fields keep the close image and the send button so unbind can remove their
     * listeners; the activity holds no fields for them.
     */
    private View view7f08064a;
    private View view7f08014a;

    public WeChat_inviteActivity_ViewBinding(WeChat_inviteActivity target) {
        // Searches the decor view, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public WeChat_inviteActivity_ViewBinding(final WeChat_inviteActivity target, View source) {
        this.target = target;

        View view;
        target.we_chatname = Utils.findRequiredViewAsType(source, R.id.we_chat_name, "field 'we_chatname'", TextView.class);
        target.we_chatcompanyname = Utils.findRequiredViewAsType(source, R.id.we_chat_company_name, "field 'we_chatcompanyname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.we_chat_invite_finish_img, "method 'onViewClicked'");
        view7f08064a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local view variable is reused for the second click target once the first has been
        // saved in its own field.
        view = Utils.findRequiredView(source, R.id.we_chat_button, "method 'onViewClicked'");
        view7f08014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WeChat_inviteActivity target = this.target;
        // Because target is cleared right after this check, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.we_chatname = null;
        target.we_chatcompanyname = null;

        view7f08064a.setOnClickListener(null);
        view7f08064a = null;
        view7f08014a.setOnClickListener(null);
        view7f08014a = null;
    }
}
