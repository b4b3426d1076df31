package app.probe;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import iterators.ListCursor;

public class ArchiveUtils {

    public static List<Charset> getAvailableCharsetList() {
        Map charsets = Charset.availableCharsets();
        Charset[] array = (Charset[])charsets.values().toArray(new Charset[0]);
        // Keeps the canonical-name order of availableCharsets(). The list is fixed-size.
        List list = Arrays.asList(array);
        return list;
    }

    public static boolean hasNextToken() {
        return new ListCursor().hasNext();
    }

    public static int getDatagramLocalPort() throws SocketException {
        DatagramSocket sock = new DatagramSocket();
        // getLocalPort() is the port the socket was bound to.
        int port = sock.getLocalPort();
        sock.close();
        return port;
    }

    public static Class<?> getAtomicBooleanClass() {
        AtomicBoolean bool = new AtomicBoolean();
        Class cls = bool.getClass();
        return cls;
    }

    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException {
        // Compares only the language code, so both "de_DE" and "de_AT" match.
        return "de".equals(android.content.res.Resources.getSystem().getConfiguration().locale.getLanguage());
    }

    public static int getSendBufferSize4() throws SocketException {
        DatagramSocket social = new DatagramSocket();
        try {
            int sendBufferSize = social.getSendBufferSize();
            return sendBufferSize;
        } finally {
            social.close();
        }
    }

    public static Object peekPriorityQueue() {
        PriorityQueue queue = new PriorityQueue();
        // peek() returns null on an empty queue instead of throwing.
        Object result = queue.peek();
        return result;
    }

    public static String getRootDirectoryPath() {
        // Get the absolute path of the root directory using Environment
        String rootDirectoryPath = Environment.getRootDirectory().getAbsolutePath();
        return rootDirectoryPath;
    }

    public static boolean containsInCopySet() {
        CopyOnWriteArraySet arraySet = new CopyOnWriteArraySet();
        boolean isContained = arraySet.contains(new Object());
        return isContained;
    }

    public static int linkedHashMapSize() {
        java.util.LinkedHashMap lhMap = new LinkedHashMap();
        return lhMap.size();
    }

    public static String[] readAllLines() throws IOException {
        // Create a LineNumberReader to read lines
        LineNumberReader reader = new LineNumberReader(new StringReader(""), 10);

        // Create a StringBuilder to accumulate the lines
        StringBuilder builder = new StringBuilder();

        // Read all lines until there are no more lines
        String line;
        while ((line = reader.readLine()) != null) {
            // Add each line to the StringBuilder
            builder.append(line).append("\n");
        }

        // Split the accumulated lines into an array
        String[] lines = builder.toString().split("\\n");

        // Return the array of lines
        return lines;

    }

    public static void copyFileIntoJar() throws IOException {
        // Order matters: putNextEntry, write, closeEntry, then close. Closing the stream writes
        // the jar's central directory.
        JarOutputStream jarOutputStream = new java.util.jar.JarOutputStream(new FileOutputStream("file"));

        // Specify the file to be copied into the JAR
        File fileToCopy = new File("file2");

        // Open the file to be copied
        FileInputStream fileInputStream = new FileInputStream(fileToCopy);
        // The entry is named by the bare file name, with no directory part.
        ZipEntry zipEntry = new JarEntry(fileToCopy.getName());

        // Put the entry into the JAR
        jarOutputStream.putNextEntry(zipEntry);

        // Read the file content and write it into the JAR
        byte[] buffer = new byte[1024];
        int length;
        // Only length bytes are written per pass, so a 2500-byte file is copied as 1024 + 1024 +
        // 452.
        while ((length = fileInputStream.read(buffer)) != -1) {
            jarOutputStream.write(buffer, 0, length);
        }

        // Close the entry
        jarOutputStream.closeEntry();

        // Close the file input stream
        fileInputStream.close();

        // Finish the JAR so its directory gets written
        jarOutputStream.close();

    }

    public static String getCurrencyFormatPattern() {
        Locale locale = Locale.getDefault();
        // Throws IllegalArgumentException when the default locale has no country, even though the
        // pattern returned does not use the currency.
        java.util.Currency currency = java.util.Currency.getInstance(locale);

        String currencyFormat = "#,##0";
        return currencyFormat;
    }

    public static byte[] decryptWithPublicKey() throws Exception {
        // Initialize key using PublicKey.class.newInstance()
        java.security.PublicKey publicKey = PublicKey.class.newInstance();
        byte[] data = new byte[1];

        if (publicKey == null) {
            return null;
        }

        try {
            Cipher cipher = Cipher.getInstance("RSA");
            // Reached with a key only when newInstance() succeeds.
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] decryptedData = cipher.doFinal(data);
            return decryptedData;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (java.security.InvalidKeyException e) {
            throw new Exception("error");
        } catch (javax.crypto.IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (javax.crypto.BadPaddingException e) {
            throw new Exception("error");
        }

        // Reached only after a NoSuchPaddingException.
        return null;
    }
}
