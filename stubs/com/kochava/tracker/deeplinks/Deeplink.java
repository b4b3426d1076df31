// Stand-in for the Kochava attribution SDK's deeplink result (com.kochava.tracker.deeplinks.Deeplink):
// where the link leads and its raw data.
package com.kochava.tracker.deeplinks;

import app.serial.JsonMap;
import app.serial.ValueMap;
import app.threading.Disposable;

public final class Deeplink implements Disposable {
    private final JsonMap raw;
    private final String destination;

    private Deeplink(JsonMap raw, String destination) {
        this.raw = raw;
        this.destination = destination;
    }

    public static Deeplink build(JsonMap raw, String destination) {
        return new Deeplink(raw, destination);
    }

    // No deeplink.
    public static Deeplink empty() {
        return new Deeplink(ValueMap.create(), "");
    }

    public JsonMap getRaw() {
        return raw;
    }

    public String getDestination() {
        return destination;
    }
}
