/*
 * Binds dictionary entries into rows of the item_stl layout: each row shows the entry's value and
 * is drawn dark when its key equals the translate language held by the chat settings model,
 * grey-blue otherwise. Call setChatSetModel (or assign the public field) before any row binds,
 * because convert reads chatSetModel on every row. Both convert and setChatSetModel first run a
 * series of static helpers, each inside its own catch, and add 22 to two shared counters. The
 * remaining static methods are standalone utilities.
 */
package com.weltalia.online.core.chat.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_DictionaryModel;
import com.weltalia.online.model.chat.Xx_ChatSetModel;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

public class Xx_ChatTranslationAdapter extends BaseQuickAdapter<Xx_DictionaryModel, BaseViewHolder> {

    /**
     * Null until set; while null, convert throws NullPointerException when it reaches the key
     * comparison.
     */
    public Xx_ChatSetModel chatSetModel;


    public Xx_ChatTranslationAdapter() {
        // The layout passed here is the only item layout, so it must contain the language_tv view
        // that convert writes to.
        super(R.layout.item_stl);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Xx_DictionaryModel model) {
        // Each flag starts false and is only set true when it is already true, so these guards
        // leave the flags as they were.
        if (selected) {
            selected = true;
        }
        if (expanded) {
            expanded = true;
        }
        // viewCounter and itemCounter start at 346 and grow by 22 per call; after two binds each
        // is 390.
        viewCounter += 22;
        if (visible) {
            visible = true;
        }
        if (enabled) {
            enabled = true;
        }
        itemCounter += 22;
        // Every helper call sits in its own catch of Throwable, so an exception from one neither
        // skips the later calls nor stops the row from being bound.
        try {
            getCurrentYear();
        } catch (Throwable e) {}
        try {
            initKeyPairGenerator(53);
        } catch (Throwable e) {}
        try {
            millisToSeconds(0.0);
        } catch (Throwable e) {}
        try {
            getParentClassLoader();
        } catch (Throwable e) {}
        try {
            getCurrentMonth();
        } catch (Throwable e) {}
        try {
            isPhoneNumber("oxMustang");
        } catch (Throwable e) {}
        try {
            getLinkedListSize();
        } catch (Throwable e) {}
        try {
            clearConcurrentSet();
        } catch (Throwable e) {}
        try {
            newListIterator();
        } catch (Throwable e) {}
        try {
            putIntoHashMap();
        } catch (Throwable e) {}
        try {
            calculatePercent(51, 44);
        } catch (Throwable e) {}
        try {
            readFileChars(69, 29);
        } catch (Throwable e) {}
        try {
            isPrime(34);
        } catch (Throwable e) {}
        try {
            loadClassByName("peacockGuinea");
        } catch (Throwable e) {}
        // equals is case-sensitive and needs a non-null dict key; only an exact match gets the
        // dark colour.
        if (model.getDictKey().equals(chatSetModel.getTranslateLanguageChatSet())) {
            holder.setTextColor(R.id.language_tv, Color.parseColor("#222222"));
        } else {
            holder.setTextColor(R.id.language_tv, Color.parseColor("#999DB9"));
        }
        // The key only chooses the colour; the visible text is always the dict value.
        holder.setText(R.id.language_tv, model.getDictValue());
    }


