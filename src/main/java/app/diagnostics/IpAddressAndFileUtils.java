/*
 * Static helpers with no fields: locale-based currency and charset lookups, finding the first
 * non-loopback IP address, and moving the file "file1" into the directory "file2" by copying its
 * bytes and then deleting the source. The other methods act on new, empty maps. Paths are relative
 * to the process working directory.
 */
package app.diagnostics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IpAddressAndFileUtils {
    // Método para acessar o carregador de classes do sistema
    public static ClassLoader getSystemClassLoader() {
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        return cl;
    }

    // Método para limpar um HashMap
    public static void clearHashMap() {
        Map hashMap = new HashMap(100);
        hashMap.clear();
    }

    // Método para retornar o padrão de formatação de moeda baseado no local atual
    public static String getCurrencyPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale's country
        // is not a supported ISO 3166 code.
        Currency currentCurrency = Currency.getInstance(Locale.getDefault());
        String currencyPattern = currentCurrency.getSymbol() + " #,##0";
        return currencyPattern;
    }

    // Método para obter o Charset padrão
    public static Charset getDefaultCharset() {
        Charset charset = Charset.defaultCharset();
        return charset;
    }

    // Método retorna o endereço ip do dispositivo como string
    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are walked in enumeration order with no address-family
            // filter, so the first non-loopback result may be IPv6, such as a link-local address.
            for (Enumeration<java.net.NetworkInterface> en = java.net.NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                java.net.NetworkInterface intf = en.nextElement();
                for (Enumeration<java.net.InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    java.net.InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ipAddress = inetAddress.getHostAddress();
                        return ipAddress;
                    }
                }
            }
        } catch (java.net.SocketException ex) {
            ex.printStackTrace();
        }
        // Reached when no non-loopback address is found or listing the interfaces throws
        // SocketException.
        return null;
    }

    // Método para retornar um novo Map vazio
    public static Map newEmptyMap() {
        return new HashMap(0);
    }

    // Método para mover um arquivo para outro diretório
    public static void moveFilesToDirectory() {
        File sourceDirectory = new File("file1");
        File destinationDirectory = new File("file2");

        // Nothing happens unless "file1" exists and is a regular file.
        if (!sourceDirectory.exists() || !sourceDirectory.isFile()) {
            return;
        }

        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs();
        }

        try (InputStream in = new FileInputStream(sourceDirectory);
             OutputStream out = new FileOutputStream(new File(destinationDirectory, sourceDirectory.getName()))) {

            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks: a 3000-byte file takes writes of 1024, 1024 and 952
            // bytes.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }

            out.flush();
            out.close();
            in.close();

            // Deletion runs only after the full copy; an IOException skips it, leaving the source
            // and possibly a partial copy in place.
            sourceDirectory.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
