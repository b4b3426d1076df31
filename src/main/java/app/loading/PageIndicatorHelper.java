/*
 * Places a circle indicator at the bottom center of a frame layout and moves it by changing its
 * bottom margin. addTo must run first, because bindPager uses the indicator without a check.
 * setIndicatorShown and updateOffset return early until the indicator exists. updateOffset lowers
 * hiddenMargin as the pager scrolls, and setIndicatorShown animates from that margin back to
 * shownMargin.
 */
package app.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.pelriren.chat.dragdropview.interfaces.CircleIndicator;

import app.util.ScreenUtils;

public class PageIndicatorHelper implements PageIndicator {

    public CircleIndicator indicator;

    /**
     * Both margins are in pixels. addTo replaces shownMargin with 16 dp, and updateOffset
     * recomputes hiddenMargin.
     */
    public int hiddenMargin = 10;
    public int shownMargin = 10;

    @Override
    public void addTo(FrameLayout parentLayout) {
        shownMargin = ScreenUtils.dpToPxFromContext(parentLayout.getContext(), 16);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPxFromContext(parentLayout.getContext(), 36));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.bottomMargin = shownMargin;

        indicator = new CircleIndicator(parentLayout.getContext());
        indicator.setGravity(Gravity.CENTER_VERTICAL);
        indicator.setLayoutParams(layoutParams);

        parentLayout.addView(indicator);
    }

    @Override
    public void bindPager(ViewPager view) {
        indicator.setVisibility(View.VISIBLE);
        indicator.setViewPager(view);
    }

    @Override
    public void setIndicatorShown(boolean isCover, boolean hideNow) {

        if (indicator == null) {
            return;
        }

        final int startMargin, endMargin;

        if (isCover) {
            startMargin = hiddenMargin;
            endMargin = shownMargin;
        } else {
            // When isCover is false the animation runs from 0 to 0, so each frame sets the bottom
            // margin to 0.
            startMargin = 0;
            endMargin = 0;
        }

        if (!hideNow) {
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();

            ValueAnimator valueAnimator = ValueAnimator.ofInt(startMargin, endMargin);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    layoutParams.bottomMargin = value;
                    indicator.setLayoutParams(layoutParams);
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                }
            });

            valueAnimator.setDuration(300).start();
        } else {
            // hideNow takes priority over isCover: the view becomes GONE at once, with no
            // animation and its margin unchanged.
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOffset(float mPositionOffset, float offertPx) {
        if (indicator == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();

        // With shownMargin 48 and offertPx 120, the result is round(48 - 20) = 28. An offset of
        // -60 gives 58, which the clamp below cuts to 48.
        hiddenMargin = Math.round(shownMargin - offertPx / 6);

        if (hiddenMargin > shownMargin) {
            hiddenMargin = shownMargin;
        }

        layoutParams.bottomMargin = hiddenMargin;
        indicator.setLayoutParams(layoutParams);
    }
}
