/*
 * Shows a web page in a fragment's WebView, with a status view for loading, error, empty or
 * no-network states until the load settles, and carries messages between page script and the view
 * model. initData reads the "url" argument that newInstance stores and derives baseUrl; initView
 * then clears the web cache when the configured H5 version differs from the stored one, sets up
 * the WebView, attaches a WebBridge and starts the load. During each load the WebViewClient
 * callbacks share pageStartTime, showViewType and loadError: onPageStarted resets them, the error
 * callbacks set them, and onPageFinished reads them to choose a status view or the page.
 * View-model events flow back to the page: script calls become confirm dialogs whose results
 * return through JsEventCallback, and notify events are sent as JSON through WebBridge.
 */
package com.pelriren.chat.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.util.DeviceAndNetworkInfo;
import app.util.GsonUtils;
import app.util.Logger;
import app.util.StringUtils;

import app.bridge.PendingCall;
import app.bridge.WebBridge;

import app.config.AppConfig;

import app.dialog.OkCancelDialog;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import app.track.EventTracker;
import app.track.TrackEvent;

import com.pelriren.chat.BR;

import com.pelriren.chat.R;
import com.pelriren.chat.base.AppViewModelFactory;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.data.Result;
import com.pelriren.chat.databinding.FragmentWebBinding;
import com.pelriren.chat.model.BaseWebNotifyEvent;
import com.pelriren.chat.viewmodel.BaseWebViewModel;

import app.bridge.BridgeCallback;
import app.web.DialogUtil;

public class BaseWebFragment extends BaseFragment<FragmentWebBinding, BaseWebViewModel> {

    public static final String TAG = BaseWebFragment.class.getSimpleName();

    public String url;
    /**
     * The url with its query string removed, for example "page?id=1" gives "page"; it stays null
     * when url is blank and is used as the tracking biz id.
     */
    public String baseUrl;
    /**
     * Set in onPageStarted and subtracted in onPageFinished to get the load time in milliseconds
     * for tracking.
     */
    public long pageStartTime;
    /**
     * Holds a SHOW_* code picked by the error callbacks, or 0 after a reset; 0 matches no case in
     * onPageFinished, so the page is displayed.
     */
    public int showViewType;
    /**
     * When true, onPageFinished shows the error view without consulting showViewType.
     */
    public boolean loadError;
    /**
     * Created lazily on the first showSslErrorDialog call and reused after that.
     */
    public OkCancelDialog sslErrorDialog;

    /**
     * The "url" key must match the one initData reads; fragment arguments are kept when Android
     * recreates the fragment.
     */
    public static BaseWebFragment newInstance(String url) {
        BaseWebFragment webMainFragment = new BaseWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webMainFragment.setArguments(bundle);
        return webMainFragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_web;
    }

