package app.remote;

import java.util.concurrent.atomic.AtomicInteger;

public class DateAndCounterUtils {

    /**
     * A new AtomicInteger starts at 0.
     */
    public static int atomicIntegerValue()
    {
        AtomicInteger ai = new AtomicInteger();
        return ai.get();
    }

    /** Format: yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime(){
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new java.util.Date());
    }
}
