package app.sysinfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

public class ProcVersionAndInterfaceReads {

    public static Enumeration<String> getHashtableElements() {
        Hashtable<String, String> table = new Hashtable<String, String>();
        table.put("key", "value");
        return table.elements();
    }

    /**
     * Display names of all network interfaces.
     */
    public static Set<String> getNetworkHostNames() throws Exception {
        Set<String> names = new HashSet<String>();
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            names.add(nif.getDisplayName());
        }
        return names;
    }

    /**
     * Bytes of /proc/version that can be read without blocking, right after opening it.
     */
    public static int getRemainingFileBytes() throws IOException {
        InputStream in = new FileInputStream("/proc/version");
        try {
            return in.available();
        } finally {
            in.close();
        }
    }

    public static Set<String> getTokenSet() {
        Set<String> tokens = new HashSet<String>();
        StringTokenizer tokenizer = new StringTokenizer("a,b,c", ",");
        while (tokenizer.hasMoreTokens()) {
            tokens.add(tokenizer.nextToken());
        }
        return tokens;
    }

    public static int getTreeSetSize() {
        return new TreeSet<Object>().size();
    }

    public static List<Object> newEmptyList() {
        return new ArrayList<Object>();
    }

    /**
     * /proc/version as text.
     */
    public static String readFileAsString() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/version"));
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }
}
