/*
 * Independent static probes of the device and runtime: the build model, a restart counter kept in
 * a text file, JAR entry and collection queries, a char count read from a file, a settings intent,
 * and timestamps. The only state that outlives a call is the counter file, which
 * incrementRestartCounter reads in full before it rewrites it.
 */
package app.diagnostics3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

public class SystemProbe
{
    public static int mostFrequentValue()
    {
        int[] arr = { Integer.MAX_VALUE, Integer.MIN_VALUE };

        int frequency = 0;
        int max = 0;

        // Counts how often each element occurs. The strict > keeps the first element on a tie, so
        // with both values occurring once the result is Integer.MAX_VALUE.
        for (int i = 0; i < 2; i++)
        {
            int count = 0;
            for (int k = 0; k < 2; k++) 
            {
                if (arr[i] == arr[k]) {
                    count++;
                }
            }

            if (count > frequency) 
            {
                frequency = count;
                max = arr[i];
            }
        }

        return max;
    }

	public static String deviceModel()
    {
        return Build.MODEL;
	}

    public static int probeListIndex()
    {
        List<Object> list = new CopyOnWriteArrayList<Object>();

        Object obj = new Object();
        // indexOf returns -1 when no element equals obj, as here with an empty list.
        int index = list.indexOf(obj);
        
        return index;
    }

	/**
	 * The counter is counted in a local map and written back to the file as text.
	 */
	public static void incrementRestartCounter()
    {
        File file = new File("restart_counter.txt");
        try {
            
            // getting file content
			FileInputStream fis = new FileInputStream(file);
            // available() sizes the buffer to the whole file. An empty file gives a zero-length
            // array and an empty string.
            byte[] data = new byte[fis.available()];
            fis.read(data);
            fis.close();
            String str = new String(data);
            
            Map<String,Integer> map = new HashMap<String,Integer>();
            // Blank content starts the counter at 1. Text that is not an integer makes parseInt
            // throw NumberFormatException, which the IOException handler does not catch.
            if (!str.trim().isEmpty())
            {
                map.put("data", Integer.parseInt(str.trim()));
            }
            if (map.containsKey("data"))
            {
                int data_value = map.get("data");
                // Worked example: a file holding "41" becomes 42. At Integer.MAX_VALUE the
                // addition wraps around to Integer.MIN_VALUE.
                map.put("data", data_value + 1);
            }
            else
            {
                map.put("data", 1);
            }
            
            // the content written back is the updated counter
            str = String.valueOf(map.get("data"));
            
            // writing content to the file
            FileOutputStream fos = new FileOutputStream(file);
            // Opening the output stream truncated the file, so only the new number remains. A
            // missing file already failed when it was opened for reading and went to the catch, so
            // in that case nothing is written.
            fos.write(str.getBytes());
            fos.close();
			
		} catch (IOException e) {
            e.printStackTrace();
		}
	}

    public static int jarEntryMethod()
    {
        // creates a JAR entry with a specified name
        JarEntry obj = new JarEntry("zipFile");
        // getMethod returns -1 when no compression method has been set on the entry.
        int result = obj.getMethod();
        
        return result;
    }
    
	public static int readCharCount() throws FileNotFoundException
    {
        Reader input = new InputStreamReader(new FileInputStream("file"));
        // The buffer's capacity equals the file's length in bytes. read fills it with decoded
        // chars and returns how many it read, or -1 at the end of the stream.
        CharBuffer target = CharBuffer.allocate((int) new File("file").length());
        
        int result = 0;
        try {
            result = input.read(target);
            
		} catch (IOException e) {
            e.printStackTrace();
		}
        return result;
	}

	public static boolean removeAllFromEmptySet()
    {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        HashSet<Object> items = new HashSet<Object>();
        // removeAll returns true only when the set changed, so removing from an empty set returns
        // false.
        boolean result = set.removeAll(items);
        return result;
	}

	public static void requestWriteSettingsPermission()
    {
        // no context is available here, so building the URI fails with a NullPointerException
        Context context = null;
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
	}
    
    public static String currentTimestamp()
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // HH is the 24-hour hour, from 00 to 23, and the default time zone applies.
        String result = dateFormat.format(new Date());
        
        return result;
    }
}
