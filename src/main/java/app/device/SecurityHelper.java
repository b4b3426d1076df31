/*
 * Static helpers for packet data, a one-shot file read, building a notification settings intent
 * and generating an AES key. No state is shared; the key generator relies on the installed
 * providers.
 */
package app.device;

import android.content.Intent;
import android.provider.Settings;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

/**
 * Device/Security - key and notification utilities.
 */
public class SecurityHelper {

    public static void resetPacketData() {
        // An empty buffer with a zero length is accepted by DatagramPacket, so setData runs.
        DatagramPacket packet = new DatagramPacket(new byte[] {}, 0);
        packet.setData(new byte[0]);
    }

    public static int readFileChars() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        int value = 0;
        StringBuilder builder = new StringBuilder();
        try {
            InputStreamReader reader = new InputStreamReader(fileInputStream);
            char[] data = new char[1024];
            // read returns the number of chars placed in data, up to 1024, or -1 at end of file;
            // that count is the return value.
            value = reader.read(data);
            // append(char[]) adds all 1024 slots, including unfilled NUL chars past the count
            // read.
            builder.append(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 0 when an IOException interrupts the read.
        return value;
    }

    public static void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // throw null raises a NullPointerException, so every call ends with that exception after
        // the intent is built.
        throw null;
    }

    public static Key generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        // A 128-bit key length; AES also accepts 192 and 256.
        keyGen.init(128);
        return keyGen.generateKey();
    }
}
