// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.NIMClient): init and the service lookup,
// all services served by the local in-memory engine (com.netease.nimlib.LocalIm), no cloud.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /**
     * With stored login info the engine starts logged in as that account (the SDK's auto login).
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        LocalIm.get().init(context, info, options);
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(LocalIm.get());
    }

    public static StatusCode getStatus() {
        return LocalIm.get().getStatus();
    }
}
