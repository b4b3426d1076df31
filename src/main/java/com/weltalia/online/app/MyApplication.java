/*
 * Sets up the process-wide Android application object and runs its startup sequence. onCreate
 * first makes a long series of probe and helper calls, each inside its own try/catch, then calls
 * the base class. After that it runs, in order: login manager init, raw-resource session data,
 * session login state, web bridge routes, the Firebase Cloud Messaging token request, the
 * Kochava-backed analytics SDK, the RxJava error handler and the page-code table. Static fields in
 * AppConfig and SessionState carry the results. The FCM callback fills AppConfig.firebaseToken,
 * initLogging fills AppConfig.kochavaId, and submitThirdPartyInfo later reads both, together with
 * the ad ids, to post them to the server.
 */
package com.weltalia.online.app;

import app.util.AppInfo;
import app.util.Logger;

import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.KeyModel;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.ui.BaseWebActivity;
import com.pelriren.chat.ui.BaseWebFragment;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lamour.call.R;
import com.weltalia.online.core.chat.Xx_BeInviteActivity;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.chat.Xx_ChatActivity;
import com.weltalia.online.core.chat.Xx_RoomActivity;
import com.weltalia.online.core.host_list.Xx_HostHotFragment;
import com.weltalia.online.core.host_list.Xx_HostNewFragment;
import com.weltalia.online.core.host_list.Xx_HostTabFragment;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.core.host_user.Xx_UserActivity;
import com.weltalia.online.core.host_user.fragment.Xx_FollowFragment;
import com.weltalia.online.core.host_user.fragment.Xx_FollowersFragment;
import com.weltalia.online.core.host_user.fragment.Xx_LanguageSetFragment;
import com.weltalia.online.core.host_user.fragment.Xx_LoginBindingFragment;
import com.weltalia.online.core.host_user.fragment.Xx_MyCenterFragment;
import com.weltalia.online.core.host_user.fragment.Xx_UserSettingFragment;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.match.Xx_HostMatchFragment;
import com.weltalia.online.core.message.Xx_CalledFragment;
import com.weltalia.online.core.message.Xx_ChatFollowingFragment;
import com.weltalia.online.core.message.Xx_MessageFragment;
import com.weltalia.online.core.message.Xx_MessageTabFragment;
import com.weltalia.online.core.register.Xx_LanguageActivity;
import com.weltalia.online.core.register.Xx_LoginActivity;
import com.weltalia.online.core.search.Xx_SearchActivity;

import app.util2.SessionManager;

import app.util5.AppHelper;
import app.bridge.handlers.CloseActivityHandler;
import app.bridge.handlers.*;
import app.util5.ChatRouteHandler;
import app.util5.MessageTabRouteHandler;
import app.util5.GetUserInfoHandler;
import app.util5.GooglePayHandler;
import app.util5.HostUserOpener;
import app.util5.LocationHelper;
import app.util5.MainRouteHandler;
import app.util5.StatusReporter;
import app.util5.MediaPickerPlugin;
import app.util5.NoticeEventRouter;
import app.util5.PageCodeRouteHandler;
import app.util5.PaymentHelper;
import app.util5.PermissionBridge;
import app.util5.ProductListHandler;
import app.util5.ProfileLauncher;
import app.util5.SquareRouteHandler;
import app.util5.SystemInfoReporter;
import app.util5.UtilityTaskLauncher;

import analytics.AnalyticsManager;
import app.chat.ChatApiImpl;
import app.config.AppConfig;
import app.config.BuildConfig;
import io.reactivex.plugins.RxJavaPlugins;
import app.log.LogLevel;
import app.login.LoginManager;
import app.net.ResultCallback2;
import app.net.RetrofitClient;
import app.net.RxSchedulers;
import app.net.SessionState;
import app.track.EventTracker;
import app.web.DialogUtil;
import api.ChatApi;

import diagnostics.BootProbe;
import app.diagnostics5.CryptoAndLocaleHelper;
import app.diagnostics5.CollectionDigestAndKeyHelpers;
import app.diagnostics5.DeviceInfoHelper;
import app.diagnostics5.EnvProbe;
import app.diagnostics5.EnvironmentInfo;
import app.diagnostics5.GeneralUtils;
import app.diagnostics5.HmacCalculator;
import app.diagnostics5.HmacKeyFactory;
import diagnostics.InitProbe;
import diagnostics.LaunchProbe;
import app.diagnostics5.LegacyHelper;
import app.diagnostics5.MapFormatter;
import app.diagnostics5.MiscProbe;
import app.diagnostics5.NetworkInfoHelper;
import diagnostics.PreloadProbe;
import diagnostics.ReadyProbe;
import diagnostics.SetupProbe;
import diagnostics.StageProbe;
import diagnostics.StartupProbe;
import diagnostics.StateProbe;
import app.diagnostics5.StreamHelper;
import app.diagnostics5.SystemInfo;
import diagnostics.WarmupProbe;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every init method is public final and is called exactly once from onCreate. The small static
 * helpers near the end are what those methods call, and they can also be called on their own.
 */
