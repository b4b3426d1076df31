// Stand-in for the Kochava attribution SDK's payload types (com.kochava.tracker.payload.internal.PayloadType):
// each kind of request the SDK sends, with its name and the endpoint it would go to. Nothing is
// sent from here; the endpoints are only kept.
package com.kochava.tracker.payload.internal;

import android.net.Uri;

import java.util.Map;

public enum PayloadType {
    Init("init"),
    Install("install"),
    Update("update"),
    GetAttribution("get_attribution"),
    IdentityLink("identityLink"),
    PushTokenAdd("push_token_add"),
    PushTokenRemove("push_token_remove"),
    SessionBegin("session_begin"),
    SessionEnd("session_end"),
    Event("event"),
    InternalLogging("internal_logging"),
    Smartlink("smartlink"),
    Click("click");

    private final String name;
    private String url = "";
    private String rotationUrl = "";
    private long rotationUrlDate;
    private int rotationUrlIndex;

    PayloadType(String name) {
        this.name = name;
    }

    // The payload's name.
    String getAction() {
        return name;
    }

    // The endpoint the payload would go to; empty unless an init response named one.
    public synchronized Uri getUrl() {
        return Uri.parse(url);
    }

    // Endpoint overrides from an init response, by payload name.
    public static synchronized void setInitOverrideUrls(Map<String, String> urls) {
        for (PayloadType type : values()) {
            String url = urls.get(type.name);
            type.url = url == null ? "" : url;
        }
    }

    // Restores the rotation state (url, its date, its index) saved from an earlier run.
    public synchronized void restoreRotationState(String rotationUrl, long rotationUrlDate, int rotationUrlIndex) {
        this.rotationUrl = rotationUrl == null ? url : rotationUrl;
        this.rotationUrlDate = rotationUrlDate;
        this.rotationUrlIndex = rotationUrlIndex;
    }

    public synchronized String getRotationUrl() {
        return rotationUrl;
    }

    public synchronized long getRotationUrlDate() {
        return rotationUrlDate;
    }

    public synchronized int getRotationUrlIndex() {
        return rotationUrlIndex;
    }
}
