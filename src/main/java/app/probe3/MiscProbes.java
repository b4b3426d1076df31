package app.probe3;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.security.AlgorithmParameters;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;

import javax.crypto.spec.IvParameterSpec;

public class MiscProbes {

    /**
     * AES parameters holding a zero IV of 16 bytes.
     */
    public static AlgorithmParameters algorithmParameters() throws Exception {
        AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
        params.init(new IvParameterSpec(new byte[16]));
        return params;
    }

    /**
     * Long.MAX_VALUE + 1 as text, beyond the range of a long.
     */
    public static String bigIntegerString() {
        return BigInteger.valueOf(Long.MAX_VALUE).add(BigInteger.ONE).toString();
    }

    /**
     * Currency pattern of the default locale with its currency symbol in place of the sign.
     */
    public static String currencySymbolPattern() {
        DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance();
        return format.toPattern().replace("\u00a4", format.getDecimalFormatSymbols().getCurrencySymbol());
    }

    public static Date currentDate() {
        return new Date();
    }

    public static boolean hashSetRemove() {
        HashSet<String> set = new HashSet<String>();
        set.add("a");
        return set.remove("a");
    }

    public static boolean isHindiLocale() {
        return "hi".equals(Locale.getDefault().getLanguage());
    }

    /**
     * The elements in insertion order: "b", "a".
     */
    public static Object[] linkedHashSetArray() {
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        set.add("b");
        set.add("a");
        return set.toArray();
    }

    /**
     * The loopback address, "127.0.0.1"; no name lookup is made.
     */
    public static String localHostAddress() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static LinkedHashSet<Object> newLinkedHashSet() {
        return new LinkedHashSet<Object>();
    }

    /**
     * Maximum frequency of CPU 0 in kHz, from sysfs.
     */
    public static long readCpuFrequency() throws IOException {
        BufferedReader reader = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
        try {
            return Long.parseLong(reader.readLine().trim());
        } finally {
            reader.close();
        }
    }

    /**
     * All lines of /proc/version joined with newlines.
     */
    public static String readFileAll() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/version"));
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }
}
