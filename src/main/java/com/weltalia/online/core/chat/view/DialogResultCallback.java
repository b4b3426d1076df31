/*
 * Carries a dialog's Result back to the web page: onResult turns it into JSON and passes that
 * string to the callback held by the PendingCall the dialog was opened for.
 */
package com.weltalia.online.core.chat.view;

import com.pelriren.chat.data.Result;

import app.bridge.PendingCall;

import app.bridge.BridgeCallback;

public class DialogResultCallback extends BridgeCallback{
    public final PendingCall pendingCall;

    public DialogResultCallback(Xx_RoomWebView roomWebView, PendingCall pendingCall) {
        this.pendingCall = pendingCall;
    }

    @Override
    public void onResult(Result result) {
        String data = result.toJsonStr();
        pendingCall.callback.onResult(data);
    }
}
