/*
 * Provides an empty onCleared hook that subclasses can override for cleanup.
 */
package app;

public class CleanableHolder {
    public void onCleared() {}
}
