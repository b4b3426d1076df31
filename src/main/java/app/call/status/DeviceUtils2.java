package app.call.status;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.jar.JarEntry;

public class DeviceUtils2 {

  /**
   * MD2 may not be offered by the installed providers, and NoSuchAlgorithmException then
   * propagates. It digests a single zero byte.
   */
  public static byte[] md2Digest() throws NoSuchAlgorithmException {
    return MessageDigest.getInstance("MD2")
        .digest(new byte[] {0});
  }

  public static boolean isJarDirectory() {
    return new JarEntry("zipFile")
        .isDirectory();
  }

  public static String[] readLines() throws IOException {
    LineNumberReader lnr = new LineNumberReader(null, 10);
    StringBuilder sb = new StringBuilder();
    String line;
    while ((line = lnr.readLine()) != null) {
      sb.append(line);
      sb.append("\n");
    }
    // Splitting on newline drops trailing empty strings.
    return sb.toString().split("\\n");
  }

  public static void clearHashMap() {
    new HashMap<>(100).clear();
  }

  public static void connectUdpSocket() throws SocketException, InstantiationException,
      IllegalAccessException {
    // DatagramChannel is abstract, so newInstance throws InstantiationException, which this method
    // declares.
    DatagramChannel datagramChannel = (DatagramChannel) DatagramChannel.class.newInstance();
    datagramChannel.socket().setReuseAddress(true);
    datagramChannel.socket().connect(new InetSocketAddress((InetAddress) null, 0));
  }

  public static Queue newQueue() {
    return new LinkedList<>();
  }

  public static String getWifiConnectionInfo() throws InstantiationException, IllegalAccessException {
    Context context = (Context) Activity.class.newInstance();
    if (context == null) {
      return null;
    }
    WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    wm.getConnectionInfo();
    return null;
  }

  public static Set newHashSet() {
    LinkedHashSet set = new LinkedHashSet();
    // This copies an empty set, so the result is always empty.
    return new HashSet(set);
  }
}
