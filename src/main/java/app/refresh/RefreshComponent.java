/*
 * Defines the contract shared by pull-to-refresh header and footer components, which extend it and
 * expose a backing View. Lifecycle callbacks receive the RefreshLayout or its config together with
 * pixel sizes such as the component height and the maximum drag height. Drag callbacks report
 * progress as a percent plus pixel offsets. Most methods are restricted to the library, its group
 * and subclasses, while horizontal-drag support and the spinner style are public.
 */
package app.refresh;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.log.config.FeatureFlag;
import app.transition.TransitionRunner;

public interface RefreshComponent extends TransitionRunner {

    @NonNull
    View getView();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshLayout layout, int height, int maxDragHeight);
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean success);
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onLayoutChange(@NonNull RefreshLayoutConfig layout, int headerHeight, int footerHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPullReleasing(float percent, int offset, int extendHeight);
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPullingDown(boolean rawOffset, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * Takes any number of packed ARGB color ints; a call with no arguments passes a zero-length
     * array, not null.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);
    boolean isSupportHorizontalDrag();

    @NonNull
    FeatureFlag getSpinnerStyle();
}
