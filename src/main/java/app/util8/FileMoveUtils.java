/*
 * Static helpers around keys, Wi-Fi and files. moveFileToDirectory moves file1 into the directory
 * file2 by copying its bytes and then deleting the source. It returns quietly when the source is
 * missing or is not a regular file.
 */
package app.util8;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyPair;
import java.security.PublicKey;

public class FileMoveUtils {
    public static byte[] getKeyPairEncoded() {
        KeyPair keyPair = new KeyPair(null, null);
        PublicKey publicKey = keyPair.getPublic();
        return publicKey.getEncoded();
    }
    public static String logWifiInfo() throws IllegalAccessException, InstantiationException {
        Context context = (Context) android.app.Activity.class.newInstance();
        if(context == null) {
            return null;
        }
            // Reads the Wi-Fi connection info (requires permissions)
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return null;
    }

    public static void moveFileToDirectory() {
        File fileToMove = new File("file1");
        File directory = new File("file2");

        // A missing source or a directory ends the method with no error, so callers get no signal.
        if(!fileToMove.exists() || !fileToMove.isFile())
            return;

        // mkdirs also creates missing parent directories. If it fails, opening the output stream
        // throws FileNotFoundException, which the catch below handles.
        if(!directory.exists())
            directory.mkdirs();

        try {
            InputStream in = new FileInputStream
                    (fileToMove);

            // The copy keeps the source's base name inside the target directory.
            OutputStream out = new FileOutputStream(new File
                    (directory, fileToMove.getName()));

            // Copy the bits from input stream to output stream
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream. Writing only len bytes matters because the last
            // read can fill the buffer partly: a 2500-byte file is read as 1024, 1024 and 452.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            // The delete runs only after the whole copy loop ends without an IOException. An
            // exception skips it, so the source is kept.
            fileToMove.delete();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
