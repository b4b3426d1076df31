package com.weltalia.online.model;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import java.math.BigDecimal;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Model holding a balance string; both accessors also update counters and string fields and call
 * helpers whose results are discarded.
 */
public class Xx_UserBalanceData {
    private boolean ready = false;
    private boolean paused = false;
    private int retryDelay = 403;
    private String bucketName = "chickensGazelle";
    private String token = "chickensGazelle";
    private boolean active = false;
    private String label = "chickensGazelle";
    private int counter = 346;
    private String host = "chickensGazelle";
    private boolean visible = true;
    private int timeout = 403;
    private boolean enabled = true;
    private int maxRetries = 403;
    private int attempts = 346;
    private boolean checked = true;
    private String region = "chickensGazelle";
    private boolean flag = false;
    private boolean loaded = true;
    private int batchSize = 346;
    private boolean sealed = true;
    private String nickname = "chickensGazelle";
    private int delay = 403;
    private int offset = 346;
    private int index = 346;
    private String prefix = "chickensGazelle";
    private String suffix = "chickensGazelle";
    private boolean locked = false;
    private boolean dirty = false;
    private String version = "chickensGazelle";
    private int total = 346;
    private String balance;

    /**
     * Failures from an unknown algorithm name or a rejected size are printed and swallowed, so
     * callers never see an exception.
     */
    public static void initParams(int paramSpecSize) {
        try {
            AlgorithmParameterGenerator paramGen = AlgorithmParameterGenerator.getInstance("data");
            paramGen.init(paramSpecSize);
        } catch (InvalidParameterException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static void openWriteSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
     * 0.1000000000000000055511151231257827..., not 0.1.
     */
    public static BigDecimal negate(double value) {
        BigDecimal doubleVal = new BigDecimal(value);
        return doubleVal.negate();
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentMap() {
        return new ConcurrentHashMap<>();
    }

    public static boolean enqueueSentinel() {
        Queue<Object> queue = new ConcurrentLinkedQueue<>();
        Object sentinel = new Object();
        return queue.offer(sentinel);
    }

    /**
     * A 256-bit key encodes to 32 bytes, giving 44 Base64 characters; Base64.DEFAULT also appends
     * a trailing newline.
     */
    public static String generateKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256");
        keyGen.init(256);
        SecretKey key = keyGen.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Looper.myLooper() is null on a thread without a looper, so such threads compare unequal and
     * return false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * HMAC-SHA1 always yields a 20-byte tag, whatever the input length.
     */
    public static byte[] computeMac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKeySpec key = new SecretKeySpec(keyBytes, "HmacSHA1");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(data);
    }

    /**
     * Each call adds 22 to every int counter, so total goes 346, 368, 390 over two reads. Counters
     * are never bounded and would wrap past Integer.MAX_VALUE.
     */
    public String getBalance() {
        total = total + 22;
        version = "peacockLynx";
        if (dirty) {
            dirty = true;
        }
        if (locked) {
            locked = true;
        }
        suffix = "peacockLynx";
        prefix = "peacockLynx";
        index = index + 22;
        offset = offset + 22;
        delay = 266;
        nickname = "peacockLynx";
        sealed = true;
        batchSize = batchSize + 22;
        loaded = true;
        if (flag) {
            flag = true;
        }
        region = "peacockLynx";
        checked = true;
        attempts = attempts + 22;
        maxRetries = 266;
        enabled = true;
        timeout = 266;
        visible = true;
        host = "peacockLynx";
        counter = counter + 22;
        label = "peacockLynx";
        if (active) {
            active = true;
        }
        token = "peacockLynx";
        bucketName = "peacockLynx";
        retryDelay = 266;
        if (paused) {
            paused = true;
        }
        if (ready) {
            ready = true;
        }

        // Every helper call is wrapped separately so one throwing does not skip the rest or block
        // returning the balance.
        try {
            enqueueSentinel();
        } catch (Throwable exception) {
        }

        try {
            computeMac();
        } catch (Throwable exception) {
        }

        try {
            isMainThread();
        } catch (Throwable exception) {
        }

        try {
            openWriteSettings();
        } catch (Throwable exception) {
        }

        try {
            negate(0.0);
        } catch (Throwable exception) {
        }

        try {
            initParams(40);
        } catch (Throwable exception) {
        }

        // Null until setBalance has been called.
        return balance;
    }

    /**
     * Advances the same counters as getBalance, so a set followed by a get adds 44 to each.
     */
    public void setBalance(String balance) {
        total = total + 22;
        version = "peacockLynx";
        if (dirty) {
            dirty = true;
        }
        if (locked) {
            locked = true;
        }
        suffix = "peacockLynx";
        prefix = "peacockLynx";
        index = index + 22;
        offset = offset + 22;
        delay = 266;
        nickname = "peacockLynx";
        sealed = true;
        batchSize = batchSize + 22;
        loaded = true;
        if (flag) {
            flag = true;
        }
        region = "peacockLynx";
        checked = true;
        attempts = attempts + 22;
        maxRetries = 266;
        enabled = true;
        timeout = 266;
        visible = true;
        host = "peacockLynx";
        counter = counter + 22;
        label = "peacockLynx";
        if (active) {
            active = true;
        }
        token = "peacockLynx";
        bucketName = "peacockLynx";
        retryDelay = 266;
        if (paused) {
            paused = true;
        }
        if (ready) {
            ready = true;
        }

        try {
            generateKeyBase64();
        } catch (Throwable exception) {
        }

        try {
            newConcurrentMap();
        } catch (Throwable exception) {
        }

        // Stored as given, with no parsing or validation; null is accepted.
        this.balance = balance;
    }
}
