/*
 * Handles sign-in to the NetEase IM SDK and the SDK listeners the app relies on. init starts the
 * SDK with the account and token saved by the last successful login2, and, in the main process
 * only, registers a custom attachment parser and the four listeners through observeAll.
 * Online-status, recent-contact, signalling and other-client events are logged or reposted on the
 * app's EventBus. The loggedIn flag is shared between the asynchronous login callback and
 * ensureLoggedIn. Each public step first runs a private padding step that adds to the step
 * counters and calls helper methods, swallowing every throwable.
 */
package app.login;

import android.content.Context;
import android.content.res.Resources;

import app.bus.EventBus;
import app.call.status.RecentContactNotifier;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util2.SessionManager;

import com.netease.nim.session.CustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.weltalia.online.event.Xx_RtmMsgEvent;
import com.weltalia.online.model.chat.Xx_MessageRecentContactModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;

// NetEase IM login and observer management
public class LoginManager {

    /**
     * Log tag returned by getTag and used for every log line written by this class and its
     * listeners.
     */
    public static final String TAG = "sECxwv";
    /**
     * Created lazily by the first getInstance call and then reused; the public constructor still
     * allows other, separate instances.
     */
    public static LoginManager instance;
    /**
     * Written only by the login2 callbacks, after the request returns, and read by ensureLoggedIn;
     * it starts false and stays false until an onSuccess arrives.
     */
    public boolean loggedIn = false;

    // Counters and flags touched by the padding steps
    public int stepA = 346;
    /**
     * Each padding step adds 22 to every counter. A main-process init runs eight steps (three of
     * its own and five from observeAll), so stepB goes 346 to 522; another process runs three, so
     * it ends at 412.
     */
    public int stepB = 346;
    /**
     * Never changes: every padding step sets a flag to true only when it is already true, so all
     * four flags stay false.
     */
    public boolean flagC = false;
    public boolean flagD = false;
    public int stepC = 346;
    public boolean flagB = false;
    public boolean flagA = false;
    public int stepD = 346;

    /**
     * Holds no setup of its own; callers go through getInstance so the listeners, kept as fields,
     * belong to one shared object.
     */
    public LoginManager() {
    }

    /**
     * Order matters: the SDK must be initialised before any getService call, so parser and
     * listener registration come after NIMClient.init. They run only when NIMUtil reports the main
     * process, so other processes get no listeners.
     */
    public void init(Context context) {
        obfuscatedInit();
        // The result is ignored and any throwable is swallowed, so this call can never stop
        // initialisation.
        try { isImageFile(); } catch (Throwable t) {}
        NIMClient.init(context, buildLoginInfo(), buildSdkOptions());
        if (NIMUtil.isMainProcess(context)) {
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
            observeAll(true);
        }
    }

    /**
     * Returns the account and token written by login2's onSuccess, or null when either is blank,
     * so a first run or a cleared store starts the SDK with no saved login.
     */
    public final LoginInfo buildLoginInfo() {
        obfuscatedBuildLoginInfo();
        String nimAccount = PreferenceStore.getValue(PrefKey.nimAccount());
        String nimToken = PreferenceStore.getValue(PrefKey.nimToken());
        return StringUtils.isBlank(nimAccount) || StringUtils.isBlank(nimToken) ? null : new LoginInfo(nimAccount, nimToken);
    }

    /**
     * Fresh options each call: the awake setting is turned off, the SDK's process priority is left
     * alone, and every other field keeps the SDK default.
     */
    public final SDKOptions buildSdkOptions() {
        obfuscatedBuildSdkOptions();
        SDKOptions options = new SDKOptions();
        options.disableAwake = true;
        options.improveSDKProcessPriority = false;
        return options;
    }

    /**
     * Not synchronized: two threads racing on the first call could each build an instance, with
     * the later one kept.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Does not wait for the login: login2 only starts an asynchronous request, so a first call
     * returns false and a true only shows up on a later call after onSuccess has run.
     */
    public boolean ensureLoggedIn() {
        obfuscatedEnsureLoggedIn();
        if (!loggedIn) {
            login2();
        }
        return loggedIn;
    }

