/*
 * Three independent static helpers return the platform default charset, the current month as 1 to
 * 12, and a fixed BigInteger product; they share no state.
 */
package app.login;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;

public class CharsetCalendarUtil {

    public static Charset getDefaultCharset() {
        return Charset.defaultCharset();
    }

    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MONTH is zero-based, so January reads 0 and the +1 makes it 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static BigInteger multiplyLargeIntegers() {
        // Building from decimal strings keeps the product out of int range: 2147483647 times
        // -2147483648 gives -4611686016279904256, which BigInteger holds exactly.
        BigInteger integerA = new BigInteger(Integer.MAX_VALUE + "");
        BigInteger integerB = new BigInteger(Integer.MIN_VALUE + "");
        return integerA.multiply(integerB);
    }
}
