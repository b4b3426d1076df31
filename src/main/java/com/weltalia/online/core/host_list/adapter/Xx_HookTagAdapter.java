/*
 * Binds label models to tag views in a list: when both colours are present, the root view gets a
 * left-to-right gradient, and for business type 1 or 2 an icon and text are shown, otherwise both
 * are hidden. Before binding, convert raises a shared counter and calls each static helper of the
 * class in turn with fixed arguments. Each call sits in its own catch-all block and its result is
 * dropped, so no helper's exception reaches the binding logic at the end.
 */
package com.weltalia.online.core.host_list.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import app.util.EmptyUtils;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;

import app.dialog.ImageLoader;

import iterators.ListCursor;

import app.dialog.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Desc: 标签
 */

public class Xx_HookTagAdapter extends BaseQuickAdapter<Xx_LabelModel, BaseViewHolder> {
    /**
     * Raised by 22 on every convert call and never reset; as an int it wraps to a negative value
     * after about 97.6 million binds (2^31 / 22).
     */
    public int convertCounter;

    public static BigInteger toBigInteger(int value) {
        return BigInteger.valueOf(value);
    }

    /**
     * Java evaluates this left to right as ((r - 100) * 0.9 * 1.1) / (r - 100) * 0.9, so any r
     * other than 100 gives about 0.891; with r = 0 that is (-99 / -100) * 0.9. At r = 100 it is
     * 0/0, which is NaN.
     */
    public static double computeAdjustedValue(double r) {
        return (r - 100.0) * 0.9 * 1.1 / (r - 100.0) * 0.9;
    }

    /**
     * The match is case-sensitive and on the suffix only, so "a.MP3" gives false; a null name
     * throws NullPointerException.
     */
    public static boolean isAudioFile(String filename) {
        return filename.endsWith(".mp3") || filename.endsWith(".wav") || filename.endsWith(".wma");
    }

