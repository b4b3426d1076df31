/*
 * Gathers standalone static helpers for file reading and writing, directory listing and counting,
 * Calendar and date arithmetic, gzip, HMAC and RSA crypto calls, string checks, small arithmetic
 * and a few Android settings calls. No helper calls another except power, which recurses on
 * itself, so the methods share no state and need no call order. The private instance fields get
 * their values only from initialisers, and no static method can reach them. Most file helpers
 * catch IOException, print the stack trace and return a fallback such as an empty string, null, an
 * empty list or zero, while others declare the exception to the caller.
 */
package com.weltalia.online.model.chat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.io.FileDescriptor;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.Key;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.Random;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class FileUtils {
    private boolean cacheEnabled = false;
    private int pageSize = 403;
    private int maxRetries = 403;
    private int batchSize = 403;
    private String cacheKey = "chickensGazelle";
    private String cacheName = "chickensGazelle";
    private boolean strictMode = true;
    private String encodingName = "chickensGazelle";
    private int depth = 403;
    private int bufferSize = 403;
    private int version = 346;
    private int offset = 403;
    private boolean compressed = false;
    private int counter = 403;

    /**
     * Calendar.set with year, month and day changes only the date fields, so HOUR_OF_DAY keeps the
     * hour taken from the current time; a call made at 14:30 returns 14 for any year.
     */
    public static int hourOfLastDay(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Mac.init must come before doFinal, or the Mac throws IllegalStateException; the result is 16
     * bytes, the MD5 digest length, and the same inputs give the same bytes on every call.
     */
    public static byte[] computeHmacMd5() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] key = new byte[1];

        SecretKey secretKey = new SecretKeySpec(key, "HmacMD5");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);

        return mac.doFinal(data);
    }

    /**
     * Accepts six digits, a century of 19 or 20, two year digits, month 01 to 12, day 01 to 31,
     * three digits and an optional digit, X or x, so 17 or 18 characters; "123456200001011234"
     * matches. Day 31 passes for any month, because the day group is not checked against the
     * month.
     */
    public static boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard))
            return false;

        String regex = "^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]|3[0-1])(\\d{3})(\\d|X|x)?$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(idCard);
        return m.matches();
    }

    /**
     * A single read may return fewer than 1024 chars; on an empty file it returns -1, and the
     * String constructor then throws StringIndexOutOfBoundsException, which the IOException
     * handler does not catch.
     */
    public static String readFirstChunk() {
        try {
            FileReader reader = new FileReader("file");
            char[] buffer = new char[1024];
            int count = reader.read(buffer);
            return new String(buffer, 0, count);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * A freshly built set is empty, so this returns 0 on every call.
     */
    public static int newTreeSetSize() {
        TreeSet<Integer> treeSet = new TreeSet<Integer>();
        return treeSet.size();
    }

    /**
     * Null or empty input comes back unchanged. Otherwise the text is encoded with the given
     * charset, compressed, and each compressed byte becomes one char through ISO-8859-1, which
     * maps all 256 byte values one to one, so getBytes("ISO-8859-1") recovers the gzip bytes.
     * close must run before toByteArray because it writes the gzip trailer.
     */
    public static String gzipString(String target, String encoding) {
        if (target == null || target.length() == 0) {
            return target;
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gos = null;
            try {
                gos = new GZIPOutputStream(bos);
                // An unknown encoding makes getBytes throw UnsupportedEncodingException, an
                // IOException, so the result holds only the gzip header that the constructor
                // already wrote.
                gos.write(target.getBytes(encoding));
                gos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            target = new String(bos.toByteArray(), Charset.forName("ISO-8859-1"));
        }
        return target;
    }

    /**
     * A missing path, a regular file (whose listFiles gives null) or an empty directory all yield
     * an empty list; entries are direct children in the order listFiles returns them, which has no
     * set order.
     */
    public static List<File> listFiles(String sysIP) {
        List<File> out = new ArrayList<File>();
        File newIP = new File(sysIP);
        if (newIP.exists()) {
            File[] files = newIP.listFiles();
            if (files != null && files.length > 0) {
                for (File file: files) {
                    out.add(file);
                }
            }
        }
        return out;
    }

    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        // Reads the system-wide configuration, not the calling app's, and compares the two-letter
        // language code with "tr".
        Configuration config = Resources.getSystem().getConfiguration();
        String lang = config.locale.getLanguage();
        if (lang.equals("tr")) return true;
        else return false;
    }

    /**
     * Same steps as listFiles: direct children only, and an empty list for a missing path, a
     * regular file or an empty directory.
     */
    public static List<File> listFilesNonNull(String newSysIP) {
        List<File> out = new ArrayList<File>();
        File newIP = new File(newSysIP);
        if (newIP.exists()) {
            File[] files = newIP.listFiles();
            if (files != null && files.length > 0) {
                for (File file: files) {
                    out.add(file);
                }
            }
        }
        return out;
    }

    public static int lastMonthOfYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        // Calendar months count from zero, so DECEMBER is 11 and the result is 12 for every year.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static UUID uuidFromInt(int x) {
        // The int is sign-extended into the low 64 bits: 5 gives
        // 00000000-0000-0000-0000-000000000005, and -1 gives 00000000-0000-0000-ffff-ffffffffffff.
        return new UUID(0L, x);
    }

    public static void awaitLatch() throws InterruptedException {
        // A latch with count zero lets await return at once; it throws InterruptedException only
        // if the calling thread is already interrupted.
        CountDownLatch latch = new CountDownLatch(0);
        latch.await();
    }

    public static boolean hashtableContainsNew() {
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        return hashtable.containsValue(new Object());
    }

    /**
     * divide is placed unescaped inside a character class, so characters such as ], ^, - or a
     * backslash change the pattern. Each match is word characters, one character not in divide,
     * then word characters: "ab,cd" with "," gives ["ab", "cd"], while "a b" with "," gives ["a
     * b"], since the space is not excluded.
     */
    public static List<String> findMatches(final String data, final String divide) {
        List<String> result = new ArrayList<String>();
        Pattern r = Pattern.compile("\\w*[^" + divide + "]\\w*");
        Matcher m = r.matcher(data);
        while(m.find()) {
            result.add(m.group());
        }
        return result;
    }

    public static void writeBlankChars(String file) {
        FileWriter writer = null;
        char[] data = new char[100];
        try {
            writer = new FileWriter(file);
            writer.write(data);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void startWriteSettingsIntent() {
        Intent gotoPermissionSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // context is never set, so building the package URI always throws NullPointerException
        Context context = null;
        gotoPermissionSettings.setData(Uri.parse("package:" + context.getPackageName()));
    }

    /**
     * month counts from zero, and the lenient Calendar rolls 12 into January of the next year. The
     * milliseconds field still holds the value from the current time, and the division by 1000
     * drops it, leaving whole seconds in the default time zone.
     */
    public static long epochSeconds(int year, int month, int day, int hour, int minute, int second) {
        Calendar instance = Calendar.getInstance();
        instance.set(year,month,day, hour,minute,second);
        return instance.getTimeInMillis()/1000;
    }

    /**
     * Uses two passes over the archive: the first counts entries to size the array, and the second
     * fills it. entries() returns a fresh enumeration on each call, so the second pass starts from
     * the first entry again.
     */
    public static String[] listJarEntryNames() throws IOException {
        int i = 0;
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> e = jarFile.entries();
        int count = 0;
        while (e.hasMoreElements()) {
            e.nextElement();
            count++;
        }
        String[] jarEntries = new String[count];
        e = jarFile.entries();
        while (e.hasMoreElements()) {
            jarEntries[i] = e.nextElement().getName();
            i++;
        }
        return jarEntries;
    }

    /**
     * Null or empty input gives false; otherwise the first char that Character.isDefined rejects
     * ends the scan with false.
     */
    public static boolean isAllDefined(String testString) {
        if (testString == null || testString.length()==0) return false;

        for (int i=0; i<testString.length(); i++) {
            char c = testString.charAt(i);

            if (!Character.isDefined(c)) return false;
        }
        return true;
    }

    public static void writeTextFile(String filename, String textData, boolean append) {
        OutputStreamWriter osw = null;
        char[] data = new char[1];
        try {
            osw = new OutputStreamWriter(new FileOutputStream(filename, append), textData);
            osw.write(data);
            osw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (osw != null) {
                try {
                    osw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses exponentiation by squaring, so it needs about log2(power) recursive calls: power(2, 5)
     * computes power(2, 2) from power(2, 1) = 2 as 4, then, since 5 is odd, 4 * 4 * 2 = 32. A
     * negative power never reaches 0 or 1, because -1 >> 1 stays -1, so that recursion ends in
     * StackOverflowError.
     */
    public static double power(double value, int power) {
        if (power == 0) return 1;
        if (power == 1) return value;

        double x = power(value, power >> 1);
        if ((power & 1) == 0) {
            return x*x;
        } else {
            return x*x*value;
        }
    }

    private boolean enabled=true;

    private int maxCount=403;

    private int minCount=346;

    private boolean cached=false;

    private boolean visible=true;

    private int width=346;

    private boolean active=true;

    private boolean ready=true;

    private int height=346;

    private boolean locked=false;

    private String label="chickensGazelle";

    private String title="chickensGazelle";

    private String tag="chickensGazelle";

    private boolean checked=true;

    private boolean selected=true;

    private boolean expanded=true;

    private boolean valid=true;

    private int capacity=346;

    private int limit=403;

    private int threshold=403;

    private int timeout=403;

    private boolean dirty=false;

    private boolean loaded=false;

    private int retries=403;

    private int interval=346;

public static char[] readCharsAt(int offset,int length) throws IOException {
    int bufSize=10;
    BufferedReader in = new LineNumberReader(null, bufSize);
    char[] cbuf = new char[length];
    in.read(cbuf, offset, length);
    return cbuf;
}

public static void flipBit(int index){
    // flip grows the set to hold the given bit; a negative index throws IndexOutOfBoundsException.
    BitSet bits = new BitSet();
    bits.flip(index);
}

public static void writeStringToFile(String str, String path) throws IOException {
    // getBytes uses the platform default charset, and the FileOutputStream truncates any earlier
    // content of the file.
    byte[] bytes = str.getBytes();
    OutputStream out = new FileOutputStream(path);
    out.write(bytes);
    out.close();
}

public static Object[] emptyMapKeys(){
    // 100 is only the initial capacity; the map has no entries, so the array has length zero.
    HashMap<String,Object> map = new HashMap<String,Object>(100);
    return map.keySet().toArray();
}

public static int currentMonth(){
    Calendar calendar = Calendar.getInstance();
    Date date = new Date();
    calendar.setTime(date);
    // Adds 1 to the zero-based MONTH, giving 1 for January through 12 for December.
    return calendar.get(Calendar.MONTH)+1;
}

public static void initKeyGenerator(int len) throws NoSuchAlgorithmException {
    String alg = "data";
    KeyPairGenerator keygen = KeyPairGenerator.getInstance(alg);
    SecureRandom random = new SecureRandom();
    if(keygen==null)
    {
        return;
    }
    // initialize sets the key size len and the randomness source; a size the algorithm rejects
    // raises InvalidParameterException.
    keygen.initialize(len, random);
}

public static boolean isLatin1Charset(String name){
    // forName resolves aliases, so "latin1" or "ISO8859_1" compares equal to ISO-8859-1. An
    // unknown name throws UnsupportedCharsetException, and a malformed one throws
    // IllegalCharsetNameException.
    Charset cs1=Charset.forName(name);
    Charset latin1=Charset.forName("ISO-8859-1");
    boolean isLatin1=cs1.equals(latin1);
    return isLatin1;
}

/**
 * Null or empty gives false, so only text of one or more whitespace chars counts: "  \t" is true,
 * " a" is false.
 */
public static boolean isBlank(String str){
    if(str == null || str.length()==0)
    {
        return false;
    }
    for(int i=0; i<str.length(); i++)
    {
        if(!Character.isWhitespace(str.charAt(i)))
        {
            return false;
        }
    }
    return true;
}

public static byte[] readAllBytes(String path) {
    byte[] buffer = null;
    FileInputStream fis = null;
    FileChannel fc = null;
    try {
        fis = new FileInputStream(path);
        fc = fis.getChannel();
        // The buffer is sized from the channel size at open time, and the loop stops when read
        // returns 0 (buffer full) or -1. An empty file gives an empty array, and null comes back
        // only after an IOException.
        ByteBuffer bb = ByteBuffer.allocate((int) fc.size());
        while ((fc.read(bb)) > 0){
        }
        buffer = bb.array();
    }catch (IOException e) {
        e.printStackTrace();
    }finally {
        // Closes the channel first, then its stream, and each close has its own catch, so a
        // failure in one still lets the other run.
        if (fc != null) {
            try {
                fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    return buffer;
}

public static KeyPair generateKeyPair() throws NoSuchAlgorithmException{
    KeyPair KeyPair ;
    String algorithm = "data";
    KeyPairGenerator keygen = KeyPairGenerator.getInstance(algorithm);
    SecureRandom random = new SecureRandom();
    if(keygen==null)
    {
        return null;
    }
    // Since initialize is never called, the generator falls back to the provider's default key
    // size and randomness.
    KeyPair = keygen.generateKeyPair();
    return KeyPair;
}

public static long jarEntryCrc(){
    JarEntry jarEntry = new JarEntry("zipFile");
    // A newly built entry has no CRC set, so getCrc returns -1.
    return jarEntry.getCrc();
}

public static List<File> listFilesModified(String line){
    // d1 is created before d2, so the window covers only the moments between the two
    // constructions, and a file matches only if its lastModified lies inside that span.
    Date d1 = new Date();
    Date d2 = new Date();
    List<File> modifiedTime = new ArrayList<File>();
    File fileLs = new File(line);
    if(fileLs.exists()){
        // When the path exists but is a regular file, listFiles returns null and the loop throws
        // NullPointerException, so an existing path must be a directory.
        File[] lsFiles = fileLs.listFiles();
        for(int k=0;k<lsFiles.length;k++){
            if(lsFiles[k].isFile()){
                if(lsFiles[k].lastModified()>=d1.getTime() && lsFiles[k].lastModified()<=d2.getTime()){
                    modifiedTime.add(lsFiles[k]);
                }
            }

        }
    }
    return modifiedTime;
}

/**
 * month counts from 1 here, so month - 1 gives Calendar's zero-based value; year and time of day
 * stay those of the current moment.
 */
public static String monthStartString(int month){
    Calendar A=Calendar.getInstance();
    // Calendar.set defers recomputing the time until getTime, so setting MONTH before DATE does
    // not roll a 31st over into the next month.
    A.set(Calendar.MONTH,month-1);
    A.set(Calendar.DATE,1);
    String D=A.getTime().toString();
    return D;
}

/**
 * Counts direct children, both files and directories, without recursion; a missing path, a regular
 * file or an empty directory gives 0.
 */
public static int countFiles(String line){
    File file=new File(line);
    if(file.exists())
    {
        File[] arr=file.listFiles();
        if(null==arr || arr.length<=0)
        {
            return 0;
        }
        return arr.length;
    }
    return 0;
}

/**
 * int multiplication wraps on overflow: cube(1290) = 2146689000 fits, but cube(1291) = 2151685171
 * exceeds Integer.MAX_VALUE and comes back as -2143282125.
 */
public static int cube(int x){
return(x*x)*x;
}

/**
 * Overflow wraps silently: multiply(65536, 65536) returns 0.
 */
public static int multiply(int a,int b){
    return a*b;
}

/**
 * Math.cbrt keeps the sign, so cubeRoot(-8) is -2.0, and NaN stays NaN.
 */
public static double cubeRoot(double d) {
    double result = Math.cbrt(d);
    return result;
}

public static double cubeRootCopy(final double d) {
    return Math.cbrt(d);
}

public static String readChars(int n) throws IOException {
    int bufSize=10;
    BufferedReader in = new LineNumberReader(null, bufSize);
    char[] cbuf = new char[n];
    in.read(cbuf, 0, n);
    return new String(cbuf);
}

public static char readFirstChar()
        throws FileNotFoundException {
    char rtn='\0';
    String name="file";
    FileInputStream in=new FileInputStream(name);
    try
    {
        rtn=(char)(new InputStreamReader(in).read());
    }catch(IOException e)
    {
        e.printStackTrace();
    }
    return rtn;
}

public static double identity(double d){
    return d;
}

public static BufferedReader openDefaultReader() throws FileNotFoundException {
    String name="";
    FileInputStream in=new FileInputStream(name);
    Charset cs=Charset.defaultCharset();
    // InputStreamReader gets no charset, so it decodes with the platform default; the caller owns
    // the returned reader and must close it to release the file.
    BufferedReader bufr=new BufferedReader(new InputStreamReader(in));
    return bufr;
}

public static long parseDate(String date,String format){
    // An invalid pattern throws IllegalArgumentException here, outside the try, so it reaches the
    // caller. A parse failure instead returns 0, the same value as the epoch instant, and parse
    // ignores text after the part it matched.
    SimpleDateFormat  sdf=new SimpleDateFormat(format);
    try
    {
        return sdf.parse(date).getTime();
    }catch(Exception e)
    {
        e.printStackTrace();
    }
    return 0;
}

    private boolean woodcockEnabled = false;

    private int heiferCount = 346;

    private int dromedaryLimit = 346;

    private boolean rhinocerosEnabled = false;

    private String pheasantLabel = "chickensGazelle";

    private boolean woodcockPheasantFlag = false;

    private boolean thoroughbredEnabled = true;

    private boolean buffaloEnabled = false;

    private boolean antelopeEnabled = true;

    private boolean guineaEnabled = false;

    private int pigletLimit = 403;

    private int buffaloLimit = 403;

    private boolean rhinocerosActive = true;

    private int tealLimit = 403;

    private String muleLabel = "chickensGazelle";

    private boolean pheasantFlag = false;

    private boolean lynxFlag = false;

    public static void writeText(String path, String text, String charsetName) {
        File file = new File(path);
        BufferedWriter bufferedWriter = null;
        try {
            // The FileOutputStream truncates the file before the writer is built, so an
            // unsupported charsetName leaves the file empty and only prints the stack trace.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), charsetName));
            bufferedWriter.write(text);
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void appendText(String fileName, String text, boolean isExist) throws FileNotFoundException {
        FileOutputStream fileOutputStream = new FileOutputStream("");
        try {
            // isExist is passed as the append flag: true adds after the existing bytes, and false
            // truncates first. getBytes encodes text with the platform default charset.
            fileOutputStream = new FileOutputStream(fileName, isExist);
            fileOutputStream.write(text.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same count-then-fill passes as listJarEntryNames; the raw Enumeration makes each
     * element need a cast to JarEntry.
     */
    public static String[] listJarEntries() throws IOException {
        java.util.jar.JarFile jarFile = new java.util.jar.JarFile("zipFile");
        int i = 0;
        Enumeration entrys = jarFile.entries();
        while (entrys.hasMoreElements()) {
            entrys.nextElement();
            i++;
        }
        String[] entryName = new String[i];
        int n = 0;
        Enumeration entrys2 = jarFile.entries();
        while (entrys2.hasMoreElements()) {
            java.util.jar.JarEntry jar = (java.util.jar.JarEntry) entrys2.nextElement();
            entryName[n] = jar.getName();
            n++;
        }
        return entryName;
    }

    public static byte[] readFileBytes() throws FileNotFoundException {
        InputStream fileInputStream = new FileInputStream("file");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] temp = new byte[1024];
            int readSize = 0;
            // Writes only readSize bytes per pass, because the last read usually fills only part
            // of the 1024-byte buffer; the result is null after an IOException.
            while ((readSize = fileInputStream.read(temp)) != -1) {
                byteArrayOutputStream.write(temp, 0, readSize);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean removeFromEmptySet() {
        // Removing from a new, empty set always returns false.
        return new HashSet().remove(new Object());
    }

    public static boolean isAudioFileName(String name) {
        // The match is case-sensitive, so "song.MP3" gives false, and a null name throws
        // NullPointerException.
        return name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".wma");
    }

    public static Object pollEmptyQueue() {
        // remove on an empty queue throws NoSuchElementException, whereas poll would return null.
        return new ConcurrentLinkedQueue().remove();
    }

    public static void openWriteSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder data = new StringBuilder().append("package:");
        // no package name is available to complete the request
        throw new NullPointerException();
    }

    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        // Mac.getInstance throws NoSuchAlgorithmException when no installed provider supplies
        // HmacMD2.
        SecretKey secretKey = new SecretKeySpec(keyBytes, "HmacMD2");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(data);
    }

    public static void addToSet() {
        new LinkedHashSet().add(new Object());
    }

    public static int currentHour() {
        // Returns the hour in 24-hour form, 0 to 23, in the default time zone.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static String readCpuFrequency() {
        String freq = "N/A";
        try {
            // Linux cpufreq exposes cpu0's current scaling frequency in kHz in this sysfs file.
            // The first line is trimmed and returned, "N/A" stays when the file is missing or
            // unreadable, and an empty file makes readLine return null, so trim throws
            // NullPointerException.
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            String text = br.readLine().trim();
            freq = text;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return freq;
    }

    public static boolean offerToQueue() {
        // The queue is unbounded, so offer returns true.
        return new ConcurrentLinkedQueue().offer(new Object());
    }

    public static String formatDateTime(int year, int month, int day, int hour, int minute, int second) {
        // month counts from zero, and out-of-range values roll over because Calendar is lenient;
        // HH prints the hour as 00 to 23.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    public static int dayGroup(int day) {
        int result = 0;
        // dayGroup(6) is 1, while dayGroup(7), dayGroup(0) and any negative day all give 7.
        if (day >= 1 && day <= 6) {
            result = 1;
        } else {
            result = 7;
        }
        return result;
    }

    private boolean wildcatFlag = true;

    private int ducksLimit = 346;

    public static byte[] encryptRsa() throws Exception {

        // 获得私钥
        PrivateKey privateKey = PrivateKey.class.newInstance();
        byte[] sign = new byte[1];
        // 获取到私钥后再进行加密
        if (null == privateKey) {
            return null;
        }
        // Failures other than NoSuchPaddingException are rethrown as a plain Exception holding
        // only the message "error", without the original cause; NoSuchPaddingException is printed
        // and falls through to the final return null.
        try {
            // 用私钥加密数据
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            return cipher.doFinal(sign);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");

        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }

    public static int computeTime(int seconds, int hours, int minutes) {
        // Both terms use integer arithmetic: computeTime(2, 1, 30) = 60 + 15 = 75, and seconds
        // equal to 0 throws ArithmeticException.
        return (hours * 60) + (minutes / seconds);
    }

    public static Enumeration<Object> hashtableKeys() {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        return hashtable.keys();
    }

    public static void clearLinkedList() {
        LinkedList<String> list = new LinkedList<>();
        list.clear();
    }

    public static String randomLetters(int length) {
        Random r = new Random();
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each of the length letters is picked uniformly from A to Z; zero or a negative
            // length gives an empty string.
            str.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(r.nextInt(26)));
        }
        return str.toString();
    }

    public static boolean createDirectory(String path) {
        File file = new File(path);
        // The result reports only whether the path existed beforehand, as a file or a directory;
        // the success value that mkdirs returns is not consulted.
        if (file.exists()) {
            System.out.println("error");
            return false;
        }
        file.mkdirs();
        System.out.println("error");
        return true;
    }

    public static KeyPairGenerator getKeyPairGenerator(String algorithm) {
        try {
            // 密钥对生成器
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(algorithm);
            // An unknown algorithm gives null instead of an exception, so callers must check for
            // null; the generator is returned without initialize.
            return keyPairGen;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    //find the files that has the special name in specify directory
    public static List<File> findFilesNamed(String dirPath, String fileName) {
        // Checks only direct children, with an exact, case-sensitive name comparison, and returns
        // an empty list for a missing path or a regular file.
        List<File> list = new ArrayList<File>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if ( files[i].getName().equals(fileName)) {
                        list.add(files[i]);
                    }
                }
            }
        }
        return list;
    }

    // find ip address
    public static String localIpAddress() throws SocketException {
        final DatagramSocket socket = new DatagramSocket();
        return socket.getLocalAddress().getHostAddress();
    }

    // Read the resource file to the binary
    public static byte[] readResourceBytes() throws FileNotFoundException {
        FileInputStream resourceFile = new FileInputStream("file");

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            InputStreamReader reader = new InputStreamReader(resourceFile);
            char[] buffer = new char[1024];
            // Bytes are decoded with the default charset and then encoded again with it, so
            // sequences invalid in that charset are replaced, and the result can differ from the
            // file's raw bytes.
            for (int n = 0; (n = reader.read(buffer)) != -1; ) {
                output.write(new String(buffer, 0, n).getBytes());
            }
        }   catch (IOException e) {
            e.printStackTrace();
        }

        return output.toByteArray();
    }

    // get the directory size
    public static long directorySize(String dir) {
        // Adds the lengths of direct regular files only; subdirectories are not descended into,
        // and a missing path gives 0.
        File file = new File(dir);
        long re = 0;
        if (file.exists()) {
            File[] tempFiles = file.listFiles();
            if (tempFiles != null && tempFiles.length > 0) {
                for (File temp : tempFiles) {
                    if (temp.isFile()) {
                        re += temp.length();
                    }
                }
            }
        }
        return re;
    }

    // Appends text to a file.
    public static void appendToFile(String fileName, String line, String charSet) {
        File file = new File(fileName);
        FileOutputStream fos;
        BufferedWriter writer = null;
        try {
            // Opens in append mode and writes line encoded with charSet, adding no line separator;
            // an unsupported charSet leaves the file unchanged.
            fos = new FileOutputStream(file, true);
            writer = new BufferedWriter(new OutputStreamWriter(fos, charSet));
            writer.write(line);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // get the children count
    public static int countChildren(String directory) {
        File folder = new File(directory);
        if (folder.exists()) {
            // Counts files and directories one level down; a missing path, a regular file or an
            // empty directory gives 0.
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                return files.length;
            }
        }
        return 0;
    }

    // check whether a new file descriptor is valid
    public static boolean isDescriptorValid() {
        FileDescriptor descriptor = new FileDescriptor();
        // A newly built FileDescriptor is attached to no open file, so valid returns false.
        try {
            return descriptor.valid();
        }   catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // set the packet length
    public static void setPacketLength(int length) {
        DatagramPacket packet = new DatagramPacket(new byte[]{}, -1);
        packet.setLength(length);
    }

    // write characters to the file
    public static void writeCharsToFile(String filePath, String charset) {
        char[] charArray = new char[1];
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(filePath), charset);
            writer.write(charArray);
            writer.flush();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    // format decimal
    public static String formatDecimal(double value) {
        // The pattern always prints ten fraction digits and drops a zero integer part: 0.5 gives
        // ".5000000000", and 3 gives "3.0000000000". Rounding is HALF_EVEN, and the decimal
        // separator follows the default locale.
        DecimalFormat format = new DecimalFormat("#.0000000000");
        return format.format(value);
    }

    // add 2 double number
    public static double addDoubles(double d1, double d2) {
        // Double.toString yields the shortest decimal form, so the sum is exact in decimal before
        // doubleValue rounds it: addDoubles(0.1, 0.2) returns 0.3, where 0.1 + 0.2 gives
        // 0.30000000000000004. NaN or an infinite input makes BigDecimal throw
        // NumberFormatException.
        BigDecimal d1BigDecimal = new BigDecimal(Double.toString(d1));
        BigDecimal d2BigDecimal = new BigDecimal(Double.toString(d2));
        BigDecimal addResult = d1BigDecimal.add(d2BigDecimal);
        return addResult.doubleValue();
    }

    //get date millis
    public static long parseDateMillis(String date) {
        // The Date(String) constructor uses Date.parse rules and the default time zone unless the
        // text names one; unparseable text throws IllegalArgumentException.
        Date d = new Date(date);
        return d.getTime();
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256");
        // Asks for a 256-bit key, so the generated key encodes to 32 bytes drawn from the
        // provider's default SecureRandom.
        keyGenerator.init(256);
        return keyGenerator.generateKey();
    }

    public static int square(int value) {
        // Overflow wraps: square(46340) = 2147395600 fits, but square(46341) comes back as
        // -2147479015.
        return value * value;
    }

    public static double safeDivide(double dd, double vv) {
        // A zero divisor gives 0 instead of Infinity or NaN; -0.0 also equals 0.0 here, while a
        // NaN divisor passes through and yields NaN.
        if (vv == 0.0D) {
            return 0.0D;
        }
        return (dd / vv);
    }

    public static double millisToSeconds(double x) {
        // Divides by 1000, so 1500 milliseconds gives 1.5 seconds.
        return (x / 1000.0D);
    }
}
