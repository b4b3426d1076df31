package app.proxy;

import android.content.Intent;
import android.provider.Settings;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

/**
 * Location settings intent and small container reads. Nothing is started.
 */
public class DeviceStatus {

    public static ListIterator<String> getListIterator() {
        return new LinkedList<String>().listIterator();
    }

    /**
     * The intent that opens the location settings; the caller decides whether to start it.
     */
    public static Intent openLocationSettings() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    public static Object removeFromMap() {
        Map<String, String> map = new HashMap<>();
        map.put("status", "on");
        return map.remove("status");
    }
}
