/*
 * Contract for a page indicator that is placed in a frame layout, bound to a ViewPager and moved
 * as pages scroll.
 */
package app.loading;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator {

    void addTo(FrameLayout parentLayout);

    void bindPager(ViewPager view);

    void setIndicatorShown(boolean isShown, boolean hideNow);

    void updateOffset(float mPositionOffset, float mPositionOffsetPixels);

}
