// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.Observer): an event listener the services call back.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
