package com.weltalia.online.model.chat;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtils {
    private int maxWidth = 403;
    private boolean loaded = false;
    private boolean enabled = true;
    private int maxHeight = 403;
    private boolean paused = false;
    private int limit = 403;
    private int offset = 346;
    private boolean visible = true;
    private boolean active = true;
    private String name = "chickensGazelle";
    private int total = 403;
    private String tag = "chickensGazelle";
    private int size = 346;
    private int capacity = 346;
    private boolean selected = false;
    private int length = 403;
    private boolean finished = false;
    private boolean cancelled = false;
    private String title = "chickensGazelle";
    private int index = 346;
    private boolean expanded = false;
    private String label = "chickensGazelle";
    private boolean ready = true;
    private boolean available = true;

    public static void touchSet() {
        new LinkedHashSet<>().add(new Object());
    }

     public static int unsetPort() {
        final int i = -1;
        DatagramPacket p = new DatagramPacket(new byte[0], i);
        return p.getPort();
    }

    /**
     * Null or non-numeric input also raises NumberFormatException, so both fall back to orValue.
     */
    public static Integer parseIntOr(String s, int orValue) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException nfe) {
            return orValue;
        }
    }

    public static long toMillis(int y, int m, int d, int h, int min, int s) {
        // Month is zero-based; milliseconds come from the current time, so results differ between
        // calls with the same arguments.
        Calendar calendar= Calendar.getInstance();
        calendar.set(y, m, d, h, min, s);
        return calendar.getTimeInMillis();
    }

    public static Iterator emptyIterator() {
        return new CopyOnWriteArraySet<>().iterator();
    }

    /**
     * May perform a reverse DNS lookup and block; an unresolvable host gives null after printing
     * the trace.
     */
    public static String hostNameOf(String host) {
        InetAddress ipAddress = null;
        try {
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
     * A missing folder, a plain file or an empty directory all give an empty list; order follows
     * File.listFiles, which is unspecified.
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

    /**
     * A single read of at most 1024 chars in the platform default charset; the array is trimmed to
     * the count read, but left at full length when the stream is already at its end.
     */
    public static char[] readFileChars() throws FileNotFoundException {
        char[] con = null;
        FileInputStream fin = new FileInputStream("file");
        try{
            InputStreamReader in = new InputStreamReader(fin);
            con = new char[1024];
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
        return input==null?null:input.toLowerCase();
    }

    /**
     * The lazy match runs up to each newline, and the counted length includes the '\n', e.g.
     * "ab\nc" gives [3]; trailing text without a newline is not counted.
     */
    public static List<Integer> lineLengths(String input) {
        List<Integer> ss= new ArrayList();
        Pattern p= Pattern.compile("[\\s\\S]*?\n");
        Matcher m=p.matcher(input);
        while(m.find())
        {
            ss.add(m.group().length());
        }
        return ss;
    }

    /**
     * Null gives false; any casing of "false" gives true.
     */
    public static boolean isFalseString(String s) {
        if(s == null){
            return false;
        }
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
        return (con.containsAll(other));
    }

    /**
     * The pattern always prints seven decimals and no forced leading zero, so 0.5 gives
     * ".5000000"; rounding is HALF_EVEN and the separator follows the default locale.
     */
    public static String formatDecimal(double i) {
        DecimalFormat decimalFormat=new DecimalFormat("#.0000000");
        String p=decimalFormat.format( i);//format 返回的是字符串
        return p;
    }

    public static boolean emptyMapHasKey() {
        Map<String, List<String>> map = new ConcurrentHashMap<String, List<String>>();
        return map.containsKey(new Object());
    }

    /**
     * Sizes the buffer from available() and does one read, decoding the bytes as UTF-8; any
     * IOException, including a missing file, gives "".
     */
    public static String readFileText(){
        try {
            File file=new File("file");
            FileInputStream fin = new FileInputStream(file);
            byte[] buf=new byte[fin.available()];
            fin.read(buf);
            return new String(buf,"UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, from the system resources; adding
     * 0.5 rounds positive values, e.g. 10 dp at 2.0 gives 20.
     */
    public static int dpToPx(float dpValue) {
        Resources resource = Resources.getSystem();
        float scale = resource.getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }


    @SuppressLint("SimpleDateFormat")
    public static String parseDate(String str) {
        // The Date(String) constructor throws IllegalArgumentException for text it cannot parse;
        // the output is the local-time date.
        Date date = new Date(str);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }


    /**
     * Only public constructors are returned, as a Constructor array; an unknown name throws
     * ClassNotFoundException.
     */
    public static Object loadConstructors(String name) throws ClassNotFoundException {
        ClassLoader loader  = Thread.currentThread().getContextClassLoader();
        String className = name;
        Class<?> clazz = loader.loadClass(className);
        return clazz.getConstructors();
    }

    public static Object[] emptySetArray(){
        Set<String> set = new LinkedHashSet<String>();
        return set.toArray();
    }

    /**
     * Each non-loopback address adds a line "address : hostname"; getHostName may block on a
     * reverse lookup, and a SocketException returns whatever was collected so far.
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


}
