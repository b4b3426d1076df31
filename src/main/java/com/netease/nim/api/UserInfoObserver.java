/*
 * Receives the list of changed accounts in a single callback.
 */
package com.netease.nim.api;

import java.util.List;

/**
 * 用户信息变化观察者接口
 */
public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
