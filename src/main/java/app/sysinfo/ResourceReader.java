package app.sysinfo;

import android.os.Build;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.StringTokenizer;

import iterators.ListCursor;

public class ResourceReader {

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static int getHashSetSize() {
        return new HashSet<Object>().size();
    }

    /**
     * False: a new cursor stands at the start.
     */
    public static boolean hasPreviousCursor() {
        return new ListCursor<Object>().hasPrevious();
    }

    /**
     * How many chars one read of up to 64 from /proc/version got; -1 when it is empty.
     */
    public static int readFirstCharCount() throws IOException {
        Reader reader = new FileReader("/proc/version");
        try {
            return reader.read(new char[64]);
        } finally {
            reader.close();
        }
    }

    /**
     * "key=value" tokens of a fixed text split into a map: {a=1, b=2}.
     */
    public static Map<String, String> readTokenEntriesToMap() {
        Map<String, String> map = new HashMap<String, String>();
        StringTokenizer tokenizer = new StringTokenizer("a=1 b=2");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            int eq = token.indexOf('=');
            if (eq > 0) {
                map.put(token.substring(0, eq), token.substring(eq + 1));
            }
        }
        return map;
    }
}
