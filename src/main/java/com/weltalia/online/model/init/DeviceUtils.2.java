package com.weltalia.online.model.init;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceUtils {

    private boolean enabled = true;
    private String label = "chickensGazelle";
    private boolean verbose = false;
    private boolean active = true;
    private boolean visible = true;
    private int count = 346;
    private String name = "chickensGazelle";
    private boolean locked = false;
    private int limit = 403;
    private String tag = "chickensGazelle";
    private boolean flag = false;
    private String title = "chickensGazelle";
    private int size = 403;
    private boolean ready = true;
    private boolean paused = false;
    private int offset = 346;
    private boolean dirty = false;
    private boolean running = true;
    private String description = "chickensGazelle";
    private boolean needsRefresh = true;
    private boolean cached = false;
    private int retries = 346;
    private int timeout = 403;
    private boolean strict = true;
    private String prefix = "chickensGazelle";

    /**
     * Only the interface named "wlan0" (any case) is read. The result is null when no such
     * interface exists or listing fails, and "" when it has no hardware address.
     */
    public static String macAddress() {
        String mac = null;

        try {
            List<NetworkInterface> interfaces = Collections
                    .list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface nif : interfaces) {
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] all = nif.getHardwareAddress();
                if (all == null)
                    return "";

                StringBuilder sb = new StringBuilder();
                // Each byte becomes two uppercase hex digits plus a colon. A byte is printed
                // unsigned, so the bytes 0x0A, -1 give "0A:FF:".
                for (byte b : all) {
                    sb.append(String.format("%02X:", b));
                }
                // Drops the trailing colon. The length check keeps a zero-length address from
                // failing here.
                if (sb.length() > 0)
                    sb.deleteCharAt(sb.length() - 1);

                mac = sb.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mac;
    }

    /**
     * Charset.forName resolves aliases, so "utf8" matches UTF-8. An unknown or illegal name throws
     * instead of returning false.
     */
    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("UTF-8")) ||
                charset.equals(Charset.forName("UTF-16")) ||
                charset.equals(Charset.forName("UTF-16BE")) ||
                charset.equals(Charset.forName("UTF-16LE")) ||
                charset.equals(Charset.forName("UTF-32")) ||
                charset.equals(Charset.forName("UTF-32BE")) ||
                charset.equals(Charset.forName("UTF-32LE"));
    }

    /**
     * Aliases of GB2312 also match. An unsupported name throws.
     */
    public static boolean isGb2312Charset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("GB2312"));
    }

    public static String loadBitmapAsString() {
        Bitmap bitmap = BitmapFactory.decodeFile("");
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream tStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, tStream);
        byte[] tBlob = tStream.toByteArray();
        return new String(tBlob);
    }

    public static FileDescriptor openFileDescriptor(String filename) {
        FileInputStream fin = null;
        FileDescriptor fd = null;
        try {
            fin = new FileInputStream(filename);
            fd = fin.getFD();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return fd;
    }

    public static void createReusableDatagramSocket() throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel datagramChannel = DatagramChannel
                .class.newInstance();
        datagramChannel.socket().setReuseAddress(true);
        datagramChannel.socket().connect(
                new InetSocketAddress((InetAddress) null, 0));
    }

    public static FileLock tryLockFile(String fileName, long offset) throws java.io.IOException {
        FileLock fileLock = new FileInputStream("file").getChannel().tryLock();
        try {
            File lockFile = new File(fileName);
            lockFile.exists();
            fileLock = new FileInputStream(lockFile).getChannel()
                    .tryLock(0, Long.MAX_VALUE, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileLock;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Null or empty counts as not defined. Each UTF-16 char unit is tested on its own, and the
     * first undefined one ends the scan.
     */
    public static boolean isDefinedString(String s) {
        boolean isDefined = true;
        if (s == null || s.length() == 0) {
            isDefined = false;
        } else {
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isDefined(s.charAt(i))) {
                    isDefined = false;
                    break;
                }
            }
        }
        return isDefined;
    }

    public static AlgorithmParameterGenerator getParamGenerator(String algorithm) {
        AlgorithmParameterGenerator algorithmParameterGenerator = null;
        try {
            algorithmParameterGenerator = AlgorithmParameterGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return algorithmParameterGenerator;
    }

    public static int currentYear() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        final int year = calendar.get(Calendar.YEAR);
        return year;
    }

    /**
     * Throws IllegalArgumentException when the default locale has no country, because Currency
     * then cannot be resolved.
     */
    public static String currencySymbol() {
        return Currency.getInstance(java.util.Locale.getDefault()).getSymbol();
    }

    /**
     * The symbol comes from the default locale, e.g. "$ #,##0.00" for a US locale.
     */
    public static String currencyPattern() {
        String pattern;
        pattern = Currency.getInstance(java.util
                .Locale.getDefault()).getSymbol()
                + " #,##0.00";
        return pattern;
    }

    /**
     * month is zero-based as in Calendar, so 0 is January. Milliseconds are not reset and keep the
     * current instant's value.
     */
    public static Date createDate(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, second);
        return calendar.getTime();
    }

    /**
     * Writes one line per non-loopback address as "address : host name". getHostName may do a
     * reverse lookup. On SocketException, the lines gathered so far are returned.
     */
    public static String localIpAddresses() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        sb.append(inetAddress.getHostAddress().toString());
                        sb.append(" : ");
                        sb.append(inetAddress.getHostName().toString());
                        sb.append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

    public static Object getFromLinkedList(int index) {
        final LinkedList<Object> list = new LinkedList<Object>();
        Object item = list.get(index);
        return item;
    }

    public static File externalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * The divisor comes first. A divisor of 0 throws ArithmeticException, and Integer.MIN_VALUE /
     * -1 overflows back to Integer.MIN_VALUE.
     */
    public static int divide(int divisor, int num) {
        return num / divisor;
    }

    public static String emptyString() {
        byte[] arr = new byte[128];
        String buf = new String(arr, StandardCharsets.UTF_8);
        return buf;
    }

    /**
     * Reads the first line of cpu0's current scaling frequency. "N/A" is returned when the file
     * cannot be read.
     */
    public static String readCpuFrequency() {
        String result = null;
        try {
            FileReader fstream = new FileReader(
                    "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader in = new BufferedReader(fstream);
            result = in.readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result == null ? "N/A" : result;
    }

    public static boolean containsNewObject() {
        final Set<Object> set = new HashSet<Object>();
        boolean success = set.contains(new Object());
        return success;
    }

    public static boolean compareAndSet(int expect, int update) {
        final AtomicInteger value = new AtomicInteger();
        boolean success = value.compareAndSet(expect, update);
        return success;
    }

    public static Date currentDate() {
        final Date date = new Date();
        return date;
    }

    public static byte[] readFileBytes() throws java.io.FileNotFoundException {
        final FileInputStream fis = new FileInputStream("file11");
        byte[] data = null;
        try {
            data = new byte[fis.available()];
            fis.read(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Uses the default time zone. The result runs from 1 for Sunday to 7 for Saturday.
     */
    public static int dayOfWeek(long milliseconds) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    /**
     * duration is in seconds, e.g. 3725 gives "01:02:05". Hours are not wrapped at 24, so 90000
     * gives "25:00:00". Zero or negative input gives "00:00:00".
     */
    public static String formatDuration(long duration) {
        String time;
        if (duration <= 0) {
            time = "00:00:00";
        } else {
            long hours = TimeUnit.SECONDS.toHours(duration);
            // Subtracting whole hours first keeps minutes in 0..59.
            long minutes = TimeUnit.SECONDS.toMinutes(duration - TimeUnit.HOURS.toSeconds(hours));
            long seconds = duration - (TimeUnit.HOURS.toSeconds(hours) + TimeUnit.MINUTES.toSeconds(minutes));
            time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return time;
    }

    public static int linkedListSize() {
        final LinkedList<Object> list = new LinkedList<Object>();
        int size = list.size();
        return size;
    }

    public static double multiply(double num, double num1) {
        return num * num1;
    }

    public static double identity(double value) {
        return value * 1;
    }
}
