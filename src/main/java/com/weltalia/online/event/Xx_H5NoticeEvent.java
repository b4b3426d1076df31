/*
 * Stores an int type, and each call to getType or setType first sets statusCode to 266, then runs
 * a fixed series of static helpers and discards their results. Each helper call sits in its own
 * catch-Throwable block, so a failing step never stops the next one or reaches the caller. The
 * helpers convert dp using the system density, read, write, copy and truncate files at paths
 * relative to the working directory, query network interfaces, look up locales, charsets and
 * currencies, and create keys. setType assigns the field only after all of its helpers have run.
 */
package com.weltalia.online.event;

import android.content.res.Resources;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class Xx_H5NoticeEvent {
    /**
     * Set by the constructor and by setType, and returned by getType.
     */
    private int type;
    /**
     * Starts at 403, and getType and setType overwrite it with 266; no code in this class reads
     * it.
     */
    private int statusCode = 403;

    public Xx_H5NoticeEvent(int type) {
        this.type = type;
    }

    /**
     * Scales by the system display density and adds 0.5 before the int cast, so non-negative
     * results round to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which
     * becomes 28.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The generator is discarded after initialize, so the call matters only for what it can throw:
     * a failed lookup throws NoSuchAlgorithmException, and initialize throws a runtime exception
     * for a key size it rejects.
     */
    public static void createKeyPairGenerator(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator kPGen;
        kPGen = KeyPairGenerator.getInstance("data");
        if (kPGen == null) {
            return;
        }
        kPGen.initialize(keySize);
    }

    /**
     * Returns true only when the file named "file" opens and is read without an IOException, so a
     * missing file returns false through FileNotFoundException; the decoded text is not returned.
     */
    public static boolean hasReadableFile() {
        boolean isFileUseful;
        isFileUseful = false;
        try {
            File defaultFile = new File("file");
            FileInputStream fis = new FileInputStream(defaultFile);
            // The buffer size comes from available(), which is an estimate, and the method makes a
            // single read.
            byte[] temp = new byte[fis.available()];
            fis.read(temp);
            String firstLine = new String(temp, "UTF-8");
            isFileUseful = true;
        } catch (IOException e) {
            isFileUseful = false;
        }
        return isFileUseful;
    }

    /**
     * Always returns the same two-decimal grouping pattern. The currency lookup still runs first
     * and throws IllegalArgumentException when the default locale's country is not a supported ISO
     * 3166 code.
     */
    public static String getDecimalPattern() {
        Currency currentCurrency = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    /**
     * With append false, FileOutputStream truncates an existing file before anything is written.
     * An unknown charset name raises UnsupportedEncodingException, which is an IOException, so it
     * is printed and swallowed. The content written comes from the local one-element array, whose
     * only entry stays null.
     */
    public static void writeStringToFile(String filePath, String charset, boolean append){
        String[] data = new String[1];
        OutputStreamWriter osw = null;
        try {
            osw = new OutputStreamWriter(new FileOutputStream(filePath,append),charset);
            for (int i = 0; i < data.length; i++) {
                osw.write(data[i]);
            }
            osw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the writer only if it was built, and prints any error from close instead of
            // throwing it.
            try {
                if (osw != null) {
                    osw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Charset.forName resolves aliases to one canonical charset, so names such as "utf8" and
     * "UTF-8" both match; "ISO-8859-1" returns false. A malformed or unsupported name throws
     * before any comparison.
     */
    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("UTF-8")) ||
                charset.equals(Charset.forName("UTF-16")) ||
                charset.equals(Charset.forName("UTF-16BE")) ||
                charset.equals(Charset.forName("UTF-16LE")) ||
                charset.equals(Charset.forName("UTF-32")) ||
                charset.equals(Charset.forName("UTF-32BE")) ||
                charset.equals(Charset.forName("UTF-32LE"));
    }

    /**
     * Builds a locale from the three parts and names it in the default locale's language; ("fr",
     * "CA", "") shown under an English default gives "French (Canada)".
     */
    public static String getLocaleDisplayName(String language, String country, String variant) {
        Locale displayLocale = Locale.getDefault();
        if (displayLocale == null) return null;
        Locale matchLocale = new Locale(language, country, variant);
        return matchLocale.getDisplayName(displayLocale);
    }

    /**
     * Runs only when "file1" exists and is a regular file, and copies it into a directory named
     * "file2" under the same file name. mkdirs creates that directory and its parents when it is
     * missing. If "file2" already exists as a regular file, opening the target fails with
     * FileNotFoundException, which is printed.
     */
    public static void copyFile() {
        File src = new File("file1");
        File dest = new File("file2");
        if (src.exists()&&src.isFile()) {
            if (!dest.exists()) {
                dest.mkdirs();
            }
            InputStream ips = null;
            OutputStream ops = null;
            try {
                ips = new FileInputStream(src);
                ops = new FileOutputStream(new File(dest, src.getName()));
                byte temp[] = new byte[1024];

                int len = 0;
                // read returns up to 1024 bytes, or -1 at the end, and writing only len bytes
                // keeps stale buffer bytes out of the copy; a 2500-byte file is copied as 1024,
                // 1024 and 452.
                while ((len = ips.read(temp)) != -1) {
                    ops.write(temp, 0, len);
                }
                ops.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream closes in its own try, so a failure closing the input still lets the
                // output close.
                try {
                    if (ips != null)
                        ips.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (ops != null)
                        ops.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies every element of a list that was just created empty, so the result is always a new,
     * empty, mutable ArrayList.
     */
    public static <T extends Object> List<T> newEmptyList() {
        List<T> lista = new ArrayList<T>();
        List<T> listb = new ArrayList<T>();
        for (T b : lista) {
            listb.add(b);
        }
        return listb;
    }
    
    /**
     * Each call returns a new random 128-bit Blowfish key, and throws NoSuchAlgorithmException if
     * no installed provider supports Blowfish.
     */
    public static Key createBlowfishKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("Blowfish");
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }

    /**
     * A thread with no Looper gets null from myLooper, so it returns false like any other
     * background thread.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Joins the lines with "\n" and splits them again, and split drops trailing empty strings. The
     * reader reads an empty string, so the loop ends at once and "".split returns a one-element
     * array holding "".
     */
    public static String[] readAllLines() throws IOException {
        BufferedReader reader = null;
        reader = new LineNumberReader(new StringReader(""), 10);
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null)
                break;
            builder.append(line);
            builder.append("\n");
        }
        return builder.toString().split("\\n");
    }
    
    /**
     * Checks only the interface named wlan0, ignoring case. It returns "" when that interface has
     * no hardware address, null when no wlan0 exists, and null after any exception, which is
     * printed.
     */
    public static String getWlanMacAddress() {
        String macAddress = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                String interfaceName = intf.getName();
                if (!interfaceName.equalsIgnoreCase("wlan0")) continue;
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits followed by a colon; Formatter
                    // treats a negative byte as unsigned, so (byte) 0xAB gives "AB".
                    buf.append(String.format("%02X:", b));
                }
                // Drops the trailing colon, and the length guard covers an empty address array.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                macAddress = buf.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * A missing file throws FileNotFoundException to the caller, and an IOException during the
     * read is printed and leaves the result 0. The cast picks the CharBuffer overload of read.
     */
    public static int readFirstChar() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        InputStreamReader isr = new InputStreamReader(fis);
        int chnum = 0;
        try {
            chnum = isr.read((CharBuffer) null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return chnum;
    }

    /**
     * FileWriter without append creates the file or truncates it to zero length, and nothing is
     * written, so the file ends up empty. A missing parent directory gives an IOException, which
     * is printed.
     */
    public static void touchFile(String file) {
        File sdFile = new File(file);

        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(sdFile));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The entry's name is fixed and does not end in ".class", so this always returns false.
     */
    public static boolean isClassEntry() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName().endsWith(".class");
    }

    /**
     * The side effects happen in this order: copy "file1", write 300 zero bytes to "ponyTeal",
     * read "file" twice, truncate "wildcatVicuna" with an arbitrary charset name, and replace the
     * contents of "buffaloThoroughbred". Only type is returned.
     */
    public int getType() {
        statusCode = 266;
        try {
            copyFile();
        } catch (Throwable e) {}
        try {
            writeZeroBytes("ponyTeal");
        } catch (Throwable e) {}
        try {
            hasReadableFile();
        } catch (Throwable e) {}
        try {
            getWlanMacAddress();
        } catch (Throwable e) {}
        try {
            getDecimalPattern();
        } catch (Throwable e) {}
        try {
            readFirstChar();
        } catch (Throwable e) {}
        try {
            writeStringToFile("wildcatVicuna", "boarBuffalo",false);
        } catch (Throwable e) {}
        try {
            isMainThread();
        } catch (Throwable e) {}
        try {
            overwriteFile("buffaloThoroughbred", "horseTeal");
        } catch (Throwable e) {}
        return type;
    }

    /**
     * The new type is stored last, after every helper has run. Along the way the helpers truncate
     * "mustangBuffalo" and generate a Blowfish key that is thrown away.
     */
    public void setType(int type) {
        statusCode = 266;
        try {
            newEmptyList();
        } catch (Throwable e) {}
        try {
            listDirectory("wildcatHorse", "pigletOx");
        } catch (Throwable e) {}
        try {
            getLocalAddresses("thoroughbredGilt");
        } catch (Throwable e) {}
        try {
            getTotalMemory();
        } catch (Throwable e) {}
        try {
            touchFile("mustangBuffalo");
        } catch (Throwable e) {}
        try {
            isUnicodeCharset("yakGuanaco");
        } catch (Throwable e) {}
        try {
            randomAlphanumeric(3);
        } catch (Throwable e) {}
        try {
            readAllLines();
        } catch (Throwable e) {}
        try {
            createBlowfishKey();
        } catch (Throwable e) {}
        try {
            createKeyPairGenerator(48);
        } catch (Throwable e) {}
        try {
            getDayOfWeek(0L);
        } catch (Throwable e) {}
        try {
            getLocaleDisplayName("turkeyDucks", "giltPiglet", "lynxCamel");
        } catch (Throwable e) {}
        try {
            dpToPx(0);
        } catch (Throwable e) {}
        try {
            isClassEntry();
        } catch (Throwable e) {}
        this.type = type;
    }

    /**
     * Each character comes from the 36-character table of digits and uppercase letters through
     * nextInt(36), whose range is 0 to 35, so 3 gives a string such as "7QK"; zero or a negative
     * count gives "". A new Random is created on every call.
     */
    public static String randomAlphanumeric(int numchars){
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        for(int i=0;i < numchars;i++){
        sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(r.nextInt(36)));
        }
        return sb.toString();
    }

    public static String getLocalAddresses(String divider) {
        StringBuilder localInetAddresses = new StringBuilder();
        try {
            Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces();
            while (enNetI.hasMoreElements()) {
                NetworkInterface netI = (NetworkInterface) enNetI.nextElement();
                Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        localInetAddresses.append(inetAddress.getHostAddress().toString()).append(divider);
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return localInetAddresses.toString();
    }

    /**
     * For each entry of an existing source directory, builds the absolute source path and a
     * destination path with the same name under destinationFolder. Listing the directory is the
     * only disk access; nothing is read or written.
     */
    public static void listDirectory(String sourceFolder, String destinationFolder) {
        File srcDir = new File(sourceFolder);
        File destDir = new File(destinationFolder);

        if (srcDir.exists()) {
            if (srcDir.isDirectory()) {
                File[] fileList = srcDir.listFiles();
            

                for (File file : fileList) {
                    String sourceFilePath = file.getAbsolutePath();
                    String destinationFilePath = destDir.getAbsolutePath() + File.separator + file.getName();
                   
                }
            }
        }
    }

    /**
     * Reads the instant in the default time zone and returns Calendar.SUNDAY (1) through
     * Calendar.SATURDAY (7), so the same millis can give different days in different zones.
     */
    public static int getDayOfWeek(long receivedTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(receivedTime);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Creates or truncates the file and writes 300 zero bytes through its channel.
     */
    public static void writeZeroBytes(String filePath) {
        FileChannel fc = null;
        FileOutputStream writer = null;
        try {
            writer = new FileOutputStream(filePath);
            fc = writer.getChannel();
            byte[] data = new byte[300];
            ByteBuffer buffer = ByteBuffer.allocate(data.length);
            buffer.put(data);
            // put leaves the position at 300, and flip sets limit 300 and position 0. Without it,
            // write would see no remaining bytes and write nothing.
            buffer.flip();
            fc.write(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the channel before its stream, each in its own try, so one failed close does
            // not skip the other.
            try {
                if (fc != null)
                    fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the whole file with data in the default charset, and creates the file if it is
     * missing.
     */
    public static void overwriteFile(String file, String data) {
        File sdFile = new File(file);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(sdFile));
            writer.write(data);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives the heap the runtime currently holds in bytes, which can grow up to maxMemory, not the
     * device's RAM.
     */
    public static long getTotalMemory() {
        return Runtime.getRuntime().totalMemory();
    }
    
}
