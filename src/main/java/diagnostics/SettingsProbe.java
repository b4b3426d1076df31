package diagnostics;

/**
 * Configuration reads. Each call is quick and opens no file or connection.
 */
public final class SettingsProbe {

    /**
     * Returns the default file encoding.
     */
    public static String inspect() {
        return System.getProperty("file.encoding");
    }

    /**
     * True when the default file encoding is known.
     */
    public static boolean verify() {
        return System.getProperty("file.encoding") != null;
    }
}
