/*
 * Static helpers that report device, SIM, locale and network facts, reading telephony data through
 * AppInfo.getTelephonyManager and connectivity through the application instance. getDeviceId
 * prefers the system ANDROID_ID and falls back to a random id kept in PreferenceStore, which stays
 * the same across calls once written. openUrl hands a link to whichever app handles a VIEW intent.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.os.ConfigurationCompat;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import com.pelriren.chat.base.BaseApplication;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class DeviceAndNetworkInfo {

    public static String getSimOperator() {
        if (!isSimReady()){
            // The operator code is only read when the SIM state is READY; otherwise the result is
            // null.
            return null;
        }
        return AppInfo.getTelephonyManager().getSimOperator();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context newBase){
        String deviceId = getAndroidId(newBase);
        if (StringUtils.isBlank(deviceId)){
            deviceId = getOrCreateUuid();
        }
        return deviceId;
    }

    public static String getOrCreateUuid(){
        String deviceUUID = PreferenceStore.getValue(PrefKey.randomOaid());
        if (!StringUtils.isNotBlank(deviceUUID)){
            // A random UUID with its dashes removed gives 32 hex characters. Writing it back makes
            // later calls reuse it instead of creating a new one.
            deviceUUID = UUID.randomUUID().toString().replace("-", "");
            PreferenceStore.writeBatch(PrefKey.randomOaid().setValue(deviceUUID));
        }
        return deviceUUID;
    }

    public static boolean isSimReady() {
        return AppInfo.getTelephonyManager().getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static String getCountryCode() {
        String countryCode = AppInfo.getTelephonyManager().getSimCountryIso();
        if(StringUtils.isBlank(countryCode)){
            // Falls back from the SIM country to the system locale's country, and then to an empty
            // string, so the result is never null.
            countryCode = getLocale().getCountry();
        }
        if (StringUtils.isBlank(countryCode)){
            countryCode = "";
        }
        // Locale.US keeps upper-casing independent of the device language; for example "in"
        // becomes "IN".
        countryCode = countryCode.toUpperCase(Locale.US);
        return countryCode;
    }

    public static String getLanguage() {
        // Reads the system-wide configuration, not the app's own resources, so an app-level locale
        // override does not change the result.
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    public static String getNullValue() {
        return null;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static void openUrl(Context context, String privacyPolicyUrl) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(privacyPolicyUrl);
        intent.setData(content_url);
        context.startActivity(intent);

    }

    public static Locale getLocale() {
        Locale locale;
        try {
            // Takes the first of the system's preferred locales, and uses the JVM default locale
            // if that lookup throws.
            locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        } catch (Exception e) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    public static String getTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone != null) {
            return timeZone.getID();
        }
        return "";
    }

    public static boolean isNetworkConnected() {
        boolean ret = false;
        try {
            Application application = BaseApplication.getApplicationInstance();
            ConnectivityManager appConnectivityManager =
                    (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (appConnectivityManager != null) {
                NetworkInfo networkinfo = appConnectivityManager.getActiveNetworkInfo();
                // The device counts as online only when an active network exists, reports itself
                // connected and is in state CONNECTED. No connectivity service, or any thrown
                // error, gives false.
                if (networkinfo != null && networkinfo.isConnected()) {
                    if (networkinfo.getState() == NetworkInfo.State.CONNECTED) {
                        ret = true;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return ret;
    }

    public static String getOsVersion() {
        String osVersion = Build.VERSION.RELEASE;
        return osVersion;
    }


}
