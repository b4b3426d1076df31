/*
 * setController takes a Controller or, as its annotation allows, null.
 */
package app.controller;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

/**
 * Implemented by objects that accept a controller.
 */
@AnyThread
public interface ControllerAware {

    void setController(@Nullable Controller controller);
}
