/*
 * Small helpers that each read the default locale, the clock, the network, a new collection or a
 * new key, with no state shared between calls. The language checks compare two-letter codes taken
 * from Locale.getDefault() or, for Chinese, from the resources configuration of an Activity made
 * by reflection. The formatting helpers build currency and percent text for the default locale.
 */
package app.diag;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.KeyGenerator;
import java.text.NumberFormat;

public class LocaleFormatUtils {

    public static int getDatagramPort() throws SocketException {
        //소켓이 연결된 원격 포트 번호 가져오기
        DatagramSocket socket = new DatagramSocket();
        // The constructor binds a free local port, but getPort reports the remote port, which is
        // -1 because the socket is never connected.
        return socket.getPort();
    }

    public static Collection getLinkedMapValues() {
        @SuppressLint("UseSparseArrays") Map sampleMap = new LinkedHashMap();

        // The values view follows the map's insertion order and reflects later changes, and here
        // the map is new, so the view is empty.
        return sampleMap.values();
    }

    public static boolean removeFromCopyList() {
        //CopyOnWriteArrayList 생성
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<Object>();
        //객체 생성
        Object obj = new Object();
        //특정한 객체 제거하기
        return list.remove(obj);
    }

    public static Key generateDesKey() throws NoSuchAlgorithmException {
        //DES 방식 키 생성을 위한 객체 생성
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");
        //키 생성을 위한 초키화
        keyGenerator.init(56);
        // DES keys have 56 effective bits, and the encoded key is 8 bytes with one parity bit per
        // byte.
        return keyGenerator.generateKey();
    }

    public static Date currentDate() {
        long now = System.currentTimeMillis();
        return new Date(now);
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        //액티비티의 인스턴스를 통해서 현재 언어 설정 정보 획득
        Activity activity = Activity.class.newInstance();
        // Here the language comes from the Activity's resource configuration rather than the
        // default locale, and "zh" matches both Simplified and Traditional Chinese.
        String langLocale = activity.getResources().getConfiguration().locale.getLanguage();
        return langLocale.equals("zh");
    }

    public static String getCurrencyFormat() {
        // Puts the local currency symbol in front of a pattern with grouping and two decimals,
        // giving "$ #,##0.00" for en_US. Currency.getInstance throws IllegalArgumentException when
        // the default locale has no supported country.
        return Currency.getInstance(Locale.getDefault()).getSymbol() + " #,##0.00";
    }

    public static String getLocalIpAddresses() {
        StringBuilder result = new StringBuilder();

        try {
            Enumeration en = NetworkInterface.getNetworkInterfaces();

            while (en.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) en.nextElement();

                for (Enumeration en2 = ni.getInetAddresses(); en2.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) en2.nextElement();

                    // Loopback addresses are skipped, and each other address adds a line "address
                    // : name". getHostName may do a reverse lookup, so this loop can block.
                    if (!inetAddress.isLoopbackAddress()) {
                        result.append(inetAddress.getHostAddress().toString());
                        result.append(" : ");
                        result.append(inetAddress.getHostName().toString());
                        result.append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            // On this failure the lines collected so far are still returned.
            e.printStackTrace();
        }

        return result.toString();
    }

    public static int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        // The year is read in the default time zone, so around New Year it can differ from the UTC
        // year.
        return cal.get(Calendar.YEAR);
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        //새 액티비티 인스턴스 생성
        Activity activity = Activity.class.newInstance();
        if(activity == null) {
            return false;
        } else {
            String language = Locale.getDefault().getLanguage();

            // Only the language part is compared, so hi_IN and plain hi both match.
            if(language.equals("hi")) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static String getDefaultLocaleString() {
        // Gives language, country and variant joined by underscores, such as "en_US".
        return Locale.getDefault().toString();
    }

    public static boolean removeFromCopySet() {
        //CopyOnWriteArraySet 생성
        CopyOnWriteArraySet<Object> list = new CopyOnWriteArraySet<Object>();
        //객체 생성
        Object obj = new Object();

        //특정한 객체 제거하기
        return list.remove(obj);
    }

    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        //새 액티비티 인스턴스 생성
        Activity activity = Activity.class.newInstance();
        if(activity == null) {
            return false;
        } else {
            String language = Locale.getDefault().getLanguage();

            // Matches any Arabic locale, whatever its country.
            if(language.equals("ar")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The number of available locales.
     */
    public static int availableLocaleCount() {
        return Locale.getAvailableLocales().length;
    }

    /**
     * The default country code.
     */
    public static String defaultCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * The default language code.
     */
    public static String defaultLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The variant of the default locale, named in the default language (often empty).
     */
    public static String displayVariant() {
        return Locale.getDefault().getDisplayVariant();
    }

    /**
     * 1234.5 as money in the default locale.
     */
    public static String formatCurrency() {
        // Adds the locale's currency symbol and decimals, giving "$1,234.50" for en_US.
        return NumberFormat.getCurrencyInstance(Locale.getDefault()).format(1234.5);
    }

    /**
     * A quarter as a percentage in the default locale ("25%" in English).
     */
    public static String formatPercent() {
        // The percent format multiplies by 100 and by default rounds to a whole number.
        return NumberFormat.getPercentInstance(Locale.getDefault()).format(0.25);
    }
}
