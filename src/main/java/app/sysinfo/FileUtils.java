package app.sysinfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    /**
     * Writes a small file in the temp directory and copies it into the "probe_copy" directory
     * there; both keep fixed names, so repeated calls overwrite them.
     */
    public static File copyFileToDirectory() throws IOException {
        File tmp = new File(System.getProperty("java.io.tmpdir"));
        File source = new File(tmp, "probe_source.tmp");
        OutputStream seed = new FileOutputStream(source);
        try {
            seed.write("probe".getBytes("UTF-8"));
        } finally {
            seed.close();
        }
        File dir = new File(tmp, "probe_copy");
        dir.mkdirs();
        File target = new File(dir, source.getName());
        InputStream in = new FileInputStream(source);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return target;
    }

    public static String createEmptyUtf8String() throws Exception {
        return new String(new byte[0], "UTF-8");
    }

    public static String getUserHomePath() {
        return System.getProperty("user.home");
    }

    /**
     * True for a .jpg, .jpeg, .png, .gif or .webp name; "probe.png" is checked.
     */
    public static boolean isImageFileName() {
        String name = "probe.png".toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".webp");
    }

    /**
     * The lines of a two-line text, read through a BufferedReader.
     */
    public static List<String> readLinesFromReader() throws IOException {
        BufferedReader reader = new BufferedReader(new StringReader("first\nsecond"));
        List<String> lines = new ArrayList<String>();
        String line;
        while ((line = reader.readLine()) != null) {
            lines.add(line);
        }
        reader.close();
        return lines;
    }
}
