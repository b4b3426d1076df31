package com.weltalia.online.model.list;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loopback address reads. Each call is quick and opens no file or connection.
 */
public final class LoopbackAddressMapReads {

    /**
     * The loopback address and the loopback host name, keyed by name in read order.
     */
    public static Map<String, String> loopbackAddressAndHostNameByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("network.value", InetAddress.getLoopbackAddress().getHostAddress());
        values.put("network.detail", InetAddress.getLoopbackAddress().getHostName());
        return values;
    }
}
