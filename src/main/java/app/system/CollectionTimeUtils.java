package app.system;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

public class CollectionTimeUtils {

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss" in the default time zone.
     */
    public static String formatCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public static int getListSize() {
        return new ArrayList<Object>().size();
    }

    public static boolean isCopyOnWriteSetEmpty() {
        return new CopyOnWriteArraySet<Object>().isEmpty();
    }

    public static boolean removeFromHashSet() {
        HashSet<String> set = new HashSet<String>();
        set.add("a");
        return set.remove("a");
    }
}
