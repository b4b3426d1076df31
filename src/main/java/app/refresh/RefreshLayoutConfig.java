/*
 * Builder-style configuration whose setters return the config itself so calls chain; it also
 * creates value animators from a layout width and exposes the configured RefreshLayout.
 */
package app.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import app.log.config.SettleCallback;

public interface RefreshLayoutConfig {

    RefreshLayoutConfig setDuration(int duration, boolean humanActivityBehavior);
    RefreshLayoutConfig resetState();

    RefreshLayoutConfig setHeader(@NonNull RefreshComponent header, int index);
    ValueAnimator createValueAnimator(int layoutWidth);
    RefreshLayoutConfig setKernel(@NonNull SettleCallback kernel);
    @NonNull
    RefreshLayout getRefreshLayout();
}
