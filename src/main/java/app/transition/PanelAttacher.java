package app.transition;

import android.content.Context;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayout;

/**
 * Adds a panel to the given refresh layout using the supplied context.
 */
public interface PanelAttacher {

    /**
     * Attaches a panel to the refresh layout.
     *
     * @param context       Context to use.
     * @param refreshLayout Reference to the root refresh layout that will be applying the view.
     */
    void attach(@NonNull final Context context, @NonNull final RefreshLayout refreshLayout);
}
