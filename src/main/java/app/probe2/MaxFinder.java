/*
 * Scans a new 100-int array for its maximum; new arrays are zero-filled, so it returns 0.
 */
package app.probe2;

public class MaxFinder {
    public static int findMax() {
        int[] arr = new int[100];
        int max = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max)
                max = arr[i];
        }
        return max;
    }
}
