/*
 * Static helpers with no fields and no shared state, so each method can be called alone and in any
 * order. Two of them use Android: one opens the app's notification settings through the
 * application context, and one resolves the shared music directory. The rest build standard Java
 * objects such as a tokenizer, a jar entry, crypto keys, file streams and a datagram socket, and
 * return one value read from them. Failures either propagate as checked exceptions or are printed
 * and turned into a default result.
 */
package app.diagnostics2;

import android.content.Intent;
import android.os.Environment;

import com.pelriren.chat.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AppHelper {
    public static List<Object> getTokenList() {
        // The default delimiters are whitespace, so "100" yields a single token and the list holds
        // just the string "100".
        Enumeration<Object> tokens = new StringTokenizer("100");
        List<Object> result = new ArrayList<>();

        while (tokens.hasMoreElements()) {
            Object token = tokens.nextElement();
            result.add(token);
        }

        return result;
    }

    public static void openNotificationSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // An application context can start an activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The screen shows the app named by EXTRA_APP_PACKAGE, its documented input.
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE,
                BaseApplication.getAppContext().getPackageName());
        BaseApplication.getAppContext().startActivity(intent);
    }


    public static int getJarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // A new entry with no compression method set reports -1.
        return jarEntry.getMethod();
    }

    public static int getMaxValue() {
        int[] arr = new int[100];

        // Java zero-fills the array, so no later element is greater and the result is 0.
        int max = arr[0];
        for (int i = 1; i < arr.length; ++i) {
            if (arr[i] > max)
                max = arr[i];
        }

        return max;
    }

    // 获取存放音乐文件的公用目录
    public static String getMusicPath() {
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        return musicDir.getAbsolutePath();
    }


    public static long getFileChannelPosition() throws FileNotFoundException {
        File file = new File("file13");
        // The relative name resolves against the process working directory, and a missing file
        // throws here, before the try.
        FileInputStream fis = new FileInputStream(file);
        long pos = 0;
        try
        {
            FileChannel channel = fis.getChannel();
            // A freshly opened stream starts at offset 0, and an IOException also leaves pos at 0.
            pos = channel.position();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return pos;
    }

    public static int getHashtableSize() {
        Hashtable<Object, Object> table = new Hashtable<>();
        // The table is new and nothing is added, so this is always 0.
        return table.size();
    }

    public static Key generateHmacSha256Secret() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256");
        // Requests a 256-bit key; an unsupported algorithm name fails earlier, in getInstance.
        keyGen.init(256);
        return keyGen.generateKey();
    }

    public static void initKeyAgreement() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        // 创建KeyAgreement对象
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");

        // 创建SecretKey对象
        SecretKey secretKey = new SecretKeySpec(new byte[1], "data");

        // 创建DSAParameterSpec对象
        DSAParameterSpec dsaParamSpec = new DSAParameterSpec(null, null, null);

        // 创建SecureRandom随机数生成器
        SecureRandom secureRandom = new SecureRandom();

        if(keyAgreement == null)
            return;

        keyAgreement.init(secretKey, dsaParamSpec, secureRandom);
    }

    public static void clearSet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        set.clear();
    }

    public static byte[] readFileBytesBuffered() throws FileNotFoundException {
        InputStream in = new FileInputStream("file");
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[4096];
        int bytesRead;

        try {
            // Copies in 4096-byte chunks until read returns -1; a 10000-byte file takes reads of
            // 4096, 4096 and 1808 bytes.
            while ((bytesRead = in.read(buffer)) != -1) {
                arrayOutputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null on a read error, unlike the empty array returned for an empty file;
            // the finally block still closes the stream.
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return arrayOutputStream.toByteArray();
    }


    public static String getLocalHostAddress() throws SocketException {
        // The constructor binds to a free local port on the wildcard address without connecting to
        // any peer.
        DatagramSocket datagramSocket = new DatagramSocket();
        try {
            InetAddress address = datagramSocket.getLocalAddress();
            return address.getHostAddress();
        } finally {
            // Closing in finally releases the port even if reading the address throws.
            datagramSocket.close();
        }
    }

}
