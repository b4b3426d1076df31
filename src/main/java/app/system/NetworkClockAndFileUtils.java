/*
 * Static helpers that read the local network interfaces, clock fields, HTTP response headers, a
 * jar's name, one UDP datagram, a file's text, the locale currency, the public pictures directory
 * and the os.name property. Each call builds its own objects, and no state is shared between
 * methods.
 */
package app.system;

import android.os.Environment;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarFile;

public class NetworkClockAndFileUtils {

    public static Map<String, String> getLocalIpAddresses() {
        // The map is keyed by textual address with the host name as its value, so an address seen
        // on two interfaces keeps the last name.
        Map<String, String> ipAddresses = new HashMap<>();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // getHostName may do a reverse lookup, which can be slow, and it gives
                        // back the textual address when the lookup fails.
                        ipAddresses.put(inetAddress.getHostAddress().toString(), inetAddress.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            // If a SocketException is thrown, it is printed and the addresses collected so far are
            // returned.
            e.printStackTrace();
        }
        return ipAddresses;
    }

    public static int getSecond() {
        Calendar calendar = new GregorianCalendar();
        // SECOND ranges from 0 to 59 in the default time zone.
        return calendar.get(Calendar.SECOND);
    }

   public static int getHourOfDay() {
        // Create a Date object
       Date currDate = new Date();
       //Get a Calendar instance
       Calendar calendar = Calendar.getInstance();
       //Set the Date object to the Calendar object
       calendar.setTime(currDate);
       //Retrieve the hour value
       int currHour=calendar.get(Calendar.HOUR_OF_DAY);

       // HOUR_OF_DAY uses the 24-hour clock, so 3 pm gives 15.
       return currHour;
    }

    public static String fetchHeaders() throws IOException {
        // A URL that cannot be parsed raises MalformedURLException, an IOException, which goes to
        // the caller.
        HttpURLConnection urlConnection = (HttpURLConnection) new URL("addr").openConnection();
        if(urlConnection != null) {
            StringBuilder sb = new StringBuilder();
            // getHeaderFields connects if needed. The status line is stored under a null key, so
            // it is printed as "null:[...]".
            for (Map.Entry<String, List<String>> entry : urlConnection.getHeaderFields().entrySet()) {
                sb.append(entry.getKey());
                sb.append(":");
                // The value list is printed by its toString, for example
                // "Content-Type:[text/html]".
                sb.append(entry.getValue());
                sb.append("\n");
            }
            return sb.toString();
        }
        return null;
    }

    public static String getJarName() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        // getName returns the path as it was passed to the constructor.
        return jarFile.getName();
    }

    public static byte[] receiveUdpData() throws IOException {
        DatagramSocket udpSocket = new DatagramSocket();
        try {
            byte[] receiveData = new byte[1024];
            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            // This waits 1 ms for a datagram, and the socket is closed afterwards.
            udpSocket.setSoTimeout(1);
            // If no datagram arrives before the timeout, receive throws SocketTimeoutException,
            // and the finally block still closes the socket.
            udpSocket.receive(receivePacket);
            // getData returns the whole 1024-byte buffer, not trimmed to getLength, so a 10-byte
            // datagram fills only the first 10 positions.
            return receivePacket.getData();
        } finally {
            udpSocket.close();
        }
    }

    public static String readFileAsString() {
        String text = "";
        try {
            InputStream is = new FileInputStream("file");
            // The buffer is sized from available() and filled by a single read. Any IOException
            // leaves text as "".
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            // Convert the buffer into a string.
            text = new String(buffer, "UTF-8");
        } catch (IOException ex) {
        }
        return text;

    }

    public static Object lookupInMap() {
        Map map = new HashMap(100);
        // The key was never stored in the new map, so get returns null.
        return map.get(new Object());
    }

    public static void clearSetCache() {
        new LinkedHashSet().clear();
    }

    public static String getCurrencyName() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country with a currency. The display name is given in the default locale.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getDisplayName();
    }

    public static String getPicturesDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();
    }

    public static String getOsName() {
        return System.getProperty("os.name");
    }

    public static Closeable nullCloseable() {
        // The result is null on every call.
        Closeable c = null;
        return c;
    }


}