    /**
     * Takes the credentials from SessionManager's login model, not from the saved preferences, and
     * returns without a request or a state change when there is no model or either value is blank.
     */
    public void login2() {
        obfuscatedLogin2();
        if (EmptyUtils.isEmpty(SessionManager.getInstance().getLoginModel())) {
            return;
        }
        String imId = SessionManager.getInstance().getLoginModel().getImIdLogin();
        String imToken = SessionManager.getInstance().getLoginModel().getImTokenLogin();
        if (StringUtils.isBlank(imId) || StringUtils.isBlank(imToken)) {
            return;
        }
        // The result arrives later on the callback; until then loggedIn keeps its old value, and a
        // failure or exception sets it back to false.
        NIMClient.getService(AuthService.class).login(new LoginInfo(imId, imToken)).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                loggedIn = true;
                Logger.logInfo(getTag(), "-->NIM Login Success imId：" + loginInfo.getAccount());
                // Saving both values in one batch lets the next init's buildLoginInfo start the
                // SDK with this account and token.
                PreferenceStore.writeBatch(PrefKey.nimAccount().setValue(loginInfo.getAccount()), PrefKey.nimToken().setValue(loginInfo.getToken()));
            }

            @Override
            public void onFailed(int code) {
                Logger.logDebug(getTag(), "-->NIM Login Fail:" + code);
                loggedIn = false;
            }

