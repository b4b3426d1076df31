package com.weltalia.online.core.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;
import app.proxy.ApiProxy;
import app.util.AppInfo;

import com.pelriren.chat.base.BaseViewModel;
import com.weltalia.online.event.Xx_AllMsgCountEvent;
import com.weltalia.online.event.Xx_FollowingMsgCountEvent;

import io.reactivex.disposables.Disposable;

/**
 * State of the messages tab around its pages: the unread counts shown on the two page titles
 * (posted by the pages' own models) and whether the "notifications are off" tip shows.
 */
public class Xx_MessageRootViewModel extends BaseViewModel<ApiProxy> {

    public MutableLiveData<Integer> allMsgCount = new MutableLiveData<>();
    public MutableLiveData<Integer> followingMsgCount = new MutableLiveData<>();
    /** False shows the tip; it stays hidden once the user closed it. */
    public MutableLiveData<Boolean> notifyEnabled = new MutableLiveData<>();

    public boolean notifyTipClosed = false;

    public Disposable allCountSubscription;
    public Disposable followingCountSubscription;

    public Xx_MessageRootViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        allCountSubscription = EventBus.getDefault().toObservable(Xx_AllMsgCountEvent.class)
                .subscribe(event -> allMsgCount.postValue(event.getAllMsgCount()));
        EventBusSubscriptions.add(allCountSubscription);
        followingCountSubscription = EventBus.getDefault().toObservable(Xx_FollowingMsgCountEvent.class)
                .subscribe(event -> followingMsgCount.postValue(event.getFollowing()));
        EventBusSubscriptions.add(followingCountSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBusSubscriptions.remove(allCountSubscription);
        EventBusSubscriptions.remove(followingCountSubscription);
    }

    /** Checked on every resume, since the user may have turned notifications on meanwhile. */
    public void checkNotifyEnabled() {
        notifyEnabled.postValue(notifyTipClosed || AppInfo.areNotificationsEnabled2(getApplication()));
    }

    public void closeNotifyTip() {
        notifyTipClosed = true;
        notifyEnabled.postValue(true);
    }
}
