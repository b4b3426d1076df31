/*
 * Single callback that receives two flags: a parent state and a tab state.
 */
package app.transition;

@SuppressWarnings("UnusedReturnValue")
public interface ToggleObserver {

    void onToggled(final boolean parentState, final boolean tabState);
}
