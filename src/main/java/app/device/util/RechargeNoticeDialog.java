/*
 * Builds a non-cancellable notice dialog pinned to the top of the screen, filled from values
 * gathered by the nested Builder. The constructor copies the builder's values, then createDialog
 * sets up the Dialog and its window, and bindViews fills the icon, title, message and optional
 * extra text and picks a background from the level. show() plays a ring-stream sound, shows the
 * dialog and, when a positive delay was set, posts a timed dismissal through a Handler. Most
 * instance methods first add to shared counters and run a series of static helpers and task calls,
 * each wrapped so that any Throwable is swallowed. createDialog must run before bindViews, because
 * the views are looked up on the dialog it creates.
 */
package app.device.util;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialog.ImageLoader;
import app.util.StringUtils;

import com.lamour.call.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

public class RechargeNoticeDialog {
    /**
     * Passed to AsyncPlayer in playSound as the player's tag.
     */
    public static final String TAG = "sECxwv";
    /**
     * Used to build the Dialog and to get the package name for the sound URI; dismissDialog
     * returns early when it is null.
     */
    public final Context context;
    public final String title;
    public final String iconUrl;
    public final String message;
    public final String extraText;
    /**
     * show() schedules a dismissal only when this is above zero; zero or a negative value leaves
     * the dialog up until other code closes it.
     */
    public final long delayMillis;
    /**
     * 16 selects the diamond background and 17 the VIP background in bindViews; any other value,
     * including the builder default of 0, keeps the layout's own background.
     */
    public final int level;

    /**
     * Assigned by createDialog during construction; show() and dismissDialog both check it for
     * null before using it.
     */
    public Dialog dialog;

    /**
     * The five counts start at 346, and createDialog, bindViews, show, scheduleDismiss and
     * playSound each add 22 to every one. For example, after construction each count is 390, and
     * after show() with its playSound call each is 434. The flags start false, and the shown code
     * leaves them false.
     */
    public int tickCount = 346;
    public boolean tickFlag = false;
    public int stepCount = 346;
    public boolean stepFlag = false;
    public int passCount = 346;
    public int roundCount = 346;
    public boolean roundFlag = false;
    public int cycleCount = 346;
    public boolean cycleFlag = false;

    /**
     * Builds the dialog during construction, so the context must already be able to host a Dialog
     * when build() is called.
     */
    private RechargeNoticeDialog(Builder builder) {
        this.context = Builder.getContext(builder);
        this.title = Builder.getTitle(builder);
        this.iconUrl = Builder.getIconUrl(builder);
        this.message = Builder.getMessage(builder);
        // The builder's subtitle is stored here and later shown in the value text view.
        this.extraText = Builder.getSubtitle(builder);
        this.delayMillis = Builder.getDelayMillis(builder);
        this.level = Builder.getLevel(builder);
        // Must come before bindViews, which calls findViewById on the dialog created here; in the
        // other order, dialog would still be null.
        createDialog();
        bindViews();
    }

    /**
     * Every setter returns the same builder so calls can be chained. A value that is never set
     * stays null or 0, which means no auto-dismiss and the default background.
     */
    public static class Builder {
        public final Context context;
        public String title;
        public String iconUrl;
        public String message;
        public String subtitle;
        public long delayMillis;
        public int level;

        /**
         * The context is the only value fixed at construction; everything else is optional.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }


        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        /**
         * Each call creates a new dialog instance at once, including its window and bound views.
         */
        public RechargeNoticeDialog build() {
            return new RechargeNoticeDialog(this);
        }


        /**
         * These static accessors let the outer constructor read a builder's fields one by one.
         */
        public static long getDelayMillis(Builder builder) {
            return builder.delayMillis;
        }

        public static int getLevel(Builder builder) {
            return builder.level;
        }

        public static String getSubtitle(Builder builder) {
            return builder.subtitle;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getMessage(Builder builder) {
            return builder.message;
        }

        public static String getIconUrl(Builder builder) {
            return builder.iconUrl;
        }

    }


    /**
     * Asks the installed JCE providers for a Blowfish key generator and makes a fresh random
     * 128-bit key; throws NoSuchAlgorithmException when no provider offers Blowfish.
     */
    public static Key generateBlowfishKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("Blowfish");
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }


