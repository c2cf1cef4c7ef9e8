package com.example.bbwpatriarch.mvp.View;

/**
 * What a screen offers the network layer: NetManager hands every answer, failure and expired session to it.
 */
public interface ICommonView {

    /** value[0] is the ResponseData, value[1] the tag int the request was sent with. */
    void onResponse(int whichApi, Object... value);

    void onError(int whichApi, Throwable e);

    void hideLoadingDialog();

    /** The session has expired; NetManager has already asked for the login screen. */
    void finishs();
}
