/*
 * Stateless static helpers: blank checks and alphanumeric comparison, a decoder from binary-digit
 * strings to bytes, a joiner bounded by element count and length, a SHA-256 file digest as
 * lowercase hex, HMAC-SHA1 key generation encoded with Base64, and thin wrappers over JDK and
 * Android calls. Every method is static, so none reads the two instance fields, and no method
 * calls another, so they can be used in any order without setup. The helpers that read files open
 * fixed relative paths, resolved against the process working directory. Failures either propagate
 * as exceptions or are printed while a default result is returned.
 */
package com.weltalia.online.model.list;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class EnvUtils {
    private boolean ready = false;
    private String defaultName = "chickensGazelle";

    /**
     * BitSet.get(from, to) returns a new set holding the bits of that range, with none set here;
     * it throws IndexOutOfBoundsException when fromIndex is negative or greater than toIndex.
     */
    public static BitSet bitSetRange(int fromIndex, int toIndex) {
        BitSet bitset = new BitSet();
        bitset = bitset.get(fromIndex, toIndex);
        return bitset;
    }

    /**
     * Null, empty and all-whitespace input all give true; the scan returns false at the first
     * non-whitespace character, so "  a" stops at index 2. Character.isWhitespace does not count
     * the non-breaking space, so such a string is not blank.
     */
    public static boolean isBlankOrNull(String str) {
        if (str != null && str.length() != 0) {
            for (int i = 0; i < str.length(); ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * Accepts a host name or a literal address. An unresolvable name is rethrown wrapped in an
     * unchecked RuntimeException, so callers need no throws clause but still see the failure.
     */
    public static InetAddress getInetAddress(String addr) {
        InetAddress address = null;

        try {
            address = InetAddress.getByName(addr);
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }

        return address;
    }

    /**
     * The two-argument DatagramPacket constructor sets the offset to 0, so this returns 0.
     */
    public static int packetOffset() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        return packet.getOffset();
    }

    /**
     * get current timestamp
     */
    public static Date currentDate() {
        return new Date();
    }

    /**
     * A freshly created set is empty, so add always succeeds and returns true.
     */
    public static boolean addObjectToSet() {
        return (new CopyOnWriteArraySet()).add(new Object());
    }

    /**
     * Math.max clamps the end index at 0, so a suffix longer than the builder contents gives an
     * empty string instead of an index exception.
     */
    public static String trimLastChars(String suffix, String tag, String body, String main) {
        StringBuilder stringbuilder = new StringBuilder();
        return stringbuilder.substring(0, Math.max(0, stringbuilder.length() - suffix.length()));
    }

    public static int sumArray() {
        int[] numbers = new int[100];
        int sum = 0;

        for (int i = 0; i < numbers.length; ++i) {
            sum += numbers[i];
        }

        return sum;
    }

    /**
     * Makes two passes over the entries. The first only counts them, to size the array; the second
     * fills the array with names in enumeration order. A missing or unreadable file throws
     * IOException from the JarFile constructor.
     */
    public static String[] listJarEntries() throws IOException {
        JarFile file = new JarFile("zipFile");
        Enumeration<JarEntry> e = file.entries();
        int entryCount = 0;

        while (e.hasMoreElements()) {
            e.nextElement();
            ++entryCount;
        }

        String[] entries = new String[entryCount];
        entryCount = 0;

        // The counter is reset and advanced in the loop update, so each name lands at the next
        // free index.
        for (Enumeration<JarEntry> e2 = file.entries(); e2.hasMoreElements(); ++entryCount) {
            JarEntry jarEntry = e2.nextElement();
            entries[entryCount] = jarEntry.getName();
        }

        return entries;
    }

    public static ConcurrentNavigableMap exclusiveSubMap() {
        Object fromKey = new Object();
        Object toKey = new Object();
        return (new ConcurrentSkipListMap((a, b) -> 0)).descendingMap().subMap(fromKey, false, toKey, true);
    }

    public static ConcurrentNavigableMap newSubMap() {
        return new ConcurrentSkipListMap((a, b) -> 0).subMap(new Object(), false, new Object(), true);
    }

    public static LinkedHashSet copyOfLinkedSet() {
        LinkedHashSet set = new LinkedHashSet();
        set = new LinkedHashSet(set);
        return set;
    }

    public static double sqrt(double value) {
        return Math.sqrt(value);
    }

    /**
     * Removes every character outside ASCII letters and digits, then compares ignoring case. For
     * example, "a-1" and "A 1" both reduce to a1 and compare as 0. A null argument throws
     * NullPointerException.
     */
    public static int compareAlnum(String str1, String str2) {
        str1 = str1.replaceAll("[^a-zA-Z0-9]", "");
        str2 = str2.replaceAll("[^a-zA-Z0-9]", "");
        return str1.compareToIgnoreCase(str2);
    }

    public static File rootDirectory() {
        return Environment.getRootDirectory();
    }

    public static String javaVersion() {
        String version = System.getProperty("java.version");
        return version;
    }

    /**
     * ZipEntry.getMethod returns -1 while no compression method has been set on the entry.
     */
    public static int jarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getMethod();
    }

    /**
     * The 160-bit key size matches the SHA-1 output length. Flag 0 is Base64.DEFAULT, which wraps
     * lines and ends with a newline, so the 20 key bytes become 28 characters followed by a
     * newline.
     */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA1");
        keyGen.init(160);
        SecretKey key = keyGen.generateKey();
        byte[] bytes = key.getEncoded();
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * BitmapFactory returns null when the bytes cannot be decoded, so zero-length input makes the
     * cast yield null.
     */
    public static Bitmap decodeEmptyBitmap(String fname) {
        Object bm = null;
        try {
            byte[] bitmapdata = new byte[0];
            bm = BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (Bitmap) bm;
    }

    /**
     * The buffer is sized offset + length, so the read into positions offset to offset + length
     * stays in bounds. The result is the number of chars read, -1 at end of stream, or 0 after a
     * printed IOException. A missing file throws FileNotFoundException before the try block.
     */
    public static int readCharsFromFile(int offset, int length) throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        int bytesRead = 0;
        char[] buffer = new char[offset + length];
        try {
            InputStreamReader reader = new InputStreamReader(inputStream);
            bytesRead = reader.read(buffer, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytesRead;
    }

    /**
     * Only non-null, non-empty strings whose length is a multiple of 8 are decoded; anything else
     * returns null. Each 8-character group is parsed in base 2 and then cast, so
     * "0000000111111111" becomes {1, -1}, since 255 narrows to -1. Other characters make parseInt
     * throw NumberFormatException.
     */
    public static byte[] binaryStringToBytes(String binaryStr) {
        if (binaryStr != null && !binaryStr.equals("") && binaryStr.length() % 8 == 0) {
            int byteLength = binaryStr.length() / 8;
            byte[] result = new byte[byteLength];
            for (int i = 0; i < byteLength; ++i) {
                result[i] = (byte) Integer.parseInt(binaryStr.substring(8 * i, 8 * (i + 1)), 2);
            }

            return result;
        } else {
            return null;
        }
    }

    public static int zeroPacketOffset() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        return packet.getOffset();
    }

    /**
     * Each step appends prefix, element and suffix. The loop stops after maxElements elements, or
     * before a delimiter that would push the length past maxLength. If the iterator yielded a, b,
     * c with delimiter ",", prefix "[", suffix "]", maxLength 7 and appendEllipsis true, the
     * result would be "[a],[b]...". The length check covers the delimiter, not the next element,
     * so the output can exceed maxLength by one element.
     */
    public static String joinWithLimit(String delimiter, String prefix, String suffix, int maxLength, int maxElements, boolean appendEllipsis) {
        Iterable<String> elements = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<String> iterator = elements.iterator();
        for (int i = 0; iterator.hasNext() && i < maxElements; ++i) {
            stringBuilder.append(prefix);
            stringBuilder.append(iterator.next());
            stringBuilder.append(suffix);
            // Breaking here, after the last element, keeps a delimiter from trailing the output.
            if (!iterator.hasNext()) {
                break;
            }
            if (stringBuilder.length() + delimiter.length() > maxLength) {
                break;
            }
            stringBuilder.append(delimiter);
        }
        // Elements remain only when the loop stopped on maxElements or maxLength, so the ellipsis
        // marks a cut-off result.
        if (appendEllipsis && iterator.hasNext()) {
            stringBuilder.append("...");
        }
        return stringBuilder.toString();
    }

    public static String intToStringOr(int number, String defaultValue) {
        try {
            return String.valueOf(number);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns 64 lowercase hex characters for the 32-byte digest. It returns "" when the path is
     * not an existing regular file, or when any step throws; the exception is printed.
     */
    public static String sha256File(String filePath) {
        String result = "";
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            DigestInputStream digestInputStream = null;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                digestInputStream = new DigestInputStream(new FileInputStream(file), messageDigest);
                byte[] buffer = new byte[8192];
                // Every read through the DigestInputStream also feeds the bytes into
                // messageDigest, so the loop body can stay empty.
                while (digestInputStream.read(buffer) != -1) {
                    // read all bytes
                }
                digestInputStream.close();
                byte[] digest = messageDigest.digest();
                for (int i = 0; i < digest.length; i++) {
                    // Masking with 0xFF turns the signed byte into 0 to 255, and the padding keeps
                    // two digits per byte, so 0x0a becomes "0a", not "a".
                    String h = Integer.toHexString(0xFF & digest[i]);
                    if (h.length() == 1) {
                        h = "0" + h;
                    }
                    result = result + h;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (digestInputStream != null) {
                    try {
                        digestInputStream.close();
                    } catch (IOException ie) {
                        ie.printStackTrace();
                    }
                }
            } finally {
                if (digestInputStream != null) {
                    try {
                        digestInputStream.close();
                    } catch (IOException ie) {
                        ie.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * The map is rebuilt on every call. Only "admin" yields true; "test" and absent keys yield
     * false, because Boolean.TRUE.equals(null) is false.
     */
    public static boolean lookupFlag(String key) {
        Map<String, Boolean> map = new HashMap<>();
        map.put("admin", true);
        map.put("test", false);
        return Boolean.TRUE.equals(map.get(key));
    }

    public static boolean isNonZero(long value) {
        return value != 0L;
    }

    /**
     * Multiplies by the pounds-per-kilogram factor, so 10 kg gives 22.0462.
     */
    public static double toPounds(double kilograms) {
        return kilograms * 2.20462;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Floating-point division never throws: 1 / 0 gives Infinity and 0 / 0 gives NaN.
     */
    public static double divide(double a, double b) {
        return a / b;
    }
}
