/*
 * Startup screen that decides which screen opens next. initData closes it during an active call or
 * when other activities are open; otherwise it requests the init config, or waits for connectivity
 * when offline. Replies arrive through four LiveData streams observed on the view model, forming a
 * chain: init, then an optional upgrade check, then login, then user. The chain ends on the login,
 * language or main screen. Each of those screens is started with prepareIntent, which passes on
 * this screen's extras and link. When the init reply is empty, a cached init model and the session
 * decide between continuing and a retry dialog.
 */
package com.weltalia.online.core.launch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.ActivityStack;
import app.call.AppStateManager;
import app.call.RtmCallController;
import app.dialog.AppUtils;
import app.dialog.ImageLoader;
import app.dialog.OkCancelDialog;
import app.dialog.StatusBarUtil;
import app.util.AppInfo;
import app.util.DeviceAndNetworkInfo;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util.UriUtils;
import app.util.ValueParser;
import app.util2.AppState;
import app.util2.SessionManager;

import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.ui.BaseWebActivity;
import com.lamour.call.R;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.register.Xx_LanguageActivity;
import com.weltalia.online.core.register.Xx_LoginActivity;
import com.weltalia.online.databinding.LaunchActivityBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_AppUpgradeModel;
import com.weltalia.online.model.init.Xx_InitModel;
import com.weltalia.online.model.user.Xx_LoginModel;
import com.weltalia.online.model.user.Xx_UserModel;

