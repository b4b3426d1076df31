/*
 * Runs one-shot probes against fresh collections, UDP sockets, Base64, JAR entries, algorithm
 * parameters and the locale of a newly constructed Activity; each call builds its own objects and
 * shares no state.
 */
package app.sysinfo;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;

public class SystemChecks {

    public static boolean isMapEmpty(){
        Map<String,String> unsafeMap = new LinkedHashMap <String,String>();
        // Always true, since the map was just created.
        return unsafeMap.isEmpty();
    }
    public static boolean containsInCowList(){
        CopyOnWriteArrayList<String> unsafeList = new CopyOnWriteArrayList<String>();
        // Always false, since the list is empty.
        return unsafeList.contains(new Object());
    }
    public static int getLocalUdpPort() throws SocketException {
        // Returns the local port the socket is bound to. The socket is never
        // closed.
        DatagramSocket socket = new DatagramSocket() ;
        return socket.getLocalPort();
    }
    public static String encodeBase64Zeros(){
        byte [] input = new byte[128];
        // NO_WRAP omits line breaks; 128 bytes encode to 172 characters, as 42 full 3-byte groups
        // plus 2 leftover bytes give 43 groups of four.
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
    public static byte[] receiveUdpPacket() throws IOException {
        DatagramSocket socket = new DatagramSocket();
        byte [] input = new byte[1024];
        DatagramPacket packet = new DatagramPacket(input, input.length);
        // Waits 1 ms for a datagram; the packet length is capped at 1024 bytes.
        socket.setSoTimeout(1);
        // receive throws SocketTimeoutException, an IOException passed to the caller, when no
        // datagram arrives in time.
        socket.receive(packet);
        // getData returns the whole 1024-byte buffer; only the first getLength bytes hold the
        // received datagram.
        return packet.getData();
    }

    public static String getJarEntryName() {
        JarEntry entry = new JarEntry("zipFile");
        // Returns the name given to the constructor, "zipFile".
        return entry.getName();
    }

    public static String getAlgorithmName() throws NoSuchAlgorithmException {
      // getInstance throws NoSuchAlgorithmException when no provider supports the requested name.
      AlgorithmParameters params = AlgorithmParameters.getInstance("");
      return params.getAlgorithm();
    }
    public static Object removeFromMap(){
        Map<String,String> unsafeMap = new ConcurrentHashMap <String,String>();
        Object safeKey3 = new Object();
        // The key is absent from the new map, so remove returns null.
        return unsafeMap.remove(safeKey3);
    }

    public static boolean isKoreanLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        return context.getResources().getConfiguration().locale.getLanguage().equals("ko");
    }


}
