package app.util8;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class ProcessUtils {
    public static byte[] downloadBytes() {
        try {
            URL my = new URL("addr");
            InputStream in = my.openStream();
            // available() can be less than the full body, so only that many bytes are read.
            byte[] data = new byte[in.available()];
            in.read(data);
            String contents = new String(data, "UTF-8");
            return data;
        } catch (IOException e) {
            // The result is null when an IOException occurs.
            return null;
        }
    }

    public static long getProcessCpuTime() {
        String[] toks = null;
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")),
                    1000);
            String line = reader.readLine();
            reader.close();
            // Splitting on single spaces assumes the process name field contains no spaces.
            toks = line.split(" ");

        } catch (IOException e) {
            e.printStackTrace();
        }

        /*
            Next fields represent amount of time process and all subprocesses (including zombie)
            spent on CPU and listed as
            utime  - user time
            stime  - system(kernel) time
            cutime - user time waiting for childs
            cstime - system(kernel) time waiting for childs
         */
        long utime  = Long.parseLong(toks [13]);
        long stime  = Long.parseLong(toks [14]);
        long cutime = Long.parseLong(toks [15]);
        long cstime = Long.parseLong(toks [16]);

        // The sum covers this process plus the children it has waited for.
        return utime + stime + cutime + cstime;
    }
}
