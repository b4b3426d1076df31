/*
 * Two readers: one gathers all text of the file "file" using the platform default charset, the
 * other opens a JarInputStream over a URL's stream and returns it to the caller, who must close
 * it.
 */
package app.system;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.jar.JarInputStream;

public class StreamReader {

    public static String readFileText() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");

        StringBuilder textBuilder = new StringBuilder();
        // try-with-resources closes the reader and the stream under it. A 2500-character file is
        // appended in chunks of 1024, 1024 and 452.
        try (InputStreamReader is = new InputStreamReader(fileInputStream)) {
            int read;
            char[] buff = new char[1024];
            while ((read = is.read(buff)) != -1) {
                textBuilder.append(buff, 0, read);
            }
        } catch (IOException e) {
            // On an IOException the trace is printed and the text read so far is returned.
            e.printStackTrace();
        }
        return textBuilder.toString();
    }

    public static JarInputStream openJarFromUrl() {
        JarInputStream jar = null;
        try {
            URL u = new URL("");
            jar = new JarInputStream(u.openStream());
        } catch (IOException e) {
            // If the URL cannot be parsed or opened, the exception is printed and null is
            // returned.
            e.printStackTrace();
        }
        return jar;
    }

}
