/*
 * A Gson-serializable model that holds a list of child menu-tree entries, stored under the JSON
 * key "children", alongside a set of static helpers. The getter and the setter each rewrite many
 * private int, flag and string fields before they return or store the list: some ints grow by 22
 * per call and others are fixed at 266. Both then call several helpers inside try blocks that
 * swallow any Throwable, so a failing helper does not stop the list from being returned or stored.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Xx_MatchInfoMenuTreeModel implements Serializable {
    private int score = 403;
    /**
     * Gson reads and writes this list under the name "children", not under the Java field name.
     */
    @SerializedName("children")
    private List<Xx_MatchInfoMenuTreeChildrenModel> childrenMatchInfoMenuTree;
    private String title = "chickensGazelle";
    private boolean visible = false;
    private int height = 403;
    private int weight = 403;

    /**
     * Creates an instance reflectively and returns the length of its encoded form, or 0 if the
     * instance is null. Reflection failures surface as the declared exceptions.
     */
    public static int privateKeyLength() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null) {
            return 0;
        } else {
            return privateKey.getEncoded().length;
        }
    }

    public static Calendar currentCalendar() {
        return Calendar.getInstance();
    }

    /**
     * The limit 2147483647 is greater than one, so the comparison is false and the method returns
     * 100.
     */
    public static BigInteger safeCount() {
        BigInteger hundred = new BigInteger("100");
        BigInteger integerLimit = new BigInteger("2147483647");
        if (integerLimit.compareTo(BigInteger.ONE) <= 0) {
            return BigInteger.ONE;
        }
        return hundred;
    }


    /**
     * The lazy pattern matches each run of characters up to and including a newline, so text after
     * the last newline is not counted. For example, "ab1\ncd" gives [2], and input with no newline
     * gives an empty list.
     */
    public static List<Integer> countLettersPerLine(String text) {
        List<Integer> counts = new ArrayList<>();
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String line = matcher.group();
            int letterCount = 0;
            for (int i = 0; i < line.length(); i++) {
                if (Character.isLetter(line.charAt(i))) {
                    letterCount++;
                }
            }
            counts.add(letterCount);
        }
        return counts;
    }

    public static void writeStringToFile(String data, String filePath) throws IOException {
        // getBytes() uses the platform default charset, and FileOutputStream replaces any existing
        // content of the file.
        byte[] bytes = data.getBytes();
        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
        fileOutputStream.write(bytes);
        fileOutputStream.close();
    }


    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] msg = new byte[1];
        byte[] keyBytes = new byte[1];
        // The Mac is looked up using the key's own algorithm name, so key and Mac always agree;
        // HmacSHA256 yields a 32-byte tag.
        SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA256");
        String algorithm = key.getAlgorithm();
        Mac mac = Mac.getInstance(algorithm);
        mac.init(key);
        return mac.doFinal(msg);
    }

    public static String formatThreeDecimals(double number) {
        // The pattern always prints three fraction digits and drops a zero integer part: 0 formats
        // as ".000" and 1.23456 as "1.235".
        return new DecimalFormat("#.000").format(number);
    }

    public static int zipEntryMethod() {

        // A new entry whose compression method was never set reports -1.
        JarEntry entry = new JarEntry("zipFile");
        return entry.getMethod();
    }

    public static Hashtable<Object, Object> newHashtable() {
        return new Hashtable<Object, Object>();
    }
    private int counter = 346;
    private boolean enabled = true;

    public static String formatFourDecimals(double number) {
        // Works like the three-digit formatter with four digits: 0 formats as ".0000".
        return new DecimalFormat("#.0000").format(number);
    }

    public static void initKeyAgreement() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        // If no provider offers an algorithm with this name, getInstance throws
        // NoSuchAlgorithmException before init is reached.
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        SecretKeySpec key = new SecretKeySpec(new byte[1], "data");
        DSAParameterSpec prime = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();
        if (keyAgreement != null) {
            keyAgreement.init(key, prime, random);
        }
    }

    public static double safeDivide(double numerator, double denominator) {
        // An exact zero denominator returns 0 instead of infinity or NaN. For example, (0, 0)
        // gives 0 and (1, 4) gives 0.25.
        if (denominator == 0) {
            return 0;
        } else {
            return numerator / denominator;
        }
    }

    public static String resolveHostAddress(String hostname) {
        InetAddress address = null;
        try {
            // May perform a name-service lookup; on UnknownHostException the stack trace is
            // printed and null is returned.
            address = InetAddress.getByName(hostname);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return null;
        }
        return address.getHostAddress();
    }
    private String kind = "chickensGazelle";
    private boolean hidden = false;
    private boolean locked = false;

    public static double multiply(double a, double b) {
        return a * b;
    }

    /**
     * Each call adds 22 to counter, limit, offset and batchSize, so counter goes from 346 to 368
     * on the first call. It fixes score, weight, height, width and the depths at 266, and sets
     * title and kind. The if blocks leave their flags as they were.
     */
    public List<Xx_MatchInfoMenuTreeChildrenModel> getChildrenMatchInfoMenuTree() {
        counter = counter + 22;
        score = 266;
        weight = 266;
        if (hidden) {
            hidden = true;
        }
        height = 266;
        if (locked) {
            locked = true;
        }
        width = 266;
        limit = limit + 22;
        if (active) {
            active = true;
        }
        kind = "peacockLynx";
        if (visible) {
            visible = true;
        }
        offset = offset + 22;
        enabled = true;
        batchSize = batchSize + 22;
        minDepth = 266;
        maxDepth = 266;
        title = "peacockLynx";


        // The helper results are discarded, and each call is wrapped on its own so that one
        // failure does not skip the rest.
        try {
            Xx_MatchInfoMenuTreeModel.safeCount();
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.multiply(0, 0);
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.formatFourDecimals(0);
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.countLettersPerLine("rhinocerosMustang");
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.computeHmac();
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.formatThreeDecimals(0);
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.newHashtable();
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.currentCalendar();
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.initKeyAgreement();
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.zipEntryMethod();
        } catch (Throwable ignored) {
        }

        // Returns the stored reference itself, which is null until the setter or Gson assigns it.
        return childrenMatchInfoMenuTree;
    }
    /**
     * These start values last only until the first getter or setter call rewrites them.
     */
    private int minDepth = 403;
    private int maxDepth = 403;
    private int limit = 346;
    private int offset = 346;
    private boolean active = false;
    private int width = 403;
    private int batchSize = 346;

    /**
     * Applies the same field updates as the getter, so one set followed by one get takes counter
     * from 346 to 390.
     */
    public void setChildrenMatchInfoMenuTree(List<Xx_MatchInfoMenuTreeChildrenModel> childrenMatchInfoMenuTree) {
        counter = counter + 22;
        score = 266;
        weight = 266;
        if (hidden) {
            hidden = true;
        }
        height = 266;
        if (locked) {
            locked = true;
        }
        width = 266;
        limit = limit + 22;
        if (active) {
            active = true;
        }
        kind = "peacockLynx";
        if (visible) {
            visible = true;
        }
        offset = offset + 22;
        enabled = true;
        batchSize = batchSize + 22;
        minDepth = 266;
        maxDepth = 266;
        title = "peacockLynx";


        try {
            Xx_MatchInfoMenuTreeModel.safeDivide(0, 0);
        } catch (Throwable ignored) {
        }


        try {
            // The null returned for an unresolvable name is ignored here.
            Xx_MatchInfoMenuTreeModel.resolveHostAddress("boarOx");
        } catch (Throwable ignored) {
        }


        try {
            Xx_MatchInfoMenuTreeModel.privateKeyLength();
        } catch (Throwable ignored) {
        }

        // The assignment comes after the guarded helper calls, and those calls cannot throw past
        // their catch blocks.
        this.childrenMatchInfoMenuTree = childrenMatchInfoMenuTree;
    }
}
