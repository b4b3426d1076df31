/*
 * Small helpers that each build their own objects and read device or runtime facts, so no call
 * depends on another. The facts include the default language, an HTTP status code, the free heap
 * and the processor count.
 */
package app.diag;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceInfoUtils {

    public static void createAtomicBoolean() {

        //원자적으로 Boolean을 관리하는 데잍 생성
        AtomicBoolean bool = new AtomicBoolean();
    }

    public static String getDeviceLanguage() {
        String language = Locale.getDefault().getLanguage();
        return language;
    }

    public static String buildTrimmedString() {
        StringBuilder builder = new StringBuilder();
        // The last character is dropped only when there is one, so "a,b," becomes "a,b". The
        // builder here is new and empty, so the result is the empty string.
        String newAddress = builder.length() > 0 ? builder.substring(0, builder.length()-1) : "";
        return newAddress;
    }

    public static int getHttpResponseCode() throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // Gives the server's status code, or -1 when no connection object is returned.
        if(connection != null) {
            return connection.getResponseCode();
        }
        return -1;
    }

    /**
     * remove returns false when the element is absent, and the object is new and was never added,
     * so the answer is false.
     */
    public static boolean removeFromCopyList() {
        //CopyOnWriteArrayList 생성
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<Object>();
        //객체 생성
        Object obj = new Object();
        //특정한 객체 제거
        return list.remove(obj);
    }

    public static Map copyToHashMap() {
        //데이터 집합 생성
        Set<Object> sampleSet = new LinkedHashSet<Object>();

        //해시맵 생성
        Map<Object, Object> sampleMap = new HashMap<Object, Object>();

        // Each set element is mapped to itself, so the map gets one entry per element and stays
        // empty for the empty set here.
        for(Object s : sampleSet) {
            sampleMap.put(s, s);
        }

        return sampleMap;
    }

    /**
     * The free heap in bytes.
     */
    public static long freeMemory() {
        return Runtime.getRuntime().freeMemory();
    }

    /**
     * The Java version the VM reports.
     */
    public static String javaVersion() {
        return System.getProperty("java.version");
    }

    /**
     * The OS name.
     */
    public static String osName() {
        return System.getProperty("os.name");
    }

    /**
     * The number of processors.
     */
    public static int processorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
