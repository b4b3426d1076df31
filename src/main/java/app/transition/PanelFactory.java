package app.transition;

import android.content.Context;

import androidx.annotation.NonNull;

import app.refresh.RefreshHeader;
import app.refresh.RefreshLayout;

/**
 * Builds the header a refresh layout shows. Each call returns a new, non-null header.
 */
public interface PanelFactory {

    /**
     * Creates a new transition header instance.
     *
     * @param context       Context to use.
     * @param refreshLayout Reference to the root refresh refreshLayout that will be applying the view.
     * @return Created transition.
     */
    @NonNull
    RefreshHeader createPanel(@NonNull final Context context, @NonNull final RefreshLayout refreshLayout);
}
