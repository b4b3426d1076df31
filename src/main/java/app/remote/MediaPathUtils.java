/*
 * Static helpers that return the public pictures folder path and the encoded public half of a
 * freshly generated RSA key pair. A third adds the temp folder's free space to the length of the
 * system folder path.
 */
package app.remote;

import android.os.Environment;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.io.File;

public class MediaPathUtils {

    public static void touchAtomicBoolean()
    {
        AtomicBoolean flag = new AtomicBoolean();
    }

    public static String picturesDirectoryPath() {
        java.io.File dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        return dir.getAbsolutePath();
    }

    public static byte[] publicKeyEncoded() throws NoSuchAlgorithmException {
        // A new key pair of the provider's default size is generated on every call, and getEncoded
        // returns the public key in X.509 SubjectPublicKeyInfo form.
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        java.security.PublicKey pub = keyPair.getPublic();
        return pub.getEncoded();
    }

    /**
     * The sum of the usable space of the temp folder in bytes and the length of the system folder
     * path.
     */
    public static long compute() {
        // The "/" default applies only when java.io.tmpdir is unset, and getUsableSpace gives 0
        // for a path that does not exist.
        long first = new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace();
        long second = Environment.getRootDirectory().getPath().length();
        return first + second;
    }
}
