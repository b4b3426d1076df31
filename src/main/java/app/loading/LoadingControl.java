/*
 * Contract for per-image loading indicators keyed by an image index: attach a view, start it,
 * update progress, mark failure or remove it.
 */
package app.loading;

import android.view.View;
import android.widget.FrameLayout;

public interface LoadingControl {
    void setProgress(int imageIndex, int progress);

    void startLoading(int imageIndex);

    void removeLoading(int imageIndex);

    View getView(int imageIndex);

    void addLoadingView(int imageIndex, FrameLayout parentLayout);

    void onFailed(int imageIndex);
}
