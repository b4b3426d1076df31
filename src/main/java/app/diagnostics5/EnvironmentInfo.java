package app.diagnostics5;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.jar.JarFile;

/**
 * Provides environment and runtime metadata helpers.
 */
public class EnvironmentInfo {
    /**
     * Returns jar file name.
     */
    public static String getJarFileName() throws IOException {
        try (JarFile jarFile = new JarFile("zipFile")) {
            // getName returns the path as given to the constructor.
            return jarFile.getName();
        }
    }

    /**
     * Executes the close datagram channel operation.
     */
    public static void closeDatagramChannel() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.open();
        channel.close();
    }

    /**
     * Generates key pair.
     */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException for an unknown name and never returns null.
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if(keyGen == null) return null;
        return keyGen.generateKeyPair();
    }

    /**
     * Returns system class loader.
     */
    public static ClassLoader getSystemClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }

    /**
     * Returns computer name.
     */
    public static String getComputerName() {
        Map<String, String> env = System.getenv();
        // COMPUTERNAME is a Windows variable; the result is null when it is absent.
        return env.get("COMPUTERNAME");
    }

    /**
     * Returns current time string.
     */
    public static String getCurrentTimeString() {
        // 24-hour clock in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(new Date());
    }

    /**
     * Returns key pair algorithm.
     */
    public static String getKeyPairAlgorithm() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if(keyGen == null) return null;
        return keyGen.getAlgorithm();
    }

    /**
     * Returns whether arabic locale.
     */
    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if(context == null) return false;
        return context.getResources().getConfiguration().locale.getLanguage().equals("ar");
    }

    /**
     * Returns big integer or default.
     */
    public static BigInteger getBigIntegerOrDefault() {
        // 2147483647 is Integer.MAX_VALUE, which is above one, so the result is always 100.
        BigInteger other = new BigInteger("2147483647");
        if (other.compareTo(BigInteger.ONE) <= 0) {
            return BigInteger.ONE;
        }
        return new BigInteger("100");
    }

    /**
     * Returns local udp port.
     */
    public static int getLocalUdpPort() throws SocketException {
        // With no arguments the socket binds an ephemeral port chosen by the system.
        try (DatagramSocket socket = new DatagramSocket()) {
            return socket.getLocalPort();
        }
    }

    /**
     * Returns available processors.
     */
    public static int getAvailableProcessors() {
        // At least 1; the value can change while the process runs.
        return Runtime.getRuntime().availableProcessors();
    }
}
