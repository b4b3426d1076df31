/*
 * Standalone static helpers covering files, sets, numbers, bits, charsets, dates and concurrent
 * maps. Each method builds its own objects, so no state passes between methods and call order does
 * not matter. Most results are fixed values derived from empty inputs, or readings of the current
 * clock.
 */
package app.diagnostics3;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class MathTimeUtils
{
    public static void openAndCloseFile() throws FileNotFoundException 
    {
        // The relative path resolves against the working directory. A missing file throws
        // FileNotFoundException to the caller before the try block runs.
        InputStream fis = new FileInputStream("file");

        try {
            fis.close();
            
		} catch (IOException e) {
            e.printStackTrace();
		}
    }

    public static LinkedHashSet emptyLinkedHashSet()
    {
        LinkedHashSet<Object> setOne = new LinkedHashSet<Object>();
        // The copy constructor keeps the source's iteration order, and copying an empty set gives
        // an empty set.
        LinkedHashSet<Object> setTwo = new LinkedHashSet<Object>(setOne);

        return setTwo;
    }
    
    public static String emptyBuilderTrim()
    {
        String name = new StringBuilder().toString();
        // An empty string is returned unchanged; a non-empty one would lose its last char, so
        // "abc" would become "ab".
        String n_temp = name.isEmpty() ? name : name.substring(0, name.length()-1);

        return n_temp;
    }
    
    public static BigInteger integerRangeSpan()
    {
        // Worked example: 2147483647 - (-2147483648) = 4294967295, which is the int range span and
        // is larger than any int, so the subtraction is done in BigInteger.
        BigInteger value = new BigInteger("2147483647")
                .subtract(new BigInteger("-2147483648"));
        return value;
    }

    public static byte[] bitSetToBytes()
    {
        BitSet bs = new BitSet();
        // The array gets one byte per 8 bits, plus one more. An empty BitSet has length 0, so the
        // result is a single zero byte.
        byte[] b = new byte[bs.length()/8+1];
        for(int i = 0; i < bs.length(); i++)
        {
            if(bs.get(i)){
                // Bits fill from the last byte backwards: bit i lands in byte b.length-1-i/8 at
                // position i%8. For example, with two bytes, bit 9 sets bit 1 of byte 0.
                b[b.length-i/8-1] |= 1<<(i%8);
            }
        }
        return b;
    }
    
    public static int currentSecondOfDate()
    {
        // Creating a calendar instance
        Calendar now = Calendar.getInstance();
         
        // Setting now object in calendar
        now.setTime(new Date());
         
        // Get the second
        int second = now.get(Calendar.SECOND);
        
        return second;
    }

    public static byte[] utf8EmptyBytes()
    {
        byte[] b = null;
        try {
            b = new byte[100];
            // The decoded string is discarded. Every Java platform must support UTF-8, so the
            // null-returning catch does not run, and the 100 zero bytes are returned.
            String s2 = new String(b, "UTF-8");
		} catch (UnsupportedEncodingException e) {
            return null;
		}
        return b;
    }

    public static void sendDatagramPacket() throws IOException, IllegalAccessException, InstantiationException 
    {
        Class<DatagramChannel> clz = DatagramChannel.class;
        DatagramChannel channel;
        channel = clz.newInstance();
        
        Class<ByteBuffer> clzz = ByteBuffer.class;
        ByteBuffer src = clzz.newInstance();
        
        Class<SocketAddress> clzzz = SocketAddress.class;
        SocketAddress target = clzzz.newInstance();
        
        channel.send(src, target);
    }

    public static void clearCachedMap()
    {
        /*Constructs a new HashMap instance with the 
          specified capacity.*/
        HashMap<Object, Object> map = new HashMap<Object, Object>(100);

        // Removes all mappings from this hash map.
        map.clear();
    }

    /**
     * Возвращает класс AtomicBoolean.
     */
    public static Class<?> atomicBooleanClass()
    {
        AtomicBoolean abool = new AtomicBoolean();
        Class<?> clazz = abool.getClass();
        return clazz;
    }

    public static boolean concurrentMapEmpty()
    {
        // Create a concurrent map instance.
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<Object, Object>();

        // Checks if this map contains no key-value mappings.
        boolean result = map.isEmpty();
        
        return  result;
    }
    
    /**
     * Имеет вид: текущая дата в формате yyyy-MM-dd
     */
    public static String formatDateOnly()
    {
        // MM is the month and dd is the day of the month; lowercase mm would mean minutes.
        // Formatting uses the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //настраиваем формат представления

        Date date = new Date(); //текущая дата

        String curdate = sdf.format(date);  //метод format возвращает отформатированную дату.
        return curdate;
    }

    public static ConcurrentNavigableMap skipListSubMap()
    {
        // Create a concurrent map instance.
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();

        /*Returns a view of the portion of this map between 
          fromKey and toKey*/
        Object fromKey = new Object();
        Object toKey = new Object();
        // fromKey is excluded from the view and toKey is included.
        ConcurrentNavigableMap result = map.subMap(fromKey, false, toKey, true);
        
        return result;
    }
}
