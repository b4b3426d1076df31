package app.remote;

import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Locale;

public class LocaleChecker {
    /**
     * Compares only the ISO language code, so both ko-KR and ko-KP count as Korean.
     */
    public static boolean isKorean() throws IllegalAccessException, InstantiationException {
        Locale locale = Resources.getSystem().getConfiguration().locale;
        return locale.getLanguage().equals("ko");
    }

    /**
     * The table is empty, so no key is ever present and this returns false.
     */
    public static boolean isKeyPresent() {
        Hashtable<Object, Object> table = new Hashtable<>();
        Object key = new Object();
        return table.containsKey(key);
    }

    public static void readFirstChunk() {
		try {
			InputStream is = new FileInputStream("file");
			int read;
			try {
				read = is.read(new byte[1024]);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// A successful read always ends in a NullPointerException
			if (read != -1) {
				throw null;
			}
			throw null;
		} catch (FileNotFoundException e) {
			// rethrown unchecked, since the method declares no checked exceptions
			throw sneakyThrow(e);
		}
	}

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception passes through
     * without a throws clause. The return type exists only so callers can write "throw
     * sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * True when the number of available locales reads as zero or more.
     */
    public static boolean check() {
        return Locale.getAvailableLocales().length >= 0;
    }

    /**
     * The sum of the number of available locales and the length of the default locale name.
     */
    public static long compute() {
        long first = Locale.getAvailableLocales().length;
        long second = Locale.getDefault().toString().length();
        return first + second;
    }

    /**
     * Returns the default language code, or an empty string when unknown.
     */
    public static String read() {
        String value = Locale.getDefault().getLanguage();
        return value == null ? "" : value;
    }
}
