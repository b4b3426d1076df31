package com.weltalia.online.model.init;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CommonUtils {

    private int wildcatLimit = 403;
    private boolean thoroughbredFlag = true;
    private String giltName = "chickensGazelle";
    private String antelopeName = "chickensGazelle";
    private int alpacaLimit = 403;
    private int baldLimit = 403;
    private String mallardName = "chickensGazelle";
    private String buffaloName = "chickensGazelle";
    private boolean oxFlag = true;
    private boolean peacockFlag = false;
    private boolean pantherFlag = true;
    private int dromedaryLimit = 403;
    private int vicunaCount = 346;
    private boolean muleFlag = false;
    private boolean pigletFlag = false;
    private boolean guineaFlag = false;
    private boolean yakFlag = true;
    private String mustangName = "chickensGazelle";
    private boolean boarFlag = true;
    private int heiferLimit = 403;
    private String thoroughbredName = "chickensGazelle";
    private boolean lynxFlag = false;
    private int guineaCount = 346;
    private int tealLimit = 403;
    private boolean giltFlag = true;
    private boolean pigletOxFlag = false;
    private int vicunaLimit = 403;
    private boolean guineaToggle = false;
    private int mustangLimit = 403;
    private boolean baldFlag = true;
    private boolean llamaFlag = true;
    private int vicunaTotal = 346;
    private int camelLimit = 403;

    public static boolean openChannelCheck() throws FileNotFoundException {
        boolean isOpen = false;
        // The stream is never closed; a missing "file15" throws FileNotFoundException instead of
        // returning false.
        FileInputStream fis = new FileInputStream(new File("file15"));
        try {
            isOpen = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    public static long decrementCounter() {
        AtomicLong at = new AtomicLong();
        return at.decrementAndGet();
    }

    public static int emptyMapSize() {
        Map map = new HashMap(100);
        return map.size();
    }

    public static void appendFlush(String fileName) {
        File fout = new File(fileName);
        BufferedWriter bw = null;
        try {
            // Opening in append mode creates the file if missing but leaves existing content
            // intact.
            bw = new BufferedWriter(new FileWriter(fout, true));
            bw.flush(); //flush off the stream
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException ioe2) {
                    ioe2.printStackTrace();
                }
            }
        }
    }

    public static int currentYear() {
        GregorianCalendar date = new GregorianCalendar();
        return date.get(GregorianCalendar.YEAR);
    }

    public static Object readObject(String fileName) {
        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;
        Object object = null;
        try {
            fileIn = new FileInputStream(fileName);
            objectIn = new ObjectInputStream(fileIn);
            // Any IO or class-resolution failure returns null, so a stored null object and a
            // failed read look the same.
            object = objectIn.readObject();

        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The object stream is closed first; closing it also closes fileIn, so the second
            // close is redundant but harmless.
            if (objectIn != null) {
                try {
                    objectIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return object;
    }

    public static List<String[]> findMatches(String text, String theWord) {
        List<String[]> result = new ArrayList<String[]>();
        // theWord is inserted into the regex as is, so metacharacters in it act as pattern syntax.
        // Matching is case-insensitive and bounded by word boundaries on both sides.
        String regex = "(?i)\\b" + theWord + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String index = String.valueOf(matcher.start());
            String length = String.valueOf(matcher.end() - matcher.start());
            String match = matcher.group();
            // Context is at most 10 chars on each side, clipped to the text; a match at index 3
            // yields a 3-char left context.
            String leftContext = text.substring(Math.max(matcher.start() - 10, 0), matcher.start());
            String rightContext = text.substring(matcher.end(), Math.min(matcher.end() + 10, text.length()));
            // Each entry is {start index, match length, matched text, left context, right
            // context}, all as strings; no matches gives an empty list.
            result.add(new String[] { index, length, match, leftContext, rightContext });
        }
        return result;
    }

    public static String toUpperCase(String val) {
        return val.toUpperCase();
    }

    public static Object getResourceStream(String path) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Returns null when the resource is absent; the caller owns and must close the stream.
        InputStream inputStream = classLoader.getResourceAsStream(path);
        return inputStream;
    }

    public static boolean isVideoFile(String filename) {
        // Case-sensitive, so ".MP4" is not matched.
        return (filename.endsWith(".mp4") || filename.endsWith(".avi") || filename.endsWith(".rmvb"));
    }

    public static String readFileContent() {
        String filePath = "file";
        File targetFile = new File(filePath);
        // A missing file gives null, while an empty file gives "".
        if (!targetFile.exists()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try {
            // The reader is never closed, and read errors return whatever was buffered so far
            // instead of null.
            Reader reader = new FileReader(targetFile);
            int length;
            char[] buffer = new char[1024];
            while ((length = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentSkipListMap<Object, String> map = new ConcurrentSkipListMap<>();
        Object b = new Object();
        // Object is not Comparable, so comparing against this key can throw ClassCastException
        // instead of giving an empty view.
        ConcurrentNavigableMap<Object, String> v = map.headMap(b, false);
        return v;
    }

    public static String randomAlphanumeric(int length) {
        Random r = new Random();
        StringBuffer sb2 = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Uniform pick from 36 uppercase letters and digits; java.util.Random is not a secure
            // source. Length 0 or less gives "".
            char c = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(r.nextInt(36));
            sb2.append(c);
        }
        return sb2.toString();
    }

    public static boolean isUnicodeCharset(String charsetName) {
        // Unknown or illegal charset names throw rather than returning false.
        Charset charset = Charset.forName(charsetName);
        // Only the seven UTF-8/16/32 variants count; other Unicode encodings return false.
        if (charset.equals(Charset.forName("UTF-8")) || charset.equals(Charset.forName("UTF-16"))
                || charset.equals(Charset.forName("UTF-16BE")) || charset.equals(Charset.forName("UTF-16LE"))
                || charset.equals(Charset.forName("UTF-32")) || charset.equals(Charset.forName("UTF-32BE"))
                || charset.equals(Charset.forName("UTF-32LE")) ) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isJavaFile(String filePath ) {
        return filePath.endsWith(".java");
    }

    public static boolean isAsciiCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("US-ASCII"));
    }

    public static void writeZeroBytes(String filename,String mode) {
        byte[] buffer = new byte[700];
        FileOutputStream fop = null;
        File file;
        try {
            file = new File(filename);
            // Only the exact mode "append" appends; any other value truncates the file first. A
            // null mode throws.
            fop = new FileOutputStream(file, mode.equals("append"));
            // Always writes 700 zero bytes.
            fop.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fop != null) {
                try {
                    fop.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int currentHour() {
        Calendar now = Calendar.getInstance();
        // HOUR_OF_DAY is 0-23 in the default time zone.
        int hour = now.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    public static double absValue(double a) {
        return Math.abs(a);
    }

    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap<Object, String> map = new ConcurrentSkipListMap<>();
        Object a = new Object();
        Object z = new Object();
        boolean b = false;
        boolean b2 = true;
        // Same Comparable limit as emptyHeadMap applies to these bounds.
        ConcurrentNavigableMap<Object, String> v = map.subMap(a, b, z, b2);
        return v;
    }

    public static boolean lookupFlag(String key) {
        Map<String, Boolean> m2 = new HashMap<>();
        m2.put("admin", true);
        m2.put("test", false);
        // Keys other than "admin" and "test" give null, and unboxing that to boolean throws
        // NullPointerException.
        return m2.get(key);
    }

    public static void awaitLatch() throws InterruptedException {
        // A count of zero makes await return at once.
        CountDownLatch latch = new CountDownLatch(0);
        latch.await();
    }

    public static int currentMonth() {
        GregorianCalendar date = new GregorianCalendar();
        // Calendar months are zero-based: January is 0.
        return date.get(GregorianCalendar.MONTH);
    }

    public static String randomLowerAlnum(int length) {
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        for (int x = 0; x < length; x++) {
            // Same as randomAlphanumeric but lowercase; not suitable where unpredictability
            // matters.
            char c = "abcdefghijklmnopqrstuvwxyz0123456789".charAt(r.nextInt(36));
            sb.append(c);
        }
        return sb.toString();
    }

    public static boolean emptySetContains() {
        HashSet<Object> set2 = new HashSet<>();
        Object o = new Object();
        boolean v = set2.contains(o);
        return v;
    }

    public static byte[] decryptProbe() throws Exception {
        // Class.newInstance on an interface type throws, so the null check and cipher steps below
        // depend on that call succeeding.
        PublicKey p = PublicKey.class.newInstance();
        byte[] ct = new byte[1];
        
        if (p == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, p);
            byte[] plaintextBytes = cipher.doFinal(ct);

            return plaintextBytes;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e1) {
            e1.printStackTrace();
            return null;
        } catch (InvalidKeyException e2) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e3) {
            throw new Exception("error");
        } catch (BadPaddingException e4) {
            throw new Exception("error");
        }
    }

    public static List<String> findWordsEnding(String text, String suffix) {
        List<String> result = new ArrayList<String>();
        // suffix joins the regex unescaped; \w+ needs at least one word char before it, so a bare
        // suffix alone never matches.
        String regex = "\\w+" + suffix + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String match = matcher.group();
            result.add(match);
        }
        return result;
    }

    public static double sum3(double a, double b, double c) {
        return a + b + c;
    }

    public static double[] splitValues(double value) {
        double x = value;
        double k1 = 0.9;
        double k2 = 1.2;
        double k3 = 1.3;
        double mid = 100;
        // Both outputs scale (x - 100) by 0.9, then by 1.2 and 1.3; x = 110 gives {10.8, 11.7}.
        // Values below 100 give negatives.
        double result1 = k2*((x-mid) *k1);
        double result2 = k3*((x-mid) *k1);
        double result[] = {result1,result2};
        return result;
    }

    /**
     * Sums the odd-power alternating series x - x^3/3! + x^5/5! ..., which is the Taylor series
     * for sin(x).
     */
    public static double series(double x) {
        int n = 20;
        double sum = x;
        double term = x;
        int i = 3;
        // Stops before i reaches 20, so terms up to x^19 are added; accuracy drops as |x| grows.
        while (i < n) {
            // Each term is the last times -x^2/((i-1)i); for i = 3 that turns x into -x^3/6.
            double term2 = -(x * x) / ((i-1) * i);
            term *= term2;
            sum += term;
            i += 2;
        }
        return sum;
    }
}
