/*
 * Static helpers that read device and runtime facts (processor count, default locale, storage
 * directory, class loader) or open files by fixed relative names. Each method works on its own
 * local objects and shares no state, so call order does not matter. The file helpers handle
 * failure differently: some declare FileNotFoundException, while others print the trace and return
 * null or an empty string.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.Locale;
import java.util.jar.JarInputStream;

/**
 * Device/Environment - environment helpers.
 */
public class EnvironmentUtils {

    public static JarInputStream openJarStream() throws FileNotFoundException {
        // A missing file throws FileNotFoundException out of the method before the try; only the
        // IOException from the JarInputStream constructor, which reads the manifest header, is
        // caught and mapped to null.
        FileInputStream fileInputStream = new FileInputStream("file");
        try {
            return new JarInputStream(fileInputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static FileInputStream openGoodFile() {
        // Stays null when the open fails, so callers must check for null before reading.
        FileInputStream fileInputStream = null;
        // Relative path, resolved against the process working directory.
        File file = new File("good");
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fileInputStream;
    }

    public static int getCpuCount() {
        // The value can differ between calls, so it is not fixed for the life of the process.
        return Runtime.getRuntime().availableProcessors();
    }

    public static void sendDatagramPlaceholder() throws IOException, IllegalAccessException, InstantiationException {
        // Channel, buffer and address are created through Class.newInstance, which reports
        // construction failures as IllegalAccessException or InstantiationException; both are
        // declared alongside the IOException from send.
        DatagramChannel channel = (DatagramChannel) DatagramChannel.class.newInstance();
        channel.send((ByteBuffer) ByteBuffer.class.newInstance(), (SocketAddress) SocketAddress.class.newInstance());
    }

    public static String getLocaleName() {
        // Locale.toString joins language and country with an underscore, for example "en_US".
        return Locale.getDefault().toString();
    }

    public static String readFileAsString() {
        try {
            File file = new File("file");
            FileInputStream stream = new FileInputStream(file);
            // The buffer is sized from available() and filled by one read; a 5-byte ASCII file
            // gives a 5-byte buffer and a 5-character string.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            // Ignore
        }
        // Reached on any IOException, including a missing file, so "" also stands for a read
        // failure.
        return "";
    }

    public static File getExternalStorageDir() {
        // The top-level shared storage directory, not an app-private one.
        return Environment.getExternalStorageDirectory();
    }

    public static ClassLoader systemClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }

    public static String getWifiConnectionInfo() throws IllegalAccessException, InstantiationException {
        // Class.newInstance calls the public no-argument constructor; the null check guards the
        // lookups that follow.
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        // The WifiManager is fetched from the application context by the WIFI_SERVICE system
        // service name, and its connection info is read next.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo mWifiInfo = wifiManager.getConnectionInfo();
        return null;
    }

    public static byte[] getDatagramBytes() {
        // The length matches the empty buffer, so this returns an empty array.
        DatagramPacket packet = new DatagramPacket(new byte[] {}, 0);
        return packet.getData();
    }

    public static int zeroValue() {
        return 0;
    }
}
