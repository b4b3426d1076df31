/*
 * Static helpers with no shared state: RSA and HMAC key generation, public storage paths, a
 * datagram socket option query and a connection that is opened and dropped. Each call builds its
 * own objects, so the helpers can run in any order.
 */
package app.device2;

import android.os.Environment;
import android.util.Base64;

import iterators.ListCursor;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class NetworkUtils {
    // 生成一个公钥的字节数组。
    public static byte[] publicKeyBytes() throws NoSuchAlgorithmException {
            // The key pair is a freshly generated RSA pair, so a new public key is encoded each call.
            KeyPair protoKeyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
            // getEncoded gives the X.509 SubjectPublicKeyInfo DER form of the new key; the private
            // half is discarded.
            PublicKey publicKey = protoKeyPair.getPublic();
            byte[] protoKey = publicKey.getEncoded();
            return protoKey;
    }
    // 通过获取下一个元素来推进迭代器。
    public static void advanceIterator(){
        new ListCursor().next();
    }
    // 获取公共下载目录的路径
    public static String downloadsDirectory() {
        // Returns the path only; the folder is neither created nor checked for access.
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        return directoryPath;
    }

    // 获取公共音乐目录的路径
    public static String musicDirectory() {
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        return directoryPath;
    }
    // 获取数据报Socket的Reuse地址设置
    public static boolean reuseAddressEnabled() throws SocketException {
        // 创建数据报Socket对象
        DatagramSocket socket = new DatagramSocket();

        // 获取 Reuse 地址设置
        boolean reuseAddress = socket.getReuseAddress();

        // 返回 Reuse 地址设置的结果
        return reuseAddress;
    }
    // 生成一个密钥，对其进行编码，并将其作为字符串返回
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        // A 128-bit HmacMD5 key is 16 raw bytes, which Base64 encodes as 24 chars; the DEFAULT
        // flag also appends a newline.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacMD5");
        int keyLength = 128;
        keyGenerator.init(keyLength);
        SecretKey generateKey = keyGenerator.generateKey();
        byte[] encodedKey = generateKey.getEncoded();
        return Base64.encodeToString(encodedKey, Base64.DEFAULT);
    }

    // 检查连接
    public static void checkConnection() throws IOException {
        // openConnection does not contact the server, so disconnect only releases the unused
        // connection object; URL text without a known protocol throws MalformedURLException.
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            connection.disconnect();
        }
    }

}