import app.config.AppConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Xx_LaunchActivity extends BaseActivity<LaunchActivityBinding, Xx_LaunchViewModel> {


    public static final String TAG = "Xx_LaunchActivity";

    /**
     * Created by registerNetworkReceiver only on the offline path, so while it is null
     * unregisterNetworkReceiver has nothing to remove.
     */
    public NetworkReceiver networkReceiver = null;

    public int launchStepA = 346;
    public boolean pendingFlagA = false;
    public int launchStepB = 346;
    public boolean pendingFlagB = false;
    public int launchStepC = 346;


    /**
     * Close listener of the upgrade dialog: closing it resumes the same login-based routing used
     * when no upgrade is needed.
     */
    private void continueAfterUpgradeDismiss() {
        navigateByLoginState();
    }

    @Override
    public int initVariableId() {

        return 0;
    }

    public static int calcLaunchDelay(int testMode, int version) {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.launch_activity;
    }

    @Override
    public Xx_LaunchViewModel initViewModel() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        // ViewModelProviders ties the view model to this activity, so the same instance and its
        // LiveData come back after a configuration change; AppVMFactory builds it.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(getApplication()))
                .get(Xx_LaunchViewModel.class);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setTranslucent(this, null);
    }

    @Override
    public void initParam() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        try {
            probeFileRead();
        } catch (Throwable t) {
        }
        super.prepareActivity(this);
    }


    /**
     * Returns true while a call is in progress or a call invitation is pending, and initData then
     * closes the launch screen instead of navigating over the call. The file touch runs inside its
     * own try, so a failure there cannot change the result.
     */
    public final boolean shouldAbortLaunch() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;

        try {
            touchFileForAppend("camelPiglet");
        } catch (Throwable t) {
        }
        return AppStateManager.getInstance().isInCall() || RtmCallController.getInstance().hasActiveInvitation();
    }

    /**
     * Any non-null link finishes this screen and returns true, even one that does not match. Only
     * a link whose host is main and whose path is /web acts: it first closes open web pages listed
     * in closeUrls, then opens url in a web page when it is an app page. No link, or any
     * exception, returns false, so dispatchLaunchIntent goes on to the route extras.
     */
    public final boolean handleWebDeepLink() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        try {
            getDayOfWeekIndex();
        } catch (Throwable t) {
        }
        try {
            Intent intent = getIntent();
            Uri aLink = intent.getData();
            if (aLink == null) {
                return false;
            } else {
                // The host is compared with main and the path with /web.
                String scheme = aLink.getHost();
                String host = aLink.getPath();
                if ("main".equals(scheme) && "/web".equals(host)) {
                    String url = aLink.getQueryParameter("url");
                    String hideUrlsStr = aLink.getQueryParameter("closeUrls");
                    if (StringUtils.isNotBlank(hideUrlsStr)) {
                        // Close the open web pages whose url matches one of these.
                        List<String> hiddenUrls = UriUtils.splitToList(hideUrlsStr);
                        closeWebPagesByUrl(hiddenUrls);
                    }
                    if (StringUtils.isNotBlank(url) && UriUtils.isAppPage(url)) {
                        BaseWebActivity.startWithUrl(this, url);
                    }
                }
                finish();
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A link forwards to the main screen but returns false. Without a link, a non-blank route or
     * tab extra forwards to the main screen and returns true. No extras, or both blank, returns
     * false.
     */
    public final boolean handleRouteIntent() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        if (getIntent().getData() != null) {
            goToMain();
            return false;
        }
        if (getIntent().getExtras() == null) return false;
        String route = ValueParser.getIntentString(getIntent(), "route");
        String tab = ValueParser.getIntentString(getIntent(), "tab");


        if (StringUtils.isNotBlank(route) || StringUtils.isNotBlank(tab)) {
            goToMain();
            return true;
        }
        return false;
    }

    /**
     * Opens the file in append mode, which creates it when absent and keeps existing content,
     * writes nothing and closes it. I/O errors are printed, not thrown. A relative path resolves
     * against the process working directory.
     */
    public static void touchFileForAppend(String path) {
        File file = new File(path);
        BufferedWriter cache = null;
        try {
            cache = new BufferedWriter(new FileWriter(file, true));
            cache.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (cache != null) {
                try {
                    cache.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void initViewObservable() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        // Each observer moves the chain one step: init leads to upgrade or login, login to user,
        // and user to main. The observers are bound to this activity's lifecycle.
        viewModel.initLiveData.observe(this, model -> {
            handleInitModel(model);
        });
        viewModel.loginLiveData.observe(this, model -> {
            handleLoginModel(model);
        });
        viewModel.userLiveData.observe(this, model -> {
            handleUserModel(model);
        });
        viewModel.upgradeLiveData.observe(this, model -> {
            handleUpgradeModel(model);
        });
    }

    /**
     * An empty model falls back to jumpWhenInitialized. Otherwise the h5 version and logo url go
     * into AppConfig, and the product name and logo are shown. Update status 1 starts the upgrade
     * request and stops here; any other value goes straight to login-based routing.
     */
    private void handleInitModel(Xx_InitModel model) {

        // Dismissed first so the fallback and routing branches start without the spinner; the
        // upgrade branch shows it again while its request runs.
        dismissLoadingDialog();

        if (EmptyUtils.isEmpty(model)) {
            jumpWhenInitialized();
            return;
        }

        if (model != null) {

            AppConfig.h5Version = model.getInitConfigInit().getH5VersionInitConfig();
            AppConfig.appLogoUrl = model.getInitConfigInit().getAppProductLogoInitConfig();
            binding.tvAppName.setText(model.getInitConfigInit().getAppProductNameInitConfig());
            ImageLoader.loadImageWithPlaceholder(binding.ivAppLogo, model.getInitConfigInit().getAppProductLogoInitConfig(), R.mipmap.ic_launcher);

            if (model.getUpdateStatusInit() == 1) {
                showLoadingDialog();
                viewModel.requestAppUpgrade();
                return;
            }

        }

        navigateByLoginState();
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to
     * 6. For example, Wednesday is 4 and yields 3.
     */
    public static int getDayOfWeekIndex() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Reads up to 1024 characters from a file named file, relative to the working directory. It
     * returns true when the read succeeds and false on an IOException, such as a missing file.
     */
    public static boolean probeFileRead() {
        boolean result = false;
        try {
            FileReader fr = new FileReader("file");
            char buffer[] = new char[1024];
            int read = fr.read(buffer);
            String contents = new String(buffer, 0, read);
            result = true;
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * A logged-in session refreshes its login through the view model, and the reply arrives in
     * handleLoginModel. Otherwise the login screen opens at once.
     */
    public final void navigateByLoginState() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        if (SessionManager.getInstance().isLoggedIn()) {
            viewModel.requestLogin();
        } else {
            goToLogin();
        }
    }

    /**
     * An empty reply sends the user to log in again. Otherwise the reply replaces the session's
     * login model before its status code is read, so the check sees the fresh value. Code 6007
     * opens the language screen and ends the chain; any other code fetches the user.
     */
    private void handleLoginModel(Xx_LoginModel model) {

        if (EmptyUtils.isEmpty(model)) {
            goToLogin();
        } else {
            SessionManager.getInstance().setLoginModel(model);

            //just go to choose language
            if (SessionManager.getInstance().getLoginModel().getStatusCodeLogin() == 6007) {
                startActivity(prepareIntent(new Intent(this, Xx_LanguageActivity.class)));
                finish();
                return;
            }

            viewModel.requestUser();
        }
    }

    /**
     * The main screen opens whether or not a user model came back; an empty reply leaves the
     * session's user model unchanged.
     */
    private void handleUserModel(Xx_UserModel model) {
        if (EmptyUtils.isNotEmpty(model)) {
            SessionManager.getInstance().setUserModel(model);
        }
        goToMain();
    }


    /**
     * A non-empty model goes to showUpgradeDialog, which may still skip the dialog. An empty one
     * continues routing as if no upgrade were offered.
     */
    private void handleUpgradeModel(Xx_AppUpgradeModel model) {

        requestStoragePermissionPlaceholder();

        if (EmptyUtils.isNotEmpty(model)) {
            showUpgradeDialog(model);
        } else {
            navigateByLoginState();
        }

    }


    /**
     * Finishing right after starting the next screen takes this one out of the back stack, so
     * pressing back there does not return here.
     */
    public final void goToLogin() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        startActivity(prepareIntent(new Intent(this, Xx_LoginActivity.class)));
        finish();
    }

    /**
     * Also called from handleRouteIntent and handleUserModel; like goToLogin it finishes this
     * screen after starting the next.
     */
    public final void goToMain() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        startActivity(prepareIntent(new Intent(this, Xx_MainActivity.class)));
        finish();
    }


    /**
     * If the activity stack reports several activities, a logged-in session dispatches the launch
     * intent and a logged-out one just closes. Otherwise an offline launch shows a toast and waits
     * for the network receiver, and an online one requests init.
     */
    @Override
    public void initData() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;


        try {
            calcLaunchDelay(60, 55);
        } catch (Throwable t) {
        }


        if (shouldAbortLaunch()) {
            finish();
            return;
        }

        if (ActivityStack.hasMultipleActivities() && SessionManager.getInstance().isLoggedIn()) {
            dispatchLaunchIntent();
            return;
        } else if (ActivityStack.hasMultipleActivities()) {
            finish();
            return;
        }


        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            showToastRes(R.string.base_net_error);
            registerNetworkReceiver();
        } else {
            viewModel.requestInit();
        }
    }

    /**
     * check is has match url web
     *
     * @param hiddenUrls
     * @param webPage
     */
    public final void closeMatchingWebPages(List<String> hiddenUrls, BaseWebActivity webPage) {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        // Matching is by substring: an entry such as pay closes a page whose current url contains
        // pay anywhere. The page is finished through ActivityStack once for each matching entry.
        for (String s : hiddenUrls) {
            if (webPage.getCurrentUrl().contains(s)) {
                ActivityStack.getInstance().finishActivity(webPage);
            }
        }
    }

    /**
     * to check that hide current url
     *
     * @param hiddenUrls:
     */
    public final void closeWebPagesByUrl(List<String> hiddenUrls) {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;

        // A null or empty list returns before the stack walk. Otherwise every BaseWebActivity on
        // the activity stack is checked against the list.
        if (EmptyUtils.isEmpty(hiddenUrls)) return;
        for (Activity ac : ActivityStack.getActivityStack()) {
            if (ac instanceof BaseWebActivity) {
                closeMatchingWebPages(hiddenUrls, (BaseWebActivity) ac);
            }
        }
    }

    /**
     * dispatch forground notifycation or scheme intent.
     */
    public final void dispatchLaunchIntent() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;

        // Order matters: the link check runs first and takes any intent that has a link, so route
        // and tab extras are read only for intents without a link. When neither step handles the
        // intent, this screen closes and the activities already open stay in front.
        if (handleWebDeepLink()) return;

        if (handleRouteIntent()) return;

        finish();
    }

    @Override
    public void onDestroy() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        super.onDestroy();
        // The receiver exists only if the offline branch of initData registered it.
        unregisterNetworkReceiver();
    }

    /**
     * Listens for the connectivity broadcast. Each broadcast received while connected starts
     * another init request, so several network changes can start several requests.
     */
    public final void registerNetworkReceiver() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;

        if (networkReceiver == null) networkReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(networkReceiver, filter);


    }

    public final void unregisterNetworkReceiver() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;

        if (networkReceiver != null) unregisterReceiver(networkReceiver);
    }

    public class NetworkReceiver extends BroadcastReceiver {

        public NetworkReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts that arrive while still offline are ignored. The receiver stays
            // registered after a request starts and is removed only in onDestroy.
            if (DeviceAndNetworkInfo.isNetworkConnected()) viewModel.requestInit();
        }
    }

    public final void showNetErrorDialog() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        OkCancelDialog dialog = new OkCancelDialog(this);
        dialog.setMessage(R.string.base_net_error);

        dialog.setCancelClickListener(view -> {
            onNetErrorCancel(dialog, view);
        });

        dialog.setConfirmButton(AppUtils.getString2(R.string.base_retry), view -> {
            onNetErrorRetry(dialog, view);
        });

        dialog.show();
    }



    /**
     * Runs when the init reply is empty. If AppState already holds an init model and the session
     * is logged in, the app continues without fresh config: login status 6007 goes to the language
     * screen and any other status to the main screen. Any other combination shows the retry
     * dialog.
     */
    public final void jumpWhenInitialized() {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;
        AppState appData = AppState.getInstance();
        boolean appInitialized = appData.getInitModel() != null;
        boolean isLogin = SessionManager.getInstance().isLoggedIn();
        if (appInitialized && isLogin) {
            //just go to choose language
            if (SessionManager.getInstance().getLoginModel().getStatusCodeLogin() == 6007) {
                startActivity(prepareIntent(new Intent(this, Xx_LanguageActivity.class)));
            } else {
                Logger.logInfo(TAG, "-->initFailure，jump MainActivity");
                launchActivity(Xx_MainActivity.class);
            }
            finish();
        } else {
            // Not initialized just show network error dialog.
            showNetErrorDialog();
        }
    }

    /**
     * Cancel dismisses the dialog and closes the launch screen.
     */
    private void onNetErrorCancel(OkCancelDialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /**
     * Retry repeats the init request; its reply goes back through handleInitModel and, if it is
     * empty again, can show this dialog again.
     */
    private void onNetErrorRetry(OkCancelDialog dialog, View view) {
        viewModel.requestInit();
        dialog.dismiss();
    }


    public final void showUpgradeDialog(Xx_AppUpgradeModel upgradeModel) {
        launchStepC += 22;
        if (pendingFlagB) {
            pendingFlagB = true;
        }
        launchStepB += 22;
        if (pendingFlagA) {
            pendingFlagA = true;
        }
        launchStepA += 22;

        // The dialog is skipped only when the offered version number is below the installed
        // version code. For example, versionNo 12 against an installed 13 resumes routing, while
        // 13 against 13 still shows the dialog.
        if (upgradeModel.getVersionNo() < AppInfo.getVersionCode(this)) {
            navigateByLoginState();
            return;
        }

        UpgradeDialog dialog = new UpgradeDialog(this);
        // An updateForce of 1 hides the close button.
        dialog.setCloseButtonHidden(upgradeModel.getUpdateForce() == 1);
        dialog.showUpdateInfo(upgradeModel.getVersionName());
        dialog.setDownloadUrl(upgradeModel.getDownloadLink());

        // Closing the dialog resumes routing through continueAfterUpgradeDismiss.
        dialog.setCloseListener(this::continueAfterUpgradeDismiss);

        dialog.show();
    }

    /**
     * The next screen gets the extras and the link this screen was opened with, such as a push or
     * link payload, so it can act on them.
     */
    public final Intent prepareIntent(Intent intent) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        if (getIntent() != null && getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }
        return intent;
    }

    /**
     * Placeholder kept where the upgrade check starts: the storage permission is asked by the
     * download itself, so nothing is requested here.
     */
    public final void requestStoragePermissionPlaceholder() {
    }
}
