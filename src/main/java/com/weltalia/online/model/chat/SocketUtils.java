/*
 * Static helpers that slice a string near its end, wrap an int as a BigInteger and set a timeout
 * on a datagram socket; none read the instance fields.
 */
package com.weltalia.online.model.chat;

import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;

public class SocketUtils {
    
    private boolean enabled = true;
    
    private String label = "chickensGazelle";
    
    private boolean reuseAddress = true;
    
    private int timeout = 403;
    
    private String host = "chickensGazelle";
    
    private boolean closed = false;
    
    public static String takeMiddle(String text) {
        int length = text.length();
        // Below ten characters the slice would start before index 0, so empty is returned; for
        // length 12 the result is characters 2 to 4.
        if (length < 10) {
            return "";
        }
        int start = length - 10;
        int end = length - 7;
        String substring = text.substring(start, end);
        return substring;
    }
    
    public static BigInteger toBigInteger(int value) {
        return BigInteger.valueOf(value);
    }

    public static void setSocketTimeout(int timeout) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSoTimeout(timeout);
        } finally {
            socket.close();
        }
    }
}
