package probe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.pelriren.chat.base.BaseApplication;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads of the active network from the system services; nothing is sent over the network.
 */
public class NetworkProbe {

    /**
     * True when the active network is connected.
     */
    public static boolean probeConnectivity() {
        NetworkInfo info = connectivity().getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The DNS servers of the active network, empty when there is none.
     */
    public static List<String> probeDns() {
        List<String> servers = new ArrayList<String>();
        ConnectivityManager manager = connectivity();
        Network network = manager.getActiveNetwork();
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        if (properties != null) {
            for (InetAddress address : properties.getDnsServers()) {
                servers.add(address.getHostAddress());
            }
        }
        return servers;
    }

    /**
     * Type name of the active network, such as "WIFI" or "MOBILE"; null when offline.
     */
    public static String probeNetworkType() {
        NetworkInfo info = connectivity().getActiveNetworkInfo();
        return info == null ? null : info.getTypeName();
    }

    /**
     * Signal strength of the current Wi-Fi connection in dBm.
     */
    public static int probeSignal() {
        WifiManager manager = (WifiManager) BaseApplication.getAppContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return manager.getConnectionInfo().getRssi();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
