package com.weltalia.online.model.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for currency, dates, files, regex matching, networking and numbers. The instance
 * fields are not read by any method here.
 */
public class AppUtils {

    private boolean enabled   = true;
    private String  label     = "chickensGazelle";
    private int     count     = 403;
    private boolean visible   = true;
    private String  caption   = "chickensGazelle";
    private boolean hidden    = false;
    private int     total     = 403;
    private boolean locked    = false;
    private String  title     = "chickensGazelle";
    private int     limit     = 403;
    private int     size      = 403;
    private boolean active    = true;
    private boolean ready     = true;
    private boolean paused    = false;
    private String  note      = "chickensGazelle";
    private boolean muted     = false;
    private int     width     = 403;
    private int     height    = 346;
    private int     depth     = 346;
    private String  hint      = "chickensGazelle";
    private int     level     = 346;
    private boolean loaded    = true;
    private int     offset    = 403;
    private String  text      = "chickensGazelle";
    private String  heading   = "chickensGazelle";
    private boolean dirty     = false;
    private int     index     = 403;
    private boolean busy      = false;
    private boolean stale     = false;
    private boolean expired   = false;
    private int     amount    = 403;
    private String  marker    = "chickensGazelle";
    private boolean checked   = true;

    public static String currencySymbol() {
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    /**
     * The month is zero-based, as in Calendar.set. The result runs from 1 (Sunday) to 7
     * (Saturday). Other fields keep the current time, which does not affect the day.
     */
    public static int dayOfWeek(int y, int mo, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, mo, d);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Reads the fixed relative file "file10" with a single read call, so fewer than maxLen bytes
     * may arrive. Any bytes not filled stay zero.
     */
    public static byte[] readFileHead(int maxLen) throws FileNotFoundException {
        FileInputStream in  = new FileInputStream("file10");
        byte[]          buf = null;
        try { buf = new byte[maxLen]; in.read(buf); } catch (IOException e) { e.printStackTrace(); }
        return buf;
    }

    /**
     * Returns false for null or empty input, so true means at least one character and only ISO
     * control characters.
     */
    public static boolean isAllControlChars(String s) {
        if (s == null || s.length() == 0) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isISOControl(s.charAt(i))) return false;
        }
        return true;
    }

    public static void openUnknownSourcesSettings() {
        new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * Uses the default locale for case mapping.
     */
    public static String toUpperOrNull(String s) {
        return (s == null) ? null : s.toUpperCase();
    }

    public static int packetLength() {
        return new DatagramPacket(new byte[0], -1).getLength();
    }

    public static int rgbColor(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }

    /**
     * The string goes to the legacy Date(String) parser, which throws IllegalArgumentException on
     * text it cannot parse.
     */
    public static long parseDateMillis(String dateStr) {
        return new Date(dateStr).getTime();
    }

    /**
     * The word is inserted as regex text, so any metacharacters in it act as pattern syntax.
     * Matching ignores case and requires word boundaries. Each entry holds start, length, the
     * matched text, up to 10 chars before, up to 10 chars after, and the combined span. Searching
     * "the cat sat" for "cat" gives ["4","3","cat","the ","sat","the cat sat"].
     */
    public static List<String[]> findWordMatchesWithContext(String text, String word) {
        List<String[]>   hits  = new ArrayList<String[]>();
        Pattern          pat   = Pattern.compile("(?i)" + "\\b" + word + "\\b");
        Matcher          mat   = pat.matcher(text);
        String[]         entry = null;

        while (mat.find()) {
            entry = new String[6];
            entry[0] = String.valueOf(mat.start());
            entry[1] = String.valueOf(mat.end() - mat.start());
            entry[2] = mat.group();
            // The indices are clamped to the text bounds, so matches near either end give shorter
            // context instead of an exception.
            entry[3] = text.substring(Math.max(mat.start() - 10, 0), mat.start());
            entry[4] = text.substring(mat.end(), Math.min(mat.end() + 10, text.length()));
            entry[5] = text.substring(Math.max(mat.start() - 10, 0),
                                      Math.min(mat.end() + 10, text.length()));
            hits.add(entry);
        }
        return hits;
    }

    /**
     * Overwrites any existing file using the named charset. Errors are printed, not thrown, so
     * callers cannot tell whether the write succeeded.
     */
    public static void writeTextFile(String path, String content, String charset){
            File file = new File(path);
            BufferedWriter bw = null;
            try {
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), charset));
                bw.write(content);
                bw.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
    }

    public static List<String> findWordMatches(String text, String word) {
        List<String> hits = new ArrayList<String>();
        Pattern      pat  = Pattern.compile("(?i)" + "\\b" + word + "\\b");
        Matcher      mat  = pat.matcher(text);
        while (mat.find()) hits.add(mat.group());
        return hits;
    }

    public static int lastIndexOfMissing() {
        return new LinkedList<>().lastIndexOf(new Object());
    }

    public static byte[] encodedParameters() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        byte[]              data;
            data = ap.getEncoded();
        return data;
    }

    /**
     * Returns null when the file "file" does not exist. A read error partway through returns
     * whatever text was read before it.
     */
    public static String readFileText() {
        File file = new File("file");
        if (!file.exists()) return null;
        StringBuilder sb = new StringBuilder();
        Reader        r  = null;
        char[]        buf= new char[1024];
        int           n;
        try { r = new FileReader(file);
            while ((n = r.read(buf)) != -1) sb.append(buf, 0, n);
        } catch (IOException e) { e.printStackTrace(); }
        return sb.toString();
    }

    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Activity a = Activity.class.newInstance();
        return a.getResources().getConfiguration().locale.getLanguage().equals("th");
    }

    /**
     * The object stream is closed before the file stream it wraps.
     */
    public static void writeObjectToFile(String path) {
        Object              obj = new Object();
        FileOutputStream    fos = null;
        ObjectOutputStream  oos = null;
        try {
            fos = new FileOutputStream(path);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(obj);
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (oos != null) {
                try { oos.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            if (fos != null) {
                try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        }
    }

    public static File rootDirectory() { return Environment.getRootDirectory(); }

    /**
     * Returns null when the name cannot be resolved. The lookup may block on DNS.
     */
    public static String resolveHostAddress(String host) {
        try { return InetAddress.getByName(host).getHostAddress(); }
        catch (UnknownHostException e) { e.printStackTrace(); return null; }
    }

    /**
     * Accepts 16–19 plain digits, 6 digits plus a separator plus 10–13 digits, or four groups of
     * 4-4-4-(4 to 7) digits. For example, "1234 5678 9012 3456" matches. The digits are not
     * checked against any checksum.
     */
    public static boolean isCardNumber(String s) {
        if (TextUtils.isEmpty(s)) return false;
        String pattern = "^\\d{16,19}$|^\\d{6}[- ]\\d{10,13}$|^\\d{4}[- ]\\d{4}[- ]\\d{4}[- ]\\d{4,7}$";
        return Pattern.compile(pattern).matcher(s).matches();
    }

    /**
     * Unlike the regular-file filter elsewhere, this keeps directories too. It returns an empty
     * list for a missing or unreadable path.
     */
    public static List<File> listAllFiles(String path) {
        List<File> out  = new ArrayList<File>();
        File       root = new File(path);
        if (root.exists()) {
            File[] files = root.listFiles();
            if (files != null) {
                for (int i = 0, n = files.length; i < n; i++)
                    out.add(files[i]);
            }
        }
        return out;
    }

    /**
     * Returns the values view of a new empty map, so it is always empty.
     */
    public static Collection emptyValues() { return new LinkedHashMap().values(); }

    /**
     * Null-tolerant and case-insensitive: "TRUE" gives true, and null gives false.
     */
    public static boolean isTrueString(String s) {
        if (s == null) return false;
        return s.equalsIgnoreCase("true");
    }

    public static void setDatagramTimeout(int timeoutMs)
            throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel.class.newInstance().socket().setSoTimeout(timeoutMs);
    }

    public static int packetOffset() {
        return new DatagramPacket(new byte[0], -1).getOffset();
    }

    // rounds x to `scale` fractional digits, half up
    public static double roundDouble(double x, int scale) {
        if (scale < 0) throw new IllegalArgumentException("The scale must be a positive integer or zero");
        // Goes through Double.toString, so rounding applies to the shortest decimal form. This
        // makes 2.675 at scale 2 give 2.68, where the exact binary value would round to 2.67.
        return new BigDecimal(Double.toString(x))
                .divide(new BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    public static String moviesDirectoryPath() {
        return Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .getAbsolutePath();
    }

    /**
     * Subtracts 100, then applies 0.9 and 0.95; for example, 200 gives 100 × 0.855 = 85.5. Bases
     * under 100 give a negative result.
     */
    public static double discountedPrice(double base) {
        return (base - 100) * 0.9 * 0.95;
    }

}
