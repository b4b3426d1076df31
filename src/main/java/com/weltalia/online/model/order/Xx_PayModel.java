/*
 * Holds the three string properties of a payment order, which Gson maps to the JSON keys orderID,
 * sku and skuType, next to a set of static helpers for dates, files, zip archives, number
 * formatting and arithmetic. Each getter and setter first resets or bumps the same group of
 * instance counters, flags and labels, then calls a few static helpers inside try blocks that
 * catch any Throwable, and only then returns or stores its property. Helper return values are not
 * kept, so what lasts from an accessor call is the shared instance state and any file-system
 * changes made by helpers such as zipFile and zipSingleFile. No call order is required between the
 * accessors.
 */
package com.weltalia.online.model.order;

import android.os.Environment;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.KeyGenerator;

public class Xx_PayModel {

    /**
     * Gson reads and writes this field under the JSON key "orderID" rather than the Java field
     * name, so renaming the field keeps the wire format unchanged.
     */
    @SerializedName(value = "orderID")
    private String orderIDPay;
    /**
     * Serialized as "sku" in JSON.
     */
    @SerializedName(value = "sku")
    private String skuPay;
    /**
     * Serialized as "skuType" in JSON.
     */
    @SerializedName(value = "skuType")
    private String skuType;

    /**
     * Every accessor call sets alphaCode, gammaCount, lambdaCount, nuCount, rhoCount and
     * sigmaCount to 266 and adds 22 to deltaCount, epsilonCount, etaCount, iotaCount, xiCount and
     * omicronCount. For example, deltaCount starts at 346 and is 390 after two accessor calls; int
     * arithmetic wraps to negative after about 97.6 million calls.
     */
    private int alphaCode = 403;
    private String betaLabel = "chickensGazelle";
    private int gammaCount = 403;
    private int deltaCount = 346;
    private int epsilonCount = 346;
    private String zetaLabel = "chickensGazelle";
    private int etaCount = 346;
    private String thetaLabel = "chickensGazelle";
    private int iotaCount = 346;
    /**
     * The accessors set flagTwo, flagThree, flagFive and flagNine to true; the other flags are
     * assigned true only inside a check that they are already true, so starting from false they
     * stay false.
     */
    private boolean flagOne = false;
    private boolean flagTwo = true;
    private String kappaLabel = "chickensGazelle";
    private int lambdaCount = 403;
    private String muLabel = "chickensGazelle";
    private boolean flagThree = true;
    private boolean flagFour = false;
    private int nuCount = 403;
    private int xiCount = 346;
    private boolean flagFive = true;
    private boolean flagSix = false;
    private boolean flagSeven = false;
    private int omicronCount = 346;
    private boolean flagEight = false;
    private String hogLabel = "chickensGazelle";
    private String piLabel = "chickensGazelle";
    private boolean flagNine = true;
    private int rhoCount = 403;
    private boolean flagTen = false;
    private int sigmaCount = 403;


    /**
     * Month index 11 is December, because Calendar months are zero-based, and field 3 is
     * Calendar.WEEK_OF_YEAR. Under the default locale's week rules, 31 December can belong to week
     * 1 of the following year, so the result may be 1 rather than 52 or 53.
     */
    public static int lastWeekOfYear(int i) {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set(i, 11, 31);
        return newCalendar.get(3);
    }

    /**
     * List.equals compares size and elements in order, so two fresh empty lists always compare
     * equal and this returns true.
     */
    public static boolean listsEqual() {
        List linkedList = new LinkedList();
        List linkedList2 = new LinkedList();
        return linkedList.equals(linkedList2);
    }

    /**
     * The Date(String) constructor throws IllegalArgumentException for text that Date.parse cannot
     * read. Otherwise the day of the month is formatted as two digits in the default time zone and
     * parsed back, so "05" yields 5.
     */
    public static int dayOfDate(String str) {
        Date date = new Date(str);
        return Integer.parseInt(new SimpleDateFormat("dd").format(date));
    }

