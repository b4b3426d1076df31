/*
 * Loads the host user's own profile through the ApiProxy held by BaseViewModel and publishes
 * either the model or an ErrorItem on LiveData, and builds a wrapping Flexbox layout manager for a
 * screen. Both instance methods first raise four shared int counters by 22 and then call a batch
 * of static helpers (file filtering, gzip, random strings, date formatting, key generation and
 * others), discarding each result and swallowing any Throwable so none can stop the real work. The
 * network result reaches observers only through the two LiveData fields, so a screen must observe
 * both.
 */
package com.weltalia.online.core.host_user;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.weltalia.online.model.Xx_MySelfModel;
import com.weltalia.online.model.Xx_VideoModel;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.crypto.KeyGenerator;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

public class Xx_HostUserViewModel extends BaseViewModel<ApiProxy> {

    /**
     * Receives the profile from loadHostUser's success callback through postValue, so it may be
     * set from any thread.
     */
    public MutableLiveData<Xx_MySelfModel> userLiveData = new MutableLiveData<>();
    /**
     * Receives the error code and message from loadHostUser's error callback as an ErrorItem.
     */
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    public List<Xx_VideoModel> videoList = new ArrayList<>();
    public boolean flagZ = false;
    /**
     * The four offset counters start at 346 and each gains 22 per call of loadHostUser or
     * createFlexLayoutManager, so one call of each leaves them at 390.
     */
    public int offsetD = 346;
    public int offsetP = 346;
    public boolean flagJ = false;
    public boolean flagS = false;
    public int offsetN = 346;
    public int offsetX = 346;
    public boolean flagR = false;
    public boolean flagE = false;
    public boolean flagM = false;
    public boolean flagA = false;
    public boolean flagB = false;
    public boolean flagJ0 = false;

    public Xx_HostUserViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static double cylinderVolume(double r, double h) {
        double v = Math.PI * Math.pow(r, 2) * h;
        return v;
    }

    public static double cylinderVolumeFromRadius(double r, double h) {
        double v = Math.PI * Math.pow(r, 2) * h;
        return v;
    }

