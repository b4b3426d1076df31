/*
 * Self-contained static checks on new empty collections, an HTTP status request and the clock,
 * with no shared state.
 */
package app.proxy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class ConnectionChecks {
	public static void removeFromEmptySet() {
		Set<?> keys = new LinkedHashSet<>();
		Object key = new Object();
		keys.remove(key);
	}

	public static boolean mapContainsEmptyValue() {
		LinkedHashMap<?,?> map = new LinkedHashMap<>();
		Object value = new Object();
		// containsValue compares with equals, and a new Object equals only itself, so the empty
		// map gives false.
		return map.containsValue(value);
	}

	public static int fetchResponseCode() throws IOException {
		// new URL throws MalformedURLException, an IOException, when the string has no protocol,
		// and it goes to the caller.
		final URL url = new URL("addr");
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// -1 stands for no connection object; otherwise getResponseCode connects and reads the
		// HTTP status.
		return (connection != null)? connection.getResponseCode() :-1;
	}

	public static int getCurrentSecond() {
		return Calendar.getInstance().get(Calendar.SECOND);
	}
}
