package diagnostics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Removal reads on new collections. Each call is quick and opens no file or connection.
 */
public final class DeletionPoller {

    /**
     * What removing a missing key returns ("null") and whether removing from an empty list did
     * anything ("false"), joined by a slash.
     */
    public static String probe() {
        return String.valueOf(new HashMap<String, String>().remove("key")) + "/" + String.valueOf(new ArrayList<Object>().remove(new Object()));
    }
}
