/*
 * Hosts a WebView that loads the URL passed in the launch intent and connects page JavaScript to
 * native screens through a view model. setTheme reads the URL's windowType query value to pick a
 * translucent or normal theme and sets the fullTrans and fullScreen flags that initView then uses
 * to choose the first view state. The WebViewClient callbacks record whether the current load hit
 * an error in webShown and showViewType, and onPageFinished turns that record into either a state
 * view or the visible page. observeViewModel routes bridge calls, notifications and title-bar
 * styling from view model LiveData back into the page and the toolbar.
 */
package com.pelriren.chat.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.bridge.PendingCall;
import app.bridge.WebBridge;
import app.dialog.AppUtils;
import app.dialog.OkCancelDialog;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.track.EventTracker;
import app.track.TrackEvent;
import app.util.DeviceAndNetworkInfo;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util.UriUtils;
import app.util.ValueParser;

import com.pelriren.chat.R;
import com.pelriren.chat.base.AppViewModelFactory;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.data.Result;
import com.pelriren.chat.databinding.ActivityWebBinding;
import com.pelriren.chat.model.BaseWebNotifyEvent;
import com.pelriren.chat.viewmodel.BaseWebViewModel;

import java.util.HashMap;

import app.config.AppConfig;
import app.permission.ChatCallGuard;
import app.ui.ActivityTracker;
import app.bridge.BridgeCallback;
import app.web.DialogUtil;

public class BaseWebActivity extends BaseActivity<ActivityWebBinding, BaseWebViewModel> {
    private static final String TAG = "BaseWebActivity";

    /**
     * Modes for applyViewType; the three error values select different stateView screens, while
     * VIEW_TYPE_WEB hides the toolbar, the WebView and the state view together.
     */
    private static final int VIEW_TYPE_NONE = 1;
    private static final int VIEW_TYPE_ERROR_GENERAL = 2;
    private static final int VIEW_TYPE_ERROR_CONNECT = 3;
    private static final int VIEW_TYPE_ERROR_NETWORK = 4;
    private static final int VIEW_TYPE_WEB = 5;
    private static final int VIEW_TYPE_FULL_SCREEN = 6;

    /**
     * Set once in initData and handed to WebBridge in initView, so the bridge gets whatever value
     * was stored here.
     */
    private long startTime;
    /**
     * Reset by each onPageStarted; onPageFinished subtracts it to report that page's load time in
     * milliseconds.
     */
    private long pageStartTime;
    /**
     * The state onPageFinished should show for the current load; it is reset to VIEW_TYPE_NONE at
     * each page start and overwritten by the error callbacks.
     */
    private int showViewType;

    private ChatCallGuard progressDialog;
    private OkCancelDialog sslErrorDialog;
    private SslErrorHandler sslErrorHandler;

    /**
     * Becomes true in onPageFinished; after that, the back key on the loading dialog no longer
     * closes the activity.
     */
    private boolean pageFinished;
    /**
     * Both flags are set only in setTheme from the URL's windowType; fullTrans returns early
     * there, so the two are never both true.
     */
    private boolean fullTrans;
    private boolean fullScreen;
    /**
     * True once the current load has recorded an error (offline at start, a received error or an
     * SSL error); onPageFinished then shows the general error view whatever showViewType holds.
     */
    private boolean webShown;
    private String url;
    /**
     * The launch URL cut at the first "?", e.g. "p/q?a=1" gives "p/q"; it stays null when the URL
     * is blank and is used as the load-tracking id.
     */
    private String baseUrl;

