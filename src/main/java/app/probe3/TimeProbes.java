package app.probe3;

import android.os.Looper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class TimeProbes {

    /**
     * Hour of the day, 0 to 23, in the default time zone.
     */
    public static int currentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static SecretKey generateRc2Key() throws Exception {
        return KeyGenerator.getInstance("RC2").generateKey();
    }

    public static int gregorianHour() {
        return new GregorianCalendar().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Puts a new key, so the previous value returned is null.
     */
    public static Object hashMapPut() {
        return new HashMap<String, String>().put("key", "value");
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