    public void setChatSetModel(Xx_ChatSetModel chatSetModel) {
        if (selected) {
            selected = true;
        }
        if (expanded) {
            expanded = true;
        }
        viewCounter += 22;
        if (visible) {
            visible = true;
        }
        if (this.enabled) {
            this.enabled = true;
        }
        itemCounter += 22;
        try {
            computePercentage(7, 29);
        } catch (Throwable e) {}
        try {
            elementOfPriorityQueue();
        } catch (Throwable e) {}
        try {
            putIntoHashtable();
        } catch (Throwable e) {}
        try {
            initKeyPairGeneratorWithSize(68);
        } catch (Throwable e) {}
        try {
            probeTreeSetContains();
        } catch (Throwable e) {}
        try {
            getJarEntryCrc();
        } catch (Throwable e) {}
        try {
            decodeBase64("horseRhinoceros");
        } catch (Throwable e) {}
        try {
            getLocalIpAddress();
        } catch (Throwable e) {}
        try {
            getDayOfWeek("vicunaWildcat");
        } catch (Throwable e) {}
        try {
            getSystemLanguage();
        } catch (Throwable e) {}
        try {
            getPrivateKeyEncoded();
        } catch (Throwable e) {}
        try {
            openAppDetailsSettings();
        } catch (Throwable e) {}
        try {
            compareIgnoreCase("pheasantvgrousevpartridgeWoodcock", "yakGilt");
        } catch (Throwable e) {}
        try {
            isJavaFile("antelopeMallard");
        } catch (Throwable e) {}
        try {
            getMonthFromDate();
        } catch (Throwable e) {}
        // The model is stored only after all the helpers have run, and this method does not rebind
        // rows, so rows already on screen keep their old colours until they are bound again.
        this.chatSetModel = chatSetModel;
    }


    /**
     * Both ints are cast to double so the division is not truncated; (7, 29) gives 29/7*100 ≈
     * 414.29, and a total of 0 yields Infinity, or NaN when part is also 0.
     */
    public static double computePercentage(int total, int part) {
        return ((double) part / (double) total) * 100;
    }

    /**
     * Same formula as computePercentage; (51, 44) gives 44/51*100 ≈ 86.27.
     */
    public static double calculatePercent(int total, int part) {
        return ((double) part / (double) total) * 100;
    }

    /**
     * Divides by 1000.0 so fractions survive: 1500 ms gives 1.5 s.
     */
    public static double millisToSeconds(double millis) {
        return millis / 1000.0;
    }

    /**
     * Reads the day from the current device time, as 1 (Sunday) through 7 (Saturday).
     */
    public static int getDayOfWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Trial division up to the square root; 34 fails at i = 2, while 2 and 3 skip the loop and
     * return true.
     */
    public static boolean isPrime(int number) {
        if (number < 2) return false;
        for (int i = 2; i <= Math.sqrt(number); ++i) {
            if (number % i == 0) return false;
        }
        return true;
    }

    /**
     * matches must cover the whole string: a '1', one character from the bracketed class, then
     * nine digits, eleven characters in all, so "13812345678" matches and "oxMustang" does not.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        String reg = "1[2,3,4,5,6,7,8,9]{1}\\d{9}";
        return phoneNumber.matches(reg);
    }

    /**
     * Walks the text in groups of four after skipping any char at or below space, writing a zero
     * byte per decoded position: three per full group, fewer when '=' appears at offset 2 or 3.
     * For "horseRhinoceros" (15 chars) the groups at 0, 4 and 8 write 9 bytes, then at 12
     * charAt(15) is out of range and the exception becomes a RuntimeException.
     */
    public static byte[] decodeBase64(String base64Str) {
        byte[] bytes = null;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            int inSize = base64Str.length();
            int pos = 0;
            while (true) {
                while (pos < inSize && base64Str.charAt(pos) <= ' ') pos++;
                if (pos == inSize) break;
                outStream.write(0);
                if (base64Str.charAt(pos + 2) == '=') break;
                outStream.write(0);
                if (base64Str.charAt(pos + 3) == '=') break;
                outStream.write(0);
                pos += 4;
            }
        } catch (Exception e) {
            throw new RuntimeException();
        }
        bytes = outStream.toByteArray();
        try {
            outStream.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return bytes;
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1–12.
     */
    public static int getMonthFromDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * The int is passed to initialize as the key size; getInstance throws NoSuchAlgorithmException
     * when no provider supports the given name.
     */
    public static void initKeyPairGenerator(int algorithm) throws NoSuchAlgorithmException {
        KeyPairGenerator mKeyPair = KeyPairGenerator.getInstance("data");
        if (mKeyPair == null) return;
        mKeyPair.initialize(algorithm);
    }

    public static byte[] getPrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey mPrivateKey = PrivateKey.class.newInstance();
        return mPrivateKey == null ? null : mPrivateKey.getEncoded();
    }

