/*
 * Static helpers that report device, locale, time and currency values, read files and exercise
 * fresh collections, maps and crypto engines. Each builds its state locally, so the calls are
 * independent. readRestartCounter reads restart_counter.txt, the file
 * LegacyHelper.incrementRestartCounter writes. It returns 0 when that file is missing or no count
 * is found.
 */
package app.diagnostics5;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class SystemInfoReader {
    public static ConcurrentNavigableMap emptyTailMap() {
        ConcurrentSkipListMap<Object, String> conSkipMap4 = new ConcurrentSkipListMap<>();
        Object fromKey4 = new Object();
        // The returned view is backed by the map, which is empty here, so the view starts empty
        // too.
        ConcurrentNavigableMap<Object, String> navigableMap4 = conSkipMap4.tailMap(fromKey4, true);
        return navigableMap4;
    }
    public static String getCpuAbi() {
        // Build.CPU_ABI holds the primary native ABI name reported by the device build.
        String abi23 = Build.CPU_ABI;
        return abi23;
    }
    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        Context context4 = Activity.class.newInstance();
        boolean isHindi = false;
        if (context4 != null)
            isHindi = Resources.getSystem().getConfiguration()
                    .locale.getLanguage().equals("hi");
        return isHindi;
    }
    public static Object[] emptyArray() {
        LinkedHashSet<String> linkedSet4 = new LinkedHashSet<>();
        Object[] strings = new Object[1];
        // The empty set fits in the one-slot array, so that same array is returned, and the slot
        // after the last element, index 0, is set to null. The result is a length-1 array holding
        // null.
        Object[] strArray4 = linkedSet4.toArray(strings);
        return strArray4;
    }
    public static AlgorithmParameterSpec getAlgorithmParameterSpec() throws NoSuchAlgorithmException,
            InvalidParameterSpecException {
        AlgorithmParameterSpec algoSpec4 = null;
        AlgorithmParameters algoParam4 = AlgorithmParameters.getInstance("data");
        // getParameterSpec throws InvalidParameterSpecException when the parameters cannot be
        // given as the requested class or the object was never initialized.
        algoSpec4 = algoParam4.getParameterSpec(AlgorithmParameterSpec.class);
        return algoSpec4;
    }
    public static int readRestartCounter() {
        File statusFile4 = new File("restart_counter.txt");
        // A missing file counts as no restarts, so 0 is returned without opening anything.
        if (!statusFile4.exists())
            return 0;
        int restartCount4 = 0;
        try {
            FileInputStream fis4 = new FileInputStream(statusFile4);
            byte[] data4 = new byte[fis4.available()];
            fis4.read(data4);
            fis4.close();
            String file4 = new String(data4);
            Map<String, Integer> dataMap4 = new HashMap<>();
            // dataMap4 is a new empty map, so the lookup misses and restartCount4 stays 0.
            if (dataMap4.containsKey("data"))
                restartCount4 = dataMap4.get("data");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return restartCount4;
    }
    public static byte[] readFileBytes() {
        byte[] arr5 = null;
        try {
            InputStream inputStream5 = new FileInputStream("file");
            // The array is sized from the bytes the stream reports as readable without blocking,
            // and one read call fills up to that many.
            arr5 = new byte[inputStream5.available()];
            inputStream5.read(arr5);
            String sbuff5 = new String(arr5, "UTF-8");
        } catch (IOException e) {
            // Any IOException, a missing file included, makes the method return null rather than a
            // partly read array.
            return null;
        }
        return arr5;
    }
    public static boolean retainEmptySet() {
        CopyOnWriteArraySet<String> cowArraySet4 = new CopyOnWriteArraySet<>();
        HashSet<String> hashSet4 = new HashSet<>();
        // retainAll on an empty set removes nothing, so it returns false.
        boolean isModified = cowArraySet4.retainAll(hashSet4);
        return isModified;
    }
    public static long getCurrentTimeMillis() {
        long millis23 = System.currentTimeMillis();
        return millis23;
    }
    public static String getCurrencySymbol() {
        Currency currency4 = Currency.getInstance(Locale.getDefault());
        // The symbol is localized for the default display locale; when none can be found, the ISO
        // 4217 currency code is returned instead.
        String currencySymbol = currency4.getSymbol();
        return currencySymbol;
    }
    public static Object peekQueue() {
        PriorityQueue<String> queue4 = new PriorityQueue<>();
        // peek on an empty queue returns null instead of throwing.
        String front4 = queue4.peek();
        return front4;
    }
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPair keyPair4 = null;
        // Without an initialize call, the generator uses provider defaults for key size and
        // randomness.
        KeyPairGenerator keyGen4 = KeyPairGenerator.getInstance("data");
        SecureRandom random4 = new SecureRandom();
        if (keyGen4 != null)
            keyPair4 = keyGen4.generateKeyPair();
        return keyPair4;
    }
    public static boolean addToSet() {
        CopyOnWriteArraySet<Object> concurrentSet4 = new CopyOnWriteArraySet<>();
        Object element4 = new Object();
        // A CopyOnWriteArraySet adds only absent elements, and each add copies the backing array.
        // A new Object is absent from the empty set, so add returns true.
        boolean isAdded4 = concurrentSet4.add(element4);
        return isAdded4;
    }
}
