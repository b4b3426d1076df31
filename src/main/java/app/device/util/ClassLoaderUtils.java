/*
 * Static helpers that return the system class loader and a new list filled element by element from
 * a freshly created collection.
 */
package app.device.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClassLoaderUtils {

    public static ClassLoader getSystemClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }

    public static <T> List<T> copyToList() {
        Collection<T> collection = new ArrayList<>();
        List<T> list = new ArrayList<>();
        for (T data : collection) {
            list.add(data);
        }
        return list;
    }
}
