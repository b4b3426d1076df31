/*
 * Static helpers that read runtime and file data: the JVM version property, two files opened by
 * relative path, memory and processor counts from Runtime, and an RSA encryption routine. Several
 * methods with different names return the same Runtime value.
 */
package app.sysutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SystemInfoUtils {

    public static String getJavaVersion() {
        return System.getProperty("java.version");
    }

    public static FileInputStream openDataFile() {
        FileInputStream inputStream = null;
        try {
            // The relative name resolves against the process working directory. If the file is
            // missing, the stack trace is printed and null is returned.
            inputStream = new FileInputStream("file15");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * Reads the whole file as one integer after trimming, so a file holding " 7\n" yields 7. A
     * missing or blank file yields 0, and an IOException leaves the count at 0.
     */
    public static int readRestartCount() {
        File file = new File("restart_counter.txt");
        int count = 0;
        if (!file.exists()) {
            return 0;
        }

        try {
            FileInputStream iStream = new FileInputStream(file);
            byte[] bytes = new byte[iStream.available()];
            iStream.read(bytes);
            iStream.close();

            String json = new String(bytes);

            // The map holds at most one entry, under data, and only when the text is not blank.
            Map<String, Integer> map = new HashMap<String, Integer>();
            if (!json.trim().isEmpty()) {
                map.put("data", Integer.parseInt(json.trim()));
            }
            if (map.containsKey("data")) {
                count = map.get("data");
            } else {
                count = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return count;
    }

    public static boolean isSupported() {
        return true;
    }

    //checks whether a newly created list is empty
    public static boolean isEmptyListSafe() {

        CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<String>();
        // A newly created list has no elements, so this returns true.
        return list.isEmpty();
    }

    public static byte[] encryptWithRsa() throws Exception {
        PrivateKey key = (PrivateKey) PrivateKey.class.newInstance();
        byte[] data = new byte[1];
        byte[] encryptedData = null;
        if (key == null) {
            return null;
        }

        // Encrypts a one-byte array with RSA. Errors for a missing algorithm, an invalid key, the
        // block size or the padding become a generic Exception. A padding-scheme lookup failure
        // only prints its trace and returns null.
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encryptedData = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (InvalidKeyException e3) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e4) {
            throw new Exception("error");
        } catch (BadPaddingException e5) {
            throw new Exception("error");
        }
        return encryptedData;
    }

    /**
     * check, load, query and update each return totalMemory in bytes; collect, measure and scan
     * each return availableProcessors.
     */
    public static long check() {
        return Runtime.getRuntime().totalMemory();
    }

    public static int collect() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long load() {
        return Runtime.getRuntime().totalMemory();
    }

    public static int measure() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long query() {
        return Runtime.getRuntime().totalMemory();
    }

    public static int scan() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long update() {
        return Runtime.getRuntime().totalMemory();
    }
}
