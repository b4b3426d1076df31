package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class ArrayChecks {

    private ArrayChecks() {
    }

    public static int check() {
        return java.util.Arrays.hashCode(new int[]{1, 2, 3});
    }

    public static int gather() {
        return new int[8].length;
    }

    public static String inspect() {
        return java.util.Arrays.toString(new int[0]);
    }

    public static int measure() {
        return java.util.Arrays.hashCode(new int[]{1, 2, 3});
    }

    public static int peek() {
        return new int[8].length;
    }

    public static String poll() {
        return java.util.Arrays.toString(new int[0]);
    }

    public static int probe() {
        return java.util.Arrays.hashCode(new int[]{1, 2, 3});
    }

    public static int query() {
        return new int[8].length;
    }

    public static String sample() {
        return java.util.Arrays.toString(new int[0]);
    }

    public static int scan() {
        return java.util.Arrays.hashCode(new int[]{1, 2, 3});
    }

    public static int tally() {
        return new int[8].length;
    }
}