public class MyApplication extends BaseApplication {

    /**
     * Log tag used by the Logger calls, equal to "MyApplication". It is static so that the static
     * FCM callback and the anonymous submit callback can use it without an instance.
     */
    public static final String TAG = MyApplication.class.getSimpleName();

    /**
     * The four counters all start at 346. Each of the seven methods that run during onCreate adds
     * 22 to each of them, so once onCreate returns every counter holds 346 + 7 × 22 = 500.
     */
    public int initCounter = 346;
    public boolean initialized = false;
    public boolean prepared = false;
    public int setupCounter = 346;
    public boolean configured = false;
    public boolean loaded = false;
    public int stageCounter = 346;
    public boolean started = false;
    public boolean ready = false;
    public int stepCounter = 346;

    @Override
    public void onCreate() {
        stepCounter += 22;
        // Each flag is set to true only when it is already true, so every flag keeps the value it
        // had, which is false from the field initializers. In this prelude only the counters
        // change.
        if (ready) {
            ready = true;
        }
        if (started) {
            started = true;
        }
        stageCounter += 22;
        if (loaded) {
            loaded = true;
        }
        if (configured) {
            configured = true;
        }
        setupCounter += 22;
        if (prepared) {
            prepared = true;
        }
        if (initialized) {
            initialized = true;
        }
        initCounter += 22;
        // Each probe call has its own try/catch on Throwable, so an exception or error from one is
        // dropped silently and the next one still runs. No return value is kept. This whole block
        // runs before super.onCreate.
        try {
            setAtomicFlag(false);
        } catch (Throwable e) {}
        try {
            StartupProbe.run();
        } catch (Throwable e) {}
        try {
            WarmupProbe.check();
        } catch (Throwable e) {}
        try {
            WarmupProbe.scan();
        } catch (Throwable e) {}
        try {
            WarmupProbe.poll();
        } catch (Throwable e) {}
        try {
            WarmupProbe.sample();
        } catch (Throwable e) {}
        try {
            InitProbe.check();
        } catch (Throwable e) {}
        try {
            InitProbe.scan();
        } catch (Throwable e) {}
        try {
            InitProbe.poll();
        } catch (Throwable e) {}
        try {
            InitProbe.sample();
        } catch (Throwable e) {}
        try {
            InitProbe.inspect();
        } catch (Throwable e) {}
        try {
            InitProbe.measure();
        } catch (Throwable e) {}
        // The base-class onCreate runs only after the probe block and before any login, session or
        // SDK step below.
        super.onCreate();
        // The remaining steps run in this order: login manager, initBaseSdks (the SessionState raw
        // data), session login state, bridge routes, FCM token, initLogging (Kochava),
        // initAnalyticsSdks (RxJava handler), then page codes.
        LoginManager.getInstance().init(this);
        initBaseSdks();
        // This runs after initBaseSdks, so SessionState.cachedData and cachedKey are already
        // filled by the time the login state is refreshed.
        SessionManager.getInstance().refreshLoginState();
        registerBridgeRoutes();
        // The token fetch is asynchronous, so AppConfig.firebaseToken may still be unset when
        // onCreate returns. It is written later by onFcmTokenComplete.
        requestFcmToken();
        initLogging();
        initAnalyticsSdks();
        registerPageIds();
    }

