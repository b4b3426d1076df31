package app.install;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.serial.JsonMap;

/**
 * What was known about the app when the install was last reported, kept as a map.
 */
@AnyThread
public interface StateMachine
{
    /**
     * The saved form.
     *
     * @return The map.
     */
    @NonNull
    JsonMap getMap();
}
