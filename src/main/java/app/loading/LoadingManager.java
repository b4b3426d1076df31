/*
 * Shows one centered 50 dp LoadingView per image index, kept in a SparseArray. addLoadingView
 * creates the view, adds it to the given layout and registers it. The other methods look the view
 * up by that index.
 */
package app.loading;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelriren.chat.dragdropview.tools.LoadingView;

public class LoadingManager implements LoadingControl {

    /**
     * Adding a view again for the same index replaces the mapping, while the earlier view stays in
     * its old parent.
     */
    public SparseArray<LoadingView> views = new SparseArray<>();

    @Override
    public void setProgress(int imageIndex, int progress) {
        LoadingView loadingView = views.get(imageIndex);
        // A progress update for an index with no registered view is ignored.
        if (loadingView != null) {
            loadingView.setProgress(progress);
        }
    }

    @Override
    public void startLoading(int imageIndex) {
        LoadingView loadingView = views.get(imageIndex);
        // This method has no null check, unlike setProgress, so addLoadingView must already have
        // run for this index.
        loadingView.start();
    }

    @Override
    public View getView(int imageIndex) {
        return views.get(imageIndex);
    }

    @Override
    public void removeLoading(int imageIndex) {

    }

    @Override
    public void addLoadingView(int imageIndex, FrameLayout parentLayout) {

        Context context = parentLayout.getContext();
        int progressSize = LoadingView.dpToPx(context, 50);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(progressSize, progressSize);
        layoutParams.gravity = Gravity.CENTER;

        LoadingView view = new LoadingView(context);
        view.setLayoutParams(layoutParams);

        parentLayout.addView(view);

        views.put(imageIndex, view);
    }

    @Override
    public void onFailed(int imageIndex) {
        LoadingView loadingView = views.get(imageIndex);

        // As in startLoading, the view must already be registered for this index.
        loadingView.showFailure();
    }
}
