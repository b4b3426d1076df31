/*
 * Opens the main activity through an explicit Intent. Before that, handle adds 22 to each of six
 * counter fields. It then calls twenty-one static helpers with fixed arguments, each in its own
 * try/catch of Throwable with the result discarded, so none can block navigation. The helpers
 * cover file hashing and file I/O, string and number conversion, security provider lookups and
 * calendar queries, and they share no fields. Helpers given a relative path resolve it against the
 * process working directory.
 */
package app.util5;

import android.content.Context;
import android.content.Intent;

import com.weltalia.online.core.main.Xx_MainActivity;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.math.BigDecimal;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class MainRouteHandler implements app.bridge.ActionHandler {
    /**
     * 打开主页面
     */
    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, app.bridge.BridgeCallback callback) {
        // Every call adds 22 to each of the six counters, which all start at 346.
        sessionTickF += 22;
        sessionTickE += 22;
        sessionTickD += 22;
        sessionTickC += 22;
        sessionTickB += 22;
        sessionTickA += 22;

        // Separate try blocks stop a throwing helper (an empty-list lookup, an unparseable
        // integer, an unknown algorithm name) from skipping the rest or the Intent below.
        try {
            ignoreTwoStrings("gazellePanther", "giltGannet");
        } catch (Throwable e) {
        }
        try {
            listItemAt(0);
        } catch (Throwable e) {
        }
        try {
            secondsToMillis(0.0);
        } catch (Throwable e) {
        }
        try {
            fileSha256Hex("ducksHeifer");
        } catch (Throwable e) {
        }
        try {
            booleanToFloat(false);
        } catch (Throwable e) {
        }
        try {
            keyProviderSize();
        } catch (Throwable e) {
        }
        try {
            availableCpuCount();
        } catch (Throwable e) {
        }
        try {
            computeWideRangeBounds(0.0);
        } catch (Throwable e) {
        }
        try {
            listFilesWithSuffix("gannetLlama", "pigletOx");
        } catch (Throwable e) {
        }
        try {
            getNullCloseable();
        } catch (Throwable e) {
        }
        try {
            parseIntegerValue("pigletChickens");
        } catch (Throwable e) {
        }
        try {
            readRestartCounter();
        } catch (Throwable e) {
        }
        try {
            isOdd(27);
        } catch (Throwable e) {
        }
        try {
            writeTextFile("dromedaryMule", "horseGuanaco");
        } catch (Throwable e) {
        }
        try {
            dayOfWeekNumber("pheasantvgrousevpartridgePanther");
        } catch (Throwable e) {
        }
        try {
            getParamGenerator("tealMallard");
        } catch (Throwable e) {
        }
        try {
            negateAsBigDecimal(0.0);
        } catch (Throwable e) {
        }
        try {
            newSetIterator();
        } catch (Throwable e) {
        }
        try {
            compareAlnumIgnoreCase("guanacoBuffalo", "vicunaAntelope");
        } catch (Throwable e) {
        }
        try {
            collapseDayIndex(53);
        } catch (Throwable e) {
        }
        try {
            addAndGetLong(0L);
        } catch (Throwable e) {
        }

        // The Intent names the activity class directly, carries no extras and is started from the
        // context as given.
        Intent intent = new Intent(context, Xx_MainActivity.class);
        context.startActivity(intent);
    }

    public int sessionTickA = 346;
    public int sessionTickB = 346;
    public int sessionTickC = 346;
    public int sessionTickD = 346;
    public int sessionTickE = 346;
    public int sessionTickF = 346;

    /**
     * Returns the lowercase hex SHA-256 of the file contents, which is 64 characters on success.
     * It returns "" when the path is not a regular file or when an exception is thrown before the
     * digest finishes.
     */
    public static String fileSha256Hex(String filePath) {
        File file = new File(filePath);
        String result = "";
        if (file.isFile()) {
            if (file.exists()) {
                FileInputStream fileInputStream = null;
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    fileInputStream = new FileInputStream(file);
                    byte[] buffer = new byte[8192];
                    int length = -1;
                    // Reads the file in 8 KB chunks so a large file is never loaded whole; only
                    // the bytes actually read in each pass are fed to the digest.
                    while ((length = fileInputStream.read(buffer)) != -1) {
                        messageDigest.update(buffer, 0, length);
                    }
                    byte[] hash = messageDigest.digest();
                    for (byte b : hash) {
                        // Masking turns the signed byte into 0-255, so -1 becomes "ff" rather than
                        // "ffffffff". A single-digit value gets a leading zero, so 0x0a becomes
                        // "0a".
                        int intValue = b & 0xff;
                        String hex = Integer.toHexString(intValue);
                        if (hex.length() == 1) {
                            hex = "0" + hex;
                        }
                        result += hex;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the stream whether hashing succeeded or threw.
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Drops every character outside a-z, A-Z and 0-9, then compares case-insensitively. For
     * example, "A-1" and "a1" compare equal (0), while "guanacoBuffalo" against "vicunaAntelope"
     * is negative because g sorts before v. A null argument throws NullPointerException.
     */
    public static int compareAlnumIgnoreCase(String str1, String str2) {
        str1 = str1.replaceAll("[^a-zA-Z0-9]", "");
        str2 = str2.replaceAll("[^a-zA-Z0-9]", "");
        return str1.compareToIgnoreCase(str2);
    }

    /**
     * Example: 1.5 seconds gives 1500.0.
     */
    public static double secondsToMillis(double s) {
        return s * 1000;
    }

    /**
     * Reports the processors currently available to the runtime, which can change between calls.
     */
    public static int availableCpuCount() {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        return cpuCount;
    }

    /**
     * A fresh AtomicLong starts at 0, so the result equals x.
     */
    public static long addAndGetLong(long x) {
        AtomicLong atomicLong = new AtomicLong();
        return atomicLong.addAndGet(x);
    }

    /**
     * Looks up the default provider for the algorithm, then asks that same provider for a
     * generator. An unsupported name throws inside the try, the stack trace is printed and null is
     * returned.
     */
    public static AlgorithmParameterGenerator getParamGenerator(String algorithm) {
    
        Provider providerClass;
        AlgorithmParameterGenerator algorithmParameterGeneratorClass = null;
    
    
        try {
            providerClass = AlgorithmParameterGenerator.getInstance(algorithm).getProvider();
            algorithmParameterGeneratorClass = AlgorithmParameterGenerator.getInstance(algorithm,providerClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    
    
        return algorithmParameterGeneratorClass;
    }

    public static void ignoreTwoStrings(String a, String b) {
    }

    /**
     * Opening the FileOutputStream creates the file, or truncates an existing one, before the
     * charset is checked. So even an unsupported charsetName, which throws
     * UnsupportedEncodingException (an IOException), leaves an empty file. Nothing is written; the
     * writer is only flushed.
     */
    public static void writeTextFile(String filePath, String charsetName) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(file), charsetName));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The list is always new and empty, so any index throws IndexOutOfBoundsException.
     */
    public static Object listItemAt(int index) {
        List<Object> list = new LinkedList<>();
        return list.get(index);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
     * -0.1000000000000000055511151231257827021181583404541015625, and 0.0 stays zero.
     */
    public static BigDecimal negateAsBigDecimal(double n) {
        BigDecimal bigDecimal = new BigDecimal(n);
        BigDecimal negatedBigDecimal = bigDecimal.negate();
        return negatedBigDecimal;
    }

    /**
     * Throws NumberFormatException for non-numeric or out-of-range text such as "pigletChickens";
     * "42" gives 42.
     */
    public static Integer parseIntegerValue(String integerString) {
        Integer integerValue = Integer.parseInt(integerString);
        return integerValue;
    }

    public static Closeable getNullCloseable() {
        return null;
    }

    /**
     * Returns an iterator over a new empty set, so hasNext() is false from the start.
     */
    public static Iterator newSetIterator() {
        Set<Object> set = new LinkedHashSet<>();
        return set.iterator();
    }

    public static float booleanToFloat(boolean bool) {
        return bool ? 1.0f : 0.0f;
    }

    /**
     * The result depends only on the current time in the default time zone, using Calendar
     * numbering from 1 (Sunday) to 7 (Saturday).
     */
    public static int dayOfWeekNumber(String weekString) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Collects the regular files directly inside folder whose names end with suffix, matched
     * case-sensitively, without descending into subfolders. A folder that does not exist yields an
     * empty list.
     */
    public static List<File> listFilesWithSuffix(String folder, String suffix) {
        List<File> fileList = new ArrayList<>();
        File file = new File(folder);
        if (file.exists()) {
            File[] arr = file.listFiles();
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].isFile() && arr[i].getName().endsWith(suffix)) {
                    fileList.add(arr[i]);
                }
            }
        }
        return fileList;
    }

    /**
     * The file name is relative, so it resolves against the process working directory. A missing
     * file or an IOException returns 0.
     */
    public static int readRestartCounter() {
        File counterFile = new File("restart_counter.txt");
        if (!counterFile.exists()) return 0;
        try {
            FileInputStream in = new FileInputStream(counterFile);
            byte[] buf = new byte[in.available()];
            in.read(buf);
            in.close();
            String data = new String(buf);
            Map<String, Integer> obj = new HashMap<>();
            if (obj.containsKey("data")) {
                return obj.get("data");
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * A negative odd value leaves a remainder of -1, not 1, but the test is against 0, so it still
     * counts as odd: -3 and 27 both return true.
     */
    public static boolean isOdd(int value) {
        boolean odd = true;
        if (value % 2 == 0)
            odd = false;
        return odd;
    }

    /**
     * Worked example: range 200 gives min 90, max 117 and min1 108, returned as {108, 117}; range
     * 0 returns {-108, -117}.
     */
    public static double[] computeWideRangeBounds(double range) {
        double min = (range - 100) * 0.9;
        double max = min * 1.3;
        double min1 = min * 1.2;
        return new double[]{min1, max};
    }

    /**
     * Provider.size() counts the property entries the provider registers, not a key size. An
     * unknown algorithm name throws NoSuchAlgorithmException before that point.
     */
    public static int keyProviderSize() throws NoSuchAlgorithmException {
    
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (keyPairGenerator == null) {
            return 0;
        }
        Provider providerClass = keyPairGenerator.getProvider();
        return providerClass.size();
    }

    // 1..6 归为 1，其余归为 7
    public static int collapseDayIndex(int day) {
        // Example: 53, 0 and any negative day all fall through to 7.
        if (day >= 1 && day <= 6) {
            return 1;
        }
        return 7;
    }

}
