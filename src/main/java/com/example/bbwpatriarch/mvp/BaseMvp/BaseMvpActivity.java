package com.example.bbwpatriarch.mvp.BaseMvp;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.bbwpatriarch.mvp.Model.ICommonModel;
import com.example.bbwpatriarch.mvp.Presenter.CommonPresenter;
import com.example.bbwpatriarch.mvp.View.ICommonView;

/**
 * Template activity, the counterpart of BaseMvpFragment: layout, views bound, presenter attached to
 * getModel(), initView, then initData (which may already send requests).
 */
public abstract class BaseMvpActivity<M> extends BaseActivity implements ICommonView {
    public M mModel;
    public CommonPresenter mPresenter;
    private Unbinder mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mBind = ButterKnife.bind(this);
        mPresenter = new CommonPresenter();
        mModel = getModel();
        // getModel must return an ICommonModel; a null model leaves the presenter unattached.
        if (mModel != null) {
            mPresenter.attach(this, (ICommonModel) mModel);
        }
        // After the presenter: an initView may already request (Home_cowry_starActivity selects its tab there).
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract M getModel();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onDestroy() {
        if (mBind != null) {
            mBind.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroy();
    }
}
