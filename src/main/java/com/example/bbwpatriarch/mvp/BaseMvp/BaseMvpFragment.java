/*
 * Abstract MVP fragment that builds the view, binds fields with ButterKnife, wires a presenter to
 * a model and listens for connectivity changes. onCreateView fixes the order: the base loading
 * dialog, then the layout from getLayoutId, the network receiver, view binding, initView,
 * presenter and model creation and attach, and finally initData. Connectivity events set the
 * shared isNetwork flag; coming back online reloads data, and going offline stops refresh
 * animations and the loading dialog. Views are unbound and the presenter detached in
 * onDestroyView; the receiver is unregistered in onDestroy.
 */
package com.example.bbwpatriarch.mvp.BaseMvp;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.bbwpatriarch.boradcast.NetStatusBroadCast;
import com.example.bbwpatriarch.mvp.Model.ICommonModel;
import com.example.bbwpatriarch.mvp.Presenter.CommonPresenter;
import com.example.bbwpatriarch.mvp.View.ICommonView;

public abstract class BaseMvpFragment<M> extends BaseFragment implements ICommonView, NetStatusBroadCast.NetStatusListener {
    public M mModel;
    public  CommonPresenter mPresenter;
    private Unbinder mBind;
    private NetStatusBroadCast mNetStatusBroadCast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first so the base loading dialog exists before initView or initData can use it.
        super.onCreateView(inflater,container,savedInstanceState);
        View view=inflater.inflate(getLayoutId(),null);
        //网络监听
        registerNetWorkStatus();
        mBind = ButterKnife.bind(this,view);
        initView();
        // 初始化mvp
        mPresenter=getPresenter();
        mModel=getModel();
        // Attaching needs both parts; a subclass returning null from getModel gets a view with no
        // presenter wiring.
        if(mPresenter!=null&&mModel!=null){
            mPresenter.attach(this,(ICommonModel) mModel);
        }
        //结束
        initData();
        return view;
    }

    public abstract int getLayoutId();
    public  abstract M getModel();//数据，刷新
    /**
     * Subclasses may override this to supply a different presenter or return null.
     */
    public  CommonPresenter getPresenter(){//登录，注册，验证码
        return  new CommonPresenter();
    }
    public abstract void initView();//界面
    public abstract void initData();//初始化数据

    @Override
    public void onDestroyView() {
        if(mBind!=null){
            mBind.unbind();
        }
        if(mPresenter!=null){
            mPresenter.detach();
        }
        super.onDestroyView();
    }

    /**
     * Reads the second argument as the load type: for args {x, 2} it returns 2; for null or a
     * single argument it returns 0. A non-integer second argument fails the cast.
     */
    protected int getLoadType(Object[] args) {
        int type = 0;
        if (args != null && args.length > 1) {
            type = (int) args[1];
        }
        return type;
    }

    //网络监听、
    public void registerNetWorkStatus() {
        IntentFilter filter=new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if(mNetStatusBroadCast!=null){
            getActivity().unregisterReceiver(mNetStatusBroadCast);
        }
        mNetStatusBroadCast=new NetStatusBroadCast();
        mNetStatusBroadCast.setNetStatusListener(this);
        // Registered on the activity on each onCreateView, replacing any earlier one; unregistered in onDestroy.
        getActivity().registerReceiver(mNetStatusBroadCast,filter);
    }

    @Override
    public void onNetChanged(int status) {
        switch (status) {
            //mobile
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_WIFI:
                // Reloads only on a change from offline to online; an online event while already
                // online just keeps the flag true.
                if(!isNetwork){
                    initData();
                    refresh();
                    if(refreshLayouts!=null&&refreshLayouts.autoRefresh()){
                        refreshLayouts.autoRefresh();
                    }
                }
                isNetwork=true;
                break;
            // Status -1 is handled as offline: later refresh and load-more attempts fail at once
            // through StartText.
            case -1:
                isNetwork=false;
                finisR();
                hideLoadingDialog();
                break;
        }
    }
    @Override
    public void onDestroy() {
        if(mNetStatusBroadCast!=null){
            getActivity().unregisterReceiver(mNetStatusBroadCast);
            mNetStatusBroadCast=null;
        }
        super.onDestroy();
    }
}
