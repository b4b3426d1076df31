/*
 * Static helpers that each touch one I/O, security, class-loading or collection API and return a
 * single value. The file-based methods open a fixed relative path and close the stream or channel
 * in a finally block, so the handle is released even when reading fails. A FileNotFoundException
 * from opening the path propagates to the caller.
 */
package app.signin;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class IoUtils {

    public static int readFileChars() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        Reader reader = new InputStreamReader(inputStream);

        int charsRead = 0;

        // With a one-char buffer, read returns 1 after reading a character or -1 at end of file.
        // If read throws and the exception is caught, charsRead stays 0.
        char[] buffer = new char[1];
        try {
            charsRead = reader.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the underlying FileInputStream.
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return charsRead;
    }

    public static boolean isFileChannelOpen() throws FileNotFoundException {
        boolean open = false;
        final FileChannel fileChannel = new FileInputStream("file1").getChannel();

        try {
            // isOpen is read before the finally block closes the channel, so a freshly obtained
            // channel reports true.
            open = fileChannel.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fileChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return open;
    }

    public static void noOp() {
        return;
    }

    public static AlgorithmParameterSpec getDefaultParameterSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException {

        return AlgorithmParameters.getInstance("data").getParameterSpec(null);
    }

    public static ClassLoader getSystemLoader() {
        return ClassLoader.getSystemClassLoader();
    }

    public static boolean offerNewObject() {
        // add on an unbounded ConcurrentLinkedQueue succeeds for any non-null element, so this
        // returns true.
        ConcurrentLinkedQueue clq = new ConcurrentLinkedQueue();
        return clq.add(new Object());
    }

    public static String encodePrivateKey() throws IllegalAccessException, InstantiationException {
        String result = null;

        PrivateKey anotherPrivateKey = PrivateKey.class.newInstance();

        if (anotherPrivateKey == null) {
            return null;
        }

        result = Base64.encodeToString(anotherPrivateKey.getEncoded(), Base64.DEFAULT);

        return result;

    }

    public static int findMin() {
        final int arrLength = 100;

        // A new int array is zero-filled, so every element is 0 and the scan returns 0. Starting
        // the loop at index 1 is valid because min is seeded from a[0].
        int[] a = new int[arrLength];
        int min = a[0];

        // Traverse the array to find minimum
        for (int i = 1; i < a.length; i++) {
            if (a[i] < min) {
                min = a[i];
            }
        }
        return min;
    }

    public static int countElements() {
        final List<Integer> integers = new ArrayList<Integer>();
        int numList = 0;

        // The list is empty, so hasNext is false at once and the count stays 0.
        Iterator<Integer> iterator = integers.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            numList++;
        }
        return numList;
    }


}
