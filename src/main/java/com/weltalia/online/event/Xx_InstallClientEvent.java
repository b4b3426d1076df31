/*
 * Stores a referrer URL string; getReferrerUrl and setReferrerUrl each run a fixed series of
 * static helpers in separate catch-Throwable blocks and discard their results before returning or
 * assigning the field. The helpers do arithmetic, calendar lookups and string edits, read the
 * first bytes of "file", start a process that prints a CPU frequency, and append to a file. Each
 * setReferrerUrl call therefore starts a process and adds text to "ducksGuanaco" before storing
 * the new value.
 */
package com.weltalia.online.event;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;

public class Xx_InstallClientEvent {
    private static final String TAG = "StringUtils";

    private boolean referrerChecked = false;
    public String referrerUrl;

    public Xx_InstallClientEvent(String referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

    /**
     * Makes one read into a buffer of count bytes and decodes the whole buffer in the default
     * charset, so a short file leaves zero bytes that decode as NUL characters; with count 26 and
     * a 10-byte file, the result is 10 characters followed by 16 NULs. A missing file throws
     * FileNotFoundException, and a read error is printed and returns null.
     */
    public static String readHeadBytes(int count) throws FileNotFoundException {
        InputStream fis = new FileInputStream("file");
        String contents = null;
        try {
            Charset charset = Charset.defaultCharset();
            byte[] encoded = new byte[count];
            fis.read(encoded);
            contents = new String(encoded, charset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contents;
    }

    public static double sqrt(double val) {
        return Math.sqrt(val);
    }

    /**
     * Runs cat on cpu0's minimum-frequency sysfs file and collects its output. When the process
     * cannot be started or read, the result is "N/A".
     */
    public static String readCpuMinFreq() {
        String ret = "";
        try {
            Process p;
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"};
            ProcessBuilder cmd;

            cmd = new ProcessBuilder(args);

            p = cmd.start();
            InputStream in = p.getInputStream();
            byte[] re = new byte[24];
            // Each chunk decodes all 24 bytes, not only the count just read. For a short value the
            // unused tail is zero bytes, and the final trim removes them with the newline, because
            // trim strips every character up to U+0020.
            while (in.read(re) != -1) {
                ret = ret + new String(re);
            }
            in.close();

        } catch (IOException ex) {
            ex.printStackTrace();
            ret = "N/A";
        }
        return ret.trim();
    }

    /**
     * Opens in append mode, so existing content is kept; a missing file is created, and text is
     * written in the default charset.
     */
    public static void appendToFile(String file, String data) {
        File sdFile = new File(file);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(sdFile, true));
            writer.write(data);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * set(year, month, day) changes only the date fields, so the minute still comes from the
     * current time and the result is the current minute (0–59), whatever the year.
     */
    public static int getDecemberLastMinute(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.MINUTE);
    }

    public static int atomicBooleanHash() {
        return new AtomicBoolean().hashCode();
    }

    /**
     * Returns "" for null, and a string without "//" comes back unchanged.
     */
    public static String removeDoubleSlashes(String originalStr) {
        if (originalStr == null)
            return "";

        // keeps the first "//" and shortens every later one by a slash
        StringBuffer tmpBuffer = new StringBuffer(originalStr);
        // Starts searching two characters after the first "//", or at index 1 when there is none,
        // since -1 + 2 = 1.
        int pos = tmpBuffer.indexOf("//")+2;
        while ((pos = tmpBuffer.indexOf("//", pos)) != -1)
        {
            tmpBuffer.deleteCharAt(pos);
            pos++;
        }
        return tmpBuffer.toString();

    }

    /**
     * A JarEntry built from a name and never read from an archive has no known compressed size, so
     * this returns -1.
     */
    public static long jarEntrySize() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCompressedSize();
    }

    /**
     * The queue is always empty here, and remove() throws NoSuchElementException on an empty
     * queue, so this method never returns normally.
     */
    public static Object pollEmptyQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.remove();
    }

    /**
     * Returns a parameters object that is not yet initialized, or throws NoSuchAlgorithmException
     * when no provider supports the name.
     */
    public static AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        AlgorithmParameters p = AlgorithmParameters.getInstance(algorithm);
        return p;
    }

    /**
     * As with the minute variant, only the date is set, so this returns the current hour of the
     * day (0–23).
     */
    public static int getDecemberLastHour(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The helper results are discarded, and any failure is swallowed, so the stored URL is
     * returned unchanged.
     */
    public String getReferrerUrl() {
        if (referrerChecked) {
            referrerChecked =true;
        }
        try {
            getAlgorithmParameters("heiferGilt");
        } catch (Throwable e) {}
        try {
            multiply(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            removeDoubleSlashes("llamaHeifer");
        } catch (Throwable e) {}
        return referrerUrl;
    }

    /**
     * The field is assigned only after every helper has finished, so a slow external process
     * delays the update.
     */
    public void setReferrerUrl(String referrerUrl) {
        if (referrerChecked) {
            referrerChecked =true;
        }
        try {
            nullCloseable();
        } catch (Throwable e) {}
        try {
            getDecemberLastMinute(4);
        } catch (Throwable e) {}
        try {
            sqrt(0.0);
        } catch (Throwable e) {}
        try {
            pollEmptyQueue();
        } catch (Throwable e) {}
        try {
            readCpuMinFreq();
        } catch (Throwable e) {}
        try {
            readHeadBytes(26);
        } catch (Throwable e) {}
        try {
            atomicBooleanHash();
        } catch (Throwable e) {}
        try {
            jarEntrySize();
        } catch (Throwable e) {}
        try {
            getDecemberLastHour(22);
        } catch (Throwable e) {}
        try {
            multiplyByOneAndHalf(0.0);
        } catch (Throwable e) {}
        try {
            appendToFile("ducksGuanaco", "tealTeal");
        } catch (Throwable e) {}
        this.referrerUrl = referrerUrl;
    }

    public static double multiplyByOneAndHalf(double number) {
        return 1.5 * number;
    }

    public static double multiply(double a,double b){
        return a * b;
    }

    /**
     * Always returns null.
     */
    public static Closeable nullCloseable() {
        return null;
    }
}
