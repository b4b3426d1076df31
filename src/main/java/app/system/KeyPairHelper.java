/*
 * Two helpers: one looks up a key-pair generator by algorithm name and generates a pair, the other
 * computes a fixed BigInteger remainder.
 */
package app.system;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class KeyPairHelper {

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen;
        // getInstance throws NoSuchAlgorithmException when no provider supports the name, and the
        // exception goes to the caller.
        keyGen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if (keyGen == null) {
            return null;
        }
        return keyGen.generateKeyPair();
    }

    public static BigInteger remainderBigInteger() {
        BigInteger x  = new BigInteger("2147483647");
        BigInteger y  = new BigInteger("-2147483648");
        // remainder takes the sign of the dividend, and |x| < |y|, so the result is 2147483647.
        return x.remainder(y);
    }


}
