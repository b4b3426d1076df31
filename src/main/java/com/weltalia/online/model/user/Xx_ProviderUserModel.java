/*
 * Holds the provider-user fields that Gson fills from the JSON keys videoPrice, region, age,
 * follow, videoPriceTip, blacklist and videoPriceFormat, on top of Xx_BasicUserModel. Most getters
 * and setters first add 22 to total, set mode to 266 and set tag to a fixed string. They then call
 * one or more of this class's static file, locale, time, network or string helpers. Each helper
 * call sits in its own try that catches any Throwable, so no helper failure stops the accessor.
 * The value an accessor returns or stores comes only from its own field.
 */
package com.weltalia.online.model.user;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.ExifInterface;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_BasicUserModel;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class Xx_ProviderUserModel extends Xx_BasicUserModel {

    /**
     * Instance state written by the accessors. Each accessor that touches these fields adds 22 to
     * total, so two such calls move total from 346 to 390, and sets mode to 266 and tag to one
     * fixed string.
     */
    private String tag = "chickensGazelle";
    private int mode = 403;
    private int total = 346;

    /**
     * Maps the EXIF orientation tag of the image at photoPath to a degree count:
     * ORIENTATION_ROTATE_90 gives 90, ROTATE_180 gives 180 and ROTATE_270 gives 270. Every other
     * orientation, including the mirrored ones, leaves 0.
     */
    public static int readExifRotation(String photoPath) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(photoPath);
            // A missing tag reads as ORIENTATION_NORMAL, which matches no case and keeps degree at
            // 0.
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            // After an IOException the stack trace is logged and 0 is returned, the same result as
            // an unrotated image.
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Decodes a 128-byte array holding Java's default element values as UTF-8, giving a String of
     * length 128.
     */
    public static String emptyUtf8String() {
        byte[] data = new byte[128];
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Splits a count of seconds by integer division. For 3725 the steps give hour 1, remainder
     * 125, minute 2 and second 5, so the result is "1h2m5s". No unit is dropped or zero-padded, so
     * 57 gives "0h0m57s", and a negative count truncates toward zero, so -61 gives "0h-1m-1s".
     */
    public static String formatDuration(int seconds) {
        int hour = seconds / 3600;
        int remainder = seconds - hour * 3600;
        int minute = remainder / 60;
        int second = remainder - minute * 60;
        StringBuffer sb = new StringBuffer();
        sb.append(hour + "h");
        sb.append(minute + "m");
        sb.append(second + "s");
        return sb.toString();
    }

    /**
     * Looks fileName up on the current thread's context class loader and returns the InputStream
     * typed as Object. getResourceAsStream returns null when no such resource exists, and a
     * non-null stream must be closed by the caller.
     */
    public static Object openResource(String fileName) {
        ClassLoader app_cl = Thread.currentThread().getContextClassLoader();
        return app_cl.getResourceAsStream(fileName);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
     * 0.1000000000000000055511151231257827021181583404541015625. stripTrailingZeros only drops
     * trailing zeros, so 100.0 becomes 1E+2.
     */
    public static BigDecimal toBigDecimal(double doubleValue) {
        BigDecimal valueBigDecimal = new BigDecimal(doubleValue);
        return valueBigDecimal.stripTrailingZeros();
    }

    /**
     * Copies the relative file file1 into a directory named file2 under the same name, so the copy
     * lands at file2/file1. Nothing happens when file1 is missing or is a directory.
     */
    public static void copyFile() {
        File source = new File("file1");
        File target = new File("file2");
        if (source.exists() && source.isFile()) {
            if (!target.exists()) {
                // mkdirs makes file2 a directory, so that new File(target, source.getName())
                // resolves inside it.
                target.mkdirs();
            }
            InputStream fis = null;
            OutputStream fos = null;
            try {
                fis = new FileInputStream(source);
                fos = new FileOutputStream(new File(target, source.getName()));
                // Copies in 1 KB chunks. read returns -1 at end of stream, and only the len bytes
                // actually read are written.
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = fis.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats the current time in the default time zone. HH is the 24-hour field, so 3 pm prints
     * as 15.
     */
    public static String currentTimestamp() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date(System.currentTimeMillis());
        String dateString = formatter.format(currentDate);
        return dateString;
    }

    /**
     * Reads the first two lines of /proc/cpuinfo and splits each on runs of whitespace. It returns
     * the first line's tokens from index 2 onward, each followed by a space, so "Processor : X Y"
     * yields "X Y ".
     */
    public static String readCpuInfo() {
        String[] cpuInfo = {"", ""};
        String[] arrayOfString;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader localBufferedReader = new BufferedReader(
                    fr, 8192);
            String line = localBufferedReader.readLine();
            arrayOfString = line.split("\\s+");
            for (int i = 2; i < arrayOfString.length; i++) {
                cpuInfo[0] = cpuInfo[0] + arrayOfString[i] + " ";
            }
            line = localBufferedReader.readLine();
            arrayOfString = line.split("\\s+");
            cpuInfo[1] += arrayOfString[2];
            localBufferedReader.close();
        } catch (IOException e) {
        }
        // An IOException leaves cpuInfo[0] as built so far, so a failure before the first line
        // returns an empty string.
        return cpuInfo[0];
    }

    /**
     * The language check reads the system-wide configuration through Resources.getSystem(), not
     * the created Activity, and compares its language code with hi. Exceptions from the reflective
     * instantiation propagate to the caller.
     */
    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return false;
        } else {
            return Resources.getSystem().getConfiguration().locale.getLanguage().equals("hi");
        }
    }

    /**
     * Returns the locale of the system Resources configuration. Any exception from creating the
     * Activity reflectively propagates to the caller.
     */
    public static Locale currentLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    /**
     * A zero-length packet over an empty array is valid, and setData with another empty array
     * resets offset and length to 0, so neither call throws.
     */
    public static void touchDatagram() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        packet.setData(new byte[0]);
    }

    public static void setFlag(boolean enabled) {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        atomicBoolean.set(enabled);
    }

    /**
     * HOUR_OF_DAY runs from 0 to 23 in the default time zone, unlike HOUR, which wraps at 12.
     */
    public static int currentHour() {
        Calendar calendar = Calendar.getInstance();
        /*** 24小时制  */
        int time_hour = calendar.get(Calendar.HOUR_OF_DAY);
        return time_hour;
    }

    /**
     * Opens the relative path good against the working directory. On FileNotFoundException it logs
     * and returns null, so callers must check for null and close any stream they get.
     */
    public static FileInputStream openGoodFile() {
        File file = new File("good");
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fis;
    }

    /**
     * The match ignores case, so FALSE and False give true. null and every other text, including
     * false with surrounding spaces, give false.
     */
    public static boolean isFalseString(String s) {
        if (s == null) {
            return false;
        }
        return s.equalsIgnoreCase("false");
    }

    public static Object previousCursorItem() {
        ListCursor cursor = new ListCursor();
        return cursor.previous();
    }

    /**
     * Color.rgb packs the channels as 0xAARRGGBB with alpha 255, so 86, 47, 79 gives 0xFF562F4F.
     * Each channel is expected in 0 to 255.
     */
    public static int rgbColor(int red, int green, int blue) {
        return Color.rgb(red, green, blue);
    }

    /**
     * Resolves host and probes it with a timeout of 1, which isReachable reads as milliseconds. An
     * UnknownHostException is an IOException, so a name that cannot be resolved also ends in
     * false.
     */
    public static boolean isHostReachable(String host) {
        int timeOut = 1;
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isReachable(timeOut);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the live values view of a new, empty LinkedHashMap. Being a view, it rejects add
     * with UnsupportedOperationException.
     */
    public static Collection<Object> emptyValues() {
        Map<Object, Object> map = new LinkedHashMap<Object, Object>();
        return map.values();
    }

    /**
     * Parses a yyyy-MM-dd date, shifts it by years and formats it back in the same pattern. A leap
     * day moved by one year clamps to the 28th. The default lenient parsing rolls out-of-range
     * fields over, so month 13 becomes January of the next year, and it ignores text after a valid
     * date.
     */
    public static String addYearsToDate(String dateTimeStr, final int years) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dateTimeStr);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // date stays null only when parse threw, so this check turns any parse failure into an
        // empty string.
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return sdf.format(calendar.getTime());
    }

    /**
     * getInstance throws NoSuchAlgorithmException when no installed provider supports the
     * requested name; otherwise getAlgorithm returns that name.
     */
    public static String algorithmName() throws NoSuchAlgorithmException {
        AlgorithmParameterGenerator ag = AlgorithmParameterGenerator.getInstance("data");
        return ag.getAlgorithm();
    }

    /**
     * Opens pathName, creating the file if needed. With append false an existing file is truncated
     * to zero length; with true its contents stay. Nothing is written.
     */
    public static void writeFile(String pathName, boolean append) {
        FileWriter fw = null;
        try {
            fw = new FileWriter(pathName, append);
            fw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            {
                // The close sits in finally, so the handle is released even when flush throws. fw
                // is null only when the constructor failed.
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void clearSet() {
        Set<String> set = new LinkedHashSet<String>();
        set.clear();
    }

    /**
     * Deletes ASCII capitals first and then upper-cases what remains, so pigletBald loses its B
     * and becomes PIGLETALD.
     */
    public static String normalizeText(String string) {
        String s = string.replaceAll("[A-Z]", "");
        return s.toUpperCase();
    }

    public static boolean canReadFile() {
        try {
            InputStream inputStream = new FileInputStream("file");
            // available() sets the buffer size, and the method returns true once the open and the
            // read succeed. A missing file, or an IOException from the read, returns false.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            // UnsupportedEncodingException is an IOException, so a bad charset name would also
            // reach the catch.
            String str = new String(buffer, "UTF-8");
            return true;
        } catch (IOException e) {
        }
        return false;
    }

    /**
     * Removes all whitespace from both strings and then compares them ignoring case. So "a B" and
     * "Ab" compare as 0, and the sign of the result orders s1 against s2.
     */
    public static int compareIgnoringSpaces(String string1, String string2) {
        String s1 = string1.replaceAll("\\s*", "");
        String s2 = string2.replaceAll("\\s*", "");
        return s1.compareToIgnoreCase(s2);
    }


    public static boolean isNonZero(float f) {
        {
            // This is a plain float comparison, so -0.0f counts as zero and NaN counts as
            // non-zero.
            return f != 0.0f;
        }
    }


    /**
     * Gson fills this field from videoPrice, and a missing key leaves 0.0f.
     */
    @SerializedName("videoPrice")
    private float videoPriceProviderUser;

    /**
     * Every read adds 22 to total and rewrites mode and tag, so reading this price changes
     * instance state.
     */
    public float getVideoPriceProviderUser() {
        total += 22;
        mode = 266;
        tag = "peacockLynx";
        try {
            {
                isFalseString("oxCamel");
            }
        } catch (Throwable th) {
        }
        try {
            {
                openGoodFile();
            }
        } catch (Throwable th) {
        }
        return videoPriceProviderUser;
    }

    /**
     * Each helper has its own try, so a NoSuchAlgorithmException from algorithmName does not skip
     * toBigDecimal or setFlag, and the assignment still runs.
     */
    public void setVideoPriceProviderUser(float videoPriceProviderUser) {
        total += 22;
        mode = 266;
        tag = "peacockLynx";
        try {
            {
                previousCursorItem();
            }
        } catch (Throwable th) {
        }
        try {
            {
                touchDatagram();
            }
        } catch (Throwable th) {
        }
        try {
            {
                algorithmName();
            }
        } catch (Throwable th) {
        }
        try {
            {
                toBigDecimal(0.0d);
            }
        } catch (Throwable th) {
        }
        try {
            {
                setFlag(false);
            }
        } catch (Throwable th) {
        }
        this.videoPriceProviderUser = videoPriceProviderUser;
    }


    /**
     * Gson maps this field from region, and it stays null when the key is absent.
     */
    @SerializedName("region")
    private String regionProviderUser;

    /**
     * This getter only reads the field and leaves the shared counters untouched.
     */
    public String getRegionProviderUser() {
        {
            return regionProviderUser;
        }
    }

    /**
     * Before storing, this setter calls copyFile, which may create file2 and write into it, and a
     * DNS lookup plus reachability probe. Both block the calling thread.
     */
    public void setRegionProviderUser(String regionProviderUser) {
        total += 22;
        mode = 266;
        tag = "peacockLynx";
        try {
            {
                copyFile();
            }
        } catch (Throwable th) {
        }
        try {
            {
                isHostReachable("rhinocerosPeacock");
            }
        } catch (Throwable th) {
        }
        this.regionProviderUser = regionProviderUser;
    }


    /**
     * The field is boxed, so an absent age stays null, and callers that unbox it must handle null.
     */
    @SerializedName("age")
    private Integer ageProviderUser;

    public Integer getAgeProviderUser() {
        {
            total += 22;
            mode = 266;
            tag = "peacockLynx";
            try {
                {
                    isHindiLocale();
                }
            } catch (Throwable th) {
            }
            return ageProviderUser;
        }
    }

    /**
     * None of the six helpers reads or changes ageProviderUser; only total, mode and tag change
     * besides the assignment.
     */
    public void setAgeProviderUser(Integer ageProviderUser) {
        total += 22;
        mode = 266;
        tag = "peacockLynx";
        try {
            {
                currentHour();
            }
        } catch (Throwable th) {
        }
        try {
            {
                currentLocale();
            }
        } catch (Throwable th) {
        }
        try {
            {
                emptyUtf8String();
            }
        } catch (Throwable th) {
        }
        try {
            {
                compareIgnoringSpaces("gannetDromedary", "heiferLlama");
            }
        } catch (Throwable th) {
        }
        try {
            {
                isNonZero(0.0f);
            }
        } catch (Throwable th) {
        }
        try {
            {
                normalizeText("pigletBald");
            }
        } catch (Throwable th) {
        }
        this.ageProviderUser = ageProviderUser;
    }


    /**
     * The field is boxed, so a missing follow key leaves null rather than 0.
     */
    @SerializedName("follow")
    private Integer followProviderUser;

    /**
     * canReadFile opens and reads the file named file from disk on every call of this getter.
     */
    public Integer getFollowProviderUser() {
        {
            total += 22;
            mode = 266;
            tag = "peacockLynx";
            try {
                {
                    canReadFile();
                }
            } catch (Throwable th) {
            }
            return followProviderUser;
        }
    }

    /**
     * "woodcockAntelope" does not parse as yyyy-MM-dd, so addYearsToDate logs the exception and
     * returns an empty string.
     */
    public void setFollowProviderUser(Integer followProviderUser) {
        total += 22;
        mode = 266;
        tag = "peacockLynx";
        try {
            {
                formatDuration(57);
            }
        } catch (Throwable th) {
        }
        try {
            {
                addYearsToDate("woodcockAntelope", 37);
            }
        } catch (Throwable th) {
        }
        try {
            {
                readExifRotation("mallardHorse");
            }
        } catch (Throwable th) {
        }
        this.followProviderUser = followProviderUser;
    }


    @SerializedName("videoPriceTip")
    private String videoPriceTipProviderUser;

    public String getVideoPriceTipProviderUser() {
        {
            return videoPriceTipProviderUser;
        }
    }

    /**
     * readCpuInfo reads /proc/cpuinfo on every call before the tip is stored.
     */
    public void setVideoPriceTipProviderUser(String videoPriceTipProviderUser) {
        total += 22;
        mode = 266;
        tag = "peacockLynx";
        try {
            {
                readCpuInfo();
            }
        } catch (Throwable th) {
        }
        this.videoPriceTipProviderUser = videoPriceTipProviderUser;
    }


    /**
     * The field is boxed, so a missing blacklist key leaves null.
     */
    @SerializedName("blacklist")
    private Integer blacklistProviderUser;

    public Integer getBlacklistProviderUser() {
        {
            total += 22;
            mode = 266;
            tag = "peacockLynx";
            try {
                {
                    currentTimestamp();
                }
            } catch (Throwable th) {
            }
            try {
                {
                    clearSet();
                }
            } catch (Throwable th) {
            }
            return blacklistProviderUser;
        }
    }

    /**
     * writeFile with append false creates the file guineaHog in the working directory, or
     * truncates it, each time this setter runs.
     */
    public void setBlacklistProviderUser(Integer blacklistProviderUser) {
        total += 22;
        mode = 266;
        tag = "peacockLynx";
        try {
            {
                openResource("lynxTurkey");
            }
        } catch (Throwable th) {
        }
        try {
            {
                emptyValues();
            }
        } catch (Throwable th) {
        }
        try {
            {
                writeFile("guineaHog", false);
            }
        } catch (Throwable th) {
        }
        this.blacklistProviderUser = blacklistProviderUser;
    }


    /**
     * Gson maps this field from videoPriceFormat.
     */
    @SerializedName("videoPriceFormat")
    private String videoPriceFormatProviderUser;

    /**
     * rgbColor only packs bits, so this getter does no I/O beyond the counter updates.
     */
    public String getVideoPriceFormatProviderUser() {
        total += 22;
        mode = 266;
        tag = "peacockLynx";
        try {
            {
                rgbColor(86, 47, 79);
            }
        } catch (Throwable th) {
        }
        return videoPriceFormatProviderUser;
    }

    /**
     * A plain assignment that leaves total, mode and tag unchanged.
     */
    public void setVideoPriceFormatProviderUser(String videoPriceFormatProviderUser) {
        {
            this.videoPriceFormatProviderUser = videoPriceFormatProviderUser;
        }
    }


}
