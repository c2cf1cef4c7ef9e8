/*
 * A singleton that builds Retrofit services and runs their RxJava calls. getNetService creates a
 * new Retrofit and INetService on each call, using the client from NetInterceptor and either the
 * first argument or NetConfig.BaseUrl as the base URL. method subscribes on the IO scheduler and
 * delivers on the main thread. It then dispatches each ResponseData to an ICommonView by its
 * result code: code 2 data is decoded first, code -1 handles login loss or shows a toast, and
 * other codes pass straight through.
 */
package com.example.bbwpatriarch.okhttp;

import android.text.TextUtils;

import com.example.bbwpatriarch.api.INetService;
import com.example.bbwpatriarch.appConfig.App;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseObserver;
import com.example.bbwpatriarch.mvp.View.ICommonView;
import com.example.bbwpatriarch.okhttp.Exception.CustomException;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.Base64.Base64Object;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManager {
    private NetManager() {
    }

    /**
     * Class initialization creates the single instance once, on the first getInstance call.
     */
    private static class StaticSingletonHolder {
        private static final NetManager instance = new NetManager();
    }

    public static synchronized NetManager getInstance() {
        return StaticSingletonHolder.instance;
    }

    /**
     * The first element is cast to String, so a non-String argument throws ClassCastException;
     * getNetService() and getNetService("") both fall back to NetConfig.BaseUrl.
     */
    public <T> INetService getNetService(T... baseUrls) {

        Retrofit retrofit = new Retrofit.Builder()
                .client(NetInterceptor.getNetInterceptor().getClientWithoutCache())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrls == null || baseUrls.length == 0 || TextUtils.isEmpty((String) baseUrls[0])
                        ? NetConfig.BaseUrl : (String) baseUrls[0])
                .build();
        INetService netService = retrofit.create(INetService.class);
        return netService;
    }

    /**
     * The first element of paramInt is forwarded to the view as an extra value, or 0 when none is
     * given; for example method(obs, view, 3, 7, 9) passes 7.
     */
    public  <T> void method(Observable<T> observable, final ICommonView view, final int whichApi, final int ... paramInt){
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                            // Assumes every successful emission is a ResponseData; any other type
                            // throws here.
                            ResponseData result = (ResponseData) response;
                            // A missing result code passes the raw response to the view unchanged.
                            if (result.getResult() == null){
                                view.onResponse(whichApi,response,paramInt != null && paramInt.length != 0 ? paramInt[0] : 0);
                            }else if (result.getResult().toString().equals("2")){//当result=2时，服务器返回的数据经过压缩编码，需要先解码
                                // The encoded data is replaced in place by its BZip2-decoded form
                                // before the same object goes to the view.
                                result.setData(Base64Object.BZip2decode((String) result.getData()));
                                view.onResponse(whichApi,result,paramInt !=null && paramInt.length !=0?paramInt[0] : 0);
                            } else if (result.getResult().toString().equals("-1")){
                                // The dialog is hidden before both -1 outcomes, since neither
                                // calls onResponse.
                                view.hideLoadingDialog();//首先隐藏Dialog对话框
                                String msg = result.getMsg();
                                // For these two messages the login flag is cleared, a sticky event
                                // carrying 500 is posted so a subscriber registered later still
                                // receives it, and the view is finished.
                                if (msg.equals("登录失效")||msg.equals("token不能为空")){
                                    SettingUtil.setEnter(false);
                                    //普通的用发送事件的方式进行用户登录操作
                                    EventBan<Long> enter = new EventBan<Long>(500L);
                                    EventBus.getDefault().postSticky(enter);
                                    view.finishs();
                                } else {
                                    Show.showToast(result.getMsg(), App.getApp_Context());
                                }
                            } else if (result.getResult().toString().equals("1") || result.getResult().toString().equals("0")
                                    || !result.getResult().toString().equals("-1")){
                                // Any code other than null, 2 or -1 reaches the view unchanged.
                                view.onResponse(whichApi,response,paramInt == null || paramInt.length == 0 ? 0 : paramInt[0]);
                            }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The error goes to CustomException first, then to the view, and only then
                        // is the loading dialog hidden.
                        CustomException.getInstance().ResultException(e);
                        view.onError(whichApi, e);
                        view.hideLoadingDialog();// 隐藏Dialog
                    }
                });
    }
}
