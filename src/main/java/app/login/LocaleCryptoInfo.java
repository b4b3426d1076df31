/*
 * Static helpers return the default locale's country and currency symbol, a DES key in Base64, and
 * size or array views of fresh empty collections.
 */
package app.login;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.KeyGenerator;

public class LocaleCryptoInfo {

    public static String getLocaleCountry() {
        Locale locale = Locale.getDefault();
        // Returns the ISO country code, or an empty string when the default locale has none.
        return locale.getCountry();
    }

    public static int sizeOfCopyOnWriteList() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        return list.size();
    }

    public static String generateDesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("DES");
        // DES uses 56 effective bits, and getEncoded returns 8 bytes including parity bits, which
        // encode to 12 Base64 characters plus a newline.
        generator.init(56);
        byte[] bytes = generator.generateKey().getEncoded();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static Object[] toPriorityQueueArray() {
        PriorityQueue queue = new PriorityQueue();
        // The queue is empty, so this returns a zero-length array.
        return queue.toArray();
    }

    public static String getCurrencySymbol() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol();
    }
}
