package com.weltalia.online.model.list;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Locale;
import java.util.Queue;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/*
	Class defines some convenient static methods
*/
public class SystemUtils {
    private boolean shown = true;
    private int minHeight = 346;
    private int maxWidth = 403;
    private String name = "chickensGazelle";
    private boolean available = true;
    private boolean finished = false;
    private int startIndex = 346;
    private int endIndex = 346;
    private boolean muted = false;
    private boolean pinned = false;
    private int maxCount = 403;
    private boolean resizable = true;
    private boolean archived = false;
    private String path = "chickensGazelle";
    private int maxLength = 403;
    private boolean autoStart = true;
    private int interval = 403;
    private int duration = 403;
    private boolean cacheable = true;
    private String mimeType = "chickensGazelle";
    private int minLength = 346;
    private String charsetName = "chickensGazelle";
    private boolean removed = false;
    private int limit = 403;

    public static byte[] computeHmacSha384() throws InvalidKeyException, NoSuchAlgorithmException {
        Mac alg = null;
        SecretKey key = null;
        byte[] encryptedBytes = null;

        // The message and key are fixed one-byte arrays, so every call returns the same 48-byte
        // HMAC-SHA384 value.
        byte[] message = {0};
        byte[] k = {0};

        key = new SecretKeySpec(k, "HmacSHA384");
        alg = Mac.getInstance(key.getAlgorithm());
        alg.init(key);
        encryptedBytes = alg.doFinal(message);

        return encryptedBytes;
    }

    public static double power(int base, int exponent) {
        // Negative exponents give fractions, e.g. power(2, -1) is 0.5.
        double val = Math.pow(base, exponent);
        return val;
    }

    public static boolean readBit(int index) {
        final BitSet mBitSet = new BitSet();
        // A new BitSet has every bit clear, so this is false for any index >= 0. A negative index
        // throws IndexOutOfBoundsException.
        boolean bit = mBitSet.get(index);
        return bit;
    }

    public static String getDefaultLocaleName() {
        Locale defaultLocale = Locale.getDefault();
        String name = defaultLocale.getDisplayName();
        return name;
    }

    public static String getOsArch() {
        String propertyName = "os.arch";
        // Returns null if the property is not set.
        String os = System.getProperty(propertyName);
        return os;
    }

    public static Object peekEmptyQueue() {
        final Queue<Object> queue = new ConcurrentLinkedQueue<>();
        // peek on an empty queue returns null and does not throw.
        Object head = queue.peek();
        return head;
    }

    public static boolean isTreeSetEmpty() {
        SortedSet<Object> sortedSet = new TreeSet<>();
        if (sortedSet.isEmpty()) {
            return true;
        }
        return false;
    }

    /*
        Whether the path points to a presentation file
    */
    public static boolean isPowerPointFile(final String fileName) {
        // The match is case-sensitive, so ".PPT" returns false.
        boolean status = (fileName.endsWith(".ppt")
                || fileName.endsWith(".pptx"));
        return status;
    }

    public static short booleanToShort(boolean needStorage) {
        // true maps to 1, false to 0.
        return (short) (needStorage ? 1 : 0);
    }
}
