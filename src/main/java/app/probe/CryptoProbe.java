/*
 * Helpers that each create a collection, crypto or Android object, perform one operation on it and
 * return the outcome. Several request an algorithm by name from the installed security providers
 * and either pass provider exceptions up to the caller or catch them locally. Nothing is kept
 * between calls.
 */
package app.probe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CryptoProbe {
    /**
     * The map is empty, raw-typed and iterates in insertion order. Callers pick key and value
     * types unchecked.
     */
    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static int atomicBooleanHash() {
        AtomicBoolean bool = new AtomicBoolean();
        // AtomicBoolean does not override hashCode, so this is the identity hash of a new object
        // and generally differs from call to call.
        return bool.hashCode();
    }

    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.send(ByteBuffer.class.newInstance(), SocketAddress.class.newInstance());
    }

    public static void openWriteSettingsIntent() {
        Context context = null;
        // The intent opens the system screen where the user allows an app to modify system
        // settings. Its data URI has the form package:<name>.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // context is always null here, so this throws a NullPointerException
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }

    public static int lastIndexOfObject() {
        LinkedList<Object> linkedList = new LinkedList<>();
        // lastIndexOf compares with equals, and a new Object matches nothing in an empty list, so
        // the result is -1.
        return linkedList.lastIndexOf(new Object());
    }

    public static Object[] keySetArray() {
        // 100 is only the initial capacity. The map is empty, so the array has length 0.
        Map<Object, Integer> map = new HashMap<Object, Integer>(100);
        return map.keySet().toArray();
    }

    public static boolean removeFromCopyOnWriteList() {
        List<Object> destlist = new CopyOnWriteArrayList<>();
        // Removing from an empty copy-on-write list finds no match and returns false.
        return destlist.remove(new Object());
    }

    public static AlgorithmParameters generateAlgorithmParameters() {
        try {
            // getInstance looks the name up among the installed providers. An unknown name raises
            // NoSuchAlgorithmException, which is printed and leads to the null return below.
            AlgorithmParameterGenerator feta = AlgorithmParameterGenerator.getInstance("data");
            return feta.generateParameters();
        } catch (InvalidParameterException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static AlgorithmParameterSpec getParameterSpec2() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters algoParams = AlgorithmParameters.getInstance("data");
        return algoParams.getParameterSpec(null);
    }

    public static boolean isListEmpty() {
        // A new list's iterator has no next element, so the result is true.
        return !new ArrayList<Object>().iterator().hasNext();
    }

    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        byte[] info = new byte[1];
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        // Digests a single zero byte. SHA-1 always yields 20 bytes.
        byte[] digest = sha1.digest(info);
        return digest;
    }

    public static byte[] rsaEncrypt() throws Exception {
        PrivateKey privateKey = PrivateKey.class.newInstance();

        byte[] input = new byte[1];
        if (privateKey == null) {
            return null;
        }

        // Encrypt the cleartext

        Cipher cipher;
        try {
            cipher = Cipher.getInstance("RSA");
            // Cipher.getInstance("RSA") uses the provider's default mode and padding for RSA.
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte[] cipherText = cipher.doFinal(input);
            return cipherText;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }
}
