/*
 * Holds one static method whose empty body does nothing when called.
 */
package app.probe2;

public class EmptyHolder {
    public static void doNothing() {
    }
}
