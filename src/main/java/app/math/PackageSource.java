/*
 * Queries about the running app's process and package: whether it is in the foreground, whether a
 * permission is granted, which process it runs in, and whether it runs as an instant app. The
 * foreground and process lookups read ActivityManager's running-process list. When that data is
 * missing or a call throws, they fall back to a permissive or default answer instead.
 */
package app.math;

import static android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.google.android.gms.common.wrappers.InstantApps;

import java.lang.reflect.Method;
import java.util.List;

@AnyThread
public final class PackageSource {

    public static boolean isAppInForeground(@NonNull Context context) {
        try {
            String name = context.getPackageName();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // With no manager or no package name the state is unknown and the method answers true.
            // It answers the same for a null or empty process list.
            if (manager != null && name != null) {
                List<RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null && processes.size() != 0) {
                    for (RunningAppProcessInfo process : processes) {
                        if (process != null && process.importance == IMPORTANCE_FOREGROUND) {
                            // A foreground process that carries no package list is counted as this
                            // app.
                            if (process.pkgList == null) {
                                return true;
                            }
                            for (String string : process.pkgList) {
                                if (name.equals(string)) {
                                    return true;
                                }
                            }
                        }
                    }
                    // Foreground entries existed but none named this package, which is the only
                    // path that answers false.
                    return false;
                }
            }
            return true;
        } catch (Throwable ignore) {
            // Assume foreground when the state cannot be determined.
            return true;
        }
    }

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        // Checks the permission against this app's own package through PackageManager.
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        // Both checks must pass. Below M, where permissions are granted at install time, the
        // PackageManager answer alone decides.
        if (!hasPermission(context, permission)) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    @NonNull
    public static String getProcessName(@NonNull Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (manager == null) {
                return context.getPackageName();
            }

            List<RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            // A null process list throws inside the try, so control ends at the package-name
            // fallback below.
            for (RunningAppProcessInfo item : processes) {
                if (item != null && item.pid == pid) {
                    return item.processName;
                }
            }

            // A pid not found among processes is searched for among running services, with the
            // count capped at Integer.MAX_VALUE.
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo item : services) {
                if (item != null && item.pid == pid) {
                    return item.process;
                }
            }
        } catch (Throwable ignore) {}

        // Reached when nothing matched the current pid or a lookup failed. The package name is
        // also the default process name.
        return context.getPackageName();
    }

    @AnyThread
    public static boolean isInstantApp2(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, the platform answers this directly.
            return context.getPackageManager().isInstantApp();
        } else {
            try {
                // Before O, the static InstantApps.isInstantApp(Context) from Play services is
                // called by reflection. Any failure or non-Boolean result gives false.
                Method method = InstantApps.class.getMethod("isInstantApp", Context.class);
                Object object = method.invoke(null, context);
                if (object instanceof Boolean) {
                    return (boolean) object;
                }
            } catch (Throwable ignore) {}
            return false;
        }
    }

}
