package com.valtavik.fast.interfaces.handler;

import android.os.Message;

/**
 * Receives the messages of FastBaseFragmentActivity's handler.
 */
public interface OnHandlerListener {
    void onHandleMessage(Message msg);
}
