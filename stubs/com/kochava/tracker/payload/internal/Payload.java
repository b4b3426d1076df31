// Stand-in for the Kochava attribution SDK's payload builder (com.kochava.tracker.payload.internal.Payload):
// builds a request as a map and restores one from its saved map. Nothing is sent; send answers locally.
package com.kochava.tracker.payload.internal;

import android.content.Context;
import android.net.Uri;

import app.http.DataResponse;
import app.http.FetchResponse;
import app.serial.JsonMap;
import app.serial.Value;
import app.serial.ValueMap;
import z1.PayloadItem;

public final class Payload implements PayloadItem {
    private final JsonMap map;

    private Payload(JsonMap map) {
        this.map = map;
    }

    // Restores a saved payload.
    public static PayloadItem restore(JsonMap map) {
        return new Payload(map.copy());
    }

    // A request of the given type for the device, made at timeMillis, aimed at uri.
    public static PayloadItem build(PayloadType type, long sessionStartMillis, String deviceGuid, long timeMillis, Uri uri) {
        JsonMap map = ValueMap.create();
        map.putString("action", type.getAction());
        map.putString("kochava_device_id", deviceGuid);
        map.putLong("sdk_start_time_millis", sessionStartMillis);
        map.putLong("time_millis", timeMillis);
        map.putString("url", uri.toString());
        return new Payload(map);
    }

    // No attribution server here: the request is answered locally, successfully and with no data,
    // so a smartlink resolves to no deeplink.
    @Override
    public FetchResponse send(Context context, long startTimeMillis, long timeoutMillis) {
        JsonMap log = ValueMap.create();
        log.putString("action", map.optString("action", ""));
        log.putString("url", map.optString("url", ""));
        return DataResponse.success(0L, log, Value.ofMap(ValueMap.create()));
    }

    @Override
    public JsonMap getMap() {
        return map;
    }

    @Override
    public JsonMap getData() {
        return map;
    }
}
