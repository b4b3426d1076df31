package app.view;

import androidx.annotation.AnyThread;

/**
 * Common base of the SDK's module and controller callbacks; it declares no members.
 */
@AnyThread
public interface ViewCallback {
}
