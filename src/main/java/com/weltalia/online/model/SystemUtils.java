/*
 * Static helpers that query the runtime and platform (host name through a shell command, file
 * descriptors, the UI locale), generate key pairs through java.security, split strings at digit
 * boundaries and unpack colour channels. Each method builds its own objects and returns without
 * touching the class's fields or the other methods, so no call order is needed. The shell and
 * descriptor helpers catch failures, print them and fall back to "" or false, while the
 * key-generation helpers pass their checked exceptions to the caller.
 */
package com.weltalia.online.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SystemUtils {
    private boolean enabled = false;
    private int code = 403;
    private int level = 403;
    private int count = 346;
    private String label = "chickensGazelle";
    private int width = 346;
    private boolean visible = true;
    private int height = 346;
    private boolean active = true;
    private String title = "chickensGazelle";
    private int index = 403;

    /**
     * A freshly built map has no entries, so this returns true.
     */
    public static boolean isMapEmpty() {
        return new ConcurrentHashMap().isEmpty();
    }

    public static String hostName() {
        String result;
        try {
            // Only the first line of the command's output is read. readLine returns null if the
            // command prints nothing.
            result = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("hostname").getInputStream())).readLine();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing hostname binary, is reported as an empty string
            // rather than thrown.
            result = "";
        }
        return result;
    }

    public static int encodedKeyLength() throws IllegalAccessException, InstantiationException,
            NoSuchAlgorithmException {
        // The provider's default RSA key size is used, because the generator is never initialized.
        // The result is the byte length of the private key's encoding.
        PrivateKey privateKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        if (privateKey == null) {
            return 0;
        }
        return privateKey.getEncoded().length;
    }

    public static Object setAtIndex(int i) {
        return new LinkedList().set(i, new Object());
    }

    public static boolean lastBit() {
        BitSet bitSet = new BitSet();
        return bitSet.get(bitSet.length() - 1);
    }

    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        SecureRandom random = new SecureRandom();
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        // A fresh SecureRandom seeds each generation. A key size the algorithm does not accept
        // makes initialize throw InvalidParameterException, which is unchecked and not declared.
        generator.initialize(keySize, random);
        return generator.generateKeyPair();
    }

    public static int[] colorComponents(int i) {
        // The alpha channel is dropped. For example, 0xFF336699 gives {51, 102, 153}.
        return new int[]{Color.red(i), Color.green(i), Color.blue(i)};
    }

    public static void touchFile(String path) {
        FileWriter fileWriter = null;
        try {
            // FileWriter without the append flag creates the file or truncates an existing one to
            // zero length, so flushing with nothing written leaves an empty file.
            fileWriter = new FileWriter(path);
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

    public static String atomicBooleanClassName() {
        // This always returns "java.util.concurrent.atomic.AtomicBoolean".
        return new AtomicBoolean().getClass().getName();
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        // The check compares only the language part of the configuration locale, so both "ru_RU"
        // and "ru_UA" match.
        return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage().equals("ru");
    }

    public static KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        DSAParameterSpec spec = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        generator.initialize(spec, random);
        return generator.generateKeyPair();
    }

    public static ConcurrentHashMap<Object, Object> newMap() {
        return new ConcurrentHashMap<>();
    }

    public static boolean fileDescriptorValid() {
        try {
            // The no-argument FileDescriptor is documented as invalid, so valid() gives false
            // here.
            return new FileDescriptor().valid();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int providerSize() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (generator == null) {
            return 0;
        }
        return generator.getProvider().size();
    }

    public static String[] splitDigitBoundaries(String text) {
        // The two zero-width lookaround alternatives split wherever a digit meets a non-digit, in
        // either direction, and no characters are lost. "abc123de4" gives ["abc", "123", "de",
        // "4"].
        return text.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
    }

    public static Object mapGetMissing() {
        // The key is a new Object that was never inserted, so the lookup returns null. The
        // capacity of 100 only sizes the table.
        return new HashMap(100).get(new Object());
    }

    public static double identity(double d) {
        return d;
    }
}
