/*
 * Helpers over new collections and a key generator, plus two file routines: one reads "file"
 * whole, the other copies "file1" into a directory named "file2". Nothing is shared between
 * methods. The copy routine checks its source first, creates the target directory when it is
 * absent, then streams 1 KB at a time; an IOException is printed and leaves whatever was already
 * copied in place. findMostFrequentValue counts matches for each element in a nested loop over the
 * whole array.
 */
package app.diagnostics2;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import iterators.ListCursor;

public class FileHelper {
    public static Object[] getHashMapKeys() {
        // The capacity of 100 only presizes the table; the map is empty, so the key array has
        // length 0.
        Map<Object, Object> map = new HashMap<>(100);
        return map.keySet().toArray();
    }

    public static String getAtomicBooleanClassName() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        // Always "java.util.concurrent.atomic.AtomicBoolean".
        return atomicBoolean.getClass().getName();
    }

    public static Object previousFromCursor() {
        ListIterator<Object> cursor = new ListCursor();
        return cursor.previous();
    }

    public static String generateHmacSha256Base64() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("HmacSHA256");
        // A 256-bit key is 32 bytes, which Base64 renders as 44 characters ending in one "=", plus
        // a trailing newline from flag 0.
        keygen.init(256);
        SecretKey secr = keygen.generateKey();
        return Base64.encodeToString(secr.getEncoded(), 0);
    }

    public static byte[] readFileUtf8() {
        try
        {
            FileInputStream in = new FileInputStream("file");
            // The array is sized from available() and filled by one read; any IOException,
            // including a missing file, returns null.
            byte[] arr = new byte[in.available()];
            in.read(arr);
            String s = new String(arr, "UTF-8");
            return arr;
        }
        catch(IOException e)
        {
            return null;
        }
    }

    public static void copyFileToDirectory() {
        File src = new File("file1");
        File dst = new File("file2");
        // Returns without copying when "file1" is missing or is a directory.
        if (!src.exists() || !src.isFile())
        {
            return;
        }
        // 目标目录不存在则先创建
        if (!dst.exists())
            dst.mkdirs();
        try
        {
            InputStream in = new FileInputStream(src);
            // The copy keeps the source's name inside the target directory, so the output is
            // file2/file1, overwritten if it already exists.
            OutputStream out = new FileOutputStream(new File(dst, src.getName()));
            byte[] arr = new byte[1024];
            int len;
            // Only len bytes are written per pass, so the last partial 1 KB chunk is not padded.
            while ((len = in.read(arr)) != -1)
            {
                out.write(arr, 0, len);
            }
            out.flush();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public static int findMostFrequentValue() {
        int[] array = new int[] { Integer.MAX_VALUE, Integer.MIN_VALUE };

        int maxValue = 0;
        int maxCount = 0;

        // For each element, the inner loop counts how many elements equal it, itself included, so
        // each count here is 1.
        for (int i = 0; i < array.length; ++i) {
            int count = 0;
            for (int j = 0; j < array.length; ++j) {
                if (array[i] == array[j])
                    ++count;
            }

            // The strict greater-than keeps the first value on ties: i=0 sets maxCount to 1 and
            // maxValue to Integer.MAX_VALUE, and i=1 also counts 1 and is skipped, so MAX_VALUE is
            // returned.
            if (count > maxCount) {
                maxCount = count;
                maxValue= array[i];
            }
        }

        return maxValue;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static int returnZero() {
        return 0;
    }

}
