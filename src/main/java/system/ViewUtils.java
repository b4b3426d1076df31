package system;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the view state saved by id and the view last held for reuse; the calls here drop them.
 */
public class ViewUtils {

    private static final SparseArray<Object> viewCache = new SparseArray<Object>();
    private static WeakReference<View> heldView;

    /**
     * Drops the saved view states.
     */
    public static void clearViewCache() {
        synchronized (viewCache) {
            viewCache.clear();
        }
    }

    /**
     * Lets go of the held view; returns true when one was held.
     */
    public static boolean releaseViewHolder() {
        WeakReference<View> ref = heldView;
        heldView = null;
        return ref != null && ref.get() != null;
    }

    /**
     * Drops both the saved view states and the held view.
     */
    public static void resetViewState() {
        clearViewCache();
        releaseViewHolder();
    }
}
