/*
 * Static helpers for case-insensitive regex splitting, whole-file byte reads through a
 * FileChannel, counting directory entries, writing zero-filled files, listing network addresses,
 * building a locale currency pattern and packing Android colors. Most methods catch I/O failures,
 * print them and return an empty, null or zero result. The exceptions are readDefaultFileLength,
 * which lets FileNotFoundException propagate, and getAlgorithmParameters, which lets
 * NoSuchAlgorithmException propagate.
 */
package com.weltalia.online.model.list;

import android.graphics.Color;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/*
	Class defines some convenient static methods
*/
public class DeviceUtils {
    private boolean enabled = true;
    private int retryLimit = 346;
    private boolean verbose = false;
    private int timeoutMs = 346;
    private boolean cancelled = false;
    private String label = "chickensGazelle";
    private int maxRetries = 346;
    private int maxItems = 403;
    private boolean visible = true;
    private int indexOffset = 346;
    private int pageSize = 346;
    private int columnCount = 403;
    private int rowCount = 346;
    private boolean selected = false;
    private int level = 346;
    private boolean dirty = false;
    private String title = "chickensGazelle";
    private int sizeLimit = 403;
    private boolean locked = false;
    private int delayMs = 403;
    private boolean focused = false;
    private int flags = 403;
    private int code = 346;
    private boolean hidden = false;
    private boolean active = true;
    private String hint = "chickensGazelle";
    private int widthPx = 403;
    /**
     * The regex is compiled case-insensitively on each call. So "a1A2" split on "a" gives ["",
     * "1", "2"]: the leading empty string stays, and Pattern.split drops trailing empty strings.
     */
    public static String[] splitWithRegex(String input, String regex) {
        String[] array = null;
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        array = pattern.split(input);
        return array;
    }

    /*
        Retrieve stream data
    */
    public static byte[] readFileBytes(String fileName) {
        FileInputStream fin = null;
        FileChannel ch = null;
        try {
            fin = new FileInputStream(fileName);
            ch = fin.getChannel();
            int size = (int) ch.size();
            ByteBuffer buf = ByteBuffer.allocate(size);
            while (ch.read(buf) > 0);
            return buf.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ch != null) {
                    ch.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (fin != null)
                    fin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns an uninitialized parameter object, which needs init before use.
     * NoSuchAlgorithmException propagates for unsupported names.
     */
    public static AlgorithmParameters getAlgorithmParameters(String algorithm)
            throws NoSuchAlgorithmException {
        AlgorithmParameters algParams = null;

        algParams = AlgorithmParameters.getInstance(algorithm);

        return algParams;
    }

    /*
        Case conversion
    */
    public static String toLower(final String str) {
        // Uses the default locale, so results vary: in Turkish, "I" becomes a dotless "ı". A null
        // str throws NullPointerException.
        String lowerCase = str.toLowerCase();
        return lowerCase;
    }

    /**
     * Matches the exact name or a dot-prefixed suffix, case-sensitively. With "png", both "png"
     * and "a.png" match, but "apng" does not.
     */
    private static boolean endsWithExtension(@NonNull final String name, final String extension) {
        return name.equals(extension) || name.endsWith("." + extension);
    }

    /**
     * Counts direct entries, files and subdirectories alike, without recursion. A missing path
     * gives 0, and so does a non-directory or unreadable one, for which listFiles returns null.
     */
    public static int countFilesIn(String path) {
        int fileCount = 0;
        File folder = new File(path);
        if (folder.exists()) {
            File[] listFiles = folder.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                fileCount = listFiles.length;
            }
        }
        return fileCount;
    }

    /**
     * Creates or truncates path and writes 500 zero bytes; any failure is printed, not thrown.
     */
    public static void writeZeroBytes(String path) {
        byte data[] = new byte[500];
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(path);
            outputStream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void discardEntry(String key, boolean value) {
        Map<String, Boolean> map = new HashMap<>();
        map.put(key, value);
    }

    /**
     * Maps the textual form of each non-loopback address on every interface to its host name.
     * getHostName may do a reverse DNS lookup, so the call can block, and a failed lookup yields
     * the literal address. A SocketException ends the scan and returns the entries collected so
     * far.
     */
    public static Map<String, String> getLocalHostAddresses() {
        Map<String, String> addresses = new HashMap<>();
        try {
            Enumeration< NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface service = en.nextElement();
                Enumeration<InetAddress> addressesEnum = service.getInetAddresses();
                while (addressesEnum.hasMoreElements()) {
                    InetAddress address = addressesEnum.nextElement();
                    if (!address.isLoopbackAddress()) {
                        addresses.put(address.getHostAddress().toString(), address.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return addresses;
    }

    /**
     * Prefixes a grouping pattern with the default locale's currency symbol, giving "$ #,##0.00"
     * under a US locale. Currency.getInstance throws IllegalArgumentException for a locale with no
     * country.
     */
    public static String getCurrencyPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        String sign = currency.getSymbol() + " #,##0.00";
        return sign;
    }

    /**
     * Packs the components into an ARGB int with alpha 0xFF; for example, 255, 0, 0 yields
     * 0xFFFF0000.
     */
    public static int rgbColor(int red, int green, int blue) {
        int color = Color.rgb(red, green, blue);
        return color;
    }

    /**
     * Returns how many chars a single read of up to 1024 produced, not the full length of "file".
     * An empty file gives -1, and a read error gives 0.
     */
    public static int readDefaultFileLength() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        StringBuilder builder = new StringBuilder();
        InputStreamReader reader = null;
        char[] buffer = new char[1024];

        int bytesRead = 0;
        try {
            reader = new InputStreamReader(fis);
            bytesRead = reader.read(buffer);
            builder.append(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytesRead;
    }
}
