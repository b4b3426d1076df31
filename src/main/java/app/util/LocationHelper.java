/*
 * Gets one location fix and passes it to a LocationCallback. startLocationUpdates picks GPS if it
 * is enabled, else the network provider, and registers for updates every 5 seconds or 10 metres.
 * It then reports the provider's last known location, else the network provider's, else fixed
 * default coordinates. The listener only logs, so the callback gets just that first result, and
 * updates are removed once it is delivered. Set the callback before starting: without one no
 * result is delivered and updates are not removed.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.pelriren.chat.R;
import com.pelriren.chat.base.BaseApplication;

import app.dialog.AppUtils;

import java.util.List;

public class LocationHelper {
    public static final String logTag = "nuBeOU";

    public LocationManager locationManager;
    public LocationCallback callback;
    public Location lastLocation;

    public final LocationListener locationListener = new LocationListener() {
        @Override public void onLocationChanged(Location location) {
            Logger.logInfo(logTag, "-->onLocationChanged");
        }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
        @Override public void onProviderEnabled(String provider) {}
        @Override public void onProviderDisabled(String provider) {}
    };

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        locationManager = (LocationManager) BaseApplication.getApplicationInstance().getSystemService(Context.LOCATION_SERVICE);

        List<String> providers = locationManager.getProviders(true);
        String provider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
            Logger.logInfo(logTag, "-->GPS_PROVIDER");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
            Logger.logInfo(logTag, "-->NETWORK_PROVIDER");
        } else {
            Logger.logInfo(logTag, "-->NO_PROVIDER");
            if (callback != null) {
                // Error code "1000" means neither GPS nor network location is enabled; no updates
                // are registered in this case.
                callback.onError("1000", AppUtils.getString2(R.string.permission_please_turn_on_location_services));
            }
            return;
        }

        locationManager.requestLocationUpdates(provider, 5000, 10, locationListener);
        lastLocation = locationManager.getLastKnownLocation(provider);

        if (lastLocation != null) {
            deliverLocation();
        } else {
            // 定位不可用时先尝试网络定位，否则使用默认坐标
            useFallbackLocation();
        }
    }

    // 公共方法设置回调
    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    // 分发定位数据并停止更新
    public final void deliverLocation() {
        // Requires lastLocation to be non-null, which both callers check before calling.
        double latitude = lastLocation.getLatitude();
        double longitude = lastLocation.getLongitude();

        if (callback != null) {
            stopLocationUpdates();  // 停止后台监听
            callback.onLocation(latitude, longitude);
        }
    }

    // 回退方案
    @SuppressLint("MissingPermission")
    public final void useFallbackLocation() {
        // Uses the locationManager set by startLocationUpdates, so this must not run before it.
        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (lastLocation != null) {
            deliverLocation(); // ✅ 网络定位也会触发 onLocation()
        } else if (callback != null) {
            stopLocationUpdates();
            // Fixed default coordinates, reported when neither provider has a last known location.
            callback.onLocation(24.6343943, 81.5552802); // 默认值
        }
    }

    /**
     * Does nothing until startLocationUpdates has set locationManager.
     */
    public final void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    // 回调接口
    public interface LocationCallback {
        void onLocation(double latitude, double longitude);
        void onError(String code, String message);
    }
}
