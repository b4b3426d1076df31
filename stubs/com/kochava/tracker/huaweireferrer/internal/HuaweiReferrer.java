// Stand-in for the Kochava attribution SDK's Huawei install referrer (com.kochava.tracker.huaweireferrer.internal.HuaweiReferrer):
// the referrer as saved; no referrer service is asked here.
package com.kochava.tracker.huaweireferrer.internal;

import app.huawei.LinkPayload;
import app.serial.JsonMap;

public final class HuaweiReferrer implements LinkPayload {
    private final JsonMap map;

    private HuaweiReferrer(JsonMap map) {
        this.map = map;
    }

    // Restores a saved referrer.
    public static HuaweiReferrer restore(JsonMap map) {
        return new HuaweiReferrer(map.copy());
    }

    @Override
    public JsonMap getMap() {
        return map;
    }
}
