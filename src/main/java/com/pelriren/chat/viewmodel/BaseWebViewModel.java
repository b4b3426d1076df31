/*
 * Bridges a web page's script calls to native work: it forwards JSON requests and file uploads to
 * the API client and relays event-bus messages to the page through LiveData. subscribeEvents and
 * unsubscribeEvents share the two Disposable fields, so they must be called in pairs. Script
 * actions named by the page are moved to the main thread and emitted as PendingCall events for an
 * observer to run and answer.
 */
package com.pelriren.chat.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.GsonUtils;

import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.data.Result;
import com.pelriren.chat.data.WebRequest;
import com.pelriren.chat.jsbridge.JsResultCallback;
import com.pelriren.chat.model.BaseWebNotifyEvent;
import com.pelriren.chat.model.FileModel;
import com.pelriren.chat.rxbus.event.SingleLiveEvent;

import java.util.List;

import app.api.ApiClient;
import app.bridge.PendingCall;
import app.request.ApiCallback;
import app.net.RxSchedulers;
import app.net.StringObserver;

import io.reactivex.disposables.Disposable;

import okhttp3.MultipartBody;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

public class BaseWebViewModel extends BaseViewModel<ApiClient> {
    /**
     * Written with setValue, which is why postToMainThread routes every dispatch through the main
     * thread first.
     */
    public SingleLiveEvent<PendingCall> jsEventLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseWebNotifyEvent> notifyEventLiveData = new SingleLiveEvent<>();
    public MutableLiveData<String> stringLiveData = new MutableLiveData<>();

    public Disposable eventSubscription;
    public Disposable stringSubscription;


    public BaseWebViewModel(@NonNull Application application, ApiClient apiClient) {
        super(application, apiClient);
    }

    private void dispatchJsEvent(String name, JsResultCallback callback) {
        jsEventLiveData.setValue(new PendingCall(name, callback));
    }

    /**
     * postValue is used because bus messages may arrive on any thread.
     */
    private void postString(String str) {
        stringLiveData.postValue(str);
    }

    private void postNotifyEvent(BaseWebNotifyEvent event) {
        notifyEventLiveData.postValue(event);
    }

    public void uploadFiles(List<MultipartBody.Part> list, ApiCallback<List<FileModel>> callback) {
        // The request runs on an IO thread and the callback, acting as the observer, gets the file
        // list on the main thread.
        apiClient.uploadFiles(list).compose(RxSchedulers.ioToMain())
                .subscribe(callback);
    }

    @Override
    public void subscribeEvents() {
        eventSubscription = EventBus.getDefault().ofType(BaseWebNotifyEvent.class)
                .subscribe(this::postNotifyEvent);
        EventBusSubscriptions.add(eventSubscription);

        stringSubscription = EventBus.getDefault().ofType(String.class)
                .subscribe(this::postString);
        EventBusSubscriptions.add(stringSubscription);
    }

    @Override
    public void unsubscribeEvents() {
        // Only the disposables from the latest subscribeEvents call are removed, since each call
        // overwrites both fields.
        EventBusSubscriptions.remove(eventSubscription);
        EventBusSubscriptions.remove(stringSubscription);
    }

    public void handleRequest(String paramStr, JsResultCallback<String> callback){
        WebRequest request = GsonUtils.fromJson(paramStr, WebRequest.class);
        // A request that fails to parse gets the same failure string as one with an unsupported
        // method.
        if (request != null) {
            // Only requests without a method or with POST are forwarded
            if (TextUtils.isEmpty(request.method) || "POST".equals(request.method)) {
                apiClient.postJson(request.url, request.params)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new StringObserver() {
                            @Override
                            public void onNext(String resultStr) {
                                callback.onResult(resultStr);
                            }
                        });
            } else {
                callback.onResult(Result.failStr("1000"));
            }
        }else {
            callback.onResult(Result.failStr("1000"));
        }
    }

    /**
     * An empty method name fails at once on the caller's thread; otherwise the callback is passed
     * on and answered by whoever observes jsEventLiveData.
     */
    public void postToMainThread(String method, JsResultCallback<String> callback) {
        if (!TextUtils.isEmpty(method)) {
            BaseApplication.postToMainThread(() -> dispatchJsEvent(method, callback));
        }else {
            callback.onResult(Result.failStr("1000"));
        }
    }
}
