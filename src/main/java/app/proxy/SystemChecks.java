/*
 * Static system checks: a shared file lock taken and released, an HTTP connection object created,
 * a public directory path, a non-blocking datagram channel opened and closed, and the current
 * minute. Each method stands alone and keeps no state.
 */
package app.proxy;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileLock;
import java.util.Calendar;

public class SystemChecks {
	public static void releaseFileLock() throws IOException {
		// A FileInputStream channel is read-only, so the lock must be shared (true); the range 0
		// to Long.MAX_VALUE covers the whole file. tryLock returns null when an overlapping lock
		// is held elsewhere, and release is then skipped.
		FileLock lock = new FileInputStream("file").getChannel().tryLock(0L, Long.MAX_VALUE, true);
		if (lock != null) {
			try {
				lock.release();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void openConnectionToAddr() throws IOException {
		final URL url = new URL("addr");
		// openConnection only creates the connection object; no request is sent until connect or a
		// response is asked for.
		final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
	}

	public static String getNotificationsDirPath() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
	}

	public static void createNonBlockingChannel() throws IOException, IllegalAccessException, InstantiationException {
		// DatagramChannel is abstract, so open supplies the concrete channel before
		// configureBlocking runs, and the channel is closed again afterwards.
		try (DatagramChannel channel = DatagramChannel.open()) {
			channel.configureBlocking(false);
		}
	}

	public static int getCurrentMinute() {
		// MINUTE is the minute of the current hour in the default time zone.
		return Calendar.getInstance().get(Calendar.MINUTE);
	}
}
