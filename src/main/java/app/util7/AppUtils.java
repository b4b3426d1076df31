package app.util7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AppUtils {
    /**
     * Devuelve siempre true
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Verifica si idioma es italiano
     */
    public static boolean isItalianLocale() throws IllegalAccessException, InstantiationException {
        Class<Activity> clazz = Activity.class;
        // Reads resources from an unattached Activity instance, which may throw before the
        // comparison.
        Activity activity = (Activity) clazz.newInstance();
        Context context = (Context) activity;
        Locale current = context.getResources().getConfiguration().locale;
        String language = current.getLanguage();
        return language.equals("it");
    }

    /**
     * Obtiene símbolo de moneda con formato
     */
    public static String getCurrencySymbolFormat() {
        Locale locale = Locale.getDefault();
        // Throws if the default locale has no country; the symbol is followed by a fixed decimal
        // pattern.
        Currency currency = Currency.getInstance(locale);
        String symbol = currency.getSymbol();
        return symbol + " #,##0.00";
    }

    /**
     * Obtiene el idioma por defecto
     */
    public static String getLanguage2() {
        Locale locale = Locale.getDefault();
        // May be a legacy code on older runtimes, for example "iw" instead of "he".
        return locale.getLanguage();
    }

    /**
     * Obtiene el mes actual de un GregorianCalendar
     */
    public static int getGregorianMonth() {
        GregorianCalendar gc = new GregorianCalendar();
        // MONTH is zero-based: January is 0 and December is 11.
        int result = gc.get(Calendar.MONTH);
        return result;
    }

    /**
     * Crea un GregorianCalendar con la fecha actual
     */
    public static GregorianCalendar newGregorianCalendar() {
        return new GregorianCalendar();
    }

    /**
     * Lee todas las líneas de un LineNumberReader y las devuelve como array
     */
    public static String[] readAllLines() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        // The null source means the loop never yields lines; readLine throws.
        LineNumberReader lineNumberReader = new LineNumberReader(null, 10);

        String line;
        while ((line = lineNumberReader.readLine()) != null) {
            stringBuilder.append(line).append("\n");
        }

        String[] lines = stringBuilder.toString().split("\\n");
        return lines;
    }

    /**
     * Lee el contenido de un fichero como byte array
     */
    public static byte[] readFileBytes() throws FileNotFoundException {
        byte[] returnable = null;
        // A relative path, and the stream is never closed.
        FileInputStream fis = new FileInputStream("file");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Decoding uses the platform charset and getBytes re-encodes with it, so bytes that
            // are invalid in that charset change.
            InputStreamReader isr = new InputStreamReader(fis);
            char[] inputBuffer = new char[1024];
            int charRead;
            while ((charRead = isr.read(inputBuffer)) != -1) {
                baos.write(new String(inputBuffer, 0, charRead).getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException, returns whatever was read before the failure.
        returnable = baos.toByteArray();
        return returnable;
    }

    /**
     * Crea Intent para los ajustes de notificaciones; termina lanzando NullPointerException
     */
    public static void openNotificationSettings() {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        // Always throws NullPointerException after building the intent.
        throw null;
    }

    /**
     * Obtiene ruta de directorio de documentos
     */
    public static String getDocumentsDirPath() {
        String type = Environment.DIRECTORY_DOCUMENTS;
        // The path is returned whether or not the directory exists.
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }

    /**
     * Obtiene ruta de directorio de tonos de llamada
     */
    public static String getRingtonesDirPath() {
        String type = Environment.DIRECTORY_RINGTONES;
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }

    /**
     * Obtiene ruta de directorio de tonos de llamada a partir del almacenamiento externo
     */
    public static String getRingtonesDirPathAlt() {
        java.io.File root = Environment.getExternalStorageDirectory();
        return new java.io.File(root, Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }

    /**
     * Crea un CopyOnWriteArrayList e intenta eliminar un objeto
     */
    public static boolean copyOnWriteRemoveObject() {
        CopyOnWriteArrayList<Object> vector = new CopyOnWriteArrayList<Object>();
        Object obj = new Object();
        // The list is always empty, so remove always returns false.
        return vector.remove(obj);
    }

    /**
     * Crea un TreeSet y comprueba si está vacío
     */
    public static boolean treeSetIsEmpty() {
        java.util.TreeSet<Object> set = new java.util.TreeSet<Object>();
        // Always true for a new set.
        return set.isEmpty();
    }

    /**
     * Crea un ConcurrentHashMap y comprueba si está vacío
     */
    public static boolean isConcurrentMapEmpty() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<Object, Object>();
        return map.isEmpty();
    }

    /**
     * Genera una clave AES de 128 bits codificada en Base64
     */
    public static String generateAesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        int keySize = 128;
        // 128-bit key: 16 bytes, which Base64 encodes to 24 characters.
        keyGen.init(keySize);
        SecretKey secretKey = keyGen.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        // DEFAULT adds a trailing newline, so the string is 25 characters.
        String encoded = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return encoded;
    }
}
