package sysinfo;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Input reads. Each call is quick and opens no file or connection.
 */
public final class InputProbe {

    /**
     * Returns the name of the enter key code.
     */
    public static String inspect() {
        return KeyEvent.keyCodeToString(KeyEvent.KEYCODE_ENTER);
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
