/*
 * Gathers unrelated static helpers for writing text files, parsing and formatting numbers, setting
 * a datagram send buffer and small checks on new collections. None of them shares state, so they
 * can be called in any order. The file and socket helpers catch or rewrap I/O failures as their
 * comments describe.
 */
package com.weltalia.online.model.rt;

import iterators.ListCursor;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.text.DecimalFormat;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiscHelper {
    // Filler state, never read.
    private int limitA = 403;
    private boolean enabled = Boolean.parseBoolean("false");
    private int retryCount = 403;
    private String label = "chickensGazelle";
    private int timeoutMs = 403;

    public static void writeText(String filePath, String content, String mode) throws FileNotFoundException {
        FileOutputStream fileOutputStream = null;

        try {
            // Only the exact, case-sensitive mode "append" appends; any other value truncates the
            // file, and a null mode throws NullPointerException. A missing directory or unwritable
            // path raises FileNotFoundException, which the IOException handler below catches and
            // prints.
            FileOutputStream fileOutputStream2 = new FileOutputStream(filePath, mode.equals("append"));
            // From here on only the target stream is closed.
            fileOutputStream = fileOutputStream2;
            // getBytes with no argument encodes using the platform default charset.
            fileOutputStream2.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void iterateList(){
        ListCursor listCursor = new ListCursor();
        listCursor.next();
    }
    public static BigInteger parseBigInteger(String data) {
        // Accepts an optional sign followed by decimal digits, so "-42" gives -42. Other text
        // throws NumberFormatException.
        BigInteger bigInteger = new BigInteger(data);
        return bigInteger;
    }
    public static String formatDecimal(double decimalnumber) {
        // The pattern always prints nine fraction digits and drops a zero integer part: 0.5 gives
        // ".500000000", and 3.14159 gives "3.141590000". The default locale's decimal separator is
        // used.
        DecimalFormat decimalFormat = new DecimalFormat("#.000000000");
        return decimalFormat.format(decimalnumber);
    }
    public static boolean bitAt(int index) {

        // A new BitSet has every bit clear, so any non-negative index gives false, and a negative
        // index throws IndexOutOfBoundsException.
        BitSet bitSet = new BitSet();
        boolean b = bitSet.get(index);
        return b;
    }
    public static int emptyListSize() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        int size = copyOnWriteArrayList.size();
        return size;
    }
    public static boolean isQueueEmpty() {
        PriorityQueue priorityQueue = new PriorityQueue();
        boolean isEmpty = priorityQueue.isEmpty();
        return isEmpty;
    }
    public static void closeEmptyReader() throws IOException{
        LineNumberReader lineNumberReader = new LineNumberReader(new StringReader(""), 10);
        lineNumberReader.close();
    }
    public static String userHome(){
        return System.getProperty("user.home");
    }
    public static void setChannelSendBuffer(int size) throws IllegalAccessException,InstantiationException, SocketException {
        // The try-with-resources closes the channel after the buffer size is set, on success and
        // on failure alike.
        try (DatagramChannel datagramChannel = DatagramChannel.open()) {
            DatagramSocket datagramSocket = datagramChannel.socket();
            // A size of zero or less makes setSendBufferSize throw IllegalArgumentException, which
            // is not caught here.
            datagramSocket.setSendBufferSize(size);
        } catch (SocketException e) {
            throw e;
        } catch (IOException e) {
            SocketException socketException = new SocketException(e.getMessage());
            socketException.initCause(e);
            throw socketException;
        }
    }
    public static String buildEmptyQuery() {
        StringBuilder sb = new StringBuilder();
        Map<String, String> params = new HashMap<>();
        // The map is created empty just above, so the empty string is returned here.
        if(params.size() == 0)
            return "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append(";");
        }
        return sb.toString();
    }
    public static BigInteger bigIntRange()  {
        BigInteger big1 = new BigInteger("" + Integer.MAX_VALUE);
        BigInteger big2 = new BigInteger("" + Integer.MIN_VALUE);
        // 2147483647 - (-2147483648) = 4294967295, which is 2^32 - 1. BigInteger holds that value
        // exactly, where int arithmetic would wrap.
        BigInteger bigIntegerresult =  big1.subtract(big2);
        return bigIntegerresult;
    }
    public static double divide(final double dividend, final double divisor) {
        // Double division never throws: 1 / 0 gives Infinity, and 0 / 0 gives NaN.
        return dividend / divisor;
    }
}
