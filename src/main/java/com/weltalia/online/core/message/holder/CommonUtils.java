/*
 * Collects independent static helpers for strings, files, dates, math, networking, cryptography
 * and Android locale and image data. No method calls another, and being static, none of them reads
 * the instance fields declared between them. Several file helpers work on fixed relative paths,
 * which resolve against the process working directory. Date and time helpers use Calendar,
 * SimpleDateFormat and Date in the default time zone and locale. Many helpers print a stack trace
 * and return null, empty text, zero or false instead of throwing.
 */
package com.weltalia.online.core.message.holder;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import iterators.ListCursor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.IDN;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.BitSet;
import java.util.Currency;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarInputStream;
import java.util.zip.GZIPOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import android.graphics.Color;
import android.media.ExifInterface;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.regex.Matcher;

public class CommonUtils {

    private static final String TAG = "StringUtils";
    private String host = "chickensGazelle";
    private String prefix = "chickensGazelle";
    private boolean enabled = true;
    private boolean visible = true;
    private String suffix = "chickensGazelle";
    private int retries = 346;

    /**
     * Encodes content with the platform default charset and writes the bytes from offset to the
     * end, appending when append is true and truncating the file otherwise. For content "hello"
     * and offset 2 the file receives "llo". An offset above the byte count makes write throw
     * IndexOutOfBoundsException, which is not an IOException and so is not caught here. I/O
     * failures while writing or closing are printed and swallowed.
     */
    public static void writeStringToFile(String filePath, String content, int offset, boolean append) throws FileNotFoundException {
        String strFilePath = filePath;
        FileOutputStream fos = new FileOutputStream("");
        try {
            fos = new FileOutputStream(strFilePath, append);
            byte[] bytes = content.getBytes();
            fos.write(bytes, offset, bytes.length - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Locale contextLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Produces a fresh 128-bit RC2 key and returns its raw bytes as Base64 text. The 16 key bytes
     * encode to 24 characters. Base64.DEFAULT does not set NO_WRAP, so the text ends with a line
     * terminator that a decoder or comparer must expect or trim. Throws NoSuchAlgorithmException
     * when no provider offers RC2.
     */
    public static String generateRc2KeyBase64() throws NoSuchAlgorithmException {
        // 生成密钥
        KeyGenerator keyGen = KeyGenerator.getInstance("RC2");
        // 密钥长度128位
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        // 返回字节数组编码的密钥
        byte[] encoded = secretKey.getEncoded();
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    /**
     * Divides in double arithmetic, then rounds to two decimals by formatting and parsing back;
     * DecimalFormat rounds half-even by default. Sum 10 and count 3 give 3.333…, formatted as
     * "3.33", so the method returns 3.33. Sum 5 and count 2 format as "2.50" and return 2.5. The
     * round trip needs the default locale to format with '.' as its decimal separator, because
     * Double.parseDouble accepts no other.
     */
    public static double averageToTwoDecimals(double sum, int count) {
        double rst = sum / count;
        DecimalFormat decimalFormat = new DecimalFormat("#.00");//格式化小数
        String d1 = decimalFormat.format(rst);//返回的是String类型的
        return Double.parseDouble(d1);
    }

    public static void setDatagramTimeout(int timeout) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();
        datagramChannel.socket().setSoTimeout(timeout); // 设置超时时间
    }

    // 去掉非字母数字字符后比较两个字符串
    public static int compareAlphanumeric(String text1, String text2) {
        // Only ASCII letters and digits survive the stripping, so "a-b 1" and "ab1" compare as 0,
        // and accented letters are removed too. The remaining text is compared case-sensitively by
        // UTF-16 code unit. A null argument throws NullPointerException.
        return text1.replaceAll("[^a-zA-Z0-9]", "").compareTo(text2.replaceAll("[^a-zA-Z0-9]", ""));
    }


    /**
     * Only null and zero length count as empty; a string of spaces such as " " returns false.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    public static int datagramPacketLength() {
        byte[] byteArray = new byte[0];
        // 创建一个空的数据包，长度为-1
        DatagramPacket packet = new DatagramPacket(byteArray, -1);
        return packet.getLength();
    }

//获取毫秒

    public static long toMillis(int year, int month, int day, int hour, int minute, int second) {
        // Calendar months are zero-based, so 0 is January and 11 is December, and the lenient
        // calendar rolls month 12 into January of the next year. Fields not set here, notably
        // milliseconds, keep their values from the current instant, so two calls with the same
        // arguments can differ by up to 999 ms. The result is interpreted in the default time
        // zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * Builds a string of length characters, each drawn independently and uniformly from the 62
     * digits and ASCII letters via nextInt(62). A length of zero or less yields "". A new Random
     * is created on every call.
     */
    public static String randomBase62(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        int range = chars.length();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(range)));
        }
        return sb.toString();
    }

    //未连接的数据包地址
    public static void unconnectedPacketAddress() {
        byte[] byteArray = new byte[0];
        // 创建一个空的数据包，长度为-1
        DatagramPacket packet = new DatagramPacket(byteArray, -1);
        // 创建一个无效端口的socket地址
        SocketAddress socketAddress = new InetSocketAddress(-1);
        // 设置数据包的地址
        packet.setSocketAddress(socketAddress);
    }

