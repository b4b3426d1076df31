package app.util10;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.spec.AlgorithmParameterSpec;

public class MiscUtils {
    /**
     * 2147483647 and 2147483648 are consecutive integers, so their gcd is 1.
     */
    public static BigInteger bigIntegerGcd() {
        return new java.math.BigInteger("2147483647").gcd(new java.math.BigInteger("-2147483648"));
    }

    public static boolean removeFromList() {
        return new java.util.LinkedList().remove(new Object());
    }

    /**
     * 128 zero bytes decode to 128 NUL characters, not to an empty string.
     */
    public static String blankUtf8String() {
        return new String(new byte[128], StandardCharsets.UTF_8);
    }

    /**
     * Returns null when the variable is not set in the environment.
     */
    public static String getComputerName() {
        return (String) System.getenv().get("COMPUTERNAME");
    }

    public static void getAlgorithmParams() throws java.security.NoSuchAlgorithmException, java.security.spec.InvalidParameterSpecException {
        AlgorithmParameters.getInstance("data").init((AlgorithmParameterSpec) null);
    }
}
