package com.pelriren.chat.base;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelriren.chat.rxbus.event.SingleLiveEvent;

import java.io.Serializable;
import java.util.Map;

/**
 * View model base: holds the data source the factory hands in, follows the lifecycle of its screen
 * and carries the page state that the screen shows (loading dialog, title bar, closing).
 *
 * @param <M> the data source (API proxy, client or session)
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver {

    // The data source; the subclasses read it under these names.
    public M model;
    public M mModel;
    public M api;
    public M apiClient;
    public M mApi;
    public M proxy;
    public M apiProxy;
    public M repository;
    public M mProxyRef;

    /** A text (may be empty) shows the loading dialog. */
    public final SingleLiveEvent<String> showLoadingEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> hideLoadingEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Class<?>> startActivityEvent = new SingleLiveEvent<>();
    /** Set to true when the screen's data is to be reloaded; the screens observe it. */
    public MutableLiveData<Boolean> refreshData = new MutableLiveData<>();

    private final UiState uiState = new UiState();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.mModel = model;
        this.api = model;
        this.apiClient = model;
        this.mApi = model;
        this.proxy = model;
        this.apiProxy = model;
        this.repository = model;
        this.mProxyRef = model;
    }

    public UiState uiState() {
        return uiState;
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String text) {
        showLoadingEvent.postValue(text == null ? "" : text);
    }

    public void showDialog() {
        showLoading();
    }

    public void hideLoading() {
        hideLoadingEvent.postValue(true);
    }

    public void showToast(String text) {
        BaseApplication.postToMainThread(() -> Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show());
    }

    /**
     * Closes the screen this model belongs to.
     */
    public void finish() {
        finishEvent.postValue(true);
    }

    public void finishPage() {
        finish();
    }

    public void finishInvite() {
        finish();
    }

    public void finishSelf() {
        finish();
    }

    /**
     * Opens the activity of this class from the screen this model belongs to.
     */
    public void navigateTo(Class<?> activityClass) {
        startActivityEvent.postValue(activityClass);
    }

    public void setTitle(String title) {
        uiState.titleText.postValue(title);
    }

    /**
     * Page state sent by the web page: title, title bar and title colours, loading, whether the
     * page handles back itself, and the window type ("fullTrans", "fullScreen").
     */
    public void setWebData(Map<String, Serializable> data) {
        if (data == null) {
            return;
        }
        postString(uiState.titleText, data.get("title"));
        postString(uiState.barColor, data.get("barColor"));
        postString(uiState.titleColor, data.get("titleColor"));
        postString(uiState.windowType, data.get("windowType"));
        postBoolean(uiState.loading, data.get("loading"));
        postBoolean(uiState.backPressed, data.get("backPressed"));
    }

    /**
     * Asked for by the web page after it changed data this screen shows: the screen observing
     * {@link #refreshData} reloads it.
     */
    public void refreshData() {
        refreshData.postValue(true);
    }

    private static void postString(MutableLiveData<String> liveData, Object value) {
        if (value != null) {
            liveData.postValue(String.valueOf(value));
        }
    }

    private static void postBoolean(MutableLiveData<Boolean> liveData, Object value) {
        if (value != null) {
            liveData.postValue(Boolean.parseBoolean(String.valueOf(value)));
        }
    }

    /**
     * Called by the screen once its views and data are set up; the subclasses name their
     * subscribing hook differently, so every one is called here.
     */
    public void registerEvents() {
        subscribeEvents();
        registerRxBus();
        observeEvents();
        bindEvents();
        registerObservers();
        observeAppState();
        observeInstallEvents();
        bindStatusStream();
        onInitialize();
    }

    /**
     * Called when the screen goes away: the counterparts of registerEvents.
     */
    public void unregisterEvents() {
        unsubscribeEvents();
        removeRxBus();
        unobserveEvents();
        unbindEvents();
        unregisterObservers();
        dispose();
        releaseSubscriptions();
        release();
        onRelease();
    }

    public void subscribeEvents() {
    }

    public void unsubscribeEvents() {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    public void observeEvents() {
    }

    public void unobserveEvents() {
    }

    public void bindEvents() {
    }

    public void unbindEvents() {
    }

    public void registerObservers() {
    }

    public void unregisterObservers() {
    }

    public void observeAppState() {
    }

    public void dispose() {
    }

    public void observeInstallEvents() {
    }

    public void releaseSubscriptions() {
    }

    public void bindStatusStream() {
    }

    public void release() {
    }

    public void onInitialize() {
    }

    public void onRelease() {
    }

    // Lifecycle of the screen that observes this model.

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * What the web page set for the title bar and the window; the web screens observe it.
     */
    public static class UiState {
        private final MutableLiveData<String> titleText = new MutableLiveData<>();
        private final MutableLiveData<String> barColor = new MutableLiveData<>();
        private final MutableLiveData<String> titleColor = new MutableLiveData<>();
        private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
        private final MutableLiveData<Boolean> backPressed = new MutableLiveData<>();
        private final MutableLiveData<String> windowType = new MutableLiveData<>();

        public MutableLiveData<String> titleText() {
            return titleText;
        }

        public MutableLiveData<String> barColor() {
            return barColor;
        }

        public MutableLiveData<String> titleColor() {
            return titleColor;
        }

        public MutableLiveData<Boolean> loading() {
            return loading;
        }

        public MutableLiveData<Boolean> backPressed() {
            return backPressed;
        }

        public MutableLiveData<String> windowType() {
            return windowType;
        }
    }
}
