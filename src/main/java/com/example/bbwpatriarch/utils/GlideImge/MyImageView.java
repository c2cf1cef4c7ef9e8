package com.example.bbwpatriarch.utils.GlideImge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.example.bbwpatriarch.R;

/**
 * ImageView that loads its picture from a URL with Glide.
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the image at url; a failed or empty url shows the load-failure image.
     */
    public void setUrl(String url) {
        Glide.with(this).load(url).error(R.mipmap.ic_image_loadfail).into(this);
    }
}
