package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    public static int inspect() {
        return new java.util.ArrayList<Object>().size();
    }

    public static boolean measure() {
        return java.util.Collections.emptyList().isEmpty();
    }

    public static int probe() {
        return new java.util.ArrayList<Object>().size();
    }

    public static boolean sample() {
        return java.util.Collections.emptyList().isEmpty();
    }

    public static int scan() {
        return new java.util.ArrayList<Object>().size();
    }
}
