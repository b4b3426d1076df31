/*
 * Backs a settings screen by loading the settings list through the inherited api proxy into
 * LiveData, running a logout request whose end is reported through saveResultLiveData, ending the
 * local session, and clearing Glide and cache-folder contents. onInitialize subscribes to the
 * event bus for Xx_SystemUnreadCountEvent and forwards each event to unreadCountLiveData, and
 * onRelease removes that same subscription, so the two calls belong together. Each public action
 * first adds to the shared counters and runs probe calls, swallowing any Throwable, before its
 * real work. The static helpers stand alone and hold no state.
 */
package com.weltalia.online.vm;

import android.app.Application;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import startup.AppInitializer;

import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.weltalia.online.event.Xx_SystemUnreadCountEvent;
import com.weltalia.online.model.Xx_SettingNewModel;
import com.weltalia.online.model.user.Xx_UserCenterModel;

import app.util2.SessionManager;

import java.math.BigDecimal;
import java.util.List;

import app.diagnostics3.MathTimeUtils;
import diagnostics.ReleaseProbe;
import diagnostics.SaveProbe;
import diagnostics.SessionProbe;
import diagnostics.SettingsProbe;
import diagnostics.StartupProbe;
import app.diagnostics3.SystemProbe;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.Glide;

public class SettingViewModel extends BaseViewModel<ApiProxy> {

    /**
     * Stays null until onInitialize runs; onRelease hands this same reference back to
     * EventBusSubscriptions.
     */
    public Disposable eventSubscription;

    public MutableLiveData<Xx_UserCenterModel> userCenterLiveData = new MutableLiveData<>();

    /**
     * Filled by loadSettings on success with the list exactly as the api returned it.
     */
    public MutableLiveData<List<Xx_SettingNewModel>> settingsLiveData = new MutableLiveData<>();

    /**
     * saveSettings posts TRUE whichever way its request ends, so observers learn only that it
     * finished, never whether it failed.
     */
    public MutableLiveData<Boolean> saveResultLiveData = new MutableLiveData<>();

    /**
     * Receives the code and message of a failed loadSettings.
     */
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    /**
     * Fed only through postUnreadCount from the event bus subscription.
     */
    public MutableLiveData<Xx_SystemUnreadCountEvent> unreadCountLiveData = new MutableLiveData<>();

    public boolean readyFlag = false;
    /**
     * Every counter starts at 346 and gains 22 in each of onInitialize, onRelease, loadSettings,
     * saveSettings, clearSession and warmUp, so after onInitialize plus one loadSettings passCount
     * is 390.
     */
    public int passCount = 346;
    public int stepCount = 346;
    public boolean syncFlag = false;
    public int tickCount = 346;
    public int cycleCount = 346;
    public boolean cacheFlag = false;
    public int roundCount = 346;
    public boolean stateFlag = false;

    /**
     * postValue rather than setValue lets the bus deliver on any thread; observers still get the
     * value on the main thread.
     */
    private void postUnreadCount(Xx_SystemUnreadCountEvent event) {
        unreadCountLiveData.postValue(event);
    }

    /**
     * The proxy goes to BaseViewModel, and the methods below reach it through the inherited api
     * field.
     */
    public SettingViewModel(@NonNull Application application, ApiProxy model) {
        super(application, model);
    }


