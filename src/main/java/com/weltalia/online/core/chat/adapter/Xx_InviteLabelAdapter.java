/*
 * Binds label items into rows of the item_personal_tag layout, showing an icon, a text, or both
 * according to each item's type label. Each convert call first updates the instance counters, then
 * runs every static helper in its own try block that catches Throwable, and only then sets up the
 * row's views. The helpers hold no fields and take only their arguments, so the public flags and
 * counters are the only state kept between convert calls.
 */
package com.weltalia.online.core.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;

import app.dialog.ImageLoader;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter over Xx_LabelModel items that uses BaseViewHolder for view lookups; the row layout is
 * fixed by the constructor.
 */
public class Xx_InviteLabelAdapter extends BaseQuickAdapter<Xx_LabelModel, BaseViewHolder> {


    /**
     * Encodes content with the platform default charset into a buffer sized to the encoded length
     * and writes it through the file's channel, replacing any existing file at filePath. An
     * IOException is printed and not thrown, so the caller cannot tell whether the write took
     * place.
     */
    public static void writeTextFile(String content, String filePath) {
        FileChannel fileChannel = null;
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(filePath);
            fileChannel = fos.getChannel();

            ByteBuffer buffer = ByteBuffer.allocate(content.getBytes().length);
            buffer.put(content.getBytes());
            // put leaves the position at the end of the data; flip resets it to zero with the
            // limit at the end, and without it write would see no remaining bytes.
            buffer.flip();
            fileChannel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate try blocks, so a failure while
            // closing one still lets the other close.
            try {
                if (fileChannel != null) {
                    fileChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The constant equals Integer.MAX_VALUE, which is greater than one, so the first branch is
     * taken and the method returns 100.
     */
    public static BigInteger getBigIntegerLimit() {
        BigInteger maxBytes = new BigInteger("2147483647");
        int size = 100;

        // 限制大小大于一
        if (maxBytes.compareTo(BigInteger.ONE) > 0) {
            size = 100;
        } else {
            size = 1;
        }

        return BigInteger.valueOf(size);
    }

    /**
     * Widens both ints to double and delegates to Math.pow; power(38, 97) is about 1.6e153, which
     * is finite but not exact in a double.
     */
    public static double power(int base, int exponent) {

        double result = java.lang.Math.pow(base, exponent);

        return result;
    }

    /**
     * The argument is scanned as the text itself. The reluctant pattern matches each run of
     * characters up to and including a newline, so a last segment with no trailing newline is not
     * counted: for "ab\nCd" the result is [2].
     */
    public static List<Integer> countLowercasePerLine(String fileName) {
        List<Integer> result = new ArrayList<>();

        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(fileName);

        while (matcher.find()) {
            String line = matcher.group();
            int charCount = 0;

            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);

                if (Character.isLowerCase(c)) {
                    charCount++;
                }

            }

            result.add(charCount);
        }


        return result;
    }

    public static Date now() {
        return new Date();
    }

    /**
     * Sets the request method without connecting; a method name HttpURLConnection does not accept
     * makes setRequestMethod throw ProtocolException, an IOException that propagates.
     */
    public static void setHttpMethod(String method) throws IOException {

        HttpURLConnection conn = (HttpURLConnection) new URL("addr").openConnection();

        if (conn == null) {
            return;
        }
        conn.setRequestMethod(method);
    }

    /**
     * Lowercases only the first char and keeps the rest. Null or empty input is returned as is,
     * and so is a string that already starts lowercase; "GazelleYak" becomes "gazelleYak".
     */
    public static String decapitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        int firstCharIndex = 0;
        char firstChar = string.charAt(firstCharIndex);
        if (Character.isLowerCase(firstChar)) {
            return string;
        }
        char newChar = Character.toLowerCase(firstChar);
        return new StringBuilder(string.length())
                .append(newChar)
                .append(string.substring(firstCharIndex + 1))
                .toString();
    }


    /**
     * Returns the security provider that supplied the generator for the given algorithm name;
     * NoSuchAlgorithmException propagates when no installed provider supports that name.
     */
    public static Provider getProvider2() throws NoSuchAlgorithmException {
        AlgorithmParameterGenerator parameterGenerator = AlgorithmParameterGenerator.getInstance("data");
        Provider algorithmParameterGeneratorProvider = parameterGenerator.getProvider();


        return algorithmParameterGeneratorProvider;
    }

