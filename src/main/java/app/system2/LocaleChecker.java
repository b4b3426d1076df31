/*
 * Three unrelated static helpers: closing a file stream, checking whether the system locale
 * language is Russian, and a BigInteger gcd.
 */
package app.system2;

import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;

public class LocaleChecker {
    public static void closeFile() throws FileNotFoundException {
        FileInputStream in = new FileInputStream("file17");
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean isLocaleRussian() throws IllegalAccessException, InstantiationException {
        // Resources.getSystem gives access only to system resources with the system configuration,
        // so this reflects the device locale, not an app-level override.
        Resources resources = Resources.getSystem();
        return resources.getConfiguration().locale.getLanguage().equals("ru");
    }

    public static BigInteger gcdBigInt() {
        BigInteger num1 = new BigInteger("2147483647");
        BigInteger num2 = new BigInteger("-2147483648");
        // gcd works on absolute values. 2147483647 is odd and 2147483648 is a power of two, so
        // they share no factor and the result is 1.
        return num1.gcd(num2);
    }
}
