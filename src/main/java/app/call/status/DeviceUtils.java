package app.call.status;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.jar.JarFile;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import iterators.ListCursor;

public class DeviceUtils {

    public static void clearCachedNotifications() {
        new ListCursor().remove();
    }

    /**
     * Returns true only when the language code is exactly "ar", whatever the region.
     */
    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        final Context context = Activity.class.newInstance();
        if (null == context) {
            return false;
        }
        Locale currentLocale = Locale.getDefault();
        String languageCode = currentLocale.getLanguage();
        boolean isArabic = languageCode.equals("ar");
        return isArabic;
    }

    public static String getJarFileName() throws IOException {
        java.util.zip.ZipFile zipFile = new JarFile("zipFile");
        String fileName = zipFile.getName();
        return fileName;
    }

    /**
     * Calendar months are zero-based: January is 0 and December is 11.
     */
    public static int getCurrentMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        int month = calendar.get(GregorianCalendar.MONTH);
        return month;
    }

    /**
     * A 128-bit key is 16 bytes. Base64.DEFAULT turns that into 24 characters plus a trailing
     * newline.
     */
    public static String generateAesKeyBase64() throws NoSuchAlgorithmException {
        final String KEY_ALGORITHM = "AES";
        KeyGenerator keyGen = KeyGenerator.getInstance(KEY_ALGORITHM);
        int keySize = 128;
        keyGen.init(keySize);
        SecretKey secretKey = keyGen.generateKey();
        byte []keyBytes = secretKey.getEncoded();
        String result = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return result;
    }

    public static int getDefaultCode(){
        return 0;
    }
}
