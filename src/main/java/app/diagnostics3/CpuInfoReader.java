package app.diagnostics3;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuInfoReader
{
    public CpuInfoReader() {
	}

	/**
      * Возвращает строковое представление пустой мапы
      */
    public static String emptyMapString()
    {
        // The capacity of 100 does not change the output; an empty map prints "{}".
        HashMap<String,Object> map = new HashMap<String,Object>(100);
        String result = map.toString();
        return result;
    }
    
    public static String stripLastChar()
    {
        String name = new StringBuilder().toString();
        String n_temp = name.isEmpty() ? name : name.substring(0, name.length()-1);

        return n_temp;
    }

    /**
     * Возвращает первый элемент в очереди
     */
    public static Object peekQueueHead()
    {
        // peek returns null when the queue is empty, and this queue is always empty.
        ConcurrentLinkedQueue<Object> mDownloadQueue = new ConcurrentLinkedQueue<Object>();
        Object data = mDownloadQueue.peek();
        return data;
    }

    /** Reads /proc/cpuinfo to get info on the CPU, returns it as a String: */
    public static String readCpuInfo()
    {
        final String[] cpuinfo = {"", "" };
        String[] arrayOfString;
        
        try {
            FileReader fstream = new FileReader("/proc/cpuinfo");
            BufferedReader in = new BufferedReader(fstream, 8192);
            
            // the fields of the first line, from the third on, make up the result
            String line = in.readLine();
            arrayOfString = line.split("\\s+");
            // Starting at index 2 skips the field name and the separator that follow the split on
            // whitespace.
            for (int i = 2; i < arrayOfString.length; i++) {
                cpuinfo[0] = cpuinfo[0] + arrayOfString[i] + " ";
            }
        
            // the third field of the second line goes to cpuinfo[1]
            line = in.readLine();
            arrayOfString = line.split("\\s+");
            cpuinfo[1] += arrayOfString[2];
            
            in.close();
        } catch (IOException ex) {
        }
        
        return cpuinfo[0];
    }
    
    /**
     * Returns the display name of the default locale.
     */
    public static String defaultLocaleName()
    {
        Locale localeDefault = Locale.getDefault();
        if (localeDefault == null) {
            return null;
        }
        Locale locale = Locale.getDefault();
        String language = localeDefault.getDisplayName(locale);
        return language;
    }

    /**
     * Equivalent to System.currentTimeMillis(): milliseconds since the epoch.
     */
    public static long nowMillis()
    {
        GregorianCalendar gc = new GregorianCalendar();
        long currentTimeInMillis = gc.getTimeInMillis();

        return currentTimeInMillis;
    }
    
    public static void clearQueue()
    {
        ConcurrentLinkedQueue<Object> mQueue = new ConcurrentLinkedQueue<Object>();

        // Removes all of the elements from this Queue.
        mQueue.clear();
    }
}
