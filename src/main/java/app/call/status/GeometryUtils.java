package app.call.status;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    public static double randomAngle() {
        return new java.util.Random().nextDouble() * 360.0;
    }
}
