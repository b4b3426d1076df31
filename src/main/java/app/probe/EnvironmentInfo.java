package app.probe;

import android.content.Intent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.DatagramPacket;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.jar.JarEntry;

public class EnvironmentInfo {

    /**
     * Returns null when the file cannot be opened, so callers must check before reading.
     */
    public static FileInputStream openGoodFile() {
        // Specify the path to the file you want to open
        String filePath = "good";

        // Create a File object
        File file = new File(filePath);

        // Open the file using FileInputStream
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return fileInputStream;
    }

    public static String getLocaleDisplayName() {
        Locale locale = Locale.getDefault();
        String countryName = locale.getDisplayName(Locale.getDefault());

        return countryName;
    }

    public static int getDatagramPort() {
        DatagramPacket dp = new DatagramPacket(new byte[0], 0);
        return dp.getPort();

    }

    public static void launchWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        // no package name is available here, so this always fails
        throw null;
    }

    public static String getCurrencyPattern() {
        Locale locale = Locale.getDefault();
        // Currency.getInstance needs a locale with a country. A language-only default locale makes
        // it throw IllegalArgumentException.
        java.util.Currency currency = java.util.Currency.getInstance(locale);
        String currencySymbol = currency.getSymbol();
        // With a "$" symbol this gives "$ #,##0.00", which DecimalFormat applies as 1234.5 -> "$
        // 1,234.50".
        String currencyFormat = currencySymbol + " #,##0.00";
        return currencyFormat;
    }

    public static byte[] computeHmacMd5() throws InvalidKeyException, NoSuchAlgorithmException {
        // can be any text
        byte[] message = new byte[1];

        byte[] key = new byte[1];

        // secret key (keep it secure)
        javax.crypto.SecretKey secretKey = new javax.crypto.spec.SecretKeySpec(key, "HmacMD5");

        // algorithm to be used to create the HMAC
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(secretKey.getAlgorithm());

        // initializing mac with the secret key
        mac.init(secretKey);

        // computing the hmac
        byte[] hmacDigest = mac.doFinal(message);
        return hmacDigest;
    }

    public static long getUnixTimeSeconds() {
        // Integer division truncates, so 1999 ms becomes 1 second, not 2.
        long timeInSeconds = System.currentTimeMillis() / 1000;
        return timeInSeconds;
    }

    public static long getJarEntryCrc() {
        java.util.jar.JarEntry entry = new JarEntry("zipFile");
        // An entry built from a name alone has no CRC set, so getCrc() reports -1.
        long result = entry.getCrc();
        return result;
    }

    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MONTH runs 0..11, so the result runs 1..12.
        int month = calendar.get(Calendar.MONTH) + 1; // Months are zero-based, so add 1 to get the correct value
        return month;
    }

    public static void doNothing() {
        // Do nothing
    }
}