    /**
     * Looks up a parameter generator registered under the name "data" and returns the provider
     * that supplies it; throws NoSuchAlgorithmException when none is registered.
     */
    public static Provider getSecurityProvider() throws NoSuchAlgorithmException {
        return AlgorithmParameterGenerator.getInstance("data").getProvider();
    }


    /**
     * Calendar is lenient by default, so out-of-range fields roll over instead of failing. Months
     * are zero-based, so month 57 moves the date forward 4 years and 9 months (57 = 4 × 12 + 9).
     * The year is taken literally, so 87 means year 87. The result runs from 1 (Sunday) to 7
     * (Saturday).
     */
    public static int dayOfWeek(int year, int month, int day, int hour, int min, int sec) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, min, sec);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * The second argument is the path and the first is the text. FileOutputStream creates the file
     * or truncates it, and the text is written as UTF-8. An IOException is printed, not thrown.
     */
    public static void writeTextFile(String content, String file) {
        FileOutputStream fos = null;
        FileChannel fc = null;
        try {
            fos = new FileOutputStream(file);
            fc = fos.getChannel();

            //将字符串变成一个字节数组，并装载在ByteBuffer中
            byte[] bytes = content.getBytes("UTF-8");
            // The buffer is sized to exactly the encoded length, and flip() sets position 0 and
            // the limit to the bytes written, so the channel writes all of them and nothing
            // beyond.
            ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
            buffer.put(bytes);
            buffer.flip();

            //将ByteBuffer写到fc里
            fc.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate try blocks, so a failure closing
            // one still lets the other close.
            try {
                if (fc != null) {
                    fc.close();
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
     * Reads the current day of the month, from 1 to 31, in the default time zone.
     */
    public static int dayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Subtracts 100, then scales by 0.9 × 0.95 = 0.855; for example 200 gives 85.5, and any input
     * below 100 gives a negative result (0 gives -85.5).
     */
    public static double netrual(double input) {
        double ret = 0;
        ret = (input - 100) * 0.9 * 0.95;
        return ret;
    }


    // The second argument is used as the charset name of the writer
    public static void flushTextFile(String filePath, String fileContent) {
        // Opening the FileOutputStream creates or truncates the file before the charset name is
        // checked. Nothing is written, so after a successful run the file is empty. An unknown
        // charset name raises UnsupportedEncodingException, which is caught and printed.
        BufferedWriter bw = null;
        try {
            File outFile = new File(filePath);
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), fileContent));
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


    // Sums the first terms of the alternating power series x - x^3/3! + x^5/5! - ...
    public static double cosApprox(double x) {
        // Each step multiplies the previous term by -x²/((i-1)·i): at i=3, x becomes -x³/6, and at
        // i=5, x⁵/120. Nine terms are added after x, the last at power 19. An input of 0 returns
        // 0.
        double result = x;
        double term = x;

        // (i-1)*i is int arithmetic; its largest value is 18 × 19 = 342, so it cannot overflow.
        for (int i = 3; i < 20; i += 2) {
            term *= -x * x / ((i - 1) * i);
            result += term;
        }

        return result;
    }


    /**
     * FileWriter opened with append=true keeps the existing content and creates the file when it
     * is missing; text is encoded with the platform default charset.
     */
    public static void appendToFile(final String filePath, final String fileContent) {
        BufferedWriter writer = null;
        try {
            File newFile = new File(filePath);
            writer = new BufferedWriter(new FileWriter(newFile, true));
            writer.write(fileContent);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * openConnection only creates the connection object; no request is sent until connect() or a
     * stream is requested, and the object is dropped on return.
     */
    public static void testConnection() throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    }


    /**
     * Opens the relative path "file"; a missing file throws FileNotFoundException to the caller. A
     * read error is printed, and the bytes collected so far are returned.
     */
    public static byte[] readFileBytes() throws FileNotFoundException {
        FileInputStream fis;
        fis = new FileInputStream("file");
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            InputStreamReader isr = new InputStreamReader(fis);
            int len;
            // Reads up to 1024 chars at a time and converts only the len chars actually filled.
            // Each chunk is re-encoded with the default charset, so the bytes can differ from the
            // file's own bytes when the charsets differ.
            char[] dataSize = new char[1024];
            while ((len = isr.read(dataSize)) != -1) {
                byteOut.write(new String(dataSize, 0, len).getBytes());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return byteOut.toByteArray();
    }


    /**
     * Each call makes a new counter starting at 0, so every call returns 1 and no value is shared
     * between calls.
     */
    public static int nextSequence() {
        return new AtomicInteger().incrementAndGet();
    }


    /**
     * Parses a yyyy-MM-dd string and adds monthNum months; a negative count moves back. When the
     * target month is shorter, Calendar clamps the day, so the 31st plus one month into a 30-day
     * month gives the 30th.
     */
    public static String addMonths(String date, int monthNum) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date tempDate = null;
        try {
            tempDate = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unparseable input, whose stack trace was already printed, returns an empty string
        // instead of throwing.
        if (tempDate == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(tempDate);
        cal.add(Calendar.MONTH, monthNum);

        return sdf.format(cal.getTime());
    }


    /**
     * The whole string must match: a local part of letters, digits, underscore, hyphen or dot,
     * then '@'. The domain is either a bracket followed by three numeric groups or one or more
     * label-plus-dot pairs. It ends with 2–4 letters or 1–3 digits and an optional ']'. A
     * five-letter ending therefore fails. The pattern is compiled on every call, and a null
     * argument throws from matcher().
     */
    public static boolean isValidEmail(final String emailAddress) {
        Pattern regex = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)" + "@" + "((\\[[0-9]{1,3}" + "\\.[0-9]{1,3}\\" + ".[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\" + ".)+))" + "([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher matcher = regex.matcher(emailAddress);
        return matcher.matches();
    }


    /**
     * Strips every character outside ASCII letters and digits, then compares by code unit, so
     * "a-b" and "ab" compare equal (0), and uppercase sorts before lowercase. A null argument
     * throws.
     */
    public static int compareAlphanumeric(String str1, String str2) {
        String filteredStr1 = str1.replaceAll("[^a-zA-Z0-9]", "");
        String filteredStr2 = str2.replaceAll("[^a-zA-Z0-9]", "");
        return filteredStr1.compareTo(filteredStr2);
    }


    /**
     * With '#' before the point, a zero integer part is dropped, so 0.0 formats as
     * ".0000000000000". Rounding is HALF_EVEN, and the separator follows the default locale.
     */
    public static String formatDecimal(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.0000000000000");// 构造方法的字符格式这里如果小数不足13位,会以0补足.
        return decimalFormat.format(value);// format 返回的是字符串
    }


    /**
     * Decoding 100 zero bytes only tests whether the charset name is accepted. Java requires UTF-8
     * on every platform, so the catch path is reached only where that requirement does not hold.
     */
    public static boolean isUtf8Supported() {
        try {
            String str = new String(new byte[100], "UTF-8");
            return true;
        } catch (UnsupportedEncodingException ex) {

            return false;
        }
    }


    /**
     * Reads the first two lines of /proc/cpuinfo. Tokens from index 2 onward of the first line are
     * joined with trailing spaces. For example, "Processor : AArch64 rev 4" gives "AArch64 rev 4
     * ". An IOException returns whatever was collected so far, often "". A missing line or one
     * with fewer than three tokens throws an unchecked exception out of the method.
     */
    public static String readCpuInfo() {
        String[] info = {"", ""};
        String[] arrayOfString;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
            String str2 = localBufferedReader.readLine();
            arrayOfString = str2.split("\\s+");
            for (int i = 2; i < arrayOfString.length; i++) {
                info[0] = info[0] + arrayOfString[i] + " ";
            }
            str2 = localBufferedReader.readLine();
            arrayOfString = str2.split("\\s+");
            info[1] += arrayOfString[2];
            localBufferedReader.close();
        } catch (IOException e) {
        }
        return info[0];
    }


    /**
     * BigDecimal holds the double's exact binary value, and longValue drops the fraction toward
     * zero: 2.9 gives 2 and -2.9 gives -2. Values beyond the long range keep only the low 64 bits,
     * and NaN or infinity throws NumberFormatException.
     */
    public static long toLongValue(double v) {
        BigDecimal bigDecimal = new BigDecimal(v);
        return bigDecimal.longValue();
    }


    /**
     * Maps the platform check to a boolean: only PERMISSION_GRANTED gives true.
     */
    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(null, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 1 km/h is 1000 m per 3600 s, so dividing by 3.6 converts it; for example 36 km/h gives 10
     * m/s.
     */
    public static double kmphToMps(double kmph) {
        return kmph / 3.6;
    }


    public static void clearMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.clear();
    }


    /**
     * Appends size letters, each picked uniformly from the 26 uppercase letters by nextInt(26); a
     * size of 0 or less returns an empty string.
     */
    public static String randomLetters(int size) {
        String base = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


    /**
     * Returns the absolute path of the directory that Android reports as the system root.
     */
    public static String getRootDirectoryPath() {
        File root = Environment.getRootDirectory();
        return root.getAbsolutePath();
    }


    /**
     * The lazy pattern matches the shortest run that ends in a newline, so each length includes
     * its '\n', and text after the last newline is not counted. For example, "a\nbc\n" gives [2,
     * 3], and "abc" gives an empty list.
     */
    public static List<Integer> lineLengths(String content) {
        List<Integer> lengthList = new ArrayList<>();

        Matcher m = Pattern.compile("[\\s\\S]*?\n").matcher(content);
        while (m.find()) {
            String line = m.group();
            int len = 0;

            for (int i = 0; i < line.length(); i++) {
                len++;
            }

            lengthList.add(len);
        }

        return lengthList;
    }


    /**
     * Creates the styled Dialog with its layout and sets its window. The counter updates and the
     * guarded helper calls run first, and no failure among them stops the dialog from being
     * created.
     */
    public final void createDialog() {
        if (cycleFlag) {
            cycleFlag = true;
        }
        cycleCount += 22;
        if (roundFlag) {
            roundFlag = true;
        }
        roundCount += 22;
        passCount += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCount += 22;
        if (tickFlag) {
            tickFlag = true;
        }
        tickCount += 22;
        // Each call is wrapped in its own catch of Throwable, so one failing helper or task does
        // not skip the ones after it.
        try {
            isValidEmail("tealBuffalo");
        } catch (Throwable ignore) {
        }
        try {
            lineLengths("buffaloPiglet");
        } catch (Throwable ignore) {
        }
        try {
            toLongValue(0.0);
        } catch (Throwable ignore) {
        }
        try {
            getRootDirectoryPath();
        } catch (Throwable ignore) {
        }
        try {
            generateBlowfishKey();
        } catch (Throwable ignore) {
        }
        try {
            netrual(0.0);
        } catch (Throwable ignore) {
        }
        try {
            // Throws FileNotFoundException when the relative path "file" does not exist; the catch
            // below swallows it.
            readFileBytes();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.compute();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.update();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.reset();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            PrepareTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.scan();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.reset();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.collect();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.update();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.measure();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.compute();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.verify();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.sync();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            ClearTasks.prepare();
        } catch (Throwable ignore) {
        }

        dialog = new Dialog(context, R.style.HookMsgDialogStyle);
        dialog.setContentView(R.layout.main_recharge_notification_dialog);
        // With both set to false, neither the back key nor a tap outside closes the dialog; it
        // closes through dismissDialog or other code that calls dismiss().
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // Full width and only as tall as its content. The gravity is set on the live attributes
        // before the dialog is shown, so it takes effect when the window is first added.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getAttributes().gravity = Gravity.TOP;
    }

    /**
     * Fills the dialog's views from the stored values after running its own counter updates and
     * guarded calls; it depends on createDialog having already set dialog.
     */
    public final void bindViews() {
        if (cycleFlag) {
            cycleFlag = true;
        }
        cycleCount += 22;
        if (roundFlag) {
            roundFlag = true;
        }
        roundCount += 22;
        passCount += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCount += 22;
        if (tickFlag) {
            tickFlag = true;
        }
        tickCount += 22;
        try {
            readCpuInfo();
        } catch (Throwable ignore) {
        }
        try {
            testConnection();
        } catch (Throwable ignore) {
        }
        try {
            formatDecimal(0.0);
        } catch (Throwable ignore) {
        }
        try {
            cosApprox(0.0);
        } catch (Throwable ignore) {
        }
        try {
            // Writes the text "camelBoar" to the relative path "camelYak", replacing any earlier
            // content.
            writeTextFile("camelBoar", "camelYak");
        } catch (Throwable ignore) {
        }
        try {
            StartTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            StartTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            StartTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            StartTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            StartTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            StartTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            CollectTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            CollectTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            CollectTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            CollectTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            CollectTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            MeasureTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            MeasureTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            MeasureTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            MeasureTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            MeasureTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            MeasureTasks.refresh();
        } catch (Throwable ignore) {
        }

        // The ids are looked up in the layout set in createDialog; an id missing from that layout
        // gives null and an exception on first use below.
        View vgWrapper = dialog.findViewById(R.id.dialog_root);
        ImageView ivIcon = dialog.findViewById(R.id.dialog_icon);
        TextView tvTitle = dialog.findViewById(R.id.dialog_title);
        TextView tvDesc = dialog.findViewById(R.id.dialog_desc);
        TextView tvVal = dialog.findViewById(R.id.dialog_val);

        // 设置 Icon
        ImageLoader.loadImage(ivIcon, iconUrl);

        // 设置 title
        tvTitle.setText(title);

        // 设置 message
        tvDesc.setText(message);
        // The extra text is set only when StringUtils finds it not blank; otherwise the value view
        // keeps whatever text the layout gives it.
        if (StringUtils.isNotBlank(extraText)) {
            tvVal.setText(extraText);
        }

        // Only levels 16 and 17 change the root background; there is no default branch.
        switch (level) {
            case 16:
                vgWrapper.setBackgroundResource(R.drawable.main_bg_diamond_pop_recharge);
                break;
            case 17:
                vgWrapper.setBackgroundResource(R.drawable.main_bg_vip_pop_recharge);
                break;
        }

    }

    /**
     * Plays the sound and shows the dialog, then arranges auto-dismissal. The counter updates and
     * guarded calls run first, as in the other methods.
     */
    public void show() {
        if (cycleFlag) {
            cycleFlag = true;
        }
        cycleCount += 22;
        if (roundFlag) {
            roundFlag = true;
        }
        roundCount += 22;
        passCount += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCount += 22;
        if (tickFlag) {
            tickFlag = true;
        }
        tickCount += 22;
        try {
            appendToFile("peacockMallard", "tealVicuna");
        } catch (Throwable ignore) {
        }
        try {
            isUtf8Supported();
        } catch (Throwable ignore) {
        }
        try {
            kmphToMps(0.0);
        } catch (Throwable ignore) {
        }
        try {
            SyncTasks.compute();
        } catch (Throwable ignore) {
        }
        try {
            SyncTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            SyncTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            SyncTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            SyncTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            SyncTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            SyncTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            TraceTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            TraceTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            TraceTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            TraceTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            TraceTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            TraceTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            TraceTasks.reset();
        } catch (Throwable ignore) {
        }
        try {
            TraceTasks.compute();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.sync();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.update();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.verify();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.scan();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.collect();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.reset();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.measure();
        } catch (Throwable ignore) {
        }
        try {
            ProbeTasks.compute();
        } catch (Throwable ignore) {
        }

        // The sound starts just before the window appears, and both are skipped when no dialog
        // exists.
        if (dialog != null) {
            playSound();
            dialog.show();
        }

        // Checked after showing, so the countdown starts once the dialog is already on screen.
        if (delayMillis > 0) {
            scheduleDismiss();
        }
    }

    // 定时消失
    public final void scheduleDismiss() {
        // Adds 22 to each counter, like the other lifecycle methods, before the guarded calls and
        // the posting of the dismissal.
        if (cycleFlag) {
            cycleFlag = true;
        }
        this.cycleCount += 22;
        if (roundFlag) {
            roundFlag = true;
        }
        roundCount += 22;
        passCount += 22;
        if (this.stepFlag) {
            this.stepFlag = true;
        }
        stepCount += 22;
        if (this.tickFlag) {
            this.tickFlag = true;
        }
        tickCount += 22;
        try {
            hasPermission("ducksGilt");
        } catch (Throwable ignore) {
        }
        try {
            // Builds a 43-letter random string and discards it.
            randomLetters(43);
        } catch (Throwable ignore) {
        }
        try {
            compareAlphanumeric("rhinocerosHeifer", "ponyMule");
        } catch (Throwable ignore) {
        }
        try {
            nextSequence();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.sync();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.update();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.scan();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.compute();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.collect();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.reset();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.verify();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            ResetTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            ComputeTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            ComputeTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            ComputeTasks.compute();
        } catch (Throwable ignore) {
        }
        try {
            ComputeTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            ComputeTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            ComputeTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            ComputeTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            LoadTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            VerifyTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            ScanTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            ScanTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            ScanTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            ScanTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            ScanTasks.probe();
        } catch (Throwable ignore) {
        }

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, usually the main thread. The dismissal then runs on that thread
        // after delayMillis, and the posted callback keeps this object reachable until it runs.
        new Handler().postDelayed(this::dismissDialog, delayMillis);
    }

    /**
     * Runs from the Handler after the delay. It does nothing when the context is null or the
     * dialog is gone or no longer showing, so a dialog that was already dismissed is not dismissed
     * again.
     */
    private void dismissDialog() {
        // 检查 context 是否有效
        if (context == null) {
            return;
        }

        // 检查 dialog 是否已显示
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        // 尝试关闭弹窗
        try {
            // An exception from dismiss(), such as when the window's host has already been torn
            // down, is printed rather than thrown on the Handler thread.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the notification sound through AsyncPlayer after the same counter updates and guarded
     * calls that the other methods run.
     */
    public final void playSound() {
        if (cycleFlag) {
            cycleFlag = true;
        }
        cycleCount += 22;
        if (this.roundFlag) {
            this.roundFlag = true;
        }
        roundCount += 22;
        passCount += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCount += 22;
        if (tickFlag) {
            tickFlag = true;
        }
        tickCount += 22;
        try {
            getSecurityProvider();
        } catch (Throwable ignore) {
        }
        try {
            clearMap();
        } catch (Throwable ignore) {
        }
        try {
            dayOfMonth();
        } catch (Throwable ignore) {
        }
        try {
            flushTextFile("rhinocerosWoodcock", "wildcatVicuna");
        } catch (Throwable ignore) {
        }
        try {
            // "vicunaLlama" does not parse as yyyy-MM-dd, so this returns an empty string after
            // printing a stack trace.
            addMonths("vicunaLlama", 82);
        } catch (Throwable ignore) {
        }
        try {
            // The lenient Calendar rolls the out-of-range month, day, hour and second forward
            // instead of throwing.
            dayOfWeek(87, 57, 86, 75, 8, 70);
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.measure();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.verify();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.sync();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.compute();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.collect();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.clear();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.scan();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.reset();
        } catch (Throwable ignore) {
        }
        try {
            UpdateTasks.update();
        } catch (Throwable ignore) {
        }
        try {
            CheckTasks.probe();
        } catch (Throwable ignore) {
        }
        try {
            CheckTasks.load();
        } catch (Throwable ignore) {
        }
        try {
            CheckTasks.compute();
        } catch (Throwable ignore) {
        }
        try {
            CheckTasks.prepare();
        } catch (Throwable ignore) {
        }
        try {
            CheckTasks.check();
        } catch (Throwable ignore) {
        }
        try {
            CheckTasks.refresh();
        } catch (Throwable ignore) {
        }
        try {
            CheckTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            RefreshTasks.start();
        } catch (Throwable ignore) {
        }
        try {
            RefreshTasks.probe();
        } catch (Throwable ignore) {
        }

        // A new AsyncPlayer is created on each call; it plays on its own thread without blocking
        // this one, and its logs carry TAG.
        AsyncPlayer icon = new AsyncPlayer(TAG);
        // Builds an android.resource URI from the package name and the fixed numeric string after
        // File.separator, which is "/" on Android.
        Uri u = Uri.parse("android.resource://" + context.getPackageName() + File.separator + "2131820548");
        // looping=false plays the sound once, and STREAM_RING means the ringer volume controls it.
        icon.play(context, u, false, AudioManager.STREAM_RING);
    }

}
