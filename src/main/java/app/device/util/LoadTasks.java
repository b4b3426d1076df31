package app.device.util;

/**
 * Heap reads. Each call is quick and opens no file or connection.
 */
public final class LoadTasks {

    /**
     * The heap limit in bytes, as text and the VM name, joined by a slash.
     */
    public static String probe() {
        return String.valueOf(Runtime.getRuntime().maxMemory()) + "/" + System.getProperty("java.vm.name");
    }
}
