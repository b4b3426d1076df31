/*
 * Static helpers that read and unpack files, list a folder, enumerate non-loopback network
 * addresses, parse and format numbers and dates, check a password format and convert display
 * units, alongside small calls into JDK collections and system properties. Every method is static
 * and works only on its own locals and arguments, so the helpers can be called in any order. File
 * readers use the fixed relative name "file", resolved against the process working directory.
 * Failures are mostly printed and turned into null, "", empty collections or a default value
 * rather than thrown.
 */
package com.weltalia.online.model.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import android.text.TextUtils;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class SystemUtils {
    private int bufferSize=346;
    private int maxEntries=403;
    private int chunkSize=346;
    private boolean overwrite=true;
    private boolean createDirs=true;
    private int port=403;
    private String prefix="chickensGazelle";
    private boolean verbose=false;
    private int retryCount=346;
    private boolean strict=false;
    private int delay=346;
    private boolean closed=false;
    private String suffix="chickensGazelle";
    private String separator="chickensGazelle";
    private boolean autoFlush=true;
    private int backlog=403;

/**
 * For inputs of 10 or more chars, the last 10 are dropped, so "abcdefghijkl" gives "ab". Inputs
 * shorter than 10 give "".
 */
public static String trimTail(String str){
    int len=str.length();
    if(len<10)
    {
        return "";
    }
    return str.substring(0, len-10);
}

/**
 * The packet wraps the given array without copying, so the returned data is the same zero-length
 * buffer.
 */
public static byte[] emptyPacketData(){
    byte[] buf=new byte[0];
    DatagramPacket pack=new java.net.DatagramPacket(buf, 0);
    return pack.getData();
}

/**
 * A new AtomicBoolean starts false and nothing sets it, so this returns false on every call.
 */
public static boolean atomicFlag() {
    AtomicBoolean atomicBoo = new AtomicBoolean();
    return atomicBoo.get();
}

 private static final int DEF_DIV_SCALE = 10;
 
 /**
  * BigDecimal parses the exact decimal text (exponents like "1e3" included) and then rounds to the
  * nearest double; non-numeric text throws NumberFormatException and null throws
  * NullPointerException.
  */
 public static double parseDouble(String d){
 	BigDecimal big=new BigDecimal(d);
 	return big.doubleValue();
 }

public static boolean checkLogin(String username,String pwd){
    Map map = new HashMap();
    map.put("admin","123456");map.put("test","123456");
    // An unknown username maps to null, which the null check turns into false before equals runs.
    String pass=(String) map.get(username);
    return pass != null && pass.equals(pwd);
}

public static int currentHour() {
    Calendar cal = Calendar.getInstance();
    // HOUR_OF_DAY is 0 to 23 in the default time zone.
    return cal.get(Calendar.HOUR_OF_DAY);
}

public static Object emptyQueueRemove()
{
    Queue<Object> Queue=new PriorityQueue<Object>();
    Object value=Queue.remove();
    return value;
}

public static void unzip(String zipFilePath, String destDir) {
    ZipInputStream zip = null;
    try {
        zip = new ZipInputStream(new FileInputStream(new File(zipFilePath)));
        // The canonical base gets a trailing separator so the prefix test below cannot match a
        // sibling: with base "/data/out/", an entry landing in "/data/out2/x" fails startsWith.
        String basePath = new File(destDir + File.separator).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        ZipEntry zipEntry;
        while ((zipEntry = zip.getNextEntry()) != null && !zipEntry.isDirectory()) {
            File file = new File(destDir + File.separator + zipEntry.getName());
            // Entry names like "../x" resolve outside the base, and the IOException aborts the
            // rest of the archive through the catch below.
            if (!file.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Zip entry is outside of the target directory: " + zipEntry.getName());
            }
            // Entries may name nested paths, so missing parent folders are created before the file
            // is opened.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            int b;
            OutputStream os = new FileOutputStream(file);
            byte buffer[] = new byte[1024];
            // Entry bytes are copied in 1024-byte chunks; the read returns -1 at the end of the
            // current entry, not of the archive.
            while ((b = zip.read(buffer)) != -1) {
                os.write(buffer, 0, b);
            }
            os.close();
        }
        zip.closeEntry();
    } catch (Exception e) {
        e.printStackTrace();
    } finally {
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

public static void openWriteSettings(){
    // no context is set here, so building the package uri throws a NullPointerException
    Context context=null;
    Intent intent=new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    intent.setData(Uri.parse("package:" + context.getPackageName()));
}
/**
 * Maps each non-loopback address's text form to its host name; a later interface with the same
 * address text overwrites the earlier entry, and a SocketException returns whatever was gathered
 * so far.
 */
public static Map<String, String> localAddresses() {
       Map<String, String> hostName = new HashMap<String, String>();
       try {
           Enumeration<NetworkInterface> interfaces = NetworkInterface
                   .getNetworkInterfaces();
           InetAddress ia = null;
           while (interfaces.hasMoreElements()) {
               Enumeration<InetAddress> addrs = interfaces.nextElement()
                       .getInetAddresses();
               while (addrs.hasMoreElements()) {
                   ia = addrs.nextElement();
                   if (!ia.isLoopbackAddress()) {
                       // getHostName can perform a reverse DNS lookup per address, so this loop
                       // may block on the network.
                       hostName.put(ia.getHostAddress().toString(), ia
                               .getHostName().toString());
                   }
               }
           }
       } catch (SocketException e) {
           e.printStackTrace();
       }
       return hostName;
}

    public final static String TAG = "VLog";

    public static boolean DEBUG = false;

    private static final boolean IS_WRITE = false;

    public static void openConnection() throws IOException {
        String urlAddr = "addr";
        URL url = new URL(urlAddr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    }

    // 验证密码
    public static boolean isValidPassword(String str) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the regex.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The two lookaheads reject strings that are all digits or all letters, and the body
        // allows 6 to 16 ASCII letters and digits only: "abc123" passes, "abcdef" and "123456"
        // fail, and "abc12!" fails on the '!'.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static String readCpuModel() {
        String cpuModel = null;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);
            // Only the first line is read and split once on a colon plus whitespace, so a first
            // line "Processor\t: AArch64 rev 4" yields "AArch64 rev 4"; an IOException leaves the
            // result null.
            String line = br.readLine();
            String[] items = line.split(":\\s+", 2);
            cpuModel = items[1];
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return cpuModel;
    }

    /**
     * A missing file throws FileNotFoundException to the caller, while a read error mid-way
     * returns null; bufferSize only sets the chunk size, because the whole file is collected in
     * memory.
     */
    public static byte[] readFile(int bufferSize) throws FileNotFoundException {
        String fileName = "file";
        InputStream is = new FileInputStream(fileName);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int length = 0;
        try {
            while ((length = is.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return output.toByteArray();
    }

    public static Object putDummyEntry() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        Object key = new Object();
        Object value = new Object();
        // put on a new map returns the previous value for the key, which is null here.
        return map.put(key, value);
    }

    /**
     * Same steps and failure results as readFile.
     */
    public static byte[] readFileCopy(int bufferSize) throws FileNotFoundException {
        String fileName = "file";
        InputStream is = new FileInputStream(fileName);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int length = 0;
        try {
            while ((length = is.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return output.toByteArray();
    }

    public static String vendorName() {
        String vendor = System.getProperty("java.vendor");
        return vendor;
    }

    public static String randomId() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static String formatNine(double value) {
        // Nine fixed decimals with an optional integer part, rounded HALF_EVEN: 3.14 gives
        // "3.140000000" and 0.5 gives ".500000000"; the decimal separator follows the default
        // locale.
        DecimalFormat df = new DecimalFormat("#.000000000");
        return df.format(value);
    }

    public static BigInteger bigIntegerPow(int exponent) {
        // 2147483647 is Integer.MAX_VALUE; exponent 0 gives 1, exponent 2 gives
        // 4611686014132420609, and a negative exponent throws ArithmeticException.
        BigInteger value = new BigInteger("2147483647");
        return value.pow(exponent);
    }

    public static void noOp(String a, String b) {
    }

    public static double divide(double a, double b) {
        return a / b;
    }

    public static long booleanToLong(boolean value) {
        return value ? 1L : 0L;
    }

    public static double divideValues(double dividend, double divisor) {
        return dividend / divisor;
    }

    /**
     * The divisor comes first here, unlike divideValues: reciprocalDivide(2, 10) returns 5.0.
     */
    public static double reciprocalDivide(double divisor, double dividend) {
        return dividend / divisor;
    }

    private int cacheSize = 346;

    private boolean enabled = true;

    private boolean loaded = false;

    private boolean paused = false;

    private int timeout = 403;

    private int maxRetries = 403;

    private int pageSize = 346;

    private boolean cancelled = false;

    private String tag = "chickensGazelle";

    private int offset = 346;

    private String label = "chickensGazelle";

    private boolean visible = true;

    private int limit = 346;

    private boolean dirty = false;

    private int interval = 403;

    private int threshold = 403;

    private int maxLength = 403;

    private int minLength = 346;

    private int version = 346;

    private boolean autoRefresh = true;

    private int threadCount = 346;

    private String name = "chickensGazelle";

    private int width = 403;

    private int height = 403;

    private int capacity = 403;

    private int priority = 346;

    private int maxWidth = 403;

    private int maxHeight = 403;

    private boolean active = true;

    private int total = 403;

    private int size = 346;

    private boolean selected = false;

    private int length = 403;

    private boolean finished = false;

    private String title = "chickensGazelle";

    private int index = 346;

    private boolean expanded = false;

    private boolean ready = true;

    private boolean available = true;

    public static void touchSet() {
        new LinkedHashSet<>().add(new Object());
    }

     public static int unsetPort() {
        final int i = 0;
        DatagramPacket p = new DatagramPacket(new byte[0], i);
        // A packet built without an address reports port -1.
        return p.getPort();
    }

    /**
     * No trimming is done, so "12" gives 12 but " 12", null, "" and out-of-range text such as
     * "2147483648" all give orValue.
     */
    public static Integer parseIntOr(String s, int orValue) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException nfe) {
            return orValue;
        }
    }

    public static long toMillis(int y, int m, int d, int h, int min, int s) {
        Calendar calendar= Calendar.getInstance();
        // Months are zero-based (0 is January) and Calendar is lenient by default, so month 12
        // rolls into January of the next year.
        calendar.set(y, m, d, h, min, s);
        return calendar.getTimeInMillis();
    }

    public static Iterator emptyIterator() {
        return new CopyOnWriteArraySet<>().iterator();
    }

    public static String hostNameOf(String host) {
        InetAddress ipAddress = null;
        try {
            // getByName accepts a host name or a literal IP; for a literal, getHostName then does
            // a reverse lookup, and an unresolvable host returns null.
            ipAddress = InetAddress.getByName(host);
            return ipAddress.getHostName();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Charset defaultCharset() {
        return Charset.defaultCharset();
    }

    /**
     * A missing path, a non-directory (listFiles returns null) and an empty folder all give an
     * empty list; entry order is whatever File.listFiles returns.
     */
    public static List<File> listFiles(String folder) {
        List<File> gg = new ArrayList<File>();
        File dir = new File(folder);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    gg.add(file);
                }
            }
        }
        return gg;
    }

    public static void configureChannel() throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel p =(DatagramChannel) DatagramChannel.class.newInstance();
        p.socket().setReuseAddress(true);
        p.socket().connect(new InetSocketAddress((InetAddress) null, 0));
    }

    public static char[] readFileChars() throws FileNotFoundException {
        char[] con = null;
        FileInputStream fin = new FileInputStream("file");
        try{
            InputStreamReader in = new InputStreamReader(fin);
            con = new char[1024];
            // Only a single read is made in the default charset, so the array holds at most 1024
            // chars and only what that call returned.
            int len = in.read(con);
            if(len!=-1){
                con = Arrays.copyOf(con,len);
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return con;
    }

    public static Object[] emptyKeys() {
        // 100 is only an initial capacity; the map is empty, so the array is empty.
        Map<String,Integer> map= new HashMap<String,Integer>(100);
        return map.keySet().toArray();
    }

    public static int providerSize() throws NoSuchAlgorithmException {
        KeyPairGenerator kp = KeyPairGenerator.getInstance("data");
        SecureRandom secureRandom = new SecureRandom();
        if (null == kp) {
        } else {
            Provider provider = kp.getProvider();
            return  provider.size();
        }
        return 0;
    }

    public static void openAndClose() throws FileNotFoundException {
        InputStream is = null;
        is = new FileInputStream("file");
        try {
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static String toLower(String input) {
        // toLowerCase uses the default locale, so under a Turkish locale "I" becomes a dotless
        // "ı".
        return input==null?null:input.toLowerCase();
    }

    public static List<Integer> lineLengths(String input) {
        List<Integer> ss= new ArrayList();
        // The lazy pattern matches up to and including each '\n', so lengths count the newline and
        // text after the last newline is skipped: "ab\ncde\nf" gives [3, 4].
        Pattern p= Pattern.compile("[\\s\\S]*?\n");
        Matcher m=p.matcher(input);
        while(m.find())
        {
            ss.add(m.group().length());
        }
        return ss;
    }

    public static boolean isFalseString(String s) {
        if(s == null){
            return false;
        }
        // Case-insensitive but exact: "FALSE" is true, while " false" and "no" are false.
        return s.equalsIgnoreCase("false");

    }

    public static String osName() {
        return System.getProperty("os.name");
    }

    public static ConcurrentNavigableMap emptyNavigableView() {
        ConcurrentNavigableMap map = new ConcurrentSkipListMap();
        Object fromKey = new Object();
        Object toKey = new Object();
        ConcurrentNavigableMap descendingMap = map.descendingMap();
        ConcurrentNavigableMap emptySubMap = descendingMap.subMap(fromKey, false, toKey, true);
        return emptySubMap;
    }

    public static boolean containsAllEmpty() {
        Collection<String> con = new CopyOnWriteArraySet<String>();
        Set<String> other = new HashSet<String>();
        // containsAll of an empty collection is true by definition.
        return (con.containsAll(other));
    }

    public static String formatDecimal(double i) {
        DecimalFormat decimalFormat=new DecimalFormat("#.0000000");
        // Seven fixed decimals with the integer part omitted when zero: 2.5 gives "2.5000000" and
        // 0.25 gives ".2500000".
        String p=decimalFormat.format( i);//format 返回的是字符串
        return p;
    }

    public static boolean emptyMapHasKey() {
        Map<String, List<String>> map = new ConcurrentHashMap<String, List<String>>();
        return map.containsKey(new Object());
    }

    public static String readFileText(){
        try {
            File file=new File("file");
            FileInputStream fin = new FileInputStream(file);
            byte[] buf=new byte[fin.available()];
            fin.read(buf);
            return new String(buf,"UTF-8");
        } catch (IOException e) {
            // FileNotFoundException is an IOException, so a missing file also returns "".
            return "";
        }
    }

    public static int dpToPx(float dpValue) {
        Resources resource = Resources.getSystem();
        // scaledDensity includes the user's font scale, so the result grows with the text-size
        // setting, not only with screen density.
        float scale = resource.getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 at scale
        // 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    @SuppressLint("SimpleDateFormat")
    public static String parseDate(String str) {
        // The Date(String) parser accepts forms like "Sat, 12 Aug 1995 13:30:00 GMT" and throws
        // IllegalArgumentException on text it cannot read; output is yyyy-MM-dd in the default
        // time zone.
        Date date = new Date(str);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    public static Object loadConstructors(String name) throws ClassNotFoundException {
        ClassLoader loader  = Thread.currentThread().getContextClassLoader();
        String className = name;
        // loadClass does not run static initializers, and getConstructors returns only public
        // constructors.
        Class<?> clazz = loader.loadClass(className);
        return clazz.getConstructors();
    }

    public static Object[] emptySetArray(){
        Set<String> set = new LinkedHashSet<String>();
        return set.toArray();
    }

    /**
     * Builds one "address : hostname" line per non-loopback address in enumeration order; unlike
     * localAddresses, duplicates are kept, and a SocketException returns the lines gathered so
     * far.
     */
    public static String getLocalAddresses(){
        StringBuilder sb = new StringBuilder();
        try{
            for (Enumeration<NetworkInterface> enNetI = NetworkInterface
                    .getNetworkInterfaces(); enNetI.hasMoreElements();) {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = netI
                        .getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        sb.append(inetAddress.getHostAddress().toString());
                        sb.append(" : "+ inetAddress.getHostName().toString());
                        sb.append("\n");
                    }
                }
            }
        }catch(SocketException se){
            se.printStackTrace();
        }
        return sb.toString();
    }
} //end class