    /**
     * Runs the EnvironmentInfo, CryptoAndLocaleHelper, CollectionDigestAndKeyHelpers and
     * NetworkInfoHelper calls, each with its failures isolated. It ends by loading two raw
     * resources into SessionState. Besides the counters, those two assignments are the only state
     * it leaves behind.
     */
    public final void initBaseSdks() {
        stepCounter += 22;
        if (ready) {
            ready = true;
        }
        if (started) {
            started = true;
        }
        stageCounter += 22;
        if (loaded) {
            loaded = true;
        }
        if (configured) {
            configured = true;
        }
        setupCounter += 22;
        if (prepared) {
            prepared = true;
        }
        if (initialized) {
            initialized = true;
        }
        initCounter += 22;
        try {
            EnvironmentInfo.getLocalUdpPort();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.getAvailableProcessors();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.generateKeyPair();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.getKeyPairAlgorithm();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.getComputerName();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.getBigIntegerOrDefault();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.getJarFileName();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.getSystemClassLoader();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.isArabicLocale();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.closeDatagramChannel();
        } catch (Throwable e) {}
        try {
            EnvironmentInfo.getCurrentTimeString();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.getGregorianDate();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.initKeyAgreement();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.getSystemClassLoader();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.getCountryName();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.getCurrentDate();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.getNullParameterSpec();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.formatCurrencyNoDecimals();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.getConcurrentMapValue();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.lastIndexOfObject();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.getParentClassLoader();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.readFileBytes();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.resetValue();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.configureNonBlocking();
        } catch (Throwable e) {}
        try {
            CryptoAndLocaleHelper.getOsName();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.clearHashMap();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.generateHmacSha384Key();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.getDefaultLanguage();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.clearConcurrentQueue();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.getCurrentTimeMillis();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.offerToConcurrentQueue();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.getSha512Digest();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.createLinkedQueue();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.getHashMapValuesArray();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.getGregorianSecond();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.getAndroidRelease();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.clearHashSet();
        } catch (Throwable e) {}
        try {
            CollectionDigestAndKeyHelpers.getFormattedDateTime();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.setPacketData();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.getTreeSetSize();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.getOsName();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.getDefaultFractionDigits2();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.containsObject();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.parseTokensToMap();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.findMinimum();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.isImageEntry();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.removeObject();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.getLocalHostAddress();
        } catch (Throwable e) {}
        try {
            NetworkInfoHelper.emptyList();
        } catch (Throwable e) {}
        // These two reads sit outside any try block, so an exception from AppInfo.readRawString is
        // not caught here and leaves onCreate before the routes, token request and analytics steps
        // run.
        SessionState.cachedData = AppInfo.readRawString(R.raw.png_g_y);
        SessionState.cachedKey = AppInfo.readRawString(R.raw.png_s_y);

    }

    /**
     * Starts an asynchronous FCM token fetch. It returns without fetching when
     * BuildConfig.fcmDisabled is set, and also when the code is running outside the main process.
     */
    public final void requestFcmToken() {
        stepCounter += 22;
        if (ready) {
            ready = true;
        }
        if (started) {
            started = true;
        }
        stageCounter += 22;
        if (loaded) {
            loaded = true;
        }
        if (configured) {
            configured = true;
        }
        setupCounter += 22;
        if (prepared) {
            prepared = true;
        }
        if (initialized) {
            initialized = true;
        }
        initCounter += 22;
        try {
            // Both results are discarded. circleArea(0.0) yields 0.0 and intToString(33) yields
            // "33".
            circleArea(0.0);
        } catch (Throwable e) {}
        try {
            intToString(33);
        } catch (Throwable e) {}
        // The build flag is checked before the process, so a build with FCM disabled never queries
        // process information here.
        if (BuildConfig.fcmDisabled) {
            return;
        }
        // 判断是否在主进程
        if (!AppInfo.isInMainProcess()) {
            // Other processes of the app also create this Application and run onCreate. They stop
            // here, so only the main process requests a token.
            return;
        }
        // The lambda forwards the finished Task to onFcmTokenComplete. When no executor is given,
        // Play services Tasks run completion listeners on the main thread.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> onFcmTokenComplete(task));
    }

    /**
     * On success, stores the token in AppConfig.firebaseToken. On failure it only logs and leaves
     * any earlier value untouched. Because the method is static, the listener holds no reference
     * to the application instance.
     */
    public static void onFcmTokenComplete(Task task) {
        if (!task.isSuccessful()) {
            // Get new FCM token failed
            Logger.logInfo(TAG, "-->FCM registration token failed");
            return;
        }

        // Get new FCM token
        String token = (String) task.getResult();
        // 记录下firebase token
        AppConfig.firebaseToken = token;
    }

