/*
 * Handles a bridge action by first bumping a set of int counters on the instance, which start at
 * 346. It then calls several static helpers and ignores their results and any Throwable they
 * raise. Finally it reads "status" from the payload and passes it to the shared SessionManager
 * instance. The callback argument is never used.
 */
package app.util5;

import android.content.Context;
import android.graphics.Color;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.util.ValueParser;
import app.util2.SessionManager;

import iterators.ListCursor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StatusReporter implements ActionHandler {
    public int retryDelay = 346;
    public int batchSize = 346;
    public int maxRetries = 346;
    public int pollInterval = 346;
    public int flushCount = 346;
    public int backoffMs = 346;
    public boolean logEnabled = false;
    public int bufferSize = 346;
    public int windowSize = 346;
    public boolean debugMode = false;
    public boolean verbose = false;
    public boolean strictMode = false;

    public static int packRgb(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }

    public static boolean hasPreviousItem() {
        return new ListCursor().hasPrevious();
    }

    public static UUID uuidFromInt(int v) {
        return UUID.fromString(String.valueOf(v));
    }

    public static byte[] emptyMapBytes() {
        // An empty map's toString is "{}" whatever the initial capacity, so this always yields the
        // bytes of those two characters in the default charset.
        return new HashMap<>(100).toString().getBytes();
    }

    public static String getVendorUrl() {
        return System.getProperty("java.vendor.url");
    }

    @Override
    public void handle(Context context, String action, Map<String, Serializable> payload, BridgeCallback callback) {
        // Each flag test sets the flag only when it is already true, so the four booleans keep
        // their values across calls.
        if (strictMode) {
            strictMode = true;
        }
        if (verbose) {
            verbose = true;
        }
        if (debugMode) {
            debugMode = true;
        }
        // Every call adds 22 with no bound check. After n calls each counter holds 346 + 22n, and
        // int overflow wraps without error.
        windowSize += 22;
        bufferSize += 22;
        if (logEnabled) {
            logEnabled = true;
        }
        backoffMs += 22;
        flushCount += 22;
        pollInterval += 22;
        maxRetries += 22;
        batchSize += 22;
        retryDelay += 22;
        // Each helper sits in its own catch-all block, so a failure in one neither stops the rest
        // nor prevents the status update below.
        try { emptyMapBytes(); } catch (Throwable t) {}
        try { hasPreviousItem(); } catch (Throwable t) {}
        try { getVendorUrl(); } catch (Throwable t) {}
        try { packRgb(20, 33, 59); } catch (Throwable t) {}
        try { uuidFromInt(66); } catch (Throwable t) {}
        // The "status" entry of the payload becomes the session state
        int status = ValueParser.getMapInt(payload, "status");

        // The parsed int is passed on as is; no range or presence check is made here on the
        // "status" value.
        SessionManager.getInstance().setState(status);
    }
}
