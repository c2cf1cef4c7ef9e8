package com.example.bbwpatriarch.openCv;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

/**
 * Binds the views of Inspection_FdActivity to its fields and wires its three buttons to
 * onViewClicked (the binding ButterKnife generates; it was missing from the sources).
 */
public class Inspection_FdActivity_ViewBinding implements Unbinder {
    private Inspection_FdActivity target;

    private View viewFinish;
    private View viewAnew;
    private View viewNotarize;

    public Inspection_FdActivity_ViewBinding(Inspection_FdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Inspection_FdActivity_ViewBinding(final Inspection_FdActivity target, View source) {
        this.target = target;

        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        target.imgInspectionBg = Utils.findRequiredViewAsType(source, R.id.img_inspection_bg, "field 'imgInspectionBg'", ImageView.class);
        viewAnew = Utils.findRequiredView(source, R.id.anew_button, "field 'anewButton' and method 'onViewClicked'");
        target.anewButton = Utils.castView(viewAnew, R.id.anew_button, "field 'anewButton'", Button.class);
        viewAnew.setOnClickListener(click);
        viewNotarize = Utils.findRequiredView(source, R.id.notarize_button, "field 'notarizeButton' and method 'onViewClicked'");
        target.notarizeButton = Utils.castView(viewNotarize, R.id.notarize_button, "field 'notarizeButton'", Button.class);
        viewNotarize.setOnClickListener(click);
        viewFinish = Utils.findRequiredView(source, R.id.inspection_fd_finish_img, "field 'inspectionFdFinishImg' and method 'onViewClicked'");
        target.inspectionFdFinishImg = Utils.castView(viewFinish, R.id.inspection_fd_finish_img, "field 'inspectionFdFinishImg'", ImageView.class);
        viewFinish.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        Inspection_FdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgInspectionBg = null;
        target.anewButton = null;
        target.notarizeButton = null;
        target.inspectionFdFinishImg = null;

        viewAnew.setOnClickListener(null);
        viewAnew = null;
        viewNotarize.setOnClickListener(null);
        viewNotarize = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