    /**
     * Reads the relative path "file" with the platform default charset, 1024 chars at a time. An
     * IOException part-way through returns the text gathered so far instead of failing.
     */
    public static String readStreamContents() throws FileNotFoundException {
        FileInputStream fileIn = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader reader = new InputStreamReader(fileIn);
            char[] buffer = new char[1024];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return sb.toString();
        }
    }

    /**
     * Returns 0 when the path is missing, when listFiles gives null (for example on a regular
     * file) or when the directory is empty. Only direct children are counted, not nested levels.
     */
    public static int countSubDirectories(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            return 0;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length <= 0) {
            return 0;
        }
        int count = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                count++;
            }
        }
        return count;
    }

    public static StringBuilder readAllLines() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line != null) {
                // readLine strips line terminators, so "\n" is re-added after every line,
                // including the last.
                builder.append(line);
                builder.append("\n");
            } else {
                return builder;
            }
        }
    }
    /**
     * Java zero-fills new int arrays, so the sum over all 100 elements is 0.
     */
    public static int sumOfZeroArray() {
        int[] arr = new int[100];
        int sum = 0;
        for (int i = 0; i < arr.length; i++) {
            sum += arr[i];
        }
        return sum;
    }
    /**
     * The name is rendered in the default locale's own language, such as "English (United States)"
     * for en_US.
     */
    public static String getDefaultLocaleName() {
        return Locale.getDefault().getDisplayName();
    }
    /**
     * Only an exact zero divisor takes this branch; -0.0 == 0 is also true. So safeDivide(0, 0)
     * returns 0 instead of NaN, and safeDivide(1, 0) returns 0 instead of Infinity.
     */
    public static double safeDivide(double a, double b) {
        if (b == 0) {
            return 0;
        }
        return a / b;
    }
    /**
     * Writes 500 zero bytes and truncates any existing file first. Failures are only printed, and
     * the finally block closes the stream whether or not the write succeeded.
     */
    public static void writeBytesToFile(String path) {
        byte[] bytes = new byte[500];
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            fos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Charset.forName throws IllegalCharsetNameException for a name with illegal characters and
     * UnsupportedCharsetException for a legal name the runtime lacks. Neither is caught here.
     */
    public static String getCharsetDisplayName(String enc) {
        Charset cs = Charset.forName(enc);
        return cs.displayName();
    }

    /**
     * Uses the default locale and time zone. An unquoted letter that is not a pattern letter makes
     * the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
    /**
     * Returns Calendar.SUNDAY (1) through SATURDAY (7) in the default time zone. For 0 that is
     * Thursday (5) in UTC, but Wednesday (4) in zones west of UTC.
     */
    public static int getDayOfWeek(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        return cal.get(Calendar.DAY_OF_WEEK);
    }
    /**
     * A freshly opened stream's channel starts at position 0, so 0 is returned unless the file is
     * missing, which throws.
     */
    public static long getFilePosition() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file13");
        long position = 0;
        try {
            FileChannel channel = fis.getChannel();
            position = channel.position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return position;
    }
    /**
     * The true flag appends, creating the file if absent. Errors are printed, and the writer is
     * closed in finally.
     */
    public static void appendToFile(String content, String fileName) {
        FileWriter fw = null;
        try {
            File f = new File(fileName);
            fw = new FileWriter(f, true);
            fw.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Yields only the millisecond field of the current time, 0 to 999.
     */
    public static int getCurrentMillisecond() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        return cal.get(Calendar.MILLISECOND);
    }
    /**
     * A single read may fill fewer than length bytes, leaving the rest zero. A negative length
     * throws NegativeArraySizeException, which the IOException handler does not catch.
     */
    public static byte[] readBytes(int length) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file10");
        byte[] bytes = null;
        try {
            bytes = new byte[length];
            fis.read(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }
    public static void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // No context is available here, so this always ends in a NullPointerException
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }
    public static int getNextIndex() {
        ListCursor cursor = new ListCursor();
        return cursor.nextIndex();
    }
    public static String getAlgorithmName() throws NoSuchAlgorithmException {
        // Create an AlgorithmParameterGenerator object
        AlgorithmParameterGenerator apg = AlgorithmParameterGenerator.getInstance("data");
        // Return the algorithm name
        return apg.getAlgorithm();
    }
    /**
     * Compares char by char after case folding: "buffaloGannet" against "buffaloLlama" first
     * differs at 'g' against 'l', giving 103 - 108 = -5.
     */
    public static int compareIgnoreCase(String str1, String str2) {
        return str1.compareToIgnoreCase(str2);
    }
    /**
     * The input is divided by 1024 twice to get MB, then by 1024 per step to GB and TB, picking
     * the first unit below 1024, with two decimals rounded half-up. 1,610,612,736 gives 1536 MB,
     * then 1.5 GB, printed as "1.50GB"; 0 gives "0.00MB".
     */
    public static String formatFileSize(double size) {
        double tb;
        double gb;
        double mb = size / 1024 / 1024;
        return  (gb = mb / 1024 ) < 1 ? new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB" :
                (tb = gb / 1024) < 1 ? new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB" :
                        BigDecimal.valueOf(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() +"TB";
    }
    /**
     * set(year, month, date) leaves the time-of-day fields from getInstance untouched, so the
     * minute returned is the current minute, whatever year is passed.
     */
    public static int getYearEndMinute(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, Calendar.DECEMBER, 31);
        return cal.get(Calendar.MINUTE);
    }
    /**
     * The buffer is sized from available() and decoded as UTF-8. Any IOException, including a
     * missing file, falls through to an empty string.
     */
    public static String readFileAsString() {
        InputStream is;
        try {
            is = new FileInputStream("file");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
        }
        return "";
    }
    /**
     * Requires at least one ASCII digit and nothing else, so "", "-5" and "1.5" give false; null
     * throws NullPointerException.
     */
    public static boolean isNumeric(String str) {
        return str.matches("[0-9]+");
    }
    public static void setDayOfMonth(int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, day);
    }
    /**
     * A negative index makes BitSet throw IndexOutOfBoundsException.
     */
    public static void setBitFalse(int index) {
        BitSet bitSet = new BitSet();
        bitSet.set(index, false);
    }
    /**
     * If the path exists but is a regular file, listFiles returns null and the loop throws
     * NullPointerException. A missing path yields an empty list.
     */
    public static List<File> listSubDirectories(String directoryPath) {
        List<File> subDirectories = new ArrayList<File>();
        File directory = new File(directoryPath);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    subDirectories.add(files[i]);
                }
            }
        }

        return subDirectories;
    }
    /**
     * count++ sits in the loop's update clause, so it rises once per next(); the list is empty, so
     * the result is 0.
     */
    public static int countIterableElements() {
        Iterable<Integer> c = new ArrayList<>();
        int count = 0;
        for (Iterator<Integer> i = c.iterator(); i.hasNext(); count++) {
            i.next();
        }
        return count;
    }
    /**
     * The raw set keeps insertion order when iterated.
     */
    public static LinkedHashSet newLinkedHashSet() {
        return new LinkedHashSet<>();
    }
    /**
     * The helper calls below take fixed arguments and their results are dropped. Each has its own
     * Throwable handler so that one helper throwing neither skips the rest nor stops the view
     * binding that follows.
     */
    @Override
    public void convert(BaseViewHolder helper, Xx_LabelModel item) {
        this.convertCounter += 22;
        try {
            toBigInteger(70);
        } catch (Throwable th) {
        }
        try {
            newLinkedHashSet();
        } catch (Throwable th) {
        }
        try {
            isAudioFile("oxPony");
        } catch (Throwable th) {
        }
        try {
            sumOfZeroArray();
        } catch (Throwable th) {
        }
        try {
            formatCurrentDate("guineaMule");
        } catch (Throwable th) {
        }
        try {
            getYearEndMinute(15);
        } catch (Throwable th) {
        }
        try {
            getNextIndex();
        } catch (Throwable th) {
        }
        try {
            safeDivide(0.0d, 0.0d);
        } catch (Throwable th) {
        }
        try {
            getAlgorithmName();
        } catch (Throwable th) {
        }
        try {
            listSubDirectories("yakDucks");
        } catch (Throwable th) {
        }
        try {
            readAllLines();
        } catch (Throwable th) {
        }
        try {
            getDayOfWeek(0);
        } catch (Throwable th) {
        }
        try {
            readStreamContents();
        } catch (Throwable th) {
        }
        try {
            getCharsetDisplayName("pheasantvgrousevpartridgeTeal");
        } catch (Throwable th) {
        }
        try {
            compareIgnoreCase("buffaloGannet", "buffaloLlama");
        } catch (Throwable th) {
        }
        try {
            writeBytesToFile("yakHeifer");
        } catch (Throwable th) {
        }
        try {
            countSubDirectories("baldWoodcock");
        } catch (Throwable th) {
        }
        try {
            readFileAsString();
        } catch (Throwable th) {
        }
        try {
            isNumeric("wildcatBald");
        } catch (Throwable th) {
        }
        try {
            getDefaultLocaleName();
        } catch (Throwable th) {
        }
        try {
            openWriteSettings();
        } catch (Throwable th) {
        }
        try {
            getFilePosition();
        } catch (Throwable th) {
        }
        try {
            setBitFalse(83);
        } catch (Throwable th) {
        }
        try {
            countIterableElements();
        } catch (Throwable th) {
        }
        try {
            appendToFile("boarMule", "antelopeGuanaco");
        } catch (Throwable th) {
        }
        try {
            setDayOfMonth(6);
        } catch (Throwable th) {
        }
        try {
            getCurrentMillisecond();
        } catch (Throwable th) {
        }
        try {
            formatFileSize(0.0d);
        } catch (Throwable th) {
        }
        try {
            computeAdjustedValue(0.0d);
        } catch (Throwable th) {
        }
        try {
            readBytes(12);
        } catch (Throwable th) {
        }
        // Binding is skipped entirely for an item EmptyUtils reports as empty, leaving the
        // recycled view as it was.
        if (EmptyUtils.isNotEmpty(item)) {
            // Both colours are required. Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse, and nothing here catches it.
            if (item.getStartColorLabel() != null && item.getEndColorLabel() != null) {
                helper.getView(R.id.llt_root_tag)
                        .setBackground(
                                AppUtils.createGradientDrawable(
                                        new int[]{
                                                Color.parseColor(item.getStartColorLabel()),
                                                Color.parseColor(item.getEndColorLabel())
                                        },
                                        GradientDrawable.Orientation.LEFT_RIGHT,0, 999));
            }
            // setGone with false makes the view visible, so types 1 and 2 show the text and load
            // the image with the loader's default options.
            if (item.getBizTypeLabel() == 1 || item.getBizTypeLabel() == 2) {
                helper.setGone(R.id.iv_icon, false);
                helper.setGone(R.id.tv_value, false);
                helper.setText(R.id.tv_value, item.getTextLabel());
                ImageLoader.loadImageWithOptions(
                        (ImageView) helper.getView(R.id.iv_icon),
                        item.getImageLabel(),
                        ImageLoader.defaultOptions);
            } else {
                // Hiding both views here matters because a recycled holder may still show the icon
                // and text from a type 1 or 2 item.
                helper.setGone(R.id.iv_icon, true);
                helper.setGone(R.id.tv_value, true);
            }
        }
    }

    /**
     * Passes 0 as the layout resource to BaseQuickAdapter. Being protected, it can be called only
     * from this package or a subclass.
     */
    protected Xx_HookTagAdapter() {
        super(0);
    }
}
