package app.proxy;

/**
 * Class loader reads. Each call is quick.
 */
public class LoaderUtils {

    public static volatile ClassLoader last;

    public static boolean check() {
        return LoaderUtils.class.getClassLoader() != null;
    }

    /**
     * The parent of this class's loader's parent, or null where the chain is shorter.
     */
    public static ClassLoader getGrandparentClassLoader() {
        ClassLoader parent = LoaderUtils.class.getClassLoader().getParent();
        return parent == null ? null : parent.getParent();
    }

    public static Class<?> load() throws ClassNotFoundException {
        return LoaderUtils.class.getClassLoader().loadClass("java.lang.String");
    }

    /**
     * Reads the current thread's context loader again and keeps it as the last value.
     */
    public static ClassLoader refresh() {
        last = Thread.currentThread().getContextClassLoader();
        return last;
    }

    public static void reset() {
        last = null;
    }

    public static ClassLoader sync() {
        return ClassLoader.getSystemClassLoader();
    }

    public static ClassLoader warmUp() {
        return LoaderUtils.class.getClassLoader();
    }
}
