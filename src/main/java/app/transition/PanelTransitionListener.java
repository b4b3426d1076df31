/*
 * Combines state, settle and transition-running callbacks with drag and visibility callbacks for a
 * refresh layout. The onPanel methods receive the RefreshHeader and the onItem methods the
 * RefreshFooter. Both sides report offsets, visibility, movement and release.
 */
package app.transition;

import app.refresh.RefreshFooter;
import app.refresh.RefreshHeader;

public interface PanelTransitionListener extends StateObserver, SettleObserver, TransitionRunner {

    @SuppressWarnings({"SameParameterValue", "unused"})
    void onPanelOffset(final RefreshHeader headerLayout, final int scrollDistance, final int maxDragDistance);

    @SuppressWarnings({"SameParameterValue", "unused"})
    void onPanelVisibility(final RefreshHeader headerLayout, final boolean isVisible);

    @SuppressWarnings({"SameParameterValue", "SpellCheckingInspection"})
    void onPanelMoved(final RefreshHeader headerLayout, final int movementStatus, final int frame);

    /**
     * Release reports carry the vertical velocity, the current scroll offset, the drag limit and
     * the scroll limit in one call.
     */
    @SuppressWarnings({"SameParameterValue", "unused"})
    void onPanelReleased(RefreshHeader headerLayout, boolean scrollState, float velocityY, int scrollOffset, int maxDragOffset, int maxScroll);


    @SuppressWarnings({"SameParameterValue", "unused"})
    void onItemOffset(final RefreshFooter footerLayout, final int byThisAmount, final int toThisEpisode);

    @SuppressWarnings({"SameParameterValue"})
    void onItemVisibility(final RefreshFooter footerLayout, final boolean isVisible);

    @SuppressWarnings({"SameParameterValue", "unused"})
    void onItemMoved(final RefreshFooter headerLayout, final int scrollPosition, final int maxScroll);

    @SuppressWarnings({"unused"})
    void onItemReleased(RefreshFooter footerLayout, boolean scrollState, float velocityY, int scrollOffset, int maxDragOffset, int maxScroll);
}
