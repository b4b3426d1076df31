/*
 * Groups small, independent static probes of JDK types. Each method builds a fresh collection,
 * counter, calendar, socket or connection, reads one value from it, and either returns that value
 * or discards it. No method shares state with another, so they can be called in any order.
 */
package app.probe;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CounterUtils {
	
	public static void clearHashSet() {
		Set set = new HashSet(10);
		set.clear();
	}
	
	public static int incrementCounter() {
		AtomicInteger counter = new AtomicInteger();
		// A new AtomicInteger starts at 0, so incrementAndGet always yields 1.
		int count = counter.incrementAndGet();
		return count;
	}
	
	public static String getLocalHostAddress() throws SocketException {
		// Try-with-resources closes the socket even on the return path. An unconnected socket
		// reports the address it was bound to, which here is the wildcard address chosen by the
		// no-argument constructor.
		try (DatagramSocket sock = new DatagramSocket()) {
			InetAddress ia = sock.getLocalAddress();
			String addr = ia.getHostAddress();
			return addr;
		}
	}
	
	public static int getGregorianMonth() {
		GregorianCalendar gc = new GregorianCalendar();
		// MONTH is zero-based, so January gives 0 and December gives 11.
		int month = gc.get(GregorianCalendar.MONTH);
		return month;
	}
	
	public static long incrementLongCounter() {
		AtomicLong counter = new AtomicLong();
		// This follows the same start-at-zero rule as the int counter, so the result is always 1.
		long count = counter.incrementAndGet();
		return count;
	}

    public static void disconnectUrl() throws IOException {
        // URL to open
        String apiUrl = "addr";

        // Create the connection object
        HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl).openConnection();

        // Don't forget to disconnect the connection when done
        if (connection != null) {
            connection.disconnect();
        }
    }

	public static Object peekQueue() {
		Queue queue = new ConcurrentLinkedQueue();
		Object result = queue.peek();
		return result;
	}
	
	public static int sumArray() {
		int[] array = new int[100];
		int len = array.length;
		int result = 0;
		// The array is zero-filled, so 100 additions of 0 leave result at 0.
		for(int i=0;i<len;i++) {
			result += array[i];
		}
		return result;
	}
	
	public static List<Charset> getAvailableCharsets() {
		Map charsets = Charset.availableCharsets();
		Charset[] array = (Charset[])charsets.values().toArray(new Charset[0]);
		List list = Arrays.asList(array);
		return list;
	}
}
