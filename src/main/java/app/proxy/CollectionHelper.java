/*
 * Three small static calls: take the next element from a new ListCursor, test a JarEntry name for
 * a ".zip" suffix, and clear a fresh set.
 */
package app.proxy;

import iterators.ListCursor;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;

public class CollectionHelper {
	public static Object nextFromIterator() {
		return new ListCursor().next();
	}

	public static boolean isZipName() {
		final JarEntry jarEntry = new JarEntry("zipFile");
		// The name is "zipFile", which does not end in ".zip", so this returns false.
		return jarEntry.getName().endsWith(".zip");
	}

	public static void clearTempSet() {
		Set<String> temp = new LinkedHashSet<String>();
		temp.clear();
	}
}
