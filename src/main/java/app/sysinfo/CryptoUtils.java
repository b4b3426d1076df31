/*
 * Groups separate calls into the JCA and collections APIs: an HMAC-SHA384 over a one-byte message,
 * a tokenizer pass that collects map entries, algorithm parameter setup, a list cursor step and a
 * system property read.
 */
package app.sysinfo;

import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {


    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] msg = new byte[1];
        byte[] key = new byte[1];

        SecretKeySpec hmacKey = new SecretKeySpec(key, "HmacSHA384");

        // The Mac is looked up by the key's own algorithm so the two always agree; init must run
        // before doFinal or the Mac throws IllegalStateException.
        Mac theMac = Mac.getInstance(hmacKey.getAlgorithm());
        theMac.init(hmacKey);

        return theMac.doFinal(msg);
    }
    public static Map<Object, Object> tokenizeToMap(){
        Enumeration example;
        StringTokenizer st;
        st = new StringTokenizer("100");
        example = st;
        Map<Object, Object> map = new HashMap<Object, Object>();
        // StringTokenizer yields String tokens, so the Map.Entry check never passes for the single
        // token "100" and the returned map stays empty.
        while (example.hasMoreElements()) {
            Object o = example.nextElement();

            if (o instanceof Map.Entry) {
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;

    }
    
    public static void initAlgorithmParams() throws IOException, NoSuchAlgorithmException {
        byte[] buffer = new byte[]{};
        // getInstance throws NoSuchAlgorithmException when no installed provider offers the named
        // algorithm; init throws IOException when the bytes cannot be decoded as parameters.
        AlgorithmParameters params = AlgorithmParameters.getInstance("data");
        params.init(buffer);

    }
    public static void iteratePrevious() {
        iterators.ListCursor<String> listCursor = new iterators.ListCursor<String>();
        listCursor.previous();

    }

    /**
     * Follows the same lookup-then-init order as initAlgorithmParams.
     */
    public static void initDefaultParams() throws IOException, NoSuchAlgorithmException {
        byte[] buffer = new byte[]{};
        AlgorithmParameters params = AlgorithmParameters.getInstance("data");
        params.init(buffer);
    }

    /**
     * Returns null when the property is not set.
     */
    public static String getJavaVendor() {
        return System.getProperty("java.vendor");
    }

    public static void doNothing() {
    }
}
