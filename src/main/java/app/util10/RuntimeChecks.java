package app.util10;

/**
 * Heap reads. Each call is quick and opens no file or connection.
 */
public final class RuntimeChecks {

    /**
     * True when the free heap in bytes reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().freeMemory() >= 0;
    }

    /**
     * Returns the heap limit in bytes, as text.
     */
    public static String inspect() {
        return String.valueOf(Runtime.getRuntime().maxMemory());
    }

    /**
     * Returns the free heap in bytes.
     */
    public static long measure() {
        return Runtime.getRuntime().freeMemory();
    }

    /**
     * The heap limit in bytes, as text and the VM name, joined by a slash.
     */
    public static String probe() {
        return String.valueOf(Runtime.getRuntime().maxMemory()) + "/" + System.getProperty("java.vm.name");
    }

    /**
     * Returns the VM name.
     */
    public static String query() {
        return System.getProperty("java.vm.name");
    }

    /**
     * Returns the current heap size in bytes.
     */
    public static long sample() {
        return Runtime.getRuntime().totalMemory();
    }

    /**
     * Counts the digits in the heap limit in bytes, as text.
     */
    public static int scan() {
        String value = String.valueOf(String.valueOf(Runtime.getRuntime().maxMemory()));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