    @Override
    public void onInitialize() {
        if (stateFlag) {
            stateFlag = true;
        }
        roundCount += 22;
        if (cacheFlag) {
            cacheFlag = true;
        }
        cycleCount += 22;
        tickCount += 22;
        if (syncFlag) {
            syncFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        // Each probe sits in its own catch of Throwable, so a failing probe, even an Error, never
        // stops the ones after it or the subscription.
        try {
            StartupProbe.inspect();
        } catch (Throwable ignored) {
        }
        try {
            StartupProbe.verify();
        } catch (Throwable ignored) {
        }
        try {
            StartupProbe.measure();
        } catch (Throwable ignored) {
        }
        // The base setup runs before the bus subscription is made.
        super.onInitialize();
        // The method reference keeps this ViewModel reachable from the bus until onRelease removes
        // the subscription.
        eventSubscription = EventBus.getDefault().toObservable(Xx_SystemUnreadCountEvent.class).subscribe(this::postUnreadCount);
        EventBusSubscriptions.add(eventSubscription);
    }

    @Override
    public void onRelease() {
        if (stateFlag) {
            stateFlag = true;
        }
        roundCount += 22;
        if (cacheFlag) {
            cacheFlag = true;
        }
        cycleCount += 22;
        tickCount += 22;
        if (syncFlag) {
            syncFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            ReleaseProbe.sample();
        } catch (Throwable ignored) {
        }
        try {
            ReleaseProbe.scan();
        } catch (Throwable ignored) {
        }
        try {
            ReleaseProbe.measure();
        } catch (Throwable ignored) {
        }
        try {
            ReleaseProbe.collect();
        } catch (Throwable ignored) {
        }
        try {
            ReleaseProbe.prepare();
        } catch (Throwable ignored) {
        }
        try {
            ReleaseProbe.inspect();
        } catch (Throwable ignored) {
        }
        try {
            ReleaseProbe.verify();
        } catch (Throwable ignored) {
        }
        try {
            ReleaseProbe.refresh();
        } catch (Throwable ignored) {
        }
        super.onRelease();
        // Without this removal the bus would keep posting unread counts into this ViewModel's
        // LiveData after release.
        EventBusSubscriptions.remove(eventSubscription);
    }


    public void loadSettings(String userId) {
        if (stateFlag) {
            stateFlag = true;
        }
        roundCount += 22;
        if (cacheFlag) {
            cacheFlag = true;
        }
        cycleCount += 22;
        tickCount += 22;
        if (syncFlag) {
            syncFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            SettingsProbe.inspect();
        } catch (Throwable ignored) {
        }
        try {
            SettingsProbe.verify();
        } catch (Throwable ignored) {
        }
        // Success posts the model list to settingsLiveData; failure wraps code and message into an
        // ErrorItem, and nothing is posted to settingsLiveData.
        api.getSettings(userId).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_SettingNewModel>>() {
                    @Override
                    public void onSuccess(List<Xx_SettingNewModel> models) {
                        settingsLiveData.postValue(models);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        errorLiveData.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    public void saveSettings() {
        if (stateFlag) {
            stateFlag = true;
        }
        roundCount += 22;
        if (cacheFlag) {
            cacheFlag = true;
        }
        cycleCount += 22;
        tickCount += 22;
        if (syncFlag) {
            syncFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            // toInt(0.0) yields 0, and the result is discarded.
            toInt(0.0);
        } catch (Throwable ignored) {
        }
        try {
            SaveProbe.inspect();
        } catch (Throwable ignored) {
        }
        try {
            SaveProbe.prepare();
        } catch (Throwable ignored) {
        }
        try {
            SaveProbe.collect();
        } catch (Throwable ignored) {
        }
        try {
            SaveProbe.verify();
        } catch (Throwable ignored) {
        }
        try {
            SaveProbe.sample();
        } catch (Throwable ignored) {
        }
        try {
            SaveProbe.measure();
        } catch (Throwable ignored) {
        }
        try {
            SaveProbe.refresh();
        } catch (Throwable ignored) {
        }
        // Both outcomes report completion
        api.logoutUser().compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    // The NullResult carries nothing used here; only the completion of the logout
                    // request matters.
                    @Override
                    public void onSuccess(NullResult result) {
                        saveResultLiveData.postValue(Boolean.TRUE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        saveResultLiveData.postValue(Boolean.TRUE);
                    }
                });
    }

    public void clearSession() {
        if (stateFlag) {
            stateFlag = true;
        }
        roundCount += 22;
        if (cacheFlag) {
            cacheFlag = true;
        }
        cycleCount += 22;
        tickCount += 22;
        if (syncFlag) {
            syncFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            SessionProbe.prepare();
        } catch (Throwable ignored) {
        }
        try {
            SessionProbe.verify();
        } catch (Throwable ignored) {
        }
        try {
            SessionProbe.refresh();
        } catch (Throwable ignored) {
        }
        try {
            SessionProbe.inspect();
        } catch (Throwable ignored) {
        }
        try {
            SessionProbe.measure();
        } catch (Throwable ignored) {
        }
        try {
            SessionProbe.sample();
        } catch (Throwable ignored) {
        }
        // Unlike saveSettings this makes no api call of its own and ends the session through the
        // SessionManager singleton right away.
        SessionManager.getInstance().logout2();
    }

    /**
     * The settings' "clear cache" row: drops Glide's memory cache at once, then its disk cache and
     * the files in the app's cache folder on a background thread.
     */
    public void clearCache() {
        // clearMemory runs on the calling thread, as Glide needs the main thread for it, while
        // clearDiskCache must stay off the main thread, hence the io scheduler; errors are only
        // printed.
        Application app = getApplication();
        Glide.get(app).clearMemory();
        Completable.fromAction(() -> {
            Glide.get(app).clearDiskCache();
            deleteContents(app.getCacheDir());
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }

    /** Deletes what the folder holds, keeping the folder itself. */
    public static void deleteContents(File dir) {
        // A null folder, or listFiles returning null for a non-folder or an I/O failure, ends the
        // call with nothing deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Emptying a subfolder first lets the delete below succeed, since File.delete fails on
            // a non-empty folder; failed deletes are ignored and those files stay.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    /**
     * Returns true only for a non-empty string made wholly of whitespace: "  " gives true, " a"
     * gives false, and null or "" give false.
     */
    public static boolean isBlank(String s) {
        if (s == null || s.length() == 0) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Splits at every boundary between a digit and a non-digit and uppercases the second piece, so
     * "12ab" becomes ["12","AB"] and "ab12cd" becomes ["ab","12","cd"]. A string with no such
     * boundary comes back as one element, and null throws.
     */
    public static String[] splitLettersAndDigits(String string) {
        // 使用正则表达式匹配字母和数字的位置
        String[] results = string.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        if (results.length > 1) {
            results[1]=results[1].toUpperCase();
        }
        return results;
    }

    /**
     * new BigDecimal takes the exact binary value of the double, and intValue drops the fraction
     * toward zero (2.9 gives 2, -2.9 gives -2). For values beyond int range it keeps only the low
     * 32 bits, and NaN or infinity throw NumberFormatException.
     */
    public static int toInt(double d) {
        BigDecimal bigDecimal = new BigDecimal(d);
        return bigDecimal.intValue(); // 返回整数部分
    }

    /**
     * Runs helper calls each guarded against any Throwable, then AppInitializer.init, which has no
     * guard, so its exceptions reach the caller.
     */
    public void warmUp() {
        if (stateFlag) {
            stateFlag = true;
        }
        roundCount += 22;
        if (cacheFlag) {
            cacheFlag = true;
        }
        cycleCount += 22;
        tickCount += 22;
        if (syncFlag) {
            syncFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            // "oxOx" has no digits, so the result is the one-element array ["oxOx"].
            splitLettersAndDigits("oxOx");
        } catch (Throwable ignored) {
        }
        try {
            // "heiferMule" has non-whitespace characters, so this returns false.
            isBlank("heiferMule");
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.bitSetToBytes();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.utf8EmptyBytes();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.emptyBuilderTrim();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.clearCachedMap();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.formatDateOnly();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.sendDatagramPacket();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.concurrentMapEmpty();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.currentSecondOfDate();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.skipListSubMap();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.emptyLinkedHashSet();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.atomicBooleanClass();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.integerRangeSpan();
        } catch (Throwable ignored) {
        }
        try {
            MathTimeUtils.openAndCloseFile();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.deviceModel();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.incrementRestartCounter();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.jarEntryMethod();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.readCharCount();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.requestWriteSettingsPermission();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.removeAllFromEmptySet();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.probeListIndex();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.currentTimestamp();
        } catch (Throwable ignored) {
        }
        try {
            SystemProbe.mostFrequentValue();
        } catch (Throwable ignored) {
        }
        AppInitializer.init(BaseApplication.getInstance());
    }

}
