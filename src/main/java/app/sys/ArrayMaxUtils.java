/*
 * Scans a zero-filled array of 100 ints for its largest value, which is therefore 0.
 */
package app.sys;

/**
 * System/ArrayOps - basic numeric helpers.
 */
public class ArrayMaxUtils {

    public static int findMax() {
        int[] source = new int[100];
        int max = source[0];
        // Starts from element 0, and the strict > keeps the first maximum on ties; with all zeros
        // nothing replaces max, so the result is 0.
        for (int index = 1; index < source.length; index++) {
            if (source[index] > max) {
                max = source[index];
            }
        }
        return max;
    }
}
