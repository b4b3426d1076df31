package app.device3;

import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceMetrics {
    public static String getNotificationsDirPath() {
        File dirNotifications = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        return dirNotifications.getAbsolutePath();
    }

    public static int getPrivateKeyLength() throws IllegalAccessException, InstantiationException {
        // An interface cannot be instantiated, so newInstance throws InstantiationException and
        // the null check never runs.
        PrivateKey pvt = PrivateKey.class.newInstance();
        if(pvt == null)
            return 0;
        return pvt.getEncoded().length;
    }

    public static boolean isSetEmpty() {
        Set s1 = new HashSet(10);
        return s1.isEmpty();
    }

    public static  void releaseFileLock() throws IOException {
        FileInputStream in = new FileInputStream("file");
        FileChannel ch = in.getChannel();
        // tryLock needs a writable channel, and FileInputStream channels are read-only, so this
        // throws NonWritableChannelException.
        FileLock fl = ch.tryLock();
        if(fl != null) {
            try {
                fl.release();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String readFileAsString() {
        String content = "";
        try {
            InputStream fis = new FileInputStream("file");
            // For files, available usually gives the remaining size, but a single read may still
            // fill fewer bytes than that.
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            content = new String(buffer, "UTF-8");
        } catch(IOException e) {
            return "";
        }
        return content;
    }

    public static boolean containsProbeValue() {
        // contains on an empty TreeSet does not compare, so it returns false without a
        // ClassCastException.
        Set s1 = new TreeSet();
        Object o1 = new Object();
        return s1.contains(o1);
    }

    public static int getScreenHeight() {
        // Resources.getSystem reports the full display metrics and may include system bars.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static Object[] toKeyArray() {
        Map<Object, Object> m1 = new HashMap<>(100);
        Set<Object> s = m1.keySet();
        return s.toArray();
    }

    public static String trimLastChar() {
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so the end index is -1 and substring throws
        // StringIndexOutOfBoundsException.
        String strBuild = sb.substring(0,sb.length()-1);
        return strBuild;
    }

    public static void createFlag() {
        AtomicBoolean ab = new AtomicBoolean();
    }


    public static String getPicturesDirPath() {
        File dirPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return dirPictures.getAbsolutePath();
    }

    public static int getZero() { return 0;}
}
