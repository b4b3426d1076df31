/*
 * Factory that rejects a null view and wraps the view in a ViewClickObservable. Nothing is
 * registered on the view until something subscribes.
 */
package app.view;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import internal.Checks;
import io.reactivex.Observable;

public final class ViewClicks {
    @CheckResult
    @NonNull
    public static Observable<Object> clicks(@NonNull View view) {
        Checks.checkNotNull(view, "view == null");
        return new ViewClickObservable(view);
    }
}
