/*
 * Shows a modal dialog in the CustomDialog style that pairs a progress view with a text message.
 * The constructor's message is applied in onCreate. The progress view is made visible while the
 * dialog is attached to a window and hidden again once it detaches.
 */
package com.example.bbwpatriarch.utils.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.bbwpatriarch.R;

public class WithContentDialog extends Dialog {

    ProgressImageView mProgressView;
    TextView mTvContent;
    String mContent;

    public WithContentDialog(Context context, String content) {
        super(context, R.style.CustomDialog);
        this.mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view);
        mProgressView = findViewById(R.id.view_list_empty_progress);
        mTvContent = findViewById(R.id.tv_content);
        mTvContent.setText(mContent);
    }

    /**
     * Call this only after onCreate has run, because mTvContent is looked up there and is null
     * before.
     */
    public void setContent(String content) {
        mTvContent.setText(content);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mProgressView != null)
            mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mProgressView != null)
            mProgressView.setVisibility(View.GONE);
    }

}
