/*
 * Static one-off helpers, each building a fresh local object and returning one value from it. They
 * cover collection views and copies, the default locale's display name, a JarEntry size, the
 * shared Movies directory path, a generated RC2 key, a new calendar, a local file read as UTF-8
 * text, and a decoded bitmap re-encoded as PNG. No state is shared between methods, so they can be
 * called in any order.
 */
package app.util9;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class AppDataUtils {
	public static void clearLinkedList() {
		final LinkedList<Object> list = new LinkedList();
		list.clear();
	}
	public static String readFileAsString() {
		try {
			final File file = new File("file");
			final FileInputStream fis = new FileInputStream(file);
			final byte[] d = new byte[fis.available()];
			fis.read(d);
			return new String(d,"UTF-8");
		} catch (IOException e) {
			return "";
		}
	}
	public static Object peekQueueElement() {
		PriorityQueue<Object> pq = new PriorityQueue();
		// peek returns null on an empty queue, unlike element().
		return pq.peek();
	}
	public static String getLocaleDisplayName() {
		final Locale l = Locale.getDefault();
		return l.getDisplayName();
	}
	public static LinkedHashSet copyLinkedHashSet() {
		LinkedHashSet<Object> srcElements = new LinkedHashSet();
		// The copy keeps the source's iteration order; an empty source gives an empty set.
		return new LinkedHashSet(srcElements);
	}
	public static long getJarEntrySize() {
		final JarEntry ze = new JarEntry("zipFile");
		// A new JarEntry with no size set reports -1, meaning the size is unknown.
		return ze.getSize();
	}
	public static String getMoviesPath() {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
		return dir.getAbsolutePath();
	}
	public static Set<Object> getConcurrentMapKeySet() {
		final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap();
		// keySet is a live view backed by the map, so later changes to the map would show through
		// it.
		return map.keySet();
	}
	public static Key generateRc2Key() throws NoSuchAlgorithmException {
		// getInstance throws NoSuchAlgorithmException when no installed provider offers RC2; the
		// method passes it on to the caller.
		KeyGenerator keyGen = KeyGenerator.getInstance("RC2");
		keyGen.init(128);
		final Key key = keyGen.generateKey();
		return key;
	}
	public static Object[] getLinkedHashSetArray() {
		final LinkedHashSet<Object> map = new LinkedHashSet();
		return map.toArray();
	}
	public static GregorianCalendar createCalendar() {
		return new GregorianCalendar();
	}
	public static <T> List<T> createEmptyArrayList() {
		final List<Object> sourceList = new ArrayList();
		final List<T> list = new ArrayList();
		// The source list is empty, so the loop adds nothing and an empty list is returned;
		// because of erasure, the cast to T is not checked at runtime.
		for (Object o : sourceList) {
			list.add((T) o);
		}
		return list;
	}
	public static String bitmapToPngString() {
		final Bitmap bmp = BitmapFactory.decodeFile("");
		// decodeFile returns null when the path cannot be decoded into an image, and that null is
		// returned instead of compressing.
		if (bmp == null) {
			return null;
		}
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// For a lossless format such as PNG, the quality value 100 is only a hint and is ignored.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		final byte[] imageBytes = output.toByteArray();
		// The PNG bytes are decoded with the platform default charset.
		return new String(imageBytes);
	}
}
