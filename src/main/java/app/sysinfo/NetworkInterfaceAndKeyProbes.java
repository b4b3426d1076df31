package app.sysinfo;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;

import javax.crypto.KeyGenerator;

public class NetworkInterfaceAndKeyProbes {

    public static boolean checkEmptySet() {
        return new HashSet<Object>().isEmpty();
    }

    public static boolean checkSetContainsObject() {
        Set<String> set = new HashSet<String>();
        set.add("a");
        return set.contains("a");
    }

    /**
     * Creates a temp file, writes one byte, closes it and deletes it; true when it was deleted.
     */
    public static boolean closeTestFile() throws IOException {
        File file = File.createTempFile("probe", ".tmp");
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(1);
        } finally {
            out.close();
        }
        return file.delete();
    }

    /**
     * A new AES key, Base64 encoded without line breaks.
     */
    public static String generateBase64Key() throws Exception {
        return Base64.encodeToString(KeyGenerator.getInstance("AES").generateKey().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * A new P-256 elliptic curve key pair.
     */
    public static KeyPair generateKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    /**
     * Display name of the default locale's currency, such as "US Dollar".
     */
    public static String getCurrencyDisplayName() {
        return Currency.getInstance(Locale.getDefault()).getDisplayName();
    }

    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Names of the network interfaces that are up, such as "wlan0" and "lo".
     */
    public static List<String> getHostNameList() throws Exception {
        List<String> names = new ArrayList<String>();
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (nif.isUp()) {
                names.add(nif.getName());
            }
        }
        return names;
    }

    /**
     * Each interface name with its first address; interfaces without one are left out.
     */
    public static Map<String, String> getNetworkAddressMap() throws Exception {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            List<InetAddress> addresses = Collections.list(nif.getInetAddresses());
            if (!addresses.isEmpty()) {
                map.put(nif.getName(), addresses.get(0).getHostAddress());
            }
        }
        return map;
    }

    public static String getNotificationsDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
    }

    /**
     * True: a zip entry name ending in a slash is a directory.
     */
    public static boolean isZipEntryDirectory() {
        return new ZipEntry("dir/").isDirectory();
    }

    /**
     * Up to the first 64 bytes of /proc/version.
     */
    public static byte[] readFileChunk() throws IOException {
        InputStream in = new FileInputStream("/proc/version");
        try {
            byte[] buffer = new byte[64];
            int n = in.read(buffer);
            return n <= 0 ? new byte[0] : Arrays.copyOf(buffer, n);
        } finally {
            in.close();
        }
    }
}
