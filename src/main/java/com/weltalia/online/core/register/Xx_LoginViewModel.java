/*
 * Drives login and registration for a screen: each login method records which kind of login ran
 * and its credentials, builds an Xx_RegisterModel and sends it through mModel.register, then posts
 * the answer to loginResult or loginError. resetPassword reads that recorded state to send the
 * same kind of request again with the reset flag set. loadUserInfo fetches the user, stores it in
 * SessionManager and posts it. observeInstallEvents and releaseSubscriptions bracket an event-bus
 * subscription that forwards install referrer URLs to referrerUrl. Most public methods also bump
 * the shared counters and run side calls through the static helpers at the end of the class.
 */
package com.weltalia.online.core.register;

import android.app.Application;
import android.graphics.Color;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.util.EmptyUtils;
import app.util.Logger;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.weltalia.online.event.Xx_InstallClientEvent;
import com.weltalia.online.model.login.Xx_RegisterModel;
import com.weltalia.online.model.user.Xx_LoginModel;
import com.weltalia.online.model.user.Xx_UserModel;

import app.util2.SessionManager;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.util9.AppDataUtils;
import app.util9.ClockUtils;
import app.util9.MediaDirAndFileReadProbes;
import app.util9.DownloadsDir;
import app.util9.FileReadProbe;
import app.util9.KeyPairUtils;
import app.util9.LocaleUtils;
import probe.NetworkProbe;
import app.util9.ResourceUtils;
import app.util9.StreamUtils;
import app.util9.SystemProbe;
import app.util9.TimeUtils;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import app.proxy.ApiProxy;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_LoginViewModel extends BaseViewModel<ApiProxy> {

    /**
     * Log tag for every Logger call here; getTag returns it too.
     */
    public static final String TAG = Xx_LoginViewModel.class.getSimpleName();
    /**
     * Null until observeInstallEvents runs; it is added to EventBusSubscriptions there and removed
     * from it in releaseSubscriptions.
     */
    public Disposable installEventSubscription;
    /**
     * Login path in use: 1 phone code, 2 Facebook, 3 Google, 4 account and password, 5 visitor, 0
     * before any login. resetPassword reads it to repeat the same kind of request.
     */
    public ObservableInt loginType = new ObservableInt(0);
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Posted on success by every login method and by resetPassword, so one observer sees the
     * result of whichever request finished last.
     */
    public MutableLiveData<Xx_LoginModel> loginResult = new MutableLiveData<>();
    /**
     * Only loadUserInfo posts here, and it may post an empty model, since the emptiness check
     * guards only the SessionManager write.
     */
    public MutableLiveData<Xx_UserModel> userInfoResult = new MutableLiveData<>();
    /**
     * Shared by all login methods, resetPassword and loadUserInfo, so an ErrorItem here does not
     * tell which request failed.
     */
    public MutableLiveData<ErrorItem> loginError = new MutableLiveData<>();
    /**
     * Fed only by handleInstallEvent.
     */
    public MutableLiveData<String> referrerUrl = new MutableLiveData<>();
    /**
     * This field and requestError are written only by requestVerifyCode.
     */
    public MutableLiveData<Boolean> requestSuccess = new MutableLiveData<>();
    public MutableLiveData<ErrorItem> requestError = new MutableLiveData<>();
    /**
     * Key sent with the last phone, Facebook or Google login, reused by resetPassword. Visitor
     * login sets it to null; account login leaves it unchanged.
     */
    public String registerKey;
    /**
     * Set only by loginWithFacebook; resetPassword sends it back only when loginType is 2.
     */
    public String registerName;
    /**
     * Account name and password from the last account login, sent again by resetPassword only
     * when loginType is 4.
     */
    private String registerAccount;
    private String registerPwd;
    // Counters and flags touched at the start of every call
    public boolean armed = false;
    public boolean primed = false;
    /**
     * Starts at 346, and each counting call adds 22, so after three such calls it holds 412. All
     * six tallies move together, and plain int addition wraps negative after about 97 million
     * calls.
     */
    public int callTally = 346;
    public int stepTally = 346;
    public int passTally = 346;
    public int hitTally = 346;
    public int runTally = 346;
    public int tickTally = 346;
    public boolean latched = false;

    /**
     * Hands the application and the proxy to BaseViewModel; mModel, which every request below
     * uses, comes from that base class.
     */
    public Xx_LoginViewModel(@NonNull Application application, ApiProxy xmModel) {
        super(application, xmModel);
    }

    /**
     * Runs the side calls, then the base setup, then subscribes. Because installEventSubscription
     * is replaced on each call, a second call leaves only the newest subscription in the field.
     */
    @Override
    public void observeInstallEvents() {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            // SimpleDateFormat rejects pattern letters it does not know with
            // IllegalArgumentException, which the empty catch absorbs.
            formatDate(0L, "yakTurkey");
        } catch (Throwable e) {}
        try {
            // The relative path is resolved against the process working directory; if nothing is a
            // file there, the helper returns an empty string without reading.
            computeFileSha3Hex("buffaloBald");
        } catch (Throwable e) {}
        try {
            // Creates or truncates the named file and writes 1024 zero bytes into it; any
            // IOException is printed inside the helper.
            writeBytesToFile("woodcockTeal", false);
        } catch (Throwable e) {}
        try {
            TimeUtils.getElapsedRealtime();
        } catch (Throwable e) {}
        try {
            TimeUtils.getTimeZoneId();
        } catch (Throwable e) {}
        try {
            TimeUtils.getDayOfWeek();
        } catch (Throwable e) {}
        // Base setup runs before this class adds its own subscription.
        super.observeInstallEvents();
        // Every Xx_InstallClientEvent on the default bus reaches handleInstallEvent, on whatever
        // thread the bus emits on.
        installEventSubscription = EventBus.getDefault()
                .ofType(Xx_InstallClientEvent.class)
                .subscribe(installClientEvent -> this.handleInstallEvent(installClientEvent));
        // Registering here is what lets releaseSubscriptions find and remove this subscription
        // later.
        EventBusSubscriptions.add(installEventSubscription);
    }

    private void handleInstallEvent(Xx_InstallClientEvent installClientEvent) {
        // postValue hands the URL to the main thread; if several events arrive before it runs,
        // LiveData delivers only the last one.
        referrerUrl.postValue(installClientEvent.getReferrerUrl());
    }

    /**
     * Login with phone verification code
     */
    public void loginWithVerifyCode(String phoneNumber, String verifyCode) {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            probeHashMapContains();
        } catch (Throwable e) {}
        try {
            getExternalStorageDir();
        } catch (Throwable e) {}
        try {
            ClockUtils.awaitCountDownLatch();
        } catch (Throwable e) {}
        try {
            ClockUtils.getConcurrentMapSize();
        } catch (Throwable e) {}
        try {
            ClockUtils.getLinkedMapKeySetCopy();
        } catch (Throwable e) {}
        try {
            ClockUtils.readHostname();
        } catch (Throwable e) {}
        try {
            ClockUtils.getAtomicBooleanClassName();
        } catch (Throwable e) {}
        try {
            ClockUtils.containsConcurrentMapValue();
        } catch (Throwable e) {}
        try {
            ClockUtils.getLinkedMapKeySet();
        } catch (Throwable e) {}
        try {
            ClockUtils.getAtomicIntegerValue();
        } catch (Throwable e) {}
        try {
            ClockUtils.formatCurrentTime();
        } catch (Throwable e) {}
        try {
            SystemProbe.getPrivateKeyEncodedLength();
        } catch (Throwable e) {}
        try {
            SystemProbe.getKeyPairAlgorithm();
        } catch (Throwable e) {}
        try {
            SystemProbe.getDatagramData();
        } catch (Throwable e) {}
        try {
            SystemProbe.openSettingsIntent();
        } catch (Throwable e) {}
        try {
            SystemProbe.readFileIntoBuffer();
        } catch (Throwable e) {}
        try {
            SystemProbe.getTailConcurrentMap();
        } catch (Throwable e) {}
        try {
            SystemProbe.getNullCloseable();
        } catch (Throwable e) {}
        try {
            SystemProbe.putHashtableEntry();
        } catch (Throwable e) {}
        try {
            SystemProbe.openBufferedReader();
        } catch (Throwable e) {}
        try {
            SystemProbe.openUrlConnection();
        } catch (Throwable e) {}
        try {
            SystemProbe.getCalendarYear();
        } catch (Throwable e) {}
        // Type and key are set before the request starts, so a resetPassword issued while it is in
        // flight already repeats a phone login.
        loginType.set(1);
        registerKey = phoneNumber;
        // The constructor takes the login type and the key; here the key is the phone number
        // itself.
        Xx_RegisterModel registerModel = new Xx_RegisterModel(1, phoneNumber);
        // 0 marks a normal login; resetPassword sends 1 with otherwise matching fields.
        registerModel.setResetStatusRegister(0);
        registerModel.setVerifyCode(verifyCode);
        // The callback only routes the outcome: a model to loginResult, or the code and message
        // wrapped in an ErrorItem to loginError.
        mModel.register(registerModel).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_LoginModel>() {

            @Override
            public void onSuccess(Xx_LoginModel modelBase) {
                loginResult.postValue(modelBase);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                loginError.postValue(new ErrorItem(errorCode, errorMsg));
            }

        });
    }

    /**
     * Logs in again with the current login type, flagged as a reset
     */
    public void resetPassword(String verifyCode) {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            skipFileBytes(0);
        } catch (Throwable e) {}
        try {
            StreamUtils.linkedListEquals();
        } catch (Throwable e) {}
        try {
            StreamUtils.getTotalMemory();
        } catch (Throwable e) {}
        try {
            StreamUtils.getCurrentMonth();
        } catch (Throwable e) {}
        try {
            StreamUtils.getJavaVendorUrl();
        } catch (Throwable e) {}
        try {
            StreamUtils.readFileToString();
        } catch (Throwable e) {}
        try {
            StreamUtils.getCalendarTime();
        } catch (Throwable e) {}
        try {
            StreamUtils.openJarStream();
        } catch (Throwable e) {}
        try {
            StreamUtils.isCopyOnWriteEmpty();
        } catch (Throwable e) {}
        try {
            StreamUtils.readFileBytes();
        } catch (Throwable e) {}
        try {
            StreamUtils.tryLockAndRelease();
        } catch (Throwable e) {}
        try {
            StreamUtils.subMapConcurrent();
        } catch (Throwable e) {}
        try {
            StreamUtils.getFileChannelSize();
        } catch (Throwable e) {}
        try {
            StreamUtils.getAtomicLongValue();
        } catch (Throwable e) {}
        try {
            StreamUtils.openFileStream();
        } catch (Throwable e) {}
        try {
            StreamUtils.trimBuilder();
        } catch (Throwable e) {}
        try {
            StreamUtils.hasNextIteratorElement();
        } catch (Throwable e) {}
        try {
            StreamUtils.setCalendarDate();
        } catch (Throwable e) {}
        try {
            StreamUtils.generateRc4Key();
        } catch (Throwable e) {}
        try {
            AppDataUtils.bitmapToPngString();
        } catch (Throwable e) {}
        try {
            AppDataUtils.readFileAsString();
        } catch (Throwable e) {}
        try {
            AppDataUtils.createEmptyArrayList();
        } catch (Throwable e) {}
        try {
            AppDataUtils.generateRc2Key();
        } catch (Throwable e) {}
        try {
            AppDataUtils.getLocaleDisplayName();
        } catch (Throwable e) {}
        try {
            AppDataUtils.getMoviesPath();
        } catch (Throwable e) {}
        try {
            AppDataUtils.getConcurrentMapKeySet();
        } catch (Throwable e) {}
        try {
            AppDataUtils.peekQueueElement();
        } catch (Throwable e) {}
        try {
            AppDataUtils.clearLinkedList();
        } catch (Throwable e) {}
        try {
            AppDataUtils.getJarEntrySize();
        } catch (Throwable e) {}
        try {
            AppDataUtils.copyLinkedHashSet();
        } catch (Throwable e) {}
        try {
            AppDataUtils.getLinkedHashSetArray();
        } catch (Throwable e) {}
        try {
            AppDataUtils.createCalendar();
        } catch (Throwable e) {}
        // This local copy shadows the field, so every branch below sees one consistent type even
        // if a login changes the field meanwhile.
        int loginType = this.loginType.get();
        // registerKey is whatever the last phone or Facebook login stored. It is null after
        // visitor login, or if no login has run yet. Account login sends no key, as in
        // loginWithAccount.
        Xx_RegisterModel registerModel = new Xx_RegisterModel(loginType, loginType == 4 ? null : registerKey);
        // Example: after loginWithFacebook("42", "Ann", code), a reset sends type 2, key "42",
        // name "Ann" and status 1. Before any login, it sends type 0 with a null key.
        registerModel.setResetStatusRegister(1);
        registerModel.setVerifyCode(verifyCode);
        // Types 1, 3 and 5 carry only the key and verify code; only types 2 and 4 add stored
        // fields.
        if (loginType == 2) {
            registerModel.setNameRegister(registerName);
        } else if (loginType == 4) {
            registerModel.setAccountRegister(registerAccount);
            registerModel.setPwdRegister(registerPwd);
        }
        mModel.register(registerModel).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_LoginModel>() {

            @Override
            public void onSuccess(Xx_LoginModel modelBase) {
                Logger.logInfo(TAG, "-->reset login success");
                loginResult.postValue(modelBase);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The separator in the message is a full-width comma, not an ASCII one.
                Logger.logDebug(TAG, "-->errorCode = " + errorCode +
                        "，errorMsg = " + errorMsg);
                loginError.postValue(new ErrorItem(errorCode, errorMsg));
            }

        });
    }

    public void loadUserInfo() {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            ResourceUtils.isHindiLocale();
        } catch (Throwable e) {}
        try {
            ResourceUtils.getCurrentHour();
        } catch (Throwable e) {}
        try {
            ResourceUtils.openUnknownSourcesIntent();
        } catch (Throwable e) {}
        try {
            ResourceUtils.decrementAtomic();
        } catch (Throwable e) {}
        try {
            ResourceUtils.getParamGeneratorAlgorithm();
        } catch (Throwable e) {}
        try {
            ResourceUtils.getCurrencySymbol();
        } catch (Throwable e) {}
        try {
            ResourceUtils.bigIntegerSum();
        } catch (Throwable e) {}
        try {
            ResourceUtils.getPodcastsPath();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.clearCopyOnWriteList();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.containsInCopyOnWriteList();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.toHashSetArray();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.getDcimPath();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.readFileCharCount();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.readFileByteCount();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.getParentClassLoader();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.peekPriorityQueue();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.getCountry();
        } catch (Throwable e) {}
        try {
            MediaDirAndFileReadProbes.getMoviesPath();
        } catch (Throwable e) {}
        try {
            LocaleUtils.getCurrentMonth();
        } catch (Throwable e) {}
        try {
            LocaleUtils.md5Digest();
        } catch (Throwable e) {}
        try {
            LocaleUtils.getCurrencySymbolPattern();
        } catch (Throwable e) {}
        try {
            LocaleUtils.createAtomicBoolean();
        } catch (Throwable e) {}
        try {
            LocaleUtils.getDatagramPort();
        } catch (Throwable e) {}
        try {
            LocaleUtils.isPortugueseLocale();
        } catch (Throwable e) {}
        try {
            LocaleUtils.isListEmpty();
        } catch (Throwable e) {}
        // Unlike the login methods, this request writes no loginType or credential fields; it only
        // fetches the current user.
        mModel.getUser().compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_UserModel>() {

            @Override
            public void onSuccess(Xx_UserModel userModel) {
                Logger.logInfo(TAG, "-->getLoginUserInfo success");
                // Only a non-empty model replaces the session user, so a failed or empty fetch
                // leaves the previous session user in place.
                if (EmptyUtils.isNotEmpty(userModel)) {
                    SessionManager.getInstance().setUserModel(userModel);
                }
                userInfoResult.postValue(userModel);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.logDebug(TAG, "-->errorCode = " + errorCode +
                        "，errorMsg = " + errorMsg);
                loginError.postValue(new ErrorItem(errorCode, errorMsg));
            }

        });
    }

    /**
     * Facebook login
     */
    public void loginWithFacebook(String id, String name, String verifyCode) {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            // The helper polls a brand-new empty queue, so remove() throws NoSuchElementException,
            // which is swallowed here.
            removeFromQueue();
        } catch (Throwable e) {}
        try {
            // If no directory exists at the relative path, the helper returns an empty list
            // without listing anything.
            listRecentFiles("turkeyDucks");
        } catch (Throwable e) {}
        try {
            getLocaleString();
        } catch (Throwable e) {}
        try {
            absOfDouble(0);
        } catch (Throwable e) {}
        // Type, key and name are all stored before the request so that resetPassword can rebuild
        // the same Facebook request.
        loginType.set(2);
        registerKey = id;
        registerName = name;
        Xx_RegisterModel registerModel = new Xx_RegisterModel(2, id);
        registerModel.setResetStatusRegister(0);
        registerModel.setNameRegister(name);
        registerModel.setVerifyCode(verifyCode);
        mModel.register(registerModel).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_LoginModel>() {

            @Override
            public void onSuccess(Xx_LoginModel modelBase) {
                Logger.logInfo(TAG, "-->facebook login success");
                loginResult.postValue(modelBase);
                // Type 2 was already set before the request; this second set changes something
                // only if another login changed the type while the request ran, and it does not
                // restore registerKey or registerName.
                loginType.set(2);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.logDebug(TAG, "-->errorCode = " + errorCode +
                        "，errorMsg = " + errorMsg);
                loginError.postValue(new ErrorItem(errorCode, errorMsg));
            }

        });
    }

    /**
     * Google login: the account's id token is the third-party token
     */
    public void loginWithGoogle(String idToken, String verifyCode) {
        // Type and key are stored before the request so resetPassword can repeat it.
        loginType.set(3);
        // The id token is stored as registerKey, so a later reset resends this token. registerName
        // keeps any older Facebook value, but resetPassword ignores it for type 3.
        registerKey = idToken;
        Xx_RegisterModel registerModel = new Xx_RegisterModel(3, idToken);
        registerModel.setResetStatusRegister(0);
        registerModel.setVerifyCode(verifyCode);
        mModel.register(registerModel).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_LoginModel>() {

            @Override
            public void onSuccess(Xx_LoginModel modelBase) {
                Logger.logInfo(TAG, "-->google login success");
                loginResult.postValue(modelBase);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.logDebug(TAG, "-->errorCode = " + errorCode +
                        "，errorMsg = " + errorMsg);
                loginError.postValue(new ErrorItem(errorCode, errorMsg));
            }

        });
    }

    public void requestVerifyCode(String phoneNumber) {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            // String.valueOf on an int succeeds for every value, so this returns "90".
            intToStringOrDefault(90, "mallardPanther");
        } catch (Throwable e) {}
        try {
            // The search word does not occur in the input, so the helper returns an empty list.
            findWordMatches("gazelleHeifer", "thoroughbredChickens");
        } catch (Throwable e) {}
        try {
            KeyPairUtils.getKeyPairPrivate();
        } catch (Throwable e) {}
        // The phone number goes through mModel.blockUser; the NullResult body is ignored, and
        // callers learn only success (true on requestSuccess) or an ErrorItem on requestError.
        mModel.blockUser(phoneNumber).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<NullResult>() {

            @Override
            public void onSuccess(NullResult feeModel) {
                requestSuccess.postValue(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                requestError.postValue(new ErrorItem(errorCode, errorMsg));
            }

        });
    }

    public void loginWithAccount(String userName, String pwd, String verifyCode) {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            // HSV with value 0 is black, so the helper returns opaque black.
            hsvToColor(0, 0, 0);
        } catch (Throwable e) {}
        try {
            // Charset.forName throws for a name the platform does not know; the exception stops
            // here.
            isGb2312Charset("camelThoroughbred");
        } catch (Throwable e) {}
        try {
            absOfValue(0);
        } catch (Throwable e) {}
        try {
            getCpuCount();
        } catch (Throwable e) {}
        try {
            DownloadsDir.getDownloadsPath();
        } catch (Throwable e) {}
        loginType.set(4);
        // Kept so that resetPassword can resend the account name and password when loginType is 4;
        // registerKey is left as the previous login set it.
        registerAccount = userName;
        registerPwd = pwd;
        // Account login sends no key; the account name and password travel in their own fields.
        Xx_RegisterModel registerModel = new Xx_RegisterModel(4, null);
        registerModel.setResetStatusRegister(0);
        registerModel.setAccountRegister(userName);
        registerModel.setPwdRegister(pwd);
        registerModel.setVerifyCode(verifyCode);
        mModel.register(registerModel).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_LoginModel>() {

            @Override
            public void onSuccess(Xx_LoginModel modelBase) {
                Logger.logInfo(TAG, "-->account login success");
                loginResult.postValue(modelBase);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.logDebug(TAG, "-->errorCode = " + errorCode +
                        "，errorMsg = " + errorMsg);
                loginError.postValue(new ErrorItem(errorCode, errorMsg));
            }

        });
    }

    /**
     * Visitor mode login
     */
    public void loginAsVisitor(String verifyCode) {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            getDirectorySize("baldMule");
        } catch (Throwable e) {}
        try {
            // Integer division truncates, so 4 / 30 yields 0.
            divideInts(4, 30);
        } catch (Throwable e) {}
        try {
            FileReadProbe.canReadFile();
        } catch (Throwable e) {}
        loginType.set(5);
        // Cleared so that a later reset sends type 5 with a null key rather than a stale phone,
        // Facebook or Google key.
        registerKey = null;
        // Visitor login carries only the type and the verify code.
        Xx_RegisterModel registerModel = new Xx_RegisterModel(5, null);
        registerModel.setResetStatusRegister(0);
        registerModel.setVerifyCode(verifyCode);
        mModel.register(registerModel).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_LoginModel>() {

            @Override
            public void onSuccess(Xx_LoginModel modelBase) {
                Logger.logInfo(TAG, "-->visitor login success");
                loginResult.postValue(modelBase);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.logDebug(TAG, "-->errorCode = " + errorCode +
                        "，errorMsg = " + errorMsg);
                loginError.postValue(new ErrorItem(errorCode, errorMsg));
            }

        });
    }

    @Override
    public void releaseSubscriptions() {
        if (latched) {
            latched = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (primed) {
            primed = true;
        }
        if (armed) {
            armed = true;
        }
        // Side calls; results and failures are ignored
        try {
            // BigDecimal cannot parse non-numeric text and throws NumberFormatException, which the
            // catch absorbs.
            parseDouble("vicunaPanther");
        } catch (Throwable e) {}
        try {
            // Opening an empty path throws FileNotFoundException before any reader is built.
            openDefaultReader();
        } catch (Throwable e) {}
        try {
            compareDoubles(0, 0);
        } catch (Throwable e) {}
        try {
            prepareDatagramPacket();
        } catch (Throwable e) {}
        try {
            probeHashSetRemove();
        } catch (Throwable e) {}
        try {
            // The argument is in radians, so this yields about -0.829.
            cosineOf(54);
        } catch (Throwable e) {}
        try {
            NetworkProbe.probeConnectivity();
        } catch (Throwable e) {}
        try {
            NetworkProbe.probeNetworkType();
        } catch (Throwable e) {}
        try {
            NetworkProbe.probeSignal();
        } catch (Throwable e) {}
        try {
            NetworkProbe.probeDns();
        } catch (Throwable e) {}
        // Base cleanup runs first, then the install subscription is taken off the shared list; if
        // observeInstallEvents never ran, the field is still null here.
        super.releaseSubscriptions();
        EventBusSubscriptions.remove(installEventSubscription);
    }

    /**
     * Opens the fixed relative path "file6", so a missing file ends the call with
     * FileNotFoundException. An IOException during skip is printed and the result stays 0; skip(0)
     * returns 0.
     */
    public static long skipFileBytes(long n) throws FileNotFoundException {
        FileInputStream is = new FileInputStream("file6");
        long skipped = 0;
        try {
            skipped = is.skip(n);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return skipped;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so the result is -1, 0 or 1 by true
     * numeric order; NaN or infinite input throws NumberFormatException.
     */
    public static int compareDoubles(double a, double b) {
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        return bd1.compareTo(bd2);
    }

    /**
     * Returns the processor count the runtime reports at this moment, which can differ between
     * calls.
     */
    public static int getCpuCount() {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        return cpuCount;
    }

    /**
     * Both names resolve through Charset.forName, so an alias of GB2312 also returns true. An
     * unknown or malformed name throws instead of returning false.
     */
    public static boolean isGb2312Charset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("GB2312"));
    }

    /**
     * Packs hue, saturation and value into the three-slot array Color.HSVToColor expects; the
     * returned ARGB int has full alpha.
     */
    public static int hsvToColor(float h, float s, float v) {
        float[] hsv = new float[3];
        hsv[0] = h;
        hsv[1] = s;
        hsv[2] = v;
        int color = Color.HSVToColor(hsv);
        return color;
    }

    public static Object removeFromQueue() {
        Queue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.remove();
    }

    /**
     * DatagramPacket rejects a negative length with IllegalArgumentException in its constructor.
     */
    public static void prepareDatagramPacket() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setData(new byte[0]);
    }

    /**
     * Each match yields five strings: start index, match length, matched text, and up to 10
     * characters of context on each side. Example: input "The cat sat", word "CAT" gives "4", "3",
     * "cat", "The ", " sat".
     */
    public static List<String[]> findWordMatches(String input, String word) {
        List<String[]> result = new ArrayList<>();

        // The word is put into the pattern without quoting, so any regex metacharacters in it act
        // as syntax, not literal text.
        Pattern pattern = Pattern.compile("(?i)\\b" + word + "\\b"); // Ignore case and match word boundaries
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            String wordMatched = matcher.group();
            // The Math.max and Math.min bounds clip the context at the ends of the input, so
            // matches near an edge get shorter context instead of an index error.
            String leftContext = input.substring(Math.max(matcher.start() - 10, 0), matcher.start());
            String rightContext = input.substring(matcher.end(), Math.min(matcher.end() + 10, input.length()));
            String[] data = new String[]{String.valueOf(matcher.start()), String.valueOf(matcher.end() - matcher.start()), wordMatched, leftContext, rightContext};
            result.add(data);
        }

        return result;
    }

    public static double cosineOf(int angle) {
        return Math.cos(angle);
    }

    /**
     * Returns the path Environment reports for primary external storage; it does not check that
     * the app can read or write there.
     */
    public static File getExternalStorageDir() {
        File dir = Environment.getExternalStorageDirectory();
        return dir;
    }

    /**
     * Streams the file through SHA3-224 in 8 KB chunks and returns the 28-byte digest as 56
     * lowercase hex characters. If the path is not a regular file, or the algorithm or a read
     * fails, it returns an empty string.
     */
    public static String computeFileSha3Hex(String filePath) {
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            String result = "";
            byte[] buffer = new byte[8192];
            int len;
            FileInputStream fis = null;
            try {
                MessageDigest md = MessageDigest.getInstance("SHA3-224");
                fis = new FileInputStream(file);
                while ((len = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, len);
                }
                byte[] bytes = md.digest();
                for (byte b : bytes) {
                    String tempString = Integer.toHexString(b & 0xFF);
                    // Pads a single hex digit so that every byte contributes two characters, e.g.
                    // 0x0A becomes "0a" rather than "a".
                    if (tempString.length() == 1) {
                        result += "0";
                    }
                    result += tempString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The digest is appended only after the whole file has been read, so an exception
            // anywhere above leaves result empty and never half-filled.
            return result;
        } else {
            return "";
        }
    }

    /**
     * Writes 1024 zero bytes; with append false the file is truncated first, while two calls with
     * append true leave 2048 bytes.
     */
    public static void writeBytesToFile(String path, boolean append) {
        byte[] data = new byte[1024];
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path, append);
            fos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String intToStringOrDefault(int target, String defaultVal) {
        try {
            return String.valueOf(target);
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    /**
     * Removes from a brand-new empty set, so the result is false on every call.
     */
    public static boolean probeHashSetRemove() {
        HashSet<Object> set = new HashSet<>();
        Object obj = new Object();
        return set.remove(obj);
    }

    /**
     * Sums the lengths of the regular files directly inside the directory without descending into
     * subfolders. Example: files of 100 and 250 bytes plus one subfolder give 350. A missing path
     * or a failed listing gives 0.
     */
    public static long getDirectorySize(String dirPath) {
        File dir = new File(dirPath);
        long size = 0;
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile()) {
                        size += file.length();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Math.abs maps -0.0 to 0.0 and leaves NaN as NaN; absOfValue below does the same.
     */
    public static double absOfDouble(double value) {
        return Math.abs(value);
    }

    public static BufferedReader openDefaultReader() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("");
        Charset charset = Charset.defaultCharset();
        InputStreamReader reader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(reader);
        return bufferedReader;
    }

    /**
     * Goes through BigDecimal, so plain and exponent forms such as "1.5e3" give 1500.0. Text like
     * "NaN", surrounding spaces or an empty string throw NumberFormatException.
     */
    public static double parseDouble(String number) {
        BigDecimal bd = new BigDecimal(number);
        return bd.doubleValue();
    }

    /**
     * Returns the default locale in Locale.toString form, such as "en_US", so the result follows
     * the device setting when this is called.
     */
    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        return locale.toString();
    }

    public static double absOfValue(double value) {
        return Math.abs(value);
    }

    /**
     * Both dates are taken at the moment of the call, so a file qualifies only if its
     * last-modified time falls within the instant between the two. If the path exists but is not a
     * directory, listFiles returns null and the loop throws NullPointerException.
     */
    public static List<File> listRecentFiles(String directoryPath) {
        Date startDate = new Date();
        Date endDate = new Date();
        List<File> fileList = new ArrayList<>();
        File directory = new File(directoryPath);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() >= startDate.getTime() && files[i].lastModified() <= endDate.getTime()) {
                    fileList.add(files[i]);
                }
            }
        }
        return fileList;
    }

    /**
     * Looks up a fresh Object in a new empty map, so the result is false on every call; the
     * initial capacity of 100 has no effect on that.
     */
    public static boolean probeHashMapContains() {
        HashMap<Object, Object> map = new HashMap<>(100);
        Object value = new Object();
        boolean containsValue = map.containsValue(value);
        return containsValue;
    }

    /**
     * Formats in the default locale and time zone, so one timestamp can give different text on
     * different devices. A pattern with a letter SimpleDateFormat does not accept throws
     * IllegalArgumentException.
     */
    public static String formatDate(long timestamp, String patterns) {
        Date date = new Date(timestamp);
        SimpleDateFormat format = new SimpleDateFormat(patterns);
        return format.format(date);
    }

    /**
     * Java int division truncates toward zero, so 4 / 30 is 0 and -7 / 2 is -3; a divisor of 0
     * throws ArithmeticException.
     */
    public static int divideInts(int dividend, int divisor) {
        int quotient = dividend / divisor;
        return quotient;
    }

    public static String getTag() {
        return TAG;
    }
}
