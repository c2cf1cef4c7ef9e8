/*
 * Gives fragment activities a shared base that runs a main-thread Handler, runtime permission
 * requests and a network-change receiver for subclasses. The handler and the permission helper are
 * both created lazily on first use, and the listener registered for each one receives its
 * callbacks. The network receiver is registered in onResume and unregistered in onPause. onDestroy
 * clears pending handler work and drops these helpers.
 */
package com.valtavik.fast.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.valtavik.fast.core.permission.FastPermission;
import com.valtavik.fast.interfaces.handler.OnHandlerListener;
import com.valtavik.fast.interfaces.permission.OnPermissionListener;
import com.valtavik.fast.receiver.NetworkChangeReceiver;

import java.lang.ref.WeakReference;

/**
 * Fast基础FragmentActivity类
 */
public abstract class FastBaseFragmentActivity extends FragmentActivity {

    /**
     * Created lazily by registerHandlerListener or getDefaultHandler. Until then, the send and
     * remove methods silently do nothing, while post and postDelayed create it on demand.
     */
    private CommonHandler mHandler;
    private OnHandlerListener mOnHandlerListener;
    private NetworkChangeReceiver mNetworkChangeReceiver;
    /**
     * Holds the receiver that onResume actually registered, so onPause unregisters that same
     * object even if registerNetworkListener replaced mNetworkChangeReceiver in between. A null
     * value means nothing is currently registered.
     */
    private NetworkChangeReceiver mRegisteredReceiver;
    private FastPermission mFastPermission;
    private OnPermissionListener mOnPermissionListener;

    /**
     * 基础FragmentActivity创建要实现的方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 注册处理OnHandlerListener
     *
     * @param onHandlerListener 自身实现的接口实体
     */
    public void registerHandlerListener(OnHandlerListener onHandlerListener) {
        // An existing handler is reused, so calling this again only swaps the listener. Messages
        // already queued are then delivered to the new listener.
        if (mHandler == null) {
            mHandler = new CommonHandler(this);
        }
        mOnHandlerListener = onHandlerListener;
    }

    /**
     * 注册自己的NetworkChangeReceiver，用于监听网络变化的广播接收者
     *
     * @param receiver 自己实现的接收者对象
     */
    public void registerNetworkListener(NetworkChangeReceiver receiver) {
        // Only stored here, so the receiver starts listening at the next onResume. An activity
        // that is already resumed keeps its previous registration until onPause.
        mNetworkChangeReceiver = receiver;
    }

    /**
     * 注册OnPermissionListener，用于权限回调
     *
     * @param onPermissionListener 自己实现的OnPermissionListener
     */
    public void registerPermissionListener(OnPermissionListener onPermissionListener) {
        // Reuses the helper that setPermissionReason or the request-code setters may already have
        // configured.
        if (mFastPermission == null) {
            mFastPermission = new FastPermission(this);
        }
        mOnPermissionListener = onPermissionListener;
    }

