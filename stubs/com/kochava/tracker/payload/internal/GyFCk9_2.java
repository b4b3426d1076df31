// Stand-in for the Kochava attribution SDK's payload types (com.kochava.tracker.payload.internal.GyFCk9_2):
// each kind of request the SDK sends, with its name and the endpoint it would go to. Nothing is
// sent from here; the endpoints are only kept.
package com.kochava.tracker.payload.internal;

import android.net.Uri;

import java.util.Map;

public enum GyFCk9_2 {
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

    GyFCk9_2(String name) {
        this.name = name;
    }

    // The payload's name.
    String getAction() {
        return name;
    }

    // The endpoint the payload would go to; empty unless an init response named one.
    public synchronized Uri R93PHB() {
        return Uri.parse(url);
    }

    // Endpoint overrides from an init response, by payload name.
    public static synchronized void nuBeOU(Map<String, String> urls) {
        for (GyFCk9_2 type : values()) {
            String url = urls.get(type.name);
            type.url = url == null ? "" : url;
        }
    }

    // Restores the rotation state (url, its date, its index) saved from an earlier run.
    public synchronized void pEzbHP(String rotationUrl, long rotationUrlDate, int rotationUrlIndex) {
        this.rotationUrl = rotationUrl == null ? url : rotationUrl;
        this.rotationUrlDate = rotationUrlDate;
        this.rotationUrlIndex = rotationUrlIndex;
    }

    public synchronized String YCHez1() {
        return rotationUrl;
    }

    public synchronized long FcnVtR() {
        return rotationUrlDate;
    }

    public synchronized int DyhIsP() {
        return rotationUrlIndex;
    }
}
