package app.view;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import internal.Checks;
import reactive.ApiCall;

public final class ViewClicks {
    /**
     * Each call returns a new observable; nothing is attached to the view until it is subscribed.
     */
    @CheckResult
    @NonNull
    public static ApiCall<Object> clicks(@NonNull View view) {
        Checks.checkNotNull(view, "view == null");
        return new ViewClickObservable(view);
    }
}
