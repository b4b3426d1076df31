package com.pelriren.chat.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Locale;

import com.pelriren.chat.model.AppStateModel;

import app.ActivityStack;
import app.bus.EventBus;
import app.config.AppConfig;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util.DeviceAndNetworkInfo;

/**
 * Application base of the module: keeps the process-wide instance, the main-thread handler, the
 * activity stack, whether the app is in front, and the app language.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    /**
     * 0 while at least one activity is started, 1 while none is (the app is in the background).
     */
    public static int runState = 1;

    private static int startedActivities;
    private static Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The device fields every request carries (the init request's device map, the did header).
        AppConfig.deviceId = DeviceAndNetworkInfo.getDeviceId(this);
        AppConfig.osVersion = DeviceAndNetworkInfo.getOsVersion();
        AppConfig.country = DeviceAndNetworkInfo.getCountryCode();
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        // The language chosen last time is applied again before any screen shows.
        String language = PreferenceStore.getValue(PrefKey.appLanguage());
        if (!TextUtils.isEmpty(language)) {
            applyLocale(language);
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    /**
     * Same instance as getInstance(); the helpers that call it only need the Application.
     */
    public static Application getApplicationInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Always posts, also from the main thread, so the runnable runs after the current call returns.
     */
    public static void postToMainThread(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    /**
     * True while at least one activity is started (runState 0).
     */
    public static boolean isForeground() {
        return runState == 0;
    }

    /**
     * Stores the language key (e.g. "en", "pt-BR"), sends it with later requests and applies it to
     * the app's resources.
     */
    public static void setLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        PreferenceStore.writeBatch(PrefKey.appLanguage().setValue(language));
        applyLocale(language);
    }

    public static void setAppLanguage(String language) {
        setLanguage(language);
    }

    private static void applyLocale(String language) {
        AppConfig.language = language;
        AppConfig.acceptLanguage = language;
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Resources resources = instance.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Keeps ActivityStack in step with the open activities and counts the started ones for
     * runState; each change of runState is posted as an AppStateModel.
     */
    private static class ActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStack.getInstance().pushActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (runState != 0) {
                runState = 0;
                EventBus.getInstance().post(new AppStateModel(runState));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            if (startedActivities <= 0) {
                startedActivities = 0;
                if (runState != 1) {
                    runState = 1;
                    EventBus.getInstance().post(new AppStateModel(runState));
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStack.getInstance().removeActivity(activity);
        }
    }
}
