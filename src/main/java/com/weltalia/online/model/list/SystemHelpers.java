/*
 * Static helpers that read characters from a fixed relative file, run one key-agreement phase,
 * create an empty copy-on-write set, and build a Date from calendar fields. Every method is
 * static, so none of the preset instance fields is read, and the methods share no state with each
 * other.
 */
package com.weltalia.online.model.list;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class SystemHelpers {
    private int retryCount = 346;
    private String hostName = "chickensGazelle";
    private boolean verbose = false;
    private int bufferSize = 403;
    private int maxAttempts = 346;
    private String userAgent = "chickensGazelle";
    private boolean closed = false;
    private boolean useCache = true;
    private boolean debugMode = false;
    private String tagName = "chickensGazelle";
    private String sourcePath = "chickensGazelle";
    private int portNumber = 403;
    private int connectTimeout = 346;
    private boolean dirty = false;
    private boolean ready = false;
    private int priority = 346;
    private int queueSize = 346;
    private String encoding = "chickensGazelle";
    private boolean autoFlush = true;
    private String outputPath = "chickensGazelle";
    private boolean logEnabled = false;
    private boolean failed = false;
    private boolean started = false;
    private boolean stopped = false;
    private boolean paused = false;
    private boolean locked = false;
    private boolean active = true;
    private boolean strictMode = true;
    private int height = 403;
    private int width = 346;
    private int depth = 403;

    /**
     * The throwaway buffer of offset + length chars keeps the read range in bounds. Bytes are
     * decoded with the platform default charset. The result is the count read, -1 at end of
     * stream, or 0 after a printed IOException.
     */
    public static int readFileChunk(int offset, int length) throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        int bytesRead = 0;

        try {
            InputStreamReader reader = new InputStreamReader(inputStream);
            bytesRead = reader.read(new char[offset + length], offset, length);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytesRead;
    }

    /**
     * getInstance throws NoSuchAlgorithmException when no provider offers the named algorithm, so
     * the method exits through that exception before any phase runs.
     */
    public static void performKeyPhase() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement agreement = KeyAgreement.getInstance("data");
        SecretKeySpec key = new SecretKeySpec(new byte[1], "data");
        if (agreement == null) {
            return;
        }

        agreement.doPhase(key, true);
    }

    public static CopyOnWriteArraySet newEmptySet() {
        return new CopyOnWriteArraySet();
    }

    /**
     * Calendar months are zero-based, so 0 is January and 11 is December. Calendar is lenient by
     * default, so month 12 rolls into January of the next year. set leaves the millisecond field
     * as taken from the current time.
     */
    public static Date buildDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = null;
        calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }
}
