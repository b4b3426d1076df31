// Stand-in for the Kochava attribution SDK's Play install referrer (com.kochava.tracker.installreferrer.internal.InstallReferrer):
// the referrer as read once and saved; no referrer service is asked here.
package com.kochava.tracker.installreferrer.internal;

import app.serial.JsonMap;
import n1.AppState;

public final class InstallReferrer implements AppState {
    private final JsonMap map;

    private InstallReferrer(JsonMap map) {
        this.map = map;
    }

    // Restores a saved referrer.
    public static AppState restore(JsonMap map) {
        return new InstallReferrer(map.copy());
    }

    @Override
    public JsonMap getMap() {
        return map;
    }
}
