/*
 * Binds each Xx_VideoModel row to the item_person_video layout and loads the item's cover into the
 * row's iv_video_cover ImageView with rounded corners. Before that load, convert adds 22 to three
 * int counters and calls a long run of static helpers from this class and the app.util7 classes.
 * Each of those calls sits in its own try block that catches Throwable, so a failure in one is
 * swallowed and the next call and the cover load still run. The static helpers in this class are
 * small wrappers around JDK and Android calls such as IDN, Calendar, SimpleDateFormat, File,
 * DatagramSocket and JarOutputStream.
 */
package com.weltalia.online.core.host_user.adapter;

import android.os.Environment;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_VideoModel;

import app.util7.AppUtils;
import app.util7.MixedHelper;
import app.util7.MiscUtils;
import app.util7.KeyScreenAndFileProbes;
import app.util7.DeviceStatusProbe;
import app.util7.DeviceHelper;
import app.util7.EnvironmentInfo;
import app.util7.LocaleDetector;
import app.util7.BigIntMath;
import app.util7.RuntimeHelper;
import app.util7.PlatformUtils;
import app.util7.LocaleInfo;
import app.util7.DatagramHelper;
import app.dialog.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.IDN;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * BaseQuickAdapter calls convert with the view holder inflated from the layout passed to super,
 * together with the model for the position being bound, so the work below repeats on every bind.
 */
public class Xx_UserVideoAdapter extends BaseQuickAdapter<Xx_VideoModel, BaseViewHolder> {
    /**
     * One RequestOptions instance, with a corner radius of 20, is shared by every row this adapter
     * binds.
     */
    public RequestOptions displayOptions = new RequestOptions().transform(new RoundedCorners(20));
    /**
     * pageOffset, lastPosition and rowCount start at 346 and each gains 22 per convert call, so
     * after three binds each holds 412. After about 97 million binds the int would wrap to a
     * negative value.
     */
    public int pageOffset=346;
    /**
     * hasLoaded and isVisible start false, and convert assigns true only when a flag is already
     * true, so the shown code leaves both false.
     */
    public boolean hasLoaded=false;
    public int lastPosition=346;
    public int rowCount=346;
    public boolean isVisible=false;

    /**
     * The layout id is handed to the base adapter, which inflates it for each new view holder that
     * convert later fills.
     */
    public Xx_UserVideoAdapter() {
        super(R.layout.item_person_video);
    }

    /**
     * IDN.toUnicode turns ASCII-compatible "xn--" labels back into Unicode and returns other
     * labels unchanged, so the plain ASCII host passed from convert comes back as it was.
     */
    public static String toUnicodeHost(String s) {
        return IDN.toUnicode(s);
    }

    /**
     * Declared to throw SocketException, which is propagated unchanged from
     * LocaleInfo.getLocalIpAddress.
     */
    public static String getLocalIpAddress() throws SocketException {
        return LocaleInfo.getLocalIpAddress();
    }

    /**
     * The suffix match is case-sensitive, so "page.HTML" gives false, and a null argument throws
     * NullPointerException.
     */
    public static boolean isHtmlFile(String s) {
        return s.endsWith(".html") || s.endsWith(".htm");
    }

