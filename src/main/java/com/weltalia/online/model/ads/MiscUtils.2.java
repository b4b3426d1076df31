package com.weltalia.online.model.ads;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.IDN;
import java.net.URL;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class MiscUtils {

    private boolean autoFlush = true;
    private int retries = 346;
    private boolean visible = true;
    private boolean enabled = true;
    private String title = "chickensGazelle";
    private boolean debug = true;
    private boolean loaded = true;
    private String encoding = "chickensGazelle";
    private String region = "chickensGazelle";
    private String locale = "chickensGazelle";
    private String key = "chickensGazelle";
    private int size = 403;
    private boolean append = true;
    private boolean required = true;

    public static String zipEntryName() {
        return new JarEntry("zipFile").getName();
    }

    /**
     * The argument is taken as radians.
     */
    public static double cosOf(int d) {
        return Math.cos((double) d);
    }

    /**
     * Maps 100 to 0 and scales the offset by 0.9, e.g. 150 gives 45.0 and 50 gives -45.0.
     */
    public static double scaleFromHundred(double d) {
        return (d - 100.0d) * 0.9d;
    }

    /**
     * openConnection makes no network contact. disconnect acts only on this new connection object.
     */
    public static void disconnectHttp() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Returns the shared public path even when that directory does not exist yet.
     */
    public static String notificationsDirPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
    }

    public static Closeable nullCloseable() {
        return null;
    }

    public static String algorithmParamsName() throws NoSuchAlgorithmException {
        AlgorithmParameters algGen = AlgorithmParameters.getInstance("");
        return algGen.getAlgorithm();
    }

    /**
     * Rounds to two decimals through text, and DecimalFormat rounds half-even, so 0.125 gives
     * 0.12. Parsing depends on the default locale using '.' as the decimal separator. Dividing by
     * 0 formats Infinity as text that parseDouble rejects with NumberFormatException.
     */
    public static double divideRounded(double d, int d2) {
        DecimalFormat df = new DecimalFormat("#.00");
        double res = d / d2;
        return Double.parseDouble(df.format(res));
    }

    public static String formatFixed11(double d) {
        // Always prints 11 decimals with no leading zero below 1.
        DecimalFormat df11 = new DecimalFormat("#.00000000000");
        return df11.format(d);
    }

    /**
     * The month is fixed to December, so this always returns 12 for any year.
     */
    public static int monthOfYearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.DECEMBER, 31);
        int month = c.get(Calendar.MONTH) + 1;
        return month;
    }

    public static String defaultLanguage() {
        Locale aDefault = Locale.getDefault();
        String language = aDefault.getLanguage();
        return language;
    }

    public static List<File> findFilesNamed(String dirPath, String filename) {
        List<File> matchingFiles = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] fileArray = dir.listFiles();
            if (fileArray != null && fileArray.length > 0) {
                for (File file : fileArray) {
                    if (file.isFile() && file.getName().equals(filename)) {
                        matchingFiles.add(file);
                    }
                }
            }
        }
        return matchingFiles;
    }

    public static BigInteger gcdOfMaxAndMin() {
        // 2^31-1 is odd and |MIN_VALUE| is 2^31, so the result is always 1.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).gcd(new BigInteger(String.valueOf(Integer.MIN_VALUE)));
    }

    public static BigDecimal toBigDecimal(int i) {
        // Exact conversion with scale 0, e.g. 5 gives 5, not 5.00.
        return new BigDecimal(i);
    }

    public static int lastIndexOfEmpty() {
        // The list is always empty, so this always returns -1.
        return new CopyOnWriteArrayList<>().lastIndexOf(new Object());
    }

    public static void appendLines(String filePath, boolean append) {
        FileWriter writer = null;
        Object data = new ArrayList<>();
        try {
            writer = new FileWriter(filePath, append);
            // data is always an empty list, so nothing is written. With append=false the file is
            // created or truncated to 0 bytes.
            for (String str : (List<String>) data) {
                writer.write(str);
            }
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

    /**
     * Only "true" in any letter case counts. " true" with spaces gives false.
     */
    public static boolean isTrue(String s) {
        if (s == null) {
            return false;
        } else {
            return (s.equalsIgnoreCase("true"));
        }
    }

    public static Object removeFromEmptyTable() {
        return new Hashtable<>().remove(new Object());
    }

    public static void overwriteLinesToFile(String filePath) {
        FileWriter writer = null;
        Object data = new ArrayList<>();
        try {
            writer = new FileWriter(filePath);
            // data is always empty, so the file ends up created or truncated to 0 bytes.
            for (String str : (List<String>) data) {
                writer.write(str);
            }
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

    public static double cylinderVolume(double r, double h) {
        // Computes πr²h, e.g. r=1, h=2 gives about 6.2832.
        double volume = Math.PI * Math.pow(r, 2) * h;
        return volume;
    }

    public static String removeDashColonSpaces(String s) {
        // Removes only hyphens, colons and plain spaces. Tabs and other whitespace stay.
        String afterRemove = s.replaceAll("[-: ]", "");
        return afterRemove;
    }

    public static void removeFromEmptyMap() {
        new HashMap<>(100).remove(new Object());
    }

    public static void writeFile(String filePath, String content, String option) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream("");
        try {
            // Any option other than exactly "append" truncates the file. A null option throws
            // NullPointerException.
            fos = new FileOutputStream(filePath, option.equals("append"));
            fos.write(content.getBytes());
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

    public static int booleanToInt(boolean b) {
        return b ? 1 : 0;
    }

    /**
     * Counts the entries in a first pass, then fills the array in a second. Both passes enumerate
     * the same JarFile, so count and order agree.
     */
    public static JarEntry[] jarEntries() throws IOException {
        final JarFile jarFile = new JarFile("zipFile");
        int size = 0;
        Enumeration<JarEntry> sizeEnum = jarFile.entries();
        while (sizeEnum.hasMoreElements()) {
            sizeEnum.nextElement();
            size++;
        }
        final JarEntry[] sampleArray = new JarEntry[(size)];
        int index = 0;
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry temp = entries.nextElement();
            sampleArray[index] = temp;
            index++;
        }
        return sampleArray;
    }

    public static String joinLimited(String delimiter, String prefix, String suffix, int minLengthBound, int maxArrLen) {
        List<Object> objectList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        Iterator<Object> iterator = objectList.iterator();
        int counter = 0;
        // objectList is always empty, so the result is always "".
        while (iterator.hasNext() && counter < maxArrLen) {
            sb.append(prefix).append(iterator.next()).append(suffix);
            counter++;
            if (iterator.hasNext()) {
                // Stops before a delimiter would push the length past minLengthBound.
                if (sb.length() + delimiter.length() > minLengthBound) {
                    break;
                } else {
                    sb.append(delimiter);
                }
            }
        }
        String result = sb.toString();
        return result;
    }

    public static void touchWithCharset(String filePath, String charset) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            // Opening in append mode creates a missing file and leaves existing content unchanged.
            // An unknown charset name throws UnsupportedEncodingException, which the IOException
            // handler catches.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), charset));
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

    public static String toUnicodeDomain(String str) {
        return IDN.toUnicode(str);
    }

    public static int parseYear(String str) {
        // An unparsable string throws IllegalArgumentException.
        Date strToDate = new Date(str);
        // The year is formatted in the default time zone, so a date near New Year can shift by one
        // year.
        SimpleDateFormat strToDate1 = new SimpleDateFormat("yyyy");
        return Integer.parseInt(strToDate1.format(strToDate));
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentMap() {
        return new ConcurrentHashMap<>();
    }
}
