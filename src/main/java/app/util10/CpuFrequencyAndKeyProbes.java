/*
 * Static probes that each produce one value. They report a jar entry's kind, the default locale
 * and its currency's name, a system property, a fixed SHA-384 digest, and a fresh HMAC-SHA384 key
 * in Base64. The last one reads the cpu0 maximum frequency by running cat on the sysfs file.
 */
package app.util10;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CpuFrequencyAndKeyProbes {
    public static boolean isFileEntry() {
        // JarEntry treats only a name ending in "/" as a directory, so "zipFile" counts as a file
        // and this returns true.
        return !new java.util.jar.JarEntry("zipFile").isDirectory();
    }

    public static String getLocaleString() {
        return java.util.Locale.getDefault().toString();
    }

    public static String getCurrencyName() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country to take a currency from.
        return java.util.Currency.getInstance(java.util.Locale.getDefault()).getDisplayName();
    }

    public static String getUserName() {
        return System.getProperty("user.name");
    }

    public static byte[] sha384Bytes() throws java.security.NoSuchAlgorithmException {
        // Digests a single zero byte, so every call returns the same 48-byte result.
        return java.security.MessageDigest.getInstance("SHA-384").digest(new byte[1]);
    }

    public static void openWriteSettingsIntent() {
        android.content.Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        // always throws NullPointerException
        throw null;
    }

    public static boolean addToLinkedList() {
        return new java.util.LinkedList().add(new Object());
    }

    public static String readCpuMaxFreq() {
        String freq = "";
        try {
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            ProcessBuilder builder = new ProcessBuilder(args);
            InputStream stream = builder.start().getInputStream();
            byte[] buffer = new byte[24];
            // Reads the command's output in 24-byte chunks until end of stream. An IOException
            // from starting the process or from reading returns "N/A" instead.
            while (stream.read(buffer) != -1) {
                freq += new String(buffer);
            }
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "N/A";
        }
        return freq.trim();
    }

    public static String generateHmacKeyBase64() throws java.security.NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        keyGen.init(384);
        SecretKey key = keyGen.generateKey();
        // A 384-bit key is 48 bytes, which gives 64 Base64 characters. Flag 0 is Base64.DEFAULT,
        // which adds a trailing line break.
        return android.util.Base64.encodeToString(key.getEncoded(), 0);
    }
}
