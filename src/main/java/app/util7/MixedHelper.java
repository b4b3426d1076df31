package app.util7;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class MixedHelper {
    /**
     * Obtiene un valor de la tabla por otro objeto
     */
    public static Object hashtableGet() {
        java.util.Hashtable<Object, Object> table = new java.util.Hashtable<Object, Object>();
        Object key = new Object();
        // The key is new and the table empty, so the result is always null.
        return table.get(key);
    }

    /**
     * Obtiene el patrón formateado de moneda
     */
    public static String getCurrencySymbolPattern() {
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        String symbol = currency.getSymbol();
        // The symbol comes from the default locale's currency; this throws when there is no
        // country.
        return symbol + " #,##0";
    }

    /**
     * Lee primera porción de datos de un fichero
     */
    public static String readFirstChunk() {
        try {
            // The reader is never closed; at most 1024 chars are read in one call.
            java.io.FileReader reader = new java.io.FileReader("file");
            char[] file_chunk = new char[1024];
            int read_count = reader.read(file_chunk);
            // Fichero vacío
            if (read_count == -1) {
                // End of stream on the first read means an empty file; an IOException also returns
                // an empty string, so the two are indistinguishable.
                return "";
            }
            return new String(file_chunk, 0, read_count);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Obtiene el timestamp actual formateado
     */
    public static String currentTimestamp() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // Default locale and time zone; HH is 24-hour format.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date dateObj = new Date(System.currentTimeMillis());
        return sdf.format(dateObj);
    }

    /**
     * Verifica si el idioma del dispositivo es ruso
     */
    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        Class<Activity> clazz = Activity.class;
        Activity activity = (Activity) clazz.newInstance();
        Context context = (Context) activity;
        Locale current = Resources.getSystem().getConfiguration().locale;
        String language = current.getLanguage();
        // Compares the language code only.
        return language.equals("ru");
    }

    /**
     * Obtiene el código de respuesta HTTP
     */
    public static int getHttpResponseCode() throws IOException {
        String addr = "addr";
        // "addr" has no protocol, so the URL constructor throws MalformedURLException.
        URL url = new URL(addr);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        if (connection != null) {
            return connection.getResponseCode();
        }
        return -1;
    }

    /**
     * Crea CopyOnWriteArraySet y verifica si contiene objeto
     */
    public static boolean copyOnWriteSetContains() {
        java.util.concurrent.CopyOnWriteArraySet<Object> set = new java.util.concurrent.CopyOnWriteArraySet<Object>();
        Object obj = new Object();
        // Always false for a new set.
        return set.contains(obj);
    }

    /**
     * Crea y convierte HashMap a String
     */
    public static String hashMapString() {
        HashMap<String, String> map = new HashMap<String, String>(100);
        // An empty map prints as "{}"; capacity 100 has no effect on the output.
        return map.toString();
    }

    /**
     * Crea BigInteger y obtiene su valor como long
     */
    public static long bigIntegerLongValue() {
        String stringMaxValue = String.valueOf(Integer.MAX_VALUE);
        BigInteger bigIntegerMaxValue = new BigInteger(stringMaxValue);
        // 2147483647 fits in a long, so no truncation occurs.
        return bigIntegerMaxValue.longValue();
    }

    /**
     * Verifica si hay elementos anteriores en el cursor
     */
    public static boolean isPreviousAvailable() {
        iterators.ListCursor list = new iterators.ListCursor();
        return list.hasPrevious();
    }

    /**
     * Resta Integer.MIN_VALUE de Integer.MAX_VALUE como BigInteger
     */
    public static BigInteger bigIntegerSubtract() {
        String stringMaxValue = String.valueOf(Integer.MAX_VALUE);
        BigInteger bigIntegerMaxValue = new BigInteger(stringMaxValue);

        String stringMinValue = String.valueOf(Integer.MIN_VALUE);
        BigInteger bigIntegerMinValue = new BigInteger(stringMinValue);

        // Result is 4294967295, the span of int values plus... minus one, i.e. 2^32 - 1.
        BigInteger result = bigIntegerMaxValue.subtract(bigIntegerMinValue);
        return result;
    }
}
