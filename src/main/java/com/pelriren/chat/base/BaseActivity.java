package com.pelriren.chat.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.dialog.LoadingDialog;
import app.track.EventTracker;
import app.track.TrackEvent;
import params.PageParams;

/**
 * Activity base: inflates the layout through the data-binding mapper, creates the view model,
 * then runs the screen's hooks in a fixed order (arguments, window, data, views, observers) and
 * shows the loading dialog and closes the screen when the view model asks for it.
 * <p>
 * The screens name the same hook differently (getLayoutId / initContentView, createViewModel /
 * initViewModel, observeViewModel / observeData / initViewObservable, ...); each name is called
 * at its step.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {

    // The binding of getLayoutId(), under the names the screens use.
    public B binding;
    public B mBinding;
    public B vb;

    public VM viewModel;
    public VM mViewModel;

    private LoadingDialog loadingDialog;
    private PageParams.Builder pageParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // arguments
        initParam();
        readIntentArgs();
        readIntentExtras();
        initInjector();
        // window
        initWindow();
        onPageStart();
        initStatusBar();
        setStatusBar();
        setupStatusBar();

        initViewDataBinding(savedInstanceState);

        // data, then views, then observers
        initData();
        loadChannelInfo();
        initView();
        initViews();
        initChat();
        initRoomSession();
        initListeners();
        loadData();
        observeViewModel();
        observeData();
        initViewObservable();
        // Event subscriptions of the model come last: some need what initView set up.
        if (viewModel != null) {
            viewModel.registerEvents();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId == 0) {
            layoutId = initContentView(savedInstanceState);
        }
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            mBinding = binding;
            vb = binding;
        }
        viewModel = createViewModel();
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        mViewModel = viewModel;
        if (binding != null) {
            int variableId = getVariableId();
            if (variableId == 0) {
                variableId = getBindingVariable();
            }
            if (variableId == 0) {
                variableId = initVariableId();
            }
            if (variableId != 0 && viewModel != null) {
                binding.setVariable(variableId, viewModel);
            }
            binding.setLifecycleOwner(this);
        }
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
            viewModel.showLoadingEvent.observe(this, text -> showLoading((String) text));
            viewModel.hideLoadingEvent.observe(this, hide -> hideLoading());
            viewModel.finishEvent.observe(this, close -> finish());
            viewModel.startActivityEvent.observe(this, clz -> launchActivity((Class<?>) clz));
        }
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.unregisterEvents();
        }
        hideLoading();
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    public VM getViewModel() {
        return viewModel;
    }

    // Layout and view model

    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    public VM createViewModel() {
        return null;
    }

    public VM initViewModel() {
        return null;
    }

    /**
     * Id of the layout variable that receives the view model; 0 sets none.
     */
    public int getVariableId() {
        return 0;
    }

    public int getBindingVariable() {
        return 0;
    }

    public int initVariableId() {
        return 0;
    }

    // Hooks, in the order onCreate calls them

    public void initParam() {
    }

    public void readIntentArgs() {
    }

    public void readIntentExtras() {
    }

    public void initInjector() {
    }

    public void initWindow() {
    }

    public void onPageStart() {
    }

    public void initStatusBar() {
    }

    public void setStatusBar() {
    }

    public void setupStatusBar() {
    }

    public void initData() {
    }

    public void loadChannelInfo() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initChat() {
    }

    public void initRoomSession() {
    }

    public void initListeners() {
    }

    public void loadData() {
    }

    public void observeViewModel() {
    }

    public void observeData() {
    }

    public void initViewObservable() {
    }

    /**
     * Listeners a screen attaches on demand, not during onCreate.
     */
    public void setupListeners() {
    }

    public void onEmptyHook() {
    }

    /**
     * Nothing is injected: the screens get their models from the factories.
     */
    public void injectActivity(Activity activity) {
    }

    public void prepareActivity(Activity activity) {
    }

    // Values the screens declare about themselves

    public int getPageId() {
        return 0;
    }

    public int getPageType() {
        return 0;
    }

    public int getDefaultColor() {
        return 0;
    }

    public int getDefaultStyle() {
        return 0;
    }

    public int getBackgroundColor() {
        return 0;
    }

    // Tracking: page loads, clicks and custom events go to EventTracker. The screens call the
    // same few reports under several names.

    /**
     * What this page's tracked events carry: a report without a bizId gets the page's user.
     */
    public void setPageParams(Object page, PageParams.Builder params) {
        this.pageParams = params;
    }

    public void trackEvent(Object page, String eventId) {
        trackEvent(page, new TrackEvent.Builder().setEvent(eventId));
    }

    /**
     * With an event id it reports a click ("C..." ids are custom events); without one it marks
     * the page opening, which starts the page's load record.
     */
    public void trackEvent(Object page, TrackEvent.Builder builder) {
        TrackEvent event = builder.build();
        if (pageParams != null && TextUtils.isEmpty(event.getBizId())) {
            builder.setBizId(pageParams.userId);
        }
        String eventId = event.getEvent();
        if (TextUtils.isEmpty(eventId)) {
            EventTracker.beginLoad(page, builder);
        } else if (eventId.startsWith("C")) {
            EventTracker.reportCustom(page, builder);
        } else {
            EventTracker.reportClick(page, builder);
        }
    }

    public void trackClick(Object page, String eventId) {
        trackEvent(page, eventId);
    }

    public void trackClick(Object page, TrackEvent.Builder builder) {
        trackEvent(page, builder);
    }

    public void trackClickEvent(Object page, String eventId) {
        trackEvent(page, eventId);
    }

    public void trackClickId(Object page, String eventId) {
        trackEvent(page, eventId);
    }

    public void logEvent(Object page, String eventId) {
        trackEvent(page, eventId);
    }

    /**
     * The page with this code (e.g. "P1202000") is about to open: its load time counts from now,
     * and the page's own start only restarts the segment timer.
     */
    public void trackPage(Object page, String pageCode) {
        long now = System.currentTimeMillis();
        EventTracker.registerRecord(page, new TrackEvent.Builder()
                .setCategory("1")
                .setType("load")
                .setEvent(pageCode)
                .setPgCode(pageCode)
                .setTotalStartTime(now)
                .setStartTime(now));
    }

    public void trackPageClick(Object page, String pageCode) {
        trackPage(page, pageCode);
    }

    /**
     * This page opens: starts its load record with the builder's fields (bizId, remark).
     */
    public void trackPage(Object page, TrackEvent.Builder builder) {
        EventTracker.beginLoad(page, builder);
    }

    public void trackPageView(Object page, TrackEvent.Builder builder) {
        trackPage(page, builder);
    }

    public void trackStart(Object page, TrackEvent.Builder builder) {
        trackPage(page, builder);
    }

    // Loading dialog

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String text) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LoadingDialog dialog = getLoadingDialog();
        dialog.setTitle(text);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showProgress() {
        showLoading();
    }

    public void showProgress(String text) {
        showLoading(text);
    }

    public void showDefaultLoading() {
        showLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }

    // Navigation and messages

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToastRes(int resId) {
        showToast(getString(resId));
    }

    public void showToastResId(int resId) {
        showToastRes(resId);
    }

    public void launchActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Hands the intent back to the screen that opened this one for a result, which then updates
     * its page (see BaseWebActivity.onActivityResult, key "markUpdateType").
     */
    public void updatePage(Intent intent) {
        setResult(Activity.RESULT_OK, intent);
    }
}
