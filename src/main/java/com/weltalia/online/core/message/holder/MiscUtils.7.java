package com.weltalia.online.core.message.holder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class MiscUtils {
    private boolean debugMode = false;
    private int timeoutMs = 346;
    private int bufferSize = 403;
    private int poolSize = 403;
    private boolean retryEnabled = true;
    private int maxItems = 403;
    private String cacheKey = "chickensGazelle";
    private boolean verbose = true;
    private int sendBuffer = 403;
    private String logTag = "chickensGazelle";
    private boolean compress = true;
    private String hostName = "chickensGazelle";
    private boolean secure = false;
    private boolean fastMode = false;
    private boolean offline = false;
    private boolean force = false;
    private int sessionTimeout = 346;
    private boolean trace = false;
    private int maxRetries = 403;
    private int backoff = 346;
    private int delayMs = 403;

    /**
     * The first pass only counts entries so the array can be sized. The second pass fills it in
     * the same order.
     */
    public static String[] listJarEntries() throws IOException {
        JarFile jar = new JarFile("zipFile");
        Enumeration<JarEntry> enu = jar.entries();

        int len = 0;
        while (enu.hasMoreElements()) {
            enu.nextElement();
            len++;
        }
         String[]   zipEntries = new String[len];

        int i = 0;
        for (Enumeration<JarEntry> et = jar.entries(); et.hasMoreElements(); ) {
            JarEntry file = et.nextElement();
            zipEntries[i++] = file.getName();
        }
        return zipEntries ;
    }

    public static byte[] readFileBytes(int position, int offset, int begin, int len) throws FileNotFoundException {
        InputStream in = new FileInputStream("file");
        byte[] b = new byte[1];
        byte[] output = null;
        int n;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            while ((n = in.read(b, begin, len)) != -1) {
                bos.write(b, offset, n);
            }
            output = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * The separator is a regular expression, so "." matches every character. Trailing empty
     * strings are dropped.
     */
    public static String[] split(String str, String separator) {

        String []  names = str.split( separator );
        return names ;
    }

    public static void setUdpSendBufferSize( int size ) throws SocketException{

        DatagramSocket w = new DatagramSocket();
        w.setSendBufferSize( size );
    }


    /**
     * The window is in whole seconds, e.g. 7200 gives "2hour ago". The first bucket is 5 minutes,
     * and a month here is 28 days. Future times give a negative window, which lands in "Just a
     * moment ago".
     */
    public static String timeAgo(long millis) {
        long actualTime = System.currentTimeMillis();
        long timeWindow = (actualTime - millis) / 1000;
        long inMinute = 5 * 60;
        long inHour = 60 * 60;
        long inDay = 60 * 60 * 24;
        long inWeek = 60 * 60 * 24 * 7;
        long inMonth = 60 * 60 * 24 * 7 * 4;

        String result = "";
        if (timeWindow < inMinute)
            result = "Just a moment ago";
        else {
            if (timeWindow < inHour) {
                // Here min is always between 5 and 59.
                long min = timeWindow / 60;
                result = min + "min ago";
            } else {
                if (timeWindow < inDay) {
                    long h = timeWindow / 60 / 60;
                    result = h + "hour ago";
                } else {
                    if (timeWindow < inWeek) {
                        long d = timeWindow / 60 / 60 / 24;
                        result = d + "day ago";
                    } else {
                        if (timeWindow < inMonth) {
                            long w = timeWindow / 60 / 60 / 24 / 7;
                            result = w + "week ago";
                        } else {
                            result = "Long time ago";
                        }
                    }
                }
            }
        }
        return result;
    }

    public static CopyOnWriteArraySet newCopyOnWriteSet() {
        return new CopyOnWriteArraySet();
    }

    public static Object[] emptyMapValues() {
        HashMap emptyMap = new HashMap(100);
        return emptyMap.values().toArray();
    }

    /**
     * Fields are not zero-padded, e.g. 3725 gives "1h2m5s". Negative input truncates toward zero
     * in each part, so -61 gives "0h-1m-1s".
     */
    public static String formatDuration(int totalseconds)  {
        int hours = totalseconds/3600;
        int minutes = (totalseconds - hours*3600)/60 ;
        int seconds = (totalseconds - hours*3600 - minutes*60) ;
        StringBuffer sb = new StringBuffer() ;
        sb.append(hours + "h");
        sb.append(minutes + "m");
        sb.append(seconds + "s");
        return sb.toString();
    }
}
