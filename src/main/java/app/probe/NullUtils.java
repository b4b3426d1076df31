/*
 * Provides an empty method and a factory that always returns null.
 */
package app.probe;

import java.io.Closeable;

public class NullUtils {

    public static void noOp() {
    }

    public static Closeable returnNullCloseable() {
        return null;
    }
}
