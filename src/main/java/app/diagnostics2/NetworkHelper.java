/*
 * Helpers that join tokens, generate an HMAC-SHA1 key as Base64, try to receive one datagram, read
 * a packet's port, report the default time zone, and read "file" in buffered chunks. No state is
 * shared between methods. Sockets and streams are opened and closed within the call that uses
 * them, and read errors are printed and turned into a null result.
 */
package app.diagnostics2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class NetworkHelper {
    public static String joinTokens() {
        // Whitespace is the default delimiter, so "100" is one token and the result is "100,"; a
        // comma follows every token, including the last.
        Enumeration<Object> tokens = new StringTokenizer("100");
        StringBuilder sb = new StringBuilder();

        while (tokens.hasMoreElements()) {
            Object token = tokens.nextElement();
            sb.append(token);
            sb.append(",");
        }

        return sb.toString();
    }


    public static String generateHmacSha1KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
        // 20 * 8 = 160 bits, the 20-byte HMAC-SHA1 output size; Base64 gives 28 characters ending
        // in "=", plus a newline.
        keyGenerator.init(20 * 8);
        SecretKey secretKey = keyGenerator.generateKey();
        byte[] encoded = secretKey.getEncoded();
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    public static byte[] receiveDatagram() throws IOException {
        DatagramSocket socket = new DatagramSocket();
        try {
            byte[] buffer = new byte[1024];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            // The 1 ms timeout makes receive throw SocketTimeoutException, an IOException passed
            // to the caller, unless a packet is already waiting.
            socket.setSoTimeout(1);
            socket.receive(packet);
            // getData returns the whole 1024-byte buffer, not just the part that was received.
            return packet.getData();
        } finally {
            // Closing in finally frees the socket on both the timeout path and the normal path.
            socket.close();
        }
    }

    public static int getDatagramPort() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        // No destination was set, so getPort reports -1.
        return packet.getPort();
    }


    public static String getTimeZoneId() {
        // Reports the ID of the current default zone, which changes if the default is changed.
        return TimeZone.getDefault().getID();
    }

    public static byte[] readFileBytes() throws FileNotFoundException {
        InputStream in = new FileInputStream("file");
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

        // Reads in 4096-byte chunks, so a 5000-byte file arrives as 4096 and then 904 bytes.
        byte[] buffer = new byte[4096];
        int bytesRead;

        try {
            while ((bytesRead = in.read(buffer)) != -1) {
                arrayOutputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error the bytes gathered so far are dropped, and finally still closes the
            // stream.
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return arrayOutputStream.toByteArray();
    }

    public static CopyOnWriteArraySet newCopyOnWriteSet() {
        return new CopyOnWriteArraySet();
    }
}
