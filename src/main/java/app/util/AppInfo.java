/*
 * Static helpers that read facts about the running app package, its process, raw resources and
 * system services, through BaseApplication's application instance or a passed Context. Lookups
 * that can fail catch the error and return a default instead of throwing: null, 0, "1.0.0", an
 * empty string, or the context's own package name. getProcessName keeps its answer in a shared
 * static field, and isInMainProcess compares that answer with the package name. readRawString
 * builds on readRawBytes, which reads and closes the resource stream through StreamUtils.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RawRes;
import androidx.core.app.NotificationManagerCompat;

import com.pelriren.chat.base.BaseApplication;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AppInfo {

    public static final String logTag = "eLWgPM";

    /**
     * Process name found by getProcessName. It stays null until a lookup succeeds, and once set it
     * is returned without querying again.
     */
    public static String cachedProcessName;

    /**
     * 是否在主进程运行
     *
     * @return 是否在主进程运行
     */
    public static boolean isInMainProcess() {
        // When getProcessName cannot find the name it returns null, and equals(null) is false, so
        // the process is then reported as not the main one.
        return BaseApplication.getApplicationInstance().getPackageName().equals(getProcessName());
    }

    /**
     * Starts from the context's package name and replaces it with the name PackageManager reports
     * when that lookup succeeds. Any error is only logged, so the first value is returned.
     */
    public static String getPackageName2(Context ctx) {
        String name = ctx.getPackageName();
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo info = pm.getPackageInfo(ctx.getPackageName(), 0);
            if (info != null) {
                name = info.packageName;
            }

        } catch (Throwable e) {
            Logger.logDebug(logTag, "getPackageName error" + e.getMessage());
        }
        return name;
    }

    public static TelephonyManager getTelephonyManager() {
        Application application = BaseApplication.getApplicationInstance();
        return (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static int getVersionCode(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        // Stays 0 if the package lookup throws, so callers get 0 rather than an exception.
        int versionCode = 0;
        try {
            String packageName = ctx.getApplicationContext().getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Throwable e) {
            Logger.logDebug(logTag, "getVersionCode error" + e.getMessage());
        }
        return versionCode;
    }


    public static String getVersionName(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        String result = null;
        try {
            String packageName = ctx.getApplicationContext().getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            result = packageInfo.versionName;
        } catch (Throwable e) {
            Logger.logDebug(logTag, "getVersionName error:" + e.getMessage());
            // Used only when the lookup throws. If the lookup succeeds but the package has no
            // version name, null is returned instead.
            result = "1.0.0";
        }
        return result;
    }

    /**
     * Reads a whole raw resource into memory and returns null if opening or reading throws. The
     * finally block closes the stream however the read ends.
     */
    public static byte[] readRawBytes(@RawRes int resId) {
        InputStream inputStream = null;
        byte[] bytes = null;
        try {
            inputStream = BaseApplication.getApplicationInstance().getResources().openRawResource(resId);
            bytes = StreamUtils.readFully(inputStream);
        } catch (Throwable ignore) {
        } finally {
            StreamUtils.closeQuietly(inputStream);
        }
        return bytes;
    }


    public static String readRawString(@RawRes int resId) {
        byte[] bytes = readRawBytes(resId);
        if (bytes == null) {
            return null;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static ActivityManager getActivityManager() {
        return (ActivityManager) BaseApplication.getApplicationInstance().getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static String getProcessName() {
        // A null or empty cache counts as not found, so a failed lookup is retried on the next
        // call.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        try {
            ActivityManager am = getActivityManager();
            if (am != null) {
                int pid = android.os.Process.myPid();
                // Matches this process's pid against the running processes. If nothing matches, or
                // anything here throws, the cache is left as it was, so a first call returns null.
                for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                    if (process.pid == pid) {
                        cachedProcessName = process.processName;
                        break;
                    }
                }
            }
        } catch (Throwable ignore) {

        }
        return cachedProcessName;
    }

    public static Vibrator getVibrator() {
        Application application = BaseApplication.getApplicationInstance();
        return (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static String getAppLabel(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // labelRes is the string resource id of the app label. When the label is a literal
            // string rather than a resource, resolving it fails, the exception is printed and null
            // is returned.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean areNotificationsEnabled2(Context mContext) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    public static boolean isActivityAlive(Context activity) {
        // Because of this cast, callers must pass an Activity; any other Context throws
        // ClassCastException.
        Activity activity1 = (Activity) activity;
        boolean alive = true;
        // An activity that is finishing but not yet destroyed already counts as not alive.
        if (activity1.isDestroyed() || activity1.isFinishing()) {
            alive = false;
        }
        return alive;
    }

    public static void openAppSettings(Context mContext) {
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds the Uri package:<this package name>, which tells the application-details settings
        // screen which app to show.
        i.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        mContext.startActivity(i);
    }

    public static String getMetaDataValue(Context context, String key) {
        String value = "";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // A value of any type is turned into text with String.valueOf, so an integer meta-data
            // entry 5 becomes "5". A missing key leaves the empty-string default.
            Object object = applicationInfo.metaData.get(key);
            if (object != null) {
                value = String.valueOf(object);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }
}
