package app.transition;

import android.content.Context;

import androidx.annotation.NonNull;

import app.refresh.RefreshFooter;
import app.refresh.RefreshLayout;

/**
 * Builds the footer a refresh layout shows. Each call returns a new, non-null footer.
 */
public interface TransitionFactory {

    /**
     * Creates a new transition footer instance.
     *
     * @param context       Context to use.
     * @param refreshLayout Reference to the root refresh layout that will be applying the view.
     * @return Created transition.
     */
    @NonNull
    RefreshFooter createTransition(@NonNull final Context context, @NonNull final RefreshLayout refreshLayout);
}
