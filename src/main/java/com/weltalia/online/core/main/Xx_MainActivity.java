/*
 * Runs the app's main tabbed screen: a ViewPager2 of fragments with a RecyclerView tab bar, both
 * built from the navigation menu that the view model loads. initData wires up services, shows the
 * loading overlay, starts loading the main info and starts the keepalive timer. observeViewModel
 * sends the view model's LiveData (main model, errors, page changes, app state, pop-ups) to
 * handlers here. When the main model arrives, fragments and menus are built, pop-ups open and any
 * push intent is handled. selectTab keeps currentTab, the pager page and the menu selection flags
 * in step, and onDestroy releases observers and shared managers.
 */
package com.weltalia.online.core.main;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ActivityStack;
import app.billing.BillingManager;
import app.call.AppStateManager;
import app.call.RtmManager;
import app.device.util.RechargeNoticeDialog;
import app.dialog.AppUtils;
import app.dialog.OkCancelDialog;
import app.login.LoginManager;
import app.track.TrackEvent;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util.UriUtils;
import app.util.ValueParser;
import app.util2.AppState;
import app.util2.SessionManager;
import app.util2.TaskController;
import app.config.AppConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.data.Result;
import com.pelriren.chat.model.AppStateModel;
import com.pelriren.chat.model.BaseWebNotifyEvent;
import com.pelriren.chat.model.ChangePageData;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.ui.BaseWebFragment;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lamour.call.R;
import com.netease.nim.reminder.ReminderItem;
import com.netease.nim.reminder.ReminderManager;
import com.weltalia.online.app.MyApplication;
import com.weltalia.online.core.host_list.Xx_HostTabFragment;
import com.weltalia.online.core.host_user.fragment.Xx_MyCenterFragment;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.match.Xx_HostMatchFragment;
import com.weltalia.online.core.message.Xx_MessageTabFragment;
import com.weltalia.online.databinding.MainActivityBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_MainModel;
import com.weltalia.online.model.Xx_MenuModel;
import com.weltalia.online.model.Xx_PopsModel;
import com.weltalia.online.model.Xx_RechargeNotifyWeb;
import com.weltalia.online.model.Xx_RechargePopData;
import com.weltalia.online.model.rt.Xx_PopData;

import app.permission.ChatCallGuard;

import app.bridge.BridgeCallback;
import app.web.DialogUtil;

import app.ui.ActivityTracker;

import app.bus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.track.EventTracker;

/**
 * Implements three listeners: ReminderManager unread-count changes, item clicks from the tab
 * adapter, and view clicks, whose handler is empty.
 */
