// Stand-in for the Kochava attribution SDK's install attribution (com.kochava.tracker.attribution.internal.InstallAttributionResponse):
// the saved answer of an attribution request. No attribution server exists here, so a new one is
// "not retrieved" and only a saved one carries data.
package com.kochava.tracker.attribution.internal;

import app.callback2.ProcessResult;
import app.serial.JsonMap;
import app.serial.ValueMap;
import app.task2.TaskStatus;

public final class InstallAttributionResponse implements TaskStatus {
    private final boolean retrieved;
    private final JsonMap raw;

    private InstallAttributionResponse(boolean retrieved, JsonMap raw) {
        this.retrieved = retrieved;
        this.raw = raw;
    }

    // Not retrieved yet.
    public static TaskStatus notRetrieved() {
        return new InstallAttributionResponse(false, ValueMap.create());
    }

    // Restores the saved form made by getFirstSnapshot.
    public static TaskStatus restore(JsonMap saved) {
        JsonMap raw = saved.optMap("raw", true);
        return new InstallAttributionResponse(saved.optBoolean("retrieved", false), raw);
    }

    @Override
    public boolean isActive() {
        return retrieved;
    }

    // DeeplinkJob requests attribution while this is false, so it is true once an answer is saved.
    @Override
    public boolean isCancelled() {
        return retrieved;
    }

    // The saved form.
    @Override
    public JsonMap getFirstSnapshot() {
        JsonMap saved = ValueMap.create();
        saved.putBoolean("retrieved", retrieved);
        saved.putMap("raw", raw);
        return saved;
    }

    // The attribution data itself.
    @Override
    public JsonMap getSecondSnapshot() {
        return raw;
    }

    // Nothing is pending: the answer is what was saved.
    @Override
    public ProcessResult getResult() {
        return new ProcessResult() {
            @Override
            public boolean isRunning() {
                return false;
            }

            @Override
            public boolean isCanceled() {
                return false;
            }
        };
    }
}
