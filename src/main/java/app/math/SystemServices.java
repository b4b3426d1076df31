/*
 * Fetches Android system services by casting getSystemService results. The methods throw
 * UnsupportedOperationException when the service comes back null, and the connectivity and Wi-Fi
 * getters also throw when PackageSource.hasPermission reports the needed permission missing.
 * isNetworkConnected reuses the connectivity lookup but turns every failure into a connected
 * answer.
 */
package app.math;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class SystemServices {

    @NonNull
    public static ConnectivityManager getConnectivityManager(@NonNull Context context) {
        // The permission is checked first, so a missing grant throws even when the service itself
        // would be available.
        if (!PackageSource.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            throw new UnsupportedOperationException("Missing permission ACCESS_NETWORK_STATE");
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            throw new UnsupportedOperationException("Unable to get ConnectivityManager");
        }

        return manager;
    }

    @NonNull
    public static DisplayMetrics getDisplayMetrics2(@NonNull Context context) {
        // Read from the context's resources instead of from the window service.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics == null) {
            throw new UnsupportedOperationException("Cannot retrieve DisplayMetrics");
        }
        return metrics;
    }

    @NonNull
    public static TelephonyManager getTelephonyManager(@NonNull Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            throw new UnsupportedOperationException("Cannot retrieve TelephonyManager");
        }
        return manager;
    }

    @NonNull
    public static WifiManager getWifiManager(@NonNull Context context) {
        if (!PackageSource.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            throw new UnsupportedOperationException("Missing permission ACCESS_WIFI_STATE");
        }

        // Fetched through the application context instead of the given context.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager == null) {
            throw new UnsupportedOperationException("Unable to get WifiManager");
        }

        return manager;
    }

    @NonNull
    public static WindowManager getWindowManager(@NonNull Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            throw new UnsupportedOperationException("Cannot retrieve WindowManager");
        }
        return manager;
    }

    public static boolean isNetworkConnected(@NonNull Context context) {
        if (!PackageSource.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            // Without the permission the state cannot be read, and the method answers true.
            return true;
        }

        try {
            ConnectivityManager manager = getConnectivityManager(context);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // False only when there is no active network or it reports not connected, as a network
            // that is still connecting does.
            return info != null && info.isConnected();
        } catch (Throwable ignore) {
            // Treated as connected when the state cannot be read.
            return true;
        }
    }

}
