/*
 * Single callback handed the refresh layout through onStateChanged.
 */
package app.transition;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayout;

public interface StateObserver {

    @SuppressWarnings("unused")
    void onStateChanged(@NonNull final RefreshLayout refreshLayout);
}
