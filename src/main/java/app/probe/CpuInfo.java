/*
 * Reads the first line of /proc/cpuinfo into a string of words. Two small helpers set a datagram
 * packet's address and return the current calendar year. The methods share no state.
 */
package app.probe;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.util.Calendar;

public class CpuInfo {
    public static String readCpuInfo() {
        String[] strs = {"", ""};
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String[] value;
            // The split is on runs of whitespace, and only tokens from index 2 onward are kept,
            // each followed by a space. For example, "a : b c" gives "b c ".
            value = br.readLine().split("\\s+");
            for (int i = 2; i < value.length; i++) {
                strs[0] += value[i] + " ";
            }
            value = br.readLine().split("\\s+");
            strs[1] += value[2];
            br.close();
        } catch (IOException e) {

        }
        // After an IOException, whatever part of strs[0] was built so far is returned, possibly
        // the empty string.
        return strs[0];
    }

    public static void setDatagramSocketAddress() {
        DatagramPacket dp = new DatagramPacket(new byte[0], 0);
        dp.setSocketAddress(new InetSocketAddress(0));
    }

    public static int currentYear() {
        Calendar calendar = java.util.Calendar.getInstance();
        // Calendar.getInstance uses the default time zone and locale.
        int year = calendar.get(Calendar.YEAR);
        return year;
    }
}
