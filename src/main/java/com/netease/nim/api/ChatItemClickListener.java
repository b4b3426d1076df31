/*
 * Callback invoked with the clicked view and a chat view holder.
 */
package com.netease.nim.api;

import android.view.View;

import com.netease.nim.holder.ChatViewHolderBase;

/**
 * listview item中点击事件回调
 */
public interface ChatItemClickListener {

    void onClickListener(View v, ChatViewHolderBase holder);
}
