package com.pelriren.chat.rxbus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * <p>This avoids a common problem with events: on configuration change (like rotation) an update can
 * be emitted if the observer is active. This LiveData only calls the observer if there's an
 * explicit call to setValue().
 *
 * <p>Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

  /**
   * Set by setValue and cleared by the first wrapped observer that consumes it, so one value
   * reaches at most one observer, even when several are registered.
   */
  public final AtomicBoolean pending = new AtomicBoolean(false);

  @MainThread
  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

    // the result is not used
    hasActiveObservers();

    super.observe(
        owner,
        new Observer<T>() {
          @Override
          public void onChanged(@Nullable T t) {
            // The atomic swap lets only the first onChanged after a setValue through; a redelivery
            // of the same value after rotation finds false and is dropped.
            if (pending.compareAndSet(true, false)) {
              observer.onChanged(t);
            }
          }
        });
  }

  @MainThread
  @Override
  public void setValue(@Nullable T t) {
    // Must be raised before super.setValue, which notifies observers synchronously and would
    // otherwise see false.
    pending.set(true);
    super.setValue(t);
  }
}