    @Override
    public BaseWebViewModel createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(BaseApplication.getInstance()))
                .get(BaseWebViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // Both observers are tied to this fragment's lifecycle: each script event opens a confirm
        // dialog, and each notify event is sent to the page.
        viewModel.jsEventLiveData.observe(this, jsEvent -> dispatchWebEvent(jsEvent));
        viewModel.notifyEventLiveData.observe(this, notifyData -> sendNotifyToWeb(notifyData));
    }

    @Override
    public void onResume() {
        super.onResume();
        // binding can be null when no view exists, so the page is told about resume or pause only
        // while the WebView is there.
        if (binding != null) {
            WebBridge.registerOnResume(binding.webView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            WebBridge.registerOnPause(binding.webView);
        }
    }

    private void dispatchWebEvent(PendingCall jsEvent) {
        // The dialog callback wraps the pending call, so the user's choice is passed back to the
        // script that asked.
        DialogUtil.showConfirm(getContext(), jsEvent.name, new JsEventCallback(jsEvent));
    }

    public final void clearWebCache(WebView webView) {
        // true also removes the disk cache; history and saved form data are cleared with it, so no
        // page from the old version can be restored.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
    }


    @Override
    public void initData() {
        // Requires arguments as set by newInstance; without them getArguments() returns null and
        // this line throws.
        url = getArguments().getString("url");
        if (StringUtils.isNotBlank(url)) {
            int index = url.indexOf("?");
            if (index != -1) {
                baseUrl = url.substring(0, index);
            } else {
                baseUrl = url;
            }
        }
        // Starts load tracking keyed by baseUrl; onPageFinished closes it with endLoad.
        EventTracker.beginLoad(this, new TrackEvent.Builder()
                .setBizId(baseUrl));
    }


    @Override
    public void initView() {
        // H5版本变化，清空旧缓存
        clearCacheIfUrlChanged();
        // JavaScript must be enabled for the bridge to work; form and password saving are turned
        // off so inputs are not stored by the WebView.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSaveFormData(false);
        binding.webView.getSettings().setSavePassword(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);
        // The bridge gets the view model, which it uses to raise the script and notify events
        // observed above, plus its creation time.
        WebBridge bridge = new WebBridge(viewModel, System.currentTimeMillis());
        binding.webView.addJavascriptObject(bridge, null);
        // The loading view is shown before loadUrl and stays up until onPageFinished replaces it.
        showStatusView(SHOW_LOADING);
        binding.webView.loadUrl(url);
    }

    private void sendNotifyToWeb(BaseWebNotifyEvent notifyData) {
        String notifyDataStr = GsonUtils.toJson(notifyData);
        Logger.logVerbose(TAG, "-->notify data：" + notifyDataStr);
        WebBridge.registerNotify(binding.webView, notifyDataStr);
    }

    /**
     * 从本地缓存信息中取version值
     * 比较区别 如果version值有变化则清空缓存
     */
    public final void clearCacheIfUrlChanged() {
        String cacheH5Version = PreferenceStore.getValue(PrefKey.h5Version());
        String configH5Version = AppConfig.h5Version;
        // Clears the cache only when the configured version is non-blank and differs from the
        // stored one; on a first run nothing is stored, so the cache is cleared once. The new
        // version is saved so later runs skip the clear, and this must run after binding exists.
        if (StringUtils.isNotBlank(configH5Version) && !configH5Version.equals(cacheH5Version)) {
            clearWebCache(binding.webView);
            PreferenceStore.writeBatch(PrefKey.h5Version().setValue(configH5Version));
        }
    }


    /**
     * WebViewClient
     */
    public final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.logVerbose(TAG, "-->onPageStarted:" + url);
            pageStartTime = System.currentTimeMillis();
            // Each new load starts without the failure state of the previous one.
            showViewType = 0;
            loadError = false;
            // When offline at the start, the error is flagged at once so onPageFinished shows the
            // error view.
            if (!DeviceAndNetworkInfo.isNetworkConnected()) {
                showViewType = SHOW_ERROR;
                loadError = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // UrlRoute classifies the link: type below 1 lets the WebView load it, type 1 is let
            // through unless its path is allowed, and anything else is handed to
            // DialogUtil.handleUrl and returning true stops the WebView's own navigation.
            DialogUtil.UrlRoute route = new DialogUtil.UrlRoute(request.getUrl().toString(), 2);
            String path = route.uri.getPath();
            int type = route.type;
            if (type < 1) {
                return false;
            }
            if (type == 1 && !DialogUtil.isPathAllowed(path, 1)) {
                return false;
            }
            DialogUtil.handleUrl(view.getContext(), request.getUrl().toString(), null);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.logVerbose(TAG, "-->onPageFinished:" + url);
            // Elapsed time is taken before the UI work below, so it measures only the load.
            long pageLoadTime = System.currentTimeMillis() - pageStartTime;
            dismissLoading();
            if (loadError) {
                showStatusView(SHOW_ERROR);
            } else {
                Logger.logVerbose(TAG, "-->mShowViewType-->" + showViewType);
                switch (showViewType) {
                    case SHOW_ERROR:
                        showStatusView(SHOW_ERROR);
                        break;
                    case SHOW_EMPTY:
                        showStatusView(SHOW_EMPTY);
                        break;
                    case SHOW_NO_NETWORK:
                        showStatusView(SHOW_NO_NETWORK);
                        break;
                    default:
                        displayWebPage();
                        break;
                }
            }
            // Reports the load time in milliseconds as the remark, closing the tracking that
            // initData began.
            EventTracker.endLoad(BaseWebFragment.this, new TrackEvent.Builder()
                    .setRemark(String.valueOf(pageLoadTime)));
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.logDebug(TAG, "-->onReceivedError " + errorCode);
            // Runs before onPageFinished; loadError is set here too and is checked first there.
            // The error code is mapped to a view type: file not found gives empty, connect failure
            // gives no network, and anything else gives error.
            loadError = true;
            switch (errorCode) {
                case WebViewClient.ERROR_FILE_NOT_FOUND:
                    showViewType = SHOW_EMPTY;
                    break;
                case WebViewClient.ERROR_CONNECT:
                    showViewType = SHOW_NO_NETWORK;
                    break;
                default:
                    showViewType = SHOW_ERROR;
                    break;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.logDebug(TAG, "-->onReceivedSslError" + error.getPrimaryError());
            // Cancelling stops the load on any certificate error, and the flags make
            // onPageFinished show the error view.
            handler.cancel();
            showViewType = SHOW_ERROR;
            loadError = true;
        }
    };

    /**
     * WebChromeClient
     */
    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only delegates to the default behaviour; progress and title are not used.
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * js回调
     */
    public class JsEventCallback extends BridgeCallback {

        /**
         * The pending script call; onResult turns a Result into JSON and hands it to this call's
         * own callback, which returns the answer to the page.
         */
        public final PendingCall callback;

        public JsEventCallback(PendingCall callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(Result result) {
            String resultJsonStr = result.toJsonStr();
            Logger.logInfo(TAG, "-->jsEvent:" + resultJsonStr);
            callback.callback.onResult(resultJsonStr);
        }
    }

    public final void showSslErrorDialog(SslErrorHandler handler) {
        // A detached fragment has no context for the dialog, so the call does nothing.
        if (!isAdded()) {
            return;
        }
        // The dialog is built once; its listeners keep the handler passed on that first call.
        if (sslErrorDialog == null) {
            sslErrorDialog = new OkCancelDialog(getContext());
            sslErrorDialog.setAffirmClickListener(v -> onSslProceed(handler,v));
            sslErrorDialog.setCancelClickListener(v -> onSslCancel(handler,v));
            sslErrorDialog.setMessage(R.string.web_ssl_error);
        }
        // Stops the dialog from being shown twice when several SSL errors arrive.
        if (!sslErrorDialog.isShowing()) {
            sslErrorDialog.show();
        }
    }

    private void onSslProceed(SslErrorHandler handler,View v) {
        // The dialog is dismissed before the handler resumes or cancels the load.
        sslErrorDialog.dismiss();
        handler.proceed();
    }

    private void onSslCancel(SslErrorHandler handler,View v) {
        sslErrorDialog.dismiss();
        handler.cancel();
    }

    public final void showStatusView(int showType) {
        // The status view is shown first; a type that matches no case leaves its content
        // unchanged.
        binding.statusView.setVisibility(View.VISIBLE);
        switch (showType) {
            case SHOW_LOADING:
                binding.statusView.showLoading();
                break;
            case SHOW_ERROR:
                binding.statusView.showNetError();
                break;
            case SHOW_EMPTY:
                binding.statusView.showNotFound();
                break;
            case SHOW_NO_NETWORK:
                binding.statusView.showNetErrorView();
                break;
        }
    }

    public final void displayWebPage() {
        // loadError is cleared here, when a page is actually shown, and at each onPageStarted,
        // which also resets showViewType.
        loadError = false;
        // Colour 0 is fully transparent; the WebView is shown and the status view hidden together.
        binding.webView.setBackgroundColor(0);
        binding.webView.setVisibility(View.VISIBLE);
        binding.statusView.setVisibility(View.GONE);
        binding.statusView.showOnly(null);
    }

    /**
     * These codes start at 1, so the reset value 0 in onPageStarted never matches one of them.
     */
    private static final int SHOW_LOADING = 0x0001;
    private static final int SHOW_ERROR = 0x0002;
    private static final int SHOW_EMPTY = 0x0003;
    private static final int SHOW_NO_NETWORK = 0x0004;
}
