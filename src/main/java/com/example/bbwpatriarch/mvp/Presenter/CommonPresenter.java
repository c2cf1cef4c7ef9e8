package com.example.bbwpatriarch.mvp.Presenter;

import com.example.bbwpatriarch.mvp.Model.ICommonModel;
import com.example.bbwpatriarch.mvp.View.ICommonView;

/**
 * Joins a screen to its model. After detach, requests are no longer sent.
 */
public class CommonPresenter {
    private ICommonView view;
    private ICommonModel model;

    public void attach(ICommonView view, ICommonModel model) {
        this.view = view;
        this.model = model;
    }

    public void detach() {
        view = null;
        model = null;
    }

    public void getData(int what, Object... args) {
        if (model != null) {
            model.getData(view, what, args);
        }
    }
}
