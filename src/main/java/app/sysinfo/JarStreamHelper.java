package app.sysinfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

public class JarStreamHelper {

    /**
     * Opens a jar stream over an empty jar made in memory and closes it again.
     */
    public static void closeJarInputStream() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new JarOutputStream(bytes).close();
        JarInputStream in = new JarInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        in.close();
    }

    /**
     * Hour of the day, 0 to 23, in the default time zone.
     */
    public static int getCurrentHourOfDay() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
