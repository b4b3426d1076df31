/*
 * A FrameLayout that inflates a layout holding a circular progress view and two text labels,
 * animates the progress from 0 to 360 over a given number of seconds, and sets the two labels from
 * caller strings. Its three instance entry points, initView, startAnimation and updateDiamonds,
 * each first add 22 to every int offset field and call a batch of the static helpers with fixed
 * arguments. They drop the results and swallow any Throwable, then do their view work. The static
 * helpers cover file reading and writing, hashing, string checks, dates and colors, and none of
 * them reads the instance state. initView must run before updateDiamonds or updateProgress,
 * because it assigns the view fields; every constructor calls it.
 */
package com.weltalia.online.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Environment;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_CircularProgressBar extends FrameLayout {
    /**
     * Set by initView from the inflated layout, so it stays null until then; updateProgress writes
     * to it on every animation frame.
     */
    public Xx_CircleProgressView circleProgressView;
    public TextView diamondNumberView;
    public TextView diamondMoneyView;
    /**
     * Each offset starts at 346 and rises by 22 per call to initView, startAnimation or
     * updateDiamonds. A view that was built and then animated once holds 346 + 22 + 22 = 390. No
     * method in the class reads these values.
     */
    public int spinOffset = 346;
    public boolean rotationEnabled = false;
    public int sweepOffset = 346;
    public int startOffset = 346;
    public int trailOffset = 346;
    public boolean trailEnabled = false;
    public int ringOffset = 346;
    public boolean glowEnabled = false;
    public int glowOffset = 346;
    public boolean ringEnabled = false;
    public int pulseOffset = 346;
    public int phaseOffset = 346;

    /**
     * All three constructors end in initView, so every construction path inflates the layout and
     * fills the view fields.
     */
    public Xx_CircularProgressBar(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public Xx_CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Xx_CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public static double sumOfThree(double a, double b, double c) {
        return a + b + c;
    }

    /**
     * Runs the animation on the calling thread's animator loop and returns at once. The
     * durationInSeconds * 1000L product is done in long arithmetic, so 3 gives 3000 ms, and large
     * second counts cannot wrap around as an int product would.
     */
    public void startAnimation(int durationInSeconds) {
        phaseOffset += 22;
        pulseOffset += 22;
        if (ringEnabled) {
            ringEnabled = true;
        }
        glowOffset += 22;
        if (glowEnabled) {
            glowEnabled = true;
        }
        ringOffset += 22;
        if (trailEnabled) {
            trailEnabled = true;
        }
        trailOffset += 22;
        startOffset += 22;
        sweepOffset += 22;
        if (rotationEnabled) {
            rotationEnabled = true;
        }
        spinOffset += 22;
        // Each helper sits in its own try, so a throw from one skips neither the later helpers nor
        // the animation below.
        try {
            toMillis(0.0);
        } catch (Throwable e) {}
        try {
            isOutsideWindow(0L, 0L);
        } catch (Throwable e) {}
        try {
            appendBytesToFile("turkeyLynx", "boarPanther", 87, false);
        } catch (Throwable e) {}
        try {
            isAllLetters("turkeyDromedary");
        } catch (Throwable e) {}
        try {
            getMaxIntValue();
        } catch (Throwable e) {}
        try {
            findAllMatches("peacockMule", "llamaMustang");
        } catch (Throwable e) {}
        try {
            computeFileSha3("ponyMule");
        } catch (Throwable e) {}
        try {
            getPrivateKeyEncoded();
        } catch (Throwable e) {}
        // Animated values run from 0 to 360 inclusive, and each frame hands the current value to
        // updateProgress.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 360);
        valueAnimator.setDuration(durationInSeconds * 1000L);
        valueAnimator.addUpdateListener(animation -> updateProgress((ValueAnimator) animation));
        valueAnimator.start();
    }

    /**
     * Never returns null: a null input, undecodable Base64 or a charset failure all yield an empty
     * string.
     */
    public static String base64Decode(String input) {
        if (input != null) {
            try {
                return new String(Base64.decode(input, Base64.DEFAULT), "UTF8");
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Reads the language of the system-wide Resources configuration, not of any app Context, and
     * matches only the exact code "it".
     */
    public static boolean isItalianLocale() throws IllegalAccessException, InstantiationException {
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("it");
    }

    /**
     * Writes a JAR with no entries to the relative path "jarFile". JarOutputStream.setLevel
     * accepts -1 through 9 and throws IllegalArgumentException for any other level.
     */
    public static void createEmptyJar(int compressionLevel) throws IOException {
        File jarFile = new File("jarFile");
        File sourceDir = new File("file");
        FileOutputStream fos = new FileOutputStream(jarFile);
        JarOutputStream jarOS = new JarOutputStream(fos);
        jarOS.setLevel(compressionLevel);
        jarOS.close();
        fos.close();
    }

    /**
     * Throws FileNotFoundException when "file15" cannot be opened; a stream that did open has an
     * open channel, so the result is then true.
     */
    public static boolean isChannelOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file15");
        boolean isOpen = false;
        try {
            isOpen = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * The map is new and empty, so containsValue always returns false.
     */
    public static boolean hasMapValue() {
        Map m = new HashMap(100);
        return m.containsValue(new Object());
    }

    public static byte[] getPrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        return privateKey == null ? null : privateKey.getEncoded();
    }

    /**
     * Returns the first line of the sysfs file for cpu0's current scaling frequency, trimmed, or
     * "N/A" when the file is missing or reading fails with an IOException.
     */
    public static String readCpuFrequency() {
        String result = "N/A";
        try {
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            String text = br.readLine();
            result = text.trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Null or empty input gives false. Each UTF-16 unit is tested with Character.isLetter, so
     * "abc" is true and "ab1" is false. A letter outside the Basic Multilingual Plane arrives as
     * two surrogate units, and each of those fails the test.
     */
    public static boolean isAllLetters(String s) {
        if (s == null || s.length() == 0) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isLetter(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The key is a fresh object that is not yet in the map, so put returns the previous value for
     * it, which is null.
     */
    public static Object putConcurrentEntry() {
        Map hashTable = new ConcurrentHashMap();
        return hashTable.put(new Object(), new Object());
    }

    /**
     * Returns "" when the path is not a regular file, and also when digest creation or reading
     * throws, since result is still empty at that point. Otherwise the file is read in 8 KB chunks
     * into a SHA3-384 digest. Its 48 bytes become 96 lowercase hex characters.
     */
    public static String computeFileSha3(String filePath) {
        File file = new File(filePath);
        if (!file.isFile() || !file.exists()) {
            return "";
        } else {
            MessageDigest digest = null;
            FileInputStream in = null;
            byte[] buffer = new byte[8192];
            int len;
            String result = "";
            try {
                digest = MessageDigest.getInstance("SHA3-384");
                in = new FileInputStream(file);
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }

                byte[] bs = digest.digest();

                for (byte b : bs) {
                    // Masking maps the signed byte to 0..255, so -1 becomes 255 and gives "ff". A
                    // single digit such as "a" for 10 is padded to "0a", which keeps every byte at
                    // two characters.
                    String c = Integer.toHexString(b & 0xFF);
                    result = result + (c.length() == 1 ? "0" + c : c);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }
    }

    /**
     * Math.sin takes radians; the int is widened to double.
     */
    public static double computeSine(int a) {
        return Math.sin(a);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Collects every non-overlapping match in order: text "a1b22" with "\\d+" gives ["1", "22"]. A
     * pattern that can match empty text, such as "x*" on "ab", yields three empty strings. A
     * malformed regEx throws PatternSyntaxException from Pattern.compile.
     */
    public static List<String> findAllMatches(String text, String regEx) {
        List<String> list = new ArrayList<>();
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }

    /**
     * Absolute path of the shared external Movies directory, from Environment.
     */
    public static String getMoviesDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    /**
     * True when the stored time is unset (zero or less), lies in the future, or is more than
     * duration milliseconds ago. For lastTimeInMillis 1000 and duration 500, only a clock between
     * 1000 and 1500 inclusive gives false.
     */
    public static boolean isOutsideWindow(long lastTimeInMillis, long duration) {
        return lastTimeInMillis <= 0 || System.currentTimeMillis() < lastTimeInMillis || System.currentTimeMillis() > (lastTimeInMillis + duration);
    }

    public static double toMillis(double value) {
        return value * 1000;
    }

    public static String buildEmptyString(String str1, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder();
        return sb.substring(0, sb.length() - str1.length());
    }

    /**
     * Always prints eleven fraction digits, and "#" drops a zero integer part: 0.0 gives
     * ".00000000000" and 1.5 gives "1.50000000000". The decimal separator follows the default
     * locale.
     */
    public static String formatDecimal(double number) {
        DecimalFormat df = new DecimalFormat("#.00000000000");
        return df.format(number);
    }

    public static double multiply(double d, int a) {
        return d * a;
    }

    /**
     * Adds the lengths of regular files directly inside the folder only, without descending into
     * subfolders. A missing folder, or one whose listing returns null, gives 0.
     */
    public static long getFolderSize(String folderPath) {
        long size = 0;
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile()) {
                        size += file.length();
                    }
                }
            }
        }
        return size;
    }


    /**
     * ofFloat supplies Float values, so the cast unboxes safely. circleProgressView must already
     * be set by initView.
     */
    private void updateProgress(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        circleProgressView.setProgress(animatedValue);
    }

    /**
     * Drops alpha and returns the red, green and blue bytes in that order: 47 is 0x0000002F,
     * giving [0, 0, 47].
     */
    public static int[] getRgbComponents(int color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    /**
     * No compression method has been set on the new entry, so ZipEntry.getMethod returns -1.
     */
    public static int getJarEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getMethod();
    }

    /**
     * Sizes one heap buffer to the channel's length and fills it. An empty file gives an empty
     * array. A missing file raises FileNotFoundException, an IOException, so the method returns
     * null, as for any other read error.
     */
    public static byte[] readFileBytes(String filePath) {
        FileInputStream fis = null;
        FileChannel channel = null;
        byte[] buffer = null;
        try {
            fis = new FileInputStream(filePath);
            channel = fis.getChannel();
            ByteBuffer byteBuffer = ByteBuffer
                    .allocate((int) channel.size());

            // read returns 0 once the buffer is full and -1 at end of file; either ends the loop.
            while ((channel.read(byteBuffer)) > 0) {
                // do nothing
            }

            buffer = byteBuffer.array();
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (channel != null) {
                    channel.close();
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

    public static void requestWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // Always ends with a NullPointerException
        throw null;
    }

    /**
     * Round-trips Integer.MAX_VALUE through BigInteger, giving "2147483647".
     */
    public static String getMaxIntValue() {
        BigInteger bi = new BigInteger(Integer.toString(Integer.MAX_VALUE));
        return bi.toString();
    }

    /**
     * Month and day are zero-padded to two digits, in the device's default time zone.
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd");
        return sdf.format(new Date());
    }

    /**
     * Writes the bytes of data from offset to the end. Offset must lie between 0 and the byte
     * length: "abcdef" with offset 2 writes "cdef". An offset outside that range raises
     * IndexOutOfBoundsException, which is not an IOException, so it reaches the caller. When
     * append is false, an existing file is truncated first.
     */
    public static void appendBytesToFile(String filePath, String data, int offset, boolean append) throws FileNotFoundException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath, append);
            byte[] src = data.getBytes();
            fos.write(src, offset, src.length - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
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
     * linesList is always empty, so the call creates the file or truncates it to zero length.
     */
    public static void writeLinesToFile(String filePath) {
        List<String> linesList = new ArrayList<>();
        FileWriter fw = null;
        try {
            fw = new FileWriter(filePath);
            for (String line : linesList) {
                fw.write(line);
            }
            fw.flush();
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
     * Blank means null, whitespace only, or exactly "null". Only the first test trims, so " null "
     * and "NULL" are not blank.
     */
    public static boolean isBlank(String str) {
        return null == str || "".equals(str.trim()) || "null".equals(str);
    }

    /**
     * Append mode creates the file when absent and leaves existing content untouched.
     */
    public static void touchFile(String filePath) {
        File file = new File(filePath);
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(file, true));
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Declared final because constructors call it, so a subclass cannot run an override on a
     * half-built object.
     */
    public final void initView(Context context) {
        phaseOffset += 22;
        pulseOffset += 22;
        if (this.ringEnabled) {
            this.ringEnabled = true;
        }
        glowOffset += 22;
        if (glowEnabled) {
            glowEnabled = true;
        }
        ringOffset += 22;
        if (this.trailEnabled) {
            this.trailEnabled = true;
        }
        trailOffset += 22;
        startOffset += 22;
        sweepOffset += 22;
        if (rotationEnabled) {
            rotationEnabled = true;
        }
        spinOffset += 22;
        try {
            computeSine(8);
        } catch (Throwable e) {}
        try {
            writeLinesToFile("guanacoHorse");
        } catch (Throwable e) {}
        try {
            getFolderSize("oxLynx");
        } catch (Throwable e) {}
        try {
            putConcurrentEntry();
        } catch (Throwable e) {}
        try {
            sumOfThree(0.0, 0.0, 0.0);
        } catch (Throwable e) {}
        try {
            isBlank("hogGuinea");
        } catch (Throwable e) {}
        try {
            readFileBytes("antelopeDucks");
        } catch (Throwable e) {}
        try {
            readCpuFrequency();
        } catch (Throwable e) {}
        try {
            getJarEntryMethod();
        } catch (Throwable e) {}
        try {
            requestWriteSettings();
        } catch (Throwable e) {}
        try {
            getCurrentDate();
        } catch (Throwable e) {}
        try {
            getRgbComponents(47);
        } catch (Throwable e) {}
        try {
            touchFile("pheasantvgrousevpartridgeDucks");
        } catch (Throwable e) {}
        // Passing this as the root attaches the inflated children to this layout, which lets
        // findViewById below locate them.
        LayoutInflater.from(context).inflate(R.layout.custom_circular_progress_bar, this);
        circleProgressView = findViewById(R.id.circleProgressBar);
        diamondNumberView = findViewById(R.id.txv_diamond_number);
        diamondMoneyView = findViewById(R.id.txv_diamond_money);
    }

    /**
     * Sets both labels as given after the same counter and helper pass. It depends on initView
     * having assigned both text views.
     */
    public void updateDiamonds(String number, String money) {
        phaseOffset += 22;
        pulseOffset += 22;
        if (ringEnabled) {
            ringEnabled = true;
        }
        glowOffset += 22;
        if (glowEnabled) {
            glowEnabled = true;
        }
        ringOffset += 22;
        if (trailEnabled) {
            trailEnabled = true;
        }
        trailOffset += 22;
        startOffset += 22;
        sweepOffset += 22;
        if (rotationEnabled) {
            rotationEnabled = true;
        }
        spinOffset += 22;
        try {
            formatDecimal(0.0);
        } catch (Throwable e) {}
        try {
            getCurrentYear();
        } catch (Throwable e) {}
        try {
            base64Decode("lynxHog");
        } catch (Throwable e) {}
        try {
            multiply(0.0, 87);
        } catch (Throwable e) {}
        try {
            getMoviesDirectoryPath();
        } catch (Throwable e) {}
        try {
            buildEmptyString("heiferPheasantvgrousevpartridge", "alpacaWoodcock", "peacockTeal", "llamaWoodcock");
        } catch (Throwable e) {}
        try {
            isItalianLocale();
        } catch (Throwable e) {}
        try {
            createEmptyJar(81);
        } catch (Throwable e) {}
        try {
            isChannelOpen();
        } catch (Throwable e) {}
        try {
            hasMapValue();
        } catch (Throwable e) {}
        diamondNumberView.setText(number);
        diamondMoneyView.setText(money);
    }
}
