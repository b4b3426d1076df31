package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's content for the soft keyboard opening and closing.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardChangeListener {
        /**
         * @param height keyboard height in px
         */
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private final View rootView;
    private final OnKeyboardChangeListener listener;
    private boolean shown;

    private KeyboardVisibilityListener(View rootView, OnKeyboardChangeListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    /**
     * Starts watching; the listener is told only of changes, not of the starting state.
     */
    public static KeyboardVisibilityListener attach(Activity activity, OnKeyboardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        KeyboardVisibilityListener l = new KeyboardVisibilityListener(root, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(l);
        return l;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // More than a sixth of the screen hidden at the bottom is taken as the keyboard.
        boolean nowShown = keyboardHeight > screenHeight / 6;
        if (nowShown == shown) {
            return;
        }
        shown = nowShown;
        if (listener == null) {
            return;
        }
        if (nowShown) {
            listener.onKeyboardShown(keyboardHeight);
        } else {
            listener.onKeyboardHidden(Math.max(0, keyboardHeight));
        }
    }
}
