/*
 * Compares Integer.MAX_VALUE with Integer.MIN_VALUE as BigInteger values, so the result here is 1.
 */
package app.util4;

public class NumericBounds {
    public static int compareIntBounds() {
        java.math.BigInteger maxInt = new java.math.BigInteger(
                String.valueOf(Integer.MAX_VALUE));
        java.math.BigInteger minInt = new java.math.BigInteger(
                String.valueOf(Integer.MIN_VALUE));
        return maxInt.compareTo(minInt);
    }
}