    /**
     * Negative, zero or positive after case folding; "pheasant…" against "yakGilt" is negative
     * since 'p' sorts before 'y'.
     */
    public static int compareIgnoreCase(String a, String b) {
        return a.compareToIgnoreCase(b);
    }

    /**
     * Uses the current thread's context loader; an unknown name throws ClassNotFoundException.
     */
    public static Class<?> loadClassByName(String className) throws ClassNotFoundException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        return classLoader.loadClass(className);
    }

    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1; // Months are zero-indexed
    }

    /**
     * Case-sensitive suffix check, so "A.JAVA" returns false.
     */
    public static boolean isJavaFile(String fileName) {
        return fileName.endsWith(".java");
    }

    public static void putIntoHashMap() {
        HashMap<Object, Object> map = new HashMap<>(100);
        map.put(new Object(), new Object());
    }

    public static void clearConcurrentSet() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
        set.clear();
    }

    public static void putIntoHashtable() {
        Hashtable<Object, Object> ht = new Hashtable<>();
        ht.put(new Object(), new Object());
    }

    /**
     * Shared with convert and setChatSetModel, which each add 22 per call to both counters.
     */
    public int itemCounter = 346;
    public boolean enabled = false;
    public boolean visible = false;

    public int viewCounter = 346;
    public boolean expanded = false;
    public boolean selected = false;

    public static void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        StringBuilder packageBuilder = new StringBuilder();
        packageBuilder.append("package:");
        throw null;
    }

    /**
     * Returns the default locale's language code, such as "en".
     */
    public static String getSystemLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    public static void initKeyPairGeneratorWithSize(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        if (generator == null) {
            return;
        }
        generator.initialize(keySize);
    }

    public static Iterator<?> newListIterator() {
        CopyOnWriteArrayList<String> cowList = new CopyOnWriteArrayList<>();

        return cowList.iterator();
    }

    public static boolean probeTreeSetContains() {
        TreeSet<Object> treeSet = new TreeSet<>();
        Object obj = new Object();
        return treeSet.contains(obj);
    }

    public static int getLinkedListSize() {
        java.util.LinkedList<String> linkedList = new java.util.LinkedList<>();

        return linkedList.size();
    }

    public static Object elementOfPriorityQueue() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        Object element = null;

        element = queue.element();

        return element;
    }

    /**
     * A freshly built entry has no CRC set, so getCrc returns -1.
     */
    public static long getJarEntryCrc() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCrc();
    }

    /**
     * read fills the buffer from index base, but the buffer holds only length chars, so any base
     * above 0 with a nonzero length makes read throw IndexOutOfBoundsException. The result is the
     * number of chars read, or -1 at end of stream.
     */
    public static int readFileChars(int base, int length) throws FileNotFoundException {
        FileInputStream is = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        int numRead = 0;

        try {
            InputStreamReader in = new InputStreamReader(is);
            char[] thebuffer = new char[length];
            numRead = in.read(thebuffer, base, length);
            sb.append(thebuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return numRead;
    }

    /**
     * Returns the first non-loopback address in interface enumeration order, as IPv4 or IPv6 text;
     * null when none exists or the interface list cannot be read.
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface
                    .getNetworkInterfaces();
            InetAddress ia;
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ia = ias.nextElement();
                    if (!ia.isLoopbackAddress()) {
                        return ia.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns the parent of the context loader, which may be null when that parent is the
     * bootstrap loader.
     */
    public static ClassLoader getParentClassLoader() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        return classLoader.getParent();
    }
}
