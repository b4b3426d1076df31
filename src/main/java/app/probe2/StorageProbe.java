/*
 * Static probes for Android storage and locale, reading a local file into a byte array, BigInteger
 * multiplication, class loaders, a ListCursor step, skip-list views, file length and UDP send
 * buffer size. The methods share no state and can be called in any order.
 */
package app.probe2;

import android.content.res.Resources;
import android.os.Environment;

import iterators.ListCursor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class StorageProbe {
    public static File getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory();
    }

    public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
        String locale = Resources.getSystem().getConfiguration().locale.getLanguage();
        // This reads the system configuration locale rather than the app's; for example pt_BR
        // yields pt and returns true.
        return locale.equals("pt");
    }

    public static byte[] readFileBytes() {
        File inputFile = new File("file");
        byte[] bArray = null;
        // A missing file returns null; a read error also leaves bArray null, because toByteArray
        // runs only after the loop completes.
        if (!inputFile.exists()) {
            return bArray;
        }
        InputStream is;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int nRead;
        byte[] data = new byte[1024];
        try {
            is = new FileInputStream(inputFile);
            // Each pass copies only the nRead bytes filled, growing buffer until read returns -1.
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
            bArray = buffer.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bArray;
    }

    public static AlgorithmParameterSpec getParameterSpecData() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameterSpec ranParams = null;
        AlgorithmParameters ranSpec = AlgorithmParameters.getInstance("data");
        ranParams = ranSpec.getParameterSpec(null);
        return ranParams;
    }

    public static BigInteger bigIntProductTwo() {
        BigInteger max = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger min = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        // 2147483647 x (-2147483648) = -4611686016279904256, which is far outside int range.
        BigInteger product = max.multiply((min));
        return product;
    }

    public static ClassLoader getParentClassLoader() {
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    public static void rewindItem() {
        ListCursor ptr = new ListCursor();
        ptr.previous();
    }

    public static long nowMillis() {
        // Wall-clock milliseconds since the epoch; the value can jump if the system clock is
        // changed.
        return System.currentTimeMillis();
    }

    public static ConcurrentNavigableMap descendingHeadMap() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        Object fromElement = new Object();
        // In the descending view, headMap with inclusive true covers the keys from the greatest
        // down to and including fromElement.
        return map.descendingMap().headMap(fromElement, true);
    }

    public static long getFileLength() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream(new File("file15"));
        try {
            // The channel size is the file length in bytes; on IOException the method falls
            // through and returns 0.
            return fis.getChannel().size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getUdpSendBufferSize() throws SocketException {
        DatagramSocket ds = new DatagramSocket();
        // Returns the SO_SNDBUF size reported for the newly bound socket.
        return ds.getSendBufferSize();
    }
}
