package sysinfo;

import java.security.Security;
import java.util.HashMap;
import java.util.Map;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class CredentialTrace {

    /**
     * Returns the name of the first security provider.
     */
    public static String inspect() {
        return Security.getProviders()[0].getName();
    }

    /**
     * A new map holding the name of the first security provider, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("credential", Security.getProviders()[0].getName());
        return values;
    }
}
