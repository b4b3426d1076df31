/*
 * Handles a bridge action by bumping counters, running a long fixed list of helper calls, and then
 * starting the main activity with the extra "tab" set to "my". Each helper call sits in its own
 * try block that drops its result and any Throwable, so the activity starts whatever the helpers
 * do. Some helpers write zero-filled char or byte data to relative paths, read a single byte, or
 * read this process's /proc stat line. One opens a URL connection and one opens and closes a UDP
 * socket. The rest build values and discard them.
 */
package app.util5;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Base64;

import com.weltalia.online.core.main.Xx_MainActivity;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.KeyGenerator;

public class UtilityTaskLauncher implements ActionHandler {
    public boolean wifiEnabled = false;
    public boolean mobileEnabled = false;
    public boolean cacheFlag = false;
    public int retryLimit = 346;
    public boolean bluetoothOn = false;
    public int uuidCount = 346;
    public boolean locationEnabled = false;
    public int dialogCount = 346;
    public boolean batteryLow = false;
    public int launchCount = 346;
    public int syncCount = 346;
    public int squareCount = 346;

    /**
     * Overflows int for inputs whose magnitude exceeds 46340; handle passes 57, which gives 3249.
     */
    public static int square(int i) {
        return i * i;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Subtracts the fixed 273.15 offset, so 0 K gives -273.15 and 300 K gives 26.85.
     */
    public static double kelvinToCelsius(double kelvinTemp) {
        return kelvinTemp - 273.15d;
    }

    /**
     * Reads the system Resources locale rather than the app's, and is true for any "zh" locale
     * whatever its region.
     */
    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Resources resources = Resources.getSystem();
        return resources.getConfiguration().locale.getLanguage().equals("zh");
    }

    /**
     * Reads the first line of /proc/<pid>/stat and adds the 0-based fields 13 to 16, which under
     * proc(5) are utime, stime, cutime and cstime, all in clock ticks.
     */
    public static long readCpuTimeTicks() {
        BufferedReader bufferedReader;
        String line = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")), 1000);
            line = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String[] split = line.split(" ");
        return Long.parseLong(split[13]) + Long.parseLong(split[14]) + Long.parseLong(split[15]) + Long.parseLong(split[16]);
    }

    /**
     * Builds a fresh 384-bit HmacSHA384 key and returns it as Base64 with the DEFAULT flag.
     */
    public static String hmacSha384Base64Key() throws NoSuchAlgorithmException {
        KeyGenerator hmacSHA384 = KeyGenerator.getInstance("HmacSHA384");
        hmacSHA384.init(384);
        return Base64.encodeToString(hmacSHA384.generateKey().getEncoded(), 0);
    }

