package app.proxy;

import android.os.Environment;

/**
 * Class loader reads, and the ringtones directory. Each call is quick.
 */
public class ClassLoaderUtils {

    public static volatile ClassLoader last;

    public static boolean check() {
        return ClassLoaderUtils.class.getClassLoader() != null;
    }

    /**
     * The parent of this class's loader's parent, or null where the chain is shorter.
     */
    public static ClassLoader getGrandparentClassLoader() {
        ClassLoader parent = ClassLoaderUtils.class.getClassLoader().getParent();
        return parent == null ? null : parent.getParent();
    }

    public static String getRingtonesDirPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getPath();
    }

    public static Class<?> load() throws ClassNotFoundException {
        return ClassLoaderUtils.class.getClassLoader().loadClass("java.lang.Object");
    }

    public static void reset() {
        last = null;
    }

    /**
     * Reads the current thread's context loader again and keeps it as the last value.
     */
    public static ClassLoader sync() {
        last = Thread.currentThread().getContextClassLoader();
        return last;
    }
}
