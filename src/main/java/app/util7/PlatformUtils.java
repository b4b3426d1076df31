package app.util7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.math.BigInteger;
import java.net.DatagramPacket;
import java.util.Currency;
import java.util.Hashtable;
import java.util.Locale;
import java.util.UUID;

public class PlatformUtils {
    /**
     * Obtiene el formato decimal para el Locale por defecto
     */
    public static String getDecimalPattern() {
        Locale locale = Locale.getDefault();
        // Throws when the default locale has no country; the pattern itself is fixed.
        Currency currency = Currency.getInstance(locale);
        return "#,##0.00";
    }

    /**
     * Resta Integer.MIN_VALUE de Integer.MAX_VALUE como BigInteger
     */
    public static BigInteger bigIntegerDifference() {
        String stringMaxValue = String.valueOf(Integer.MAX_VALUE);
        BigInteger bigIntegerMaxValue = new BigInteger(stringMaxValue);

        String stringMinValue = String.valueOf(Integer.MIN_VALUE);
        BigInteger bigIntegerMinValue = new BigInteger(stringMinValue);

        // 2147483647 - (-2147483648) = 4294967295, which would overflow int but fits in
        // BigInteger.
        BigInteger difference = bigIntegerMaxValue.subtract(bigIntegerMinValue);
        return difference;
    }

    /**
     * Obtiene un UUID aleatorio
     */
    public static String randomUuid() {
        // Random version-4 UUID; the string form is 36 characters including hyphens.
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();
        return uuidString;
    }

    /**
     * Crea un datagrama vacío y le asigna datos vacíos, sin enviarlo
     */
    public static void sendEmptyDatagram() {
        byte[] data = new byte[0];
        // A zero length matches the empty buffer, so the constructor accepts it and
        // setData is reached.
        DatagramPacket packet = new DatagramPacket(data, 0);
        packet.setData(data);
    }

    /**
     * Verifica si existe un valor en la tabla
     */
    public static boolean hashtableContainsValue() {
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        Object obj = new Object();
        // A new table holds no values, so this always returns false.
        return table.containsValue(obj);
    }

    /**
     * Verifica si el idioma del dispositivo es turco
     */
    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        Class<Activity> clazz = Activity.class;
        Activity activity = (Activity) clazz.newInstance();
        // Always true for an Activity, so the false branch is never reached.
        if (activity instanceof Context) {
            Context context = (Context) activity;
            Locale current = Locale.getDefault();
            String language = current.getLanguage();
            return language.equals("tr");
        }
        return false;
    }

    /**
     * Crea Intent de detalles de aplicación; termina lanzando NullPointerException
     */
    public static void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        // Always throws NullPointerException.
        throw null;
    }
}