    /**
     * Runs the StreamHelper, HmacCalculator, LegacyHelper, DeviceInfoHelper and MapFormatter
     * calls, then installs the global RxJava error handler. The Kochava analytics SDK is set up in
     * initLogging, not here.
     */
    public final void initAnalyticsSdks() {
        stepCounter += 22;
        if (ready) {
            ready = true;
        }
        if (started) {
            started = true;
        }
        stageCounter += 22;
        if (loaded) {
            loaded = true;
        }
        if (configured) {
            configured = true;
        }
        setupCounter += 22;
        if (prepared) {
            prepared = true;
        }
        if (initialized) {
            initialized = true;
        }
        initCounter += 22;
        try {
            // If the relative path cannot be opened, readLinesFromFile prints the IOException and
            // returns an empty list. Either way the list is discarded.
            readLinesFromFile("hogHog");
        } catch (Throwable e) {}
        try {
            StreamHelper.clearLinkedHashMap();
        } catch (Throwable e) {}
        try {
            StreamHelper.getPreviousIndex();
        } catch (Throwable e) {}
        try {
            StreamHelper.readCharsFromFile();
        } catch (Throwable e) {}
        try {
            StreamHelper.getHashMapValuesArray();
        } catch (Throwable e) {}
        try {
            StreamHelper.readCharCount();
        } catch (Throwable e) {}
        try {
            StreamHelper.closeJarInputStream();
        } catch (Throwable e) {}
        try {
            StreamHelper.pollFromQueue();
        } catch (Throwable e) {}
        try {
            StreamHelper.getJarEntryCrc();
        } catch (Throwable e) {}
        try {
            StreamHelper.clearHashSet();
        } catch (Throwable e) {}
        try {
            HmacCalculator.readFileText();
        } catch (Throwable e) {}
        try {
            HmacCalculator.computeHmacMd2();
        } catch (Throwable e) {}
        try {
            HmacCalculator.initAlgorithmParameters();
        } catch (Throwable e) {}
        try {
            LegacyHelper.getDayOfMonth();
        } catch (Throwable e) {}
        try {
            LegacyHelper.isTableEmpty();
        } catch (Throwable e) {}
        try {
            LegacyHelper.emptyIterator();
        } catch (Throwable e) {}
        try {
            LegacyHelper.incrementRestartCounter();
        } catch (Throwable e) {}
        try {
            LegacyHelper.findMode();
        } catch (Throwable e) {}
        try {
            LegacyHelper.copyFileToDir();
        } catch (Throwable e) {}
        try {
            LegacyHelper.getPrivateKeyLength();
        } catch (Throwable e) {}
        try {
            LegacyHelper.getParentClassLoader();
        } catch (Throwable e) {}
        try {
            LegacyHelper.formatNow();
        } catch (Throwable e) {}
        try {
            LegacyHelper.isMapEmpty();
        } catch (Throwable e) {}
        try {
            LegacyHelper.isFileEntry();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.getCurrentMinute();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.readFileChars();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.getCurrentMonth();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.getNullPublicKey();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.releaseLatch();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.hasPreviousEntry();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.stepBack();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.isQueueEmpty();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.zeroFilledString();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.launchWriteSettings();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.formatCurrency();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.drainIterator();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.getDownloadsPath();
        } catch (Throwable e) {}
        try {
            MapFormatter.isTreeSetEmpty();
        } catch (Throwable e) {}
        try {
            MapFormatter.getCopyOnWriteSetSize();
        } catch (Throwable e) {}
        try {
            MapFormatter.getPriorityQueueSize();
        } catch (Throwable e) {}
        try {
            MapFormatter.isThaiLocale();
        } catch (Throwable e) {}
        try {
            MapFormatter.formatMapAsQueryString();
        } catch (Throwable e) {}
        // Errors that RxJava cannot deliver to a subscriber are printed here instead of reaching
        // the thread's uncaught-exception handler. By default that handler would end the process.
        // Replacing this handler affects every Rx chain in the app.
        RxJavaPlugins.setErrorHandler((obj) -> {
            obj.printStackTrace();
        });
    }

    /**
     * Runs the GeneralUtils and EnvProbe calls, then initializes AnalyticsManager with the Kochava
     * app id from BuildConfig and publishes the resulting id.
     */
    public final void initLogging() {
        stepCounter += 22;
        if (ready) {
            ready = true;
        }
        if (started) {
            started = true;
        }
        stageCounter += 22;
        if (loaded) {
            loaded = true;
        }
        if (configured) {
            configured = true;
        }
        setupCounter += 22;
        if (prepared) {
            prepared = true;
        }
        if (initialized) {
            initialized = true;
        }
        initCounter += 22;
        try {
            // formatDecimal(0.0) yields ".000000000000" and is discarded.
            formatDecimal(0.0);
        } catch (Throwable e) {}
        try {
            GeneralUtils.createEmptyMap();
        } catch (Throwable e) {}
        try {
            GeneralUtils.getSetSize();
        } catch (Throwable e) {}
        try {
            GeneralUtils.canReadFile();
        } catch (Throwable e) {}
        try {
            GeneralUtils.getKeySet();
        } catch (Throwable e) {}
        try {
            GeneralUtils.removeFromSet();
        } catch (Throwable e) {}
        try {
            GeneralUtils.getScreenDensity();
        } catch (Throwable e) {}
        try {
            GeneralUtils.subMapRange();
        } catch (Throwable e) {}
        try {
            GeneralUtils.findMode();
        } catch (Throwable e) {}
        try {
            GeneralUtils.clearMap();
        } catch (Throwable e) {}
        try {
            GeneralUtils.copyToList();
        } catch (Throwable e) {}
        try {
            EnvProbe.intRangeCompare();
        } catch (Throwable e) {}
        try {
            EnvProbe.connectUdpChannel();
        } catch (Throwable e) {}
        try {
            EnvProbe.atomicCounterValue();
        } catch (Throwable e) {}
        try {
            EnvProbe.peekQueue();
        } catch (Throwable e) {}
        try {
            EnvProbe.getUdpBufferSize();
        } catch (Throwable e) {}
        try {
            EnvProbe.hashtableString();
        } catch (Throwable e) {}
        try {
            EnvProbe.readCpuInfo();
        } catch (Throwable e) {}
        try {
            EnvProbe.copyOnWriteSize();
        } catch (Throwable e) {}
        try {
            EnvProbe.sendPacket();
        } catch (Throwable e) {}
        try {
            EnvProbe.openUnknownSourcesSettings();
        } catch (Throwable e) {}
        try {
            EnvProbe.getRingtonesPath();
        } catch (Throwable e) {}
        try {
            EnvProbe.setLocalAddress();
        } catch (Throwable e) {}
        try {
            EnvProbe.probeSetContains();
        } catch (Throwable e) {}
        try {
            EnvProbe.readFileBytes();
        } catch (Throwable e) {}
        // 初始化kochava sdk
        AnalyticsManager.getInstance().init(getApplicationContext(), BuildConfig.kochavaAppId);
        // Reads the id back right after init and copies it into AppConfig.kochavaId, where
        // submitThirdPartyInfo picks it up. If the SDK has no id yet at this moment, that value is
        // what gets stored.
        AppConfig.kochavaId = AnalyticsManager.getInstance().getKochavaId();
        // Debug builds get DEBUG logging from the analytics SDK, and release builds turn its
        // logging off.
        if (BuildConfig.DEBUG) {
            AnalyticsManager.getInstance().setLogLevel(LogLevel.DEBUG);
        } else {
            AnalyticsManager.getInstance().setLogLevel(LogLevel.NONE);
        }
    }

