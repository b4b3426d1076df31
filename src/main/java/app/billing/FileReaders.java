/*
 * Static readers for a whole local file, one UDP datagram, and the first lines of /proc/cpuinfo.
 * Each opens its own source on every call. The file and cpuinfo readers turn read errors into null
 * or a partial result, while the UDP reader lets its IOException reach the caller.
 */
package app.billing;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class FileReaders {
    public static byte[] readAllFileBytes() throws FileNotFoundException {
        // A failure to open the file propagates as the declared FileNotFoundException, because
        // only errors during reading are caught.
        InputStream is = new FileInputStream("file");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int read;
        try {
            while ((read = is.read(buf)) != -1) {
                baos.write(buf, 0, read);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            // A read error returns null, not the bytes read so far.
            return null;
        }
        return baos.toByteArray();
    }

    public static byte[] receiveUdpPacket() throws IOException {
        DatagramSocket socket = new DatagramSocket();
        byte[] buffer = new byte[1024];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        // Waits 1 ms for a packet.
        socket.setSoTimeout(1);
        // With no sender, receive throws SocketTimeoutException, which is an IOException, once the
        // timeout expires.
        socket.receive(packet);
        // getData returns the whole 1024-byte backing array, not trimmed to the received length,
        // so bytes past packet.getLength() stay zero.
        return packet.getData();
    }

    public static String readCpuInfoFields() {
        String[] buffer = new String[]{"", ""};
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            // The line is split on whitespace, and the fields from index 2 on are joined, each
            // followed by a space. "processor\t: 0" splits into [processor, :, 0] and gives "0 ".
            String[] output = br.readLine().split("\\s+");
            for (int i = 2; i < output.length; i++) {
                buffer[0] = buffer[0] + output[i] + " ";
            }
            output = br.readLine().split("\\s+");
            // The second line's third field goes into buffer[1], which is not returned.
            buffer[1] = buffer[1] + output[2];
            br.close();
        } catch (IOException ioe) {
        }
        // Any IOException is swallowed, so buffer[0] may hold a partial or still-empty result.
        return buffer[0];
    }
}
