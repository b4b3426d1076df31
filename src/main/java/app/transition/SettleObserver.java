/*
 * Single callback handed the refresh layout through onSettle.
 */
package app.transition;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayout;

public interface SettleObserver {

    void onSettle(@NonNull final RefreshLayout refreshLayout);
}
