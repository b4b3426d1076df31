/*
 * Static probes compute an HMAC-SHA512 tag, read the first thermal zone through an external
 * command, and check for a Chinese system locale. Others format today's date and build network or
 * settings objects.
 */
package app.util7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DeviceStatusProbe {

    public static byte[] hmacSha512Digest() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] secret = new byte[1];
        byte[] data = new byte[1];
        // The key is one zero byte and the data is one byte, and doFinal returns a 64-byte tag.
        SecretKey key = new SecretKeySpec(secret, "HmacSHA512");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(data);
    }

    public static String readThermalTemperature() {
        Process process = null;
        StringBuffer output = new StringBuffer();
        try {
            // Runtime.exec splits the command on whitespace and runs cat directly, not through a
            // shell.
            process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            // All output lines are joined with no separator, so a single reading such as 45000
            // comes back as "45000".
            while ((line=reader.readLine())!=null) {
                output.append(line);
            }
        } catch (IOException e) {
            // A failed exec or read keeps whatever was appended so far, which may be an empty
            // string.
            e.printStackTrace();
        } finally {
            if(process!=null) {
                // The process is destroyed on every path, after its output has been read to the
                // end.
                process.destroy();
            }
        }
        return output.toString();
    }

    public static void openBatterySaverSettings() {
        Intent intent = new Intent(Settings.EXTRA_BATTERY_SAVER_MODE_ENABLED);
        new StringBuilder().append("package:");
        // Always fails with a NullPointerException.
        throw null;
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        // The language comes from the system resources; "zh" matches both Simplified and
        // Traditional Chinese locales.
        Locale locale = Resources.getSystem().getConfiguration().locale;
        return locale.getLanguage().equals("zh");
    }

    public static String formatCurrentDate() {
        Date date = new Date();
        // The default locale and time zone apply; the result is a four-digit year, two-digit month
        // and two-digit day joined by hyphens, and MM means month, unlike mm for minutes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static byte[] getAlgorithmParamsEncoded() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters params = AlgorithmParameters.getInstance("data");
        // getInstance throws NoSuchAlgorithmException when no provider supports the requested
        // name.
        return params.getEncoded();
    }

    public static void setPacketSocketAddress() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setSocketAddress(new InetSocketAddress(-1));
    }
}
