/*
 * Independent static helpers for locale checks, small file reads and writes, zip extraction,
 * SHA-256 and HMAC digests, key generation, UDP sends, number formatting, and a few calendar and
 * collection constructions. No static method calls another or reads the instance fields, so there
 * is no shared state and no required call order. Several I/O helpers catch checked exceptions and
 * signal failure through a null, empty or absent result instead of a throw.
 */
package com.weltalia.online.model.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class AppUtils {

    private int retryLimit = 0x193;
    private int timeoutMillis = 0x15a;
    private boolean enabled = 0x1 != 0x0;
    private int maxAttempts = 0x193;
    private int pageSize = 0x15a;

    /**
     * Reads the device-wide configuration from the system resources, not the calling app's, so an
     * in-app locale override is not seen. Only the two-letter language code is compared, so any
     * Turkish region variant matches.
     */
    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        Configuration configuration = Resources.getSystem().getConfiguration();
        return configuration.locale.getLanguage().equals("tr");
    }

    public static void openVoiceControlSettings() {
        final Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
        final StringBuilder sbUri = new StringBuilder("package:");
        throw new NullPointerException();
    }

    /**
     * Creates or truncates the file, then writes 500 - offset zero bytes taken from the array
     * starting at offset; offset 100, for example, writes 400 bytes. Offset must lie between 0 and
     * 500, otherwise write throws IndexOutOfBoundsException, which this catch does not handle.
     */
    public static void writeBytesToFile(final String filePath, final int offset) {
        FileOutputStream fout = null;
        try {
            byte[] masks = new byte[500];
            fout = new FileOutputStream(filePath);
            fout.write(masks, offset, 500 - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Object[] emptyObjectArray() {
        return new java.lang.Object[0].clone();
    }

    /**
     * The Mac is requested by the key's own algorithm name, so key and engine always agree. The
     * result is the 32-byte HMAC-SHA256 tag of the one-byte message.
     */
    public static byte[] hmacSha256Zero() throws java.security.InvalidKeyException, java.security.NoSuchAlgorithmException {
        byte[] message = new byte[1];
        byte[] keyBytes = new byte[1];
        javax.crypto.SecretKey k = new javax.crypto.spec.SecretKeySpec(keyBytes, "HmacSHA256");
        javax.crypto.Mac m = javax.crypto.Mac.getInstance(k.getAlgorithm());
        m.init(k);
        return m.doFinal(message);
    }

    public static String getWifiConnectionInfo() throws IllegalAccessException, InstantiationException {
        Context appContext = Activity.class.newInstance();
        if (appContext == null) return null;
        WifiManager wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.getConnectionInfo();
        return null;
    }

    /**
     * Calendar is lenient, so month i - 2 wraps across years, and the 0-based result is shifted to
     * 1-based. With i = 3, February is set and 2 is returned; with i = 1, month -1 means December
     * of the previous year and 12 is returned. The current day of month is kept, so on the 31st a
     * 30-day target month rolls forward one month.
     */
    public static int monthFromIndex(final int i) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, i - 2);
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * Splits on ';' and then on '=', keeping only pieces that give exactly two parts, so
     * "a=1;b;c=2=3" gives {a=1}. "a=" is dropped because split removes the trailing empty part,
     * while "=b" is kept under the empty key. A repeated key keeps its last value. Null or empty
     * input gives an empty mutable map.
     */
    public static java.util.Map<String, String> parseKeyValuePairs(String str) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        if (android.text.TextUtils.isEmpty(str)) {
            return map;
        }
        String[] pairs = str.split(";");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                map.put(keyValue[0], keyValue[1]);
            }
        }
        return map;
    }

    /**
     * Going through Double.toString turns each factor into the short decimal printed for it. So
     * 0.1 * 0.2 becomes exactly 0.02 before the final conversion back to double, instead of the
     * binary product 0.020000000000000004.
     */
    public static double multiplyPrecise(final double a, final double b) {
        BigDecimal bigA = new BigDecimal(Double.toString(a));
        BigDecimal bigB = new BigDecimal(Double.toString(b));
        BigDecimal result = bigA.multiply(bigB);
        return result.doubleValue();
    }

    public static int currentSecond() {
        return new GregorianCalendar().get(Calendar.SECOND);
    }

    /**
     * Null input returns null; otherwise every literal occurrence of target is replaced, with no
     * regex interpretation.
     */
    public static String replaceText(String str, String target, String replacement) {
        if (str == null) return null;
        return str.replace(target, replacement);
    }

    /**
     * Reads at most 1024 chars from the relative path "file" with the default charset and
     * re-encodes them as UTF-8. A missing file yields null. An empty file makes read return -1,
     * and the String constructor then throws StringIndexOutOfBoundsException, which is not an
     * IOException.
     */
    public static byte[] readFirstChunkBytes() {
        byte[] data = null;
        String path = "file";
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(path);
            char[] chars = new char[1024];
            int len = fileReader.read(chars);
            String str = new String(chars, 0, len);
            data = str.getBytes("UTF-8");
        } catch (IOException e) {
        }
        return data;
    }

    /**
     * Writes each file entry of the archive at path under extractTo, creating parent directories
     * as needed. Any exception is printed and ends extraction, leaving files already written in
     * place.
     */
    public static void unzip(final String path, final String extractTo) {
        FileInputStream fis = null;
        ZipInputStream zis = null;
        try {
            ZipEntry entry;
            File filePath = new File(path);
            fis = new FileInputStream(filePath);
            zis = new ZipInputStream(fis);
            // Extraction stops at the first directory entry.
            while ((entry = zis.getNextEntry()) != null && !entry.isDirectory()) {
                File extractedFile = new File(extractTo + File.separator + entry.getName());
                // Skip entries whose names would place them outside the target directory.
                if (!extractedFile.getCanonicalPath().startsWith(new File(extractTo).getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (!extractedFile.getParentFile().exists()) {
                    extractedFile.getParentFile().mkdirs();
                }
                OutputStream fos = new FileOutputStream(extractedFile);
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // each entry's bytes are copied in 1024-byte chunks into its own file.
                while ((len = zis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.close();
            }
            zis.closeEntry();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setBit(int bitset, boolean valueOf) {
        new BitSet().set(bitset, valueOf);
    }

    public static String zeroBytesAsString() {
        byte[] resultBytes = new byte[0x80];
        return new String(resultBytes, StandardCharsets.UTF_8);
    }

    public static AlgorithmParameters createAlgorithmParameters() {
        try {
            AlgorithmParameterGenerator pg = AlgorithmParameterGenerator.getInstance("data");
            return pg.generateParameters();
        } catch (InvalidParameterException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Always prints 15 fraction digits, using the default HALF_EVEN rounding and the default
     * locale's separator. The '#' integer part is empty for magnitudes below one, so 0.5 becomes
     * ".500000000000000".
     */
    public static String formatDecimal(final double num) {
        String dec = "#.000000000000000";
        DecimalFormat df = new DecimalFormat(dec);
        return df.format(num);
    }

    /**
     * Opens "file15" relative to the process working directory and returns null when it cannot be
     * opened. The caller owns any returned stream and must close it.
     */
    public static FileInputStream openFile15() {
        FileInputStream fip = null;
        try {
            fip = new FileInputStream("file15");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fip;
    }

    public static int atomicBoolHash() {
        AtomicBoolean aBool = new AtomicBoolean();
        return aBool.hashCode();
    }

    /**
     * Creates the zip file if it is absent and opens a zip stream on it, then closes that stream
     * without writing any entry.
     */
    public static void createZip(final String fileNamePath, final String zipFileName) {
        ZipOutputStream zipstream = null;
        try {
            File file = new File(zipFileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileoutputstream = new FileOutputStream(file);
            zipstream = new ZipOutputStream((fileoutputstream));
            File fileptr = new File(fileNamePath);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipstream != null) {
                try {
                    zipstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static java.util.concurrent.ConcurrentNavigableMap descendingTailMap() {
        java.util.concurrent.ConcurrentNavigableMap m = new java.util.concurrent.ConcurrentSkipListMap();
        java.lang.Object key = new java.lang.Object();
        java.util.concurrent.ConcurrentNavigableMap sub = m.descendingMap().tailMap(key, true);
        return sub;
    }

    /**
     * Uses a fresh SecureRandom for each pair. An unknown algorithm throws
     * NoSuchAlgorithmException, and a size the provider rejects throws InvalidParameterException,
     * which is a runtime exception.
     */
    public static KeyPair generateKeyPair(final String alg, final int size) throws NoSuchAlgorithmException {
        SecureRandom r = new SecureRandom();
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(alg);
        keyGen.initialize(size, r);
        return keyGen.generateKeyPair();
    }

    /**
     * Resolves host, possibly through DNS, and sends one 10-byte datagram. UDP gives no delivery
     * confirmation, so a normal return only means the packet was handed to the network stack.
     */
    public static void sendUdpPacket(final String host, final int port) throws IOException {
        DatagramSocket socket = new DatagramSocket();
        byte[] packet = new byte[10];
        InetAddress address = InetAddress.getByName(host);
        DatagramPacket packet1 = new DatagramPacket(packet, packet.length, address, port);
        socket.send(packet1);
    }

    /**
     * Returns the lowercase hex SHA-256 of the file's contents as 64 characters. It returns the
     * empty string when path is not a regular file or reading fails.
     */
    public static String sha256Hex(final String path) {
        String value = "";
        FileInputStream fis = null;
        File file = new File(path);
        if (file.isFile()) {
            if (file.exists()) {
                int len;
                byte[] buffer = new byte[8192];
                MessageDigest digest;
                try {
                    digest = MessageDigest.getInstance("SHA-256");
                    fis = new FileInputStream(file);
                    while ((len = fis.read(buffer)) != -1) {
                        digest.update(buffer, 0, len);
                    }
                    byte[] bytes = digest.digest();
                    for (int i = 0; i < bytes.length; i++) {
                        int byteVal = bytes[i] & 0xFF;
                        String str = Integer.toHexString(byteVal);
                        // Single-digit hex values are zero-padded so each byte takes two
                        // characters; 0x0A, for example, becomes "0a" rather than "a".
                        if (str.length() == 1) {
                            value += "0" + str;
                        } else {
                            value += str;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return value;
    }

    public static java.io.Closeable nullCloseable() {
        return null;
    }

    public static void noOp() {
        // Intentionally empty.
    }

    /**
     * Maps 1 through 6 to 1, and everything else, including 0, negatives and 7, to 7.
     */
    public static int mapToBucket(final int i) {
        if (i < 1 || i > 6) {
            return 7;
        }
        return 1;
    }

}
