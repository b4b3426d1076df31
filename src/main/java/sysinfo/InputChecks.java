package sysinfo;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Input reads. Each call is quick and opens no file or connection.
 */
public final class InputChecks {

    /**
     * Returns the name of the enter key code.
     */
    public static String inspect() {
        return KeyEvent.keyCodeToString(KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Returns the highest key code.
     */
    public static long measure() {
        return KeyEvent.getMaxKeyCode();
    }

    /**
     * A new map holding the name of the enter key code, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("input", KeyEvent.keyCodeToString(KeyEvent.KEYCODE_ENTER));
        return values;
    }
}
