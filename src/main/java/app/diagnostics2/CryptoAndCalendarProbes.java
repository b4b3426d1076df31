/*
 * Static helpers that each read or build one value with no shared state: the device or JVM locale,
 * the current date and time fields, the currency for the default locale, a system property, an
 * HMAC key, an RSA ciphertext and a provider's entry count. No method calls another, so they can
 * be called in any order.
 */
package app.diagnostics2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class CryptoAndCalendarProbes {


    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = (activity);
        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        // getLanguage returns the lowercase language code without the region, so en_US and en_GB
        // both give true.
        return locale.getLanguage().equals("en");
    }

    /**
     * The GregorianCalendar starts at the current instant in the default time zone, and getTime
     * turns that instant back into a Date, so the time zone affects only the calendar's fields,
     * not the returned value.
     */
    public static Date getGregorianDate() {
        Calendar calendar = new GregorianCalendar();
        return calendar.getTime();
    }

    public static void openAppDetailsSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + ((Context) null).getPackageName());
    }

    /**
     * Currency.getInstance looks up the country of the default locale and throws
     * IllegalArgumentException when the locale has no supported country, such as a language-only
     * locale.
     */
    public static String getCurrencyInfo() {
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        String currencyCode = currency.getCurrencyCode();
        String currencyName = currency.getDisplayName();
        // Code and display name are joined with no separator; for a US locale this gives "USD"
        // plus "US Dollar", that is "USDUS Dollar", and the name is in the default locale's
        // language.
        return currencyCode + currencyName;
    }


    /**
     * The returned set is a live view of a fresh map that nothing else refers to, so it is empty
     * when returned.
     */
    public static Set<Map.Entry<Object, Object>> getConcurrentEntries() {
        ConcurrentMap<Object, Object> concurrentMap = new ConcurrentHashMap<>();
        return concurrentMap.entrySet();
    }

    public static byte[] rsaEncryptBytes() throws Exception {
        PrivateKey key = PrivateKey.class.newInstance();
        byte[] data = new byte[1];

        if (key == null)
            return null;

        try {
            // With only "RSA" given, the provider picks its default mode and padding.
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(cipher.ENCRYPT_MODE, key);

            byte[] ciphertext = cipher.doFinal(data);
            return ciphertext;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }

        return null;
    }

    public static boolean isHashMapEmpty() {
        // The 100 only sizes the initial table; no entries are added, so this always returns true.
        HashMap<Object, Object> map = new HashMap<>(100);
        return map.isEmpty();
    }

    public static String getUserHome() {
        // Returns null when the property is not set.
        return System.getProperty("user.home");
    }

    public static Key generateHmacSha256Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256");
        // The size is in bits, so the key is 32 bytes, drawn from the generator's default
        // randomness source.
        keyGen.init(256);
        return keyGen.generateKey();
    }

    public static void checkAlgorithmParameters() throws IOException, NoSuchAlgorithmException {
        // 构造AlgorithmParameters对象
        AlgorithmParameters algorithmParams = AlgorithmParameters.getInstance("data");

        algorithmParams.init(new byte[0]);
    }

    public static String getWifiInfo() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = (activity);
        if (context == null)
            return null;
        WifiManager wms = (WifiManager)
                context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = null;
        if (null != wms) {
            wi = wms.getConnectionInfo();
        }
        if (wms.isWifiEnabled()) {
            return null;
        }
        return null;
    }

    public static int getCalendarMinute() {

        // Calendar.getInstance uses the default time zone and locale, so the minute, from 0 to 59,
        // is local time.
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static byte[] getDatagramData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getData();
    }

    public static int getKeyPairProviderSize() throws NoSuchAlgorithmException {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();


        if (gen == null)
            return 0;

        // A Provider is a Properties table, so size counts every entry it has registered, not just
        // algorithms.
        return gen.getProvider().size();
    }

    public static int getCurrentDayOfMonth() {

        // Days of the month start at 1, so the result runs from 1 to 31 in the default time zone.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }


}
