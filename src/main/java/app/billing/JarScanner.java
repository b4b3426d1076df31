/*
 * Static helpers for currency names, a copied set, the DCIM folder, a datagram socket's port and
 * the entries of a jar file. listJarEntries walks the jar's entry enumeration twice: first to
 * count the entries, then to fill a fixed-size array. Methods share no state.
 */
package app.billing;

import android.os.Environment;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Currency;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarScanner {
    public static String localCurrencyName() {
        // The currency is chosen by country, so getInstance throws IllegalArgumentException when
        // the default locale has no supported country code.
        return Currency.getInstance(Locale.getDefault()).getDisplayName();
    }

    public static LinkedHashSet copyLinkedSet() {
        Set source = new LinkedHashSet();
        // The copy constructor keeps the source's iteration order, and both sets are empty here.
        return new LinkedHashSet(source);
    }

    public static String localCurrencyLabel() {
        // This is the same lookup as localCurrencyName and gives the same result.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getDisplayName();
    }

    public static JarEntry[] listJarEntries() throws IOException {
        // Opening throws IOException when the path is missing or is not a readable zip archive.
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> e = jarFile.entries();
        // The first pass only counts the entries, so the array can be sized exactly.
        int i = 0;
        while (e.hasMoreElements()) {
            e.nextElement();
            i++;
        }

        JarEntry[] entries = new JarEntry[i];
        i = 0;

        // entries() returns a fresh enumeration, so the second pass starts again from the first
        // entry and fills slots 0 to count - 1 in the same order.
        e = jarFile.entries();

        while (e.hasMoreElements()) {
            JarEntry jarEntry = e.nextElement();
            entries[i] = jarEntry;
            i++;
        }

        return entries;
    }

    public static String dcimDirectoryPath() {
        // The path string is returned even when the folder has not been created.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    public static int datagramLocalPort() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // getLocalPort gives the bound local port; getPort would give the remote port, which is
        // -1 for an unconnected socket.
        return socket.getLocalPort();
    }

    public static Closeable nullCloseable() {
        return null;
    }
}