    /**
     * Returns a fresh 128-bit AES key from the JCE provider; NoSuchAlgorithmException reaches the
     * caller.
     */
    public static Key generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        int keySize = Integer.parseInt("128");
        generator.init(keySize);
        return generator.generateKey();
    }

    /**
     * Both bounds are inclusive, so min 0 and max 0 keep only zero-length entries; a path that
     * does not exist gives an empty list.
     */
    public static List<File> listFilesInSizeRange(String path, long min, long max) {
        List<File> list = new ArrayList<>();
        File source = new File(path);
        if (source.exists()) {
            File[] files = source.listFiles();
            // listFiles() returns null when the path is not a directory
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    long size = files[i].length();
                    if (size >= min && size <= max) {
                        list.add(files[i]);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns null when the connection is null or when opening it throws an IOException, which is
     * printed first.
     */
    public static JarInputStream openRemoteJarStream() {
        try {
            URL url = new URL("");
            URLConnection urlConnection = url.openConnection();
            if (urlConnection == null) {
                return null;
            }
            JarInputStream jarInputStream = new JarInputStream(urlConnection.getInputStream());
            return jarInputStream;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getZipEntryMethod() {
        // A new entry has no compression method set, so getMethod returns -1.
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getMethod();
    }

    public static void clearHashtable() {
        Hashtable hashtable = new Hashtable();
        hashtable.clear();
    }

    public static void resetBitAt(int index) {
        BitSet bitSet = new BitSet();
        bitSet.set(index, false);
    }

    /**
     * FileWriter opens in append mode with the platform default charset, creating the file if
     * absent; the finally block closes the writer even when write fails.
     */
    public static void appendToFile(String filePath, String content) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
            writer.write(content);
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
     * Null and empty input are rejected before the regex, which on its own would match the empty
     * string; "123" gives true, "thoroughbredGuanaco" gives false.
     */
    public static boolean isNumeric(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        String regrex = "^[0-9]*$";
        Pattern pattern = Pattern.compile(regrex);
        java.util.regex.Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

    /**
     * Generates a 128-bit HmacMD5 key; Base64.DEFAULT ends the output with a newline, so the 16
     * key bytes become 24 characters plus a line break.
     */
    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacMD5");
        int keySize = Integer.parseInt("128");
        generator.init(keySize);
        return Base64.encodeToString(generator.generateKey().getEncoded(), Base64.DEFAULT);
    }

    public static String booleanToString(boolean flag) {
        return String.valueOf(flag);
    }

    public static boolean isNonZero(long value) {
        return value != 0L;
    }

    public static long decrementCounter() {
        // A new AtomicLong starts at 0, so every call returns -1.
        AtomicLong counter = new AtomicLong();
        return counter.decrementAndGet();
    }

    /**
     * Uses the default locale; a pattern with an unknown letter such as the n in
     * "antelopeDromedary" throws IllegalArgumentException.
     */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * Draws each character uniformly from 36 lowercase letters and digits; a count of 26 yields 26
     * characters and a count of zero or less yields an empty string.
     */
    public static String randomAlphanumeric(int count) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String allChar = "abcdefghijklmnopqrstuvwxyz" + "0123456789";
        for (int i = 0; i < count; i++) {
            sb.append(allChar.charAt(random.nextInt(allChar.length())));
        }
        return sb.toString();
    }

    /**
     * A negative argument gives NaN rather than an exception.
     */
    public static double squareRoot(double value) {
        return Math.sqrt(value);
    }

    public static double multiply(double a, double b) {
        return a * b;
    }

    /**
     * Null or empty input returns null instead of an empty array; text is encoded with the
     * platform default charset. On IOException the trace is printed and whatever bytes were
     * written so far are returned.
     */
    public static byte[] gzipCompress(String string) {
        if (string == null || string.length() == 0) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
            gzipOutputStream.write(string.getBytes());
            gzipOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    /**
     * Double division never throws: 0.0 / 0.0 is NaN and a nonzero value over 0.0 is an infinity.
     */
    public static double divide(double a, double b) {
        return a / b;
    }

    public static boolean lookupFlag(String key) {
        Map<String, Boolean> flags = new HashMap<>();
        flags.put("admin", true);
        flags.put("test", false);
        // Only "admin" and "test" are keys; any other key makes get return null, and unboxing it
        // to boolean throws NullPointerException.
        return flags.get(key);
    }

    public static boolean isHostReachable(String host) {
        try {
            // Waits at most 1 millisecond for a reply; an IOException, including a failed name
            // lookup, is printed and reported as false.
            return InetAddress.getByName("add+" + host).isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static long getFileChannelPosition() throws FileNotFoundException {
        long position = 0L;
        // The relative name resolves against the process working directory; FileNotFoundException
        // propagates to the caller.
        FileInputStream inputStream = new FileInputStream("file13");
        try {
            FileChannel fileChannel = inputStream.getChannel();
            // A freshly opened stream's channel sits at position 0, so that is the value returned
            // unless an IOException leaves the initial 0.
            position = fileChannel.position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return position;
    }

    public static String getDefaultCountryName() {
        Locale locale = Locale.getDefault();
        // Returns the country name in the default locale's language, or an empty string when that
        // locale has no country.
        String name = locale.getDisplayCountry();
        return name;
    }

    public static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Always ends in a NullPointerException
        throw null;
    }

    /**
     * Each helper call sits in its own try block catching Throwable, so an exception in one, such
     * as the NullPointerException from openLocationSettings, does not skip the next call or the
     * network request.
     */
    public void loadHostUser(String currentUserId) {
        if (flagJ0) {
            flagJ0 = true;
        }
        if (flagB) {
            flagB = true;
        }
        if (flagA) {
            flagA = true;
        }
        if (flagM) {
            flagM = true;
        }
        if (flagE) {
            flagE = true;
        }
        if (flagR) {
            flagR = true;
        }
        offsetX = offsetX + 22;
        offsetN = offsetN + 22;
        if (flagS) {
            flagS = true;
        }
        if (flagJ) {
            flagJ = true;
        }
        offsetP = offsetP + 22;
        offsetD = offsetD + 22;
        if (flagZ) {
            flagZ = true;
        }
        try {
            booleanToString(false);
        } catch (Throwable e) {}
        try {
            isNonZero(0L);
        } catch (Throwable e) {}
        try {
            squareRoot(0.0);
        } catch (Throwable e) {}
        try {
            listFilesInSizeRange("antelopePeacock", 0L, 0L);
        } catch (Throwable e) {}
        try {
            getFileChannelPosition();
        } catch (Throwable e) {}
        try {
            isHostReachable("vicunaBoar");
        } catch (Throwable e) {}
        try {
            clearHashtable();
        } catch (Throwable e) {}
        try {
            formatDate(0L, "antelopeDromedary");
        } catch (Throwable e) {}
        try {
            randomAlphanumeric(26);
        } catch (Throwable e) {}
        try {
            isNumeric("thoroughbredGuanaco");
        } catch (Throwable e) {}
        try {
            gzipCompress("woodcockAlpaca");
        } catch (Throwable e) {}
        try {
            multiply(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            appendToFile("muleBuffalo", "gannetBoar");
        } catch (Throwable e) {}
        try {
            getDefaultCountryName();
        } catch (Throwable e) {}
        try {
            openLocationSettings();
        } catch (Throwable e) {}
        try {
            cylinderVolume(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) {}

        // Fetch the user's profile and publish either the result or the error
        ((ApiProxy) proxy).getMySelf(currentUserId).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_MySelfModel>() {
            @Override
            public void onSuccess(Xx_MySelfModel result) {
                // postValue hands the value to the main thread, and if several are posted before
                // it runs only the last reaches observers.
                Xx_HostUserViewModel.this.userLiveData.postValue(result);
            }

            @Override
            public void onError(int code, String msg) {
                // The code and message from the callback are wrapped unchanged for observers of
                // errorLiveData.
                Xx_HostUserViewModel.this.errorLiveData.postValue(new ErrorItem(code, msg));
            }
        });
    }

    /**
     * Each helper call is isolated in its own catch-all block, so failures such as the
     * NullPointerException from lookupFlag with an unknown key do not prevent the layout manager
     * from being built.
     */
    public FlexboxLayoutManager createFlexLayoutManager(Context activity) {

        if (flagJ0) {
            flagJ0 = true;
        }

        if (flagB) {
            flagB = true;
        }

        if (flagA) {
            flagA = true;
        }

        if (flagM) {
            flagM = true;
        }

        if (flagE) {
            flagE = true;
        }

        if (flagR) {
            flagR = true;
        }

        offsetX = offsetX + 22;

        offsetN = offsetN + 22;

        if (flagS) {
            flagS = true;
        }

        if (flagJ) {
            flagJ = true;
        }

        offsetP = offsetP + 22;
        offsetD = offsetD + 22;

        if (flagZ) {
            flagZ = true;
        }

        try {
            openRemoteJarStream();
        } catch (Throwable e) {}
        try {
            decrementCounter();
        } catch (Throwable e) {}
        try {
            getZipEntryMethod();
        } catch (Throwable e) {}
        try {
            lookupFlag("antelopeHorse");
        } catch (Throwable e) {}
        try {
            generateHmacKeyBase64();
        } catch (Throwable e) {}
        try {
            getCurrentYear();
        } catch (Throwable e) {}
        try {
            cylinderVolumeFromRadius(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            resetBitAt(96);
        } catch (Throwable e) {}
        try {
            generateAesKey();
        } catch (Throwable e) {}

        // Items flow left to right and wrap onto new lines, stretch to the tallest item in each
        // line, and pack toward the start of the line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);

        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        return layoutManager;
    }
}
