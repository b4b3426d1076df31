package app.store;

import androidx.annotation.AnyThread;

/**
 * A key-value store held by the SDK state; the parts that own its keys read and write it.
 */
@AnyThread
public interface KeyValueStore {
}
