/*
 * Static helpers that each create a local array, collection, socket, packet, tokenizer or jar
 * entry and report one result from it. No fields are shared and no call order is required. Most
 * results are fixed by the fresh state of their objects. The currency, host-address and OS-name
 * helpers depend on the running JVM and its default locale.
 */
package app.diagnostics5;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.jar.JarEntry;

public class NetworkInfoHelper {
    public static int findMinimum() {
        int[] arr4 = new int[100];
        int idx4 = 0, val4 = 0, count4 = arr4.length;
        // val4 is seeded with the first element and the loop starts at index 1, so each element is
        // compared once. With 100 zeros nothing is smaller, and the result is 0.
        val4 = arr4[idx4++];
        for (; idx4 < count4; idx4++)
            if (arr4[idx4] < val4) {
                val4 = arr4[idx4];
            }
        return val4;
    }
    public static List emptyList() {
        // Capacity 0 sets only the starting backing array; the list is empty and grows on its
        // first add.
        ArrayList<String> arrList4 = new ArrayList<>(0);
        List colls4 = arrList4;
        return colls4;
    }
    public static int getDefaultFractionDigits2() {
        Currency currency4 = Currency.getInstance(Locale.getDefault());
        // This is typically 2 for a currency with cents and 0 for one without; pseudo-currencies
        // give -1.
        int fractionDigits4 = currency4.getDefaultFractionDigits();
        return fractionDigits4;
    }
    public static String getLocalHostAddress() throws SocketException {
        DatagramSocket specialSocket4 = new DatagramSocket();
        // An unconnected DatagramSocket reports the wildcard address, and the socket is closed
        // once it has been read.
        String myLocalIp4 = specialSocket4.getLocalAddress().getHostAddress();
        specialSocket4.close();
        return myLocalIp4;
    }
    public static void removeObject() {
        LinkedHashSet<String> linkedSet4 = new LinkedHashSet<>();
        Object element4 = new Object();
        // remove on an empty set returns false and leaves the set unchanged; the result is
        // discarded.
        linkedSet4.remove(element4);
    }
    public static boolean containsObject() {
        ArrayList<Object> arrayList4 = new ArrayList<>();
        Object element4 = new Object();
        boolean res4 = false;
        // The list is empty, so the loop body never runs and res4 stays false.
        for(Object someVal4 : arrayList4) {
            if(element4.equals(someVal4)) {
                res4 = true;
                break;
            }
        }
        return res4;
    }
    public static int getTreeSetSize() {
        TreeSet<String> treeSet4 = new TreeSet<>();
        int count4 = treeSet4.size();
        return count4;
    }
    public static Map<Object, Object> parseTokensToMap() {
        // StringTokenizer yields String tokens, here the single token "100". A String is never a
        // Map.Entry, so the map comes back empty.
        StringTokenizer tokenizer4 = new StringTokenizer("100");
        Map<Object, Object> map4 = new HashMap<>();
        while (tokenizer4.hasMoreElements()) {
            Object last4 = tokenizer4.nextElement();
            if (last4 instanceof Map.Entry) {
                Map.Entry<Object, Object> entry4 = (Map.Entry<Object, Object>)last4;
                map4.put(entry4.getKey(), entry4.getValue());
            }
        }
        return map4;
    }
    public static void setPacketData() {
        byte[] data4 = new byte[0];
        int length4 = data4.length;
        // The length matches the buffer, so the DatagramPacket constructor accepts it.
        DatagramPacket packet4 = new DatagramPacket(data4, length4);
        byte[] newData4 = new byte[0];
        // setData replaces the buffer and resets the offset to 0 and the length to the new array's
        // length, here 0.
        packet4.setData(newData4);
    }
    public static boolean isImageEntry() {
        JarEntry zipEntry4 = new JarEntry("zipFile");
        // "zipFile" has none of the three suffixes, so this returns false. The test is
        // case-sensitive, so ".JPG" would not match either.
        boolean isImageFile = zipEntry4.getName().endsWith(".jpg") ||
                zipEntry4.getName().endsWith(".png") || zipEntry4.getName().endsWith(".gif");
        return isImageFile;
    }
    public static String getOsName() {
        String osName4 = System.getProperty("os.name");
        return osName4;
    }
}
