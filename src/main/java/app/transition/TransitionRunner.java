/*
 * Runs a transition on a refresh layout and is given two SettleCallbacks, one for the end and one
 * for a deferred start. RestrictTo limits callers to the library, its group and subclasses.
 */
package app.transition;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.log.config.SettleCallback;
import app.refresh.RefreshLayout;

public interface TransitionRunner {

    @SuppressWarnings("SameParameterValue")
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void runTransition(@NonNull final RefreshLayout refreshLayout, @NonNull final SettleCallback endCallback, @NonNull final SettleCallback deferredStartCallback);
}
