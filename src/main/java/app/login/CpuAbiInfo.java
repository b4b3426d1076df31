/*
 * Static helpers return a fixed BigInteger limit, an iterator over a fresh empty set, and the
 * device's CPU ABI string from Build.
 */
package app.login;

import android.os.Build;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public class CpuAbiInfo {

    public static BigInteger chooseBigIntegerLimit() {
        BigInteger integer = new BigInteger(Integer.MAX_VALUE+"");
        // Integer.MAX_VALUE is far above one, so this branch is not taken and the method returns
        // 100.
        if(integer.compareTo(BigInteger.ONE)<=0) {
            return BigInteger.ONE;
        }
        return new BigInteger("100");
    }

    public static Iterator iterateCopyOnWriteSet() {
        CopyOnWriteArraySet set = new CopyOnWriteArraySet();
        // The set is new and empty, so the returned iterator has no elements.
        return set.iterator();
    }

    public static String getCpuAbi() {
        return Build.CPU_ABI;
    }
}
