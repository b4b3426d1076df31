/*
 * Static helpers that build empty collections and return their string bytes, hash code or entry
 * view, copy one file stream to another, read a UDP socket's local address and request algorithm
 * parameters. The methods share no state and need no call order.
 */
package app.util10;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class IoNetUtil {
    /**
     * The capacity of 100 does not add entries, so toString gives "{}", two bytes in the default
     * charset.
     */
    public static byte[] emptyMapBytes() {
        Map map = new HashMap(100);
        return map.toString().getBytes();
    }

    /**
     * A Hashtable's hash code is the sum of its entries' hash codes, so an empty one gives 0.
     */
    public static int hashtableHashCode() {
        Hashtable hashtable = new Hashtable();
        return hashtable.hashCode();
    }

    /**
     * The input stream is opened before the output; missing parent directories are created first.
     * The copy runs in 1024-byte chunks until read returns -1. Try-with-resources closes both
     * streams, and an IOException is printed rather than thrown.
     */
    public static void copyStream() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        File file = new File("file");
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (InputStream in = inputStream; OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Set newEmptySet() {
        return new HashSet(0);
    }

    public static String getLocalHostAddress() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        InetAddress address = socket.getLocalAddress();
        return address.getHostAddress();
    }

    /**
     * The returned set is a live view of a new map that nothing else references, so it stays
     * empty.
     */
    public static Set<Map.Entry<Object, Object>> getMapEntries() {
        Map map = new ConcurrentHashMap();
        return map.entrySet();
    }

    public static AlgorithmParameterSpec getAlgorithmParamSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        return ap.getParameterSpec(null);
    }


}