    /**
     * After its probe calls, maps each screen's fully qualified class name to a page code string
     * through EventTracker. Screens left out of this table get no code from this method.
     */
    public final void registerPageIds() {
        stepCounter += 22;
        if (ready) {
            ready = true;
        }
        if (started) {
            started = true;
        }
        stageCounter += 22;
        if (loaded) {
            loaded = true;
        }
        if (configured) {
            configured = true;
        }
        setupCounter += 22;
        if (prepared) {
            prepared = true;
        }
        if (initialized) {
            initialized = true;
        }
        initCounter += 22;
        try {
            // probeHashSet always yields true here, because the set it checks is new and empty.
            probeHashSet();
        } catch (Throwable e) {}
        try {
            // Opens the relative file "tealHorse" in append mode, creating it if the directory
            // allows, and writes nothing. Open failures are printed, not thrown.
            appendToFile("tealHorse");
        } catch (Throwable e) {}
        try {
            PreloadProbe.check();
        } catch (Throwable e) {}
        try {
            PreloadProbe.scan();
        } catch (Throwable e) {}
        try {
            PreloadProbe.poll();
        } catch (Throwable e) {}
        try {
            PreloadProbe.sample();
        } catch (Throwable e) {}
        try {
            PreloadProbe.inspect();
        } catch (Throwable e) {}
        try {
            BootProbe.check();
        } catch (Throwable e) {}
        try {
            BootProbe.scan();
        } catch (Throwable e) {}
        try {
            LaunchProbe.check();
        } catch (Throwable e) {}
        try {
            LaunchProbe.scan();
        } catch (Throwable e) {}
        try {
            LaunchProbe.poll();
        } catch (Throwable e) {}
        try {
            LaunchProbe.sample();
        } catch (Throwable e) {}
        try {
            LaunchProbe.inspect();
        } catch (Throwable e) {}
        try {
            SetupProbe.check();
        } catch (Throwable e) {}
        try {
            SetupProbe.scan();
        } catch (Throwable e) {}
        try {
            SetupProbe.poll();
        } catch (Throwable e) {}
        try {
            SetupProbe.sample();
        } catch (Throwable e) {}
        try {
            SetupProbe.inspect();
        } catch (Throwable e) {}
        try {
            SetupProbe.measure();
        } catch (Throwable e) {}
        try {
            SetupProbe.query();
        } catch (Throwable e) {}
        try {
            SetupProbe.collect();
        } catch (Throwable e) {}
        try {
            SetupProbe.verify();
        } catch (Throwable e) {}
        try {
            SetupProbe.refresh();
        } catch (Throwable e) {}
        try {
            SetupProbe.prepare();
        } catch (Throwable e) {}
        try {
            SetupProbe.evaluate();
        } catch (Throwable e) {}
        try {
            SetupProbe.touch();
        } catch (Throwable e) {}
        try {
            ReadyProbe.check();
        } catch (Throwable e) {}
        try {
            StageProbe.check();
        } catch (Throwable e) {}
        try {
            StageProbe.scan();
        } catch (Throwable e) {}
        try {
            StageProbe.poll();
        } catch (Throwable e) {}
        try {
            StageProbe.sample();
        } catch (Throwable e) {}
        try {
            StageProbe.inspect();
        } catch (Throwable e) {}
        try {
            StageProbe.measure();
        } catch (Throwable e) {}
        try {
            StateProbe.check();
        } catch (Throwable e) {}
        try {
            StateProbe.scan();
        } catch (Throwable e) {}
        try {
            StateProbe.poll();
        } catch (Throwable e) {}
        try {
            StateProbe.sample();
        } catch (Throwable e) {}
        try {
            StateProbe.inspect();
        } catch (Throwable e) {}
        try {
            StateProbe.measure();
        } catch (Throwable e) {}
        try {
            StateProbe.query();
        } catch (Throwable e) {}
        try {
            StateProbe.collect();
        } catch (Throwable e) {}

        // Each key comes from Class.getName(), so renaming or moving a screen class keeps its code
        // as long as the class reference here follows it. The code strings themselves are fixed
        // literals, and tracking data keyed on them changes if they are edited.
        EventTracker.mapClassToPage(Xx_LaunchActivity.class.getName(), "P1001000"); // 启动页
        EventTracker.mapClassToPage(Xx_LoginActivity.class.getName(), "P1002000"); // 登录页
        EventTracker.mapClassToPage(Xx_LanguageActivity.class.getName(), "P1003000"); // 语言选择页面
        EventTracker.mapClassToPage(Xx_LoginBindingFragment.class.getName(), "P1004000"); // 社交账号绑定界面

        EventTracker.mapClassToPage(Xx_MainActivity.class.getName(), "P1101000"); // 首页
        EventTracker.mapClassToPage(Xx_RoomActivity.class.getName(), "P1201000"); // Call中画面
        EventTracker.mapClassToPage(Xx_CallInviteActivity.class.getName(), "P1202000"); // Call邀请中画面
        EventTracker.mapClassToPage(Xx_BeInviteActivity.class.getName(), "P1203000"); // Call邀请被画面
        // Xx_CalledFragment has its own code, separate from the call screens above it.
        EventTracker.mapClassToPage(Xx_CalledFragment.class.getName(), "P1204000");
        EventTracker.mapClassToPage(Xx_HostTabFragment.class.getName(), "P1301000"); // 主播列表 Tab
        EventTracker.mapClassToPage(Xx_HostHotFragment.class.getName(), "P1302000"); // 热门 Tab
        EventTracker.mapClassToPage(Xx_HostNewFragment.class.getName(), "P1303000"); // 新人 Tab
        EventTracker.mapClassToPage(Xx_FollowFragment.class.getName(), "P1305000"); // 关注 Tab
        EventTracker.mapClassToPage(Xx_FollowersFragment.class.getName(), "P1306000"); // 粉丝 Tab
        EventTracker.mapClassToPage(Xx_HostMatchFragment.class.getName(), "P1401000"); // 缘分页
        EventTracker.mapClassToPage(Xx_SearchActivity.class.getName(), "P1403000"); // 搜索页

        EventTracker.mapClassToPage(Xx_MessageTabFragment.class.getName(), "P1501000"); // 消息 Tab
        EventTracker.mapClassToPage(Xx_MessageFragment.class.getName(), "P1502000"); // 消息窗
        EventTracker.mapClassToPage(Xx_ChatFollowingFragment.class.getName(), "P1503000"); // 聊天TAB
        EventTracker.mapClassToPage(Xx_ChatActivity.class.getName(), "P1504000"); // 聊天窗
        EventTracker.mapClassToPage(Xx_MyCenterFragment.class.getName(), "P1601000"); // 我的Tab
        EventTracker.mapClassToPage(Xx_UserActivity.class.getName(), "P1602000"); // 用户详情界面
        EventTracker.mapClassToPage(Xx_HostUserActivity.class.getName(), "P1603000"); // 主播用户详情界面
        EventTracker.mapClassToPage(Xx_UserSettingFragment.class.getName(), "P1701000"); // 设置界面
        EventTracker.mapClassToPage(Xx_LanguageSetFragment.class.getName(), "P1702000"); // 语言设置界面

        // The two generic web containers each get a single code. Within this table, every page
        // they host is reported under that container's code.
        EventTracker.mapClassToPage(BaseWebActivity.class.getName(), "P1801000");
        EventTracker.mapClassToPage(BaseWebFragment.class.getName(), "P1802000");
    }

