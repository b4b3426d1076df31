/*
 * removeLastCharacter returns a builder's text without its last character, or "" when it has none.
 * findMaxValue scans an int array from index 1, keeping the largest value seen.
 */
package app.util8;

public class ArrayUtils {
    public static String removeLastCharacter() {
        StringBuilder sb = new StringBuilder();
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    public static int findMaxValue() {
        int[] values = new int[100];
        int max = values[0];

        // Starts at 1 because max already holds values[0].
        for(int i = 1; i < values.length; ++i) {
            if (values[i] > max) {
                max = values[i];
            }
        }
        return max;
    }
}
