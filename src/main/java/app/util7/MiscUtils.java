package app.util7;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiscUtils {
    /**
     * Verifica si existe un objeto en la lista
     */
    public static boolean listContainsObject() {
        // The list is always empty, so this always returns false.
        List<Object> list = new ArrayList<Object>();
        Object target = new Object();

        for (Object obj : list) {
            if (target.equals(obj)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Obtiene el headMap del descendingMap de un ConcurrentSkipListMap
     */
    public static ConcurrentNavigableMap descendingHeadMap() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        Object key = new Object();

        ConcurrentNavigableMap descending = map.descendingMap();
        // In a descending view, headMap with inclusive set to true covers keys greater than or
        // equal to the key in natural order.
        ConcurrentNavigableMap head = descending.headMap(key, true);

        return head;
    }

    /**
     * Obtiene patrón de decimal para moneda
     */
    public static String currencyPattern() {
        // Currency.getInstance throws if the default locale has no country; the returned pattern
        // does not depend on it.
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        return "#,##0";
    }

    /**
     * Crea un Set vacío
     */
    public static Set newEmptySet() {
        // Initial capacity 0 only sizes the table; the set still grows when elements are added.
        Set<String> set = new HashSet<String>(0);
        return set;
    }

    /**
     * Crea un Hashtable y hace putAll de otro Hashtable
     */
    public static void hashtablePutAll() {
        Hashtable<Object, Object> table1 = new Hashtable<Object, Object>();
        Hashtable<Object, Object> table2 = new Hashtable<Object, Object>();
        // Both tables are new and empty, so putAll copies nothing.
        table1.putAll(table2);
    }

    /**
     * Obtiene formato de moneda con símbolo
     */
    public static String currencyFormat() {
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);

        // getSymbol uses the default display locale, so the same currency may show as "US$" or
        // "$".
        String symbol = currency.getSymbol();
        return symbol + " #,##0.00";
    }

    /**
     * Verifica si el idioma del dispositivo es alemán
     */
    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException {
        // Reflexión para instanciar Activity
        Class<Activity> clazz = Activity.class;
        // The Activity is never attached, so the locale is read from the system resources.
        Activity activity = (Activity) clazz.newInstance();

        Context context = (Context) activity;

        Locale locale = Resources.getSystem().getConfiguration().locale;
        String language = locale.getLanguage();

        // Compares only the language code; the region is ignored, so de_AT and de_CH both match.
        return language.equals("de");
    }

    /**
     * Obtiene la ruta del directorio de notificaciones
     */
    public static String notificationsDirPath() {
        // Public external directory; the path is returned even if the directory does not exist
        // yet.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        return dir.getAbsolutePath();
    }

    /**
     * Crea y retorna una LinkedHashSet
     */
    public static java.util.LinkedHashSet newLinkedHashSet() {
        java.util.LinkedHashSet<Object> set = new java.util.LinkedHashSet<Object>();
        return set;
    }

    /**
     * Crea CopyOnWriteArrayList y verifica contiene objeto
     */
    public static boolean copyOnWriteContains() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<Object>();
        Object obj = new Object();
        // The list is new and empty, so this always returns false.
        return list.contains(obj);
    }

    /**
     * Obtiene el minuto actual (0-59)
     */
    public static int currentMinute() {
        Calendar calendar = Calendar.getInstance();
        // Uses the current time in the default time zone; the range is 0 to 59.
        return calendar.get(Calendar.MINUTE);
    }
}
