package app.proxy;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

/**
 * Storage, file and small container reads. Each call is quick.
 */
public class FileUtils {

    /**
     * HashMap takes a null key and value; the map then holds one entry.
     */
    public static int addNullEntry() {
        Map<String, String> map = new HashMap<>();
        map.put(null, null);
        return map.size();
    }

    /**
     * Any list contains all of an empty list.
     */
    public static boolean containsAllEmpty() {
        List<String> list = new ArrayList<>();
        return list.containsAll(new ArrayList<String>());
    }

    public static int getConstantZero() {
        return 0;
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static int getHashMapSize() {
        return new HashMap<String, String>().size();
    }

    /**
     * A new entry has no method set, so this is -1.
     */
    public static int getJarEntryMethod() {
        return new JarEntry("zipFile").getMethod();
    }

    public static String getLocalIpAddress() {
        return StorageUtils.getLocalIpAddress();
    }

    public static byte[] getPrivateKeyEncoded() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair().getPrivate().getEncoded();
    }

    public static byte[] readFileBytes() throws IOException {
        InputStream in = new FileInputStream("/proc/version");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static Object removeFromMap() {
        Map<String, String> map = new HashMap<>();
        map.put("file", "name");
        return map.remove("file");
    }
}