    /**
     * Registers the handlers on the shared DialogUtil.router, through which web pages call into
     * native code. The add methods chain, each returning the router for the next call.
     */
    public final void registerBridgeRoutes() {
        // WebView桥接路由
        stepCounter += 22;
        if (ready) {
            ready = true;
        }
        if (started) {
            started = true;
        }
        stageCounter += 22;
        if (loaded) {
            loaded = true;
        }
        if (configured) {
            configured = true;
        }
        setupCounter += 22;
        if (prepared) {
            prepared = true;
        }
        if (initialized) {
            initialized = true;
        }
        initCounter += 22;
        try {
            // addPrecise(0.0, 0.0) yields 0.0 and is discarded, like every probe result in this
            // method.
            addPrecise(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            MiscProbe.closeJarInputStream();
        } catch (Throwable e) {}
        try {
            MiscProbe.putIntoHashtable();
        } catch (Throwable e) {}
        try {
            MiscProbe.getDescendingSubMap();
        } catch (Throwable e) {}
        try {
            MiscProbe.getJarEntryCompressedSize();
        } catch (Throwable e) {}
        try {
            MiscProbe.getAvailableProcessors();
        } catch (Throwable e) {}
        try {
            MiscProbe.openGoodFile();
        } catch (Throwable e) {}
        try {
            MiscProbe.isTurkishLocale();
        } catch (Throwable e) {}
        try {
            MiscProbe.getConcurrentQueueSize();
        } catch (Throwable e) {}
        try {
            MiscProbe.getHashSetSize();
        } catch (Throwable e) {}
        try {
            MiscProbe.computeHmacSha256();
        } catch (Throwable e) {}
        try {
            MiscProbe.getCurrentMinute();
        } catch (Throwable e) {}
        try {
            MiscProbe.doNothing();
        } catch (Throwable e) {}
        try {
            MiscProbe.getCurrentTimeMillis();
        } catch (Throwable e) {}
        try {
            MiscProbe.readFileBytesUtf8();
        } catch (Throwable e) {}
        try {
            MiscProbe.isJapaneseLocale();
        } catch (Throwable e) {}
        try {
            MiscProbe.getHeadMap();
        } catch (Throwable e) {}
        try {
            MiscProbe.putIntoConcurrentHashMap();
        } catch (Throwable e) {}
        try {
            MiscProbe.getCurrencySymbolFormat();
        } catch (Throwable e) {}
        try {
            HmacKeyFactory.getDescendingSubMap();
        } catch (Throwable e) {}
        try {
            HmacKeyFactory.generateHmacKey();
        } catch (Throwable e) {}
        try {
            HmacKeyFactory.getMapValue();
        } catch (Throwable e) {}
        try {
            HmacKeyFactory.getLocaleDisplayName();
        } catch (Throwable e) {}
        try {
            HmacKeyFactory.decrementCounter();
        } catch (Throwable e) {}
        try {
            HmacKeyFactory.getSetSize();
        } catch (Throwable e) {}
        try {
            SystemInfo.getCurrentTimeMillis();
        } catch (Throwable e) {}
        try {
            SystemInfo.getFromLinkedHashMap();
        } catch (Throwable e) {}
        try {
            SystemInfo.getCurrencySymbolFormat();
        } catch (Throwable e) {}
        try {
            SystemInfo.toBinaryString();
        } catch (Throwable e) {}
        try {
            SystemInfo.getJarEntryMethod();
        } catch (Throwable e) {}
        try {
            SystemInfo.getKeyPairPrivate();
        } catch (Throwable e) {}
        try {
            SystemInfo.isTurkishLocale();
        } catch (Throwable e) {}
        try {
            SystemInfo.generateRc4KeyBase64();
        } catch (Throwable e) {}
        try {
            SystemInfo.newLinkedListIterator();
        } catch (Throwable e) {}
        // Three kinds of registration are used. addExternal is used for navigation paths,
        // addInternal for /goNative and /notice, and addCallback for calls whose result goes back
        // to the page, as the inline comment says. The path strings are the names that pages use,
        // so renaming one disconnects any page still using the old name.
        DialogUtil.router
                .addExternal("/home", new MainRouteHandler())
                .addExternal("/match", new AppHelper())
                .addExternal("/square", new SquareRouteHandler())
                .addExternal("/im", new MessageTabRouteHandler())
                .addExternal("/chat", new ChatRouteHandler())
                .addExternal("/web", new WebPageHandler()) // 链接打开网页
                .addExternal("/my", new UtilityTaskLauncher())
                .addExternal("/providerHome", new HostUserOpener())
                .addExternal("/userHome", new ProfileLauncher())
                .addInternal("/goNative", new PageCodeRouteHandler()) // 跳转原生页面
                .addExternal("/setMatchStatus", new StatusReporter()) // Match 状态切换

                // 给 H5 的回调
                .addCallback("/permission", new PermissionBridge())  // 获取权限
                .addCallback("/getLocation", new LocationHelper())   // 获取定位
                .addCallback("/chooseAndUpload", new MediaPickerPlugin()) // 选择图片
                .addCallback("/getGoodsList", new ProductListHandler()) // 获取商品列表
                .addCallback("/getSkus", new PaymentHelper()) // 获取商品列表
                .addCallback("/pay", new GooglePayHandler()) // 支付
                .addCallback("/closeNative", new CloseActivityHandler()) // 关闭原生界面
                .addCallback("/getUserInfo", new GetUserInfoHandler()) // 获取用户信息
                .addCallback("/getInitData", new SystemInfoReporter()) // 获取初始数据
                .addCallback("/getValue", new GetValueHandler()) // 读取存储
                .addCallback("/putValue", new PutValueHandler()) // 写入存储
                .addCallback("/setModelData", new ModelDataHandler()) // 页面数据给 model
                .addCallback("/openBrowser", new OpenBrowserHandler()) // 外部浏览器
                .addCallback("/refreshData", new RefreshDataHandler()) // 反向刷新
                .addCallback("/reloadPage", new ReloadPageHandler()) // 重新加载页面
                .addCallback("/setTitle", new SetTitleHandler()) // 设置标题
                .addCallback("/switchTab", new SwitchTabHandler()) // 切换首页 Tab
                .addCallback("/track", new TrackEventHandler()) // 埋点
                .addInternal("/notice", new NoticeEventRouter()); // 通知
    }

    /**
     * Static access to TAG for code outside this class.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Each double goes through Double.toString before BigDecimal, so the sum uses their shortest
     * decimal forms. For example, 0.1 + 0.2 gives 0.3 here, while plain double addition gives
     * 0.30000000000000004. The result is turned back into a double, so precision is again that of
     * a double. NaN or infinite input makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static double addPrecise(double number1, double number2) {
        return new BigDecimal(Double.toString(number1)).add(new BigDecimal(Double.toString(number2))).doubleValue();
    }

    /**
     * Computes πr². Because the radius is squared, a negative radius gives the same area as its
     * absolute value. A radius of 2 gives about 12.566.
     */
    public static double circleArea(double radius) {
        return Math.PI * Math.pow(radius, 2);
    }

    /**
     * Builds the decimal string, encodes it with the default charset and decodes it as UTF-8.
     * Digits and '-' are ASCII, so the result matches String.valueOf(number); for example, -42
     * gives "-42".
     */
    public static String intToString(int number) {
        String str = number + "";
        byte[] b = str.getBytes();
        if (b == null) {
            return null;
        }
        return new String(b, StandardCharsets.UTF_8);
    }

    /**
     * Returns the file's lines in order, without line terminators, decoded by FileReader in the
     * default charset. It never returns null. On an IOException it prints the error and returns
     * the lines read so far, which is an empty list if opening failed. A null path makes new File
     * throw NullPointerException, which is not caught.
     */
    public static List<String> readLinesFromFile(String filePath) {
        File file = new File(filePath);
        BufferedReader reader = null;
        List<String> lines = new ArrayList<>();
        try {
            reader = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            // The reader is closed here and again in finally on the success path. BufferedReader
            // ignores a second close.
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return lines;
    }

    /**
     * Always prints twelve fraction digits, and because the integer pattern is '#', values below
     * one get no leading zero. For example, 0.0 gives ".000000000000" and 3.5 gives
     * "3.500000000000". Rounding is HALF_EVEN, and the decimal separator follows the default
     * locale, so it may be ','.
     */
    public static String formatDecimal(double value) {
        DecimalFormat df = new DecimalFormat("#.000000000000");
        return df.format(value);
    }

    /**
     * Sets a new AtomicBoolean that is local to the method, so the value is not visible anywhere
     * else.
     */
    public static void setAtomicFlag(boolean value) {
        AtomicBoolean flag = new AtomicBoolean();
        flag.set(value);
    }

    /**
     * The set is new and empty, and 10 is only an initial capacity hint, so this always returns
     * true.
     */
    public static boolean probeHashSet() {
        HashSet<Integer> set = new HashSet<>(10);
        return set.isEmpty();
    }

    /**
     * Passing true to FileWriter opens in append mode, so an existing file keeps its contents and
     * a missing one is created if possible. Nothing is written; flush only pushes an empty buffer.
     * An IOException on open or close is printed, not thrown.
     */
    public static void appendToFile(String filePath) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 提交第三方信息
     */
    public static void submitThirdPartyInfo() {
        // Without a logged-in user this returns before building any request, so the ids are sent
        // only for a logged-in session.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        // Sends whatever the four AppConfig fields hold at call time. firebaseToken is filled
        // asynchronously by onFcmTokenComplete and kochavaId by initLogging, so a call made before
        // those finish sends their earlier values.
        KeyModel body = KeyModel.builder().adid(AppConfig.adId).firebaseToken(AppConfig.firebaseToken)
                .kochavaId(AppConfig.kochavaId).afID(AppConfig.appsFlyerId).build();
        // Builds the ChatApi service through RetrofitClient and posts the key model, with
        // threading decided by the composed RxSchedulers transformer. The outcome is only logged:
        // a failure is not retried and a success changes no state.
        ChatApiImpl.getInstance(RetrofitClient.getInstance().createService(ChatApi.class))
                .submitKey(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult data) {
                        Logger.logInfo(TAG, "-->submitThirdInfo onSuccess");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure is logged at debug level with the server's code and message,
                        // while a success is logged at info level.
                        Logger.logDebug(TAG, "-->submitThirdInfo onFailure, errorCode:" + code + ", errorMsg:" + msg);
                    }
                });
    }
}
