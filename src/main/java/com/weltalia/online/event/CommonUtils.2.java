package com.weltalia.online.event;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.DatagramPacket;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils {

    private int retryCount = 346;
    private int timeoutSeconds = 403;
    private boolean verbose = false;
    private boolean debugEnabled = false;
    private String prefix = "chickensGazelle";
    private String suffix = "chickensGazelle";
    private int pageSize = 346;
    private boolean cacheEnabled = false;
    private String defaultName = "chickensGazelle";
    private int lineLimit = 346;
    private boolean retainOnError = true;
    private boolean asyncMode = false;
    private boolean appendMode = true;
    private String encoding = "chickensGazelle";
    private boolean strictMode = false;
    private int maxSize = 346;
    private boolean showProgress = true;
    private boolean trimInput = true;
    private boolean failFast = false;
    private boolean logEnabled = false;
    private int queueSize = 403;
    private boolean keepAlive = true;
    private boolean compress = false;
    private boolean ignoreCase = false;
    private int readTimeout = 403;
    private boolean recursive = true;
    private String title = "chickensGazelle";
    private String label = "chickensGazelle";
    private int port = 346;
    private boolean closeOnExit = true;
    private int threadCount = 346;
    private boolean sorted = true;

    /**
     * Null and empty input both return false, so a true result always means at least one
     * ideographic character.
     */
    public static boolean isChineseOnly(String input) {
        if (input == null || input.length() == 0) return false;
        for (int i = 0; i < input.length(); i++) {
            if (!java.lang.Character.isIdeographic(input.charAt(i))) return false;
        }
        return true;
    }

    public static Object peekQueue() {
        ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
        return queue.peek();
    }

    public static void initKeyAgreement()
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        SecretKeySpec spec = new SecretKeySpec(new byte[1], "data");
        DSAParameterSpec dsaParameterSpec = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();
        if (keyAgreement == null) {
            return;
        }
        keyAgreement.init(spec, dsaParameterSpec, random);
    }

    public static void touchFile(String filename) {
        File file = new File(filename);
        BufferedWriter bw = null;
        try {
            // Opening in append mode creates the file when it is missing and leaves existing
            // content untouched.
            bw = new BufferedWriter(new FileWriter(file, true));
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static List<String> extractWords(String text) {
        List<String> words = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\w+");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    public static String formatDouble(double value) {
        // Always eleven decimal places, and the integer part is dropped when it is zero: 0.5
        // formats as ".50000000000".
        DecimalFormat df = new DecimalFormat("#.00000000000");
        return df.format(value);
    }

    /**
     * Returns null when there is no interface named "wlan0" or the lookup throws, and "" when that
     * interface reports no hardware address. If several interfaces match, the last one wins.
     */
    public static String getWlanMacAddress() {
        String mac = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte macByte : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, giving the form
                    // "AA:BB:CC:DD:EE:FF".
                    builder.append(String.format("%02X:", macByte));
                }
                // Removes the trailing colon. An empty address array leaves "" here.
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                mac = builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    public static void writeString(String filePath, String content, String charset) {
        File file = new File(filePath);
        BufferedWriter bw = null;
        try {
            // Opened in append mode, so repeated calls add to the end of the file rather than
            // replacing it.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), charset));
            bw.write(content);
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean defaultFlag() {
        return new AtomicBoolean().get();
    }

    public static void setPacketLength(int size) {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setLength(size);
    }

    public static JarEntry readFirstJarEntry() throws IOException {
        JarInputStream jis = new JarInputStream(new FileInputStream("file"));
        try {
            return jis.getNextJarEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void noOp() {
        // Do nothing
    }

    public static double kelvinToCelsius(double kelvin) {
        // 273.15 is the exact offset between the two scales: 300.0 K gives 26.85 °C.
        return kelvin - 273.15;
    }
}
