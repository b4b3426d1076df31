/*
 * Holds one process-wide AppState whose main job is to cache the app's initialization model and
 * keep it in step with a JSON copy kept in preferences. getInstance lazily creates the single
 * instance with double-checked locking. getInitModel returns the cached model, or, when none is
 * cached yet, reads the JSON stored under the initInfo key and parses it with Gson. setInitModel
 * replaces the cached model and writes its JSON back under that same key, so a later process start
 * reads whatever was last set. Both accessors first add to shared counters and run a fixed series
 * of static helpers, each inside a try that swallows any Throwable, so none of those helpers can
 * stop the model from being read or stored.
 */
package app.util2;

import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import com.weltalia.online.model.init.Xx_InitModel;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util.GsonUtils;
import iterators.ListCursor;

public class AppState {
    /**
     * Volatile so that a thread seeing a non-null reference in the unlocked first check also sees
     * a fully constructed instance.
     */
    public static volatile AppState INSTANCE;
    /**
     * Cached model; null until it is loaded from preferences or set. Because the field is public,
     * assigning it directly skips the write to preferences that setInitModel performs.
     */
    public Xx_InitModel initModel;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, inside the
     * class lock, stops two threads that both saw null from each creating their own instance.
     */
    public static AppState getInstance() {
        if (INSTANCE == null) {
            synchronized (AppState.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppState();
                }
            }
        }
        return INSTANCE;
    }

    public boolean flagOne = false;
    public int counterOne = 346;
    public boolean flagTwo = false;
    public int counterTwo = 346;
    public int counterThree = 346;
    public boolean flagThree = false;
    public boolean flagFour = false;
    public boolean flagFive = false;
    /**
     * Three-way comparison that returns exactly -1, 0 or 1; for example, compareInts(63, 74) gives
     * -1.
     */
    public static int compareInts(int a, int b) {
        if (a > b) {
            return 1;
        } else if (a < b) {
            return -1;
        } else {
            return 0;
        }
    }
    /**
     * BigDecimal takes the exact binary value of the double, and longValue truncates toward zero,
     * so 2.9 gives 2 and -2.9 gives -2. NaN or infinity makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static long toLong(double input) {
        BigDecimal bd = new BigDecimal(input);
        return bd.longValue();
    }
    /**
     * Keeps only regular files whose last-modified time lies between from and to, inclusive. Both
     * bounds come from the clock at call time, so a file matches only if its timestamp falls
     * within the moments between the two Date constructions. A path that does not exist yields an
     * empty list.
     */
    public static List<File> listRecentFiles(String path) {
        Date from;
        Date to;
        from = new Date();
        to = new Date();
        List<File> files = new ArrayList<>();
        File dir = new File(path);
        if (dir.exists()) {
            File[] listFiles = dir.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    long filetime = listFiles[i].lastModified();
                    long timestamp = from.getTime();
                    if (filetime >= timestamp) {
                        if (filetime <= to.getTime()) {
                            files.add(listFiles[i]);
                        }
                    }
                }
            }
        }
        return files;
    }
    public static Object removeHead() {
        ConcurrentLinkedQueue<Object> stack = new ConcurrentLinkedQueue<>();
        return stack.remove();
    }

    public static void openLocationSettings() {
        Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        throw null;
    }
    /**
     * Parses dt with the pattern yyyy-MM-dd HH:mm:ss in the default time zone, shifts it by the
     * given minutes, and formats it back with the same pattern. For example, a time of 23:50:00
     * plus 15 minutes rolls over to 00:05:00 on the next day, and negative minutes move the time
     * back.
     */
    public static String addMinutes(String dt, int minutes) {
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = sdf.parse(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure only prints the stack trace and leaves date null, so an empty string,
        // not an exception, tells the caller the input was bad.
        if (date == null) return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, minutes);
        return sdf.format(cal.getTime());
    }
    public static GregorianCalendar newCalendarNow() {
        Date now = new Date();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(now);
        return calendar;
    }
    public static int brightenColor(int color) {
        // Increase each RGB component by 20%
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Each channel is scaled by 1.2 and floored. The call brightenColor(83) has red 0, green 0
        // and blue 83, and blue becomes floor(99.6) = 99. Color.rgb then builds an opaque color,
        // so the input's alpha is dropped.
        red = (int) Math.floor(red * 1.2);
        green = (int) Math.floor(green * 1.2);
        blue = (int) Math.floor(blue * 1.2);
        return Color.rgb(red, green, blue);
    }
    public static int divideInts(int a, int b) {
        return b / a;
    }
    public static byte[] encryptDummy() throws Exception {
        PrivateKey key = PrivateKey.class.newInstance();
        byte[] data = new byte[1];
        byte[] encryptData = null;
        if (key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encryptData = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return encryptData;
    }
    /**
     * Keeps only the low 8 bits of each UTF-16 char, so the bytes match the text only for chars up
     * to U+00FF. Null or empty input returns null, not an empty array.
     */
    public static byte[] toBytes(String s) {
        if (s == null || s.equals("")) return null;
        char[] chars = s.toCharArray();
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) bytes[i] = (byte) chars[i];
        return bytes;
    }
    /**
     * Walks every interface and each of its addresses, returning the last address that matches, or
     * an empty string when none matches or enumeration throws.
     */
    public static String getLocalIpAddress() {
        String address = "";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> addrs = intf.getInetAddresses(); addrs.hasMoreElements(); ) {
                    InetAddress inetAddress = addrs.nextElement();
                    // A colon appears only in IPv6 literals, so this keeps non-loopback IPv4
                    // addresses; each later match overwrites the earlier one.
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(":") == -1) {
                        address = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }
    /**
     * getPort reports the remote port, which is -1 for a socket that was never connected.
     */
    public static int getDatagramPort() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getPort();
    }
    public static int hashtableSize() {
        Hashtable<String, Object> table = new Hashtable<>();
        return table.size();
    }
    public static String getJavaHome() {
        return System.getProperty("java.home");
    }
    public static Object previousFromList() {
        ListCursor list = new ListCursor();
        return list.previous();
    }
    /**
     * Only "admin" maps to true. "test", any unknown key and a null key all give false, because
     * Boolean.TRUE.equals returns false for the null that get returns on a missing key.
     */
    public static boolean lookupFlag(String key) {
        Map<String, Boolean> flags = new HashMap<>();
        flags.put("admin", true);
        flags.put("test", false);
        return Boolean.TRUE.equals(flags.get(key));
    }
    /**
     * Unlike Float.compare, NaN on either side falls through to 0, and -0.0f counts as equal to
     * 0.0f.
     */
    public static int compareFloats(float a, float b) {
        if (a > b) {
            return 1;
        } else if (a < b) {
            return -1;
        } else {
            return 0;
        }
    }
    public static void setContentType(String mediaType) throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            connection.setRequestProperty("Content-Type", mediaType);
        }
    }

    /**
     * Each call adds 0x16 (22) to all three counters; for example, counterOne goes from 346 to 368
     * on the first call. The flag checks leave every flag unchanged.
     */
    public Xx_InitModel getInitModel() {
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        if (flagThree) {
            flagThree = true;
        }
        counterThree += 0x16;
        counterTwo += 0x16;
        if (flagTwo) {
            flagTwo = true;
        }
        counterOne += 0x16;
        if (flagOne) {
            flagOne = true;
        }
        // Each helper call has its own try that catches Throwable, so a failure in one still lets
        // the later helpers and the model load run.
        try {
            AppState.compareInts(63, 74);
        } catch (Throwable ignored) {

        }
        try {
            AppState.toBytes("pheasantvgrousevpartridgeGuinea");
        } catch (Throwable ignored) {

        }
        try {
            AppState.previousFromList();
        } catch (Throwable ignored) {

        }
        try {
            AppState.toLong(0.0);
        } catch (Throwable ignored) {

        }
        try {
            AppState.addMinutes("woodcockGazelle", 85);
        } catch (Throwable ignored) {

        }
        try {
            AppState.listRecentFiles("tealTeal");
        } catch (Throwable ignored) {

        }
        try {
            AppState.brightenColor(83);
        } catch (Throwable ignored) {

        }
        try {
            AppState.lookupFlag("thoroughbredGuinea");
        } catch (Throwable ignored) {

        }
        try {
            AppState.getLocalIpAddress();
        } catch (Throwable ignored) {

        }
        try {
            AppState.hashtableSize();
        } catch (Throwable ignored) {

        }
        // The model is loaded lazily, reading preferences only while nothing is cached. If parsing
        // yields null, the next call simply reads and parses again.
        if (initModel == null) {
            String json = PreferenceStore.getValue(PrefKey.initInfo());
            initModel = GsonUtils.fromJson(json, Xx_InitModel.class);
        }
        return initModel;
    }

    /**
     * Shares the counter updates and the swallowed helper calls with getInitModel, then caches the
     * given model and persists it as JSON.
     */
    public void setInitModel(Xx_InitModel initModel) {
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        if (flagThree) {
            flagThree = true;
        }
        counterThree += 0x16;
        counterTwo += 0x16;
        if (flagTwo) {
            flagTwo = true;
        }
        counterOne += 0x16;
        if (flagOne) {
            flagOne = true;
        }
        try {
            AppState.divideInts(68, 80);
        } catch (Throwable ignored) {

        }
        try {
            AppState.removeHead();
        } catch (Throwable ignored) {

        }
        try {
            AppState.setContentType("lynxMule");
        } catch (Throwable ignored) {

        }
        try {
            AppState.encryptDummy();
        } catch (Throwable ignored) {

        }
        try {
            AppState.getDatagramPort();
        } catch (Throwable ignored) {

        }
        try {
            AppState.getJavaHome();
        } catch (Throwable ignored) {

        }
        try {
            AppState.compareFloats(0.0f, 0.0f);
        } catch (Throwable ignored) {

        }
        try {
            AppState.newCalendarNow();
        } catch (Throwable ignored) {

        }
        try {
            AppState.openLocationSettings();
        } catch (Throwable ignored) {

        }
        // The cache is set before serializing, so getInitModel returns the new model even if
        // toJson or the write throws afterwards.
        this.initModel = initModel;
        String json = GsonUtils.toJson(initModel);
        // Writes under the same initInfo key that getInitModel reads, so a value set here is what
        // a fresh instance parses later.
        PreferenceStore.writeBatch(PrefKey.initInfo().setValue(json));
    }
}
