/*
 * Static helpers for calendar fields, moving one file, a map lookup and RC4 key generation. There
 * are no fields, so methods do not depend on one another. moveFile works on fixed relative paths
 * and reports IO failures only through the stack trace, so callers cannot tell whether it
 * succeeded.
 */
package app.diagnostics5;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;

/**
 * Helpers for files, dates and keys.
 */
public class FileUtils {
    /**
     * Returns current minute.
     */
    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MINUTE ranges from 0 to 59.
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Moves file.
     */
    public static void moveFile() {
        // Both paths are relative to the process working directory. file2 is treated as a
        // directory.
        File sourceFile = new File("file1");
        File destDir = new File("file2");
        
        // When the source is missing or is a directory, nothing happens.
        if (sourceFile.exists() && sourceFile.isFile()) {
            if (!destDir.exists()) {
                // mkdirs also creates any missing parent directories.
                destDir.mkdirs();
            }
            
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(sourceFile);
                // The copy keeps the source's own name inside the destination directory.
                out = new FileOutputStream(new File(destDir, sourceFile.getName()));
                
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream. Only the length bytes actually read are
                // written, so a 2500-byte file is copied as 1024 + 1024 + 452.
                while((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                
                out.flush();
                
                // The delete comes only after the copy loop and the flush have finished without an
                // exception, so a failed copy leaves the source in place.
                sourceFile.delete();
            } catch(IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try block, so an error while closing one still
                // lets the other close.
                try { if (in != null) in.close(); } catch (IOException ignored) {}
                try { if (out != null) out.close(); } catch (IOException ignored) {}
            }
        }
    }

    /**
     * Returns current day of month.
     */
    public static int getCurrentDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // DAY_OF_MONTH starts at 1, unlike MONTH, so the result runs from 1 to 31.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns whether any value.
     */
    public static boolean containsAnyValue() {
        Map<Object, Object> resultCache = new ConcurrentHashMap<>();
        // The map is empty, so containsValue returns false.
        return resultCache.containsValue(new Object());
    }

    /**
     * Generates rc4 key base64.
     */
    public static String generateRc4KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
        // 128 bits gives a 16-byte key. Base64 turns that into 24 characters, and the DEFAULT flag
        // adds a trailing newline.
        keyGen.init(128);
        java.security.Key key = keyGen.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }
}