    /**
     * An empty URL returns without launching anything. An Activity context starts this screen for
     * a result with request code 10005, so the caller's onActivityResult sees it close; any other
     * context uses a plain startActivity.
     */
    public static void start(@NonNull Context context, String url, HashMap<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            new StringBuilder().append("start: url is empty").append(url);
            return;
        }
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("url", url);
        if (params != null) {
            intent.putExtra("params", params);
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 10005);
        } else {
            context.startActivity(intent);
        }
    }
    /**
     * Same as start with no extra parameters, so no "params" extra is put on the intent.
     */
    public static void startWithUrl(@NonNull Context context, String url) {
        start(context, url, null);
    }

    @Override
    public BaseWebViewModel createViewModel() {
        // The factory is built from the Application, so the view model does not hold this
        // activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(BaseWebViewModel.class);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    /**
     * Reads the URL straight from the intent extras rather than relying on initData, then takes
     * windowType from its query string. "fullTrans" picks TransTheme and skips the other checks;
     * "fullScreen" and every other value use AppTheme, with only "fullScreen" raising its flag.
     */
    @Override
    public void setTheme(int resid) {
        url = ValueParser.getBundleString(getIntent().getExtras(), "url");
        String windowType = ValueParser.getString(UriUtils.parseQueryParams(Uri.parse(url)), "windowType");
        if ("fullTrans".equals(windowType)) {
            fullTrans = true;
            super.setTheme(R.style.TransTheme);
            return;
        }
        if ("fullScreen".equals(windowType)) {
            fullScreen = true;
        }
        super.setTheme(R.style.AppTheme);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        url = ValueParser.getBundleString(extras, "url");
        // The substring cut keeps everything before the query, so different query values on one
        // page share the same tracking id.
        if (StringUtils.isNotBlank(url)) {
            int question = url.indexOf("?");
            if (question != -1) {
                baseUrl = url.substring(0, question);
            } else {
                baseUrl = url;
            }
        }
        startTime = System.currentTimeMillis();
        EventTracker.beginLoad(this, new TrackEvent.Builder().setBizId(baseUrl));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Runs before the first load so that, after a version change, cached content is cleared
        // before this page is requested.
        clearCacheIfVersionChanged();
        progressDialog = new ChatCallGuard(this);

        // JavaScript and DOM storage are required by the page bridge; saving form data and
        // passwords is turned off.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSaveFormData(false);
        binding.webView.getSettings().setSavePassword(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);
        // JavaScript calls made through this bridge reach the view model and come back as the
        // LiveData events handled in observeViewModel.
        WebBridge bridge = new WebBridge(viewModel, startTime);
        binding.webView.addBridge(bridge, null);
        // The first view state follows the theme flags: fullTrans hides everything, fullScreen
        // hides the toolbar and shows loading, and any other case shows loading with the toolbar.
        if (fullTrans) {
            applyViewType(VIEW_TYPE_WEB);
        } else if (fullScreen) {
            applyViewType(VIEW_TYPE_FULL_SCREEN);
        } else {
            applyViewType(VIEW_TYPE_NONE);
        }
        binding.webView.loadUrl(url);

        // Paired with removeFilter in onDestroy, using the same launch URL.
        UriUtils.addFilter(url);
    }

    /**
     * Compares the stored version with AppConfig.h5Version. A blank current version never clears
     * anything; a missing stored value with a non-blank current one does clear. Writing the
     * current value afterwards means later launches skip the clear until the version changes
     * again.
     */
    private void clearCacheIfVersionChanged() {
        // clear cache
        String preVersion = PreferenceStore.getValue(PrefKey.h5Version());
        String currVersion = AppConfig.h5Version;
        if (StringUtils.isNotBlank(currVersion) && !currVersion.equals(preVersion)) {
            clearWebCache(binding.webView);
            PreferenceStore.writeBatch(PrefKey.h5Version().setValue(currVersion));
        }
    }

    private void clearWebCache(WebView mWebView) {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();
    }

    /**
     * Every type except VIEW_TYPE_WEB shows the state view and hides the WebView; an unknown type
     * reaches the default branch and leaves the state view visible with its previous content.
     */
    private void applyViewType(int type) {
        if (type == VIEW_TYPE_WEB) {
            binding.titleBar.toolbar.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.stateView.setVisibility(View.GONE);
            setupListeners();
            return;
        }
        binding.stateView.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
        switch (type) {
            case VIEW_TYPE_NONE:
                binding.stateView.showLoading();
                break;
            case VIEW_TYPE_ERROR_GENERAL:
                binding.stateView.showNetError();
                break;
            case VIEW_TYPE_ERROR_CONNECT:
                binding.stateView.showNotFound();
                break;
            case VIEW_TYPE_ERROR_NETWORK:
                binding.stateView.showNetErrorView();
                break;
            case VIEW_TYPE_FULL_SCREEN:
                binding.titleBar.toolbar.setVisibility(View.GONE);
                binding.stateView.showLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Called from onPageFinished when no error was recorded. Colour 0 is fully transparent ARGB,
     * so the layout behind the page shows through, and the state view is hidden and cleared.
     */
    private void showWebContent() {
        webShown = false;
        binding.webView.setBackgroundColor(0);
        binding.webView.setVisibility(View.VISIBLE);
        binding.stateView.setVisibility(View.GONE);
        binding.stateView.showOnly(null);
    }

    @Override
    public void observeViewModel() {
        // Each pending call is dispatched by name; the result is turned into a JSON string and
        // handed to that call's own callback, which answers the page.
        viewModel.jsEventLiveData.observe(
                this,
                (pendingCall) -> {
                    DialogUtil.invokeNamed(this, pendingCall.name, new BridgeCallback() {
                        @Override
                        public void onResult(Result result) {
                            String resultStr = result.toJsonStr();
                            Logger.logInfo(TAG, "-->jsEvent:" + resultStr);
                            pendingCall.callback.onResult(resultStr);
                        }
                    });
                }
        );
        viewModel.stringLiveData.observe(
                this,
                (types) -> {
                    // The value is a comma list; if any entry occurs anywhere in the launch URL
                    // the screen closes, e.g. "pay,share" closes a URL containing "pay".
                    String[] split = types.split(",");
                    for (String type : split) {
                        if (url.contains(type)) {
                            finish();
                        }
                    }
                });
        viewModel.notifyEventLiveData.observe(
                this,
                (event) -> {
                    // Native notify events are serialised to JSON before being pushed into the
                    // page.
                    String value = GsonUtils.toJson(event);
                    Logger.logVerbose(TAG, "-->notify data：" + value);
                    WebBridge.registerNotify(binding.webView, value);
                });
        viewModel.uiState().titleText().observe(
                this,
                (title) -> {
                    setTitleText(title);
                }
        );
        viewModel.uiState().barColor().observe(
                this,
                (color) -> {
                    setBarColor(color);
                }
        );
        viewModel.uiState().titleColor().observe(
                this,
                (color) -> {
                    setTitleColor(color);
                }
        );
        // While loading is true the back button becomes INVISIBLE, so the toolbar keeps its
        // layout; onBackPressed also ignores back presses in this state.
        viewModel.uiState().loading().observe(
                this,
                (visible) -> {
                    setFullScreenVisible(visible);
                }
        );
        viewModel.uiState().windowType().observe(
                this,
                (type) -> {
                    applyWindowType(type);
                }
        );
        // The toolbar back button goes through onBackPressed, so it follows the same loading,
        // intercept and history rules as the hardware key.
        binding.titleBar.backButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent is replaced with an empty one so the lookup below needs no null
        // check; any request code with a non-empty markUpdateType is forwarded to the page.
        data = data == null ? new Intent() : data;
        String markUpdateType = ValueParser.getIntentString(data, "markUpdateType");
        if (!TextUtils.isEmpty(markUpdateType)) {
            WebBridge.sendUpdate(binding.webView, markUpdateType);
        }
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // The key listener lets the back key close the whole screen while the first load is still
        // running; see onDialogKey.
        getLoadingDialog().setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
    }

    @Override
    public void onPause() {
        super.onPause();
        WebBridge.registerOnPause(binding.webView);
    }

    @Override
    public void onResume() {
        super.onResume();
        WebBridge.registerOnResume(binding.webView);
        EventTracker.reportCustom(this, new TrackEvent.Builder().setEvent("P1800000"));
    }

    @Override
    public void onBackPressed() {
        // Order matters: with no UI state the default back runs; while loading the press is
        // swallowed; when the page asked to handle back, the press is passed to the page and
        // nothing native happens; otherwise WebView history is used before closing.
        if (EmptyUtils.isEmpty(viewModel.uiState())) {
            super.onBackPressed();
            return;
        }
        boolean loading = ValueParser.toBoolean(viewModel.uiState().loading().getValue(), false);
        boolean backPressed = ValueParser.toBoolean(viewModel.uiState().backPressed().getValue(), false);
        if (loading) {
            return;
        }
        if (backPressed) {
            WebBridge.intercept(binding.webView, BaseWebActivity::consumeBoolean);
            return;
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private static void consumeBoolean(Boolean value) {
        // the page's answer to the back press is not used further
        value.booleanValue();
    }

    @Override
    public void onDestroy() {
        // Removes the filter added in initView before the base class tears down.
        UriUtils.removeFilter(url);
        super.onDestroy();
    }

    /**
     * Back on the showing loading dialog before any page has finished dismisses it and closes the
     * activity, returning true to consume the key. In every other case it returns false so the
     * dialog handles the key as usual.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && getLoadingDialog() != null
                && getLoadingDialog().isShowing()
                && !pageFinished) {
            dismissLoading();
            finish();
            return true;
        }
        return false;
    }

    @Override
    public int getPageId() {
        return PageIds.TRACK_PAGE_ID_H5;
    }

    /**
     * An empty title is ignored, so the previous title stays.
     */
    private void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.titleView.setText(title);
        }
    }

    private void setBarColor(String color) {
        // A colour string that cannot be parsed leaves the toolbar colour unchanged; setTitleColor
        // below follows the same rule.
        Integer parsed = AppUtils.parseColorOrNull(color);
        if (parsed != null) {
            binding.titleBar.toolbar.setBackgroundColor(parsed);
        }
    }

    private void setTitleColor(String color) {
        Integer parsed = AppUtils.parseColorOrNull(color);
        if (parsed != null) {
            binding.titleBar.titleView.setTextColor(parsed);
        }
    }

    private void setFullScreenVisible(Boolean visible) {
        binding.titleBar.backButton.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * An empty type shows the title bar again. "fullTrans" hides it and makes the window, decor,
     * layout and WebView transparent; "fullScreen" hides it and applies full-screen and dark
     * status-bar mode; any other value changes nothing.
     */
    private void applyWindowType(String type) {
        if (TextUtils.isEmpty(type)) {
            binding.titleBar.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        switch (type) {
            case "fullTrans":
                binding.titleBar.getRoot().setVisibility(View.GONE);
                setFullTransparent(this);
                binding.webView.setBackgroundColor(Color.TRANSPARENT);
                binding.contentLayout.setBackgroundColor(Color.TRANSPARENT);
                binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
                break;
            case "fullScreen":
                ActivityTracker.setFullScreen(this);
                AppUtils.setStatusBarDarkMode(this, true);
                binding.titleBar.getRoot().setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The layout flags let content draw under the transparent status bar while keeping a stable
     * layout size.
     */
    private void setFullTransparent(final Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.logInfo(TAG, "-->onPageStarted:" + url);
            // Each navigation starts with a clean state; if the device is already offline the load
            // is marked as failed before any error callback arrives.
            pageStartTime = System.currentTimeMillis();
            webShown = false;
            showViewType = VIEW_TYPE_NONE;
            if (!DeviceAndNetworkInfo.isNetworkConnected()) {
                showViewType = VIEW_TYPE_ERROR_GENERAL;
                webShown = true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.logInfo(TAG, "-->onPageFinished:" + url);
            // Measured from this navigation's onPageStarted, not from activity start.
            long costTime = System.currentTimeMillis() - pageStartTime;
            // Setting pageFinished here stops onDialogKey from closing the screen on later back
            // presses.
            dismissLoading();
            pageFinished = true;
            if (webShown) {
                applyViewType(VIEW_TYPE_ERROR_GENERAL);
            } else {
                Logger.logInfo(TAG, "-->mShowViewType-->" + showViewType);
                switch (showViewType) {
                    case VIEW_TYPE_ERROR_GENERAL:
                        applyViewType(VIEW_TYPE_ERROR_GENERAL);
                        break;
                    case VIEW_TYPE_ERROR_CONNECT:
                        applyViewType(VIEW_TYPE_ERROR_CONNECT);
                        break;
                    case VIEW_TYPE_ERROR_NETWORK:
                        applyViewType(VIEW_TYPE_ERROR_NETWORK);
                        break;
                    default:
                        showWebContent();
                        break;
                }
            }
            // The load tracking started in initData is closed with the page's cost in milliseconds
            // as its remark.
            EventTracker.endLoad(BaseWebActivity.this, new TrackEvent.Builder().setRemark(String.valueOf(costTime)));
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.logDebug(TAG, "-->onReceivedError " + errorCode);
            webShown = true;
            // Code -6 selects the network error view and -14 selects the not-found view; every
            // other code gets the general error view. Because webShown is set first,
            // onPageFinished shows the general error view in all three cases.
            switch (errorCode) {
                case -6:
                    showViewType = VIEW_TYPE_ERROR_NETWORK;
                    break;
                case -14:
                    showViewType = VIEW_TYPE_ERROR_CONNECT;
                    break;
                default:
                    showViewType = VIEW_TYPE_ERROR_GENERAL;
                    break;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError err) {
            Logger.logDebug(TAG, "-->onReceivedSslError" + err.getPrimaryError());
            // The SSL error is recorded as a general failure and the user is asked through the
            // dialog; neither button proceeds past the error.
            webShown = true;
            showViewType = VIEW_TYPE_ERROR_GENERAL;
            showSslErrorDialog(handler);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Route type below 1 keeps the link in the WebView; type 1 leaves only if the path
            // matches rule 1; any higher type always goes out. Returning true stops the WebView
            // from loading that link itself.
            DialogUtil.UrlRoute target = new DialogUtil.UrlRoute(request.getUrl().toString(), 2);
            String url = target.uri.getPath();
            if (target.type < 1) {
                return false;
            }
            if (target.type == 1) {
                if (!DialogUtil.matchesRule(url, 1)) {
                    return false;
                }
            }
            // 加载于外部浏览器
            DialogUtil.openExternalUrl(view.getContext(), request.getUrl().toString(), null);
            return true;
        }
    };

    private void showSslErrorDialog(final SslErrorHandler handler) {
        // Showing a dialog on a destroyed activity is avoided by returning early.
        if (isDestroyed()) {
            return;
        }
        // One dialog is created and reused. Its listeners answer the most recent handler passed
        // in.
        sslErrorHandler = handler;
        if (sslErrorDialog == null) {
            sslErrorDialog = new OkCancelDialog(this);
            sslErrorDialog.setAffirmClickListener(new View.OnClickListener() {
                // Both buttons cancel the pending SSL request; only the cancel button also closes
                // the screen.
                @Override
                public void onClick(View v) {
                    sslErrorDialog.dismiss();
                    sslErrorHandler.cancel();
                }
            });
            sslErrorDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sslErrorDialog.dismiss();
                    // 取消，关闭
                    sslErrorHandler.cancel();
                    finish();
                }
            });
            sslErrorDialog.setMessage(R.string.web_ssl_error);
        }
        // Repeated SSL errors while the dialog is up do not show it twice; they only replace the
        // handler its buttons answer.
        if (!sslErrorDialog.isShowing()) {
            sslErrorDialog.show();
        }
    }

    /**
     * Returns the guard created in initView; before initView runs it is null.
     */
    public ChatCallGuard getProgressDialog() {
        return progressDialog;
    }

    /**
     * Both overrides only delegate to the base client; page titles come from the view model
     * instead.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Never returns null: a blank URL becomes an empty string. The value is the launch URL and
     * does not follow later navigation inside the WebView.
     */
    public String getCurrentUrl() {
        if (StringUtils.isBlank(url)) {
            return "";
        }
        return url;
    }
}
