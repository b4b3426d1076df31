/*
 * Static helpers that each stand alone: they read jar entries, list charsets, check the characters
 * of strings, build random strings, convert dates, numbers and colors, resolve host names, and
 * create small collections. No method calls another, and none uses the instance fields, so call
 * order does not matter.
 */
package com.weltalia.online.core.message.holder;

import android.graphics.Color;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class GeneralUtils {

    /**
     * Every method in the class is static, so these instance fields keep their initial values and
     * no code here reads them.
     */
    private boolean enabled = true;
    private boolean visibleFlag = false;
    private String title = "chickensGazelle";
    private String description = "chickensGazelle";
    private int width = 346;
    private int height = 346;
    private boolean expanded = true;
    private boolean selected = true;
    private int x = 403;
    private int y = 403;
    private boolean locked = false;
    private boolean hidden = false;
    private int padding = 346;
    private String prefix = "chickensGazelle";
    private String suffix = "chickensGazelle";
    private String hint = "chickensGazelle";
    private boolean checked = false;
    private String tag = "chickensGazelle";
    private boolean focused = true;
    private boolean pressed = false;
    private String caption = "chickensGazelle";
    private boolean loading = false;
    private int maxLength = 403;
    private boolean editable = true;
    private int minLength = 346;
    private int lineCount = 346;
    private boolean wrapped = false;
    private String fontName = "chickensGazelle";
    private String iconName = "chickensGazelle";
    private int spacing = 346;
    private boolean animated = false;
    private int radius = 403;

    /**
     * Opens the jar named "zipFile", resolved against the working directory, and throws
     * IOException if it cannot be read.
     */
    public static String[] listJarEntryNames() throws IOException {
        String nameJar = "zipFile";
        JarFile jarFile = new JarFile(nameJar);
        Enumeration<JarEntry> entries = jarFile.entries();
        int size = 0;
        // The first pass only counts entries so that the array can be sized exactly, and the
        // second pass fills it in the same order that entries() gives.
        while (entries.hasMoreElements()) {
            entries.nextElement();
            size++;
        }
        String[] array = new String[size];
        int i = 0;
        Enumeration<JarEntry> jarEntries = jarFile.entries();
        while (jarEntries.hasMoreElements()) {
            JarEntry jarEntry = jarEntries.nextElement();
            array[i] = jarEntry.getName();
            i++;
        }
        return array;
    }

    public static List<Charset> availableCharsetList() {
        // availableCharsets gives a map sorted by canonical name, so the list keeps that order.
        // Arrays.asList makes it fixed-size, so add or remove throws.
        Map<String, Charset> map = Charset.availableCharsets();
        Charset[] charsets = map.values().toArray(new Charset[0]);
        return Arrays.asList(charsets);
    }

    public static String emptyUtf8String() {
        // Each zero byte decodes to U+0000, so the result is 128 NUL characters, not an empty
        // string.
        byte[] arr = new byte[128];
        // byte to string
        return new String(arr, StandardCharsets.UTF_8);
    }

    public static boolean isDefinedChars(String text) {
        // Null and empty input both give false. Otherwise each UTF-16 char is checked on its own.
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDefined(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String randomAlphanumeric(int length) {
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        // The alphabet has 36 characters, lowercase letters and digits, and each is drawn with
        // equal chance. A length of zero or less gives "".
        final String alphanumericChars = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            sb.append(alphanumericChars.charAt(r.nextInt(alphanumericChars.length())));
        }
        return sb.toString();
    }

    /**
     * Because millis is an int, only about 24.8 days either side of the epoch can be reached. For
     * example, 86400000 gives one day after it.
     */
    public static Date dateFromMillis(int millis) {
        return new Date(millis);
    }

    public static ClassLoader systemClassLoaderParent() {
        // Returns the grandparent of the context class loader, or null when the context loader has
        // no parent.
        ClassLoader parentClassLoader = Thread.currentThread().getContextClassLoader().getParent();
        if (parentClassLoader == null) {
            return null;
        }
        return parentClassLoader.getParent();
    }

    public static byte[] encodedPrivateKeyBytes() throws IllegalAccessException, InstantiationException {
        Class<PrivateKey> privateKeyClass = PrivateKey.class;
        PrivateKey privateKey = privateKeyClass.newInstance();
        if (privateKey == null) {
            return null;
        }
        return privateKey.getEncoded();
    }

    public static boolean jarEntryEndsWithJar() {
        String nameJar = "zipFile";
        JarEntry jarEntry = new JarEntry(nameJar);
        // The entry name is the constant "zipFile", so the result is false.
        return jarEntry.getName().endsWith(".jar");
    }

    public static float doubleToFloat(double value) {
        // new BigDecimal(double) keeps the exact binary value, and floatValue then rounds it to
        // the nearest float. NaN or an infinite value throws NumberFormatException here.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.floatValue();
    }

    public static String addDaysToDate(String dateString, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date strtDate = null;
        try {
            // A parse failure is caught and logged, which leaves strtDate null and makes the
            // method return "".
            strtDate = sdf.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strtDate == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(strtDate);  // using the specified date
        // Calendar.add carries across month and year ends, so adding 3 days to the last day of a
        // month gives the 3rd of the next month. A negative count moves back.
        c.add(Calendar.DATE, days); // add days to the current calendar
        String newDateString = sdf.format(c.getTime());
        return newDateString;
    }

    public static long jarEntrySize() {
        String nameJar = "zipFile";
        JarEntry jarEntry = new JarEntry(nameJar);
        // A JarEntry built only from a name has no known size, so getSize returns -1.
        return jarEntry.getSize();
    }

    public static int linkedSetSize() {
        LinkedHashSet<Object> linkedSet = new LinkedHashSet<>();
        return linkedSet.size();
    }

    public static void createAtomicBoolean() {
        new AtomicBoolean();
    }

    public static boolean canReadFile() {
        Boolean canRead = false;
        try {
            String fileName = "file";
            Reader fileReader = new FileReader(fileName);
            char[] buffer = new char[1024];
            // One read of at most 1024 chars is enough, since the result only records that opening
            // and reading did not throw IOException.
            int bytesReaded = fileReader.read(buffer);
            String content = new String(buffer, 0, bytesReaded);
            canRead = true;
        } catch (IOException e) {
        }
        return canRead;
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static void setGregorianMonth(int month) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(Calendar.MONTH, month);
    }

    public static int rgbColor(int r, int g, int b) {
        // Packs opaque alpha with the three channels, each expected to be 0 to 255, into one ARGB
        // int. For example, (255, 0, 0) gives 0xFFFF0000.
        return Color.rgb(r, g, b);
    }

    public static String resolveHost(String hostName) {
        try {
            // A literal IP address is returned as given without a lookup. A name that cannot be
            // resolved is logged and gives null.
            InetAddress address = InetAddress.getByName(hostName);
            return address.getHostAddress();
        } catch (UnknownHostException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    //checks if the text consists of words
    public static boolean isValidText(String text) {
        // Null or empty text fails. For example, "ab 12" passes and "ab!" fails at '!'. Since
        // isLetterOrDigit already covers digits, the isDigit test never decides the result.
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isLetterOrDigit(text.charAt(i))
                    && !Character.isDigit(text.charAt(i))
                    && !Character.isSpaceChar(text.charAt(i))
                    && !Character.isIdeographic(text.charAt(i))
                    && !Character.isUnicodeIdentifierPart(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean offerToQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        Object obj = new Object();
        // The queue has no bound, so offer returns true.
        return queue.offer(obj);
    }

    public static boolean isCopyOnWriteEmpty() {
        CopyOnWriteArrayList<Object> arrays = new CopyOnWriteArrayList<>();
        return arrays.isEmpty();
    }
}
