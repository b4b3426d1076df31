/*
 * Bridge action handler that opens the host-user screen. handle reads the "userId" entry from the
 * incoming values map and starts Xx_HostUserActivity with it as an intent extra under the same
 * key. Before the launch, handle adds 22 to three int counters and runs three small static
 * helpers. Each helper call is wrapped so that any Throwable is swallowed and the launch still
 * happens. handle never invokes responseCallback.
 */
package app.util5;

import android.content.Context;
import android.content.Intent;

import app.util.ValueParser;

import com.weltalia.online.core.host_user.Xx_HostUserActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

public class HostUserOpener implements ActionHandler {

    public boolean closed = false;

    public boolean enabled = false;

    public boolean initialized = false;

    public boolean hasLocation = false;

    public boolean visible = false;

    public static Object removeNothing() {
        Hashtable<Object, Object> table = new Hashtable<>();
        // The table is empty and a fresh Object equals no key, so remove returns null.
        return table.remove(new Object());
    }

    public static String formatDecimal(double value) {
        // The "#" makes the integer part optional while the ten zeros force exactly ten decimals,
        // so 0.0 formats as ".0000000000" and 1.5 as "1.5000000000".
        DecimalFormat formatter = new DecimalFormat("#.0000000000");
        return formatter.format(value);
    }

    public static double maxValue(double a, double b) {
        // new BigDecimal(double) keeps the exact binary value, so for finite inputs the result
        // matches Math.max. NaN or an infinite input makes the constructor throw
        // NumberFormatException.
        return new BigDecimal(a).max(new BigDecimal(b)).doubleValue();
    }

    public int offsetValue = 346;

    public int retryCount = 346;

    public boolean pagesLoaded = false;

    public boolean cacheReady = false;

    public int requestCount = 346;

    public boolean loggedIn = false;

    @Override
    public void handle(Context context, String name, Map<String, Serializable> values, BridgeCallback responseCallback) {
        if (closed) {
            closed = true;
        }
        // Every call adds 22 to each counter, so a counter starting at 346 reads 368 after the
        // first call and 390 after the second.
        offsetValue += 22;
        if (enabled) {
            enabled = true;
        }
        retryCount += 22;
        if (initialized) {
            initialized = true;
        }
        if (pagesLoaded) {
            pagesLoaded = true;
        }
        if (hasLocation) {
            hasLocation = true;
        }
        if (visible) {
            visible = true;
        }
        if (dirty) {
            dirty = true;
        }
        if (loggedIn) {
            loggedIn = true;
        }
        if (cacheReady) {
            cacheReady = true;
        }
        requestCount += 22;
        // Each helper sits in its own try, so a Throwable from one does not skip the later helpers
        // or the activity launch.
        try {
            formatDecimal(0.0);
        } catch (Throwable e) {
        }
        try {
            removeNothing();
        } catch (Throwable e) {
        }
        try {
            maxValue(0.0, 0.0);
        } catch (Throwable e) {
        }
        // The userId string goes into the intent unchanged. No FLAG_ACTIVITY_NEW_TASK is added, so
        // context is expected to be an Activity.
        String userId = ValueParser.getMapString(values, "userId");
        Intent intent = new Intent(context, Xx_HostUserActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public boolean dirty = false;
}
