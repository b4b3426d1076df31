/*
 * Static helpers: a linear search over a list, a line reader that rebuilds text with newline
 * endings, a copy-then-delete move of one file into a directory, and a check of the current locale
 * language. Each call stands alone.
 */
package app.system2;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class FileMover {
    /**
     * Compares with equals in iteration order and stops at the first match. The list is new and
     * empty, so the loop never runs and the result is false.
     */
    public static boolean containsObject() {
        List list = new ArrayList();
        Object o = new Object();
        for (Object x : list) {
            if (o.equals(x)) {
                return true;
            }
        }
        return false;
    }

    public static StringBuilder readLinesToBuilder() throws IOException {
        BufferedReader lr = new LineNumberReader(new StringReader(""), 10);
        StringBuilder fileContents = new StringBuilder();
        String line;
        // readLine strips line terminators and each line gets a \n back, so a\r\nb becomes a\nb\n.
        // Empty input gives an empty builder.
        while ((line = lr.readLine()) != null) {
            fileContents.append(line);
            fileContents.append("\n");
        }
        return fileContents;
    }

    /**
     * Moves file1 into the directory file2 under its own name. The copy runs only when the source
     * exists and is a regular file, and a missing directory is created first. The source is
     * deleted only after every byte has been written and flushed, so an IOException skips the
     * delete and keeps the source.
     */
    public static void copyFileToDirectory() {
        File sourceFile = new File("file1");
        File destinationDir = new File("file2");
        if (sourceFile.exists() && sourceFile.isFile()) {
            if (!destinationDir.exists()) {
                destinationDir.mkdirs();
            }

            try {
                // Copy the contents of the source file to the destination file
                InputStream in = new FileInputStream(sourceFile);
                OutputStream out = new FileOutputStream(new File(destinationDir, sourceFile.getName()));

                byte[] buffer = new byte[1024];
                int length;
                // Writes only the bytes each read returned. A 2500-byte file takes three passes:
                // 1024, 1024 and 452.
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                out.flush();

                // Delete the source file
                sourceFile.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isLocaleTurkish() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context != null) {
            return context.getResources().getConfiguration().locale.getLanguage().equals("tr");
        }

        return false;
    }
}
