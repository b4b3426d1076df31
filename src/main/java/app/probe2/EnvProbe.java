/*
 * Static probes that read the Android environment and system configuration, move a file between
 * local paths, hash with SHA-384 and fetch an HTTP status code. The methods are independent and
 * keep no state.
 */
package app.probe2;

import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class EnvProbe {
    public static String getDocumentsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    }

    public static void moveFileToDir() {
        File inputFile = new File("file1");
        File outputDir = new File("file2");
        // Returns early when the source is missing or is a directory, so nothing is created or
        // copied.
        if (!inputFile.exists() || !inputFile.isFile()) {
            return;
        }
        if (!outputDir.exists()) {
            // mkdirs also creates missing parents; its result is ignored, so a failure only shows
            // when the output stream is opened.
            outputDir.mkdirs();
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(inputFile);
            os = new FileOutputStream(new File(outputDir, inputFile.getName()));
            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 at end of stream; only the bytesRead bytes filled in each pass are
            // written, so a short final chunk is copied exactly.
            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            os.flush();
            // The source is deleted only after the full copy and flush; any IOException skips this
            // line and leaves the source in place.
            inputFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not stop the
            // other from being closed.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int getHourOfDay() {
        GregorianCalendar calendar = new GregorianCalendar();
        // A new GregorianCalendar holds the current time in the default zone; HOUR_OF_DAY is 0 to
        // 23.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException {
        String locale = Resources.getSystem().getConfiguration().locale.getLanguage();
        return locale.equals("de");
    }

    public static byte[] computeSha384() throws NoSuchAlgorithmException {
        byte[] digest = new byte[1];
        MessageDigest mdSha384 = MessageDigest.getInstance("SHA-384");
        // SHA-384 output is always 48 bytes, whatever the input length.
        return mdSha384.digest(digest);
    }

    public static int fetchResponseCode() throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Returns -1 only when openConnection yields null; otherwise getResponseCode sends the
        // request and returns the HTTP status, for example 200.
        if (connection != null) {
            return connection.getResponseCode();
        }
        return -1;
    }
}
