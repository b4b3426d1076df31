/*
 * Static helpers for crypto key objects, a file-lock probe, the shared Downloads path and small
 * collection operations. tryReleaseFileLock opens a file, tries a non-blocking lock through its
 * channel, releases it at once and closes the stream on every path. None of the methods keeps
 * state between calls.
 */
package app.device;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.LinkedList;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class LockUtils {

    public static void performKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        String algName = "data";
        // getInstance throws NoSuchAlgorithmException, declared to callers, when no provider
        // supports the name.
        KeyAgreement sp = KeyAgreement.getInstance(algName);

        byte[] seed = new byte[1];
        SecretKeySpec key = new SecretKeySpec(seed, algName);
        if (sp == null) {
            return;
        }

        sp.doPhase(key, true);
    }

    public static String getDownloadsDirectoryPath() {
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Returns the public Downloads directory on shared storage as an absolute path, whether or
        // not the directory exists yet.
        return musicDir.getAbsolutePath();
    }

    public static void tryReleaseFileLock() throws IOException {
        String name = "file";
        FileInputStream fis = new FileInputStream(name);
        try {
            FileChannel fPtr = fis.getChannel();

            // tryLock does not wait: it returns null when another program holds an overlapping
            // lock, and the release is then skipped.
            FileLock lock = fPtr.tryLock();
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // The finally closes the stream, and with it the channel, even if tryLock throws.
            fis.close();
        }
    }

    public static void clearLinkedList() {
        LinkedList list = new LinkedList();
        list.clear();
    }

    public static void copyHashMap() {
        // 100 is an initial capacity hint for the hash table, not a size limit.
        HashMap srcMap = new HashMap(100);
        HashMap destMap = new HashMap(100);
        destMap.putAll(srcMap);
    }

    public static PrivateKey getPrivateKeyPlaceholder() {
        KeyPair keyPair = new KeyPair(null, null);
        // getPrivate returns the private half exactly as given to the KeyPair, here null.
        return keyPair.getPrivate();
    }

}
