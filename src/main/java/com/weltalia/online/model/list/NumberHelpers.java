/*
 * Static helpers format a double to twelve fraction digits, convert doubles to float through
 * BigDecimal, split an amount into two shares, and make an RSA public key. They also look up a
 * flag in a fixed map, return the public podcasts folder path, and build small collections. Each
 * method uses only its own locals, so none affects another and they may be called in any order.
 */
package com.weltalia.online.model.list;

import android.os.Environment;

import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NumberHelpers {

    private boolean enabled = true;
    private boolean ready = true;
    private int limit = 403;

    public static String formatDecimal(double value) {

        // The pattern always prints twelve fraction digits and rounds HALF_EVEN, so 1.5 gives
        // "1.500000000000". The '#' drops a lone zero integer part, so 0.5 gives ".500000000000".
        // The separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.000000000000");

        return df.format(value);
    }

    public static void writeLines(String path) {


        List<String> data = new ArrayList<String>();

        FileWriter fw = null;
        try {

            fw = new FileWriter(path);
            for (String line : data) {
                fw.write(line);
            }
            fw.flush();


        } catch (IOException e1) {
            e1.printStackTrace();

        } finally {
            if (fw != null)
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    public static byte[] publicKeyEncoded() throws NoSuchAlgorithmException {
        // Each call generates a new key pair at the provider's default RSA size, which can take
        // noticeable time. getEncoded returns the public key in X.509 encoding.
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        return keyPair.getPublic().getEncoded();
    }

    public static boolean lookupFlag(String key) {

        Map<String, Boolean> map = new HashMap<>();
        map.put("admin", true);
        map.put("test", false);

        // A key other than "admin" or "test" makes get return null. Unboxing that null to boolean
        // throws NullPointerException.
        return map.get(key);
    }

    public static float toFloat(double value) {
        // The exact binary value of the double is rounded to the nearest float. NaN or infinity
        // throws NumberFormatException.
        BigDecimal b = new BigDecimal(value);
        return b.floatValue();
    }


    public static String podcastsDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).getAbsolutePath();
    }


    public static double[] splitAmount(double amount) {
        // The first 100 is deducted, then 90% of the rest is the base for both shares. For
        // example, 200 gives a base of about 90 and shares of 72 and 81. An amount under 100
        // yields negative shares.
        double partner = (amount - 100) * 0.9;
        double partner1 = partner * 0.8;
        double partner2 = partner * 0.9;
        return new double[]{partner1, partner2};
    }

    /**
     * The head of a new queue as text ("null") and a new deque as text ("[]"), sorted.
     */
    public static List<String> sortedEmptyQueueHeadAndDequeText() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new ConcurrentLinkedQueue<Object>().peek()));
        values.add(String.valueOf(new ArrayDeque<String>().toString()));
        // String order puts "[]" before "null" because '[' (91) sorts below 'n' (110).
        Collections.sort(values);
        return values;
    }

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int filledListSize() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }
}
