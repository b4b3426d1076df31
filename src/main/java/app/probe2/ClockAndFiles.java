/*
 * Reads the current year and hour from the default calendar, re-encodes a file named "file"
 * through a character reader into bytes, and returns the data buffer of an empty datagram packet.
 * The methods are independent static helpers with no shared state.
 */
package app.probe2;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.util.Calendar;
import java.util.Date;

public class ClockAndFiles {
    public static int getCurrentYear() {
        Calendar c = Calendar.getInstance();
        // Calendar.getInstance already holds the current instant; setTime pins it to a freshly
        // taken Date before the year is read.
        c.setTime(new Date());
        return c.get(Calendar.YEAR);
    }

    public static int getCurrentHour() {
        // HOUR_OF_DAY is the 24-hour field, so 3 PM gives 15 and midnight gives 0.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    // FileInputStream + InputStreamReader
    public static byte[] readFileBytes() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The reader decodes with the platform default charset, and getBytes below encodes
            // with the same default.
            InputStreamReader isr = new InputStreamReader(fis);
            // Each chunk of up to 1024 chars is turned back into bytes and appended, so the result
            // is the decoded-then-re-encoded text rather than a raw byte copy.
            char[] buf = new char[1024];
            int n;
            while ((n = isr.read(buf)) != -1) bos.write((new String(buf, 0, n)).getBytes());
        } catch (IOException e) {
            // An IOException mid-read is printed, and whatever bytes were collected before it are
            // still returned.
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    // DatagramPacket
    public static byte[] emptyPacketData() {
        // Zero length over an empty buffer is accepted by DatagramPacket, so this returns
        // empty data.
        DatagramPacket pkt = new DatagramPacket(new byte[0], 0);
        return pkt.getData();
    }
}