    /**
     * 发送即时消息
     *
     * @param msg 需要发送的消息
     */
    public void sendMessage(Message msg) {
        // With no handler yet, the message is dropped without error, so registerHandlerListener or
        // getDefaultHandler must run first.
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 发送延迟消息
     *
     * @param msg         需要发送的消息
     * @param delayMillis 需要延迟的时间数
     */
    public void sendMessageDelayed(Message msg, long delayMillis) {
        if (mHandler != null) {
            mHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    /**
     * 发送即时空消息
     *
     * @param what 需要发送空的Message值
     */
    public void sendEmptyMessage(int what) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

    /**
     * 发送延迟空消息
     *
     * @param what        需要发送空的Message值
     * @param delayMillis 需要延迟的时间数
     */
    public void sendEmptyMessageDelayed(int what, long delayMillis) {
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    /**
     * 发送即时Runnable
     *
     * @param runnable 需要处理的Runnable
     */
    public void post(Runnable runnable) {
        // Goes through getDefaultHandler, so runnables are queued even if no handler existed yet.
        // They run on the main looper.
        getDefaultHandler().post(runnable);
    }

    /**
     * 发送延迟Runnable
     *
     * @param runnable    需要处理的Runnable
     * @param delayMillis 需要延迟的时间数
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        getDefaultHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * 移除Runnable
     *
     * @param runnable 需要移除的Runnable
     */
    public void removeCallbacks(Runnable runnable) {
        // A null runnable is skipped rather than passed to the handler.
        if (runnable != null) {
            getDefaultHandler().removeCallbacks(runnable);
        }
    }

    /**
     * 根据Message.what类型移除若干条消息
     *
     * @param what 需要处理的消息类型
     */
    public void removeMessages(int what) {
        if (mHandler != null) {
            mHandler.removeMessages(what);
        }
    }

    /**
     * 移除队列
     * 传入null时移除全部的Runnable和消息
     *
     * @param token 需要移除的token
     */
    public void removeCallbacksAndMessages(Object token) {
        // A null token clears every queued message and runnable. Any other token removes only the
        // entries whose obj matches it.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(token);
        }
    }

    /**
     * 获得默认的Handler
     *
     * @return Handler对象
     */
    public Handler getDefaultHandler() {
        if (mHandler == null) {
            mHandler = new CommonHandler(this);
        }
        return mHandler;
    }

    /**
     * 设置权限请求原因备注
     *
     * @param reason 需要备注的原因
     */
    public void setPermissionReason(String reason) {
        // Setters and requestPermission all share one FastPermission instance. Reasons and request
        // codes set earlier therefore apply to later requests.
        if (mFastPermission == null) {
            mFastPermission = new FastPermission(this);
        }
        mFastPermission.setReason(reason);
    }

    /**
     * 设置临时权限请求码
     *
     * @param requestCodeTemp 临时权限请求码
     */
    public void setPermissionRequestCodeTemp(int requestCodeTemp) {
        if (mFastPermission == null) {
            mFastPermission = new FastPermission(this);
        }
        mFastPermission.setRequestCodeTemp(requestCodeTemp);
    }

    /**
     * 设置永久权限请求码
     *
     * @param requestCodeAlways 永久权限请求码
     */
    public void setPermissionRequestCodeAlways(int requestCodeAlways) {
        if (mFastPermission == null) {
            mFastPermission = new FastPermission(this);
        }
        mFastPermission.setRequestCodeAlways(requestCodeAlways);
    }

    /**
     * 申请的权限
     *
     * @param permissionList 需要申请的权限列表
     */
    public void requestPermission(String... permissionList) {
        if (mFastPermission == null) {
            mFastPermission = new FastPermission(this);
        }
        mFastPermission.requestPermission(permissionList);
    }

    /**
     * 权限申请结果回调函数，交给FastPermission处理并通知OnPermissionListener
     *
     * @param requestCode  权限编号
     * @param permissions  权限列表
     * @param grantResults 权限授予结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only when both the helper and a listener exist. A request made
        // without registerPermissionListener produces no callback here.
        if (mFastPermission != null && mOnPermissionListener != null) {
            mFastPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, mOnPermissionListener);
        }
    }

    /**
     * 注册NetworkChangeReceiver
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mNetworkChangeReceiver != null) {
            // Uses the receiver's own filter and is repeated on every resume. It relies on onPause
            // having unregistered the previous registration, which keeps the two calls paired.
            registerReceiver(mNetworkChangeReceiver, mNetworkChangeReceiver.getIntentFilter());
            mRegisteredReceiver = mNetworkChangeReceiver;
        }
    }

    /**
     * 注销NetworkChangeReceiver
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the field after unregistering keeps a second onPause from unregistering the
        // same receiver twice.
        if (mRegisteredReceiver != null) {
            unregisterReceiver(mRegisteredReceiver);
            mRegisteredReceiver = null;
        }
    }

    /**
     * 销毁时移除所有的Runnable和消息，并释放相关对象
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Pending messages are cleared before the reference is dropped, so nothing queued
            // reaches the listener after destruction. After this, send calls do nothing, but post
            // would build a new handler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mFastPermission = null;
        mNetworkChangeReceiver = null;
    }

    /**
     * 静态内部类Handler，通过弱引用持有Activity，避免内存泄漏
     */
    private static class CommonHandler extends Handler {

        /**
         * 持有Activity的弱引用
         */
        private WeakReference<FastBaseFragmentActivity> mWeakReference;

        /**
         * 绑定Handler处理主界面
         *
         * @param fastBaseFragmentActivity 需要处理Handler的主界面
         */
        public CommonHandler(FastBaseFragmentActivity fastBaseFragmentActivity) {
            // Binding to the main looper makes handleMessage and posted runnables run on the UI
            // thread, whatever thread first created the handler.
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(fastBaseFragmentActivity);
        }

        /**
         * Handler集中处理中心，管理分发
         *
         * @param msg 消息message
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity is held only weakly. If it has been collected, the message is ignored
            // instead of keeping the activity alive through the queue.
            FastBaseFragmentActivity fastBaseFragmentActivity = mWeakReference.get();
            if (fastBaseFragmentActivity != null) {
                if (fastBaseFragmentActivity.mOnHandlerListener != null && msg != null) {
                    // 处理message接口
                    fastBaseFragmentActivity.mOnHandlerListener.onHandleMessage(msg);
                }
            }
        }
    }
}
