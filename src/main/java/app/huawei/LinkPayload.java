package app.huawei;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.serial.JsonMap;

/**
 * The Huawei install referrer details, kept as a map.
 */
@AnyThread
public interface LinkPayload
{
    /**
     * The saved form.
     *
     * @return The map.
     */
    @NonNull
    JsonMap getMap();
}
