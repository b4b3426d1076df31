/*
 * Gets the Wi-Fi service through the application context and queries the current connection info.
 * The info is discarded, and the method returns null whenever it returns normally.
 */
package app.probe;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiProbe {
    public static String getWifiConnectionInfo() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return null;
        }

        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiMgr.getConnectionInfo();
        return null;
    }
}