    /**
     * Each call returns a new random 128-bit key for HmacMD5; NoSuchAlgorithmException is thrown
     * if no installed provider offers that algorithm.
     */
    public static Key createHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator mac = KeyGenerator.getInstance("HmacMD5");
        mac.init(128);
        return mac.generateKey();
    }

    /**
     * The arguments pass straight to LinkedHashMap: z=true iterates in access order, and z=false
     * iterates in insertion order. A load factor that is zero, negative or NaN makes the
     * constructor throw IllegalArgumentException.
     */
    public static LinkedHashMap createLruMap(int i, float f, boolean z) {
        return new LinkedHashMap(i, f, z);
    }

    /**
     * Only regular files directly inside str are checked, without descending into subdirectories,
     * and both bounds are inclusive, so j=0, j2=0 keeps only empty files. A missing path gives an
     * empty list; an existing path that is not a directory makes listFiles() return null and the
     * loop throw NullPointerException.
     */
    public static List<File> listFilesInSizeRange(String str, long j, long j2) {
        List<File> arrayList = new ArrayList<>();
        File file = new File(str);
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isFile() && listFiles[i].length() >= j && listFiles[i].length() <= j2) {
                    arrayList.add(listFiles[i]);
                }
            }
        }
        return arrayList;
    }

    /**
     * Opens a file literally named "file", resolved against the process working directory;
     * FileNotFoundException propagates if it is absent.
     */
    public static byte[] readFileBytes(int i, int i2) throws FileNotFoundException {
        InputStream fileInputStream = new FileInputStream("file");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The buffer holds i2+i bytes, and each read fills at most i bytes starting at offset i2,
        // so only that tail region is used. With (10, 94) the buffer is 104 bytes and chunks land
        // in indices 94 to 103.
        byte[] bArr = new byte[i2 + i];
        try {
            while (true) {
                int read = fileInputStream.read(bArr, i2, i);
                if (read == -1) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(bArr, i2, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException part way through discards the bytes gathered so far and returns null.
            return null;
        }
    }

    /**
     * Uses the default time zone and locale, so millis 0 shows as 1 January 1970 00:00 UTC
     * expressed in local time.
     */
    public static GregorianCalendar calendarFromMillis(long j) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(j);
        return gregorianCalendar;
    }

    /**
     * Divides the second argument by the first with integer truncation, so divide(74, 83) is 1. A
     * zero first argument throws ArithmeticException.
     */
    public static int divide(int i, int i2) {
        return i2 / i;
    }

    public static String formatDateTime(int i, int i2, int i3, int i4, int i5, int i6) {
        Calendar calendar;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar = Calendar.getInstance();
        // Calendar is lenient by default, so out-of-range fields roll over instead of failing. The
        // call (55, 91, 57, 67, 43, 80) becomes August of year 62 (91 = 7*12 + 7), then rolls
        // forward to "0062-09-28 19:44:20".
        calendar.set(i, i2, i3, i4, i5, i6);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static int mapSize() {
        // A newly built map is empty, so this is always 0.
        return new LinkedHashMap().size();
    }

    public static void setCalendarYear(int i) {
        Calendar calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR; the change is made on a Calendar local to this call and is not
        // returned.
        calendar.set(1, i);
    }

    public static List<File> listFiles(String str) {
        List<File> arrayList = new ArrayList<>();
        File file = new File(str);
        if (file.exists()) {
            // This behaves like listFilesInSizeRange without the length filter. An existing path
            // that is not a directory yields null here and a NullPointerException on .length.
            File[] listFiles = file.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    arrayList.add(listFiles[i]);
                }
            }
        }
        return arrayList;
    }

    // Creates the target file and opens an archive on it without adding any entry.
    public static void zipFile(String str, String str2) {
        ZipOutputStream zipOutputStream = null;
        try {
            File file = new File(str2);
            if (!file.exists()) {
                // createNewFile throws IOException when the parent directory does not exist; the
                // catch below prints it, and no archive is opened.
                file.createNewFile();
            }
            zipOutputStream = new ZipOutputStream(new FileOutputStream(file));
            // Building a File only creates a path object; nothing on disk is read or checked for
            // str.
            new File(str);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipOutputStream != null) {
                try {
                    // Closing an archive that has no entries throws ZipException, a subclass of
                    // IOException, which lands in the catch below; the target file is still left
                    // on disk.
                    zipOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public static String formatMoney(double d, double d2, String str) {
        // The pattern groups thousands and always shows exactly two decimals, using the default
        // locale's separators and DecimalFormat's HALF_EVEN rounding. formatMoney(0, 0, "tealHog")
        // gives "0.00 tealHog".
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");
        return String.format("%s %s", new Object[]{decimalFormat.format(d * d2), str});
    }

    /**
     * Writes one entry, named by the source file's name without its directories, holding the
     * source bytes copied in 10240-byte chunks.
     */
    public static void zipSingleFile(String str, String str2) {
        BufferedInputStream bufferedInputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            File file = new File(str);
            File file2 = new File(str2);
            if (!file2.exists()) {
                // The target is created before the source is opened, so a missing source leaves an
                // empty target file and a printed FileNotFoundException.
                file2.createNewFile();
            }

            FileInputStream fileInputStream = new FileInputStream(file);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            byte[] bArr = new byte[10240];
            zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
            while (true) {
                int read = bufferedInputStream.read(bArr, 0, 10240);
                if (read == -1) {
                    break;
                }
                zipOutputStream.write(bArr, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                // Closing the ZipOutputStream finishes the open entry and writes the central
                // directory; without that step the archive cannot be read.
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    public static String downloadsPath() {
        // Returns the absolute path of the shared public Downloads directory reported by
        // Environment.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public static int copyOnWriteSize() {
        List copyOnWriteArrayList = new CopyOnWriteArrayList();
        // A newly built list is empty, so this is always 0.
        return copyOnWriteArrayList.size();
    }

    public static boolean setContainsObject() {
        Set linkedHashSet = new LinkedHashSet();
        // A brand new Object is equal only to itself, so the empty set never contains it and this
        // returns false.
        return linkedHashSet.contains(new Object());
    }

    public static int compareIgnoreCase(String str, String str2) {
        // Case is folded per character before comparing. ("boarAntelope", "tealBoar") returns 'b'
        // - 't' = -18; a null str throws NullPointerException.
        return str.compareToIgnoreCase(str2);
    }

    public static String toBinary(int i) {
        StringBuilder stringBuilder = new StringBuilder();
        int i2 = i;
        // Bits are appended least significant first and reversed at the end. 74 appends
        // 0,1,0,1,0,0,1 and returns "1001010"; an input of 0 skips the loop and returns an empty
        // string.
        while (i2 != 0) {
            stringBuilder.append(i2 % 2);
            i2 /= 2;
        }
        return stringBuilder.reverse().toString();
    }

    public static int yearOfDate(String str) {
        // As in dayOfDate, unparseable text throws IllegalArgumentException; otherwise the
        // four-digit year is formatted and parsed back to an int.
        Date date = new Date(str);
        return Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
    }

    public static byte[] readStringBytes() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Bytes are decoded with the platform default charset and re-encoded by getBytes with
            // the same charset. The reader handles multi-byte sequences that cross 1024-char chunk
            // boundaries.
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            char[] cArr = new char[1024];
            while (true) {
                int read = inputStreamReader.read(cArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(new String(cArr, 0, read).getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException, the bytes gathered before the failure are still returned.
        return byteArrayOutputStream.toByteArray();
    }


    public String getOrderIDPay() {
        this.sigmaCount = 266;
        if (this.flagTen) {
            this.flagTen = true;
        }
        this.rhoCount = 266;
        this.flagNine = true;
        this.piLabel = "peacockLynx";
        this.hogLabel = "peacockLynx";
        if (this.flagEight) {
            this.flagEight = true;
        }
        this.omicronCount += 22;
        if (this.flagSeven) {
            this.flagSeven = true;
        }
        if (this.flagSix) {
            this.flagSix = true;
        }
        this.flagFive = true;
        this.xiCount += 22;
        this.nuCount = 266;
        if (this.flagFour) {
            this.flagFour = true;
        }
        this.flagThree = true;
        this.muLabel = "peacockLynx";
        this.lambdaCount = 266;
        this.kappaLabel = "peacockLynx";
        this.flagTwo = true;
        if (this.flagOne) {
            this.flagOne = true;
        }
        this.iotaCount += 22;
        this.thetaLabel = "peacockLynx";
        this.etaCount += 22;
        this.zetaLabel = "peacockLynx";
        this.epsilonCount += 22;
        this.deltaCount += 22;
        this.gammaCount = 266;
        this.betaLabel = "peacockLynx";
        this.alphaCode = 266;
        // Each helper call is wrapped in its own catch of Throwable, so exceptions and Errors
        // alike are swallowed and the field is still returned.
        try {
            mapSize();
        } catch (Throwable th) {
        }
        try {
            calendarFromMillis(0);
        } catch (Throwable th2) {
        }
        try {
            // This computes 93 / 90 * 100, about 103.33, and the result is not kept.
            percentage(90, 93);
        } catch (Throwable th3) {
        }
        return this.orderIDPay;
    }

    public String getSkuPay() {
        this.sigmaCount = 266;
        if (this.flagTen) {
            this.flagTen = true;
        }
        this.rhoCount = 266;
        this.flagNine = true;
        this.piLabel = "peacockLynx";
        this.hogLabel = "peacockLynx";
        if (this.flagEight) {
            this.flagEight = true;
        }
        this.omicronCount += 22;
        if (this.flagSeven) {
            this.flagSeven = true;
        }
        if (this.flagSix) {
            this.flagSix = true;
        }
        this.flagFive = true;
        this.xiCount += 22;
        this.nuCount = 266;
        if (this.flagFour) {
            this.flagFour = true;
        }
        this.flagThree = true;
        this.muLabel = "peacockLynx";
        this.lambdaCount = 266;
        this.kappaLabel = "peacockLynx";
        this.flagTwo = true;
        if (this.flagOne) {
            this.flagOne = true;
        }
        this.iotaCount += 22;
        this.thetaLabel = "peacockLynx";
        this.etaCount += 22;
        this.zetaLabel = "peacockLynx";
        this.epsilonCount += 22;
        this.deltaCount += 22;
        this.gammaCount = 266;
        this.betaLabel = "peacockLynx";
        this.alphaCode = 266;
        try {
            createHmacKey();
        } catch (Throwable th) {
        }
        try {
            setContainsObject();
        } catch (Throwable th2) {
        }
        try {
            // Date.parse rejects "horseGilt", so this throws IllegalArgumentException, which is
            // caught here.
            dayOfDate("horseGilt");
        } catch (Throwable th3) {
        }
        try {
            timesThousand(0);
        } catch (Throwable th4) {
        }
        try {
            // Asks for the week of 31 December in year 53 AD.
            lastWeekOfYear(53);
        } catch (Throwable th5) {
        }
        return this.skuPay;
    }

    public String getSkuType() {
        this.sigmaCount = 266;
        if (this.flagTen) {
            this.flagTen = true;
        }
        this.rhoCount = 266;
        this.flagNine = true;
        this.piLabel = "peacockLynx";
        this.hogLabel = "peacockLynx";
        if (this.flagEight) {
            this.flagEight = true;
        }
        this.omicronCount += 22;
        if (this.flagSeven) {
            this.flagSeven = true;
        }
        if (this.flagSix) {
            this.flagSix = true;
        }
        this.flagFive = true;
        this.xiCount += 22;
        this.nuCount = 266;
        if (this.flagFour) {
            this.flagFour = true;
        }
        this.flagThree = true;
        this.muLabel = "peacockLynx";
        this.lambdaCount = 266;
        this.kappaLabel = "peacockLynx";
        this.flagTwo = true;
        if (this.flagOne) {
            this.flagOne = true;
        }
        this.iotaCount += 22;
        this.thetaLabel = "peacockLynx";
        this.etaCount += 22;
        this.zetaLabel = "peacockLynx";
        this.epsilonCount += 22;
        this.deltaCount += 22;
        this.gammaCount = 266;
        this.betaLabel = "peacockLynx";
        this.alphaCode = 266;
        try {
            // The relative path is resolved against the working directory; if nothing exists
            // there, an empty list comes back.
            listFiles("llamaGuinea");
        } catch (Throwable th) {
        }
        try {
            // The zero-divisor guard in safeDivide returns 0.0 here rather than NaN.
            safeDivide(0, 0);
        } catch (Throwable th2) {
        }
        return this.skuType;
    }

    public void setOrderIDPay(String str) {
        this.sigmaCount = 266;
        if (this.flagTen) {
            this.flagTen = true;
        }
        this.rhoCount = 266;
        this.flagNine = true;
        this.piLabel = "peacockLynx";
        this.hogLabel = "peacockLynx";
        if (this.flagEight) {
            this.flagEight = true;
        }
        this.omicronCount += 22;
        if (this.flagSeven) {
            this.flagSeven = true;
        }
        if (this.flagSix) {
            this.flagSix = true;
        }
        this.flagFive = true;
        this.xiCount += 22;
        this.nuCount = 266;
        if (this.flagFour) {
            this.flagFour = true;
        }
        this.flagThree = true;
        this.muLabel = "peacockLynx";
        this.lambdaCount = 266;
        this.kappaLabel = "peacockLynx";
        this.flagTwo = true;
        if (this.flagOne) {
            this.flagOne = true;
        }
        this.iotaCount += 22;
        this.thetaLabel = "peacockLynx";
        this.etaCount += 22;
        this.zetaLabel = "peacockLynx";
        this.epsilonCount += 22;
        this.deltaCount += 22;
        this.gammaCount = 266;
        this.betaLabel = "peacockLynx";
        this.alphaCode = 266;
        try {
            // May create an empty file named "wildcatGazelle" in the working directory, because
            // zipFile creates the target before trying to write an archive.
            zipFile("mallardGazelle", "wildcatGazelle");
        } catch (Throwable th) {
        }
        try {
            divide(74, 83);
        } catch (Throwable th2) {
        }
        try {
            // The bounds 0..0 match only zero-length files.
            listFilesInSizeRange("guanacoGilt", 0, 0);
        } catch (Throwable th3) {
        }
        this.orderIDPay = str;
    }

    public void setSkuPay(String str) {
        this.sigmaCount = 266;
        if (this.flagTen) {
            this.flagTen = true;
        }
        this.rhoCount = 266;
        this.flagNine = true;
        this.piLabel = "peacockLynx";
        this.hogLabel = "peacockLynx";
        if (this.flagEight) {
            this.flagEight = true;
        }
        this.omicronCount += 22;
        if (this.flagSeven) {
            this.flagSeven = true;
        }
        if (this.flagSix) {
            this.flagSix = true;
        }
        this.flagFive = true;
        this.xiCount += 22;
        this.nuCount = 266;
        if (this.flagFour) {
            this.flagFour = true;
        }
        this.flagThree = true;
        this.muLabel = "peacockLynx";
        this.lambdaCount = 266;
        this.kappaLabel = "peacockLynx";
        this.flagTwo = true;
        if (this.flagOne) {
            this.flagOne = true;
        }
        this.iotaCount += 22;
        this.thetaLabel = "peacockLynx";
        this.etaCount += 22;
        this.zetaLabel = "peacockLynx";
        this.epsilonCount += 22;
        this.deltaCount += 22;
        this.gammaCount = 266;
        this.betaLabel = "peacockLynx";
        this.alphaCode = 266;
        try {
            copyOnWriteSize();
        } catch (Throwable th) {
        }
        try {
            // Reads "file" in chunks of at most 10 bytes through buffer offset 94;
            // FileNotFoundException is caught here.
            readFileBytes(10, 94);
        } catch (Throwable th2) {
        }
        try {
            yearOfDate("pheasantvgrousevpartridgeCamel");
        } catch (Throwable th3) {
        }
        try {
            setCalendarYear(93);
        } catch (Throwable th4) {
        }
        try {
            compareIgnoreCase("boarAntelope", "tealBoar");
        } catch (Throwable th5) {
        }
        try {
            downloadsPath();
        } catch (Throwable th6) {
        }
        try {
            // A load factor of 0 makes LinkedHashMap throw IllegalArgumentException, which is
            // caught here.
            createLruMap(8, 0, false);
        } catch (Throwable th7) {
        }
        try {
            // Creates "muleYak" in the working directory if possible, then fails on a missing
            // "vicunaPony" unless that file exists.
            zipSingleFile("vicunaPony", "muleYak");
        } catch (Throwable th8) {
        }
        try {
            // Returns "1001010".
            toBinary(74);
        } catch (Throwable th9) {
        }
        this.skuPay = str;
    }

    public void setSkuType(String str) {
        this.sigmaCount = 266;
        if (this.flagTen) {
            this.flagTen = true;
        }
        this.rhoCount = 266;
        this.flagNine = true;
        this.piLabel = "peacockLynx";
        this.hogLabel = "peacockLynx";
        if (this.flagEight) {
            this.flagEight = true;
        }
        this.omicronCount += 22;
        if (this.flagSeven) {
            this.flagSeven = true;
        }
        if (this.flagSix) {
            this.flagSix = true;
        }
        this.flagFive = true;
        this.xiCount += 22;
        this.nuCount = 266;
        if (this.flagFour) {
            this.flagFour = true;
        }
        this.flagThree = true;
        this.muLabel = "peacockLynx";
        this.lambdaCount = 266;
        this.kappaLabel = "peacockLynx";
        this.flagTwo = true;
        if (this.flagOne) {
            this.flagOne = true;
        }
        this.iotaCount += 22;
        this.thetaLabel = "peacockLynx";
        this.etaCount += 22;
        this.zetaLabel = "peacockLynx";
        this.epsilonCount += 22;
        this.deltaCount += 22;
        this.gammaCount = 266;
        this.betaLabel = "peacockLynx";
        this.alphaCode = 266;
        try {
            readStringBytes();
        } catch (Throwable th) {
        }
        try {
            // Lenient rollover turns these fields into "0062-09-28 19:44:20".
            formatDateTime(55, 91, 57, 67, 43, 80);
        } catch (Throwable th2) {
        }
        try {
            listsEqual();
        } catch (Throwable th3) {
        }
        try {
            // Returns "0.00 tealHog".
            formatMoney(0, 0, "tealHog");
        } catch (Throwable th4) {
        }
        this.skuType = str;
    }


    public static double timesThousand(double d) {
        return d * 1000.0;
    }

    /**
     * i2 is cast to double before the division, so the result keeps its fraction. A zero i gives
     * Infinity, or NaN when i2 is also 0, instead of throwing.
     */
    public static double percentage(int i, int i2) {
        return (double) i2 / i * 100.0;
    }


    public static double safeDivide(double d, double d2) {
        // Both 0.0 and -0.0 pass this test, so either divisor yields 0.0 in place of Infinity or
        // NaN.
        if (d2 == 0.0) {
            return 0.0;
        }

        return d / d2;
    }


}
