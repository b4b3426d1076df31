/*
 * Delivers a result code, recent contacts list and any error together.
 */
package com.netease.nim.api;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface RecentContactCallback {
    void onResult(int code, List<RecentContact> recents, Throwable exception);
}
