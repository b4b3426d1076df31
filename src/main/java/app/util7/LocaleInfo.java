package app.util7;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Locale;
import java.util.jar.JarEntry;

public class LocaleInfo {
    /**
     * Obtiene el nombre del país del Locale por defecto
     */
    public static String getDisplayCountry2() {
        Locale locale = Locale.getDefault();
        // The country name is shown in the default display language; it is empty when the locale
        // has no country.
        return locale.getDisplayCountry();
    }

    /**
     * Verifica si es un archivo ZIP
     */
    public static boolean isZipFile() {
        JarEntry entry = new JarEntry("zipFile");
        String name = entry.getName();

        String extension = ".zip";
        // The name is always "zipFile", which has no ".zip" suffix, so this always returns false.
        return name.endsWith(extension);
    }

    /**
     * Obtiene el nombre de la clase de un AtomicBoolean
     */
    public static String getAtomicBooleanClassName() {
        java.util.concurrent.atomic.AtomicBoolean flag = new java.util.concurrent.atomic.AtomicBoolean();
        // Always "java.util.concurrent.atomic.AtomicBoolean".
        return flag.getClass().getName();
    }

    /**
     * Obtiene el nombre de display del Locale por defecto
     */
    public static String getLocaleDisplayName() {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            return null;
        }
        // The name is rendered in the locale itself, for example "español (España)".
        String displayName = locale.getDisplayName(locale);
        return displayName;
    }

    /**
     * Verifica si un HashSet contiene un objeto
     */
    public static boolean hashSetContainsObject() {
        java.util.HashSet<Object> set = new java.util.HashSet<Object>();
        Object target = new Object();
        return set.contains(target);
    }

    /**
     * Obtiene la dirección IP local
     */
    public static String getLocalIpAddress() throws SocketException {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            String hostAddress = socket.getLocalAddress().getHostAddress();
            return hostAddress;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    /**
     * Obtiene el timestamp actual en milisegundos
     */
    public static long currentTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        // Epoch milliseconds are time-zone independent; this gives the same value as
        // System.currentTimeMillis.
        return calendar.getTimeInMillis();
    }
}
