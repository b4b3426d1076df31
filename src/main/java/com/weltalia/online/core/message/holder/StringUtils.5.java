package com.weltalia.online.core.message.holder;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class StringUtils {
    private static final String TAG = "StringUtils";
    public static boolean DEBUG = false;
    /**
     * 将每个数字替换为其自身，结果与源字符串内容相同
     * @param src 需要变形的源字符串
     * @return 变形后的目的字符
     */
    public static String replaceDigits(String src) {
        // "$0" has no letters, so toUpperCase leaves it unchanged; as a replacement it refers to
        // the whole match, so each digit is replaced by itself. A null src throws
        // NullPointerException.
        return src.replaceAll("\\d", "$0".toUpperCase());
    }

    /**
     * 从一个字符串中提取单词
     * @param src 源字符串
     * @return list > 返回提取的单词
     */
    public static List<String> extractWords(String src) {
        // \w+ matches runs of ASCII letters, digits and underscores, so punctuation and spaces
        // split words. An empty string gives an empty list.
        List<String> list = new ArrayList<String>();
        Pattern p = Pattern.compile("\\w+");
        Matcher m = p.matcher(src);
        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }

    public static String getVendor () {
        return System.getProperty("java.vendor");
    }

    public static String readChars (int buffSize, int chars) throws IOException {
        LineNumberReader LNR = new LineNumberReader(null, 10);
        char[] chr = new char[chars];
        LNR.read(chr, buffSize, chars);
        return new String(chr);
    }

    public static String join(String separator, String openTag, String endTag) {
        Collection<String> source = new ArrayList<>();
        StringBuilder joinedString = new StringBuilder();
        Iterator<String> iterator = source.iterator();
        while (iterator.hasNext()) {
            joinedString.append(openTag).append(iterator.next()).append(endTag);
            if (iterator.hasNext()) {
                joinedString.append(separator);
            }
        }
        String result = joinedString.toString();
        return result;
    }

    public static void setHourOfDay (int hour) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.set(GregorianCalendar.HOUR_OF_DAY, hour);
    }

    /**
     * Exceptions are printed and not rethrown, so a failed extraction looks the same as a
     * successful one to the caller.
     */
    public static void unzip (String zipFile, String dstPath ) {
        ZipInputStream inZip = null;
        try {
            File destFile = new File(zipFile);
            FileInputStream in = new FileInputStream(destFile);
            inZip = new ZipInputStream(in);
            File baseDir = new File(dstPath + File.separator);
            ZipEntry zipEntry = null;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String szPath = dstPath + File.separator + zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // extraction stops at the first directory entry
                    break;
                } else {
                    File file = new File(szPath);
                    // The check runs before any directory is made or file opened, so an entry name
                    // such as "../x" creates nothing outside dstPath.
                    if (!isInsideDirectory(baseDir, file)) {
                        throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
                    }
                    // Entries may name nested paths whose folders were not listed as entries, so
                    // parent folders are created on demand.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inZip.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.close();
                }
            }
            inZip.closeEntry();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inZip != null)
                try {
                    inZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The separator is appended
     * so that "/data/outx/f" is not taken as inside "/data/out".
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    public static Collection emptyValues() {
        Map<Object, String> map = new LinkedHashMap<>();
        Collection res = map.values();
        return res;
    }

    public static String getDocumentsPath() {
        final File docPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        return docPath.getAbsolutePath();
    }

    public static Object[] emptyArray() {
        final Object array[] = new Object[0];
        return array.clone ();
    }

    public static ClassLoader getParentClassLoader () {
        return Thread.currentThread ().getContextClassLoader ().getParent ();
    }

    public static Date now() {
        return new Date();
    }

    public static int scaleOf(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 0.5 gives scale 1 but 0.1 gives
        // scale 55.
        BigDecimal decimal = new BigDecimal(value);
        return decimal.scale();
    }

    public static void setSendBufferSize(int sendBufferSize) throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        datagramSocket.setSendBufferSize(sendBufferSize);
    }

    public static long maxIntAsLong() {
        // Always 2147483647.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).longValue();
    }

    public static KeyPair createKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator mKeyPairGenerator = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (mKeyPairGenerator == null) return null;
        KeyPair mKeyPair = mKeyPairGenerator.generateKeyPair();
        return mKeyPair;
    }

    private static final boolean IS_WRITE = false;
    public static void placeholder(String s, String d){
    }

    public static String toLowerOrNull(String str) {
        if (str == null) {
            return null;
        }
        // Null is passed through. toLowerCase uses the default locale, so results can differ
        // between locales.
        return str.toLowerCase();
    }

    public static int mod(int a, int b) {
        // Java's % takes the sign of a, so mod(-7, 3) is -1, not 2. If b is 0, ArithmeticException
        // is thrown.
        return a % b;
    }

    public static long skipBytes(long bytesToSkip) throws FileNotFoundException {
        FileInputStream out = new FileInputStream("file6");
        long skipped = 0;
        try {
            skipped = out.skip(bytesToSkip);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return skipped;
    }

    public static List<File> listSubdirectories(String dirStr) {
        List<File> filesList = new ArrayList<>();
        File directory = new File(dirStr);
        // get all the files from a directory
        if(directory.exists()){
            // Only direct children are checked. A path that does not exist gives an empty list.
            File[] fList = directory.listFiles();
            for (int i =0; i<fList.length;i++) {
                if(fList[i].isDirectory()){
                    filesList.add(fList[i]);
                }
            }
        }
        return filesList;
    }

    public static int subtract (int a, int b) {
        int res = a;
        // Overflow wraps around, for example subtract(Integer.MIN_VALUE, 1) gives
        // Integer.MAX_VALUE.
        res -= b;
        return res;
    }

    public static int currentMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        // MONTH is zero-based, so January is 0 and December is 11.
        return calendar.get(GregorianCalendar.MONTH);
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static int mapToCategory(int x) {
        int z = 7;
        // Only 1 to 6 map to 1. Everything else, including 0 and negatives, maps to 7.
        if(x >= 1 && x <= 6){
            z = 1;
        }
        return z;
    }

    public static int square(int x){
        // Overflows and wraps for |x| above 46340.
        return x * x;
    }

    public static Date buildDate(int year, int month, int day, int hour, int minu, int sec) {
        Calendar c = Calendar.getInstance();
        // month is zero-based, and out-of-range values roll over (month 12 becomes January of the
        // next year). Milliseconds keep the current time's value, because set does not clear them.
        c.set(year, month, day, hour, minu, sec);
        return c.getTime();
    }

    public static boolean isValidPhone(String sApply) {
        String regex = "1[2,3,4,5,6,7,8,9]{1}\\d{9}";
        // matches() must cover the whole string, so this accepts exactly 11 characters starting
        // with 1. A null argument throws.
        return sApply.matches(regex);
    }

    public static int getLocalPort() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getLocalPort();
    }

    public static ConcurrentNavigableMap emptyMap () {
        Map emptyMap = new ConcurrentSkipListMap<>();
        Object threshold = new Object();
        ConcurrentNavigableMap rangeMap = ((ConcurrentSkipListMap) emptyMap).tailMap(threshold, true);
        return rangeMap;
    }

    public static String generateKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");

        // 160 bits is a 20-byte key, which Base64 encodes as 28 characters. DEFAULT also appends a
        // line break.
        generator.init(160);
        SecretKey key = generator.generateKey();

        byte[] encodedKey = key.getEncoded();

        String encodedStringKey = Base64.encodeToString(encodedKey, Base64.DEFAULT);
        return encodedStringKey;
    }

    private int retryCount = 403;
}
