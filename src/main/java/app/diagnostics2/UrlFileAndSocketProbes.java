/*
 * Gathers independent probes: copying a linked set, a currency pattern, reading a URL body, a
 * datagram socket's port, the first field of /proc/cpuinfo, and whether a file channel is open. No
 * fields are kept, so calls don't affect one another.
 */
package app.diagnostics2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.URL;
import java.util.Currency;
import java.util.LinkedHashSet;
import java.util.Locale;

public class UrlFileAndSocketProbes {
    public static LinkedHashSet newLinkedSetCopy() {
        LinkedHashSet<Object> s = new LinkedHashSet<>();
        // The copy keeps the source's insertion order, and here the source is empty.
        LinkedHashSet<Object> ss = new LinkedHashSet<>(s);
        return ss;
    }

    public static String currencyPatternWithDecimals() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    public static String readUrlText() {
        try {
            URL u = new URL("addr");
            InputStream is = u.openStream();
            // available counts only the bytes readable without blocking, so the buffer can be
            // smaller than the whole body, and one read may fill less than the buffer.
            byte[] b = new byte[is.available()];
            is.read(b);
            return new String(b, "UTF-8");
        } catch (IOException ignored) {
            return "";
        }
    }

    public static int datagramSocketPort() throws SocketException {
        // An unconnected socket reports -1 from getPort.
        return new DatagramSocket().getPort();
    }

    public static String readCpuInfoField() {
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader bis = new BufferedReader(fr);
            String data = bis.readLine();
            // The regex splits at the first colon followed by whitespace, with a limit of 2, so
            // "processor\t: 0" gives "0"; a line without that pattern has no datum[1].
            final String[] datum = data.split(":\\s+", 2);
            return datum[1];
        } catch (FileNotFoundException ignored) {
            ignored.printStackTrace();
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        // null is returned after either I/O error has been printed.
        return null;
    }

    public static boolean isFileChannelOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file15");
        boolean isIt = false;
        try {
            isIt = fis.getChannel().isOpen();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed in finally whether or not the check succeeded, and isIt was
                // read beforehand, so it reflects the channel while it was still open.
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isIt;
    }
}
