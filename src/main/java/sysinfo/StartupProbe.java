package sysinfo;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class StartupProbe {

    /**
     * A new map holding the default time zone id, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("clock", TimeZone.getDefault().getID());
        return values;
    }
}
