package app.probe3;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelriren.chat.base.BaseApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import iterators.ListCursor;

public class ContainerProbes {

    /**
     * Clears the probe's own preferences file; the app's other preferences stay untouched.
     */
    public static void clearPreferences() {
        SharedPreferences prefs = BaseApplication.getAppContext()
                .getSharedPreferences("probe_prefs", Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
    }

    /**
     * The elements of a new copy-on-write list as an array (empty).
     */
    public static Object[] copyOnWriteArray() {
        return new CopyOnWriteArrayList<Object>().toArray();
    }

    /**
     * Pattern of the default locale's currency format, such as "¤#,##0.00".
     */
    public static String currencyPattern() {
        return ((DecimalFormat) NumberFormat.getCurrencyInstance()).toPattern();
    }

    /**
     * Keys "c" down to "b" of the descending view of a map holding "a" to "c".
     */
    public static ConcurrentNavigableMap<String, Integer> descendingSubMap() {
        ConcurrentSkipListMap<String, Integer> map = new ConcurrentSkipListMap<String, Integer>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        return map.descendingMap().subMap("c", true, "b", true);
    }

    /**
     * One map entry, "key" to "value".
     */
    public static Map.Entry<String, String> entryMap() {
        return new AbstractMap.SimpleEntry<String, String>("key", "value");
    }

    public static SecretKey generateDesedeKey() throws Exception {
        return KeyGenerator.getInstance("DESede").generateKey();
    }

    public static boolean hashSetContains() {
        return new HashSet<Object>().contains(new Object());
    }

    /**
     * Puts a new key, so the previous value returned is null.
     */
    public static Object hashtablePut() {
        Hashtable<String, String> table = new Hashtable<String, String>();
        return table.put("key", "value");
    }

    public static boolean linkedHashMapContainsValue() {
        return new LinkedHashMap<Object, Object>().containsValue(new Object());
    }

    public static boolean linkedHashMapEmpty() {
        return new LinkedHashMap<Object, Object>().isEmpty();
    }

    public static int linkedListClear() {
        LinkedList<String> list = new LinkedList<String>();
        list.add("a");
        list.clear();
        return list.size();
    }

    /**
     * Steps back from the end of a two-element list and returns "b".
     */
    public static String listIteratorPrevious() {
        List<String> list = new ArrayList<String>();
        list.add("a");
        list.add("b");
        ListIterator<String> it = list.listIterator(list.size());
        return it.previous();
    }

    public static ConcurrentLinkedQueue<Object> newConcurrentQueue() {
        return new ConcurrentLinkedQueue<Object>();
    }

    /**
     * previousIndex of a new cursor, which is -1.
     */
    public static int previousIndex2() {
        return new ListCursor<Object>().previousIndex();
    }

    /**
     * Response headers of a request to the local host; with nothing listening there the connect
     * fails at once.
     */
    public static Map<String, List<String>> readHeaderFields() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1/").openConnection();
        connection.setConnectTimeout(1000);
        connection.setReadTimeout(1000);
        try {
            return connection.getHeaderFields();
        } finally {
            connection.disconnect();
        }
    }

    public static boolean treeSetEmpty() {
        return new TreeSet<Object>().isEmpty();
    }
}