    // The argument is ignored; 7 is Calendar.DAY_OF_WEEK
    public static int getWeekDay(String s) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, read from the current time in the
        // default time zone.
        return instance.get(7);
    }

    /**
     * Collects remainders of repeated division by two, least significant bit first, then reverses
     * them. For 27 the remainders are 1,1,0,1,1, which reverses to "11011". For 0 the loop never
     * runs and the result is "". Negative input gives remainders of -1, so minus signs appear in
     * the output.
     */
    public static String toBinaryString(int i) {
        StringBuilder builder = new StringBuilder();
        for (; i != 0; i /= 2) {
            builder.append(i % 2);
        }
        return builder.reverse().toString();
    }

    /**
     * Opens a new socket on an ephemeral port, sets SO_REUSEADDR on it and closes it through
     * try-with-resources, so the setting applies only to that short-lived socket.
     */
    public static void setSocketReuse(boolean z) throws SocketException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setReuseAddress(z);
        }
    }

    /**
     * The set is freshly created and empty, so the loop body never runs and the result is always a
     * new empty HashMap.
     */
    public static Map createEmptyMap() {
        LinkedHashSet set = new LinkedHashSet<>();
        Map map = new HashMap<>();
        for (Object o : set) {
            map.put(o, o);
        }
        return map;
    }

    /**
     * A FileDescriptor built with its no-argument constructor is not attached to an open file, so
     * sync throws SyncFailedException, a subclass of IOException, which is printed here.
     */
    public static void syncFileDescriptor() {
        FileDescriptor descriptor = new FileDescriptor();
        try {
            descriptor.sync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 2 is Calendar.MONTH, 1 is Calendar.YEAR
    public static int getYearForMonth(int i) {
        // Month is zero-based, hence i - 1, and the lenient default Calendar rolls overflow into
        // later years. With 21 from convert, month index 20 is September of next year, so
        // get(YEAR) is one more than the current year and the result equals the current year.
        Calendar instance = Calendar.getInstance();
        instance.set(2, i - 1);
        return instance.get(1) - 1;
    }

    /**
     * Splits a count of seconds with integer division and no zero padding. For 62, hours is 0, the
     * remainder is 62, minutes is 1 and seconds is 2, giving "0h1m2s".
     */
    public static String formatDuration(int i) {
        int i1 = i / 3600;
        int i2 = i - i1 * 3600;
        int i3 = i2 / 60;
        return new StringBuffer().append(i1 + "h").append(i3 + "m").append(i2 - i3 * 60 + "s").toString();
    }

    /**
     * Returns only the path: the public Downloads directory is neither created nor checked for
     * access.
     */
    public static String getDownloadPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    // Formats a timestamp given in seconds
    public static String formatTimestamp(String s, String s1) {
        // A null, empty or literal "null" s yields "". Appending "000" turns seconds into
        // milliseconds as text, so "1700000000" becomes 1700000000000. The pattern object is built
        // before s is parsed, so an illegal pattern letter throws IllegalArgumentException first,
        // and a non-numeric s throws NumberFormatException.
        if (s != null && !s.isEmpty() && !s.equals("null")) {
            String s2 = s1 == null || s1.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : s1;
            return new SimpleDateFormat(s2).format(new Date(Long.valueOf(s + "000").longValue()));
        }
        return "";
    }

    /**
     * Case-sensitive like isHtmlFile, so ".XLS" is not matched.
     */
    public static boolean isExcelFile(String s) {
        return s.endsWith(".xls") || s.endsWith(".xlsx");
    }

    public static void resetPacketData() {
        // DatagramPacket rejects the negative length in its constructor with
        // IllegalArgumentException, so setData is never reached.
        new DatagramPacket(new byte[0], -1).setData(new byte[0]);
    }

    /**
     * A relative path resolves against the process working directory. For an existing plain file,
     * listFiles returns null and the loop throws NullPointerException before delete runs.
     * File.delete removes only a file or an empty directory and reports failure through a boolean
     * that is not checked.
     */
    public static void deleteDirectory(String s) {
        File file = new File(s);
        if (file.exists()) {
            for (File file1 : file.listFiles()) {}
            file.delete();
        }
    }

    /**
     * Creates or truncates a JAR named "file" in the working directory, then opens "file2". If
     * "file2" is missing, FileNotFoundException is thrown after the output file already exists.
     */
    public static void createJarArchive() throws IOException {
        JarOutputStream stream = new JarOutputStream(new FileOutputStream("file"));
        File file = new File("file2");
        FileInputStream stream1 = new FileInputStream(file);
        stream.putNextEntry(new JarEntry(file.getName()));
        // Copies in chunks of up to 1024 bytes. read returns -1 only at end of stream, and write
        // uses the count actually read so a short final chunk is not padded.
        byte[] bs = new byte[1024];
        while (true) {
            int read = stream1.read(bs);
            if (read == -1) {
                break;
            }
            stream.write(bs, 0, read);
        }
        stream.closeEntry();
        stream1.close();
    }

    /**
     * Resolved against the working directory when relative, and false for a path that cannot be
     * accessed as well as for one that does not exist.
     */
    public static boolean fileExists(String s) {
        return new File(s).exists();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Xx_VideoModel item) {
        // The counters and flags change before any helper runs, so their values move even when
        // every later call throws.
        if (isVisible) {
            isVisible = true;
        }
        rowCount+=22;
        lastPosition+=22;
        if (this.hasLoaded) {
            this.hasLoaded = true;
        }
        pageOffset+=22;
        // Each call gets its own catch of Throwable so that one failure, such as formatTimestamp's
        // unparseable arguments or resetPacketData's negative length, does not skip the calls
        // after it.
        try {
            toBinaryString(27);
        }catch (Throwable e){}
        try {
            // Resolved against the working directory on every bind, so any file or empty directory
            // of that name there is removed.
            deleteDirectory("ducksWoodcock");
        }catch (Throwable e){}
        try {
            isHtmlFile("mustangLlama");
        }catch (Throwable e){}
        try {
            getWeekDay("ducksHeifer");
        }catch (Throwable e){}
        try {
            formatDuration(62);
        }catch (Throwable e){}
        try {
            toUnicodeHost("thoroughbredYak");
        }catch (Throwable e){}
        try {
            // Writes the "file" archive into the working directory again on every bind whenever
            // "file2" can be read.
            createJarArchive();
        }catch (Throwable e){}
        try {
            syncFileDescriptor();
        }catch (Throwable e){}
        try {
            setSocketReuse(false);
        }catch (Throwable e){}
        try {
            isExcelFile("peacockBald");
        }catch (Throwable e){}
        try {
            // With 21, this returns the current year, as traced at getYearForMonth.
            getYearForMonth(21);
        }catch (Throwable e){}
        try {
            getDownloadPath();
        }catch (Throwable e){}
        try {
            resetPacketData();
        }catch (Throwable e){}
        try {
            createEmptyMap();
        }catch (Throwable e){}
        try {
            // Both arguments take the non-empty branch, so the pattern and then the timestamp are
            // parsed before anything is formatted.
            formatTimestamp("heiferGannet","mallardHeifer");
        }catch (Throwable e){}
        try {
            fileExists("pheasantvgrousevpartridgeThoroughbred");
        }catch (Throwable e){}
        try {
            getLocalIpAddress();
        }catch (Throwable e){}
        try {
            BigIntMath.computeIntMaxMinSum();
        }catch (Throwable e){}
        try {
            EnvironmentInfo.openWriteSettings();
        }catch (Throwable e){}
        try {
            EnvironmentInfo.getOsVersion();
        }catch (Throwable e){}
        try {
            EnvironmentInfo.getUserName();
        }catch (Throwable e){}
        try {
            EnvironmentInfo.readAllLines();
        }catch (Throwable e){}
        try {
            LocaleInfo.getLocalIpAddress();
        }catch (Throwable e){}
        try {
            LocaleInfo.getDisplayCountry2();
        }catch (Throwable e){}
        try {
            LocaleInfo.getLocaleDisplayName();
        }catch (Throwable e){}
        try {
            LocaleInfo.hashSetContainsObject();
        }catch (Throwable e){}
        try {
            LocaleInfo.currentTimeMillis();
        }catch (Throwable e){}
        try {
            LocaleInfo.getAtomicBooleanClassName();
        }catch (Throwable e){}
        try {
            LocaleInfo.isZipFile();
        }catch (Throwable e){}
        try {
            DatagramHelper.newDescendingSkipListMap();
        }catch (Throwable e){}
        try {
            DatagramHelper.md2Digest();
        }catch (Throwable e){}
        try {
            DatagramHelper.setDatagramSocketAddress();
        }catch (Throwable e){}
        try {
            RuntimeHelper.clearLinkedList();
        }catch (Throwable e){}
        try {
            RuntimeHelper.jarEntryName();
        }catch (Throwable e){}
        try {
            RuntimeHelper.getAppClassLoader();
        }catch (Throwable e){}
        try {
            RuntimeHelper.incrementRestartCounter();
        }catch (Throwable e){}
        try {
            RuntimeHelper.clearHashMapCache();
        }catch (Throwable e){}
        try {
            RuntimeHelper.newByteArray();
        }catch (Throwable e){}
        try {
            RuntimeHelper.hashtableKeys();
        }catch (Throwable e){}
        try {
            RuntimeHelper.currentHour();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.hashSetSize();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.readAllLines();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.canOpenFile();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.getOsVersion();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.rsaEncrypt();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.touchAtomicBoolean();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.getScreenWidth();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.generateKeyPair();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.atomicFlagDefault();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.getRingtonesDirPath();
        }catch (Throwable e){}
        try {
            KeyScreenAndFileProbes.newConcurrentQueue();
        }catch (Throwable e){}
        try {
            LocaleDetector.isThaiLocale();
        }catch (Throwable e){}
        try {
            MiscUtils.currencyPattern();
        }catch (Throwable e){}
        try {
            MiscUtils.notificationsDirPath();
        }catch (Throwable e){}
        try {
            MiscUtils.newLinkedHashSet();
        }catch (Throwable e){}
        try {
            MiscUtils.newEmptySet();
        }catch (Throwable e){}
        try {
            MiscUtils.currentMinute();
        }catch (Throwable e){}
        try {
            MiscUtils.listContainsObject();
        }catch (Throwable e){}
        try {
            MiscUtils.hashtablePutAll();
        }catch (Throwable e){}
        try {
            MiscUtils.descendingHeadMap();
        }catch (Throwable e){}
        try {
            MiscUtils.currencyFormat();
        }catch (Throwable e){}
        try {
            MiscUtils.copyOnWriteContains();
        }catch (Throwable e){}
        try {
            MiscUtils.isGermanLocale();
        }catch (Throwable e){}
        try {
            PlatformUtils.sendEmptyDatagram();
        }catch (Throwable e){}
        try {
            PlatformUtils.hashtableContainsValue();
        }catch (Throwable e){}
        try {
            PlatformUtils.openAppDetailsSettings();
        }catch (Throwable e){}
        try {
            PlatformUtils.isTurkishLocale();
        }catch (Throwable e){}
        try {
            PlatformUtils.randomUuid();
        }catch (Throwable e){}
        try {
            PlatformUtils.bigIntegerDifference();
        }catch (Throwable e){}
        try {
            PlatformUtils.getDecimalPattern();
        }catch (Throwable e){}
        try {
            DeviceHelper.getRootDirFile();
        }catch (Throwable e){}
        try {
            DeviceHelper.openWriteSettings();
        }catch (Throwable e){}
        try {
            DeviceHelper.getJavaVersion();
        }catch (Throwable e){}
        try {
            DeviceHelper.getZipFileName();
        }catch (Throwable e){}
        try {
            DeviceHelper.getNullCloseable();
        }catch (Throwable e){}
        try {
            DeviceHelper.readCpuFrequency();
        }catch (Throwable e){}
        try {
            DeviceHelper.setRetainAll();
        }catch (Throwable e){}
        try {
            DeviceHelper.getIpAddresses();
        }catch (Throwable e){}
        try {
            DeviceHelper.pollQueue();
        }catch (Throwable e){}
        try {
            DeviceHelper.removeObjectFromSet();
        }catch (Throwable e){}
        try {
            DeviceHelper.getPodcastsDirPath();
        }catch (Throwable e){}
        try {
            DeviceStatusProbe.readThermalTemperature();
        }catch (Throwable e){}
        try {
            DeviceStatusProbe.getAlgorithmParamsEncoded();
        }catch (Throwable e){}
        try {
            DeviceStatusProbe.hmacSha512Digest();
        }catch (Throwable e){}
        try {
            DeviceStatusProbe.setPacketSocketAddress();
        }catch (Throwable e){}
        try {
            DeviceStatusProbe.formatCurrentDate();
        }catch (Throwable e){}
        try {
            DeviceStatusProbe.isChineseLocale();
        }catch (Throwable e){}
        try {
            DeviceStatusProbe.openBatterySaverSettings();
        }catch (Throwable e){}
        try {
            AppUtils.isConcurrentMapEmpty();
        }catch (Throwable e){}
        try {
            AppUtils.treeSetIsEmpty();
        }catch (Throwable e){}
        try {
            AppUtils.alwaysTrue();
        }catch (Throwable e){}
        try {
            AppUtils.generateAesKeyBase64();
        }catch (Throwable e){}
        try {
            AppUtils.readFileBytes();
        }catch (Throwable e){}
        try {
            AppUtils.getCurrencySymbolFormat();
        }catch (Throwable e){}
        try {
            AppUtils.getDocumentsDirPath();
        }catch (Throwable e){}
        try {
            AppUtils.readAllLines();
        }catch (Throwable e){}
        try {
            AppUtils.isItalianLocale();
        }catch (Throwable e){}
        try {
            AppUtils.getLanguage2();
        }catch (Throwable e){}
        try {
            AppUtils.newGregorianCalendar();
        }catch (Throwable e){}
        try {
            AppUtils.copyOnWriteRemoveObject();
        }catch (Throwable e){}
        try {
            AppUtils.openNotificationSettings();
        }catch (Throwable e){}
        try {
            AppUtils.getRingtonesDirPathAlt();
        }catch (Throwable e){}
        try {
            AppUtils.getGregorianMonth();
        }catch (Throwable e){}
        try {
            MixedHelper.hashMapString();
        }catch (Throwable e){}
        try {
            MixedHelper.getCurrencySymbolPattern();
        }catch (Throwable e){}
        try {
            MixedHelper.bigIntegerSubtract();
        }catch (Throwable e){}
        try {
            MixedHelper.hashtableGet();
        }catch (Throwable e){}
        try {
            MixedHelper.isRussianLocale();
        }catch (Throwable e){}
        try {
            MixedHelper.currentTimestamp();
        }catch (Throwable e){}
        try {
            MixedHelper.getHttpResponseCode();
        }catch (Throwable e){}
        try {
            MixedHelper.readFirstChunk();
        }catch (Throwable e){}
        try {
            MixedHelper.bigIntegerLongValue();
        }catch (Throwable e){}
        try {
            MixedHelper.isPreviousAvailable();
        }catch (Throwable e){}
        try {
            MixedHelper.copyOnWriteSetContains();
        }catch (Throwable e){}
        // Runs only after all the guarded calls above have returned or been caught, and uses the
        // one shared displayOptions so every row gets the same 20-radius corners.
        ImageLoader.loadImageWithOptions((ImageView) helper.getView(R.id.iv_video_cover),item.getVideoFaceCover(),this.displayOptions);
    }
}
