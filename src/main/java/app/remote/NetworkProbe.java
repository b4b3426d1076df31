package app.remote;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import iterators.ListCursor;

public class NetworkProbe {
    /**
     * Value of the os.arch system property. It is null if the property is unset.
     */
    public static String getOsArch() {
        String arch = System.getProperty("os.arch");
        return arch;
    }

    public static ConcurrentNavigableMap emptyTailMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>(); 
        Object key = new Object(); 
        return map.tailMap(key, true); 
    }

    /**
     * All three objects come from no-argument reflective construction, and send writes the
     * buffer's remaining bytes to addr.
     */
    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel dc = DatagramChannel.class.newInstance(); 
        ByteBuffer buf = ByteBuffer.class.newInstance(); 
        SocketAddress addr = SocketAddress.class.newInstance(); 
        dc.send(buf, addr); 
    }

    public static Object previousElement() {
        ListCursor listCursor = new ListCursor();
        return listCursor.previous();
    }
}
