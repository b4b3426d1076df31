/*
 * Answers, for each view, whether it can start and whether it can end.
 */
package app.transition;

import android.view.View;

public interface ViewFilter {

    @SuppressWarnings("SameReturnValue")
    boolean canStart(final View view);

    boolean canEnd(final View view);
}
