package app.util7;

import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DatagramHelper {
    /**
     * Crea un ConcurrentSkipListMap y obtiene su descendingMap
     */
    public static java.util.concurrent.ConcurrentNavigableMap newDescendingSkipListMap() {
        java.util.concurrent.ConcurrentSkipListMap<Object, Object> map = new java.util.concurrent.ConcurrentSkipListMap<Object, Object>();
        // The view is backed by the map, so later puts show up in reverse key order.
        return map.descendingMap();
    }

    /**
     * Calcula MD2 sobre un arreglo de un byte
     */
    public static byte[] md2Digest() throws NoSuchAlgorithmException {
        String algorithm = "MD2";
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        // Digest of a single zero byte; MD2 output is 16 bytes. MD2 may not be available on every
        // provider.
        byte[] input = new byte[1];
        byte[] result = digest.digest(input);
        return result;
    }

    /**
     * Asigna una dirección de socket con puerto inválido a un datagrama
     */
    public static void setDatagramSocketAddress() {
        byte[] buffer = new byte[0];
        // A negative length throws IllegalArgumentException here.
        DatagramPacket packet = new DatagramPacket(buffer, -1);

        // Port -1 is out of the range 0 to 65535 and throws IllegalArgumentException.
        InetSocketAddress address = new InetSocketAddress(-1);
        packet.setSocketAddress(address);
    }
}
