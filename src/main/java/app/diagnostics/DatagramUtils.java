package app.diagnostics;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.Currency;
import java.util.Locale;

public class DatagramUtils {

    // Método que cria e envia um datagrama UDP
    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
        Class c = DatagramChannel.class;
        DatagramChannel datagramChannel = (DatagramChannel) c.newInstance();
        c = ByteBuffer.class;
        ByteBuffer data = (ByteBuffer) c.newInstance();
        c = SocketAddress.class;
        SocketAddress targetAddress = (SocketAddress) c.newInstance();
        int bytesSent = datagramChannel.send(data, targetAddress);
    }

    // Método que cria um datagrama UDP e retorna o comprimento real dos dados desse datagrama
    public static int getDatagramLength() {
        byte[] buffer = new byte[0];
        // Constructing the packet with a negative length throws IllegalArgumentException.
        DatagramPacket packet = new DatagramPacket(buffer, -1);
        return packet.getLength();
    }

    // Método que retorna uma etiqueta de moeda baseada na localidade padrão
    public static String getCurrencyLabel() {
        final Currency defaultCurrency = Currency.getInstance(Locale.getDefault());
        // Code and name are joined with no separator, e.g. "EUREuro".
        String result = defaultCurrency.getCurrencyCode() + defaultCurrency.getDisplayName();
        return result;
    }
}
