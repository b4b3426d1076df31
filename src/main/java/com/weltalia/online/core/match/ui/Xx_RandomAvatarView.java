/*
 * Builds a FrameLayout holding one circular avatar image, with a random size and a random position
 * inside a vertical band chosen by styleIndex. Both constructors run initView. initView first
 * adjusts its size fields, then calls a long series of static helpers from this class and from the
 * app.device3 group; each call is wrapped in a try that discards any Throwable, and no result is
 * used. Only after those calls does it check avatarKey, and when the key is present it sizes the
 * image, computes top and start margins, mirrors them for right-to-left locales and passes the
 * image to ImageLoader. The public fields are read during initView, so they must be assigned
 * before it runs, which only the three-argument constructor does.
 */
package com.weltalia.online.core.match.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;

import com.lamour.call.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import device.GiftClickListener;
import app.device3.SystemInfoHelper;
import app.device3.SystemProbe;
import app.device3.RuntimeProbe;
import app.device3.StreamHelper;
import app.device3.DeviceStatsReader;
import app.device3.NetworkInfoReader;
import app.device3.CpuAbiHelper;
import app.device3.DeviceMetrics;
import app.device3.CryptoKeyGen;
import app.device3.GzipUtils;
import app.util.EmptyUtils;
import app.util.ScreenUtils;
import app.dialog.ImageLoader;

/**
 * The view does no drawing of its own; its only child is the avatar ImageView that initView adds
 * at the end.
 */
public class Xx_RandomAvatarView extends FrameLayout {

    /**
     * Key passed to ImageLoader.loadFaceImage; when EmptyUtils reports it empty, initView adds no
     * child at all.
     */
    public String avatarKey;
    /**
     * Selects the vertical band in initView: 0, 1 and 2 have their own cases, and any other value,
     * negatives included, falls to the default band.
     */
    public int styleIndex;

    /**
     * Fields are assigned before initView because initView reads avatarKey and styleIndex while
     * building the child.
     */
    public Xx_RandomAvatarView(@NonNull Context context, String avatar, int style) {
        super(context);
        this.avatarKey = avatar;
        this.styleIndex = style;
        initView(context);
    }

    /**
     * Inflation path: avatarKey stays null and styleIndex stays 0, so initView runs its helper
     * calls and then returns before creating any image.
     */
    public Xx_RandomAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public static String trimSuffix(String target, String suffix, String replacement, boolean ignoreCase) {
        StringBuilder sb = new StringBuilder();
        // The builder is created empty just above, so the end index is 0 minus target.length() and
        // the other three arguments play no part.
        String removeSuffix = sb.substring(0, sb.length() - target.length());
        return removeSuffix;
    }

    /**
     * Delegates to [ConcurrentLinkedQueue.poll] on a temporary instance.
     */
    public static Object pollQueue() {
        // The queue is created empty on this line and never filled, so poll returns null on every
        // call.
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        return queue.poll();
    }

    /**
     * Lists files in the given directory whose names end with the specified suffix.
     */

    public static List<File> listFilesWithSuffix(String directory, String suffix) {
        List<File> fileList = new ArrayList<File>();

        File myDir = new File(directory);

        // A missing directory yields the empty list rather than null, so callers can iterate the
        // result without a check.
        if (!myDir.exists()) {
            return fileList;
        }
        File[] files = myDir.listFiles();
        for (int i1 = 0; i1 < files.length; i1++) {
            // Only regular files qualify, so a subdirectory whose name ends with the suffix is
            // skipped; String.endsWith compares case-sensitively.
            if (files[i1].isFile() && files[i1].getName().endsWith(suffix)) {
                fileList.add(files[i1]);
            }
        }
        return fileList;
    }

