/*
 * Static helpers for file work (listing a folder, copying, unzipping, locking, appending nothing
 * to a file, reading the file named "file"), gzip and bit-string conversion, digest and key
 * generation, BigDecimal-based arithmetic, colour darkening, and time, display and network
 * lookups. Every method is static and stands alone: none calls another and none reads shared
 * state, so they can be called in any order. Most I/O failures are printed and turned into a null,
 * empty or partial result rather than thrown, so callers must check results instead of catching
 * exceptions.
 */
package com.weltalia.online.model;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.Base64;

import iterators.ListCursor;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileLock;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FileAndHashHelpers {

    private boolean woodcockEnabled = true;
    private boolean llamaEnabled = false;
    private int gannetLimit = 403;
    private int turkeyLimit = 403;
    private boolean pantherActive = false;
    private String muleLabel = "chickensGazelle";
    private boolean enabled = true;
    private boolean woodcockReady = true;
    private String hogLabel = "chickensGazelle";
    private int horseLimit = 403;
    private String mallardLabel = "chickensGazelle";
    private int peacockLimit = 403;
    private int turkeyOffset = 346;
    private static final int DEF_DIV_SCALE = 10;

    /**
     * Collects only regular files directly inside dirPath, not the contents of subfolders; a
     * missing folder, or one that listFiles cannot read (it returns null), gives an empty list
     * rather than null.
     */
    public static List<File> listFilesIn(String dirPath){
        List<File> result = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists()){
            File[] files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()){
                        result.add(files[i]);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Hashes a one-element array holding a single zero byte, so the 16-byte MD5 result is
     * identical on every call; NoSuchAlgorithmException is thrown only when no provider offers
     * MD5.
     */
    public static byte[] digestMd5() throws NoSuchAlgorithmException {
        byte[] input = new byte[1];
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] result = md.digest(input);
        return  result;
    }

    public static FileLock lockFile(String filePath) throws IOException {
        FileLock lock;
        // No lock is held until filePath is opened below.
        lock = null;
        try {
            File file = new File(filePath);
            file.exists();
            // The lock must be shared (third argument true) because a FileInputStream channel is
            // read-only, and it spans 0 to Long.MAX_VALUE so the whole file stays covered even if
            // it grows; tryLock returns null instead of waiting when another program holds an
            // overlapping exclusive lock.
            lock = new FileInputStream(file).getChannel().tryLock(0,Long.MAX_VALUE, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If opening filePath fails, the exception is printed and null is returned instead.
        return lock;
    }

	/**
	 * Extracts every file entry of the archive at zipFilePath under the folder config, overwriting
	 * existing files; an error stops extraction at that entry, is printed, and leaves files
	 * already written in place.
	 */
	public static void unzip(String zipFilePath, String config) {

        ZipInputStream zipInputStream = null;

        try {
            File file = new File(zipFilePath);
            FileInputStream fis = new FileInputStream(file);
            zipInputStream = new ZipInputStream(fis);
            ZipEntry entry;
            while((entry = zipInputStream.getNextEntry())!=null) {
                // Directory entries are skipped; their files are still written below.
                if (entry.isDirectory()){
                    continue;
                } else {
                    File entryFile = new File(config + File.separator + entry.getName());
                    // Entries whose names lead outside the target directory are skipped
                    if (!entryFile.getCanonicalPath().startsWith(new File(config).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    // Parent folders are created on demand because an entry's file can appear even
                    // when no directory entry for its folder does.
                    if (!entryFile.getParentFile().exists()){
                        entryFile.getParentFile().mkdirs();
                    }
                    OutputStream os = new FileOutputStream(entryFile);
                    int n;
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, not of the archive, so the
                    // outer loop can move on to the next entry.
                    while((n = zipInputStream.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                    os.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null){
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
	}

    /**
     * The list is freshly created and empty, so contains finds nothing and the result is false on
     * every call.
     */
    public static boolean listContainsNewObject(){
        List<Object> list = new CopyOnWriteArrayList<Object>();
        Object object = new Object();
        return list.contains(object);
    }

    /**
     * Reads all of "file", resolved against the process working directory, decoding with the
     * platform default charset; a missing file throws FileNotFoundException, while a later read
     * error is printed and the text read so far is returned.
     */
    public static String readTextFile() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            char[] buff = new char[1024];
            int length;
            while((length = inputStreamReader.read(buff)) != -1) {
                sb.append(buff, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Copies in 1 KB chunks only when sourcePath names an existing regular file; otherwise nothing
     * happens. The target is created or truncated first, and errors are printed instead of thrown,
     * so the caller cannot tell whether the copy finished.
     */
    public static void copyFile(String sourcePath, String toPath) {
        File sourceFile = new File(sourcePath);
        File targetFile = new File(toPath);
        if (sourceFile.exists() && sourceFile.isFile()) {
            InputStream fis = null;
            OutputStream fos = null;
            try {
                fis = new FileInputStream(sourceFile);
                fos = new FileOutputStream(targetFile);
                byte[] buf = new byte[1024];
                int i;
                while ((i = fis.read(buf)) != -1) {
                    fos.write(buf, 0, i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Searching a new empty list gives -1 on every call.
     */
    public static int lastIndexOfInEmptyList(){
        List<Object> list = new LinkedList<Object>();
        Object d = new Object();
        return list.lastIndexOf(d);
    }

    public static Object setInEmptyList(int number){
        List<Object> list = new LinkedList<Object>();
        Object d = new Object();
        return list.set(number, d);
    }

    public static byte[] binaryStringToBytes(String binaryStr) {
        if (binaryStr == null || binaryStr.equals("") || binaryStr.length() % 8 != 0) {
            return null;
        }
        byte[] by = new byte[binaryStr.length() / 8];
        for (int i = 0; i < by.length; i++) {
            String strist = binaryStr.substring(i*8, (i + 1)*8);
            // For "0000000111111111" the groups "00000001" and "11111111" parse as 1 and 255; the
            // cast keeps the low 8 bits, so 255 becomes -1 and the result is {1, -1}. Any
            // character other than 0 or 1 makes parseInt throw NumberFormatException.
            int parseInt = Integer.parseInt(strist, 2);
            by[i] = (byte)parseInt;
        }
        return by;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so doubleValue gives back the smaller
     * input unchanged; a NaN or infinite argument throws NumberFormatException.
     */
    public static double minOf(double a, double b){
        BigDecimal d1 = new BigDecimal(a);
        BigDecimal d2 = new BigDecimal(b);
        BigDecimal result = d1.min(d2);
        return result.doubleValue();
    }

    public static void sendPacketOverChannel() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel client = DatagramChannel.class.newInstance();
        ByteBuffer data = ByteBuffer.class.newInstance();
        SocketAddress sock = SocketAddress.class.newInstance();
        client.send(data, sock);
    }

    /**
     * Compresses the string's bytes in the platform default charset; null or empty input returns
     * null, not an empty archive.
     */
    public static byte[] gzip(String primStr) {
        if (primStr ==null || primStr.length()==0) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(bos);
            gzip.write(primStr.getBytes());
            // close writes the GZIP trailer into bos, so it must run before toByteArray or the
            // returned data would be incomplete; on IOException the bytes written so far are
            // returned.
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * The map is new and empty, so no value is ever found and the result is false.
     */
    public static boolean mapHasValue(){
        Map<Object, Object> map = new LinkedHashMap<>();
        Object obj = new Object();
        return map.containsValue(obj);
    }

    public static Object nextFromCursor(){
        return new ListCursor().next();
    }

    /**
     * Each channel is scaled to 80% and rounded up: red 255 becomes 204, and 1 becomes ceil(0.8) =
     * 1, so a nonzero channel never drops to 0. Color.rgb makes the result fully opaque,
     * discarding the input's alpha.
     */
    public static int darken(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        r = (int)Math.ceil(r * 0.8);
        g = (int)Math.ceil(g * 0.8);
        b = (int)Math.ceil(b * 0.8);
        return Color.rgb(r, g, b);
    }

    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA512");
        // A 512-bit key is 64 bytes, which Base64 turns into 88 characters; flag 0 is
        // Base64.DEFAULT, which also adds line terminators to the output.
        keyGenerator.init(512);
        SecretKey key = keyGenerator.generateKey();
        byte[] keyBytes = key.getEncoded();
        String encodedKey =  Base64.encodeToString(keyBytes, 0);
        return encodedKey;
    }

    public static String userHome(){
        return System.getProperty("user.home");
    }

    /**
     * Produces one host name per line for each non-loopback address on each interface; getHostName
     * may do a reverse DNS lookup and falls back to the textual address when none is found. If
     * enumeration fails, the error is printed and the names gathered so far are returned.
     */
    public static String localAddresses(){
        StringBuilder sb = new StringBuilder();
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface ni=en.nextElement();
                Enumeration<InetAddress> ee = ni.getInetAddresses();
                while (ee.hasMoreElements()) {
                    InetAddress ia= ee.nextElement();
                    if(!ia.isLoopbackAddress()) {
                        sb.append(ia.getHostName().toString());
                        sb.append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static long currentTimeMillis(){
        return System.currentTimeMillis();
    }

    /**
     * ConcurrentHashMap throws IllegalArgumentException for a negative capacity or a non-positive
     * loadFactor; loadFactor only sizes the initial table.
     */
    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int capacity, float loadFactor){
        return new ConcurrentHashMap<>(capacity, loadFactor);
    }

    /**
     * Double.toString gives the shortest decimal form, so 0.3 - 0.1 is computed in decimal as 0.2,
     * where plain double subtraction gives 0.19999999999999998; NaN or infinite inputs throw
     * NumberFormatException.
     */
    public static double preciseSubtract(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Opening a FileWriter in append mode creates the file when it is missing and keeps existing
     * content; nothing is written, and failures are printed.
     */
    public static void touchFile(String filePath){
        File file = new File(filePath);
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(file, true));
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null){
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String unixTimeSeconds(){
        // Integer division truncates, so 1,999 ms after the epoch gives "1".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static float displayDensity(){
        // Read from the system-wide Resources, so no Context is needed; density is the dp-to-pixel
        // factor, for example 2.0 when one dp is two pixels.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static byte[] rsaEncrypt() throws Exception {
        byte[] content = new byte[1];
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null) {
            return null;
        }
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte[] result = cipher.doFinal(content);
            return result;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }

        return null;
    }

    /**
     * Writes each of the 128 bytes as eight binary digits by left-padding toBinaryString's output;
     * every byte is zero, so each "0" becomes "00000000" and the result is 1024 characters.
     */
    public static String bitsOfZeroBytes(){
        byte[] temp = new byte[128];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < temp.length; i++) {
            String binstr = Integer.toBinaryString(temp[i]);
            int len = binstr.length();
            while (len < 8) {
                sb.append('0');
                len++;
            }
            sb.append(binstr);
        }
        return sb.toString();
    }

    public static int datagramPacketLength(){
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getLength();
    }

    public static double multiply(double d1, double d2) {
        return d1 * d2;
    }

    /**
     * Calendar months are zero-based (0 is January) and lenient, so month 12 rolls into January of
     * the next year; fields are read in the default time zone, and the millisecond field keeps the
     * current time's value because set leaves it, which the division by 1000 then drops.
     */
    public static long toEpochSeconds(int year, int month, int day, int hour, int minute, int second){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Performs a single read of at most len chars, so the result can be below len and is -1 when
     * "file" is empty; buff has exactly len slots, so off must be 0 or read throws
     * IndexOutOfBoundsException, which is not caught here.
     */
    public static int readTextFileChunk(int off, int len) throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        int readLength = 0;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            char[] buff = new char[len];
            readLength = inputStreamReader.read(buff, off, len);
            sb.append(buff);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readLength;
    }

    /**
     * One read of up to 1024 chars: the count returned is at most 1024 whatever the file's length,
     * and -1 for an empty file.
     */
    public static int readTextFileCount() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        int readLength = 0;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            char[] buff = new char[1024];
            readLength = inputStreamReader.read(buff);
            sb.append(buff);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readLength;
    }

}
