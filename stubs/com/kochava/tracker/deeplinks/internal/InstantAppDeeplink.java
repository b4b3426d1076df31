// Stand-in for the Kochava attribution SDK's saved instant-app deeplink (com.kochava.tracker.deeplinks.internal.InstantAppDeeplink).
package com.kochava.tracker.deeplinks.internal;

import app.deeplink.DeeplinkDataSource;
import app.serial.JsonMap;
import app.serial.ValueMap;

public final class InstantAppDeeplink implements DeeplinkDataSource {
    private final JsonMap data;

    private InstantAppDeeplink(JsonMap data) {
        this.data = data;
    }

    // The deeplink opened in the instant app, for the device, at the given time.
    public static DeeplinkDataSource build(String deviceId, String destination, String time) {
        JsonMap data = ValueMap.create();
        data.putString("kochava_device_id", deviceId);
        data.putString("destination", destination);
        data.putString("install_date", time);
        return new InstantAppDeeplink(data);
    }

    // Restores a saved one.
    public static DeeplinkDataSource restore(JsonMap data) {
        return new InstantAppDeeplink(data.copy());
    }

    @Override
    public JsonMap getData() {
        return data;
    }
}
