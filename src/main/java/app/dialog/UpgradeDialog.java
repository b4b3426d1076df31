package app.dialog;

import androidx.annotation.AnyThread;

/**
 * One of the roles an SDK module combines; it declares no members of its own.
 */
@AnyThread
public interface UpgradeDialog {
}
