/*
 * Static probes drop an HTTP connection, resolve a storage path and write an empty file. Others
 * read a UDP buffer size, query fresh concurrent collections, and run one RSA cipher call with a
 * freshly generated key pair. No state is shared, so each method stands alone.
 */
package app.login;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class NetworkCipherProbe {

    public static void pingUrlConnection() throws IOException {
        URL url = new URL("addr");
        // openConnection only creates the connection object; no traffic happens until connect or a
        // read, so disconnect here just releases it.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        if(conn!=null) {
            conn.disconnect();
        }
    }

    public static String getRingtonesDirectory() {
        File ringtonesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // The path is built from the public ringtones folder and is returned whether or not it
        // exists.
        return ringtonesDir.getAbsolutePath();
    }

    public static boolean containsKeyInMap() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        // The map is empty, so containsKey returns false.
        return map.containsKey(new Object());
    }

    public static void writeEmptyFile() {
        File someFile = new File("file");
        try {
            FileOutputStream fos = new FileOutputStream(someFile);
            // Writing zero bytes creates or truncates the file and leaves it empty.
            fos.write("".getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getAtomicBooleanClassName() {
        AtomicBoolean boolean1 = new AtomicBoolean();
        // Returns the fully qualified name java.util.concurrent.atomic.AtomicBoolean.
        return boolean1.getClass().getName();
    }

    public static ConcurrentNavigableMap headMapOfSkipList() {
        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
        // With inclusive set to true, the view would include the bound key itself.
        return skipListMap.headMap(new Object(), true);
    }

    public static int getUdpReceiveBufferSize() throws SocketException {
        // This uses the same pattern as the other buffer-size probe: a socket on an ephemeral port
        // that finally closes.
        DatagramSocket socket = new DatagramSocket();
        try {
            return socket.getReceiveBufferSize();
        } finally {
            socket.close();
        }
    }

    public static byte[] encryptWithRsa() throws Exception {
        // generateKeyPair uses the provider's default RSA key size, and only the public half is
        // kept.
        PublicKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic();
        byte[] plainText = new byte[1];
        if(key==null) {
            return null;
        }
        try {
            byte[] cipherText = null;
            // The bare name "RSA" leaves mode and padding to the provider's defaults.
            Cipher cipher = Cipher.getInstance("RSA");
            // The public key is used in DECRYPT_MODE, so doFinal treats the one-byte input as RSA
            // ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, key);
            cipherText = cipher.doFinal(plainText);
            return cipherText;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }

    public static boolean containsInLinkedHashSet() {
        LinkedHashSet set2 = new LinkedHashSet();
        // The set is empty, so contains returns false.
        return set2.contains(new Object());
    }
}
