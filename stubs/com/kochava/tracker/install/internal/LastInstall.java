// Stand-in for the Kochava attribution SDK's last-install record (com.kochava.tracker.install.internal.LastInstall):
// what was known about the app when the install was last reported, as a map.
package com.kochava.tracker.install.internal;

import app.install.StateMachine;
import app.serial.JsonMap;
import app.serial.ValueMap;

public final class LastInstall implements StateMachine {
    private final JsonMap map;

    private LastInstall(JsonMap map) {
        this.map = map;
    }

    // Nothing reported yet.
    public static LastInstall empty() {
        return new LastInstall(ValueMap.create());
    }

    // Restores a saved record.
    public static LastInstall restore(JsonMap map) {
        return new LastInstall(map.copy());
    }

    @Override
    public JsonMap getMap() {
        return map;
    }
}
