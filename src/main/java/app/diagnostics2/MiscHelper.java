/*
 * Helpers that return a value from a newly built key pair, set, cursor, calendar, key generator or
 * datagram packet. Each call is independent, and the ListCursor methods follow that class's own
 * iteration behavior.
 */
package app.diagnostics2;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.security.Key;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.GregorianCalendar;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.KeyGenerator;

import iterators.ListCursor;

public class MiscHelper {
    public static PublicKey getPublicKeyFromPair() {
        KeyPair kpair = new KeyPair((PublicKey) null, null);
        // The pair was built with a null public key, so getPublic returns null.
        return kpair.getPublic();
    }

    public static void clearCopyOnWriteSet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        set.clear();
    }

    public static void iterateToEnd() {
        ListIterator<Object> cursor = new ListCursor();
        // Advances until hasNext is false; the equals test ends the loop early only when an
        // element reports itself equal to null.
        while(cursor.hasNext()){
            if(cursor.next().equals(null)){
                break;
            }
        }
    }
    public static Key generateRc4Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
        // Produces a 128-bit RC4 key of 16 bytes; getInstance throws NoSuchAlgorithmException when
        // no provider offers "RC4".
        keyGen.init(128);

        return keyGen.generateKey();
    }

    public static void clearCursor() {
        ListIterator<Object> cursor = new ListCursor();
        cursor.set(null);
    }

    public static GregorianCalendar newGregorianCalendar() {

        // The calendar holds the current instant in the default time zone and locale.
        return new GregorianCalendar();
    }

    public static InetAddress getDatagramAddress() {
        DatagramPacket datagram = new DatagramPacket(new byte[0], -1);
        return datagram.getAddress();
    }
}
