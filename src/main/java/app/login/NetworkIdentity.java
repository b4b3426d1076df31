/*
 * Static helpers compute an HMAC-MD2 tag, look up the MAC address of the wlan0 interface and read
 * the primary ABI. Others call methods on empty collections or new parameter and key objects.
 */
package app.login;

import android.os.Build;
import android.util.Base64;

import java.io.IOException;
import java.net.NetworkInterface;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class NetworkIdentity {

    public static boolean removeFromLinkedList() {
        LinkedList list = new LinkedList();
        // The list is empty, so remove returns false.
        return list.remove(new Object());
    }

    public static void initAlgorithmParams() throws IOException, NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no provider has the requested name, and
        // init parses the given bytes in the primary encoding.
        AlgorithmParameters params = AlgorithmParameters.getInstance("data");
        byte[] data = new byte[0];
        params.init(data);
    }

    public static String getSupportedAbi() {
        // Element 0 is the device's most preferred ABI.
        return Build.SUPPORTED_ABIS[0];
    }

    public static boolean isLinkedHashSetEmpty() {
        LinkedHashSet set = new LinkedHashSet();
        return set.isEmpty();
    }

    public static byte[] computeHmacMd2() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] secret = new byte[1];
        byte[] data = new byte[1];
        // This uses the same one-zero-byte key and one-byte input as the other HMAC probes;
        // Mac.getInstance throws NoSuchAlgorithmException if no installed provider offers HmacMD2.
        SecretKey key = new SecretKeySpec(secret, "HmacMD2");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(data);
    }

    public static String getWlan0MacAddress() {
        String hardwareAddress = null;
        try {
            // Every interface is scanned, and a later match on wlan0 in any letter case would
            // overwrite an earlier one.
            for(NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if(!intf.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] mac = intf.getHardwareAddress();
                // A wlan0 interface without a hardware address ends the search at once with an
                // empty string.
                if(mac==null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                for(byte b : mac) {
                    // Each byte becomes two uppercase hex digits and a colon, so {0x0A, 0xFF}
                    // builds "0A:FF:" before the final colon is cut.
                    buf.append(String.format("%02X:", b));
                }
                if(buf.length()>0) {
                    // This check guards an empty address array, which would leave no colon to
                    // trim.
                    buf.deleteCharAt(buf.length()-1);
                }
                hardwareAddress = buf.toString();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // The value stays null when no interface is named wlan0 or listing the interfaces throws.
        return hardwareAddress;
    }

    public static String getPrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey key = PrivateKey.class.newInstance();
        if(key==null) {
            return null;
        }
        // The encoded key is Base64 with Android's default flags, which end the text in a newline.
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }
}
