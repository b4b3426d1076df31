package app.probe3;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileProbes {

    public static boolean arrayListContains() {
        return new ArrayList<Object>().contains(new Object());
    }

    /**
     * -1, since a new list holds nothing.
     */
    public static int copyOnWriteIndexOf() {
        return new CopyOnWriteArrayList<Object>().indexOf(new Object());
    }

    /**
     * All bytes of /proc/version, the kernel version line.
     */
    public static byte[] readFileBytes() throws IOException {
        InputStream in = new FileInputStream("/proc/version");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
