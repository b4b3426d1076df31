/*
 * Declares the operations a refresh kernel exposes: creating animator update listeners, toggling
 * scrolling, wiring content and nested-scrolling views, forwarding touch events, reporting refresh
 * and loading state, and animating the spinner between two header heights over a duration.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.transition.ViewFilter;

public interface RefreshKernel {

    ValueAnimator.AnimatorUpdateListener createAnimator(int layoutWidth);

    void setScrollable(boolean scrollable);
    void initialize(RefreshLayoutConfig config, View animatingChild, View nestedScrollingChild);
    void setRefreshContent(ViewFilter content);

    @NonNull
    View getRefreshContentView();

    boolean isEnableRefresh();
    void dispatchTouch(MotionEvent ev);

    boolean isLoading();
    @NonNull
    View getView();

    void moveSpinner(int fromHeaderHeight, int toHeaderHeight, int duration);
}
