package app.diagnostics3;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueCalendarUtils
{
    /*
     * Removes the head Object of this Queue.
     */
    public static Object removeQueueHead()
    {
        ConcurrentLinkedQueue<Object> mQueue = new ConcurrentLinkedQueue<Object>();
        
        // Retrieves and removes the head Object of this Queue.
        Object res = mQueue.poll();
        
        return res;
    }

    /*
     * Calendar для текущей даты
     */
    public static GregorianCalendar currentCalendar()
    {
        Date now = new Date();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(now);

        return gc;
    }

    public static void clearHashMap()
    {
        /*Constructs a new HashMap instance with the 
          specified capacity.*/
        HashMap<Object, Object> map = new HashMap<Object, Object>(100);
        
        // Removes all mappings from this hash map.
        map.clear();
    }

    /**
     * The set is new and the object is distinct, so contains always returns false.
     */
    public static boolean hashSetContainsProbe()
    {
        // Create a new HashSet instance.
        HashSet<Object> set = new HashSet<Object>();

        // Checks if the HashSet contains a specific Object.
        Object obj = new Object();        
        boolean result = set.contains(obj);
        
        return result;
    }
    
    public static void copyHashtable()
    {
        //Создание Hashtable-объектов
        Hashtable<Object, Object> src = new Hashtable<Object, Object>();

        // создание destination Hashtable
        Hashtable<Object, Object> dst = new Hashtable<Object, Object>();

        dst.putAll(src);
    }

    /**
     * The copy keeps the source's iteration order, and here it is empty.
     */
    public static LinkedHashSet copyLinkedHashSet()
    {
        LinkedHashSet<Object> src = new LinkedHashSet<Object>();
        LinkedHashSet<Object> dst = new LinkedHashSet<Object>(src);
        
        return dst;
    }
}