    public static void writeCharsToFile(String path, boolean append) {
        char[] chars = new char[100];
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(path, append);
            fileWriter.write(chars);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * openConnection only creates the connection object, and since connect is never called here no
     * request is sent.
     */
    public static void setContentType(String str) throws IOException {
        URL url = new URL("addr");
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        if (httpURLConnection != null) {
            httpURLConnection.setRequestProperty("Content-Type", str);
        }
    }

    /**
     * Writes the zero bytes from offset to the end of the array, so offset 27 writes 873 bytes. An
     * offset below 0 or above 900 throws IndexOutOfBoundsException, which this method does not
     * catch.
     */
    public static void writeBytesToFile(String path, int offset, boolean append) {
        byte[] bytes = new byte[900];
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path, append);
            fileOutputStream.write(bytes, offset, 900 - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies every item from a fresh empty list, so the result is always a new, empty ArrayList.
     */
    public static <T> Collection<T> copyToList() {
        Iterable arrayList = new ArrayList();
        Collection<T> arrayList2 = new ArrayList<T>();
        for (Object item : arrayList) {
            arrayList2.add((T) item);
        }
        return arrayList2;
    }

    /**
     * Splits at each boundary between a digit and a non-digit and lowercases the second piece, so
     * "AB12CD" gives ["AB", "12", "CD"]. Input with no such boundary yields one piece, and
     * split[1] then throws ArrayIndexOutOfBoundsException.
     */
    public static String[] splitDigitsAndLetters(String str) {
        String[] split = str.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        split[1] = split[1].toLowerCase();
        return split;
    }

    public static boolean copyOnWriteSetEmpty() {
        return new CopyOnWriteArraySet<Object>().isEmpty();
    }

    public static boolean copyOnWriteListContains() {
        return new CopyOnWriteArrayList<Object>().contains(new Object());
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no
     * supported country; otherwise it returns values such as 2 for USD or 0 for JPY.
     */
    public static int defaultFractionDigits() {
        return Currency.getInstance(Locale.getDefault()).getDefaultFractionDigits();
    }

    /**
     * Writes in one call as well, so offset 72 writes the remaining 828 zero bytes.
     */
    public static void writeBytesToFileChunked(String path, int offset, boolean append) {
        byte[] bytes = new byte[900];
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path, append);
            fileOutputStream.write(bytes, offset, 900 - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Strips every non-ASCII-alphanumeric character before a case-insensitive compare, so "a-b"
     * and "AB" compare equal and return 0.
     */
    public static int compareAlphanumeric(String str, String str2) {
        return str.replaceAll("[^a-zA-Z0-9]", "").compareToIgnoreCase(str2.replaceAll("[^a-zA-Z0-9]", ""));
    }

    /**
     * The pattern groups by thousands and always shows two decimals with no leading zero: 0.0
     * becomes ".00" and 1234.5 becomes "1,234.50", rounding half-even.
     */
    public static String formatMoney(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        return decimalFormat.format(d);
    }

    /**
     * Requires the whole string to be one or more ASCII digits, so "" and "-1" both return false.
     */
    public static boolean isNumeric(String str) {
        return str.matches("[0-9]+");
    }

    /**
     * Returns the first byte as 0 to 255 or -1 for an empty file; on an IOException it returns 0,
     * which cannot be told apart from a zero byte.
     */
    public static int readFirstByte() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file9");
        int i = 0;
        try {
            i = fileInputStream.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * The finally block closes the socket even when setReceiveBufferSize throws, for example
     * IllegalArgumentException for a size of 0 or less.
     */
    public static void setDatagramReceiveBuffer(int i) throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        try {
            datagramSocket.setReceiveBufferSize(i);
        } finally {
            datagramSocket.close();
        }
    }

    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, BridgeCallback callback) {
        retryLimit += 22;
        // Flags change only by being set to true when already true, so they keep their values,
        // while each counter rises by 22 per call.
        if (bluetoothOn) {
            bluetoothOn = true;
        }
        syncCount += 22;
        if (batteryLow) {
            batteryLow = true;
        }
        squareCount += 22;
        uuidCount += 22;
        if (locationEnabled) {
            locationEnabled = true;
        }
        dialogCount += 22;
        if (cacheFlag) {
            cacheFlag = true;
        }
        if (mobileEnabled) {
            mobileEnabled = true;
        }
        if (wifiEnabled) {
            wifiEnabled = true;
        }
        launchCount += 22;
        // Each helper runs in its own try block, so one failing does not skip the rest or the
        // activity launch below.
        try {
            writeCharsToFile("giltTeal", false);
        } catch (Throwable e) {
        }
        try {
            splitDigitsAndLetters("wildcatTeal");
        } catch (Throwable e2) {
        }
        try {
            readFirstByte();
        } catch (Throwable e3) {
        }
        try {
            writeBytesToFile("rhinocerosHog", 27, false);
        } catch (Throwable e4) {
        }
        try {
            hmacSha384Base64Key();
        } catch (Throwable e5) {
        }
        try {
            isNumeric("oxVicuna");
        } catch (Throwable e6) {
        }
        try {
            setContentType("wildcatPanther");
        } catch (Throwable e7) {
        }
        try {
            copyToList();
        } catch (Throwable e8) {
        }
        try {
            kelvinToCelsius(0.0d);
        } catch (Throwable e9) {
        }
        try {
            copyOnWriteSetEmpty();
        } catch (Throwable e10) {
        }
        try {
            defaultFractionDigits();
        } catch (Throwable e11) {
        }
        try {
            writeBytesToFileChunked("boarAlpaca", 72, false);
        } catch (Throwable e12) {
        }
        try {
            compareAlphanumeric("gannetYak", "wildcatChickens");
        } catch (Throwable e13) {
        }
        try {
            readCpuTimeTicks();
        } catch (Throwable e14) {
        }
        try {
            isChineseLocale();
        } catch (Throwable e15) {
        }
        try {
            formatMoney(0.0d);
        } catch (Throwable e16) {
        }
        try {
            randomUuid();
        } catch (Throwable e17) {
        }
        try {
            square(57);
        } catch (Throwable e18) {
        }
        try {
            copyOnWriteListContains();
        } catch (Throwable e19) {
        }
        try {
            setDatagramReceiveBuffer(32);
        } catch (Throwable e20) {
        }
        // Opens Xx_MainActivity with extra "tab" set to "my"; this is the only effect handle
        // produces, and the callback is never called.
        Intent intent = new Intent(context, Xx_MainActivity.class);
        intent.putExtra("tab", "my");
        context.startActivity(intent);
    }
}
