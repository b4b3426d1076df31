package app.proxy;

import android.content.Intent;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;

/**
 * Resource, file and small container reads. Nothing is started.
 */
public class ResourceUtils {

    public static byte[] generateSecretBytes() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static int getConcurrentMapSize() {
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        map.put("resource", "value");
        return map.size();
    }

    public static String getCurrencyInfo() {
        return Currency.getInstance(Locale.US).getCurrencyCode();
    }

    public static byte[] getDatagramData() {
        return new DatagramPacket(new byte[8], 8).getData();
    }

    /**
     * Keys below 2 of a map holding 1, 2 and 3: only 1.
     */
    public static ConcurrentNavigableMap<Integer, String> getHeadMap() {
        ConcurrentSkipListMap<Integer, String> map = new ConcurrentSkipListMap<>();
        map.put(1, "a");
        map.put(2, "b");
        map.put(3, "c");
        return map.headMap(2);
    }

    /**
     * A new entry's size is unknown, so this is -1.
     */
    public static long getJarEntrySize() {
        return new JarEntry("zipFile").getSize();
    }

    public static byte[] getKeyPairPublicEncoded() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair().getPublic().getEncoded();
    }

    public static boolean isFileReadable() {
        return new File(System.getProperty("java.io.tmpdir")).canRead();
    }

    public static boolean isZipName() {
        return new JarEntry("zipFile").getName().endsWith(".zip");
    }

    /**
     * The intent that opens the write-settings screen; the caller decides whether to start it.
     */
    public static Intent launchWriteSettingsIntent() {
        return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    }

    public static List<String> readAllLines() throws IOException {
        List<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new FileReader("/proc/version"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            reader.close();
        }
        return lines;
    }

    public static byte[] readFileAsBytes() throws IOException {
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
}
