/*
 * Static device and data helpers: the device model, the absolute path of the shared Movies
 * directory, and small routines over maps, big integers, a key pair, a file stream and a Base64
 * alphabet. The methods share no state.
 */
package app.util2;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.HashMap;

public class DeviceInfoUtil {
    public static void warmUpHashMap() {
        @SuppressWarnings("UnnecessaryLocalVariable") HashMap<Integer, Integer> map = new HashMap<>(100);
        @SuppressWarnings("UnnecessaryLocalVariable") HashMap<Integer, Integer> other = new HashMap<>(100);
        map.putAll(other);
    }

    /**
     * min holds 2147483647, which compares above ONE, so the method returns 100.
     */
    public static BigInteger getDefaultBigInteger() {
        BigInteger min = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger max = new BigInteger("100");
        if (min.compareTo(BigInteger.ONE) <= 0) {
            return BigInteger.ONE;
        }
        return max;
    }

    public static Object[] getMapValuesArray() {
        HashMap<Integer, Integer> map = new HashMap<>(100);
        return map.values().toArray();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Returns the absolute path of the public Movies directory on shared external storage.
     */
    public static String getMoviesDirectoryPath() {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        return directory.getAbsolutePath();
    }

    public static void launchWriteSettings() {
        new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * The pair is built from two null keys, so getPublic returns null.
     */
    public static PublicKey createPublicKey() {
        KeyPair pair = new KeyPair(null, null);
        return pair.getPublic();
    }

    /**
     * "good" resolves against the working directory. Returns null when the file is missing;
     * otherwise the caller owns the stream and must close it.
     */
    public static FileInputStream openGoodFile() {
        File file = new File("good");
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * Walks the 64-char alphabet in triples while index is at most 61, giving 21 passes that leave
     * index at 63. The sixteenth pass pushes lines past 14, which appends one space and resets
     * lines. Index 63 equals size - 1, so "==" is appended and the method returns " ==".
     */
    public static String buildBase64Text() {
        char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        int size = alphabet.length;
        StringBuffer buffer = new StringBuffer(size * 3 / 2);
        int index = 0;
        int limit = size - 3;
        int lines = 0;
        while (index <= limit) {
            char a = alphabet[index];
            char b = alphabet[index + 1];
            char c = alphabet[index + 2];
            index += 3;
            lines += 1;
            if (lines > 14) {
                buffer.append(" ");
                lines = 0;
            }
        }
        if (index == size - 2) {
            char a = alphabet[index];
            char b = alphabet[index + 1];
            buffer.append("=");
        } else if (index == size - 1) {
            char a = alphabet[index];
            buffer.append("==");
        }
        return buffer.toString();
    }
}
