/*
 * Static helpers report device and environment details: network addresses found through
 * NetworkInterface, the default locale's currency name, the processor count, and the opening
 * characters of a file named "file" in the working directory. The methods share no state and may
 * be called in any order.
 */
package app.util10;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class SystemInfo {
    public static char[] readChars() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        char[] buffer = null;

        try {
            InputStreamReader inputStream = new InputStreamReader(fis);

            buffer = new char[1024];
            int numRead = inputStream.read(buffer);
            if (numRead != -1) {
                buffer = Arrays.copyOf(buffer, numRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    public static String getLocalIpAddress() throws SocketException {
        // Returns the first non-loopback IPv4 address of any network interface, or null if none.
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                // Loopback and IPv6 addresses are skipped, and the first match in enumeration
                // order wins.
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return null;
    }

    public static List<Object> getTokens() {
        // The default delimiters are whitespace, so "100" yields a one-element list holding "100".
        StringTokenizer tokenizer = new StringTokenizer("100");
        List<Object> tokens = new ArrayList<>();
        while (tokenizer.hasMoreElements()) {
            tokens.add(tokenizer.nextElement());
        }

        return tokens;
    }

    public static String getWlanMacAddress() {
        String wlanMac = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = networkInterface.getHardwareAddress();
                // A wlan0 interface without a hardware address returns "", while no wlan0
                // interface or an exception leaves the result null.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder result = new StringBuilder();
                for (byte b : macBytes) {
                    // Negative bytes print as their unsigned value, so -1 becomes "FF:"; the
                    // trailing colon is removed after the loop.
                    result.append(String.format("%02X:", b));
                }
                if (result.length() > 0) {
                    result.deleteCharAt(result.length() - 1);
                }
                wlanMac = result.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wlanMac;
    }

    public static String getCurrencyName() {
        // Throws IllegalArgumentException when the default locale's country is not a supported ISO
        // 3166 code; the name is localized for the default display locale.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getDisplayName();
    }

    public static int readCharCount() throws FileNotFoundException {
        int result = 0;
        FileInputStream file = new FileInputStream("file");
        InputStreamReader reader = new InputStreamReader(file);
        try {
            char[] buffer = new char[1024];
            // Returns the count from a single read, at most 1024, or -1 for an empty file, and 0
            // if the read throws.
            result = reader.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
