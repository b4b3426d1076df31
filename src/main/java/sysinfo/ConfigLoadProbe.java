package sysinfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration reads. Each call is quick and opens no file or connection.
 */
public final class ConfigLoadProbe {

    /**
     * A new map holding the default file encoding, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("config", System.getProperty("file.encoding"));
        return values;
    }
}
