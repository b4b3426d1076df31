/*
 * Static helpers for downloading a URL body, the local UDP port, key-agreement setup, shared
 * directory paths, clock and screen values, currency formatting, and reading from a file. There is
 * also a sneaky rethrow used to let a checked exception escape. No state is shared between
 * methods.
 */
package app.system;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class ResourceHelper {

    public static byte[] downloadUrlBytes() {
        // try-with-resources closes the stream on every path, and any IOException, a malformed URL
        // included, makes the method return null.
        try (InputStream is = new URL("addr").openStream()) {
            byte[] byteArray;
            // The body is read until the end of the stream, because available() may be 0 or partial
            // for a network stream.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of stream; a 20000-byte body arrives as at most 8192,
            // 8192 and 3616 bytes.
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            byteArray = out.toByteArray();
            // Convert the buffer into a string.
            new String(byteArray, "UTF-8");
            return byteArray;
        } catch (IOException ex) {
        }
        return null;
    }

    public static Object[] toSortedArray() {
        TreeSet treeSet = new TreeSet();
        // An empty TreeSet gives a zero-length Object array.
        return treeSet.toArray();
    }

    public static int getLocalUdpPort() throws SocketException {
        // The constructor throws SocketException if no local port can be bound.
        DatagramSocket socket = new DatagramSocket();
        // Binding to port 0 lets the system pick an ephemeral port, and the socket is closed once it is read.
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    public static void initKeyAgreementWithParams()
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");

        SecretKeySpec key = new SecretKeySpec(new byte[1], "data");
        DSAParameterSpec spec = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();

        if (keyAgreement == null) {
            return;
        }

        // init throws InvalidKeyException or InvalidAlgorithmParameterException if the key or DSA
        // spec is rejected, and these go to the caller.
        keyAgreement.init(key, spec, random);
    }

    public static String getDcimDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    public static int getMillisecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // MILLISECOND ranges from 0 to 999.
        return calendar.get(Calendar.MILLISECOND);
    }
    public static void drainFileStream() {
        InputStream in;
        try {
            in = new FileInputStream("file");
        } catch (FileNotFoundException ex) {
            // sneakyThrow lets the FileNotFoundException leave unchanged without a throws clause
            // on this method.
            throw sneakyThrow(ex);
        }
        byte[] buff = new byte[1024];
        int read;
        try {
            // One read fills up to 1024 bytes. If it throws, the trace is printed and the method
            // returns; every other path ends in the NullPointerException that throw null raises.
            read = in.read(buff);
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
        if (read != -1) {
            throw null;
        }
        throw null;
    }

    public static void openAppSettings(){
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        new StringBuilder().append("package:");
        // throw null raises a NullPointerException, so every call ends with it.
        throw null;
    }

    public static String getCurrencySymbolPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        // The symbol is given for the default locale, so a US default locale with dollars yields
        // "$ #,##0.00".
        return currency.getSymbol() + " #,##0.00";
    }


    public static int getScreenHeight() {
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The height is in pixels, taken from the system display metrics.
        return displayMetrics.heightPixels;
    }

    public static boolean removeFromQueue() {
        // The object was never queued, so remove returns false.
        return new ConcurrentLinkedQueue().remove(new Object());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(ex) so that branch
        // ends.
        throw (T) thrown;
    }


}
