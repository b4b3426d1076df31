/*
 * Runs two one-shot lookups: a removal from an empty Hashtable, which returns null, and an MD2
 * digest of one zero byte.
 */
package app.probe;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;

public class HashUtils {

	public static Object removeFromHashtable() {
		Hashtable table = new Hashtable();
		Object key = new Object();
		Object ob = table.remove(key);
		return ob;
	}
	
	public static byte[] md2Digest() throws NoSuchAlgorithmException {
        // can be any object
        byte[] data = new byte[1];

        // MD2 yields a 16-byte digest, and getInstance throws NoSuchAlgorithmException when no
        // provider offers it.
        String algorithm = "MD2";

        // Get the MessageDigest instance
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);

        // Compute the digest
        return messageDigest.digest(data);
    }
	
}