            @Override
            public void onException(Throwable t) {
                Logger.logDebug(getTag(), "-->NIM Login Error:" + t.getMessage());
                loggedIn = false;
            }
        });
    }

    /**
     * The same flag goes to all four registrations: true, as init passes it, adds the listeners
     * and false removes them. Each listener is a final field, so removal matches the object that
     * was added.
     */
    public final void observeAll(boolean register) {
        obfuscatedObserveAll(register);
        observeSignalling(register);
        observeOtherClients2(register);
        observeAuthStatus(register);
        observeRecentContacts(register);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Adds or removes onlineStatusObserver for SDK login-state changes.
     */
    public final void observeAuthStatus(boolean register) {
        obfuscatedObserveAuthStatus(register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }

    /**
     * Every status change is logged. Only KICKOUT triggers an action, posting an Xx_RtmMsgEvent
     * with code 70010 and two null arguments on the EventBus; NET_BROKEN just adds a second log
     * line.
     */
    private final Observer<StatusCode> onlineStatusObserver = code -> {
            Logger.logInfo(getTag(), "-->observeOnlineStatus：" + code);
            if (code == StatusCode.KICKOUT) {
                EventBus.getInstance().post(new Xx_RtmMsgEvent(70010, null, null));
            } else if (code == StatusCode.NET_BROKEN) {
                Logger.logInfo(getTag(), "-->observeOnlineStatus net error");
            }
    };

    /**
     * Adds or removes signallingObserver for signalling events that arrive while online.
     */
    public final void observeSignalling(boolean register) {
        obfuscatedObserveSignalling(register);
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(signallingObserver, register);
    }

    public final void observeRecentContacts(boolean register) {
        obfuscatedObserveRecentContacts(register);
        // Each recent-contact change is forwarded as is, with no filtering, through the event
        // dispatcher, and handed to the new-message pop-up.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }

    /**
     * Passes the same list, first as an Xx_MessageRecentContactModel on the EventBus and then to
     * RecentContactNotifier, so bus subscribers run their post before the notifier sees the list.
     */
    private final Observer<List<RecentContact>> recentContactObserver = list -> {
            postRecentContacts(list);
            RecentContactNotifier.getInstance().onRecentContactsReceived(list);
    };

    /**
     * Only logs: each known event type writes its own line after the shared one, and a type not
     * listed gets the shared line alone. No call state is changed here.
     */
    private final Observer<ChannelCommonEvent> signallingObserver = new Observer<ChannelCommonEvent>() {
        @Override
        public void onEvent(ChannelCommonEvent channelCommonEvent) {
            Logger.logInfo(getTag(), "-->onlineObserver onEvent");
            SignallingEventType eventType = channelCommonEvent.getEventType();
            switch (eventType) {
                case CLOSE:
                    Logger.logInfo(getTag(), "-->onlineObserver:CLOSE");
                    break;
                case JOIN:
                    Logger.logInfo(getTag(), "-->onlineObserver:JOIN");
                    break;
                case INVITE:
                    Logger.logInfo(getTag(), "-->onlineObserver:INVITE");
                    break;
                case CANCEL_INVITE:
                    Logger.logInfo(getTag(), "-->onlineObserver:CANCEL_INVITE");
                    break;
                case REJECT:
                    Logger.logInfo(getTag(), "-->onlineObserver:REJECT");
                    break;
                case ACCEPT:
                    Logger.logInfo(getTag(), "-->onlineObserver:ACCEPT");
                    break;
                case LEAVE:
                    Logger.logInfo(getTag(), "-->onlineObserver:LEAVE");
                    break;
                case CONTROL:
                    Logger.logInfo(getTag(), "-->onlineObserver:CONTROL");
                    break;
            }
        }
    };

    /**
     * The helper calls run before the listener is added, each in its own try, so a throwing helper
     * skips none of the rest and never stops the registration.
     */
    public final void observeOtherClients2(boolean register) {
        obfuscatedObserveOtherClients2(register);
        try { WifiProbe.wifiStatus(); } catch (Throwable t) {}
        try { WifiProbe.readFileCount(); } catch (Throwable t) {}
        try { WifiProbe.removeFromQueue(); } catch (Throwable t) {}
        try { CpuAbiInfo.iterateCopyOnWriteSet(); } catch (Throwable t) {}
        try { CpuAbiInfo.getCpuAbi(); } catch (Throwable t) {}
        try { CpuAbiInfo.chooseBigIntegerLimit(); } catch (Throwable t) {}
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, register);
    }

    /**
     * A null or empty list is only logged. Otherwise the first client's type is read and dropped,
     * so nothing is forwarded.
     */
    private final Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            Logger.logInfo(getTag(), "-->clientsObserver onEvent");
            if (onlineClients != null && onlineClients.size() != 0) {
                onlineClients.get(0).getClientType();
            }
        }
    };

    /**
     * Static, so it posts the given list as is inside a new model object on the EventBus without
     * needing the instance.
     */
    public static void postRecentContacts(List<RecentContact> recentContacts) {
        EventBus.getInstance().post(new Xx_MessageRecentContactModel(recentContacts));
    }

    /**
     * Padding step run first by init. Any throwable from writeFile is swallowed, so init always
     * goes on to NIMClient.init.
     */
    private void obfuscatedInit() {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try {
            writeFile("giltMallard", "giltThoroughbred", 20, false);
        } catch (Throwable e) {
        }
    }

    /**
     * Same counter step as the others, with no helper calls, so it cannot throw.
     */
    private void obfuscatedBuildLoginInfo() {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
    }

    /**
     * After the counter step, each helper runs in its own try, so a throwing helper does not skip
     * the next ones or stop buildSdkOptions.
     */
    private void obfuscatedBuildSdkOptions() {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try { StreamChecks.probe(); } catch (Throwable t) {}
        try { StreamChecks.sample(); } catch (Throwable t) {}
        try { StreamChecks.scan(); } catch (Throwable t) {}
        try { StreamChecks.inspect(); } catch (Throwable t) {}
        try { StreamChecks.measure(); } catch (Throwable t) {}
        try { StreamChecks.query(); } catch (Throwable t) {}
        try { StreamChecks.poll(); } catch (Throwable t) {}
        try { NetworkChecks.probe(); } catch (Throwable t) {}
        try { NetworkChecks.sample(); } catch (Throwable t) {}
        try { NetworkChecks.scan(); } catch (Throwable t) {}
        try { NetworkChecks.inspect(); } catch (Throwable t) {}
        try { NetworkChecks.measure(); } catch (Throwable t) {}
        try { NetworkChecks.query(); } catch (Throwable t) {}
        try { NetworkChecks.poll(); } catch (Throwable t) {}
        try { NetworkChecks.check(); } catch (Throwable t) {}
        try { NetworkChecks.peek(); } catch (Throwable t) {}
        try { ThreadChecks.probe(); } catch (Throwable t) {}
        try { ArrayChecks.probe(); } catch (Throwable t) {}
        try { ArrayChecks.sample(); } catch (Throwable t) {}
        try { ArrayChecks.scan(); } catch (Throwable t) {}
        try { ArrayChecks.inspect(); } catch (Throwable t) {}
        try { ArrayChecks.measure(); } catch (Throwable t) {}
        try { ArrayChecks.query(); } catch (Throwable t) {}
        try { ArrayChecks.poll(); } catch (Throwable t) {}
        try { ArrayChecks.check(); } catch (Throwable t) {}
        try { ArrayChecks.peek(); } catch (Throwable t) {}
        try { ArrayChecks.gather(); } catch (Throwable t) {}
        try { ArrayChecks.tally(); } catch (Throwable t) {}
        try { BufferChecks.probe(); } catch (Throwable t) {}
        try { BufferChecks.sample(); } catch (Throwable t) {}
        try { BufferChecks.scan(); } catch (Throwable t) {}
        try { BufferChecks.inspect(); } catch (Throwable t) {}
        try { BufferChecks.measure(); } catch (Throwable t) {}
    }

    /**
     * Its result and the getDayOfWeek value are dropped, so ensureLoggedIn's result depends only
     * on loggedIn.
     */
    private void obfuscatedEnsureLoggedIn() {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try {
            newLinkedHashMap();
        } catch (Throwable t) {
        }
        try {
            // With month 88 counted from zero and lenient rollover, this is May of year 72 before
            // the day rolls over (88 = 7 × 12 + 4).
            getDayOfWeek(65, 88, 94, 48, 78, 51);
        } catch (Throwable e) {
        }
    }

    /**
     * Runs before login2 checks anything, so even with no login model the host lookup and every
     * helper below still run.
     */
    private void obfuscatedLogin2() {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try {
            // The name is resolved and pinged with a 1 ms timeout; a lookup failure is an
            // IOException that isHostReachable turns into false.
            isHostReachable("mulePheasantvgrousevpartridge");
        } catch (Throwable t) {
        }
        try {
            MiscUtils.probeConnection();
        } catch (Throwable e) {
        }
        try { MiscUtils.probe(); } catch (Throwable t) {}
        try { MiscUtils.sample(); } catch (Throwable t) {}
        try { MiscUtils.scan(); } catch (Throwable t) {}
        try { MiscUtils.inspect(); } catch (Throwable t) {}
        try { MiscUtils.measure(); } catch (Throwable t) {}
        try { MiscUtils.query(); } catch (Throwable t) {}
        try { MiscUtils.poll(); } catch (Throwable t) {}
        try { HashChecks.probe(); } catch (Throwable t) {}
        try { HashChecks.sample(); } catch (Throwable t) {}
        try { HashChecks.scan(); } catch (Throwable t) {}
    }

    /**
     * Padding step before the online-status listener is added or removed; the helper calls that
     * follow run one by one, each in its own try.
     */
    private void obfuscatedObserveAuthStatus(boolean register) {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try {
            AndroidEnvInfo.touchAtomicBooleanPlaceholder();
        } catch (Throwable t) {
        }
        try {
            AndroidEnvInfo.canReadFile();
        } catch (Throwable e) {
        }
        try { AndroidEnvInfo.probe(); } catch (Throwable t) {}
        try { AndroidEnvInfo.sample(); } catch (Throwable t) {}
        try { AndroidEnvInfo.scan(); } catch (Throwable t) {}
        try { AndroidEnvInfo.inspect(); } catch (Throwable t) {}
        try { AndroidEnvInfo.measure(); } catch (Throwable t) {}
        try { AndroidEnvInfo.query(); } catch (Throwable t) {}
        try { AndroidEnvInfo.poll(); } catch (Throwable t) {}
        try { AndroidEnvInfo.check(); } catch (Throwable t) {}
        try { AndroidEnvInfo.peek(); } catch (Throwable t) {}
        try { AndroidEnvInfo.gather(); } catch (Throwable t) {}
        try { LocaleChecks.probe(); } catch (Throwable t) {}
        try { LocaleChecks.sample(); } catch (Throwable t) {}
        try { LocaleChecks.scan(); } catch (Throwable t) {}
        try { LocaleChecks.inspect(); } catch (Throwable t) {}
        try { LocaleChecks.measure(); } catch (Throwable t) {}
        try { LocaleChecks.query(); } catch (Throwable t) {}
        try { LocaleChecks.poll(); } catch (Throwable t) {}
        try { LocaleChecks.check(); } catch (Throwable t) {}
        try { LocaleChecks.peek(); } catch (Throwable t) {}
        try { LocaleChecks.gather(); } catch (Throwable t) {}
        try { TextChecks.probe(); } catch (Throwable t) {}
        try { TextChecks.sample(); } catch (Throwable t) {}
        try { TextChecks.scan(); } catch (Throwable t) {}
        try { TextChecks.inspect(); } catch (Throwable t) {}
        try { TextChecks.measure(); } catch (Throwable t) {}
        try { TextChecks.query(); } catch (Throwable t) {}
        try { TextChecks.poll(); } catch (Throwable t) {}
        try { TextChecks.check(); } catch (Throwable t) {}
        try { TextChecks.peek(); } catch (Throwable t) {}
        try { TextChecks.gather(); } catch (Throwable t) {}
        try { TextChecks.tally(); } catch (Throwable t) {}
        try { TextChecks.survey(); } catch (Throwable t) {}
        try { TextChecks.audit(); } catch (Throwable t) {}
        try { CollectionChecks.probe(); } catch (Throwable t) {}
        try { CollectionChecks.sample(); } catch (Throwable t) {}
        try { CollectionChecks.scan(); } catch (Throwable t) {}
        try { CollectionChecks.inspect(); } catch (Throwable t) {}
        try { CollectionChecks.measure(); } catch (Throwable t) {}
        try { MathChecks.probe(); } catch (Throwable t) {}
        try { MathChecks.sample(); } catch (Throwable t) {}
        try { MathChecks.scan(); } catch (Throwable t) {}
        try { MathChecks.inspect(); } catch (Throwable t) {}
        try { MathChecks.measure(); } catch (Throwable t) {}
        try { MathChecks.query(); } catch (Throwable t) {}
        try { MathChecks.poll(); } catch (Throwable t) {}
        try { MathChecks.check(); } catch (Throwable t) {}
        try { MathChecks.peek(); } catch (Throwable t) {}
        try { MathChecks.gather(); } catch (Throwable t) {}
        try { TimeChecks.probe(); } catch (Throwable t) {}
        try { TimeChecks.sample(); } catch (Throwable t) {}
        try { TimeChecks.scan(); } catch (Throwable t) {}
        try { TimeChecks.inspect(); } catch (Throwable t) {}
        try { TimeChecks.measure(); } catch (Throwable t) {}
        try { TimeChecks.query(); } catch (Throwable t) {}
        try { TimeChecks.poll(); } catch (Throwable t) {}
    }

    /**
     * Both results are dropped and any throwable is swallowed before observeOtherClients2 runs its
     * own helper calls.
     */
    private void obfuscatedObserveOtherClients2(boolean register) {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try {
            getCurrencyCode4();
        } catch (Throwable t) {
        }
        try {
            tokenize();
        } catch (Throwable e) {
        }
    }

    /**
     * Runs the formatting, file read, density lookup and helper calls before the recent-contact
     * listener changes, each failure swallowed on its own.
     */
    private void obfuscatedObserveRecentContacts(boolean register) {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try {
            formatDecimal(0.0);
        } catch (Throwable t) {
        }
        try {
            readFileBytes();
        } catch (Throwable e) {
        }
        try { getScreenDensity(); } catch (Throwable t) {}
        try { ResourceChecks.probe(); } catch (Throwable t) {}
        try { ResourceChecks.sample(); } catch (Throwable t) {}
        try { FormatChecks.probe(); } catch (Throwable t) {}
        try { FormatChecks.sample(); } catch (Throwable t) {}
        try { FormatChecks.scan(); } catch (Throwable t) {}
        try { FormatChecks.inspect(); } catch (Throwable t) {}
        try { FormatChecks.measure(); } catch (Throwable t) {}
        try { FormatChecks.query(); } catch (Throwable t) {}
        try { FormatChecks.poll(); } catch (Throwable t) {}
        try { FormatChecks.check(); } catch (Throwable t) {}
        try { FormatChecks.peek(); } catch (Throwable t) {}
        try { FormatChecks.gather(); } catch (Throwable t) {}
        try { CharsetChecks.probe(); } catch (Throwable t) {}
        try { CharsetChecks.sample(); } catch (Throwable t) {}
        try { CharsetChecks.scan(); } catch (Throwable t) {}
        try { CharsetChecks.inspect(); } catch (Throwable t) {}
        try { CharsetChecks.measure(); } catch (Throwable t) {}
        try { CharsetChecks.query(); } catch (Throwable t) {}
        try { CharsetChecks.poll(); } catch (Throwable t) {}
        try { CharsetChecks.check(); } catch (Throwable t) {}
        try { CharsetChecks.peek(); } catch (Throwable t) {}
        try { CharsetChecks.gather(); } catch (Throwable t) {}
        try { CharsetChecks.tally(); } catch (Throwable t) {}
        try { CharsetChecks.survey(); } catch (Throwable t) {}
        try { CharsetChecks.audit(); } catch (Throwable t) {}
        try { CharsetChecks.review(); } catch (Throwable t) {}
        try { RandomChecks.probe(); } catch (Throwable t) {}
        try { RandomChecks.sample(); } catch (Throwable t) {}
        try { StorageChecks.probe(); } catch (Throwable t) {}
        try { StorageChecks.sample(); } catch (Throwable t) {}
        try { StorageChecks.scan(); } catch (Throwable t) {}
        try { StorageChecks.inspect(); } catch (Throwable t) {}
        try { StorageChecks.measure(); } catch (Throwable t) {}
        try { StorageChecks.query(); } catch (Throwable t) {}
        try { DeviceChecks.probe(); } catch (Throwable t) {}
        try { DeviceChecks.sample(); } catch (Throwable t) {}
        try { DeviceChecks.scan(); } catch (Throwable t) {}
        try { DeviceChecks.inspect(); } catch (Throwable t) {}
        try { DeviceChecks.measure(); } catch (Throwable t) {}
        try { DeviceChecks.query(); } catch (Throwable t) {}
        try { DeviceChecks.poll(); } catch (Throwable t) {}
        try { DeviceChecks.check(); } catch (Throwable t) {}
    }

    /**
     * Runs once per observeAll call before any of the four registrations, so those four then run
     * their own steps too, five steps per observeAll.
     */
    private void obfuscatedObserveAll(boolean register) {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try {
            getPacketAddress();
        } catch (Throwable t) {
        }
        try {
            ClockProbe.readClockTicks();
        } catch (Throwable e) {
        }
        try { ClockProbe.probe(); } catch (Throwable t) {}
    }

    /**
     * Padding step before the signalling listener is added or removed; each helper call is wrapped
     * on its own.
     */
    private void obfuscatedObserveSignalling(boolean register) {
        stepD += 22;
        if (flagA) {
            flagA = true;
        }
        if (flagB) {
            flagB = true;
        }
        stepC += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        stepB += 22;
        stepA += 22;
        try {
            SystemStats.getCpuTotalTicksPlaceholder();
        } catch (Throwable t) {
        }
        try {
            SystemStats.queueIsEmpty();
        } catch (Throwable e) {
        }
        try { SystemStats.probe(); } catch (Throwable t) {}
        try { SystemStats.sample(); } catch (Throwable t) {}
        try { SystemStats.scan(); } catch (Throwable t) {}
        try { SystemStats.inspect(); } catch (Throwable t) {}
        try { SystemStats.measure(); } catch (Throwable t) {}
        try { SystemStats.query(); } catch (Throwable t) {}
        try { SystemStats.poll(); } catch (Throwable t) {}
        try { SystemStats.check(); } catch (Throwable t) {}
        try { SystemStats.peek(); } catch (Throwable t) {}
    }

    /**
     * Returns a new empty map on each call; the only caller drops it.
     */
    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap<>();
    }

    /**
     * The entry name is fixed as "zipFile", with none of the three checked endings, so this always
     * returns false.
     */
    public static boolean isImageFile() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName().endsWith(".jpg") || entry.getName().endsWith(".png") || entry.getName().endsWith(".gif");
    }

    /**
     * Uses the system Resources, not an app Context, so it works before init has a Context; it
     * gives the density of the default display.
     */
    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The pattern forces exactly ten fraction digits and an optional integer part, with
     * DecimalFormat's default half-even rounding: 0.0 gives ".0000000000" and 1.5 gives
     * "1.5000000000".
     */
    public static String formatDecimal(double number) {
        String pattern = "#.0000000000";
        DecimalFormat format = new DecimalFormat(pattern);
        return format.format(number);
    }

    /**
     * Reads "file" relative to the working directory in 1024-byte chunks. Returns null when the
     * file is missing or a read fails, and an empty array for an empty file.
     */
    public static byte[] readFileBytes() {
        byte[] bytes = null;
        File file = new File("file");
        if (!file.exists()) {
            return bytes;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int len = fileInputStream.read(buffer);
                if (len != -1) {
                    baos.write(buffer, 0, len);
                } else {
                    baos.flush();
                    return baos.toByteArray();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return bytes;
        }
    }

    /**
     * SHORT is passed as FileOutputStream's append flag, and the write covers bytes from index
     * offsetSeconds to the end: offset 2 on "abcd" writes "cd". Write errors are printed, not
     * thrown, and the stream is closed in finally.
     */
    public static void writeFile(String filePath, String fileContent, int offsetSeconds, boolean SHORT) throws FileNotFoundException {
        FileOutputStream outputStream = new FileOutputStream("");
        try {
            outputStream = new FileOutputStream(filePath, SHORT);
            byte[] contentInBytes = fileContent.getBytes();
            outputStream.write(contentInBytes, offsetSeconds, contentInBytes.length - offsetSeconds);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Currency.getInstance needs a locale with a supported country; a language-only default locale
     * throws IllegalArgumentException, which the caller swallows.
     */
    public static String getCurrencyCode4() {
        return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
    }

    /**
     * Splits on whitespace, so the fixed input "100" yields a one-element list holding "100".
     */
    public static List<Object> tokenize() {
        StringTokenizer st = new StringTokenizer("100");
        List<Object> list = new ArrayList<>();
        while (st.hasMoreElements()) {
            list.add(st.nextElement());
        }
        return list;
    }

    /**
     * Builds an empty packet and returns its destination address; the caller drops the result and
     * swallows any throwable.
     */
    public static InetAddress getPacketAddress() {
        return new DatagramPacket(new byte[0], -1).getAddress();
    }

    /**
     * Uses a 1 ms timeout, so it returns true only for a very fast reply; any IOException,
     * including UnknownHostException from the lookup, is printed and gives false.
     */
    public static boolean isHostReachable(String host) {
        try {
            return InetAddress.getByName(host).isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calendar months start at zero and the default calendar is lenient, so values out of range
     * roll forward instead of failing. Field 7 is Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for
     * Saturday.
     */
    public static int getDayOfWeek(int year, int monthOfYear, int dayOfMonth, int hour, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth, hour, minute, second);
        return cal.get(7);
    }
}
