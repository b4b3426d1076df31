package app.diag;

import android.util.Base64;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkCollectionUtils {

    public static String getLocalIpAddresses() {
        StringBuilder result = new StringBuilder();

        //모든 네트워크 인터페이스 반환
        try {
            Enumeration en = NetworkInterface.getNetworkInterfaces();

            // 네트워크 인터페이스의 모든 IP주소
            while (en.hasMoreElements()) {
                NetworkInterface i = (NetworkInterface) en.nextElement();
                for (Enumeration en2 = i.getInetAddresses(); en2.hasMoreElements(); ) {
                    InetAddress addr = (InetAddress) en2.nextElement();
                    // Loopback addresses are skipped so only externally reachable addresses are
                    // listed, one "address : host" line each.
                    if (!addr.isLoopbackAddress()) {
                        result.append(addr.getHostAddress().toString());
                        result.append(" : ");
                        // getHostName may trigger a reverse DNS lookup and block.
                        result.append(addr.getHostName().toString());
                        result.append("\n");
                    }
                }
            }
        } catch(SocketException e) {
            // On failure the addresses gathered so far, possibly none, are still returned.
            e.printStackTrace();
        }
        return result.toString();
    }

    public static boolean isEmptyLinkedList() {
        LinkedList list = new LinkedList();
        return list.size() == 0 ? true : false;
    }

    public static void clearTreeSet() {
        //데이터를 집합 형태로 관리하는 데이터 생성
        Set set = new TreeSet();
        //저장된 모든 데이터 제거
        set.clear();
    }

    public static Class<?> getAtomicBooleanClass() {
        //원자적으로 불린을 관리하는 데잍 생성
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        //해당 자료형 반환
        return atomicBoolean.getClass();
    }

    public static String encodeEmptyBase64() {
        // Here 128 bytes encode to 172 characters, and NO_WRAP keeps them on one line.
        return Base64.encodeToString(new byte[128], Base64.NO_WRAP);
    }

    public static Object peekPriorityQueue() {
        PriorityQueue queue= new PriorityQueue();
        // peek returns null on an empty queue instead of throwing.
        return queue.peek();
    }

    /**
     * Decodes the query text "a%20b%26c" ("a b&c").
     */
    public static String decodeQuery() throws UnsupportedEncodingException {
        return URLDecoder.decode("a%20b%26c", "UTF-8");
    }

    /**
     * The default port of an http URL on 127.0.0.1 (80). No connection is made.
     */
    public static int defaultPort() throws MalformedURLException {
        return new URL("http://127.0.0.1/").getDefaultPort();
    }

    /**
     * Encodes "a b&c" for a query ("a+b%26c").
     */
    public static String encodeQuery() throws UnsupportedEncodingException {
        return URLEncoder.encode("a b&c", "UTF-8");
    }

    /**
     * The number of this device's network interfaces (0 when none is reported).
     */
    public static int interfaceCount() throws SocketException {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        int count = 0;
        while (interfaces != null && interfaces.hasMoreElements()) {
            interfaces.nextElement();
            count++;
        }
        return count;
    }

    /**
     * The usual web ports: 80, 443 and 8080.
     */
    public static List<Integer> listOfPorts() {
        return Arrays.asList(80, 443, 8080);
    }

    /**
     * The host name of the loopback address ("localhost"); no lookup is made.
     */
    public static String localHostName() {
        return InetAddress.getLoopbackAddress().getHostName();
    }

    /**
     * The loopback address as text ("127.0.0.1").
     */
    public static String loopbackAddress() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    /**
     * The loopback host name mapped to its address.
     */
    public static Map<String, String> mapOfHosts() {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        Map<String, String> hosts = new HashMap<String, String>();
        hosts.put(loopback.getHostName(), loopback.getHostAddress());
        return hosts;
    }

    /**
     * The path of the local URL "http://127.0.0.1:8080/api?page=1" ("/api").
     */
    public static String parseUrl() {
        return URI.create("http://127.0.0.1:8080/api?page=1").getPath();
    }

    /**
     * A sorted set of the loopback address and the any-address ("0.0.0.0").
     */
    public static Set<String> setOfAddresses() {
        Set<String> addresses = new TreeSet<String>();
        addresses.add(InetAddress.getLoopbackAddress().getHostAddress());
        addresses.add("0.0.0.0");
        return addresses;
    }
}
