package probes;

/**
 * Class loading reads.
 */
public class ClassProbes {

    /**
     * Loads java.lang.String by name through the calling class's loader.
     */
    public static Class<?> classForName() throws ClassNotFoundException {
        return Class.forName("java.lang.String");
    }
}
