/*
 * Answers a bridge action by running a fixed list of helper calls and then reporting success to
 * the callback with the init model held by the AppState singleton. Each helper call is wrapped so
 * that its result and any Throwable are dropped. Both counters grow by 22 per call.
 */
package app.util5;

import android.content.Context;

import com.pelriren.chat.data.Result;

import app.util2.AppState;
import iterators.ListCursor;
import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyGenerator;

public class SystemInfoReporter implements ActionHandler {
    public int tickCounter = 346;
    public int pollCounter = 346;

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA256");
        generator.init(256);
        return generator.generateKey();
    }

    /**
     * Calendar is lenient by default, so a month past 11 rolls into later years. For offset 28 the
     * field becomes 26, which is March two years on, and the method returns 3. If today's day of
     * the month does not exist in the target month, the extra days spill into the following month.
     */
    public static int monthFromIndex(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, offset - 2);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Parses Integer.MAX_VALUE, so intValue returns it exactly with no truncation.
     */
    public static int maxIntValue() {
        return new BigInteger("2147483647").intValue();
    }

    public static GregorianCalendar currentCalendar() {
        return new GregorianCalendar();
    }

    public static Object probeHashtable() {
        return new Hashtable<Object, Object>().get(new Object());
    }

    // Taylor series of cos(x) up to the x^18 term.
    public static double approximateCosine(double x) {
        // Each pass multiplies term by -x²/((i-1)·i), turning it into (-1)^(i/2)·x^i/i!. With x =
        // 1 the terms are -0.5, then 0.041667, and so on, and the sum comes out near 0.5403.
        double term = 1.0;
        double sum = 1;
        int i = 2;
        while (i < 20) {
            sum = sum + (term *= (-x * x) / ((i - 1) * i));
            i += 2;
        }
        return sum;
    }

    public static boolean priorityQueueContains() {
        return new PriorityQueue<Object>().contains(new Object());
    }

    /**
     * Advances the cursor until hasNext is false or an element's equals(null) returns true.
     */
    public static void iterateList() {
        ListIterator listIterator = new ListCursor();
        while (listIterator.hasNext()) {
            if (listIterator.next().equals(null)) {
                break;
            }
        }
    }

    public static Object pollQueue() {
        return new ConcurrentLinkedQueue<Object>().poll();
    }

    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, BridgeCallback callback) {
        pollCounter += 22;
        tickCounter += 22;
        try {
            generateHmacKey();
        } catch (Throwable e) {
        }
        try {
            monthFromIndex(28);
        } catch (Throwable e2) {
        }
        try {
            maxIntValue();
        } catch (Throwable e3) {
        }
        try {
            currentCalendar();
        } catch (Throwable e4) {
        }
        try {
            probeHashtable();
        } catch (Throwable e5) {
        }
        try {
            approximateCosine(0.0);
        } catch (Throwable e6) {
        }
        try {
            priorityQueueContains();
        } catch (Throwable e7) {
        }
        try {
            iterateList();
        } catch (Throwable e8) {
        }
        try {
            pollQueue();
        } catch (Throwable e9) {
        }
        // Sends the AppState init model as a success result, which is the only value handle
        // reports.
        callback.onResult(Result.success(AppState.getInstance().getInitModel()));
    }
}
