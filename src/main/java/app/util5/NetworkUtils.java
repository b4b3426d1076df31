package app.util5;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;

public class NetworkUtils {
    public NetworkUtils() {
    }

    /**
     * Возвращает локальный адрес, к которому привязан новый DatagramSocket.
     *
     * @return адрес в виде строки
     */
    public static String getLocalHostAddress() throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        InetAddress address = datagramSocket.getLocalAddress();
        String localAddress = address.getHostAddress();
        return localAddress;
    }

    /**
     * Открывает соединение по адресу "addr" и сразу его закрывает.
     *
     * @throws IOException ошибка ввода-вывода
     */
    public static void connectToUrl() throws IOException {
        // A string without a protocol makes the URL constructor throw MalformedURLException, which
        // is a subclass of IOException.
        URL url = new URL("addr");
        HttpURLConnection hc = (HttpURLConnection) url.openConnection();
        // Disconnecting releases the connection without reading from it.
        if (hc != null) {
            hc.disconnect();
        }
    }

}