public class Xx_MainActivity extends BaseActivity<MainActivityBinding, Xx_MainViewModel>
    implements ReminderManager.UnreadNumChangedCallback, OnItemClickListener, View.OnClickListener {
    public static final String TAG = Xx_MainActivity.class.getSimpleName();

    /**
     * The pager adapter reads this list by position, so its index is the page number.
     * setupFragments appends to it and never clears it.
     */
    public final List<BaseFragment> fragments = new ArrayList<>();
    public Xx_MainTabAdapter tabAdapter;
    /**
     * Starts at -1 so the first selectTab(0) is not skipped by the same-position check, even
     * though setupMenus has already marked menu 0 selected.
     */
    public int currentTab = -1;
    public ChatCallGuard permissionHelper;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * exit toast.
     */
    public long lastBackPressTime = 0L;
    public TaskController keepLiveHelper;
    public List<Xx_MenuModel> menuList;
    /**
     * Pre-incremented on each 70012 error: the first error makes it 2 and the second makes it 3,
     * and both retry. The third makes it 4, which is above 3, so the network dialog shows instead.
     */
    public int retryCount = 1;
    /**
     * Set by initKeepAlive from the configured seconds times 1000, or 10000 when the configured
     * value is 0 or less.
     */
    public long keepAliveIntervalMs = 0L;
    /**
     * Copied from config by initKeepAlive; startKeepAlive starts the timer only when this is
     * nonzero.
     */
    public int keepAliveEnabled = 0;
    public boolean handledFlag = false;
    public boolean checkedFlag = false;
    /**
     * The observers are kept as fields so the same instances passed to observeForever can be
     * passed to removeObserver in onDestroy. A fresh method reference would not match and would
     * stay registered.
     */
    private final Observer<AppStateModel> appStateObserver = this::onAppStateChanged;
    private final Observer<Xx_PopData> popObserver = this::showRechargePop;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            readCharsFromFile(14, 19);
        } catch (Throwable e) {}
        try {
            readFileBytes();
        } catch (Throwable e) {}
        // This layout's binding supplies viewPager, tabRecyclerView and loadingView, which the
        // rest of the class uses.
        return R.layout.main_activity;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public Xx_MainViewModel createViewModel() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        // The view model is scoped to this activity through AppVMFactory, so every lookup in this
        // activity returns the same instance.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(getApplication())).get(Xx_MainViewModel.class);
    }

    @Override
    public void initData() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        // Must be created before requestStoragePermission runs further down, which calls methods
        // on it without a null check.
        permissionHelper = new ChatCallGuard(this);
        RtmManager.getInstance().init(BaseApplication.getInstance());
        LoginManager.getInstance().ensureLoggedIn();
        mViewModel.loadCopyWriting();
        mViewModel.init(this);

        // The loading overlay stays visible until setupFragments or handleError hides it.
        showProgress();
        initAdIdThread();

        // Swiping is off, so pages change only through selectTab. The offscreen limit keeps up to
        // four pages on each side alive.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // The result arrives through mainModelLiveData, which observeViewModel routes to
        // onMainModelLoaded; errors arrive through errorLiveData and go to handleError.
        mViewModel.loadMainInfo();
        mViewModel.rtmLogin(SessionManager.getInstance().getLoginModel().getRtmTokenLogin(),
            SessionManager.getInstance().getLoginModel().getUserIdLogin());

        requestStoragePermission();
        // The helper must exist before startKeepAlive, which does nothing while it is null.
        // initKeepAlive must run first so the interval and the enabled flag are set.
        keepLiveHelper = new TaskController();
        initKeepAlive();
        startKeepAlive();
        // This registration is undone in onDestroy.
        ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        initPushService();
    }

    @Override
    public void observeViewModel() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            countUppercasePerLine("gazelleThoroughbred");
        } catch (Throwable e) {}
        // These three observers are bound to this activity's lifecycle. The two observeForever
        // ones are not, which is why onDestroy removes them by hand.
        mViewModel.mainModelLiveData.observe(this, this::onMainModelLoaded);
        mViewModel.errorLiveData.observe(this, this::handleError);
        mViewModel.changePageData.observe(this, this::onChangePage);
        mViewModel.appStateLiveData.observeForever(appStateObserver);
        mViewModel.popLiveData.observeForever(popObserver);
    }

    @Override
    public void initStatusBar() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            computeOffsets(0.0);
        } catch (Throwable e) {}
        ActivityTracker.track(this);
        AppUtils.setStatusBarDarkMode(this, false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initWindow() {
        // Begins the page-load record; onMainModelLoaded ends it once the fragments are built.
        setupWindow(this);
    }

    /**
     * Handles a model-load error. On code 70012 it retries until the retry count passes 3,
     * then shows a network error dialog; on code 70013 it shows a login error dialog.
     */
    private void handleError(ErrorItem errorItem) {
        // Every error shows a toast and hides the overlay. Error codes other than 70012 and 70013
        // do nothing more.
        showToast(errorItem.getErrorMessage());
        hideProgress();
        if (70012 == errorItem.getErrorCode()) {
            if (++retryCount > 3) {
                showNetError();
                return;
            }
            handleRetry();
        } else if (70013 == errorItem.getErrorCode()) {
            showLoginError();
        }
    }

    public final void showNetError() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            escapeHtml("pheasantvgrousevpartridgeWoodcock");
        } catch (Throwable e) {}
        try {
            initDatagramSocket();
        } catch (Throwable e) {}
        try {
            isRussianLocale();
        } catch (Throwable e) {}
        // The single button restarts the app through onRestartClicked; the dialog stays up until
        // that button is pressed.
        final OkCancelDialog dialog = new OkCancelDialog(this);
        dialog.setMessage(R.string.login_rtm_login_net_error);
        dialog.setSingleConfirmButton(getString(R.string.base_retry), v -> onRestartClicked(dialog, v));
        dialog.show();
    }

    public final void showLoginError() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            getSystemLoader();
        } catch (Throwable e) {}
        final OkCancelDialog dialog = new OkCancelDialog(this);
        dialog.setMessage(R.string.login_rtm_login_error);
        // The retry button asks the view model to fetch the RTM login again, not to reload the
        // main info.
        dialog.setSingleConfirmButton(getString(R.string.base_retry), v -> onRetryLoginClicked(dialog, v));
        dialog.show();
    }

    public final void handleRetry() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            getYearEndMinute(21);
        } catch (Throwable e) {}
        // Reloads through the same path as initData, so success again lands in onMainModelLoaded.
        mViewModel.loadMainInfo();
    }

    private void onRestartClicked(OkCancelDialog dialog, View v) {
        dialog.dismiss();
        // Finishes every tracked activity except instances of this class, then opens the launch
        // screen and finishes itself. The app restarts from the launch flow with no other screens
        // left behind.
        for (Activity activity : ActivityStack.getActivityStack()) {
            if (activity instanceof Xx_MainActivity) continue;
            if (activity != null) {
                ActivityStack.getInstance().finishActivity(activity);
            }
        }
        launchActivity(Xx_LaunchActivity.class);
        finish();
    }

    private void onRetryLoginClicked(OkCancelDialog dialog, View v) {
        dialog.dismiss();
        mViewModel.fetchRtmLogin();
    }

    private void onMainModelLoaded(Xx_MainModel model) {
        // Fragments and menus are built first, so the load record ends only after the tab content
        // exists.
        setupFragments(model);
        onPageLoaded(this);
    }

    private void updateMessageCount(ReminderItem item) {
        // Unread callbacks are registered in initData before the main model loads, so they can
        // arrive while menuList is still empty. Those calls are ignored.
        if (EmptyUtils.isEmpty(menuList)) return;
        int msgIndex = 0;
        // Finds the first message-tab fragment and writes the unread count onto the menu at the
        // same index, then redraws the tab bar.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof Xx_MessageTabFragment) {
                msgIndex = i;
                break;
            }
        }
        // Checks the index against the menu list's size before the menu at that position is used.
        if (msgIndex < menuList.size()) {
            menuList.get(msgIndex).setMsgCountMenu(item.getUnread());
            tabAdapter.notifyDataSetChanged();
        }
    }

    public final void setupFragments(Xx_MainModel model) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            ensureUtf8("boarDucks");
        } catch (Throwable e) {}
        // Maps each menu code to one page. "2170" gives a web page when its link is not blank and
        // the match page otherwise; "2160" always gives a web page; unknown codes add no page. For
        // example, menus coded 2120, 2130, 2140 give pages 0 host list, 1 messages, 2 my center.
        for (Xx_MenuModel menu : model.getNavigationMain()) {
            switch (menu.getCodeMenu()) {
                case "2170":
                    final boolean hasLink = StringUtils.isNotBlank(menu.getLinkMenu());
                    if (hasLink) {
                        fragments.add(BaseWebFragment.newInstance(menu.getLinkMenu()));
                    } else {
                        fragments.add(Xx_HostMatchFragment.newInstance(menu.getCodeMenu()));
                    }
                    break;
                case "2120":
                    fragments.add(Xx_HostTabFragment.newInstance(menu.getCodeMenu()));
                    break;
                case "2130":
                    fragments.add(Xx_MessageTabFragment.newInstance(menu.getCodeMenu()));
                    break;
                case "2140":
                    fragments.add(Xx_MyCenterFragment.newInstance(menu.getCodeMenu()));
                    break;
                case "2160":
                    fragments.add(BaseWebFragment.newInstance(menu.getLinkMenu()));
                    break;
                default:
                    break;
            }
        }

        // The adapter returns the same prebuilt fragment for a position rather than creating a new
        // one, and its item count follows the list's live size.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public @NonNull Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // Order matters: menus are built after the adapter, the overlay is hidden, pop-ups open,
        // and then the launch intent is handled. A tab change posted by that intent therefore
        // finds the fragments already in place.
        setupMenus(model.getNavigationMain());
        hideProgress();
        showNavigationPops(model);
        showPops();
        handlePushIntent(getIntent());
    }

    public final void setupMenus(List<Xx_MenuModel> menuModels) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        // When EmptyUtils reports the list empty, it is replaced with a new empty list, so the
        // size checks and later loops over menuList have a list to work on.
        if (EmptyUtils.isEmpty(menuModels)) {
            menuModels = new ArrayList<>();
        }
        menuList = menuModels;
        if (menuModels.size() > 0) {
            // Marks the first menu selected to match the pager's initial page 0.
            menuList.get(0).setSelectMenu(true);
        }
        tabAdapter = new Xx_MainTabAdapter(menuModels);
        tabAdapter.setOnItemClickListener(this);
        // GridLayoutManager needs a span count of at least 1. With no menus the span is 1;
        // otherwise there is one column per menu, so four menus give four equal columns in one
        // row.
        if (menuModels.size() < 1) {
            mBinding.tabRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            mBinding.tabRecyclerView.setLayoutManager(new GridLayoutManager(this, menuModels.size()));
        }
        mBinding.tabRecyclerView.setAdapter(tabAdapter);
    }

    public final void showNavigationPops(Xx_MainModel model) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            createCloseable();
        } catch (Throwable e) {}
        // Pop-ups are filtered by the code of the first navigation menu, the tab shown first. Each
        // one opens through DialogUtil after the full-trans parameter is added to its link.
        if (EmptyUtils.isEmpty(model.getNavigationMain())) return;
        List<Xx_PopsModel> popsModels = mViewModel.filterPops(model.getNavigationMain().get(0).getCodeMenu(), model);
        if (EmptyUtils.isEmpty(popsModels)) return;
        for (Xx_PopsModel popsModel : popsModels) {
            DialogUtil.openUrl(this, UriUtils.appendFullTransParam(popsModel.getJumpLinkPops()), null);
        }
    }

    public final void showPops() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            toMillis(0.0);
        } catch (Throwable e) {}
        // Opens the pop-up list the view model holds, separately from the per-tab pop-ups above.
        List<Xx_PopsModel> popsModels = mViewModel.getPopsInfos();
        if (EmptyUtils.isEmpty(popsModels)) return;
        for (Xx_PopsModel popsModel : popsModels) {
            DialogUtil.openUrl(this, UriUtils.appendFullTransParam(popsModel.getJumpLinkPops()), null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            openJarFile("hogAntelope");
        } catch (Throwable e) {}
        try {
            getAppClassLoader();
        } catch (Throwable e) {}
        // Intents delivered to the running activity are routed the same way as the launch intent
        // that setupFragments handles.
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    public final void handlePushIntent(Intent intent) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            // Checked in priority order: a data URI first, then a "route" extra, then a "tab"
            // extra. Each match returns before the later ones are checked, and any exception in
            // the body is only logged.
            Uri uri = intent.getData();
            if (uri != null) {
                DialogUtil.handleUri(this, uri, new BridgeCallback() {
                    @Override
                    public void onResult(Result result) {
                        Logger.logInfo(getTag(), "-->handlePush uri onResult:" + result.toJsonStr());
                    }
                });
                return;
            }
            // An intent with neither data nor extras does nothing.
            if (EmptyUtils.isEmpty(intent.getExtras())) return;
            String route = ValueParser.getIntentString(intent, "route");
            if (!TextUtils.isEmpty(route)) {
                Logger.logDebug(TAG, "route=" + route);
                DialogUtil.handleRoute(this, route, new BridgeCallback() {
                    @Override
                    public void onResult(Result result) {
                        Logger.logInfo(getTag(), "-->handlePush route onResult:" + result.toJsonStr());
                    }
                });
                return;
            }
            String tabName = ValueParser.getIntentString(intent, "tab");
            if (!TextUtils.isEmpty(tabName)) {
                // "home" and "square" both open the first tab
                switch (tabName) {
                    case "im":
                        // Posting to changePageData reaches onChangePage and then selectTab. The
                        // indices are page positions, so "im" selects page 3; with only three
                        // pages, that request is ignored by the bounds check.
                        mViewModel.changePageData.postValue(new ChangePageData(3));
                        break;
                    case "home":
                    case "square":
                        mViewModel.changePageData.postValue(new ChangePageData(0));
                        break;
                    case "my":
                        mViewModel.changePageData.postValue(new ChangePageData(4));
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable e) {
            Logger.logDebug(TAG, "-->handlePush Error");
        }
    }

    public final void initAdIdThread() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            createCalendar(48, 68, 23, 72, 40, 92);
        } catch (Throwable e) {}
        // The advertising ID lookup runs on its own thread because
        // AdvertisingIdClient.getAdvertisingIdInfo must not be called on the main thread.
        new Thread(Xx_MainActivity::fetchAdId).start();
    }

    public static void fetchAdId() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getInstance());
            // Stored in the static AppConfig.adId for other code to read; it is left unchanged
            // when one of the caught exceptions is thrown.
            AppConfig.adId = info.getId();
            Logger.logInfo(TAG, "-->getAdId ad_id：" + AppConfig.adId);
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Logger.logDebug(TAG, "-->getAdId error：" + e.getMessage());
        }
        // Runs after the lookup whether it succeeded or one of the three caught exceptions was
        // logged.
        MyApplication.submitThirdPartyInfo();
    }

    public final void showProgress() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            toUpperCaseSafe("heiferPiglet");
        } catch (Throwable e) {}
        mBinding.loadingView.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        mBinding.loadingView.setVisibility(View.GONE);
    }

    public final void initPushService() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            copyFile();
        } catch (Throwable e) {}
        // Only obtains the BillingManager instance here; onDestroy calls release on it.
        BillingManager.getInstance();
    }

    /**
     * Every callback only logs; page changes are driven by selectTab, not by these events.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            Logger.logInfo(TAG, "-->onPageScrollStateChanged state：" + state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Logger.logInfo(TAG, "-->onPageScrolled, position:" + position);
        }

        @Override
        public void onPageSelected(int position) {
            Logger.logInfo(TAG, "-->onPageSelected index：" + position);
        }
    };

    public final void initKeepAlive() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            isTreeSetEmpty();
        } catch (Throwable e) {}
        // The config value is in seconds. For example, 30 becomes 30000 ms, and 0 or a negative
        // value falls back to 10000 ms.
        long intervalSec = AppState.getInstance().getInitModel().getInitConfigInit().getUmsKeepaliveIntvlInitConfig();
        if (intervalSec <= 0) {
            keepAliveIntervalMs = 10000L;
        } else {
            keepAliveIntervalMs = intervalSec * 1000L;
        }
        keepAliveEnabled = AppState.getInstance().getInitModel().getInitConfigInit().getUmsKeepaliveEnableInitConfig();
    }

    public final void startKeepAlive() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            getCurrentTimeMillis();
        } catch (Throwable e) {}
        try {
            getUserDir();
        } catch (Throwable e) {}
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) {}
        // Runs at startup and on every return to the foreground. releaseResources is called before
        // startTimer so any earlier run is released before a new one begins.
        if (keepLiveHelper != null && keepAliveEnabled != 0) {
            keepLiveHelper.releaseResources();
            keepLiveHelper.startTimer(keepAliveIntervalMs, this::onKeepAliveTick);
        }
    }

    /**
     * Each tick asks the view model to send a keepalive; the elapsed value is not used.
     */
    private void onKeepAliveTick(long elapsed) {
        mViewModel.keepLive();
    }

    public final void cancelKeepAlive() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        Logger.logDebug(TAG, "--> cancel keep live <--");
        // Called when the app goes to the background and from onDestroy; it only releases the
        // helper and does not clear it, so startKeepAlive can restart it later.
        if (keepLiveHelper != null) {
            keepLiveHelper.releaseResources();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        // The tab is selected before the click event is tracked, with the clicked position as the
        // event value.
        selectTab(position);
        trackEvent(this, new TrackEvent.Builder().setEventId("E1101001").setValue(String.valueOf(position)));
    }

    public void selectTab(int position) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            formatDecimal(0.0);
        } catch (Throwable e) {}
        // Re-selecting the current tab and positions past the last page are ignored.
        if (currentTab == position || position >= fragments.size()) return;
        // The match page gets the dark tab-bar background and every other page the normal one.
        if (fragments.get(position) instanceof Xx_HostMatchFragment) {
            mBinding.tabRecyclerView.setBackgroundResource(R.drawable.bg_main_tab_dark);
        } else {
            mBinding.tabRecyclerView.setBackgroundResource(R.drawable.bg_main_tab_normal);
        }
        currentTab = position;
        // Passing false jumps to the page without the scroll animation.
        mBinding.viewPager.setCurrentItem(position, false);
        // Rewrites every menu's flag so exactly the chosen position is marked selected, then
        // redraws all tabs.
        for (int i = 0; i < menuList.size(); i++) {
            menuList.get(i).setSelectMenu(i == position);
        }
        tabAdapter.notifyDataSetChanged();
    }

    private void onChangePage(ChangePageData changePageData) {
        // Indices past the last page are dropped, for example a push request for page 4 when only
        // four pages exist.
        if (changePageData.getTabIndex() >= fragments.size()) return;
        selectTab(changePageData.getTabIndex());
    }

    private void onAppStateChanged(AppStateModel model) {
        // State 1 is treated as background and stops the keepalive timer; any other value is
        // treated as foreground and restarts it.
        if (model.getAppState() == 1) {
            Logger.logDebug(TAG, "-->App is in the background");
            cancelKeepAlive();
        } else {
            Logger.logDebug(TAG, "-->App is in the foreground");
            startKeepAlive();
        }
    }

    @Override
    public void onUnreadNumChanged(final ReminderItem item) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        // The unread callback may arrive off the main thread, and the tab adapter must be updated
        // on the UI thread, so the update is posted there.
        runOnUiThread(() -> updateMessageCount(item));
    }

    private void showRechargePop(Xx_PopData xxPopData) {
        // The pop-up is shown on whatever activity is currently on top, not necessarily this one,
        // and is skipped when that activity is finishing or destroyed.
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // The pop data's ext string is JSON holding the dialog's title, picture and texts.
        Xx_RechargePopData popData = GsonUtils.fromJson(xxPopData.getExt(), Xx_RechargePopData.class);
        RechargeNoticeDialog.Builder builder = new RechargeNoticeDialog.Builder(activity)
            .setSubtitle(popData.getTitle())
            .setIconUrl(popData.getPicture())
            .setTitle(popData.getKeyText())
            .setMessage(popData.getValueText())
            .setDelayMillis(3000L)
            .setLevel(xxPopData.getBizType());
        builder.build().show();
        BaseWebNotifyEvent<Xx_RechargeNotifyWeb> event = new BaseWebNotifyEvent<>();
        event.setNotifyId("RECHARGE_SUCCESS");
        // A biz type of 16 notifies web pages with 1 and any other type with 2, so type 16 sends 1
        // and type 5 sends 2.
        event.setData(new Xx_RechargeNotifyWeb(xxPopData.getBizType() == 16 ? 1 : 2));
        // Web pages listening for "RECHARGE_SUCCESS" receive this event whether or not they are in
        // front.
        EventBus.getInstance().post(event);
    }

    public ChatCallGuard getPermissionHelper() {
        return permissionHelper;
    }

    public final void requestStoragePermission() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both listener callbacks are empty, so granting or denying the permission changes nothing
        // in this activity.
        permissionHelper.setRequestListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String msg) {
            }
        });
        permissionHelper.requestPermissions(perms);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            addToSet();
        } catch (Throwable e) {}
        try {
            parseYear("oxYak");
        } catch (Throwable e) {}
        try {
            listFilesModifiedBetween("mustangPanther");
        } catch (Throwable e) {}
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the session reports activated, back only posts "NOTIFY_MATCH_CANCEL" and
            // consumes the key.
            if (SessionManager.getInstance().isActivated()) {
                BaseWebNotifyEvent<Object> event1 = new BaseWebNotifyEvent<>();
                event1.setNotifyId("NOTIFY_MATCH_CANCEL");
                EventBus.getInstance().post(event1);
                return true;
            }
            // A second back press within 2 seconds closes the app
            if (java.lang.System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToastRes(R.string.base_app_exit);
                lastBackPressTime = java.lang.System.currentTimeMillis();
                return true;
            } else {
                ActivityStack.getInstance().finishAllSafely();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (handledFlag) {
            handledFlag = true;
        }
        counter += 22;
        try {
            formatTime(0L);
        } catch (Throwable e) {}
        try {
            listJarEntries();
        } catch (Throwable e) {}
        try {
            fahrenheitToCelsius(0.0);
        } catch (Throwable e) {}
        // Teardown stops the keepalive timer and releases the shared managers. It removes the
        // forever observers so their LiveData no longer holds this activity, and calls super last.
        cancelKeepAlive();
        BillingManager.getInstance().release();
        EventBus.getInstance().release();
        AppStateManager.getInstance().release();
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        mViewModel.appStateLiveData.removeObserver(appStateObserver);
        mViewModel.popLiveData.removeObserver(popObserver);
        super.onDestroy();
    }

    /**
     * Shifts x by 100 and scales by 0.9, then scales again per offset. For x = 110, scaled is 9.0
     * and the offsets are 7.2 and 8.1.
     */
    public static double[] computeOffsets(double x) {
        double[] offsets = new double[2];
        double scaled = (x - 100.0) * 0.9;
        offsets[0] = 0.8 * scaled;
        offsets[1] = scaled * 0.9;
        return offsets;
    }

    /**
     * Seconds to milliseconds, so 1.5 gives 1500.0.
     */
    public static double toMillis(double s) {
        return s*1000;
    }

    /**
     * Double division never throws: 1.0 / 0.0 gives Infinity and 0.0 / 0.0 gives NaN.
     */
    public static double divide(double p1, double p2) {
        return p1/p2;
    }

    /**
     * For example, 212 gives 100.0 and 32 gives 0.0; the 5 / 9 step runs in double because f is a
     * double.
     */
    public static double fahrenheitToCelsius(double f) {
        return ((f - 32) * 5 / 9);
    }

    public int counter = 346;

    /**
     * The set is new and the object fresh, so the add always succeeds and this always returns
     * true.
     */
    public static boolean addToSet() {
        Set set = new CopyOnWriteArraySet();
        Object o = new Object();
        boolean result = set.add(o);
        return result;
    }

    /**
     * Calendar is lenient by default and months are zero-based, so out-of-range fields roll over
     * into the next larger field instead of throwing; month 68 moves the date forward several
     * years.
     */
    public static Calendar createCalendar(int year, int month, int day, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hourOfDay, minute, second);
        return calendar;
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        String lang = context.getResources().getConfiguration().locale.getLanguage();
        return lang.equals("ru");
    }

    public static void initDatagramSocket() {
        byte[] buf =  new byte[0];
        int port =  -1;
        DatagramPacket datagramPacket = new DatagramPacket(buf, port);
        SocketAddress socketAddress = new InetSocketAddress(port);
        datagramPacket.setSocketAddress(socketAddress);
    }

    public static List<File> listFilesModifiedBetween(String dirPath) {
        Date lastDate = new Date();
        Date nowDate = new Date();
        List<File> out = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()
                        && files[i].lastModified() >= lastDate.getTime()
                        && files[i].lastModified() <= nowDate.getTime()) {
                    out.add(files[i]);
                }
            }
        }
        return out;
    }

    public static byte[] readFileBytes() throws FileNotFoundException {
        String path = "file";
        InputStream in = new FileInputStream(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return out.toByteArray();
        } catch(IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void copyFile() throws FileNotFoundException {
        String srcPath = "file";
        String desPath = "file";
        InputStream in = new FileInputStream(srcPath);
        File desFile = new File(desPath);
        if(!desFile.getParentFile().exists()) {
            desFile.getParentFile().mkdirs();
        }
        try {
            OutputStream out = new FileOutputStream(desFile);
            int read;
            byte[] buffer = new byte[1024];
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting only the year, month and day leaves the time fields at the current time, so the
     * minute returned is the current minute.
     */
    public static int getYearEndMinute(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year,Calendar.DECEMBER,31);
        int mi = calendar.get(Calendar.MINUTE);
        return mi;
    }

    /**
     * Returns null when the jar cannot be opened, because the IOException is caught and only
     * printed.
     */
    public static JarFile openJarFile(String filePath) {
        JarFile jar = null;
        File jarFile = new File(filePath);
        try {
            jar = new JarFile(jarFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jar;
    }

    public static ClassLoader getSystemLoader() {
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        return cl;
    }

    public static ClassLoader getAppClassLoader() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getClassLoader();
    }

    /**
     * The deprecated Date(String) parser throws IllegalArgumentException for text it cannot parse.
     * The year is then read back through a "yyyy" format.
     */
    public static int parseYear(String strVal) {
        Date date = new Date(strVal);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String dateString = formatter.format(date);
        return Integer.parseInt(dateString);
    }

    public static String getUserDir() {
        // The JVM's working-directory property.
        return java.lang.System.getProperty("user.dir");
    }

    public static String toUpperCaseSafe(String str) {
        // Null passes through unchanged; otherwise the default locale's uppercasing rules apply.
        return str != null ? str.toUpperCase() : null;
    }

    /**
     * Two passes over the entries: the first counts them to size the array, the second fills it
     * with File objects built from the entry names. Nothing is extracted.
     */
    public static File[] listJarEntries() throws IOException {
        String zipFile = "zipFile";
        JarFile jarFile = new JarFile(zipFile);
        Enumeration<JarEntry> allEntries;
        allEntries = jarFile.entries();
        int totalEntries = 0;
        while (allEntries.hasMoreElements()) {
            allEntries.nextElement();
            totalEntries++;
        }
        File[] files = new File[totalEntries];
        allEntries = jarFile.entries();
        int index = 0;
        while (allEntries.hasMoreElements()) {
            File file = new File(allEntries.nextElement().getName());
            files[index++] = file;
        }
        return files;
    }

    public static List<Integer> countUppercasePerLine(String input) {
        List<Integer> result = new ArrayList<Integer>();
        // The reluctant pattern matches each line up to and including its newline, so text after
        // the last newline is not counted. For example, "AbC\nxY" gives [2].
        String regex = "[\\s\\S]*?\n";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(input);
        while(m.find()) {
            String line = m.group();
            int countUpper = 0;
            for (int i = 0; i < line.length(); i++) {
                if (Character.isUpperCase(line.charAt(i))) {
                    countUpper++;
                }
            }
            result.add(countUpper);
        }
        return result;
    }

    public static String ensureUtf8(String str) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch does not
            // run in practice. A null argument throws NullPointerException.
            str.getBytes("UTF-8");
            return str;
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            return "";
        }
    }

    public static int readCharsFromFile(int offset, int length) throws FileNotFoundException {
        String path = "file";
        FileInputStream fis = new FileInputStream(path);
        StringBuilder sb = new StringBuilder();
        int result = 0;
        try {
            InputStreamReader in = new InputStreamReader(fis);
            char[] buf = new char[length];
            int numRead;
            numRead = in.read(buf, offset, length);
            sb.append(buf);
            result = numRead;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long getCurrentTimeMillis() {
        // A new GregorianCalendar holds the current time, so this returns the current epoch
        // milliseconds.
        Calendar calendar = new GregorianCalendar();
        return calendar.getTimeInMillis();
    }

    public static boolean isTreeSetEmpty() {
        Set set = new TreeSet();
        // A freshly created TreeSet is always empty, so this always returns true.
        boolean isEmpty = set.isEmpty();
        return isEmpty;
    }

    public static String formatTime(long incoming) {
        // Formats in the device's default time zone; 0 in a UTC zone gives "1970-01-01 00:00:00".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(incoming);
        String stringDate = format.format(date);
        return stringDate;
    }

    public static String formatDecimal(double incoming) {
        // Always seven decimals and no leading zero for values below 1, so 1.5 gives "1.5000000"
        // and 0.25 gives ".2500000".
        DecimalFormat format = new DecimalFormat("#.0000000");
        String stringDec = format.format(incoming);
        return stringDec;
    }

    public static Closeable createCloseable() {
        return null;
    }

    public static String escapeHtml(String text) {
        if(text == null) {
            return "";
        }
        // "&" is replaced first so the ampersands in later entities are not escaped again. "<a &
        // b>" becomes "&lt;a &amp; b&gt;", and null gives an empty string.
        text = text.replaceAll("&", "&amp;");
        text = text.replaceAll("<", "&lt;");
        text = text.replaceAll(">", "&gt;");
        text = text.replaceAll("'", "&apos;");
        text = text.replaceAll("\"", "&quot;");
        return text;
    }

    public static String getTag() {
        // Used by the anonymous BridgeCallback classes in handlePushIntent to log under this
        // class's tag.
        return TAG;
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void setupWindow(Xx_MainActivity page) {
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void onPageLoaded(Xx_MainActivity page) {
        EventTracker.endLoad(page, null);
    }
}
