/*
 * Performs one-off operations on fresh objects. These include RSA encryption of one zero byte with
 * a newly generated private key, checks on an unattached file descriptor and an empty bit set,
 * clearing a container and packet data, and looking up the public Downloads directory path.
 */
package app.probe;

import android.os.Environment;

import java.io.FileDescriptor;
import java.net.DatagramPacket;
import java.security.PrivateKey;
import java.util.BitSet;
import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {
    public static byte[] encryptWithPrivateKey() throws Exception {
        // Initialize key from a newly generated RSA key pair
        java.security.PrivateKey privateKey = java.security.KeyPairGenerator.getInstance("RSA")
                .generateKeyPair().getPrivate();
        byte[] data = new byte[1];

        if (privateKey == null) {
            return null;
        }

        // The bare RSA transformation uses the provider's default mode and padding. The output is
        // as long as the modulus, for example 256 bytes for a 2048-bit key.
        try {
            // Create a Cipher instance using the RSA algorithm
            Cipher cipher = Cipher.getInstance("RSA");

            // Initialize the Cipher in encryption mode with the private key
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);

            // Perform the encryption
            byte[] encryptedData = cipher.doFinal(data);
            return encryptedData;
        } catch (java.security.NoSuchAlgorithmException e) {
            // Checked failures are rethrown as a plain Exception without the original cause.
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            // A missing padding is only printed, so control falls through to return null.
            e.printStackTrace();
        } catch (java.security.InvalidKeyException e) {
            throw new Exception("error");
        } catch (javax.crypto.IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (javax.crypto.BadPaddingException e) {
            throw new Exception("error");
        }

        return null;
    }

    public static boolean isFileDescriptorValid() {
        FileDescriptor fd = new FileDescriptor();
        try {
            // A descriptor made by the constructor refers to no open file, so valid returns false.
            return fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void clearHashtable() {
        Hashtable table = new java.util.Hashtable();
        table.clear();
    }

    public static String getDownloadsPath() {
        // Get the absolute path of the Downloads directory
        String downloadsPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        return downloadsPath;
    }

    public static void clearDatagramData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        byte[] data = new byte[0];
        // setData also resets the offset to 0 and the length to the new array's length, which here
        // is 0.
        packet.setData(data);
    }

    public static boolean isFirstBitSet() {
        BitSet bitSet = new BitSet();
        // A new BitSet has every bit clear, so this is false.
        boolean isSet = bitSet.get(0);
        return isSet;
    }
}
