/*
 * Static helpers that each build a new object and return something read from it. Nothing is stored
 * beforehand, so the map insert returns null and the latch reports a count of zero.
 */
package app.device2;

import java.security.PrivateKey;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class Utils
{
    public static Object putUniqueEntry()
    {
        ConcurrentHashMap<Object, Object> hashMap = new ConcurrentHashMap<Object, Object>();
        Object a = new Object();
        Object b = new Object();
        Object put = hashMap.put(a, b);
        return put;
    }

    public static long getLatchCount()
    {
        long count = new CountDownLatch(0).getCount();
        return count;
    }

    public static byte[] getPrivateKeyBytes() throws IllegalAccessException, InstantiationException
    {
        PrivateKey k = PrivateKey.class.newInstance();
        return (k == null) ? null : k.getEncoded();
    }
}