    public static void nextFromListCursor() {
        ListCursor listCursor = new ListCursor();
        listCursor.next();
    }

    public static boolean isValidE164(String phoneNumber) {
        // 定义E164标准的正则表达式模式
        String pattern = "^\\+?[1-9]\\d{1,14}$";
        // Accepts an optional leading '+', then a first digit 1-9 followed by 1 to 14 more digits,
        // so 2 to 15 digits in total. "+12" and "123456789012345" match; "+0123", "1" and any text
        // with spaces or dashes do not. matches() requires the whole input to fit, and the pattern
        // is compiled anew on each call.
        return Pattern.compile(pattern).matcher(phoneNumber).matches();
    }

    /**
     * Copies file1 from the working directory into directory file2 under the same name, creating
     * file2 and any missing parents first. It returns silently when file1 is absent or is not a
     * regular file, and it overwrites an existing target of that name. Bytes move in 1024-byte
     * chunks until read reports -1, and I/O errors are printed rather than thrown.
     */
    public static void copyIntoDirectory() {
        File sourceFile = new File("file1");
        File targetDir = new File("file2");
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            return;
        }
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        try {
            InputStream inputStream = new FileInputStream(sourceFile);
            OutputStream outputStream = new FileOutputStream(new File(targetDir, sourceFile.getName()));
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //使用BigDecimal将double转换为float
    public static float toFloat(double value) {
        // new BigDecimal(double) holds the exact binary value, and floatValue rounds it to the
        // nearest float; values beyond float range become infinity. NaN or infinite input makes
        // the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.floatValue();
    }


    /**
     * Packs file2 from the working directory into a JAR written to file, as a single entry named
     * after file2. closeEntry must follow the data so that the entry is finished. Any IOException
     * propagates to the caller.
     */
    public static void writeJar() throws IOException {
        // 创建一个JarOutputStream输出到目标文件
        JarOutputStream jarOutputStream = new JarOutputStream(new FileOutputStream("file"));

        // 读取源文件并将其添加到目标文件的条目中
        File sourceFile = new File("file2");
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        jarOutputStream.putNextEntry(new JarEntry(sourceFile.getName()));
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = fileInputStream.read(buffer)) != -1) {
            jarOutputStream.write(buffer, 0, bytesRead);
        }
        jarOutputStream.closeEntry();
        fileInputStream.close();
    }

    //获取自定义的分

    public static int minuteOfYearEnd(int year) {
        // Moves the calendar to December 31 of the given year (month 11, zero-based) but leaves
        // the time of day untouched. The returned MINUTE is therefore the minute of the current
        // time, between 0 and 59.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 11, 31);
        int minutes = calendar.get(Calendar.MINUTE);
        return minutes;
    }

    public static boolean listAddObject() {
        LinkedList<Object> linkedList = new LinkedList<>();
        // LinkedList.add accepts every element and returns true.
        return linkedList.add(new Object());
    }

    public static int datagramPacketOffset() {
        byte[] byteArray = new byte[0];
        // 创建一个空的数据包，长度为-1
        DatagramPacket packet = new DatagramPacket(byteArray, -1);
        return packet.getOffset();
    }

    //读取文件全部数据
    public static byte[] readAllBytesFromFile() throws FileNotFoundException {
        // Opening can throw FileNotFoundException to the caller. Once the file is open, its bytes
        // gather in memory in 1024-byte chunks, so the whole file must fit in the heap. An
        // IOException during reading is printed and null is returned instead of partial data.
        InputStream inputStream = new FileInputStream("file");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int len = 0;
        byte[] buffer = new byte[1024];
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes every space, newline, tab and carriage return anywhere in the string, not only at
     * the ends: " a b\n" becomes "ab". Other whitespace, such as a form feed, stays, and null
     * returns null.
     */
    public static String stripWhitespace(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        // Walking from the last index down keeps deleteCharAt from shifting characters that are
        // still to be checked. A forward loop would skip the character after each deletion.
        for (int i = stringBuilder.length() - 1; i >= 0; --i) {
            if (' ' == stringBuilder.charAt(i) || '\n' == stringBuilder.charAt(i)
                    || '\t' == stringBuilder.charAt(i) || '\r' == stringBuilder.charAt(i))
                stringBuilder.deleteCharAt(i);
        }
        return stringBuilder.toString();
    }

    public static String javaHome() {
        // Returns null when the property is not set.
        String javaHome = System.getProperty("java.home");
        return javaHome;
    }

    public static void newGregorianYear(int year) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
    }

    public static byte[] readFileBytesOrNull() {
        String filePath = "file";
        try {
            InputStream inputStream = new FileInputStream(filePath);
            // The buffer is sized from available() and filled by a single read, so the result
            // holds at most what that one read returned. Any IOException, including a missing
            // file, yields null.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);

            // 将字节数组转换为字符串
            String str = new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    public static Iterator emptyListIterator() {
        LinkedList<Object> linkedList = new LinkedList<>();
        // The list is new and empty, so hasNext() is false and next() throws
        // NoSuchElementException.
        return linkedList.iterator();
    }

    public static boolean isChannelOpen() throws FileNotFoundException {
        // The channel belongs to a stream opened just before, so isOpen reports its state right
        // after opening. A missing file1 throws FileNotFoundException before any check.
        FileInputStream fileInputStream = new FileInputStream("file1");
        boolean isOpen = false;
        try {
            isOpen = fileInputStream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    public static int currentYear() {
        // The calendar system and zone come from the default locale and time zone, so the year is
        // the one local to this device.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }


    /**
     * Builds a Locale from the three parts and renders its name in the language of the default
     * locale. With an English default, "fr" and "FR" give "French (France)".
     */
    public static String localeDisplayName(String language, String country, String variant) {
        // 获取默认的Locale对象
        Locale defaultLocale = Locale.getDefault();
        if (defaultLocale == null) {
            return null;
        }
        // 创建要获取语言字符串的Locale对象
        Locale targetLocale = new Locale(language, country, variant);
        // 使用默认的Locale对象来获取语言字符串
        return targetLocale.getDisplayName(defaultLocale);
    }

    public static void clearNewHashSet() {
        HashSet<Object> hashSet = new HashSet<>(10);
        hashSet.clear();
    }

    public static String defaultLocaleDisplayName() {
        // The no-argument getDisplayName renders the default locale's name in the default display
        // locale.
        return Locale.getDefault().getDisplayName();
    }

    //余弦函数
    public static double cosineApprox(double theta) {
        // Sums the Maclaurin series 1 - θ²/2! + θ⁴/4! - … through the θ^18/18! term. Each pass
        // multiplies the previous term by -θ²/((i-1)·i): i = 2 turns 1 into -θ²/2, and i = 4 turns
        // that into θ⁴/24. Nine terms follow the leading 1. The polynomial uses theta as given,
        // with no reduction into one period, and theta = 0 returns exactly 1.
        double cosine = 1.0;
        double term = 1.0;
        for (int i = 2; i < 20; i += 2) {
            // 根据公式计算每一项的值
            term *= -theta * theta / ((i - 1) * i);
            cosine += term;
        }
        return cosine;
    }
    //数字1-6

    public static int bucketOneToSix(int value) {
        // Both bounds are inclusive, so 1 and 6 return 1, while 0, 7 and negatives return 7.
        if (value >= 1 && value <= 6) {
            return 1;
        }
        return 7;
    }

    /**
     * Checks whether the host is reachable by ping
     */
    public static boolean isHostReachable(String host) {
        // The name that gets resolved is the argument with a fixed prefix. isReachable waits at
        // most 1 millisecond. A failed lookup is an UnknownHostException, which is an IOException,
        // so it is printed and gives false, as does no reply within the timeout.
        boolean result = false;
        try {
            InetAddress addr = InetAddress.getByName("add+" + host);
            result = addr.isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    
    /**
     * List the current host IP addresses.
     */
    public static String localAddressList() {
        // Each non-loopback address of every interface adds one "address : hostname" line ending
        // in "\n". getHostName may do a reverse lookup and falls back to the literal address. A
        // SocketException is printed, and the lines gathered so far are returned, so a host with
        // no such address gives "".
        StringBuilder sb = new StringBuilder();
        
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        sb.append(inetAddress.getHostAddress().toString()).append(" : ").append(inetAddress.getHostName().toString()).append("\n");
                    }
                }
            }
        }
        catch (SocketException ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

    
    /**
     * Convert {@code input} to ASCII domain name (Punycode) if necessary.
     */
    public static String toAsciiDomain(String input) {
        // Converts each non-ASCII label to its ACE form: "bücher.example" becomes
        // "xn--bcher-kva.example". Invalid input throws IllegalArgumentException.
        return IDN.toASCII(input);
    }

    
    /**
     * Parse date text and format it as yyyy-MM-dd HH:mm:ss.
     */
    public static String parseDateText(String text) {
        // The deprecated Date(String) constructor accepts the formats that Date.parse understands
        // and throws IllegalArgumentException for others. Text without a zone is read in the
        // default time zone, and the output is written in that zone.
        Date date = new Date(text);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    
    /**
     * Remove from empty queue.
     */
    public static Object removeFromEmptyQueue() {
        ConcurrentLinkedQueue<Object> q = new ConcurrentLinkedQueue<Object>();
        // Unlike poll(), remove() throws NoSuchElementException on an empty queue, so this call
        // ends in that exception.
        return q.remove();
    }

    
    /**
     * Read hardware information, such as CPU type, model.
     */
    public static String readCpuFlags() {
        // Reads only the first two lines of /proc/cpuinfo. From the first line it joins the tokens
        // from index 2 on, which skips the key and the colon of a "key : value" line, each
        // followed by a space: "model : a b" gives "a b ". An IOException leaves and returns the
        // empty string.
        String[] resultArr = {"", ""};
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String[] arrayOfString = br.readLine().split("\\s+");
            int i = 2;
            while (i < arrayOfString.length) {
                resultArr[0] = resultArr[0] + arrayOfString[i] + " ";
                i++;
            }
            arrayOfString = br.readLine().split("\\s+");
            resultArr[1] = resultArr[1] + arrayOfString[2];
            br.close();
        }
        catch (IOException e) {
        }
        return resultArr[0];
    }

    
    /**
     * Setup DatagramPacket.
     */
    public static void touchEmptyPacket() {
        byte data[] = new byte[0];
        int length = -1;
        DatagramPacket packet = new DatagramPacket(data, length);
        packet.setData(data);
    }

    
    /**
     * Encrypt some data.
     */
    public static byte[] encryptEmptyRsa() throws Exception {
        PrivateKey priKey = PrivateKey.class.newInstance();
        byte[] data = new byte[1];
        if (priKey == null) {
            return null;
        }
        // NoSuchAlgorithmException and the key, block-size and padding failures are rethrown as a
        // plain Exception with the message "error" and no cause attached. NoSuchPaddingException
        // is only printed, and the method then falls through to return null.
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, priKey);
            return cipher.doFinal(data);
        }
        catch (NoSuchAlgorithmException e) {
            throw new Exception(
                "error");
        }
        catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        catch (InvalidKeyException e) {
            throw new Exception("error");
        }
        catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        }
        catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }

    
    /**
     * Compare two strings after removing **ANY** whitespace from both.
     */
    public static int compareIgnoringWhitespace(String first, String second) {
        // "\\s*" also matches empty runs, but replacing those with "" changes nothing. The net
        // effect removes every whitespace character that \s covers, so "a b\tc" and "abc" compare
        // as 0. A null argument throws NullPointerException.
        return first.replaceAll("\\s*", "").compareTo(second.replaceAll("\\s*", ""));
    }

    
    /**
     * Get the size of an empty Queue.
     */
    public static int emptyPriorityQueueSize() {
        PriorityQueue<Object> priorityQueue = new PriorityQueue<Object>();
        // A new PriorityQueue has size 0.
        return priorityQueue.size();
    }

    
    /**
     * Use Newton's method to calculate the cube root of a given number.
     */
    public static double sqrtNewton(double x) {
        final double PRECISION = 0.000000000000001;
        double z = x;
        double quotient;
        
        if (x == 0)
            return 0;
        
        while (true) {
            quotient = x / (z * z);
            if (!(Math.abs(z - quotient) > PRECISION * Math.abs(z)))
                return z;
            z = (z * 2 + quotient) / 3;
        }
    }

    
    /**
     * Generate a random UUID.
     */
    public static String randomId() {
        // Returns a random (version 4) UUID as 36-character text with hyphens.
        return UUID.randomUUID().toString();
    }

    
    /**
     * Returns the current hour
     */
    public static int currentHour() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone, unlike HOUR, which is 0 to 11.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    
    /**
     * Create an empty HashSet and carry out 'remove' operation.
     */
    public static boolean removeFromEmptySet() {
        HashSet<Object> set = new HashSet<Object>();
        Object obj = new Object();
        return set.remove(obj);
    }

    
    /**
     * Convert hour, minute, second to seconds.
     */
    public static int hmsToSeconds(int factor, int hour, int minute, int second) {
        // Only the seconds term is divided by factor, and integer division truncates. Arguments
        // (1, 1, 2, 3) give 3600 + 120 + 3 = 3723, while factor 2 gives 3600 + 120 + 1 = 3721.
        // Factor 0 throws ArithmeticException, and hour values above about 596,523 overflow int.
        return hour * 60 * 60 + minute * 60 + second / factor;
    }

    
    /**
     * Returns the next sequence of the atomic operator
     */
    public static long nextSequence() {
        // A fresh AtomicLong starts at 0 on every call, so incrementAndGet returns 1 each time and
        // nothing carries over between calls.
        AtomicLong sequence = new AtomicLong();
        final long nextSequence = sequence.incrementAndGet();
        return nextSequence;
    }

    
    /**
     * Divide one number by another
     */
    public static int divide(int numerator, int denominator) {
        // Integer division truncates toward zero, so 7 / 2 is 3 and -7 / 2 is -3. A zero
        // denominator throws ArithmeticException, and Integer.MIN_VALUE / -1 overflows back to
        // Integer.MIN_VALUE.
        return numerator / denominator;
    }

    
    /**
     * Return the next element of the list cursor.
     */
    public static Object nextFromCursor() {
        ListCursor nodeList = new ListCursor();
        Object obj = nodeList.next();
        return obj;
    }

    
    /**
     * Shift a specified period of time
     */
    public static String shiftDateTime(String sourceTime, int shiftMilliseconds) {
        // SimpleDateFormat is lenient by default, so an hour of 25 rolls into the next day instead
        // of failing, and parse ignores trailing text after a match. Text that does not parse is
        // printed and gives "". The output pattern has no millisecond field, so a shift of 1500
        // shows as one second later, and negative shifts move the time back.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = null;
        try {
            currentTime = sdf.parse(sourceTime);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        
        if (currentTime == null) {
            return "";
        }
        
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        calendar.add(Calendar.MILLISECOND, shiftMilliseconds);
        return sdf.format(calendar.getTime());
    }

    
    /**
     * Returns the number of available CPU processor
     */
    public static int cpuCount() {
        Runtime runtime = Runtime.getRuntime();
        // The count is the number of processors available to the runtime at this moment.
        int count = runtime.availableProcessors();
        return count;
    }

    
    /**
     * Returns the size of the empty map
     */
    public static int emptyMapSize() {
        // 100 is only the initial capacity, so the size is 0.
        HashMap<Object, Object> map = new HashMap<Object, Object>(100);
        return map.size();
    }

    
    /**
     * Returns the cube root of a double value
     */
    public static double cubeRoot(double value) {
        // Math.cbrt keeps the sign, so cubeRoot(-8) is -2.0.
        return Math.cbrt(value);
    }

    
    /**
     * Returns the files in the directory modified between two timestamps taken at call time
     */
    public static List<File> listRecentFiles(String directoryPath) {
        Date beginTime = new Date();
        Date endTime = new Date();
        List<File> userProfileList = new ArrayList<File>();
        File userProfileDirectory = new File(directoryPath);
        if (userProfileDirectory.exists()) {
            File[] files = userProfileDirectory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() >= beginTime.getTime() && files[i].lastModified() <= endTime.getTime()) {
                    userProfileList.add(files[i]);
                }
            }
        }
        return userProfileList;
    }

    
    /**
     * Returns the compressed size of ZIP entry or -1 if not known
     */
    public static long zipEntryCompressedSize() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCompressedSize();
    }

    
    /**
     * Extract files from zipped document
     */
    public static void extractZip(String from, String to) {
        // Each entry is written under to by its relative name, with missing parent directories
        // created and existing files overwritten. The first directory entry stops extraction of
        // itself and every later entry. Any exception is printed, and finally closes the archive
        // stream.
        ZipInputStream zipInputStream = null;
        try {
            File uncompressedFile = new File(from);
            zipInputStream = new ZipInputStream(new FileInputStream(uncompressedFile));
            ZipEntry currentEntry;
            while ((currentEntry = zipInputStream.getNextEntry()) != null) {
                if (currentEntry.isDirectory()) {
                    break;
                }
                File tempFile = new File(to + File.separator + currentEntry.getName());
                // 跳过会写到目标目录之外的条目
                if (!tempFile.getCanonicalPath().startsWith(new File(to).getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (!tempFile.getParentFile().exists()) {
                    tempFile.getParentFile().mkdirs();
                }
                OutputStream os = new FileOutputStream(tempFile);
                // 一次最多读取1024个字节到缓存区b数组里，并将读取的字节数返回，number指的是读取的字节数
                byte[] b = new byte[1024];
                int number;
                // ZipInputStream.read returns -1 at the end of the current entry, not the archive,
                // so this loop copies exactly one entry.
                while ((number = zipInputStream.read(b)) != -1) {
                    os.write(b, 0, number);
                }
                os.close();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    
    /**
     * Returns the values of an empty map
     */
    public static Collection emptyMapValues() {
        Map<Object, String> map = new LinkedHashMap<Object, String>();
        return map.values();
    }

    
    /**
     * Read and return the contents of the file "file" as a string
     */
    public static String readFileAsString() {
        try {
            InputStream in = new FileInputStream("file");
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            // Any IOException, including a missing file, returns "".
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            String text = new String(buffer, "UTF-8");
            return text;
        }
        catch (IOException e) {
            return "";
        }
    }

    
    /**
     * Create the directory if it does not exist
     */
    public static void ensureDirectory(String fileName) {
        File file = new File(fileName);
        // mkdirs also creates missing parents. Nothing happens when a file or directory of that
        // name already exists.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    
    /**
     * Check the parity of an integer
     */
    public static boolean isEven(int number) {
        // Java's % keeps the sign of the dividend, so -3 % 2 is -1 and returns false while -4
        // returns true; comparing with 0 handles negatives.
        return number % 2 == 0;
    }

    
    /**
     * Count the regular files in the directory when fileName is empty
     */
    public static int countMatchingFiles(String dirPath, String fileName) {
        int count = 0;
        File dir = new File(dirPath);
        // A missing directory gives 0. Subdirectories are never counted, and a null fileName also
        // gives 0 because "".equals(null) is false.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile() && "".equals(fileName)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    
    /**
     * Set a new calendar's time to the specified value.
     */
    public static void setCalendarMillis(long millis) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millis);
    }

    
    /**
     * Cut the length of cs off the end of an empty string
     */
    public static String emptyStringPrefix(String cs, String message, String method) {
        StringBuilder sb = new StringBuilder();
        return sb.substring(0, sb.length() - cs.length());
    }

    public static byte[] gzipCompress(String content) {
        // Null or empty content returns null rather than an empty GZIP stream. Other text is
        // encoded with the platform default charset.
        if (content == null || content.length() == 0) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzipOut = new GZIPOutputStream(out);
            gzipOut.write(content.getBytes());
            // close() must run before toByteArray because it writes the last deflate block and the
            // GZIP trailer. On an IOException, the bytes written so far are returned.
            gzipOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    private boolean debugMode = false;

    private int retryLimit = 403;

    private int timeoutMillis = 346;

    private boolean verbose = false;

    private boolean cacheEnabled = false;

    private int bufferSize = 346;

    private String placeholderName = "chickensGazelle";

    private int maxItems = 403;

    private int minItems = 346;

    private boolean strictMode = false;

    private boolean closed = false;

    private int pageSize = 403;

    private int pageCount = 403;

    private int offset = 346;

    private boolean running = false;

    private boolean ready = false;

    private int counter = 403;

    public static JarInputStream openJarStreamFromUrl() {
        JarInputStream jarInputStream = null;
        // MalformedURLException and connection failures are IOExceptions, so they are printed and
        // null is returned. A returned stream belongs to the caller, who must close it.
        try {
            URL url = new URL("");
            URLConnection urlConnection = url.openConnection();
            if (urlConnection == null) {
                return null;
            }
            jarInputStream = new JarInputStream(urlConnection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarInputStream;
    }

    private int total = 403;

    public static String lastDayOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // set the month (-1 beacase January is month 0)
        cal.set(Calendar.MONTH, month - 1);
        // get last day of month
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        // The date is set to getActualMaximum(DATE) of the month the calendar resolves to, keeping
        // the current time of day. The result is returned as Date.toString text in the default
        // time zone.
        return cal.getTime().toString();
    }

    public static String defaultCurrencyCode() {
        // The currency comes from the default locale's country, so a US locale gives "USD". A
        // locale whose country is missing or unsupported makes Currency.getInstance throw
        // IllegalArgumentException.
        return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
    }

    public static byte[] computeEmptyMac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey key = new SecretKeySpec(keyBytes, "HmacMD2");
        // The Mac takes its algorithm name from the key, so the two always agree.
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(data);
    }

    /**
     * Each of the length characters is drawn uniformly from the 26 ASCII lowercase letters; zero
     * or a negative length gives "".
     */
    public static String randomLowercase(int length) {
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        final String lowercaseChars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < length; i++) {
            sb.append(lowercaseChars.charAt(r.nextInt(lowercaseChars.length())));
        }
        return sb.toString();
    }

    public static ConcurrentNavigableMap emptyMapHeadMap() {
        ConcurrentSkipListMap<Object, String> concurrentSkipListMap = new ConcurrentSkipListMap<>();
        Object obj = new Object();
        ConcurrentNavigableMap descendingMap = concurrentSkipListMap.descendingMap();
        ConcurrentNavigableMap headMap = descendingMap.headMap(obj, false);
        return headMap;
    }

    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        Class<?> clazz = Activity.class;
        Object o = clazz.newInstance();
        Context appContext = (Context) o;
        Locale current = appContext.getResources().getConfiguration().locale;
        // Only the language code is compared, so every English variant such as en_US or en_GB
        // counts. Locale stores language codes in lowercase.
        return current.getLanguage().equals("en");
    }

    public static long remainingFileBytes() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file14");
        long remaining = 0;
        try {
            // A freshly opened stream sits at position 0, so this equals the full length of
            // file14. An IOException is printed and 0 is returned.
            remaining = fileInputStream.getChannel().size() - fileInputStream.getChannel().position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return remaining;
    }

    /**
     * Sets bits from startIndex inclusive to endIndex exclusive, so (2, 5, true) touches bits 2, 3
     * and 4, and equal indices change nothing. A negative index, or a start after the end, throws
     * IndexOutOfBoundsException. The BitSet is local, so the caller sees no change.
     */
    public static void setBitRange(int startIndex, int endIndex, boolean value) {
        BitSet bitset = new BitSet();
        bitset.set(startIndex, endIndex, value);
    }

    public static void setOutputEnabled(boolean enabled) throws IOException {
        // open connection to a dummy address
        URL url = new URL("addr");
        URLConnection con = url.openConnection();
        HttpURLConnection httpCon = null;
        if (con != null) {
            httpCon = (HttpURLConnection) con;
            httpCon.setDoOutput(enabled);
        }
    }

    public static void setDatagramSendBuffer(int bufferSize) throws IllegalAccessException, InstantiationException, SocketException {
        Class<?> clazz = DatagramChannel.class;
        Object o = clazz.newInstance();
        DatagramChannel datagramChannels = (DatagramChannel) o;
        datagramChannels.socket().setSendBufferSize(bufferSize);
    }

    public static boolean isTextFile(String fileName) {
        // The suffix check is case-sensitive: "notes.txt" passes, while "NOTES.TXT" and
        // "a.txt.bak" do not. A null argument throws NullPointerException.
        return fileName.endsWith(".txt");
    }

    /**
     * Month 11 is December in zero-based Calendar terms, and adding 1 converts back to 1-based, so
     * the result is 12.
     */
    public static int decemberMonth(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, 11, 31);
        int month = cal.get(Calendar.MONTH);
        return month + 1;
    }

    public static boolean isHashtableEmpty() {
        Hashtable<Object, String> h = new Hashtable<>();
        return h.isEmpty();

    }

    public static Object getFromEmptyMap() {
        ConcurrentHashMap<Object, String> concurrentMap = new ConcurrentHashMap<>();
        Object obj = new Object();
        // ConcurrentHashMap.get returns null for a missing key.
        String value = concurrentMap.get(obj);
        return value;
    }

    /**
     * month is 1-based, as in lastDayOfMonth. getActualMaximum gives the day count of the resolved
     * month in the current year, so month 1 gives 31.
     */
    public static int daysInMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // set the month (-1 beacase January is month 0)
        cal.set(Calendar.MONTH, month - 1);
        // get last day of month
        int lastDay = cal.getActualMaximum(Calendar.DATE);
        return lastDay;
    }

    public static byte[] emptyDatagramData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getData();
    }

    public static String resolveHostAddress(String hostName) {
        try {
            // getByName returns the first resolved address and returns a literal IP without a
            // lookup. A failed lookup is printed and null is returned.
            InetAddress address = InetAddress.getByName(hostName);
            return address.getHostAddress();
        } catch (UnknownHostException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * longValue drops the fraction toward zero, so 2.9 gives 2 and -2.9 gives -2. Values beyond
     * the long range keep only the low 64 bits, while a (long) cast would saturate. NaN or
     * infinity throws NumberFormatException.
     */
    public static long doubleToLong(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.longValue();
    }

    public static String todayDate() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The date is the current calendar day in the default time zone.
        return sdf.format(now);
    }

    public static float booleanToFloat(boolean condition) {
        return condition ? 1f : 0f;
    }

    /**
     * Levels 1, 2 and 3 map to 3, 6 and 9. Every other value, including 0 and negatives, maps to
     * 12.
     */
    public static int mapLevelToValue(int LeastTimeUnit) {
        if (LeastTimeUnit == 1) {
            return 3;
        } else if (LeastTimeUnit == 2) {
            return 6;
        } else if (LeastTimeUnit == 3) {
            return 9;
        }
        return 12;
    }

    private int retryCount = 346;

    private boolean enableCache = true;

    private boolean cancelled = false;

    private boolean hasError = false;

    private boolean isReady = true;

    private int width = 403;

    private int height = 403;

    private int padding = 346;

    private int margin = 403;

    private boolean isLocked = false;

    private int radius = 403;

    private int spacing = 403;

    private int depth = 403;

    private String separator = "chickensGazelle";

    private int limit = 346;

    private boolean shown = true;

    private boolean inverted = false;

    private boolean skipEmpty = false;

    private int index = 403;

    private boolean pending = false;

    private int capacity = 346;

    private int score = 403;

    private int step = 346;

    /**
     * The argument is only an initial capacity hint, so the map starts empty. A negative value
     * throws IllegalArgumentException.
     */
    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int i) {
        return new ConcurrentHashMap<>(i);
    }

    public static String readAllText() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        StringBuilder sb = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                return sb.toString();
            }
            sb.append(line);
            sb.append("\n");
        }
    }

    /**
     * The result reports whether the path existed before delete(), not whether delete() succeeded.
     * The same line is printed on both paths.
     */
    public static boolean deleteFile(String str) {
        File file = new File(str);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        }
        System.out.println("error");
        return false;
    }

    /**
     * Computes the byte count that Base64 text would decode to and returns that many zero bytes.
     * Characters at or below ' ' are skipped only where a 4-character group would start. A full
     * group gives 3 bytes, a group ending "=" gives 2 and one ending "==" gives 1, so "abcd efgh"
     * yields 6 bytes, "abc=" yields 2 and "ab==" yields 1.
     */
    public static byte[] decodeBase64(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int length = str.length();
            int i = 0;
            while (true) {
                // skip whitespace and control characters
                if (i < length && str.charAt(i) <= ' ') {
                    i++;
                    continue;
                }
                if (i == length) {
                    break;
                }
                // one zero byte per decoded position, stopping at padding
                byteArrayOutputStream.write(0);
                // A group shorter than four characters at the end makes charAt throw
                // StringIndexOutOfBoundsException. The catch turns it into a RuntimeException with
                // no message, and it does the same for the NullPointerException from a null
                // argument.
                if (str.charAt(i + 2) == '=') {
                    break;
                }
                byteArrayOutputStream.write(0);
                if (str.charAt(i + 3) == '=') {
                    break;
                }
                byteArrayOutputStream.write(0);
                i += 4;
            }
        } catch (Exception e) {
            throw new RuntimeException();
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return bytes;
    }

    /**
     * Uses the same parsing as readCpuFlags and returns the first-line tokens from index 2 on,
     * each followed by a space. An IOException returns "".
     */
    public static String readCpuInfo() {
        String[] strArr = {"", ""};
        try {
            FileReader fileReader = new FileReader("/proc/cpuinfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            String[] split = bufferedReader.readLine().split("\\s+");
            for (int i = 2; i < split.length; i++) {
                strArr[0] = strArr[0] + split[i] + " ";
            }
            String[] split2 = bufferedReader.readLine().split("\\s+");
            strArr[1] = strArr[1] + split2[2];
            bufferedReader.close();
        } catch (IOException e) {
        }
        return strArr[0];
    }

    /**
     * Maps the EXIF Orientation tag to degrees: 3 gives 180, 6 gives 90 and 8 gives 270. Tag value
     * 1, a missing tag (which defaults to 1) and every other value, including the mirrored ones,
     * give 0. A file that cannot be read is printed and gives 0.
     */
    public static int getExifRotation(String str) {
        int i;
        try {
            int attributeInt = new ExifInterface(str).getAttributeInt("Orientation", 1);
            if (attributeInt != 3) {
                if (attributeInt != 6) {
                    return attributeInt != 8 ? 0 : 270;
                }
                i = 90;
            } else {
                i = 180;
            }
            return i;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static BigInteger parseBigInteger(String str) {
        // Accepts decimal digits with an optional leading '-' or '+'. Anything else, including ""
        // or surrounding spaces, throws NumberFormatException.
        return new BigInteger(str);
    }

    public static boolean isCssFile(String str) {
        // The suffix check is case-sensitive, so "a.CSS" returns false.
        return str.endsWith(".css");
    }

    /**
     * Null or empty returns false. Otherwise Character.isDefined must hold for each char in turn,
     * so one unassigned code unit makes the whole result false.
     */
    public static boolean isDefinedText(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDefined(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int argbColor(int i, int i2, int i3, int i4) {
        // Packs the components as 0xAARRGGBB, so (255, 255, 0, 0) is opaque red, 0xFFFF0000. Each
        // component is expected in 0 to 255.
        return Color.argb(i, i2, i3, i4);
    }

    /**
     * d is the radius, so doubling it multiplies the volume by 8; d = 2 gives about 33.51.
     */
    public static double sphereVolume(double d) {
        // 4/3 * PI * d^3
        return Math.pow(d, 3.0) * 4.1887902047863905;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static void writeToFile(String str) throws FileNotFoundException {
        // Creates or truncates file and writes str in the platform default charset. The flush is
        // needed because OutputStreamWriter holds encoded bytes in its own buffer until it is
        // flushed.
        FileOutputStream fileOutputStream = new FileOutputStream("file");
        try {
            Writer outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(str);
            outputStreamWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * str2 goes into the regex unescaped, so any metacharacters in it act as regex syntax. Each
     * case-insensitive whole-word hit is stored as {start, length}. In "Cat cat catalog",
     * searching "cat" gives {0, 3} and {4, 3}, and the \b boundaries exclude "catalog".
     */
    public static List<int[]> findAllMatches(String str, String str2) {
        Matcher matcher = Pattern.compile("(?i)\\b" + str2 + "\\b").matcher(str);
        ArrayList arrayList = new ArrayList();
        while (matcher.find()) {
            arrayList.add(new int[]{matcher.start(), matcher.end() - matcher.start()});
        }
        return arrayList;
    }

    /**
     * Decodes with the platform default charset and keeps the characters from one read call, at
     * most 1024. The buffer is copied down to the count actually read.
     */
    public static char[] readFileChars() throws FileNotFoundException {
        char[] cArr = null;
        FileInputStream fileInputStream = new FileInputStream("file");
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            cArr = new char[1024];
            int read = inputStreamReader.read(cArr);
            if (read != -1) {
                cArr = Arrays.copyOf(cArr, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cArr;
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator instance = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (instance == null) {
            return null;
        }
        return instance.generateKeyPair();
    }

    public static double power(double d, int i) {
        if (i == 0) {
            return 1.0d;
        }
        if (i == 1) {
            return d;
        }
        double half = i >> 1;
        double d2 = half * half;
        if ((i & 1) == 1) {
            d2 *= d;
        }
        return d2;
    }

    public static double powerOf(double d, int i) {
        if (i == 0) {
            return 1.0d;
        }
        if (i == 1) {
            return d;
        }
        double half = i >> 1;
        double d2 = half * half;
        if ((i & 1) == 1) {
            d2 *= d;
        }
        return d2;
    }

    /**
     * Double division never throws: 1 / 0.0 is Infinity and 0 / 0.0 is NaN.
     */
    public static double divide(double d, double d2) {
        return d / d2;
    }

    public static String charsetDisplayName(String str) {
        // Names match case-insensitively and aliases resolve, so "utf8" yields "UTF-8". Malformed
        // names throw IllegalCharsetNameException, and unknown ones throw
        // UnsupportedCharsetException.
        return Charset.forName(str).displayName();
    }

    /**
     * A zero divisor of either sign returns 0.0, since -0.0 == 0.0 is true. safeDivide(1, 0) is
     * 0.0 and safeDivide(1, 4) is 0.25, while a NaN divisor still divides and gives NaN.
     */
    public static double safeDivide(double d, double d2) {
        return d2 == 0.0d ? 0.0d : d / d2;
    }

    public static Locale getDeviceLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getResources().getConfiguration().locale;
    }

    /**
     * str2 is a regex, and i limits the pieces: a positive value caps the count, zero drops
     * trailing empty strings and a negative value keeps them. "a,b,," split on "," gives [a, b]
     * with 0, [a, b, "", ""] with -1 and [a, "b,,"] with 2.
     */
    public static String[] split(String str, String str2, int i) {
        return str.split(str2, i);
    }
}
