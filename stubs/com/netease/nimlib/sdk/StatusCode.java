// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.StatusCode): the online status of the IM login.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    LOGINING,
    LOGINED,
    KICKOUT
}
