package app.device.util;

import java.security.KeyStore;
import java.security.Security;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class VerifyTasks {

    /**
     * The name of the first security provider and the default key store type, joined by a slash.
     */
    public static String probe() {
        return Security.getProviders()[0].getName() + "/" + KeyStore.getDefaultType();
    }
}
