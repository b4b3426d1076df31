package app.proxy;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.ListIterator;

public class TimeUtils {
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0 for January, so adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static ListIterator newEmptyListIterator() {
        // The list is new and empty, so hasNext is false straight away.
        return new LinkedList<String>().listIterator();
    }

    public static int getEmptyHashtableSize() {
        Hashtable table = new Hashtable();
        return table.size();
    }

    public static Calendar getCalendar() {
        Calendar cal = Calendar.getInstance();
        return cal;
    }
}
