package app.diagnostics;

import java.io.Closeable;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class DateFormatting {

    // Método que obtém a data atual formatada como "yyyy-MM-dd"
    public static String formatCurrentDate() {
        Date d = new Date();
        // Uses the default time zone and locale, and gives a zero-padded date such as 2000-01-05.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateAsString = sdf.format(d);
        return dateAsString;
    }

    // Método que verifica se um objeto específico está contido em um TreeSet
    public static boolean treeSetContains() {
        Set s = new TreeSet(java.util.Comparator.comparingInt(System::identityHashCode));
        boolean result = s.contains(new Object());
        return result;
    }

    // Método que retorna o padrão de formatação de moeda baseado na localidade atual
    public static String getCurrencyFormat() {
        Currency currentCurrency = Currency.getInstance(Locale.getDefault());
        // Pattern with two decimals, e.g. "$ #,##0.00" formats 1234.5 as "$ 1,234.50".
        String currencyPattern = currentCurrency.getSymbol() + " #,##0.00";
        return currencyPattern;
    }

    // Método que inicializa um acordo de chave com um segredo e criptografia
    public static void initKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] rawKey = new byte[1];

        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");

        SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, "data");

        java.security.SecureRandom secureRandom = new java.security.SecureRandom();

        if (keyAgreement != null) {
            keyAgreement.init(secretKeySpec, secureRandom);
        }
    }

    // Método que retorna a versão atual do Java
    public static String getJavaVersion() {
        // Can be null if the property is not set.
        return System.getProperty("java.version");
    }

    // Método que remove um objeto específico de um LinkedHashMap
    public static void removeFromLinkedMap() {
        Map map = new LinkedHashMap();
        // The key was never inserted, so nothing is removed and the result is null.
        Object result = map.remove(new Object());
    }

    // Método que sempre retorna null
    public static Closeable getNullCloseable() {
        // Callers must check for null before closing.
        return null;
    }
}
