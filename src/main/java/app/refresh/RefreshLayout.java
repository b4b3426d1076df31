/*
 * Minimal refresh layout contract: a chainable refresh toggle and access to the backing ViewGroup.
 */
package app.refresh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enable);
    @NonNull
    ViewGroup getLayout();
}
