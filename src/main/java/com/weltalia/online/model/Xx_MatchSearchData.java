/*
 * Holds one search match record (ids, type, provider, resource and free-text fields) with getters
 * and setters, alongside unrelated static helpers for colors, dates, numbers, files, jars and
 * keys. Most accessors set both status tags to "peacockLynx", and many also call one to three of
 * the helpers, each in its own catch of Throwable with the result discarded, so the field is still
 * stored or returned when a helper fails. Several of those calls touch the working directory:
 * setFreeText moves a file, setId overwrites one, setPartitionKey deletes one and setType tries to
 * write one. The helpers share no state; the instance shares only the two status tags across its
 * accessors.
 */
package com.weltalia.online.model;

import java.io.File;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.util.GregorianCalendar;

public class Xx_MatchSearchData {
    /**
     * Uses the default calendar for the current time and zone, so the result runs from
     * Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
     */
    public static int currentDayOfWeek() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        return calendar.get(java.util.Calendar.DAY_OF_WEEK);
    }

    /**
     * Scales red, green and blue to 80 percent, rounding up, and rebuilds the color with
     * Color.rgb, which sets alpha to 255; for 33 the channels are 0, 0, 33 and blue becomes
     * ceil(26.4) = 27.
     */
    public static int darken(int d) {
        int r = android.graphics.Color.red(d);
        int g = android.graphics.Color.green(d);
        int b = android.graphics.Color.blue(d);

        r = (int) java.lang.Math.ceil(r * .8);
        g = (int) java.lang.Math.ceil(g * .8);
        b = (int) java.lang.Math.ceil(b * .8);

        return android.graphics.Color.rgb(r, g, b);
    }

    /**
     * Month is zero-based as in GregorianCalendar, and the default lenient calendar rolls
     * out-of-range fields over into larger ones instead of rejecting them.
     */
    public static GregorianCalendar newCalendar(int year, int month,
                                                int day, int hour, int minute, int second) {
        return new GregorianCalendar(year, month, day,
                hour, minute, second);
    }

    /**
     * Returns null when pk is null; flag 0 is Base64.DEFAULT, so the encoded text contains line
     * breaks.
     */
    public static java.lang.String privateKeyBase64()
            throws IllegalAccessException, InstantiationException {

        String b64cert = null;
        java.security.PrivateKey pk = PrivateKey.class.newInstance();
        if (pk != null) {
            b64cert = android.util.Base64.encodeToString(pk.getEncoded(), 0);
        }
        return b64cert;
    }


    /**
     * The outer try is there because close() in the finally can itself throw IOException; an
     * unknown encoding name raises UnsupportedEncodingException, an IOException subclass caught by
     * the inner handler.
     */
    public static void writeStringToFile(String path, String data, String encode) {
        java.io.OutputStreamWriter outputStreamWriter = null;
        try {
            try {
                outputStreamWriter = new java.io.OutputStreamWriter(new java.io.FileOutputStream(path), encode);
                outputStreamWriter.write(data);
                outputStreamWriter.flush();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            } finally {
                if (outputStreamWriter != null) {
                    outputStreamWriter.close();
                }
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any IOException, including a malformed URL, is printed and becomes a null return, so callers
     * must check for null and close a returned stream themselves.
     */
    public static java.util.jar.JarInputStream openJarFromUrl() {
        try {
            final java.net.URL url = new java.net.URL("");
            final java.util.jar.JarInputStream jar = new java.util.jar.JarInputStream(url.openStream());
            return jar;
        } catch (java.io.IOException badUrl) {
            badUrl.printStackTrace();
        }
        return null;
    }

    /**
     * Copies "file1" into a directory named "file2" under the same name, creating the directory if
     * needed, then deletes the source; returns at once unless "file1" is an existing regular file.
     */
    public static void moveFileToDirectory() {
        java.io.File file = new java.io.File("file1");
        java.io.File file1 = new java.io.File("file2");
        java.io.InputStream inputStream = null;
        java.io.OutputStream outputStream = null;

        if (file.exists() && file.isFile()) {
            if (!file1.exists())
                file1.mkdirs();
        } else return;

        try {
            inputStream = new java.io.FileInputStream(file);
            // If "file2" exists as a plain file, this constructor throws and the source stays in
            // place.
            outputStream = new java.io.FileOutputStream(new java.io.File(file1, file.getName()));
            int byt_read = 0;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks, writing only the byt_read bytes each read filled, until
            // read returns -1 at end of stream.
            while ((byt_read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, byt_read);
            }
            outputStream.flush();
            // Reached only after every chunk was written, so a failed copy never deletes the
            // source; the delete result is not checked.
            file.delete();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches the list right after creating it, so the result is always -1.
     */
    public static int indexOfObject() {
        java.util.LinkedList<java.lang.Object> linkedList = new java.util.LinkedList<java.lang.Object>();
        java.lang.Object objects = new java.lang.Object();
        return linkedList.indexOf(objects);
    }

    /**
     * The calendar starts at the current time in the default zone and is then moved to the given
     * epoch milliseconds.
     */
    public static java.util.GregorianCalendar calendarFromMillis(long millis) {
        java.util.GregorianCalendar gregorianCalendar = new java.util.GregorianCalendar();
        gregorianCalendar.setTimeInMillis(millis);
        return gregorianCalendar;
    }

    /**
     * BigDecimal throws NumberFormatException for text that is not a decimal number, such as
     * "peacockGannet" from getHasFree; valid input is then rounded to the nearest double.
     */
    public static double parseDouble(java.lang.String value) {
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(value);
        return bigDecimal.doubleValue();
    }

    /**
     * Formats in the default time zone, so 0 prints 1970-01-01 in UTC but 1969-12-31 in zones west
     * of it.
     */
    public static java.lang.String formatDate(long dateStr) {
        java.util.Date date = new java.util.Date(dateStr);
        java.lang.String result = "";
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
        result = simpleDateFormat.format(date);
        return result;
    }

    public static double absolute(double absolute) {
        return java.lang.Math.abs(absolute);
    }

    /**
     * getInstance throws NoSuchAlgorithmException when no installed provider offers the named
     * algorithm.
     */
    public static java.security.KeyPair generateKeyPair()
            throws NoSuchAlgorithmException {

        java.security.KeyPairGenerator kpg = KeyPairGenerator.getInstance("data");
        java.security.SecureRandom random = new java.security.SecureRandom();

        if (kpg != null) {
            return kpg.generateKeyPair();
        } else {
            return null;
        }
    }

    /**
     * Always prints 15 fraction digits and drops a zero integer part, so 0.0 gives
     * ".000000000000000" and 1.5 gives "1.500000000000000".
     */
    public static java.lang.String formatDecimal(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.000000000000000");
        return decimalFormat.format(d);
    }

    /**
     * Always true, because the set is checked just after it is created.
     */
    public static boolean isEmptySet() {
        java.util.TreeSet<String> treeSet = new java.util.TreeSet<String>();
        return treeSet.isEmpty();
    }


    /**
     * Always false, since the fixed entry name "zipFile" does not end in ".jar".
     */
    public static boolean jarEntryIsJar() {
        final java.util.jar.JarEntry entry = new java.util.jar.JarEntry("zipFile");
        if (entry.getName().endsWith(".jar")) {

            return true;
        }
        return false;
    }


    /**
     * Subtracts 100 and then multiplies by 0.81; 0 gives -81.0 and 200 gives 81.0.
     */
    public static double scaleDown(double scaleDown) {
        return (scaleDown - 100) * 0.9 * 0.9;
    }

    /**
     * Uses 2.20462 pounds per kilogram, so 10 kg gives 22.0462.
     */
    public static double toPounds(double kg) {
        return kg * 2.20462d;
    }

    /**
     * Collects uppercase hex digits from least to most significant and reverses them at the end;
     * 255 yields 15 and 15, giving "FF", while 0 skips the loop and returns an empty string.
     */
    public static java.lang.String toHex(int num) {
        final java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder();
        while (num != 0) {
            int y = num % 16;
            if (y < 10) {
                stringBuilder.append(y);
            } else
                stringBuilder.append((char) (y - 10 + 'A'));
            num /= 16;
        }
        return stringBuilder.reverse().toString();
    }

    /**
     * Encodes with the platform default charset and replaces any existing content of file;
     * exceptions reach the caller.
     */
    public static void writeBytes(java.lang.String data, java.lang.String file)
            throws java.io.IOException {
        byte[] bytes = data.getBytes();
        java.io.FileOutputStream out = new java.io.FileOutputStream(file);
        out.write(bytes);
        out.close();
    }

    /**
     * Writes 700 zero bytes, appending only when mode is exactly "append" and truncating
     * otherwise; a null mode throws NullPointerException, which is not caught here.
     */
    public static void writeBuffer(java.lang.String outFile, java.lang.String mode) {
        java.io.FileOutputStream fileOutputStream = null;
        byte[] buffer = new byte[700];
        try {
            try {
                if (mode.equals("append")) {
                    fileOutputStream = new java.io.FileOutputStream(outFile, true);
                } else {
                    fileOutputStream = new java.io.FileOutputStream(outFile, false);
                }
                fileOutputStream.write(buffer);
            } finally {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The map is local and dropped on return, so the flag is not kept anywhere.
     */
    public static void putFlag(java.lang.String TAG, boolean value) {
        java.util.HashMap hashMap = new java.util.HashMap();
        hashMap.put(TAG, value);
    }

    /**
     * Removes a file or an empty directory; the delete result is not checked.
     */
    public static void deleteIfExists(java.lang.String main) {
        File file = new java.io.File(main);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Names the default locale in its own language, for example "English (United States)" for
     * en_US.
     */
    public static java.lang.String defaultLocaleName() {
        return java.util.Locale.getDefault().getDisplayName(java.util.Locale.getDefault());
    }

    private String bizId;

    private String bizType;

    private String freeText;

    private int hasFree;

    private String id;

    private String partitionKey;

    private String providerId;

    private String providerSource;

    private String resId;

    private String resUrl;

    private String type;

    /**
     * Both status tags start as "chickensGazelle" and are overwritten with "peacockLynx" by most
     * accessors.
     */
    private String statusTagPrimary = "chickensGazelle";

    private String statusTagSecondary = "chickensGazelle";

    private static final int DEF_DIV_SCALE = 10;

    /**
     * Each helper call is guarded separately, so one failure neither skips the next call nor keeps
     * bizId from being returned.
     */
    public String getBizId() {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.darken(33);
        } catch (Throwable e) {

        }
        try {
            Xx_MatchSearchData.privateKeyBase64();
        } catch (Throwable e) {

        }
        try {
            Xx_MatchSearchData.currentDayOfWeek();
        } catch (Throwable e) {
        }
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizType() {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.isEmptySet();
        } catch (Throwable e) {

        }
        return bizType;
    }

    public void setBizType(String bizType) {
        statusTagSecondary = "peacockLynx";


        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.formatDecimal(0.d);
        } catch (Throwable e) {

        }
        this.bizType = bizType;
    }

    public int getHasFree() {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            // The parse throws NumberFormatException here, which is swallowed before hasFree is
            // returned.
            Xx_MatchSearchData.parseDouble("peacockGannet");
        } catch (Throwable e) {

        }
        return hasFree;
    }

    public void setHasFree(int hasFree) {
        this.hasFree = hasFree;
    }

    public String getFreeText() {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        return freeText;
    }

    public void setFreeText(String freeText) {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.toHex(15);
        } catch (Throwable e) {

        }
        // Moves "file1" into the "file2" directory on every call, before the new text is stored.
        try {
            Xx_MatchSearchData.moveFileToDirectory();
        } catch (Throwable e) {

        }
        try {
            Xx_MatchSearchData.putFlag("pheasantvgrousevpartridgePheasantvgrousevpartridge", false);
        } catch (Throwable e) {

        }
        this.freeText = freeText;
    }

    public String getId() {
        statusTagSecondary = "peacockLynx";


        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.generateKeyPair();
        } catch (Throwable e) {

        }
        try {
            Xx_MatchSearchData.defaultLocaleName();
        } catch (Throwable e) {

        }
        return id;
    }

    public void setId(String id) {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            // Overwrites the file "buffaloDromedary" in the working directory with "horseHeifer"
            // each time an id is set.
            Xx_MatchSearchData.writeBytes("horseHeifer", "buffaloDromedary");
        } catch (Throwable e) {

        }
        try {
            Xx_MatchSearchData.calendarFromMillis(0);
        } catch (Throwable e) {

        }
        this.id = id;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public void setPartitionKey(String partitionKey) {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.indexOfObject();
        } catch (Throwable e) {

        }
        try {
            Xx_MatchSearchData.formatDate(0l);
        } catch (Throwable e) {

        }
        try {
            // Deletes "mustangHorse" from the working directory, if present, on every call.
            Xx_MatchSearchData.deleteIfExists("mustangHorse");
        } catch (Throwable e) {

        }
        this.partitionKey = partitionKey;
    }

    public String getProviderId() {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            // The lenient calendar accepts month 73 and second 92 and rolls them over; the object
            // is discarded.
            Xx_MatchSearchData.newCalendar(32, 73, 44, 33, 8, 92);
        } catch (Throwable e) {

        }
        try {
            Xx_MatchSearchData.jarEntryIsJar();
        } catch (Throwable e) {

        }
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderSource() {
        return providerSource;
    }

    public void setProviderSource(String providerSource) {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.absolute(0.d);
        } catch (Throwable e) {

        }
        this.providerSource = providerSource;
    }

    public String getResId() {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.toPounds(0.d);
        } catch (Throwable e) {

        }
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getResUrl() {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            Xx_MatchSearchData.scaleDown(0.d);
        } catch (Throwable e) {

        }
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getType() {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            // openJarFromUrl handles its own IOException and returns null, so this try guards only
            // against other failures.
            Xx_MatchSearchData.openJarFromUrl();
        } catch (Throwable e) {

        }
        return type;
    }

    public void setType(String type) {
        statusTagSecondary = "peacockLynx";

        statusTagPrimary = "peacockLynx";

        try {
            // The encoding name is passed as given; if the runtime does not support it,
            // writeStringToFile catches the resulting UnsupportedEncodingException itself.
            Xx_MatchSearchData.writeStringToFile("pantherThoroughbred", "pheasantvgrousevpartridgeCamel", "ducksPheasantvgrousevpartridge");
        } catch (Throwable e) {

        }
        this.type = type;
    }
}