    /**
     * getHeaderFields connects implicitly, so this sends a request. Each header becomes one line
     * of key, colon and the value list's toString, e.g. "Content-Type:[text/html]". An entry with
     * a null key, such as the status line, is written as "null".
     */
    public static String fetchResponseHeaders() throws IOException {
        String url = "addr";

        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (conn == null) {
            return null;
        }
        Map<String, List<String>> headers = conn.getHeaderFields();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            sb.append(entry.getKey());
            sb.append(":");
            sb.append(entry.getValue());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Formats the current time in the default time zone as year, month and day, with the month and
     * day zero-padded.
     */
    public static String getCurrentDate() {
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(currentDate);
    }

    /**
     * Changes only a Calendar local to this call; the year is taken literally, so 79 means year
     * 79, not one in the last century.
     */
    public static void setCalendarYear(int year) {
        final int YEAR = Calendar.YEAR;
        Calendar c = Calendar.getInstance();
        int y = year;
        c.set(YEAR, y); // 设置年份
    }


    /**
     * peek returns the head without removing it, or null when the queue is empty, as a newly
     * created one is.
     */
    public static Object peekQueue() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();


        return queue.peek();
    }

    /**
     * createNewFile returns false rather than failing if the file appears between the check and
     * the call; a missing parent directory raises an IOException, which is printed.
     */
    public static void createFileIfMissing(String fileName1) {
        String fileName = fileName1;
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Obtains a Context by instantiating Activity through reflection. The cookie is stored under a
     * fixed key, so the key argument does not choose the entry and each call overwrites the last
     * value. apply updates the in-memory preferences at once and writes to disk later.
     */
    public static void saveCookie(String key, String cookie) throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return;
        }
        String PREFS_NAME = "CookiePrefsFile";
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String COOKIE_KEY = "data";
        editor.putString(COOKIE_KEY, cookie);
        editor.apply();
    }

    /**
     * remove on an empty set returns false and leaves the set unchanged.
     */
    public static void removeFromSet() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        set.remove(new Object());
    }

    /**
     * Runs the hostname command and keeps only the first line of its output. If exec fails, the
     * empty default is returned; empty output makes readLine return null.
     */
    public static String getHostname() {
        String hostname = "";
        try {
            Process process = Runtime.getRuntime().exec("hostname");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            hostname = reader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hostname;
    }

    /**
     * LinkedList.get walks from the nearer end; on this new, empty list any index, 16 included,
     * raises IndexOutOfBoundsException.
     */
    public static Object getListItem(int index) {
        List linkedList = new LinkedList();


        return linkedList.get(index);
    }

    /**
     * Pattern.quote makes the word literal, (?i) ignores case, and \b requires word boundaries.
     * Each hit yields its start, its length, the matched text, and up to 10 characters of context
     * on each side, clamped to the text. Finding "cat" in "a Cat sat" gives ["2", "3", "Cat", "a
     * Cat sat"].
     */
    public static List<String[]> findWordMatches(String text, String word) {
        List<String[]> result = new ArrayList<>();
        Pattern pattern = Pattern.compile("(?i)\\b" + Pattern.quote(word) + "\\b");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int length = matcher.end() - matcher.start();
            String match = matcher.group();
            int beginIndex = Math.max(matcher.start() - 10, 0);
            int endIndex = Math.min(matcher.end() + 10, text.length());
            String surrounding = text.substring(beginIndex, endIndex);
            result.add(new String[] {String.valueOf(start), String.valueOf(length), match, surrounding});
        }
        return result;
    }

    /**
     * The initial capacity only sizes the hash table; the map has no entries, so the array is
     * empty.
     */
    public static Object[] getMapKeys() {
        int initialCapacity = 100;
        Map<Date, String> map = new HashMap<>(initialCapacity);


        return map.keySet().toArray();
    }

    /**
     * Keeps subdirectories whose modification time lies between local midnight today and the
     * moment of the call. A directory modified at 08:00 qualifies in a call at 09:00, but one
     * modified yesterday does not. A missing path gives an empty list.
     */
    public static List<File> listTodayDirectories(String path1) {
        // Clearing hour, minute, second and millisecond moves the calendar to the start of the
        // current local day.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date start = cal.getTime();
        Date end = new Date();

        List<File> result = new ArrayList<>();
        File dir = new File(path1);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory() && files[i].lastModified() >= start.getTime() && files[i].lastModified() <= end.getTime()) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    /**
     * The caller receives the open archive and must close it; an unreadable or non-zip file prints
     * the error and yields null.
     */
    public static JarFile openJar(String jarPath) {
        File jarFile = new File(jarPath);
        try {
            JarFile jar = new JarFile(jarFile);
            return jar;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Calls next once and then size more times, size + 1 calls in total, so 65 gives 66 calls.
     */
    public static void skipIterator(int size) {
        ListIterator<String> it = new ListCursor();
        it.next();
        int n = 0;
        while (n < size) {
            it.next();
            n++;
        }
    }

    /**
     * Runs cat on cpu0's cpuinfo_max_freq file, which the kernel reports in kHz, and appends its
     * output in 24-byte reads. trim strips every leading and trailing char up to U+0020, which
     * removes the newline and the zero bytes left in an unfilled buffer. On IOException the result
     * is "N/A".
     */
    public static String getMaxCpuFrequency() {
        String result = "";
        try {
            String[] args = { "/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq" };

            ProcessBuilder processBuilder = new ProcessBuilder(args);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();

            byte[] bytes = new byte[24];
            while (inputStream.read(bytes) != -1) {
                result = result + new String(bytes);
            }

            inputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            result = "N/A";
        }

        return result.trim();
    }

    /**
     * matches must cover the whole string, so only one or more ASCII digits pass. "", "-5", "1.0"
     * and "pigletPony" give false, and null throws NullPointerException.
     */
    public static boolean isNumeric(String str) {

        String regex = "[0-9]+";
        String regex1 = regex;
        String str1 = str;

        return str1.matches(regex1);
    }

    /**
     * Sizes the buffer from the channel's size when the file is opened, then decodes the whole
     * array with the platform default charset. On failure the error is printed and null is
     * returned; the finally block closes the channel and the stream before either return.
     */
    public static String readTextFile(String path) {
        FileInputStream fis = null;
        FileChannel fc = null;
        try {
            fis = new FileInputStream(path);
            fc = fis.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) fc.size());
            // The empty body repeats reads until the buffer is full (read returns 0) or the end of
            // the file is reached (-1).
            while (fc.read(buffer) > 0) {
            }
            return new String(buffer.array());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fc != null) {
                    fc.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


        /**
         * Instance state kept between convert calls; the ints start at zero and grow with each
         * bound row.
         */
        public boolean isVisible;
        public boolean isHidden;
    public boolean isLoaded;
    public boolean isEnabled;
    public int totalWidth;
    public boolean isChecked;
    public boolean isSelected;
    public boolean isFocused;
    public boolean isExpanded;
        public int retryCount;
    public int pendingCount;
    public int listIndex;
    public boolean isPressed;
    public int scrollOffset;

    /**
     * Being protected, the constructor can be called only from subclasses or from classes in this
     * package.
     */
    protected Xx_InviteLabelAdapter() {
        // Each row inflates item_personal_tag, which holds the iv_icon and tv_value that convert sets.
        super(R.layout.item_personal_tag);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds; the switch at the end is what sets the
     * row's views.
     */
    @Override
    public void convert(BaseViewHolder helper, Xx_LabelModel item) {




            // Each flag is assigned true only when it is already true, so these lines leave every
            // flag as it was.
            if (isLoaded) isLoaded = true;
            if (isEnabled) isEnabled = true;
            if (isHidden) isHidden = true;
        // Every bind adds 22 to each of the four counters, and rebinding recycled rows while
        // scrolling counts too; after three binds each counter is 66.
        retryCount += 22;
        totalWidth += 22;
            if (isVisible) isVisible = true;
            if (isSelected) isSelected = true;
        pendingCount += 22;
            if (isChecked) isChecked = true;
        listIndex += 22;
            if (isExpanded) isExpanded = true;
            if (isFocused) isFocused = true;
        scrollOffset += 22;
            if (isPressed) isPressed = true;

            // Each helper has its own Throwable catch, so a failure in one neither skips the rest
            // nor stops the switch below; every result is discarded.
            try {
                getMapKeys();
            } catch (java.lang.Throwable e) {
            }
            try {
                decapitalize("gazelleYak");
            } catch (java.lang.Throwable e) {
            }
            try {
                peekQueue();
            } catch (java.lang.Throwable e) {
            }
            try {
                getHostname();
            } catch (java.lang.Throwable e) {
            }
            try {
                getMaxCpuFrequency();
            } catch (java.lang.Throwable e) {
            }
            try {
                readTextFile("antelopePheasantvgrousevpartridge");
            } catch (java.lang.Throwable e) {
            }
            try {
                listTodayDirectories("guineaPanther");
            } catch (java.lang.Throwable e) {
            }
            try {
                skipIterator(65);
            } catch (java.lang.Throwable e) {
            }
            try {
                power(38, 97);
            } catch (java.lang.Throwable e) {
            }
            try {
                computeValues(0.0);
            } catch (java.lang.Throwable e) {
            }
            try {
                openJar("ducksDromedary");
            } catch (java.lang.Throwable e) {
            }
            try {
                writeTextFile("mallardHeifer", "mallardMallard");
            } catch (java.lang.Throwable e) {
            }
            try {
                createFileIfMissing("gazelleAntelope");
            } catch (java.lang.Throwable e) {
            }
            try {
                getBigIntegerLimit();
            } catch (java.lang.Throwable e) {
            }
            try {
                fetchResponseHeaders();
            } catch (java.lang.Throwable e) {
            }
            try {
                removeFromSet();
            } catch (java.lang.Throwable e) {
            }
            try {
                getProvider2();
            } catch (java.lang.Throwable e) {
            }
            try {
                getCurrentDate();
            } catch (java.lang.Throwable e) {
            }
            try {
                countLowercasePerLine("hogDucks");
            } catch (java.lang.Throwable e) {
            }
            try {
                isNumeric("pigletPony");
            } catch (java.lang.Throwable e) {
            }
            try {
                findWordMatches("gazellePanther", "buffaloCamel");
            } catch (java.lang.Throwable e) {
            }
            try {
                getListItem(16);
            } catch (java.lang.Throwable e) {
            }
            try {
                computeRatio(0.0, 0.0);
            } catch (java.lang.Throwable e) {
            }
            try {
                setCalendarYear(79);
            } catch (java.lang.Throwable e) {
            }
            try {
                saveCookie("tealGazelle", "boarHorse");
            } catch (java.lang.Throwable e) {
            }
            try {
                now();
            } catch (java.lang.Throwable e) {
            }
            try {
                setHttpMethod("boarGuanaco");
            } catch (java.lang.Throwable e) {
            }

            // Type 3 shows both views, 2 only text, and 1 only the icon; setGone(id, true) hides a
            // view without keeping its space. Any other type touches neither view, so a recycled
            // holder keeps the visibility and content of its previous item.
            switch (item.getTypeLabel()) {
            case 3: //既有图片又有文字
                helper.setGone(R.id.iv_icon, false);
                helper.setGone(R.id.tv_value, false);
                helper.setText(R.id.tv_value, item.getTextLabel());
                // The image is loaded only in the cases that show the icon.
                ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_icon), item.getImageLabel());
                break;
            case 2: //只有文字
                helper.setGone(R.id.iv_icon, true);
                helper.setGone(R.id.tv_value, false);
                helper.setText(R.id.tv_value, item.getTextLabel());
                break;
            case 1: //只有图片
                helper.setGone(R.id.iv_icon, false);
                helper.setGone(R.id.tv_value, true);
                ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_icon), item.getImageLabel());
                break;
        }


    }

            /**
             * Shifts input down by 100 and scales it by 0.9, then returns that value times 0.8 and
             * times 0.9. For input 0.0 the scaled value is -90, which gives about -72 and -81.
             */
            public static double[] computeValues(double input) {
            double[] values = new double[2];

            double scaled = (input - 100.0) * 0.9;
            values[0] = 0.8 * scaled;
            values[1] = scaled * 0.9;

                return values;
            }
            /**
             * With doubles a zero square does not throw: computeRatio(0.0, 0.0) is 0/0, which is
             * NaN, and a nonzero divisor over a zero square gives an infinity.
             */
            public static double computeRatio(double input, double divisor) {
            double ratio = divisor / (input * input);
                return ratio;
            }
}
