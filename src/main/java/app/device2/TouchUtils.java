package app.device2;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Keeps the last touch event made here; the calls prepare, reset and update it.
 */
public class TouchUtils {

    private static MotionEvent lastEvent;

    /**
     * Makes a DOWN event at (0, 0) timed now and keeps it as the last event.
     */
    public static MotionEvent prepareState() {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0);
        resetState();
        lastEvent = event;
        return event;
    }

    /**
     * Recycles and forgets the last event.
     */
    public static void resetState() {
        MotionEvent event = lastEvent;
        lastEvent = null;
        if (event != null) {
            event.recycle();
        }
    }

    /**
     * Turns the last event into an UP event; does nothing when there is none.
     */
    public static void updateState() {
        MotionEvent event = lastEvent;
        if (event != null) {
            event.setAction(MotionEvent.ACTION_UP);
        }
    }
}
