package app.diagnostics;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class NetworkAddresses {

    // Método para criar e retornar um mapa vazio
    public static Map createEmptyMap() {
        Map map;

        map = new HashMap(0);

        return map;
    }

    // Método para obter a hora atual do sistema
    public static int getCurrentHour() {
        Calendar cal = Calendar.getInstance();
        // 24-hour clock, range 0 to 23, in the default time zone.
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    // Método para construir e retornar um mapa de endereços de host a partir de interfaces de rede ativas
    public static Map<String, String> getHostAddressMap() {
        // Keyed by address text, so each address appears once; the value is the resolved host
        // name.
        Map<String, String> hostNames = new HashMap<>();

        try {
            for (Enumeration<java.net.NetworkInterface> en = java.net.NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                java.net.NetworkInterface intf = en.nextElement();
                for (Enumeration<java.net.InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    java.net.InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // getHostName may perform a reverse DNS lookup and can block.
                        hostNames.put(inetAddress.getHostAddress().toString(), inetAddress.getHostName().toString());
                    }
                }
            }
        } catch (java.net.SocketException ex) {
            ex.printStackTrace();
        }

        return hostNames;
    }

    public static PublicKey getPublicKeyFromPair() {
        KeyPair keyPair = new KeyPair(null, null);
        PublicKey publicKey = keyPair.getPublic();
        return publicKey;
    }

    // Método para obter a quantidade de memória livre da máquina virtual Java
    public static long getFreeMemory() {
        // Free memory within the current heap only, not the maximum the heap can grow to.
        long freeMemory = Runtime.getRuntime().freeMemory();
        return freeMemory;
    }

    // Método para ler e retornar a primeira entrada de um arquivo JAR
    public static JarEntry readFirstJarEntry() throws IOException {
        JarInputStream jarInputStream = new JarInputStream(new FileInputStream("file"));
        try {
            // Returns null when the stream holds no entries.
            JarEntry entry = jarInputStream.getNextJarEntry();
            return entry;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Método para remover e retornar o próximo elemento de uma PriorityQueue
    public static Object removeFromPriorityQueue() {
        Queue queue = new PriorityQueue();
        Object object = queue.poll();
        return object;
    }

    // Método para obter o valor associado a uma chave específica em um LinkedHashMap
    public static Object getLinkedMapValue() {
        Map map = new LinkedHashMap();
        // The lookup key is a new object, so the result is always null.
        Object object = map.get(new Object());
        return object;
    }

    public static boolean isHashMapEmpty() {
        Map hashMap = new HashMap(100);
        // Autoboxed and unboxed; the map was just built, so the result is true.
        Boolean result = hashMap.isEmpty();
        return result;
    }

    public static boolean isLargeHashMapEmpty() {
        // The capacity argument does not add entries, so this is true.
        AbstractMap directoryMap = new HashMap(100);
        return directoryMap.isEmpty();
    }

    public static GregorianCalendar getCurrentCalendar() {
        Date now = new Date();
        GregorianCalendar europeanCalendar = new GregorianCalendar();
        // Uses the default time zone and locale.
        europeanCalendar.setTime(now);
        return europeanCalendar;
    }

}
