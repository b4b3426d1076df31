/*
 * Static helpers that query networking, storage paths, class loaders, crypto and CPU data; each is
 * independent and no state is held. Most return a single value taken from one platform call.
 * listLocalAddresses gathers host names from every network interface, skipping loopback addresses,
 * and returns whatever it has collected if a SocketException stops it.
 */
package app.signin;

import android.os.Environment;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SystemInfo {

    public static void setLocalAddress() throws UnknownHostException {
        byte[] buffer = new byte[0];
        DatagramPacket dp = new DatagramPacket(buffer, buffer.length);

        // Only sets the destination on a local packet object; nothing is sent. getLocalHost may
        // throw UnknownHostException, which propagates.
        dp.setAddress(InetAddress.getLocalHost());
    }

    public static byte[] encryptWithRsa() throws Exception {

        PublicKey key = PublicKey.class.newInstance();

        byte[] failCaseA = new byte[1];
        byte[] plainText = failCaseA;

        if (key == null) {
            return null;
        }

        try {
            Cipher pkCipher = Cipher.getInstance("RSA");
            pkCipher.init(Cipher.DECRYPT_MODE, key);
            return pkCipher.doFinal(plainText);
        } catch (NoSuchAlgorithmException ex) {
            throw new Exception("error");
        } catch (NoSuchPaddingException ex) {
            ex.printStackTrace();
        } catch (InvalidKeyException ex) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException ex) {
            throw new Exception("error");
        } catch (BadPaddingException ex) {
            throw new Exception("error");
        }

        return null;
    }

    public static boolean tablesEqual() {
        Hashtable ht = new Hashtable();
        // Hashtable equality compares mappings, so two empty tables are equal and this returns
        // true.
        return ht.equals(new Hashtable());
    }

    public static void putAllTables() {
        Hashtable ht = new Hashtable();
        Hashtable ht2 = new Hashtable();
        // Copying an empty table adds nothing, so ht stays empty.
        ht.putAll(ht2);
    }

    public static Object lookupEntry() {
        ConcurrentHashMap chm = new ConcurrentHashMap();
        // No key was ever put, so get returns null.
        return chm.get(new Object());
    }

    public static List<String> listLocalAddresses() {
        List<String> ips = new ArrayList<String>();

        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();

            InetAddress inetAddress = null;

            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ips.add(inetAddress.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // If a SocketException occurs, the list collected so far is returned, possibly empty.
        return ips;
    }

    public static ClassLoader getGrandparentLoader() {
        // Takes the parent of the context loader here, then that loader's parent below, giving the
        // loader two levels up. A null parent, meaning the bootstrap loader, returns null early.
        ClassLoader grandParentLoader = Thread.currentThread()
                .getContextClassLoader()
                .getParent();

        if (grandParentLoader == null) {
            return null;
        }

        final ClassLoader parent;
        parent = grandParentLoader.getParent();
        return parent;
    }

    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();

        ByteBuffer byteBuffer = ByteBuffer.class.newInstance();
        SocketAddress ss = SocketAddress.class.newInstance();

        datagramChannel.send(byteBuffer, ss);
    }

    public static String getPicturesPath() {
        // Resolves the shared Pictures directory on external storage and returns its absolute
        // path.
        final File sdcardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        final String path = sdcardDirectory.getAbsolutePath();
        return path;
    }

    public static int receiveBufferSize() throws SocketException {
        // The no-argument constructor binds to any free local port. The value returned is the
        // receive buffer size (SO_RCVBUF) the system reports for this socket.
        DatagramSocket ds = new DatagramSocket();

        final int receiveBufferSize = ds.getReceiveBufferSize();

        return receiveBufferSize;
    }

    public static String encodeKey() throws IllegalAccessException, InstantiationException {
        String result = null;

        PrivateKey anotherPrivateKey = PrivateKey.class.newInstance();

        if (anotherPrivateKey == null) {
            return null;
        }

        result = Base64.encodeToString(anotherPrivateKey.getEncoded(), Base64.DEFAULT);

        return result;

    }

    public static String readCpuFrequency() {
        // "N/A" is returned when the file is missing or unreadable. Otherwise the result is the
        // first CPU core's current scaling frequency in kHz, read as one line and trimmed.
        String result = "N/A";
        try {
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);

            result = br.readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void noOp() {
        return;
    }

}
