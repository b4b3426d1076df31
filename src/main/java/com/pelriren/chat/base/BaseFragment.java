package com.pelriren.chat.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.ui.BaseContainerActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import app.dialog.LoadingDialog;
import app.track.EventTracker;
import app.track.TrackEvent;

/**
 * Fragment base: inflates the layout through the data-binding mapper, creates the view model and
 * runs the fragment's hooks in a fixed order once the view exists; opens other fragments in
 * BaseContainerActivity.
 * <p>
 * As in BaseActivity, the fragments name the same hook differently and each name is called at its
 * step.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    public B binding;
    public B mBinding;

    public VM viewModel;
    public VM mViewModel;

    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        readArguments();
        initArguments();
        int layoutId = getLayoutId(inflater, container, savedInstanceState);
        if (layoutId == 0) {
            layoutId = getLayoutRes(inflater, container, savedInstanceState);
        }
        if (layoutId == 0) {
            layoutId = onCreateLayout(inflater, container, savedInstanceState);
        }
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        mBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModelBinding();
        initStatusBar();
        initData();
        onSettle();
        initLanguage();
        initView();
        initViews();
        onStateChanged();
        attachPresenter();
        observeViewModel();
        observeData();
        initObservers();
        onBindAdapters();
        // Event subscriptions of the model come last: some need what initView set up.
        if (viewModel != null) {
            viewModel.registerEvents();
        }
    }

    private void initViewModelBinding() {
        viewModel = createViewModel();
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        mViewModel = viewModel;
        if (binding != null) {
            int variableId = getBindingVariable();
            if (variableId == 0) {
                variableId = getVariableId();
            }
            if (variableId != 0 && viewModel != null) {
                binding.setVariable(variableId, viewModel);
            }
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
            viewModel.showLoadingEvent.observe(getViewLifecycleOwner(), text -> showLoading((String) text));
            viewModel.hideLoadingEvent.observe(getViewLifecycleOwner(), hide -> hideLoading());
            viewModel.finishEvent.observe(getViewLifecycleOwner(), close -> requireActivity().finish());
            viewModel.startActivityEvent.observe(getViewLifecycleOwner(), clz -> startActivity((Class<?>) clz));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onResumeFragment();
        }
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.unregisterEvents();
        }
        hideLoading();
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    public VM getViewModel() {
        return viewModel;
    }

    // Layout and view model

    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 0;
    }

    public int getLayoutRes(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 0;
    }

    public int onCreateLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
    public int getBindingVariable() {
        return 0;
    }

    public int getVariableId() {
        return 0;
    }

    // Hooks, in the order they are called

    public void readArguments() {
    }

    public void initArguments() {
    }

    public void initStatusBar() {
    }

    public void initData() {
    }

    public void onSettle() {
    }

    public void initLanguage() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void onStateChanged() {
    }

    public void attachPresenter() {
    }

    public void observeViewModel() {
    }

    public void observeData() {
    }

    public void initObservers() {
    }

    public void onBindAdapters() {
    }

    /**
     * Each time the fragment comes back in front while not hidden.
     */
    public void onResumeFragment() {
    }

    /**
     * The user asked to load again after a failure.
     */
    public void onRetryRequested() {
    }

    public void onLoginResumed() {
    }

    public void handleBack() {
    }

    // Values the fragments declare about themselves

    public int getPageType() {
        return 0;
    }

    public int getPages() {
        return 0;
    }

    public int getSpanCount() {
        return 0;
    }

    public int getMenuResId() {
        return 0;
    }

    public int getRetryCount() {
        return 0;
    }

    // Tracking: page loads, clicks and custom events go to EventTracker. The screens call the
    // same few reports under several names.

    public void trackEvent(Object page, String eventId) {
        trackEvent(page, new TrackEvent.Builder().setEvent(eventId));
    }

    /**
     * With an event id it reports a click ("C..." ids are custom events); without one it marks
     * the page opening, which starts the page's load record.
     */
    public void trackEvent(Object page, TrackEvent.Builder builder) {
        TrackEvent event = builder.build();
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
            loadingDialog = new LoadingDialog(requireContext());
        }
        return loadingDialog;
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String text) {
        if (!isAdded() || requireActivity().isFinishing()) {
            return;
        }
        LoadingDialog dialog = getLoadingDialog();
        dialog.setTitle(text);
        if (!dialog.isShowing()) {
            dialog.show();
        }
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

    public void dismissLoadingDialog() {
        hideLoading();
    }

    public void showToast(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showToastResId(int resId) {
        showToast(getString(resId));
    }

    public void showError(String message) {
        showToast(message);
    }

    public void showErrorMessage(String message) {
        showToast(message);
    }

    // Navigation

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(requireContext(), clz));
    }

    public void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the fragment with this class name in a BaseContainerActivity.
     */
    public void openPage(String fragmentName) {
        openPageWithBundle(fragmentName, null);
    }

    public void openPageWithBundle(String fragmentName, Bundle bundle) {
        startActivity(BaseContainerActivity.createIntent(requireContext(), fragmentName, bundle));
    }

    public void startContainerActivityForResult(String fragmentName, Bundle bundle, int requestCode) {
        startActivityForResult(BaseContainerActivity.createIntent(requireContext(), fragmentName, bundle), requestCode);
    }
}
