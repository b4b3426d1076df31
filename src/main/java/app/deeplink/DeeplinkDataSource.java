/*
 * Supplies a JSON map of deeplink data and may be called from any thread.
 */
package app.deeplink;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.serial.JsonMap;

@AnyThread
public interface DeeplinkDataSource
{
    @NonNull
    JsonMap getData();
}
