/*
 * Adds a no-more-data setter, returning a boolean, to the shared refresh component contract.
 */
package app.refresh;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshComponent {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
