/*
 * Tracks how far each pager item is scrolled and turns raw scroll callbacks into offset, scrolled,
 * populated and unpopulated events for one optional listener. The owner updates it through
 * setItemCount, selectItem and setScrollState, then feeds onScrolled with a position and fraction
 * on each scroll step. dispatchPageScrolled and setPageOffset record the last offset sent per
 * position in scrollOffsets, and populateItem and unpopulateItem record each position's state in
 * populatedItems; the loops read both to skip positions already in the wanted state. Both dispatch
 * methods filter on selection, previous selection, scroll state and notifyAlways before reaching
 * the listener.
 */
package app.pager;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class PagerState {
    public PagerScrollListener scrollListener;
    public SparseBooleanArray populatedItems = new SparseBooleanArray();
    /**
     * A missing entry reads as 0, and 1 marks a position already pushed fully out, which the loops
     * test to avoid resending it.
     */
    public SparseArray<Float> scrollOffsets = new SparseArray<>();
    public int selectedPosition;
    public int previousPosition;
    public int itemCount;
    /**
     * Holds position plus offset from the prior onScrolled call and is used only to tell scroll
     * direction.
     */
    public float lastPosition;
    public boolean notifyAlways;
    public int scrollState;

    public interface PagerScrollListener {
        void onPageScrolled(int position, int count, float offset, boolean forward);

        void onPageOffsetSet(int position, int count, float offset, boolean forward);

        void onItemPopulated(int position, int count);

        void onItemUnpopulated(int position, int count);
    }

    public void setNotifyAlways(boolean notifyAlways) {
        this.notifyAlways = notifyAlways;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public final void dispatchPageScrolled(int position, float offset, boolean isScrolled, boolean isSelected) {
        // Passes only when notifyAlways is set, the position is the selection, scroll state is 1,
        // or the caller forces it. The stored value is 1 - offset, so dispatching offset 1 records
        // 0.
        if (this.notifyAlways || position == this.selectedPosition || this.scrollState == 1 || isSelected) {
            PagerScrollListener pagerScrollListener = this.scrollListener;
            if (pagerScrollListener != null) {
                pagerScrollListener.onPageScrolled(position, this.itemCount, offset, isScrolled);
            }
            this.scrollOffsets.put(position, Float.valueOf(1.0f - offset));
        }
    }

    public void onScrolled(int position, float offset, int positionOffsetPixels) {
        boolean forward;
        int nextPosition;
        // Example: position 2 with offset 0.25 gives 2.25; if lastPosition was 2.5 the scroll
        // counts as backward, and equal values count as forward.
        float currentPosition = position + offset;
        float lastPosition = this.lastPosition;
        if (lastPosition <= currentPosition) {
            forward = true;
        } else {
            forward = false;
        }
        // Any non-zero scroll state takes the moving branch; state 0 falls through to the idle
        // reset below.
        if (this.scrollState != 0) {
            if (currentPosition != lastPosition) {
                boolean towardNext = true;
                // Only offset 0 while moving backward pairs the page with position - 1; every
                // other case pairs it with position + 1.
                if (offset != 0.0f || !forward) {
                    nextPosition = position + 1;
                } else {
                    nextPosition = position - 1;
                    towardNext = false;
                }
                // Every page outside the active pair whose stored offset is not already 1 is
                // pushed to 1.
                for (int i = 0; i < this.itemCount; i++) {
                    if (i != position && i != nextPosition && this.scrollOffsets.get(i, 0.0f).floatValue() != 1.0f) {
                        setPageOffset(i, 1.0f, forward, true);
                    }
                }
                if (towardNext) {
                    if (forward) {
                        setPageOffset(position, offset, true, false);
                        dispatchPageScrolled(nextPosition, offset, true, false);
                        this.lastPosition = currentPosition;
                        return;
                    }
                    // Backward toward the next page: offset 0.3 gives the next page 0.7 and
                    // dispatches 0.7 for the current one.
                    float remaining = 1.0f - offset;
                    setPageOffset(nextPosition, remaining, false, false);
                    dispatchPageScrolled(position, remaining, false, false);
                    this.lastPosition = currentPosition;
                    return;
                }
                // Reached only with offset 0 moving backward, so remaining is always 1 here.
                float remaining = 1.0f - offset;
                setPageOffset(nextPosition, remaining, true, false);
                dispatchPageScrolled(position, remaining, true, false);
                this.lastPosition = currentPosition;
            }
            return;
        }
        // Idle state: every other page is repopulated if needed and pushed to 1, then the
        // selection is dispatched with offset 1, which stores 0, and unpopulated.
        for (int i = 0; i < this.itemCount; i++) {
            if (i != this.selectedPosition) {
                if (!this.populatedItems.get(i)) {
                    populateItem(i);
                }
                if (this.scrollOffsets.get(i, Float.valueOf(0.0f)).floatValue() != 1.0f) {
                    setPageOffset(i, 1.0f, false, true);
                }
            }
        }
        dispatchPageScrolled(this.selectedPosition, 1.0f, false, true);
        unpopulateItem(this.selectedPosition);
        this.lastPosition = currentPosition;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public final void unpopulateItem(int position) {
        PagerScrollListener pagerScrollListener = this.scrollListener;
        if (pagerScrollListener != null) {
            pagerScrollListener.onItemUnpopulated(position, this.itemCount);
        }
        this.populatedItems.put(position, false);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public int getScrollState() {
        return this.scrollState;
    }

    public final void populateItem(int position) {
        PagerScrollListener pagerScrollListener = this.scrollListener;
        if (pagerScrollListener != null) {
            pagerScrollListener.onItemPopulated(position, this.itemCount);
        }
        this.populatedItems.put(position, true);
    }

    public final void setPageOffset(int position, float offset, boolean isScrolled, boolean isOnScrollStateIdle) {
        // Unless notifyAlways is set, the position is the previous selection, or scroll state is
        // 1, a call goes through only for an immediate neighbour of the selection whose stored
        // offset is not 1, or when isOnScrollStateIdle forces it. Example: with selection 3,
        // position 4 at 0.5 passes, while position 6 is dropped unless forced.
        if (!this.notifyAlways && position != this.previousPosition && this.scrollState != 1) {
            int selected = this.selectedPosition;
            // Only neighbours of the selection that are not fully offset are updated, unless forced
            if (((position != selected - 1 && position != selected + 1)
                    || this.scrollOffsets.get(position, Float.valueOf(0.0f)).floatValue() == 1.0f)
                    && !isOnScrollStateIdle) {
                return;
            }
        }
        PagerScrollListener pagerScrollListener = this.scrollListener;
        if (pagerScrollListener != null) {
            pagerScrollListener.onPageOffsetSet(position, this.itemCount, offset, isScrolled);
        }
        this.scrollOffsets.put(position, Float.valueOf(offset));
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Clearing both maps resets every position to unpopulated and offset 0, so the next scroll
        // resends everything.
        this.populatedItems.clear();
        this.scrollOffsets.clear();
    }

    public void setNavigatorScrollListener(PagerScrollListener pagerScrollListener) {
        this.scrollListener = pagerScrollListener;
    }

    public void selectItem(int position) {
        // previousPosition keeps the old selection, which setPageOffset then lets through its
        // filter.
        this.previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        // The new selection is unpopulated and every other position not yet populated is
        // populated, so the listener sees each change once.
        unpopulateItem(position);
        for (int i = 0; i < this.itemCount; i++) {
            if (i != this.selectedPosition && !this.populatedItems.get(i)) {
                populateItem(i);
            }
        }
    }
}