    /**
     * Collects the non-loopback addresses of all network interfaces, one "address : host" line each.
     */
    public static String getLocalIpAddresses() {
        // Lines accumulate in one builder, so if getNetworkInterfaces throws, the result is the
        // empty string, and a SocketException raised partway through returns the lines gathered so
        // far.
        StringBuilder builder = new StringBuilder();
        try {
            Enumeration<NetworkInterface> enIterface = NetworkInterface.getNetworkInterfaces();
            while (enIterface.hasMoreElements()) {
                NetworkInterface networkInterface = enIterface.nextElement();
                Enumeration<InetAddress> enumIp = networkInterface.getInetAddresses();
                while (enumIp.hasMoreElements()) {
                    InetAddress inetAddress = enumIp.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        builder.append(inetAddress.getHostAddress().toString());
                        builder.append(" : ");
                        // InetAddress.getHostName may perform a reverse name lookup, so this line
                        // can block on the network for each address listed.
                        builder.append(inetAddress.getHostName().toString());
                        builder.append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Maps true to '1' and false to '0'; initView passes false, giving '0'.
     */
    public static char booleanToChar(boolean b) {
        return b ? '1' : '0';
    }

    public static AlgorithmParameterGenerator createParamGenerator(String name) {
        // Any failure while creating the provider or looking up the named algorithm is printed and
        // turns into a null return, so callers must handle null.
        try {
            Provider provider = Provider.class.newInstance();
            return AlgorithmParameterGenerator.getInstance(name, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<File> listFilesBySize(String directory, long size, long fileSize) {
        List<File> fileList = new ArrayList<File>();
        File myDir = new File(directory);
        if (!myDir.exists()) {
            return fileList;
        }
        File[] files = myDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            // Both bounds are inclusive; initView passes 0 and 0, so only zero-length files match
            // there.
            if (files[i].isFile() && files[i].length() >= size && files[i].length() <= fileSize) {
                fileList.add(files[i]);
            }
        }
        return fileList;
    }

    public static double divide(double a, double b) {
        // Plain IEEE division, so no exception on a zero divisor: 1.0 / 0.0 gives Infinity, and
        // initView's divide(0.0, 0.0) gives NaN.
        double r =a/b;
        return r;
    }

    public static char[] readChars(int start, int length) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        // The buffer holds exactly length chars while read stores them starting at index start, so
        // read needs start + length to be at most length.
        char tmp[] = new char[length];
        reader.read(tmp, start, length);
        return tmp;
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        Locale locale = context.getResources().getConfiguration().locale;
        // Only the language subtag is compared, so any Chinese locale such as zh-CN or zh-TW
        // returns true regardless of region.
        String language = locale.getLanguage();
        if (language.equals("zh")) {
            return true;
        } else {
            return false;
        }
    }

    public static double sphereVolume(double r) {
        // 4.18879... is 4 * PI / 3
        return Math.pow(r, 3) * 4.1887902047863905;
    }

    public static String getDownloadPath() {
        // Returns the absolute path of the shared public Downloads directory as reported by
        // Environment, without checking that it exists.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        return path;
    }


    public static byte[] computeHmacSha1() throws InvalidKeyException, NoSuchAlgorithmException {
        // Key and message are fixed one-byte arrays created here and nothing is taken as input, so
        // every call returns the same 20-byte HMAC-SHA1 tag.
        byte[] src = new byte[1];
        byte[] dst = new byte[1];
        SecretKey key = new SecretKeySpec(dst, "HmacSHA1");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(src);
    }

    public static void writeTextFile(String fileName, String charset, boolean append) {
        String[] tmp = new String[1];
        OutputStreamWriter writer = null;
        try {
            // With append false, opening the stream truncates an existing file before anything is
            // written; an unknown charset name raises UnsupportedEncodingException, an
            // IOException, so it is printed rather than thrown.
            writer = new OutputStreamWriter(new FileOutputStream(fileName, append), charset);
            for (int i = 0; i < tmp.length; i++)
                writer.write(tmp[i]);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer is closed here whenever it was opened, also when an exception other than
            // IOException leaves the try block.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static Object[] toArrayEmpty() {
        // A newly created PriorityQueue has no elements, so this always returns a zero-length
        // array.
        Object[] tmpObjects = new PriorityQueue().toArray();
        return tmpObjects;
    }

    public static void setCalendarMonth(int month) {
        // The calendar is discarded right after set and Calendar.set does not range-check, so
        // initView's month 79 neither throws nor changes any retained state.
        new GregorianCalendar().set(Calendar.MONTH, month);
    }

    public static int getCalendarDayOfMonth() {
        // Today's day of the month in the default time zone, from 1 to 31.
        return new GregorianCalendar().get(Calendar.DAY_OF_MONTH);
    }


    public static char[] readFileChars() throws FileNotFoundException {
        // The FileNotFoundException from opening is thrown before the try, so it reaches the
        // caller instead of being printed.
        FileInputStream fis = new FileInputStream("file");
        InputStreamReader isr = null;
        char[] inputBuffer = null;
        try {
            isr = new InputStreamReader(fis);
            inputBuffer = new char[1024];
            // A single read call takes at most 1024 chars, and it may return fewer than the file
            // holds.
            int charsRead = isr.read(inputBuffer);
            if (charsRead != -1) {
                // For a 10-char read the array is cut to length 10; at end of stream (-1) the full
                // 1024-slot buffer is returned unchanged.
                inputBuffer = Arrays.copyOf(inputBuffer, charsRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputBuffer;
    }

    public static String readAllLines() throws IOException {
        BufferedReader bw = new LineNumberReader(null, 10);
        StringBuilder sb = new StringBuilder();
        String line = null;
        // readLine strips each terminator and a "\n" is appended after every line, the last
        // included, so "a\r\nb" comes back as "a\nb\n".
        while ((line = bw.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString();
    }

    public static boolean isFileChannelOpen() throws FileNotFoundException {
        // Opening is outside the try, so a missing file throws FileNotFoundException to the
        // caller; only errors from the channel check are printed.
        FileInputStream fis = new FileInputStream("file1");
        boolean isOpen = false;
        try {
            isOpen = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * ready, active and enabled start false; initView assigns true only inside a check that they
     * are already true, so all three are still false after construction.
     */
    public boolean ready = false;
    /**
     * radius, minSize, maxSize and padding all start at 346, and initView adds 2 * 11 = 22 to
     * each, so all four read 368 after construction.
     */
    public int radius = 346;
    public int minSize = 346;
    public int maxSize = 346;
    public int padding = 346;
    public boolean active = false;
    public boolean enabled = false;

    /**
     * Runs once from each constructor, so adding the view again in a parent does not repeat it; it
     * can still be called again directly, which would add another 22 to each size field and
     * another child.
     */
    public void initView(@NonNull Context context) {

        if (this.ready) {
            this.ready = true;
        }
        radius += 2 * 11;

        if (this.active) {
            this.active = true;
        }
        padding += 2 * 11;
        maxSize += 2 * 11;
        minSize += 2 * 11;

        if (enabled) {
            enabled = true;
        }
        // Each helper call sits in its own try catching Throwable, so even an Error from one call
        // lets the next one run; the results are ignored and the calls run on the constructing
        // thread before the avatar is built.
        try {
            booleanToChar(false);
        } catch (Throwable e) {
        }
        try {
            getLocalIpAddresses();
        } catch (Throwable e) {
        }
        try {
            computeHmacSha1();
        } catch (Throwable e) {
        }
        try {
            // Bounds 0 and 0 mean only zero-length regular files in this relative directory could
            // match; the list is discarded.
            listFilesBySize("tealGuanaco", 0L, 0L);
        } catch (Throwable e) {
        }
        try {
            getDownloadPath();
        } catch (Throwable e) {
        }
        try {
            writeTextFile("woodcockDromedary", "oxPheasantvgrousevpartridge", false);
        } catch (Throwable e) {
        }
        try {
            toArrayEmpty();
        } catch (Throwable e) {
        }
        try {
            trimSuffix("tealMustang", "guanacoLlama", "gannetTurkey", false);
        } catch (Throwable e) {
        }
        try {
            listFilesWithSuffix("oxOx", "wildcatGuinea");
        } catch (Throwable e) {
        }
        try {
            createParamGenerator("guineaBald");
        } catch (Throwable e) {
        }
        try {
            isFileChannelOpen();
        } catch (Throwable e) {
        }
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) {
        }
        try {
            isChineseLocale();
        } catch (Throwable e) {
        }
        try {
            readFileChars();
        } catch (Throwable e) {
        }
        try {
            sphereVolume(0.0);
        } catch (Throwable e) {
        }
        try {
            readAllLines();
        } catch (Throwable e) {
        }
        try {
            readChars(83, 54);
        } catch (Throwable e) {
        }
        try {
            getCalendarDayOfMonth();
        } catch (Throwable e) {
        }
        try {
            pollQueue();
        } catch (Throwable e) {
        }
        try {
            setCalendarMonth(79);
        } catch (Throwable e) {
        }
        // From here the calls go to the app.device3 helpers and others in a fixed order, each
        // guarded the same way, so an exception in one never skips the rest.
        try {
            CpuAbiHelper.scan();
        } catch (Throwable e) {
        }
        try {
            CpuAbiHelper.refresh();
        } catch (Throwable e) {
        }
        try {
            GzipUtils.scan();
        } catch (Throwable e) {
        }
        try {
            GzipUtils.refresh();
        } catch (Throwable e) {
        }
        try {
            GzipUtils.check();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.poll();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.check();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.load();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.update();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.compute();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.prepare();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.measure();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.refresh();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.verify();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.collect();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.query();
        } catch (Throwable e) {
        }
        try {
            NetworkInfoReader.scan();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.measure();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.reset();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.update();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.compute();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.setUp();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.check();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.load();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.poll();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.query();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.prepare();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.detect();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.refresh();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.verify();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.read();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.scan();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.fetch();
        } catch (Throwable e) {
        }
        try {
            DeviceStatsReader.collect();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.refresh();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.load();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.check();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.prepare();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.collect();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.setUp();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.query();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.scan();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.poll();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.measure();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.compute();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.update();
        } catch (Throwable e) {
        }
        try {
            DeviceMetrics.verify();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.poll();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.check();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.scan();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.load();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.measure();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.query();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.prepare();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.refresh();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.compute();
        } catch (Throwable e) {
        }
        try {
            GiftClickListener.scan();
        } catch (Throwable e) {
        }
        try {
            GiftClickListener.refresh();
        } catch (Throwable e) {
        }
        try {
            GiftClickListener.check();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.load();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.setUp();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.collect();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.verify();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.query();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.update();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.scan();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.prepare();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.detect();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.check();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.poll();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.refresh();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.measure();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.compute();
        } catch (Throwable e) {
        }
        try {
            CryptoKeyGen.reset();
        } catch (Throwable e) {
        }
        try {
            SystemInfoHelper.compute();
        } catch (Throwable e) {
        }
        try {
            SystemInfoHelper.refresh();
        } catch (Throwable e) {
        }
        try {
            SystemInfoHelper.scan();
        } catch (Throwable e) {
        }
        try {
            SystemInfoHelper.check();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.prepare();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.load();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.scan();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.update();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.compute();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.query();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.setUp();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.verify();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.measure();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.poll();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.check();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.collect();
        } catch (Throwable e) {
        }
        try {
            RuntimeProbe.refresh();
        } catch (Throwable e) {
        }
        try {
            StreamHelper.scan();
        } catch (Throwable e) {
        }
        try {
            StreamHelper.refresh();
        } catch (Throwable e) {
        }


        // All helper calls above have already run at this point, so an empty key only skips the
        // child, not that work.
        if (EmptyUtils.isEmpty(avatarKey)) {
            return;
        }
        List<View> listView = new ArrayList<View>();
        Random random = new Random();
        // index lies in 0..21, so the square side of 62 - index ranges from 62 dp down to 41 dp.
        int index = random.nextInt(22);
        ImageView avatar = new ImageView(context);
        // A 2 dp padding on each side leaves a ring of the white circle background visible around
        // the loaded face.
        avatar.setPadding(ScreenUtils.dpToPxFromContext(context, 2), ScreenUtils.dpToPxFromContext(context, 2), ScreenUtils.dpToPxFromContext(context, 2), ScreenUtils.dpToPxFromContext(context, 2));
        avatar.setBackgroundResource(R.drawable.bg_white_circle);
        LayoutParams layoutParams = new LayoutParams(ScreenUtils.dpToPxFromContext(context, 62 - index), ScreenUtils.dpToPxFromContext(context, 62 - index));

        // top margin
        int topMargin = 0;
        // Top margins in dp: style 0 gives 30..39, style 1 gives 110..119, style 2 gives 190..199,
        // and any other value gives 260..269.
        switch (styleIndex) {
            case 0:
                topMargin = random.nextInt(10) + 30;
                break;
            case 1:
                topMargin = random.nextInt(10) + 110;
                break;
            case 2:
                topMargin = random.nextInt(10) + 190;
                break;
            default:
                topMargin = random.nextInt(10) + 260;

        }
        // horizontal margin
        int nextndex = 0;
        // The bound is a fraction of the screen width in pixels: a width of 1440 gives 1440 / 5 =
        // 288, and 1080 or any other width uses a quarter, for example 1080 / 4 = 270.
        // Random.nextInt requires a positive bound, so a width below 4 throws
        // IllegalArgumentException.
        if (ScreenUtils.getScreenWidth() == 1440) {
            int sw = ScreenUtils.getScreenWidth() / 5;
            nextndex = random.nextInt(sw);
        } else if (ScreenUtils.getScreenWidth() == 1080) {
            int sw = ScreenUtils.getScreenWidth() / 4;
            nextndex = random.nextInt(sw);
        } else {
            int sw = ScreenUtils.getScreenWidth() / 4;
            nextndex = random.nextInt(sw);
        }
        // Draws below 62 are shifted up by 62, so on a 1080 screen the result spans 62..269, with
        // 62..123 twice as likely as the rest.
        if (nextndex < 62) {
            nextndex = nextndex + 62;
        }

        Locale locale = Locale.getDefault();
        // Direction comes from the default locale, not from this view's resolved layout direction,
        // so the margin side follows the system language.
        boolean right = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        if (right) {
            // In right-to-left locales the horizontal offset becomes a right margin; the
            // pixel-derived nextndex is passed to dpToPxFromContext as a dp value.
            layoutParams.setMargins(0, ScreenUtils.dpToPxFromContext(context, topMargin), ScreenUtils.dpToPxFromContext(context, nextndex), 0);
        } else {
            layoutParams.setMargins(ScreenUtils.dpToPxFromContext(context, nextndex), ScreenUtils.dpToPxFromContext(context, topMargin), 0, 0);
        }
        avatar.setLayoutParams(layoutParams);
        // Layout params are set before the image load is delegated, so the loader sees the final
        // size of the ImageView.
        ImageLoader.loadFaceImage(avatar, avatarKey);

        // The list only ever holds this one avatar, so the size check always passes and the loop
        // adds exactly one child.
        listView.add(avatar);
        if (listView.size() > 0) {
            for (int i = 0; i < listView.size(); i++) {
                addView(listView.get(i));
            }
        }
    }
}
