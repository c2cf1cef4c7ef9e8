package com.example.bbwpatriarch.mvp.Model;

import com.example.bbwpatriarch.mvp.View.ICommonView;

/**
 * Sends the request chosen by what; the answer goes to view.
 */
public interface ICommonModel {
    void getData(ICommonView view, int what, Object... arg);
}
