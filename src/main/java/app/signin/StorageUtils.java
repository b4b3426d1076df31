/*
 * Static helpers for storage paths, set copying, jar listing, hashing and file locking.
 * listJarEntryNames walks the jar's entries twice. The first pass only counts entries to size the
 * array; the second fills it, relying on entries() yielding the same entries in the same order
 * each time.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class StorageUtils {

    public static String getDownloadsPath() {
        String path = null;

        // Resolves the shared Downloads directory on external storage and returns its absolute
        // path.
        final File sdcardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        path = sdcardDirectory.getAbsolutePath();

        return path;
    }

    public static LinkedHashSet copySet() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();

        // The copy constructor keeps the source's insertion order; here both sets are empty.
        LinkedHashSet linkedHashSet1 = new LinkedHashSet(linkedHashSet);

        return linkedHashSet1;
    }

    public static String[] listJarEntryNames() throws IOException {
        JarFile jarFile = new JarFile("zipFile");

        Enumeration jarEntries = jarFile.entries();
        int zipFileNumberOfEntries = 0;
        while (jarEntries.hasMoreElements()) {
            jarEntries.nextElement();
            zipFileNumberOfEntries++;
        }
        // The array length equals the count from the first pass. The index i stays in range
        // because the second pass sees the same entries.
        String[] zipFileEntryNames = new String[zipFileNumberOfEntries];
        jarEntries = jarFile.entries();
        int i = 0;
        while (jarEntries.hasMoreElements()) {
            JarEntry jarEntry = (JarEntry) jarEntries.nextElement();
            // Each slot receives the entry's name as stored in the jar, including any directory
            // prefix.
            zipFileEntryNames[i++] = jarEntry.getName();
        }
        return zipFileEntryNames;
    }

    public static byte[] computeSha384() throws NoSuchAlgorithmException {
        byte[] failCaseA = new byte[1];
        byte[] digest = failCaseA;
        byte[] clearText = digest;

        // SHA-384 returns a 48-byte digest, here of a single zero byte.
        byte[] digestBytes = MessageDigest.getInstance("SHA-384").digest(clearText);

        return digestBytes;
    }

    public static void noOp() {
        String s = "package:";
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        Context context = null;
        // Always throws a NullPointerException here
        s = s + context.getPackageName();
    }

    public static void testFileLock() throws IOException {
        FileInputStream fis = null;
        FileLock lock = null;
        fis = new FileInputStream("file");
        lock = fis.getChannel().tryLock();

        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
