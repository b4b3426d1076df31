/*
 * Looks up user profiles through the IM SDK's UserService and reports each result through a
 * two-method listener. getFetchUserInfo always asks the network and reduces a list result to its
 * first entry. getUser checks the SDK's local copy first and only falls back to getFetchUserInfo
 * when that returns null. Each listener call is guarded by a null check, so a caller may pass no
 * listener at all.
 */
package com.netease.nim.helper;

import app.util.EmptyUtils;
import app.util.Logger;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Arrays;
import java.util.List;

public class UserInfoHelper {
    /**
     * Gets exactly one call per request: success with a non-null user, or failed with a text
     * reason.
     */
    public interface FetchUserInfoListener{
        void failed(String msg);
        void success(NimUserInfo userInfo);
    }
    /**
     * The varargs become the list for one asynchronous fetch; with no accounts, an empty list is
     * sent.
     */
    public static void getFetchUserInfo(FetchUserInfoListener fetchUserInfoListener, String ...accounts){
        NIMClient.getService(UserService.class).fetchUserInfo(Arrays.asList(accounts))
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        // Only index 0 of the returned list is used, so with several accounts
                        // every later profile is dropped.
                        final NimUserInfo nimUserInfo =
                                EmptyUtils.getOrNull(param,0);
                        if (fetchUserInfoListener!=null){
                            // A result that gives no element at index 0 is reported as failed with
                            // the text "data is empty", not as success with null.
                            if (nimUserInfo!=null) {
                                fetchUserInfoListener.success(nimUserInfo);
                            }else {
                                fetchUserInfoListener.failed("data is empty");
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // The SDK's numeric code is logged, then passed on as text: code 408
                        // becomes "408".
                        Logger.logDebug("UserInfoHelper","-->code = "+code);
                        if (fetchUserInfoListener!=null){
                            fetchUserInfoListener.failed(""+code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Logger.logDebug("UserInfoHelper","-->exception = "+exception);
                        if (fetchUserInfoListener!=null){
                            // The message from getMessage is passed through as is, so it can be
                            // null when the exception has none.
                            fetchUserInfoListener.failed(exception.getMessage());
                        }
                    }
                });
    }



    /**
     * 先查本地缓存再查网络
     */
    public static void getUser(String account, FetchUserInfoListener userCallback){
        // This synchronous lookup checks the SDK's local copy; a null result means it was not
        // found there.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
        if(userInfo == null){
            // On a local miss, the network path handles the account, and this wrapper only
            // forwards each outcome to userCallback, checking it for null.
            getFetchUserInfo(new FetchUserInfoListener() {
                @Override
                public void failed(String msg) {
                    if(userCallback != null) {
                        userCallback.failed(msg);
                    }
                }

                @Override
                public void success(NimUserInfo userInfo) {
                    if(userCallback != null) {
                        userCallback.success(userInfo);
                    }
                }
            }, account);
        }else{
            // A local hit calls success at once, on the caller's thread, before getUser returns;
            // the network path calls it later, from the SDK callback.
            if(userCallback != null) {
                userCallback.success(userInfo);
            }
        }
    }
}
