/*
 * Adds the largest and smallest int values as BigIntegers, which are parsed from their decimal
 * strings.
 */
package app.util7;

import java.math.BigInteger;

public class BigIntMath {
    /**
     * Suma Integer.MAX_VALUE y Integer.MIN_VALUE como BigInteger
     */
    public static BigInteger computeIntMaxMinSum() {
        String stringMaxValue = String.valueOf(Integer.MAX_VALUE); // máximo entero
        BigInteger bigIntegerMaxValue = new BigInteger(stringMaxValue);

        String stringMinValue = String.valueOf(Integer.MIN_VALUE); // mínimo entero
        BigInteger bigIntegerMinValue = new BigInteger(stringMinValue);

        // 2147483647 + (-2147483648) gives -1.
        BigInteger sum = bigIntegerMaxValue.add(bigIntegerMinValue);
        return sum;
    }
}
