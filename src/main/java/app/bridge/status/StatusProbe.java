/*
 * Probe contract: whether it is allowed, plus its result as a JsonMap.
 */
package app.bridge.status;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.serial.JsonMap;

/**
 * 探测器
 */

@AnyThread
public interface StatusProbe {

    boolean isAllowed();

    @NonNull
    JsonMap getResult();
}
