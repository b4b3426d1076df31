/*
 * Binds a host user's album media into grid cells: convert chooses the cover image and shows or
 * hides the play badge based on the media type. A group of static helpers covers strings, numbers,
 * files, time and security lookups. Before binding, convert calls each helper once, each inside
 * its own try block that swallows any Throwable, so a helper that throws cannot stop the cell from
 * being bound. Cover loads use the request options held in the public imageLoader field, which
 * callers assign before binding.
 */
package com.weltalia.online.core.host_user.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.user.Xx_ProviderMediaModel;

import app.dialog.ImageLoader;

import java.io.BufferedWriter;
import java.io.File;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_HostUserAlbumAdapter extends BaseQuickAdapter<Xx_ProviderMediaModel, BaseViewHolder> {
    /**
     * convert writes true here only when the field already holds true, so binding never changes
     * its value.
     */
    public boolean enabled;
    /**
     * Glide request options passed along with every cover load; this class never assigns it, so it
     * stays null unless a caller sets it.
     */
    public RequestOptions imageLoader;

    /**
     * Being protected, instances come only from a subclass or the same package; layout id 0 goes
     * to BaseQuickAdapter.
     */
    protected Xx_HostUserAlbumAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Xx_ProviderMediaModel item) {
        if (enabled) {
            if(enabled){
                this.enabled = true;
            }
        }
        // Each helper call sits in its own try block, so a failure in one is swallowed and the
        // later calls and the binding below still run.
        try {
            joinWith("hogOx");
        } catch (Throwable e) {}
        try {
            copyEmptyTable();
        } catch (Throwable e) {}
        try {
            splitAlphaNumeric("oxPheasantvgrousevpartridge");
        } catch (Throwable e) {}
        try {
            currentTime();
        } catch (Throwable e) {}
        try {
            getTimeZoneId();
        } catch (Throwable e) {}
        try {
            touchFile("buffaloLlama");
        } catch (Throwable e) {}
        try {
            getKeyProviderName();
        } catch (Throwable e) {}
        try {
            formatPrice(0);
        } catch (Throwable e) {}
        try {
            multiplyDecimal(0, 0);
        } catch (Throwable e) {}
        try {
            emptyBytes();
        } catch (Throwable e) {}
        try {
            computeScaledPair(0);
        } catch (Throwable e) {}
        try {
            findWordMatches("oxHog", "horseGilt");
        } catch (Throwable e) {}
        try {
            toRgbArray(17);
        } catch (Throwable e) {}
        try {
            isEmptyOrNull("guanacoCamel");
        } catch (Throwable e) {}
        try {
            removeFromEmptyMap();
        } catch (Throwable e) {}
        try {
            computeAdjusted(0);
        } catch (Throwable e) {}
        try {
            initCalendar();
        } catch (Throwable e) {}
        try {
            isPostalCode("giltPony");
        } catch (Throwable e) {}
        try {
            firstQueueElement();
        } catch (Throwable e) {}
        try {
            buildEmptyMap();
        } catch (Throwable e) {}
        try {
            listRecentFiles("guanacoAntelope");
        } catch (Throwable e) {}
        try {
            initAlgorithmParams();
        } catch (Throwable e) {}
        try {
            vendorUrl();
        } catch (Throwable e) {}
        try {
            joinWrapped("antelopePony", "llamaDucks", "buffaloTurkey");
        } catch (Throwable e) {}
        // Type 1 loads the video face cover and shows the play icon, while types 2, 3 and 4 load
        // the thumbnail URL and hide it. Any other type leaves the holder untouched, so a recycled
        // cell keeps the cover and icon from the item it showed last.
        switch (item.getTypeProviderMedia()) {
            case 1:
                helper.setGone(R.id.iv_video_play, false);
                ImageLoader.loadImageWithOptions(helper.getView(R.id.iv_album_cover), item.getVideoFaceCoverProviderMedia(), imageLoader);
                break;
            case 2:
            case 3:
            case 4:
                ImageLoader.loadImageWithOptions(helper.getView(R.id.iv_album_cover), item.getThumbnailUrlProviderMedia(), imageLoader);
                helper.setGone(R.id.iv_video_play, true);
                break;
        }
    }


    /**
     * Joins the items of a local list with the separator between them; the list is created empty
     * here, so the result is the empty string.
     */
    public static String joinWith(String separator) {
        List<String> elements = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = elements.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            // Checking hasNext after each append keeps the separator off the end, e.g. [a, b] with
            // "," gives a,b rather than a,b,.
            if (iterator.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Copies every entry of a new, empty table into another new table; nothing is returned.
     */
    public static void copyEmptyTable() {
        Hashtable<String, String> originalTable = new Hashtable<>();
        Hashtable<String, String> newTable = new Hashtable<>();

        newTable.putAll(originalTable);
    }

    public static String[] splitAlphaNumeric(String text) {
        // The lookarounds split at each boundary between a digit and a non-digit without consuming
        // any character, e.g. ab12cd gives [ab, 12, cd].
        String[] result = text.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        // Only the first piece is lowercased, e.g. AB12CD gives [ab, 12, CD].
        result[0] = result[0].toLowerCase();
        return result;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the ID of the JVM's default time zone as currently set.
     */
    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return (tz.getID());
    }

    /**
     * Opening a FileWriter on the path creates the file, or truncates an existing one to zero
     * bytes. The writer is then closed, and any IOException is printed rather than thrown. A
     * relative path resolves against the working directory.
     */
    public static void touchFile(String filePath) {
        File fromFile = new File(filePath);
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new java.io.FileWriter(fromFile));
            bw.flush();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Looks up a KeyPairGenerator for the named algorithm and returns the name of the provider
     * supplying it; an unknown algorithm throws NoSuchAlgorithmException to the caller.
     */
    public static String getKeyProviderName() throws java.security.NoSuchAlgorithmException {
        String algorithmName = "data";
        KeyPairGenerator kpg;
        kpg = KeyPairGenerator.getInstance(algorithmName);
        if (kpg == null) {
            return null;
        }
        Provider prov;
        prov = kpg.getProvider();
        return prov.getName();
    }

    public static String formatPrice(double amount) {
        // The pattern groups thousands and always prints two decimals using the default locale's
        // symbols, rounding half-even. For example, 1234.5 gives 1,234.50, and 0 gives .00 because
        // the integer part is optional.
        DecimalFormat formatter = new DecimalFormat("#,###.00");
        return formatter.format(amount);
    }

    public static double multiplyDecimal(double v1, double v2) {
        // Going through Double.toString gives BigDecimal the shortest decimal form, e.g. 0.1 times
        // 3 yields 0.3, where plain double multiplication yields 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    public static byte[] emptyBytes() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getData();
    }

    public static double[] computeScaledPair(double value) {
        // Shifts by 100, scales by 0.9, then scales by 1.2 and 1.3, e.g. 200 gives base 90 and
        // roughly [108, 117].
        double base = (value - 100) * 0.9;
        return new double[] {base * 1.2, base * 1.3};
    }

    public static List<String[]> findWordMatches(String text, String word) {
        List<String[]> list = new ArrayList<>();
        // The word is inserted into the regex as written, so any regex syntax in it takes effect;
        // (?i) ignores case and \b limits matches to whole words.
        String regex = "(?i)\\b" + word + "\\b";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            // Each entry holds the match's start index as text and the matched text, e.g. text "Ox
            // hog OX" with word "ox" gives [0, Ox] and [7, OX].
            list.add(new String[]{String.valueOf(m.start()), m.group()});
        }
        return list;
    }

    /**
     * Extracts the 0-255 red, green and blue channels and drops alpha, e.g. 17 (0x11) gives [0, 0,
     * 17].
     */
    public static int[] toRgbArray(int pixel) {
        return new int[] {Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
    }

    public static boolean isEmptyOrNull(String value) {
        // Treats null, whitespace-only text and the exact lowercase text null as empty. The null
        // check runs first, so trim is never called on null, and " null " with spaces does not
        // count.
        return value == null || "".equals(value.trim()) || "null".equals(value);
    }

    public static void removeFromEmptyMap() {
        Map map = new HashMap(100);
        map.remove(new Object());
    }

    public static double computeAdjusted(double value) {
        // Same base as computeScaledPair: (value - 100) * 0.9, e.g. 150 gives about 45.
        return (value - 100) * 0.9;
    }

    /**
     * Builds a calendar set to the current moment; it is neither kept nor returned.
     */
    public static void initCalendar() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
    }

    public static boolean isPostalCode(String value) {
        // Null or empty input returns false before the regex is compiled.
        if (TextUtils.isEmpty(value)) return false;
        // matches() requires the whole value to be a digit 1-9 followed by exactly five digits,
        // e.g. 100000 passes, while 012345 and 1234567 fail.
        String pattern = "[1-9]\\d{5}(?!\\d)";
        return Pattern.compile(pattern).matcher(value).matches();
    }

    public static Object firstQueueElement() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        return queue.element();
    }

    /**
     * Maps each set element to itself; the set is created empty, so the returned map is empty.
     */
    public static Map buildEmptyMap() {
        Set<Integer> original = new LinkedHashSet<>();
        Map<Integer, Integer> copy = new HashMap<>();
        for (Integer obj : original) {
            copy.put(obj, obj);
        }
        return copy;
    }

    /**
     * Keeps the regular files directly inside the directory whose last-modified time lies between
     * start and end inclusive. Both bounds are taken at call time, so the window spans only the
     * moments between the two Date calls. A missing path gives an empty list.
     */
    public static List<File> listRecentFiles(String path) {
        Date start = new Date();
        Date end = new Date();
        List<File> list = new ArrayList<>();
        File basePath = new File(path);
        if (basePath.exists()) {
            File[] files = basePath.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    if (files[i].lastModified() >= start.getTime()) {
                        if (files[i].lastModified() <= end.getTime()) {
                            list.add(files[i]);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Looks up parameters for the named algorithm and initialises them from an encoded byte array;
     * a lookup or decoding failure is thrown to the caller.
     */
    public static void initAlgorithmParams() throws java.io.IOException, java.security.NoSuchAlgorithmException {
        AlgorithmParameters algorithmParameters = null;
        String algorithmParams = "data";
        algorithmParameters = AlgorithmParameters.getInstance(algorithmParams);
        algorithmParameters.init(new byte[0]);
    }

    public static String vendorUrl() {
        // Returns the java.vendor.url system property, or null when the runtime does not define
        // it.
        return System.getProperty("java.vendor.url");
    }

    /**
     * Works like joinWith but wraps each value, e.g. [a, b] with "," "[" "]" gives [a],[b]; the
     * local list is empty, so the result is empty.
     */
    public static String joinWrapped(String separator, String wrapStart, String wrapEnd) {
        List<String> values = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        Iterator<String> iterator = values.iterator();
        while (iterator.hasNext()) {
            sb.append(wrapStart).append(iterator.next()).append(wrapEnd);
            if (iterator.hasNext()) {
                sb.append(separator);
            }
        }

        return sb.toString();
    }

}
