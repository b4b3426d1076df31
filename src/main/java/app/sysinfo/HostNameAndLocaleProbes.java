/*
 * Static probes report device and host identity (the device model, the host name from the hostname
 * command, the default locale's name) and the current time of day, create an HMAC-MD5 key, make
 * small collection and packet calls, and copy file1 into a directory named file2. The private
 * closeQuietly helper is called only by getHostName, so a failing close there is printed and
 * doesn't replace the line already read. No fields exist, and the calls don't depend on each
 * other.
 */
package app.sysinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class HostNameAndLocaleProbes {

    public static String getDeviceModel() {
        String man = Build.MODEL;
        return man;
    }

    /**
     * Returns "" when the command can't be run, and only its first output line; readLine gives
     * null if the command printed nothing.
     */
    public static String getHostName() {
        String command = "hostname";
        String hostname = "";
        try {
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                // The finally block closes the reader and destroys the process even when readLine
                // throws.
                hostname = reader.readLine();
            } finally {
                closeQuietly(reader);
                process.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hostname;
    }

    /**
     * The name is shown in the locale's own language, so French (France) gives "français
     * (France)".
     */
    public static String getLocaleName() {
        return Locale.getDefault().getDisplayName(Locale.getDefault());
    }

    /**
     * A new Hashtable holds nothing, so the result is true.
     */
    public static boolean isTableEmpty() {
        Hashtable<Object, Object> map = new Hashtable<Object, Object>();
        return map.isEmpty();
    }

    public static void resetPacketData() {
        // An empty packet; its data is replaced below.
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        byte[] imageData = new byte[0];
        // setData sets the offset to 0 and the length to the new array's length, here 0.
        packet.setData(imageData);
    }

    /**
     * The list is empty, so the loop body never runs and the result is 0.
     */
    public static int countItems() {
        ArrayList<Object> list = new ArrayList<Object>();
        int length = 0;
        for (Object o : list) {
            length += 1;
        }
        return length;
    }

    /**
     * Returns a new random 128-bit (16-byte) key as a Key object, not encoded.
     */
    public static Key generateMd5Key() throws NoSuchAlgorithmException {
        KeyGenerator macGenerator = KeyGenerator.getInstance("HmacMD5");
        macGenerator.init(128);
        SecretKey key = macGenerator.generateKey();
        return key;
    }

    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = activity;
        boolean japaneseUser = context.getResources().getConfiguration().locale.getLanguage().equals("ja");
        return japaneseUser;
    }

    /**
     * Copies file1 into file2/file1, treating file2 as a directory; nothing happens when file1 is
     * missing or isn't a regular file.
     */
    public static void copyFileToDir() {
        File source = new File("file1");
        File dest = new File("file2");
        if (source.exists() && source.isFile()) {

            if (!dest.exists()) {
                // mkdirs creates file2 as a directory; if file2 already exists as a plain file,
                // opening the target fails and the IOException is printed.
                dest.mkdirs();
            }

            try {
                FileInputStream in = new FileInputStream(source);
                FileOutputStream out = new FileOutputStream(new File(dest, source.getName()));
                byte[] buf = new byte[1024];
                int len;
                // read may return fewer than 1024 bytes, and the last block writes only len bytes.
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }

                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Close errors are printed, not thrown.
     */
    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The source list is empty, so the result is an empty ArrayList; the cast to T is unchecked.
     */
    public static <T> Collection<T> copyToCollection() {
        List<Object> list = new ArrayList<Object>();
        Collection<Object> source = list;

        Collection<T> destination = new ArrayList<T>();

        for (Object o : source) {
            destination.add((T) o);
        }

        return destination;
    }

    /**
     * Uses the default locale and time zone: 2:05:09 PM formats as "14:05:09".
     */
    public static String getTimeStamp() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss"); //24小时
        return sdf.format(date);
    }

    /**
     * A new list has size 0, so the result is true.
     */
    public static boolean isListEmpty() {
        LinkedList<Object> list = new LinkedList<Object>();
        return (list.size() == 0);
    }


}
