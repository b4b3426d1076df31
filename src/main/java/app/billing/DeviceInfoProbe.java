/*
 * Static probes that read hardware and system details: the first cpuinfo value, a public media
 * folder path, a socket flag, fixed-input digests and MACs, the calendar and the default locale's
 * display name. readCpuInfo and syncFileDescriptor print and swallow their I/O errors, while the
 * crypto and socket probes declare their checked exceptions to the caller.
 */
package app.billing;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DeviceInfoProbe {
    public static String readCpuInfo() {
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);
            String line = br.readLine();
            // Splitting with limit 2 keeps any later colons in the value, and the regex removes
            // the colon and the whitespace after it. A first line of "processor\t: 0" yields "0".
            // A line without that separator gives a one-element array, and index 1 then throws
            // ArrayIndexOutOfBoundsException, which neither catch handles.
            return line.split(":\\s+", 2)[1];
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // This line is reached only after an I/O error has been printed, so null means the file
        // could not be read.
        return null;
    }

    public static String musicDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }

    public static boolean isBroadcastEnabled() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // The socket binds to an ephemeral local port when it is constructed, and the flag is read
        // right after.
        return socket.getBroadcast();
    }

    public static int maxIntValue() {
        // Integer.MAX_VALUE round-trips through its decimal string 2147483647, which fits in an
        // int, so intValue returns it unchanged.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).intValue();
    }

    public static byte[] hmacSha256Digest()
            throws InvalidKeyException, NoSuchAlgorithmException {
        // The message and the key are both fixed one-byte arrays, so the 32-byte HMAC result is
        // identical on every call.
        byte[] message = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey keySpec = new SecretKeySpec(keyBytes, "HmacSHA256");
        // The Mac is looked up by the key's own algorithm name, so the two always agree.
        Mac mac = Mac.getInstance(keySpec.getAlgorithm());
        mac.init(keySpec);
        return mac.doFinal(message);
    }

    public static Calendar currentCalendar() {
        return Calendar.getInstance();
    }

    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        // A SHA-1 digest is always 20 bytes, and the fixed input makes it the same on every call.
        return digest.digest(data);
    }

    public static void syncFileDescriptor() {
        FileDescriptor fd = new FileDescriptor();
        try {
            // A FileDescriptor made with the no-argument constructor refers to no open file, so
            // sync throws SyncFailedException. That is an IOException, so it is printed below.
            fd.sync();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public static String defaultLocaleDisplayName() {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            return null;
        }
        // getDisplayName(locale) names the locale in its own language, so a French default gives
        // "français (France)".
        return Locale.getDefault().getDisplayName(locale);
    }

    public static Closeable nullCloseable() {
        return null;
    }
}
