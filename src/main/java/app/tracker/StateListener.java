/*
 * Empty marker interface; implementations register through SdkStateStore.addStateListener.
 */
package app.tracker;

import androidx.annotation.AnyThread;

@AnyThread
public interface StateListener
{
}
